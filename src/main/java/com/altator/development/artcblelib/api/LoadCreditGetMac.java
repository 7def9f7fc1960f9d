/*
 * Builds a six-parameter query string from a card id, a load amount and a hex load-init response.
 * makeLoadCreditGetMac fills the fields and returns this, and toString joins them as key=value
 * pairs separated by "&". A field the input was too short for prints as "null".
 */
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
        // This is plain concatenation, with no encoding of the values.
        return "a_cid=" + a_cid + "&" +
                "a_pt=" + a_pt + "&" +
                "a_rnd=" + a_rnd + "&" +
                "a_cbb=" + a_cbb + "&" +
                "a_m1=" + a_m1 + "&" +
                "a_on=" + a_on;
    }

    /**
     * loadCredit is written in decimal. a_cbb is the first 8 hex characters turned into decimal,
     * so "000003E8" gives "1000", and a value from "80000000" upward throws NumberFormatException.
     * a_on, a_rnd and a_m1 stay raw substrings.
     */
    public LoadCreditGetMac makeLoadCreditGetMac(String cardId, int loadCredit, String initLoadResponse) {
        a_pt = Integer.toString(loadCredit);
        if (cardId.length() >= 4) {
            // This drops the first 4 characters. A cardId of exactly 4 characters gives "".
            a_cid = cardId.substring(4);
        }
        if (initLoadResponse.length() >= 8) {
            a_cbb = Integer.toString(Integer.parseInt(initLoadResponse.substring(0, 8), 16));
        }
        if (initLoadResponse.length() >= 12) {
            a_on = initLoadResponse.substring(8, 12);
        }
        // Characters 12–16 of initLoadResponse are skipped.
        if (initLoadResponse.length() >= 24) {
            a_rnd = initLoadResponse.substring(16, 24);
        }
        if (initLoadResponse.length() >= 32) {
            a_m1 = initLoadResponse.substring(24, 32);
        }
        return this;
    }
}
