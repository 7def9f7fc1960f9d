/*
 * Plain holder for an OBU's version number and agreement number, each paired with a separately
 * stored int length, plus an int state. The lengths are set on their own and are not computed from
 * the strings, so callers must keep them consistent.
 */
package com.dratetia.bluetoothboxapi.bean;

public class ObuInfoBasic {
    public String verno;
    public int vernolen;
    public String agreeno;
    public int agreelen;
    public int state;

    public String getVerno() {
        return verno;
    }

    public void setVerno(String verno) {
        this.verno = verno;
    }

    public int getVernolen() {
        return vernolen;
    }

    public void setVernolen(int vernolen) {
        this.vernolen = vernolen;
    }

    public String getAgreeno() {
        return agreeno;
    }

    public void setAgreeno(String agreeno) {
        this.agreeno = agreeno;
    }

    public int getAgreelen() {
        return agreelen;
    }

    public void setAgreelen(int agreelen) {
        this.agreelen = agreelen;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
