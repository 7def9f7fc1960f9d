/*
 * Shows a bottom-anchored list of tappable text rows where one tap both reports the row and closes
 * the dialog. There is no confirm step and no kept selection. The caller's StringAdapter gives the
 * row count and the text of each row, and its onClick receives the tapped position. The cancel
 * button and touches outside the sheet close the dialog without any callback.
 */
package com.evsavex.etc.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.databinding.DialogListBinding;

public class ListDialog extends Dialog {


    public interface StringAdapter {
        int getCount();

        CharSequence getItemString(int position);

        void onClick(int position);
    }


    private String title;
    private Context mContext;
    private StringAdapter stringAdapter;

    private DialogListBinding binding;

    public ListDialog(@NonNull Context context, StringAdapter stringAdapter) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.stringAdapter = stringAdapter;
    }


    public ListDialog(@NonNull Context context, String title, StringAdapter stringAdapter) {
        super(context, R.style.bottomDialog);
        this.mContext = context;
        this.stringAdapter = stringAdapter;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), com.evsavex.etc.app.R.layout.dialog_list, null, false);
        setContentView(binding.getRoot());

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The title view is made visible only when a non-empty title was passed; otherwise it
        // keeps the visibility it has in the layout.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(layoutManager);
        binding.rvData.setAdapter(new ItemAdapter());


        // The params present after setContentView are widened to the screen width so the sheet
        // spans edge to edge, while its height follows the content.
        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();

        layoutParams.width = DensityUtil.getScreenWidth(mContext);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        binding.getRoot().setLayoutParams(layoutParams);

//底部弹出,带动画效果
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);


    }

    class ItemHolder extends RecyclerView.ViewHolder {


        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ItemAdapter extends RecyclerView.Adapter<ListDialog.ItemHolder> {

        @NonNull
        @Override
        public ListDialog.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(mContext);

            view.setTextSize(15);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(mContext.getResources().getColor(com.evsavex.etc.app.R.color.black1));
            view.setBackgroundColor(Color.WHITE);
            // Rows span the screen width, center their text and are at least 55 dp tall.
            view.setLayoutParams(new RecyclerView.LayoutParams(DensityUtil.getScreenWidth(mContext), ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setMinHeight(DensityUtil.dip2px(getContext(), 55));

            return new ListDialog.ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ListDialog.ItemHolder holder, int position) {
            if (stringAdapter != null) {
                CharSequence text = stringAdapter.getItemString(position);
                // Each bind overwrites the tag, so a recycled holder's click handler always
                // reports the position it currently shows.
                holder.itemView.setTag(position);
                ((TextView)holder.itemView).setText(text == null ? "" : text);

                holder.itemView.setOnClickListener(v -> {
                    int index = (int) v.getTag();
                    stringAdapter.onClick(index);
                    // cancel is used rather than dismiss, so a cancel listener set on this dialog
                    // also runs, after onClick has handled the choice.
                    cancel();
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null stringAdapter gives zero rows, so there is nothing to tap.
            return stringAdapter == null ? 0 : stringAdapter.getCount();
        }
    }


}
