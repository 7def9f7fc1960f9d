/*
 * Binds one image URL into a square grid cell whose side is a third of the screen width after a
 * fixed inset, loads the URL into it and forwards taps to the listener supplied by the caller.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.base.library.manager.GlideApp;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.databinding.ItemActivityWechatMomentsShareImageBinding;

public class ItemWechatMomentsShareImage extends DefaultAdapter.BaseItem {

    Context mContext;
    String url;
    View.OnClickListener onClickListener;

    public ItemWechatMomentsShareImage(Context context, String url, View.OnClickListener onClickListener) {
        // The URL is passed up as the bound item, and 0 as the binding variable id.
        super(R.layout.item_activity_wechat_moments_share_image, url, 0);
        this.mContext = context;
        this.url = url;
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, ViewDataBinding dataBinding, int position) {
        super.onBindViewHolder(holder, dataBinding, position);
        // Side of the square is (screen width minus 102dp) / 3; e.g. (1080 - 306) / 3 = 258px when
        // 102dp converts to 306px.
        int maxWidth = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 34 * 3)) / 3;
        ItemActivityWechatMomentsShareImageBinding itemBinding = (ItemActivityWechatMomentsShareImageBinding) dataBinding;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(maxWidth, maxWidth);
        itemBinding.ivImage.setLayoutParams(params);
        GlideApp.with(mContext).load(Uri.parse(url)).into(itemBinding.ivImage);
        itemBinding.ivImage.setOnClickListener(onClickListener);
    }
}
