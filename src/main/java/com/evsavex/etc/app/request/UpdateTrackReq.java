/*
 * Order id plus logistics company id and tracking number.
 */
package com.evsavex.etc.app.request;

public class UpdateTrackReq {
    public String id; //订单id
    public String trackCmpId;//  物流公司Id
    public String trackNo; //物流号
}
