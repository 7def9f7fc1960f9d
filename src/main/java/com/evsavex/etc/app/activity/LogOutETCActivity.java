/*
 * Applies to cancel an ETC account. The user types a licence plate through a custom keyboard,
 * picks a plate colour from a three-column grid and enters a phone number, and the send button
 * posts these to the applyCancel request. One KeyboardUtil is shared by every listener. It is
 * created on the first tap of the plate field, and colour picks, touches on the phone field and
 * the back key hide it again. A successful request records an event and closes the screen.
 */
package com.evsavex.etc.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.ToastManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.LicensePlateColorAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.config.ConfigStatistics;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.ActivityLogoutEtcBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.KeyboardUtil;
import com.evsavex.etc.common.service.ServiceManage;

public class LogOutETCActivity extends StaffTopBarBaseActivity {

  /**
   * Stays null until the plate field is first released after a touch, then is reused. Every other
   * user checks for null before hiding it.
   */
  KeyboardUtil keyboardUtil;
  ActivityLogoutEtcBinding binding;

  @Override
  public int getContentView() {
    return R.layout.activity_logout_etc;
  }

  @Override
  public void initContentView(Bundle savedInstanceState) {
    binding = (ActivityLogoutEtcBinding) getContentViewBinding();
    setTitle("申请注销ETC");
    // When isEzt is true, the top bar gets a white background, a black back icon and the
    // text_color title colour instead of the base style.
    if (ServiceManage.getInstance().getVestService().isEzt()) {
      setTopBarBgColor(Color.WHITE);
      setTopLeftButton(R.drawable.back_black);
      setTopBarTextColor(getResources().getColor(R.color.text_color));
    }
  }

  @Override
  public void initContentData(Bundle savedInstanceState) {
    // Three items per row. The decoration below adds a 10dp gap to the right and top of every
    // cell, converted to pixels for the current screen density.
    GridLayoutManager lm = new GridLayoutManager(this, 3);
    binding.rvLicensePlateColor.setLayoutManager(lm);
    binding.rvLicensePlateColor.setAdapter(new LicensePlateColorAdapter(this));
    binding.rvLicensePlateColor.addItemDecoration(new RecyclerView.ItemDecoration() {

      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
          RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = DensityUtil.dip2px(LogOutETCActivity.this, 10);
        outRect.top = DensityUtil.dip2px(LogOutETCActivity.this, 10);
      }
    });

    ((LicensePlateColorAdapter) binding.rvLicensePlateColor.getAdapter()).setOnColorChangeListenr(
        new LicensePlateColorAdapter.OnColorChangeListenr() {

          @Override
          public void onChangeColor(int colorCode) {
            // Choosing a colour closes the plate keyboard, but only if the plate field has been
            // tapped before.
            if (keyboardUtil != null) {
              keyboardUtil.hideKeyboard();
            }
          }
        });

    binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {

      @Override
      public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
          // The system keyboard is dismissed through the phone field's window token before the
          // plate keyboard appears. Both branches then do the same thing; the first one also
          // creates the KeyboardUtil.
          hideSoftKeyboard(binding.etPhone);

          if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(mContext, binding.etLicensePlate);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard();
          } else {
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard();
          }
        }

        // Returning false lets the EditText still handle the touch itself, such as focus and
        // cursor placement.
        return false;
      }
    });

    // Set only on the phone field. Touching it closes the plate keyboard so the two keyboards are
    // not open together.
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
    binding.etPhone.setOnTouchListener(onTouchListener);
    binding.btnSend.setOnClickListener(view -> {
      // Checks run in this order and stop at the first failure: empty plate, plate shorter than 7
      // characters, no colour chosen (-1), empty phone, phone rejected by isPhoneMobile. For
      // example, a 6-character plate gets the wrong-plate message even when the phone is also
      // empty.
      if (binding.etLicensePlate.getText().length() == 0) {
        ToastManager.showMessage(LogOutETCActivity.this, "请输入车牌号");
        return;
      }

      if (binding.etLicensePlate.getText().length() < 7) {
        ToastManager.showMessage(LogOutETCActivity.this, "请输入正确的车牌号");
        return;
      }

      LicensePlateColorAdapter adapter = (LicensePlateColorAdapter) binding.rvLicensePlateColor.getAdapter();
      int colorCode = adapter.getColorCode();
      if (colorCode == -1) {
        ToastManager.showMessage(LogOutETCActivity.this, "请选择车牌颜色");
        return;
      }

      if (binding.etPhone.getText().length() == 0) {
        ToastManager.showMessage(LogOutETCActivity.this, "请输入手机号");
        return;
      }

      if (!StringUtils.isPhoneMobile(binding.etPhone.getText().toString())) {
        ToastManager.showMessage(LogOutETCActivity.this, "请输入正确的手机号");
        return;
      }

      // The colour code is turned into a String key for EtcDataConfig.getColorText. The text it
      // returns is what is sent, not the numeric code.
      netSend(binding.etPhone.getText().toString(), EtcDataConfig.getColorText(colorCode+""), binding.etLicensePlate.getText().toString());
    });
  }

  public void hideSoftKeyboard(View view) {
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // A first back press closes the plate keyboard if it is showing, and a later one finishes the
    // screen. Every key returns false.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (keyboardUtil != null && keyboardUtil.isShow()) {
        keyboardUtil.hideKeyboard();
      } else {
        finish();
      }
    }
    return false;
  }

  public void netSend(String phone, String plateColor, String licencePlate){
    showLoadingDialog();
    // The loading dialog is hidden on both outcomes. On success, a confirmation is shown, event_45
    // is recorded and the screen finishes. On error, the error text held by FilterSubscriber is
    // shown and the user stays on the form.
    Api.getInstance(mContext).req(Api.getInstance(mContext).getService().applyCancel(phone, plateColor,licencePlate)).subscribe(new FilterSubscriber<Object>(mContext) {
      @Override
      public void onNext(Object object) {
        hideLoadingDialog();
        showMessage("提交成功，我们会尽快与您联系");
        ConfigStatistics.onEventObject(mContext, "event_45");
        finish();
      }

      @Override
      public void onError(Throwable t) {
        super.onError(t);
        hideLoadingDialog();
        showMessage(error);
      }

      @Override
      public void onComplete() {
        super.onComplete();
      }
    });
  }
}
