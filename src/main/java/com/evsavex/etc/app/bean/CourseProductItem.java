/*
 * List item that shows a CourseProductInfo and, when tapped, opens a product introduction web page
 * for its etcTypeId with the current account token. The click listener is built once in the
 * constructor and attached to the row's root view on each binding.
 */
package com.evsavex.etc.app.bean;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.common.manager.AccountManager;

public class CourseProductItem extends BaseItem {

    public CourseProductInfo data;

    public CourseProductItem(final CourseProductInfo data) {
        this.data = data;


        this.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at click time, so it reflects whoever is logged in when the
                // row is tapped, not when the item was built.
                String token = AccountManager.getInstance(v.getContext()).getToken();
                String h5Url = "https://h5.example/h5/productIntroductionForVideoV2/index.html?etcTypeId=" + data.etcTypeId + "&token=" + token;
                LaunchUtil.launchActivityByUrl(v.getContext(), h5Url, 1);
            }
        };
    }

    @Override
    public int getLayout() {
        return R.layout.item_activity_course_product;
    }


    @Override
    public void onBinding(int totalSize, int position, ViewDataBinding viewDataBinding) {
        super.onBinding(totalSize, position, viewDataBinding);
        // Setting the listener on every bind replaces whatever a recycled row view held, so the
        // tap opens this item's page and not a previous item's.
        viewDataBinding.getRoot().setOnClickListener(onClickListener);
    }
}
