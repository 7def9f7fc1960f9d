/*
 * Keeps an ordered list of items and renders each one through data binding. onCreateViewHolder
 * inflates the layout given as the view type. onBindViewHolder sets the item into the binding,
 * wires click and long-click to the adapter's listener, and then lets the item finish its own
 * binding. None of the list methods notify RecyclerView, so callers must call the notify methods
 * after changing items.
 */
package com.base.library.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for items of several layouts. Each item names its layout (which is also its
 * view type) and the binding variable it is set into.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.ItemViewHolder> {

    private final List<IItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<IItem> getItems() {
        return items;
    }

    public IItem getItem(int position) {
        return items.get(position);
    }

    public void addItem(IItem item) {
        // Every insert path hands the item this adapter first, so an item can reach its adapter
        // from onBinding or its own handlers.
        item.setAdapter(this);
        items.add(item);
    }

    public void addItem(IItem item, int index) {
        item.setAdapter(this);
        items.add(index, item);
    }

    public void addItems(List<? extends IItem> list) {
        // A null list is ignored; elements are added one by one in list order.
        if (list == null) return;
        for (IItem item : list) {
            addItem(item);
        }
    }

    public void setItem(IItem item, int index) {
        item.setAdapter(this);
        items.set(index, item);
    }

    public void removeItem(int index) {
        items.remove(index);
    }

    public void removeItem(IItem item) {
        // Removes the first item equal to the argument; an item not in the list leaves the list
        // unchanged.
        items.remove(item);
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item whose getLayout returns R.layout.multitype_adapter_item_error has that
        // id as its view type, and the same id reaches onCreateViewHolder as viewType, where it is
        // inflated.
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        IItem item = items.get(position);
        holder.binding.setVariable(item.getVariableId(), item);
        // Set before onBinding, so an item that sets its own click listener there keeps it.
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, because
            // items may have moved since; NO_POSITION marks a holder that is being removed.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemLongClick(pos);
                // Returning true consumes the long click, so no ordinary click follows it.
                return true;
            }
            return false;
        });
        item.onBinding(items.size(), position, holder.binding);
        // Binding now rather than on the next frame keeps a recycled view from briefly showing the
        // previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface IItem {
        /**
         * 布局 id，同时作为 view type
         */
        int getLayout();

        int getVariableId();

        void setAdapter(MultiTypeAdapter adapter);

        void onBinding(int total, int position, ViewDataBinding binding);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }
}
