package com.evsavex.etc.app.request;

public class WalletTxReq {
    public String bankCardNo;//	String	要提现的银行卡（选填，如果字段为空表示提现到云支付钱包）
    public String bankCardNumber;//银行预留手机号
    public String bankCardOwner;//银行卡 所有者
    public String walletId;//	String	汽车租赁公司id
    /**
     * As an int in fen, the largest amount is 2147483647, about 21,474,836 yuan.
     */
    public int amount;//提现金额 单位为分
    public String verifyCode;//短信验证码
    public String idCardNo;//所有人身份证号
    public String ownerIdNumber;//身份证号
}
