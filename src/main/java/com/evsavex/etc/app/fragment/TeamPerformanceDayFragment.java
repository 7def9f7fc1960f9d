/*
 * Supplies type 1 to the base fragment's queries and details bundle.
 */
package com.evsavex.etc.app.fragment;

public class TeamPerformanceDayFragment extends TeamPerformanceBaseFragment {

    @Override
    public int getType() {
        return 1;
    }
}
