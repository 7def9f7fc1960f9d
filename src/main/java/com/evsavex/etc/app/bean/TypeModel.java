/*
 * Keeps an int id and a name in package-private fields, with no accessors.
 */
package com.evsavex.etc.app.bean;

public class TypeModel {
//客运/货运

    /**
     * {"code":"1","data":[{"id":"1","name":"客运"},{"id":"2","name":"货运"}],"msg":"ok"}
     */

    int id;
    String name;
}
