package app.network2;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 物业/缴费/访客/管家等相关API
 */
public interface PropertyApi {

    /** 记录打开或关闭App */
    @POST("property-management-business/app/user/recordOpenOrCloseApp")
    Call<ResponseBody> recordAppOpenClose(@Body Map<String, Object> body);

    /** 内容搜索 */
    @POST("https://content.service.example/cms/contentClient/search")
    Call<ResponseBody> searchContent(@Body Map<String, Object> body);

    /** 内容点赞 */
    @POST("https://content.service.example/cms/contentClient/like")
    Call<ResponseBody> likeContent(@Body Map<String, Object> body);

    /** 删除采集记录 */
    @POST("property-management-government/app/census/deleteRecord")
    Call<ResponseBody> deleteCensusRecord(@Body Map<String, Object> body);

    /** 访客登记 */
    @POST("property-management-business/app/visitor/visitorRegister")
    Call<ResponseBody> registerVisitor(@Body Map<String, Object> body);

    /** 查询收款信息 */
    @GET("property-billing//api/collectionRecord/getInfo")
    Call<ResponseBody> getCollectionRecordInfo(@QueryMap Map<String, Object> params);

    /** 创建账单订单 v2 */
    @POST("property-billing/app/bill/order/v2")
    Call<ResponseBody> createBillOrder(@Body Map<String, Object> body);

    /** 查询户型 */
    @POST("property-management-business/app/house/queryHouseLayout")
    Call<ResponseBody> queryHouseLayout(@Body Map<String, Object> body);

    /** 修改昵称 */
    @POST("property-management-business/app/user/modifyNickname")
    Call<ResponseBody> modifyNickname(@Body Map<String, Object> body);

    /** 根据手机号查询订单 */
    @POST("vsapi/front/hongYi/getOrdersByMobile")
    Call<ResponseBody> getVendorOrdersByMobile(@Body Map<String, String> body);

    /** 查询访客车位 */
    @GET("property-management-business/app/visitor/queryParking")
    Call<ResponseBody> queryVisitorParking(@QueryMap Map<String, Object> params);

    /** 客户审核 */
    @POST("property-management-business/app/memberAdd/audit/customerAudit")
    Call<ResponseBody> auditCustomer(@Body Map<String, Object> body);

    /** 内容取消点赞 */
    @POST("https://content.service.example/cms/contentClient/unlike")
    Call<ResponseBody> unlikeContent(@Body Map<String, Object> body);

    /** 开门禁 */
    @POST("property-management-business/app/access")
    Call<ResponseBody> openAccess(@Body Map<String, Object> body);

    /** 查询支付宝支付状态 */
    @POST("property-management-business/pay/queryAliPayState")
    Call<ResponseBody> queryAliPayState(@Body Map<String, Object> body);

    /** 删除成员 */
    @POST("property-management-business/app/member/delete")
    Call<ResponseBody> deleteMember(@Body Map<String, Object> body);

    /** 添加车辆 */
    @POST("property-management-business/app/car/add")
    Call<ResponseBody> addCar(@Body Map<String, Object> body);

    /** 租客房屋认证 */
    @POST("property-management-business/app/house/tenantHouseAuth")
    Call<ResponseBody> authenticateTenantHouse(@Body Map<String, Object> body);

    /** 修改访客认证信息 */
    @POST("property-management-business/app/visitor/guestUpdateAuthenticate")
    Call<ResponseBody> updateGuestAuthentication(@Body Map<String, Object> body);

    /** 创建订单 */
    @POST("vsapi/front/hongYi/createHongYiOrder")
    Call<ResponseBody> createVendorOrder(@Body Map<String, Object> body);

    /** 访客认证 */
    @POST("property-management-business/app/visitor/guestAuthenticate")
    Call<ResponseBody> authenticateGuest(@Body Map<String, Object> body);

    /** 上报评论 */
    @POST("property-management-business/app/report/comment")
    Call<ResponseBody> commentReport(@Body Map<String, Object> body);

    /** 检验成员是否超限 */
    @POST("property-management-business/app/member/checkMemberOver")
    Call<ResponseBody> checkMemberOver(@Body Map<String, Object> body);

