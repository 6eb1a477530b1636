/*
 * Declares the backend's HTTP endpoints as Retrofit methods that return RxJava Observables. They
 * cover login and user profile, channels, creating, editing, reviewing and publishing news of
 * several kinds, subject categories, topics, carousel and marquee items, uploads and notices.
 * Retrofit builds the implementation from the annotations, placing each argument in the query
 * string, form fields, a path segment, a header or a serialized body. Nearly every reply is
 * decoded into a BaseModel envelope around a typed payload, and no state is shared between the
 * methods.
 */
package org.quaterel.mainbusiness.repository

import io.reactivex.Observable

import java.util.ArrayList

import org.quaterel.mainbusiness.model.AllTypeGetResponse
import org.quaterel.mainbusiness.model.AllTypeRequest
import org.quaterel.mainbusiness.model.BaseModel
import org.quaterel.mainbusiness.model.BaseNewsModel
import org.quaterel.mainbusiness.model.CarouselDeleteParam
import org.quaterel.mainbusiness.model.CarouselNews
import org.quaterel.mainbusiness.model.CarouselNewsParam
import org.quaterel.mainbusiness.model.CatchImg
import org.quaterel.mainbusiness.model.CatchImgResult
import org.quaterel.mainbusiness.model.CommitNews
import org.quaterel.mainbusiness.model.DaYangPageReq
import org.quaterel.mainbusiness.model.DyTopicConfig
import org.quaterel.mainbusiness.model.ExamineRequest
import org.quaterel.mainbusiness.model.FeedBackReq
import org.quaterel.mainbusiness.model.ImgCode
import org.quaterel.mainbusiness.model.MarqueeDeleteParam
import org.quaterel.mainbusiness.model.MarqueeList
import org.quaterel.mainbusiness.model.MarqueeNewsParam
import org.quaterel.mainbusiness.model.MyNewListRequest
import org.quaterel.mainbusiness.model.MyNewsList
import org.quaterel.mainbusiness.model.NewChannels
import org.quaterel.mainbusiness.model.NewUser
import org.quaterel.mainbusiness.model.News
import org.quaterel.mainbusiness.model.NewsSearchParam
import org.quaterel.mainbusiness.model.Notification
import org.quaterel.mainbusiness.model.NotifyRequest
import org.quaterel.mainbusiness.model.NumberAndChannel
import org.quaterel.mainbusiness.model.OptDetail
import org.quaterel.mainbusiness.model.PageParam
import org.quaterel.mainbusiness.model.Pages
import org.quaterel.mainbusiness.model.PagesData
import org.quaterel.mainbusiness.model.PubList
import org.quaterel.mainbusiness.model.PubRequest
import org.quaterel.mainbusiness.model.PublishNewsInCollectionsReq
import org.quaterel.mainbusiness.model.PublishNewsSortedRequest
import org.quaterel.mainbusiness.model.PushNewsRequest
import org.quaterel.mainbusiness.model.SeqsRequest
import org.quaterel.mainbusiness.model.TopicPage
import org.quaterel.mainbusiness.model.TransferRequest
import org.quaterel.mainbusiness.model.UncheckList
import org.quaterel.mainbusiness.model.UncheckRequest
import org.quaterel.mainbusiness.model.VideoConvertResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths without a leading slash resolve against the base URL's path, while those starting with "/"
 * resolve from the host root. The two forms only differ when the base URL has a path segment.
 */
interface MainApi {

    /**
     * 用户登录(根据用户名密码)
     */
    @GET("auth/login")
    fun login(@Query("mobile") mobile: String, @Query("password") password: String, @Query("cToken") cToken: String, @Query("code") code: String): Observable<BaseModel<String>>

    /**
     * 用户登录(根据短信验证码)
     */
    @GET("auth/loginByCode")
    fun loginByCode(@Query("code") code: String, @Query("mobile") mobile: String): Observable<BaseModel<String>>

    /**
     * 用户登录(根据手机号)
     */
    @GET("auth/mobileLogin")
    fun mobileLogin(@Query("mobile") mobile: String): Observable<BaseModel<String>>

    /**
     * Unlike almost every other endpoint here, the reply is decoded straight into ImgCode with no
     * BaseModel envelope around it.
     */
    @GET("auth/getVerifyCode")
    fun getVerifyCode(): Observable<ImgCode>

