/*
 * Lists the user's saved addresses and also works as a picker: tapping a row returns that
 * AddressBean to the caller as the "address" extra with RESULT_OK. The list is fetched again on
 * every onResume, so it shows additions made in AddAddressActivity, which the top-right button
 * opens. A long press asks for confirmation, deletes the address through Api and removes the row.
 * Each row also carries a click listener that opens UpdateAddressActivity with request code 100.
 */
package com.evsavex.etc.app.activity.material;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.manager.DialogBaseManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.base.library.widget.RecycleViewDivider;
import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.AddressBean;
import com.evsavex.etc.app.databinding.ActivityAddressListBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.AddressItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表
 */

public class AddressListActivity extends StaffTopBarBaseActivity {
    private ActivityAddressListBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAddressListBinding) getContentViewBinding();
        setTitle("地址列表");
        setTopRightButton("新增地址");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Half-dp light gray dividers, drawn above the first row and below the last one as well.
        RecycleViewDivider divider = new RecycleViewDivider.Builder(mContext).color(ContextCompat.getColor(mContext, R.color.light_gray))
                .thickness(DensityUtil.dip2px(mContext, 0.5f))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .create();
        binding.recyclerView.setItemDecoration(divider);
        binding.recyclerView.setEventListener(new RecyclerViewBase.RecyclerViewEventListener() {
            // Load-more and refresh do nothing here; the list is reloaded only through onResume.
            @Override
            public void onLoadMoreData() {

            }

            @Override
            public void onRefreshData() {

            }

            @Override
            public void onItemLongClick(int position) {
                DialogBaseManager.showYesNoDialog(mContext, "是否删除该地址", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The item is looked up when the dialog is confirmed, using the
                            // position captured at the long press.
                            MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                            AddressBean bean = null;
                            // For a row that is not an AddressItem, bean stays null and is still
                            // passed to deleteAddress.
                            if (item instanceof AddressItem) {
                                bean = ((AddressItem) item).data;
                            }
                            showLoadingDialog();
                            Api.getInstance(mContext).deleteAddress(bean)
                                    .subscribe(new FilterSubscriber<Object>(mContext) {
                                        @Override
                                        public void onNext(Object o) {
                                            hideLoadingDialog();
                                            // The row is removed, at the original position, only
                                            // after the server reports success; then the whole
                                            // adapter is redrawn.
                                            binding.recyclerView.getAdapter().removeItem(position);
                                            binding.recyclerView.getAdapter().notifyDataSetChanged();
                                            showMessage("删除成功");
                                        }


                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            hideLoadingDialog();
                                            showMessage(error);
                                        }
                                    });
                        }
                    }
                });
            }

            @Override
            public void onItemClick(int position) {
                MultiTypeAdapter.IItem item = binding.recyclerView.getAdapter().getItem(position);
                if (item instanceof AddressItem) {
                    // Choosing a row ends this screen, and the caller receives the bean under the
                    // key "address".
                    AddressBean data = ((AddressItem) item).data;
                    Intent intent = new Intent();
                    intent.putExtra("address", data);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onRightMenuClick(View v) {
        RouterManager.next(mContext, AddAddressActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first display, so this is the only place the list is loaded.
        getData();
    }

    private void getData() {
        Api.getInstance(mContext).getAddressList()
                .subscribe(new FilterSubscriber<List<AddressBean>>(mContext) {
                    @Override
                    public void onNext(List<AddressBean> addressBeans) {
                        if (!StringUtils.isListEmpty(addressBeans)) {
                            binding.recyclerView.showSuccess();
                            List<MultiTypeAdapter.IItem> list = new ArrayList<>();
                            for (AddressBean addressBean : addressBeans) {
                                // Copies id into addressId on each bean before the bean goes to
                                // its row and to UpdateAddressActivity.
                                addressBean.addressId = addressBean.id;
                                list.add(new AddressItem(addressBean, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("addressBean", addressBean);
                                        // Request code 100 is the one tested in onActivityResult.
                                        RouterManager.next(mContext, UpdateAddressActivity.class, bundle, 100);
                                    }
                                }));
                            }
                            binding.recyclerView.addNormal(false, list);
                        } else {
                            // An empty response shows the no-data view only when the adapter holds
                            // no rows, so rows already on screen stay visible.
                            if (binding.recyclerView.getAdapter().getItemCount() <= 0) {
                                binding.recyclerView.showNoDataView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure only shows a message and leaves the current list as it was.
                        showMessage(error);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                AddressBean address = data.getParcelableExtra("address");
            }
        }
    }
}
