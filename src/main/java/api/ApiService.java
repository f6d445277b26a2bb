/*
 * Declares, as Retrofit annotations on one interface, the HTTP endpoints a client calls for
 * listings (lease, wanted, recruit, apply, sell and buy cars, transport), favorites, the user's
 * own releases, drivers, equipment, bookkeeping, notifications, live video and accounts. Callers
 * get the implementation from getInstance, call a method to get a Call, then execute or enqueue
 * it; nothing goes over the network before that. Most methods take one pre-serialized JSON string,
 * sent as the jsondata query parameter, and expect a BaseResponse wrapper whose type argument
 * picks the payload model. postToUrl and getWeather take a full URL per call, three methods upload
 * multipart files, and several take no input at all. Many server paths are declared more than once
 * with different response models, so the method chosen decides how the reply is parsed.
 */
package api;

import com.garlatro.mmmanager.accounttools.entity.AccountRecordListEntity;
import com.garlatro.mmmanager.accounttools.entity.AddressBookListEntity;
import com.garlatro.mmmanager.accounttools.entity.InOutDetailInfoEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceListEntity;
import com.garlatro.mmmanager.accounttools.entity.StatisticsRecordListEntity;
import com.garlatro.mmmanager.accounttools.entity.UseDeviceAmountEntity;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeListEntity;
import com.garlatro.mmmanager.collection.entity.GoodsListResponse;
import com.garlatro.mmmanager.collection.entity.MineBuyListEntity;
import com.garlatro.mmmanager.collection.entity.MineLeaseListEntity;
import com.garlatro.mmmanager.collection.entity.MineWantedListEntity;
import com.garlatro.mmmanager.device.entity.DeviceInfoEntity;
import com.garlatro.mmmanager.device.entity.DeviceListInfoEntity;
import com.garlatro.mmmanager.device.entity.DriverDetailEntity;
import com.garlatro.mmmanager.device.entity.DriverIdEntity;
import com.garlatro.mmmanager.device.entity.DriverManageListEntity;
import com.garlatro.mmmanager.faultcode.FaultCodeBrandResponse;
import com.garlatro.mmmanager.faultcode.FaultInfoResponse;
import com.garlatro.mmmanager.filter.entity.DbResponse;
import com.garlatro.mmmanager.filter.entity.ExperienceResponse;
import com.garlatro.mmmanager.filter.entity.FilterResponse;
import com.garlatro.mmmanager.filter.entity.LeasePriceResponse;
import com.garlatro.mmmanager.filter.entity.SortResponse;
import com.garlatro.mmmanager.form.entity.EquipmentList;
import com.garlatro.mmmanager.form.entity.FormResponse;
import com.garlatro.mmmanager.homepage.home.entity.HomeIndexResponse;
import com.garlatro.mmmanager.homepage.lease.entity.LeaseDetailBean;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.homepage.lease.entity.WantedDetailEntity;
import com.garlatro.mmmanager.homepage.search.entity.SearchListEntity;
import com.garlatro.mmmanager.homepage.search.entity.SearchListMoreEntity;
import com.garlatro.mmmanager.im.eneity.ExchangeDetailEntity;
import com.garlatro.mmmanager.im.eneity.InteractionResponse;
import com.garlatro.mmmanager.im.eneity.MessageCenterResponse;
import com.garlatro.mmmanager.im.eneity.RecommendEntity;
import com.garlatro.mmmanager.im.eneity.SystemMessageResponse;
import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitInfoEntity;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.live.entity.liveCoverEntity;
import com.garlatro.mmmanager.live.entity.liveRoomEntity;
import com.garlatro.mmmanager.mine.follow.entity.FollowEntity;
import com.garlatro.mmmanager.mine.homepage.entity.UserCenterInfo;
import com.garlatro.mmmanager.mine.homepage.entity.UserDynamicInfo;
import com.garlatro.mmmanager.mine.homepage.entity.UserInfo;
import com.garlatro.mmmanager.mine.minepublish.entity.BuyCarDetailResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.mine.other.entity.MineAddressModel;
import com.garlatro.mmmanager.mine.setting.entity.AvatarEntity;
import com.garlatro.mmmanager.mine.setting.entity.CloudAuthTokenEntity;
import com.garlatro.mmmanager.mine.setting.entity.UserInfoEntity;
import com.garlatro.mmmanager.model.response.CheckNicknameResponse;
import com.garlatro.mmmanager.model.response.CheckTokenResponse;
import com.garlatro.mmmanager.model.response.DeviceEditDetailResponse;
import com.garlatro.mmmanager.model.response.DeviceHistoryFixResponse;
import com.garlatro.mmmanager.model.response.DeviceHistoryMaintainResponse;
import com.garlatro.mmmanager.model.response.DeviceHistoryRentResponse;
import com.garlatro.mmmanager.model.response.DeviceHistorySellResponse;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.mmmanager.model.response.HomeBannerResponse;
import com.garlatro.mmmanager.model.response.HomeBorrowResponse;
import com.garlatro.mmmanager.model.response.HomeLeaseResponse;
import com.garlatro.mmmanager.model.response.IMTokenResponse;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.model.response.LeaseNumsResponse;
import com.garlatro.mmmanager.model.response.LeaseServiceResponse;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.model.response.MainWeatherResponse;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.model.response.NormalBrandResponse;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;
import com.garlatro.mmmanager.model.response.PhoneNumberResponse;
import com.garlatro.mmmanager.model.response.ThirdBindInfoResponse;
import com.garlatro.mmmanager.model.response.UserInfoResponse;
import com.garlatro.mmmanager.usedcar.sell.entity.DeviceDetailsEntity;
import com.garlatro.mmmanager.usedcar.sell.entity.DriverDetailListEntity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.mmmanager.video.entity.LiveResponse;
import com.garlatro.mmmanager.video.entity.LiveStatus;
import com.garlatro.mmmanager.video.entity.PlayBackListResponse;
import com.garlatro.mmmanager.video.entity.TokenEntity;
import com.garlatro.mmmanager.video.entity.VideoInfo;
import com.garlatro.mmmanager.video.entity.VideoResponse;
import com.garlatro.mmmanager.youzan.YouZanEntity;
import com.garlatro.response.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The interface holds no state and every endpoint method is abstract. Each Call it returns
 * describes one request and can run only once: executing it a second time throws, so clone it to
 * retry.
 */
