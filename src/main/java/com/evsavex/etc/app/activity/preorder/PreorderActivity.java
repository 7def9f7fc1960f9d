/*
 * Shows a two-tab screen whose tabs swap a preorder list fragment and a refund-order list fragment
 * inside R.id.fm_container. initView binds the layout and wires each tab to restyle the tab pair
 * and switch fragment. initData opens the preorder tab first. Fragments are looked up by tag and
 * added on first use, then only shown or hidden, so each keeps its state while the other tab is
 * open.
 */
package com.evsavex.etc.app.activity.preorder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.FragmentTransaction;

import com.base.library.utils.StatusBarUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.databinding.ActivityPreorderBinding;
import com.evsavex.etc.app.fragment.preorder.PreorderFragment;
import com.evsavex.etc.app.fragment.preorder.RefundOrderFragment;

public class PreorderActivity extends StaffBaseActivity {

    private ActivityPreorderBinding binding;
    /**
     * Tags under which the fragments are added; switchFragment looks them up again by these, so
     * each tab's fragment is created once per FragmentManager.
     */
    private static final String PreorderTag = "preorder";
    private static final String RefundOrderTag = "refundOrder";

    @Override
    public int getLayoutId() {
        return R.layout.activity_preorder;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (ActivityPreorderBinding) getViewDataBinding();
        binding.setActivity(this);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setStatusTextColor(this, true);
        StatusBarUtils.changeHeight(binding.tabBg);
        binding.tvPre.setOnClickListener(view -> {
            changeTabTextSizeAndStyle(true);
            switchFragment(PreorderTag);
        });
        binding.tvRefund.setOnClickListener(view -> {
            changeTabTextSizeAndStyle(false);
            switchFragment(RefundOrderTag);
        });
    }

    /**
     * Keeps the two tabs mutually exclusive: the chosen one is selected, 18dp and bold, and the
     * other is unselected, 16dp and regular; true means the preorder tab.
     */
    private void changeTabTextSizeAndStyle(boolean preSelect) {
        binding.tvPre.setSelected(preSelect);
        binding.tvRefund.setSelected(!preSelect);
        binding.tvPre.setTextSize(TypedValue.COMPLEX_UNIT_DIP, preSelect ? 18 : 16);
        binding.tvRefund.setTextSize(TypedValue.COMPLEX_UNIT_DIP, !preSelect ? 18 : 16);
        binding.tvPre.setTypeface(preSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.tvRefund.setTypeface(!preSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The preorder tab is the default when the screen opens; both steps are called so the tab
        // style and the visible fragment agree.
        changeTabTextSizeAndStyle(true);
        switchFragment(PreorderTag);
    }

    /**
     * Both fragments are fetched before the branch so the one not requested can be hidden in the
     * same transaction, e.g. the first tap on refund adds RefundOrderFragment and hides the
     * existing PreorderFragment.
     */
    private void switchFragment(String tag) {
        PreorderFragment preorderFragment = (PreorderFragment) getSupportFragmentManager().findFragmentByTag(PreorderTag);
        RefundOrderFragment refundOrderFragment = (RefundOrderFragment) getSupportFragmentManager().findFragmentByTag(RefundOrderTag);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (tag.equals(PreorderTag)) {
            if (preorderFragment == null) {
                preorderFragment = new PreorderFragment();
                fragmentTransaction.add(R.id.fm_container, preorderFragment, PreorderTag).show(preorderFragment);
            } else {
                fragmentTransaction.show(preorderFragment);
            }
            if (refundOrderFragment != null) {
                fragmentTransaction.hide(refundOrderFragment);
            }
        } else {
            if (refundOrderFragment == null) {
                refundOrderFragment = new RefundOrderFragment();
                fragmentTransaction.add(R.id.fm_container, refundOrderFragment, RefundOrderTag).show(refundOrderFragment);
            } else {
                fragmentTransaction.show(refundOrderFragment);
            }
            if (preorderFragment != null) {
                fragmentTransaction.hide(preorderFragment);
            }
        }
        // commitNow applies the transaction at once, so a fragment added here is found by its tag
        // on the next switch instead of being added a second time.
        fragmentTransaction.commitNow();
    }
}
