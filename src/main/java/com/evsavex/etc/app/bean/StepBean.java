/*
 * Describes one immutable step for HorizontalStepView: a label plus one of the three state
 * constants.
 */
package com.evsavex.etc.app.bean;

/**
 * One step of HorizontalStepView: state -1 not reached, 0 current, 1 done.
 */
public class StepBean {

    /**
     * These values are what getState returns and what the step view compares states against.
     */
    public static final int STEP_UNDO = -1;
    public static final int STEP_CURRENT = 0;
    public static final int STEP_COMPLETED = 1;

    private final String name;
    private final int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
