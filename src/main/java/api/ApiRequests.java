/*
 * Builds JSON request bodies for account, login, profile, address, favorite, follow, live-room,
 * bookkeeping and partner requests, and hands the Retrofit calls built from them off for
 * execution. Most methods follow one sequence on the inherited params: some call addCommonParams,
 * then each puts its own keys, serializes params with fastjson into one string, builds the
 * matching call from RetrofitClient.getApi() and passes it to RequestManager with the caller's
 * callback and lifecycle provider, then clears params. Because params lives on the one shared
 * instance, the final clear keeps one request's keys out of the next. Five methods serialize a
 * caller-supplied object instead and leave params alone, and four enqueue directly on Retrofit
 * with a typed Callback instead of going through RequestManager.
 */
package api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordEntity;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;
import com.garlatro.mmmanager.accounttools.entity.StatisticsRequest;
import com.garlatro.mmmanager.model.request.BaseRequest;
import com.garlatro.mmmanager.model.response.CheckNicknameResponse;
import com.garlatro.mmmanager.model.response.CheckTokenResponse;
import com.garlatro.mmmanager.model.response.IMTokenResponse;
import com.garlatro.mmmanager.model.response.UserInfoResponse;
import com.garlatro.mmmanager.util.AppInfoUtil;
import com.garlatro.mmmanager.util.Md5Util;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.Callback;
import retrofit2.http.Part;

/**
 * Used as one shared instance through getInstance. Every method is void, so results reach the
 * caller only through the callback argument. Apart from getLeaseClaims and getBrands, which send
 * no body, the request body is always a single JSON string.
 */
public class ApiRequests extends BaseRequest2 {

    /**
     * Lazy holder: the JVM initializes this nested class, and so creates the instance, only when
     * getInstance first reads the field. Class initialization runs at most once, so every caller
     * gets the same object and the same params.
     */
    private static class InstanceHolder {
        private static ApiRequests instance = new ApiRequests();
    }

    /**
     * Returns the single instance. The params it carries are shared by every call on it, which is
     * why each request method clears them when it is done.
     */
    public static ApiRequests getInstance() {
        return ApiRequests.InstanceHolder.instance;
    }

