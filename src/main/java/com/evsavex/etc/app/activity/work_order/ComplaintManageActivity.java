/*
 * Displays complaints in three tabs, each with its own ComplaintManageFragment, plus a search bar
 * that can run in one of two modes. The "status" intent extra chooses the tab that opens first.
 * Searching sends the text and the mode only to the fragment of the visible tab. In plate mode
 * (isSearchLicensePlate) the custom keyboard from KeyboardUtil replaces the system input method.
 * On every onStart, queryNum fetches per-status counts, writes them into the tab labels, and
 * reloads each fragment whose count changed since the last fetch.
 */
package com.evsavex.etc.app.activity.work_order;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.base.library.BaseFragment;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.FunctionBean;
import com.evsavex.etc.app.databinding.ActivityComplaintManageBinding;
import com.evsavex.etc.app.dialog.PopoverMenuDialog;
import com.evsavex.etc.app.fragment.ComplaintManageFragment;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.KeyboardUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComplaintManageActivity extends StaffTopBarBaseActivity {
    ActivityComplaintManageBinding binding;
    /**
     * Holds the three tab entries in display order: position 0, 1 and 2 match tab index, pager
     * page and count key "wait", "processing" and "finish". Each entry's tag caches the last count
     * seen by queryNum.
     */
    List<FunctionBean> listFuntion;
    /**
     * Current search mode: true while the plate option (popover position 1) is chosen. It decides
     * which keyboard a touch on the search field brings up.
     */
    boolean isSearchLicensePlate;
    /**
     * Search mode captured when the search button was last pressed, so it can differ from
     * isSearchLicensePlate after the mode is switched without searching again.
     */
    boolean isSearchLicensePlateNet;
    String strSearchText;
    /**
     * Tab index as a string from the intent. It is 0-based, while the fragments receive 1-based
     * status values.
     */
    String status;

    @Override
    public int getContentView() {
        return R.layout.activity_complaint_manage;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();

        setTitle("投诉管理");
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);

    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        status = getIntentString("status");

        // A missing or empty extra opens the first tab.
        if (TextUtils.isEmpty(status)) status = "0";

        // Tabs and the pager must exist before a tab can be chosen by index below.
        initTab();
        initListener();
        // Text that is not a number throws NumberFormatException, which is caught and printed, and
        // the default selection stays. For example, "2" selects the third tab, whose fragment was
        // given status 3.
        try {
            TabLayout.Tab tab = binding.tbType.getTabAt(Integer.parseInt(status));
            binding.tbType.selectTab(tab);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void initTab() {
        // Each FunctionBean owns a new fragment. The adapter below returns these same instances,
        // so the activity can later call search and reloadData on them directly.
        listFuntion = new ArrayList<>();

        listFuntion.add(new FunctionBean(0, "待处理", new ComplaintManageFragment(), true));
        listFuntion.add(new FunctionBean(0, "处理中", new ComplaintManageFragment(), true));
        listFuntion.add(new FunctionBean(0, "已完结", new ComplaintManageFragment(), true));
        for (FunctionBean functionBean : listFuntion) {
            Bundle bundle = new Bundle();
            // Status is the entry's list index plus one, giving the three fragments 1, 2 and 3.
            bundle.putInt("status", listFuntion.indexOf(functionBean) + 1);
            functionBean.mFragment.setArguments(bundle);
        }

        // Swiping is turned off, so pages change only through tab selection.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                return listFuntion.get(position).mFragment;
            }

            @Override
            public int getItemCount() {
                return listFuntion.size();
            }

        });

        // The mediator keeps tab selection and pager position in sync and labels tabs from the
        // entry names.
        new TabLayoutMediator(binding.tbType, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(listFuntion.get(position).name);
            }
        }).attach();

        // The listener is added before the tabs are rebuilt below. The automatic selection of the
        // first re-added tab therefore also goes through onTabSelected and gets its scale-up.
        binding.tbType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                hideKeyboard();
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(200);
                // The selected tab grows to 1.2 times its size over 200 ms, and onTabUnselected
                // shrinks it back, so exactly one tab stays enlarged.
                animatorSet.play(ObjectAnimator.ofFloat(tab.view, "scaleX", 1, 1.2f)).with(ObjectAnimator.ofFloat(tab.view, "scaleY", 1, 1.2f));
                animatorSet.start();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(200);
                animatorSet.play(ObjectAnimator.ofFloat(tab.view, "scaleX", 1.2f, 1)).with(ObjectAnimator.ofFloat(tab.view, "scaleY", 1.2f, 1));
                animatorSet.start();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.tbType.removeAllTabs();
        for (FunctionBean functionBean : listFuntion) {
            binding.tbType.addTab(binding.tbType.newTab().setText(functionBean.name));
        }

        // The adapter change notice also reaches the attached mediator, which rebuilds its tabs
        // from the adapter.
        binding.viewPager.getAdapter().notifyDataSetChanged();
    }


    public void initListener() {
        // Opens a two-item popover (getCount returns 2) for switching the search mode. Position 0
        // uses the system keyboard and position 1 uses the custom one.
        binding.btnSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                PopoverMenuDialog dialog = new PopoverMenuDialog();
                dialog.setViewLocation(view);
                dialog.setStringAdapter(new PopoverMenuDialog.StringAdapter() {
                    @Override
                    public CharSequence getItemString(int position) {
                        if (position == 0) {
                            return "姓名";
                        } else if (position == 1) {
                            return "车牌号";
                        } else {
                            return "";
                        }
                    }

                    @Override
                    public boolean isSelect(int position) {
                        return false;
                    }

                    @Override
                    public void onClick(int position) {
                        if (position == 0) {//姓名
                            showSystemKeyboard();

                            if (!isSearchLicensePlate) {
                                binding.etSearch.setText("");
                            }
                            binding.btnSearchType.setText("姓名");
                            binding.etSearch.setHint("请输入办理员姓名");
                            isSearchLicensePlate = false;
                        } else if (position == 1) {//车牌号
                            showKeyboard();

                            if (isSearchLicensePlate) {
                                binding.etSearch.setText("");
                            }
                            binding.btnSearchType.setText("车牌号");
                            binding.etSearch.setHint("请输入车牌号");
                            isSearchLicensePlate = true;
                        }
                    }

                    @Override
                    public void dismiss() {
                    }

                    @Override
                    public int getCount() {
                        return 2;
                    }
                });
                dialog.show(getSupportFragmentManager(), null);

            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action reuses the search button's click handler, so both
                // paths run the same logic. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 修改回车键功能
                    hideKeyboard();
                    binding.btnSearch.performClick();
                    return true;
                }
                return false;
            }
        });

        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // In plate mode, ACTION_DOWN falls into the else branch and calls
                // showSystemKeyboard, and the following ACTION_UP then calls showKeyboard.
                // Returning false lets the EditText still handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_UP && isSearchLicensePlate) {
                    showKeyboard();
                } else {
                    showSystemKeyboard();
                }
                return false;
            }
        });

        binding.btnSearch.setOnClickListener(view -> {
            hideKeyboard();
            strSearchText = binding.etSearch.getText().toString();
            isSearchLicensePlateNet = isSearchLicensePlate;
            // Only the visible tab's fragment is searched; the other tabs keep what they showed
            // before. The cast relies on every entry holding a ComplaintManageFragment.
            int item = binding.viewPager.getCurrentItem();
            ComplaintManageFragment complaintManageFragment = (ComplaintManageFragment) listFuntion.get(item).mFragment;
            complaintManageFragment.search(strSearchText, isSearchLicensePlate);

        });

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, not only on first launch, so counts and changed
        // lists refresh after the user comes back from another screen.
        queryNum();
    }

    /**
     * Created lazily by the first showKeyboard call. Until then it is null, and the hide and show
     * methods skip it.
     */
    private KeyboardUtil keyboardUtil;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the custom keyboard when it is showing. The event is still passed to super,
        // so default back handling runs as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyboardUtil != null && keyboardUtil.isShow()) {
            hideKeyboard();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides both the custom keyboard and the system input method, whichever is showing.
     */
    public void hideKeyboard() {
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboard();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
    }

    public void showKeyboard() {
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(mContext, binding.etSearch, binding.keyboardView);
            // hideSoftInputMethod is called before the custom keyboard is shown, on creation and
            // on each later call.
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard();
        } else {
            keyboardUtil.hideSoftInputMethod();
            // On later calls the custom keyboard is shown only if it is not already visible.
            if (!keyboardUtil.isShow()) {
                keyboardUtil.showKeyboard();
            }
        }
    }

    public void showSystemKeyboard() {
        // The custom keyboard is hidden and the soft input method restored only if KeyboardUtil
        // has been created.
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboard();
            keyboardUtil.showSoftInputMethod();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInputFromInputMethod(binding.etSearch.getWindowToken(), 0);
    }

    public void queryNum() {
        Api.getInstance(mContext).req(Api.getInstance(this).getService().queryComplaintNum()).subscribe(new FilterSubscriber<Map<String, String>>(this) {
            @Override
            public void onNext(Map<String, String> map) {
                String wait = map.get("wait");
                String processing = map.get("processing");
                String finish = map.get("finish");

                binding.tbType.getTabAt(0).setText("待处理(" + wait + ")");
                binding.tbType.getTabAt(1).setText("处理中(" + processing + ")");
                binding.tbType.getTabAt(2).setText("已完结(" + finish + ")");

                // Each count is compared with the value cached in tag by the previous call, and
                // only tabs whose count changed are reloaded. For example, wait going from "2" to
                // "3" reloads tab 0 alone.
                if (!wait.equals(listFuntion.get(0).tag)) {
                    BaseFragment baseFragment = (BaseFragment) listFuntion.get(0).mFragment;
                    baseFragment.reloadData(null);
                }
                if (!processing.equals(listFuntion.get(1).tag)) {
                    BaseFragment baseFragment = (BaseFragment) listFuntion.get(1).mFragment;
                    baseFragment.reloadData(null);
                }
                if (!finish.equals(listFuntion.get(2).tag)) {
                    BaseFragment baseFragment = (BaseFragment) listFuntion.get(2).mFragment;
                    baseFragment.reloadData(null);
                }
                // Tags are updated only after all three comparisons, so the next call compares
                // against this response.
                listFuntion.get(0).tag = wait;
                listFuntion.get(1).tag = processing;
                listFuntion.get(2).tag = finish;

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });

    }

}
