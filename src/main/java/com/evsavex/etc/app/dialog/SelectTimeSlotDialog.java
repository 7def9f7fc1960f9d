/*
 * Lets the user pick a one-hour booking slot from a horizontal strip of days and a vertical list
 * of slots below it. The days run from startCalendar through endCalendar, and the slots start at
 * half past the hour on the chosen day, split into a morning set and an afternoon set by the radio
 * group. Date taps change selectDate in place, and both changeTime and every DateItem read it, so
 * the highlight follows it after a refresh. Tapping an enabled slot passes that slot's start
 * Calendar to onSelectListener and then runs close(), which animates the panel out before
 * dismissing.
 */
package com.evsavex.etc.app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.adapter.item.BaseItem;
import com.base.library.dialog.BaseDialogFragment;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.TimeUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.databinding.DialogSelectTimeSlotBinding;
import com.evsavex.etc.app.databinding.ItemDialogSelectTimeSlotDateBinding;
import com.evsavex.etc.app.databinding.ItemDialogSelectTimeSlotTimeBinding;

import java.util.Calendar;

public class SelectTimeSlotDialog extends BaseDialogFragment {
    /**
     * Set in onCreateView, and read by initViewData, changeDate, changeTime and close, so none of
     * these may run before the view is created.
     */
    DialogSelectTimeSlotBinding binding;
    String title;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * These mark the ends of the date strip, and endCalendar also caps which time slots are
     * enabled.
     */
    Calendar startCalendar;
    Calendar endCalendar;

    /**
     * The value shown as already chosen, which may be null: then no slot is ticked and the date
     * strip starts on startCalendar's day.
     */
    Calendar selectCalendar;
    Calendar selectDate;

