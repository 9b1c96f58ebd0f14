/*
 * Full-width picker at the bottom of the screen, with cascading wheels for year, month, day, hour,
 * minute and second that start no earlier than a reference Calendar (the given one, or now). Each
 * setup method fills a list from a start value up to its limit, resets its wheel to the first
 * item, stores that start in the matching field, and then builds the next level down. Choosing a
 * year therefore rebuilds the months, days, hours, minutes and seconds below it. The int fields
 * hold the current choice, and confirm turns them into a Date for OnDateSelectListener.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;

import app.util.ClickUtils;
import app.util.DateUtil;
import app.util.ListUtils;
import app.base2.BaseApplication;
import app.util.EmptyUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePickDialog extends BaseDialog {

    public WheelView mWheelViewYear;
    public WheelView mWheelViewMonth;
    public WheelView mWheelViewDay;
    public WheelView mWheelViewHour;
    public WheelView mWheelViewMin;
    public WheelView mWheelViewSec;

    /**
     * Backing lists for the wheels; each is rebuilt on every setup and indexed by the wheel's
     * selected position.
     */
    public List<Integer> years;
    public List<Integer> days;
    public List<Integer> months;
    public List<Integer> hours;
    public List<Integer> minutes;
    public List<Integer> seconds;
    /**
     * month is 0-based like Calendar.MONTH, even though the month wheel shows 1 to 12.
     */
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    /**
     * Reference point for all lower bounds; initData replaces it with the current time when none
     * was given.
     */
    public Calendar calendar;
    public OnDateSelectListener callback;

    public DatePickDialog(Context context) {
        super(context);
    }

    public DatePickDialog(Context context, Calendar selectCalendar) {
        super(context);
        calendar = selectCalendar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_pick;
    }

    @Override
    public void initData() {
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // Width is set to the screen width so the picker spans the bottom edge.
        lp.width = ClickUtils.getScreenWidth(BaseApplication.getInstance());
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        years = new ArrayList<>();
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        year = calendar.get(Calendar.YEAR);
        // Offers 40 years starting at the reference year, e.g. Y through Y+39.
        for (int i = 0; i < 40; i++) {
            years.add(year + i);
        }
        WheelAdapter yearAdapter = new SuffixWheelAdapter(years, "年");
        mWheelViewYear.setCyclic(false);
        mWheelViewYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                year = (int) ListUtils.get(years, index);
                LogUtils.d(tag, "index:" + index);
                // only the first year starts at the current month
                int startMonth;
                if (index == 0) {
                    startMonth = calendar.get(Calendar.MONTH);
                } else {
                    startMonth = 0;
                }
                setupMonthWheel(startMonth);
            }
        });
        mWheelViewYear.setAdapter(yearAdapter);
        // Builds the month wheel and, through it, every lower wheel for the reference year.
        setupMonthWheel(calendar.get(Calendar.MONTH));

    }

    public final void setupMonthWheel(int startMonth) {
        month = startMonth;
        LogUtils.d(tag, "startMonth:" + startMonth);
        months = new ArrayList<>();
        // Builds 1-based labels from the 0-based start: startMonth 3 gives 4 through 12 (nine
        // entries), while month keeps 3.
        for (int i = startMonth; i < 12; i++) {
            months.add(i + 1);
        }
        WheelAdapter monthAdapter = new SuffixWheelAdapter(months, "月");
        // Resetting to item 0 keeps the wheel in step with month, which was just set to the first
        // entry's value.
        mWheelViewMonth.setCurrentItem(0);
        mWheelViewMonth.setCyclic(false);
        mWheelViewMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                month = (int) ListUtils.get(months, index);
                // the wheel shows 1-based months, Calendar uses 0-based ones
                month = month - 1;
                updateDayWheel();
            }
        });
        mWheelViewMonth.setAdapter(monthAdapter);
        // Rebuilds the days at once, since a new month list changes which days are valid.
        updateDayWheel();
    }

    public final void updateDayWheel() {
        int startDay = 1;
        // When DateUtil.isSameMonth holds for the chosen year and month, days start at the
        // reference day-of-month; otherwise they start at 1. Hours follow the same pattern with
        // isSameDay, and minutes with isSameHour.
        if (DateUtil.isSameMonth(year, month)) {
            startDay = calendar.get(Calendar.DATE);
        } else {
            startDay = 1;
        }
        setupDayWheel(startDay);
    }

    public final void updateHourWheel() {
        int startHour = 0;
        if (DateUtil.isSameDay(year, month, day)) {
            startHour = calendar.get(Calendar.HOUR_OF_DAY);
        } else {
            startHour = 0;
        }
        setupHourWheel(startHour);
    }

    public final void updateMinuteWheel() {
        int startMin = 0;
        if (DateUtil.isSameHour(year, month, day, hour)) {
            startMin = calendar.get(Calendar.MINUTE);
        }
        setupMinuteWheel(startMin);
    }

    public final void updateSecondWheel() {
        int startSec = 0;
        // Seconds are cut only when isSameHour holds and minute equals the reference minute.
        if (DateUtil.isSameHour(year, month, day, hour) && minute == calendar.get(Calendar.MINUTE)) {
            startSec = calendar.get(Calendar.SECOND);
        }
        setupSecondWheel(startSec);
    }

    public final void setupDayWheel(int startDay) {
        day = startDay;
        LogUtils.d(tag, "startMonth:" + startDay);
        days = new ArrayList<>();
        // daysInMonth sets the upper bound: startDay 15 in a 30-day month gives 15 to 30, sixteen
        // entries.
        int maxDay = DateUtil.daysInMonth(year, month);
        for (int i = startDay; i <= maxDay; i++) {
            days.add(i);
        }
        WheelAdapter dayAdapter = new SuffixWheelAdapter(days, "日");
        mWheelViewDay.setCurrentItem(0);
        mWheelViewDay.setCyclic(false);
        mWheelViewDay.setAdapter(dayAdapter);
        mWheelViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                day = days.get(index);
                updateHourWheel();
            }
        });
        updateHourWheel();
    }

    public final void setupHourWheel(int startHour) {
        hour = startHour;
        LogUtils.d(tag, "startHour:" + startHour);
        hours = new ArrayList<>();
        // startHour 22, for example, leaves only 22 and 23.
        for (int i = startHour; i < 24; i++) {
            hours.add(i);
        }
        WheelAdapter hourAdapter = new SuffixWheelAdapter(hours, "时");
        mWheelViewHour.setCurrentItem(0);
        mWheelViewHour.setCyclic(false);
        mWheelViewHour.setAdapter(hourAdapter);
        mWheelViewHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hour = hours.get(index);
                updateMinuteWheel();
            }
        });
        updateMinuteWheel();
    }

    public final void setupMinuteWheel(int startMin) {
        minute = startMin;
        LogUtils.d(tag, "startMin:" + startMin);
        minutes = new ArrayList<>();
        for (int i = startMin; i < 60; i++) {
            minutes.add(i);
        }
        WheelAdapter minuteAdapter = new SuffixWheelAdapter(minutes, "分");
        mWheelViewMin.setCurrentItem(0);
        mWheelViewMin.setCyclic(false);
        mWheelViewMin.setAdapter(minuteAdapter);
        mWheelViewMin.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minute = minutes.get(index);
            }
        });
        updateSecondWheel();
    }

    public final void setupSecondWheel(int startSec) {
        second = startSec;
        LogUtils.d(tag, "startSec:" + startSec);
        seconds = new ArrayList<>();
        for (int i = startSec; i < 60; i++) {
            seconds.add(i);
        }
        WheelAdapter secondAdapter = new SuffixWheelAdapter(seconds, "秒");
        mWheelViewSec.setCurrentItem(0);
        mWheelViewSec.setCyclic(false);
        mWheelViewSec.setAdapter(secondAdapter);
        mWheelViewSec.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                second = seconds.get(index);
            }
        });
    }

    public void setCallback(OnDateSelectListener callback) {
        this.callback = callback;
    }

    @Override
    public void cancel() {
        dismiss();
    }

    /**
     * Builds the Date from Calendar.getInstance() with each chosen field set, passing month
     * 0-based as Calendar expects; with no callback the dialog just dismisses.
     */
    public void confirm() {
        if (!EmptyUtils.isEmpty(callback)) {
            Calendar date = Calendar.getInstance();
            LogUtils.d(tag, "year:" + year + "month:" + month + "day:" + day + "hour:" + hour + "min:" + minute);
            date.set(Calendar.YEAR, year);
            date.set(Calendar.MONTH, month);
            date.set(Calendar.DAY_OF_MONTH, day);
            date.set(Calendar.HOUR_OF_DAY, hour);
            date.set(Calendar.MINUTE, minute);
            date.set(Calendar.SECOND, second);
            callback.onDateSelected(date.getTime());
        }
        dismiss();
    }

    public interface OnDateSelectListener {
        void onDateSelected(Date date);
    }

    /**
     * Shows each Integer with a fixed suffix appended, e.g. 5 becomes "5" plus the month suffix.
     * It reads the list it was given, so every rebuilt list gets a new adapter.
     */
    public class SuffixWheelAdapter implements WheelAdapter {

        public List<Integer> items = new ArrayList<>();

        public String suffix;

        public SuffixWheelAdapter(List<Integer> items, String suffix) {
            this.items = items;
            this.suffix = suffix;
        }

        @Override
        public int getItemsCount() {
            return ListUtils.size(items);
        }

        @Override
        public Object getItem(int index) {
            return ListUtils.get(items, index) + suffix;
        }

    }

    /**
     * Hiding a wheel leaves its field untouched, so confirm still uses that wheel's start value,
     * such as the reference hour or 0.
     */
    public void hideHourWheel() {
        mWheelViewHour.setVisibility(View.GONE);
    }

    public void hideMinuteWheel() {
        mWheelViewMin.setVisibility(View.GONE);
    }

    public void hideSecondWheel() {
        mWheelViewSec.setVisibility(View.GONE);
    }
}