public interface ApiService {

    /**
     * The service instance built by RetrofitClient.
     */
    static ApiService getInstance() {
        // Delegates to RetrofitClient.getApi(), so the base URL and the converters every endpoint
        // below depends on come from there. The relative paths in this interface only become full
        // URLs against that base URL.
        return RetrofitClient.getApi();
    }
    /**
     * This is the usual shape in this interface: a POST whose only input is jsondata. Retrofit
     * URL-encodes the string into the query string and sends an empty request body. A null
     * jsonData drops the parameter instead of sending the text "null".
     */
    @POST("/app/v1/appaction/getareaslist")
    Call<BaseResponse<EquipmentAddressResponse>> getEquipmentAddressList(@Query("jsondata") String jsonData);

    /**
     * The path and the response model both differ from getEquipmentAddressList (address/ versus
     * appaction/), so the two area lists parse into separate models and cannot be swapped.
     */
    @POST("/app/v1/address/getareasList")
    Call<BaseResponse<NormalCityAreaResponse>> getNormalCityAreas(@Query("jsondata") String jsonData);

    /**
     * Recruit and apply lists share RecruitListEntity, here and in getApplyList. Any field change
     * to that model affects both endpoints and the favorites, releases and messages methods that
     * reuse it.
     */
    @POST("/app/v1/recruit/index")
    Call<BaseResponse<RecruitListEntity>> getRecruitList(@Query("jsondata") String jsonData);

    @POST("/app/v1/recruit/detail")
    Call<BaseResponse<RecruitInfoEntity>> getRecruitDetail(@Query("jsondata") String jsonData);

    /**
     * This has the same response model as getRecruitList, but the path is /app/v1/apply. Only the
     * path tells the two lists apart.
     */
    @POST("/app/v1/apply")
    Call<BaseResponse<RecruitListEntity>> getApplyList(@Query("jsondata") String jsonData);

    /**
     * This shares RecruitInfoEntity with getRecruitDetail, so one detail model serves both recruit
     * and apply pages.
     */
    @POST("/app/v1/apply/detail")
    Call<BaseResponse<RecruitInfoEntity>> getApplyDetail(@Query("jsondata") String jsonData);

    /**
     * The wanted list parses into WantItemEntity. getWantedReleases and getWantedMessages reuse
     * the same model for their replies.
     */
    @POST("/app/v1/wanted")
    Call<BaseResponse<WantItemEntity>> getWantedList(@Query("jsondata") String jsonData);

    /**
     * There is no leading slash, so Retrofit resolves this path against the base URL's own path
     * rather than the host root. It reaches the same route as a slash-prefixed path only when the
     * base URL's path is just "/".
     */
    @POST("app/v1/lease/index")
    Call<BaseResponse<LeaseListResponse>> getLeaseList(@Query("jsondata") String jsonData);

    /**
     * This endpoint returns WantedDetailEntity. The wanted list and its detail use separate
     * models, so a field added to one is not seen in the other.
     */
    @POST("/app/v1/wanted/detail")
    Call<BaseResponse<WantedDetailEntity>> getWantedDetail(@Query("jsondata") String jsonData);

    /**
     * Each favorite add/remove call is declared with the raw BaseResponse. The call gets the
     * wrapper but no typed payload, so callers can only read what the raw type exposes.
     */
    @POST("/app/v1/wanted/addfavorites")
    Call<BaseResponse> addWantedFavorite(@Query("jsondata") String jsonData);

    /**
     * This is the removal half of the wanted favorite pair. Its path ends in delfavorites, while
     * cancelFavorite further down uses favorites/cancelfav.
     */
    @POST("/app/v1/wanted/delfavorites")
    Call<BaseResponse> removeWantedFavorite(@Query("jsondata") String jsonData);

    /**
     * Lease favorites have their own add/remove paths under lease/. They follow the same
     * raw-BaseResponse pattern as the wanted pair.
     */
    @POST("/app/v1/lease/addfavorites")
    Call<BaseResponse> addLeaseFavorite(@Query("jsondata") String jsonData);

    @POST("/app/v1/lease/delfavorites")
    Call<BaseResponse> removeLeaseFavorite(@Query("jsondata") String jsonData);

    /**
     * The lease detail sits under the v1-8-2 segment while getLeaseList stays under v1. Moving one
     * endpoint to another version does not move the other.
     */
    @POST("/app/v1-8-2/lease/detail")
    Call<BaseResponse<LeaseDetailBean>> getLeaseDetail(@Query("jsondata") String jsonData);

    /**
     * This is a generic cancel under favorites/ rather than under a listing kind. Which item it
     * cancels depends only on what the jsondata names.
     */
    @POST("/app/v1/favorites/cancelfav")
    Call<BaseResponse> cancelFavorite(@Query("jsondata") String jsonData);

    /**
     * Apply favorites get their own add/remove pair, parallel to the recruit pair that follows.
     */
    @POST("/app/v1/apply/addfavorites")
    Call<BaseResponse> addApplyFavorite(@Query("jsondata") String jsonData);

    @POST("/app/v1/apply/delfavorites")
    Call<BaseResponse> removeApplyFavorite(@Query("jsondata") String jsonData);

    @POST("/app/v1/recruit/addfavorites")
    Call<BaseResponse> addRecruitFavorite(@Query("jsondata") String jsonData);

    @POST("/app/v1/recruit/delfavorites")
    Call<BaseResponse> removeRecruitFavorite(@Query("jsondata") String jsonData);

    /**
     * Two versions of equipment/add coexist. Both return BaseResponse<Object>, so any payload
     * stays untyped and callers can rely only on the wrapper.
     */
    @POST("/app/v1-8-1/equipment/add")
    Call<BaseResponse<Object>> addEquipmentV181(@Query("jsondata") String jsonData);

    /**
     * This is the v1-9-0 twin of addEquipmentV181. It has the same signature, so the two are told
     * apart only by the path segment.
     */
    @POST("/app/v1-9-0/equipment/add")
    Call<BaseResponse<Object>> addEquipmentV190(@Query("jsondata") String jsonData);

    /**
     * Unlike the add pair, the two detail versions parse into different models:
     * DeviceEditDetailResponse here and DeviceInfoEntity for v1-9-0. Switching the version also
     * switches the model callers must read.
     */
    @POST("/app/v1-8-1/equipment/detail")
    Call<BaseResponse<DeviceEditDetailResponse>> getEquipmentDetailV181(@Query("jsondata") String jsonData);

