/*
 * Asks the employee for a box capacity from a fixed list, then opens the batch selection with that
 * capacity and waits for its result. When the batch screens report success, this screen closes
 * too. A cancel leaves it open for another try.
 */
package com.evsavex.etc.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.base.library.router.RouterManager;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.databinding.ActivityAddSealBinding;
import com.evsavex.etc.app.dialog.ListDialog;

/**
 * Starts a new box of OBUs to seal: the employee picks how many devices the box holds, then the
 * batch (SelectBatchOneActivity) and its devices (SelectBatchTwoActivity), which creates the box.
 */
public class AddSealActivity extends StaffTopBarBaseActivity {

    private static final int REQUEST_CODE_BATCH = 100;
    /**
     * The capacities offered in the dialog. A list position maps straight to the number stored in
     * volume.
     */
    private static final int[] VOLUMES = {10, 20, 50, 100};

    private ActivityAddSealBinding binding;
    /**
     * Zero until the employee picks a capacity. The next button refuses to continue while it stays
     * zero.
     */
    private int volume;

    @Override
    public int getContentView() {
        return R.layout.activity_add_seal;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();
        setTitle("新增封箱");
        binding.total.setName("箱子容量");
        binding.total.setHint("请选择");
        binding.btnSure.setText("下一步");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        binding.total.setOnClickListener(v -> new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return VOLUMES.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return VOLUMES[position] + "个";
            }

            @Override
            public void onClick(int position) {
                // The number and its text with the 个 suffix are set together, so the shown text
                // and volume change at the same time.
                volume = VOLUMES[position];
                binding.total.setText(VOLUMES[position] + "个");
            }
        }).show());
        binding.btnSure.setOnClickListener(v -> {
            if (volume <= 0) {
                showMessage("请选择箱子容量");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("volume", volume);
            // The request code lets onActivityResult match the result to this batch selection.
            RouterManager.next(mContext, SelectBatchOneActivity.class, bundle, REQUEST_CODE_BATCH);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The box was created on the device list: back to the box list.
        if (requestCode == REQUEST_CODE_BATCH && resultCode == RESULT_OK) {
            finish();
        }
    }
}
