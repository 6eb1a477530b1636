/*
 * Declares the Retrofit HTTP endpoints for topics, department topics, daily topic reports, topic
 * flow actions, departments and certified CMS users. Each method returns an RxJava Observable of a
 * BaseModel wrapper, so the Retrofit instance needs a call adapter that produces Observable types.
 * There are two families of endpoints. The "api/topics" and "api/topic-daily-reports" routes use
 * GET, PUT and DELETE with path ids and query filters, and they work with TopicCommitRequest2,
 * Topic2 and PagesT. The "topic" and "topicflow" routes almost all POST a request body and return
 * Int, String or TopicPages results.
 */
package org.quaterel.mainbusiness.repository

import io.reactivex.Observable
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.CMSUser
import org.quaterel.mainbusiness.model.CMSUserRequest
import org.quaterel.mainbusiness.model.Department
import org.quaterel.mainbusiness.model.PageReq
import org.quaterel.mainbusiness.model.PagesT
import org.quaterel.mainbusiness.model.Topic
import org.quaterel.mainbusiness.model.Topic2
import org.quaterel.mainbusiness.model.TopicCommitRequest
import org.quaterel.mainbusiness.model.TopicCommitRequest2
import org.quaterel.mainbusiness.model.TopicFlowRequest
import org.quaterel.mainbusiness.model.TopicHistory
import org.quaterel.mainbusiness.model.TopicPages
import org.quaterel.mainbusiness.model.TopicRequest
import org.quaterel.mainbusiness.model.TopicWithdrawRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, and each method maps to
 * exactly one HTTP request.
 */
interface TopicApi {
    /**
     * Create and update send the same TopicCommitRequest2 body and differ only in verb and path:
     * POST for create, PUT for update.
     */
    @POST("api/topics/my/create")
    fun createMyTopic(@Body request: TopicCommitRequest2): Observable<BaseModel<Any>>

    @PUT("api/topics/my/update")
    fun updateMyTopic(@Body request: TopicCommitRequest2): Observable<BaseModel<Any>>

    /**
     * The topic id goes into the path and the acting userId goes into the query string. No body is
     * sent.
     */
    @DELETE("api/topics/my/{id}")
    fun deleteMyTopic(
        @Path("id") id: Long,
        @Query("userId") userId: String
    ): Observable<BaseModel<Any>>

    /**
     * Returns one topic in the Topic2 shape used by the "api/topics" family, unlike the Topic
     * shape of the POST list endpoints.
     */
    @GET("api/topics/my/{id}")
    fun getMyTopic(@Path("id") id: Long): Observable<BaseModel<Topic2>>

    @GET("api/topics/my/list")
    fun listMyTopics(
        @Query("createdBy") createdBy: String? = null,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("topicStatus") topicStatus: Int? = null,
        @Query("title") title: String? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("importance") importance: Int? = null,
        @Query("meetingDate") meetingDate: String? = null,
    ): Observable<BaseModel<PagesT<Topic2>>>

    /**
     * Withdrawing uses PUT with the id in the path and userId as a query parameter, and sends no
     * body.
     */
    @PUT("api/topics/my/withdraw/{id}")
    fun withdrawMyTopic(
        @Path("id") id: Long,
        @Query("userId") userId: String
    ): Observable<BaseModel<Any>>

    /**
     * 议题新增接口
     */
    @POST("topic/createTopic")
    fun createTopic(@Body request: TopicCommitRequest): Observable<BaseModel<Int>>
    /**
     * 议题更新接口
     */
    @POST("topic/updateTopic")
    fun updateTopic(@Body request: TopicCommitRequest): Observable<BaseModel<Int>>
    /**
     * 议题撤回接口
     */
    @POST("topicflow/withdraw")
    fun withdrawTopicFlow(@Body request: TopicWithdrawRequest): Observable<BaseModel<Int>>
    /**
     * 今日议题列表
     */
    @POST("topic/today")
    fun listTodayTopics(@Body request: TopicRequest): Observable<BaseModel<TopicPages<Topic>>>
    /**
     * 我的议题列表
     */
    @POST("topic/mytopics")
    fun listOwnTopics(@Body request: TopicRequest): Observable<BaseModel<TopicPages<Topic>>>

    /**
     * Sends the same TopicRequest body as the today and own-topic lists. Only the path decides
     * which set of topics comes back.
     */
    @POST("topic/meetingTopics")
    fun listMeetingTopics(@Body request: TopicRequest): Observable<BaseModel<TopicPages<Topic>>>

