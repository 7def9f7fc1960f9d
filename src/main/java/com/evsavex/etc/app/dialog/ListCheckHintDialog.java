/*
 * Shows a bottom-anchored single-choice list with a preselected row, extra padding around the
 * list, and tall rows with wide line spacing. The caller's StringAdapter supplies the row count
 * and the text, and receives the confirmed position through onClick. The live selection is the
 * inner ItemAdapter's check field. setCheckPosition works before or after the dialog is shown:
 * onCreate copies the stored checkPosition into the adapter, and a later call updates the adapter
 * directly. Pressing confirm with no selection shows a toast and keeps the dialog open.
 */
package com.evsavex.etc.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;
import com.base.library.manager.ToastManager;
import com.base.library.utils.DensityUtil;
import com.base.library.widget.RecycleViewDivider;
import com.evsavex.etc.app.databinding.DialogListCheckBinding;

public class ListCheckHintDialog extends Dialog {


    public interface StringAdapter {
        int getCount();

        CharSequence getItemString(int position);

        void onClick(int position);
    }


    private String title;
    private Context mContext;

    private StringAdapter stringAdapter;
    /**
     * Preselected row, kept here until the adapter exists; -1 means nothing is preselected.
     */
    private int checkPosition = -1;
    private DialogListCheckBinding binding;

    public ListCheckHintDialog(@NonNull Context context, StringAdapter stringAdapter) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.stringAdapter = stringAdapter;

    }


    public ListCheckHintDialog(@NonNull Context context, String title, StringAdapter stringAdapter) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.stringAdapter = stringAdapter;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), com.evsavex.etc.app.R.layout.dialog_list_check, null, false);
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.btnConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's check value starts from checkPosition and changes as rows are
                // tapped, so the confirmed index can differ from the preselected one.
                ItemAdapter itemAdapter = (ItemAdapter) binding.rvData.getAdapter();
                if (itemAdapter.check == -1) {
                    ToastManager.showMessage(mContext,"未选择任何选项");
                    return;
                }
                if (stringAdapter != null) {
                    stringAdapter.onClick(itemAdapter.check);
                }
                dismiss();

            }
        });

        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(layoutManager);
        ItemAdapter itemAdapter = new ItemAdapter();
        binding.rvData.setAdapter(itemAdapter);
        // No notify follows this assignment. Rows bound after onCreate returns read this value, so
        // a position given to setCheckPosition before show appears checked.
        itemAdapter.check = checkPosition;

        RecycleViewDivider.Builder builder = new RecycleViewDivider.Builder(mContext);
        builder.color(mContext.getResources().getColor(com.evsavex.etc.app.R.color.black9)).thickness(1).paddingEnd(DensityUtil.dp2px(mContext, 12)).paddingStart(DensityUtil.dp2px(mContext, 12));
        binding.rvData.addItemDecoration(builder.create());


        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();

        layoutParams.width = DensityUtil.getScreenWidth(mContext);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Adds 20 dp of space above and below the list and none at the sides, so rows still span
        // the full width.
        binding.rvData.setPadding(0, DensityUtil.dip2px(mContext, 20), 0, DensityUtil.dip2px(mContext, 20));

        binding.getRoot().setLayoutParams(layoutParams);

//底部弹出,带动画效果
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);


    }

    /**
     * Before onCreate runs, binding is null, so the value is only stored and applied when the
     * adapter is built. After that it goes straight into the adapter and every row is rebound. For
     * example, calling it with 2 after show unchecks the previous row and checks the row at
     * position 2.
     */
    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        if (binding != null) {
            ItemAdapter itemAdapter = (ItemAdapter) binding.rvData.getAdapter();
            itemAdapter.check = this.checkPosition;
            itemAdapter.notifyDataSetChanged();
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {


        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

        /**
         * Index of the selected row, or -1 for none. Every bind compares its position against this
         * one value, so at most one row is checked.
         */
        public int check = -1;

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckBox checkBox = new CheckBox(mContext);



            // The standard check box graphic is removed and the selector drawable takes its place
            // on the right. Its bounds are set to its intrinsic size because setCompoundDrawables
            // uses the drawable's existing bounds.
            checkBox.setButtonDrawable(null);
            checkBox.setTextSize(15);
            checkBox.setGravity(Gravity.CENTER_VERTICAL);
            int padding = DensityUtil.dip2px(getContext(), 15);
            checkBox.setPadding(padding, 0, padding, 0);
            checkBox.setTextColor(mContext.getResources().getColor(com.evsavex.etc.app.R.color.black1));
            checkBox.setBackgroundColor(Color.WHITE);
            Drawable drawable = mContext.getResources().getDrawable(com.evsavex.etc.app.R.drawable.selector_check_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            checkBox.setCompoundDrawables(null, null, drawable, null);
            // Adds 25 dp between wrapped lines of a row's text; together with the 70 dp minimum
            // height below, this gives each row room for longer text.
            checkBox.setLineSpacing(DensityUtil.dip2px(mContext, 25), 1.0f);
            checkBox.setLayoutParams(new RecyclerView.LayoutParams(DensityUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
            checkBox.setMinHeight(DensityUtil.dip2px(getContext(), 70));

            return new ItemHolder(checkBox);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            if (stringAdapter != null) {
                CharSequence text = stringAdapter.getItemString(position);
                // The tag lets the listener read this row's position. The listener is cleared
                // before setChecked so that restoring the checked state during bind does not count
                // as a tap.
                holder.itemView.setTag(position);
                ((CheckBox) holder.itemView).setText(text == null ? "" : text);
                ((CheckBox) holder.itemView).setOnCheckedChangeListener(null);

                ((CheckBox) holder.itemView).setChecked(check == position);


                ((CheckBox) holder.itemView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Tapping the checked row again still sets check to the same position, and
                        // the rebind checks it again, so the selection can move but cannot be
                        // cleared.
                        check = (int) compoundButton.getTag();
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null stringAdapter gives an empty list.
            return stringAdapter == null ? 0 : stringAdapter.getCount();
        }
    }


}
