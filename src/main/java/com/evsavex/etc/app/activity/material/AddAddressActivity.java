/*
 * Screen for entering a new delivery address and sending it to the server. On start it reads a
 * province/city/district JSON asset into three parallel nested lists that feed a three-level
 * picker. Choosing a row in the picker, or resolving the device location after the location
 * permission is granted, fills the region text and the province, city and region fields. The
 * confirm button validates the form. It then copies those fields, together with the typed contact,
 * phone and detail, into an AddressBean, posts it through Api and closes the screen on success.
 */
package com.evsavex.etc.app.activity.material;

import android.Manifest;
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
import com.evsavex.etc.app.databinding.ActivityAddAddressBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.GetJsonDataUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 新增收货地址
 */

public class AddAddressActivity extends StaffTopBarBaseActivity {
    private ActivityAddAddressBinding binding;
    /**
     * Province level of the picker. options2Items and options3Items are indexed in step with it:
     * options2Items.get(p) holds the city names of province p, and options3Items.get(p).get(c)
     * holds the districts of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Province, city and region as last chosen by the picker or by location lookup. They stay null
     * until one of those runs, and addAddress sends them as they are.
     */
    private String province;
    private String city;
    private String region;

    @Override
    public int getContentView() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityAddAddressBinding) getContentViewBinding();
        setTitle("新增收货地址");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        // Runs before the listeners are set, so the picker lists are already filled when the
        // region field is first tapped.
        initJsonData();
        //确认
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAddress();
            }
        });
        //城市
        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        province = options1Items.get(options1).getName();
                        city = options2Items.get(options1).get(option2);
                        region = options3Items.get(options1).get(option2).get(options3);
                        // The three names are joined with no separator, and addAddress later sends
                        // this displayed text as the address field.
                        binding.city.setText(options1Items.get(options1).getName()
                                + options2Items.get(options1).get(option2)
                                + options3Items.get(options1).get(option2).get(options3));
                    }
                })
                        .setTitleText("选择省市区")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .build();

                //一级选择器
                pvOptions.setPicker(options1Items);
                //二级选择器
                pvOptions.setPicker(options1Items, options2Items);
                //三级选择器
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
            }
        });
        //地图选址
        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before the permission request; the denied branch,
                // onGetAddress and onError each hide it again.
                showLoadingDialog();
                new MyRxPermissions(mContext).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(granted -> {
                            if (granted) {
                                LocationUtil.getInstance(mContext).setAddressCallback(new LocationUtil.AddressCallback() {
                                    @Override
                                    public void onGetAddress(Address address) {
                                        hideLoadingDialog();
                                        // A null address leaves the form and the three region
                                        // fields unchanged.
                                        if(null == address){
                                            return;
                                        }
                                        String country = address.getCountryName();
                                        // A missing admin area, locality or sub-locality becomes
                                        // an empty string, so the joined text below never contains
                                        // "null". Country and feature name are only logged, and
                                        // feature is guarded separately when written to the detail
                                        // field.
                                        String area = address.getAdminArea()==null?"":address.getAdminArea();
                                        String local = address.getLocality()==null?"":address.getLocality();
                                        String sublocal = address.getSubLocality()==null?"":address.getSubLocality();
                                        String feature = address.getFeatureName();
                                        Log.e("MainActivity", "定位地址"+country+area+local+sublocal+feature);
                                        binding.city.setText(area+local+sublocal);
                                        binding.etAddress.setText(feature==null?"":feature);
                                        // Location values overwrite any earlier picker choice, and
                                        // they come from the geocoder's fields rather than from
                                        // the asset lists.
                                        province = area;
                                        city = local;
                                        region = sublocal;
                                    }

                                    @Override
                                    public void onGetLocation(double lat, double lng) {
                                        Log.e("MainActivity", "定位经纬度lat:"+lat+";lng:"+lng);
                                    }

                                    @Override
                                    public void onError(String msg) {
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
     * Checks run top to bottom and stop at the first failure with a message, so only one problem
     * is reported per tap. The phone must be non-empty and must also pass StringUtils.isMobile.
     */
    private void addAddress() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        // This local shadows the city field. It holds the displayed province+city+district text,
        // while this.city below is the city name kept from the picker or from location.
        String city = binding.city.getText().toString().trim();
        String address = binding.etAddress.getText().toString().trim();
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
        // Only the displayed text is checked here, not the province, city and region fields.
        if (StringUtils.isEmpty(city)) {
            showMessage("请选择省市区");
            return;
        }

        if (StringUtils.isEmpty(address)) {
            showMessage("请输入详细地址");
            return;
        }
        // The loading dialog is hidden again in both onNext and onError.
        showLoadingDialog();
        AddressBean bean = new AddressBean();
        bean.detail = address;
        bean.contact = name;
        bean.phone = phone;
        bean.address = city;
        bean.province = province;
        bean.city = this.city;
        bean.region = region;
        Api.getInstance(mContext).addAddress(bean)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        showMessage("新增地址成功");
                        // Closing returns to the calling screen; AddressListActivity reloads its
                        // list in onResume.
                        finish();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    //从asset里面获取省市区JSON数据
    private void initJsonData() {
        // Builds the three picker levels from the province.json asset. For each province i,
        // options2Items gets its city names at index i, and options3Items gets one district list
        // per city in the same order. If parsing yields no provinces, all three lists stay empty.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // Keeps the third level as long as the second, so a city with a null or empty
                    // district list still has one selectable entry.
                    city_AreaList.add("");
                } else {

                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }


    }

    /**
     * Parses a JSON array of province objects one element at a time with Gson. Any exception is
     * printed, and the list built so far is returned, so bad input gives a shorter or empty list
     * instead of an error.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject yields null for an element that is not an object. The exception
                // from toString then lands in the catch below and ends parsing at that element.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }
}
