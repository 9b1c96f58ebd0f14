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
        void onDateSelected(Date date);
    }


    public interface OnOptionSelectedListener {
        void onOptionSelected(String option, int position);
    }

    // Picker for hour and minute.
    public static void showDatePicker(Context context, final OnDateSelectedListener listener) {
        g.c.a.g.b_2 builder = new g.c.a.g.b_2(context, new g.c.a.i.g_2() {
            @Override
            public void a(Date date, View v) {
                listener.onDateSelected(date);
            }
        });
        // The six flags line up with the six labels set below, year through second; only hour and
        // minute are enabled.
        builder.a(new boolean[]{false, false, false, true, true, false});
        builder.a("取消");
        builder.d(16);
        builder.b("确定");
        builder.f(16);
        builder.d(18);
        builder.j(18);
        builder.c(false);
        builder.i(0xFF979797);
        builder.g(0xFF979797);
        builder.c(0xFF979797);
        builder.h(Color.WHITE);
        builder.b(Color.WHITE);
        builder.a("年", "月", "日", "时", "分", "秒");
        builder.a(false);
        builder.b(false);
        g.c.a.k.c_2 pvTime = builder.a();
        pvTime.a(Calendar.getInstance());
        pvTime.m();
    }

    /**
     * The listener gets the entry at the first-column index together with that index; the second
     * and third indices are ignored.
     */
    public static void showOptionPicker(Context context, final List<String> options, final OnOptionSelectedListener listener) {
        g.c.a.g.a_2 builder = new g.c.a.g.a_2(context, new g.c.a.i.e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                listener.onOptionSelected(options.get(options1), options1);
            }
        });
        builder.d(0);
        builder.a(false);
        builder.g(0xFF979797);
        builder.e(0xFF979797);
        builder.a(0xFF979797);
        g.c.a.k.b_2 pvOptions = builder.a();

        pvOptions.a(options);
        pvOptions.m();
    }

    // Picker for year, month and day between 1990 and 2040.
    public static void showDateRangePicker(Context context, final OnDateSelectedListener listener) {
        // nowDate is the initial selection within the range set by startDate and endDate.
        Calendar nowDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1990, 1, 1); //设置起始时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2040, 1, 1);//设置终止时间

        g.c.a.g.b_2 builder = new g.c.a.g.b_2(context, new g.c.a.i.g_2() {
            @Override
            public void a(Date date, View v) {
                listener.onDateSelected(date);
            }
        });
        // Only the year, month and day flags are set, matching the three non-null labels below.
        builder.a(new boolean[]{true, true, true, false, false, false});
        builder.a("取消");
        builder.d(16);
        builder.b("确定");
        builder.f(16);
        builder.d(18);
        builder.j(18);
        builder.c(false);
        builder.i(0xFF979797);
        builder.g(0xFF979797);
        builder.c(0xFF979797);
        builder.h(Color.WHITE);
        builder.b(Color.WHITE);
        builder.a(startDate, endDate);
        builder.a(nowDate);
        // The null labels belong to the hour, minute and second columns, which are switched off
        // above.
        builder.a("年", "月", "日", null, null, null);
        builder.a(false);
        builder.b(false);
        g.c.a.k.c_2 pvTime = builder.a();

        pvTime.a(Calendar.getInstance());
        pvTime.m();
    }
}
