package com.evsavex.etc.app.item;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.bean.ToDoListBean;
import com.evsavex.etc.app.databinding.ItemToDoListBinding;
import com.evsavex.etc.app.viewmodel.message.MessageViewModel;

public class TodoListItem extends DefaultAdapter.BaseItem {


    ToDoListBean toDoListBean;

    public TodoListItem(ToDoListBean toDoListBean) {
        super(R.layout.item_to_do_list, toDoListBean, BR.item);

        this.toDoListBean = toDoListBean;
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        super.onBindViewHolder(holder, viewBind, position);
        ItemToDoListBinding itemBinding = (ItemToDoListBinding) viewBind;
        // The divider is hidden only on the first row, so it separates rows without topping the
        // list; the logo and the button appear only when their addresses are non-empty.
        itemBinding.viewDiving.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        itemBinding.ivLogo.setVisibility(TextUtils.isEmpty(toDoListBean.imageAddress) ? View.GONE : View.VISIBLE);
        itemBinding.btnView.setVisibility(TextUtils.isEmpty(toDoListBean.jumpAddress) ? View.GONE : View.VISIBLE);

        itemBinding.btnView.setOnClickListener(v -> {
            MessageViewModel.uriHandle(v.getContext(), toDoListBean.jumpAddress);
        });
    }

}
