/*
 * Lets a house screen save a talker code and fetch the user's house list. Each method first checks
 * that a view is attached and shows loading. It then hands the repository's Observable to the
 * inherited request helper and routes the result to the view's showMessage or showError under a
 * fixed key. A call made while no view is attached does nothing.
 */
package app.calrovan.house;

import com.garrilix.calrovan.customer.bean.house.CallHouseBean;
import com.prisato.framework.response.BaseResponse;

import app.base2.BasePresenter;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.common.framework.http.ResultCallback;

import java.util.List;

public class HousePresenter extends BasePresenter<IBaseView> implements Contract {
    /**
     * Public and non-final, so another HouseSource can be assigned before a request is made.
     */
    public HouseSource repository = new HouseRepository();

    public void saveHouseTalker(String tlkCode) {
        if (!isViewAttached()) {
            return;
        } else {
            getView().showLoading();
            request(repository.saveHouseTalker(tlkCode), new ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    getView().hideLoading();
                    // The key tells the view which request finished, because both methods report
                    // through the same showMessage and showError; here loading is hidden first,
                    // while loadMyHouse hides it after.
                    getView().showMessage("save_house_talker", response.getData());
                }

                @Override
                public void onError(ErrorInfo errorInfo) {
                    getView().hideLoading();
                    getView().showError("save_house_talker", errorInfo);
                }
            });
        }
    }

    /**
     * 获取我的房子列表
     */
    public void loadMyHouse() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        request(repository.loadMyHouses(), new ResultCallback<BaseResponse<List<CallHouseBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<CallHouseBean>> response) {
                getView().showMessage("my_house", response.getData());
                getView().hideLoading();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                getView().showError("my_house", errorInfo);
                getView().hideLoading();
            }
        });
    }
}
