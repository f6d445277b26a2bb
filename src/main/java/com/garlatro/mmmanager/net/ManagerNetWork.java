/*
 * Wraps each server endpoint in one method that packs its arguments into a JSON string and sends
 * it through the shared Retrofit service. Most methods follow one order: call initArgumentMap, put
 * the endpoint's keys into the inherited map, serialize the map with fastjson, pass that string to
 * the matching IRetrofit method, hand the resulting request to NetMecUtil.get with the caller's
 * Context, callback and Lifecycle, and then clear the map. The map belongs to the single instance
 * that getInstance returns, so every request method reads and writes the same map. Endpoints
 * without parameters skip the map. A few methods pass a prebuilt string or a request object
 * instead.
 */
package com.garlatro.mmmanager.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.model.request.BaseRequest;
import com.garlatro.mmmanager.util.Md5Utils;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.NetMecUtil;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

/**
 *     网络请求封装类，请接口，
 */

public class ManagerNetWork extends BaseNetWork{

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds the one ManagerNetWork,
     * only when getInstance first reads instance. Class initialization runs once, even if several
     * threads make that first call at the same time.
     */
    private static class  MecNetUitlHolder{
        private static ManagerNetWork instance=new ManagerNetWork();
    }

    /**
     * Every caller gets the same object, so the argument map it inherits is one piece of state
     * shared by all requests made through this class.
     */
    public static ManagerNetWork getInstance(){
        return  MecNetUitlHolder.instance;
    }

