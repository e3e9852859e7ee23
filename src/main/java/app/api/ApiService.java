/*
 * Declares the app's HTTP calls as a Retrofit interface: each method maps to one request whose
 * verb, path and parameters come from its annotations, and Retrofit builds the implementation at
 * runtime. Callers get a Call that sends nothing until it is executed or enqueued, and a Call
 * object runs only once, so a retry needs clone(). Most paths are relative to the base URL of the
 * Retrofit instance that created the interface, while @Url methods take their address at call
 * time. Data goes out in one of three ways: as query strings, as form-encoded bodies, or as JSON
 * bodies serialized from a JsonObject or a model. Several paths are shared by more than one
 * method, each reading the reply through a different model or sending a different set of fields.
 */
package app.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** Retrofit endpoints of the app's backend and of the external services it calls. */
public interface ApiService {
    /**
     * Each map entry becomes one query parameter. A null key or null value makes Retrofit throw
     * IllegalArgumentException when the request is built, so callers must leave an absent
     * parameter out of the map rather than put null.
     */
    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> params);

    /**
     * Both values are form-encoded into the POST body. A null argument drops that field from the
     * body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> resendOtpWithCall(@Field("mobile") String mobile, @Field("type") String type);

    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(@QueryMap Map<String, String> params);

    @GET
    Call<TelegramResponse> getTelegramByUrl(@Url String url, @Query("course_id") String courseId, @Query("item_type") String itemType);

    /**
     * Adds a fixed request header named authorize with the value false, and parses whatever the
     * supplied address returns into the test paper model.
     */
    @GET
    @Headers({"authorize: false"})
    Call<TestPaperModel> getTestPaper(@Url String url);

    /**
     * Parameters come only from the map, so an empty map sends the bare path with no query at all.
     */
    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByCourseId(@QueryMap Map<String, String> params);

    /**
     * All eight values are sent as form fields under the exact upper-case names shown. The path
     * names a script file directly under the base URL instead of following the get/ or post/
     * pattern.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generateChecksum(@Field("MID") String mid, @Field("ORDER_ID") String orderId, @Field("CUST_ID") String customerId, @Field("CHANNEL_ID") String channelId, @Field("TXN_AMOUNT") String transactionAmount, @Field("WEBSITE") String website, @Field("CALLBACK_URL") String callbackUrl, @Field("INDUSTRY_TYPE_ID") String industryTypeId);

    /**
     * Sends only the image's address as a form field, not the image data.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> askInstantDoubt(@Field("image_url") String imageUrl);

    /**
     * The credentials go in the form body rather than the query string, so they do not appear in
     * the request URL.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> login(@Field("email") String email, @Field("password") String password, @Field("devicetoken") String deviceToken, @Field("mydeviceid") String deviceId);

    /**
     * userId is a primitive int, so it is always sent and cannot be omitted, unlike the String
     * userid parameters elsewhere.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int userId);

    /**
     * rating is a primitive int and is always sent. userId and testimonial are dropped from the
     * body when null.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> insertTestimonial(@Field("user_id") String userId, @Field("rating") int rating, @Field("testimonial") String testimonial);

    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getAllSubjectsFromLiveCourseClass(@QueryMap Map<String, String> params);

    /**
     * start is a String, so passing null omits the parameter entirely instead of sending a value.
     */
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getRandomYoutubeApiKeys(@Query("start") String start);

    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeacherList(@Query("start") String start);

    /**
     * Shares get/otpverify with verifyOtpWithDevice. This variant sends only these two parameters,
     * and the one-time code travels in the URL query string.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtp(@Query("useremail") String userEmail, @Query("otp") String otp);

    /**
     * Takes sixteen form fields, and only purchaseId is a primitive. Any null String is left out
     * of the body, so optional address parts such as landmark or care_of can be passed as null.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrder(@Field("purchase_id") int purchaseId, @Field("user_id") String userId, @Field("product_id") String productId, @Field("email") String email, @Field("phone") String phone, @Field("city") String city, @Field("landmark") String landmark, @Field("state") String state, @Field("address") String address, @Field("pincode") String pincode, @Field("color") String color, @Field("size") String size, @Field("quantity") String quantity, @Field("phone_number_2") String phoneNumber2, @Field("care_of") String careOf, @Field("post_office") String postOffice);

    /**
     * Address-supplied twin of getTestSection. test_title_id is an int and is always appended to
     * the given address.
     */
    @GET
    Call<TestSectionResponseModel> getTestSectionByUrl(@Url String url, @Query("test_title_id") int testTitleId);

    /**
     * Both the OTP and the new password go in the POST body. Compare verifyOtp, which sends its
     * OTP in the query.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordWithOtp(@Field("useremail") String userEmail, @Field("newpassword") String newPassword, @Field("otp") String otp);

    /**
     * newpassword and confirmpassword are sent as separate fields. Nothing in this declaration
     * compares them, so any match check has to happen outside this call.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changePassword(@Field("userid") String userId, @Field("newpassword") String newPassword, @Field("currentpassword") String currentPassword, @Field("confirmpassword") String confirmPassword);

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getCourseMultipleCategories();

    /**
     * Sends six String query parameters. Any null one is omitted, so a coupon check without an
     * installment or plan can pass null for installment_no and pricing_plan_id.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(@Query("coupon_code") String couponCode, @Query("user_id") String userId, @Query("item_type") String itemType, @Query("item_id") String itemId, @Query("pricing_plan_id") String pricingPlanId, @Query("installment_no") String installmentNo);

    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String userId);

    /**
     * Uses the same response model as getCourseCategories and getCourseCategoriesById, but the
     * caller supplies the address.
     */
    @GET
    Call<CourseCategoriesModel> getCourseCategoriesByUrl(@Url String url);

    /**
     * Returns a generic JSON element whose top level may be an object, an array or a primitive, so
     * the caller must check its kind before casting. getUrlContent declares the identical request.
     */
    @GET
    Call<JsonElement> getUrlData(@Url String url);

    /**
     * Serializes the request model as the JSON body. Compare reportQuestion, which posts a
     * different model to the Test_Series report_question path.
     */
    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel request);

    /**
     * Sends the code in the form body. userId and code are each dropped when null.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> validateQrCode(@Field("user_id") String userId, @Field("code") String code);

    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getOfflineCenters();

    /**
     * Shares get/course_by_id with getCourseById, but takes arbitrary parameters and reads the
     * reply into the slider course model, so the same path is parsed through two different models.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getSliderCourseById(@QueryMap Map<String, String> params);

    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUrl(@Url String url, @Query("start") int start);

    /**
     * start may be null and is then omitted. userid is a primitive int and is always sent.
     * getSlider takes the same pair on another path.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSlider(@Query("start") String start, @Query("userid") int userId);

    /**
     * Three values are added to the supplied address, and start is always present because it is an
     * int. getTeacherTestSeriesList has an identical signature.
     */
    @GET
    Call<TestSeriesResponseModel> getTeacherTestSeries(@Url String url, @Query("start") int start, @Query("bharatstudy_teacher_id") String teacherId);

    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptByUrl(@Url String url, @Query("test_id") String testId, @Query("user_id") String userId);

    /**
     * Carries the same static authorize: false header as getTestPaper.
     */
    @GET
    @Headers({"authorize: false"})
    Call<TestOmrModel> getTestOmr(@Url String url);

    @GET
    Call<CourseResponseModel> getTeacherCoursesByUrl(@Url String url, @Query("bharatstudy_teacher_id") String teacherId);

    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> postOfflineTest(@FieldMap Map<String, String> fields);

    /**
     * userId, itemId and itemType are boxed Integers, so a null drops that field. amount is sent
     * as text exactly as the caller formatted it, with no numeric conversion here.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> purchase(@Field("userid") Integer userId, @Field("itemid") Integer itemId, @Field("transactionid") String transactionId, @Field("itemtype") Integer itemType, @Field("amount") String amount, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * Serializes the JsonObject as the request body as it stands. The signature fixes no field
     * names, so the caller's object defines the whole payload.
     */
    @POST("post/teacher_rating")
    Call<CustomResponse> rateTeacher(@Body JsonObject body);

    @GET
    Call<QualityResponseModel> getVideoQualitiesByUrl(@Url String url, @Query("video_id") String videoId);

    /**
     * duration is a String, so its unit and format are whatever the caller writes.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(@Field("user_id") String userId, @Field("duration") String duration);

    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingByUrl(@Url String url, @Query("start") String start, @Query("courseid") String courseId);

    /**
     * Both parameters are primitive ints and always sent, so the request has no optional form.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(@Query("start") int start, @Query("user_id") int userId);

    /**
     * The path is a bare search with no get/ or post/ prefix, so it resolves against whatever base
     * URL the Retrofit instance carries. The key is sent in the query string.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutube(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("maxResults") int maxResults);

    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("start") String start);

    @GET
    Call<StudyPassContentResponse> getStudyPassContent(@Url String url);

    /**
     * Sends ten form fields. itemId and itemType are primitive ints and always present, while
     * String fields such as coupon_code are omitted when null. Compare createOrder, which adds
     * refer_credits and bharatstudy_teacher_id.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createOrderForStudyPass(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_prices") String upsellPrices, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId);

    @GET
    Call<AttemptTestModel> checkTestAttemptsByUrl(@Url String url, @Query("test_id") int testId, @Query("user_id") String userId);

    /**
     * Identical in signature to getUrlData, so both build the same request for the same address.
     */
    @GET
    Call<JsonElement> getUrlContent(@Url String url);

    /**
     * All five values are Strings, so flags such as ytFlag and folder_wise_course are encoded as
     * text by the caller.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("live_course_id") String liveCourseId, @Field("ytFlag") String ytFlag, @Field("folder_wise_course") String folderWiseCourse);

    @GET("get/getcombo")
    Call<ComboResponseModel> getCombo(@Query("start") int start, @Query("user_id") String userId);

    @GET("get/instructors")
    Call<FacultyResponseModel> getInstructors(@QueryMap Map<String, String> params);

    /**
     * Typed as JsonObject, so a reply whose top level is an array or a primitive fails conversion
     * and reaches the callback as a failure, not as a response.
     */
    @GET
    Call<JsonObject> fetchByUrl(@Url String url);

    /**
     * Fixed-path twin of getHlsQualitiesByUrl, with the same single media_id parameter.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsQualitiesFromMediaId(@Query("media_id") String mediaId);

    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCourseListNew(@Query("start") String start);

    /**
     * Sends twenty-seven form fields, all Strings, so each one is optional: a null argument omits
     * that field. The address fields such as city and pincode travel in the same body as the
     * payment fields, and is_address_present is sent as text that the caller formats.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> generatePaymentLink(@Field("user_id") String userId, @Field("item_name") String itemName, @Field("item_id") String itemId, @Field("item_type") String itemType, @Field("submitted_phoneno") String submittedPhoneNo, @Field("amount") String amount, @Field("refer_credits") String referCredits, @Field("rzp_key") String razorpayKey, @Field("base_url") String baseUrl, @Field("coupon_code") String couponCode, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_prices") String upsellPrices, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId, @Field("bharatstudy_teacher_id") String teacherId, @Field("is_address_present") String isAddressPresent, @Field("address") String address, @Field("city") String city, @Field("pincode") String pincode, @Field("state") String state, @Field("landmark") String landmark, @Field("quantity") String quantity, @Field("phone_number_2") String phoneNumber2, @Field("post_office") String postOffice, @Field("care_of") String careOf);

    /**
     * Fixed-path form on Test_Series. Its test_omr counterpart, getOmrTestAttemptWithUrls, takes a
     * parameter map instead of two named values.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(@Query("test_id") String testId, @Query("user_id") String userId);

    @GET
    Call<TestSeriesResponseModel> getTeacherPurchasedTestSeries(@Url String url, @Query("userid") int userId, @Query("bharatstudy_teacher_id") String teacherId);

    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getFolderCourseList(@Query("start") String start, @Query("exam_id") String examId);

    @GET
    Call<AllConceptsResponse> getAllConceptsByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Posts the same request model to get/search as search does, but reads the reply as the store
     * search model. The path prefix is get/ even though the verb is POST.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> searchStore(@Body SearchRequestModel request);

    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGoogleDriveCourseSubCategoriesByExam(@Query("exam") String exam);

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialUniqueCategories();

    /**
     * Form post for one set of watch values. bulkUpdateVideoWatchTime posts to a separate path
     * with a JSON body instead of form fields.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateVideoWatchTime(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("video_id") String videoId, @Field("ytFlag") String ytFlag, @Field("watch_time") String watchTime, @Field("current_position") String currentPosition, @Field("folder_wise_course") String folderWiseCourse);

    @GET("get/appsettings")
    Call<TilesResponse> getAppSettings();

    /**
     * marks is a double and is rendered through Double.toString, so a score of 42 goes out as
     * marks=42.0. getQuizRank, whose marks is an int, would send 42.
     */
    @GET
    Call<RankResponse> getTestRankByUrl(@Url String url, @Query("test_id") int testId, @Query("user_id") String userId, @Query("marks") double marks, @Query("test_series_id") String testSeriesId);

    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> params);

    /**
     * start is an int and is always sent, while userid and uniqueexam are Strings that drop out
     * when null.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start, @Query("userid") String userId, @Query("uniqueexam") String uniqueExam);

    /**
     * Same parameters as sendOtp on a different path. Both send the phone number as a query
     * parameter on a GET.
     */
    @GET("get/sendotpv2")
    Call<StatusResponseModel> sendOtpV2(@Query("phone") String phone, @Query("device_id") String deviceId);

    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSection(@QueryMap Map<String, String> params);

    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderCourses(@Query("parent_id") String parentId);

    /**
     * Three primitive ints are always sent. folder_wise_course is the only parameter here that can
     * be omitted. Fixed-path twin: getTestTitlesByCourseId.
     */
    @GET
    Call<TestTitleResponseModel> getCourseTestTitlesByUrl(@Url String url, @Query("start") int start, @Query("courseid") int courseId, @Query("userid") int userId, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairBytes(@Query("start") int start, @Query("language") String language);

    /**
     * All numbers are ints, so a score of 7 out of 10 sends marks=7 and max_marks=10 with no
     * fraction. getTestRank sends marks as a double instead.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(@Query("quiz_id") int quizId, @Query("user_id") String userId, @Query("marks") int marks, @Query("max_marks") int maxMarks);

    /**
     * Same path as getSliderCourseById, narrowed to a single id parameter and parsed into the
     * general course model.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseById(@Query("id") String id);

    /**
     * Shares get/course_by_teacher_id with getCoursesByTeacherId. The request is the same and only
     * the response model differs.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourses(@Query("teacher_id") String teacherId);

    /**
     * OMR counterpart of reattemptTest, but takes a free-form JsonObject body instead of the
     * reattempt model.
     */
    @POST("test_omr/reattempt_test")
    Call<CustomResponse> reattemptOmrTest(@Body JsonObject body);

    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNotesUniqueCategories();

    /**
     * Sends ten String form fields. image and audio are sent as text values, not file parts,
     * because the request is form-encoded rather than multipart.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(@Field("doubt") String doubt, @Field("exam_id") String examId, @Field("user_id") String userId, @Field("user_name") String userName, @Field("course_id") String courseId, @Field("teacher_id") String teacherId, @Field("image") String image, @Field("teacher_name") String teacherName, @Field("audio") String audio, @Field("folder_wise_course") String folderWiseCourse);

    @GET("get/sendotp")
    Call<StatusResponseModel> sendOtp(@Query("phone") String phone, @Query("device_id") String deviceId);

    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClasses(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") String commentId);

    /**
     * Parameters come only from the map. getPostsByUrl reads the same model from a caller-supplied
     * address.
     */
    @GET("get/getposts")
    Call<FeedResponseModel> getPosts(@QueryMap Map<String, String> params);

    /**
     * start is a primitive int and always sent. getLiveClasses reads the same model on another
     * path and also sends exam.
     */
    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassesV2(@Query("start") int start);

    /**
     * The response type is written fully qualified instead of imported, and it resolves to the
     * same model package as the others.
     */
    @GET("get/live_poll_leaderboard")
    Call<com.tornevo.core.model.PollLeaderboardResponse> getPollLeaderboard(@Query("liveid") String liveId);

    /**
     * Bare path config with no parameters. Like search and send, it carries no get/ or post/
     * prefix and resolves against the base URL of the Retrofit instance in use.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoConfig();

    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(@QueryMap Map<String, String> params);

    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(@Query("courseid") String courseId, @Query("userid") String userId);

    /**
     * Sends the JsonObject as the body unchanged, with the shape set entirely by the caller.
     */
    @POST("post/demo_leads")
    Call<CustomResponse> postDemoLeads(@Body JsonObject body);

    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getSubscriptionCourseList(@Query("folder_wise_course") String folderWiseCourse);

    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);

    /**
     * getTestSeries, getLiveTestSeries and getFreeTestSeries differ only by path. They share the
     * int start and the same response model.
     */
    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getFreeClassMaterialExamsList();

    /**
     * Sends no parameters, so every call produces the identical request.
     */
    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    /**
     * Reads the teacher list into the study pass model rather than the instructor model used by
     * getTeacherList.
     */
    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getTeacherListV2(@Query("start") String start);

    /**
     * marks is a double and is serialized as in getTestRankByUrl, so 42 becomes 42.0.
     * test_series_id drops out when null.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRank(@Query("test_id") int testId, @Query("user_id") String userId, @Query("marks") double marks, @Query("test_series_id") String testSeriesId);

    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedCourseClasses(@QueryMap Map<String, String> params);

    @GET
    Call<MyCourseStudyResponse> getAllSubjectsByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Both end-attempt paths return the same attempt model. This OMR one accepts a free-form
     * JsonObject, while endTestAttempt serializes a typed request model.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endOmrTestAttempt(@Body JsonObject body);

    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttempt(@Body UpdateTestAttemptRequestModel request);

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> params);

    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> params);

    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> params);

    @GET
    Call<CustomResponse> getHlsQualitiesByUrl(@Url String url, @Query("media_id") String mediaId);

    /**
     * Identical in parameters and response model to getTeacherTestSeries, differing only in method
     * name.
     */
    @GET
    Call<TestSeriesResponseModel> getTeacherTestSeriesList(@Url String url, @Query("start") int start, @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * Identifies the user by phone and device rather than by email as verifyOtp does. All four
     * values travel in the query string.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> verifyOtpWithoutUser(@Query("phone") String phone, @Query("otp") String otp, @Query("device_id") String deviceId, @Query("devicetoken") String deviceToken);

    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContentsV2(@QueryMap Map<String, String> params);

    /**
     * photo is a String field, so only text can be sent here, not a file part.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelp(@Field("email") String email, @Field("reason") String reason, @Field("phone") String phone, @Field("issue") String issue, @Field("username") String username, @Field("photo") String photo);

    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> bulkUpdateVideoWatchTime(@Body JsonObject body);

    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getDynamicTiles();

    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@Query("id") String id, @Query("userid") String userId);

    /**
     * Retrofit URL-encodes term by default, so spaces and symbols in a search need no escaping by
     * the caller.
     */
    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> searchTeacher(@Query("term") String term);

    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecial(@Query("start") String start);

    /**
     * The form fields come entirely from the map, so the caller sets the field names the server
     * receives. Null keys or values throw as in postOfflineTest.
     */
    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> signUp(@FieldMap Map<String, String> fields);

    @GET("get/productlist")
    Call<ProductResponse> getProductList(@Query("start") int start);

    /**
     * Address-supplied twin of getTestSeriesByCourseId, with the same four parameters.
     */
    @GET
    Call<CourseTestSeriesResponseModel> getCourseTestSeriesByUrl(@Url String url, @Query("start") int start, @Query("userid") String userId, @Query("courseid") String courseId, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);

    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> updateName(@Field("userid") String userId, @Field("name") String name);

    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> viewInstantDoubtAnswer(@Field("parent_id") String parentId, @Field("question_id") String questionId);

    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategoriesByExam(@Query("exam") String exam);

    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopicsFromLiveCourseClass(@QueryMap Map<String, String> params);

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getAllProductCategories();

    /**
     * test_id is an int here, while the OMR variant checkOmrTestAttempts passes its values through
     * a string map.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(@Query("test_id") int testId, @Query("user_id") String userId);

    @POST("post/update_video_rating")
    Call<CustomResponse> updateVideoRating(@Body JsonObject body);

    /**
     * Either String may be null, which omits it from the query, so a category-only lookup sends no
     * subcategory.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getProductsByCategoryAndSubCategory(@Query("category") String category, @Query("subcategory") String subCategory);

    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getMyCourseTeacherList(@Query("userid") String userId);

    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(@Query("start") int start, @Query("category") String category);

    /**
     * Same path as getMyCoursesByExam, which adds exam_id. Here exam_id is absent entirely.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourses(@Query("userid") String userId);

    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getPurchasedCourses(@Query("userid") String userId);

    /**
     * Both values are form fields. quota is a String, so the caller formats the number.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> updateYoutubeApiQuota(@Field("api") String api, @Field("quota") String quota);

    @GET
    Call<AllRecordResponse> getAllRecordsByUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Call<FeedResponseModel> getPostsByUrl(@Url String url, @QueryMap Map<String, String> params);

    @POST("post/item_access_requests")
    Call<StatusResponseModel> requestItemAccess(@Body ItemAccessRequestModel request);

    /**
     * One of the test_omr POSTs with a free-form JSON body. The payload shape is set entirely by
     * the caller.
     */
    @POST("test_omr/start_test")
    Call<CustomResponse> startOmrTest(@Body JsonObject body);

    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizUniqueExams();

    /**
     * Both values are primitive ints and always sent.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(@Query("start") int start, @Query("quizid") int quizId);

    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);

    /**
     * Sends four String fields, with the demo code in the body rather than the URL.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> verifyDemoRequest(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("democode") String demoCode);

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourseList();

    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userId);

    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(@Field("userid") String userId, @Field("app_category") String appCategory);

    /**
     * Same path and parameter as getTeacherPaidCourses. Only the response model differs.
     */
    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCoursesByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/cloningapps")
    Call<BlockedAppResponse> getBlockedApps();

    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> requestEmi(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("email") String email, @Field("phone") String phone, @Field("name") String name);

    /**
     * POST to a caller-supplied address with the same typed body as reattemptTest, so one method
     * can target whichever reattempt endpoint the caller names.
     */
    @POST
    Call<StatusResponseModel> reattemptTestByUrl(@Url String url, @Body ReattemptTestModel request);

    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subjectId);

    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getProductSubCategories(@Query("category") String category);

    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getOmrTestAttemptWithUrls(@QueryMap Map<String, String> params);

    /**
     * Four primitive ints are always sent, so a subject_id of 0 still appears as subject_id=0 in
     * the query.
     */
    @GET
    Call<TestTitleResponseModel> getTeacherTestTitlesByUrl(@Url String url, @Query("start") int start, @Query("testseriesid") int testSeriesId, @Query("userid") int userId, @Query("subject_id") int subjectId, @Query("bharatstudy_teacher_id") String teacherId);

    @GET
    Call<AllTopicResponse> getAllTopicsByUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedFolderCourses();

    /**
     * The query start=-1 is fixed inside the path, which Retrofit keeps. Every call sends it, and
     * callers cannot change it.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClasses();

    /**
     * Sends four String fields. coupon_code and folder_courses are omitted when null.
     */
    @FormUrlEncoded
    @POST("post/add_freecourse_in_purchases")
    Call<CustomResponse> addFreeCourseToPurchases(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("folder_courses") String folderCourses, @Field("coupon_code") String couponCode);

    @GET("get/telegram")
    Call<TelegramResponse> getTelegram(@Query("course_id") String courseId, @Query("item_type") String itemType);

    /**
     * One of three methods on get/courselist. This one adds exam_id as an int,
     * getCourseListByEndpoint adds endpoint and parses another model, and getCourseList sends no
     * parameters.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListByExam(@Query("exam_id") int examId);

    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Declared as Object, so with a Gson converter a JSON object arrives as a map, an array as a
     * list, and every number as a Double, so 5 is read as 5.0.
     */
    @GET
    Call<Object> fetchObjectByUrl(@Url String url);

    /**
     * Same request as searchYoutube plus pageToken. Passing null for pageToken omits it and yields
     * exactly the searchYoutube request.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubePage(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("pageToken") String pageToken, @Query("maxResults") int maxResults);

    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveCourseClassesByConcept(@QueryMap Map<String, String> params);

    /**
     * Same path as verifyOtp. The device and auth_type values are added to the query, and any null
     * among them is left out, so with all three null the request equals the one verifyOtp builds.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpWithDevice(@Query("useremail") String userEmail, @Query("otp") String otp, @Query("device_id") String deviceId, @Query("devicetoken") String deviceToken, @Query("auth_type") String authType);

    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String start);

    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourseList();

    /**
     * Sends the static authorize: false header plus a per-call X-Partner-Id header. A null
     * partnerId omits that header, and id goes into the query.
     */
    @GET
    @Headers({"authorize: false"})
    Call<JsonObject> getPartnerData(@Url String url, @Header("X-Partner-Id") String partnerId, @Query("id") String id);

    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel configuration);

    @GET
    Call<VideoDetailsResponseModel> getVideoDetailsByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * All six form fields are Strings. phone or email can be null and are then left out of the
     * body.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialLogin(@Field("name") String name, @Field("uid") String uid, @Field("mydeviceid") String deviceId, @Field("devicetoken") String deviceToken, @Field("phone") String phone, @Field("email") String email);

    /**
     * amount is a boxed Long, so it is sent as a whole number such as 49900 with no decimal point,
     * and a null drops the field. itemType and itemId are primitive and always sent.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> createTransaction(@Field("amount") Long amount, @Field("email") String email, @Field("name") String name, @Field("phone") String phone, @Field("item_type") int itemType, @Field("item_id") int itemId, @Field("teacher_id") String teacherId, @Field("coupon_code") String couponCode, @Field("client") String client);

    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExams();

    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> params);

    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();

    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterialByType(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType, @Field("phone") String phone);

    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> params);

    /**
     * The reply must be a top-level JSON array, read as a list, and an object at the top level
     * fails conversion. Carries the authorize: false header like getTestPaper.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<QuestionResponseModel>> getQuestions(@Url String url);

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassMaterialTopics(@QueryMap Map<String, String> params);

    /**
     * Shares post/createorderv2 with createExtendedOrder. This form sends upsell and teacher
     * fields, while the other sends is_extended and has no upsell fields, so the two requests
     * differ only in which fields they carry.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrder(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("refer_credits") String referCredits, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_prices") String upsellPrices, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId, @Field("bharatstudy_teacher_id") String teacherId);

    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") int testId);

    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassesByExamAndType(@QueryMap Map<String, String> params);

    /**
     * start is an int and always sent. The three String parameters drop out when null.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourseId(@Query("start") int start, @Query("userid") String userId, @Query("courseid") String courseId, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamsList();

    /**
     * start is a String here, unlike the many int start parameters, so null omits it.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(@Query("start") String start, @Query("user_id") String userId, @Query("course_id") String courseId);

    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourseList(@Query("start") String start);

    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacherId(@Query("teacher_id") String teacherId);

    @GET
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectsByUrl(@Url String url, @Query("testseries_id") String testSeriesId, @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * testTitleId is a boxed Integer, so null omits testtitleid from the query rather than sending
     * 0.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") Integer testTitleId);

    @GET
    Call<FolderCourseContentsResponseModel> getFolderContentsByUrl(@Url String url, @QueryMap Map<String, String> params);

    @POST("get/search")
    Call<SearchResponseModel> search(@Body SearchRequestModel request);

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConceptsFromLiveCourseClass(@QueryMap Map<String, String> params);

    /**
     * Sends image and audio as text fields, the same way addDoubt does.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment(@Field("doubt_id") String doubtId, @Field("comment") String comment, @Field("user_id") String userId, @Field("user_name") String userName, @Field("image") String image, @Field("audio") String audio);

    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCoursesByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/slider")
    Call<SliderResponse> getSlider(@Query("start") String start, @Query("userid") int userId);

    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> fetchVideoDetailsById(@QueryMap Map<String, String> params);

    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForResetPassword(@Query("useremail") String userEmail);

    /**
     * Address-supplied twin of getTestSeriesById that also sends bharatstudy_teacher_id. id is an
     * int and is always present.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getTeacherTestSeriesById(@Url String url, @Query("id") int id, @Query("folder_wise_course") String folderWiseCourse, @Query("bharatstudy_teacher_id") String teacherId);

    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> updateInstantDoubtViews(@Field("view_id") String viewId, @Field("engage_time") String engageTime, @Field("video_time") String videoTime);

    /**
     * Bare path send, resolved under the base URL of the Retrofit instance in use. The raw body
     * comes back unparsed, and the caller must close it to release the connection.
     */
    @POST("send")
    Call<ResponseBody> send(@Body JsonObject body);

    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> checkOmrTestAttempts(@QueryMap Map<String, String> params);

    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getCourseClassFreeContent(@QueryMap Map<String, String> params);

    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContents(@QueryMap Map<String, String> params);

    @GET
    Call<MpdDrmLinksResponse> getMpdDrmLinksByUrl(@Url String url, @QueryMap Map<String, String> params);

    @POST("api/password-protect-pdf2")
    @Streaming
    Call<ResponseBody> passwordProtectPdf(@Body JsonObject body);

    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> removeDoubt(@Field("doubt_id") String doubtId);

    /**
     * Declared with HashMap rather than Map, and every entry becomes a form field. updateProfileV3
     * posts the same kind of map to the v3 path.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap HashMap<String, String> fields);

    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@Query("userid") String userId, @Query("test_id") String testId);

    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);

    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@Query("current_folder_id") String currentFolderId);

    /**
     * Same path as getCourseList, with endpoint added and the reply read into the teacher paid
     * course model.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getCourseListByEndpoint(@Query("endpoint") String endpoint);

    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject body);

    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getMyCoursesByTeacherId(@Query("userid") String userId, @Query("bharatstudy_teacher_id") String teacherId);

    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getTimeTable(@QueryMap Map<String, String> params);

    @GET("get/sociallinkurl")
    Call<CustomResponse> getSocialLinks();

    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quizId);

    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel request);

    /**
     * Same parameters as getNotesList on a different path, read into a different list model.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getPdfNotesList(@Query("start") int start, @Query("category") String category);

    /**
     * Expects a top-level JSON array like getQuestions and carries the same static header.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<TestQuestionSolutionModel>> getTestSolutions(@Url String url);

    /**
     * Fixed-path twin of getCourseTestTitlesByUrl, with the same four parameters.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourseId(@Query("start") int start, @Query("courseid") int courseId, @Query("userid") int userId, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourseList(@Query("start") String start);

    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getFolderCourseById(@Query("id") String id);

    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@Query("start") int start);

    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(@Query("pincode") String pincode);

    /**
     * Serializes the token request model as the JSON body.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel request);

    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeCourseClasses(@QueryMap Map<String, String> params);

    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel request);

    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel request);

    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterialByExamSubjectTopic(@QueryMap Map<String, String> params);

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getMyDemoCourses(@Query("userid") String userId);

    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(@Query("quiz_title_id") String quizTitleId, @Query("userid") String userId);

    /**
     * Fixed-path form of reattemptTestByUrl, with the same model as the body.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel request);

    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileV3(@FieldMap HashMap<String, String> fields);

    /**
     * id is an int and always sent. folder_wise_course is omitted when null.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Query("id") int id, @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingCourseClasses(@Query("start") String start, @Query("courseid") String courseId);

    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(@Query("start") String start, @Query("doubt_id") String doubtId);

    /**
     * userId is a boxed Integer, so null omits userid and the request goes out with no user
     * parameter.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") Integer userId);

    /**
     * POST to a get/ path with a JSON body, read into the same search response model that search
     * uses.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> getEligibleItems(@Body EligibilityCalculatorModel request);

    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassesByConcept(@QueryMap Map<String, String> params);

    /**
     * itemId and itemType are ints and always sent, and the reply is read into the payment
     * response model.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeadsData(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("remarks") String remarks);

    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopUpSlider(@Query("start") int start, @Query("userid") String userId);

    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String examId);

    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingCourseClasses(@QueryMap Map<String, String> params);

    /**
     * category is an int here, so it is always sent, while getNotesList takes category as a
     * String.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(@Query("start") int start, @Query("category") int category);

    @GET
    Call<AllRecordResponse> getRecordListByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * courseId and time are boxed Integers, so a null omits each from the body.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postClassTimeTable(@Field("userid") String userId, @Field("courseid") Integer courseId, @Field("time") Integer time);

    /**
     * All four values are primitive ints and always sent, so passing 0 for subjectId still
     * produces subject_id=0.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitles(@Query("start") int start, @Query("testseriesid") int testSeriesId, @Query("userid") int userId, @Query("subject_id") int subjectId);

    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);

    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSection(@Query("test_title_id") int testTitleId);

    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByCourse(@Query("courseid") int courseId);

    /**
     * Read counterpart of postConfiguration, but the reply is parsed into a separate response
     * model.
     */
    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    /**
     * Same signature as getLiveUpcomingByUrl.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingListByUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCoursesByExam(@Query("userid") String userId, @Query("exam_id") int examId);

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getPdfNotesUniqueCategories();

    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject body);

    /**
     * Address-supplied twin of getTestTerms, with the same boxed Integer that is omitted when
     * null.
     */
    @GET
    Call<TestTermsResponse> getTestTermsByUrl(@Url String url, @Query("testtitleid") Integer testTitleId);

    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(@Query("start") String start);

    /**
     * Same path as createOrder. is_extended is sent as text and, like every String field here, is
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createExtendedOrder(@Field("userid") String userId, @Field("itemid") int itemId, @Field("itemtype") int itemType, @Field("coupon_code") String couponCode, @Field("refer_credits") String referCredits, @Field("is_studymaterial_selected") String isStudyMaterialSelected, @Field("is_book_selected") String isBookSelected, @Field("is_extended") String isExtended, @Field("pricing_plan_id") String pricingPlanId);

    /**
     * answer is a single String field, so the caller must pack all answers into text before the
     * call.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizAttempt(@Field("userid") String userId, @Field("quizid") String quizId, @Field("answer") String answer);

    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("testseries_id") String testSeriesId);

    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGoogleDriveCourseCategories();

    /**
     * Differs from getLiveClassesV2 in its path and in the extra exam parameter, which is omitted
     * when null.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClasses(@Query("start") int start, @Query("exam") String exam);

    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesByUrl(@Url String url, @Query("start") int start);

    @GET("get/courselist")
    Call<CourseResponseModel> getCourseList();

    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getOfflineCenterCourses(@Query("zoomcategory") String zoomCategory);

    /**
     * Sends the same five values as postWatchVideo, but as a GET query instead of a form body.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> canViewVideo(@Query("user_id") String userId, @Query("course_id") String courseId, @Query("live_course_id") String liveCourseId, @Query("ytFlag") String ytFlag, @Query("folder_wise_course") String folderWiseCourse);

    /**
     * Identical in signature to getAllRecordsByUrl and getRecordListByUrl.
     */
    @GET
    Call<AllRecordResponse> getRecordPageByUrl(@Url String url, @QueryMap Map<String, String> params);

    /** Reads the JSON array at a full address given by the server (e.g. an OMR test's solution file). */
    @GET
    Call<com.google.gson.JsonArray> fetchDynamicUrl(@Url String url);
}