    @POST("/app/v1-9-0/equipment/detail")
    Call<BaseResponse<DeviceInfoEntity>> getEquipmentDetailV190(@Query("jsondata") String jsonData);

    /**
     * Delete exists only under v1-9-0. There is no v1-8-1 counterpart in this interface.
     */
    @POST("/app/v1-9-0/equipment/delete")
    Call<BaseResponse<Object>> deleteEquipmentV190(@Query("jsondata") String jsonData);

    /**
     * equipment/history is declared four times: here, getFixHistory, getRentHistory and
     * getSellHistory. Only the response model differs, so the jsondata must ask for the kind of
     * history whose shape matches the method used.
     */
    @POST("/app/v1/equipment/history")
    Call<BaseResponse<DeviceHistoryMaintainResponse>> getMaintainHistory(@Query("jsondata") String jsonData);

    /**
     * This has the same path and verb as getMaintainHistory. The reply is parsed as
     * DeviceHistoryFixResponse instead.
     */
    @POST("/app/v1/equipment/history")
    Call<BaseResponse<DeviceHistoryFixResponse>> getFixHistory(@Query("jsondata") String jsonData);

    /**
     * This method has no parameters. The POST goes out with an empty body and no jsondata query.
     */
    @POST("/app/v1/welcome/getbannerlist")
    Call<BaseResponse<HomeBannerResponse>> getHomeBanners();

    /**
     * It shares the sendmcode path with sendResetCode. This one declares the raw BaseResponse, the
     * other BaseResponse<Object>; the request sent is otherwise identical.
     */
    @POST("/app/v1/appaction/sendmcode")
    Call<BaseResponse> sendVerifyCode(@Query("jsondata") String jsonData);

    @POST
    Call<BaseResponse<Object>> postToUrl(@Url String url, @Body String jsonData);

    @Multipart
    @POST("/app/v1/account/avatar")
    Call<BaseResponse<AvatarEntity>> uploadAvatar(@Query("jsondata") String jsonData, @Part MultipartBody.Part file);

    /**
     * The two file parts are written in parameter order, file1 before file2. Retrofit skips a part
     * whose argument is null, so passing only one file sends a single part.
     */
    @Multipart
    @POST("/app/v1/prove/index")
    Call<BaseResponse<Object>> uploadProve(@Query("jsondata") String jsonData, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2);

    /**
     * Store favorites have only a removal method in this interface.
     */
    @POST("/app/v1/store/delfavorites")
    Call<BaseResponse> removeStoreFavorite(@Query("jsondata") String jsonData);

    /**
     * Six methods share favorites/index: lease, wanted, recruit, sell car, buy and goods. They
     * differ only in the declared model, so the jsondata must request the category that model can
     * parse.
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<MineLeaseListEntity>> getLeaseFavorites(@Query("jsondata") String jsonData);

    /**
     * Same path as getLeaseFavorites; the reply is read as MineWantedListEntity.
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<MineWantedListEntity>> getWantedFavorites(@Query("jsondata") String jsonData);

    /**
     * Same path again; this one reuses the shared RecruitListEntity model.
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<RecruitListEntity>> getRecruitFavorites(@Query("jsondata") String jsonData);

    @POST("/app/v1/favorites/index")
    Call<BaseResponse<ReleaseSellCarEntity>> getSellCarFavorites(@Query("jsondata") String jsonData);

    @POST("/app/v1/favorites/index")
    Call<BaseResponse<MineBuyListEntity>> getBuyFavorites(@Query("jsondata") String jsonData);

    /**
     * Lease and sell-car releases have dedicated v1-8-2 list paths. Wanted, recruit, apply and buy
     * releases all go through release/index.
     */
    @POST("/app/v1-8-2/release/leaseList")
    Call<BaseResponse<LeaseListResponse>> getLeaseReleases(@Query("jsondata") String jsonData);

    /**
     * release/index is declared four times (wanted, recruit, apply, buy). As with favorites, the
     * jsondata decides which category comes back.
     */
    @POST("/app/v1/release/index")
    Call<BaseResponse<WantItemEntity>> getWantedReleases(@Query("jsondata") String jsonData);

    @POST("/app/v1/release/index")
    Call<BaseResponse<RecruitListEntity>> getRecruitReleases(@Query("jsondata") String jsonData);

    /**
     * This one matches getRecruitReleases exactly in path and type. Only the jsondata the caller
     * builds separates apply from recruit.
     */
    @POST("/app/v1/release/index")
    Call<BaseResponse<RecruitListEntity>> getApplyReleases(@Query("jsondata") String jsonData);

    @POST("/app/v1-8-2/release/sellList")
    Call<BaseResponse<ReleaseSellCarEntity>> getSellCarReleases(@Query("jsondata") String jsonData);

    /**
     * release/refresh is declared four times: here, refreshReleaseItem, confirmReleaseRefresh and
     * refreshBuyRelease. They differ only in the leading slash and in a raw versus Object payload.
     */
    @POST("app/v1/release/refresh")
    Call<BaseResponse> refreshRelease(@Query("jsondata") String jsonData);

    /**
     * release/delinformation is likewise declared four times, mixing slash-prefixed and relative
     * forms and raw and Object payloads.
     */
    @POST("app/v1/release/delinformation")
    Call<BaseResponse> deleteRelease(@Query("jsondata") String jsonData);

    /**
     * The soldout and soldup calls have raw-typed versions here and BaseResponse<Object> versions
     * (confirmReleaseSoldOut, confirmReleaseSoldUp) further down.
     */
    @POST("/app/v1/release/soldout")
    Call<BaseResponse> markReleaseSoldOut(@Query("jsondata") String jsonData);

    @POST("/app/v1/release/soldup")
    Call<BaseResponse> markReleaseSoldUp(@Query("jsondata") String jsonData);

    @POST("/app/v1/release/delinformation")
    Call<BaseResponse> deleteReleaseInformation(@Query("jsondata") String jsonData);

    @POST("/app/v1/release/refresh")
    Call<BaseResponse> refreshReleaseItem(@Query("jsondata") String jsonData);

    /**
     * The filter database has its own appaction path, separate from getscreendate.
     */
    @POST("/app/v1/appaction/getDatabase")
    Call<BaseResponse<DbResponse>> getFilterDatabase(@Query("jsondata") String jsonData);

