package com.evsavex.etc.app.request;

public class BankSignReq {


    public String address;

    public String bankCode;//	银行代码	string
    public String bankNo;//  银行卡号	string

    /**
     * cardType defaults to 0, which is neither listed value, so the caller must set it.
     */
    public int cardType;//	银行卡类型	number	1信用卡 2借记卡
    public String code; //银行 预留手机号码 验证码
    public String corpSerno; // 签约交易流水号 (1返回)
    public String id;  // 汽车公司信息id (1)
    public String idCard;  //身份证号	string
    public String idCardExpire;  //证件到期日	string
    public String idCardStart; //证件生效日	string

    public String idUrlDown;
    public String idUrlUp;
    public int forever;

    public String mobile; //手机号码	string
    public String name;  //姓名	string
    public String ocrName;
    public String ocrIdCard;

    public String occupation;//	职业	string
    public String phone;//	座机号码	string
    /**
     * sex defaults to 0, which reads as male when the caller never sets it.
     */
    public int sex;//	性别代码	number	0男 1女
    public String smsSendNo;//	短信控制序列号	string	5返回
    public String ocrIdCardFront;//	身份证正面图片链接	string
    public String ocrIdCardBack;//	身份证反面图片链接	string
    public String verifyCode;//	短信验证码	string

}
