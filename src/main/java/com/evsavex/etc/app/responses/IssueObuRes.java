/*
 * Carries two strings, obuId and obuOrderId, with no behavior.
 */
package com.evsavex.etc.app.responses;

public class IssueObuRes {


    public String obuId;

    public String obuOrderId;
}
