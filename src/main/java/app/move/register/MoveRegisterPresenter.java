/*
 * Backs the move-registration screens with four network calls and several display helpers. Each
 * call method returns at once if no view is attached. Otherwise it shows loading and passes the
 * Observable from the MoveService field to the inherited request method. In both callbacks it
 * hides loading, then hands the payload or ErrorInfo to the view under a tag ("history", "detail",
 * "revoke" or "submit"), so one view can tell the replies apart. The helpers read a MoveHouseInfo
 * and turn its approval node, per-stage states and times into labels and an ordered list of
 * MoveAuditBean steps.
 */
package app.move.register;

import android.content.Context;
import android.text.TextUtils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.moveregister.MoveAuditBean;
import com.garrilix.calrovan.customer.bean.moveregister.MoveHouseBean;
import com.prisato.framework.response.BaseResponse;

import app.base2.BasePresenter;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.net2.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class MoveRegisterPresenter extends BasePresenter<IBaseView> implements MoveContract {

    /**
     * Set to a MoveRepository by the constructor; every network method below takes its Observable
     * from here, so replacing this field changes where all four requests go.
     */
    public MoveService service;

    public MoveRegisterPresenter() {
        service = new MoveRepository();
    }

    // 审批状态
    public String getAuditStateText(Context context, int state) {
        // Codes 0, 1 and 2 pick the audit_ing, audit_agree and audit_refuse strings wrapped in
        // full-width parentheses; any other code, including the -1 that buildAuditList gives the
        // start step, yields an empty string.
        if (state == 0)
            return "（" + context.getResources().getString(R.string.audit_ing) + "）";

        if (state == 1)
            return "（" + context.getResources().getString(R.string.audit_agree) + "）";

        if (state == 2)
            return "（" + context.getResources().getString(R.string.audit_refuse) + "）";

        return "";
    }

    // 获取审批角色
    public String getRoleName(Context context, String role) {
        // A null role throws NullPointerException, as any Java string switch does; an unknown role
        // gives an empty string.
        switch (role) {
            case "MANAGER":
                return context.getResources().getString(R.string.move_manager);

            case "CHARGE":
                return context.getResources().getString(R.string.move_charge);

            case "DIRECTOR":
                return context.getResources().getString(R.string.move_director);

            default:
                return "";
        }
    }

    // 获取审批者名字
    public String getApproverName(MoveHouseBean.MoveHouseInfo moveHouseInfo) {
        // Returns the user name recorded for the stage the application currently sits at; a node
        // outside the three known values gives the placeholder "--", and a null node throws
        // NullPointerException.
        switch (moveHouseInfo.getApprovalNode()) {
            case "MANAGER":
                return moveHouseInfo.getManagerUserName();

            case "CHARGE":
                return moveHouseInfo.getChargeUserName();

            case "DIRECTOR":
                return moveHouseInfo.getDirectorUserName();

            default:
                return "--";
        }
    }

    /**
     * Builds the approval timeline in order: start, manager, charge (only when moveType is 0),
     * director. A manager or charge state of 2 ends the list at that step. For example, moveType 1
     * with manager state 1 gives start, manager, director, while manager state 2 gives only start
     * and manager. Every step also carries the current approval node and the overall status.
     */
    public ArrayList<MoveAuditBean> buildAuditList(Context context, MoveHouseBean.MoveHouseInfo moveHouseInfo) {
        ArrayList<MoveAuditBean> moveAuditBeans = new ArrayList<>();
        MoveAuditBean moveAuditBean1 = new MoveAuditBean();
        moveAuditBean1.setAuditStage(context.getResources().getString(R.string.audit_start));
        moveAuditBean1.setAuditRealStage(moveHouseInfo.getApprovalNode());
        moveAuditBean1.setAuditName(moveHouseInfo.getBidName());
        moveAuditBean1.setAuditTime(trimSeconds(moveHouseInfo.getApplyTime()));
        // -1 marks the start step as having no audit state, so getAuditStateText shows no label
        // for it.
        moveAuditBean1.setAuditState(-1);
        moveAuditBean1.setAuditAdminState(moveHouseInfo.getStatus());
        moveAuditBeans.add(moveAuditBean1);

        MoveAuditBean moveAuditBean2 = new MoveAuditBean();
        moveAuditBean2.setAuditStage(context.getResources().getString(R.string.move_manager));
        moveAuditBean2.setAuditRealStage(moveHouseInfo.getApprovalNode());
        moveAuditBean2.setAuditName(moveHouseInfo.getManagerUserName());
        moveAuditBean2.setAuditTime(trimSeconds(moveHouseInfo.getManagerTime()));
        moveAuditBean2.setAuditState(moveHouseInfo.getManagerState());
        moveAuditBean2.setRefuseReason(moveHouseInfo.getManagerRemark());
        moveAuditBean2.setAuditAdminState(moveHouseInfo.getStatus());
        moveAuditBeans.add(moveAuditBean2);
        if (moveAuditBean2.getAuditState() == 2) {
            return moveAuditBeans;
        }

        // Other move types skip the charge stage and go straight from manager to director.
        if (moveHouseInfo.getMoveType() == 0) {
            MoveAuditBean moveAuditBean3 = new MoveAuditBean();
            moveAuditBean3.setAuditStage(context.getResources().getString(R.string.move_charge));
            moveAuditBean3.setAuditRealStage(moveHouseInfo.getApprovalNode());
            moveAuditBean3.setAuditState(moveHouseInfo.getChargeState());
            moveAuditBean3.setAuditName(moveHouseInfo.getChargeUserName());
            moveAuditBean3.setAuditTime(trimSeconds(moveHouseInfo.getChargeTime()));
            moveAuditBean3.setRefuseReason(moveHouseInfo.getChargeRemark());
            moveAuditBean3.setAuditAdminState(moveHouseInfo.getStatus());
            moveAuditBeans.add(moveAuditBean3);
            if (moveAuditBean3.getAuditState() == 2) {
                return moveAuditBeans;
            }
        }

        // Reached only when no earlier stage refused; the director is the last step, so its own
        // state needs no check.
        MoveAuditBean moveAuditBean4 = new MoveAuditBean();
        moveAuditBean4.setAuditStage(context.getResources().getString(R.string.move_director));
        moveAuditBean4.setAuditRealStage(moveHouseInfo.getApprovalNode());
        moveAuditBean4.setAuditName(moveHouseInfo.getDirectorUserName());
        moveAuditBean4.setAuditTime(trimSeconds(moveHouseInfo.getDirectorTime()));
        moveAuditBean4.setAuditState(moveHouseInfo.getDirectorState());
        moveAuditBean4.setRefuseReason(moveHouseInfo.getDirectorRemark());
        moveAuditBean4.setAuditAdminState(moveHouseInfo.getStatus());
        moveAuditBeans.add(moveAuditBean4);
        return moveAuditBeans;
    }

    /**
     * Both arguments go to service.getHistory unchanged; with no view attached nothing is
     * requested and no loading is shown.
     */
    public void loadHistory(int requestParams, String keyWord) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        request(service.getHistory(requestParams, keyWord), new ResultCallback<BaseResponse<MoveHouseBean>>() {
            @Override
            public void onSuccess(BaseResponse<MoveHouseBean> response) {
                getView().hideLoading();
                getView().showMessage("history", response.getData());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                getView().hideLoading();
                getView().showError("history", errorInfo);
            }
        });

    }

    /**
     * The payload is a single MoveHouseInfo, the kind of object the text helpers and
     * buildAuditList read.
     */
    public void loadDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();

        request(service.getDetail(id), new ResultCallback<BaseResponse<MoveHouseBean.MoveHouseInfo>>() {
            @Override
            public void onSuccess(BaseResponse<MoveHouseBean.MoveHouseInfo> response) {
                getView().hideLoading();
                getView().showMessage("detail", response.getData());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                getView().hideLoading();
                getView().showError("detail", errorInfo);
            }
        });
    }


    /**
     * 获取当前 审批状态
     */
    public String getCurrentStateText(Context context, MoveHouseBean.MoveHouseInfo moveHouseInfo) {
        int state;
        // Uses the state of whichever stage the approval node names; for example, node CHARGE with
        // chargeState 1 gives the audit_agree label in parentheses, while an unknown node returns
        // an empty string without formatting.
        switch (moveHouseInfo.getApprovalNode()) {
            case "MANAGER":
                state = moveHouseInfo.getManagerState();
                break;

            case "CHARGE":
                state = moveHouseInfo.getChargeState();
                break;

            case "DIRECTOR":
                state = moveHouseInfo.getDirectorState();
                break;

            default:
                return "";
        }

        return getAuditStateText(context, state);
    }

    public void revokeMove(String id) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // Raw BaseResponse, so whatever data the revoke reply carries reaches the view untyped
        // under the "revoke" tag.
        request(service.revoke(id), new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("revoke", response.getData());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                getView().hideLoading();
                getView().showError("revoke", errorInfo);
            }
        });
    }

    public void submitMove(HashMap<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // The parameter map is forwarded exactly as the caller built it.
        request(service.submit(params), new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("submit", response.getData());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                getView().hideLoading();
                getView().showError("submit", errorInfo);
            }
        });
    }

    public String trimSeconds(String time) {
        // Null or empty input gives an empty string; otherwise the last three characters are cut,
        // so "12:30:45" becomes "12:30". Input shorter than three characters makes substring throw
        // StringIndexOutOfBoundsException.
        if (TextUtils.isEmpty(time))
            return "";
        return time.substring(0, time.length() - 3);
    }

}
