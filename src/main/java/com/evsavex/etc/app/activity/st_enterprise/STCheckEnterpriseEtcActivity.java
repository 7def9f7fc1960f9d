/*
 * Lets a staff member enter a vehicle plate, its plate color and the handling enterprise, then
 * submits them to open an enterprise ETC. The plate field drives the color choices: reaching eight
 * characters swaps the radio group to the two new-energy colors, and going back to seven swaps it
 * back, clearing the selection each time. The enterprise choice comes back from
 * SearchEnterpriseActivity through onActivityResult. When the intent carries an ownerInfo, or an
 * orderid to fetch one with, the fields are prefilled and the plate is locked. Next validates the
 * three inputs, posts an OwnerInfo built from them and forwards it to STCheckCarActivity.
 */
package com.evsavex.etc.app.activity.st_enterprise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.SelectEtcTypeActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckCarActivity;
import com.evsavex.etc.app.activity.stInfo.STCheckIdentityActivity;
import com.evsavex.etc.app.activity.stInfo.SelectStrategyActivity;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.EnterpriseInfo;
import com.evsavex.etc.app.bean.OwnerInfo;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityStCheckEnterpriseEtcBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.responses.QueryOwnerRes;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.KeyboardUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 员工端-车辆录入-开通企业etc
 */
public class STCheckEnterpriseEtcActivity extends StaffTopBarBaseActivity {
    ActivityStCheckEnterpriseEtcBinding binding;

    /*车牌号键盘*/
    KeyboardUtil keyboardUtil;

    /*办理企业*/
    EnterpriseInfo nowSelectEnterprise;

    /**
     * Selected color, held as the radio button's text, e.g. "黄牌". Null means no choice and blocks
     * Next. On submit it is the key looked up in mapLicensePlateColorID.
     */
    String licensePlateColor;
    /**
     * Maps each plate-color name to the code sent as colorCode. It is filled in initContentData.
     */
    Map<String, String> mapLicensePlateColorID = new HashMap<>();

    /**
     * Colors offered by default and whenever the plate drops back to seven characters.
     */
    String[] strsLicensePlateColor = {"黄牌", "蓝牌"};
    /**
     * Colors offered once the plate reaches eight characters.
     */
    String[] strsLicensePlateColorNew = {"渐变绿牌", "黄绿双拼牌"};

    /*现在正在显示的车牌颜色*/
    String[] nowStrsLicensePlateColor = strsLicensePlateColor;

    /*车主信息*/
    OwnerInfo ownerInfo;

    /*跳转过来时，携带的订单号*/
    private String orderid;
    /**
     * etc方案id
     */
    private String strategyId;
    /**
     * Etc方案名称
     */
    private String strategyName;

    /*搜索企业*/
    public static final int REQ_SEARCH_ENTERPRISE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen by class name so other screens can close it through
        // DestroyActivityUtil. onDestroy removes the entry.
        DestroyActivityUtil.addDestoryActivityToMap(this, STCheckEnterpriseEtcActivity.class.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(STCheckEnterpriseEtcActivity.class.getName());
    }

    @Override
    public int getContentView() {
        return R.layout.activity_st_check_enterprise_etc;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("车辆录入");
        binding = getContentViewBinding();

        // Index 5 is the first space, so the range 6 to 8 (end exclusive) covers exactly the two
        // characters between the spaces. That range gets 1.3x size, the main color and bold.
        SpannableString ss = new SpannableString("您正在办理 货车 ETC");
        TextSpanUtil.setRelativeTextSize(ss, 1.3F, 6, 8);
        TextSpanUtil.setSpanColor(ss, getResources().getColor(R.color.mainColor), 6, 8);
        TextSpanUtil.setStyleSpan(ss, Typeface.BOLD, 6, 8);
        binding.tvTip.setText(ss);

        // Starts with the standard colors, matching the initial value of nowStrsLicensePlateColor.
        addLicensePlateColorView(strsLicensePlateColor);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The keys must equal the radio button texts, because licensePlateColor holds that text
        // and is looked up here on submit.
        mapLicensePlateColorID.put(strsLicensePlateColor[0], "1");
        mapLicensePlateColorID.put(strsLicensePlateColor[1], "0");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[0], "4");
        mapLicensePlateColorID.put(strsLicensePlateColorNew[1], "5");

