/*
 * Lists per-card material details for a department, with the card count kept as text.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.TeamMatDetails;

import java.util.List;

public class TeamStockDetailsRes {
    public String deptName;
    /**
     * 卡的数量
     */
    public String count;
    /**
     * 每张卡的信息
     */
    public List<TeamMatDetails> details;
}
