/*
 * Holds two URL strings, url and signUrl, with no methods.
 */
package com.evsavex.etc.app.responses;

public class QrCodeRes {


    public String url;
    public String signUrl;
}
