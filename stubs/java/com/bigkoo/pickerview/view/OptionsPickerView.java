// Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker with one wheel of options; submit reports
// the chosen index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * One wheel, filled by setPicker() at option1; submit reports its index, then 0, 0 and null rather
 * than the library's clicked view.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        wheel1 = addWheel(true);
    }

    public void setPicker(List<T> optionsItems) {
        wheel1.setAdapter(new ArrayWheelAdapter<>(optionsItems));
        wheel1.setCurrentItem(mPickerOptions.option1);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), 0, 0, null);
        }
    }
}
