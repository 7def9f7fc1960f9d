/*
 * List entry for one ETC usage-help record, drawn entirely by the item_fragment_service_help
 * layout with no custom binding.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.HelpInfo;

/**
 * ETCHelpItem ETC使用帮助
 */
public class ETCHelpItem extends BaseItem {

    public HelpInfo data;

    public ETCHelpItem(HelpInfo data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_fragment_service_help;
    }
}
