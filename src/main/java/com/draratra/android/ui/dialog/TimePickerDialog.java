/*
 * Builds an hour, minute and second picker from three RecyclerView columns driven by
 * PickerLayoutManager, where the centered row is the selection. Every column's labels are fixed at
 * construction, so nothing is rebuilt on scroll and the setters only scroll to clamped positions.
 * The constructor starts at the current time. Confirm passes the centered positions, which equal
 * the time values because each list starts at 0. Cancel reports onCancel, and both buttons call
 * dismissIfRequested before the listener check.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import core.BaseAdapter;
import base.BaseDialog;
import aop.ClickDebounce;
import base.BaseListAdapter;

import com.draratra.android.R;
import com.draratra.android.manager.PickerLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import action.SignatureBuilder;

/**
 * 时间选择弹窗
 */
public final class TimePickerDialog {

    public static final class TimePickerDialogBuilder
            extends UiDialogs.UiDialog<TimePickerDialogBuilder> {

        public final RecyclerView hourRecycler;
        public final RecyclerView minuteRecycler;
        public final RecyclerView secondRecycler;

        public final TimePickerColumnAdapter hourAdapter;
        public final TimePickerColumnAdapter minuteAdapter;
        public final TimePickerColumnAdapter secondAdapter;

        public final PickerLayoutManager hourLayoutManager;
        public final PickerLayoutManager minuteLayoutManager;
        public final PickerLayoutManager secondLayoutManager;

        /**
         * Optional; with no listener the buttons still dismiss but report nothing.
         */
        @Nullable
        public TimePickerListener listener;

        public TimePickerDialogBuilder(Context context) {
            super(context);

            setContentLayout(R.layout.time_dialog);
            setTitle(R.string.time_title);

            hourRecycler = findViewById(R.id.rv_time_hour);
            minuteRecycler = findViewById(R.id.rv_time_minute);
            secondRecycler = findViewById(R.id.rv_time_second);

            // Three separate adapters, so each column keeps its own list and scroll state.
            hourAdapter = new TimePickerColumnAdapter(context);
            minuteAdapter = new TimePickerColumnAdapter(context);
            secondAdapter = new TimePickerColumnAdapter(context);

            List<String> hourList = new ArrayList<>(24);
            for (int i = 0; i <= 23; i++) {
                // Labels are zero-padded to two digits and followed by a space and the localized
                // unit; for example, hour 7 reads "07" followed by the hour string.
                hourList.add((i >= 10 ? "" : "0") + i + " " + SignatureBuilder.getString(this, R.string.common_hour));
            }

            List<String> minuteList = new ArrayList<>(60);
            for (int i = 0; i <= 59; i++) {
                minuteList.add((i >= 10 ? "" : "0") + i + " " + SignatureBuilder.getString(this, R.string.common_minute));
            }

            List<String> secondList = new ArrayList<String>(60);
            for (int i = 0; i <= 59; i++) {
                secondList.add((i >= 10 ? "" : "0") + i + " " + SignatureBuilder.getString(this, R.string.common_second));
            }

            hourAdapter.setData(hourList);
            minuteAdapter.setData(minuteList);
            secondAdapter.setData(secondList);

            // Each column gets its own layout manager, since getCenterPosition reads the selection
            // per column.
            hourLayoutManager = new PickerLayoutManager.Builder(context)
                    .build();
            minuteLayoutManager = new PickerLayoutManager.Builder(context)
                    .build();
            secondLayoutManager = new PickerLayoutManager.Builder(context)
                    .build();

            hourRecycler.setLayoutManager(hourLayoutManager);
            minuteRecycler.setLayoutManager(minuteLayoutManager);
            secondRecycler.setLayoutManager(secondLayoutManager);

            hourRecycler.setAdapter(hourAdapter);
            minuteRecycler.setAdapter(minuteAdapter);
            secondRecycler.setAdapter(secondAdapter);

            // Uses the default time zone and the 24-hour field, matching the 0–23 hour list.
            Calendar calendar = Calendar.getInstance();
            setHour(calendar.get(Calendar.HOUR_OF_DAY));
            setMinute(calendar.get(Calendar.MINUTE));
            setSecond(calendar.get(Calendar.SECOND));
        }

        /**
         * 设置小时
         */
        public TimePickerDialogBuilder setHour(int hour) {
            // Hour 24 wraps to 0 like negative values; other values above 23 clamp to 23, so 24
            // gives 0 but 25 gives 23.
            if (hour < 0 || hour == 24) {
                hour = 0;
            } else {
                // The upper bound comes from the adapter count, 24 here, so it follows the list
                // size.
                if (hour > hourAdapter.getCount() - 1) {
                    hour = hourAdapter.getCount() - 1;
                }
            }

            hourRecycler.scrollToPosition(hour);
            return this;
        }

        public TimePickerDialogBuilder setHourString(String hour) {
            // Integer.parseInt accepts leading zeros, so "07" becomes 7; non-numeric text throws
            // NumberFormatException.
            return setHour(Integer.parseInt(hour));
        }

        /**
         * 设置分钟
         */
        public TimePickerDialogBuilder setMinute(int minute) {
            // Clamps to 0–59; the position is the minute itself, so no offset is applied.
            if (minute < 0) {
                minute = 0;
            } else {
                if (minute > minuteAdapter.getCount() - 1) {
                    minute = minuteAdapter.getCount() - 1;
                }
            }

            minuteRecycler.scrollToPosition(minute);
            return this;
        }

        public TimePickerDialogBuilder setMinuteString(String minute) {
            return setMinute(Integer.parseInt(minute));
        }

        /**
         * 设置秒数
         */
        public TimePickerDialogBuilder setSecond(int second) {
            // Same clamping as setMinute, applied to the 60 second labels.
            if (second < 0) {
                second = 0;
            } else {
                if (second > secondAdapter.getCount() - 1) {
                    second = secondAdapter.getCount() - 1;
                }
            }

            secondRecycler.scrollToPosition(second);
            return this;
        }

        public TimePickerDialogBuilder setSecondString(String second) {
            return setSecond(Integer.parseInt(second));
        }

        /**
         * 设置时间
         */
        public TimePickerDialogBuilder setTime(String time) {
            // Accepts HHmmss or HH:mm:ss; other strings change nothing. In the colon form the
            // digits sit at 0–2, 3–5 and 6–8, so "09:30:15" sets 9, 30 and 15.
            if (time.matches("\\d{6}")) {
                setHourString(time.substring(0, 2));
                setMinuteString(time.substring(2, 4));
                setSecondString(time.substring(4, 6));
            } else if (time.matches("\\d{2}:\\d{2}:\\d{2}")) {
                setHourString(time.substring(0, 2));
                setMinuteString(time.substring(3, 5));
                setSecondString(time.substring(6, 8));
            }
            return this;
        }

        /**
         * 隐藏秒数
         */
        public TimePickerDialogBuilder hideSecond() {
            // Only hides the column; confirm still passes the centered second, which stays at its
            // last scroll position.
            secondRecycler.setVisibility(View.GONE);
            return this;
        }

        /**
         * 设置选择监听
         */
        public TimePickerDialogBuilder setOnTimeSetListener(TimePickerListener listener) {
            this.listener = listener;
            return this;
        }


        @ClickDebounce
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_ui_confirm) {
                dismissIfRequested();

                TimePickerListener listener = TimePickerDialogBuilder.this.listener;
                if (listener == null) {
                    return;
                }
                // Raw centered positions are the values because the hour, minute and second lists
                // begin at 0; for example, position 9 in the hour column reports hour 9.
                listener.onConfirm(dialog, hourLayoutManager.getCenterPosition(), minuteLayoutManager.getCenterPosition(), secondLayoutManager.getCenterPosition());

            } else if (viewId == R.id.tv_ui_cancel) {
                // Cancel dismisses the same way as confirm before checking the listener.
                dismissIfRequested();

                TimePickerListener listener = TimePickerDialogBuilder.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onCancel(dialog);
            }

        }
    }


    /**
     * 时间列表适配器
     */
    public static final class TimePickerColumnAdapter extends BaseListAdapter {

        public TimePickerColumnAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both factory methods build the same holder, which inflates picker_item in its base
            // constructor and binds the label string at its position.
            return new TimePickerItemViewHolder();
        }


        @NonNull
        public TimePickerItemViewHolder createPickerItem(@NonNull ViewGroup parent, int viewType) {
            return new TimePickerItemViewHolder();
        }


        public final class TimePickerItemViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {

            public final TextView nameView;

            public TimePickerItemViewHolder() {
                super(R.layout.picker_item);
                nameView = itemView.findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position) {
                // The cast holds because setData supplied the formatted label strings.
                nameView.setText((CharSequence) TimePickerColumnAdapter.this.getItem(position));
            }
        }
    }

    /**
     * 时间选择监听
     */
    public interface TimePickerListener {

        /**
         * 选择回调
         *
         * @param hour   当前选中的时
         * @param minute 当前选中的分
         */
        void onConfirm(BaseDialog dialog, int hour, int minute, int second);

        void onCancel(BaseDialog dialog);

    }
}