    /**
     * 随机验证码注册
     */
    public void registerByCode(String mobile,String mcode,String pwd,Context context, ResponseCallback callback, LifecycleProvider provider){
        // There is no addCommonParams call here. The body carries only mobile, mcode and pwd,
        // provided params was empty on entry. The password is sent as given, under the key pwd.
        params.put("mobile",mobile);
        params.put("mcode",mcode);
        params.put("pwd",pwd);
        // Serialization happens before the call is built, so the JSON string is a snapshot. The
        // clear two lines down cannot change what is sent.
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().registerAccount(data), callback, provider);
        // Clearing after execute resets the shared params for the next method. If execute throws,
        // this line is skipped and the keys put above stay behind.
        params.clear();
    }

    public void resetPassword(String mobile,String mcode,String pwd,Context context,ResponseCallback callback, LifecycleProvider provider){
        params.put("mobile",mobile);
        params.put("mcode",mcode);
        // Unlike registerByCode, the password is hashed by Md5Util.md5 before sending, and it goes
        // under the key password rather than pwd.
        params.put("password", Md5Util.md5(pwd));
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().resetPassword(data), callback, provider);
        params.clear();
    }

    public void uploadIdentity(String user_id,String real_name,String id_number,Context context
            ,@Part
                    MultipartBody.Part front, @Part MultipartBody.Part back, ResponseCallback callback, LifecycleProvider provider){
       // The JSON string holds the common params plus the identity fields, and the two image parts
       // travel beside it in the same uploadProve call. The user id is sent under the key id and
       // the real name under name.
       addCommonParams();
        params.put("id",user_id);
        params.put("name",real_name);
        params.put("idcard",id_number);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().uploadProve(data,front,back), callback, provider);
        params.clear();
    }

    /**
     * The body here is only what addCommonParams puts in. getAccountCenter, getAccountInfo,
     * getReleaseCounts, logout and the other no-argument queries below follow the same shape and
     * differ only in the endpoint.
     */
    public void getCloudAuthStatus(Context context,ResponseCallback callback, LifecycleProvider provider){
      addCommonParams();
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getCloudAuthStatus(data), callback, provider);
        params.clear();
    }

    public void getAccountCenter(Context context,ResponseCallback callback, LifecycleProvider provider){
       addCommonParams();
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getAccountCenter(data), callback, provider);
        params.clear();
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(Context context,@Part MultipartBody.Part avatar, ResponseCallback callback, LifecycleProvider provider){
        // The avatar goes as a separate multipart part next to the JSON string, and that string
        // carries only the common params.
        addCommonParams();
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context,RetrofitClient.getApi().uploadAvatar(data,avatar),callback,provider);
        params.clear();
    }

    /**
     * 更新用户资料
     */
    public void updateProfile(Context context,String nickname,String sex,String province,String city,String area,String inviter,String sign,ResponseCallback callback, LifecycleProvider provider){
        // Each argument becomes one key. fastjson by default leaves null map values out of its
        // output, so a null argument makes that key absent from the body rather than present as
        // null.
        addCommonParams();
        params.put("nickname",nickname);
        params.put("sex",sex);
        params.put("province",province);
        params.put("city",city);
        params.put("area",area);
        params.put("inviter",inviter);
        // The sign argument is sent under the key content, not sign.
        params.put("content",sign);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().updateProfile(data), callback, provider);
        params.clear();
    }

    public void getAccountInfo(Context context,ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getAccountInfo(data), callback, provider);
        params.clear();
    }

    public void getReleaseCounts(Context context,ResponseCallback callback, LifecycleProvider provider){
       addCommonParams();
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getReleaseCounts(data), callback, provider);
        params.clear();
}
    public void loginWithAccount(String number,String username,String pwd,Context context, ResponseCallback callback, LifecycleProvider provider){
        // No addCommonParams here either. Instead this method puts the app version from
        // AppInfoUtil and a device description itself, and the SMS login and both third-party
        // methods below do the same.
        params.put("versions", AppInfoUtil.getVersionName(context));
        // The device description is plain concatenation with no separators. For a system version
        // 10, brand B and model M it becomes Android10系统BM.
        params.put("system", "Android"+AppInfoUtil.getSystemVersion()+"系统"+ AppInfoUtil.getDeviceBrand()+AppInfoUtil.getDeviceModel());
        params.put("number",number);
        params.put("username",username);
        // The password is sent as given here, with no Md5Util step of the kind resetPassword and
        // findAccount apply.
        params.put("pwd",pwd);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().loginWithAccount(data), callback, provider);
        params.clear();
    }

    /**
     * Uses the same version and device keys as loginWithAccount, with the mobile number and the
     * SMS code mcode in place of a username and password.
     */
    public void loginWithSms(String number,String mobile,String mcode,Context context, ResponseCallback callback, LifecycleProvider provider){
        params.put("versions", AppInfoUtil.getVersionName(context));
        params.put("system", "Android"+AppInfoUtil.getSystemVersion()+"系统"+ AppInfoUtil.getDeviceBrand()+AppInfoUtil.getDeviceModel());
        params.put("number",number);
        params.put("mobile",mobile);
        params.put("mcode",mcode);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().loginWithSms(data), callback, provider);
        params.clear();
    }

    /**
     * 绑定第三方账号
     */
    public void registerOtherAccount(String number,String openid,int openType,String mobile,String mcode,Context context, ResponseCallback callback, LifecycleProvider provider){
        // Sent without addCommonParams, like the login methods. It combines the third-party
        // identity (openId, openType) with a phone number and SMS code in a single request to
        // registerOtherAccount.
        params.put("versions", AppInfoUtil.getVersionName(context));
        params.put("system", "Android"+AppInfoUtil.getSystemVersion()+"系统"+ AppInfoUtil.getDeviceBrand()+AppInfoUtil.getDeviceModel());
        params.put("number",number);
        params.put("openId",openid);
        // openType is an int, so fastjson writes it as a JSON number, while the other fields here
        // are JSON strings.
        params.put("openType",openType);
        params.put("mobile",mobile);
        params.put("mcode",mcode);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().registerOtherAccount(data), callback, provider);
        params.clear();
    }

    /**
     * open id登录
     */
    public void loginByOpenId(String number,String openid,int openType,Context context, ResponseCallback callback, LifecycleProvider provider){
        // The call built is loginOther. It sends the version and device keys plus the third-party
        // identity, with no phone number or code.
        params.put("versions", AppInfoUtil.getVersionName(context));
        params.put("system", "Android"+AppInfoUtil.getSystemVersion()+"系统"+ AppInfoUtil.getDeviceBrand()+AppInfoUtil.getDeviceModel());
        params.put("number",number);
        params.put("openId",openid);
        params.put("openType",openType);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().loginOther(data), callback, provider);
        params.clear();
    }

    public void bindThirdAccount(String openid,int openType,Context context, ResponseCallback callback, LifecycleProvider provider){
        // Unlike registerOtherAccount, this runs with addCommonParams. It sends only the
        // third-party identity, with no phone number or code.
        addCommonParams();
        params.put("openId",openid);
        params.put("openType",openType);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().bindThirdAccount(data), callback, provider);
        params.clear();
    }

    public void unbindThirdAccount(int openType,Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        // Only openType selects the binding to remove. No openId is sent.
        params.put("openType",openType);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().unbindThirdAccount(data), callback, provider);
        params.clear();
    }

    public void getThirdBindInfo(Context context,ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getThirdBindInfo(data), callback, provider);
        params.clear();
    }

    /**
     * 忘记密码
     */
    public void findAccount(String mobile,String mcode,String pwd,Context context, ResponseCallback callback, LifecycleProvider provider){
        // This adds common params before the reset fields. Unlike resetPassword, the hashed
        // password goes under the key pwd rather than password.
        addCommonParams();
        params.put("mobile",mobile);
        params.put("mcode",mcode);
        // Hashed the same way as in resetPassword, so the stored value matches what login sends.
        params.put("pwd", Md5Util.md5(pwd));
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().findAccount(data), callback, provider);
        params.clear();
    }

    /**
     * 密码修改第二步验证
     */
    public void sendResetCode(String key,String mobile,Context context, ResponseCallback callback, LifecycleProvider provider){
     addCommonParams();
        // The key argument is sent unchanged next to the mobile number, on top of the common
        // params.
        params.put("key",key);
        params.put("mobile",mobile);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().sendResetCode(data), callback, provider);
        params.clear();
    }

    public void logout(Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().logout(data), callback, provider);
        params.clear();
    }

    public void getAddressList(Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getAddressList(data), callback, provider);
        params.clear();
    }

    /**
     * 设置默认地址
     */
    public void setDefaultAddress(String address_id,Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        // address_id is sent as the caller's string. unsetDefaultAddress below sends no address id
        // at all, only the common params.
        params.put("address_id",address_id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().setDefaultAddress(data), callback, provider);
        params.clear();
    }

    public void unsetDefaultAddress(Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().unsetDefaultAddress(data), callback, provider);
        params.clear();
    }

    /**
     * 删除地址
     */
    public void deleteAddress(String address_id,Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        // Sends the same address_id key as setDefaultAddress, but to deleteAddress.
        params.put("address_id",address_id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteAddress(data), callback, provider);
        params.clear();
    }

    public void submitFeedback(Context context,String mobile,String content, ResponseCallback callback, LifecycleProvider provider){
        // No addCommonParams. The body is just mobile and content, provided params was empty on
        // entry.
        params.put("mobile",mobile);
        params.put("content",content);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().submitFeedback(data), callback, provider);
        params.clear();
    }

    /**
     * 认证状态
     */
    public void fetchRealNameStatus(Context context, ResponseCallback callback, LifecycleProvider provider){
       addCommonParams();
        String data= JSON.toJSONString(params);
        // The call built is getProveInfo, a different endpoint from the one getCloudAuthStatus
        // uses.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getProveInfo(data), callback, provider);
        params.clear();
    }

    /**
     * 信息详情
     */
    public void getApplyDetail(String id,Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        // The id argument is sent under the key id beside the common params.
        params.put("id",id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getApplyDetail(data), callback, provider);
        params.clear();
    }

    /**
     * The favorite methods come in add and remove pairs for recruit, apply, wanted and lease
     * items. Each sends the common params and the item id under the key id to its own endpoint.
     */
    public void addRecruitFavorite(Context context, String id, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("id",id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().addRecruitFavorite(data), callback, provider);
        params.clear();
    }

    public void removeRecruitFavorite(Context context, String id, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("id",id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().removeRecruitFavorite(data), callback, provider);
        params.clear();
    }

    public void addApplyFavorite(Context context, String id, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("id",id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().addApplyFavorite(data), callback, provider);
        params.clear();
    }

    public void removeApplyFavorite(Context context, String id, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("id",id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().removeApplyFavorite(data), callback, provider);
        params.clear();
    }

    public void cancelFavorite(BaseRequest request,Context context, ResponseCallback callback, LifecycleProvider provider){
        // Serializes the caller's BaseRequest as the whole body and never touches params, so there
        // is no addCommonParams and no clear. The JSON is exactly the object's serialized
        // properties.
        String data= JSON.toJSONString(request);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().cancelFavorite(data), callback, provider);
    }

    public void addWantedFavorite(String id,Context context, ResponseCallback callback, LifecycleProvider provider){
       addCommonParams();
        // Prefixing with an empty string turns a null id into the four-letter string null, which
        // is sent. removeWantedFavorite puts id as is, so there a null id is left out of the JSON.
        params.put("id",""+id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().addWantedFavorite(data), callback, provider);
        params.clear();
    }


    public void removeWantedFavorite(String id,Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("id",id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().removeWantedFavorite(data), callback, provider);
        params.clear();
    }

    public void addLeaseFavorite(String id,Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("id",id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().addLeaseFavorite(data), callback, provider);
        params.clear();
    }

    public void removeLeaseFavorite(String id,Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("id",id);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().removeLeaseFavorite(data), callback, provider);
        params.clear();
    }

    public void getLeaseClaims(Context context, ResponseCallback callback){
        // The call takes no body, and the three-argument execute overload is used, so no lifecycle
        // provider is passed.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getLeaseClaims(), callback);
    }

    public void getBrands(Context context, ResponseCallback callback, LifecycleProvider provider){
        // No body is built, so params is neither filled nor cleared. The lifecycle provider is
        // still passed to execute.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getBrands(), callback, provider);
    }

    /**
     * This bypasses RequestManager. The call is enqueued directly on Retrofit, so the result
     * arrives through the typed Callback, and no Context or LifecycleProvider is involved.
     */
    public void fetchImToken(String userid,String icon, Callback<BaseResponse<IMTokenResponse>> callback){
        addCommonParams();
        // The user id is sent under the key username, next to the icon.
        params.put("username",userid);
        params.put("icon",icon);
        String data= JSON.toJSONString(params);
        RetrofitClient.getApi().getImToken(data).enqueue(callback);
        // Clearing right after enqueue is fine even though the call completes later, because the
        // body was fixed when data was built.
        params.clear();
    }

    public void fetchUserInfo(String userid, Callback<BaseResponse<UserInfoResponse>> callback){
        addCommonParams();
        // Same direct-enqueue path as fetchImToken, but here the user id keeps the key userid.
        params.put("userid",userid);
        String data= JSON.toJSONString(params);
        RetrofitClient.getApi().getUserInfo(data).enqueue(callback);
        params.clear();
    }

    public void fetchCheckToken(Callback<BaseResponse<CheckTokenResponse>> callback){
        addCommonParams();
        String data= JSON.toJSONString(params);
        // The body is only the common params, and the endpoint called is checkLogin.
        RetrofitClient.getApi().checkLogin(data).enqueue(callback);
        params.clear();
    }

    public void getUserDynamics(Context context, String route_id,int p, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        // route_id goes under the generic key id. p is the page number, written as a JSON number
        // because it is an int.
        params.put("id",route_id);
        params.put("p",p);
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getUserDynamics(data), callback, provider);
        params.clear();
    }

    public void getMessageCenter(Context context,ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        String data= JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getMessageCenter(data), callback, provider);
        params.clear();
    }

    public void getSystemNotices(Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getSystemNotices(data), callback, provider);
        params.clear();
    }

    public void getUserCenter(Context context, String member_id,ResponseCallback callback,  LifecycleProvider provider){
        addCommonParams();
        // member_id here, and team_id and group_id in the next two methods, are all sent under the
        // same key id. Only the endpoint differs.
        params.put("id",member_id);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getUserCenter(data), callback, provider);
        params.clear();
    }

    public void getUserProfile(Context context, String team_id, ResponseCallback callback,LifecycleProvider provider){

        addCommonParams();
        params.put("id",team_id);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getUserProfile(data), callback, provider);
        params.clear();
    }

    public void deleteUserDynamic(Context context, String group_id, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("id",group_id);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteUserDynamic(data), callback, provider);
        params.clear();
    }

    public void getPhoneNumber(Context context,String order_type,String order_id,String calling_id,String calling_name,String called_id,String called_name, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        // The ids keep their argument names as keys, but the two names do not: calling_name goes
        // under calling and called_name under called.
        params.put("order_type",order_type);
        params.put("order_id",order_id);
        params.put("calling_id",calling_id);
        params.put("calling",calling_name);
        params.put("called_id",called_id);
        params.put("called",called_name);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getPhoneNumber(data), callback, provider);
        params.clear();
    }

    public void getAllCalls(Context context, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();

        // The body is only the common params.
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getAllCalls(data), callback, provider);
        params.clear();
    }

    public void searchByKeyword(Context context,String keyword, ResponseCallback callback, LifecycleProvider provider){
        // Search sends no common params, only the keyword. searchByKeywordAndType below adds type
        // and the page p and calls searchItemsMore instead of searchItems.
        params.put("keyword",keyword);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().searchItems(data), callback, provider);
        params.clear();
    }

    public void searchByKeywordAndType(Context context,String keyword,String type,int page, ResponseCallback callback, LifecycleProvider provider){
        params.put("keyword",keyword);
        params.put("type",type);
        params.put("p",page);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().searchItemsMore(data), callback, provider);
        params.clear();
    }

    public void getFollowList(Context context,int page, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        // The page is passed through unchecked as p. getFansList and getFollowNotifications below
        // page the same way.
        params.put("p",page);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getFollowList(data), callback, provider);
        params.clear();
    }

    public void getFansList(Context context,int page, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("p",page);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getFansList(data), callback, provider);
        params.clear();
    }

    public void addFollow(Context context,String othersid, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        // othersid identifies the other user. removeFollow sends the same key to its own endpoint.
        params.put("othersid",othersid);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().addFollow(data), callback, provider);
        params.clear();
    }

    public void removeFollow(Context context,String othersid, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("othersid",othersid);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().removeFollow(data), callback, provider);
        params.clear();
    }

    public void getFollowNotifications(Context context,int page, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("p",page);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getFollowNotifications(data), callback, provider);
        params.clear();
    }

    public void bindMobile(Context context,String mobile,String code, ResponseCallback callback, LifecycleProvider provider){
        addCommonParams();
        params.put("mobile",mobile);
        // The call built is editMobile. The code argument goes under mcode, the key the login and
        // reset methods also use.
        params.put("mcode",code);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().editMobile(data), callback, provider);
        params.clear();
    }

    /***
     * 昵称验证
     */
    public void checkNickname(Callback<BaseResponse<CheckNicknameResponse>> callback){
        // Takes no nickname argument, so the body is only the common params. Like fetchCheckToken,
        // it enqueues directly on Retrofit with a typed Callback.
        addCommonParams();
        String data= JSON.toJSONString(params);
        RetrofitClient.getApi().checkNickname(data).enqueue(callback);
        params.clear();
    }

    public void updateNickname(Context context,String nickname, ResponseCallback callback, LifecycleProvider provider){
        // Every method from here down that uses params also clears it first. Keys left behind by
        // an earlier call that never reached its closing clear are therefore not sent along.
        params.clear();
        addCommonParams();
        params.put("nickname",nickname);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().editNickname(data), callback, provider);
        params.clear();
    }

    public void getVideoInfo(Context context,String videoId,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        // The videoId argument is sent under the key vid.
        params.put("vid",videoId);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getVideoInfo(data), callback, provider);
        params.clear();
    }

    public void uploadLiveCover(Context context,@Part MultipartBody.Part cover,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        String data=JSON.toJSONString(params);
        // The cover image goes as a multipart part, and the JSON holds only the common params.
        // createLiveRoom below takes its cover as a plain string key instead.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().uploadLiveCover(data,cover), callback, provider);
        params.clear();
    }

    public void createLiveRoom(Context context,String name,String cover,ResponseCallback callback,LifecycleProvider provider ){
        params.clear();
        addCommonParams();
        params.put("name",name);
        params.put("cover",cover);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().createLiveRoom(data), callback, provider);
        params.clear();
    }

    public void getLiveImToken(Context context, ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getLiveImToken(data), callback, provider);
        params.clear();
    }

    public void startRecording(Context context, String cid, ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        // cid is sent unchanged under the key cid beside the common params.
        params.put("cid",cid);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().startRecording(data), callback, provider);
        params.clear();
    }

    public void addAccountRecord(Context context,AccountRecordEntity accountRecord,ResponseCallback callback, LifecycleProvider provider){
        // The entity is serialized as the whole body, with nothing from addCommonParams. The JSON
        // holds only what the entity's own properties carry, and updateAccountRecord below does
        // the same for updateBookkeeping.
        String data=JSON.toJSONString(accountRecord);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().createBookkeeping(data), callback, provider);
    }

    public void getWorkTypes(Context context,int type,ResponseCallback callback){
        params.clear();
        addCommonParams();
        // type is an int, so it is written as a JSON number. No lifecycle provider is taken, so
        // the three-argument execute overload is used.
        params.put("type",type);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getWorkTypes(data), callback);
        params.clear();
    }

    public void updateAccountRecord(Context context,AccountRecordEntity accountRecord,ResponseCallback callback, LifecycleProvider provider){
        String data=JSON.toJSONString(accountRecord);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().updateBookkeeping(data), callback, provider);
    }

    public void fetchAccountRecords(Context context,int pageIndex,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        // Bookkeeping records are fetched page by page through getBookkeepingList, with the page
        // index under p.
        params.put("p",pageIndex);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getBookkeepingList(data), callback, provider);
        params.clear();
    }

    public void getPersonalDevices(Context context,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getPersonalDevices(data), callback, provider);
        params.clear();
    }

    public void getMachineNumberUsage(Context context,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        // The body is only the common params, as in getPersonalDevices above.
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getMachineNumberUsage(data), callback, provider);
        params.clear();
    }

    public void deleteAccountRecord(Context context,String recordId,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        params.put("id",recordId);
        String data=JSON.toJSONString(params);
        // The record id is sent under id to deleteBookkeeping.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteBookkeeping(data), callback, provider);
        params.clear();
    }

    public void fetchAccountRecordById(Context context,String recordId,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        params.put("id",recordId);
        String data=JSON.toJSONString(params);
        // The call built is getInOutDetailInfo, which looks up a single record by the id key.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getInOutDetailInfo(data), callback, provider);
        params.clear();
    }


    public void fetchStatistics(Context context,StatisticsRequest request,ResponseCallback callback, LifecycleProvider provider){
        // The StatisticsRequest object is the whole body, the same approach as addAccountRecord.
        // params is neither filled nor cleared.
        String data=JSON.toJSONString(request);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getBookkeepingStatistics(data), callback, provider);
    }

    public void getCloudAuthToken(Context context,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getCloudAuthToken(data), callback, provider);
        params.clear();
    }

    public void onCloudAuthCallback(Context context,String ticketId,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        // ticketId is sent unchanged under the same key, beside the common params.
        params.put("ticketId",ticketId);
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().onCloudAuthCallback(data), callback, provider);
        params.clear();
    }

    public void getExchangeDetail(Context context,String recordId,ResponseCallback callback){
        params.clear();
        // Here id is put before addCommonParams, the reverse of the other methods. If
        // addCommonParams writes an id key, it replaces this one. This method also passes no
        // lifecycle provider.
        params.put("id",recordId);
        addCommonParams();
        String data=JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getExchangeDetail(data), callback);
        params.clear();
    }

    public void fetchAddressBooks(Context context,int pageIndex,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        params.put("p",pageIndex);
        String data=JSON.toJSONString(params);
        // The call built is getAddressBookPartners, with the page index under p.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getAddressBookPartners(data), callback, provider);
        params.clear();
    }
    public void updatePartner(Context context,AddressBookEntity addressBook,ResponseCallback callback, LifecycleProvider provider){
        // The AddressBookEntity is serialized as the whole body, with no common params.
        // deletePartner below instead sends only the id next to the common params.
        String data=JSON.toJSONString(addressBook);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().updatePartner(data), callback, provider);
    }

    public void deletePartner(Context context,String id,ResponseCallback callback, LifecycleProvider provider){
        params.clear();
        addCommonParams();
        params.put("id",id);
        String data=JSON.toJSONString(params);
        // The partner id goes under id to deletePartner, and params is cleared afterwards like in
        // the other methods.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deletePartner(data), callback, provider);
        params.clear();
    }
}
