/*
 * Orders City objects alphabetically by the string their getPinyin returns; the constructor
 * argument is ignored.
 */
package app.fragment;

import com.garrilix.calrovan.customer.bean.City;

import java.util.Comparator;

public class CityPinyinComparator implements Comparator<City> {

    public CityPinyinComparator(HouseLayoutLoader loader) {
    }

    @Override
    public int compare(City o1, City o2) {
        return o1.getPinyin().compareTo(o2.getPinyin());
    }
}
