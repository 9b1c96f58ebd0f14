// Stand-in for Android-PickerView (com.bigkoo.pickerview): the numbers minValue..maxValue of a wheel, two
// digits each, followed by the column's label if it has one.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.Locale;

public class NumericWheelAdapter implements WheelAdapter<String> {
    private final int minValue;
    private final int maxValue;
    private final String label;

    public NumericWheelAdapter(int minValue, int maxValue, String label) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        String text = String.format(Locale.getDefault(), "%02d", minValue + index);
        return label == null ? text : text + label;
    }
}