    /**
     * appaction/getscreendate is declared four times, with the Experience, Filter and Sort models.
     * getFilterScreenData and getFilterOptions match exactly in path and type.
     */
    @POST("/app/v1/appaction/getscreendate")
    Call<BaseResponse<ExperienceResponse>> getExperienceScreenData(@Query("jsondata") String jsonData);

    @POST("/app/v1/appaction/getscreendate")
    Call<BaseResponse<FilterResponse>> getFilterScreenData(@Query("jsondata") String jsonData);

    @POST("/app/v1/appaction/getscreendate")
    Call<BaseResponse<SortResponse>> getSortScreenData(@Query("jsondata") String jsonData);

    @POST("/app/v1/appaction/getscreendate")
    Call<BaseResponse<FilterResponse>> getFilterOptions(@Query("jsondata") String jsonData);

    /**
     * This is the only path under app/common instead of a versioned app/v… segment.
     */
    @POST("/app/common/expection/feedback")
    Call<BaseResponse> submitFeedback(@Query("jsondata") String jsonData);

    /**
     * This token comes from the rongim route. The live section has its own getImToken path that
     * returns TokenEntity instead.
     */
    @POST("/app/v1/rongim/getToken")
    Call<BaseResponse<IMTokenResponse>> getImToken(@Query("jsondata") String jsonData);

    /**
     * Compare getUserProfile: that call uses account/getuserinfo and parses into UserInfo. This
     * appaction route parses into UserInfoResponse.
     */
    @POST("app/v1/appaction/getuserInfo")
    Call<BaseResponse<UserInfoResponse>> getUserInfo(@Query("jsondata") String jsonData);

    /**
     * This is a GET with a full per-call URL and no jsondata. The result is MainWeatherResponse
     * itself, without the BaseResponse wrapper, so the reply's top-level JSON must match that
     * model.
     */
    @GET
    Call<MainWeatherResponse> getWeather(@Url String url);

    /**
     * This is the third equipment/history variant, parsed as DeviceHistoryRentResponse.
     */
    @POST("/app/v1/equipment/history")
    Call<BaseResponse<DeviceHistoryRentResponse>> getRentHistory(@Query("jsondata") String jsonData);

    @POST("/app/v1/equipment/history")
    Call<BaseResponse<DeviceHistorySellResponse>> getSellHistory(@Query("jsondata") String jsonData);

    /**
     * Both driver lists, this one and the equipment-scoped getEquipmentDriverList, parse into
     * DriverManageListEntity.
     */
    @POST("/app/v1/driver/index")
    Call<BaseResponse<DriverManageListEntity>> getDriverList(@Query("jsondata") String jsonData);

    @POST("/app/v1/equipment/getdriverlist")
    Call<BaseResponse<DriverManageListEntity>> getEquipmentDriverList(@Query("jsondata") String jsonData);

    /**
     * Adding a driver returns a DriverIdEntity payload, unlike editDriver, which declares only the
     * raw BaseResponse.
     */
    @POST("/app/v1/driver/add")
    Call<BaseResponse<DriverIdEntity>> addDriver(@Query("jsondata") String jsonData);

    /**
     * This path has no leading slash, unlike its driver/ neighbours, so it resolves relative to
     * the base URL's path.
     */
    @POST("app/v1/driver/addrelevance")
    Call<BaseResponse> bindDriverToEquipment(@Query("jsondata") String jsonData);

    /**
     * The driver's equipment and the driver's detail both parse into DriverDetailEntity.
     */
    @POST("/app/v1/driver/getequipment")
    Call<BaseResponse<DriverDetailEntity>> getDriverEquipment(@Query("jsondata") String jsonData);

    @POST("/app/v1/driver/edit")
    Call<BaseResponse> editDriver(@Query("jsondata") String jsonData);

    @POST("/app/v1/driver/detail")
    Call<BaseResponse<DriverDetailEntity>> getDriverDetail(@Query("jsondata") String jsonData);

    /**
     * relieve and delete are separate driver routes, and both return the raw BaseResponse.
     */
    @POST("/app/v1/driver/relieve")
    Call<BaseResponse> relieveDriver(@Query("jsondata") String jsonData);

    @POST("/app/v1/driver/delete")
    Call<BaseResponse> deleteDriver(@Query("jsondata") String jsonData);

    /**
     * All sellcars routes here omit the leading slash and resolve relative to the base URL path.
     */
    @POST("app/v1/sellcars/getmachineinfo")
    Call<BaseResponse<DeviceDetailsEntity>> getSellCarMachineInfo(@Query("jsondata") String jsonData);

    @POST("app/v1/report/create")
    Call<BaseResponse> createReport(@Query("jsondata") String jsonData);

    @POST("app/v1/equipment/sellcarsequipment")
    Call<BaseResponse> linkSellCarEquipment(@Query("jsondata") String jsonData);

    @POST("app/v1/sellcars/index")
    Call<BaseResponse<ReleaseSellCarEntity>> getSellCarList(@Query("jsondata") String jsonData);

    /**
     * The sell-car detail uses v1-8-2 but reuses ReleaseSellCarEntity, the same model as the
     * sell-car list and favorites.
     */
    @POST("app/v1-8-2/sellcars/detail")
    Call<BaseResponse<ReleaseSellCarEntity>> getSellCarDetail(@Query("jsondata") String jsonData);

    @POST("app/v1/sellcars/editprice")
    Call<BaseResponse> editSellCarPrice(@Query("jsondata") String jsonData);

    /**
     * The user's own sell-car and buy-car releases come back as FormResponse rather than list
     * models.
     */
    @POST("app/v1/sellcars/myrelease")
    Call<BaseResponse<FormResponse>> getMySellCarReleases(@Query("jsondata") String jsonData);

    @POST("app/v1/buycars/myrelease")
    Call<BaseResponse<FormResponse>> getMyBuyCarReleases(@Query("jsondata") String jsonData);

    /**
     * The four edit-form routes (recruit, apply, lease, wanted) all return FormResponse, as do the
     * getform routes below.
     */
    @POST("app/v1/release/editrecruit")
    Call<BaseResponse<FormResponse>> getEditRecruitForm(@Query("jsondata") String jsonData);

    @POST("app/v1/release/editapply")
    Call<BaseResponse<FormResponse>> getEditApplyForm(@Query("jsondata") String jsonData);

