/*
 * Queues dialogs for one activity by priority, shows one at a time, and moves to the next when the
 * shown dialog is dismissed. The dialogs and priorities lists are parallel and kept sorted in
 * descending priority.
 */
package com.base.library.utils;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗排队：同一时间只显示一个，优先级高的先显示，关闭后显示下一个
 */
public class DialogManage {

    private final Activity activity;
    private final List<Dialog> dialogs = new ArrayList<>();
    /**
     * Index-aligned with dialogs. Both are inserted and removed together.
     */
    private final List<Integer> priorities = new ArrayList<>();
    private Dialog showing;

    public DialogManage(Activity activity) {
        this.activity = activity;
    }

    public void addDialog(Dialog dialog, int priority) {
        int index = 0;
        // Equal priorities keep their arrival order.
        while (index < priorities.size() && priorities.get(index) >= priority) {
            index++;
        }
        dialogs.add(index, dialog);
        priorities.add(index, priority);
        // This replaces any dismiss listener already set on the dialog.
        dialog.setOnDismissListener(d -> {
            // Only dismissal of the dialog currently shown advances the queue.
            if (showing == d) {
                showing = null;
                showNext();
            }
        });
        showNext();
    }

    private void showNext() {
        // While the activity is finishing, queued dialogs stay queued and are not shown.
        if (showing != null || dialogs.isEmpty() || activity.isFinishing()) {
            return;
        }
        showing = dialogs.remove(0);
        priorities.remove(0);
        showing.show();
    }
}
