/*
 * Shows the staff member's material quotas as a card list and decides which step of the
 * quota-increase flow to open. Setup runs in two phases: initContentView builds the top bar and
 * the list layout, then initContentData styles the LoadSir state pages, attaches the adapter and
 * starts the first load through reloadData. The list request switches the LoadSir page between
 * loading, empty, no-network and content. The increase button makes a separate record request, and
 * the record's status picks the next screen, with the record passed along when one is used.
 */
package com.evsavex.etc.app.activity.material;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.MaterialQuota;
import com.evsavex.etc.app.bean.MaterialQuotaRecord;
import com.evsavex.etc.app.databinding.ActivityMaterialQuotaListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.MaterialQuotaListItem;
import com.kingja.loadsir.core.Transport;

import java.util.List;

public class MaterialQuotaListActivity extends StaffTopBarBaseActivity {
    /**
     * Cast from the base class's content binding, so it is usable only once initContentView has
     * run.
     */
    ActivityMaterialQuotaListBinding binding;
    /**
     * Created in initContentData; the list request's callback appends rows to it, so it must exist
     * before any load starts.
     */
    DefaultAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_material_quota_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityMaterialQuotaListBinding) getContentViewBinding();
        setTitle("物料额度");
        setTopBarBgColor(getResources().getColor(R.color.bgContentColor));
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.mipmap.icon_back_gray);
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));

        // Every row gets 10dp below it and 12dp on each side, converted to pixels for the device
        // density, which insets the cards from the screen edges and separates them vertically.
        binding.rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(mContext,10);
                outRect.left = DensityUtil.dip2px(mContext,12);
                outRect.right = DensityUtil.dip2px(mContext,12);
            }
        });
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // The empty, no-network and loading pages all get the same background as the top bar, so
        // switching between states keeps one backdrop behind the list area.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                view.setBackgroundColor(getResources().getColor(R.color.bgContentColor));
            }
        });

        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                view.setBackgroundColor(getResources().getColor(R.color.bgContentColor));
            }
        });
        loadService.setCallBack(LoadingCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                view.setBackgroundColor(getResources().getColor(R.color.bgContentColor));
            }
        });
        // The adapter is attached before reloadData because the list callback adds items straight
        // into it.
        binding.rvData.setAdapter(adapter = new DefaultAdapter(mContext));
        binding.btnIncreaseQuota.setOnClickListener(v -> {
            queryMaterialQuotaRecord();
        });
        // Passes the list, the same view returned by getLoadSirView, to start the first request.
        reloadData(binding.rvData);
    }

    @Override
    public View getLoadSirView() {
        // The list is the region LoadSir covers with its state pages; binding is already set
        // because initContentView runs first.
        return binding.rvData;
    }

    @Override
    public void reloadData(View v) {
        // The base reload handling runs before the new request is sent.
        super.reloadData(v);
        netEtcType();
    }

    public void netEtcType(){
        showLoadingView();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryMaterialQuotaList()).subscribe(new FilterSubscriber<List<MaterialQuota>>(mContext) {
            @Override
            public void onNext(List<MaterialQuota> materialQuotas) {
                // A null or empty list shows the empty page. Otherwise the content page is shown
                // and each quota is wrapped in its own row item, appended in the order the server
                // returned.
                if(StringUtils.isListEmpty(materialQuotas)){
                    showNoDataView();
                }else{
                    showSuccess();
                    for(MaterialQuota materialQuota : materialQuotas){
                        adapter.addItem(new MaterialQuotaListItem(mContext,materialQuota));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling, any failure shows the no-network page, whatever
                // the error kind.
                showNoNetWorkView();
            }
        });
    }

    public void queryMaterialQuotaRecord(){
        // A blocking dialog is used instead of the LoadSir page, so the list stays in view; every
        // path through the callbacks hides it again.
        showLoadingDialog();
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryMaterialQuotaRecord()).subscribe(new FilterSubscriber<MaterialQuotaRecord>(mContext) {
            @Override
            public void onNext(MaterialQuotaRecord materialQuotasRecord) {
                hideLoadingDialog();
                // Routing by record: a null record, an empty id or status 1 opens step 1 with no
                // record. Status 0 with an id opens step 2 with the record under "record"; status
                // 2 with an id opens step 1 with the record. Any other status with an id only
                // closes the dialog.
                if(materialQuotasRecord != null && !TextUtils.isEmpty(materialQuotasRecord.id) && materialQuotasRecord.status != 1){
                    if(materialQuotasRecord.status == 0) {//填写收件信息
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("record", materialQuotasRecord);
                        RouterManager.next(mContext, IncreaseQuotaStep2Activity.class, bundle);
                    }else if(materialQuotasRecord.status == 2){//填写提额记录
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("record", materialQuotasRecord);
                        RouterManager.next(mContext, IncreaseQuotaStep1Activity.class, bundle);
                    }
                }else{
                    RouterManager.next(mContext, IncreaseQuotaStep1Activity.class);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                // On failure the dialog is closed and a message shown; the list and its state page
                // are left as they were.
                showMessage(error);
            }
        });
    }

}
