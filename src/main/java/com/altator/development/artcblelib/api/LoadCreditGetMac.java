package com.altator.development.artcblelib.api;

public class LoadCreditGetMac {
    private String a_cid;
    private String a_pt;
    private String a_rnd;
    private String a_cbb;
    private String a_m1;
    private String a_on;

    @Override
    public String toString() {
        // The output is an &-joined query string. Values are not URL-encoded, and unset fields
        // appear as "null".
        return "a_cid=" + a_cid + "&" +
                "a_pt=" + a_pt + "&" +
                "a_rnd=" + a_rnd + "&" +
                "a_cbb=" + a_cbb + "&" +
                "a_m1=" + a_m1 + "&" +
                "a_on=" + a_on;
    }

    public LoadCreditGetMac makeLoadCreditGetMac(String cid, int pt, String mac) {
        a_pt = Integer.toString(pt);
        if (cid.length() >= 4) {
            // This drops the first 4 characters. A cid of exactly 4 characters gives "".
            a_cid = cid.substring(4);
        }
        if (mac.length() >= 8) {
            // The first 8 hex characters are converted to decimal, for example "000003E8" gives
            // "1000". Values above 7FFFFFFF throw.
            a_cbb = Integer.toString(Integer.parseInt(mac.substring(0, 8), 16));
        }
        if (mac.length() >= 12) {
            a_on = mac.substring(8, 12);
        }
        // Characters 12–16 of mac are skipped.
        if (mac.length() >= 24) {
            a_rnd = mac.substring(16, 24);
        }
        if (mac.length() >= 32) {
            a_m1 = mac.substring(24, 32);
        }
        return this;
    }
}
