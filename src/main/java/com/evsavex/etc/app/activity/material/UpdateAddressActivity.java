/*
 * Lets the user edit a delivery address passed in through the intent and save it to the server.
 * The incoming AddressBean fills the form and seeds province, city and region. Those three can
 * then be replaced from a three-level picker built from the bundled province.json, or from the
 * device's current location. On confirm the form is checked field by field and copied back into
 * the same AddressBean, which is sent with Api.updateAddress. On success the edited bean is
 * returned to the caller under "address" with RESULT_OK.
 */
package com.evsavex.etc.app.activity.material;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.base.library.utils.LocationUtil;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.AddressBean;
import com.evsavex.etc.app.bean.JsonBean;
import com.evsavex.etc.app.databinding.ActivityUpdateAddressBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.GetJsonDataUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

public class UpdateAddressActivity extends StaffTopBarBaseActivity {

    /**
     * Picker data built by initJsonData: the province list, then each province's city names, then
     * each city's area names. Index i in all three lists refers to the same province, and index j
     * in the inner lists refers to the same city.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private ActivityUpdateAddressBinding binding;
    private AddressBean addressBean;
    /**
     * These keep the last values picked on the wheels or located, and are submitted separately
     * from the text shown in binding.city.
     */
    private String province, city, region;

    @Override
    public int getContentView() {
        return R.layout.activity_update_address;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityUpdateAddressBinding) getContentViewBinding();
        setTitle("修改收货地址");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The caller must put an AddressBean under "addressBean", because it is dereferenced right
        // away and later changed and returned.
        addressBean = (AddressBean) getIntentParcelable("addressBean");

        binding.etName.setText(addressBean.contact);
        binding.etPhone.setText(addressBean.phone);
        binding.city.setText(addressBean.address);
        binding.etAddress.setText(addressBean.detail);
        province = addressBean.province;
        city = addressBean.city;
        region = addressBean.region;

        // Built before the listeners are set, so the picker opened from binding.city finds its
        // lists already filled.
        initJsonData();

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etName.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                // This local city shadows the field of the same name, which is why the field is
                // reached below as UpdateAddressActivity.this.city.
                String city = binding.city.getText().toString().trim();
                String detail = binding.etAddress.getText().toString().trim();

                // Checks run in form order and stop at the first failure, so each tap shows one
                // message and no request is sent until every field passes.
                if (StringUtils.isEmpty(name)) {
                    showMessage("请输入收件人");
                    return;
                }
                if (StringUtils.isEmpty(phone)) {
                    showMessage("请输入手机号");
                    return;
                }
                if (!StringUtils.isMobile(phone)) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                if (StringUtils.isEmpty(city)) {
                    showMessage("请选择省市区");
                    return;
                }
                if (StringUtils.isEmpty(detail)) {
                    showMessage("请输入详细地址");
                    return;
                }

                showLoadingDialog();

                // The bean passed in is changed in place before the request, so it holds the
                // edited values whether or not the update succeeds; the result intent carries this
                // same object back.
                addressBean.detail = detail;
                addressBean.contact = name;
                addressBean.phone = phone;
                addressBean.address = city;
                addressBean.province = province;
                addressBean.city = UpdateAddressActivity.this.city;
                addressBean.region = region;

                Api.getInstance(mContext).updateAddress(addressBean).subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage("修改地址成功");
                        Intent intent = new Intent();
                        intent.putExtra("address", addressBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's handling runs first, then the loading dialog is
                        // closed and the subscriber's error text is shown, with the screen left
                        // open.
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
            }
        });

        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        province = options1Items.get(options1).getName();
                        // The indices look up the nested lists in step. For example, picks (2, 0,
                        // 3) give the name of province 2, options2Items[2][0] and
                        // options3Items[2][0][3], and the label joins them with no separator. A
                        // city with no areas yields a region of "" from the placeholder added in
                        // initJsonData.
                        UpdateAddressActivity.this.city = options2Items.get(options1).get(options2);
                        region = options3Items.get(options1).get(options2).get(options3);

                        binding.city.setText(options1Items.get(options1).getName() + options2Items.get(options1).get(options2) + options3Items.get(options1).get(options2).get(options3));
                    }
                })
                        .setTitleText("选择省市区")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) // 设置选中项文字颜色
                        .setContentTextSize(20)
                        .build();

                pvOptions.setPicker(options1Items);//一级选择器
                pvOptions.setPicker(options1Items, options2Items);//二级选择器
                // Only the three-list call supplies the area wheel. The nested lists must keep the
                // shape built in initJsonData, or the lookups in onOptionsSelect go out of range.
                pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
                pvOptions.show();
            }
        });
        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading dialog opened here is closed on denial, on an address result or on a
                // location error; onGetLocation does not close it.
                showLoadingDialog();
                new MyRxPermissions(mContext)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(b -> {
                            if (b) {
                                // Registered only when permission is granted; the else branch
                                // reports failure instead.
                                LocationUtil.getInstance(mContext).setAddressCallback(new LocationUtil.AddressCallback() {
                                    @Override
                                    public void onGetAddress(Address address) {
                                        hideLoadingDialog();

                                        // A null Address leaves the form unchanged, although the
                                        // dialog has already been closed.
                                        if (address == null) return;
                                        String countryName = address.getCountryName();//国家名称
                                        String adminArea = address.getAdminArea();//省份
                                        String locality = null;//城市
                                        locality = address.getLocality();
                                        String subLocality = address.getSubLocality();//区县
                                        String featureName = address.getFeatureName();//街道
                                        Log.e("MainActivity", "定位地址" + countryName + adminArea + locality + subLocality + featureName);

                                        // province, city and region follow the located place so
                                        // they are submitted in step with this text.
                                        province = nullToEmpty(adminArea);
                                        UpdateAddressActivity.this.city = nullToEmpty(locality);
                                        region = nullToEmpty(subLocality);
                                        // nullToEmpty keeps a missing part from showing up as the
                                        // literal text null in the concatenation. For example, a
                                        // missing subLocality leaves just adminArea + locality.
                                        // The detail field is overwritten with the sub-locality
                                        // followed by the feature name.
                                        binding.city.setText(nullToEmpty(adminArea) + nullToEmpty(locality) + nullToEmpty(subLocality));
                                        binding.etAddress.setText(nullToEmpty(subLocality) + nullToEmpty(featureName));
                                    }

                                    @Override
                                    public void onGetLocation(double lat, double lng) {
                                        Log.e("MainActivity", "定位经纬度lat:" + lat + ";lng:" + lng);
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        hideLoadingDialog();
                                        showMessage("定位失败");
                                    }
                                });
                            } else {
                                hideLoadingDialog();
                                showMessage("定位失败");
                            }
                        });
            }
        });
    }

    /**
     * Fills the three option lists from province.json. Each city adds exactly one entry to both
     * its province's city list and its province's area list, so options2Items.get(i).size() equals
     * options3Items.get(i).size() for every province i.
     */
    private void initJsonData() {//解析数据

        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String JsonData = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(j).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(j).getArea() == null || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Turns a JSON array text into beans one element at a time. Any exception ends the loop and
     * returns the beans parsed so far, so bad or missing data gives a partial or empty list
     * instead of an exception, and the picker then offers fewer provinces or none.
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

    /**
     * Used for both the submitted fields and the shown text, which are built from Address parts
     * that can be null.
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
