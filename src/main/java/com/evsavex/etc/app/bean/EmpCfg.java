/*
 * Data holder pairing an int biz value with a number, a name and a pairNo.
 */
package com.evsavex.etc.app.bean;

public class EmpCfg
{

	public int		biz;
	public String	no;
	public String	name;
	public String	pairNo;
}
