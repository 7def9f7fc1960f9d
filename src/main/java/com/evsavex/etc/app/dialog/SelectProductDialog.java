/*
 * Shows a bottom-sheet dialog fragment for choosing a product type and one of its packages. On
 * creation it fetches all types, keeps those whose vehicleType matches the constructor argument,
 * and auto-selects a default type, which in turn fetches that type's packages. The current choice
 * lives in selecEtcType and selecStrategy: click handlers write them and then rebind the list, and
 * row binding reads them to set check marks. OK hands the pair to the listener. Every exit path
 * runs through close(), which animates the sheet out before dismissing.
 */
package com.evsavex.etc.app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.callback.EmptyCallback;
import com.base.library.callback.LoadingCallback;
import com.base.library.dialog.BaseDialogFragment;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.LoadSirUtil;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.bean.EtcType;
import com.evsavex.etc.app.bean.NewStrategyInfo;
import com.evsavex.etc.app.databinding.DialogSelectProductBinding;
import com.evsavex.etc.app.databinding.ItemDialogSelectProductBinding;
import com.evsavex.etc.app.databinding.ItemDialogSelectStrategyBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;

public class SelectProductDialog extends BaseDialogFragment {

    DialogSelectProductBinding binding;
    /**
     * Set once close() starts and never reset, so repeated close or dismiss calls start only one
     * exit animation and one dismissal.
     */
    boolean isClose;
    OnSelectProductListener onSelectProductListener;
    /**
     * Compared with each EtcType.vehicleType to decide which product rows are shown.
     */
    int vehicleType;
    EtcType selecEtcType;
    NewStrategyInfo selecStrategy; //当前选中的套餐
    /**
     * LoadSir wrappers switch the product area and the package list between loading, empty and
     * content states; their reload listeners retry the matching fetch.
     */
    LoadService lsProduct;
    LoadService lsStrategy;

