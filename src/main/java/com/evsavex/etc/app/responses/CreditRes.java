/*
 * Holds two strings, lsh and mac2, with no behavior.
 */
package com.evsavex.etc.app.responses;

public class CreditRes {

    public String lsh;

    public String mac2;

}