    @POST("app/v1/release/editlease")
    Call<BaseResponse<FormResponse>> getEditLeaseForm(@Query("jsondata") String jsonData);

    @POST("app/v1/release/editwanted")
    Call<BaseResponse<FormResponse>> getEditWantedForm(@Query("jsondata") String jsonData);

    /**
     * Sell-car favorites return raw BaseResponse. The buy-car pair further down declares
     * BaseResponse<Object> instead.
     */
    @POST("app/v1/sellcars/addfavorites")
    Call<BaseResponse> addSellCarFavorite(@Query("jsondata") String jsonData);

    @POST("app/v1/sellcars/delfavorites")
    Call<BaseResponse> removeSellCarFavorite(@Query("jsondata") String jsonData);

    /**
     * This is the sixth favorites/index variant, parsed as GoodsListResponse.
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<GoodsListResponse>> getGoodsFavorites(@Query("jsondata") String jsonData);

    /**
     * Like getHomeBanners, this takes no jsondata.
     */
    @POST("/app/v1/welcome/gethomeleasein")
    Call<BaseResponse<HomeBorrowResponse>> getHomeLeaseIn();

    @POST("/app/v1/regist/toregist")
    Call<BaseResponse<Object>> registerAccount(@Query("jsondata") String jsonData);

    /**
     * This upload follows the uploadAvatar pattern: jsondata in the query, one self-named part in
     * the body, and a reply parsed into liveCoverEntity.
     */
    @Multipart
    @POST("app/v1/live/liveCoverUpload")
    Call<BaseResponse<liveCoverEntity>> uploadLiveCover(@Query("jsondata") String jsonData, @Part MultipartBody.Part file);

    @POST("app/v1/appaction/getequipment")
    Call<BaseResponse<EquipmentList>> getEquipmentList(@Query("jsondata") String jsonData);

    /**
     * The message list and the six getMsgInfoList variants that follow parse into unrelated
     * models.
     */
    @POST("app/v1/notification/getMsgList")
    Call<BaseResponse<RecommendEntity>> getMessageList(@Query("jsondata") String jsonData);

    /**
     * getMsgInfoList is declared six times (lease, wanted, recruit, apply, sell car, buy). The
     * jsondata must name the category whose model the chosen method expects.
     */
    @POST("app/v1/notification/getMsgInfoList")
    Call<BaseResponse<LeaseListResponse>> getLeaseMessages(@Query("jsondata") String jsonData);

    @POST("app/v1/notification/getMsgInfoList")
    Call<BaseResponse<WantItemEntity>> getWantedMessages(@Query("jsondata") String jsonData);

    @POST("app/v1/notification/getMsgInfoList")
    Call<BaseResponse<RecruitListEntity>> getRecruitMessages(@Query("jsondata") String jsonData);

    @POST("app/v1/notification/getMsgInfoList")
    Call<BaseResponse<RecruitListEntity>> getApplyMessages(@Query("jsondata") String jsonData);

    @POST("app/v1/notification/getMsgInfoList")
    Call<BaseResponse<ReleaseSellCarEntity>> getSellCarMessages(@Query("jsondata") String jsonData);

    @POST("app/v1/notification/getMsgInfoList")
    Call<BaseResponse<ReleaseBuyResponse>> getBuyMessages(@Query("jsondata") String jsonData);

    /**
     * Marking a notification read is declared with ReleaseBuyResponse as its payload model.
     */
    @POST("app/v1/notification/readNotification")
    Call<BaseResponse<ReleaseBuyResponse>> markNotificationRead(@Query("jsondata") String jsonData);

    /**
     * The user's dynamics come from account/getuserdynamic. deleteUserDynamic removes one through
     * a separate route.
     */
    @POST("app/v1/account/getuserdynamic")
    Call<BaseResponse<UserDynamicInfo>> getUserDynamics(@Query("jsondata") String jsonData);

    @POST("app/v1/notice/index")
    Call<BaseResponse<SystemMessageResponse>> getSystemNotices(@Query("jsondata") String jsonData);

    /**
     * The message center and system notices use the notice/ prefix, not notification/.
     */
    @POST("app/v1/notice/center")
    Call<BaseResponse<MessageCenterResponse>> getMessageCenter(@Query("jsondata") String jsonData);

    @POST("/app/v1/account/getusercenter")
    Call<BaseResponse<UserCenterInfo>> getUserCenter(@Query("jsondata") String jsonData);

    @POST("/app/v1/account/getuserinfo")
    Call<BaseResponse<UserInfo>> getUserProfile(@Query("jsondata") String jsonData);

    @POST("/app/v1/account/deluserdynamic")
    Call<BaseResponse> deleteUserDynamic(@Query("jsondata") String jsonData);

    /**
     * This login check returns CheckTokenResponse.
     */
    @POST("app/v1/appaction/chkLogin")
    Call<BaseResponse<CheckTokenResponse>> checkLogin(@Query("jsondata") String jsonData);

    /**
     * This is the only route under a v2-0-0 segment.
     */
    @POST("/app/v2-0-0/micall/get")
    Call<BaseResponse<PhoneNumberResponse>> getPhoneNumber(@Query("jsondata") String jsonData);

    @POST("app/v1/call/getAll")
    Call<BaseResponse<PhoneNumberResponse>> getAllCalls(@Query("jsondata") String jsonData);

    /**
     * The YouZan login returns YouZanEntity. The logout and initToken routes are declared further
     * down.
     */
    @POST("/app/v1/youzan/login")
    Call<BaseResponse<YouZanEntity>> loginYouZan(@Query("jsondata") String jsonData);

    /**
     * The search results and the "more" page parse into different models, SearchListEntity and
     * SearchListMoreEntity.
     */
    @POST("app/v1/search")
    Call<BaseResponse<SearchListEntity>> searchItems(@Query("jsondata") String jsonData);

    @POST("app/v1/search/lists")
    Call<BaseResponse<SearchListMoreEntity>> searchItemsMore(@Query("jsondata") String jsonData);

    /**
     * The follow and fans lists share FollowEntity.
     */
    @POST("app/v1/follow/followList")
    Call<BaseResponse<FollowEntity>> getFollowList(@Query("jsondata") String jsonData);

    @POST("app/v1/follow/fansList")
    Call<BaseResponse<FollowEntity>> getFansList(@Query("jsondata") String jsonData);

