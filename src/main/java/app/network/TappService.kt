/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds the client that serves
 * them. A caller invokes a method; Retrofit turns its annotations into a request, and Gson
 * serializes the body. The request then passes through the OkHttp interceptor chain set up in
 * createService, and Gson parses the reply into the declared response model. createService must
 * run before any endpoint can be called. It reads the base URL from the data provider once, at
 * build time. The auth headers are read from the same provider again on every request.
 */
package app.network

import android.content.Context
import app.interceptors.AuthenticationInterceptor
import app.interceptors.ClientInfoInterceptor
import app.interceptors.HeaderInterceptor
import app.ixnora.DeviceDetailProvider
import app.ixnora.GenericDataProvider
import com.google.gson.JsonObject
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.WordResponse
import com.quanetia.magtapp.data.data_source.network.response.WordSugResponse
import com.quanetia.magtapp.data.data_source.network.response.add_chat.ChatSyncRequest
import com.quanetia.magtapp.data.data_source.network.response.add_note.NoteSyncRequest
import com.quanetia.magtapp.data.data_source.network.response.add_page.PageSyncResponse
import com.quanetia.magtapp.data.data_source.network.response.add_saved_item.SavedItemSyncResponse
import com.quanetia.magtapp.data.data_source.network.response.authentication.TokenRefreshResponse
import com.quanetia.magtapp.data.data_source.network.response.book_purchase.CreatePurchaseResponse
import com.quanetia.magtapp.data.data_source.network.response.book_purchase.VerifyPurchaseResponse
import com.quanetia.magtapp.data.data_source.network.response.books.GetBooksCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.books.RecentBooksPagedResponse
import com.quanetia.magtapp.data.data_source.network.response.delete_chat.ChatDeleteResponse
import com.quanetia.magtapp.data.data_source.network.response.delete_note.NoteDeleteRequest
import com.quanetia.magtapp.data.data_source.network.response.delete_page.PageDeleteResponse
import com.quanetia.magtapp.data.data_source.network.response.delete_saved_item.SavedItemDeleteResponse
import com.quanetia.magtapp.data.data_source.network.response.delete_tapp.TappDeleteResponse
import com.quanetia.magtapp.data.data_source.network.response.delete_word.WordDeleteResponse
import com.quanetia.magtapp.data.data_source.network.response.get_chat.GetChatResponse
import com.quanetia.magtapp.data.data_source.network.response.get_note.GetNoteResponse
import com.quanetia.magtapp.data.data_source.network.response.get_page.GetPageResponse
import com.quanetia.magtapp.data.data_source.network.response.get_purchased.GetPurchasedItemResponse
import com.quanetia.magtapp.data.data_source.network.response.get_saved_item.GetSavedItemResponse
import com.quanetia.magtapp.data.data_source.network.response.get_tapp.GetTappResponse
import com.quanetia.magtapp.data.data_source.network.response.get_word.GetWordResponse
import com.quanetia.magtapp.data.data_source.network.response.idioms.GetIdiomResponse
import com.quanetia.magtapp.data.data_source.network.response.leaderboard.LeaderBoardResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookActivityRecordsResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookBannerResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.DeleteBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBookItemsResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBookUploadUrlResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBooksCreatorResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBooksResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetCatAllBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetCatWithBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetCreatorProfileUploadUrlResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetMyBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.ProfileUpdateResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.ReportBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.GetBookMetaResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.GetBooksAllReviewResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.ReviewBookResponse
import com.quanetia.magtapp.data.data_source.network.response.notification.entity.NotificationBaseResponse
import com.quanetia.magtapp.data.data_source.network.response.onesignal_update_response.OneSignalUpdateResponse
import com.quanetia.magtapp.data.data_source.network.response.report_word.ReportWordResponse
import com.quanetia.magtapp.data.data_source.network.response.save_idiom.SavedIdiomResponse
import com.quanetia.magtapp.data.data_source.network.response.save_word.WordSyncResponse
import com.quanetia.magtapp.data.data_source.network.response.search_response.SearchBookResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.AccountBlockResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.AccountReportedResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.CreatorsResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.GetReferralCodeResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.NewlyJoinedUserResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.PostResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.RecordReferralResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.UpdateInterestResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoCommentDeleteResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoDeleteResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoHoldResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoReportedResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideosResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.audio.AudioResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.available_username.AvailableUsernameResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_audio.AudioCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.CategoriesFromAudioResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.CreateDonationResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.DonationResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonationResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.followers.FollowersFollowingResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.HashtagsHomeResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info.PaymentInfoResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.HashTagHomeTopResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.update_username.UpdateUsernameResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.upload_location.UploadLocationResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.GetProfileUrlResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.GetProfileVerificationStatusResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.GetProfileVerificationUrlResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.ProfileVerificationDetailResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserAutoRegisterResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserUpdateMessagingResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_activity.VideoActivityRecordsResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment.VideoCommentResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing.GetLikedItemResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing.GetMyAllCommentItemResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing.GetMyFollowingItemResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing.UserFollowUnFollowResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_comment_likeunlike_myfollowing.VideoLikeUnLikeResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.GetVideoUploadUrlResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.PostUploadResponse
import com.quanetia.magtapp.data.data_source.network.response.tapp_sync.TappSyncResponse
import com.quanetia.magtapp.data.data_source.network.response.unsave_idiom.UnSaveIdiomResponse
import com.quanetia.magtapp.data.data_source.network.response.user_refer.UserReferResponse
import com.quanetia.magtapp.data.data_source.network.response.video.GetCourseResponse
import com.quanetia.magtapp.data.data_source.network.response.video.GetVideoResponse
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.GetCatWithCourseResponse
import com.quanetia.magtapp.data.data_source.network.response.video.cat_course_response.GetCourseCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.video.course_search.CourseSearchResponse
import com.quanetia.magtapp.data.data_source.network.response.video.creator.CreatorInfoResponse
import com.quanetia.magtapp.data.data_source.network.response.video.creator_courses.CreatorCoursesResponse
import com.quanetia.magtapp.data.data_source.network.response.video.creator_response.CourseCreatorListResponse
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.GetCourseListResponse
import com.quanetia.magtapp.data.data_source.network.response.video.recent_course.RecentCoursesPagedResponse
import com.quanetia.magtapp.data.data_source.network.response.video.sub_cat_courses.GetCourseFromSubCategoryResponse
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.MagTappVideoCourse
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.allvideoCategory.VideoCourseList
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.CategoryResponse
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.VideoCourseSubCategory
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.category.sub.video.SubCategoryVideoCourse
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.courses.MagTappVideoCourses
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.courses.WatchDurationResponse
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.explore.ExploreData
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.CourseLibrary
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.mylibrary.SavedVideoCourseLibrary
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.purchase.CreatePurchaseVideo
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.purchase.PurchseResult
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.searchHome.GetSearchVideoCourseResponse
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.BaseResponse
import com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.CourseVideoData
import com.quanetia.magtapp.data.data_source.network.response.word_meaning_new.WordAntonymSynonymResponse
import com.quanetia.magtapp.data.data_source.network.response.word_meaning_new.WordFactResponse
import com.quanetia.magtapp.data.db.model.AllNewsResponseApi
import com.quanetia.magtapp.data.db.model.ReportNewsResponse
import com.quanetia.magtapp.data.db.model.VisualSearchResponse
import com.quanetia.magtapp.data.db.model.quick_help.ChatBotQuestionResponse
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizAllCategoryResponse
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizByCategoryResponse
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetailResponse
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizHomeCategoryResponse
import kotlinx.coroutines.Deferred
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Each path here has no leading slash, so it is appended to the path of the base URL rather than
 * replacing it. Suspend methods that return Response<T> do not throw on HTTP error codes. Callers
 * must check isSuccessful, and body() is null for a non-2xx reply. Network failures still surface
 * as exceptions thrown from the suspend call.
 */
