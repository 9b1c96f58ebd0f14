// Stand-in for Android-PickerView's wheel (com.contrarywind.listener.OnItemSelectedListener), not served by
// the Maven registry here: told the index a WheelView settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
