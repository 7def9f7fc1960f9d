/*
 * Lets staff create a transfer-out material order (type 1) from their own stock list, choosing a
 * material, a receiving employee, a quantity and, for express delivery, an address and tracking
 * number. initContentData reads the movNumTimes multiple from Realm for the quantity hint, loads
 * the stock list and wires the listeners. Picking a receiver (request 100) starts getLastAddress
 * for that receiver, whose reply replaces addressBean; request 200 lets the user pick an address
 * directly. The confirm button checks the shared fields matOrderBean, userInfo and addressBean in
 * order before posting the order.
 */
package com.evsavex.etc.app.activity.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.AddressBean;
import com.evsavex.etc.app.bean.StockBean;
import com.evsavex.etc.app.bean.SysConfig;
import com.evsavex.etc.app.databinding.ActivityCreateMatOutBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.CreateOrderReq;
import com.evsavex.etc.common.bean.UserInfo;

import java.util.List;

public class CreateMatOutActivity extends StaffTopBarBaseActivity {
    private ActivityCreateMatOutBinding binding;
    private AddressBean addressBean;
    private List<StockBean> matOrderBeanList; //服务器返回的物料列表
    private StockBean matOrderBean;
    private UserInfo userInfo;
    private SysConfig sysConfig;
    /**
     * Multiple shown in the quantity hint; stays "50" when Realm has no movNumTimes row.
     */
    private String hintNum = "50";

