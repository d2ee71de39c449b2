/*
 * Declares the backend's HTTP calls for Retrofit. Each method posts to a path relative to the base
 * URL set in ApiRetrofit and returns an Observable, which runs the request only when it is
 * subscribed. Form fields go url-encoded under their @Field names, so renaming one changes what
 * the server receives. The data in each envelope is parsed by Gson into the declared bean or list,
 * or kept as a raw JsonObject or String where no bean exists. BaseObserver in this package unwraps
 * the envelope into success and error callbacks.
 */
package com.gd.bgk.cloud.gcloud.net;

import com.gd.bgk.cloud.gcloud.bean.DeviceBean;
import com.gd.bgk.cloud.gcloud.bean.Level0Item;
import com.gd.bgk.cloud.gcloud.bean.Level1Item;
import com.gd.bgk.cloud.gcloud.bean.ProFocusBean;
import com.gd.bgk.cloud.gcloud.bean.ProjectBean;
import com.gd.bgk.cloud.gcloud.bean.ProjectVideoBean;
import com.gd.bgk.cloud.gcloud.bean.QueryHistoryDataBean;
import com.gd.bgk.cloud.gcloud.bean.QueryMapNodeListBean;
import com.gd.bgk.cloud.gcloud.bean.TourConfBean;
import com.gd.bgk.cloud.gcloud.bean.TourRecordBean;
import com.gd.bgk.cloud.gcloud.bean.TourRecordDetailBean;
import com.gd.bgk.cloud.gcloud.bean.VersionInfoBean;
import com.gd.bgk.cloud.gcloud.bean.WarnSendInfoBean;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogBean;
import com.gd.bgk.cloud.gcloud.bean.WarnSendLogDetailBean;
import com.gd.bgk.cloud.gcloud.bean.net.ResponseParams;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend's calls. Every answer is the envelope {@link ResponseParams}: code 1 is success,
 * code 2 means no (more) data. All calls but login, versionInfo and the picture upload send u_token.
 */
public interface ApiServer {

    /**
     * The data comes back as a raw JsonObject, so its fields are read by key rather than mapped to
     * a bean. The password is sent in the form body exactly as given.
     */
    @FormUrlEncoded
    @POST("user/login.do")
    Observable<ResponseParams<JsonObject>> login(@Field("account") String account, @Field("password") String password);

    /**
     * Sends deviceToken along with u_token. The answer's data is a plain String.
     */
    @FormUrlEncoded
    @POST("user/saveULoginDeviceInfo.do")
    Observable<ResponseParams<String>> saveULoginDeviceInfo(@Field("u_token") String token, @Field("deviceToken") String deviceToken);

    /**
     * Only the token is sent. BaseObserver treats code 1 with null data as an error, so the server
     * must return some String data for a successful logout to reach onSuccess.
     */
    @FormUrlEncoded
    @POST("user/logout.do")
    Observable<ResponseParams<String>> logout(@Field("u_token") String token);

    @POST("version/versionInfo.do")
    Observable<ResponseParams<VersionInfoBean>> versionInfo();

    /**
     * Paged by pageNo and pageSize, which are passed through unchanged. fromType is also an
     * integer passed through unchanged.
     */
    @FormUrlEncoded
    @POST("project/queryProjectList.do")
    Observable<ResponseParams<List<ProjectBean>>> queryProjectList(@Field("u_token") String token, @Field("pageNo") int pageNo,
                                                                   @Field("pageSize") int pageSize, @Field("fromType") int fromType);

    /**
     * Returns the same ProjectBean list shape as queryProjectList, but without paging or fromType.
     */
    @FormUrlEncoded
    @POST("project/queryVideoProjectList.do")
    Observable<ResponseParams<List<ProjectBean>>> queryVideoProjectList(@Field("u_token") String token);

    /**
     * All the node filters are strings, including projectId. The map and tour calls send projectId
     * as an int instead. pageNo and pageSize page the Level0Item list.
     */
    @FormUrlEncoded
    @POST("node/queryChildNodeList.do")
    Observable<ResponseParams<List<Level0Item>>> queryChildNodeList(@Field("u_token") String token, @Field("projectId") String projectId,
                                                                    @Field("optionType") String optionType, @Field("nodeType") String nodeType,
                                                                    @Field("nodeKey") String nodeKey, @Field("pageNo") int pageNo,
                                                                    @Field("pageSize") int pageSize);

    /**
     * Returns the latest values for one node, identified by both nodeKey and nodeType, as
     * Level1Item entries.
     */
    @FormUrlEncoded
    @POST("node/queryNewestDataList.do")
    Observable<ResponseParams<List<Level1Item>>> queryNewestDataList(@Field("u_token") String token, @Field("nodeKey") String nodeKey,
                                                                     @Field("nodeType") String nodeType);

