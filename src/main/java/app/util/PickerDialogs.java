/*
 * Builds three pickers with the com.bigkoo.pickerview library: an hour-and-minute time picker, a
 * year-month-day picker limited to a date range, and a single-column list picker. Each one turns
 * the library's selection callback into one of the listener interfaces declared here. Each opens
 * on the current time or on the first option.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerDialogs {

    static {
        Calendar.getInstance();
    }

    public interface OnDateSelectedListener {
        /**
         * Receives the Date built from the picker's columns.
         */
        void onDateSelected(Date date);
    }


    public interface OnOptionSelectedListener {
        /**
         * Receives the selected text and its index in the list given to showOptionPicker.
         */
        void onOptionSelected(String option, int position);
    }

    // Picker for hour and minute.
    public static void showDatePicker(Context context, final OnDateSelectedListener listener) {
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onDateSelected(date);
            }
        });
        // The flags follow the label order below (year, month, day, hour, minute, second), so only
        // the hour and minute columns are shown.
        builder.setType(new boolean[]{false, false, false, true, true, false});
        builder.setCancelText("取消");
        builder.setContentTextSize(16);
        builder.setSubmitText("确定");
        builder.setSubCalSize(16);
        // Content text ends at 18, because this call replaces the 16 set above.
        builder.setContentTextSize(18);
        builder.setTitleSize(18);
        builder.isCyclic(false);
        builder.setSubmitColor(0xFF979797);
        builder.setCancelColor(0xFF979797);
        builder.setDividerColor(0xFF979797);
        builder.setTitleBgColor(Color.WHITE);
        builder.setBgColor(Color.WHITE);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.isCenterLabel(false);
        builder.isDialog(false);
        com.bigkoo.pickerview.view.TimePickerView pvTime = builder.build();
        // Opens the picker on the current time.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public static void showOptionPicker(Context context, final List<String> options, final OnOptionSelectedListener listener) {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The list has a single level, so only options1 matters. It indexes into the same
                // list passed to setPicker.
                listener.onOptionSelected(options.get(options1), options1);
            }
        });
        // The picker starts with the first entry selected.
        builder.setSelectOptions(0);
        builder.isDialog(false);
        builder.setSubmitColor(0xFF979797);
        builder.setCancelColor(0xFF979797);
        builder.setDividerColor(0xFF979797);
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = builder.build();

        pvOptions.setPicker(options);
        pvOptions.show();
    }

    // Picker for year, month and day between 1990 and 2040.
    public static void showDateRangePicker(Context context, final OnDateSelectedListener listener) {
        Calendar nowDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // set(year, month, day) leaves hour, minute and second at their current values, so both
        // bounds carry the current time of day.
        startDate.set(1990, Calendar.JANUARY, 1); //设置起始时间
        Calendar endDate = Calendar.getInstance();
        // The range therefore ends on 1 February 2040, not at the end of that year.
        endDate.set(2040, Calendar.FEBRUARY, 1);//设置终止时间

        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onDateSelected(date);
            }
        });
        // Only the year, month and day columns are shown, matching the three labels below. The
        // null labels belong to the hidden time columns.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setCancelText("取消");
        builder.setContentTextSize(16);
        builder.setSubmitText("确定");
        builder.setSubCalSize(16);
        builder.setContentTextSize(18);
        builder.setTitleSize(18);
        builder.isCyclic(false);
        builder.setSubmitColor(0xFF979797);
        builder.setCancelColor(0xFF979797);
        builder.setDividerColor(0xFF979797);
        builder.setTitleBgColor(Color.WHITE);
        builder.setBgColor(Color.WHITE);
        // Dates outside startDate to endDate cannot be scrolled to.
        builder.setRangDate(startDate, endDate);
        builder.setDate(nowDate);
        builder.setLabel("年", "月", "日", null, null, null);
        builder.isCenterLabel(false);
        builder.isDialog(false);
        com.bigkoo.pickerview.view.TimePickerView pvTime = builder.build();

        // The built view is also set to open on now, on top of the builder's setDate above.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}
