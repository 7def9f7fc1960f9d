/*
 * Performance fragment that reports type 3 to its base fragment.
 */
package com.evsavex.etc.app.fragment;

public class OneselfPerformanceMonthFragment extends OnselfPerformanceBaseFragment {
    @Override
    public int getType() {
        return 3;
    }
}