    /**
     * Follow add and delete return raw BaseResponse.
     */
    @POST("app/v1/follow/add")
    Call<BaseResponse> addFollow(@Query("jsondata") String jsonData);

    @POST("app/v1/follow/del")
    Call<BaseResponse> removeFollow(@Query("jsondata") String jsonData);

    @POST("app/v1/notification/followList")
    Call<BaseResponse<InteractionResponse>> getFollowNotifications(@Query("jsondata") String jsonData);

    /**
     * Each listing kind pairs a getform route that returns FormResponse with a release route that
     * returns BaseResponse<Object>.
     */
    @POST("app/v1/sellcars/getform")
    Call<BaseResponse<FormResponse>> getSellCarForm(@Query("jsondata") String jsonData);

    @POST("app/v1/sellcars/release")
    Call<BaseResponse<Object>> releaseSellCar(@Query("jsondata") String jsonData);

    @POST("app/v1/buycars/getform")
    Call<BaseResponse<FormResponse>> getBuyCarForm(@Query("jsondata") String jsonData);

    @POST("app/v1/buycars/release")
    Call<BaseResponse<Object>> releaseBuyCar(@Query("jsondata") String jsonData);

    @POST("app/v1/apply/getform")
    Call<BaseResponse<FormResponse>> getApplyForm(@Query("jsondata") String jsonData);

    @POST("app/v1/apply/release")
    Call<BaseResponse<Object>> releaseApply(@Query("jsondata") String jsonData);

    @POST("app/v1/lease/getform")
    Call<BaseResponse<FormResponse>> getLeaseForm(@Query("jsondata") String jsonData);

    /**
     * The lease pair is split across versions: getLeaseForm stays under v1 while release moves to
     * v1-8-2.
     */
    @POST("app/v1-8-2/lease/release")
    Call<BaseResponse<Object>> releaseLease(@Query("jsondata") String jsonData);

    @POST("app/v1/recruit/getform")
    Call<BaseResponse<FormResponse>> getRecruitForm(@Query("jsondata") String jsonData);

    @POST("app/v1/recruit/release")
    Call<BaseResponse<Object>> releaseRecruit(@Query("jsondata") String jsonData);

    @POST("app/v1/wanted/getform")
    Call<BaseResponse<FormResponse>> getWantedForm(@Query("jsondata") String jsonData);

    @POST("app/v1/wanted/release")
    Call<BaseResponse<Object>> releaseWanted(@Query("jsondata") String jsonData);

    @POST("app/v1/release/delinformation")
    Call<BaseResponse<Object>> deleteReleaseInformationResult(@Query("jsondata") String jsonData);

    @POST("app/v1/release/soldout")
    Call<BaseResponse<Object>> confirmReleaseSoldOut(@Query("jsondata") String jsonData);

    @POST("app/v1/release/soldup")
    Call<BaseResponse<Object>> confirmReleaseSoldUp(@Query("jsondata") String jsonData);

    @POST("app/v1/release/refresh")
    Call<BaseResponse<Object>> confirmReleaseRefresh(@Query("jsondata") String jsonData);

    /**
     * The buy-car detail parses into BuyCarDetailResponse. The buy-car lists use
     * ReleaseBuyResponse.
     */
    @POST("/app/v1/buycars/detail")
    Call<BaseResponse<BuyCarDetailResponse>> getBuyCarDetail(@Query("jsondata") String jsonData);

    /**
     * This is the fourth release/index variant and the only relative one among them.
     */
    @POST("app/v1/release/index")
    Call<BaseResponse<ReleaseBuyResponse>> getBuyReleases(@Query("jsondata") String jsonData);

    @POST("app/v1/release/refresh")
    Call<BaseResponse<Object>> refreshBuyRelease(@Query("jsondata") String jsonData);

    @POST("app/v1/release/delinformation")
    Call<BaseResponse<Object>> deleteBuyRelease(@Query("jsondata") String jsonData);

    /**
     * Buy-car favorites declare BaseResponse<Object>, unlike the raw pairs for the other listing
     * kinds.
     */
    @POST("app/v1/buycars/addfavorites")
    Call<BaseResponse<Object>> addBuyCarFavorite(@Query("jsondata") String jsonData);

    @POST("app/v1/buycars/delfavorites")
    Call<BaseResponse<Object>> removeBuyCarFavorite(@Query("jsondata") String jsonData);

    @POST("app/v1/buycars/index")
    Call<BaseResponse<ReleaseBuyResponse>> getBuyCarList(@Query("jsondata") String jsonData);

    /**
     * jsonData decides which item's pricing is returned.
     */
    @POST("app/v1/appaction/getreleaseitem")
    Call<BaseResponse<LeasePriceResponse>> getLeasePriceTypes(@Query("jsondata") String jsonData);

    /**
     * Repair and maintain orders go to separate insertorder routes, and both return an untyped
     * payload.
     */
    @POST("app/v1/repair/insertorder")
    Call<BaseResponse<Object>> createRepairOrder(@Query("jsondata") String jsonData);

    @POST("app/v1/maintain/insertorder")
    Call<BaseResponse<Object>> createMaintainOrder(@Query("jsondata") String jsonData);

    /**
     * This takes no input, like getHomeLeaseIn.
     */
    @POST("/app/v1/welcome/gethomeleaseout")
    Call<BaseResponse<HomeLeaseResponse>> getHomeLeaseOut();

    @POST("/app/v1/regist/findaccount")
    Call<BaseResponse<Object>> findAccount(@Query("jsondata") String jsonData);

    /**
     * The bookkeeping routes use GET even for update and delete. Their jsondata travels only in
     * the URL, and Retrofit sends GET requests without a body.
     */
    @GET("/app/v1-8-1/bookkeeping/getMachineNumber")
    Call<BaseResponse<UseDeviceAmountEntity>> getMachineNumberUsage(@Query("jsondata") String jsonData);

    @GET("/app/v1-9-0/bookkeeping/info")
    Call<BaseResponse<InOutDetailInfoEntity>> getInOutDetailInfo(@Query("jsondata") String jsonData);

    @GET("/app/v1-9-0/bookkeeping/update")
    Call<BaseResponse<Object>> updateBookkeeping(@Query("jsondata") String jsonData);

    @GET("/app/v1-9-0/bookkeeping/delete")
    Call<BaseResponse<Object>> deleteBookkeeping(@Query("jsondata") String jsonData);