    @Override
    public int getContentView() {
        return R.layout.activity_create_mat_out;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCreateMatOutBinding) getContentViewBinding();
        setTitle("新建转出");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        sysConfig = realm.where(SysConfig.class).equalTo("name", "movNumTimes").findFirst();
        if (sysConfig != null) {
            // copyFromRealm returns an unmanaged copy, so the value read from it is not tied to
            // the live Realm instance.
            sysConfig = realm.copyFromRealm(sysConfig);
            hintNum = sysConfig.realmGet$value();
        }
        binding.moveNum.setHint("建议为" + hintNum + "的倍数");
        getMatList();
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // The express option shows both the address row and the tracking-number field,
                // because confirm reads both only in that mode.
                if (checkId == R.id.post) {
                    binding.llAddress.setVisibility(View.VISIBLE);
                    binding.expressNum.setVisibility(View.VISIBLE);
                } else {
                    binding.llAddress.setVisibility(View.GONE);
                    binding.expressNum.setVisibility(View.GONE);
                }
            }
        });
        binding.matName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击选择物料
                if (!StringUtils.isListEmpty(matOrderBeanList)) {
                    // options1 indexes matOrderBeanList, the stock list passed to setPicker below.
                    OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            matOrderBean = matOrderBeanList.get(options1);
                            binding.matName.setText(matOrderBean.matName + " " + matOrderBean.catName);
                        }
                    }).build();
                    optionsPickerView.setPicker(matOrderBeanList);
                    optionsPickerView.show();
                } else {
                    showMessage("您当前没有物料");
                }
            }
        });
        binding.rspEmpName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击选择接收员工
                RouterManager.next(mContext, SelectContactActivity.class, 100);
            }
        });
        binding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a matCenter receiver the address cannot be picked by hand and comes only
                // from getLastAddress for that receiver. With no receiver chosen yet, the address
                // list opens.
                if (userInfo != null && userInfo.realmGet$matCenter()) {
                    showMessage("该员工不支持修改地址");
                } else {
                    RouterManager.next(mContext, AddressListActivity.class, 200);
                }

            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击确定
                CreateOrderReq req = new CreateOrderReq();
                // Checks run in order: material, then receiver, then quantity, then address for
                // express. The first one that fails shows its message and returns without sending.
                req.type = 1;  // 1 转出  2 转入
                if (matOrderBean != null) {
                    req.catId = matOrderBean.catId;
                    req.matId = matOrderBean.matId;
                } else {
                    showMessage("请选择物料");
                    return;
                }
                if (userInfo != null) {
                    req.rspEmpId = userInfo.realmGet$id();
                    req.rspEmpName = userInfo.realmGet$name();
                    req.rspEmpPhone = userInfo.realmGet$mobileNumber();
                } else {
                    showMessage("请选择接收员工");
                    return;
                }
                if (StringUtils.isEmpty(binding.moveNum.getText())) {
                    showMessage("请输入数量");
                    return;
                }
                req.movNum = Integer.valueOf(binding.moveNum.getText());
                // With express checked, the tracking number is the trimmed field text, which may
                // be empty. Otherwise it is sent as an empty string.
                req.trackNo = binding.rg.getCheckedRadioButtonId() == R.id.post ? binding.expressNum.getText().trim() : "";
                // Example: self-pickup is checked, so receiveType is 1, no address is required and
                // addressId stays unset.
                req.receiveType = binding.rg.getCheckedRadioButtonId() == R.id.post ? 2 : 1;  // 1.自取 2.快递
                if (req.receiveType == 2) {
                    if (addressBean == null) {
                        showMessage("请选择收货地址");
                        return;
                    }
                    req.addressId = addressBean.id;
                }
                // On success the screen closes. On failure the base subscriber handles the error
                // first, then its error text is shown.
                Api.getInstance(mContext).createMatOrder(req).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        showMessage("新建转出成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showMessage(error);
                    }
                });

            }
        });

    }

    /**
     * 服务器获取物料列表(库存列表)
     */
    private void getMatList() {
        // The true argument is passed through to the stock-list request unchanged. The returned
        // stock entries are what the picker offers.
        Api.getInstance(mContext).getStockList(true).subscribe(new FilterSubscriber<List<StockBean>>(mContext) {
            @Override
            public void onNext(List<StockBean> matOrderBeans) {
                matOrderBeanList = matOrderBeans;
                // 默认选中第一个 isChoose 为 1 的物料
                if (!StringUtils.isListEmpty(matOrderBeanList)) {
                    // Preselects the first entry whose isChoose is 1. If none qualify, the user
                    // must pick a material before confirming.
                    for (StockBean matOrderBean1 : matOrderBeanList) {
                        if (matOrderBean1.isChoose == 1) {
                            matOrderBean = matOrderBean1;
                            binding.matName.setText(matOrderBean.matName + " " + matOrderBean.catName);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showMessage(error);
            }
        });
    }

    /**
     * 获取上次收货地址
     */
    private void getLastAddress(String userId) {
        Api.getInstance(mContext).getLatestUseAddress("MOV_ORDER", userId).subscribe(new FilterSubscriber<AddressBean>(mContext) {
            @Override
            public void onNext(AddressBean address) {
                // Replaces the address when the reply is for the current receiver. Choosing a new receiver therefore discards
                // any address picked earlier, and a null response empties it.
                if (userInfo == null || (userId == null ? userInfo.realmGet$id() != null : !userId.equals(userInfo.realmGet$id()))) {
                    return;
                }
                addressBean = address;
                if (addressBean != null && !StringUtils.isEmpty(addressBean.contact)) {
                    binding.address.setText(addressBean.address + addressBean.detail);
                    binding.namePhone.setText(addressBean.contact + " " + addressBean.phone);
                } else {
                    binding.address.setText("");
                    binding.namePhone.setText("");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onResume() {
        // Does nothing beyond the base class. The address changes only through getLastAddress and
        // case 200.
        super.onResume();
    }

    /**
     * 选择员工、收货地址后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // A null user extra clears userInfo without changing the shown name, so
                    // confirm asks for a receiver again.
                    UserInfo pickedUser = data.getParcelableExtra("user");
                    userInfo = pickedUser;
                    if (pickedUser != null) {
                        // The address request starts before the name and hint update. Its reply
                        // arrives later and, if it still matches this receiver, overwrites any
                        // address picked earlier.
                        getLastAddress(userInfo.realmGet$id());
                        binding.rspEmpName.setText(userInfo.realmGet$name());
                        // The hint says "must be" a multiple for a matCenter receiver and
                        // "suggested" otherwise. The typed quantity is sent unchanged either way.
                        if (pickedUser.realmGet$matCenter()) {
                            binding.moveNum.setHint("必须为" + hintNum + "的倍数");
                        } else {
                            binding.moveNum.setHint("建议为" + hintNum + "的倍数");
                        }
                    }
                    break;
                case 200:
                    AddressBean tempAddress = data.getParcelableExtra("address");
                    // Sets the address directly. A later getLastAddress reply for the same
                    // receiver can still replace it.
                    addressBean = tempAddress;
                    if (addressBean != null && !StringUtils.isEmpty(addressBean.contact)) {
                        binding.address.setText(addressBean.address + addressBean.detail);
                        binding.namePhone.setText(addressBean.contact + " " + addressBean.phone);
                    } else {
                        binding.address.setText("");
                        binding.namePhone.setText("");
                    }
                    break;
            }
        }
    }
}
