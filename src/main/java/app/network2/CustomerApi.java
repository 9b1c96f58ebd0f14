package app.network2;

import com.garrilix.calrovan.customer.activity.census.bean.CommunityBean;
import com.garrilix.calrovan.customer.bean.CarStallBean;
import com.garrilix.calrovan.customer.bean.SplashBean;
import com.garrilix.calrovan.customer.bean.home.HomeBean;
import com.garrilix.calrovan.customer.bean.home.HomeCenterBean;
import com.garrilix.calrovan.customer.bean.home.HomeCenterPushBean;
import com.garrilix.calrovan.customer.bean.home.HomeContentBean;
import com.garrilix.calrovan.customer.bean.home.HomeServerTabBean;
import com.garrilix.calrovan.customer.bean.home.KillSaleBean;
import com.garrilix.calrovan.customer.bean.house.CallHouseBean;
import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.moveregister.MoveHouseBean;
import com.garrilix.calrovan.customer.bean.park.ParkAuditBean;
import com.garrilix.calrovan.customer.bean.park.ParkAuditDetailBean;
import com.garrilix.calrovan.customer.bean.park.ParkCostRoleBean;
import com.garrilix.calrovan.customer.bean.park.ParkLocationBean;
import com.garrilix.calrovan.customer.bean.park.ParkRentRecordBean;
import com.garrilix.calrovan.customer.bean.park.ParkShareBean;
import com.garrilix.calrovan.customer.bean.park.ParkingBean;
import com.garrilix.calrovan.customer.bean.park.RentPayResultBean;
import com.garrilix.calrovan.customer.bean.profile.ProfileBean;
import com.garrilix.calrovan.customer.bean.profile.ProfileDetailBean;
import com.garrilix.calrovan.customer.bean.shop.MallPageBean;
import com.garrilix.calrovan.customer.bean.show.CarQueryBean;
import com.garrilix.calrovan.customer.bean.signin.JPSignInData;
import com.prisato.framework.response.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户 / 车位共享 / 停车 / 启动页 接口
 */
public interface CustomerApi {

    /** 分页查询共享车位 */
    @GET("property-management-business/app/borrow/parking/sharedParking")
    Observable<BaseResponse<ParkLocationBean>> listSharedParking(@Query("pageSize") int pageSize, @Query("before") String before);

    /** 查看停车信息 */
    @GET("property-management-business/app/car/parking/query")
    Observable<BaseResponse<java.util.List<CarStallBean.DataBean>>> queryCarParking(
            @Query("communityId") String communityId);

    /** 关闭每日积分 */
    @POST("https://shop.service.example/api/member/points/closePointDaily.html")
    Observable<BaseResponse> closePointDaily(
            @Query("mobile") String mobile,
            @Query("channel") String channel);

    /** 查询首页 */
    @GET("property-management-business/app/home/new")
    Observable<BaseResponse<HomeBean>> getHomePage(
            @Query("cityCode") String cityCode,
            @Query("communityId") String communityId,
            @Query("menuClientTypeEnum") String menuClientTypeEnum,
            @Query("areaCode") String areaCode);

    /** 获取订单推送列表 */
    @GET("shopmall/member/orderPush/list")
    Observable<BaseResponse<java.util.List<HomeCenterPushBean>>> listOrderPushes(
            @Query("mobile") String mobile,
            @Query("isHomePage") boolean isHomePage);

    /** 借用车位订单支付 */
    @POST("property-management-business/app/borrow/parking/orderPay")
    Observable<BaseResponse<RentPayResultBean>> payParkingOrder(@Body HashMap<String, String> body);

    /** 借用车位 */
    @POST("property-management-business/app/borrow/parking/borrowParking")
    Observable<BaseResponse> borrowParking(@Body Map<String, String> body);

    /** 是否显示商城页面 */
    @GET("property-management-business/app/home/mallPageJudgeNew")
    Observable<BaseResponse<MallPageBean>> getMallPage();

    /** 查询车位审核列表 */
    @GET("property-management-business/app/parking/apply/auditList")
    Observable<BaseResponse<ParkAuditBean>> listParkingAudits(@Query("pageSize") int pageSize, @Query("before") String before);