    /**
     * The mobile number is a query parameter of a GET, so it is part of the request URL.
     */
    @GET("auth/sendLoginSms")
    fun sendLoginSms(@Query("mobile") mobile: String): Observable<BaseModel<String>>

    /**
     * Although this is a GET, it changes the user's head image. The URL is the only place the
     * argument travels.
     */
    @GET("/user/modifyHeadImg")
    fun modifyHeadImg(@Query("headImgUrl") headImgUrl: String): Observable<BaseModel<Any>>

    /**
     * A relative path, unlike modifyHeadImg just above, which starts with a slash.
     */
    @GET("user/modifyNickname")
    fun modifyNickname(@Query("nickname") nickname: String): Observable<BaseModel<Any>>

    /**
     * 获取当前登录用户信息
     */
    @GET("auth/userinfo")
    fun getUserInfo(): Observable<BaseModel<NewUser>>

    @GET("mobile/checkUserIsEditor")
    fun checkUserIsEditor(@Query("userId") userId: String): Observable<BaseModel<String>>

    /**
     * The token is sent verbatim as the Authorization header, so any scheme prefix must already be
     * in the string. Only methods that declare this parameter set the header here.
     */
    @GET("mobile/mobileMenu")
    fun getMobileMenu(@Header("Authorization") token: String, @Query("userId") userId: String): Observable<BaseModel<Int>>

    @FormUrlEncoded
    @POST("scan/login/scanLogin")
    fun scanLogin(@Field("uuid") uuid: String): Observable<BaseModel<String>>

    /**
     * Takes the same form-encoded uuid field as scanLogin.
     */
    @FormUrlEncoded
    @POST("scan/login/confirmLogin")
    fun confirmScanLogin(@Field("uuid") uuid: String): Observable<BaseModel<String>>

    /**
     * 获取用户能发布新闻的渠道列表
     */
    @GET("content/channel/listMyChannels")
    fun listMyChannels(@Header("Authorization") token: String): Observable<BaseModel<List<NewChannels>>>

    @GET("news/listMpAndChannel")
    fun listMpAndChannels(@Header("Authorization") token: String): Observable<BaseModel<NumberAndChannel>>

