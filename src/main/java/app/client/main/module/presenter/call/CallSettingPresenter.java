package app.client.main.module.presenter.call;

import app.calrovan.house.HousePresenter;

/**
 * HousePresenter under the names CallSettingActivity uses.
 */
public class CallSettingPresenter extends HousePresenter {

    public void loadMyHouse() {
        loadMyHouses();
    }
}
