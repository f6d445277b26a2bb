package com.garlatro.mmmanager.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.form.FormType;
import com.garlatro.mmmanager.form.MaintainFixFormActivity;
import com.garlatro.mmmanager.homepage.home.HomeMainFragment;
import com.garlatro.mmmanager.im.eneity.MessageCenterEvent;
import com.garlatro.mmmanager.im.fragment.MyMessageFragment;
import com.garlatro.mmmanager.live.activity.ChooseCoverActivity;
import com.garlatro.mmmanager.live.activity.PublishLiveActivity;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.mine.other.fragment.MineMainFragment;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;
import com.garlatro.mmmanager.mine.setting.MineVerifyResultActivity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.CheckNicknameResponse;
import com.garlatro.mmmanager.model.response.CheckTokenResponse;
import com.garlatro.mmmanager.model.response.IMTokenResponse;
import com.garlatro.mmmanager.model.response.MainWeatherResponse;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.model.response.UserInfoResponse;
import com.garlatro.mmmanager.usedcar.activity.BuyPublishActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellSelectDeviceActivity;
import com.garlatro.mmmanager.util.ActivityStackManager;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.BadgeCountStore;
import com.garlatro.mmmanager.util.CacheUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.Md5Util;
import com.garlatro.mmmanager.util.StatusBarUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.video.VideoPlayerController;
import com.garlatro.mmmanager.video.activity.ChooseVideoActivity;
import com.garlatro.mmmanager.widget.CacheIntentService;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import app.cache.CacheProxy;
import api.ApiRequests;
import chat.RongHelper;
import dao.AddressDaoHelper;
import gallery.callback.RefreshCallback;
import main.contract.MainContract;
import main.di.DaggerMainComponent;
import main.di.MainModule;
import main.presenter.MainPresenter;
import session.SessionManager;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;
import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, MainContract.MainView,RongIM.UserInfoProvider,IUnReadMessageObserver, RongIMClient.ConnectionStatusListener {
    public static final String TAG = "MainActivity";
    public static final String MESSAGE_FLAG_IM = "im";
    private static final String EXTRA_FLAG = "flag";
    private static final int REQUEST_CODE_SETTINGS = 69;
    public static void start2(Context context, String flag) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra(EXTRA_FLAG, flag);
        context.startActivity(starter);
    }

    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.tv_date) TextView txtDate;
    @BindView(R.id.txt_location) TextView txtLocation;
    @BindView(R.id.tv_temperature) TextView txtTemperature;
    @BindView(R.id.tv_weekday) TextView txtWeek;
    @BindView(R.id.img_temperature) ImageView imgTemperature;
    @BindView(R.id.tv_du) TextView txtDu;
    @BindView(R.id.iv_publish_background) ImageView iv_publish_background;

    @BindView(R.id.rl_publish_menu) RelativeLayout rl_publish_menu;
    @BindView(R.id.rl_publish_weather) RelativeLayout rl_publish_weather;
    @BindView(R.id.hidePanel) View hidePanel;
    @BindView(R.id.rb_home) RadioButton rb_home;
    @BindView(R.id.rb_order) RadioButton rb_order;
    @BindView(R.id.rb_order_badge) View orderBadge;
    @BindView(R.id.rb_mine) RadioButton rb_mine;
    @BindView(R.id.rb_video) RadioButton rb_video;
    @BindView(R.id.tv_publish) RadioButton tv_publish;
    @BindView(R.id.btn_publish_employ) Button btn_publish_employ;
    @BindView(R.id.btn_publish_job) Button btn_publish_job;
    @BindView(R.id.btn_publish_fix) Button btn_publish_fix;
    @BindView(R.id.btn_publish_maintain) Button btn_publish_maintain;
    @BindView(R.id.btn_publish_rent) Button btn_publish_rent;
    @BindView(R.id.btn_publish_borrow) Button btn_publish_borrow;
    @BindView(R.id.btn_publish_buy) Button btn_publish_buy;
    @BindView(R.id.btn_publish_sale) Button btn_publish_sale;
    @BindView(R.id.btn_publish_live) Button btn_publish_live;
    @BindView(R.id.btn_publish_video) Button btn_publish_video;
    @BindView(R.id.radioGroup) RadioGroup radioGroup;

    HomeMainFragment homeFragment;
    MyMessageFragment messageFragment;
    MineMainFragment mineFragment;

    ArrayList<TranslateAnimation> showAnimations;
    ArrayList<TranslateAnimation> hideAnimations;
    MainHandler handler;
    boolean publishBusy;
    @Inject
    MainPresenter presenter;
    int lastCheckedId;
    private final int MSG_SHOW_FIX=101, MSG_SHOW_MAINTAIN=102, MSG_SHOW_RENT=103, MSG_SHOW_BORROW = 104, MSG_SHOW_JOB=105,
            MSG_SHOW_EMPLOY=106, MSG_SHOW_BUY=107, MSG_SHOW_SALE=108, MSG_SHOW_VIDEO=109, MSG_SHOW_LIVE=110,
            MSG_HIDE_FIX=201, MSG_HIDE_MAINTAIN=202, MSG_HIDE_RENT=203, MSG_HIDE_BORROW = 204, MSG_HIDE_JOB=205,
            MSG_HIDE_EMPLOY=206, MSG_HIDE_BUY=207, MSG_HIDE_SALE=208, MSG_HIDE_VIDEO=209, MSG_HIDE_LIVE=210,
            MSG_MENU_DONE=301;
    private final int TAB_HOME = 0, TAB_MESSAGE =1, TAB_MINE=2, TAB_VIDEO = 3;

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    private long lastBackPressTime;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private View dialogView;
    private AMapLocation currentLocation;

    @Override protected int getLayoutId() { return R.layout.activity_main; }

    /**
     * Only the parent setup runs here; the screen is wired up in initListener, which is driven by
     * the base class.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(R.color.transparent);

    }

    /**
     * Fires when showAnimations index 7 (the sale button) ends. Releasing publishBusy 100 ms later
     * keeps taps from starting a second menu animation while the first is settling.
     */
    Animation.AnimationListener menuShowListener = new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) { }

        @Override public void onAnimationEnd(Animation animation) {
            Message message = handler.obtainMessage(MSG_MENU_DONE);
            handler.sendMessageDelayed(message, 100);
        }

        @Override public void onAnimationRepeat(Animation animation) { }
    };

    /**
     * Each resume starts with the publish overlay closed and the content and tabs visible,
     * whatever state the menu was in when the screen was left.
     */
    @Override protected void onResume() {
        super.onResume();
        fl_content.setVisibility(View.VISIBLE);
        rb_home.setVisibility(View.VISIBLE);
        rb_order.setVisibility(View.VISIBLE);
        rb_mine.setVisibility(View.VISIBLE);
        rl_publish_menu.setVisibility(View.GONE);
        rl_publish_weather.setVisibility(View.GONE);
    }

    /**
     * Runs after the overlay fade-out started by weatherFadeListener. The overlay is hidden only
     * here, and publishBusy is cleared 100 ms later.
     */
    Animation.AnimationListener menuHideListener = new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {

        }

        @Override public void onAnimationEnd(Animation animation) {
            rl_publish_menu.setVisibility(View.GONE);
            rl_publish_weather.setVisibility(View.GONE);
            Message message = handler.obtainMessage(MSG_MENU_DONE);
            handler.sendMessageDelayed(message, 100);
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * The order matters. The presenter must be injected before loadLoginStatus,
     * checkTokenIfLoggedIn and the location callbacks use it. The fragments must exist before
     * handleIntent selects a tab, because that runs onCheckedChanged. The shared dialog builder is
     * made non-cancelable, so every dialog built from it must be closed by its buttons.
     */
    @Override protected void initListener() {
        super.initListener();

        StatusBarUtil.setTranslucentStatus(this, true, 255);
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build().inject(this);

        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);

        initFragments();
        initMenuAnimations();

        loadLoginStatus();
        checkTokenIfLoggedIn();
        initLocation();
        radioGroup.setOnCheckedChangeListener(this);
        handleIntent();


        // The menu threads and the animation listeners post to this handler, so it must exist
        // before the publish menu can be opened.
        handler = new MainHandler();
        // The tab that onCheckedChanged falls back to when the message tab is refused for lack of
        // login.
        lastCheckedId = rb_home.getId();
        startService(new Intent(context, CacheIntentService.class));
    }

    /**
     * A blank nickname is reported through onNicknameChecked, which then asks the user for one.
     */
    private void checkTokenIfLoggedIn() {
        if (LoginHelper.isLoggedIn()) {
            presenter.checkNickname();
        }
    }

    /**
     * Fragments are looked up by simple class name first. After a restore the fragment manager has
     * already re-added them, and adding new ones would stack duplicates in fl_content. All three
     * stay attached, and tabs switch by show and hide only.
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        homeFragment = (HomeMainFragment) fm.findFragmentByTag(HomeMainFragment.class.getSimpleName());
        if (homeFragment == null) {
            homeFragment = new HomeMainFragment();
            transaction.add(R.id.fl_content, homeFragment, homeFragment.getClass().getSimpleName());
        }
        messageFragment = (MyMessageFragment) fm.findFragmentByTag(MyMessageFragment.class.getSimpleName());
        if (messageFragment == null) {
            messageFragment = new MyMessageFragment();
            transaction.add(R.id.fl_content, messageFragment, messageFragment.getClass().getSimpleName());
        }
        mineFragment = (MineMainFragment) fm.findFragmentByTag(MineMainFragment.class.getSimpleName());
        if (mineFragment == null) {
            mineFragment = new MineMainFragment();
            transaction.add(R.id.fl_content, mineFragment, mineFragment.getClass().getSimpleName());
        }
        transaction.show(homeFragment);
        transaction.hide(messageFragment);
        transaction.hide(mineFragment);
        transaction.commit();
    }

    /**
     * Builds 8 show and 8 hide animations, indexes 0 to 7, one per button slot, so each button can
     * run its own instance. Show moves a button up from pt320 below with an overshoot over 500 ms.
     * Hide moves it back down over 400 ms. fillAfter keeps the final position.
     */
    private void initMenuAnimations() {
        showAnimations = new ArrayList<>();
        for(int i = 0; i < 8; i++) {
            TranslateAnimation animation = new TranslateAnimation(0f, 0f,
                    getResources().getDimension(R.dimen.pt320), 0f);
            animation.setInterpolator(new OvershootInterpolator(1.2f));
            animation.setDuration(500);
            animation.setFillAfter(true);
            showAnimations.add(animation);
        }
        // The whole show sequence counts as finished when index 7 ends, not when the last message
        // is sent.
        showAnimations.get(7).setAnimationListener(menuShowListener);

        hideAnimations = new ArrayList<>();
        for(int i = 0; i < 8; i++) {
            TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f,
                    getResources().getDimension(R.dimen.pt320));
            animation.setFillAfter(true);
            animation.setDuration(400);
            hideAnimations.add(animation);
        }
        // The fade-out of the overlay is chained to the end of hide index 0, the job button.
        hideAnimations.get(0).setAnimationListener(weatherFadeListener);
    }
    /**
     * 恢复本地登录信息，已登录时校验token
     */
    private void loadLoginStatus() {
        LoginHelper.restoreLogin(context);
        if (LoginHelper.isLoggedIn()) {
            presenter.checkToken();
        }
    }

    /**
     * The date and weekday are set at once. The location client is created only after the
     * permission is granted, so locationClient stays null until then.
     */
    private void initLocation() {
        txtDate.setText(DateUtils.getCurrentDateString());
        txtWeek.setText(DateUtils.getWeekDay());

        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, R.string.location_permission_prompt_txt, new RefreshCallback(){
            @Override public void onRefresh() {
                locationClient = new AMapLocationClient(getApplicationContext());
                //设置定位回调监听
                locationClient.setLocationListener(locationListener);
                //初始化定位参数
                locationOption = new AMapLocationClientOption();
                //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                //设置是否只定位一次
                locationOption.setOnceLocation(true);
                //设置是否返回地址信息
                locationOption.setNeedAddress(true);
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);
            }
        });
    }
    /**
     * 定位监听
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        // Errors and null results are ignored, so the city, the weather and the address cache keep
        // their earlier values.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    currentLocation = location;
                    txtLocation.setText(currentLocation.getCity());
                    presenter.loadWeather(currentLocation.getLatitude(), currentLocation.getLongitude());
                    String cityName = location.getCity();
                    AddressEntity addr= CacheUtil.getInstance().getObject(cityName,AddressEntity.class);
                    // The address row is read from the database only when nothing is cached for
                    // this city or the cached entry has parentid 0. The city name is also stored
                    // under the AddressEntity class name as the current city.
                    if(null==addr||addr.getParentid()==0){
                        AddressEntity addressEntity= AddressDaoHelper.getInstance().findByName(cityName);
                        CacheUtil.getInstance().putObjectSync(cityName, addressEntity);
                        CacheUtil.getInstance().putString(AddressEntity.class.getName(), cityName);
                    }

                }
            }
        }
    };
    /**
     * Location starts only once the client exists (permission granted) and no fix has arrived yet.
     * Being a single-shot request, it is retried on later focus changes until a fix arrives.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if(currentLocation == null && locationClient != null) {
            locationClient.startLocation();
        }
    }

    private void handleIntent() {
        RongHelper.setUserInfoProvider(this,true);
        Intent intent=getIntent();
        if(intent!=null) {
            if (MESSAGE_FLAG_IM.equals(intent.getStringExtra(EXTRA_FLAG))) {
                selectTab(R.id.rb_order);
            } else {
                // A data URI with no scheme or path would throw here.
                if(intent.getData()!=null&&intent.getData().getScheme().equals("rong")&& intent.getData().getPath().contains("push_message")){
                    RongHelper.connect(this);
                    DebugLog.logVerbose("多条消息");
                    selectTab(R.id.rb_order);
                }
            }
        }
    }

    public void selectTab(int rb_orderId) {
        radioGroup.check(rb_orderId);
    }

    /**
     * Lets this screen receive the connection status changes in onChanged and the unread counts in
     * onCountChanged.
     */
    public void registerRongListeners() {
        RongHelper.setConnectionStatusListener(this);
        RongHelper.addUnreadObserver(this);
    }

    /**
     * The views may be gone if the screen is torn down before the reply arrives, hence the txtDu
     * check.
     */
    @Override public void onWeatherLoaded(MainWeatherResponse response) {
        if (response == null) return;
        if(null==txtDu){
            return;
        }
        txtDu.setVisibility(View.VISIBLE);
        // The temperature comes in kelvin and is truncated toward zero. For example, 298.7 K gives
        // 25.55, shown as "25".
        txtTemperature.setText("" + ((int) (response.getMain().getTemp() - 273.15)));

        List<MainWeatherResponse.WeatherBean> weatherList = response.getWeather();
        if (weatherList != null && weatherList.size() > 0) {
            String icon = response.getWeather().get(0).getIcon();
            // An icon code not listed below leaves the previous image in place.
            switch (icon) {
                case "01d": // 晴(日)
                case "01n": // 晴(夜)
                    imgTemperature.setImageResource(R.mipmap.ic_weather_clearsky);
                    break;
                case "02d": // 少云(日)
                case "02n": // 少云(夜)
                    imgTemperature.setImageResource(R.mipmap.ic_weather_fewclouds);
                    break;
                case "03d": // 多云(日)
                case "03n": // 多云（夜）
                    imgTemperature.setImageResource(R.mipmap.ic_weather_scatteredclouds);
                    break;
                case "04d": // 阴天
                case "04n":
                    imgTemperature.setImageResource(R.mipmap.ic_weather_brokenclouds);
                    break;
                case "09d":
                case "09n": // 阵雨
                    imgTemperature.setImageResource(R.mipmap.ic_weather_showerrain);
                    break;
                case "10d": //雨
                case "10n":
                    imgTemperature.setImageResource(R.mipmap.ic_weather_rain);
                    break;
                case "11d": //雷阵雨
                case "11n":
                    imgTemperature.setImageResource(R.mipmap.ic_weather_thundershower);
                    break;
                case "13d": // 下雪
                case "13n":
                    imgTemperature.setImageResource(R.mipmap.ic_weather_snow);
                    break;
                case "50d": // 雾
                case "50n":
                    imgTemperature.setImageResource(R.mipmap.ic_weather_mist);
                    break;
            }
        }
    }

    /**
     * Returns null at once; the real data is loaded asynchronously and pushed into the IM cache by
     * onUserInfoLoaded.
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        Log.i(TAG, "getUserInfo: userId="+userId);
        presenter.loadUserInfo(userId);
        return null;
    }

    /**
     * A null icon falls back to the default avatar URL. The IM user id is the server id with the
     * "mc_" prefix, so it must match the ids used when connecting.
     */
    @Override
    public void onUserInfoLoaded(UserInfoResponse response) {
        UserInfoResponse.UserInfoBean userInfo = response.getUserInfo();
        String imgUrl = userInfo.getIcon() == null ? UrlConstant.URL_DEFAULT_ICON
                : UrlConstant.BASE_IMAGE_URL + userInfo.getIcon();
        Log.i(TAG, "updateIMUserInfo: "+userInfo.getUsername());
        UserInfo iUserInfo = new UserInfo("mc_" + userInfo.getId(), userInfo.getUsername(), Uri.parse(imgUrl));
        RongUserInfoManager.getInstance().setIsCacheUserInfo(true);
        RongIM.getInstance().refreshUserInfoCache(iUserInfo);
    }

    /**
     * A null result (token still valid) posts MessageCenterEvent(1); a result means the token was
     * taken over by another login, which the conflict dialog reports.
     */
    @Override public void onTokenChecked(CheckTokenResponse response) {
        if (response == null) {
            EventBus.getDefault().post(new MessageCenterEvent(1));
        } else {
            showLoginConflictDialog(response);
        }
    }


    /**
     * The prompt appears only when the check succeeded and the nickname is empty. The dialog
     * cannot be closed by touching outside, and the confirm button refuses an empty name.
     */
    @Override public void onNicknameChecked(CheckNicknameResponse response) {
        if (response == null || !TextUtils.isEmpty(response.getNickname())) {
            return;
        }

        dialogView = LayoutInflater.from(context).inflate(R.layout.check_nick_name_hint, null);
        final EditText nickNameEdit = (EditText) dialogView.findViewById(R.id.edit_nick_name);

        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (TextUtils.isEmpty(nickNameEdit.getText())) {
                    ToastUtil.showToast("昵称不可为空哦");
                } else {
                    dialog.dismiss();
                    updateNickname(nickNameEdit.getText().toString());
                }
            }
        });
        dialog.show();
    }

    /**
     * 执行设置昵称的网络请求,请求成功更新imToken
     * @param nickName 新昵称
     */
    private void updateNickname(final String nickName) {
        // A saved nickname changes the IM display name, so a new IM token is fetched right after
        // the local login info is updated.
        ApiRequests.getInstance().updateNickname(context, nickName, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
                if (loginInfos != null) {
                    loginInfos.setName(nickName);
                    LoginHelper.saveLoginInfos(context, loginInfos);
                }
                ToastUtil.showToast("修改昵称成功！");
                // 更新imToken
                fetchImToken(nickName, loginInfos.getIcon());
            }

            @Override public void onFailure(int errcode, String msg) {
                super.onFailure(errcode, msg);
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    /**
     * 请求服务器,根据新nickname, icon获取新imToken
     * @param nickName 新Nickname
     * @param imgUrl 用户头像
     */
    private void fetchImToken(String nickName, String imgUrl) {
        // The avatar URL is Base64-encoded before it is sent. Only status 200 with a body stores
        // the new token and posts event 1101 and MessageCenterEvent(1). Failures are silent.
        ApiRequests.getInstance().fetchImToken(nickName, Md5Util.base64Encode(imgUrl),new Callback<BaseResponse<IMTokenResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<IMTokenResponse>> call, Response<BaseResponse<IMTokenResponse>> response) {
                BaseResponse<IMTokenResponse> body = response.body();
                if (body == null) {
                    return;
                }
                if (body.getStatus() == 200) {
                    LoginHelper.updateImToken(body.getData().getToken());
                    EventBus.getDefault().post(new EventBusModel(Object.class, 1101, null));
                    EventBus.getDefault().post(new MessageCenterEvent(1));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<IMTokenResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * Clears the session but carries "VersionCode" across the clear, so that one value survives
     * the logout. The local login flag is then reset and event 1002 and MessageCenterEvent(2) are
     * posted.
     */
    private void showLoginConflictDialog(CheckTokenResponse response) {
        SessionManager.getInstance().clear();
        Integer code = (Integer) CacheProxy.getInstance().get("VersionCode");
        CacheProxy.getInstance().clear();
        if (code!= null)
            CacheProxy.getInstance().put("VersionCode", code);
        LoginHelper.logout(context);
        MMApplication.getInstance().getLoginInfos().setLogin(false);
        EventBus.getDefault().post(new EventBusModel(Object.class, 1002, null));
        EventBus.getDefault().post(new MessageCenterEvent(2));

        String time, system;
        // The log time is in seconds, so it is multiplied by 1000. For example, 1500000000 gives
        // 1500000000000 ms. If it can't be parsed, the time is left empty. With no log info at
        // all, the current time and "其他" are shown.
        if (response != null && response.getLogs() != null) {
            time = "";
            try {
                time = DateUtils.formatTimestamp(Long.parseLong(response.getLogs().getLogtime()) * 1000, "yyyy年MM月dd日 HH:mm");
            } catch (Exception e) {
            }
            system = response.getLogs().getSystem();
        } else {
            time = DateUtils.formatTimestamp(System.currentTimeMillis(), "yyyy年MM月dd日 HH:mm");
            system = "其他";
        }

        // This replaces any dialog built earlier from the shared builder. Cancel only closes it;
        // the user stays logged out either way.
        dialogView = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
        ((TextView) dialogView.findViewById(R.id.text_title)).setText("安全登录");
        ((TextView) dialogView.findViewById(R.id.text_hint)).setText("您的星桥账号于" + time + "已使用" + system + "设备登录，本设备将被强制退出登录。如果这不是你本人的操作，请及时联系客服。");
        ((TextView) dialogView.findViewById(R.id.btn_confirm)).setText("去登录");
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();

        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                LoginActivity.checkLoggedIn(MainActivity.this);
            }
        });
        dialog.show();

    }

    /**
     * Keeps the launcher badge, the stored count and the tab badge in step. Counts of 0 or below
     * are all stored as 0.
     */
    @Override public void onCountChanged(int count) {
        DebugLog.logVerbose(count+"  消息未读数");
        if (count > 0) {
            ShortcutBadger.applyCount(this, count);
            BadgeCountStore.setCount(count);
            updateBadgeVisibility();
        } else {
            ShortcutBadger.applyCount(this, 0);
            BadgeCountStore.setCount(0);
            hideBadgeIfNoUnread();
        }
    }

    /**
     * Shows the tab badge if there are unread messages. It
     * is only ever shown here, never hidden.
     */
    public void updateBadgeVisibility() {
        if (BadgeCountStore.getCount() > 0) {
            setBadgeVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the tab badge only while the message fragment is showing and nothing is unread.
     */
    public void hideBadgeIfNoUnread() {
        if (!messageFragment.isHidden() && BadgeCountStore.getCount() == 0) {
            hideBadge();
        }
    }

    public void hideBadge() { setBadgeVisibility(View.GONE); }

    private void setBadgeVisibility(int visibility) {
        if (orderBadge != null) {
            orderBadge.setVisibility(visibility);
        }
    }

    /**
     * The status callback may arrive off the main thread, so the dialog is built on the UI thread.
     * Only a kick by another client is handled. A live publishing screen on top is closed first so
     * the dialog is shown over this screen.
     */
    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        if(connectionStatus.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.getValue()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("111","111");
                    if (ActivityStackManager.getInstance().getCurrentActivity() instanceof PublishLiveActivity) {
                        ActivityStackManager.getInstance().finishCurrentActivity();
                    }
                    showLoginConflictDialog(null);
                }
            });
        }
    }

    /**
     * This handles both opening (tv_publish) and closing (hidePanel) the overlay. When opening, it
     * checks the network before taking publishBusy. publishBusy is set before the branch and is cleared only
     * by MSG_MENU_DONE from the animation listeners.
     */
    @OnClick({R.id.hidePanel, R.id.tv_publish})
    public void onPublishClick(View v) {
        if (v.getId() == R.id.tv_publish && !isNetworkAvailable()) {
            ToastUtil.showToast(getString(R.string.string_net_err));
            return;
        }
        if (publishBusy) return;
        publishBusy = true;
        switch (v.getId()) {
            case R.id.tv_publish: // show
                if (rl_publish_weather.getVisibility() == View.GONE) {
                    showPublishMenu();
                    hidePanel.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.hidePanel: // hide
                if (rl_publish_weather.getVisibility() == View.VISIBLE) {
                    hidePublishMenu();
                    hidePanel.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * If not logged in, checkLogin is left to act and the tab bar is restored. The form type
     * numbers passed below select the form kind in the target screens.
     */
    @OnClick({R.id.btn_publish_borrow, R.id.btn_publish_job, R.id.btn_publish_maintain,
            R.id.btn_publish_rent, R.id.btn_publish_employ,R.id.btn_publish_fix, R.id.btn_publish_buy, R.id.btn_publish_sale
            ,R.id.btn_publish_live,R.id.btn_publish_video})
    public void onClick_publish(View v){
        if(!LoginActivity.checkLoggedIn(context)){
            radioGroup.setAlpha(1f);
            hidePanel.setVisibility(View.INVISIBLE);
            return;
        }
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.btn_publish_borrow://发布借贷
                FormActivity.start(context, 5,"","1");
                break;
            case R.id.btn_publish_employ://发布招聘
                FormActivity.start(context, 2,"","1");
                break;
            case R.id.btn_publish_fix://发布修机
                MaintainFixFormActivity.start(context, FormType.FIX);
                break;
            case R.id.btn_publish_job://发布求职
                FormActivity.start(context, 3,"","1");
                break;
            case R.id.btn_publish_live://发布直播
                requestPublishPermissions(intent, "live");
                break;
            case R.id.btn_publish_maintain://发布保养
                MaintainFixFormActivity.start(context, FormType.MAINTAIN);
                break;
            case R.id.btn_publish_rent://发布租赁
                SelectDeviceActivity.start(context, 4);
                break;
            case R.id.btn_publish_video://发布视频
                requestPublishPermissions(intent, "video");
                break;
            case R.id.btn_publish_sale://发布出售
                startActivity(new Intent(context, SellSelectDeviceActivity.class));
                break;
            case R.id.btn_publish_buy://发布求购
                startActivity(new Intent(context, BuyPublishActivity.class));
                break;
        }
        radioGroup.setAlpha(1f);
        hidePanel.setVisibility(View.INVISIBLE);
    }
    private MineVerifyResponse verifyResponse;
    private int verifyStatus=0;
    /**
     * A status of 1 lets live publishing go ahead. Any other status, or error code 206 (taken as
     * status 0), opens the verification screens.
     */
    private void checkVerifyThenPublish(final Intent intent) {
        ApiRequests.getInstance().getCloudAuthStatus(context, new ResponseCallback<BaseResponse<MineVerifyResponse>>() {
            @Override public void onSuccess(BaseResponse<MineVerifyResponse> response, String msg) {
                if (response.getStatus() == 200) {
                    verifyResponse=response.getData();
                    String status=verifyResponse.getStatus();
                    DebugLog.logVerbose("status================" + status);
                    verifyStatus=Integer.parseInt(status);
                    if(verifyStatus==1){
                        requestPublishPermissions(intent, "live");
                    }else{
                        showVerifyByStatus();
                    }
                }
            }

            @Override
            public void onFailure(int errcode, String msg) {
                if (errcode == 206) {
                    verifyStatus=0;
                    showVerifyByStatus();
                }
            }
        }, this);
    }

    /**
     * Status 0 opens the submit screen, and 1 to 3 open the result screen with the last response.
     * Other values do nothing.
     */
    private void showVerifyByStatus() {
        switch (verifyStatus) {
            case 0:// 显示提交认证界面
                startActivity(new Intent(context, MineVerifyActivity.class));
                break;
            case 1:
                showVerifyResult();
                break;
            case 2:
                showVerifyResult();
                break;
            case 3:
                showVerifyResult();
                break;
        }
    }

    /**
     * 打开认证结果界面
     */
    private void showVerifyResult() {
        Intent intent = new Intent(context, MineVerifyResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", verifyResponse);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Matches permissionDescriptions entry by entry; both arrays must keep the same order and
     * length.
     */
    private String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO};
    private String[] permissionDescriptions = {"储存","照相机","读取","允许程序录制音频"};

    /**
     * Once the permissions are settled, "video" opens the video picker and any other type opens
     * the cover picker. A denial offers the app's system settings page.
     */
    private void requestPublishPermissions(final Intent intent, final String type) {
        List<PermissionItem> permissionItems = new ArrayList<>();
        for (int i = 0; i < PERMISSIONS.length; i++) {
            permissionItems.add(new PermissionItem(PERMISSIONS[i], permissionDescriptions[i], R.mipmap.ic_launcher));
        }
        HiPermission.create(currentActivity)
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override public void onClose() { }
                    @Override public void onFinish() {
                        if (type.equals("video")) {
                            intent.setClass(MainActivity.this.context, ChooseVideoActivity.class);
                            MainActivity.this.startActivity(intent);
                        } else {
                            ChooseCoverActivity.start(MainActivity.this);
                        }
                    }
                    @Override public void onDeny(String permission, int position) {
                        new AlertDialog.Builder(context)
                                .setTitle(R.string.string_title_hint)
                                .setMessage("允许需要的权限")
                                .setPositiveButton(R.string.string_confirm, new DialogInterface.OnClickListener() {
                                    @Override public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        try {
                                            Uri packageURI = Uri.parse("package:" + getPackageName());
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                            MainActivity.this.startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            onClose();
                                        }
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }
                    @Override public void onGuarantee(String permission, int position) { }
                });
    }


    /**
     * Ends the hide sequence. It restores the content, the tab bar and the badge, then fades the
     * overlay from 1.0 to 0.1 alpha over 200 ms before menuHideListener hides it.
     */
    Animation.AnimationListener weatherFadeListener = new Animation.AnimationListener(){
        @Override public void onAnimationStart(Animation animation) { }

        @Override public void onAnimationEnd(Animation animation) {
            fl_content.setVisibility(View.VISIBLE);
            radioGroup.setAlpha(1f);
            updateBadgeVisibility();
            AlphaAnimation anim = new AlphaAnimation(1.0f, 0.1f);
            anim.setDuration(200);
            anim.setAnimationListener(menuHideListener);
            rl_publish_weather.startAnimation(anim);
        }

        @Override public void onAnimationRepeat(Animation animation) { }
    };

    /**
     * The current content is captured as a bitmap and set as the overlay background. This lets the
     * real content be made invisible behind the menu. setBackground exists only from API 16, so
     * older releases use setBackgroundDrawable.
     */
    private void showPublishMenu() {
        fl_content.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(fl_content.getDrawingCache());
        fl_content.setDrawingCacheEnabled(false);

        if(bmp != null) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                iv_publish_background.setBackgroundDrawable(new BitmapDrawable(getResources(),bmp));
            } else {
                iv_publish_background.setBackground(new BitmapDrawable(getResources(),bmp));
            }
        }
        fl_content.setVisibility(View.INVISIBLE);
        rl_publish_weather.setVisibility(View.VISIBLE);
        rl_publish_menu.setVisibility(View.VISIBLE);
        radioGroup.setAlpha(0f);
        setBadgeVisibility(View.GONE);

        // The buttons are started one by one from a worker thread: 20 ms apart, with a 100 ms
        // pause between the first four and the last four. Each message is handled on the main
        // thread by MainHandler.
        Thread thread = new Thread(new Runnable() {
            @Override public void run() {
                try {
                    Message message = new Message();
                    message.what = MSG_SHOW_RENT;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_SHOW_BORROW;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_SHOW_JOB;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_SHOW_EMPLOY;
                    handler.sendMessage(message);
                    Thread.sleep(100);
                    message = new Message();
                    message.what = MSG_SHOW_SALE;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_SHOW_BUY;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_SHOW_MAINTAIN;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_SHOW_FIX;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * The buttons are hidden in the reverse order of showing, 20 ms apart. The overlay fade is
     * chained to the job button's animation, not the last message.
     */
    private void hidePublishMenu() {
        Thread thread = new Thread(new Runnable() {
            @Override public void run() {
                try {
                    Message message = new Message();
                    message.what = MSG_HIDE_FIX;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_HIDE_MAINTAIN;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_HIDE_BUY;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_HIDE_SALE;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_HIDE_EMPLOY;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_HIDE_JOB;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_HIDE_BORROW;
                    handler.sendMessage(message);
                    Thread.sleep(20);
                    message = new Message();
                    message.what = MSG_HIDE_RENT;
                    handler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Any running video is stopped on every tab change. Picking the message tab without login
     * re-checks the previous tab, which runs this method again. The return leaves this transaction
     * uncommitted and lastCheckedId unchanged. The video tab hides all three fragments.
     */
    @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fm=getSupportFragmentManager();
        FragmentTransaction transaction=fm.beginTransaction();
        VideoPlayerController.getInstance().getPlayerManager().stopAnyPlayback();
        switch (checkedId){
            case R.id.rb_home://首页tab
                transaction.show(homeFragment);
                transaction.hide(messageFragment);
                transaction.hide(mineFragment);
                transaction.commit();
                break;
            case R.id.rb_order://动态tab
                if(!LoginActivity.checkLoggedIn(context)){
                    group.check(lastCheckedId);
                    return;
                }
                transaction.hide(homeFragment);
                transaction.show(messageFragment);
                transaction.hide(mineFragment);
                transaction.commit();
                AnalyticsUtil.onEventWithLabel(context, "Message", "消息");
                break;
            case R.id.rb_mine://我的tab
                transaction.hide(homeFragment);
                transaction.hide(messageFragment);
                transaction.show(mineFragment);
                transaction.commit();
                AnalyticsUtil.onEventWithLabel(context, "Mine", "我的");
                break;
            case R.id.rb_video://视频tab
                transaction.hide(homeFragment);
                transaction.hide(messageFragment);
                transaction.hide(mineFragment);
                transaction.commit();
                AnalyticsUtil.onEventWithLabel(context, "Video", "视频");
                break;
        }
        lastCheckedId = checkedId;
    }

    /**
     * The observer is removed before disconnecting, so no count callbacks reach a finishing
     * screen.
     */
    @Override protected void onDestroy() {
        RongHelper.removeUnreadObserver(this);
        RongHelper.disconnect2();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * An open publish overlay is closed first. Otherwise, the first press shows a toast and a
     * second press within 2000 ms sends the task to the background; the screen is not finished.
     */
    @Override public void onBackPressed() {
        if (rl_publish_weather.getVisibility() == View.VISIBLE) {
            hidePanel.performClick();
        } else if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, getString(R.string.string_double_click_exit), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            AnalyticsUtil.onKillProcess(context);
            moveTaskToBack(false);
            System.gc();
        }
    }

    /**
     * Runs on the main thread and is the only place the menu buttons are animated. A hidden button
     * is made visible before its show animation. MSG_MENU_DONE is what clears publishBusy.
     */
    class MainHandler extends Handler {
        @Override public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_EMPLOY: // 显示招聘按钮
                    if (btn_publish_employ.getVisibility() == View.INVISIBLE) {
                        btn_publish_employ.setVisibility(View.VISIBLE);
                    }
                    btn_publish_employ.startAnimation(showAnimations.get(1));
                    break;
                case MSG_SHOW_JOB: // 显示求职
                    if (btn_publish_job.getVisibility() == View.INVISIBLE) {
                        btn_publish_job.setVisibility(View.VISIBLE);
                    }
                    btn_publish_job.startAnimation(showAnimations.get(0));
                    break;
                case MSG_SHOW_MAINTAIN: // 显示保养
                    if (btn_publish_maintain.getVisibility() == View.INVISIBLE) {
                        btn_publish_maintain.setVisibility(View.VISIBLE);
                    }
                    btn_publish_maintain.startAnimation(showAnimations.get(5));
                    break;
                case MSG_SHOW_RENT: // 显示租赁
                    if (btn_publish_rent.getVisibility() == View.INVISIBLE) {
                        btn_publish_rent.setVisibility(View.VISIBLE);
                    }
                    btn_publish_rent.startAnimation(showAnimations.get(2));
                    break;
                case MSG_SHOW_BORROW: // 显示借贷
                    if (btn_publish_borrow.getVisibility() == View.INVISIBLE) {
                        btn_publish_borrow.setVisibility(View.VISIBLE);
                    }
                    btn_publish_borrow.startAnimation(showAnimations.get(3));
                    break;
                case MSG_SHOW_FIX: // 显示修机
                    if (btn_publish_fix.getVisibility() == View.INVISIBLE) {
                        btn_publish_fix.setVisibility(View.VISIBLE);
                    }
                    btn_publish_fix.startAnimation(showAnimations.get(4));
                    break;
                case MSG_SHOW_VIDEO: // 显示视频
                    if (btn_publish_video.getVisibility() == View.INVISIBLE) {
                        btn_publish_video.setVisibility(View.VISIBLE);
                    }
                    btn_publish_video.startAnimation(showAnimations.get(8));
                    break;
                case MSG_SHOW_LIVE: // 显示直播
                    if (btn_publish_live.getVisibility() == View.INVISIBLE) {
                        btn_publish_live.setVisibility(View.VISIBLE);
                    }
                    btn_publish_live.startAnimation(showAnimations.get(9));
                    break;
                case MSG_SHOW_SALE: // 显示出售
                    if (btn_publish_sale.getVisibility() == View.INVISIBLE) {
                        btn_publish_sale.setVisibility(View.VISIBLE);
                    }
                    btn_publish_sale.startAnimation(showAnimations.get(7));
                    break;
                case MSG_SHOW_BUY: // 显示购买
                    if (btn_publish_buy.getVisibility() == View.INVISIBLE) {
                        btn_publish_buy.setVisibility(View.VISIBLE);
                    }
                    btn_publish_buy.startAnimation(showAnimations.get(6));
                    break;
                case MSG_HIDE_EMPLOY: // 隐藏招聘
                    btn_publish_employ.startAnimation(hideAnimations.get(1));
                    break;
                case MSG_HIDE_JOB: // 隐藏求职
                    btn_publish_job.startAnimation(hideAnimations.get(0));
                    break;
                case MSG_HIDE_MAINTAIN: // 隐藏保养
                    btn_publish_maintain.startAnimation(hideAnimations.get(5));
                    break;
                case MSG_HIDE_RENT: // 隐藏租赁
                    btn_publish_rent.startAnimation(hideAnimations.get(2));
                    break;
                case MSG_HIDE_BORROW: // 隐藏借贷
                    btn_publish_borrow.startAnimation(hideAnimations.get(3));
                    break;
                case MSG_HIDE_FIX: // 隐藏修机
                    btn_publish_fix.startAnimation(hideAnimations.get(4));
                    break;
                case MSG_HIDE_VIDEO: // 隐藏视频
                    btn_publish_video.startAnimation(hideAnimations.get(8));
                    break;
                case MSG_HIDE_BUY: // 隐藏购买
                    btn_publish_buy.startAnimation(hideAnimations.get(6));
                    break;
                case MSG_HIDE_SALE: // 隐藏出售
                    btn_publish_sale.startAnimation(hideAnimations.get(7));
                    break;
                case MSG_HIDE_LIVE: // 隐藏直播
                    btn_publish_live.startAnimation(hideAnimations.get(9));
                    break;
                case MSG_MENU_DONE:
                    publishBusy = false;
                    break;
            }
        }
    }

}
