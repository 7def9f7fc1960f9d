/*
 * Wraps one Bluetooth device for a list row; getName returns the device's own name for display.
 */
package com.evsavex.etc.app.item;

import android.bluetooth.BluetoothDevice;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.ItemObuBinding;

public class OBUItem extends BaseItem {
    public BluetoothDevice data;

    ItemObuBinding binding;

    public OBUItem(BluetoothDevice data) {
        this.data = data;
    }

    public String getName() {
        return data.getName();
    }

    @Override
    public int getLayout() {
        return R.layout.item_obu;
    }
}