interface TappService {
    @POST("user/login")
    suspend fun login(
        @Body params: JsonObject
    ): Response<TokenRefreshResponse>

    @POST("tapp/delete")
    suspend fun deleteTapp(@Body params: JsonObject): Response<TappDeleteResponse>

    /**
     * syncTapp and getTapp share the path "tapp", and only the HTTP verb tells the server which
     * action is meant.
     */
    @POST("tapp")
    suspend fun syncTapp(@Body params: JsonObject): Response<TappSyncResponse>

    /**
     * page is a non-null String here, so the page parameter is present in every request. Many
     * later methods instead default page to null, which leaves it out.
     */
    @GET("tapp")
    suspend fun getTapp(@Query("page") page: String): Response<GetTappResponse>

    /**
     * A null word is dropped from the query by Retrofit, so the request goes out with no word
     * parameter at all rather than an empty one.
     */
    @GET("word/visual-suggestions")
    suspend fun getVisualSuggestions(
        @Query("word") word: String?
    ): Response<VisualSearchResponse>

    @GET("word/suggestions")
    suspend fun getWordSuggestions(
        @Query("word") word: String?
    ): Response<WordSugResponse>

    /**
     * The save, report and unsave word calls differ only in path and response model. The shape of
     * the JSON body they send is decided entirely by the caller.
     */
    @POST("word/save-word")
    suspend fun saveWord(@Body word: JsonObject): Response<WordSyncResponse>

    @POST("word/report-word")
    suspend fun reportWord(@Body word: JsonObject): Response<ReportWordResponse>

    @POST("word/unsave-word")
    suspend fun unsaveWord(@Body word: JsonObject): Response<WordDeleteResponse>

    /**
     * Retrofit passes the full generic return type to Gson. The payload inside BaseResponse is
     * therefore parsed as CourseVideoData and not as a raw map, and every other BaseResponse<...>
     * method below parses the same way.
     */
    @GET("video-course/COURSES/GET")
    suspend fun getVideoCourseDetail(@Query("courseId") id: String): Response<BaseResponse<CourseVideoData>>

    /**
     * With Any as the type argument, Gson fills the payload with its generic structures: maps,
     * lists, strings, doubles and booleans. Callers must inspect or cast the value themselves.
     */
    @POST("video-course/PURCHASE/CHECKPURCHASE")
    suspend fun checkVideoCoursePurchase(@Body video: JsonObject): Response<BaseResponse<Any>>

    @POST("video-course/PURCHASE/VERIFY-PURCHASE")
    suspend fun verifyVideoCoursePurchase(@Body video: JsonObject): Response<BaseResponse<PurchseResult>>

    @POST("video-course/PURCHASE/CREATEPURCHASE")
    suspend fun createVideoCoursePurchase(@Body video: JsonObject): Response<BaseResponse<CreatePurchaseVideo>>

    /**
     * Either argument may be null, and a null is omitted from the query. For example, type "x"
     * with keyword null produces "?type=x".
     */
    @GET("video-course/SEARCH/SCREEN")
    suspend fun searchVideoCourses(@Query("type") type: String?,   @Query("keyword") keyword: String?): Response<BaseResponse<GetSearchVideoCourseResponse>>

    @GET("video-course/SUB-CATEGORY/GET/COURSES")
    suspend fun getSubCategoryVideoCourses(@Query("subcategoryId") subcategoryId: String?): Response<BaseResponse<List<SubCategoryVideoCourse>>>

    /**
     * Query values appear in parameter order, after any nulls are dropped. categoryId "c1" with
     * courseType null gives "?categoryId=c1".
     */
    @GET("video-course/COURSES/ALL/COURSESBYCATEGORY")
    suspend fun getCoursesByCategory(@Query("categoryId") categoryId: String?,   @Query("courseType") courseType: String?): Response<BaseResponse<List<MagTappVideoCourse>>>

    @GET("video-course/COURSES/ALL/CATEGORYWISE")
    suspend fun getVideoCoursesByCategory(@Query("courseType") courseType: String?): Response<BaseResponse<List<VideoCourseList>>>

    @GET("video-course/COURSES/ALL/CATEGORY")
    suspend fun getCourseSubCategories(@Query("categoryId") categoryId: String?): Response<BaseResponse<List<VideoCourseSubCategory>>>

