/*
 * Performance fragment that reports type 2 to its base fragment.
 */
package com.evsavex.etc.app.fragment;

public class OneselfPerformanceWeekFragment extends OnselfPerformanceBaseFragment {
    @Override
    public int getType() {
        return 2;
    }
}
