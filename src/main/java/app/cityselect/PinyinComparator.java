/*
 * Orders cities by their pinyin strings with String.compareTo, a case-sensitive lexicographic
 * comparison; a null pinyin on the left side throws NullPointerException.
 */
package app.cityselect;

import com.garrilix.calrovan.customer.bean.City;
import com.garrilix.calrovan.customer.cityselect.CityPickerActivity;

import java.util.Comparator;

public class PinyinComparator implements Comparator<City> {
    public PinyinComparator(CityPickerActivity cityPickerActivity) {
    }

    @Override
    public int compare(City lhs, City rhs) {
        return lhs.getPinyin().compareTo(rhs.getPinyin());
    }

}
