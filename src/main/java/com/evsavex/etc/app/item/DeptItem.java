/*
 * List entry that shows one organisation record through the item_dept layout, with no binding
 * logic of its own.
 */
package com.evsavex.etc.app.item;

import com.base.library.adapter.item.BaseItem;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.ChildInfo;

/**
 * 组织列表
 */
public class DeptItem extends BaseItem {
    public ChildInfo data;

    public DeptItem(ChildInfo childInfo) {
        this.data = childInfo;
    }

    @Override
    public int getLayout() {
        return R.layout.item_dept;
    }
}
