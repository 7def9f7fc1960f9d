/*
 * Binds one share material into a list row. It sizes the preview image so its width fills the row
 * minus fixed insets, and its height keeps the aspect ratio carried in the preview URL's width and
 * height query parameters. It then loads a compressed copy of the image and shows the material
 * name. Any failure while reading those parameters falls back to the same width with a wrapping
 * height.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.net.Uri;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.GlideApp;
import com.base.library.manager.OSSManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.WeChatMaterial;
import com.evsavex.etc.app.databinding.ItemActivityWechatMomentsShareListDetailsBinding;

public class ItemWechatMomentsShareDetails extends BaseItem {

    Context mContext;
    /**
     * Material shown by the row; onBinding reads previewImage and name from it, so it must be
     * non-null before binding.
     */
    WeChatMaterial weChatMaterial;

    public WeChatMaterial getWeChatMaterial() {
        return weChatMaterial;
    }

    public ItemWechatMomentsShareDetails(Context mContext,WeChatMaterial weChatMaterial){
        this.mContext=mContext;
        this.weChatMaterial=weChatMaterial;
    }


    @Override
    public int getLayout() {
        return R.layout.item_activity_wechat_moments_share_list_details;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding binding) {
        super.onBinding(total, position, binding);
        ItemActivityWechatMomentsShareListDetailsBinding itemBinding= (ItemActivityWechatMomentsShareListDetailsBinding) binding;
        // Width available to the image is the screen width minus 171dp; for a 1080px screen where
        // 171dp converts to 513px, maxWidth is 567.
        int maxWidth = DensityUtil.getScreenWidth(itemBinding.getRoot().getContext()) - DensityUtil.dip2px(itemBinding.getRoot().getContext(), 2 * 85 + 1);
        try {
            Uri uri = Uri.parse(weChatMaterial.previewImage);
            // A preview URL without width or height query parameters makes parseInt throw; the
            // catch below then uses WRAP_CONTENT for the height.
            int width = Integer.parseInt(uri.getQueryParameter("width"));
            int height = Integer.parseInt(uri.getQueryParameter("height"));
            int maxHeight;
            // Zero on either side avoids a division by zero and uses WRAP_CONTENT for the height.
            if (width == 0 || height == 0) {
                maxHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                // Scales the height by the same factor as the width; e.g. an 800x600 preview with
                // maxWidth 567 gives 567 / 800 * 600 = 425.25, truncated to 425.
                maxHeight = (int) (maxWidth / (float) width * height);
            }

            int px20 = DensityUtil.dip2px(mContext, 20);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(maxWidth, maxHeight);
            // Margins are 20dp on the left and right only; the layout params are replaced on each
            // bind, so a row never keeps an earlier image's size.
            params.setMargins(px20, 0, px20, 0);
            itemBinding.ivImage.setLayoutParams(params);
        } catch (Exception e) {
            int px20 = DensityUtil.dip2px(mContext, 20);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(maxWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(px20, 0, px20, 0);
            itemBinding.ivImage.setLayoutParams(params);
        }

        // Requests the compressed variant with 600 passed to OSSManager, and shows the default
        // image until it loads.
        GlideApp.with(mContext)
                .load(OSSManager.getCompressImagePath(weChatMaterial.previewImage,600))
                .placeholder(R.drawable.ic_default_image)
                .into(itemBinding.ivImage);
        itemBinding.tvName.setText(weChatMaterial.name);
    }
}
