package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** Stand-in for MagicIndicator's IPagerTitleView: a title told how selected its page is. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page is being swiped away; leavePercent runs 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The page is being swiped in; enterPercent runs 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent);
}
