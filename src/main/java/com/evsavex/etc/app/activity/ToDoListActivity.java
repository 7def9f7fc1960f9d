package com.evsavex.etc.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.KeyValueBean;
import com.evsavex.etc.app.bean.ToDoListBean;
import com.evsavex.etc.app.databinding.ActivityToDoListBinding;
import com.evsavex.etc.app.databinding.ItemTodoTabBinding;
import com.evsavex.etc.app.item.TodoListItem;
import com.evsavex.etc.app.viewmodel.ToDoViewModel;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ToDoListActivity extends StaffTopBarBaseActivity {
    ActivityToDoListBinding binding;
    private ToDoViewModel toDoViewModel;
    private KeyValueBean selectType;

    @Override
    public int getContentView() {
        return R.layout.activity_to_do_list;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityToDoListBinding) getContentViewBinding();
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        binding.rvToDoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        binding.rvToDoList.setAdapter(new DefaultAdapter(mContext));
        setTitle("待办事项");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        toDoViewModel = getViewModel(ToDoViewModel.class);
        initListener();
        // The first load goes through the same path as a retry from the error or empty view.
        reloadData(null);
    }

    public void initListener() {
        // Only getAllTypes drives what is shown; the emitted list itself is not read here.
        toDoViewModel.ldToDoList.observe(this, list -> {
            if (StringUtils.isListEmpty(toDoViewModel.getAllTypes())) {
                showNoDataView();
            } else {
                showSuccess();
                initTab();
            }
        });
    }



    public void initTab() {
        // The listener is set before any tab is added. TabLayout selects the first tab added to an
        // empty strip, which fires onTabSelected and shows that type's items without a tap.
        binding.tabTodoList.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ItemTodoTabBinding parentTab = DataBindingUtil.getBinding(tab.getCustomView());
                parentTab.getRoot().setBackgroundResource(R.drawable.shape_rect_main_color_r5);
                parentTab.tvName.setTextColor(getResources().getColor(R.color.white));
                // Tab positions match indexes in getAllTypes, because tabs are added in that order
                // after removeAllTabs.
                selectType = toDoViewModel.getAllTypes().get(tab.getPosition());
                refreshToDoList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ItemTodoTabBinding parentTab = DataBindingUtil.getBinding(tab.getCustomView());
                parentTab.getRoot().setBackgroundResource(R.drawable.shape_rect_white_r5);
                parentTab.tvName.setTextColor(getResources().getColor(R.color.text_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Removing the old tabs first means each observer call rebuilds the strip instead of
        // appending another set.
        binding.tabTodoList.removeAllTabs();
        List<KeyValueBean> beans = toDoViewModel.getAllTypes();
        if (beans != null) {
            for (KeyValueBean bean : beans) {
                TabLayout.Tab tab = binding.tabTodoList.newTab();
                ItemTodoTabBinding parentTab = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_todo_tab, null, false);
                tab.setCustomView(parentTab.getRoot());
                parentTab.tvName.setText(bean.value);
                binding.tabTodoList.addTab(tab);
                // Tapping the custom view selects its tab only when a different tab is current, so
                // tapping the selected tab does not run onTabSelected again.
                parentTab.getRoot().setOnClickListener(view -> {
                    TabLayout.Tab currentTab = binding.tabTodoList.getTabAt(binding.tabTodoList.getSelectedTabPosition());
                    if (currentTab != tab) {
                        binding.tabTodoList.selectTab(tab);
                    }
                });
            }
        }else {
            binding.tabTodoList.setVisibility(View.GONE);
        }
    }

    public void refreshToDoList() {
        List<ToDoListBean> list = (List<ToDoListBean>) selectType.tag;
        DefaultAdapter adapter = (DefaultAdapter) binding.rvToDoList.getAdapter();
        adapter.clear();
        for (ToDoListBean bean : list) {
            adapter.addItem(new TodoListItem(bean));
        }
    }

    @Override
    public void reloadData(View v) {
        super.reloadData(v);
        // The full-page loading view appears only when no types are held yet, so a later reload
        // keeps the current tabs on screen.
        if (StringUtils.isListEmpty(toDoViewModel.getAllTypes())) {
            showLoadingView();
        }
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        // With no current user no query is made, so a first load stays on the loading view.
        if (userInfo != null) {
            toDoViewModel.queryToDoList(userInfo.realmGet$id());
        }
    }
}
