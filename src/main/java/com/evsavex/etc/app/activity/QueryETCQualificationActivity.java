/*
 * Checks whether a vehicle qualifies for ETC from its plate number and plate colour. The plate
 * field uses a custom KeyboardUtil keyboard, created on first touch and hidden when a colour is
 * picked or back is pressed. The send button validates the input and calls netSend. netSend posts
 * the query and passes the returned flags and message to the details screen, or offers real-name
 * authentication when the error code is 19997. While alive, the activity is registered in
 * DestroyActivityUtil's map.
 */
package com.evsavex.etc.app.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.user.RealNameAuthenticationActivity;
import com.evsavex.etc.app.adapter.LicensePlateColorAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityQueryEtcQualificationBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.DestroyActivityUtil;
import com.evsavex.etc.app.utils.KeyboardUtil;
import com.evsavex.etc.common.service.ServiceManage;

import java.util.Map;

public class QueryETCQualificationActivity extends StaffTopBarBaseActivity {


    ActivityQueryEtcQualificationBinding binding;
    /**
     * Stays null until the plate field is first touched, so every use checks for null first.
     */
    KeyboardUtil                         keyboardUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered under its class name for its whole lifetime; onDestroy
        // removes the same key.
        DestroyActivityUtil.addDestoryActivityToMap(this,QueryETCQualificationActivity.class.getName());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DestroyActivityUtil.removeDestoryActivityToMap(QueryETCQualificationActivity.class.getName());

    }

    @Override
    public int getContentView() {
        return R.layout.activity_query_etc_qualification;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityQueryEtcQualificationBinding) getContentViewBinding();
        // Only in the isEzt case does the top bar switch to a white background with a dark back
        // icon and dark text.
        if (ServiceManage.getInstance().getVestService().isEzt()) {
            setTopBarBgColor(Color.WHITE);
            setTopLeftButton(R.drawable.back_black);
            setTopBarTextColor(getResources().getColor(R.color.text_color));
        }
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {

        setTitle("ETC资格查询");
        // Shows three plate-colour options per row, each offset 10dp on its right and top.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rvLicensePlateColor.setLayoutManager(gridLayoutManager);
        binding.rvLicensePlateColor.setAdapter(new LicensePlateColorAdapter(this));
        binding.rvLicensePlateColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtil.dip2px(QueryETCQualificationActivity.this, 10);
                outRect.top = DensityUtil.dip2px(QueryETCQualificationActivity.this, 10);
            }
        });
        ((LicensePlateColorAdapter) binding.rvLicensePlateColor.getAdapter()).setOnColorChangeListenr(new LicensePlateColorAdapter.OnColorChangeListenr() {
            @Override
            public void onChangeColor(int id) {
                // Picking a colour hides the custom keyboard, but only if it has already been
                // created.
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
            }
        });


        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger release the system soft keyboard is suppressed and the custom one is
                // shown. Returning false lets the text field still handle the touch itself, for
                // example to place the cursor.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (null == keyboardUtil) {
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

        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (keyboardUtil != null) {
                        keyboardUtil.hideKeyboard();
                    }
                }
                return false;
            }
        };

        binding.btnSend.setOnClickListener(v -> {

            // The checks run in order: empty plate, plate shorter than 7 characters, then no
            // colour selected, which the adapter reports as -1. Example: a 6-character plate stops
            // at the second check even when a colour is chosen.
            if (binding.etLicensePlate.getText().length() == 0) {
                ToastManager.showMessage(this, "请输入车牌号");
                return;
            }
            if (binding.etLicensePlate.getText().length() < 7) {
                ToastManager.showMessage(this, "请输入正确的车牌号");
                return;
            }
            if (((LicensePlateColorAdapter) binding.rvLicensePlateColor.getAdapter()).getColorCode() == -1) {
                ToastManager.showMessage(this, "请选择车牌颜色");
                return;
            }
            // The colour code is sent as its decimal string.
            netSend(
                    ((LicensePlateColorAdapter) binding.rvLicensePlateColor.getAdapter()).getColorCode() + "",
                    binding.etLicensePlate.getText().toString()
            );
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a visible custom keyboard and only closes the screen when the keyboard
        // is not showing. The method returns false for every key without calling super, so other
        // keys get no handling here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null && keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
            } else {
                finish();
            }
        }
        return false;
    }

    public void netSend(String colorCode, final String plateNumber) {
        showLoadingDialog();
        Api.getInstance(mContext)
           .req(Api.getInstance(mContext).getService().queryEtcIsHandle(colorCode, plateNumber))
           .subscribe(new FilterSubscriber<Map<String, String>>(mContext) {
               @Override
               public void onNext(Map<String, String> map) {
                   // A key missing from the map gives null, and that null is passed on to the
                   // details screen unchanged.
                   String isEnble = map.get("isEnble");
                   String isSelf = map.get("isSelf");
                   String message = map.get("msg");
                   if (!TextUtils.isEmpty(message)) {
                       // Removes the channel-contact suffix from the message before it is shown; a
                       // null or empty message is left as it is.
                       message = message.replace(",请联系渠道方处理", "");
                   }
                   Bundle bundle = new Bundle();
                   bundle.putString("isEnble", isEnble);
                   bundle.putString("isSelf", isSelf);
                   bundle.putString("plateNumber", plateNumber);
                   bundle.putString("colorCode", colorCode);
                   bundle.putString("message", message);
                   RouterManager.next(mContext, QueryETCQualificationDetailsActivity.class, bundle);
                   // The loading dialog is hidden on both the success and error paths; here it
                   // happens after the next screen has been requested.
                   hideLoadingDialog();
               }

               @Override
               public void onError(Throwable e) {
                   super.onError(e);
                   hideLoadingDialog();
                   // Code 19997 brings up a yes/no real-name dialog showing the server's error
                   // text, and its positive button opens the authentication screen; any other
                   // error just shows the message.
                   if (code == 19997){
                       DialogBaseManager.showTitleYesNoDialog(mContext, "实名认证", error,"去实名", null, new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               if (which==DialogInterface.BUTTON_POSITIVE){
                                   // 调实名认证
                                  RouterManager.next(mContext, RealNameAuthenticationActivity.class);
                               }
                           }
                       });
                   }else{
                       showMessage(error);
                   }
               }

               @Override
               public void onComplete() {
                   super.onComplete();
               }
           });
    }


}
