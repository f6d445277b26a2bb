package com.garlatro.mmmanager.net;

import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.jobabout.job.entity.CityDataEntity;
import com.garlatro.mmmanager.jobabout.job.entity.JobInfoEntity;
import com.garlatro.mmmanager.jobabout.job.entity.JobListEntity;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitInfoEntity;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.collection.entity.CollectBuyCarResponse;
import com.garlatro.mmmanager.collection.entity.CollectSellCarResponse;
import com.garlatro.mmmanager.collection.entity.GoodsListResponse;
import com.garlatro.mmmanager.collection.entity.MineLeaseListEntity;
import com.garlatro.mmmanager.collection.entity.MineRecruitListEntity;
import com.garlatro.mmmanager.collection.entity.MineWantedJobListEntity;
import com.garlatro.mmmanager.collection.entity.MineWantedListEntity;
import com.garlatro.mmmanager.device.entity.CarBrandResponse;
import com.garlatro.mmmanager.device.entity.CarNameResponse;
import com.garlatro.mmmanager.device.entity.DeviceAddResponse;
import com.garlatro.mmmanager.device.entity.DriverDetailEntity;
import com.garlatro.mmmanager.device.entity.DriverManageListEntity;
import com.garlatro.mmmanager.filter.entity.DbResponse;
import com.garlatro.mmmanager.filter.entity.ExperienceResponse;
import com.garlatro.mmmanager.filter.entity.FilterResponse;
import com.garlatro.mmmanager.mall.entity.AddressBean;
import com.garlatro.mmmanager.mall.entity.AddressListEntity;
import com.garlatro.mmmanager.mall.entity.AdvListEntity;
import com.garlatro.mmmanager.mall.entity.AllSaleListEntity;
import com.garlatro.mmmanager.mall.entity.ArayacakBean;
import com.garlatro.mmmanager.mall.entity.BrandListEntity;
import com.garlatro.mmmanager.mall.entity.CartEntity;
import com.garlatro.mmmanager.mall.entity.CartListEntity;
import com.garlatro.mmmanager.mall.entity.CoupListEntity;
import com.garlatro.mmmanager.mall.entity.CoupListNowEntity;
import com.garlatro.mmmanager.mall.entity.CratNumsEntity;
import com.garlatro.mmmanager.mall.entity.DefaultAddressEntity;
import com.garlatro.mmmanager.mall.entity.EtalonEntity;
import com.garlatro.mmmanager.mall.entity.GoodsListEntity;
import com.garlatro.mmmanager.mall.entity.HaveEntity;
import com.garlatro.mmmanager.mall.entity.HotListEntity;
import com.garlatro.mmmanager.mall.entity.MealListEntity;
import com.garlatro.mmmanager.mall.entity.OrderInfoEntity;
import com.garlatro.mmmanager.mall.entity.OrderListEntity;
import com.garlatro.mmmanager.mall.entity.PayOrderInfo;
import com.garlatro.mmmanager.mall.entity.ProductEntity;
import com.garlatro.mmmanager.mall.entity.RecommendListEntity;
import com.garlatro.mmmanager.mall.entity.ShopDetailsEntity;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseLeaseResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseRecruitResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseSellResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseWantedJobResponse;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseWantedResponse;
import com.garlatro.mmmanager.mine.other.entity.MineAddressModel;
import com.garlatro.mmmanager.mine.setting.entity.AvatarEntity;
import com.garlatro.mmmanager.mine.setting.entity.UserInfoEntity;
import com.garlatro.mmmanager.model.response.BuyDetailResponse;
import com.garlatro.mmmanager.model.response.BuyListResponse;
import com.garlatro.mmmanager.model.response.DeviceDetailResponse;
import com.garlatro.mmmanager.model.response.DeviceHistoryFixResponse;
import com.garlatro.mmmanager.model.response.DeviceHistoryMaintainResponse;
import com.garlatro.mmmanager.model.response.DeviceHistoryRentResponse;
import com.garlatro.mmmanager.model.response.DeviceHistorySellResponse;
import com.garlatro.mmmanager.model.response.DevicePhotoResponse;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.mmmanager.model.response.HomeBannerResponse;
import com.garlatro.mmmanager.model.response.HomeBorrowResponse;
import com.garlatro.mmmanager.model.response.HomeLeaseResponse;
import com.garlatro.mmmanager.model.response.HomeTwoHandResponse;
import com.garlatro.mmmanager.model.response.LeaseDetailResponse;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.model.response.LeaseNumsResponse;
import com.garlatro.mmmanager.model.response.LeaseServiceResponse;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.model.response.MaintainCommodityResponse;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.model.response.NormalBrandResponse;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;
import com.garlatro.mmmanager.model.response.NormalSubtypeResponse;
import com.garlatro.mmmanager.model.response.OrderFixDetailResponse;
import com.garlatro.mmmanager.model.response.OrderFixProgressResponse;
import com.garlatro.mmmanager.model.response.OrderFixResponse;
import com.garlatro.mmmanager.model.response.OrderMaintainDetailResponse;
import com.garlatro.mmmanager.model.response.OrderMaintainResponse;
import com.garlatro.mmmanager.model.response.RentExtraServiceResponse;
import com.garlatro.mmmanager.model.response.TwoHandBuyExtraServiceResponse;
import com.garlatro.mmmanager.model.response.WantedDetailResponse;
import com.garlatro.mmmanager.model.response.WantedListResponse;
import com.garlatro.mmmanager.publish.entity.BorrowPublishEntity;
import com.garlatro.mmmanager.publish.entity.PublishJobEntity;
import com.garlatro.mmmanager.publish.entity.PublishRecruitEntity;
import com.garlatro.mmmanager.publish.entity.RentPublishEntity;
import com.garlatro.response.BaseResponse;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IRetrofit {

    /**
     * 输入参数 说明  type 城市类型  寻机配置   areas_name 城市名称 参数查询地市信息
     * 返回参数 说明   city_id 城市ID编码  city_name   城市名称
     */
    @POST("/app/v1/appaction/getareaslist")
    Call<BaseResponse<CityDataEntity>> getJobCity();

    /**
     * 类型来源接口
     * 输入参数 说明    type  类型来源    寻机配置
     * 返回参数   说明  special_id  分类Id special_name  名称 seccate 子集 sec_id 子分类ID sec_title 子分类标题
     */
    @POST("/app/v1/appaction/getcatelist")
    Call<BaseResponse<CarDataEntity>> getCarType();

    /**
     * 挖机品牌列表接口
     * 输入参数 说明  type  类型来源 1为租挖机 2为二手车挖机
     * 返回参数  说明  brand_id 品牌ID  brand_name 品牌名称
     */
    @POST("/app/v1/appaction/getbrandlist")
    Call<BaseResponse<CarBrandResponse>> getCarBrand();

    /**
     * 功能说明 请求租恁才品牌机型
     * 输入参数 说明  brand_id  品牌ID
     * 返回参数  说明  model_id 品牌ID  model_name 品牌名称
     */
    @POST("/app/v1/appaction/getmodellist")
    Call<BaseResponse<CarNameResponse>> getCarModel(@Query("jsondata") String json);

    /**
     * 功能说明 获取所有招聘职位列表
     */
    @POST("/app/v1/recruit/index")
    Call<BaseResponse<RecruitListEntity>> getRecruitList(@Query("jsondata") String json);

    /**
     * 求职招聘发布接口
     */
    @POST("/app/v1/recruit/release")
    Call<BaseResponse> recruitJob(@Query("jsondata") String json);


    /**
     * 添加职位收藏
     */
    @POST("/app/v1/recruit/addfavorites")
    Call<BaseResponse> addRedrortfavorites(@Query("jsondata") String json);

    /**
     * 删除招聘收藏
     */
    @POST("/app/v1/recruit/delfavorites")
    Call<BaseResponse> delRedrortfavorites(@Query("jsondata") String json);

    /**
     * 功能说明 获取指定招聘信息编辑
     */
    @POST("/app/v1/release/recruitditor")
    Call<BaseResponse<PublishRecruitEntity>> getRecruitEditById(@Query("jsondata") String json);

    /**
     * 功能说明 获取指定招聘信息详情
     */
    @POST("/app/v1/recruit/detail")
    Call<BaseResponse<RecruitInfoEntity>> getRecruitById(@Query("jsondata") String json);

    /**
     * 功能说明 获取求职列表
     */
    @POST("/app/v1/apply")
    Call<BaseResponse<JobListEntity>> getJobList(@Query("jsondata") String json);

    /**
     * 求职应聘发布接口
     */
    @POST("/app/v1/apply/release")
    Call<BaseResponse> publishJob(@Query("jsondata") String json);

    /**
     * 求职应聘发布接口（带图片）
     */
    @Multipart
    @POST("/app/v1/apply/release")
    Call<BaseResponse> publishJob(@Query("jsondata") String json, @Part MultipartBody.Part file);

    /**
     * 获取指定求职者信息编辑
     */
    @POST("/app/v1/release/applyeditor")
    Call<BaseResponse<PublishJobEntity>> getJobEditById(@Query("jsondata") String json);

    /**
     * 功能描述: 删除求职收藏
     */
    @POST("/app/v1/apply/delfavorites")
    Call<BaseResponse> delfavorites(@Query("jsondata") String json);

    /**
     * 功能描述: 添加求职收藏
     */
    @POST("/app/v1/apply/addfavorites")
    Call<BaseResponse> addfavorites(@Query("jsondata") String json);

    /**
     * 功能说明 出租车辆信息编辑接口
     */
    @POST("/app/v1/release/editequipment")
    Call<BaseResponse<DeviceAddResponse>> editEquipment(@Query("jsondata") String json);

    /**
     * 功能说明 获取指定求职爱好者信息
     */
    @POST("/app/v1/apply/detail")
    Call<BaseResponse<JobInfoEntity>> getJobById(@Query("jsondata") String json);

    /**
     * 功能描述:赛选时间
     */
    @POST("/app/v1/appaction/getscreendate")
    Call<BaseResponse<FilterResponse>> getReleaseTime(@Query("jsondata") String json);

    /**
     * 功能描述: 筛选工作经验
     */
    @POST("/app/v1/appaction/getscreendate")
    Call<BaseResponse<ExperienceResponse>> getWorkYear(@Query("jsondata") String json);

    /**
     * 功能描述: 获取基础数据
     */
    @POST("/app/v1/appaction/getDatabase")
    Call<BaseResponse<DbResponse>> getDatabase(@Query("jsondata") String json);

    /**
     * 输入参数 说明    enum 1租机 2买机   keyword 搜索关键字 $key 查询
     * company_id 企业id $key 查询   district 区 $key 查询   beganTime 租期-开始时间 $key 查询
     * endTime 租期-结束时间 $key 查询   machinetype 挖机分类编码  $key 查询   categoryId 挖机分类编码 $key 查询
     * job 功能筛选 (1平地/高机，2拖机，3其他)  enum=1必传   equipType 功能筛选 (1平地/高机，2拖机，3其他) enum=2必传
     * scope 挖机来源  enum=2必传   min 工作经验 enum=3 必穿   max 工作经验 enum=3 必穿  begindate 开始时间 enum=3必穿
     * enddate 开始时间 enum=3必穿
     * 返回参数 说明   rentaobj 数组   equipType    挖机来源 nature 性质 1新机，2旧机   equipId 设备id imgurl 图片路径
     * brandId 品牌id rentconfig 配置 1标配 2 全配 beginTime 起租时间  endTime 结束时间 pricetime 计价（小时/天/月/年）
     * price 价格   cityname 城市名称 areaname 区域名称  equipType 设备名称 pools 排序
     * brandName 品牌id vendorId 管理公司id images 查看图书 friendlyDate 发布时间
     */
    @POST("/app/v1/equipment/index")
    Call<BaseResponse<EquipmentResponse>> equipment_select(@Query("jsondata") String json);

    /**
     * Fetches payment details for an order. It maps to PayOrderInfo, the same entity returned by
     * setorder ("/app/v1/store/setorder"). The payment screens can therefore handle the result of
     * either call the same way. If the server changes one of these replies, the shared entity has
     * to keep fitting both. The order reference goes inside "jsondata", like the other calls.
     */
    @POST("/app/v1/pay/getOrderInfo")
    Call<BaseResponse<PayOrderInfo>> paygetOrderInfo(@Query("jsondata") String json);

    /**
     * Function Desc: 获取商品品牌列表
     */
    @POST("/app/v1/appaction/getgoodsbrand")
    Call<BaseResponse<BrandListEntity>> getGoodsbrand();


    /**
     * 功能说明    登录接口
     * 输入参数 说明    mobile 账号 $key 查询   password 密码  $key 查询   user_type 1 登录角色  $key 查询   os_type 1
     * ios 2 安卓 $key 查询  reg_id 执子ID  $key 查询   app_version app版本 $key 查询
     */
    @POST("/app/v1/login/accLogin")
    Call<BaseResponse<LoginResponse>> mine_pwdlogin(@Query("jsondata") String json);

    /**
     * 功能说明    注册接口
     * 输入参数 说明   mobile 账号 $key 查询   mobile_code  验证码  $key 查询   password 密码 $key 查询
     * recommended 推荐人账号 $key 查询    user_type 1 个人 2 施工方 $key 查询   introCode 邀请码 $key 查询
     */
    @POST("/app/v1/regist/toregist")
    Call<BaseResponse<Object>> mine_register(@Query("jsondata") String json);


    /**
     * 忘记密码-找回密码
     */
    @POST("/app/v1/regist/findaccount")
    Call<BaseResponse<Object>> findaccount(@Query("jsondata") String json);


    //***************************短信登陆*********************************************

    /**
     * 功能说明    登录接口
     * 输入参数 说明   mobile 账号 $key 查询   os_type 1  ios 2 安卓 $key 查询  reg_id 执子ID $key 查询   app_version app版本 $key 查询
     * user_type 1 个人 2施工方  $key 查询
     * 返回参数 说明    user_id 用户Id  user_token  绿信通token
     * center_id 会员中心登录id user_token
     */
    @POST("/app/v1/login/smsLogin")
    Call<BaseResponse<LoginResponse>> mine_smslogin(@Query("jsondata") String json);


    //***************************忘记密码-找回密码********************************************

    /**
     * 输入参数 说明    mobile 账号 $key 查询
     * user_id 用户ID
     */
    @POST("/app/v1/user/findpwd")
    Call<BaseResponse<LoginResponse>> mine_forgetPassword(@Query("jsondata") String json);


    //*********************************设置中用户数据*****************************************************

    /**
     * 输入参数 说明    user_id 用户id $key 查询  user_token Token $key 查询
     * user_id 用户id $key 查询
     * 功能说明 获取用户基础信息
     */
    @POST("/app/v1/account/index")
    Call<BaseResponse<Object>> setting_getUserInfo(@Query("jsondata") String json);

    /**
     * 功能说明 获取图片 验证码接口
     */
    @POST("/app/v1/appaction/sendmcode")
    Call<BaseResponse<Object>> mine_sendVerifyMessage(@Query("jsondata") String json);


    /**
     * 租挖机-发布接口
     */
    @POST("/app/v1/lease/release")
    Call<BaseResponse<Object>> rent_publish(@Query("jsondata") String json);

    /**
     * 租挖机-展示获取赠送人数
     */
    @POST("/app/v1/lease/getclaim")
    Call<BaseResponse<RentExtraServiceResponse>> rent_getExtraService(@Query("jsondata") String json);

    /**
     * Counterpart of rent_getExtraService for the buy-machine flow. The two differ only in path
     * prefix ("buycars" instead of "lease") and response entity. Keep the entity paired with this
     * path: TwoHandBuyExtraServiceResponse here versus RentExtraServiceResponse for leasing.
     * Swapping them would parse one flow's reply with the other's fields. There is also a third
     * method, getLeaseService, on the lease path with no "jsondata". It returns
     * LeaseServiceResponse, so the same lease endpoint is read through two shapes.
     */
    @POST("/app/v1/buycars/getclaim")
    Call<BaseResponse<TwoHandBuyExtraServiceResponse>> buycar_getExtraService(@Query("jsondata") String json);

    @POST
    Call<BaseResponse<Object>> wxpay_prePay(@Url String url, @Body String json);


    /**
     * 购挖机-新增关注接口
     */
    @POST("/app/v1/buycars/addfavorites")
    Call<BaseResponse<Object>> buy_addFavourite(@Query("jsondata") String json);


    /**
     * 购挖机-取消关注接口
     */
    @POST("/app/v1/buycars/delfavorites")
    Call<BaseResponse<Object>> buy_delFavourite(@Query("jsondata") String json);


    /**
     * 购挖机-发布接口
     */
    @POST("/app/v1/buycars/release")
    Call<BaseResponse<Object>> buycar_publish(@Query("jsondata") String json);

    /**
     * 借款-发布接口
     */
    @POST("/app/v1/wanted/release")
    Call<BaseResponse<Object>> borrow_publish(@Query("jsondata") String json);

    /**
     * 卖车-发布接口
     */
    @Multipart
    @POST("/app/v1/sellcars/release")
    Call<BaseResponse<Object>> sell_publish(@Query("jsondata") String json, @Part ArrayList<MultipartBody.Part> files);

    /**
     * 借款详情接口
     */
    @POST("/app/v1/wanted/detail")
    Call<BaseResponse<WantedDetailResponse>> getWantedDetails(@Query("jsondata") String json);

    /**
     * 求租列表接口
     */
    @POST("/app/v1/wanted")
    Call<BaseResponse<WantedListResponse>> getWantedList(@Query("jsondata") String json);

    /**
     * 借款预编辑接口
     */
    @POST("/app/v1/release/wantededitor")
    Call<BaseResponse<BorrowPublishEntity>> getBorrowEditById(@Query("jsondata") String json);

    /**
     * 出租预编辑接口
     */
    @POST("/app/v1/release/leaseeditor")
    Call<BaseResponse<RentPublishEntity>> getRentEditById(@Query("jsondata") String json);

    /**
     * 出租列表接口
     */
    @POST("/app/v1/lease")
    Call<BaseResponse<LeaseListResponse>> getLeaseList(@Query("jsondata") String json);

    /**
     * 出租详情接口
     */
    @POST("/app/v1/lease/detail")
    Call<BaseResponse<LeaseDetailResponse>> getLeaseDetails(@Query("jsondata") String json);

    /**
     * 出租排列接口
     */
    @POST("/app/v1/lease/sort")
    Call<BaseResponse<LeaseListResponse>> getLeaseSortList(@Query("jsondata") String json);

    /**
     * 出租-收藏接口
     */
    @POST("/app/v1/lease/addfavorites")
    Call<BaseResponse> collectLeaseItem(@Query("jsondata") String json);

    /**
     * 出租-删除收藏接口
     */
    @POST("/app/v1/lease/delfavorites")
    Call<BaseResponse> deleteLeaseCollectItem(@Query("jsondata") String json);

    /**
     * 求租排列接口
     */
    @POST("/app/v1/wanted/sort")
    Call<BaseResponse<WantedListResponse>> getWantedSortList(@Query("jsondata") String json);

    /**
     * 求租-收藏接口
     */
    @POST("/app/v1/wanted/addfavorites")
    Call<BaseResponse> collectWantedItem(@Query("jsondata") String json);

    /**
     * 求租-删除收藏接口
     */
    @POST("/app/v1/wanted/delfavorites")
    Call<BaseResponse> deleteWantedColloectItem(@Query("jsondata") String json);


    /**
     * 功能说明 租挖机发布页面获取挖机分类型号
     */
    @POST("/app/v1/appaction/getspeclist")
    Call<BaseResponse<NormalSubtypeResponse>> normal_getSubTypeList(@Query("jsondata") String json);

    /**
     * 功能说明 租挖机发布页面获取挖机品牌
     */
    @POST("/app/v1/appaction/getbrandlist")
    Call<BaseResponse<NormalBrandResponse>> normal_getBrandList();

    /**
     * 功能说明 租挖机发布页面获取配套公司地址
     */
    @POST("/app/v1/address/getareasList")
    Call<BaseResponse<NormalCityAreaResponse>> normal_getCityAreaAddress(@Query("jsondata") String json);


    /**
     * 功能说明 所有挖机列表（含多条件筛选）
     */
    @POST("/app/v1/equipment/index")
    Call<BaseResponse<EquipmentResponse>> equipment_multiselect(@Query("jsondata") String json);

    /**
     * 租挖机 查询可配套公司
     */
    @POST("/app/v1/appaction/getareaslist")
    Call<BaseResponse<EquipmentAddressResponse>> normal_getAddress(@Query("jsondata") String json);

    /**
     * 功能说明 意见反馈接口
     */
    @POST("/app/common/expection/feedback")
    Call<BaseResponse> feedback(@Query("jsondata") String json);


    /**
     * 购挖机-挖机列表
     */
    @POST("/app/v1/buycars")
    Call<BaseResponse<BuyListResponse>> buy_getList(@Query("jsondata") String json);

    /**
     * 购挖机-挖机详情
     */
    @POST("/app/v1/buycars/detail")
    Call<BaseResponse<BuyDetailResponse>> buy_getDetail(@Query("jsondata") String json);


    /**
     * 功能说明 添加设备
     */
    @POST("/app/v1/equipment/add")
    Call<BaseResponse<Object>> deviceAdd(@Query("jsondata") String json);

    /**
     * 功能说明 设备管理删除接口
     */
    @POST("/app/v1/equipment/delete")
    Call<BaseResponse<Object>> device_del(@Query("jsondata") String json);

    /**
     * 功能说明 设备管理详情接口
     */
    @POST("/app/v1/equipment/detail")
    Call<BaseResponse<DeviceDetailResponse>> device_detail(@Query("jsondata") String json);

    /**
     * 功能说明 获取租恁才详情图片
     */
    @POST("/app/v1/app/equipment/getpiclist")
    Call<BaseResponse<DevicePhotoResponse>> device_getPicList(@Query("jsondata") String json);

    /**
     * 功能说明  租挖机 多图
     */
    @Multipart
    @POST("/app/v1/equipment/add")
    Call<BaseResponse<Object>> device_add(@Query("jsondata") String json, @Part ArrayList<MultipartBody.Part> files);

    /**
     * 功能说明 设备历史-维修
     */
    @POST("/app/v1/equipment/history")
    Call<BaseResponse<DeviceHistoryFixResponse>> getDeviceHistoryFix(@Query("jsondata") String json);

    /**
     * 功能说明 设备历史-保养
     */
    @POST("/app/v1/equipment/history")
    Call<BaseResponse<DeviceHistoryMaintainResponse>> getDeviceHistoryMaintain(@Query("jsondata") String json);

    /**
     * 功能说明 设备历史-出租
     */
    @POST("/app/v1/equipment/history")
    Call<BaseResponse<DeviceHistoryRentResponse>> getDeviceHistoryRent(@Query("jsondata") String json);

    /**
     * 功能说明 设备历史-出售
     */
    @POST("/app/v1/equipment/history")
    Call<BaseResponse<DeviceHistorySellResponse>> getDeviceHistorySell(@Query("jsondata") String json);


    /**
     * 功能说明 司机管理列表接口
     */
    @POST("/app/v1/driver/index")
    Call<BaseResponse<DriverManageListEntity>> getDriverManageList(@Query("jsondata") String json);

    /**
     * 我的界面
     */
    @POST("/app/v1/account/center")
    Call<BaseResponse> center(@Query("jsondata") String jsonData);


    /**
     * 获取个人中心基础信息
     */
    @POST("/app/v1/account/index")
    Call<BaseResponse<UserInfoEntity>> getCenter(@Query("jsondata") String jsonData);


    /**
     * 功能说明  上传头像
     */
    @POST("/app/v1/account/avatar")
    @Multipart
    Call<BaseResponse<AvatarEntity>> avatar(@Query("jsondata") String json, @Part MultipartBody.Part
            files);

    /**
     * Function Desc: 获取商城广告图
     */
    @POST("/app/v1/store/index")
    Call<BaseResponse<AdvListEntity>> getMallImgAdv();

    /**
     * Function Desc: 有获取商城地址数据
     */
    @POST("/app/v1/address/index")
    Call<BaseResponse<AddressListEntity<AddressBean>>> getMallAddress(@Query("jsondata") String jsondata);

    /**
     * Function Desc: 商品分类
     */
    @POST("/app/v1/store/goodscate")
    Call<BaseResponse<AllSaleListEntity>> getAllSale();

    /**
     * 功能说明 职位投递-收藏相关
     * 输入参数   user_id 用户id $key 查询  user_token  用户token $key 查询   volume_id 投递者id $key 查询
     * type_id 类型id 1 收藏 2 投递 3 购车 4 租车 5求职 6招聘 7 失物招领 8 失物收藏 $key 查询
     * 返回参数
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<MineWantedJobListEntity>> getCollectJob(@Query("jsondata") String json);

    /**
     * 功能说明 职位投递-收藏相关
     * 输入参数   user_id 用户id $key 查询  user_token  用户token $key 查询   volume_id 投递者id $key 查询
     * type_id 类型id 1 收藏 2 投递 3 购车 4 租车 5求职 6招聘 7 失物招领 8 失物收藏 $key 查询
     * 返回参数
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<MineRecruitListEntity>> getCollectRecruit(@Query("jsondata") String json);


    /**
     * 功能说明 失物招领-收藏相关
     * 输入参数   user_id 用户id $key 查询  user_token  用户token $key 查询   volume_id 投递者id $key 查询
     * type_id 类型id 1 收藏 2 投递 3 购车 4 租车 5求职 6招聘 7 失物招领 8 失物收藏 $key 查询
     * 返回参数
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<MineWantedListEntity>> getCollectWanted(@Query("jsondata") String json);

    /**
     * 租挖机-收藏列表
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<MineLeaseListEntity>> getCollectLease(@Query("jsondata") String json);


    /**
     * 删除信息
     */
    @POST("/app/v1/release/delinformation")
    Call<BaseResponse> delete(@Query("jsondata") String jsonData);

    /**
     * 监视发布数量
     */
    @POST("/app/v1/account/countreleasenums")
    Call<BaseResponse<LeaseNumsResponse>> getcountreleasenums(@Query("jsondata")  String jsonData);

    /**
     * 购车列表
     */

    @POST("/app/v1/app/release/getlist")
    Call<BaseResponse<ReleaseBuyResponse>> getReleaseBuy(@Query("jsondata")  String jsonData);


    /**
     * 租车列表
     */

    @POST("/app/v1/release/index")
    Call<BaseResponse<ReleaseLeaseResponse>> getReleaseLease(@Query("jsondata")  String jsonData);


    /**
     * 求职列表
     */

    @POST("/app/v1/release/index")
    Call<BaseResponse<ReleaseWantedJobResponse>> getReleaseJob(@Query("jsondata")  String jsonData);

    /**
     * 销售列表
     */
    @POST("/app/v1/app/release/getlist")
    Call<BaseResponse<ReleaseSellResponse>> getReleaseSell(@Query("jsondata")  String jsonData);

    /**
     * 招聘列表
     */
    @POST("/app/v1/release/index")
    Call<BaseResponse<ReleaseRecruitResponse>> getReleaseRecruit(@Query("jsondata")  String jsonData);

    /**
     * 借款列表
     */

    @POST("/app/v1/release/index")
    Call<BaseResponse<ReleaseWantedResponse>> getReleaseWanted(@Query("jsondata")  String jsonData);

    /**
     * 功能说明 购车-收藏列表
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<CollectBuyCarResponse>> getCollectBuy(@Query("jsondata") String json);

    /**
     * 功能说明 出售-收藏列表
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<CollectSellCarResponse>> getCollectSell(@Query("jsondata") String json);

    /**
     * 功能说明 商品-收藏列表
     */
    @POST("/app/v1/favorites/index")
    Call<BaseResponse<GoodsListResponse>> getCollectGoods(@Query("jsondata") String json);


    /**
     * 修复信息刷新
     */
    @POST("/app/v1/release/refresh")
    Call<BaseResponse> refresh(@Query("jsondata") String jsonData);

    /**
     * 下架
     */
    @POST("/app/v1/release/soldout")
    Call<BaseResponse> soldout(@Query("jsondata") String jsonData);

    /**
     * 上架
     */
    @POST("/app/v1/release/soldup")
    Call<BaseResponse> soldup(@Query("jsondata") String jsonData);


    /**
     * Function Desc: 获取所有促销信息
     */
    @POST("/app/v1/store/preferential")
    Call<BaseResponse> getPreferential();

    /**
     * Function Desc: 获取所有科技款信息
     */
    @POST("/app/v1/store/special")
    Call<BaseResponse> getSpecial();

    /**
     * Function Desc: 根据二级分类获取商品列表信息
     */
    @POST("/app/v1/store/goodslist")
    Call<BaseResponse<GoodsListEntity>> getGoodslistByTypeId(@Query("jsondata")  String jsonData);


    /**
     * Function Desc: 根据二级分类获取商品列表信息
     */
    @POST("/app/v1/store/goodslist")
    Call<BaseResponse<GoodsListEntity>> getGoodslistBySubCate(@Query("jsondata")  String jsonData);


    /**
     * Function Desc: 根据商品Id获取商品详情
     */
    @POST("/app/v1/app/store/detail")
    Call<BaseResponse<ShopDetailsEntity>> getGoodsDetailsByShopId(@Query("jsondata")  String jsonData);


    /**
     * Function Desc: 根据商品名获取商品信息
     */
    @POST("/app/v1/store/search")
    Call<BaseResponse<GoodsListEntity>> sendSearchByName(@Query("jsondata")  String jsonData);

    /**
     * Function Desc: 获取所有品牌以及商品信息
     */
    @POST("/app/v1/store/productslist")
    Call<BaseResponse<EtalonEntity>> getProductslist(@Query("jsondata")  String jsonData);

    /**
     * Function Desc: 获取推荐品牌以及商品信息
     */
    @POST("/app/v1/store/recommend")
    Call<BaseResponse<RecommendListEntity>> getRecommend(@Query("jsondata")  String jsonData);

    /**
     * Function Desc: 套餐列表
     */
    @POST("/app/v1/store/packagelist")
    Call<BaseResponse<MealListEntity>> getPackagelist(@Query("jsondata")  String jsonData);


    /**
     * Function Desc: 获取热搜词
     */
    @POST("/app/v1/store/getreckeys")
    Call<BaseResponse<HotListEntity>> getSearchHot(@Query("jsondata")  String jsonData);


    /**
     * Function Desc: 获取所有收藏品
     */
    @POST("/app/v1/store/favorites")
    Call<BaseResponse<HaveEntity>> getFavoriten(@Query("jsondata")  String jsonData);

    /**
     * Function Desc: 用户设置 订单信息
     */
    @POST("/app/v1/store/setorder")
    Call<BaseResponse<PayOrderInfo>> setorder(@Query("jsondata")  String jsonData);


    /**
     * Function Desc: 根据商品列别id获取商品列表信息
     */
    @POST("/app/v1/store/getsubcate")
    Call<BaseResponse<CartListEntity>> getsubcate(@Query("jsondata")  String jsonData);

    /**
     * Function Desc: 获取默认地址
     */
    @POST("/app/v1/carts/getaddr")
    Call<BaseResponse<DefaultAddressEntity>> getDefaultAddr(@Query("jsondata") String jsondata);

    /**
     * Function Desc: 获取仓库地址
     */
    @POST("/app/v1/carts/getdepot")
    Call<BaseResponse<AddressListEntity<ArayacakBean>>> getdepot(@Query("jsondata") String jsondata);

    /**
     * Function Desc: 删除商品收藏
     */
    @POST("/app/v1/store/delfavorites")
    Call<BaseResponse> deleteCollectedGoods(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 获取订单列表信息
     */
    @POST("/app/v1/store/orderlist")
    Call<BaseResponse<OrderListEntity>> getOrderlist(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 取消订单列表信息
     */
    @POST("/app/v1/store/cancelorder")
    Call<BaseResponse> cancelorder(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 确认收货订单列表信息
     */
    @POST("/app/v1/store/confirmorder")
    Call<BaseResponse> confirmorder(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 删除订单列表信息
     */
    @POST("/app/v1/store/delorders")
    Call<BaseResponse> delorder(@Query("jsondata") String jsondata);

    /**
     * Function Desc: 获取浏览历史
     */
    @POST("/app/v1/store/footprint")
    Call<BaseResponse<GoodsListResponse>> getFootprint(@Query("jsondata") String jsondata);


    /**
     * 功能说明 取消收藏
     */
    @POST("/app/v1/favorites/cancelfav")
    Call<BaseResponse> cancelfav(@Query("jsondata") String json);


    /**
     * Function Desc: 立即购买
     */
    @POST("/app/v1/store/getproductinfo")
    Call<BaseResponse<ProductEntity>> getproductinfo(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 获取从购物车购买的商品
     */
    @POST("/app/v1/store/getscart")
    Call<BaseResponse<CartListEntity>> getscart();
    /**
     * Function Desc: 备注购物车
     */
    @POST("/app/v1/carts/editcarts")
    Call<BaseResponse> editcarts(@Query("jsondata") String jsondata);


    /**
     * 功能说明 删除购物车商品
     */
    @POST("/app/v1/carts/delcartsitem")
    Call<BaseResponse> delcartsitem(@Query("jsondata") String json);




    /**
     * Function Desc: 获取可用优惠券
     */
    @POST("/app/v1/carts/getcoupon")
    Call<BaseResponse<CoupListNowEntity>> getcoupon(@Query("jsondata") String jsondata);

    /**
     * Function Desc: 获取优惠券
     */
    @POST("/app/v1/store/getcouponlist")
    Call<BaseResponse<CoupListEntity>> getcouponlist(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 获取返回购物车商品数量
     */
    @POST("/app/v1/carts/getCartNums")
    Call<BaseResponse<CratNumsEntity>> getCartNums(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 获取购物车列表
     */
    @POST("/app/v1/carts/index")
    Call<BaseResponse<CartEntity>> shopCart(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 全选购物车
     */
    @POST("/app/v1/carts/chkallcarts")
    Call<BaseResponse> checkAllCarts(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 勾选购物车结算
     */
    @POST("/app/v1/carts/handover")
    Call<BaseResponse> setSelectGoods(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 删除的购物车
     */
    @POST("/app/v1/carts/delsomecarts")
    Call<BaseResponse> delsomecarts(@Query("jsondata") String jsondata);


    /**
     * 添加司机
     */
    @POST("/app/v1/driver/add")
    Call<BaseResponse> addDriver(@Query("jsondata") String jsonData);


    /**
     * 修改司机信息
     */
    @POST("/app/v1/driver/edit")
    Call<BaseResponse> editDriver(@Query("jsondata") String jsonData);

    /**
     * 司机详情
     */
    @POST("/app/v1/driver/detail")
    Call<BaseResponse<DriverDetailEntity>> getDriverDetail(@Query("jsondata") String jsonData);


    /**
     * 司机删除
     */
    @POST("/app/v1/driver/delete")
    Call<BaseResponse> deleteContact(@Query("jsondata") String jsonData);


    /**
     * 司机解除
     */
    @POST("/app/v1/driver/relieve")
    Call<BaseResponse> relieveContact(@Query("jsondata") String jsonData);


    /**
     * Function Desc: 退出登录
     */
    @POST("/app/v1/login/logout")
    Call<BaseResponse<Object>> logout(@Query("jsondata") String jsondata);


    /**
     * Function Desc: 获取订单详情
     */
    @POST("/app/v1/store/orderdetail")
    Call<BaseResponse<OrderInfoEntity>> getOrderdetail(@Query("jsondata") String jsondata);

    /**
     * Function Desc: 获取首页轮播图
     */
    @POST("/app/v1/welcome/getbannerlist")
    Call<BaseResponse<HomeBannerResponse>> home_banner();


    //********************************服务进度**************************************************************

    /**
     * Function Desc: 输入参数 说明   user_id 用户ID housemg_token token housemg_token用户登录状态验证（验证用户登录状态 和防止串号）
     * 说明    order_id 订单id     volume_id 下单人ID    order_status 订单状态 0待报价 1待上门 2上门中 3维修中 4待反馈 5已完成 6 部分完工 7用户已取消 8运营取消
     * 9追加订单中 返回参数 说明   亿     price 配件费 totalprice 合计 records 数组     date 日期 remark 备注说明
     */
    @POST("/app/v1/maintain/getrecord")
    Call<BaseResponse<Object>> maintain_order_process(@Query("jsondata") String json);


    /**
     * 功能说明 输入参数 说明   user_id 用户ID  housemg_token  token housemg_token 用户登录状态验证（验证用户登录状态 和防止串号）
     * volume_id 下单人ID   order_id 订单id type 分组依据 0待确认，1未上门，2上门中，3维修中，4待反馈，5已完成，6部分完工，7客户已取消，8运营取消
     * 返回参数 说明   orderstatus 分组依据   catename 维修服务名称 servicename 维修服位名称 serviceprice 价格 total_price 总价   order_id 订单id
     * ordernum 订单编号  time 预约时间   serviceid 服务ID  status 订单状态 0待确认，1未上门，2上门中，3维修中，4待反馈，5已完成，6部分完工，7客户已取消，8运营取消
     */
    @POST("/app/v1/maintain/orderlist")
    Call<BaseResponse<OrderMaintainResponse>> maintain_order(@Query("jsondata") String json);

    /**
     * 功能说明 输入参数 说明   user_id 用户ID   housemg_token  token housemg_token 用户登录状态验证（验证用户登录状态 和防止串号）
     * volume_id 下单人ID   order_id 订单id  pools 输入类型 1评论 2确认完工
     * 返回参数 说明   6orderstatus 分组依据   catename 维修服务名称 servicename 维修服位名称 serviceprice 价格 total_price 总价   order_id 订单id
     * ordernum 订单编号  time 预约时间   serviceid 服务ID  status 订单状态 0待确认，1未上门，2上门中，3维修中，4待反馈，5已完成，6部分完工，7客户已取消，8运营取消
     */
    @POST("/app/v1/maintain/detail")
    Call<BaseResponse<OrderMaintainDetailResponse>> maintain_order_detail(@Query("jsondata") String json);


    /**
     * 完工确认 订单进度
     */
    @POST("/app/v1/maintain/confirmdone")
    Call<BaseResponse<Object>> maintain_publish(@Query("jsondata") String json);

    /**
     * 功能说明 输入参数 说明   user_id 用户ID   housemg_token  token housemg_token 用户登录状态验证（验证用户登录状态 和防止串号）
     * volume_id 下单人ID   catetype 一级分类ID(产品清洗状态筛选传空的话带出全部配套状态 筛选传ID是维进行筛选)
     * 返回参数 说明   orderstatus 分组依据   catename 维修服务名称 servicename 维修服位名称 serviceprice 价格 total_price 总价   order_id 订单id
     * ordernum 订单编号  time 预约时间   serviceid 服务ID  status 订单状态 0待确认，1未上门，2上门中，3维修中，4待反馈，5已完成，6部分完工，7客户已取消，8运营取消
     */
    @POST("/app/v1/maintain/getgoodspackage")
    Call<BaseResponse<MaintainCommodityResponse>> maintain_getCommodity(@Query("jsondata") String json);


    /**
     * 借款分享
     */
    @POST("/app/v1/welcome/gethomeleasein")
    Call<BaseResponse<HomeBorrowResponse>> home_borrow();


    /**
     * 租机分享
     */
    @POST("/app/v1/welcome/gethomeleaseout")
    Call<BaseResponse<HomeLeaseResponse>> gethomeleaseout();


    /**
     * 快速获取验证状态
     */
    @POST("/app/v1/appaction/chkLogin")
    Call<BaseResponse<Object>> home_verifyLogin(@Query("jsondata") String json);


    /**
     * 插入验证信息
     */
    @POST("/app/v1/prove/index")
    @Multipart
    Call<BaseResponse<Object>> mine_verify(@Query("jsondata") String json, @Part MultipartBody.Part fileDown, @Part MultipartBody.Part fileUp);

    /**
     * 获取验证结果
     */
    @POST("/app/v1/prove/detail")
    Call<BaseResponse<MineVerifyResponse>> mine_verify_result(@Query("jsondata") String json);


    /**
     * 二手车分享
     */
    @POST("/app/v1/welcome/gethomecars")
    Call<BaseResponse<HomeTwoHandResponse>> home_twohand();


    /**
     * 签到
     */
    @POST("/app/v1/welcome/sign")
    Call<BaseResponse<Object>> home_sign();

    /**
     * 获取用户信息
     */
    @POST("/app/v1/app/prove/info")
    Call<BaseResponse<Object>> mine_verify_reset(@Query("jsondata") String json);


    //************************我的地址***********************************************************

    /**
     * 功能说明 获取地址列表
     */
    @POST("/app/v1/address/index")
    Call<BaseResponse<MineAddressModel>> mine_address_getList(@Query("jsondata") String json);


    /**
     * 功能说明 修改地址
     */
    @POST("/app/v1/address/edit")
    Call<BaseResponse<Object>> mine_address_add(@Query("jsondata") String json);

    /**
     * 功能说明 删除地址
     */
    @POST("/app/v1/address/delete")
    Call<BaseResponse<Object>> mine_address_delete(@Query("jsondata") String json);

    /**
     * 功能说明 设置默认地址
     */
    @POST("/app/v1/address/defaultaddress")
    Call<BaseResponse<Object>> mine_address_setDefault(@Query("jsondata") String json);


    //************************我的设备***********************************************************

    /**
     * 功能说明 获取出租附加服务
     */
    @POST("/app/v1/lease/getclaim")
    Call<BaseResponse<LeaseServiceResponse>> getLeaseService();


    //************************ 我的设备 维修 ***********************************************************

    /**
     * Function Desc: 输入参数 说明   user_id 用户ID housemg_token token housemg_token用户登录状态验证（验证用户登录状态 和防止串号）
     * 说明    order_id 订单id     volume_id 下单人ID    order_status 订单状态 0待报价 1待上门 2上门中 3维修中 4待反馈 5已完成 6 部分完工 7用户已取消 8运营取消
     * 9追加订单中 返回参数 说明   亿     price 配件费 totalprice 合计 records 数组     date 日期 remark 备注说明
     */
    @POST("/app/v1/repair/repairProcess")
    Call<BaseResponse<OrderFixProgressResponse>> fix_order_process(@Query("jsondata") String json);


    /**
     * Function Desc: 确认到货
     */
    @POST("/app/v1/repair/confirmOrder")
    Call<BaseResponse<Object>> fix_order_comfirm(@Query("jsondata") String json);


    /**
     * 功能说明 输入参数 说明   user_id 用户ID  housemg_token  token housemg_token 用户登录状态验证（验证用户登录状态 和防止串号）
     * volume_id 下单人ID   order_id 订单id type 分组依据 0待情况，1待确认报价，2进行中，3已完成
     * 返回参数 说明   orderstatus 分组依据   catename 维修服务名称 servicename 维修服位名称 serviceprice 价格 total_price 总价   order_id 订单id
     * ordernum 订单编号  time 预约时间   serviceid 服务ID  status 订单状态 0待确认，1未上门，2上门中，3维修中，4待反馈，5已完成，6部分完工，7客户已取消，8运营取消
     */
    @POST("/app/v1/repair")
    Call<BaseResponse<OrderFixResponse>> fix_order(@Query("jsondata") String json);

    /**
     * Function Desc: 发布
     */
    @POST("/app/v1/repair/addOrderw")
    Call<BaseResponse<Object>> fix_publish(@Query("jsondata") String json);

    /**
     * 功能说明 输入参数 说明   user_id 用户ID   housemg_token  token housemg_token 用户登录状态验证（验证用户登录状态 和防止串号）
     * volume_id 下单人ID   order_id 订单id  pools 输入类型 1评论 2确认完工
     * 返回参数 说明   orderstatus 分组依据   catename 维修服务名称 servicename 维修服位名称 serviceprice 价格 total_price 总价   order_id 订单id
     * ordernum 订单编号  time 预约时间   serviceid 服务ID  status 订单状态 0待确认，1未上门，2上门中，3维修中，4待反馈，5已完成，6部分完工，7客户已取消，8运营取消
     */

    @POST("/app/v1/repair/getRepairDetail")
    Call<BaseResponse<OrderFixDetailResponse>> fix_order_detail(@Query("jsondata") String json);


}
