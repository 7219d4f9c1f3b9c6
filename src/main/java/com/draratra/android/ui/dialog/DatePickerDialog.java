/*
 * Builds a year, month and day picker from three RecyclerView columns, each with a
 * PickerLayoutManager whose centered item is the selection. The setters scroll columns to clamped
 * positions. Any year or month change, from a setter or a scroll, schedules one posted run() that
 * rebuilds the day column to the chosen month's length. Confirm turns the centered positions back
 * into year, month and day numbers and passes them, with the dialog, to the listener; cancel calls
 * onCancel. Both buttons call dismissIfRequested first.
 */
package com.draratra.android.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import core.BaseAdapter;
import base.BaseDialog;
import aop.ClickDebounce;
import base.BaseListAdapter;

import com.draratra.android.R;
import com.draratra.android.manager.PickerLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期选择弹窗
 */
public final class DatePickerDialog {

    public static final class DatePickerDialogBuilder
            extends UiDialogs.UiDialog<DatePickerDialogBuilder>
            implements PickerLayoutManager.OnItemSelectedListener, Runnable {

        public final RecyclerView yearRecycler;
        public final RecyclerView monthRecycler;
        public final RecyclerView dayRecycler;

        public final DatePickerColumnAdapter yearAdapter;
        public final DatePickerColumnAdapter monthAdapter;
        public final DatePickerColumnAdapter dayAdapter;

        public final PickerLayoutManager yearLayoutManager;
        public final PickerLayoutManager monthLayoutManager;
        public final PickerLayoutManager dayLayoutManager;

        /**
         * Year at position 0 of the year column; every year value and position converts through
         * it.
         */
        public final int startYear;

        public DatePickerListener listener;

        public DatePickerDialogBuilder(Context context) {
            // Spans the last hundred years: startYear is the current year minus 100 and endYear is
            // the current year, so the column holds 101 years.
            this(context, Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR) - 100);
        }


