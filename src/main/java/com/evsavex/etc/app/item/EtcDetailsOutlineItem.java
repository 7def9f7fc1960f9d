/*
 * Shows a vehicle's length, width and height as three text fields in a DefaultAdapter row.
 */
package com.evsavex.etc.app.item;

import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.databinding.ItemActivityEtcOutlineBinding;

public class EtcDetailsOutlineItem extends DefaultAdapter.BaseItem {
    String length;
    String wide;
    String height;

    public EtcDetailsOutlineItem(String length, String wide, String height) {
        // A null bean with variable id 0 gives data binding nothing to set; the three texts are
        // filled by hand in onBindViewHolder instead.
        super(R.layout.item_activity_etc_outline, null, 0);
        this.length = length;
        this.wide = wide;
        this.height = height;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        ItemActivityEtcOutlineBinding binding = ((ItemActivityEtcOutlineBinding) viewBind);
        // Null dimensions become empty strings, so a recycled row never keeps a previous vehicle's
        // value.
        binding.tvLength.setText(length == null ? "" : length);
        binding.tvWide.setText(wide == null ? "" : wide);
        binding.tvHiehgt.setText(height == null ? "" : height);
    }
}
