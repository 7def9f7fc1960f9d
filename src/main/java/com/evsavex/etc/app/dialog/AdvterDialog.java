/*
 * Shows a full-screen advert image and limits how often it appears, keeping a per-advert display
 * count as JSON in SPManger under "SP_ADVTER_DIALOG". A caller sets the advert on the nested
 * Builder, which restores any stored count for the same id. Builder.create then inflates the
 * layout, wires the close and image taps, and hands the advert to the dialog. isShow() decides
 * from the frequency rule whether the advert may appear, and show() raises and saves the count.
 * The key holds one record, so a new advert id starts from whatever counts it already carries.
 */
package com.evsavex.etc.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.base.library.utils.TimeUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.AdvertInfo;
import com.evsavex.etc.app.config.ConfigStatistics;
import com.evsavex.etc.app.utils.LaunchUtil;
import com.evsavex.etc.app.utils.SPManger;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class AdvterDialog extends Dialog {

    Builder builder;
    Context context;
    AdvertInfo advertInfo;

    public AdvterDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AdvterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    /**
     * A frequency of 0 means no limit. A negative frequency is a lifetime cap of |frequency|: with
     * -2 and alreadyNum 2 this returns false. A positive frequency is a daily cap: with 3,
     * alreadyNum 3 and alreadyTime yesterday, the count resets to 0 and this returns true.
     */
    public boolean isShow() {
        if(advertInfo==null){
            return false;
        }
        if(advertInfo.frequency!=0){
            if (advertInfo.frequency < 0) {
                if (advertInfo.alreadyNum >= Math.abs(advertInfo.frequency)) {
                    return false;
                }
            } else {
                if (!TimeUtil.isSameDay(advertInfo.alreadyTime, System.currentTimeMillis())) {
                    // The reset changes only the in-memory object. It is written to storage the
                    // next time show() saves the advert.
                    advertInfo.alreadyNum = 0;
                }
                if (advertInfo.alreadyNum >= Math.abs(advertInfo.frequency)) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * The count and time are raised before the dialog appears and stored as the whole advert JSON,
     * so the next Builder.setAdvertInfo with the same id picks them up.
     */
    @Override
    public void show() {
        advertInfo.alreadyNum++;
        advertInfo.alreadyTime=System.currentTimeMillis();
        Gson gson = new Gson();
        String advertJson = gson.toJson(advertInfo);
        SPManger.instance().put("SP_ADVTER_DIALOG",advertJson);
        super.show();
    }

    protected AdvterDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Called from every constructor. It makes the status bar transparent and lets content draw
     * behind it, on API 21 and above only.
     */
    public void init() {
        Window window = getWindow();
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();

    }


    public static class Builder {

        AdvertInfo advertInfo;
        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Uses the AppDialog style and a match-parent content view. Back and outside taps do not
         * close the dialog because of setCancelable(false), so ivClose or a handled image tap are
         * the ways out.
         */
        public AdvterDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final AdvterDialog dialog = new AdvterDialog(context, R.style.AppDialog);
            View layout = inflater.inflate(R.layout.dialog_advter, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView ivAdvter=layout.findViewById(R.id.ivAdvter);
            if(advertInfo!=null){
                Glide.with(context).load(advertInfo.url).into(ivAdvter);
            }

            layout.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            ivAdvter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is logged on every image tap. The dialog closes only when a
                    // non-empty toUrlAndroid was launched, so an advert without a target stays
                    // open.
                    ConfigStatistics.onEventObject(Builder.this.context, "event_34");
                    if(advertInfo!=null) {
                        if(!TextUtils.isEmpty(advertInfo.toUrlAndroid)) {
                            LaunchUtil.launchActivityByUrl(v.getContext(), advertInfo.toUrlAndroid);
                            dialog.dismiss();
                        }
                    }
                }
            });

            dialog.setCancelable(false);
            dialog.setBuilder(this);
            dialog.advertInfo=advertInfo;
            return dialog;
        }

        /**
         * When the stored advert has the same id as info, its alreadyNum and alreadyTime are
         * copied onto info so the frequency rule keeps counting across launches. Any failure while
         * reading or parsing the stored record is swallowed, and info is kept with the counts it
         * already had.
         */
        public Builder setAdvertInfo(AdvertInfo info) {
            try {
                String advertJson = (String) SPManger.instance().get("SP_ADVTER_DIALOG","");
                AdvertInfo oldAd=null;
                if(!TextUtils.isEmpty(advertJson)){
                    Gson gson = new Gson();
                    oldAd=gson.fromJson(advertJson,AdvertInfo.class);
                }
                if(oldAd!=null&&oldAd.id.equals(info.id)){
                    info.alreadyNum=oldAd.alreadyNum;
                    info.alreadyTime=oldAd.alreadyTime;
                }
            }catch (Exception e){
            }
            this.advertInfo = info;
            return this;
        }

    }


}
