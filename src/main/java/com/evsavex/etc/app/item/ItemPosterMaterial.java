/*
 * Lays out one poster material as a half-width tile whose height keeps the image's aspect ratio.
 * The width and height come from query parameters in the image URL, and the image is then loaded
 * through Glide with its name shown below.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.base.library.manager.GlideApp;
import com.base.library.manager.OSSManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.WeChatMaterial;
import com.evsavex.etc.app.databinding.ItemActivityPosterMaterialBinding;

/**
 * 功能: 海报素材
 */
public class ItemPosterMaterial extends BaseItem {
    /**
     * Used as the Glide request context in onBinding.
     */
    Context context;
    WeChatMaterial material;

    public WeChatMaterial getMaterial() {
        return material;
    }

    public ItemPosterMaterial(Context context, WeChatMaterial material) {
        this.context = context;
        this.material = material;
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_poster_material;
    }

    @Override
    public void onBinding(int total, int position, ViewDataBinding viewBinding) {
        super.onBinding(total, position, viewBinding);
        ItemActivityPosterMaterialBinding binding = (ItemActivityPosterMaterialBinding) viewBinding;
        // Subtracts three 11dp gaps from the screen width and halves it for two columns. Example:
        // a 1080px screen where 11dp is 33px gives 1080 - 99 = 981, and width 490 after integer
        // division.
        int screenWidth = (DensityUtil.getScreenWidth(binding.getRoot().getContext())) - DensityUtil.dip2px(binding.getRoot().getContext(), 11) * 3;
        int width = screenWidth / 2;
        int height = 0;
        LinearLayout.LayoutParams layoutParams;
        // If the image has no layout params yet, fresh ones are created; either way both width and
        // height are set below before being applied.
        if (binding.ivImage.getLayoutParams() == null) {
            layoutParams = new LinearLayout.LayoutParams(0, 0);
        } else {
            layoutParams = (LinearLayout.LayoutParams) binding.ivImage.getLayoutParams();
        }
        try {
            // The last character is dropped before parsing, and the width and height are read from
            // the query parameters of the trimmed URL.
            Uri uri = Uri.parse(material.imageUrl.substring(0, material.imageUrl.length() - 1));//去掉最后一个无用字符
            String heightStr = uri.getQueryParameter("height");
            String widthStr = uri.getQueryParameter("width");
            // A missing or non-numeric parameter makes parseInt throw, which lands in the catch
            // and yields a square tile.
            int imgHeight = Integer.parseInt(heightStr);
            int imgWidth = Integer.parseInt(widthStr);

            // A zero dimension can't give a ratio, so the height is left to wrap the content.
            if (imgHeight == 0 || imgWidth == 0) {
                height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                // Scales the height by the image's aspect ratio. Example: tile width 490 with a
                // 1000x1500 image gives 490 / 1000 * 1500 = 735.
                height = (int) ((float) width / imgWidth * imgHeight);
            }

            layoutParams.width = width;
            layoutParams.height = height;
            binding.ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            layoutParams.width = width;
            layoutParams.height = width;
            binding.ivImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        binding.ivImage.setLayoutParams(layoutParams);
        // The compressed path is built from the untrimmed imageUrl with the argument 600, and a
        // default image is shown while it loads.
        GlideApp.with(context).load(OSSManager.getCompressImagePath(material.imageUrl, 600))
                .placeholder(R.drawable.ic_default_image).into(binding.ivImage);
        binding.tvName.setText(material.name);
    }

}
