/*
 * DefaultAdapter row that shows a bound value with an optional tip label and an optional copy
 * button. Data binding fills the value through BR.item, and onBindViewHolder then adjusts the
 * label, boldness and copy action.
 */
package com.evsavex.etc.app.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.manager.ToastManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.databinding.ItemActivityEtcDetailsTextBinding;

public class EtcDetailsTextItem extends DefaultAdapter.BaseItem {
    String tips;
    boolean isCopy;

    public EtcDetailsTextItem(Object bean, String Tips) {
        // The bean is bound to the layout variable item; the two-argument constructor leaves
        // isCopy false.
        super(R.layout.item_activity_etc_details_text, bean, BR.item);
        tips = Tips;
    }

    public EtcDetailsTextItem(Object bean, String Tips, boolean isCopy) {
        super(R.layout.item_activity_etc_details_text, bean, BR.item);
        tips = Tips;
        this.isCopy = isCopy;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        ItemActivityEtcDetailsTextBinding binding = ((ItemActivityEtcDetailsTextBinding) viewBind);
        // With a tip, the label is shown and the value drawn in fake bold. Without one, the label
        // is hidden and bold turned off. Both branches set the colour and boldness so recycled
        // rows don't keep the other style.
        if (tips != null) {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvTips.setText(tips);
            binding.tvValue.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.text_color));
            binding.tvValue.getPaint().setFakeBoldText(true);
        } else {
            binding.tvTips.setVisibility(View.GONE);
            binding.tvValue.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.text_color));
            binding.tvValue.getPaint().setFakeBoldText(false);
        }
        // The copy action casts the bean to KeyValueBean and copies its value's toString, so
        // isCopy should only be true for a KeyValueBean bean with a non-null value.
        if (isCopy) {
            binding.tvCopy.setVisibility(View.VISIBLE);
            binding.tvCopy.setOnClickListener(v -> {
                StringUtils.copyText(holder.itemView.getContext(), ((KeyValueBean) bean).value.toString());
                ToastManager.showMessage(holder.itemView.getContext(), "复制成功");
            });
        } else
            binding.tvCopy.setVisibility(View.GONE);
    }
}
