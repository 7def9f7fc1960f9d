/*
 * An error raised while an action command runs, carrying a numeric code, a description and the
 * card's SW1SW2 status, which copyProperty writes into a ServiceStatus.
 */
package com.dalviza.blecardsdk.libaries.command_mode.base.entitys;

import etc.obu.service.ServiceStatus;

import java.io.Serializable;

/**
 * 动作指令执行异常:
 * 
 */
public class ActionException extends Throwable implements Serializable {

	private static final long serialVersionUID = 80043538500865564L;
	
	/**
	 * 超时错误码
	 */
	public static final int ERROR_CODE_TIMEOUT = 100;

	/**
	 * 异常代码:
	 **/
	private int code;

	/**
	 * 详细信息:
	 */
	private String description;

	/**
	 * 卡内错误详情:
	 */
	private String SW1SW2 = "";

	/**
	 * Only this constructor passes description to Throwable, so getMessage returns it; the
	 * three-argument constructor leaves the message null.
	 */
	public ActionException(int code, String description) {
		super(description);
		this.code = code;
		this.description = description;
	}

	public ActionException(int code, String description, String sW1sw2) {
		super();
		this.code = code;
		this.description = description;
		SW1SW2 = sW1sw2;
	}

	/**
	 * 拷贝属性:
	 */
	public void copyProperty(ServiceStatus serviceStatus) {
		serviceStatus.setServiceCode(code);
		serviceStatus.setServiceInfo(description);
		serviceStatus.setMessage(SW1SW2);
	}

	public int getCode() {
		return code;
	}

	/**
	 * setCode and setDescription return this for chaining, but setDescription does not change what
	 * getMessage returns.
	 */
	public ActionException setCode(int code) {
		this.code = code;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public ActionException setDescription(String description) {
		this.description = description;
		return this;
	}

	public String getSW1SW2() {
		return SW1SW2;
	}

	public void setSW1SW2(String sW1sw2) {
		SW1SW2 = sW1sw2;
	}

	/**
	 * SW1SW2 is left out of this text.
	 */
	@Override
	public String toString() {
		return "BleException { code=" + code + ", description='" + description
				+ '\'' + '}';
	}

}