        /*监听RadioGroup的点击事件*/
        this.binding.rgLicensePlateColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A value of -1 comes from clearCheck, which the plate watcher calls when it swaps
                // the color set. The watcher then nulls licensePlateColor itself.
                if (checkedId != -1) {//选中具体元素时
                    // Reads the color name from the button text. The text is transparent on screen
                    // but still holds the name.
                    RadioButton radioButton = binding.rgLicensePlateColor.findViewById(group.getCheckedRadioButtonId());
                    licensePlateColor = radioButton.getText().toString();
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                }
            }
        });

        binding.etLicensePlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reaching eight characters switches to the new-energy colors and drops the
                // previous choice, which the new set may not contain. This repeats on any change
                // that leaves the text at eight characters.
                if (s.length() == 8) {
                    binding.rgLicensePlateColor.clearCheck();
                    licensePlateColor = null;
                    nowStrsLicensePlateColor = strsLicensePlateColorNew;
                    addLicensePlateColorView(strsLicensePlateColorNew);
                } else if (s.length() == 7 && nowStrsLicensePlateColor == strsLicensePlateColorNew) {
                    binding.rgLicensePlateColor.clearCheck();
                    licensePlateColor = null;
                    nowStrsLicensePlateColor = strsLicensePlateColor;
                    addLicensePlateColorView(strsLicensePlateColor);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                /*第二位不是大写字母时，只保留第一位*/
                if (editable.length() >= 2
                        && (editable.toString().charAt(1) > 90 || editable.toString().charAt(1) < 65)) {
                    /*删除textchanged监听，防止死循环*/
                    CharSequence firstChar = editable.subSequence(0, 1);
                    // setText would fire this watcher again, so the watcher is detached around the
                    // rewrite. setSelection(1) puts the cursor after the kept character.
                    binding.etLicensePlate.removeTextChangedListener(this);
                    binding.etLicensePlate.setText(firstChar);
                    binding.etLicensePlate.setSelection(1);
                    binding.etLicensePlate.addTextChangedListener(this);
                }
            }
        });

        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // On finger release, the system keyboard for the enterprise field is closed, and
                // the custom plate keyboard is created once and then shown. Returning false lets
                // the EditText still handle the touch itself.
                if (action == MotionEvent.ACTION_UP) {
                    hideSoftKeyboard(binding.etEnterprise);

                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(mContext, binding.etLicensePlate);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    }
                }
                return false;
            }
        });

        binding.rlEnterprise.setOnClickListener(v->{
            if (keyboardUtil != null) {
                keyboardUtil.hideKeyboard();
            }
            // The chosen enterprise arrives in onActivityResult under this request code.
            RouterManager.next(STCheckEnterpriseEtcActivity.this, SearchEnterpriseActivity.class, REQ_SEARCH_ENTERPRISE);
        });

        binding.btnNext.setOnClickListener(v->{
            // The checks run in order, so only the first missing input is reported. Seven is the
            // shortest plate accepted.
            if (binding.etLicensePlate.getText().length() < 7) {
                showMessage("请输入车牌号");
            } else if (licensePlateColor == null) {
                showMessage("请选择车牌颜色");
            } else if (nowSelectEnterprise == null) {
                showMessage("请选择办理企业");
            } else {
                net_subCompanyCarApply();
            }
        });

        // The strategy pair is used only when net_subCompanyCarApply has to build a new OwnerInfo.
        this.orderid = getIntentString("orderid");
        this.strategyId = getIntentString("strategyId");
        this.strategyName = getIntentString("strategyName");

        ownerInfo = getIntentParcelable("ownerInfo");
        if (ownerInfo != null) initOwnerViewData();
        // With only an order id, the vehicle is fetched through netOwnerInfo and prefilled once
        // the response arrives.
        if (!TextUtils.isEmpty(orderid) && ownerInfo == null) {
            netOwnerInfo(orderid);
        }
    }

    public void initOwnerViewData() {
        if (ownerInfo == null) return;

        // A prefilled plate cannot be edited on this screen.
        binding.etLicensePlate.setEnabled(false);

        // This value is provisional. setText below can null it through the watcher, and a matching
        // radio check replaces it with the button text.
        licensePlateColor = ownerInfo.plateColor;
        nowSelectEnterprise = new EnterpriseInfo();
        nowSelectEnterprise.id = ownerInfo.companyId;
        nowSelectEnterprise.companyName = ownerInfo.companyName;

        // setText fires the plate watcher, so an eight-character plate has already rebuilt the
        // new-energy set before the branch below runs.
        binding.etLicensePlate.setText(ownerInfo.plateNumber);
        if (ownerInfo.plateNumber.length() == 8) {
            nowStrsLicensePlateColor = strsLicensePlateColorNew;
            addLicensePlateColorView(strsLicensePlateColorNew);
        } else {
            nowStrsLicensePlateColor = strsLicensePlateColor;
        }

        // Matches on the color stem. "黄牌" minus "牌" and "黄色" minus "色" are both "黄", so button id
        // 0 is checked. Ids equal the array index, and check() fires the group listener, which
        // stores the "牌" form that the submit map needs.
        for (int i = 0; i < nowStrsLicensePlateColor.length; i++) {
            if (nowStrsLicensePlateColor[i].replace("牌", "")
                    .equals(ownerInfo.plateColor.replace("色", ""))) {
                binding.rgLicensePlateColor.check(i);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the custom plate keyboard if it is open. The screen is left only when
        // the keyboard is already closed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Next stays disabled after a successful submit, so re-enabling it here allows another
        // attempt after returning from the next screen.
        binding.btnNext.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SEARCH_ENTERPRISE && resultCode == RESULT_OK) {
            // SearchEnterpriseActivity returns its choice under "enterprise". The name is shown
            // only when both the enterprise and its name are present.
            nowSelectEnterprise = data.getParcelableExtra("enterprise");
            if (nowSelectEnterprise != null && nowSelectEnterprise.companyName != null) {
                binding.etEnterprise.setText(nowSelectEnterprise.companyName);
            }
        }
    }

    /**
     * 添加车牌颜色选择的View
     */
    public void addLicensePlateColorView(String[] licensePlateColor) {
        // Clears the previous set so that only one color set is in the group at a time.
        binding.rgLicensePlateColor.removeAllViews();
        for (int i = 0; i < licensePlateColor.length; i++) {
            RadioButton radioButton = new RadioButton(STCheckEnterpriseEtcActivity.this);
            // Each option is 104 x 44 dp, with an 8 dp left gap before every button after the
            // first.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(DensityUtil.dip2px(mContext, 104),
                    DensityUtil.dip2px(mContext, 44));
            //添加间隔
            if (i != 0) {
                layoutParams.setMargins(DensityUtil.dip2px(this, 8), 0, 0, 0);
            }
            radioButton.setLayoutParams(layoutParams);
            //让前面的小圆圈不显示
            radioButton.setButtonDrawable(null);
            // The background image carries the color's look. The text is set transparent below so
            // only the image shows, while the group listener can still read the name from the
            // text.
            radioButton.setBackgroundResource(EtcDataConfig.getColorRadioBg(licensePlateColor[i]));
            binding.rgLicensePlateColor.addView(radioButton);
            // The id equals the array index, which is what initOwnerViewData passes to check().
            radioButton.setId(i);
            radioButton.setText(licensePlateColor[i]);
            radioButton.setTextColor(Color.TRANSPARENT);
        }
    }

    /**
     * 关闭软键盘
     */
    public void hideSoftKeyboard(View v) {
        if (v != null) {
            InputMethodManager inputManager = (InputMethodManager) mContext.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 员工子公司办理车辆
     *
     */
    public void net_subCompanyCarApply() {
        // Next stays disabled until the request fails or the screen resumes, which prevents
        // duplicate submits.
        binding.btnNext.setEnabled(false);
        // A new record takes the strategy from the intent, while a prefilled record keeps its own.
        if (ownerInfo == null) {
            ownerInfo = new OwnerInfo();
            ownerInfo.strategyId = strategyId;
            ownerInfo.strategyName = strategyName;
        }
        ownerInfo.plateNumber = binding.etLicensePlate.getText().toString();
        // Looks up the code by button text; for example, "蓝牌" gives "0".
        ownerInfo.colorCode = mapLicensePlateColorID.get(licensePlateColor);
        ownerInfo.companyId = nowSelectEnterprise.id;
        /*转换成"黄色"格式*/
        String licensePlateColor = this.licensePlateColor.replace("牌", "") + "色";
        ownerInfo.plateColor = licensePlateColor;

        showLoadingDialog();
        Api.getInstance(mContext).subCompanyCarApply(ownerInfo)
                .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
                    @Override
                    public void onNext(Map<String, String> map) {
                        //销毁方案选择和ETC类型选择页面
                        DestroyActivityUtil.destoryActivity(SelectStrategyActivity.class.getName());
                        DestroyActivityUtil.destoryActivity(SelectEtcTypeActivity.class.getName());

                        String userOrderId = map.get("userOrderId");
                        String driverId = map.get("driverId");
                        String etcOrderId = map.get("etcOrderId");
                        String cardType = map.get("cardType");
                        // The returned order ids are stored on ownerInfo, which carries them to
                        // STCheckCarActivity.
                        ownerInfo.userOrderId = userOrderId;
                        ownerInfo.driverId = driverId;
                        ownerInfo.etcOrderId = etcOrderId;
                        ownerInfo.cardType = cardType;
                        hideLoadingDialog();

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ownerInfo", ownerInfo);
                        RouterManager.next(mContext,STCheckCarActivity.class, bundle);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs first. Then the dialog is hidden, the subscriber's
                        // error text is shown, and Next is enabled again for a retry.
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage(error);
                        binding.btnNext.setEnabled(true);
                    }
                });
    }


    /*
            获取车辆信息
            */
    public void netOwnerInfo(String orderId) {
        showLoadingDialog();
        Api.getInstance(this).queryCompanyCarInfo(orderId)
                .subscribe(new FilterSubscriber<QueryOwnerRes>(this) {

                    @Override
                    public void onNext(QueryOwnerRes ownerRes) {
                        hideLoadingDialog();
                        //存在驾驶人信息时，将驾驶人信息拷贝到车辆信息
                        if (null != ownerRes.driver){
                            ownerRes.trucks.name = ownerRes.driver.name;
                            ownerRes.trucks.idCard = ownerRes.driver.idCard;
                            ownerRes.trucks.mobileNumber = ownerRes.driver.mobileNumber;
                            ownerRes.trucks.idUrlUp = ownerRes.driver.idUrlUp;
                            ownerRes.trucks.idUrlDown = ownerRes.driver.idUrlDown;
                            ownerRes.trucks.address = ownerRes.driver.address;
                            ownerRes.trucks.ocrName = ownerRes.driver.ocrName;
                            ownerRes.trucks.ocrIdCard = ownerRes.driver.ocrIdCard;
                            ownerRes.trucks.etcCustomerId = ownerRes.driver.etcCustomerId;
                        }else {
                            ownerRes.trucks.etcCustomerId = ownerRes.etcCustomerId;
                        }
                        // Order-level fields always move onto the same record, so ownerInfo holds
                        // the ids and strategy that the submit and later steps use.
                        ownerRes.trucks.companyId = ownerRes.companyId;
                        ownerRes.trucks.companyName = ownerRes.companyName;
                        ownerRes.trucks.etcOrderId = ownerRes.etcOrderId;
                        ownerRes.trucks.userOrderId = ownerRes.userOrderId;
                        ownerRes.trucks.thirdUserId = ownerRes.thirdUserId;
                        ownerRes.trucks.obuOrderId = ownerRes.obuOrderId;
                        ownerRes.trucks.cardType = ownerRes.cardType;
                        ownerRes.trucks.thirdOrderId = ownerRes.thirdOrderId;
                        ownerRes.trucks.strategyId = ownerRes.strategyId;
                        ownerRes.trucks.strategyName = ownerRes.strategyName;

                        // Prefilling happens here because the fetch is asynchronous and the record
                        // only exists once the response arrives.
                        ownerInfo = ownerRes.trucks;
                        initOwnerViewData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoadingDialog();
                        // Without the order data the screen cannot continue, so it closes.
                        showMessage("获取订单信息失败");
                        finish();
                    }
                });
    }
}
