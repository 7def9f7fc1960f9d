package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/** Stand-in for MagicIndicator's ViewPagerHelper: feeds a ViewPager's page changes to an indicator. */
public class ViewPagerHelper {

    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // Selects the current page now; the library's bind only adds the listener.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
