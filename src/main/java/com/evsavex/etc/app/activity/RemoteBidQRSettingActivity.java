/*
 * Sets up a remote-application share for a staff member: a car product, a truck product, an
 * order-handling staff member and a handling mode. On success it builds a long link, shortens it,
 * saves the settings and opens the QR screen. initData fills the selection fields from the
 * RemoteBidParameter saved in the current user's Realm, or makes the logged-in user the handler
 * when none is saved. initProductView then redraws the screen from those fields, and the product
 * dialog and a successful staff lookup both write the fields and call it again. The create button
 * validates the fields, copies them into a new RemoteBidParameter, builds the URL with createUrl
 * and passes both to getShortUrl, which saves the record only when shortening succeeds.
 */
package com.evsavex.etc.app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.RealmManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StatusBarUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.bean.EtcType;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.NewStrategyInfo;
import com.evsavex.etc.app.bean.RemoteBidParameter;
import com.evsavex.etc.app.databinding.ActivityRemoteBidQrSettingBinding;
import com.evsavex.etc.app.dialog.ListCheckHintDialog;
import com.evsavex.etc.app.dialog.SelectProductDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.realm.MyRealmManager;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RemoteBidQRSettingActivity extends StaffBaseActivity {

    ActivityRemoteBidQrSettingBinding binding;
    /**
     * The car pair counts as selected only when both the EtcType and the strategy are non-null;
     * every check in this class tests the two together.
     */
    EtcType selectCarEtcType;
    NewStrategyInfo selectCarStrategy;
    EtcType selectTruckEtcType;
    /**
     * The truck pair follows the same both-or-neither rule as the car pair.
     */
    NewStrategyInfo selectTruckStrategy;
    /**
     * Always null or an element of listMode, never a copy, because showModeDialog finds the
     * checked row with indexOf.
     */
    KeyValueBean selectMode;
    /**
     * Handler for incoming orders; while null the create button is disabled and a click on it is
     * rejected.
     */
    UserInfo selectUser;
    List<KeyValueBean> listMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remote_bid_qr_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (ActivityRemoteBidQrSettingBinding) getViewDataBinding();

        // Only when the activity fits system windows is the toolbar height changed to make room
        // for the status bar.
        if (isFitsSystemWindows()) {
            StatusBarUtils.changeHeight(binding.toolbar);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Built fresh on each initData; keys "1" and "2" are what postType stores and what the URL
        // carries, and the third argument is the hint line shown in the mode dialog.
        listMode = new ArrayList<>();
        listMode.add(new KeyValueBean("1", "普通模式", "用户需填写收货信息"));
        listMode.add(new KeyValueBean("2", "空发模式", "用户不需填写收货信息"));

        // A null result means this user has never saved settings, so only the handler gets a
        // default.
        RemoteBidParameter remoteBidParameter = searchRemoteBidParameter();
        if (remoteBidParameter == null) {
            selectUser = UserManager.getInstance(mContext).getCurUser();
        } else {
            // The handler is rebuilt from the three stored handler fields rather than fetched
            // again, so it reflects what was saved.
            selectUser = new UserInfo();
            selectUser.realmSet$id(remoteBidParameter.realmGet$handlingUserId());
            selectUser.realmSet$name(remoteBidParameter.realmGet$handlingUserName());
            selectUser.realmSet$mobileNumber(remoteBidParameter.realmGet$handlingUserPhone());

            // All four car fields must be present. If any is missing, the car pair stays
            // unselected instead of half-filled.
            if (remoteBidParameter.realmGet$carEtcTypeId() != null
                    && remoteBidParameter.realmGet$carStrategyId() != null
                    && remoteBidParameter.realmGet$carEtcTypeName() != null
                    && remoteBidParameter.realmGet$carStrategyName() != null) {
                selectCarEtcType = new EtcType();
                selectCarStrategy = new NewStrategyInfo();

                selectCarEtcType.id = remoteBidParameter.realmGet$carEtcTypeId();
                selectCarEtcType.name = remoteBidParameter.realmGet$carEtcTypeName();
                selectCarStrategy.id = remoteBidParameter.realmGet$carStrategyId();
                selectCarStrategy.name = remoteBidParameter.realmGet$carStrategyName();
            }

            if (remoteBidParameter.realmGet$truckEtcTypeId() != null
                    && remoteBidParameter.realmGet$truckStrategyId() != null
                    && remoteBidParameter.realmGet$truckEtcTypeName() != null
                    && remoteBidParameter.realmGet$truckStrategyName() != null) {
                selectTruckEtcType = new EtcType();
                selectTruckStrategy = new NewStrategyInfo();

                selectTruckEtcType.id = remoteBidParameter.realmGet$truckEtcTypeId();
                selectTruckEtcType.name = remoteBidParameter.realmGet$truckEtcTypeName();
                selectTruckStrategy.id = remoteBidParameter.realmGet$truckStrategyId();
                selectTruckStrategy.name = remoteBidParameter.realmGet$truckStrategyName();
            }

            // Matching is by key against the stored postType. If that value is null or is neither
            // "1" nor "2", selectMode stays null and the user must pick a mode again.
            for (KeyValueBean item : listMode) {
                if (item.key.equals(remoteBidParameter.realmGet$postType())) {
                    selectMode = item;
                }
            }
        }

        // Listeners must be attached first: initProductView may set the phone text, and the
        // TextWatcher then starts a staff lookup when the text is 11 characters long.
        initListener();
        initProductView();
    }

    /**
     * Opens the Realm configured for the current user's id and returns the first
     * RemoteBidParameter whose userId matches, or null. The hit is copied out with copyFromRealm
     * before the repository is closed, so callers read it after the close.
     */
    public RemoteBidParameter searchRemoteBidParameter() {
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        RealmManager localRepository = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(curUser.realmGet$id())));
        RemoteBidParameter remoteBidParameter = (RemoteBidParameter) localRepository.where(RemoteBidParameter.class).equalTo("userId", curUser.realmGet$id()).findFirst();
        if (remoteBidParameter != null) {
            remoteBidParameter = (RemoteBidParameter) localRepository.copyFromRealm(remoteBidParameter);
        }
        localRepository.close();
        return remoteBidParameter;
    }

    public void initListener() {
        binding.btnBack.setOnClickListener(v -> finish());

        // 1 selects the car product and 2 the truck product, matching showSelectProductDialog's
        // vehicleType.
        binding.rlCar.setOnClickListener(v -> {
            showSelectProductDialog(1);
        });

        binding.rlTruck.setOnClickListener(v -> {
            showSelectProductDialog(2);
        });

        binding.rlMode.setOnClickListener(v -> {
            showModeDialog();
        });

        binding.tvExplain.setOnClickListener(v -> {
            String explainStr = "1、代理员工可分享二维码或链接至微信、淘宝、抖音、门店、4S店等，适用于远程发行场景，用户扫描二维码或打开链接后，选择办理的车型，可直接提交车主信息和车辆信息，无需线下收集办理信息。<br/> 2、分享二维码前，需设置客车和货车产品，订单处理人员默认为当前登录账号（可修改）。 <br/>3、用户申请的订单，可在51管理版App中(订单-远程申请办理)中进行处理。<br/>4、办理模式中普通模式和空发模式的区别，选择普通模式，用户申请订单时需填写收货信息，办理员需在51ETC管理版App中录入快递信息。反之，在空发模式下，用户不需要填写收货信息，办理员不需要录入快递信息。 <br/>5、用户扫描二维码进入页面后，若需无车牌下单，用户点击无车牌下单即可";

            DialogBaseManager.showTitleYesNoDialog(mContext, "远程申请介绍", explainStr,
                    "我已知晓", null, (dialog, which) -> {
                    }).show();
        });

        // Clearing the text goes through the TextWatcher, which hides this clear icon again
        // because the length becomes 0.
        binding.ivClearPhone.setOnClickListener(v -> {
            binding.etPhone.setText("");
        });

        binding.etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard search action, text that is not exactly 11 characters is
                // rejected with a message. Otherwise the loading dialog shown here is hidden by
                // either searchStaff callback.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (v.getText().length() != 11) {

                        showMessage("请输入正确的手机号码");
                        return false;
                    }
                    showLoadingDialog();
                    searchStaff(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The lookup starts automatically when the text reaches 11 characters; shorter or
                // longer text starts no lookup and leaves selectUser as it was.
                if (charSequence.length() == 11) {
                    searchStaff(charSequence.toString());
                }
                binding.ivClearPhone.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.btnCreateQR.setOnClickListener(v -> {

            // Checks run in order — handler, then at least one complete product pair, then mode —
            // and stop at the first failure.
            if (selectUser == null) {
                showMessage("请录入订单处理人员");
                return;
            }

            // The nested test fails only when both the car pair and the truck pair are incomplete;
            // one complete pair is enough.
            if (selectCarEtcType == null || selectCarStrategy == null) {
                if (selectTruckEtcType == null || selectTruckStrategy == null) {
                    showMessage("请录入客车产品或货车产品");
                    return;
                }
            }
            if (selectMode == null) {
                showMessage("请录入办理模式");
                return;
            }
            RemoteBidParameter remoteBidParameter = new RemoteBidParameter();
            // Stored under the logged-in user's id, the same key searchRemoteBidParameter queries,
            // so the next visit restores these values.
            remoteBidParameter.realmSet$userId(UserManager.getInstance(mContext).getCurUser().realmGet$id());

            remoteBidParameter.realmSet$handlingUserPhone(selectUser.realmGet$mobileNumber());
            remoteBidParameter.realmSet$handlingUserId(selectUser.realmGet$id());
            remoteBidParameter.realmSet$handlingUserName(selectUser.realmGet$name());
            // An incomplete pair leaves its four fields null, which createUrl and the next
            // initData then treat as not selected.
            if (selectCarEtcType != null && selectCarStrategy != null) {
                remoteBidParameter.realmSet$carEtcTypeId(selectCarEtcType.id);
                remoteBidParameter.realmSet$carEtcTypeName(selectCarEtcType.name);
                remoteBidParameter.realmSet$carStrategyId(selectCarStrategy.id);
                remoteBidParameter.realmSet$carStrategyName(selectCarStrategy.name);
            }
            if (selectTruckEtcType != null && selectTruckStrategy != null) {
                remoteBidParameter.realmSet$truckEtcTypeId(selectTruckEtcType.id);
                remoteBidParameter.realmSet$truckEtcTypeName(selectTruckEtcType.name);
                remoteBidParameter.realmSet$truckStrategyId(selectTruckStrategy.id);
                remoteBidParameter.realmSet$truckStrategyName(selectTruckStrategy.name);
            }
            remoteBidParameter.realmSet$postType(selectMode.key.toString());
            remoteBidParameter.realmSet$postTypeName(selectMode.value.toString());
            // The long URL is built from this parameter before shortening, and getShortUrl saves
            // it with the short one.
            getShortUrl(remoteBidParameter, createUrl(remoteBidParameter));
        });
    }

    public void initProductView() {
        if (selectUser != null) {

            // Text is set only when it differs from the field, so redrawing after a lookup does
            // not fire the TextWatcher and start the same lookup again.
            if (selectUser.realmGet$mobileNumber() != null && !selectUser.realmGet$mobileNumber().equals(binding.etPhone.getText().toString()))
                binding.etPhone.setText(selectUser.realmGet$mobileNumber());

            binding.tvHandling.setText(selectUser.realmGet$name());
        }
        if (selectCarEtcType == null || selectCarStrategy == null) {
            binding.tvCarProduct.setText("");
        } else {
            binding.tvCarProduct.setText(selectCarEtcType.name + "-" + selectCarStrategy.name);
        }
        if (selectTruckEtcType == null || selectTruckStrategy == null) {
            binding.tvTruckProudct.setText("");
        } else {
            binding.tvTruckProudct.setText(selectTruckEtcType.name + "-" + selectTruckStrategy.name);
        }
        // Enabled only with a handler and at least one complete pair; the mode is not checked here
        // but on click.
        if (selectUser == null || (selectCarEtcType == null || selectCarStrategy == null) && (selectTruckEtcType == null || selectTruckStrategy == null))
            binding.btnCreateQR.setEnabled(false);
        else binding.btnCreateQR.setEnabled(true);

        // A null mode leaves tvMode's existing text untouched.
        if (selectMode != null) {
            binding.tvMode.setText(selectMode.value);
        }
    }

    /**
     * @param vehicleType 1（客车）2（货车）
     */
    public void showSelectProductDialog(int vehicleType) {
        // For any vehicleType other than 1 or 2 the dialog gets null preselections, and its result
        // is ignored in onSelect.
        EtcType mEtcType = null;
        NewStrategyInfo mStrategyInfo = null;
        if (vehicleType == 1) {
            mEtcType = selectCarEtcType;
            mStrategyInfo = selectCarStrategy;
        } else if (vehicleType == 2) {
            mEtcType = selectTruckEtcType;
            mStrategyInfo = selectTruckStrategy;
        }
        SelectProductDialog selectProductDialog = new SelectProductDialog(vehicleType, mEtcType, mStrategyInfo);
        selectProductDialog.show(getSupportFragmentManager(), null);
        selectProductDialog.setOnSelectProductListener(new SelectProductDialog.OnSelectProductListener() {
            @Override
            public void onSelect(EtcType etcType, NewStrategyInfo strategyInfo) {
                if (vehicleType == 1) {
                    // A partial result clears the whole pair, keeping the both-or-neither rule for
                    // this vehicle type.
                    if (etcType == null || strategyInfo == null) {
                        selectCarEtcType = null;
                        selectCarStrategy = null;
                    } else {
                        selectCarEtcType = etcType;
                        selectCarStrategy = strategyInfo;
                    }
                } else if (vehicleType == 2) {
                    if (etcType == null || strategyInfo == null) {
                        selectTruckEtcType = null;
                        selectTruckStrategy = null;
                    } else {
                        selectTruckEtcType = etcType;
                        selectTruckStrategy = strategyInfo;
                    }
                }
                // Redraws the product text and recomputes whether the create button is enabled.
                initProductView();
            }
        });

    }

    public void showModeDialog() {
        ListCheckHintDialog dialog = new ListCheckHintDialog(this, "办理模式", new ListCheckHintDialog.StringAdapter() {
            @Override
            public int getCount() {
                return listMode.size();
            }

            @Override
            public CharSequence getItemString(int position) {
                KeyValueBean item = listMode.get(position);
                // The tag holds the hint text passed as the third KeyValueBean argument, so every
                // entry in listMode must carry a String there.
                String hintText = (String) item.tag;
                // Each row shows the mode name, a newline, then the hint. The colour and size
                // calls receive hintText, the part after the newline, with the hint colour and
                // 12sp converted to pixels.
                SpannableString spannableString = new SpannableString(item.value + "\n" + hintText);
                TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.text_color_hint), hintText);
                TextSpanUtil.setTextSize(spannableString, DensityUtil.sp2px(mContext, 12.0F), hintText);
                return spannableString;
            }

            @Override
            public void onClick(int position) {
                // Only tvMode is updated here. initProductView is not needed because the button's
                // enabled state does not depend on the mode.
                selectMode = listMode.get(position);
                binding.tvMode.setText(selectMode.value);
            }
        });
        if (selectMode != null) {
            // Marks the current mode as checked; for example, a restored postType "2" selects the
            // second listMode element, so index 1 is checked.
            dialog.setCheckPosition(listMode.indexOf(selectMode));
        }
        dialog.show();
    }

    public void searchStaff(String phoneNumber) {
        Api.getInstance(mContext).req(Api.getInstance(mContext).getService().queryEmployeeByPhone(phoneNumber))
                .subscribe(new FilterSubscriber<UserInfo>(mContext) {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        hideDialog();
                        // Drops a stale response: if the phone text has changed since this request
                        // was sent, the result is ignored, but the loading dialog is still hidden.
                        if (!phoneNumber.equals(binding.etPhone.getText().toString())) {
                            return;
                        }
                        if (userInfo == null) {
                            selectUser = null;
                        } else {
                            selectUser = userInfo;
                        }
                        if (selectUser != null) {
                            // The number typed in is kept as the handler's phone, and
                            // initProductView then finds it equal to the field text.
                            selectUser.realmSet$mobileNumber(phoneNumber);
                        }
                        initProductView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideDialog();
                        // The handler is cleared and the message set directly, but initProductView
                        // is not called, so the create button keeps its previous enabled state
                        // until the next redraw.
                        selectUser = null;
                        binding.tvHandling.setText("暂未查询到该员工");
                        showMessage(error);

                    }
                });
    }

    /**
     * Starts from the test base when isOnline() is false and the production base otherwise, then
     * appends applyChannel. For a car-only, mode "1" setting, the query reads applyChannel,
     * car_etcTypeId, car_strategyId, car_strategyName, handleId, sourceId, postType=1, in that
     * order.
     */
    public String createUrl(RemoteBidParameter remoteBidParameter) {
        String mUrl = "";
        if (!Api.getInstance(MyApplication.getContext()).isOnline()) {
            mUrl = "https://h5.etc-app.example/test/onlineApply/";
        } else {
            mUrl = "https://h5.etc-app.example/pro/onlineApply/";
        }
        mUrl += "?applyChannel=个人代理";
        // All four car fields are required to add the car parameters, yet only the id, strategy id
        // and strategy name go into the URL.
        if (remoteBidParameter.realmGet$carEtcTypeId() != null
                && remoteBidParameter.realmGet$carEtcTypeName() != null
                && remoteBidParameter.realmGet$carStrategyId() != null
                && remoteBidParameter.realmGet$carStrategyName() != null) {

            mUrl += "&car_etcTypeId=" + remoteBidParameter.realmGet$carEtcTypeId();
            mUrl += "&car_strategyId=" + remoteBidParameter.realmGet$carStrategyId();
            mUrl += "&car_strategyName=" + remoteBidParameter.realmGet$carStrategyName();

        }
        if (remoteBidParameter.realmGet$truckEtcTypeId() != null
                && remoteBidParameter.realmGet$truckEtcTypeName() != null
                && remoteBidParameter.realmGet$truckStrategyId() != null
                && remoteBidParameter.realmGet$truckStrategyName() != null) {

            mUrl += "&truck_etcTypeId=" + remoteBidParameter.realmGet$truckEtcTypeId();
            mUrl += "&truck_strategyId=" + remoteBidParameter.realmGet$truckStrategyId();
            mUrl += "&truck_strategyName=" + remoteBidParameter.realmGet$truckStrategyName();

        }
        // handleId is appended whether or not the handler id is set. sourceId is appended only
        // when a user is logged in, and postType only when it is non-empty.
        mUrl += "&handleId=" + remoteBidParameter.realmGet$handlingUserId();
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        if (curUser != null) {
            mUrl += "&sourceId=" + curUser.realmGet$id();
        }
        if (!TextUtils.isEmpty(remoteBidParameter.realmGet$postType())) {
            mUrl += "&postType=" + remoteBidParameter.realmGet$postType();
        }
        return mUrl;
    }

    /**
     * The loading dialog shown here is hidden in both callbacks.
     */
    public void getShortUrl(RemoteBidParameter remoteBidParameter, String url) {
        showLoadingDialog();
        Api.getInstance(RemoteBidQRSettingActivity.this).req(Api.getInstance(RemoteBidQRSettingActivity.this).getService().getShortUrl(url))
                .subscribe(new FilterSubscriber<String>(mContext) {
                    @Override
                    public void onNext(String shortUrl) {
                        hideDialog();
                        // Both the short and the long URL are stored on the record before it is
                        // written, so the saved record matches the shared link.
                        remoteBidParameter.realmSet$shortUrl(shortUrl);
                        remoteBidParameter.realmSet$url(url);

                        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
                        // Writes to the same per-user Realm that searchRemoteBidParameter reads;
                        // the repository is closed right after the single insertOrUpdate.
                        RealmManager localRepository = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(curUser.realmGet$id())));
                        localRepository.insertOrUpdate(remoteBidParameter);
                        localRepository.close();
                        // This screen is finished after opening the QR screen, so going back from
                        // there does not return to this screen.
                        RouterManager.next(mContext, RemoteBidQRActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is saved and the screen stays, so the user can press
                        // create again with the same selections.
                        super.onError(e);
                        hideDialog();
                        showMessage(error);
                    }
                });
    }
}
