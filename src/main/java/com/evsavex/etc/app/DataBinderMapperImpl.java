package com.evsavex.etc.app;

import androidx.databinding.DataBinderMapper;

/**
 * Extends the androidx data binding DataBinderMapper, which the data binding runtime asks for the
 * binding object of an inflated layout. Each constant below gives one layout a small int id that
 * is private to this mapper. These ids are not R.layout resource ids, which are far larger than
 * 203, so the two kinds of id must never be swapped for one another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every constant is a private static final int with a literal value. That makes it a
   * compile-time constant, so Java inlines it at each use and it can serve as a switch case label.
   * Changing a value therefore needs no other edit to stay consistent within this class. Numbering
   * starts at 1 rather than 0. If these ids are looked up through a SparseIntArray, get returns 0
   * for a key it does not hold, so 0 has to stay unused to keep "not found" apart from a real
   * layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 1;

  private static final int LAYOUT_ACTIVITYACTIVATEOBU = 2;

  private static final int LAYOUT_ACTIVITYACTIVATESUCCESSFUL = 3;

  private static final int LAYOUT_ACTIVITYACTIVATION = 4;

  private static final int LAYOUT_ACTIVITYACTIVATIONCOMPLETE = 5;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 6;

  private static final int LAYOUT_ACTIVITYADDQUOTA = 7;

  private static final int LAYOUT_ACTIVITYADDQUOTAPAY = 8;

  private static final int LAYOUT_ACTIVITYADDQUOTAREVIEW = 9;

  private static final int LAYOUT_ACTIVITYADDQUOTASUCCESSFUL = 10;

  private static final int LAYOUT_ACTIVITYADDQUOTASURE = 11;

  private static final int LAYOUT_ACTIVITYADDSEAL = 12;

  private static final int LAYOUT_ACTIVITYADDSEC = 13;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 14;

  private static final int LAYOUT_ACTIVITYAMOUNT = 15;

  private static final int LAYOUT_ACTIVITYBANKSIGN = 16;

  private static final int LAYOUT_ACTIVITYBINDINGBANKCARD = 17;

  private static final int LAYOUT_ACTIVITYBINDINGSCAN = 18;

  private static final int LAYOUT_ACTIVITYCARWASHQRPROMOTION = 19;

  private static final int LAYOUT_ACTIVITYCARWASHQRSETTING = 20;

  private static final int LAYOUT_ACTIVITYCARDSUCCESSFUL = 21;

  private static final int LAYOUT_ACTIVITYCEBBANKSIGN = 22;

  private static final int LAYOUT_ACTIVITYCEBCHECKCAR = 23;

  private static final int LAYOUT_ACTIVITYCEBUPLOADINFO = 24;

  private static final int LAYOUT_ACTIVITYCHANGEAPP = 25;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 26;

  private static final int LAYOUT_ACTIVITYCHANGEPHONECHECK = 27;

  private static final int LAYOUT_ACTIVITYCHANNELINFO = 28;

  private static final int LAYOUT_ACTIVITYCHECKCAR = 29;

  private static final int LAYOUT_ACTIVITYCHECKIDENTITYFORGZ = 30;

  private static final int LAYOUT_ACTIVITYCHECKOBUPERMISSIONS = 31;

  private static final int LAYOUT_ACTIVITYCOMMBANKSIGN = 32;

  private static final int LAYOUT_ACTIVITYCOMMISSIONRULES = 33;

  private static final int LAYOUT_ACTIVITYCOMMISSIONSETTLEMENT = 34;

  private static final int LAYOUT_ACTIVITYCOMMISSIONSETTLEMENTLIST = 35;

  private static final int LAYOUT_ACTIVITYCOMMISSIONSETTLEMENTOLD = 36;

  private static final int LAYOUT_ACTIVITYCOMMITSUCCESS = 37;

  private static final int LAYOUT_ACTIVITYCOMMITMENTAGREEMENTENTERPRISE = 38;

  private static final int LAYOUT_ACTIVITYCOMMITMENTAGREEMENTSUCCESS = 39;

  private static final int LAYOUT_ACTIVITYCOMPLAINTMANAGE = 40;

  private static final int LAYOUT_ACTIVITYCONFIRMOBU = 41;

  private static final int LAYOUT_ACTIVITYCOURSEPRODUCTLIST = 42;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 43;

  private static final int LAYOUT_ACTIVITYCREATEMATIN = 44;

  private static final int LAYOUT_ACTIVITYCREATEMATOUT = 45;

  private static final int LAYOUT_ACTIVITYCREATEQILUPERFORMANCE = 46;

  private static final int LAYOUT_ACTIVITYCURRENCYEXAMINECOMPLETE = 47;

  private static final int LAYOUT_ACTIVITYDEDUCTIONDETAILS = 48;

  private static final int LAYOUT_ACTIVITYDEFAULTCHECKCAR = 49;

  private static final int LAYOUT_ACTIVITYDEFAULTCHECKIDENTITY = 50;

  private static final int LAYOUT_ACTIVITYDEFAULTCHECKTRUCK = 51;

  private static final int LAYOUT_ACTIVITYDEFAULTEXAMINCOMPLETE = 52;

  private static final int LAYOUT_ACTIVITYDEFAULTEXAMINPAGE = 53;

  private static final int LAYOUT_ACTIVITYDEFAULTPAYAGENTFEE = 54;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 55;

  private static final int LAYOUT_ACTIVITYDEPTINFO = 56;

  private static final int LAYOUT_ACTIVITYDISPUTEPERFORMANCE = 57;

  private static final int LAYOUT_ACTIVITYDOWNLOADAPP = 58;

  private static final int LAYOUT_ACTIVITYDRIVINGCARD = 59;

  private static final int LAYOUT_ACTIVITYENTERPRISEBUSINESS = 60;

  private static final int LAYOUT_ACTIVITYENTERPRISEETCLIST = 61;

  private static final int LAYOUT_ACTIVITYENTERPRISELIST = 62;

  private static final int LAYOUT_ACTIVITYENTERPRISEREGISTERCOMPLETE = 63;

  private static final int LAYOUT_ACTIVITYETCACTIVATIONUPLOADCARIMAGE = 64;

  private static final int LAYOUT_ACTIVITYETCORDERDETAILS = 65;

  private static final int LAYOUT_ACTIVITYEXAMINPAGE = 66;

  private static final int LAYOUT_ACTIVITYEXAMINECOMPLETE = 67;

  private static final int LAYOUT_ACTIVITYEXPRESSINFO = 68;

  private static final int LAYOUT_ACTIVITYGDCHECKIDENTITY = 69;

  private static final int LAYOUT_ACTIVITYGDEXAMINPAGE = 70;

  private static final int LAYOUT_ACTIVITYGDEXAMINECOMPLETE = 71;

  private static final int LAYOUT_ACTIVITYGOODAPPLYCONFIRM = 72;

  private static final int LAYOUT_ACTIVITYHBJTCHECKTRUCK = 73;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 74;

  private static final int LAYOUT_ACTIVITYHNCHECKCAR = 75;

  private static final int LAYOUT_ACTIVITYICBCBANKSIGN = 76;

  private static final int LAYOUT_ACTIVITYIDENTITYCARD = 77;

  private static final int LAYOUT_ACTIVITYIMAGEPAGE = 78;

  private static final int LAYOUT_ACTIVITYINCREASEQUOTASTEP1 = 79;

  private static final int LAYOUT_ACTIVITYINCREASEQUOTASTEP2 = 80;

  private static final int LAYOUT_ACTIVITYINPUTPLATE = 81;

  private static final int LAYOUT_ACTIVITYINTENDEDORDERDETAILS = 82;

  private static final int LAYOUT_ACTIVITYJSCHECKCAR = 83;

  private static final int LAYOUT_ACTIVITYJSUPLOADINFO = 84;

  private static final int LAYOUT_ACTIVITYLOGIN = 85;

  private static final int LAYOUT_ACTIVITYLOGOUTETC = 86;

  private static final int LAYOUT_ACTIVITYMAIN = 87;

  private static final int LAYOUT_ACTIVITYMATCONFIRMRECEIPT = 88;

  private static final int LAYOUT_ACTIVITYMATERIALIN = 89;

  private static final int LAYOUT_ACTIVITYMATERIALINVENTORY = 90;

  private static final int LAYOUT_ACTIVITYMATERIALOUT = 91;

  private static final int LAYOUT_ACTIVITYMATERIALQUOTA = 92;

  private static final int LAYOUT_ACTIVITYMATERIALQUOTALIST = 93;

  private static final int LAYOUT_ACTIVITYMODIFYUSER = 94;

  private static final int LAYOUT_ACTIVITYOBUACTIVTIONREADY = 95;

  private static final int LAYOUT_ACTIVITYOBUCHANGELIST = 96;

  private static final int LAYOUT_ACTIVITYOBUMANAGER = 97;

  private static final int LAYOUT_ACTIVITYOBUCHANGEACTIVATIONCOMPLETE = 98;

  private static final int LAYOUT_ACTIVITYOBUCHANGEEXAMINPAGE = 99;

  private static final int LAYOUT_ACTIVITYOBUCHANGEEXAMINECOMPLETE = 100;

  private static final int LAYOUT_ACTIVITYOBUCHANGEPRODUCTLIST = 101;

  private static final int LAYOUT_ACTIVITYONESELFPERFORMANCE = 102;

  private static final int LAYOUT_ACTIVITYPAYMENTRECORD = 103;

  private static final int LAYOUT_ACTIVITYPEOPLEINFO = 104;

  private static final int LAYOUT_ACTIVITYPEOPLEMANAGER = 105;

  private static final int LAYOUT_ACTIVITYPOPULARIZEQR = 106;

  private static final int LAYOUT_ACTIVITYPOSTINFO = 107;

  private static final int LAYOUT_ACTIVITYPOSTERMATERIADETAILS = 108;

  private static final int LAYOUT_ACTIVITYPOSTERMATERIALLIST = 109;

  private static final int LAYOUT_ACTIVITYPREPERFORMANCE = 110;

  private static final int LAYOUT_ACTIVITYPREQRCODE = 111;

  private static final int LAYOUT_ACTIVITYPREORDER = 112;

  private static final int LAYOUT_ACTIVITYPROMOTEQRCONFIG = 113;

  private static final int LAYOUT_ACTIVITYPUTOBU = 114;

  private static final int LAYOUT_ACTIVITYQILUPERFORMANCE = 115;

  private static final int LAYOUT_ACTIVITYQUERYETC = 116;

  private static final int LAYOUT_ACTIVITYQUERYETCQUALIFICATION = 117;

  private static final int LAYOUT_ACTIVITYQUERYETCQUALIFICATIONDETAILS = 118;

  private static final int LAYOUT_ACTIVITYQUERYOBU = 119;

  private static final int LAYOUT_ACTIVITYQUERYORDER = 120;

  private static final int LAYOUT_ACTIVITYREACTIVATEOBU = 121;

  private static final int LAYOUT_ACTIVITYREADCARD = 122;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 123;

  private static final int LAYOUT_ACTIVITYREASON = 124;

  private static final int LAYOUT_ACTIVITYREASONQUERY = 125;

  private static final int LAYOUT_ACTIVITYRECEIPTCOMPLETE = 126;

  private static final int LAYOUT_ACTIVITYRECOMMEND = 127;

  private static final int LAYOUT_ACTIVITYRECOMMENDLIST = 128;

  private static final int LAYOUT_ACTIVITYREFUNDDEPOSIT = 129;

  private static final int LAYOUT_ACTIVITYREFUNDDEPOSITDETAIL = 130;

  private static final int LAYOUT_ACTIVITYREFUNDDEPOSITRECORD = 131;

  private static final int LAYOUT_ACTIVITYREFUSEREASON = 132;

  private static final int LAYOUT_ACTIVITYREGIONPERFORMANCEDETAILS = 133;

  private static final int LAYOUT_ACTIVITYREMOTEBIDEXPRESS = 134;

  private static final int LAYOUT_ACTIVITYREMOTEBIDQR = 135;

  private static final int LAYOUT_ACTIVITYREMOTEBIDQRSETTING = 136;

  private static final int LAYOUT_ACTIVITYREPLENISHAPPLY = 137;

  private static final int LAYOUT_ACTIVITYREPLENISHAPPLYRECORD = 138;

  private static final int LAYOUT_ACTIVITYSCTRUCKCHECKCAR = 139;

  private static final int LAYOUT_ACTIVITYSCTRUCKEXAMINECOMPLETE = 140;

  private static final int LAYOUT_ACTIVITYSEALMAT = 141;

  private static final int LAYOUT_ACTIVITYSEALORDER = 142;

  private static final int LAYOUT_ACTIVITYSEARCHENTERPRISE = 143;

  private static final int LAYOUT_ACTIVITYSECLIST = 144;

  private static final int LAYOUT_ACTIVITYSEGMENTDETAIL = 145;

  private static final int LAYOUT_ACTIVITYSELECTBATCHONE = 146;

  private static final int LAYOUT_ACTIVITYSELECTBATCHTWO = 147;

  private static final int LAYOUT_ACTIVITYSELECTCARD = 148;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 149;

  private static final int LAYOUT_ACTIVITYSELECTETCTYPE = 150;

  private static final int LAYOUT_ACTIVITYSELECTSTRATEGY = 151;

  private static final int LAYOUT_ACTIVITYSETTING = 152;

  private static final int LAYOUT_ACTIVITYSETTLEMENTDETAILSLIST = 153;

  private static final int LAYOUT_ACTIVITYSIGNFILLIN = 154;

  private static final int LAYOUT_ACTIVITYSSQSIGNSUCCESS = 155;

  private static final int LAYOUT_ACTIVITYSTCHECKCAR = 156;

  private static final int LAYOUT_ACTIVITYSTCHECKENTERPRISE = 157;

  private static final int LAYOUT_ACTIVITYSTCHECKENTERPRISEETC = 158;

  private static final int LAYOUT_ACTIVITYSTCHECKIDENTITY = 159;

  private static final int LAYOUT_ACTIVITYSTCHECKOBUCHANGE = 160;

  private static final int LAYOUT_ACTIVITYSTTRUCKSERVICE = 161;

  private static final int LAYOUT_ACTIVITYSTAFFJSNUM = 162;

  private static final int LAYOUT_ACTIVITYSTAFFNUM = 163;

  private static final int LAYOUT_ACTIVITYSTAFFQLNUM = 164;

  private static final int LAYOUT_ACTIVITYSTAFFTOPBARBASE = 165;

  private static final int LAYOUT_ACTIVITYSTARTADVERT = 166;

  private static final int LAYOUT_ACTIVITYTEAMMATERIAL = 167;

  private static final int LAYOUT_ACTIVITYTEAMMATERIALDETAILS = 168;

  private static final int LAYOUT_ACTIVITYTEAMMATERIALSEGMENTDETAILS = 169;

  private static final int LAYOUT_ACTIVITYTEAMPERFORMANCE = 170;

  private static final int LAYOUT_ACTIVITYTEAMPERFORMANCEDETAILS = 171;

  private static final int LAYOUT_ACTIVITYTODOLIST = 172;

  private static final int LAYOUT_ACTIVITYTOOLUPLOADVEH = 173;

  private static final int LAYOUT_ACTIVITYTRUCKCHECKCAR = 174;

  private static final int LAYOUT_ACTIVITYUPDATEADDRESS = 175;

  private static final int LAYOUT_ACTIVITYUPLOADCARIMAGE = 176;

  private static final int LAYOUT_ACTIVITYUPLOADINFO = 177;

  private static final int LAYOUT_ACTIVITYUPLOADSEC = 178;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 179;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 180;

  private static final int LAYOUT_ACTIVITYVIOLATIONCONTROL = 181;

  private static final int LAYOUT_ACTIVITYVIOLATIONCONTROLAPPEAL = 182;

  private static final int LAYOUT_ACTIVITYWEB = 183;

  private static final int LAYOUT_ACTIVITYWECHATMOMENTSSHAREDETAILS = 184;

  private static final int LAYOUT_ACTIVITYWECHATMOMENTSSHARELIST = 185;

  private static final int LAYOUT_ACTIVITYWELCOME = 186;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 187;

  private static final int LAYOUT_ACTIVITYWITHDRAWLIST = 188;

  private static final int LAYOUT_ACTIVITYWITHDRAWSUCCESSFUL = 189;

  private static final int LAYOUT_ACTIVITYWITHDRAWALAPPLICATION = 190;

  private static final int LAYOUT_ACTIVITYWITHDRAWALAPPLICATIONRECORDDETAILS = 191;

  private static final int LAYOUT_ACTIVITYWITHDRAWALAPPLICATIONRECORDLIST = 192;

  private static final int LAYOUT_ACTIVITYWITHDRAWALAPPLICATIONSUCCESS = 193;

  private static final int LAYOUT_ACTIVITYWITHDRAWALLIST = 194;

  private static final int LAYOUT_ACTIVITYWORKORDERSOLUTIONDETAILS = 195;

  private static final int LAYOUT_ACTIVITYWORKORDERSOLUTIONSUBMIT = 196;

  private static final int LAYOUT_ACTIVITYWRITECARD = 197;

  private static final int LAYOUT_ACTIVITYWXMINIAPPETC = 198;

  private static final int LAYOUT_ACTIVITYWXMINIAPPETCHBJT = 199;

  private static final int LAYOUT_ACTIVITYZSCHECKCAR = 200;

  private static final int LAYOUT_ACTIVITYZSCHECKIDENTITY = 201;

  /**
   * A new layout needs a value that no other constant here already uses. The declarations
   * themselves do not reject a duplicate, so two layouts sharing a value would be
   * indistinguishable to any map keyed on it. In a switch over these constants, a duplicate case
   * label would instead fail to compile.
   */
  private static final int LAYOUT_ACTIVITYZSCHECKINGPHONE = 203;
}
