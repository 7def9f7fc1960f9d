/*
 * Shows a single-choice list that slides up from the bottom of the screen and reports the chosen
 * row to the caller. The caller's StringAdapter supplies the row count and the text of each row,
 * and its onClick receives the confirmed position. Rows are CheckBoxes managed by the inner
 * ItemAdapter, whose check field holds the selected index, or -1 when no row is selected. Pressing
 * confirm passes that index to onClick and dismisses the dialog. With nothing selected, confirm
 * only shows a toast and the dialog stays open.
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

public class ListCheckDialog extends Dialog {


    /**
     * Contract supplied by the caller: getCount and getItemString drive the rows, and onClick is
     * called once with the confirmed position.
     */
    public interface StringAdapter {
        int getCount();

        CharSequence getItemString(int position);

        void onClick(int position);
    }


    /**
     * Optional heading; when it is null or empty, the title text from the layout is left
     * untouched.
     */
    private String title;
    private Context mContext;

    private StringAdapter stringAdapter;

    private DialogListCheckBinding binding;

    /**
     * Both constructors only store their arguments and views are built later in onCreate. A null
     * stringAdapter therefore gives an empty list, and confirm can only show the toast because
     * check stays -1.
     */
    public ListCheckDialog(@NonNull Context context, StringAdapter stringAdapter) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.stringAdapter = stringAdapter;
    }


    public ListCheckDialog(@NonNull Context context, String title, StringAdapter stringAdapter) {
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
                // The selection is read from the adapter set in onCreate, so the index matches
                // what the rows display. A value of -1 means no row has been tapped since the
                // dialog was created.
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
        binding.rvData.setAdapter(new ItemAdapter());

        RecycleViewDivider.Builder builder = new RecycleViewDivider.Builder(mContext);
        // Divider lines between rows are 1 thick, inset 12 dp on each side, and use the app's
        // black9 color.
        builder.color(mContext.getResources().getColor(com.evsavex.etc.app.R.color.black9)).thickness(1).paddingEnd(DensityUtil.dp2px(mContext, 12)).paddingStart(DensityUtil.dp2px(mContext, 12));
        binding.rvData.addItemDecoration(builder.create());


        // The root already has layout params after setContentView. Widening them to the screen
        // width makes the sheet span edge to edge, while its height follows the list.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();

        layoutParams.width = DensityUtil.getScreenWidth(mContext);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        binding.getRoot().setLayoutParams(layoutParams);

//底部弹出,带动画效果
        getWindow().setGravity(Gravity.BOTTOM);
        // Touching outside the sheet closes it without calling onClick.
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);


    }

    class ItemHolder extends RecyclerView.ViewHolder {


        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ItemAdapter extends RecyclerView.Adapter<ListCheckDialog.ItemHolder> {

        /**
         * Index of the selected row, or -1 for none. Only one row shows as checked, because every
         * bind compares its own position against this single value.
         */
        public int check = -1;

        @NonNull
        @Override
        public ListCheckDialog.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CheckBox checkBox = new CheckBox(mContext);



            // The default check box graphic is removed and replaced by the selector drawable on
            // the right edge. setCompoundDrawables uses the drawable's current bounds, so they are
            // first set to its intrinsic size; without this the icon would not show.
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
            // Each row is as wide as the screen and at least 55 dp tall.
            checkBox.setLayoutParams(new RecyclerView.LayoutParams(DensityUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
            checkBox.setMinHeight(DensityUtil.dip2px(getContext(), 55));

            return new ListCheckDialog.ItemHolder(checkBox);
        }

        @Override
        public void onBindViewHolder(@NonNull ListCheckDialog.ItemHolder holder, int position) {
            if (stringAdapter != null) {
                CharSequence text = stringAdapter.getItemString(position);
                // The position is stored as a tag so the listener attached below can tell which
                // row changed. The old listener is removed before setChecked so that binding
                // itself neither changes the selection nor triggers a refresh.
                holder.itemView.setTag(position);
                ((CheckBox) holder.itemView).setText(text == null ? "" : text);


                ((CheckBox) holder.itemView).setOnCheckedChangeListener(null);

                ((CheckBox) holder.itemView).setChecked(check == position);


                ((CheckBox) holder.itemView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Any change sets check to this row's position, including tapping the row
                        // that is already checked. The full rebind then checks this row again and
                        // unchecks the others, so the selection can be moved but never cleared.
                        check = (int) compoundButton.getTag();
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null stringAdapter gives zero rows.
            return stringAdapter == null ? 0 : stringAdapter.getCount();
        }
    }


}
