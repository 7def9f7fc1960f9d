/*
 * Holds an order flag, an order id and a free-form string map.
 */
package com.evsavex.etc.app.responses;

import java.util.Map;

public class IssueStateRes {



    public boolean obuOrderFlag;
    public String obuOrderId;
    public Map<String, String> jsonObject;
}
