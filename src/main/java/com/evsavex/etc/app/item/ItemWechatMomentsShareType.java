/*
 * Renders one material category tab with its type name. A set selection flag gives a visible
 * indicator and the main text color; a cleared flag gives a hidden indicator and the hint color.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.WeChatMaterialType;
import com.evsavex.etc.app.databinding.ItemActivityWechatMomentsShareListTypeBinding;

public class ItemWechatMomentsShareType extends BaseItem {
    Context mContext;
    boolean isSelect;
    public WeChatMaterialType type;

    public ItemWechatMomentsShareType(Context mContext, boolean isSelect, WeChatMaterialType type) {
        this.mContext=mContext;
        this.isSelect=isSelect;
        this.type = type;
    }
    /**
     * Only changes the flag; the row shows the new state after it is bound again.
     */
    public void isSelect(boolean isSelect){
        this.isSelect=isSelect;
    }
    @Override
    public int getLayout() {
        return R.layout.item_activity_wechat_moments_share_list_type;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivityWechatMomentsShareListTypeBinding itemBinding= (ItemActivityWechatMomentsShareListTypeBinding) binding;
        itemBinding.tvType.setText(type.typeName);
        if (isSelect){
            itemBinding.viewSelect.setVisibility(View.VISIBLE);
            itemBinding.tvType.setTextColor(mContext.getResources().getColor(R.color.text_color));
        }else {
            // INVISIBLE rather than GONE keeps the indicator's space, so a tab does not change
            // size when the selection moves.
            itemBinding.viewSelect.setVisibility(View.INVISIBLE);
            itemBinding.tvType.setTextColor(mContext.getResources().getColor(R.color.text_color_hint));
        }
    }
}
