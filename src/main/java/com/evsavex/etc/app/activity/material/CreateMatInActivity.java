/*
 * Lets staff create a transfer-in material order (type 2) by choosing a material, a person to
 * apply to, a quantity and, for express delivery, a receiving address. initContentData reads the
 * movNumTimes multiple from Realm for the quantity hint, starts the material-list and last-address
 * requests, and wires the listeners. The picker and the results for request codes 100 and 200 fill
 * the shared fields matOrderBean, userInfo and addressBean. The confirm button checks those fields
 * in a fixed order before posting the order. Because onActivityResult runs before onResume, a
 * newly picked address is re-fetched by its id when the screen returns.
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
import com.evsavex.etc.app.bean.MatOrderBean;
import com.evsavex.etc.app.bean.SysConfig;
import com.evsavex.etc.app.databinding.ActivityCreateMatInBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.request.CreateOrderReq;
import com.evsavex.etc.common.bean.UserInfo;

import java.util.List;

public class CreateMatInActivity extends StaffTopBarBaseActivity {
    private ActivityCreateMatInBinding binding;
    private AddressBean addressBean;
    private List<MatOrderBean> matOrderBeanList; //服务器返回的物料列表
    private MatOrderBean matOrderBean;
    private UserInfo userInfo;
    private SysConfig sysConfig;
    /**
     * Multiple shown in the quantity hint; stays "50" when Realm has no movNumTimes row.
     */
    private String hintNum = "50";

    @Override
    public int getContentView() {
        return R.layout.activity_create_mat_in;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityCreateMatInBinding) getContentViewBinding();
        setTitle("新建转入");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // copyFromRealm gives an unmanaged copy, so the value read from it is not tied to the live
        // Realm instance.
        sysConfig = realm.where(SysConfig.class).equalTo("name", "movNumTimes").findFirst();
        if (sysConfig != null) {
            sysConfig = realm.copyFromRealm(sysConfig);
            hintNum = sysConfig.realmGet$value();
        }

        binding.moveNum.setHint("建议为" + hintNum + "的倍数");
        getMatList();
        // Passing null asks for the latest MOV_ORDER address without naming a user.
        getLastAddress(null);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Only the express option shows the address row; any other checked button hides
                // it. The previously loaded addressBean is kept either way.
                if (checkId == R.id.post) {
                    binding.llAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.llAddress.setVisibility(View.GONE);
                }
            }
        });
        binding.matName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击选择物料
                if (!StringUtils.isListEmpty(matOrderBeanList)) {
                    // options1 is the index of the chosen row in matOrderBeanList, the same list
                    // handed to setPicker below. Picking a row overrides the item that getMatList
                    // preselected.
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
                    showMessage("当前没有物料");
                }
            }
        });
        binding.rspEmpName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击申请人
                Bundle bundle = new Bundle();
                // Request code 100 routes the picked contact to case 100 in onActivityResult,
                // which sets userInfo.
                bundle.putString("isTransferIn", "1");
                RouterManager.next(mContext, SelectContactActivity.class, bundle, 100);
            }
        });
        binding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击选择地址
                RouterManager.next(mContext, AddressListActivity.class, 200);

            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击确定
                CreateOrderReq req = new CreateOrderReq();
                // Checks run in order: material, then person, then quantity, then address for
                // express. The first one that fails shows its message and returns, so no request
                // is sent.
                req.type = 2;  // 1 转出  2 转入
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
                    showMessage("请选择向谁申请");
                    return;
                }
                if (StringUtils.isEmpty(binding.moveNum.getText())) {
                    showMessage("请输入数量");
                    return;
                }
                // Reached only after the empty check, so the text is non-empty when it is parsed
                // as an integer.
                req.movNum = Integer.valueOf(binding.moveNum.getText());
                // Transfer-in never carries a tracking number.
                req.trackNo = "";
                // Example: the self-pickup button is checked, so receiveType is 1, the address
                // check is skipped and addressId stays unset.
                req.receiveType = binding.rg.getCheckedRadioButtonId() == R.id.post ? 2 : 1;  // 1.自取 2.快递
                if (req.receiveType == 2) {
                    if (addressBean == null) {
                        showMessage("请选择收货地址");
                        return;
                    }
                    req.addressId = addressBean.id;
                }
                // On success the screen closes. On failure the base subscriber runs first, then
                // its error text is shown and the form stays open.
                Api.getInstance(mContext).createMatOrder(req).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        showMessage("新建转入成功");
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
     * 服务器获取物料列表
     */
    private void getMatList() {
        Api.getInstance(mContext).getMatList().subscribe(new FilterSubscriber<List<MatOrderBean>>(mContext) {
            @Override
            public void onNext(List<MatOrderBean> matOrderBeans) {
                matOrderBeanList = matOrderBeans;
                // 默认选中第一个 isChoose 为 1 的物料
                if (!StringUtils.isListEmpty(matOrderBeanList)) {
                    // Preselects the first material whose isChoose is 1. If none qualify,
                    // matOrderBean keeps its current value (null on first load), so the user must
                    // pick before confirming.
                    for (MatOrderBean matOrderBean1 : matOrderBeanList) {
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
                // Fills the address only while none is set. A reply that arrives after the user
                // has picked an address through request 200 therefore leaves that choice alone.
                if (CreateMatInActivity.this.addressBean == null) {
                    addressBean = address;
                    // An address with an empty contact is shown as blank but is still stored.
                    // Because it is non-null, it passes the address check on confirm.
                    if (addressBean != null && !StringUtils.isEmpty(addressBean.contact)) {
                        binding.address.setText(addressBean.address + addressBean.detail);
                        binding.namePhone.setText(addressBean.contact + " " + addressBean.phone);
                    } else {
                        binding.address.setText("");
                        binding.namePhone.setText("");
                    }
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
        super.onResume();
        // Runs on every return to the screen, including right after case 200, and reloads the
        // stored address by id so the shown text matches the server. With no address or no id, the
        // text views are cleared instead.
        if (addressBean != null && !StringUtils.isEmpty(addressBean.id)) {
            Api.getInstance(mContext).getAddressById(addressBean.id).subscribe(new FilterSubscriber<AddressBean>(mContext) {
                @Override
                public void onNext(AddressBean address) {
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
        } else {
            binding.address.setText("");
            binding.namePhone.setText("");
        }
    }

    /**
     * 选择员工、收货地址后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave all fields unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // A null user extra still overwrites userInfo with null, which makes confirm
                    // ask for a person again.
                    UserInfo pickedUser = data.getParcelableExtra("user");
                    userInfo = pickedUser;
                    if (pickedUser != null) {
                        binding.rspEmpName.setText(userInfo.realmGet$name());
                        // A matCenter person changes the hint wording from "suggested" to "must
                        // be" a multiple of hintNum. The quantity itself is sent exactly as typed.
                        if (pickedUser.realmGet$matCenter()) {
                            binding.moveNum.setHint("必须为" + hintNum + "的倍数");
                        } else {
                            binding.moveNum.setHint("建议为" + hintNum + "的倍数");
                        }
                    }
                    break;
                case 200:
                    AddressBean tempAddress = data.getParcelableExtra("address");
                    // The picked address replaces whatever getLastAddress loaded; onResume then
                    // re-fetches it by id.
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
