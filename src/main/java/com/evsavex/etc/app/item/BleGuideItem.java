/*
 * One page of a Bluetooth guide list. It holds display text, a hint and an int resource id for the
 * item_dialog_fragment_ble_guide layout, all set through the constructor.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;

/**
 * 蓝牙引导
 */
public class BleGuideItem extends BaseItem {


    public String text;
    public String hint;
    public int imageRes;


    public BleGuideItem(String text, String hint, int imageRes) {
        this.text = text;
        this.hint = hint;
        this.imageRes = imageRes;
    }

    @Override
    public int getLayout() {
        return R.layout.item_dialog_fragment_ble_guide;
    }

}
