/*
 * Receives loaded results level by level. Each call passes a titles list with entries of the bean
 * types that BuildingAdapter, UnitAdapter and RoomAdapter display.
 */
package app.house.village.callback;

import com.garrilix.calrovan.customer.bean.XiaoquDanyuanInfoBean;
import com.garrilix.calrovan.customer.bean.XiaoquFangwuInfoBean;
import com.garrilix.calrovan.customer.bean.YezhuXiaoquLoudongInfoBean;

import java.util.List;

public interface VillageListCallback {


    /**
     * 查询楼栋信息完成
     */
    void onBuildingsLoaded(List<String> titles, List<YezhuXiaoquLoudongInfoBean.data> buildings);


    /**
     * 查询单元信息完成
     */
    void onUnitsLoaded(List<String> titles, List<XiaoquDanyuanInfoBean> units);


    /**
     * 查询房屋信息完成
     */
    void onRoomsLoaded(List<String> titles, List<XiaoquFangwuInfoBean> rooms);

}
