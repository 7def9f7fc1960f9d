/*
 * Base fragment that inflates a data-bound layout, wraps it in a LoadSir load layout for loading,
 * empty, no-network and success states, and adds toast, dialog and child-fragment switching
 * helpers. onCreateView sets the shared fields (binding, host activity, a RealmManager, the child
 * fragment manager, permissions), then calls initView, registers LoadSir on getLoadSirView, then
 * calls initData. Subclasses supply getLayoutId, initView and initData, and can override
 * reloadData and the animation-end hooks. The RealmManager opened in onCreateView is closed in
 * onDestroyView, so each view creation is paired with one close.
 */
package com.base.library;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.base.library.manager.RealmManager;
import com.base.library.manager.ToastManager;
import com.base.library.utils.LoadSirUtil;
import com.base.library.utils.MyRxPermissions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.realm.Realm;

/**
 * 说明：fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Host activity, set in onCreateView; it is null before that, so getViewModel,
     * getActivityViewModel and the dialog helpers need the view to have been created.
     */
    public Activity mContext;
    public RealmManager realm;
    public RxPermissions rxPermission;
    protected LoadService loadService;
    /**
     * Progress dialog made on the first showProgress call and reused on later calls.
     */
    private MaterialDialog dialog;
    private FragmentManager fragmentManager;
    /**
     * Child fragment last shown by init or switchContent; switchContent hides it before showing
     * the next one.
     */
    private Fragment mContent;
    /**
     * Both tip dialogs are built lazily and reused, so the message passed on the first call is the
     * one they keep.
     */
    private TipDialog tipLoadingDialog;
    private TipDialog tipInfoDialog;
    private ViewDataBinding viewDataBinding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first because getLoadSirView, called below, reads the root of this binding.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mContext = getActivity();
        // Opens a Realm instance for each view creation; onDestroyView closes it.
        realm = new RealmManager(Realm.getDefaultInstance());
        fragmentManager = getChildFragmentManager();
        rxPermission = new MyRxPermissions(mContext);
        initView(savedInstanceState);
        //初始化加载事件
        loadService = LoadSir.getDefault().register(getLoadSirView(), new Callback.OnReloadListener() {//注册
            @Override
            public void onReload(View v) {
                reloadData(v);
            }
        });
        // Runs after registration, so initData can already switch load states, for example by
        // calling showLoadingView.
        initData(inflater, container, savedInstanceState);
        // LoadSir wraps the registered view, so the wrapper is returned as the fragment's view,
        // not the binding root.
        return loadService.getLoadLayout();
    }

    public <T extends ViewDataBinding> T getViewDataBinding() {
        // Unchecked cast: the caller's T must match the binding class of getLayoutId, or a
        // ClassCastException occurs at the caller's assignment.
        return (T) viewDataBinding;
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // Scoped to this fragment, so each fragment instance gets its own ViewModel of modelClass.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(mContext.getApplication())).get(modelClass);
    }

    public <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        // Scoped to the host activity, so fragments of the same activity asking for the same class
        // share one instance.
        return new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(mContext.getApplication())).get(modelClass);
    }

    //内容布局ID
    public abstract int getLayoutId();

    /**
     * 初始化界面视图
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 请求数据
     */
    public abstract void initData(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化Fragment
     *
     * @param from         fragment
     * @param container_id 容器的ID
     */
    public synchronized void init(Fragment from, int container_id) {
        // Set lazily here because init can be called before onCreateView has assigned the manager.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        if (from == null) {
            return;
        }
        try {
            // A fragment that is already added is left alone and does not become mContent.
            if (!from.isAdded()) {
                // 先判断是否被add过
                mContent = from;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (transaction != null)
                    transaction
                            .add(container_id, from, from.getClass().getName())
                            .commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so a failed add leaves no trace beyond the log.
            e.printStackTrace();
        }
    }


    /**
     * 切换fragment
     *
     * @param to           切换到的fragment
     * @param container_id 容器的id
     */
    public synchronized void switchContent(Fragment to, int container_id) {
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        try {
            // Asking to switch to the fragment already shown does nothing.
            if (mContent != to) {
                FragmentTransaction transaction = fragmentManager
                        .beginTransaction();
                // 隐藏当前的fragment，add或显示下一个
                if (transaction != null) {
                    if (mContent != null) {
                        transaction.hide(mContent);
                    }
                    // 先判断是否被add过
                    if (!to.isAdded()
                            && fragmentManager
                            .findFragmentByTag(to.getClass().getName()) == null) {
                        transaction
                                .add(container_id, to, to.getClass().getName())
                                .commitAllowingStateLoss();
                    } else {
                        transaction.show(to).commitAllowingStateLoss();
                    }
                    // Updated only once the transaction is built; a null target throws inside the
                    // try, so mContent stays unchanged.
                    mContent = to;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示Toast信息
     */
    public void showMessage(final String msg) {
        // Skipped once detached, because getActivity would then return null; posting to the UI
        // thread lets this be called from background threads.
        if (isAdded()) {
            getActivity().runOnUiThread(() -> ToastManager.showMessage(mContext, msg));
        }
    }

    /**
     * 显示Toast信息
     */
    public void showMessage(final int resId) {
        if (isAdded()) {
            getActivity().runOnUiThread(() -> ToastManager.showMessage(mContext, resId));
        }
    }

    //用于初始化LoadSir 的view
    public View getLoadSirView() {
        // Default LoadSir target is the whole inflated layout; subclasses can return a smaller
        // view.
        return viewDataBinding.getRoot();
    }

    /**
     * 显示进度
     */
    public MaterialDialog showProgress(String title, String content) {
        // Title and content apply only when the dialog is first created; later calls re-show the
        // same dialog with its old text.
        if (dialog == null) {
            dialog = DialogBaseManager.showProgress(mContext, title, content, false);
        } else {
            dialog.show();
        }
        return dialog;
    }

    //设置空List提示
    public void setNoDataText(String text) {
        // The Transport runs on the EmptyCallback view, so that layout must contain tv_empty; the
        // same holds for img_empty, tv_no_net and img_no_net below.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.tv_empty);
                textView.setText(text);
            }
        });
    }

    //设置空List提示
    public void setNoDataImg(int res) {
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView imageView = view.findViewById(R.id.img_empty);
                imageView.setImageResource(res);
            }
        });
    }


    //设置无网络 提示
    public void setNoNetText(String text) {
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.tv_no_net);
                textView.setText(text);
            }
        });
    }

    //设置无网络 提示
    public void setNoNetImg(int res) {
        loadService.setCallBack(NoNetWorkCallBack.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView imageView = view.findViewById(R.id.img_no_net);
                imageView.setImageResource(res);
            }
        });
    }


    /**
     * 重新请求数据
     */
    public void reloadData(View v) {

    }


    /**
     * 显示进度条
     */
    public void showDefaultProgress() {
        showLoadingDialog();
    }

    /**
     * 显示List为空
     */
    public void showNoDataView() {
        // Each state method passes a delay of 0 to LoadSirUtil.
        LoadSirUtil.postCallbackDelayed(loadService, EmptyCallback.class, 0);
    }

    /**
     * 显示加载中
     */
    public void showLoadingView() {
        LoadSirUtil.postCallbackDelayed(loadService, LoadingCallback.class, 0);
    }

    /**
     * 显示无网络
     */
    public void showNoNetWorkView() {
        LoadSirUtil.postCallbackDelayed(loadService, NoNetWorkCallBack.class, 0);
    }

    /**
     * 显示加载完成
     */
    public void showSuccess() {
        LoadSirUtil.postSuccessDelayed(loadService, 0);
    }


    /**
     * 提示对话框
     */
    public void showSuccessDialog(String msg) {
        // Success and error dialogs are built fresh on every call and not kept in a field, so
        // hideDialog does not dismiss them.
        TipDialog dialog = new TipDialog.Builder(mContext)
                .setIconType(TipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Both hooks are wired on success and error dialogs alike, so whichever end event
        // TipDialog fires reaches the matching hook.
        dialog.setAnimationListener(new TipDialog.AnimationListener() {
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
     * Empty hooks for subclasses, run when a tip dialog's success or fail animation ends.
     */
    public void animalSuccessEnd() {

    }

    public void animalFailEnd() {

    }


    /**
     * 提示对话框
     */
    public void showErrorDialog(String msg) {
        TipDialog dialog = new TipDialog.Builder(mContext)
                .setIconType(TipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        if (!dialog.isShowing()) {
            dialog.show();
        }

        dialog.setAnimationListener(new TipDialog.AnimationListener() {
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
     * 提示对话框
     */
    public void showLoadingDialog(String msg) {

        // Built once, so a later call with a different msg shows the first message.
        if (tipLoadingDialog == null) {
            tipLoadingDialog = new TipDialog.Builder(mContext)
                    .setIconType(TipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(msg)
                    .create();
        }
        if (!tipLoadingDialog.isShowing()) {
            tipLoadingDialog.show();
        }

    }

    /**
     * 提示对话框
     */
    public void showLoadingDialog() {
        showLoadingDialog("");
    }


    /**
     * 提示对话框
     */
    public void showInfoTips(String msg) {
        if (tipInfoDialog == null) {
            tipInfoDialog = new TipDialog.Builder(mContext)
                    .setIconType(TipDialog.Builder.ICON_TYPE_INFO)
                    .setTipWord(msg)
                    .create();
        }
        if (!tipInfoDialog.isShowing()) {
            tipInfoDialog.show();
        }

    }

    /**
     * 隐藏等待对话框
     */
    public void hideDialog() {
        // Dismisses only the two cached tip dialogs; the progress dialog is handled in
        // hideLoadingDialog.
        if (tipLoadingDialog != null && tipLoadingDialog.isShowing()) {
            tipLoadingDialog.dismiss();
        }
        if (tipInfoDialog != null && tipInfoDialog.isShowing()) {
            tipInfoDialog.dismiss();
        }
    }

    /**
     * 隐藏进度条
     */
    public void hideLoadingDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Also clears the tip dialogs, so one call hides every cached dialog.
        hideDialog();
    }


    @Override
    public void onDestroyView() {
        // Closes the instance opened in onCreateView before the view is torn down.
        realm.close();
        super.onDestroyView();
    }

}
