/*
 * Shows a bottom-anchored dialog that lists name and value pairs taken from a caller-supplied
 * StringAdapter. The inner ItemAdapter asks that interface for the row count and each row's two
 * texts at bind time, so the rows show whatever the caller returns when the list is drawn. The
 * view, title, divider, full screen width and bottom animation are all set up in onCreate. The
 * close icon or a tap outside dismisses it.
 */
package com.evsavex.etc.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;
import com.base.library.utils.DensityUtil;
import com.base.library.widget.RecycleViewDivider;
import com.evsavex.etc.app.databinding.DialogIntendedOrderHistoryBinding;

public class IntendedOrderHistoryDialog extends Dialog {
    private Context mContext;
    private StringAdapter stringAdapter;
    private String title;
    private DialogIntendedOrderHistoryBinding binding;
    /**
     * The title stays null here, so the layout's own title text is kept.
     */
    public IntendedOrderHistoryDialog(@NonNull Context context, StringAdapter stringAdapter) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.stringAdapter = stringAdapter;
    }

    public IntendedOrderHistoryDialog(@NonNull Context context, String title,StringAdapter stringAdapter) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.stringAdapter = stringAdapter;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, so the views exist only from onCreate onward.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), com.evsavex.etc.app.R.layout.dialog_intended_order_history,null,false);
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // An empty string counts as no title.
        if (!TextUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(linearLayoutManager);
        binding.rvData.setAdapter(new ItemAdapter());
        RecycleViewDivider.Builder builder = new RecycleViewDivider.Builder(mContext);
        // Draws a 1 px divider in the black9 color, inset 12 dp at both ends.
        RecycleViewDivider recycleViewDivider = builder.color(mContext.getResources().getColor(com.evsavex.etc.app.R.color.black9)).thickness(1).paddingEnd(DensityUtil.dp2px(mContext,12)).paddingStart(DensityUtil.dp2px(mContext,12)).create();
        binding.rvData.addItemDecoration(recycleViewDivider);
        // Runs after setContentView, when the root has layout params, to stretch the content to
        // the full screen width while its height wraps the rows.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        layoutParams.width = DensityUtil.getScreenWidth(mContext);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.getRoot().setLayoutParams(layoutParams);
        Window window = getWindow();
        // Anchors the window to the bottom edge; the style's animations play when it shows and
        // hides.
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        public int check = -1;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(com.evsavex.etc.app.R.layout.item_dialog_intended_order_history, null);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            // With no StringAdapter bound, rows keep their inflated text, though getItemCount
            // returns 0 then, so no rows are created.
            if (stringAdapter != null) {
                CharSequence itemName = stringAdapter.getItemName(i);
                CharSequence itemValue = stringAdapter.getItemValue(i);
                ItemHolder itemHolder = (ItemHolder) holder;
                // Null texts are shown as empty strings.
                itemHolder.tvName.setText(itemName == null ? "" : itemName);
                itemHolder.tvValue.setText(itemValue == null ? "" : itemValue);
            }
        }



        @Override
        public int getItemCount() {
            // The row count comes straight from the caller's StringAdapter and is 0 without one.
            if (stringAdapter == null) {
                return 0;
            }
            return stringAdapter.getCount();
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        public TextView tvName;
        public TextView tvValue;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in item_dialog_intended_order_history, or the holder fields are
            // null.
            tvName = itemView.findViewById(com.evsavex.etc.app.R.id.tvName);
            tvValue = itemView.findViewById(com.evsavex.etc.app.R.id.tvValue);
        }
    }

    /**
     * Supplies the rows: getCount sets how many there are, and positions 0 to getCount minus 1 are
     * passed to the two text getters.
     */
    public interface StringAdapter {

        int getCount();
        CharSequence getItemName(int position);
        CharSequence getItemValue(int position);

        void     onClick(int position);

    }
}