    /** 内容推荐 */
    @POST("https://content.service.example/cms/contentClient/recommend")
    Call<ResponseBody> recommendContent(@Body Map<String, Object> body);

    /** 注册 */
    @POST("property-management-business/app/user/register")
    Call<ResponseBody> registerUser(@Body Map<String, Object> body);

    /** 驳回停车申请 */
    @POST("property-management-business/app/parkingApply/reject")
    Call<ResponseBody> rejectParkingApply(@Body Map<String, Object> body);

    /** 查询小区列表 */
    @GET("property-management-business/app/community/list")
    Call<ResponseBody> listCommunities();

    /** 查询楼栋列表 */
    @GET("property-management-business/app/community/queryCBuilding")
    Call<ResponseBody> queryBuildings(@Query("communityId") int communityId);

    /** 分页查询消息 */
    @GET("property-management-business/app/message")
    Call<ResponseBody> listMessages(@Query("before") int before, @Query("pageSize") int pageSize);

    /** 取消认证 */
    @POST("property-management-business/app/user/authenticateCancel/{approvalId}")
    Call<ResponseBody> cancelAuthentication(@Path("approvalId") String approvalId);

    /** 分页查询健康信息 */
    @GET("property-management-business/app/health")
    Call<ResponseBody> listHealth(@Query("before") String before, @Query("pageSize") String pageSize);

    /** 上传多个文件 */
    @Multipart
    @POST("property-management-business/app/file/batch")
    Call<ResponseBody> uploadFileBatch(@Part java.util.List<MultipartBody.Part> files, @Query("fileType") String fileType);

