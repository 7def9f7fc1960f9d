/*
 * Gives the error row its layout, which MultiTypeAdapter also uses as its view type.
 */
package com.base.library.adapter.item;

import com.base.library.R;

/**
 * 列表中的加载失败项，重新加载按钮的点击交给 onClickListener
 */
public class ErrorItem extends BaseItem {

    @Override
    public int getLayout() {
        return R.layout.multitype_adapter_item_error;
    }
}
