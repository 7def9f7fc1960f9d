/*
 * Asks the user to confirm a licence plate by showing both the plate typed earlier and the plate
 * read by OCR, then re-entering the plate with a custom keyboard and choosing a plate colour.
 * Pressing next first checks plate length against the chosen colour. It then compares the entry
 * with the two earlier values. A match with the earlier input is reported straight to the
 * listener, and a match with the OCR plate is first sent to the server. Any other result opens a
 * mismatch prompt, and confirming that prompt reports failure. The dialog slides up from the
 * bottom on open and slides back down before it is dismissed.
 */
package com.evsavex.etc.app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.BaseActivity;
import com.base.library.dialog.BaseDialogFragment;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.ToastManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.LicensePlateColorAdapter;
import com.evsavex.etc.app.config.EtcDataConfig;
import com.evsavex.etc.app.databinding.DialogLicensePlateCheckBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.KeyboardUtil;

import java.util.HashMap;
import java.util.Map;

public class LicensePlateCheckDialog extends BaseDialogFragment {

    DialogLicensePlateCheckBinding binding;
    /**
     * Latches after the first close() so repeated back presses or taps start only one exit
     * animation.
     */
    boolean isClose;
    /**
     * Created lazily on the first touch of the plate field, so it stays null until the user taps
     * there.
     */
    private KeyboardUtil keyboardUtil;
    OnCheckLicensePlateListener onCheckLicensePlateListener;
    /**
     * Identifies the ETC type; it decides whether truck colour lists are used and is sent with the
     * plate-change request.
     */
    String etcTypeId;
    String etcOrderId;
    String inputLicensePlate;
    String ocrLicensePlate;
    /**
     * Colour code chosen earlier, kept as a string; the selected integer code is turned into a
     * string before it is compared with this.
     */
    String inputColorCode;

