/*
 * Holds one problem and answer string pair, set through either constructor or directly.
 */
package com.evsavex.etc.app.bean;

public class HelpInfo {
    public HelpInfo() {
    }

    public HelpInfo(String problem, String answer) {
        this.problem = problem;
        this.answer = answer;
    }

    public String problem;
    public String answer;
}
