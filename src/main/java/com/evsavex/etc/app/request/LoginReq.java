package com.evsavex.etc.app.request;

public class LoginReq {
	/**
	 * These fields describe the device and app alongside the login code.
	 */
	public String device;  //手机型号
	public String os; //操作系统 iOS或Android
	public String osVersion; //操作系统版本号
	public String appVersion; //app版本号
	public String mobile;
	public String verifyCode;
}
