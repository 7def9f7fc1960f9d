/*
 * One page of ComplaintOrderInfo rows with a total count, which is an int here.
 */
package com.evsavex.etc.app.responses;

import com.evsavex.etc.app.bean.ComplaintOrderInfo;

import java.util.List;

public class QueryComplaintOrderRes {

    public int total;

    public List<ComplaintOrderInfo> rows;
}
