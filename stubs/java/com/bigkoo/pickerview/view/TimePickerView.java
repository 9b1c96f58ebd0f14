// Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker with year, month, day, hour, minute and
// second wheels, those switched on by the type flags shown, kept within the range dates; submit reports the
// chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Creates all six wheels, hiding those whose type flag is false, and keeps each wheel's lowest
 * value in minValues, so value() is that minimum plus the item index. setColumn() clamps the
 * wanted value first: with min 3, max 12 and value 1 it selects item 0, which shows 3. Turning the
 * year wheel re-limits the months and then the days, and turning the month re-limits the days.
 * Submit clamps the moment into startDate..endDate and reports it with a null view, where the
 * library passes the clicked view.
 */
public class TimePickerView extends BasePickerView {
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView[] wheels = new WheelView[6];
    private final String[] labels;
    /** Value shown by item 0 of each wheel. */
    private final int[] minValues = new int[6];
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        labels = new String[]{pickerOptions.label_year, pickerOptions.label_month, pickerOptions.label_day,
                pickerOptions.label_hours, pickerOptions.label_minutes, pickerOptions.label_seconds};
        startDate = Calendar.getInstance();
        startDate.setTimeInMillis(0);
        endDate = Calendar.getInstance();
        endDate.setTimeInMillis(0);
        if (pickerOptions.startDate != null) {
            startDate.setTime(pickerOptions.startDate.getTime());
        } else {
            startDate.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (pickerOptions.endDate != null) {
            endDate.setTime(pickerOptions.endDate.getTime());
        } else {
            endDate.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        initViews();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel(pickerOptions.type[i]);
        }
        wheels[0].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateMonthAndDay(value(1), value(2));
            }
        });
        wheels[1].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDay(value(2));
            }
        });
        setDate(pickerOptions.date);
    }

    /** Shows the given date (now if null) on the wheels. */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        Calendar shown = date != null ? date : Calendar.getInstance();
        int year = Math.max(startDate.get(Calendar.YEAR), Math.min(endDate.get(Calendar.YEAR), shown.get(Calendar.YEAR)));
        setColumn(0, startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), year);
        updateMonthAndDay(shown.get(Calendar.MONTH) + 1, shown.get(Calendar.DAY_OF_MONTH));
        setColumn(3, 0, 23, shown.get(Calendar.HOUR_OF_DAY));
        setColumn(4, 0, 59, shown.get(Calendar.MINUTE));
        setColumn(5, 0, 59, shown.get(Calendar.SECOND));
    }

    /** Limits the months to the range in the selected year, then the days. */
    private void updateMonthAndDay(int month, int day) {
        int year = value(0);
        int minMonth = year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        setColumn(1, minMonth, maxMonth, month);
        updateDay(day);
    }

    /** Limits the days to the selected month and to the range. */
    private void updateDay(int day) {
        int year = value(0);
        int month = value(1);
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        int minDay = 1;
        int maxDay = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1) {
            minDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1) {
            maxDay = Math.min(maxDay, endDate.get(Calendar.DAY_OF_MONTH));
        }
        setColumn(2, minDay, maxDay, day);
    }

    private void setColumn(int column, int min, int max, int value) {
        minValues[column] = min;
        wheels[column].setAdapter(new NumericWheelAdapter(min, max, labels[column]));
        wheels[column].setCurrentItem(Math.max(min, Math.min(max, value)) - min);
    }

    private int value(int column) {
        return minValues[column] + wheels[column].getCurrentItem();
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        if (chosen.before(startDate)) {
            chosen.setTime(startDate.getTime());
        } else if (chosen.after(endDate)) {
            chosen.setTime(endDate.getTime());
        }
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), null);
    }
}
