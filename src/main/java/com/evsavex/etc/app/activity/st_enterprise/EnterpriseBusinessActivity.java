/*
 * Shows a menu screen for enterprise ETC work. After initContentView binds the layout,
 * initContentData fills a grid with function tiles, and each tile pairs an icon and a label with
 * the activity class it opens.
 */
package com.evsavex.etc.app.activity.st_enterprise;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.databinding.ActivityEnterpriseBusinessBinding;
import com.evsavex.etc.app.item.EnterpriseBusinnessItem;

public class EnterpriseBusinessActivity extends StaffTopBarBaseActivity {
    ActivityEnterpriseBusinessBinding businessBinding;

    @Override
    public int getContentView() {
        return R.layout.activity_enterprise_business;
    }

    @Override
    public void initContentView(Bundle bundle) {
        setTitle("企业ETC办理");
        businessBinding = getContentViewBinding();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // With two columns and two items, both tiles sit side by side in one row. The first tile
        // targets the enterprise registration list and the second the enterprise ETC order list.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        businessBinding.rvData.setLayoutManager(manager);
        businessBinding.rvData.addItem(new EnterpriseBusinnessItem(new FunctionBean(
                R.mipmap.image_enterprise_registration,"企业注册", EnterpriseListActivity.class,true)));
        businessBinding.rvData.addItem(new EnterpriseBusinnessItem(new FunctionBean(R.mipmap.image_enterprise_etc_handling,
                "企业ETC办理", EnterpriseETCListActivity.class, true)));
    }
}
