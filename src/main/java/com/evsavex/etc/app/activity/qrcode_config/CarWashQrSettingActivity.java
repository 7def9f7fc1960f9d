/*
 * Lets staff pick a membership card and request a new promotion QR code for it from the server.
 * initContentView wires the listeners, and initContentData pre-selects any card saved in the
 * user's Realm and then calls queryPermission. queryPermission chains a permission query into a
 * card list request and, when permission is granted, puts a "-1" entry at the front meaning a
 * poster for the whole card list. createQrCode sends the chosen scene, stores the returned URL
 * together with the card in the user's Realm, then opens CarWashQrPromotionActivity and finishes.
 * The shared fields selectVipCard, vipTypes and hasPermission connect the network callbacks, the
 * choice dialog and the create button.
 */
package com.evsavex.etc.app.activity.qrcode_config;

import android.os.Bundle;

import com.base.library.manager.RealmManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.CarWashQrParameter;
import com.evsavex.etc.app.bean.CarWashVipCard;
import com.evsavex.etc.app.databinding.ActivityCarWashQrSettingBinding;
import com.evsavex.etc.app.dialog.ListCheckHintDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.realm.MyRealmManager;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.evsavex.etc.common.service.ServiceManage;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarWashQrSettingActivity extends StaffTopBarBaseActivity {
    private ActivityCarWashQrSettingBinding binding;
    /**
     * The current choice. It is set from the saved parameter, from the first fetched card, or from
     * the dialog; a cardTemplateId of "-1" marks the list-poster entry.
     */
    private CarWashVipCard selectVipCard;
    /**
     * The list the choice dialog shows. It stays null until a card list arrives, so the dialog is
     * empty before then.
     */
    private List<CarWashVipCard> vipTypes;
    /**
     * Written inside flatMap before the card list request starts, and read in onNext once that
     * list arrives.
     */
    private boolean hasPermission = false;

    @Override
    public int getContentView() {
        return R.layout.activity_car_wash_qr_setting;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("二维码设置");
        binding.btnCreateQR.setEnabled(true);
        initListener();
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        CarWashQrParameter qrParameter = searchCarWashQrParameter();
        // Pre-selection needs both the id and the name of the saved card. The pre-selected object
        // is newly built here, not taken from the fetched list.
        if (qrParameter != null && qrParameter.realmGet$vipCardId() != null && qrParameter.realmGet$vipCardName() != null) {
            selectVipCard = new CarWashVipCard();
            selectVipCard.cardTemplateId = qrParameter.realmGet$vipCardId();
            selectVipCard.cardName = qrParameter.realmGet$vipCardName();
            binding.tvCardType.setText(selectVipCard.cardName);
        }

        queryPermission();
    }

    private void initListener() {
        binding.tvCardType.setOnClickListener(view -> {
            showChooseCardDialog();
        });

        binding.btnCreateQR.setOnClickListener(v -> {
            if (selectVipCard == null) {
                showMessage("请选择会员卡");
                return;
            }

            // Each create builds a fresh parameter for the current user; the URL and qrType are
            // added only after the server replies.
            CarWashQrParameter qrParameter = new CarWashQrParameter();

            UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
            qrParameter.realmSet$userId(userInfo.realmGet$id());
            if (selectVipCard != null) {
                qrParameter.realmSet$vipCardId(selectVipCard.cardTemplateId);
                qrParameter.realmSet$vipCardName(selectVipCard.cardName);
            }

            createQrCode(qrParameter);
        });
    }

    /**
     * Keeps the list for the dialog, but defaults the choice to the first entry only when nothing
     * is saved yet. For example, with permission granted and no saved QR, the first entry is the
     * "-1" list poster, so that becomes the default.
     */
    private void setProductDialogData(List<CarWashVipCard> vipTypes) {
        this.vipTypes = vipTypes;
        CarWashQrParameter qrParameter = searchCarWashQrParameter();
        if (qrParameter == null) {
            selectVipCard = vipTypes.get(0);
            binding.tvCardType.setText(selectVipCard.cardName);
        }
    }

    /**
     * Fetches the card list without the permission step, so no "-1" entry is added here.
     */
    private void queryVipCard() {
        Api.getInstance(mContext).queryCarWashVipCard()
                .subscribe(new FilterSubscriber<List<CarWashVipCard>>(mContext) {
                    @Override
                    public void onNext(List<CarWashVipCard> vipCards) {
                        if (StringUtils.isListEmpty(vipCards)) return;
                        setProductDialogData(vipCards);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showMessage(error);
                    }
                });
    }

    private void queryPermission() {
        showLoadingDialog();
        Api.getInstance(mContext).queryCarWashPermission()
                .doOnError(throwable -> {
                    // If the permission query fails, the card list is still fetched by this
                    // separate request so the dialog can be filled without the list-poster entry.
                    queryVipCard();
                })
                .flatMap(result -> {
                    hasPermission = result;
                    return Api.getInstance(mContext).queryCarWashVipCard();
                })
                .subscribe(new FilterSubscriber<List<CarWashVipCard>>(mContext) {
                    @Override
                    public void onNext(List<CarWashVipCard> vipCards) {
                        hideLoadingDialog();
                        // An empty or missing list leaves vipTypes and the current choice
                        // unchanged.
                        if (StringUtils.isListEmpty(vipCards)) return;

                        if (hasPermission) {
                            CarWashVipCard card = new CarWashVipCard();
                            card.cardName = "生成会员卡列表推广码";
                            card.cardTemplateId = "-1";
                            // Inserting at index 0 keeps the list-poster entry first in the dialog
                            // and makes it the default pick in setProductDialogData.
                            vipCards.add(0, card);
                        }

                        setProductDialogData(vipCards);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    //选择会员卡弹出框
    private void showChooseCardDialog() {
        // The adapter reads vipTypes at display time and reports 0 items while it is null, so
        // opening the dialog before loading finishes shows an empty list.
        ListCheckHintDialog dialog = new ListCheckHintDialog(this, "选择会员卡", new ListCheckHintDialog.StringAdapter() {
            @Override
            public int getCount() {
                return vipTypes == null ? 0 : vipTypes.size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return vipTypes.get(position).cardName;
            }

            @Override
            public void onClick(int position) {
                selectVipCard = vipTypes.get(position);
                binding.tvCardType.setText(selectVipCard.cardName);
            }
        });

        if (vipTypes != null) {
            // List.indexOf gives -1 when the current choice is not found in the list.
            dialog.setCheckPosition(vipTypes.indexOf(selectVipCard));
        }
        dialog.show();
    }

    /**
     * 查询二维码配置信息
     */
    public CarWashQrParameter searchCarWashQrParameter() {
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        RealmManager realmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(userInfo.realmGet$id())));
        CarWashQrParameter carWashQrParameter = realmManager.where(CarWashQrParameter.class).equalTo("userId", userInfo.realmGet$id()).findFirst();
        if (carWashQrParameter != null) {
            carWashQrParameter = realmManager.copyFromRealm(carWashQrParameter);
        }

        realmManager.close();

        return carWashQrParameter;
    }

    public void createQrCode(CarWashQrParameter washQrParameter) {
        if (selectVipCard == null) return;
        HashMap<String, Object> sceneParams = new HashMap<>();
        // "-1" is sent as the scene itself. Any other card sends a JSON string of an object with
        // the userId and cardTemplateId keys.
        if (selectVipCard.cardTemplateId.equals("-1")) {//生成列表海报
            sceneParams.put("scene", "-1");
        } else {
            Map<String, String> sceneMap = new HashMap<>();
            sceneMap.put("userId", ServiceManage.getInstance().getUserService().getUserId());
            sceneMap.put("cardTemplateId", selectVipCard.cardTemplateId);
            sceneParams.put("scene", new Gson().toJson(sceneMap));
        }

        showLoadingDialog();
        Api.getInstance(this).createCarWashQrCode(sceneParams)
                .subscribe(new FilterSubscriber<String>(this) {
                    @Override
                    public void onNext(String url) {
                        hideLoadingDialog();
                        // With an empty URL the loading dialog closes but nothing is saved and the
                        // page stays open.
                        if (StringUtils.isEmpty(url)) return;//地址不存在

                        washQrParameter.realmSet$QrUrl(url);
                        if (selectVipCard.cardTemplateId.equals("-1")) {//生成列表海报
                            // qrType 1 marks a list poster; a single-card QR leaves qrType at its
                            // default.
                            washQrParameter.realmSet$qrType(1);
                        }

                        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
                        RealmManager realmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(userInfo.realmGet$id())));
                        // The parameter is written before navigating because
                        // CarWashQrPromotionActivity reads it back from this Realm when it starts.
                        realmManager.insertOrUpdate(washQrParameter);
                        realmManager.close();

                        RouterManager.next(mContext, CarWashQrPromotionActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }
}
