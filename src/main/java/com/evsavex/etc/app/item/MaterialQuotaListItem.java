/*
 * Binds a quota list row from an arbitrary bean through the layout's item variable, and adds an
 * explanation icon that opens an information dialog.
 */
package com.evsavex.etc.app.item;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.library.manager.DialogBaseManager;
import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;

public class MaterialQuotaListItem extends DefaultAdapter.BaseItem {
    Context mContext;

    public MaterialQuotaListItem(
            Context context,
            @Nullable Object bean) {
        // BR.item is the binding variable that receives bean, which may be null.
        super(R.layout.item_activity_material_quota_list, bean, BR.item);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, @NonNull ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        // The listener is set again on every bind; the dialog's confirm callback is empty, so
        // tapping it triggers no further action.
        holder.findViewById(R.id.ivExplain).setOnClickListener(v -> {
            DialogBaseManager.showTitleYesDialog(mContext, "提示", "可随机分配额度定义：可用于所有已开通，未设置上限的产品类型物资申领", "我已知晓", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        });
    }
}