    public SelectTimeSlotDialog(Calendar startCalendar, Calendar endCalendar, Calendar selectCalendar) {

        this.selectCalendar = selectCalendar;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;


        // selectDate is its own new instance, so copying millis means later date taps change only
        // selectDate and never the caller's selectCalendar or startCalendar.
        selectDate = Calendar.getInstance();
        selectDate.setTimeInMillis((selectCalendar != null ? selectCalendar : startCalendar).getTimeInMillis());


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_time_slot, null, false);
        initViewData();
        return binding.getRoot();
    }


    /**
     * Order matters here: each RecyclerView gets its adapter before changeDate or changeTime runs,
     * because both cast and clear the adapter that is already set.
     */
    public void initViewData() {
        binding.tvTitle.setText(title == null ? "" : title);

        binding.rvDate.setAdapter(new MultiTypeAdapter());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvDate.setLayoutManager(layoutManager);
        binding.rvDate.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildLayoutPosition(view);
                // Every date cell gets 15dp on its right, and only the first also gets 15dp on its
                // left, so the gaps at both ends match the gaps between cells.
                outRect.right = DensityUtil.dip2px(getActivity(), 15);
                if (itemPosition == 0) {
                    outRect.left = DensityUtil.dip2px(getActivity(), 15);
                }
            }
        });
        changeDate();


        binding.rvTimeSlot.setAdapter(new MultiTypeAdapter());
        LinearLayoutManager timeSlotLayoutManager = new LinearLayoutManager(getActivity());
        timeSlotLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvTimeSlot.setLayoutManager(timeSlotLayoutManager);
        binding.rvTimeSlot.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildLayoutPosition(view);
                // The same spacing runs vertically: 15dp below every slot and 15dp above the
                // first.
                outRect.bottom = DensityUtil.dip2px(getActivity(), 15);
                if (itemPosition == 0) {
                    outRect.top = DensityUtil.dip2px(getActivity(), 15);
                }
            }
        });
        changeTime();


        // Switching between morning and afternoon rebuilds the slot list for the same selectDate.
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                changeTime();

            }
        });


        binding.ivClose.setOnClickListener(view -> close());

        // The panel is taken to be 450dp tall. Its y moves from screenHeight (just below the
        // screen) to screenHeight minus 450dp while the background fades in, over 200 ms. For
        // example, on a 2000px screen where 450dp converts to 1350px, y goes from 2000 to 650.
        int screenHeight = DensityUtil.getScreenHeight(getActivity());
        int valueH = DensityUtil.dip2px(getActivity(), 450);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0, 1)).with(ObjectAnimator.ofFloat(binding.viewLayout, "y", screenHeight, screenHeight - valueH));
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    /**
     * Rebuilds the date strip with one DateItem per calendar day, starting at startCalendar and
     * moving one day at a time. The loop stops only once a generated day falls on endCalendar's
     * day, so endCalendar must be on or after startCalendar. For example, start Monday and end
     * Wednesday gives day offsets 0, 1 and 2.
     */
    public void changeDate() {

        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvDate.getAdapter();
        adapter.clearItems();

        int day = 0;
        while (true) {
            // A fresh copy is made on each pass because every DateItem keeps its own Calendar and
            // add() changes it in place.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startCalendar.getTimeInMillis());
            calendar.add(Calendar.DAY_OF_YEAR, day);

            DateItem dateItem = new DateItem(calendar, selectDate);
            dateItem.setOnClickListener(v -> {
                // The tapped day comes from the tag that DateItem sets. Its millis are copied into
                // the shared selectDate, then the whole strip rebinds to move the highlight and
                // the slot list is rebuilt for the new day.
                Calendar tappedDate = (Calendar) v.getTag();
                selectDate.setTimeInMillis(tappedDate.getTimeInMillis());
                binding.rvDate.getAdapter().notifyDataSetChanged();
                changeTime();
            });

            adapter.addItem(dateItem);

            day++;

            if (TimeUtil.isSameDay(calendar.getTimeInMillis(), endCalendar.getTimeInMillis())) {
                break;
            }
        }
    }

    /**
     * The morning button gives 4 slots starting at 08:30, the last being 11:30-12:30. Anything
     * else, including no button checked, gives 7 slots starting at 12:30, the last being
     * 18:30-19:30.
     */
    public void changeTime() {


        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvTimeSlot.getAdapter();
        adapter.clearItems();

        int count;
        int hour;
        if (binding.rg.getCheckedRadioButtonId() == R.id.rbtnMorning) {
            hour = 8;
            count = 4;
        } else {
            hour = 12;
            count = 7;
        }
        for (int i = 0; i < count; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(selectDate.getTimeInMillis());
            // The date comes from selectDate, and hour and everything below it are overwritten so
            // the slot starts exactly at half past. For example, i = 2 in the morning gives
            // 10:30:00.000.
            calendar.set(Calendar.HOUR_OF_DAY, hour + i);
            calendar.set(Calendar.MINUTE, 30);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            TimeItem timeItem = new TimeItem(calendar, selectCalendar);
            timeItem.setOnClickListener(v -> {
                // The slot Calendar is read from the tag that TimeItem sets only on enabled slots,
                // and the listener is called before close() starts the exit animation.
                Calendar tappedTime = (Calendar) v.getTag();
                if (onSelectListener != null) {
                    onSelectListener.onSelect(tappedTime);
                }
                close();
            });

            adapter.addItem(timeItem);
        }
    }

    /**
     * A latch, so repeated close() calls from the close button, a slot tap or dismiss() start only
     * one exit animation.
     */
    boolean isClose;

    /**
     * Plays the opening animation in reverse and ends with dismissAllowingStateLoss, not dismiss.
     * dismiss is overridden to come back here, where the isClose latch would ignore it.
     */
    public void close() {
        if (isClose) {
            return;
        }

        isClose = true;

        int screenHeight = DensityUtil.getScreenHeight(getActivity());
        int valueH = DensityUtil.dip2px(getActivity(), 450);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 1, 0)).with(ObjectAnimator.ofFloat(binding.viewLayout, "y", screenHeight - valueH, screenHeight));
        animatorSet.setDuration(200);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }


    /**
     * Sends any caller's dismiss() through the exit animation instead of closing at once.
     */
    @Override
    public void dismiss() {
        close();
    }

    class TimeItem extends BaseItem {
        Calendar calendar;
        Calendar selectCalendar;


        public TimeItem(Calendar calendar, Calendar selectCalendar) {
            this.calendar = calendar;
            this.selectCalendar = selectCalendar;
        }

        @Override
        public int getLayout() {
            return R.layout.item_dialog_select_time_slot_time;
        }

        @Override
        public void onBinding(int totalState, int position, ViewDataBinding binding) {
            super.onBinding(totalState, position, SelectTimeSlotDialog.this.binding);

            ItemDialogSelectTimeSlotTimeBinding viewBinding = (ItemDialogSelectTimeSlotTimeBinding) binding;


            // A slot ends one hour after it starts, so 08:30 gives the label "08:30-09:30".
            Calendar endTime = Calendar.getInstance();
            endTime.setTimeInMillis(calendar.getTimeInMillis());
            endTime.add(Calendar.HOUR_OF_DAY, 1);


            viewBinding.cbTime.setText(TimeUtil.getTimeText(calendar.getTimeInMillis(), "HH:mm") + "-" + TimeUtil.getTimeText(endTime.getTimeInMillis(), "HH:mm"));

            // A slot is ticked when the original selection lies in [start, end), so a selection at
            // 09:30 ticks 09:30-10:30 and not 08:30-09:30.
            if (selectCalendar != null && selectCalendar.getTimeInMillis() >= calendar.getTimeInMillis() && selectCalendar.getTimeInMillis() < endTime.getTimeInMillis()) {
                viewBinding.cbTime.setChecked(true);
            } else {
                viewBinding.cbTime.setChecked(false);
            }


            // A slot is enabled only if it has not started yet, compared with the clock at bind
            // time, and if it starts no later than endCalendar.
            if (calendar.getTimeInMillis() >= Calendar.getInstance().getTimeInMillis() && calendar.getTimeInMillis() <= endCalendar.getTimeInMillis()) {
                viewBinding.cbTime.setEnabled(true);
                viewBinding.viewClick.setTag(calendar);
                viewBinding.viewClick.setOnClickListener(onClickListener);
            } else {
                viewBinding.cbTime.setEnabled(false);
                // Disabled slots get an empty listener, not none, which replaces any listener left
                // on a recycled row so that a tap does nothing.
                viewBinding.viewClick.setOnClickListener(v -> {

                });
            }


        }
    }

    /**
     * Here selectCalendar is the shared selectDate, so a cell's highlight tracks date taps once
     * the strip is notified.
     */
    class DateItem extends BaseItem {
        Calendar calendar;
        Calendar selectCalendar;


        public DateItem(Calendar calendar, Calendar selectCalendar) {
            this.calendar = calendar;
            this.selectCalendar = selectCalendar;
        }

        @Override
        public int getLayout() {
            return R.layout.item_dialog_select_time_slot_date;
        }

        @Override
        public void onBinding(int totalState, int position, ViewDataBinding binding) {
            super.onBinding(totalState, position, SelectTimeSlotDialog.this.binding);

            ItemDialogSelectTimeSlotDateBinding viewBinding = (ItemDialogSelectTimeSlotDateBinding) binding;

            // The label uses TimeUtil's short text when it returns one and falls back to month-day
            // on null, then the weekday is added in parentheses.
            String day = TimeUtil.getLatelyDaysText(calendar, 2);
            if (day == null) {
                day = TimeUtil.getTimeText(calendar.getTimeInMillis(), "MM-dd");
            }

            day = day + "(周" + TimeUtil.getWeekChinese(calendar) + ")";

            viewBinding.tvDate.setText(day);

            // The selected day gets the main colour and every other day gets the normal text
            // colour.
            if (TimeUtil.isSameDay(calendar.getTimeInMillis(), selectCalendar.getTimeInMillis())) {
                viewBinding.tvDate.setTextColor(getResources().getColor(R.color.mainColor));
            } else {
                viewBinding.tvDate.setTextColor(getResources().getColor(R.color.text_color));
            }

            // The day's Calendar goes into the tag for the dialog's click handler to read.
            viewBinding.getRoot().setTag(calendar);
            viewBinding.getRoot().setOnClickListener(onClickListener);


        }
    }


    /**
     * The listener is optional: when it is null, a slot tap still closes the dialog.
     */
    OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {

        void onSelect(Calendar calendar);
    }

}
