package app.fragment;

import com.garrilix.calrovan.customer.bean.XiaoquDanyuanInfoBean;
import com.garrilix.calrovan.customer.bean.XiaoquFangwuInfoBean;
import com.garrilix.calrovan.customer.bean.YezhuXiaoquLoudongInfoBean;

import app.house.village.callback.VillageListCallback;

import java.util.List;

/**
 * Takes the building search results: taps on the list then open the filtered buildings. Only
 * buildings are searched here, so unit and room results are not expected.
 */
public class ItemClickListener implements VillageListCallback {

    private final BuildingSearchFragment fragment;

    public ItemClickListener(BuildingSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBuildingsLoaded(List<String> titles, List<YezhuXiaoquLoudongInfoBean.data> buildings) {
        fragment.setBuildingListClick(buildings);
    }

    @Override
    public void onUnitsLoaded(List<String> titles, List<XiaoquDanyuanInfoBean> units) {
    }

    @Override
    public void onRoomsLoaded(List<String> titles, List<XiaoquFangwuInfoBean> rooms) {
    }
}