    /**
     * startTime and endTime are sent as plain text, so the caller sets their format. DateDialog
     * produces such a pair joined by "#", which has to be split before the call.
     */
    @FormUrlEncoded
    @POST("data/queryHistoryDataList.do")
    Observable<ResponseParams<List<QueryHistoryDataBean>>> queryHistoryDataList(@Field("u_token") String token, @Field("paraId") String paraId,
                                                                                @Field("startTime") String startTime, @Field("endTime") String endTime,
                                                                                @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Keyed by pointId rather than paraId. The chart comes back as a single String, whereas
     * queryDataChart returns a JsonObject.
     */
    @FormUrlEncoded
    @POST("dataChart/queryPointChart.do")
    Observable<ResponseParams<String>> queryPointChart(@Field("u_token") String token, @Field("pointId") String pointId,
                                                       @Field("startTime") String startTime, @Field("endTime") String endTime);

    /**
     * Returns the chart for one paraId over the time range as a JsonObject that is read by key.
     */
    @FormUrlEncoded
    @POST("dataChart/queryDataChart.do")
    Observable<ResponseParams<JsonObject>> queryDataChart(@Field("u_token") String token, @Field("paraId") String paraId,
                                                          @Field("startTime") String startTime, @Field("endTime") String endTime);

    /**
     * Sends paraId, paraName and value. The value travels as a String whatever its numeric form.
     */
    @FormUrlEncoded
    @POST("data/saveComposeData.do")
    Observable<ResponseParams<String>> saveComposeData(@Field("u_token") String token, @Field("paraId") String paraId,
                                                       @Field("paraName") String paraName, @Field("value") String value);

    /**
     * Returns one page of device status, filtered by time range, projectId and rtuName. All the
     * filters are strings.
     */
    @FormUrlEncoded
    @POST("device/queryDeviceStatusList.do")
    Observable<ResponseParams<List<DeviceBean>>> queryDeviceStatusList(@Field("u_token") String token, @Field("startTime") String startTime,
                                                                       @Field("endTime") String endTime, @Field("projectId") String projectId,
                                                                       @Field("rtuName") String rtuName, @Field("pageNo") int pageNo,
                                                                       @Field("pageSize") int pageSize);

    /**
     * Returns the same DeviceBean list, but for a single rtuCode over a time range and with no
     * paging fields.
     */
    @FormUrlEncoded
    @POST("device/queryDeviceStatusListByRtuCode.do")
    Observable<ResponseParams<List<DeviceBean>>> queryDeviceStatusListByRtuCode(@Field("u_token") String token, @Field("startTime") String startTime,
                                                                                @Field("endTime") String endTime, @Field("rtuCode") String rtuCode);

    /**
     * Only the token is sent, so the node list covers everything that token can see.
     */
    @FormUrlEncoded
    @POST("map/queryMapNodeList.do")
    Observable<ResponseParams<List<QueryMapNodeListBean>>> queryMapNodeList(@Field("u_token") String token);

    /**
     * projectId is an int here, unlike the String projectId in queryChildNodeList and
     * queryDeviceStatusList.
     */
    @FormUrlEncoded
    @POST("map/queryProjectFocusNewestData.do")
    Observable<ResponseParams<List<ProFocusBean>>> queryProjectFocusNewestData(@Field("u_token") String token, @Field("projectId") int projectId);

    /**
     * Returns the same QueryMapNodeListBean shape as queryMapNodeList, narrowed to one projectId.
     */
    @FormUrlEncoded
    @POST("map/queryPictureNodeList.do")
    Observable<ResponseParams<List<QueryMapNodeListBean>>> queryPictureNodeList(@Field("u_token") String token, @Field("projectId") int projectId);

    /**
     * Sends the same three fields as delUserPointFocus: the token, pointId and projectId.
     */
    @FormUrlEncoded
    @POST("map/addUserPointFocus.do")
    Observable<ResponseParams<String>> addUserPointFocus(@Field("u_token") String token, @Field("pointId") int pointId, @Field("projectId") int projectId);

    /**
     * Sends the same pointId and projectId pair as addUserPointFocus.
     */
    @FormUrlEncoded
    @POST("map/delUserPointFocus.do")
    Observable<ResponseParams<String>> delUserPointFocus(@Field("u_token") String token, @Field("pointId") int pointId, @Field("projectId") int projectId);

    /**
     * Returns a paged list of videos for one projectId.
     */
    @FormUrlEncoded
    @POST("video/queryProjectVideoList.do")
    Observable<ResponseParams<List<ProjectVideoBean>>> queryProjectVideoList(@Field("u_token") String token, @Field("projectId") int projectId,
                                                                             @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * The data is an Integer. A count of zero is still non-null, so it reaches
     * BaseObserver.onSuccess rather than onError.
     */
    @FormUrlEncoded
    @POST("warn/queryUnDealedWarnCount.do")
    Observable<ResponseParams<Integer>> queryUnDealedWarnCount(@Field("u_token") String token, @Field("startTime") String startTime,
                                                               @Field("endTime") String endTime);

    /**
     * dealStatus is an int filter passed through unchanged. The list is paged with pageNo and
     * pageSize, like the other list calls.
     */
    @FormUrlEncoded
    @POST("warn/queryWarnSendLogList.do")
    Observable<ResponseParams<List<WarnSendLogBean>>> queryWarnSendLogList(@Field("u_token") String token, @Field("startTime") String startTime,
                                                                           @Field("endTime") String endTime, @Field("dealStatus") int dealStatus,
                                                                           @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * A log entry is identified by ruleId together with warningTime, the same pair used by
     * dealOneWarnRecord and queryWarnSendInforS. warnObjType is sent as well.
     */
    @FormUrlEncoded
    @POST("warn/getWarnSendLogDetail.do")
    Observable<ResponseParams<WarnSendLogDetailBean>> getWarnSendLogDetail(@Field("u_token") String token, @Field("ruleId") int ruleId,
                                                                           @Field("warningTime") String warningTime, @Field("warnObjType") int warnObjType);

    /**
     * Sends dealRemark and remarks for the warning identified by ruleId and warningTime. The
     * String data returned is not a bean.
     */
    @FormUrlEncoded
    @POST("warn/dealOneWarnRecord.do")
    Observable<ResponseParams<String>> dealOneWarnRecord(@Field("u_token") String token, @Field("ruleId") int ruleId,
                                                         @Field("warningTime") String warningTime, @Field("dealRemark") String dealRemark,
                                                         @Field("remarks") String remarks);

    /**
     * Returns the send records for the warning identified by ruleId and warningTime, as
     * WarnSendInfoBean entries.
     */
    @FormUrlEncoded
    @POST("warn/queryWarnSendInforS.do")
    Observable<ResponseParams<List<WarnSendInfoBean>>> queryWarnSendInforS(@Field("u_token") String token, @Field("ruleId") int ruleId,
                                                                           @Field("warningTime") String warningTime);

    /**
     * Returns one page of tour configurations for a project, filtered by the eventName text sent
     * as given.
     */
    @FormUrlEncoded
    @POST("tour/queryTourConfList.do")
    Observable<ResponseParams<List<TourConfBean>>> queryTourConfList(@Field("u_token") String token, @Field("projectId") int projectId,
                                                                     @Field("eventName") String eventName,
                                                                     @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Returns one page of tour records under a single confId within a project.
     */
    @FormUrlEncoded
    @POST("tour/queryTourRecordList.do")
    Observable<ResponseParams<List<TourRecordBean>>> queryTourRecordList(@Field("u_token") String token, @Field("projectId") int projectId,
                                                                         @Field("confId") int confId, @Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize);

    /**
     * Returns one record, identified by recordId, as a TourRecordDetailBean.
     */
    @FormUrlEncoded
    @POST("tour/getTourRecordDetail.do")
    Observable<ResponseParams<TourRecordDetailBean>> getTourRecordDetail(@Field("u_token") String token, @Field("recordId") int recordId);

    /**
     * Multipart, so the token has to be wrapped as a RequestBody part. The file part carries no
     * name in its annotation, so the MultipartBody.Part must supply its own form-data name and
     * filename.
     */
    @Multipart
    @POST("tour/recordPictureUpload.do")
    Observable<ResponseParams<String>> recordPictureUpload(@Part("u_token") RequestBody token, @Part MultipartBody.Part file);

    /**
     * pictures is sent as one String, so a list of pictures must be flattened into that single
     * value before the call. The saved record comes back as a TourRecordDetailBean.
     */
    @FormUrlEncoded
    @POST("tour/saveTourRecord.do")
    Observable<ResponseParams<TourRecordDetailBean>> saveTourRecord(@Field("u_token") String token, @Field("projectId") int projectId,
                                                                    @Field("confId") int confId, @Field("name") String name,
                                                                    @Field("type") int type, @Field("pictures") String pictures,
                                                                    @Field("startTime") String startTime, @Field("endTime") String endTime);
}
