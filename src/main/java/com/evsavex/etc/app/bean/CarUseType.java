/*
 * Named use type with an id that stores the given CardUserType list reference in a private field.
 */
package com.evsavex.etc.app.bean;

import java.util.List;

public class CarUseType {

    private List<CardUserType> listType;

    public String name;
    public String id;

    public CarUseType(String name, String id, List<CardUserType> listType) {
        this.name = name;
        this.id = id;
        this.listType = listType;
    }
}