    public LicensePlateCheckDialog(String etcTypeId, String etcOrderId, String inputLicensePlate, String ocrLicensePlate, String inputColorCode) {
        super();
        this.etcTypeId = etcTypeId;
        this.etcOrderId = etcOrderId;
        this.inputLicensePlate = inputLicensePlate;
        this.ocrLicensePlate = ocrLicensePlate;
        this.inputColorCode = inputColorCode;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the custom keyboard first if it is visible, otherwise it runs the
                // animated dismiss; both cases consume the key so the framework's own cancel is
                // skipped.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (keyboardUtil != null && keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                        return true;
                    } else {
                        dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_license_plate_check, null, false);
        initView();
        return binding.getRoot();
    }

    protected void initView() {
        //输入车牌号与OCR车牌号
        if (TextUtils.isEmpty(inputLicensePlate)) {
            binding.tvInputLicensePlate.setText("输入车牌号：");
        } else {
            SpannableString numberPlateSS = new SpannableString("输入车牌号：" + inputLicensePlate);
            TextSpanUtil.setSpanColor(numberPlateSS, Color.BLACK, inputLicensePlate);
            TextSpanUtil.setRelativeTextSize(numberPlateSS, 1.2f, inputLicensePlate);
            binding.tvInputLicensePlate.setText(numberPlateSS);
        }

        if (TextUtils.isEmpty(ocrLicensePlate)) {
            binding.tvOcrLicensePlate.setText("OCR车牌号：");
        } else {
            SpannableString ocrPlateSS = new SpannableString("OCR车牌号：" + ocrLicensePlate);
            TextSpanUtil.setSpanColor(ocrPlateSS, getResources().getColor(R.color.mainColor), ocrLicensePlate);
            TextSpanUtil.setRelativeTextSize(ocrPlateSS, 1.2f, ocrLicensePlate);
            binding.tvOcrLicensePlate.setText(ocrPlateSS);
        }

        SpannableString tipsSS = new SpannableString("请再次确认车牌信息，若以错误的信息提交，后续发生无法通行或注销成本由办理员承担！");
        TextSpanUtil.setSpanColor(tipsSS, getResources().getColor(R.color.text_color_red), "无法通行或注销成本由办理员承担！");
        binding.tvTips1.setText(tipsSS);

        binding.ivClose.setOnClickListener(v -> dismiss());

        // Three-column grid with vertical scrolling turned off, so every colour option is laid out
        // at once inside the dialog.
        binding.rvLicensePlateColor.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        binding.rvLicensePlateColor.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12 dp to the right and below each cell, which spaces the grid without any
                // left or top offset.
                outRect.right = DensityUtil.dip2px(getActivity(), 12);
                outRect.bottom = DensityUtil.dip2px(view.getContext(), 12);
            }
        });
        LicensePlateColorAdapter colorAdapter = new LicensePlateColorAdapter(getActivity());
        // Truck types start with a different colour list from other vehicles; the list can change
        // later as the plate length changes.
        colorAdapter.changeColorList(EtcDataConfig.isTruck(etcTypeId) ? 4 : 1);
        binding.rvLicensePlateColor.setAdapter(colorAdapter);
        colorAdapter.setOnColorChangeListenr(new LicensePlateColorAdapter.OnColorChangeListenr() {
            @Override
            public void onChangeColor(int colorCode) {
                // Choosing a colour hides the custom keyboard so the grid and the next button are
                // not covered.
                if (keyboardUtil != null) {
                    keyboardUtil.hideKeyboard();
                }
            }
        });

        binding.etLicensePlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger-up the system soft input is suppressed and the custom keyboard is
                // shown; returning false still lets the EditText take focus and place the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(getActivity(), binding.etLicensePlate, binding.keyboardView);
                        keyboardUtil.hideSoftInputMethod();
                    } else {
                        keyboardUtil.hideSoftInputMethod();
                    }
                    keyboardUtil.showKeyboard();
                }
                return false;
            }
        });

        binding.etLicensePlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For trucks an 8-character plate switches to list 5 and a 7-character plate to
                // list 4; other lengths keep the current list but still refresh the adapter.
                if (EtcDataConfig.isTruck(etcTypeId)) {
                    LicensePlateColorAdapter adapter = (LicensePlateColorAdapter) binding.rvLicensePlateColor.getAdapter();
                    if (s.length() == 8) {
                        adapter.changeColorList(5);
                    } else if (s.length() == 7) {
                        adapter.changeColorList(4);
                    }
                    adapter.notifyDataSetChanged();
                }

                if (s.length() >= 2) {
                    //第二位须为大写字母，否则只保留第一位
                    if (s.toString().charAt(1) > 'Z' || s.toString().charAt(1) < 'A') {
                        CharSequence subSequence = s.subSequence(0, 1);
                        // The watcher is removed around setText so the change does not re-enter
                        // afterTextChanged and recurse.
                        binding.etLicensePlate.removeTextChangedListener(this);
                        binding.etLicensePlate.setText(subSequence);
                        binding.etLicensePlate.setSelection(1);
                        binding.etLicensePlate.addTextChangedListener(this);
                    }
                }
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fewer than 7 characters counts as no plate entered; a length above 8 passes and
                // skips the colour checks below.
                if (binding.etLicensePlate.getText().length() < 7) {
                    ToastManager.showMessage(getActivity(), "请输入车牌号");
                    return;
                }
                LicensePlateColorAdapter adapter = ((LicensePlateColorAdapter) binding.rvLicensePlateColor.getAdapter());
                int colorCode = adapter.getColorCode();
                // -1 is the adapter's value for no colour chosen yet.
                if (adapter.getColorCode() == -1) {
                    ToastManager.showMessage(getActivity(), "请选择车牌颜色");
                    return;
                }
                // A 7-character plate may not be green or green-yellow, and an 8-character plate
                // must be one of those two; any other pairing stops with a toast.
                if (binding.etLicensePlate.getText().length() == 7 && (colorCode == EtcDataConfig.COLOR_CODE_GREEN || colorCode == EtcDataConfig.COLOR_CODE_GREEN_YELLOW)) {
                    ToastManager.showMessage(getActivity(), "请选择正确的车牌颜色");
                    return;
                } else if (binding.etLicensePlate.getText().length() == 8 && colorCode != EtcDataConfig.COLOR_CODE_GREEN && colorCode != EtcDataConfig.COLOR_CODE_GREEN_YELLOW) {
                    ToastManager.showMessage(getActivity(), "请选择正确的车牌颜色");
                    return;
                }
                String licensePlate = binding.etLicensePlate.getText().toString();
                String selectedColorCode = "" + adapter.getColorCode();
                // Same plate and colour as the earlier input means nothing changed, so the
                // listener gets the plate with no server call.
                if (licensePlate.equals(inputLicensePlate) && selectedColorCode.equals(inputColorCode)) {
                    //一致 提交
                    if (onCheckLicensePlateListener != null) {
                        onCheckLicensePlateListener.onChange(licensePlate);
                    }
                } else if (licensePlate.equals(ocrLicensePlate) && selectedColorCode.equals(inputColorCode)) {
                    //切换为ocrLicensePlate
                    changeLicensePlate(ocrLicensePlate, inputColorCode);
                } else if (licensePlate.equals(inputLicensePlate) || licensePlate.equals(ocrLicensePlate)) {
                    //颜色异常
                    showAtypismDiloag(false);
                } else {
                    //车牌号与两次输入都不一致
                    showAtypismDiloag(true);
                }
            }
        });
        int osHeight = DensityUtil.getRealScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        // The panel starts one full real screen height below its place and slides to y 0 while the
        // background fades in.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0.0f, 1.0f)).with(ObjectAnimator.ofFloat(binding.viewLayout, "y", osHeight, 0));
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * Only the positive button reports failure; cancel closes the prompt and leaves this dialog
     * open so the user can edit the entry again.
     */
    private void showAtypismDiloag(boolean plateNoError) {
        DialogBaseManager.showTitleYesNoDialog(getActivity(), "提示", "您2次输入的车牌号或车牌颜色都不一致，请认真核对后，重新提交资料办理。", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    //车牌号或车牌颜色不一致
                    if (onCheckLicensePlateListener != null) {
                        onCheckLicensePlateListener.onFail();
                    }
                }
            }
        });
    }

    /**
     * Sends type, order, colour and plate to the check endpoint; the host activity has to be a
     * BaseActivity, because its loading dialog is shown and hidden through a cast.
     */
    public void changeLicensePlate(String licensePlate, String colorCode) {
        Map<String, String> map = new HashMap<>();
        map.put("etcTypeId", etcTypeId);
        map.put("orderId", etcOrderId);
        map.put("color", colorCode);
        map.put("plateNumber", licensePlate);
        ((BaseActivity) getActivity()).showLoadingDialog();
        Api.getInstance(getActivity()).req(Api.getInstance(getActivity()).getService().checkLicensePlate(map)).subscribe(new FilterSubscriber<Object>(getActivity()) {
            @Override
            public void onNext(Object o) {
                ((BaseActivity) getActivity()).hideLoadingDialog();
                if (onCheckLicensePlateListener != null) {
                    onCheckLicensePlateListener.onChange(licensePlate);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) getActivity()).hideLoadingDialog();
                // After the superclass handles the error, its error field supplies the text of the
                // toast.
                ToastManager.showMessage(getActivity(), this.error);
            }
        });
    }


    public void close() {
        if (isClose) {
            return;
        }
        isClose = true;
        int osHeight = DensityUtil.getRealScreenHeight(getActivity());
        AnimatorSet animatorSet = new AnimatorSet();
        // Reverse of the entry animation: the panel drops one screen height while the background
        // fades out.
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 1.0f, 0.0f)).with(ObjectAnimator.ofFloat(binding.viewLayout, "y", 0, osHeight));
        animatorSet.setDuration(200);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The fragment is removed only after the slide ends, and cancelling the animation
                // removes it too, so the dialog never stays on screen.
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Every dismiss request, including the close icon and the back key, goes through the animated
     * close.
     */
    @Override
    public void dismiss() {
        close();
    }

    public void setOnCheckLicensePlateListener(OnCheckLicensePlateListener onCheckLicensePlateListener) {
        this.onCheckLicensePlateListener = onCheckLicensePlateListener;
    }

    /**
     * onChange receives the confirmed plate, either directly or after the server accepts the OCR
     * plate; onFail fires when the user confirms the mismatch prompt.
     */
    public interface OnCheckLicensePlateListener {
        void onChange(String licensePlate);

        void onFail();
    }
}