    /**
     * The statistics come back as StatisticsRecordListEntity, separate from the record list model.
     */
    @GET("/app/v1-9-0/bookkeeping/statistics")
    Call<BaseResponse<StatisticsRecordListEntity>> getBookkeepingStatistics(@Query("jsondata") String jsonData);

    /**
     * The cloudauth token and callback routes are both GETs under v1-8-1.
     */
    @GET("/app/v1-8-1/cloudauth/getToken")
    Call<BaseResponse<CloudAuthTokenEntity>> getCloudAuthToken(@Query("jsondata") String jsonData);

    @GET("/app/v1-8-1/cloudauth/callback")
    Call<BaseResponse<Object>> onCloudAuthCallback(@Query("jsondata") String jsonData);

    /**
     * The approve/getinfo route parses into ExchangeDetailEntity.
     */
    @POST("app/v1/approve/getinfo")
    Call<BaseResponse<ExchangeDetailEntity>> getExchangeDetail(@Query("jsondata") String jsonData);

    /**
     * The partner routes sit under v1-8-3, while most bookkeeping routes are under v1-9-0.
     */
    @GET("/app/v1-8-3/bookkeeping/partner")
    Call<BaseResponse<AddressBookListEntity>> getAddressBookPartners(@Query("jsondata") String jsonData);

    @GET("/app/v1-8-3/bookkeeping/partnerUpdate")
    Call<BaseResponse<Object>> updatePartner(@Query("jsondata") String jsonData);

    @GET("/app/v1-8-3/bookkeeping/partnerDelete")
    Call<BaseResponse<Object>> deletePartner(@Query("jsondata") String jsonData);

    @GET("/app/v1-9-0/bookkeeping/getWorkType")
    Call<BaseResponse<WorkTypeListEntity>> getWorkTypes(@Query("jsondata") String jsonData);

    /**
     * Transport follows the getform/release pairing of the other listing kinds.
     */
    @POST("app/v1/transport/getform")
    Call<BaseResponse<FormResponse>> getTransportForm(@Query("jsondata") String jsonData);

    @POST("app/v1/transport/release")
    Call<BaseResponse<Object>> releaseTransport(@Query("jsondata") String jsonData);

    @POST("app/v1/account/editMobile")
    Call<BaseResponse> editMobile(@Query("jsondata") String jsonData);

    /**
     * The video list and "my videos" share VideoResponse. The recordList/myRecord pair shares
     * PlayBackListResponse.
     */
    @POST("app/v1/live/videoList")
    Call<BaseResponse<VideoResponse>> getVideoList(@Query("jsondata") String jsonData);

    @POST("app/v1/live/myVideo")
    Call<BaseResponse<VideoResponse>> getMyVideos(@Query("jsondata") String jsonData);

    /**
     * The page-view counters (addPv, addRecordPv) return untyped payloads.
     */
    @POST("app/v1/live/addPv")
    Call<BaseResponse<Object>> addVideoPv(@Query("jsondata") String jsonData);

    @POST("app/v1/live/delVideo")
    Call<BaseResponse<Object>> deleteVideo(@Query("jsondata") String jsonData);

    @POST("app/v1/live/getAcToken")
    Call<BaseResponse<TokenEntity>> getAcToken(@Query("jsondata") String jsonData);

    /**
     * checkNickname returns CheckNicknameResponse. editNickname declares only the raw
     * BaseResponse.
     */
    @POST("app/v1/user/getNickName")
    Call<BaseResponse<CheckNicknameResponse>> checkNickname(@Query("jsondata") String jsonData);

    @POST("app/v1/user/edtNickName")
    Call<BaseResponse> editNickname(@Query("jsondata") String jsonData);

    @POST("app/v1/live/videoInfo")
    Call<BaseResponse<VideoInfo>> getVideoInfo(@Query("jsondata") String jsonData);

    @POST("app/v1/live/recordList")
    Call<BaseResponse<PlayBackListResponse>> getRecordList(@Query("jsondata") String jsonData);

    @POST("app/v1/live/myRecord")
    Call<BaseResponse<PlayBackListResponse>> getMyRecords(@Query("jsondata") String jsonData);

    @POST("app/v1/live/delRecord")
    Call<BaseResponse<Object>> deleteRecord(@Query("jsondata") String jsonData);

    @POST("app/v1/live/addRecordPv")
    Call<BaseResponse<Object>> addRecordPv(@Query("jsondata") String jsonData);

    @POST("app/v1/live/startRecord")
    Call<BaseResponse<Object>> startRecording(@Query("jsondata") String jsonData);

    /**
     * This matches getImTokenForRoom exactly in path and type.
     */
    @POST("app/v1/live/getImToken")
    Call<BaseResponse<TokenEntity>> getLiveImToken(@Query("jsondata") String jsonData);

    /**
     * The room-creation call parses into liveRoomEntity. getLiveStatus reports through the
     * separate LiveStatus model.
     */
    @POST("app/v1/live/liveRomeCreate")
    Call<BaseResponse<liveRoomEntity>> createLiveRoom(@Query("jsondata") String jsonData);

    @POST("app/v1/live/getImToken")
    Call<BaseResponse<TokenEntity>> getImTokenForRoom(@Query("jsondata") String jsonData);

    @POST("app/v1/live/getLiveStatus")
    Call<BaseResponse<LiveStatus>> getLiveStatus(@Query("jsondata") String jsonData);

    /**
     * The live check returns raw BaseResponse.
     */
    @POST("app/v1/live/checking")
    Call<BaseResponse> checkLive(@Query("jsondata") String jsonData);

    /**
     * The fault-code brand list is a POST. The fault search right after it is a GET with the same
     * jsondata query.
     */
    @POST("app/v1/fault/equipmentList")
    Call<BaseResponse<FaultCodeBrandResponse>> getFaultBrands(@Query("jsondata") String jsonData);

    @GET("app/v1/fault/search")
    Call<BaseResponse<FaultInfoResponse>> searchFaultInfo(@Query("jsondata") String jsonData);

    //---------------------收支记录-----------------------------------

    //添加收款
    @GET("/app/v1-9-0/bookkeeping/create")
    Call<BaseResponse<Object>> createBookkeeping(@Query("jsondata") String jsonData);

    //收支记录列表
    @GET("/app/v1-9-0/bookkeeping/index")
    Call<BaseResponse<AccountRecordListEntity>> getBookkeepingList(@Query("jsondata") String jsonData);

