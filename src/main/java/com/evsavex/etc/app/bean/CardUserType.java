/*
 * Plain holder of name, id and an int containers value, all set by one constructor.
 */
package com.evsavex.etc.app.bean;

public class CardUserType {

    public String name;
    public String id;
    public int containers;
    public CardUserType(String name, String id, int containers) {
        this.name = name;
        this.id = id;
        this.containers = containers;
    }
}