    /**
     * Takes the same request and page type as listMeetingTopics, but calls the review path.
     */
    @POST("topic/reviewTopics")
    fun listReviewTopics(@Body request: TopicRequest): Observable<BaseModel<TopicPages<Topic>>>

    /**
     * 流程详情
     */
    @GET("topicflow/history/{topicId}")
    fun getTopicHistory(@Path("topicId") topicId: String): Observable<BaseModel<List<TopicHistory>>>

    /**
     * Takes a PageReq body but returns a plain List of departments, not a paged wrapper.
     */
    @POST("systemDepartment/listMyDepartment")
    fun listMyDepartments(@Body request: PageReq): Observable<BaseModel<List<Department>>>

    /**
     * The flow actions meetTopicFlow, meetTopic and reviewTopicFlow take a TopicFlowRequest and
     * return a String payload.
     */
    @POST("topicflow/meet")
    fun meetTopicFlow(@Body request: TopicFlowRequest): Observable<BaseModel<String>>

    /**
     * meetMyTopic and submitMyTopic take the TopicCommitRequest used by createTopic and return an
     * Int payload.
     */
    @POST("topicflow/meetMyTopic")
    fun meetMyTopic(@Body request: TopicCommitRequest): Observable<BaseModel<Int>>

    @POST("topicflow/submitMyTopic")
    fun submitMyTopic(@Body request: TopicCommitRequest): Observable<BaseModel<Int>>

    @POST("topicflow/meetTopic")
    fun meetTopic(@Body request: TopicFlowRequest): Observable<BaseModel<String>>

    /**
     * 查询已认证的CMS用户
     */
    @POST("topic/getAllCertifiedCmsUser")
    fun listCertifiedCmsUsers(@Body request: CMSUserRequest): Observable<BaseModel<TopicPages<CMSUser>>>

    /**
     * Review goes through the same TopicFlowRequest and String result as the meet endpoints.
     */
    @POST("topicflow/review")
    fun reviewTopicFlow(@Body request: TopicFlowRequest): Observable<BaseModel<String>>

    /**
     * The department variant of getMyTopic, under the "department" path.
     */
    @GET("api/topics/department/{id}")
    fun getDepartmentTopic(@Path("id") id: Long): Observable<BaseModel<Topic2>>

    /**
     * Has the same null-omitted filters as listMyTopics, with departmentId instead of createdBy.
     * Here departmentId is a String query value.
     */
    @GET("api/topics/department/list")
    fun listDepartmentTopics(
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("topicStatus") topicStatus: Int? = null,
        @Query("title") title: String? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("importance") importance: Int? = null,
        @Query("meetingDate") meetingDate: String? = null,
        @Query("departmentId") departmentId: String? = null
    ): Observable<BaseModel<PagesT<Topic2>>>

    /**
     * Audit is a POST carrying the full TopicCommitRequest2 body. It is not an id-only call like
     * withdraw.
     */
    @POST("api/topics/department/audit")
    fun auditDepartmentTopic(@Body request: TopicCommitRequest2): Observable<BaseModel<Any>>

    /**
     * Daily reports reuse TopicCommitRequest2 for create and update, and Topic2 for the read
     * results.
     */
    @POST("api/topic-daily-reports/create")
    fun createDailyReport(@Body request: TopicCommitRequest2): Observable<BaseModel<Any>>

    @PUT("api/topic-daily-reports/update")
    fun updateDailyReport(@Body request: TopicCommitRequest2): Observable<BaseModel<Any>>

    /**
     * Deleting a daily report follows the same pattern as deleteMyTopic: id in the path, userId in
     * the query.
     */
    @DELETE("api/topic-daily-reports/{id}")
    fun deleteDailyReport(
        @Path("id") id: Long,
        @Query("userId") userId: String
    ): Observable<BaseModel<Any>>

    @GET("api/topic-daily-reports/{id}")
    fun getDailyReport(@Path("id") id: Long): Observable<BaseModel<Topic2>>

    /**
     * The daily report list accepts only page, title and date filters. It has no status or
     * importance parameters.
     */
    @GET("api/topic-daily-reports/list")
    fun listDailyReports(
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("title") title: String? = null,
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null
    ): Observable<BaseModel<PagesT<Topic2>>>
}
