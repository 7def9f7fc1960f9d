/*
 * Holds ETC and OBU start and end numbers as strings, with a boolean flag and an int total count;
 * no behaviour.
 */
package com.evsavex.etc.app.bean;

public class TeamStockSegment {


    /**
     * etcEnd : 1234568
     * etcStart : 1234567
     * flag : true
     * obuEnd : 12345678
     * obuStart : 12345674
     * totalCount : 0
     */

    public String etcEnd;
    public String etcStart;
    public boolean flag;
    public String obuEnd;
    public String obuStart;
    public int totalCount;

}
