package app.network2;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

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
    q.c_2<ResponseBody> recordAppOpenClose(@Body Map<String, Object> body);

    /** 内容搜索 */
    @POST("https://content.service.example/cms/contentClient/search")
    q.c_2<ResponseBody> searchContent(@Body Map<String, Object> body);

    /** 内容点赞 */
    @POST("https://content.service.example/cms/contentClient/like")
    q.c_2<ResponseBody> likeContent(@Body Map<String, Object> body);

    /** 删除采集记录 */
    @POST("property-management-government/app/census/deleteRecord")
    q.c_2<ResponseBody> deleteCensusRecord(@Body Map<String, Object> body);

    /** 访客登记 */
    @POST("property-management-business/app/visitor/visitorRegister")
    q.c_2<ResponseBody> registerVisitor(@Body Map<String, Object> body);

    /** 查询收款信息 */
    @GET("property-billing//api/collectionRecord/getInfo")
    q.c_2<ResponseBody> getCollectionRecordInfo(@QueryMap Map<String, Object> params);

    /** 创建账单订单 v2 */
    @POST("property-billing/app/bill/order/v2")
    q.c_2<ResponseBody> createBillOrder(@Body Map<String, Object> body);

    /** 查询户型 */
    @POST("property-management-business/app/house/queryHouseLayout")
    q.c_2<ResponseBody> queryHouseLayout(@Body Map<String, Object> body);

    /** 修改昵称 */
    @POST("property-management-business/app/user/modifyNickname")
    q.c_2<ResponseBody> modifyNickname(@Body Map<String, Object> body);

    /** 根据手机号查询订单 */
    @POST("vsapi/front/hongYi/getOrdersByMobile")
    q.c_2<ResponseBody> getVendorOrdersByMobile(@Body Map<String, String> body);

    /** 查询访客车位 */
    @GET("property-management-business/app/visitor/queryParking")
    q.c_2<ResponseBody> queryVisitorParking(@QueryMap Map<String, Object> params);

    /** 客户审核 */
    @POST("property-management-business/app/memberAdd/audit/customerAudit")
    q.c_2<ResponseBody> auditCustomer(@Body Map<String, Object> body);

    /** 内容取消点赞 */
    @POST("https://content.service.example/cms/contentClient/unlike")
    q.c_2<ResponseBody> unlikeContent(@Body Map<String, Object> body);

    /** 开门禁 */
    @POST("property-management-business/app/access")
    q.c_2<ResponseBody> openAccess(@Body Map<String, Object> body);

    /** 查询支付宝支付状态 */
    @POST("property-management-business/pay/queryAliPayState")
    q.c_2<ResponseBody> queryAliPayState(@Body Map<String, Object> body);

    /** 删除成员 */
    @POST("property-management-business/app/member/delete")
    q.c_2<ResponseBody> deleteMember(@Body Map<String, Object> body);

    /** 添加车辆 */
    @POST("property-management-business/app/car/add")
    q.c_2<ResponseBody> addCar(@Body Map<String, Object> body);

    /** 租客房屋认证 */
    @POST("property-management-business/app/house/tenantHouseAuth")
    q.c_2<ResponseBody> authenticateTenantHouse(@Body Map<String, Object> body);

    /** 修改访客认证信息 */
    @POST("property-management-business/app/visitor/guestUpdateAuthenticate")
    q.c_2<ResponseBody> updateGuestAuthentication(@Body Map<String, Object> body);

    /** 创建订单 */
    @POST("vsapi/front/hongYi/createHongYiOrder")
    q.c_2<ResponseBody> createVendorOrder(@Body Map<String, Object> body);

    /** 访客认证 */
    @POST("property-management-business/app/visitor/guestAuthenticate")
    q.c_2<ResponseBody> authenticateGuest(@Body Map<String, Object> body);

    /** 上报评论 */
    @POST("property-management-business/app/report/comment")
    q.c_2<ResponseBody> commentReport(@Body Map<String, Object> body);

    /** 检验成员是否超限 */
    @POST("property-management-business/app/member/checkMemberOver")
    q.c_2<ResponseBody> checkMemberOver(@Body Map<String, Object> body);

    /** 内容推荐 */
    @POST("https://content.service.example/cms/contentClient/recommend")
    q.c_2<ResponseBody> recommendContent(@Body Map<String, Object> body);

    /** 注册 */
    @POST("property-management-business/app/user/register")
    q.c_2<ResponseBody> registerUser(@Body Map<String, Object> body);

    /** 驳回停车申请 */
    @POST("property-management-business/app/parkingApply/reject")
    q.c_2<ResponseBody> rejectParkingApply(@Body Map<String, Object> body);

    /** 查询小区列表 */
    @GET("property-management-business/app/community/list")
    q.c_2<ResponseBody> listCommunities();

    /** 查询楼栋列表 */
    @GET("property-management-business/app/community/queryCBuilding")
    q.c_2<ResponseBody> queryBuildings(@Query("communityId") int communityId);

    /** 分页查询消息 */
    @GET("property-management-business/app/message")
    q.c_2<ResponseBody> listMessages(@Query("before") int before, @Query("pageSize") int pageSize);

    /** 取消认证 */
    @POST("property-management-business/app/user/authenticateCancel/{approvalId}")
    q.c_2<ResponseBody> cancelAuthentication(@Path("approvalId") String approvalId);

    /** 分页查询健康信息 */
    @GET("property-management-business/app/health")
    q.c_2<ResponseBody> listHealth(@Query("before") String before, @Query("pageSize") String pageSize);

    /** 上传多个文件 */
    @Multipart
    @POST("property-management-business/app/file/batch")
    q.c_2<ResponseBody> uploadFileBatch(@Part java.util.List<MultipartBody.Part> files, @Query("fileType") String fileType);

    /** 上传单个文件 */
    @Multipart
    @POST("property-management-business/app/file")
    q.c_2<ResponseBody> uploadFile(@Part MultipartBody.Part file, @Part("fileType") RequestBody fileType);

    /** 修改成员 */
    @POST("property-management-business/app/member/update")
    q.c_2<ResponseBody> updateMember(@Body Map<String, Object> body);

    /** 获取城市列表 */
    @GET("property-management-business/app/visitor/getCityList")
    q.c_2<ResponseBody> getCityList();

    /** 查询单元下的房屋列表 */
    @GET("property-management-business/app/community/queryCHouse")
    q.c_2<ResponseBody> queryCommunityHouses(@Query("unitId") int unitId);

    /** 分页查询体温列表 */
    @GET("property-management-business/app/temperature/pageList")
    q.c_2<ResponseBody> listTemperatures(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /** 根据手机号获取会员 */
    @GET("shopmall/member/memberByMobile.html")
    q.c_2<ResponseBody> getMemberByMobile(@Query("mobile") String mobile);

    /** 获取上报详情 */
    @GET("property-management-business/app/report/{id}")
    q.c_2<ResponseBody> getReport(@Path("id") String id, @Query("version") String version);

    /** 查询来访记录 */
    @POST("property-management-business/app/visitor/visitorRecord")
    q.c_2<ResponseBody> listVisitorRecords(@Body Map<String, Object> body);

    /** 获取体温记录 */
    @GET("property-management-business/app/temperature/record")
    q.c_2<ResponseBody> getTemperatureRecord();

    /** 查询单元列表 */
    @GET("property-management-business/app/community/queryCUnit")
    q.c_2<ResponseBody> queryUnits(@Query("buildingId") int buildingId);

    /** 查询内容分类树 */
    @GET("https://content.service.example/cms/content/treeCate")
    q.c_2<ResponseBody> getContentCategoryTree(@Query("currentUserId") String userId);

    /** 获取最近的小区 */
    @GET("property-management-business/app/community/getNearestCommunity")
    q.c_2<ResponseBody> getNearestCommunity(@Query("lat") String lat, @Query("lon") String lon);

    /** 根据订单号获取支付状态 */
    @POST("vsapi/front/hongYi/getHongYiPayStateByOrderNo")
    q.c_2<ResponseBody> getVendorPayState(@Body Map<String, String> body);

    /** 查询可申请车位 */
    @GET("property-management-business/app/car/candidateParking/query")
    q.c_2<ResponseBody> queryCandidateParking();

    /** 获取单个健康信息 */
    @GET("property-management-business/app/health/{id}")
    q.c_2<ResponseBody> getHealth(@Path("id") int id);

    /** 查询房屋账单 */
    @GET("property-billing/app/bill/house")
    q.c_2<ResponseBody> getHouseBills(@Query("communityId") String communityId);

    /** 采集 */
    @POST("property-management-government/app/census/gather")
    q.c_2<ResponseBody> gatherCensus(@Body Map<String, Object> body);

    /** 按城市分组获取小区列表 */
    @GET("property-management-business/app/community/getCommunityGroupByCity")
    q.c_2<ResponseBody> getCommunityGroupByCity();

    /** 查询客户审核列表 */
    @GET("property-management-business/app/memberAdd/audit/customerAuditList")
    q.c_2<ResponseBody> listCustomerAudits(@Query("pageSize") int pageSize);

    /** 查询房屋是否存在 */
    @GET("property-management-business/app/visitor/propertyIsExists")
    q.c_2<ResponseBody> isPropertyExists(@Query("houseId") String houseId);

    /** 根据经纬度获取城市信息 */
    @GET("property-management-business/app/visitor/getCityInfoByLocation")
    q.c_2<ResponseBody> getCityInfoByLocation(@QueryMap Map<String, Object> params);

    /** 获取最新健康信息 */
    @GET("property-management-business/app/health/last")
    q.c_2<ResponseBody> getLastHealth();

    /** 获取大门门禁 */
    @GET("property-management-business/app/access?gate=true")
    q.c_2<ResponseBody> getAccessGate(@Query("communityId") String communityId);

    /** 发送验证码 */
    @POST("property-management-business/app/captcha/send")
    q.c_2<ResponseBody> sendCaptcha(@Body Map<String, Object> body);

    /** 同意停车申请 */
    @POST("property-management-business/app/parkingApply/pass")
    q.c_2<ResponseBody> passParkingApply(@Body Map<String, Object> body);

    /** 查询已完成的采集记录 */
    @GET("property-management-government/app/census/queryFinishRecord")
    q.c_2<ResponseBody> queryFinishedCensusRecords();

    /** 文件下载 */
    @Streaming
    @GET
    q.c_2<ResponseBody> downloadFile(@Url String fileUrl);

    /** 反馈 */
    @POST("property-management-business/app/feedback")
    q.c_2<ResponseBody> submitFeedback(@Body Map<String, Object> body);

    /** 根据城市名获取小区 */
    @GET("property-management-business/app/visitor/getCommunityByCityName")
    q.c_2<ResponseBody> getCommunityByCityName(@QueryMap Map<String, Object> params);

    /** 查询采集记录 */
    @GET("property-management-government/app/census/queryRecord")
    q.c_2<ResponseBody> queryCensusRecords();

    /** 检测版本更新 */
    @GET("property-management-business/app/version/latest")
    q.c_2<ResponseBody> getLatestVersion(@Query("appId") String appId);

    /** 取消访客停车授权 */
    @POST("property-management-business/app/visitor/cancelParkingAuth")
    q.c_2<ResponseBody> cancelParkingAuth(@Body Map<String, Object> body);

    /** 支付账单 */
    @POST("property-billing/app/bill/pay")
    q.c_2<ResponseBody> payBill(@Body Map<String, Object> body);

    /** 更新上报 */
    @PUT("property-management-business/app/report/{id}")
    q.c_2<ResponseBody> updateReport(@Path("id") String id);

    /** 修改性别 */
    @POST("property-management-business/app/user/modifySex")
    q.c_2<ResponseBody> modifySex(@Body Map<String, Object> body);

    /** 查询房屋活动 */
    @POST("property-management-business/app/house/activity/query")
    q.c_2<ResponseBody> queryHouseActivities(@Body Map<String, Object> body);

    /** 获取门禁 */
    @GET("property-management-business/app/access")
    q.c_2<ResponseBody> getAccess(@Query("communityId") String communityId);

    /** 更新健康记录 */
    @POST("property-management-business/app/health/update")
    q.c_2<ResponseBody> updateHealth(@Body Map<String, Object> body);

    /** 查询个人信息 */
    @POST("property-management-business/app/user/queryPersonInformation")
    q.c_2<ResponseBody> queryPersonInformation(@Body Map<String, Object> body);

    /** 查询账单详情 */
    @GET("property-billing/app/bill/{orderId}")
    q.c_2<ResponseBody> getBill(@Path("orderId") String orderId);

    /** 查询未缴纳账单 */
    @POST("property-billing/app/bill/unpaid")
    q.c_2<ResponseBody> queryUnpaidBills(@Body Map<String, Object> body);

    /** 更新消息 */
    @POST("property-management-business/app/message")
    q.c_2<ResponseBody> markMessages(@Body Map<String, Integer> body);

    /** 查询成员审核详情 */
    @GET("property-management-business/app/memberAdd/audit/detail")
    q.c_2<ResponseBody> getCustomerAuditDetail(@Query("auditId") String auditId);

    /** 提交健康信息 */
    @POST("property-management-business/app/health")
    q.c_2<ResponseBody> submitHealth(@Body Map<String, Object> body);

    /** 查询上报列表 */
    @GET("property-management-business/app/report")
    q.c_2<ResponseBody> queryReports(@QueryMap Map<String, Object> params);

    /** 提交上报 */
    @POST("property-management-business/app/report/{id}")
    q.c_2<ResponseBody> submitReport(@Path("id") String id);

    /** 查询房屋列表 */
    @POST("property-management-business/app/house/query")
    q.c_2<ResponseBody> queryHouseList(@Body Map<String, Object> body);

    /** 提交人脸数据 */
    @POST("property-management-business/app/user/face")
    q.c_2<ResponseBody> submitFaceData(@Body Map<String, Object> body);

    /** 获取车辆出入记录 */
    @GET("property-management-business/app/car/accessRecords")
    q.c_2<ResponseBody> getCarAccessRecords(@Query("plateNumber") String plateNumber);

    /** 查询成员房屋 */
    @POST("property-management-business/app/member/queryHouse")
    q.c_2<ResponseBody> queryMemberHouses(@Body Map<String, Object> body);

    /** 查询认证审核详情 */
    @GET("property-management-business/app/auth/audit/detail")
    q.c_2<ResponseBody> getAuthAuditDetail(@Query("auditId") String auditId);

    /** 取消访客申请 */
    @POST("property-management-business/app/visitor/cancel")
    q.c_2<ResponseBody> cancelVisit(@Body Map<String, Object> body);

    /** 添加成员 */
    @POST("property-management-business/app/member/add")
    q.c_2<ResponseBody> addMember(@Body Map<String, Object> body);

    /** 提交评价 */
    @POST("property-management-business/app/report/evaluate")
    q.c_2<ResponseBody> evaluateReport(@Body Map<String, Object> body);

    /** 查询来访记录详情 */
    @GET("property-management-business/app/visitor/visitorRecordDetail")
    q.c_2<ResponseBody> getVisitorRecordDetail(@QueryMap Map<String, Object> params);

    /** 提交成员审核 */
    @POST("property-management-business/app/member/memberAddAudit")
    q.c_2<ResponseBody> submitMemberAddAudit(@Body Map<String, Object> body);

    /** 查询访客房屋列表 */
    @POST("property-management-business/app/visitor/queryHouse")
    q.c_2<ResponseBody> queryVisitorHouses(@Body Map<String, Object> body);

    /** 查询已支付账单 */
    @GET("property-billing/app/bill/paid")
    q.c_2<ResponseBody> queryPaidBills(@QueryMap Map<String, Object> params);

    /** 查询通知列表 */
    @GET("property-management-business/app/notice")
    q.c_2<ResponseBody> queryNotices(@QueryMap Map<String, Object> params);

    /** 取消访客车位 */
    @POST("property-management-business/app/visitor/cancelParking")
    q.c_2<ResponseBody> cancelVisitorParking(@Body Map<String, Object> body);

    /** 更新头像 */
    @POST("property-management-business/app/user/avatar")
    q.c_2<ResponseBody> updateAvatar(@Body Map<String, Object> body);

    /** 查询分类内容 */
    @POST("https://content.service.example/cms/contentClient/cateContent")
    q.c_2<ResponseBody> queryCategoryContent(@Body Map<String, Object> body);

    /** 增加游戏次数 */
    @POST("https://applets.service.example/game/addnum.html")
    q.c_2<ResponseBody> addGameNum(@QueryMap Map<String, Object> params);
}
