package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** Stand-in for MagicIndicator's IPagerIndicator: marks the current page under its title views. */
public interface IPagerIndicator {
    /** The page at position, moved positionOffset (0 to 1) toward the next one. */
    void onPageScrolled(List<View> titles, int position, float positionOffset);
}
