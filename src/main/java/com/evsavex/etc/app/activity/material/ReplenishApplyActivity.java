/*
 * Collects a staff replenishment request and submits it. On start it silently fetches the product
 * quota list and prefills the consignee and address from the server, while province/city/district
 * picker data is built from a bundled province.json asset into three index-aligned lists. The user
 * picks a product, which sets the quantity hint and shows or hides the device-type row, then a
 * device type and an address. The next button checks the fields in order before netSubmit posts
 * them. The selected quota and device type are shared state that netSubmit reads. Success shows a
 * dialog that closes the screen, and a quota-shortage error offers a route to the quota list.
 */
package com.evsavex.etc.app.activity.material;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.JsonBean;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.MaterialQuota;
import com.evsavex.etc.app.bean.ReplenishApplyRecord;
import com.evsavex.etc.app.databinding.ActivityReplenishApplyBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.GetJsonDataUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ReplenishApplyActivity extends StaffTopBarBaseActivity {

    ActivityReplenishApplyBinding binding;
    /**
     * Null until the first quota fetch returns; showEtcTypeMenu refetches while it is empty.
     */
    List<MaterialQuota> listMaterialQuota;
    /**
     * Null until the user picks a product; the next button refuses to submit until then.
     */
    MaterialQuota selectMaterialQuota;
    private ArrayList<KeyValueBean> listDeviceType = new ArrayList<>();
    /**
     * Defaults to the first entry (key "0") in initContentData, so it is set even when the
     * device-type row stays hidden.
     */
    KeyValueBean selectDeviceType;

    @Override
    public int getContentView() {
        return R.layout.activity_replenish_apply;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityReplenishApplyBinding) getContentViewBinding();
        setTitle("补货申请");
        setTopBarBgColor(getResources().getColor(R.color.bgContentColor));
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.mipmap.icon_back_gray);
        setTopRightButton("申请记录", R.color.text_color);
        // The picker lists are built here, before any click listener is attached, so the address
        // picker has its data by the time it can be opened.
        initJsonData();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        listDeviceType.add(new KeyValueBean("0", "双片式设备"));
        listDeviceType.add(new KeyValueBean("1", "单片式设备"));
        selectDeviceType = listDeviceType.get(0);
        binding.tvDeviceType.setText(selectDeviceType.value);
        initListener();
        // Prefetches the product list without a menu, so errors stay silent and a later tap can
        // open the menu at once.
        netEtcType(false);
        // Prefills consignee, phone and address from the server; the user can still edit them
        // before submitting.
        queryAddress();
    }

    @Override
    public void onRightMenuClick(View v) {
        super.onRightMenuClick(v);
        RouterManager.next(mContext, ReplenishApplyRecordActivity.class);
    }

    public void initListener() {
        binding.layoutProduct.setOnClickListener(v -> showEtcTypeMenu());

        binding.layoutCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        province = options1Items.get(options1).getName();
                        // options2Items and options3Items are indexed by the same province and
                        // city positions as options1Items, so the three selected indices resolve
                        // to matching names.
                        city = options2Items.get(options1).get(options2);
                        region = options3Items.get(options1).get(options2).get(options3);
                        // The shown address is the three names joined with no separator; for a
                        // city without areas the district part is the empty string added in
                        // initJsonData.
                        binding.tvAddress.setText(options1Items.get(options1).getName() + options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3));
                    }
                })

                        .setTitleText("选择省市区")

                        .setDividerColor(Color.BLACK)

                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色

                        .setContentTextSize(20)

                        .build();

                pvOptions.setPicker(options1Items);
                pvOptions.setPicker(options1Items, options2Items);
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
            }

        });

        binding.layoutDeviceType.setOnClickListener(v -> {
            new ListDialog(this, new ListDialog.StringAdapter() {
                @Override
                public int getCount() {
                    return listDeviceType.size();
                }

                @Override
                public CharSequence getItemString(int position) {
                    return listDeviceType.get(position).value;
                }

                @Override
                public void onClick(int position) {
                    selectDeviceType = listDeviceType.get(position);
                    binding.tvDeviceType.setText(selectDeviceType.value);
                }
            }).show();
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure, each with its own
                // message; the phone must be exactly 11 characters long, so a 10-character entry
                // fails at the length check.
                if (selectMaterialQuota == null) {
                    showMessage("请选择产品类型");
                    return;
                }
                if (selectDeviceType == null) {
                    showMessage("请选择设备类型");
                    return;
                }

                if (binding.etNewQuota.getText().length() == 0) {
                    showMessage("请输入补货数量");
                    return;
                }

                if (binding.etConsignee.getText().length() == 0) {
                    showMessage("请输入收货人");
                    return;
                }
                if (binding.etPhone.getText().length() == 0) {
                    showMessage("请输入联系电话");
                    return;
                }

                if (binding.etPhone.getText().length() != 11) {
                    showMessage("请输入正确的联系电话");
                    return;
                }

                // tvAddress is filled either by the picker or by queryAddress, so a prefilled
                // address passes without opening the picker.
                if (binding.tvAddress.getText().length() == 0) {
                    showMessage("请输入选择收货地址");
                    return;
                }

                if (binding.etDetailedAddress.getText().length() == 0) {
                    showMessage("请输入详细地址");
                    return;
                }
                String number = binding.etNewQuota.getText().toString();
                String userName = binding.etConsignee.getText().toString();
                String phone = binding.etPhone.getText().toString();
                String address = binding.tvAddress.getText().toString();
                String addressDetails = binding.etDetailedAddress.getText().toString();
                // Reaching this line means selectMaterialQuota and selectDeviceType are non-null,
                // which netSubmit relies on.
                netSubmit(number, userName, phone, address, addressDetails);


            }
        });
    }

    /**
     * When no quotas are loaded, this shows a loader and refetches with the menu flag set.
     * netEtcType then calls back into this method once data arrives, and that second call takes
     * the else branch because the list is no longer empty.
     */
    public void showEtcTypeMenu() {
        //产品类型
        if (StringUtils.isListEmpty(listMaterialQuota)) {
            showLoadingDialog();
            netEtcType(true);
        } else {
            new ListDialog(mContext, new ListDialog.StringAdapter() {
                @Override
                public int getCount() {
                    return listMaterialQuota.size();
                }

                @Override
                public CharSequence getItemString(int position) {
                    return listMaterialQuota.get(position).etcTypeName;
                }

                @Override
                public void onClick(int position) {
                    selectMaterialQuota = listMaterialQuota.get(position);
                    binding.tvProduct.setText(selectMaterialQuota.etcTypeName);
                    // The hint shows the quota's inventoryCheckNum as the upper limit, e.g. a
                    // value of 50 yields "当前最多可申请50".
                    binding.etNewQuota.setHint("当前最多可申请" + selectMaterialQuota.inventoryCheckNum);
                    // Only products with isSingle set expose the device-type choice; for the
                    // others the row is hidden and the choice is reset to the first entry, so an
                    // earlier pick is not submitted.
                    if (selectMaterialQuota.isSingle) {
                        binding.layoutDeviceType.setVisibility(View.VISIBLE);
                        binding.viewDivingDeviceType.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutDeviceType.setVisibility(View.GONE);
                        binding.viewDivingDeviceType.setVisibility(View.GONE);
                        selectDeviceType = listDeviceType.get(0);
                        binding.tvDeviceType.setText(selectDeviceType.value);
                    }
                }
            }).show();
        }
    }

    /**
     * isShowMenu separates the silent prefetch from a user tap: only a tap reports an empty list
     * or an error, and only a tap reopens the menu after a successful load.
     */
    public void netEtcType(boolean isShowMenu) {
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryMaterialGoodsApplicationList()).subscribe(new FilterSubscriber<List<MaterialQuota>>(mContext) {
            @Override
            public void onNext(List<MaterialQuota> data) {
                hideLoadingDialog();
                // The result is stored even when empty, so the next tap sees an empty list and
                // fetches again.
                listMaterialQuota = data;
                if (isShowMenu && StringUtils.isListEmpty(data)) {
                    showMessage("暂无可选产品类型");
                } else {
                    if (isShowMenu) {
                        showEtcTypeMenu();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isShowMenu) {
                    showMessage(error);
                }
                hideLoadingDialog();

            }
        });
    }

    public void queryAddress() {
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryReplenishApplyAddress()).subscribe(new FilterSubscriber<ReplenishApplyRecord>(mContext) {
            @Override
            public void onNext(ReplenishApplyRecord data) {
                // Null fields become empty strings, so the length checks on submit treat them as
                // blank.
                if (data != null) {
                    binding.etPhone.setText(data.phone == null ? "" : data.phone);
                    binding.etConsignee.setText(data.userName == null ? "" : data.userName);
                    binding.tvAddress.setText(data.address == null ? "" : data.address);
                    binding.etDetailedAddress.setText(data.detail == null ? "" : data.detail);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sends the quota's etcTypeId, the quota's own id as depositConfigId and the device type's key
     * as equipmentType, plus the typed fields, in one map.
     */
    public void netSubmit(String number, String userName, String phone, String address, String addressDetails) {
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", selectMaterialQuota.etcTypeId);
        map.put("depositConfigId", selectMaterialQuota.id);
        map.put("equipmentType", selectDeviceType.key.toString());
        map.put("number", number);
        map.put("userName", userName);
        map.put("phone", phone);
        map.put("address", address);
        map.put("detail", addressDetails);

        showLoadingDialog();
        // Disabling the button prevents duplicate submissions while the request is in flight. Only
        // the error path re-enables it; on success the button stays disabled until the dialog
        // closes the screen.
        binding.btnNext.setEnabled(false);
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().submitReplenishApply(map)).subscribe(new FilterSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object data) {
                hideLoadingDialog();
                CommonTipsDialog commonTipsDialog = new CommonTipsDialog(mContext, "申请成功", "补货申请提交成功，客服将在2个工作日审核，您可在“申请记录”页面查看订单信息。", null, null, "我已知晓");
                commonTipsDialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                    @Override
                    public void onRightClick() {
                        // Closes this screen once the user acknowledges the success dialog.
                        finish();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
                commonTipsDialog.show();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDialog();
                binding.btnNext.setEnabled(true);
                // A 16013 response code gets a dialog whose right button opens
                // MaterialQuotaListActivity; any other failure just shows the error text.
                if (code == 16013) {
                    CommonTipsDialog commonTipsDialog = new CommonTipsDialog(mContext, "申请失败", "您账户内该产品类型的物料额度不足，无法申请补货，请先进行额度申请。", null, "取消", "申请额度");
                    commonTipsDialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                        @Override
                        public void onRightClick() {
                            RouterManager.next(mContext, MaterialQuotaListActivity.class);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
                    commonTipsDialog.show();
                } else {
                    showMessage(error);
                }
            }
        });
    }

    /**
     * For every province, collects its city names into one list and each city's area names into a
     * nested list, so options2Items[i] and options3Items[i] line up with options1Items[i]. A city
     * with a null or empty area list gets a single empty string, so the third picker column always
     * has an entry. For example, a province with cities A (areas x, y) and B (no areas) yields [A,
     * B] and [[x, y], [""]].
     */
    private void initJsonData() {//解析数据
        String province = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        options1Items = parseData(province);
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = options1Items.get(i).getCityList().get(c).getName();
                options2Items_01.add(cityName);
                ArrayList<String> options3Items_02 = new ArrayList<>();
                if (options1Items.get(i).getCityList().get(c).getArea() == null || options1Items.get(i).getCityList().get(c).getArea().size() == 0) {
                    options3Items_02.add("");
                } else {
                    options3Items_02.addAll(options1Items.get(i).getCityList().get(c).getArea());
                }
                options3Items_01.add(options3Items_02);
            }
            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
    }

    /**
     * Parses a JSON array string element by element with Gson. Any exception stops parsing, prints
     * the trace and returns the entries read so far, so a missing or malformed asset gives an
     * empty or partial list instead of a crash.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    //省级列表
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    //市级列表
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //区级列表
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Set together with tvAddress when the user confirms a picker selection.
     */
    private String province;
    private String city;
    private String region;

}
