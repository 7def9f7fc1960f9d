/*
 * Carries a single obuOrderId string and nothing else.
 */
package com.evsavex.etc.app.responses;

public class FinishRes {


    public String obuOrderId;
}