    /** 上传单个文件 */
    @Multipart
    @POST("property-management-business/app/file")
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part file, @Part("fileType") RequestBody fileType);

    /** 修改成员 */
    @POST("property-management-business/app/member/update")
    Call<ResponseBody> updateMember(@Body Map<String, Object> body);

    /** 获取城市列表 */
    @GET("property-management-business/app/visitor/getCityList")
    Call<ResponseBody> getCityList();

    /** 查询单元下的房屋列表 */
    @GET("property-management-business/app/community/queryCHouse")
    Call<ResponseBody> queryCommunityHouses(@Query("unitId") int unitId);

    /** 分页查询体温列表 */
    @GET("property-management-business/app/temperature/pageList")
    Call<ResponseBody> listTemperatures(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** 根据手机号获取会员 */
    @GET("shopmall/member/memberByMobile.html")
    Call<ResponseBody> getMemberByMobile(@Query("mobile") String mobile);

    /** 获取上报详情 */
    @GET("property-management-business/app/report/{id}")
    Call<ResponseBody> getReport(@Path("id") String id, @Query("version") String version);

    /** 查询来访记录 */
    @POST("property-management-business/app/visitor/visitorRecord")
    Call<ResponseBody> listVisitorRecords(@Body Map<String, Object> body);

    /** 获取体温记录 */
    @GET("property-management-business/app/temperature/record")
    Call<ResponseBody> getTemperatureRecord();

    /** 查询单元列表 */
    @GET("property-management-business/app/community/queryCUnit")
    Call<ResponseBody> queryUnits(@Query("buildingId") int buildingId);

    /** 查询内容分类树 */
    @GET("https://content.service.example/cms/content/treeCate")
    Call<ResponseBody> getContentCategoryTree(@Query("currentUserId") String userId);

    /** 获取最近的小区 */
    @GET("property-management-business/app/community/getNearestCommunity")
    Call<ResponseBody> getNearestCommunity(@Query("lat") String lat, @Query("lon") String lon);

    /** 根据订单号获取支付状态 */
    @POST("vsapi/front/hongYi/getHongYiPayStateByOrderNo")
    Call<ResponseBody> getVendorPayState(@Body Map<String, String> body);

    /** 查询可申请车位 */
    @GET("property-management-business/app/car/candidateParking/query")
    Call<ResponseBody> queryCandidateParking();

    /** 获取单个健康信息 */
    @GET("property-management-business/app/health/{id}")
    Call<ResponseBody> getHealth(@Path("id") int id);

    /** 查询房屋账单 */
    @GET("property-billing/app/bill/house")
    Call<ResponseBody> getHouseBills(@Query("communityId") String communityId);

    /** 采集 */
    @POST("property-management-government/app/census/gather")
    Call<ResponseBody> gatherCensus(@Body Map<String, Object> body);

    /** 按城市分组获取小区列表 */
    @GET("property-management-business/app/community/getCommunityGroupByCity")
    Call<ResponseBody> getCommunityGroupByCity();

    /** 查询客户审核列表 */
    @GET("property-management-business/app/memberAdd/audit/customerAuditList")
    Call<ResponseBody> listCustomerAudits(@Query("pageSize") int pageSize);

    /** 查询房屋是否存在 */
    @GET("property-management-business/app/visitor/propertyIsExists")
    Call<ResponseBody> isPropertyExists(@Query("houseId") String houseId);

    /** 根据经纬度获取城市信息 */
    @GET("property-management-business/app/visitor/getCityInfoByLocation")
    Call<ResponseBody> getCityInfoByLocation(@QueryMap Map<String, Object> params);

    /** 获取最新健康信息 */
    @GET("property-management-business/app/health/last")
    Call<ResponseBody> getLastHealth();

    /** 获取大门门禁 */
    @GET("property-management-business/app/access?gate=true")
    Call<ResponseBody> getAccessGate(@Query("communityId") String communityId);

    /** 发送验证码 */
    @POST("property-management-business/app/captcha/send")
    Call<ResponseBody> sendCaptcha(@Body Map<String, Object> body);

    /** 同意停车申请 */
    @POST("property-management-business/app/parkingApply/pass")
    Call<ResponseBody> passParkingApply(@Body Map<String, Object> body);

    /** 查询已完成的采集记录 */
    @GET("property-management-government/app/census/queryFinishRecord")
    Call<ResponseBody> queryFinishedCensusRecords();

    /** 文件下载 */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /** 反馈 */
    @POST("property-management-business/app/feedback")
    Call<ResponseBody> submitFeedback(@Body Map<String, Object> body);

    /** 根据城市名获取小区 */
    @GET("property-management-business/app/visitor/getCommunityByCityName")
    Call<ResponseBody> getCommunityByCityName(@QueryMap Map<String, Object> params);

    /** 查询采集记录 */
    @GET("property-management-government/app/census/queryRecord")
    Call<ResponseBody> queryCensusRecords();

    /** 检测版本更新 */
    @GET("property-management-business/app/version/latest")
    Call<ResponseBody> getLatestVersion(@Query("appId") String appId);

    /** 取消访客停车授权 */
    @POST("property-management-business/app/visitor/cancelParkingAuth")
    Call<ResponseBody> cancelParkingAuth(@Body Map<String, Object> body);

    /** 支付账单 */
    @POST("property-billing/app/bill/pay")
    Call<ResponseBody> payBill(@Body Map<String, Object> body);

    /** 更新上报 */
    @PUT("property-management-business/app/report/{id}")
    Call<ResponseBody> updateReport(@Path("id") String id);

    /** 修改性别 */
    @POST("property-management-business/app/user/modifySex")
    Call<ResponseBody> modifySex(@Body Map<String, Object> body);

    /** 查询房屋活动 */
    @POST("property-management-business/app/house/activity/query")
    Call<ResponseBody> queryHouseActivities(@Body Map<String, Object> body);

    /** 获取门禁 */
    @GET("property-management-business/app/access")
    Call<ResponseBody> getAccess(@Query("communityId") String communityId);

    /** 更新健康记录 */
    @POST("property-management-business/app/health/update")
    Call<ResponseBody> updateHealth(@Body Map<String, Object> body);

    /** 查询个人信息 */
    @POST("property-management-business/app/user/queryPersonInformation")
    Call<ResponseBody> queryPersonInformation(@Body Map<String, Object> body);

    /** 查询账单详情 */
    @GET("property-billing/app/bill/{orderId}")
    Call<ResponseBody> getBill(@Path("orderId") String orderId);

    /** 查询未缴纳账单 */
    @POST("property-billing/app/bill/unpaid")
    Call<ResponseBody> queryUnpaidBills(@Body Map<String, Object> body);

    /** 更新消息 */
    @POST("property-management-business/app/message")
    Call<ResponseBody> markMessages(@Body Map<String, Integer> body);

    /** 查询成员审核详情 */
    @GET("property-management-business/app/memberAdd/audit/detail")
    Call<ResponseBody> getCustomerAuditDetail(@Query("auditId") String auditId);

    /** 提交健康信息 */
    @POST("property-management-business/app/health")
    Call<ResponseBody> submitHealth(@Body Map<String, Object> body);

    /** 查询上报列表 */
    @GET("property-management-business/app/report")
    Call<ResponseBody> queryReports(@QueryMap Map<String, Object> params);

    /** 提交上报 */
    @POST("property-management-business/app/report")
    Call<ResponseBody> submitReport(@Body Map<String, Object> body);

    /** 取消上报 */
    @POST("property-management-business/app/report/{id}")
    Call<ResponseBody> cancelReport(@Path("id") String id);

    /** 查询房屋列表 */
    @POST("property-management-business/app/house/query")
    Call<ResponseBody> queryHouseList(@Body Map<String, Object> body);

    /** 提交人脸数据 */
    @POST("property-management-business/app/user/face")
    Call<ResponseBody> submitFaceData(@Body Map<String, Object> body);

    /** 获取车辆出入记录 */
    @GET("property-management-business/app/car/accessRecords")
    Call<ResponseBody> getCarAccessRecords(@Query("plateNumber") String plateNumber);

    /** 查询成员房屋 */
    @POST("property-management-business/app/member/queryHouse")
    Call<ResponseBody> queryMemberHouses(@Body Map<String, Object> body);

    /** 查询认证审核详情 */
    @GET("property-management-business/app/auth/audit/detail")
    Call<ResponseBody> getAuthAuditDetail(@Query("auditId") String auditId);

    /** 取消访客申请 */
    @POST("property-management-business/app/visitor/cancel")
    Call<ResponseBody> cancelVisit(@Body Map<String, Object> body);

    /** 添加成员 */
    @POST("property-management-business/app/member/add")
    Call<ResponseBody> addMember(@Body Map<String, Object> body);

    /** 提交评价 */
    @POST("property-management-business/app/report/evaluate")
    Call<ResponseBody> evaluateReport(@Body Map<String, Object> body);

    /** 查询来访记录详情 */
    @GET("property-management-business/app/visitor/visitorRecordDetail")
    Call<ResponseBody> getVisitorRecordDetail(@QueryMap Map<String, Object> params);

    /** 提交成员审核 */
    @POST("property-management-business/app/member/memberAddAudit")
    Call<ResponseBody> submitMemberAddAudit(@Body Map<String, Object> body);

    /** 查询访客房屋列表 */
    @POST("property-management-business/app/visitor/queryHouse")
    Call<ResponseBody> queryVisitorHouses(@Body Map<String, Object> body);

    /** 查询已支付账单 */
    @GET("property-billing/app/bill/paid")
    Call<ResponseBody> queryPaidBills(@QueryMap Map<String, Object> params);

    /** 查询通知列表 */
    @GET("property-management-business/app/notice")
    Call<ResponseBody> queryNotices(@QueryMap Map<String, Object> params);

    /** 取消访客车位 */
    @POST("property-management-business/app/visitor/cancelParking")
    Call<ResponseBody> cancelVisitorParking(@Body Map<String, Object> body);

    /** 更新头像 */
    @POST("property-management-business/app/user/avatar")
    Call<ResponseBody> updateAvatar(@Body Map<String, Object> body);

    /** 查询分类内容 */
    @POST("https://content.service.example/cms/contentClient/cateContent")
    Call<ResponseBody> queryCategoryContent(@Body Map<String, Object> body);

    /** 增加游戏次数 */
    @POST("https://applets.service.example/game/addnum.html")
    Call<ResponseBody> addGameNum(@QueryMap Map<String, Object> params);
}
