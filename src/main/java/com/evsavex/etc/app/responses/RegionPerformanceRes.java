/*
 * Holds a sign marker and region counts nested as a list of lists.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.RegionCount;

import java.util.List;

public class RegionPerformanceRes {
    /**
     * 标记
     */
    public int sign;
    /**
     * 数据
     */
    public List<List<RegionCount>> data;
}
