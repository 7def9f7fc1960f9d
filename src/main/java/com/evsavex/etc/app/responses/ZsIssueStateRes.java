/*
 * Carries an OBU order flag, its order id and a string map.
 */
package com.evsavex.etc.app.responses;

import java.util.Map;

public class ZsIssueStateRes {
    public boolean obuOrderFlag;
    public String obuOrderId;
    public Map<String,String> jsonObject;
}
