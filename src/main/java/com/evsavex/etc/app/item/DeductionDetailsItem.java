/*
 * Shows one deduction-detail record as a card holding a nested, non-scrolling key/value list. Each
 * bind clears the nested adapter and refills it in a fixed order: adjustment item, type and
 * amount, then an optional file row, then the explanation text. The list therefore has four rows,
 * or five when the record carries a file URL. Tapping the file row hands the URL back to the
 * hosting DeductionDetailsActivity for preview.
 */
package com.evsavex.etc.app.item;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.item.BaseItem;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.commission.DeductionDetailsActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.bean.DeductionDetailsBean;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.databinding.ItemActivityDeductionDetailsBinding;
import com.evsavex.etc.app.utils.MyClickableSpan;

/**
 * 扣款明细
 */
public class DeductionDetailsItem extends BaseItem {
    /**
     * Record rendered by this card; read on every bind and again when the file link is tapped.
     */
    DeductionDetailsBean data;
    /**
     * Must be an Activity, because it is cast to one when the nested adapter is created; it also
     * supplies the link color and the preview target.
     */
    Context mContext;

    public DeductionDetailsItem(Context context, DeductionDetailsBean deductionDetailsBean) {
        this.mContext = context;
        this.data = deductionDetailsBean;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_deduction_details;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewDataBinding) {
        super.onBinding(total, position, viewDataBinding);
        ItemActivityDeductionDetailsBinding binding = (ItemActivityDeductionDetailsBinding) viewDataBinding;
        // A recycled view keeps the adapter from an earlier bind, so the list is set up only once
        // and reused afterwards.
        if (binding.rvData.getAdapter() == null) {
            // Vertical scrolling is turned off so the nested list lays out all its rows and does
            // not scroll inside the outer list.
            binding.rvData.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.rvData.setAdapter(new DefaultAdapter((Activity) mContext));
        }
        DefaultAdapter adapter = (DefaultAdapter) binding.rvData.getAdapter();
        // Clearing first stops rows from a previously bound record piling up when this view is
        // reused.
        adapter.clear();
        adapter.addItem(new KeyValueBean("调整项", data.adjustObjectStr), R.layout.item_key_value, BR.item);
        adapter.addItem(new KeyValueBean("调整类型", data.getAdjustTypeDes()), R.layout.item_key_value, BR.item);
        adapter.addItem(new KeyValueBean("调整金额", data.getAdjustMoneyYuan()), R.layout.item_key_value, BR.item);
        // The file row is added only for a non-empty URL, so a record without a file shows four
        // rows instead of five.
        if (!TextUtils.isEmpty(data.fileUrl)) {
            SpannableString spannableString = new SpannableString("下载预览");
            // The click, underline and color spans each cover the whole link text, so the entire
            // label is one tappable link.
            TextSpanUtil.setSpanClick(spannableString, spannableString.toString(), new MyClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The tap does nothing unless the hosting context is a
                    // DeductionDetailsActivity.
                    if (mContext instanceof DeductionDetailsActivity) {
                        ((DeductionDetailsActivity) mContext).preview(data.fileUrl);
                    }
                }
            });
            TextSpanUtil.setUnderline(spannableString, spannableString.toString());
            TextSpanUtil.setSpanColor(spannableString, mContext.getResources().getColor(R.color.mainColor), spannableString.toString());
            adapter.addItem(new KeyValueBean("扣款明细文件", spannableString), R.layout.item_key_value, BR.item);
        }
        adapter.addItem(new KeyValueBean("调整明细说明", data.instructions), R.layout.item_key_value, BR.item);
    }
}
