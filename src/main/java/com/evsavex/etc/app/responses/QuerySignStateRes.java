/*
 * Carries an integer state and a boolean next-step flag, with no logic.
 */
package com.evsavex.etc.app.responses;

public class QuerySignStateRes {
    public int state;
    public boolean nextStepFlag;
}
