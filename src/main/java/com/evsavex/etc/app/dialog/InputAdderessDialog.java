/*
 * Collects an address as a province, city and region triple chosen from a three-level picker, plus
 * a free-text detail line. The triple lives in three fields that can be preset by the setters,
 * filled from device location when any part is missing, or overwritten by a picker choice; the
 * save button reads them back. Picker data is loaded from province.json into three parallel lists
 * whose indexes line up level by level. Setters must be called before the view is created, since
 * initViewData reads them once; save hands the values to OnSelectAddressListener and closes with a
 * slide-down animation.
 */
package com.evsavex.etc.app.dialog;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.manager.ToastManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.GPSUtils;
import com.base.library.utils.LocationUtil;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.JsonBean;
import com.evsavex.etc.app.databinding.DialogInputAddressBinding;
import com.evsavex.etc.app.utils.GetJsonDataUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

public class InputAdderessDialog extends BaseDialogFragment {

    String title;
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Parallel picker data: options1Items[i] is a province, options2Items[i][c] is one of its city
     * names and options3Items[i][c][r] is one of that city's region names, so one index triple
     * addresses all three levels.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Current selection; each field can be null until it is set, picked or located, and save
     * refuses while any of the three is null.
     */
    String address;
    private String city;
    private String province;
    private String region;

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Searches the province list in order for the preset name. Returns -1 when the data is not
     * loaded, the province is empty, or no entry matches.
     */
    private int getProvincePositon(){
        int rt = -1;
        if (StringUtils.isListEmpty(options1Items)){
            return rt;
        }
        if (TextUtils.isEmpty(province)){
            return rt;
        }
        for (int i = 0; i < options1Items.size(); i++) {
            JsonBean jsonBean = options1Items.get(i);
            if (province.equals(jsonBean.getName())){
                return i;
            }
        }
        return rt;
    }

    /**
     * Searches only within the given province's city list; a -1 province, an empty list or an
     * empty city gives -1. For example, with the province at index 2 and the city third in
     * options2Items.get(2), the result is 2.
     */
    private int getCityPositon(int positionProvice){
        int rt = -1;
        if (positionProvice == -1){
            return rt;
        }
        if (options2Items == null){
            return rt;
        }
        ArrayList<String> list = options2Items.get(positionProvice);
        if (StringUtils.isListEmpty(list)){
            return rt;
        }

        if (TextUtils.isEmpty(city)){
            return rt;
        }
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (city.equals(item)){
                return i;
            }
        }