    /** 取消车位申请 */
    @POST("property-management-business/app/parking/apply/cancel/{approvalId}")
    Observable<BaseResponse> cancelParkingApply(@Path("approvalId") String approvalId);

    /** 增加积分 */
    @POST("https://shop.service.example/api/member/points/add.html")
    Observable<BaseResponse> addPoints(@Query("mobile") String mobile, @Query("type") String type);

    /** 发起搬家申请 */
    @POST("property-management-business/app/move/apply/submit")
    Observable<BaseResponse> submitMoveApply(@Body java.util.HashMap<String, Object> body);

    /** 获取弹窗广告 */
    @GET("property-management-business/app/advertisement/window")
    Observable<BaseResponse<SplashBean>> getSplashWindow();

    /** 注销用户 */
    @POST("property-management-business/app/user/writeOff")
    Observable<BaseResponse> writeOffUser(@Body Map<String, Object> body);

    /** 获取借用车位收费规则 */
    @GET("property-management-business/app/borrow/parking/feeRule")
    Observable<BaseResponse<java.util.List<ParkCostRoleBean>>> getParkingFeeRules();

    /** 分页查询搬家申请 */
    @GET("property-management-business/app/move/apply/query")
    Observable<BaseResponse<MoveHouseBean>> queryMoveApplies(@Query("pageSize") int pageSize, @Query("before") String before);

    /** 获取车位审核详情 */
    @GET("property-management-business/app/parking/apply/auditDetail/{id}")
    Observable<BaseResponse<ParkAuditDetailBean>> getParkingAuditDetail(@Path("id") String id);

    /** 按城市和小区获取栏目 */
    @GET("https://applets.service.example/channelIndex/getChannelsByCode.html")
    Observable<BaseResponse<java.util.List<HomeServerTabBean>>> getChannelTabs(
            @Query("cityCode") String cityCode,
            @Query("villageCode") String villageCode);

    /** 找回密码 */
    @POST("property-management-business/app/user/getBackPassword")
    Observable<BaseResponse> getBackPassword(@Body Map<String, Object> body);

    /** 获取积分数据 */
    @GET("property-management-business/app/borrow/parking/integral")
    Observable<BaseResponse<ProfileDetailBean>> getParkingIntegral();

    /** 分页查询借用车位 */
    @GET("property-management-business/app/borrow/parking/borrowParking")
    Observable<BaseResponse<ParkRentRecordBean>> listRentRecords(@Query("pageSize") int pageSize, @Query("before") String before);

    /** 通过id修改搬家申请 */
    @GET("property-management-business/app/move/apply/updateById/{id}")
    Observable<BaseResponse> updateMoveApply(@Path("id") String id);

    /** 删除订单推送 */
    @GET("shopmall/member/orderPush/del")
    Observable<BaseResponse<Boolean>> deleteOrderPush(@Query("logId") String logId, @Query("mobile") String mobile);

    /** 申请车位 */
    @POST("property-management-business/app/parking/apply")
    Observable<BaseResponse> applyParking(@Body Map<String, Object> body);

    /** 查看住户自己的车位 */
    @GET("property-management-business/app/borrow/parking/householdParking")
    Observable<BaseResponse<java.util.List<ParkShareBean>>> listHouseholdParking();

    /** 获取借用订单支付状态 */
    @GET("property-management-business/app/borrow/parking/orderPay/status/{orderId}")
    Observable<BaseResponse<Integer>> getOrderPayStatus(@Path("orderId") String orderId);

    /** 根据手机号获取会员签到数据 */
    @GET("https://shop.service.example/api/member/memberByMobile.html")
    Observable<BaseResponse<JPSignInData>> getMemberByMobileSignIn(
            @Query("mobile") String mobile,
            @Query("channel") String channel);

    /** 绑定用户 */
    @POST("property-management-business/app/user/bind")
    Observable<BaseResponse<User>> bindUser(@Body Map<String, Object> body);

    /** 查询可申请车位楼层 */
    @GET("property-management-business/app/parking/apply/parkingFloor")
    Observable<BaseResponse<java.util.List<String>>> listParkingFloors();

    /** 设置联系管家 */
    @POST("property-management-business/app/house/setHouseTalker")
    Observable<BaseResponse> setHouseTalker(@Query("id") String id);

