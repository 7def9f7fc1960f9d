/*
 * Splits a transaction record hex string into fields at fixed offsets. makeCardTransactionReocord
 * fills this instance and returns it. The overdraw limit and the amount are turned into decimal
 * strings, but an all-F value is kept as the literal text. The other fields stay raw substrings,
 * and any the input is too short for stay null.
 */
package com.altator.development.artcblelib.api;

public class CardTransactionRecord {

    private String onlineSn;
    private String overdrawLimit;
    private String transAmount;
    private String transType;
    private String terminalNo;
    private String transDate;
    private String transTime;

    public String getOnlineSn() {
        return onlineSn;
    }

    public String getOverdrawLimit() {
        return overdrawLimit;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public String getTransType() {
        return transType;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }
    /**
     * The layout is onlineSn 0 to 4, overdraw limit 4 to 10, amount 10 to 18, type 18 to 20,
     * terminal 20 to 32, date 32 to 40 and time 40 to 46, so a complete record needs 46
     * characters.
     */
    public CardTransactionRecord makeCardTransactionReocord(String data) {
        if (data.length() >= 4) {
            this.onlineSn = data.substring(0,4);
        }
        if (data.length() >= 4+6) {
            String tmp = data.substring(4,10);
            // An all-F value is kept as "FFFFFF"; anything else is hex turned into decimal, so
            // "0003E8" becomes "1000". The match ignores case.
            if (tmp.equalsIgnoreCase("FFFFFF")) {
                this.overdrawLimit = "FFFFFF";
            } else {
                this.overdrawLimit = Integer.toString(Integer.parseInt(tmp, 16));
            }
        }
        if (data.length() >= 10+8) {
            String tmp = data.substring(10, 18);
            // Integer.parseInt accepts at most 7FFFFFFF, so an 8-character value from "80000000"
            // up, other than all F, throws NumberFormatException.
            if (tmp.equalsIgnoreCase("FFFFFFFF")) {
                this.transAmount = "FFFFFFFF";
            } else {
                this.transAmount = Integer.toString(Integer.parseInt(tmp, 16));
            }
        }
        if (data.length() >= 18+2) {
            this.transType = data.substring(18,20);
        }
        if (data.length() >= 20+12) {
            this.terminalNo = data.substring(20,32);
        }
        // The date and time are kept as raw substrings, with no parsing.
        if (data.length() >= 32+8) {
            this.transDate = data.substring(32,40);
        }
        if (data.length() >= 40+6) {
            this.transTime = data.substring(40,46);
        }
        return this;
    }

    @Override
    public String toString() {
        return "\n{\n" +
                "onlineSn : " + onlineSn + "\n" +
                "overdrawLimit : " + overdrawLimit + "\n" +
                "transAmount : " + transAmount + "\n" +
                "transType : " + transType + "\n" +
                "terminalNo : " + terminalNo + "\n" +
                "transDate : " + transDate + "\n" +
                "transTime : " + transTime + "\n" +
                "}";
    }
}