        return rt;
    }

    /**
     * Needs both earlier indexes to have been found, then searches that city's region list; any
     * missing step gives -1, which the caller turns into 0.
     */
    private int getRegionPositon(int positionProvice,int positionCity){
        int rt = -1;
        if (positionProvice == -1){
            return rt;
        }
        if (positionCity == -1){
            return rt;
        }
        if (options3Items == null){
            return rt;
        }
        if (options3Items.get(positionCity) == null){
            return rt;
        }
        ArrayList<String> list = options3Items.get(positionProvice).get(positionCity);
        if (StringUtils.isListEmpty(list)){
            return rt;
        }

        if (TextUtils.isEmpty(region)){
            return rt;
        }
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (region.equals(item)){
                return i;
            }
        }

        return rt;
    }

    DialogInputAddressBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is the dialog content and later also serves as the picker's decor
        // view.
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_input_address,null,false);

        initViewData();
        return binding.getRoot();
    }

    public void initViewData(){
        // A null title is shown as empty text rather than the word null.
        binding.tvTitle.setText(title!=null?title:"");
        // The combined line is shown only when all three parts are known, and the parts are joined
        // with no separator.
        if (city != null && province != null && region != null){
            binding.tvCity.setText(province + city + region);
        }

        binding.etAddress.setText(address!=null?address:"");

        binding.ivClose.setOnClickListener(view -> {
            close();
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: the region triple first, then the detail text, each showing
                // its own message and stopping the save.
                if (province == null || city == null || region==null){
                    ToastManager.showMessage(getActivity(),"请选择省市区");
                    return;
                }

                if (binding.etAddress.getText().length() == 0){
                    ToastManager.showMessage(getActivity(),"请输入详细地址");
                    return;
                }

                // The listener is optional; the dialog closes after a valid save whether or not a
                // listener is set.
                if (onSelectAddressListener!=null){
                    onSelectAddressListener.onSelect(province,city,region,binding.etAddress.getText().toString());
                }
                close();
            }
        });

        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On confirmation the three indexes are read from the parallel lists, which
                // updates both the fields and the displayed line.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int provinceIndex, int cityIndex, int regionIndex, View view) {
                        province = options1Items.get(provinceIndex).getName();
                        city = options2Items.get(provinceIndex).get(cityIndex);
                        region = options3Items.get(provinceIndex).get(cityIndex).get(regionIndex);
                        String tx = options1Items.get(provinceIndex).getName()
                                + options2Items.get(provinceIndex).get(cityIndex)
                                + options3Items.get(provinceIndex).get(cityIndex).get(regionIndex);
                        binding.tvCity.setText(tx);
                    }
                }).setTitleText("选择省市区")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .setDecorView(((ViewGroup) binding.getRoot()))
                        .build();


                // The lists come from initJsonData, which has already run by the time the city
                // line can be clicked.
                pvOptions.setPicker(options1Items);
                pvOptions.setPicker(options1Items, options2Items);
                pvOptions.setPicker(options1Items, options2Items, options3Items);

                int provincePosition = getProvincePositon();
                int cityPosition = getCityPositon(provincePosition);
                int regionPosition = getRegionPositon(provincePosition,cityPosition);

                // Each unmatched index becomes 0. For example, a province matched at 4 with an
                // unmatched city gives a city of -1 and therefore a region of -1, so the picker
                // opens at 4, 0, 0.
                pvOptions.setSelectOptions(provincePosition==-1?0:provincePosition,cityPosition==-1?0:cityPosition,regionPosition==-1?0:regionPosition);
                pvOptions.show();

                // Hides the soft keyboard from the detail field so it does not cover the picker.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etAddress.getWindowToken(), 0);
            }
        });

        int screenHeight = DensityUtil.getScreenHeight(getActivity());
        // The panel is 400 dp tall, and its y animates from screenHeight to screenHeight minus
        // that height. With a 2000 px screen and a 1200 px panel it ends at y 800, with its bottom
        // on the screen edge.
        int height = DensityUtil.dip2px(getActivity(), 400);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground,"alpha",0,1)).with(ObjectAnimator.ofFloat(binding.viewLayout,"y",screenHeight,screenHeight-height));
        animatorSet.setDuration(200);
        animatorSet.start();

        // Location is requested only when the preset triple is incomplete.
        if (city == null || province ==null || region==null){
            location();
        }

        // Picker data is loaded after the view is wired; it is read only when the city line is
        // clicked.
        initJsonData();
    }

    public void location(){
        // Does nothing when GPSUtils.isOpenGPS reports false; no prompt is shown here.
        if (!GPSUtils.isOpenGPS(getActivity())) {
            return;
        }
        new MyRxPermissions(getActivity())
                .request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    // The address callback is registered only when the requested permissions are
                    // granted.
                    if (aBoolean){
                        LocationUtil.getInstance(getActivity()).setAddressCallback(new LocationUtil.AddressCallback() {
                            @Override
                            public void onGetAddress(Address address) {
                                if (address == null){
                                    return;
                                }
                                String countryName = address.getCountryName();//国家
                                String adminArea = address.getAdminArea();//省
                                String locality = address.getLocality();//城市
                                String county = address.getSubLocality();//区县
                                String village = address.getFeatureName();//门牌号
                                // A located address fills the fields only while the city line is
                                // still empty, so it never replaces a preset or a pick made first.
                                // It also needs all three parts to be present.
                                if (binding.tvCity.getText().length()==0) {
                                    if (adminArea != null && locality != null && county != null) {
                                        province = adminArea;
                                        city = locality;
                                        region = county;
                                        binding.tvCity.setText(adminArea + locality + county);
                                    }
                                }
                                Log.e("MainActivity", "定位地址" + countryName+adminArea+locality+county+village);
                            }

                            @Override
                            public void onGetLocation(double lat, double lng) {
                                Log.e("MainActivity", "定位经纬度"+"lat:"+lat+";"+"lng:"+lng);
                            }

                            @Override
                            public void onError(String mag) {   }
                        });
                    }
                });
    }

    /**
     * Set once and never reset; keeps close from running twice on repeated taps or dismiss calls.
     */
    boolean isClose;
    public void close(){
        if (isClose){
            return;
        }
        isClose = true;

        int screenHeight = DensityUtil.getScreenHeight(getActivity());
        int height = DensityUtil.dip2px(getActivity(), 400);
        AnimatorSet animatorSet = new AnimatorSet();
        // Reverses the opening slide, moving from screenHeight minus height back to screenHeight
        // while the background fades out.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground,"alpha",1,0)).with(ObjectAnimator.ofFloat(binding.viewLayout,"y",screenHeight-height,screenHeight));
        animatorSet.setDuration(200);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removal waits for the slide-out; a cancelled animation dismisses as well.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();;
    }

    @Override
    public void dismiss() {
        // Outside dismiss calls also get the animated close.
        close();
    }


    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Builds one city-name list and one list of region lists per province, appended in
        // province order so their indexes match options1Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with no region data gets a single empty entry, which keeps the third
                    // picker column non-empty and keeps region index 0 valid.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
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
     * Turns each array element into a JsonBean with Gson. Any exception stops parsing and the
     * entries parsed so far are returned, so bad or missing data gives a shorter or empty list
     * rather than an error.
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

    public void setOnSelectAddressListener(OnSelectAddressListener onSelectAddressListener) {
        this.onSelectAddressListener = onSelectAddressListener;
    }

    OnSelectAddressListener onSelectAddressListener;
    /**
     * Receives the chosen province, city and region and the detail text as typed.
     */
    public interface OnSelectAddressListener{
        void onSelect(String province,String city,String region,String address);
    }
}
