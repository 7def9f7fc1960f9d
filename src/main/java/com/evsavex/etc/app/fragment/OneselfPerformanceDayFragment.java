/*
 * Performance fragment that reports type 1 to its base fragment.
 */
package com.evsavex.etc.app.fragment;

public class OneselfPerformanceDayFragment extends OnselfPerformanceBaseFragment {
    @Override
    public int getType() {
        return 1;
    }
}