    /** 获取最近的小区 */
    @GET("property-management-business/app/community/getNearestCommunity")
    Observable<BaseResponse<CommunityBean>> getNearestCommunityInfo(
            @Query("lat") String lat,
            @Query("lon") String lon);

    /** 发送验证码 */
    @POST("property-management-business/app/captcha/send")
    Observable<BaseResponse> sendCaptcha(@Body Map<String, String> body);

    /** 查询个人信息 */
    @POST("property-management-business/app/user/queryPersonInformation")
    Observable<BaseResponse<ProfileBean>> queryPersonInfo();

    /** 获取搬家详情 */
    @GET("property-management-business/app/move/apply/queryDetail")
    Observable<BaseResponse<MoveHouseBean.MoveHouseInfo>> getMoveApplyDetail(@Query("id") String id);

    /** 记录访客位置 */
    @GET("property-management-business/app/user/recordVistorLocation")
    Observable<BaseResponse> recordVisitorLocation(@Query("lat") String lat, @Query("lon") String lon);

    /** 客户端用户登录 */
    @POST("property-management-business/app/user/login/consumer")
    Observable<BaseResponse<User>> loginConsumer(@Body Map<String, Object> body);

    /** 获取秒杀活动数据 */
    @GET("shopmall/act-flash-sale.html")
    Observable<BaseResponse<KillSaleBean>> getFlashSale();

    /** 删除共享车位 */
    @DELETE("property-management-business/app/borrow/parking/sharedParking/{id}")
    Observable<BaseResponse> deleteSharedParking(@Path("id") String id);

    /** 创建共享车位 */
    @POST("property-management-business/app/borrow/parking/sharedParking")
    Observable<BaseResponse> createSharedParking(@Body Map<String, Object> body);

    /** 查询车辆信息 */
    @GET("property-management-business/app/car/query")
    Observable<BaseResponse<java.util.List<CarQueryBean.DataBean>>> queryCars();

    /** 删除借用车位 */
    @DELETE("property-management-business/app/borrow/parking/borrowParking/{id}")
    Observable<BaseResponse> deleteBorrowParking(@Path("id") String id);

    /** 修改密码 */
    @POST("property-management-business/app/user/updatePassword")
    Observable<BaseResponse> updatePassword(@Body Map<String, Object> body);

    /** 获取栏目 */
    @GET("https://applets.service.example/channelIndex/getChannelsByCode.html")
    Observable<BaseResponse<java.util.List<HomeServerTabBean>>> getDefaultChannelTabs();

    /** 获取个人中心相关数据 */
    @GET("shopmall/member/memberByMobile.html")
    Observable<BaseResponse<HomeCenterBean>> getHomeCenter(@Query("mobile") String mobile);

    /** 获取首页推荐内容 */
    @POST("https://content.service.example/cms/recommend/homeRecommendation")
    Observable<BaseResponse<HomeContentBean>> getHomeContent(@Body Map<String, Object> body);

    /** 查询联系管家 */
    @GET("property-management-business/app/house/talk/query")
    Observable<BaseResponse<java.util.List<CallHouseBean>>> queryHouseTalks();

    /** 获取单个借用信息 */
    @GET("property-management-business/app/borrow/parking/borrowParking/{id}")
    Observable<BaseResponse<ParkRentRecordBean.RecordInfo>> getRentRecordDetail(@Path("id") String id);

    /** 修改手机号 */
    @POST("property-management-business/app/user/updatePhoneNumber")
    Observable<BaseResponse> updatePhoneNumber(@Body Map<String, String> body);

    /** 获取启动页广告 */
    @GET("property-management-business/app/advertisement/flash")
    Observable<BaseResponse<SplashBean>> getFlashSplash();

    /** 按城市获取栏目 */
    @GET("https://applets.service.example/channelIndex/getChannelsByCode.html")
    Observable<BaseResponse<java.util.List<HomeServerTabBean>>> getChannelTabsByCity(
            @Query("cityCode") String cityCode);

    /** 删除车辆 */
    @POST("property-management-business/app/car/delete")
    Observable<BaseResponse> deleteCar(@Body Map<String, String> body);

    /** 按楼层查询可申请车位 */
    @GET("property-management-business/app/parking/apply/parking")
    Observable<BaseResponse<java.util.List<ParkingBean>>> getParkingSlots(
            @Query("floor") String floor);
}