    /**
     * Unlike its neighbours, this call returns CategoryResponse directly rather than a
     * BaseResponse wrapper. The reply is parsed against that model's own envelope.
     */
    @GET("video-course/CATEGORY/GET")
    suspend fun getVideoCourseCategories(): Response<CategoryResponse>

    @GET("video-course/courses")
    suspend fun getVideoCourses(@Query("courseType") courseType: String?): Response<BaseResponse<List<MagTappVideoCourses>>>

    @GET("video-course/COURSES/EXPLORE")
    suspend fun getExploreCourses(@Query("type") type: String?): Response<ExploreData>

    @GET("video-course/WATCH-HISTORY/COURSE-PROGRESSES")
    suspend fun getCourseProgresses(): Response<BaseResponse<List<CourseLibrary>>>

    @GET("video-course/WATCH-HISTORY/GET-SAVED-VIDEOS")
    suspend fun getSavedVideoCourses(): Response<BaseResponse<List<SavedVideoCourseLibrary>>>

    @POST("video-course/WATCH-HISTORY/SAVE-VIDEO")
    suspend fun saveVideoToWatchHistory(@Body data: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<JsonObject>>

    /**
     * Watch-history writes use a JsonObject body. The result carries a WatchDurationResponse
     * inside the BaseResponse wrapper.
     */
    @POST("video-course/WATCH-HISTORY/UPDATE")
    suspend fun updateWatchHistory(@Body update: JsonObject): Response<BaseResponse<WatchDurationResponse>>

    /**
     * title is required, and page defaults to null. A first search therefore sends only
     * "?title=...", and a later page adds "&page=..." after it.
     */
    @GET("search/course")
    suspend fun searchCourses(@Query("title") title: String, @Query("page") page: String? = null): Response<CourseSearchResponse>

    @GET("word/get-save-word")
    suspend fun getSavedWords(@Query("page") page: String): Response<GetWordResponse>

    @GET("note")
    suspend fun getNote(@Query("page") page: String): Response<GetNoteResponse>

    /**
     * GET, POST and PUT all target the same "note" path, and the verb selects fetch, create or
     * update. syncNote and updateNote share the NoteSyncRequest response model.
     */
    @POST("note")
    suspend fun syncNote(@Body note: JsonObject): Response<NoteSyncRequest>

    @PUT("note")
    suspend fun updateNote(@Body note: JsonObject): Response<NoteSyncRequest>

    /**
     * Deletion is a POST to a separate path rather than an HTTP DELETE, so the selection to delete
     * travels in the JSON body.
     */
    @POST("note/delete")
    suspend fun deleteNote(@Body note: JsonObject): Response<NoteDeleteRequest>

    /**
     * The category and subcategory lookups below both parse into BookCategoriesResponse, so one
     * model must fit both replies.
     */
    @GET("book/get_book_categories")
    suspend fun getBookCategories(): Response<BookCategoriesResponse>

    /**
     * limit has no default here, so every caller must pass it. page may be null, which drops it
     * from the query.
     */
    @GET("book/get-categories-list")
    suspend fun getBookCategoriesList(@Query("page") page: String?, @Query("limit") limit: Int): Response<GetBooksCategoriesResponse>

    @GET("book/get_book_sub_categories")
    suspend fun getBookSubCategories(@Query("categoryId") categoryId: String?): Response<BookCategoriesResponse>

    /**
     * Kotlin fills in the default arguments before the Retrofit proxy is called, so the server
     * always receives limit. With no arguments the request is "book/get-ugc-books-paged?limit=15".
     * Passing page "2" gives "?page=2&limit=15".
     */
    @GET("book/get-ugc-books-paged")
    suspend fun getUserUploadedRecentBooksPaged(
        @Query("page") page: String? = null,
        @Query("limit") limit: Int = 15
    ): Response<RecentBooksPagedResponse>

    @PUT
    suspend fun updateFileToUrl(@Url url: String, @Body requestBody: RequestBody): Response<Unit>


    /**
     * The free-category listing defaults to 8 items per page, while the three category and
     * subcategory book listings that follow default to 15.
     */
    @GET("book/get-free-categories-book")
    suspend fun getFreeBookFromCategory(@Query("id") id: String?, @Query("page") page: String? = null, @Query("limit") limit: Int = 8): Response<GetCatAllBookResponse>

    @GET("book/get-category-books")
    suspend fun getCategoriesAllBooks(@Query("id") id: String?, @Query("page") page: String? = null, @Query("limit") limit: Int = 15): Response<GetCatAllBookResponse>

    @GET("book/get-shop-categories-book")
    suspend fun getBookFromShopCat(@Query("id") id: String?, @Query("page") page: String? = null, @Query("limit") limit: Int = 15): Response<GetBooksResponse>

    @GET("book/get-subcategory-books")
    suspend fun getBookFromSubCat(@Query("id") id: String?, @Query("page") page: String? = null, @Query("limit") limit: Int = 15): Response<GetBooksResponse>

    @GET("book/get-recent-books-paged")
    suspend fun getRecentBooksPaged(
        @Query("page") page: String? = null,
        @Query("limit") limit: Int = 15
    ): Response<RecentBooksPagedResponse>

    /**
     * myBooks and getMyBooks hit the same path. getMyBooks sends no query parameters, which leaves
     * paging entirely to the server's defaults.
     */
    @GET("book/my-books")
    suspend fun myBooks(@Query("page") page: String? = null, @Query("limit") limit: Int = 15): Response<GetMyBookResponse>

    @GET("book/creator-books")
    suspend fun getBookCreator(@Query("id") id: String?, @Query("page") page: String? = null, @Query("limit") limit: Int = 15): Response<GetBooksCreatorResponse>

    @GET("book/my-books")
    suspend fun getMyBooks(): Response<GetMyBookResponse>

    /**
     * Each of the four nullable names and types is dropped from the query when null. The server
     * then receives only the pairs that were actually given.
     */
    @GET("book/get_book_upload_url")
    suspend fun getBookUploadUrl(@Query("bookFileName") bookFileName: String?, @Query("bookFileType") bookFileType: String?, @Query("thumbnailName") thumbnailName: String?, @Query("thumbnailType") thumbnailType: String?): Response<GetBookUploadUrlResponse>

    /**
     * Purchased items page 20 at a time by default, larger than the 15 used by most book listings.
     */
    @GET("book/get-purchased")
    suspend fun syncGetPurchased(@Query("page") page: String? = null, @Query("limit") limit: Int = 20): Response<GetPurchasedItemResponse>

    /**
     * isBookPurchased has no default and sits between page and limit, so callers usually pass it
     * by name. For example, getBookContents("b1", "t", isBookPurchased = true) builds
     * "?id=b1&type=t&isBookPurchased=true&limit=15", with page omitted.
     */
    @GET("book/book-items")
    suspend fun getBookContents(@Query("id") id: String?, @Query("type") type: String?, @Query("page") page: String? = null, @Query("isBookPurchased") isBookPurchased: Boolean, @Query("limit") limit: Int = 15): Response<GetBookItemsResponse>

    /**
     * The page value is taken from the parameter p and sent under the query name page. Only title
     * is required.
     */
    @GET("search/books")
    suspend fun syncSearchBooks(@Query("title") title: String, @Query("page") p: String? = null): Response<SearchBookResponse>

    @POST("book/delete-saved")
    suspend fun deleteSavedItem(@Body jsonObject: JsonObject): Response<SavedItemDeleteResponse>

    @POST("book/delete-book")
    suspend fun deleteBook(@Body jsonObject: JsonObject): Response<DeleteBookResponse>

    @POST("book/add-saved")
    suspend fun addSavedItem(@Body jsonObject: JsonObject): Response<SavedItemSyncResponse>

    @POST("book/activity-record")
    suspend fun recordBookActivity(@Body jsonObject: JsonObject): Response<BookActivityRecordsResponse>

    @POST("book/report-a-book")
    suspend fun reportBook(@Body jsonObject: JsonObject): Response<ReportBookResponse>

    /**
     * updateBook and addBook both return GetBookResponse, so a create and an edit parse into the
     * same model.
     */
    @POST("book/update-book")
    suspend fun updateBook(@Body jsonObject: JsonObject): Response<GetBookResponse>

    @POST("book/add-book")
    suspend fun addBook(@Body jsonObject: JsonObject): Response<GetBookResponse>

    @POST("book/verify_purchase")
    suspend fun verifyPurchase(@Body jsonObject: JsonObject): Response<VerifyPurchaseResponse>

    /**
     * This call and verifyPurchase share VerifyPurchaseResponse. They differ only in endpoint and
     * in the body the caller builds.
     */
    @POST("book/i_have_already_purchase")
    suspend fun verifyBookAlreadyPurchased(@Body body: JsonObject): Response<VerifyPurchaseResponse>

    @POST("book/create_purchase")
    suspend fun createBookPurchase(@Body jsonObject: JsonObject): Response<CreatePurchaseResponse>

    /**
     * bookId fills the {bookId} path segment and is URL-encoded by Retrofit. A value such as "a/b"
     * is sent as "a%2Fb" rather than adding a segment. isBookPurchased follows as a query value.
     */
    @GET("book/get-book/{bookId}")
    suspend fun getBook(@Path("bookId") bookId: String, @Query("isBookPurchased") isBookPurchased: Boolean): Response<GetBookResponse>

    @POST("book/review_book")
    suspend fun reviewBook(@Body jsonObject: JsonObject): Response<ReviewBookResponse>

    @GET("book/get-book-meta")
    suspend fun getBookMeta(@Query("id") id: String?): Response<GetBookMetaResponse>

    /**
     * Reviews page by the parameter named p, sent as page, with a default limit of 15.
     */
    @GET("book/get_book_reviews")
    suspend fun getBooksAllReview(@Query("bookId") bookId: String?, @Query("page") p: String? = null, @Query("limit") limit: Int = 15): Response<GetBooksAllReviewResponse>

    @GET("book/get_profile_upload_url")
    suspend fun getCreatorProfileUploadUrl(): Response<GetCreatorProfileUploadUrlResponse>

    @GET("book/get-free-categories-wb")
    suspend fun getFreeCategoriesWithBook(@Query("page") page: String? = null, @Query("limit") limit: Int = 8): Response<GetCatWithBookResponse>

    @GET("book/get-shop-categories-wb")
    suspend fun getShopCategoriesWithBook(@Query("page") page: String? = null, @Query("limit") limit: Int = 8): Response<GetCatWithBookResponse>

    /**
     * The parameter named p is sent as limit, not as page; page comes from the parameter actually
     * named page.
     */
    @GET("book/get-subcategories-wb")
    suspend fun getAllSubCategoriesWithBook(@Query("id") id: String?, @Query("page") page: String? = null, @Query("limit") p: Int = 8): Response<GetCatWithBookResponse>

    @GET("book/get-saved")
    suspend fun getSavedBooks(): Response<GetSavedItemResponse>

    @POST("book/update-creator")
    suspend fun updateCreator(@Body params: JsonObject): Response<ProfileUpdateResponse>

    /**
     * getExploreBook and getBookBanner call the same path. The response model depends on the
     * method used, so the type value passed must match a reply shaped like that model.
     */
    @GET("book/explore_books")
    suspend fun getExploreBook(@Query("type") type: String?, @Query("page") pageNo: String? = null, @Query("limit") limit: Int = 15): Response<GetBooksResponse>

    @GET("book/explore_books")
    suspend fun getBookBanner(@Query("type") banner: String): Response<BookBannerResponse>

    /**
     * The course/v2 calls below use their own defaults: 20 here, 16 for recent courses, 8 for
     * category lists, 10 for creator courses and 18 for the creator list.
     */
    @GET("course/v2/get-all-categories")
    suspend fun getCourseCategories(@Query("page") page: String? = null, @Query("limit") limit: Int = 20): Response<GetCourseCategoriesResponse>

    @GET("course/v2/get-recent-courses-paged")
    suspend fun getRecentCoursesPaged(
        @Query("page") page: String? = null,
        @Query("limit") limit: Int = 16
    ): Response<RecentCoursesPagedResponse>

    @GET("course/v2/get-categories-wc")
    suspend fun getAllCategoriesWithCourse(@Query("page") page: String? = null, @Query("limit") limit: Int = 8): Response<GetCatWithCourseResponse>

    /**
     * isFeatured is required and is sent as "true" or "false" beside the id.
     */
    @GET("course/v2/get-course")
    suspend fun getCourse(@Query("id") id: String?, @Query("isFeatured") isFeatured: Boolean): Response<GetCourseResponse>

    @GET("course/v2/get-creator-info")
    suspend fun getCreatorInfo(@Query("id") id: String?): Response<CreatorInfoResponse>

    /**
     * The parameter named l carries the limit value, defaulting to 10.
     */
    @GET("course/v2/get-creator-courses")
    suspend fun getCourseByCreators(@Query("id") id: String?, @Query("page") page: String? = null, @Query("limit") l: Int = 10): Response<CreatorCoursesResponse>

    @GET("course/v2/get-course-creators")
    suspend fun getCourseCreatorList(@Query("page") page: String? = null, @Query("limit") limit: Int = 18): Response<CourseCreatorListResponse>

    @GET("course/v2/get-featured-courses")
    suspend fun getFeaturedCourses(): Response<GetCourseListResponse>

    @GET("course/v2/get-subcategories-wc")
    suspend fun getAllSubCategoriesWithCourse(@Query("id") id: String?, @Query("page") page: String? = null, @Query("limit") limit: Int = 8): Response<GetCatWithCourseResponse>

    @GET("course/v2/get-subcategory-courses")
    suspend fun getCoursesFromSubCategories(@Query("id") id: String?, @Query("page") page: String? = null, @Query("limit") l: Int = 8): Response<GetCourseFromSubCategoryResponse>

    /**
     * page is nullable but has no default, so callers must pass it explicitly. Passing null
     * removes it from the query.
     */
    @GET("course/v2/get-video")
    suspend fun getVideo(@Query("id") id: String?, @Query("page") page: String?): Response<GetVideoResponse>

    @GET("chat")
    suspend fun getChat(@Query("page") page: String): Response<GetChatResponse>

    @GET("other/chat-bot-questions")
    suspend fun getChatBotQuestions(): Response<ChatBotQuestionResponse>

    /**
     * Chat follows the same pattern as notes: GET and POST share the "chat" path, and deletion is
     * a POST with a JSON body.
     */
    @POST("chat")
    suspend fun syncChat(@Body chat: JsonObject): Response<ChatSyncRequest>

    @POST("chat/delete")
    suspend fun deleteChat(@Body chatIds: JsonObject): Response<ChatDeleteResponse>

    /**
     * All three values are nullable and each null is dropped. Calling getIdioms(null, "2", null)
     * therefore sends only "?page=2".
     */
    @GET("idiom")
    suspend fun getIdioms(@Query("category") category: String?, @Query("page") page: String?, @Query("page_cat") page_cat: String?): Response<GetIdiomResponse>

    @GET("idiom/search-idiom")
    suspend fun searchIdiom(@Query("term") term: String?, @Query("category") category: String?): Response<GetIdiomResponse>

    @GET("idiom/get-saved-idiom")
    suspend fun getSavedIdioms(@Query("page") page: String): Response<SavedIdiomResponse>

    /**
     * Saving an idiom parses into SavedIdiomResponse, the same model as the saved-idiom listing,
     * while unsaving uses its own model.
     */
    @POST("idiom/save-idiom")
    suspend fun saveIdiom(@Body params: JsonObject): Response<SavedIdiomResponse>

    @POST("idiom/unsave-idiom")
    suspend fun unsaveIdiom(@Body params: JsonObject): Response<UnSaveIdiomResponse>

    /**
     * interests defaults to null and is then omitted. The default request is "?limit=15".
     */
    @GET("video/for-you-videos")
    suspend fun getForYouVideos(@Query("page") page: String? = null, @Query("limit") limit: Int = 15, @Query("interests") interests: String? = null): Response<VideosResponse>

    @GET("video/following")
    suspend fun getAllFollowingList(@Query("userToFind") userToFind: String? = null, @Query("page") p: String? = null, @Query("limit") limit: Int = 15): Response<FollowersFollowingResponse>

    /**
     * This method shares its path with getAllFollowingList and differs only in its default limit,
     * 10 instead of 15.
     */
    @GET("video/following")
    suspend fun getTopFollowingList(@Query("userToFind") userToFind: String? = null, @Query("page") p: String? = null, @Query("limit") limit: Int = 10): Response<FollowersFollowingResponse>

    /**
     * The liked, following and comment listings below default to 20 items per page.
     */
    @GET("video/my-liked-items")
    suspend fun syncGetLikedItem(@Query("page") page: String? = null, @Query("limit") limit: Int = 20): Response<GetLikedItemResponse>

    @GET("video/my-following")
    suspend fun syncGetMyFollowingItem(@Query("page") page: String? = null, @Query("limit") limit: Int = 20): Response<GetMyFollowingItemResponse>

    @GET("video/my-comments")
    suspend fun syncGetMyAllCommentItem(@Query("page") page: String? = null, @Query("limit") limit: Int = 20): Response<GetMyAllCommentItemResponse>

    @POST("video/verify-donation")
    suspend fun verifyDonation(@Body params: JsonObject): Response<VerifyDonationResponse>

    @GET("video/donations")
    suspend fun getDonationsList(@Query("page") page: String? = null, @Query("limit") limit: Int = 12): Response<DonationResponse>

    /**
     * createDonation and verifyDonation each take a caller-built JSON body. Neither depends on the
     * other anywhere in this interface.
     */
    @POST("video/create-donation")
    suspend fun createDonation(@Body params: JsonObject): Response<CreateDonationResponse>

    @GET("video/follower")
    suspend fun getAllFollowersList(@Query("userToFind") userToFind: String? = null, @Query("page") p: String? = null, @Query("limit") limit: Int = 15): Response<FollowersFollowingResponse>

    @POST("video/follow-user")
    suspend fun followUser(@Body params: JsonObject): Response<UserFollowUnFollowResponse>

    /**
     * followUser and unfollowUser share UserFollowUnFollowResponse. The path alone selects the
     * action.
     */
    @POST("video/unfollow-user")
    suspend fun unfollowUser(@Body params: JsonObject): Response<UserFollowUnFollowResponse>


    /**
     * Two separate limits are sent. With defaults, the query is "?limit=12&limitVideos=15".
     */
    @GET("video/hashtag-home")
    suspend fun getHashtagsHomeResponse(@Query("page") page: String? = null, @Query("limit") limit: Int = 12, @Query("limitVideos") limitVideos: Int = 15): Response<HashtagsHomeResponse>

    /**
     * The parameter named nextPage is sent under the query name page.
     */
    @GET("video/hashtag-videos")
    suspend fun getVideosWithHashTag(@Query("hashTag") hashTag: String?, @Query("page") nextPage: String? = null, @Query("limit") limit: Int = 15): Response<VideosResponse>

    @GET("video/hashtag-home-top")
    suspend fun getHashTagHomeTop(): Response<HashTagHomeTopResponse>


    @GET("video/newly-joined-users")
    suspend fun getNewlyJoinedUsers(): Response<NewlyJoinedUserResponse>

    /**
     * This method is not suspend and returns a Retrofit Call, which does nothing until the caller
     * runs execute or enqueue. page defaults to 1; passing null omits it.
     */
    @GET("video/creators")
    fun getCreatorsDetails(@Query("page") page: Int? = 1, @Query("limit") limit: Int = 15): Call<CreatorsResponse>

    /**
     * Both file name and file type are required, non-null query values.
     */
    @GET("video/profile-photo-upload-url-v2")
    suspend fun getProfilePhotoUploadUrl(
        @Query("fileName") fileName: String,
        @Query("fileType") fileType: String
    ): Response<GetProfileUrlResponse>

    @GET("video/search-users")
    suspend fun searchUser(@Query("name") name: String?, @Query("page") param: String? = null, @Query("limit") limit: Int = 20): Response<UserSearchResponse>

    @GET("video/search-hashtag")
    suspend fun searchHashTag(@Query("name") name: String?, @Query("page") param: String? = null, @Query("limit") limit: Int = 10): Response<HashTagSearchResponse>

    /**
     * needUniqueList is sent under the query name singlePage, so the default request carries
     * "singlePage=true".
     */
    @GET("video/referral-list")
    suspend fun getUsersReferralList(@Query("page") page: String? = null, @Query("limit") limit: Int = 12, @Query("singlePage") needUniqueList: Boolean = true): Response<UserSearchResponse>

    @GET("video/referral-id")
    suspend fun getReferralId(): Response<GetReferralCodeResponse>

    @POST("video/record-referral")
    suspend fun recordReferral(@Body params: JsonObject): Response<RecordReferralResponse>

    @GET("video/my-profile-information")
    suspend fun getMyProfileInformation(): Response<UserInfoResponse>

    /**
     * The parameter named param is sent as userId, and a null drops it from the query.
     */
    @GET("video/user-info")
    suspend fun getUserInfo(@Query("userId") param: String?): Response<UserInfoResponse>

    @GET("video/user-info-by-username")
    suspend fun getUserInfoByUsername(@Query("userName") username: String?): Response<UserInfoResponse>

    /**
     * Updating the profile returns the same UserInfoResponse model as the profile reads above.
     */
    @POST("video/update-profile-information")
    suspend fun updateProfileInformation(@Body userProfileInfo: JsonObject): Response<UserInfoResponse>

    @POST("video/update-messaging")
    suspend fun updateMessaging(@Body userProfileInfo: JsonObject): Response<UserUpdateMessagingResponse>

    @GET("video/video-from-following")
    suspend fun getFollowingVideos(@Query("page") p: String? = null, @Query("limit") limit: Int = 15): Response<VideosResponse>

    @GET("video/video-categories")
    suspend fun getVideoCategories(): Response<VideoCategoriesResponse>

    @GET("video/video-by-category")
    suspend fun getVideosByCategory(@Query("categoryId") categoryId: String?, @Query("page") nextPage: String? = null, @Query("limit") limit: Int = 15): Response<VideosResponse>

    @GET("video/music-categories")
    suspend fun getAudioCategories(): Response<AudioCategoriesResponse>

    /**
     * Every argument is optional here. With none given, the request is "?limit=12", with no
     * categoryId at all.
     */
    @GET("video/music")
    suspend fun getAudioFromCategories(@Query("categoryId") categoryId: String? = null, @Query("page") nextPage: String? = null, @Query("limit") limit: Int = 12): Response<CategoriesFromAudioResponse>

    /**
     * updateVideo and uploadVideo share PostUploadResponse, and both take a caller-built JSON
     * body.
     */
    @POST("video/update-video")
    suspend fun updateVideo(@Body video: JsonObject): Response<PostUploadResponse>

    @GET("video/status-videos")
    suspend fun getStatusVideos(): Response<VideosResponse>

    /**
     * All four file names and types are required, so none of them can be dropped from the query.
     */
    @GET("video/video-upload-url")
    suspend fun getVideoUploadUrl(@Query("videoFileName") videoFileName: String,
                          @Query("videoFileType") videoFileType: String,
                          @Query("imageFileName") imageFileName: String,
                          @Query("imageFileType") imageFileType: String): Response<GetVideoUploadUrlResponse>

    @POST("video/upload-video")
    suspend fun uploadVideo(@Body video: JsonObject): Response<PostUploadResponse>

    /**
     * The parameter named nextPage is sent as page, and the default limit is 15.
     */
    @GET("video/music-videos")
    suspend fun getVideosByAudio(@Query("musicId") musicId: String?, @Query("page") nextPage: String? = null, @Query("limit") limit: Int = 15): Response<AudioResponse>

    @POST("video/unlike-video")
    suspend fun unlikeVideo(@Body video: JsonObject): Response<VideoLikeUnLikeResponse>

    @POST("video/like-video")
    suspend fun likeVideo(@Body video: JsonObject): Response<VideoLikeUnLikeResponse>

    /**
     * A comment on a video and a comment on a comment both parse into PostResponse. Only the path
     * differs.
     */
    @POST("video/comment-video")
    suspend fun commentOnVideo(@Body comment: JsonObject): Response<PostResponse>

    @POST("video/like-comment")
    suspend fun likeComment(@Body video: JsonObject): Response<VideoLikeUnLikeResponse>

    @POST("video/unlike-comment")
    suspend fun unlikeComment(@Body comment: JsonObject): Response<VideoLikeUnLikeResponse>

    @POST("video/comment-on-comment")
    suspend fun commentOnComment(@Body comment: JsonObject): Response<PostResponse>

    /**
     * parentType and parentId are required, so both are present in every request. page is dropped
     * when null.
     */
    @GET("video/comments")
    suspend fun getPeltaTorComments(
        @Query("parentType") parentType: String,
        @Query("parentId") parentId: String,
        @Query("page") page: String? = null,
        @Query("limit") limit: Int = 15
    ): Response<VideoCommentResponse>

    @POST("video/activity-record")
    suspend fun recordVideoActivity(@Body video: JsonObject): Response<VideoActivityRecordsResponse>

    @POST("video/report-account")
    suspend fun reportAccount(@Body block: JsonObject): Response<AccountReportedResponse>

    @POST("video/report-video")
    suspend fun reportVideo(@Body report: JsonObject): Response<VideoReportedResponse>

    /**
     * The comment deletions and reports below are POSTs whose targets go in the JSON body, not in
     * the path.
     */
    @POST("video/delete-comment-on-comment")
    suspend fun deleteCommentOnComment(@Body block: JsonObject): Response<VideoCommentDeleteResponse>

    @POST("video/delete-video")
    suspend fun deleteVideo(@Body report: JsonObject): Response<VideoDeleteResponse>

    @POST("video/delete-video-comment")
    suspend fun deleteVideoComment(@Body block: JsonObject): Response<VideoCommentDeleteResponse>

    @POST("video/block-user")
    suspend fun blockUser(@Body block: JsonObject): Response<AccountBlockResponse>

    /**
     * The userId-based calls use required query values. The "my" variants below take no user id
     * and rely on the request headers instead.
     */
    @GET("video/user-video")
    suspend fun getUserProfileShortsVideos(
        @Query("userId") userId: String,
        @Query("page") page: String? = null,
        @Query("limit") limit: Int = 15
    ): Response<VideosResponse>

    @GET("video/user-liked-videos")
    suspend fun getShortsUserLikedVideos(
        @Query("userId") userId: String,
        @Query("page") page: String? = null,
        @Query("limit") limit: Int = 15
    ): Response<VideosResponse>

    @GET("video/my-video")
    suspend fun getMyProfileShortsVideos(@Query("page") page: String? = null, @Query("limit") limit: Int = 15): Response<VideosResponse>

    @GET("video/my-liked-videos")
    suspend fun getShortsMyLikedVideos(@Query("page") page: String? = null, @Query("limit") limit: Int = 15): Response<VideosResponse>


    /**
     * Validation is a POST whose reply parses into UserSearchResponse, the same model the user
     * search uses.
     */
    @POST("video/validate-usernames")
    suspend fun validateUsernames(@Body params: JsonObject): Response<UserSearchResponse>

    /**
     * Coordinates are required Doubles, formatted by their string form. Latitude 12.5 is sent as
     * "latitude=12.5".
     */
    @GET("video/near-me-users")
    suspend fun getNearMeUsersList(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double, @Query("page") page: String? = null, @Query("limit") limit: Int = 12): Response<CreatorsResponse>

    @GET("video/near-me")
    suspend fun getNearMeVideosList(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double, @Query("page") page: String? = null, @Query("limit") limit: Int = 15): Response<VideosResponse>

    /**
     * Location and interest updates use PUT with a JSON body.
     */
    @PUT("video/update-location")
    suspend fun updateLocation(@Body params: JsonObject): Response<UploadLocationResponse>

    @PUT("video/update-interests")
    suspend fun updateInterests(@Body params: JsonObject): Response<UpdateInterestResponse>

    /**
     * Six file names and types are all required, non-null query values.
     */
    @GET("video/upload-profile-verification-file")
    suspend fun getProfileVerificationUploadUrls(
        @Query("frontFileName") frontFileName: String,
        @Query("frontFileType") frontFileType: String,
        @Query("backFileName") backFileName: String,
        @Query("backFileType") backFileType: String,
        @Query("panFileName") panFileName: String,
        @Query("panFileType") panFileType: String,
    ): Response<GetProfileVerificationUrlResponse>

    @POST("video/request-profile-verification")
    suspend fun requestProfileVerification(@Body jsonObject: JsonObject): Response<ProfileVerificationDetailResponse>

    @GET("video/get-verification-status")
    suspend fun getVerificationStatus(): Response<GetProfileVerificationStatusResponse>

    /**
     * Retrofit expands each map entry into a query pair. It throws IllegalArgumentException on a
     * null value, even though the declared type admits Any?, so callers must leave such keys out.
     */
    @GET("user/notifications")
    suspend fun getNotifications(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Response<NotificationBaseResponse>

    @GET("video/my-payment-info")
    suspend fun getPaymentInfo(): Response<PaymentInfoResponse>

    @GET("video/check-user-name")
    suspend fun checkUsernameAvailable(@Query("userName") userName: String?): Response<AvailableUsernameResponse>

    @PUT("video/update-username")
    suspend fun updateUsername(@Body params: JsonObject): Response<UpdateUsernameResponse>

    @GET("video/get-more-video")
    suspend fun getMoreVideo(@Query("videoId") videoId: String?, @Query("page") nextPage: String? = null, @Query("limit") limit: Int = 15): Response<VideosResponse>

    @POST("video/hold-video")
    suspend fun holdVideo(@Body params: JsonObject): Response<VideoHoldResponse>

    @GET("other/quiz/quiz-category")
    suspend fun getQuizAllCategories(
        @Query("page") page: String? = null
    ): Response<QuizAllCategoryResponse>

    /**
     * Home categories default to a limit of 8, and the full category list sends page only.
     */
    @GET("other/quiz/home-categories")
    suspend fun getQuizCategories(
        @Query("page") page: String? = null,
        @Query("limit") limit: Int = 8
    ): Response<QuizHomeCategoryResponse>

    @GET("other/quiz/quiz-by-category")
    suspend fun getQuizByCategories(
        @Query("id") id: String? = null,
        @Query("page") page: String? = null,
        @Query("limit") limit: Int = 8
    ): Response<QuizByCategoryResponse>

    /**
     * id is required, unlike the nullable id in quiz-by-category.
     */
    @GET("other/quiz/quiz-data")
    suspend fun getQuizDetail(
        @Query("id") id: String
    ): Response<QuizDetailResponse>

    @GET("word/facts")
    suspend fun getWordFacts(@Query("page") page: String = "", @Query("limit") limit: Int = 15): Response<WordFactResponse>

    /**
     * The word is sent in a POST body rather than as a query value, unlike the other word lookups.
     */
    @POST("word/word-antonym-synonym")
    suspend fun getWordAntonymSynonym(@Body body: JsonObject): Response<WordAntonymSynonymResponse>

    /**
     * Both meaning endpoints parse into the same WordResponse model.
     */
    @GET("word/v2/meaning")
    suspend fun getWordMeaningV2(@Query("word") word: String): Response<WordResponse>

    @GET("word-meaning")
    suspend fun getWordMeaning(@Query("word") word: String): Response<WordResponse>

    /**
     * This method is not suspend and returns a Deferred through CoroutineCallAdapterFactory. The
     * adapter starts the call as soon as the method returns, and a non-2xx reply completes the
     * Deferred exceptionally with HttpException rather than yielding a Response.
     */
    @POST("words/getSingleWords")
    fun getSingleWords(@Body jsonObject: JsonObject): Deferred<WordResponse>

    @GET("page/get-page")
    suspend fun getPage(@Query("type") type: String, @Query("page") page: String): Response<GetPageResponse>

    /**
     * The JSON body and a type query value are sent together in the same request.
     */
    @POST("page/add-page")
    suspend fun addPage(@Body page: JsonObject, @Query("type") type: String): Response<PageSyncResponse>

    @POST("page/delete-page")
    suspend fun deletePage(@Body pageIds: JsonObject): Response<PageDeleteResponse>

    @POST("tapp/add-subscriber")
    suspend fun addTappSubscriber(@Body jsonObject: JsonObject): Response<OneSignalUpdateResponse>

    /**
     * category is required, and the default limit of 25 is the largest default in this interface.
     */
    @GET("news")
    suspend fun getNews(@Query("category") category: String, @Query("page") p: String = "", @Query("limit") limit: Int = 25): Response<AllNewsResponseApi>

    @POST("news/report-a-news")
    suspend fun reportNews(@Body params: JsonObject): Response<ReportNewsResponse>

    @POST("user/record-install")
    suspend fun recordInstall(@Body jsonObject: JsonObject): Response<UserReferResponse>

    @POST("video/auto-register-user")
    suspend fun autoRegisterUser(@Body jsonObject: JsonObject): Response<UserAutoRegisterResponse>

    /**
     * Like getCreatorsDetails, this returns a plain Call that must be executed or enqueued by the
     * caller.
     */
    @GET("game/leaderboard")
    fun getLeaderBoard(): Call<LeaderBoardResponse>

    /**
     * Holds the factory and its header helper. The Retrofit instance it builds keeps its base URL
     * until createService is called again.
     */
    companion object {

        /**
         * Builds the main [TappService] with auth/logging/interceptor wiring.
         */
        fun createService(
            connectivityInterceptor: ChainInterceptor,
            dataProvider: GenericDataProvider,
            context: Context,
            authenticator: AuthService,
            deviceDetailProvider: DeviceDetailProvider
        ): TappService {
            // Wraps addAuthHeaders as an OkHttp Interceptor, so the header values are looked up on
            // each request and not once at build time.
            val headerInterceptor = Interceptor { chain ->
                addAuthHeaders(dataProvider, chain)
            }

            // Built but never added to the client
            val httpLoggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                }
            }).apply {
                level = HttpLoggingInterceptor.Level.NONE
            }
            // At Level.NONE this interceptor passes requests and responses through without logging
            // anything.
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }

