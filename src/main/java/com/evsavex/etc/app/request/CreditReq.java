package com.evsavex.etc.app.request;

public class CreditReq {
	public String id;
	public long date;
	/**
	 * balance is a string counted in fen; storeMoney sits beside it.
	 */
	public String balance;//	String	余额 单位:分
	public String cardNo;//	String	卡号
	public String offlineSN;//	String	底层卡内机编号
	public String onlineSN;//	String	底层云端registry号
	public String random;
	public String mac1;
	public String storeMoney; // 充值入账的金额
}