    //获取个人设备
    @GET("/app/v1-9-0/equipment/index")
    Call<BaseResponse<PersonalDeviceListEntity>> getPersonalDevices(@Query("jsondata") String jsonData);

    /**
     * 获取首页主页信息
     */
    @POST("/app/v1/welcome/index")
    Call<BaseResponse<HomeIndexResponse>> getHomeIndex();

    /**
     * 用户登录
     */
    @POST("/app/v1/login/accLogin")
    Call<BaseResponse<LoginResponse>> loginWithAccount(@Query("jsondata") String jsonData);

    /**
     * 获取车型数据
     */
    @POST("/app/v1/appaction/getcatelist")
    Call<BaseResponse<CarDataEntity>> getCarCategories();

    /**
     * 短信登录 - 手机验证码登录
     */
    @POST("/app/v1/login/smsLogin")
    Call<BaseResponse<LoginResponse>> loginWithSms(@Query("jsondata") String jsonData);

    /**
     * 获取租赁理赔数据
     */
    @POST("/app/v1/lease/getclaim")
    Call<BaseResponse<LeaseServiceResponse>> getLeaseClaims();

    /**
     * 第三方用户-用户注册
     */
    @POST("/app/v1-8-1/login/otherRegitser")
    Call<BaseResponse<LoginResponse>> registerOtherAccount(@Query("jsondata") String jsonData);

    /**
     * 获取品牌列表
     */
    @POST("/app/v1/appaction/getbrandlist")
    Call<BaseResponse<NormalBrandResponse>> getBrands();

    /**
     * 第三方用户-第三方登录验证
     */
    @POST("/app/v1-8-1/login/otherLogin")
    Call<BaseResponse<LoginResponse>> loginOther(@Query("jsondata") String jsonData);

    /**
     * 有赞用户登出
     */
    @POST("/app/v1/youzan/logout")
    Call<BaseResponse> logoutYouZan();

    /**
     * 绑定第三方账号
     */
    @POST("/app/v1-8-1/user/bind")
    Call<BaseResponse<Object>> bindThirdAccount(@Query("jsondata") String jsonData);

    /**
     * 初始化有赞账户
     */
    @POST("/app/v1/youzan/initToken")
    Call<BaseResponse<YouZanEntity>> initYouZanToken();

    /**
     * 解除第三方账号关联
     */
    @POST("/app/v1-8-1/user/unbind")
    Call<BaseResponse<Object>> unbindThirdAccount(@Query("jsondata") String jsonData);

    /**
     * 获取直播列表
     */
    @POST("app/v1/live/liveList")
    Call<BaseResponse<LiveResponse>> getLiveList();

    /**
     * 获取第三方绑定情况
     */
    @POST("/app/v1-8-1/user/bindInfo")
    Call<BaseResponse<ThirdBindInfoResponse>> getThirdBindInfo(@Query("jsondata") String jsonData);

    /**
     * 找回密码
     */
    @POST("/app/v1/user/findpwd")
    Call<BaseResponse<LoginResponse>> resetPassword(@Query("jsondata") String jsonData);

    /**
     * 发送验证码
     */
    @POST("/app/v1/appaction/sendmcode")
    Call<BaseResponse<Object>> sendResetCode(@Query("jsondata") String jsonData);

    /**
     * 退出登录
     */
    @POST("/app/v1/login/logout")
    Call<BaseResponse<Object>> logout(@Query("jsondata") String jsonData);

    /**
     * 获取云认证状态
     * /app/v1-8-1/cloudauth/getAuthStatus
     */
    @POST("/app/v1-8-1/cloudauth/getAuthStatus")
    Call<BaseResponse<MineVerifyResponse>> getCloudAuthStatus(@Query("jsondata") String jsonData);

    /**
     * 获取认证资料
     */
    @POST("/app/v1/prove/info")
    Call<BaseResponse<Object>> getProveInfo(@Query("jsondata") String jsonData);

    /**
     * 个人账户统计
     * 我的页面
     */
    @POST("/app/v1/account/center")
    Call<BaseResponse> getAccountCenter(@Query("jsondata") String jsonData);

    /**
     * 获取账户信息
     */
    @POST("/app/v1/account/index")
    Call<BaseResponse<UserInfoEntity>> getAccountInfo(@Query("jsondata") String jsonData);

    /**
     * 更新用户资料
     */
    @POST("/app/v1/account/edit")
    Call<BaseResponse<Object>> updateProfile(@Query("jsondata") String jsonData);

    /**
     * 获取我的从事的行业各个信息条数 - 信息管理 数量
     */
    @POST("/app/v1/account/countreleasenums")
    Call<BaseResponse<LeaseNumsResponse>> getReleaseCounts(@Query("jsondata") String jsonData);

    /**
     * 获取地址列表
     */
    @POST("/app/v1/address/index")
    Call<BaseResponse<MineAddressModel>> getAddressList(@Query("jsondata") String jsonData);

    /**
     * 添加/编辑地址
     */
    @POST("/app/v1/address/edit")
    Call<BaseResponse<Object>> editAddress(@Query("jsondata") String jsondata);

    /**
     * 设置为默认地址
     */
    @POST("/app/v1/address/defaultaddress")
    Call<BaseResponse<Object>> setDefaultAddress(@Query("jsondata") String jsondata);

    /**
     * 取消默认地址
     */
    @POST("/app/v1/address/unsetDefaultAddress")
    Call<BaseResponse<Object>> unsetDefaultAddress(@Query("jsondata") String jsondata);

    /**
     * 删除地址
     */
    @POST("/app/v1/address/delete")
    Call<BaseResponse<Object>> deleteAddress(@Query("jsondata") String jsondata);

    /**
     * 获取我的设备
     */
    @POST("/app/v1-9-0/equipment/index")
    Call<BaseResponse<DeviceListInfoEntity>> getDeviceList(@Query("jsondata") String jsonData);

    /**
     * 获取我的设备列表
     */
    @POST("/app/v1-8-1/equipment/machineList")
    Call<BaseResponse<EquipmentResponse>> getMachineList(@Query("jsondata") String jsonData);

    /**
     * 我的设备(含司机) - 获取司机列表
     */
    @POST("/app/v1-8-1/equipment/machineList")
    Call<BaseResponse<DriverDetailListEntity>> getMachineDriverList(@Query("jsondata") String jsonData);

}
