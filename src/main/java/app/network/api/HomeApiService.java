/*
 * Wraps the home-page requests. Each query method builds one call on the shared ApiClient service
 * and hands it to the inherited execute. Calls that return a bean pass that bean's class; calls
 * that return a JSONArray use the two-argument form. The nested abstract callbacks turn the
 * generic onResult into one named method, so a screen subclasses one of them and implements only
 * that method.
 */
package app.network.api;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.bean.HomepageQueryBean;
import com.garrilix.calrovan.customer.bean.HuxingRecommondBean;
import com.garrilix.calrovan.customer.bean.MoreListBean;
import com.garrilix.calrovan.customer.bean.SearchBean;

import app.network2.ApiClient;

import java.util.Map;

/**
 * 首页
 */
public class HomeApiService extends BaseApi {
    /**
     * 获取首页信息
     * @param parameters 参数
     * @param callback 回调
     */
    public void queryHomepage(String parameters, ResultCallback<HomepageQueryBean> callback) {
        // The parameters are one raw string rather than a map, and HomepageQueryBean.class tells
        // execute which type to deliver.
        execute(ApiClient.getInstance().service.getContentCategoryTree(parameters), HomepageQueryBean.class, callback);
    }

    /**
     * 获取首页列表
     * @param params 参数
     * @param callback 回调
     */
    public void fetchList(Map<String, Object> params, ResultCallback<JSONArray> callback) {
        // No class argument here; this file uses the two-argument execute form for every JSONArray
        // callback.
        execute(ApiClient.getInstance().service.queryHouseLayout(params), callback);
    }

    /**
     * 获取户型推荐
     *
     * @param params   参数
     * @param callback 回调
     */
    public void queryHuxingRecommend(Map<String, Object> params, ResultCallback<HuxingRecommondBean> callback) {
        execute(ApiClient.getInstance().service.recommendContent(params), HuxingRecommondBean.class, callback);
    }

    /**
     *
     * 获取首页文字
     *
     * @param params 参数
     * @param callback 回调
     */
    public void queryText(Map<String, Object> params, ResultCallback<String> callback) {
        // String.class makes execute deliver the response to the callback as a plain string.
        execute(ApiClient.getInstance().service.likeContent(params), String.class, callback);
    }

    /**
     * 获取更多列表
     * @param params  参数
     * @param callback 回调
     */
    public void queryMoreList(Map<String, Object> params, ResultCallback<MoreListBean> callback) {
        execute(ApiClient.getInstance().service.queryCategoryContent(params), MoreListBean.class, callback);
    }

    /**
     * 搜索
     * @param params 参数
     * @param callback 回调
     */
    public void querySearch(Map<String, Object> params, ResultCallback<SearchBean> callback) {
        execute(ApiClient.getInstance().service.searchContent(params), SearchBean.class, callback);
    }

    /**
     * 获取详情
     * @param params  参数
     * @param callback 回调
     */
    public void queryDetail(Map<String, Object> params, ResultCallback<String> callback) {
        execute(ApiClient.getInstance().service.unlikeContent(params), String.class, callback);
    }

    /**
     * The result goes from onResult to onHomeDataArrived unchanged, so a null result reaches the
     * subclass as null.
     */
    public abstract static class HomepageCallback implements ResultCallback<HomepageQueryBean> {
        public abstract void onHomeDataArrived(HomepageQueryBean bean);

        @Override
        public void onResult(HomepageQueryBean result) {
            onHomeDataArrived(result);
        }
    }

    /**
     * Same pattern for recommendation data: onResult forwards straight to
     * onHuxingRecommondDataArrived.
     */
    public abstract static class HuxingRecommondCallback implements ResultCallback<HuxingRecommondBean> {
        public abstract void onHuxingRecommondDataArrived(HuxingRecommondBean bean);

        @Override
        public void onResult(HuxingRecommondBean result) {
            onHuxingRecommondDataArrived(result);
        }
    }

    /**
     * Adapter for array results, such as fetchList, so the subclass handles the array in
     * onDataArrived.
     */
    public abstract static class LayoutListCallback implements ResultCallback<JSONArray> {
        public abstract void onDataArrived(JSONArray array);

        @Override
        public void onResult(JSONArray result) {
            onDataArrived(result);
        }
    }
}