            // Application interceptors run in the order they are added, each calling proceed for
            // the next. The first one, headerInterceptor, therefore adds its headers before the
            // other five see the request, and responses come back through them in reverse order.
            val client = OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(
                    AuthenticationInterceptor(
                        service = authenticator,
                        dataProvider = dataProvider,
                        context = context,
                        deviceDetailProvider = deviceDetailProvider
                    )
                )
                .addInterceptor(HeaderInterceptor(dataProvider = dataProvider))
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(ClientInfoInterceptor(context = context))
                .build()

            // The base URL is read once from dataProvider.refreshToken at build time. Retrofit
            // rejects a base URL whose path does not end in "/". CoroutineCallAdapterFactory
            // serves the Deferred method, the built-in adapter serves the Call methods, and Gson
            // handles both bodies and replies.
            return Retrofit.Builder()
                .client(client)
                .baseUrl(dataProvider.refreshToken)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TappService::class.java)
        }

        // Copies the current request, appends the headers and hands the copy on. The original
        // request is not changed, so the later interceptors see the copy.
        private fun addAuthHeaders(
            dataProvider: GenericDataProvider,
            chain: Interceptor.Chain
        ): okhttp3.Response {
            // addHeader appends rather than replaces, so a header already on the request is kept
            // beside the new one. The provider values and the internet speed are read on every
            // call, while both version headers are fixed literals in this method.
            return chain.proceed(
                chain.request()
                    .newBuilder()
                    .addHeader("accountId", dataProvider.user)
                    .addHeader("token", dataProvider.accessToken)
                    .addHeader("x-api-key", dataProvider.sessionId)
                    .addHeader("language", dataProvider.language)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("App-Version-Name", "5.2.3")
                    .addHeader("App-Version-Code", "33000120")
                    .addHeader("Device-Internet-Speed", MagtappApplication.getDeviceInternetSpeed().toString())
                    .build()
            )
        }
    }
}
