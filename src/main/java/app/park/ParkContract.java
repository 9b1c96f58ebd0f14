/*
 * Each of its twenty operations returns void and takes only ids, type codes, search text or
 * parameter maps, so an implementation must deliver results some other way than a return value.
 */
package app.park;

import java.util.HashMap;
import java.util.Map;

/**
 * The parking requests ParkPresenter offers its views.
 */
public interface ParkContract {
    void loadCostRoles();
    void loadMyCars();
    void sharePark(HashMap<String, Object> map);
    void queryParking(String id);
    void payRent(HashMap<String, String> map);
    void cancelSharePark(String id);
    void loadSharedParking(int type, String id);
    void deleteCar(HashMap<String, String> map);
    void borrowParking(int type, String id);
    void borrowParkingByCode(String code);
    /**
     * confirmRent alone accepts any Map, while the other map parameters require a HashMap.
     */
    void confirmRent(Map<String, String> map);
    void addPark(HashMap<String, Object> map);
    void loadHouseholdParking();
    void loadParkFloors();
    void loadParkByFloor(String floor);
    void loadOrderStatus(String id);
    void loadRentDetail(String id);
    void loadAuditDetail(String id);
    void cancelAudit(String id);
    void loadAuditList(int type, String id);
}
