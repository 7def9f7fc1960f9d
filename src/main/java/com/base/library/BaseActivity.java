/*
 * Base activity whose onCreate runs a fixed sequence: register with RouterManager, bind
 * getLayoutId through data binding, open a Realm wrapper and a permission helper, set status-bar
 * flags, call initView, wrap getLoadSirView in a LoadSir service, reset the image picker, then
 * call initData. Image picking goes through the shared ImagePicker singleton: the openPhoto
 * methods set its limit and start the grid screen, and onActivityResult fills selImageList before
 * calling the takeSuccess or takeFail hooks. Fragments are added with init and swapped in
 * switchContent by hiding and showing them, while the remaining helpers drive LoadSir status
 * views, tip dialogs and hiding the soft keyboard on outside taps.
 */
package com.base.library;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.callback.NoNetWorkCallBack;
import com.base.library.dialog.TipDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.GlideImageLoader;
import com.base.library.manager.RealmManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.AndroidBug5497Workaround;
import com.base.library.utils.DialogManage;
import com.base.library.utils.FontCompatUtils;
import com.base.library.utils.LoadSirUtil;
import com.base.library.utils.MyRxPermissions;
import com.bumptech.glide.Glide;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used as the context for toasts and dialogs.
     */
    public Activity mContext;
    public FragmentManager fragmentManager;
    /**
     * Opened on the default Realm in onCreate and closed in onDestroy, so it is usable only
     * between those two callbacks.
     */
    public RealmManager realm;
    public RxPermissions rxPermission;
    protected ViewDataBinding viewDataBinding;
    /**
     * Stays null until onCreate has returned from initView, so the LoadSir helpers below
     * (setNoDataText, showNoDataView and the rest) may only be called from initData or later.
     */
    protected LoadService loadService;
    public static final int REQUEST_CODE_SELECT = 1000;
    public static final int REQUEST_CODE_PREVIEW = 1001;
    /**
     * Holds the raw list from the last picker result; callers receive selImageList instead.
     */
    private ArrayList<ImageItem> images = null; //返回的图片列表
    /**
     * Upper bound on the whole selection; the limit handed to the picker is this value minus what
     * selImageList already holds.
     */
    private int maxImageCount = 1;

    protected abstract void initView(Bundle savedInstanceState);

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    /**
     * Returning true draws the layout under a transparent status bar; subclasses override it to
     * opt out.
     */
    public boolean isFitsSystemWindows() {
        return true;
    }

    /**
     * Returning true asks for dark status-bar icons through the light-status-bar flag.
     */
    public boolean getStatusTextColor() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        //注册路由
        RouterManager.registerActivity(this);
        //绑定布局
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mContext = this;
        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        realm = new RealmManager(Realm.getDefaultInstance());
        rxPermission = new MyRxPermissions(this);
        if (isFitsSystemWindows()) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            AndroidBug5497Workaround.assistActivity(this);
        }
        //设置状态栏字体的颜色
        if (getStatusTextColor()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //全屏+动态状态栏字体颜色：
        if (isFitsSystemWindows() && getStatusTextColor()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        initView(savedInstanceState);
        //LoadSir初始化
        loadService = LoadSir.getDefault().register(getLoadSirView(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reloadData(v);
            }
        });

        // This runs before initData, so a subclass may change the limit or the selection there.
        initPicker(1);
        initData(savedInstanceState);
    }

    /**
     * Empty hook for subclasses, called with the tapped view when LoadSir reports a reload.
     */
    public void reloadData(View v) {

    }

    /**
     * Returns the root of the bound layout by default; override it to cover only part of the
     * screen with status views.
     */
    public View getLoadSirView() {
        return this.viewDataBinding.getRoot();
    }

    /**
     * Unchecked cast to the caller's binding type; asking for the wrong type fails with
     * ClassCastException where the result is assigned.
     */
    public <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) viewDataBinding;
    }

    private HomeWatcherReceiver mHomeWatcherReceiver = null;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For a select request, the returned images are appended to the current selection, so
        // repeated picks accumulate.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    this.selImageList.addAll(images);
                    takeSuccess(selImageList);
                } else {
                    takeFail("");
                    BaseActivity.this.finish();
                }
            } else {
                takeFail("");
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    this.selImageList.clear();
                    this.selImageList.addAll(images);
                    takeSuccess(selImageList);
                } else {
                    takeFail("");
                }
            } else {
                takeFail("");
            }
        } else {
            // Any other result code, such as a cancel, reports failure only for select requests;
            // preview requests get no callback here.
            if (requestCode == REQUEST_CODE_SELECT) {
                takeFail("");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hook that receives the whole accumulated selection, not just the latest batch.
     */
    public void takeSuccess(List<ImageItem> result) {

    }


    /**
     * Hook for a failed or cancelled pick; every call from this class passes an empty message.
     */
    public void takeFail(String msg) {
    }


    /**
     * 获取String类型的Intent参数
     *
     * @param key
     * @return
     */
    @Nullable
    public String getIntentString(String key) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return "";
        }
        return getIntent().getExtras().getString(key);
    }

    /**
     * The numeric and boolean getters fall back to 0 or false both when extras are absent and when
     * the key is missing.
     */
    public long getIntentLong(String key) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return 0;
        }
        return getIntent().getExtras().getLong(key);
    }

    public int getIntentInt(String key) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return 0;
        }
        return getIntent().getExtras().getInt(key, 0);
    }

    public boolean getIntentBoolean(String key) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return false;
        }
        return getIntent().getExtras().getBoolean(key, false);
    }

    public double getIntentDouble(String key) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return 0;
        }
        return getIntent().getExtras().getDouble(key, 0);
    }

    /**
     * 获得某个Parcelable 值
     *
     * @param key
     * @param <T>
     * @return
     */
    @Nullable
    public <T extends Parcelable> T getIntentParcelable(String key) {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return null;
        }
        return getIntent().getExtras().getParcelable(key);
    }

    /**
     * A new provider is built on each call, but it reads this activity's ViewModelStore, so
     * repeated calls with the same class return the same instance.
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> classZ) {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(this.getApplication())).get(classZ);
    }

    /**
     * 拍照
     */
    public void openPhotoCamera() {
        if (maxImageCount == 1) selImageList.clear();
        int remainSize = maxImageCount - selImageList.size();
        ImagePicker.getInstance().setSelectLimit(remainSize);
        Intent intent = new Intent(BaseActivity.this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * 打开相册
     */
    public void openPhotoAlbum() {
        maxImageCount = 1;
        selImageList.clear();
        ImagePicker.getInstance().setSelectLimit(maxImageCount);
        ImagePicker.getInstance().setMultiMode(false);
        Intent intent = new Intent(BaseActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * 打开相册（多选）
     */
    public void openPhotoAlbum(int size) {
        this.maxImageCount = size;
        int remainSize = maxImageCount - selImageList.size();
        ImagePicker.getInstance().setSelectLimit(remainSize);
        ImagePicker.getInstance().setMultiMode(true);
        Intent intent = new Intent(BaseActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * Fragment currently shown by switchContent; null until its first call.
     */
    private Fragment mContent;
    /**
     * Fragments added through init, which the first switchContent hides all at once.
     */
    private List<Fragment> fragments;

    /**
     * 添加Fragment
     *
     * @param from
     * @param layout_id
     */
    public synchronized void init(Fragment from, int layout_id) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        if (from == null) {
            return;
        }
        try {
            if (!from.isAdded()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (transaction != null) {
                    transaction.add(layout_id, from, from.getClass().getName()).commitAllowingStateLoss();
                    fragments.add(from);
                }
                fragmentManager.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fragment 切换
     *
     * @param to        Fragment
     * @param layout_id int
     */
    public synchronized void switchContent(Fragment to, int layout_id) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transaction != null) {
                // On the first switch only, everything added through init is hidden, so the target
                // ends up the only visible fragment.
                if (mContent == null) {
                    //隐藏已经添加过的Fragments
                    hideFragments(transaction);
                }
                // Tags are class names, so a second instance of a class already in the manager
                // takes the show branch instead of being added.
                if (!to.isAdded() && fragmentManager.findFragmentByTag(to.getClass().getName()) == null) {
                    if (mContent != null) {
                        transaction.hide(mContent);
                    }
                    transaction.add(layout_id, to, to.getClass().getName()).commitAllowingStateLoss();
                } else {
                    if (mContent != null) {
                        transaction.hide(mContent);
                    }
                    transaction.show(to).commitAllowingStateLoss();
                }
                // Remembered so the next switch hides it.
                mContent = to;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                transaction.hide(fragment);
            }
        }
    }

    /**
     * 弹出文本提示
     *
     * @param msg
     */
    public void showMessage(final String msg) {
        // Posted to the UI thread so it can be called from background callbacks.
        runOnUiThread(() -> ToastManager.showMessage(mContext, msg));
    }

    public void showMessage(final int resId) {
        runOnUiThread(() -> ToastManager.showMessage(mContext, resId));
    }

    public void goBack() {
        RouterManager.goBack(this);
    }

    /**
     * 执行一个带返回值的跳转
     *
     * @param retCode
     * @param intent
     */
    public void goBackWithResult(int retCode, Intent intent) {
        RouterManager.goBackWithResult(this, retCode, intent);
    }

    public void goBackWithResult(int retCode, Bundle bundle) {
        RouterManager.goBackWithResult(this, retCode, bundle);
    }

    private MaterialDialog dialog;

    /**
     * The dialog is built only once; later calls show it again and keep the title and content from
     * the first call.
     */
    public MaterialDialog showProgress(String title, String content) {
        if (dialog == null) {
            dialog = DialogBaseManager.showProgress(mContext, title, content, false);
        } else {
            dialog.show();
        }
        return dialog;
    }


    /**
     * Only sets how the empty view is filled and does not display it; showNoDataView does that.
     */
    public void setNoDataText(final String text) {
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tvEmpty = view.findViewById(R.id.tv_empty);
                tvEmpty.setText(text);
            }
        });
    }

    public void setNoDataImg(final int res) {
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView imgEmpty = view.findViewById(R.id.img_empty);
                imgEmpty.setImageResource(res);
            }
        });
    }

    public void setNoNetText(final String text) {
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView noNetTv = view.findViewById(R.id.tv_no_net);
                noNetTv.setText(text);
            }
        });
    }

    public void setNoNetImg(final int res) {
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView imgNoNet = view.findViewById(R.id.img_no_net);
                imgNoNet.setImageResource(res);
            }
        });
    }


    public void showDefaultProgress() {
        showLoadingDialog();
    }

    public void showNoDataView() {
        LoadSirUtil.postCallbackDelayed(loadService, EmptyCallback.class, 0);
    }

    public void showNoNetWorkView() {
        LoadSirUtil.postCallbackDelayed(loadService, NoNetWorkCallBack.class, 0);
    }

    /**
     * A zero res, an empty text or a zero bgColor fall back to the empty drawable, a default
     * message and white, so a fully transparent colour (0) cannot be chosen. The transport is set
     * before the empty view is posted.
     */
    public void showNoDataView(final int res, final String text, final int bgColor) {
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                int imgRes = res;
                if (imgRes == 0) imgRes = R.drawable.empty;
                String showText = text;
                if (TextUtils.isEmpty(showText)) showText = "暂无数据";
                if (bgColor != 0) {
                    view.setBackgroundColor(bgColor);
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }

                ImageView imgEmpty = view.findViewById(R.id.img_empty);
                imgEmpty.setImageResource(imgRes);
                TextView noDataTv = view.findViewById(R.id.tv_empty);
                noDataTv.setText(showText);
            }
        });
        LoadSirUtil.postCallbackDelayed(loadService, EmptyCallback.class, 0);
    }

    /**
     * Uses the same fallbacks as showNoDataView, with the no-network drawable and message.
     */
    public void showNoNetWorkView(final int res, final String text, final int bgColor) {
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                int imgRes = res;
                if (imgRes == 0) imgRes = R.drawable.no_network;
                String showText = text;
                if (TextUtils.isEmpty(showText)) showText = "啊哦，您当前没有网络";
                if (bgColor != 0) {
                    view.setBackgroundColor(bgColor);
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                ImageView imgNoNet = view.findViewById(R.id.img_no_net);
                imgNoNet.setImageResource(imgRes);
                TextView noNetTv = view.findViewById(R.id.tv_no_net);
                noNetTv.setText(showText);
            }
        });
        LoadSirUtil.postCallbackDelayed(loadService, NoNetWorkCallBack.class, 0);
    }

    public void showLoadingView() {
        LoadSirUtil.postCallbackDelayed(loadService, LoadingCallback.class, 0);
    }

    public void showSuccess() {
        LoadSirUtil.postSuccessDelayed(loadService, 0);
    }

    /**
     * Builds a new dialog on every call and sets the listener after showing it; both animation
     * ends go to the animalSuccessEnd and animalFailEnd hooks, whatever the icon type.
     */
    public void showSuccessDialog(String msg) {
        TipDialog successTipDialog = new TipDialog.Builder(mContext)
                .setIconType(TipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        if (!successTipDialog.isShowing()) {
            successTipDialog.show();
        }
        successTipDialog.setAnimationListener(new TipDialog.AnimationListener() {
            @Override
            public void onSuccessEnd() {
                animalSuccessEnd();
            }

            @Override
            public void onFailEnd() {
                animalFailEnd();
            }
        });
    }

    public void showErrorDialog(String msg) {
        TipDialog errorTipDialog = new TipDialog.Builder(mContext)
                .setIconType(TipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        if (!errorTipDialog.isShowing()) {
            errorTipDialog.show();
        }
        errorTipDialog.setAnimationListener(new TipDialog.AnimationListener() {
            @Override
            public void onSuccessEnd() {
                animalSuccessEnd();
            }

            @Override
            public void onFailEnd() {
                animalFailEnd();
            }
        });
    }

    /**
     * Empty hooks, called when a tip dialog's success or fail animation ends.
     */
    public void animalSuccessEnd() {

    }

    public void animalFailEnd() {

    }


    private TipDialog tipLoadingDialog;
    private TipDialog tipInfoDialog;

    /**
     * hideLoadingDialog first dismisses and drops a loading dialog that is showing, so a fresh one
     * is built with msg; the isShowing check keeps it from being shown twice.
     */
    public void showLoadingDialog(String msg) {
        hideLoadingDialog();
        if (tipLoadingDialog == null) {
            tipLoadingDialog = new TipDialog.Builder(mContext)
                    .setIconType(TipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(msg).create();
        }
        if (tipLoadingDialog != null && !tipLoadingDialog.isShowing()) {
            tipLoadingDialog.show();
        }
    }

    /**
     * Skipped while the activity is finishing or destroyed, because a dialog cannot be shown on a
     * window that is going away.
     */
    public void showLoadingDialog() {
        if (isFinishing() || isDestroyed()) return;
        showLoadingDialog("");
    }

    /**
     * Built once and reused, so msg takes effect only after hideDialog has dropped the dialog; a
     * dialog that was not showing at that point keeps its old text.
     */
    public void showInfoTips(String msg) {
        if (tipInfoDialog == null) {
            tipInfoDialog = new TipDialog.Builder(mContext)
                    .setIconType(TipDialog.Builder.ICON_TYPE_INFO)
                    .setTipWord(msg)
                    .create();
        }
        if (tipInfoDialog != null && !tipInfoDialog.isShowing()) {
            tipInfoDialog.show();
        }
    }

    /**
     * A reference is cleared only for a dialog that was showing, so the next show builds a new one
     * with its own text. Nothing happens once the activity is finishing or destroyed.
     */
    public void hideDialog() {
        if (isFinishing() || isDestroyed()) return;
        if (tipLoadingDialog != null && tipLoadingDialog.isShowing()) {
            tipLoadingDialog.dismiss();
            tipLoadingDialog = null;
        }
        if (tipInfoDialog != null && tipInfoDialog.isShowing()) {
            tipInfoDialog.dismiss();
            tipInfoDialog = null;
        }
    }

    /**
     * Dismisses the MaterialDialog from showProgress but keeps it for reuse, then clears the tip
     * dialogs.
     */
    public void hideLoadingDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                if (!isFinishing() && !isDestroyed()) {
                    dialog.dismiss();
                }
            }
        }
        hideDialog();
    }

    DialogManage dialogManage;

    /**
     * Created on first use and kept for the rest of the activity's life.
     */
    public DialogManage getDialogManage() {
        if (dialogManage == null) {
            dialogManage = new DialogManage(BaseActivity.this);
        }
        return dialogManage;
    }


    /**
     * initPicker replaces this with a new list, so references taken before that call no longer see
     * updates.
     */
    protected ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * ImagePicker is a singleton, so these settings are shared by every screen that uses it; this
     * class's onCreate calls it with 1, so a subclass that wants a higher limit must call it again
     * from initData.
     */
    public void initPicker(int maxCount) {
        selImageList = new ArrayList<>();
        maxImageCount = maxCount;
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //是否显示拍照按钮
        imagePicker.setCrop(false);                           //是否允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度，单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度，单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度，单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度，单位像素
    }


    @Override
    protected void onDestroy() {
        realm.close();
        RouterManager.unregisterActivity(this);
        super.onDestroy();
        if (mHomeWatcherReceiver != null) {
            try {
                //取消注册广播
                unregisterReceiver(mHomeWatcherReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
        RouterManager.setCurrentActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }


    /**
     * Hides the soft keyboard for the window that holds view.
     */
    protected void hindKeyword(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Listens for close-system-dialogs broadcasts; the receiver is kept in mHomeWatcherReceiver so
     * onDestroy can unregister it.
     */
    private void registerReceiver() {
        mHomeWatcherReceiver = new HomeWatcherReceiver();
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeWatcherReceiver, homeFilter);
    }

    /**
     * Sends the task to the back when the broadcast's reason extra is the home-key string; other
     * reasons are ignored.
     */
    private class HomeWatcherReceiver extends BroadcastReceiver {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (TextUtils.equals(SYSTEM_DIALOG_REASON_HOME_KEY, reason)) {
                    //短按Home键
                    moveTaskToBack(false);
                }
            }
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * True only when v is an EditText and the touch lies outside its on-screen box, with edges
     * counted as outside. E.g. an EditText at (100,200) sized 300x50 spans x 100–400 and y
     * 200–250: a touch at (150,220) returns false, one at (150,300) returns true. A null or
     * non-EditText view returns false, so the caller never reads a window token from null.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    //防止字体大小改变
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called here only for its effect through FontCompatUtils when the new
        // configuration calls for it; the returned value is discarded.
        if (FontCompatUtils.shouldChangeFontScale(newConfig))
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        return FontCompatUtils.getResources(super.getResources());
    }
}