        public DatePickerDialogBuilder(Context context, int startYear) {
            this(context, startYear, Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR));
        }

        /**
         * Both bounds are inclusive, so a startYear 10 below endYear gives 11 entries.
         */
        public DatePickerDialogBuilder(Context context, int startYear, int endYear) {
            super(context);
            this.startYear = startYear;
            setContentLayout(R.layout.date_dialog);
            setTitle(R.string.time_title);

            yearRecycler = findViewById(R.id.rv_date_year);
            monthRecycler = findViewById(R.id.rv_date_month);
            dayRecycler = findViewById(R.id.rv_date_day);


            yearAdapter = new DatePickerColumnAdapter(context);
            monthAdapter = new DatePickerColumnAdapter(context);
            dayAdapter = new DatePickerColumnAdapter(context);

            List<String> yearList = new ArrayList<>(10);
            for (int i = startYear; i <= endYear; i++) {
                yearList.add("" + i);
            }


            List<String> monthList = new ArrayList<>(12);
            for (int i = 1; i <= 12; i++) {
                monthList.add("" + i);
            }


            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            //获取本月最大天数
            int maxDay = calendar.getActualMaximum(Calendar.DATE);

            List<String> dayList = new ArrayList<>(maxDay);
            for (int i = 1; i <= maxDay; i++) {
                dayList.add("" + i);
            }


            yearAdapter.setData(yearList);
            monthAdapter.setData(monthList);
            dayAdapter.setData(dayList);


            yearLayoutManager = new PickerLayoutManager.Builder(context)
                    .build();
            monthLayoutManager = new PickerLayoutManager.Builder(context)
                    .build();
            dayLayoutManager = new PickerLayoutManager.Builder(context)
                    .build();

            yearRecycler.setLayoutManager(yearLayoutManager);
            monthRecycler.setLayoutManager(monthLayoutManager);
            dayRecycler.setLayoutManager(dayLayoutManager);

            yearRecycler.setAdapter(yearAdapter);
            monthRecycler.setAdapter(monthAdapter);
            dayRecycler.setAdapter(dayAdapter);

            // Selects today. Each setter schedules an update, and the three requests merge into
            // one run().
            setYear(calendar.get(Calendar.YEAR));
            setMonth(calendar.get(Calendar.MONTH) + 1);
            setDay(calendar.get(Calendar.DATE));

            // Only year and month report selection, since only they change the month length; day
            // scrolls do not trigger run().
            yearLayoutManager.listener = this;
            monthLayoutManager.listener = this;
        }

        /**
         * 设置年份
         */
        public DatePickerDialogBuilder setYear(int year) {
            // Converts the year to a position and clamps it to the list. With startYear S,
            // setYear(S + 5) scrolls to position 5 and setYear(S - 3) to position 0.
            year = year - startYear;
            if (year < 0) {
                year = 0;
            } else {
                if (year > yearAdapter.getCount() - 1) {
                    year = yearAdapter.getCount() - 1;
                }
            }

            yearRecycler.scrollToPosition(year);
            scheduleUpdate();
            return this;
        }

        public DatePickerDialogBuilder setYearString(String year) {
            return setYear(Integer.parseInt(year));
        }

        /**
         * 设置月份
         */
        public DatePickerDialogBuilder setMonth(int month) {
            // Month 1–12 maps to position 0–11; 0 or below goes to 0, and 13 or above goes to 11.
            month = month - 1;
            if (month < 0) {
                month = 0;
            } else {
                if (month > monthAdapter.getCount() - 1) {
                    month = monthAdapter.getCount() - 1;
                }
            }

            monthRecycler.scrollToPosition(month);
            scheduleUpdate();
            return this;
        }

        public DatePickerDialogBuilder setMonthString(String month) {
            return setMonth(Integer.parseInt(month));
        }

        /**
         * 设置天数
         */
        public DatePickerDialogBuilder setDay(int day) {
            // Clamps against the day count the column has at call time, because a resize from a
            // pending run() comes later. For example, setDay(31) while the column holds 30 days
            // lands on day 30.
            day = day - 1;
            if (day < 0) {
                day = 0;
            } else {
                if (day > dayAdapter.getCount() - 1) {
                    day = dayAdapter.getCount() - 1;
                }
            }

            dayRecycler.scrollToPosition(day);
            scheduleUpdate();
            return this;
        }

        public DatePickerDialogBuilder setDayString(String day) {
            return setDay(Integer.parseInt(day));
        }

        /**
         * 设置日期
         */
        public DatePickerDialogBuilder setDate(String date) {

            // Accepts yyyyMMdd or yyyy-MM-dd only; any other string leaves the selection
            // unchanged. Because the pattern is matched first, Integer.parseInt only ever sees
            // digits.
            if (date.matches("\\d{8}")) {
                setYearString(date.substring(0, 4));
                setMonthString(date.substring(4, 6));
                setDayString(date.substring(6, 8));
            } else if (date.matches("\\d{4}-\\d{2}-\\d{2}")) {
                setYearString(date.substring(0, 4));
                setMonthString(date.substring(5, 7));
                setDayString(date.substring(8, 10));
            }

            return this;
        }

        /**
         * 根据时间戳设置日期
         */
        public DatePickerDialogBuilder setDateMillis(long millis) {
            // Zero and negative times are ignored. Other times are formatted in the default locale
            // and time zone and go through setDate's eight-digit path.
            if (millis > 0) {
                setDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(millis)));
            }
            return this;
        }

        /**
         * 隐藏天数
         */
        public DatePickerDialogBuilder hideDay() {
            // Only hides the column; confirm still reports the centered day.
            dayRecycler.setVisibility(View.GONE);
            return this;
        }

        /**
         * 设置选择监听
         */
        public DatePickerDialogBuilder setOnDateSetListener(DatePickerListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onItemSelected(RecyclerView recyclerView, int position) {
            scheduleUpdate();
        }


        /**
         * Removing before posting keeps at most one pending run() in the year column's queue.
         */
        public final void scheduleUpdate() {
            // 合并多次请求，在下一帧重新计算当月天数
            yearRecycler.removeCallbacks(this);
            yearRecycler.post(this);

        }

        @Override
        public void run() {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            // The month position is 0-based like Calendar months. Day 1 is set so the current day
            // of month cannot roll the date into the next month before the maximum is read. For
            // example, position 1 in a leap year gives 29 days.
            calendar.set(
                    startYear + yearLayoutManager.getCenterPosition(),
                    monthLayoutManager.getCenterPosition(), 1);

            //获取本月最大天数
            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The list is rebuilt only when the length changes, so a year scroll that keeps the
            // same month length leaves the day column untouched.
            if (dayAdapter.getCount() != maxDay) {
                List<String> dayList = new ArrayList<>(maxDay);
                for (int i = 1; i <= maxDay; i++) {
                    dayList.add("" + i);
                }
                dayAdapter.setData(dayList);
            }
        }


        @ClickDebounce
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // Runs before the listener check, so a missing listener still gets the same
                // dismiss handling.
                dismissIfRequested();

                DatePickerListener listener = DatePickerDialogBuilder.this.listener;
                if (listener == null) {
                    return;
                }
                // Positions convert back: the year adds startYear, and month and day add 1.
                // Positions 100, 0 and 14 with startYear S report S + 100, 1 and 15.
                listener.onConfirm(dialog, yearLayoutManager.getCenterPosition() + startYear, monthLayoutManager.getCenterPosition() + 1, dayLayoutManager.getCenterPosition() + 1);

            } else if (viewId == R.id.tv_ui_cancel) {
                dismissIfRequested();

                DatePickerListener listener = DatePickerDialogBuilder.this.listener;
                if (listener == null) {
                    return;
                }
                listener.onCancel(dialog);
            }

        }

        /**
         * 日期列表适配器
         */
        public static final class DatePickerColumnAdapter extends BaseListAdapter {

            public DatePickerColumnAdapter(Context context) {
                super(context);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each holder inflates picker_item through its base constructor; onBindView shows
                // the string at its position.
                return new DatePickerItemViewHolder();
            }



            @NonNull
            public DatePickerItemViewHolder createPickerItem(@NonNull ViewGroup parent, int viewType) {
                return new DatePickerItemViewHolder();
            }

            public final class DatePickerItemViewHolder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {

                public final TextView nameView;

                public DatePickerItemViewHolder() {
                    super(R.layout.picker_item);
                    nameView = itemView.findViewById(R.id.tv_picker_name);
                }

                @Override
                public void onBindView(int position) {
                    nameView.setText((CharSequence) DatePickerColumnAdapter.this.getItem(position));
                }
            }
        }


    }

    /**
     * 日期选择监听
     */
    public interface DatePickerListener {

        /**
         * 选择回调
         *
         * @param year  当前选中的年
         * @param month 当前选中的月
         * @param day   当前选中的日
         */
        void onConfirm(BaseDialog dialog, int year, int month, int day);

        void onCancel(BaseDialog dialog);

    }
}
