/*
 * Data holder for creating a box in a batch: counts, volume, the counties it covers and the
 * resulting boxId.
 */
package com.evsavex.etc.app.bean;

import java.util.List;

public class CreateBox {

    public String batchId;
    public int count;
    public int currentCount;
    public int volume;


    public List<County> counties;
    //创建箱子id


    public String boxId;
}