    /**
     * 获取用户新闻[全部、待发布、已发布]
     */
    @GET("api/news/getNewList")
    fun getNewList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("type") type: Int, @Query("user_id") user_id: String, @Query("channel_id") channel_id: Long?): Observable<BaseModel<Pages<News>>>

    /**
     * The list is serialized as the request body by the configured converter, and an empty list is
     * still sent.
     */
    @POST("api/updateNewSeqAndPublish")
    fun updateSeqAndPublish(@Body data: List<CommitNews>): Observable<BaseModel<String>>

    @GET("dytopic/topicConfig")
    fun getTopicConfig(): Observable<BaseModel<DyTopicConfig>>

    /**
     * The paging request travels in the body. The path is absolute, unlike getTopicConfig's.
     */
    @POST("/dytopic/page")
    fun getTopicPage(@Body request: DaYangPageReq): Observable<BaseModel<TopicPage>>

    /**
     * Retrofit URL-encodes topicId before substituting it, so a "/" inside it is escaped rather
     * than adding a path segment.
     */
    @GET("dytopic/detail/{topicId}")
    fun getTopicDetail(@Path(("topicId")) topicId: String): Observable<BaseModel<TopicPage.TopicList>>

    @POST("feedback/insertFeedback")
    fun insertFeedback(@Body request: FeedBackReq): Observable<BaseModel<Any>>


    /**
     * Takes the same PubRequest body as listPublishedNews and differs only in the server path.
     */
    @POST("/news/publish/listNewsToBePublished")
    fun listNewsToBePublished(@Body data: PubRequest): Observable<BaseModel<PagesData<PubList>>>

    @POST("/news/publish/mobile/listNewsPub")
    fun listPublishedNews(@Body data: PubRequest): Observable<BaseModel<PagesData<PubList>>>

    /**
     * This POST carries all its arguments in the query string. Here channelId is an Int, while
     * getSlideNewsDetail, listMarquee and unlockNewsSort take a Long.
     */
    @POST("news/publish/publishNews")
    fun publishNews(@Query("channelId") channelId: Int, @Query("newsId") newsId: String): Observable<BaseModel<Any>>

    @POST("/news/publish/publishNewsInCollections")
    fun publishNewsInCollections(@Body data: PublishNewsInCollectionsReq): Observable<BaseModel<Any>>

    @POST("subject/saveCateNews")
    fun saveCateNews(@Query("cateId") cateId: String?, @Query("newsIds") newsIds: String): Observable<BaseModel<Any>>

    @POST("subject/saveCate")
    fun saveCate(@Query("cateName") cateName: String, @Query("subjectId") subjectId: String): Observable<BaseModel<Any>>

    /**
     * Either argument may be null, and each one that is null is dropped from the URL.
     */
    @POST("subject/deleteCateNews")
    fun deleteCateNews(@Query("cateId") cateId: String?, @Query("cateNewsId") cateNewsId: String?): Observable<BaseModel<Any>>

    /**
     * Only cateId may be null and dropped. beforeNewsId, newsId and afterNewsId are non-null and
     * are always sent.
     */
    @POST("subject/sortCateNews")
    fun sortCateNews(@Query("cateId") cateId: String?, @Query("beforeNewsId") beforeNewsId: String, @Query("newsId") newsId: String, @Query("afterNewsId") afterNewsId: String): Observable<BaseModel<Any>>

    @POST("subject/updateCate")
    fun updateCate(@Query("cateName") cateName: String, @Query("cateId") cateId: String): Observable<BaseModel<Any>>

    @POST("subject/deleteCate")
    fun deleteCate(@Query("cateId") cateId: String): Observable<BaseModel<Any>>

    /**
     * The new order is passed as one String, so a list of ids must be joined before the call.
     */
    @POST("subject/sortCate")
    fun sortCates(@Query("cateIds") cateIds: String): Observable<BaseModel<Any>>

    /**
     * Subject news updates and inserts pass the Authorization header explicitly, but
     * getSubjectNewsDetail below does not.
     */
    @POST("subject/updateNews")
    fun updateSubjectNews(@Header("Authorization") token: String, @Body data: AllTypeRequest): Observable<BaseModel<String>>

    @GET("subject/getNewsDetail")
    fun getSubjectNewsDetail(@Query("newsId") newsId: String): Observable<BaseModel<AllTypeGetResponse>>

    @POST("subject/insertNews")
    fun insertSubjectNews(@Header("Authorization") token: String, @Body data: AllTypeRequest): Observable<BaseModel<String>>

    /**
     * Same query-only shape as publishNews, with an Int channelId and a String newsId.
     */
    @POST("news/publish/withdrawFromChannel")
    fun withdrawFromChannel(@Query("channelId") channelId: Int, @Query("newsId") newsId: String): Observable<BaseModel<String>>

    //推送文章
    @POST("news/publish/pushNews")
    fun pushNews(@Body data: PushNewsRequest): Observable<BaseModel<String>>

    /**
     * A GET that acts on the given newsId, which travels only in the URL.
     */
    @GET("newsaffiliate/replaceNews")
    fun replaceAffiliateNews(@Query("newsId") newsId: String): Observable<BaseModel<Any>>

    @POST("news/publish/sortNews")
    fun sortPublishNews(@Body data: SeqsRequest): Observable<BaseModel<String>>

    /**
     * Retrofit renders isSticky with toString, so it reaches the server as true or false.
     */
    @POST("news/publish/stickNews")
    fun stickNews(@Query("newsId") newsId: String, @Query("isSticky") isSticky: Boolean, @Query("channelId") channelId: Int): Observable<BaseModel<String>>

    /**
     * Link news insert and update take no Authorization parameter, unlike the subject, image and
     * video variants.
     */
    @POST("link/insertNews")
    fun insertLinkNews(@Body data: AllTypeRequest): Observable<BaseModel<String>>

    @POST("link/updateNews")
    fun updateLinkNews(@Body data: AllTypeRequest): Observable<BaseModel<String>>

    /**
     * Absolute path, while the other detail getters in this group are relative.
     */
    @GET("/link/getLinkNewsDetail")
    fun getLinkNewsDetail(@Query("newsId") newsId: String): Observable<BaseModel<AllTypeGetResponse>>

    /**
     * Inserting an article passes no token, but updateArticleNews below takes one.
     */
    @POST("article/insertNews")
    fun insertArticleNews(@Body data: AllTypeRequest): Observable<BaseModel<String>>

    @POST("article/updateNews")
    fun updateArticleNews(@Header("Authorization") token: String, @Body data: AllTypeRequest): Observable<BaseModel<String>>

    @GET("article/getNewsDetail")
    fun getArticleDetail(@Query("newsId") newsId: String): Observable<BaseModel<AllTypeGetResponse>>

    /**
     * Image and video insert and update all pass the token, and their detail getters do not.
     */
    @POST("image/insertNews")
    fun insertImageNews(@Header("Authorization") token: String, @Body data: AllTypeRequest): Observable<BaseModel<String>>

    @POST("image/updateNews")
    fun updateImageNews(@Header("Authorization") token: String, @Body data: AllTypeRequest): Observable<BaseModel<String>>

    @GET("image/getImageNewsDetail")
    fun getImageNewsDetail(@Query("newsId") newsId: String): Observable<BaseModel<AllTypeGetResponse>>

    @POST("video/insertNews")
    fun insertVideoNews(@Header("Authorization") token: String, @Body data: AllTypeRequest): Observable<BaseModel<String>>

    @POST("video/updateNews")
    fun updateVideoNews(@Header("Authorization") token: String, @Body data: AllTypeRequest): Observable<BaseModel<String>>

    @GET("video/getVideoNewsDetail")
    fun getVideoNewsDetail(@Query("newsId") newsId: String): Observable<BaseModel<AllTypeGetResponse>>

    /**
     * Combines the explicit token header with a MyNewListRequest body.
     */
    @POST("newsMgt/getNewsListData")
    fun listMyNews(@Header("Authorization") token: String, @Body request: MyNewListRequest): Observable<BaseModel<PagesData<MyNewsList>>>

    @POST("editor/catchImages")
    fun catchImages(@Header("Authorization") token: String, @Body catchImg: CatchImg): Observable<BaseModel<List<CatchImgResult>>>

    /**
     * The payload is declared as java.util.ArrayList rather than Kotlin's List.
     */
    @GET("newsReview/getFlowHistory")
    fun getFlowHistory(@Query("newsId") newsId: String): Observable<BaseModel<ArrayList<OptDetail>>>

    @GET("newsReview/getColOrSubFlowHistory")
    fun getColOrSubFlowHistory(@Query("newsId") newsId: String): Observable<BaseModel<ArrayList<OptDetail>>>

    /**
     * Deleting and withdrawing are GETs that carry the token in a header and the id in the query
     * string.
     */
    @GET("newsMgt/deleteNews")
    fun deleteNews(@Header("Authorization") token: String, @Query("newsId") newsId: String): Observable<BaseModel<String>>

    @GET("newsMgt/withdrawNews")
    fun withdrawNews(@Header("Authorization") token: String, @Query("newsId") newsId: String): Observable<BaseModel<String>>

    /**
     * The query key is "id" and the payload is an Int.
     */
    @GET("getPrefop")
    fun getPrefop(@Header("Authorization") token: String, @Query("id") id: String): Observable<BaseModel<Int>>

    //获取稿件列表
    @POST("newsReview/getNewsListData")
    fun listUncheckedNews(@Body request: UncheckRequest): Observable<BaseModel<PagesData<UncheckList>>>

    //通过
    @POST("newsReview/pass")
    fun passReview(@Body request: ExamineRequest): Observable<BaseModel<String>>

    /**
     * refuseReview and lockReview take the same ExamineRequest body as passReview and differ only
     * in the path.
     */
    @POST("newsReview/refuse")
    fun refuseReview(@Body request: ExamineRequest): Observable<BaseModel<String>> //驳回

    @POST("newsReview/lock")
    fun lockReview(@Body request: ExamineRequest): Observable<BaseModel<String>> //锁定

    /**
     * Uses its own TransferRequest body, unlike the other review actions.
     */
    @POST("newsReview/transfer")
    fun transferReview(@Body request: TransferRequest): Observable<BaseModel<String>>

    /**
     * All slide paths start with "/" and so resolve from the host root.
     */
    @POST("/slide/insertNewsImage")
    fun insertSlideImage(@Body data: CarouselNewsParam): Observable<BaseModel<Any>>

    @POST("/slide/updateNewsImage")
    fun updateSlideImage(@Body data: CarouselNewsParam): Observable<BaseModel<Any>>

    @POST("/slide/deleteNewsImage")
    fun deleteSlideImage(@Body data: CarouselDeleteParam): Observable<BaseModel<Any>>

    @GET("/slide/getImageDetail")
    fun getSlideImageDetail(@Query("imageId") imageId: String): Observable<BaseModel<CarouselNewsParam>>

    /**
     * imageIds is one String holding the whole order, and slideId names the target slide.
     */
    @POST("/slide/sortImages")
    fun sortSlideImages(@Query("imageIds") imageIds: String, @Query("slideId") slideId: String): Observable<BaseModel<Any>>

    /**
     * isDisplay is an Int sent as its decimal text.
     */
    @GET("/slide/mobile/setClientDisplay")
    fun setSlideClientDisplay(@Query("newsId") newsId: String, @Query("isDisplay") isDisplay: Int, @Query("slideId") slideId: String): Observable<BaseModel<Any>>

    /**
     * channelId is a Long here, while publishNews and withdrawFromChannel take an Int.
     */
    @GET("/slide/getNewsDetail")
    fun getSlideNewsDetail(@Query("channelId") channelId: Long): Observable<BaseModel<CarouselNews>>

    /**
     * Adding and updating a marquee item share the MarqueeNewsParam body.
     */
    @POST("/marquee/add")
    fun addMarquee(@Body data: MarqueeNewsParam): Observable<BaseModel<Any>>

    @POST("/marquee/update")
    fun updateMarquee(@Body data: MarqueeNewsParam): Observable<BaseModel<Any>>

    @GET("/marquee/list")
    fun listMarquee(@Query("channelId") channelId: Long): Observable<BaseModel<MarqueeList>>

    @POST("/marquee/delete")
    fun deleteMarquee(@Body data: MarqueeDeleteParam): Observable<BaseModel<Any>>

    /**
     * Sets marquee display per channel, while the slide version above also needs newsId and
     * slideId.
     */
    @GET("/marquee/mobile/setClientDisplay")
    fun setMarqueeClientDisplay(@Query("channelId") channelId: Long, @Query("isDisplay") isDisplay: Int): Observable<BaseModel<Any>>

    /**
     * marqueeItemId is URL-encoded into the path like topicId.
     */
    @GET("/marquee/item/{marqueeItemId}")
    fun getMarqueeItem(@Path(("marqueeItemId")) marqueeItemId: String): Observable<BaseModel<MarqueeNewsParam>>

    /**
     * The paged result carries BaseNewsModel rather than News or PubList.
     */
    @POST("/news/searchNews4Collections")
    fun searchNewsForCollections(@Body data: NewsSearchParam): Observable<BaseModel<PagesData<BaseNewsModel>>>

    /**
     * Passes no token parameter and returns the upload token as a String payload.
     */
    @GET("upload/getUpToken")
    fun getUploadToken(): Observable<BaseModel<String>>

    /**
     * Pairs the Authorization header with two query parameters.
     */
    @GET("upload/videoConvert")
    fun convertVideo(@Header("Authorization") token: String, @Query("videoUrl") videoUrl: String, @Query("AllTypeGetResponse") format: String): Observable<BaseModel<VideoConvertResponse>>

    @POST("sys/notice/news")
    fun listNotices(@Body param: PageParam): Observable<BaseModel<PagesData<Notification>>>


    /**
     * The NotifyRequest is serialized as the body, and the reply payload is a String.
     */
    @POST("mobile/notify")
    fun notifyMobile(@Body param: NotifyRequest): Observable<BaseModel<String>>

    /**
     * The payload is an Int count of unread notices.
     */
    @GET("sys/notice/unread/countAll")
    fun countUnreadNotices(): Observable<BaseModel<Int>>

    /**
     * A PUT that declares no arguments at all.
     */
    @PUT("sys/notice/checkAll")
    fun checkAllNotices(): Observable<BaseModel<Any>>

    /**
     * Takes the sorted request as a body on an absolute path.
     */
    @POST("/news/publish/publishNewsSorted")
    fun publishSortedNews(@Body sortedNews: PublishNewsSortedRequest): Observable<BaseModel<String>>

    /**
     * Unlike publishSortedNews, the path is relative, and the Long channelId goes in the query
     * string.
     */
    @POST("news/publish/unlockNewsSort")
    fun unlockNewsSort(@Query("channelId") channelId: Long): Observable<BaseModel<String>>

}
