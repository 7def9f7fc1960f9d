/*
 * Shows a list of rows in which each row is a BaseItem that carries a layout id, a data object, a
 * binding variable id and an optional click listener. getItemViewType returns the item's layout
 * id, and onCreateViewHolder inflates that layout with data binding. onBindViewHolder fetches that
 * binding back from the row view, puts the bean into the variable, wires the click listener, runs
 * the item's own hook and flushes the binding. The generic setList, addList and addItem helpers
 * wrap plain objects into BaseItems and call notifyDataSetChanged, but setList(List<BaseItem>)
 * only swaps the list and leaves refreshing to the caller.
 */
package com.evsavex.etc.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DefaultAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    protected Activity activity;
    protected List<BaseItem> list;

    public DefaultAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<BaseItem> list) {
        this.list = list;
    }

    /**
     * Returns -1 when no list is set; BaseItem does not override equals, so indexOf matches only
     * the same instance.
     */
    public int getItemPosition(BaseItem bean) {
        if (list != null)
            return list.indexOf(bean);
        else return -1;
    }

    /**
     * Zero means there is no variable to set, which onBindViewHolder checks before calling
     * setVariable.
     */
    public int getVariableId(int position) {
        return list.get(position).getVariableId();
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id supplied by getItemViewType; attachToRoot is false
        // because RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false);
        return new DefaultViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        // Gets the binding made in onCreateViewHolder, so the holder must come from this adapter's
        // own inflation.
        ViewDataBinding viewBind = DataBindingUtil.getBinding(holder.itemView);
        BaseItem baseItem = list.get(position);
        // Only updated on bind, so the stored position can be stale after items move until the row
        // is bound again.
        baseItem.position = position;

        if (getVariableId(position) != 0) {
            viewBind.setVariable(getVariableId(position), list.get(position).getBean());
        }
        // The bean goes into the root's tag so one shared listener can tell rows apart through
        // v.getTag(); both are cleared otherwise because recycled rows would keep the previous
        // row's tag and listener.
        if (list.get(position).onClickListener != null) {
            viewBind.getRoot().setTag(list.get(position).getBean());
            viewBind.getRoot().setOnClickListener(list.get(position).onClickListener);
        } else {
            viewBind.getRoot().setTag(null);
            viewBind.getRoot().setOnClickListener(null);
        }
        // The per-item hook runs after the default wiring, so an override can change or replace
        // what was set above.
        list.get(position).onBindViewHolder(holder, viewBind, position);
        // Applies bindings now rather than on the next frame, so a recycled row never draws with
        // the previous item's data.
        viewBind.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public <T> void setList(List<T> mList, int dataBindId, int VariableId) {
        setList(mList, dataBindId, VariableId, null);
    }

    /**
     * Replaces the whole list and wraps every element with the same layout, variable and listener.
     */
    public <T> void setList(List<T> mList, int dataBindId, int VariableId, View.OnClickListener onClickListener) {
        List<BaseItem> list = new ArrayList<>();
        for (T t : mList) {
            list.add(new BaseItem(dataBindId, t, VariableId, onClickListener));
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public <T> void addList(List<T> mList, int dataBindId, int VariableId) {
        addList(mList, dataBindId, VariableId, null);
    }

    public <T> void addList(List<T> mList, int dataBindId, int VariableId, View.OnClickListener onClickListener) {
        List<BaseItem> list = new ArrayList<>();
        for (T t : mList) {
            list.add(new BaseItem(dataBindId, t, VariableId, onClickListener));
        }
        // Creates the list lazily so appending works before any setList call.
        if (this.list == null)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears in place, so a list handed in through setList(List<BaseItem>) is emptied for its
     * owner too.
     */
    public void clear() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    public <T> void addItem(T bean, int dataBindId, int VariableId) {
        addItem(bean, dataBindId, VariableId, null);
    }

    public <T> void addItem(T bean, int dataBindId, int VariableId, View.OnClickListener onClickListener) {
        addItem(new BaseItem(dataBindId, bean, VariableId, onClickListener));
    }

    public <T> void addItem(BaseItem baseItem) {
        if (list == null)
            list = new ArrayList<>();
        list.add(baseItem);
        notifyDataSetChanged();
    }

    public List<BaseItem> getItemList() {
        return list;
    }

    /**
     * viewType holds the layout id used both as RecyclerView view type and inflation resource;
     * position is written by the adapter on each bind.
     */
    public static class BaseItem {
        protected Object bean;
        protected View.OnClickListener onClickListener;
        int viewType;
        int VariableId;
        int position;

        public BaseItem(int viewType, Object bean, int VariableId) {
            this.viewType = viewType;
            this.bean = bean;
            this.VariableId = VariableId;
        }

        public BaseItem(int viewType, Object bean, int VariableId, View.OnClickListener onClickListener) {
            this.viewType = viewType;
            this.bean = bean;
            this.onClickListener = onClickListener;
            this.VariableId = VariableId;
        }

        public Object getBean() {
            return bean;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public int getVariableId() {
            return VariableId;
        }

        /**
         * Does nothing by default; subclasses override it for extra per-row work after the bean
         * and listener are set.
         */
        public void onBindViewHolder(@NonNull DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
        }
    }
}