    /**
     * 首页轮播图
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void home_banner(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // The service method takes no JSON here, so the map is neither filled nor cleared;
        // CallBack and lifecycleSubject go to NetMecUtil unchanged.
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().home_banner(),CallBack ,lifecycleSubject);
    }

    /**
     * 首页预约横幅
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void home_sign(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // Same shape as home_banner; only the IRetrofit method differs, and it also takes no
        // parameters.
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().home_sign(),CallBack ,lifecycleSubject);
    }

    /**
     * 借用中标
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void home_borrow(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().home_borrow(),CallBack ,lifecycleSubject);
    }

    /**
     * 二手
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void home_twohand(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // Like the other home_ calls above, this builds no JSON and leaves the shared map
        // untouched.
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().home_twohand(),CallBack ,lifecycleSubject);
    }

    /**
     * 验证机手
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void home_verifyLogin(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // No keys are added, so the JSON carries only what initArgumentMap leaves in the map.
        initArgumentMap();
        // The map is turned into an independent String before the request is built, so the
        // map.clear() that follows cannot change what is sent.
        String params = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().home_verifyLogin(params),CallBack ,lifecycleSubject);
        map.clear();
    }

    /**
     * 注册
     * @param mobile
     * @param mcode
     * @param pwd
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void mine_register(String mobile, String mcode,String pwd,
                              Context context,MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        // Unlike most methods here, initArgumentMap is not called first, so the JSON holds only
        // these three entries, provided the previous request cleared the map; pwd is sent exactly
        // as passed, with no MD5 step.
        map.put("mobile", mobile);
        map.put("mcode",mcode);
        map.put("pwd", pwd);
        // For mobile "138", mcode "1234" and pwd "abc", params is a JSON object with those three
        // string fields, e.g. {"mobile":"138","mcode":"1234","pwd":"abc"}; the key order depends
        // on the map implementation.
        String params = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_register(params), CallBack,
                lifecycleSubject);
        // Clearing is required because the map is shared by every method of the singleton; without
        // it, a later call such as mine_smslogin would also send this call's pwd and any other
        // leftover keys.
        map.clear();
    }

    /**
     * 忘记密码
     * @param mobile
     * @param mcode
     * @param password
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void findaccount(String mobile, String mcode,String password,
                            Context context, MecNetCallBack CallBack,
                            Lifecycle lifecycleSubject){
        // This method also skips initArgumentMap and uses the key password, whereas
        // mine_forgetPassword sends the same kind of value under pwd.
        map.put("mobile", mobile);
        map.put("mcode",mcode);
        // The password is replaced by its MD5 digest from Md5Utils before serialization, so the
        // plaintext is not part of the JSON; mine_register and login_password send their pwd
        // unchanged.
        map.put("password", Md5Utils.getMD5(password));
        String params = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().findaccount(params), CallBack,
                lifecycleSubject);
        map.clear();
    }

    /**
     * 实名认证
     * @param name
     * @param idcard
     * @param file_idcard_front
     * @param file_idcard_back
     * @param CallBack
     */
    public void mine_verify(String name,String idcard,Context context, @Part MultipartBody.Part file_idcard_front,
                           @Part MultipartBody.Part file_idcard_back,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // The text fields travel in the JSON string, and the two ID card images travel as separate
        // multipart parts; all three are handed together to the service method.
        initArgumentMap();
        map.put("name",name);
        map.put("idcard",idcard);
        String params = JSON.toJSONString(map);
        // Both MultipartBody.Part objects are passed through untouched; how they are encoded is
        // set by the IRetrofit declaration of mine_verify.
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_verify(params,
                file_idcard_front,file_idcard_back), CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 实名认证结果
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void mine_verify_result(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // This request needs no keys beyond the base arguments from initArgumentMap.
        initArgumentMap();
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_verify_result(params), CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 重置实名认证信息
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void mine_verify_reset(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // Same shape as mine_verify_result: base arguments only, then the map is cleared for the
        // next caller.
        initArgumentMap();
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_verify_reset(params), CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 上传头像
     * @param context
     * @param avatar
     * @param CallBack
     * @param lifecycleSubject
     */
    public void avatar(Context context,  @Part MultipartBody.Part avatar,
                       MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // The avatar image goes as one multipart part next to params, which holds nothing beyond
        // the initArgumentMap entries.
        initArgumentMap();
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().avatar(params,
                avatar), CallBack, lifecycleSubject);
        map.clear();
    }


    /**
     * Sends the six profile fields as one flat JSON object; each argument is stored as given, so a
     * null is still put under its key, and how it is written is left to fastjson.
     */
    public void center(Context context,String nickname, String sex, String province,
                       String city,String area,String content,
                       MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        map.put("nickname", nickname);
        map.put("sex",sex);
        map.put("province",province);
        map.put("city", city);
        map.put("area",area);
        map.put("content",content);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().center(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * This fetch sends only the base arguments; its result arrives through CallBack like every
     * other method here.
     */
    public void getCenter(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getCenter(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * This request also sends only the base arguments; the map is cleared afterwards, as in every
     * method that calls initArgumentMap.
     */
    public void getcountreleasenums(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getcountreleasenums(params), CallBack, lifecycleSubject);
        map.clear();
    }
    /**
     * 密码登陆
     * @param username
     * @param pwd
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     *
     */
    public void login_password(String username,String pwd,Context context, MecNetCallBack CallBack,
                               Lifecycle lifecycleSubject){
        // Password login skips initArgumentMap and does not hash pwd, unlike the two
        // forgot-password methods; it calls the service method mine_pwdlogin, whose name differs
        // from this method's.
        map.put("username", username);
        map.put("pwd", pwd);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_pwdlogin(params), CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 短信登陆
     * @param mobile
     * @param mcode
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void mine_smslogin(String mobile,String mcode,
                               Context context, MecNetCallBack CallBack,
                               Lifecycle lifecycleSubject){
        // SMS login also skips initArgumentMap, so the JSON holds just mobile and mcode when the
        // map starts empty.
        map.put("mobile", mobile);
        map.put("mcode", mcode);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_smslogin(params), CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 忘记密码
     * @param mobile
     * @param mcode
     * @param pwd
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void mine_forgetPassword(String mobile,String mcode,String pwd,Context context,
                                    MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // Like findaccount, this hashes the password with Md5Utils, but it calls initArgumentMap
        // first and sends the digest under the key pwd.
        initArgumentMap();
        map.put("mobile",mobile);
        map.put("mcode", mcode);
        map.put("pwd", Md5Utils.getMD5(pwd));
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_forgetPassword(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 发送注册短信
     * @param key
     * @param mobile
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void mine_sendVerifyMessage(String key,String mobile,
                                       Context context,MecNetCallBack CallBack,
                                       Lifecycle lifecycleSubject){
        // key and mobile are put after initArgumentMap, so if that method already stored an entry
        // with either name, Map.put replaces it with these values.
        initArgumentMap();
        map.put("key",key);
        map.put("mobile",mobile);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_sendVerifyMessage(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 退出登陆
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void logout(Context context,MecNetCallBack CallBack,
                       Lifecycle lifecycleSubject){
        // Logout sends only the base arguments; any local sign-out state is left to the caller's
        // callback.
        initArgumentMap();
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().logout(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    //-------------------------------------------------------Mine/Address---------------------------------------------------------------------------//
    /**
     * 地址管理，获得地址列表
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void mine_address_getList(Context context,MecNetCallBack CallBack,
                                     Lifecycle lifecycleSubject){
        // The list request has no filter keys; the whole list comes back through CallBack.
        initArgumentMap();
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_address_getList(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 地址管理，设置默认地址
     * @param address_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void mine_address_setDefault(String address_id,Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        // The id keeps the server's key name address_id; this method does not check for null or an
        // unknown id, and the server's reply in CallBack decides the outcome.
        map.put("address_id",address_id);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_address_setDefault(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 地址管理，删除地址
     * @param address_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void mine_address_delete(String address_id,Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        // This uses the same single key as setDefault; only the IRetrofit method differs.
        map.put("address_id",address_id);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().mine_address_delete(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    //------------------------------------------------Mine/设置---------------------------------------------------------------//

    /**
     * 获得个人信息
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void setting_getUserInfo(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // This sends the base arguments only; the user the server answers for must come from what
        // initArgumentMap supplies, since no id is passed.
        initArgumentMap();
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().setting_getUserInfo(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 问题反馈
     * @param mobile
     * @param content
     * @param CallBack
     * @param lifecycleSubject
     */
    public void feedback(Context context,String mobile,String content,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // Feedback is another method that does not call initArgumentMap, so only mobile and
        // content are put into the map here.
        map.put("mobile",mobile);
        map.put("content",content);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().feedback(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    //----------------------------------------------------------FIX---------------------------------------------------------------//
    /**
     * 维修发布
     * @param machine_id
     * @param area
     * @param city
     * @param address
     * @param maketime
     * @param linkman
     * @param linktel
     * @param memo
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void fix_publish(String machine_id,String area,String city,String address,
                            String maketime,String linkman,String linktel,String memo,Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // All eight fields go into one flat JSON object; maketime is a plain String, so its format
        // is whatever the caller supplies.
        initArgumentMap();
        map.put("machine_id",machine_id);
        map.put("area",area);
        map.put("city",city);
        map.put("address",address);
        map.put("maketime",maketime);
        map.put("linkman",linkman);
        map.put("linktel",linktel);
        map.put("memo",memo);

        // Nothing here validates the eight values, so empty strings are sent as they are.
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().fix_publish(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    //----------------------------------------------------------MAINTAIN---------------------------------------------------------------------//
    /**
     * 获得保养商品
     * @param type
     * @param car_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void maintain_getCommodity(String type,String car_id,Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        // type and car_id are both sent as strings, exactly as received.
        map.put("type",type);
        map.put("car_id",car_id);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().maintain_getCommodity(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 保养发布
     * */
    public void maintain_publish(){

    }

    //----------------------------------------------------Normal---------------------------------------------------------//
    /**
     * 获得省、获得市
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void normal_getAddress(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // This sends no province or city key, only the base arguments.
        initArgumentMap();

        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().normal_getAddress(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 获取城市地址
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void normal_getCityAreaAddress(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // Same payload as normal_getAddress; only the IRetrofit method differs.
        initArgumentMap();

        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().normal_getCityAreaAddress(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    //------------------------------------------------------------ORDER-----------------------------------------------------------------//
    //----维修----------------//
    /**
     * 获得订单列表
     * @param  type
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void fix_order(String type, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // The repair order list is filtered by a key named type; maintain_order filters by status
        // instead.
        map.put("type",type);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().fix_order(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 获得订单详情
     * @param       order_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void fix_order_detail(String order_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // order_id is passed under its own name here, unlike the recruit, wanted and lease
        // methods, which use the key id.
        map.put("order_id",order_id);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().fix_order_detail(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 获得订单进度
     * @param order_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void fix_order_process(String order_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // Same key and payload as fix_order_detail; only the service method changes.
        map.put("order_id",order_id);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().fix_order_process(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    //----保养----------------//

    /**
     * 获得订单列表
     * @param status
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void maintain_order(String status, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // This uses the key status, not type as fix_order does.
        map.put("status",status);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().maintain_order(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 获得订单保养详情
     * @param json
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public static void maintain_order_detail(String json,Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        // The method is static and never touches the map; the caller must supply the complete JSON
        // string itself, because it is forwarded unchanged.
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().maintain_order_detail(json),
                CallBack, lifecycleSubject);
    }

    /**
     * 获得订单保养进度
     * @param order_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void maintain_order_process(String order_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // The map is built from order_id the same way as in fix_order_process, but the request
        // goes to the maintain endpoint.
        map.put("order_id",order_id);
        String params = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().maintain_order_process(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    //------------------------------------------------------------RECRUIT-----------------------------------------------------------------------------------//
    /**
     * 获得车型
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getCarType(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // The service method takes no arguments, so no JSON is built.
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getCarType(),
                CallBack, lifecycleSubject);
    }

    /**
     *  获得全部城市
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getJobCity(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // This is another call with no arguments; the shared map is not used.
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getJobCity(),
                CallBack, lifecycleSubject);
    }

    //--------------------------------------------------------MINE/PUBLISH------------------------------------------------------------------------------------//

    //-----------------recruit---------------------------------//
    /**
     * 发布招聘信息||发布求职
     */
    public void publishJob(){

    }

    /**
     * 已招聘列表页
     */
    public void recruitJob(){

    }

    /**
     * 招聘列表页
     */
    public void getRecruitList(){

    }

    /**
     *  招聘详情
     * @param recruit_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getRecruitById(String recruit_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // recruit_id goes to the server under the key id.
        map.put("id",recruit_id);
        String params =JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getRecruitById(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    //-----------------job---------------------------------//
    /**
     * 投递列表
     */
    public void getJobList(){

    }

    /**
     *  工作设备
     */
    public void equipment_select(BaseRequest request,Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // The caller's BaseRequest object is serialized directly with fastjson; the shared map is
        // not used, so initArgumentMap and clear are skipped.
        String params = JSON.toJSONString(request);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().equipment_select(params),
                CallBack, lifecycleSubject);
    }

    /**
     * 投递详情页
     * @param apply_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getJobById(String apply_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // apply_id is sent under the key id, the same key getRecruitById uses.
        map.put("id",apply_id);
       String params =JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getJobById(params),
                CallBack, lifecycleSubject);
        map.clear();
    }
    //-----------------RENT---------------------------------//

    /**
     * 获取代步服务列表
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void rent_getExtraService(Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        initArgumentMap();
        // No keys beyond the base arguments are needed for the service list.
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().rent_getExtraService(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    public void rent_publish(){

    }
    //-----------------BORROW---------------------------------//
    public void borrow_publish(){

    }

    /**
     * 获取求租列表
     */
    public void getWantedList(){

    }

    /**
     * 二手车商或个人--编辑求租信息
     */
    public void getWantedSortList(){

    }



    //----------------LEASE----------------------------------//
    /**
     * 获得出租列表
     */
    public void getLeaseList(){

    }

    //------------------WANTED----------------------------------//

    /**
     * 求租详情
     * @param wanted_id
     * @param context
     * @param CallBack
     */
    public void getWantedDetails(String wanted_id, Context context, MecNetCallBack CallBack) {
        initArgumentMap();
        map.put("id",wanted_id);
       String params =JSON.toJSONString(map);
        // This uses the NetMecUtil.get overload without a Lifecycle argument, like getLeaseDetails
        // and getLeaseService.
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getWantedDetails(params),
                CallBack);
        map.clear();
    }

    /**
     * 收藏求租车辆
     * @param wanted_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
  public void collectWantedItem(String wanted_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
      initArgumentMap();
      // The "" + concatenation turns a null wanted_id into the four-letter string "null", so the
      // key is always sent with a string value.
      map.put("id", "" + wanted_id);
      String params =JSON.toJSONString(map);
      NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().collectWantedItem(params),
              CallBack, lifecycleSubject);
      map.clear();
  }

    /**
     * 删除收藏的求租车辆
     * @param wanted_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void deleteWantedColloectItem(String wanted_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // The id key matches collectWantedItem, but here a null wanted_id is put as null instead
        // of being turned into "null".
        map.put("id",wanted_id);
        String params =JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().deleteWantedColloectItem(params),
                CallBack, lifecycleSubject);
        map.clear();
    }


    /**
     * 收藏出租车辆
     * @param lease_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void collectLeaseItem(String lease_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // lease_id goes to the server under the key id.
        map.put("id",lease_id);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().collectLeaseItem(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 删除出租车辆收藏
     * @param lease_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void deleteLeaseCollectItem(String lease_id, Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // This sends the same payload as collectLeaseItem; only the service method differs.
        map.put("id",lease_id);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().deleteLeaseCollectItem(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * 租赁详情
     * @param lease_id
     * @param context
     * @param CallBack
     */
    public void getLeaseDetails(String lease_id, Context context, MecNetCallBack CallBack) {
        initArgumentMap();
        map.put("id",lease_id);
        String params =JSON.toJSONString(map);
        // This is the three-argument get with no Lifecycle.
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getLeaseDetails(params),
                CallBack);
        map.clear();
    }

    /**
     * 代步服务
     * @param context
     * @param CallBack
     */
    public void getLeaseService(Context context,MecNetCallBack CallBack){
        // This call has no parameters and no Lifecycle argument, so it passes neither JSON nor
        // lifecycleSubject.
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getLeaseService(),
                CallBack);
    }

    /**
     * 获取汽车品牌
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void normal_getBrandList(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // The brand list request takes no arguments.
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().normal_getBrandList(),
                CallBack,lifecycleSubject);
    }

    /**
     * 获取子类型列表
     * @param lease_id
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void normal_getSubTypeList(String lease_id,Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        // Unlike the other lease methods, the key here keeps the name lease_id.
        map.put("lease_id",lease_id);
        String params=JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().normal_getSubTypeList(params),
                CallBack, lifecycleSubject);
        map.clear();
    }
//-------------//

    /**
     * 获取二手车广告切换页
     * @param context
     * @param CallBack
     */
    public void getMallImgAdv(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        // This call has no parameters; the map is left untouched.
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getMallImgAdv(),
                CallBack, lifecycleSubject);

    }

    /**
     * The service method takes no arguments, so no JSON is built and the map is not cleared.
     */
    public void getAllSale(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getAllSale(),
                CallBack, lifecycleSubject);
    }

    public void getGoodslistByTypeId(){

    }

    public void getGoodsDetailsByShopId(String gid,Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        initArgumentMap();
        // gid is sent under its own name as the only key after the base arguments.
        map.put("gid",gid);
        String params = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getGoodsDetailsByShopId(params),
                CallBack, lifecycleSubject);
        map.clear();
    }

    public void getProductslist(){

    }

    /**
     * This is a parameterless service call like getAllSale.
     */
    public void getGoodsbrand(Context context,MecNetCallBack CallBack,Lifecycle lifecycleSubject){
        NetMecUtil.getInstance().get(context, RetrofitConnection.getIRetrofitImpl().getGoodsbrand(),
                CallBack, lifecycleSubject);
    }

}
