/*
 * Fixed material categories, each pairing a string id used by order beans with a display name.
 */
package com.evsavex.etc.app.bean;

public enum MatCat {

    ETC ("1", "ETC"),
    OBU("2", "OBU"),
    PACKAGE("3", "套餐"),
    AIO("4", "一体机");

    private String catId;
    private String catName;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    MatCat(String catId, String catName) {
        this.catId = catId;
        this.catName = catName;
    }

}