    public SelectProductDialog(int vehicleType, EtcType selecEtcType, NewStrategyInfo selecStrategy) {
        this.vehicleType = vehicleType;
        this.selecEtcType = selecEtcType;
        this.selecStrategy = selecStrategy;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_product, null, false);
        lsProduct = LoadSir.getDefault().register(binding.llProduct, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                netProduct();
            }
        });
        lsStrategy = LoadSir.getDefault().register(binding.rvStrategy, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying packages needs a chosen type; with none, reload does nothing.
                if (selecEtcType != null) netStrategy(selecEtcType.id);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvProduct.setLayoutManager(linearLayoutManager);
        // Both lists use DefaultAdapter; each row item (ProductItem or StrategyItem) binds its own
        // layout against the dialog's selection fields.
        binding.rvProduct.setAdapter(new DefaultAdapter(getActivity()));

        LinearLayoutManager strategyLayoutManager = new LinearLayoutManager(getContext());
        strategyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvStrategy.setLayoutManager(strategyLayoutManager);
        binding.rvStrategy.setAdapter(new DefaultAdapter(getActivity()));

        binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either value can be null: the type if no product was ever chosen, the package if
                // none was tapped, one was tapped off, or the type changed.
                if (onSelectProductListener != null)
                    onSelectProductListener.onSelect(selecEtcType, selecStrategy);
                close();
            }
        });
        initViewData();
        return binding.getRoot();
    }

    private void initViewData() {
        netProduct();

        binding.ivClose.setOnClickListener(view -> close());
        binding.tvTitle.setText("选择产品及套餐");
        // The sheet starts at the real screen height, below the bottom edge, and slides to y 0
        // while the background fades in over 200 ms; close() plays the reverse.
        int realScreenHeight = DensityUtil.getRealScreenHeight(getActivity());
        //背景淡入，内容从底部滑入
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0, 1))
                .with(ObjectAnimator.ofFloat(binding.viewLayout, "y", realScreenHeight, 0));
        set.setDuration(200);
        set.start();
    }

    /**
     * Rebinding all product rows moves the check mark to the new type, and then that type's
     * packages are fetched. The chosen package is cleared when the type differs from the current one.
     */
    private void changeEtcType(EtcType etcType) {
        // While no type is chosen yet, a package passed to the constructor is kept.
        if (selecEtcType != null && !selecEtcType.id.equals(etcType.id)) selecStrategy = null;
        selecEtcType = etcType;
        binding.rvProduct.getAdapter().notifyDataSetChanged();
        // Packages are fetched on every call, including the first automatic selection of the
        // preselected type.
        netStrategy(selecEtcType.id);
    }

    private void netProduct() {
        LoadSirUtil.postCallbackDelayed(lsProduct, LoadingCallback.class, 0);
        Api.getInstance(getContext()).req(Api.getInstance(getContext()).getService().getEtcTypesForRemote()).subscribe(new FilterSubscriber<List<EtcType>>(getContext()) {
            @Override
            public void onNext(List<EtcType> etcTypes) {
                DefaultAdapter adapter = (DefaultAdapter) binding.rvProduct.getAdapter();
                // The list is cleared before the result is checked, so an empty response also
                // removes old rows.
                adapter.clear();
                if (!StringUtils.isListEmpty(etcTypes)) {
                    LoadSirUtil.postSuccessDelayed(lsProduct, 0);
                    // The default is the constructor's preselected type when present, even if it
                    // does not match vehicleType; otherwise it is the first matching type.
                    // Example: vehicleType 2 with types A(1), B(2), C(2) and no preselection shows
                    // rows B and C and selects B.
                    EtcType defEtcType = selecEtcType;
                    for (EtcType etcType : etcTypes) {
                        if (vehicleType == etcType.vehicleType) {
                            adapter.addItem(new ProductItem(etcType));
                            if (defEtcType == null) defEtcType = etcType;
                        }
                    }
                    if (defEtcType != null) {
                        // This runs even when no row matched but a preselected type exists, so
                        // packages load while the product area shows empty.
                        changeEtcType(defEtcType);
                    }
                    // When the filter removes every row, this empty state is posted after the
                    // success state above and overrides it.
                    if (adapter.getItemCount() == 0) {
                        LoadSirUtil.postCallbackDelayed(lsProduct, EmptyCallback.class, 0);
                    }
                } else {
                    LoadSirUtil.postCallbackDelayed(lsProduct, EmptyCallback.class, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoadSirUtil.postCallbackDelayed(lsProduct, EmptyCallback.class, 0);
            }
        });
    }

    private void netStrategy(String etcTypeId) {
        // The state is switched directly here, while the product fetch posts its state changes.
        lsStrategy.showCallback(LoadingCallback.class);
        Api.getInstance(getContext()).queryNewStrategyList(etcTypeId)
                .subscribe(new FilterSubscriber<List<NewStrategyInfo>>(getContext()) {
                    @Override
                    public void onNext(List<NewStrategyInfo> newStrategyInfos) {
                        // On an empty response the old package rows stay in the adapter, covered
                        // by the empty state.
                        if (!StringUtils.isListEmpty(newStrategyInfos)) {
                            DefaultAdapter adapter = (DefaultAdapter) binding.rvStrategy.getAdapter();
                            adapter.clear();
                            for (NewStrategyInfo strategyInfo : newStrategyInfos) {
                                adapter.addItem(new StrategyItem(strategyInfo));
                            }
                            lsStrategy.showSuccess();
                        } else {
                            lsStrategy.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        lsStrategy.showCallback(EmptyCallback.class);
                    }
                });
    }

    public void close() {
        if (isClose) return;
        isClose = true;
        int realScreenHeight = DensityUtil.getRealScreenHeight(getActivity());
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 1, 0))
                .with(ObjectAnimator.ofFloat(binding.viewLayout, "y", 0, realScreenHeight));
        set.setDuration(200);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The dialog is dismissed on both end and cancel, so an interrupted animation
                // still closes it; dismissAllowingStateLoss avoids the exception when the host
                // state has already been saved.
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
        set.start();
    }

    /**
     * Routing outside dismiss calls through close() makes them animate too; close() finishes with
     * dismissAllowingStateLoss rather than dismiss, so there is no recursion.
     */
    @Override
    public void dismiss() {
        close();
    }

    class ProductItem extends DefaultAdapter.BaseItem {

        public ProductItem(EtcType bean) {
            super(R.layout.item_dialog_select_product, bean, 0);
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
            super.onBindViewHolder(holder, viewBind, position);
            ItemDialogSelectProductBinding itemBinding = (ItemDialogSelectProductBinding) viewBind;
            // The old listener is detached first so that setChecked on a recycled row does not
            // fire it and trigger changeEtcType.
            itemBinding.cbProduct.setOnCheckedChangeListener(null);
            if (selecEtcType == null) {
                itemBinding.cbProduct.setChecked(false);
            } else {
                itemBinding.cbProduct.setChecked(((EtcType) bean).id.equals(selecEtcType.id));
            }
            itemBinding.cbProduct.setText(((EtcType) bean).name);
            // The tag carries the row's bean so the shared handler reads the type from the clicked
            // view.
            itemBinding.cbProduct.setTag(bean);
            itemBinding.cbProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a change to checked is handled: tapping an already-checked row unchecks
                    // its box without changing selecEtcType until the next rebind.
                    if (isChecked) {
                        EtcType etcType = (EtcType) buttonView.getTag();
                        // Re-selecting the current type is skipped to avoid a redundant package
                        // fetch.
                        if (selecEtcType == null || !selecEtcType.id.equals(etcType.id)) {
                            changeEtcType(etcType);
                        }
                    }
                }
            });
        }
    }

    class StrategyItem extends DefaultAdapter.BaseItem {

        public StrategyItem(NewStrategyInfo bean) {
            super(R.layout.item_dialog_select_strategy, bean, 0);
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
            super.onBindViewHolder(holder, viewBind, position);
            ItemDialogSelectStrategyBinding itemBinding = (ItemDialogSelectStrategyBinding) viewBind;
            // The check mark is derived by id on every bind, so a rebind shows at most the one
            // selected package.
            if (selecStrategy != null && selecStrategy.id.equals(((NewStrategyInfo) bean).id)) {
                itemBinding.cbStrategy.setChecked(true);
            } else {
                itemBinding.cbStrategy.setChecked(false);
            }
            itemBinding.cbStrategy.setText(((NewStrategyInfo) bean).name);
            // Clicks are taken on the viewClick view rather than the checkbox, so the checkbox
            // state only ever comes from binding.
            itemBinding.viewClick.setTag(bean);
            itemBinding.viewClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewStrategyInfo strategyInfo = (NewStrategyInfo) v.getTag();
                    // Tapping the selected package again clears the selection; otherwise it
                    // replaces it. Rebinding all rows then moves the check mark.
                    if (selecStrategy != null && selecStrategy.id.equals(strategyInfo.id)) {
                        selecStrategy = null;
                    } else {
                        selecStrategy = (NewStrategyInfo) v.getTag();
                    }
                    binding.rvStrategy.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnSelectProductListener {
        void onSelect(EtcType etcType, NewStrategyInfo newStrategyInfo);
    }

    public void setOnSelectProductListener(OnSelectProductListener onSelectProductListener) {
        this.onSelectProductListener = onSelectProductListener;
    }

}
