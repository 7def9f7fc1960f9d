/*
 * Plain holder for one batch record with five String fields.
 */
package com.evsavex.etc.app.bean;

public  class Batch {
    public String id;
    public String name;
    public String addr;
    public String contact;
    public String phone;

}
