package com.evsavex.etc.app.bean;

/**
 * A product the employee may handle remotely (queryProductTypes): type 1 ETC, 2 car wash,
 * 3 WeChat mini-program ETC, 4 the fourth remote flow; name is the label shown in the list.
 */
public class RemoteProductType {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
