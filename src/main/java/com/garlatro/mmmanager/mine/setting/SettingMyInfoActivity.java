/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone, sex, region, inviter, bio
 * and real-name verification status. At startup the injected presenter loads the profile and the
 * verification status. The results come back through showUserInfo, showMessage and
 * showVerifyResult, which fill the views and the cached fields. On save, the view contents plus
 * the region ids picked earlier go to presenter.updateProfile, and onProfileSaved stores the new
 * name and closes the screen. An avatar change runs from camera or gallery, through the system
 * crop screen, to a bitmap written to external storage and uploaded as multipart; the result is
 * copied into the login infos and the chat user cache.
 */
package com.garlatro.mmmanager.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import api.ApiRequests;
import gallery.callback.RefreshCallback;
import chat.RongHelper;
import com.bigkoo.pickerview.TimePickerView;
import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.mine.setting.entity.AvatarEntity;
import com.garlatro.mmmanager.mine.setting.entity.UserInfoEntity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;
import com.garlatro.mmmanager.picture.show.ShowImageActivity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.PhotoUtils;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.BottomPhotoDialog;
import com.garlatro.mmmanager.view.BottomSelectSexDialog;
import com.garlatro.mmmanager.view.WindowUtils;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import mine.contract.MineContract;
import mine.di.DaggerMineComponent;
import mine.di.MineModule;
import mine.presenter3.SettingMyInfoPresenter;

import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//设置-个人资料页
public class SettingMyInfoActivity extends BaseActivity implements MineContract.MineView {

    @BindView(R.id.common_title_view)
    CommonTitleView mCommonTitleView;
    @BindView(R.id.lay_select_icon)
    LinearLayout mLaySelectIcon;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.btn_save)
    TextView mBtnSave;
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;//头像
    @BindView(R.id.tv_nickname)
    EditText mTvNickname;//昵称
    @BindView(R.id.tv_phone)
    TextView mTvPhone;//联系方式
    @BindView(R.id.tv_invite)
    EditText mEditInvite;//邀请人
    @BindView(R.id.edit_individual_resume)
    EditText mEditIndividualResume;//个人简介
    @BindView(R.id.tv_auth)
    TextView mTvAuth;//实名认证

    /**
     * Request codes that onActivityResult uses to tell which started activity returned; they must
     * stay distinct from each other.
     */
    private static final int requestPick = 1;
    private static final int requestCapture = 2;
    private static final int requestCrop = 3;

    /**
     * Last profile passed to showUserInfo; it stays null until that callback arrives, so the
     * avatar viewer and the upload callback check it before use.
     */
    private UserInfoEntity userInfo;
    private MineVerifyResponse verifyResponse;
    /**
     * Region ids are set only by the address pickers, never from the loaded profile, so they stay
     * null unless the user picks a region, and are sent to updateProfile as they are.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Filled by saveUserInfo just before updateProfile; nickname is kept so onProfileSaved can
     * write the same value into the login infos.
     */
    private String sexCode;
    private String individualResume;
    private String nickname;
    /**
     * Current mobile number, taken from the profile or from the login infos in onRestart, and
     * handed to the phone-change screen.
     */
    private String phone;
    private String inviter;//邀请人
    /**
     * Camera output target, created before the capture intent and read again in onActivityResult
     * to build the crop input, so both must refer to the same file.
     */
    private File captureFile;
    private Intent tempIntent;
    private String croppedPath;


    private com.bigkoo.pickerview.OptionsPickerView optionsPicker;
    private TimePickerView birthdayPicker;//出生日期选择器
    private ArrayList<String> sexOptions;//性别可选项
    private Calendar calendar;//日历
    /**
     * Chosen birthday in seconds since the epoch (milliseconds divided by 1000).
     */
    private long birthdayTime;

    private com.bigkoo.pickerview.OptionsPickerView<IdNameModel> regionPicker;//地区选择器

    @Inject
    SettingMyInfoPresenter presenter;
    /**
     * Compile-time constants, so they can serve as case labels in updateAuthStatus; authStatus
     * holds one of them after showMessage parses the server value.
     */
    private final int authUnverified = 0; //未认证
    private final int authVerified = 1; //已认证
    private final int authFailed = 2; //认证失败
    private final int authVerifying = 3; //认证中
    private int authStatus = 0; //当前认证状态
    /**
     * Separates a user tap from a plain refresh: updateAuthStatus opens a screen only while this
     * is true. Only onLoginEvent resets it, so it stays true after a navigation.
     */
    private boolean authClicked = false; //是否点击了认证功能键

    /**
     * List handed to the image viewer; it is cleared and refilled with one full URL only when the
     * profile has an icon, otherwise its earlier contents are passed.
     */
    ArrayList<String> avatarUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration needs at least one @Subscribe method, which onLoginEvent provides; it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        WindowUtils.assist(this);
        // Only the first two entries of the sexs array are used, so the array must have at least
        // two items or indexing throws.
        String[] arrSex = getResources().getStringArray(R.array.sexs);
        sexOptions = new ArrayList<>();
        sexOptions.add(arrSex[0]);
        sexOptions.add(arrSex[1]);
        calendar = Calendar.getInstance();
        // The picker is built once here and reconfigured each time showBirthdayPicker runs.
        birthdayPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // The title bar's back button routes through onBackPressed, so the same empty-nickname
        // check applies there too.
        mCommonTitleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaving is blocked only while the nickname is empty; otherwise the screen finishes and
        // any unsaved edits are dropped.
        if (TextUtils.isEmpty(mTvNickname.getText())) {
            ToastUtil.showToast("请输入昵称！");
        } else {
            finish();
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Dagger builds the component with this activity as the view and fills the @Inject
        // presenter field; presenter is null until this runs, so every presenter call must come
        // after it.
        DaggerMineComponent
                .builder()
                .appModule(new DependencyModule(context, this))
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The user info is loaded first, then the verify status.
        presenter.loadUserInfo();
        // The two requests are issued one after the other; their results arrive through the
        // MineView callbacks below.
        presenter.loadVerifyStatus();
    }

    @Override
    public void showUserInfo(final UserInfoEntity entity) {
        // Stored even when null, which is why later readers of userInfo check for null.
        userInfo = entity;
        if (entity != null) {
            // The icon is a relative path appended to BASE_IMAGE_URL; without one the default
            // portrait resource is shown.
            if (!TextUtils.isEmpty(entity.getUserInfo().getIcon())) {
                ImageLoaderManager.with(this)
                        .load(UrlConstant.BASE_IMAGE_URL + entity.getUserInfo().getIcon())
                        .transform(3)
                        .into(mImgAvatar);
            } else {
                mImgAvatar.setImageResource(R.mipmap.ic_mine_portrait_default);
            }
            if (!TextUtils.isEmpty(entity.getUserInfo().getMobile())) {
                mTvPhone.setText(entity.getUserInfo().getMobile());
                // The mobile number is also cached for the phone-change entry in onClick.
                phone = entity.getUserInfo().getMobile();
            }
            if (!TextUtils.isEmpty(entity.getUserInfo().getNickname())) {
                mTvNickname.setText(entity.getUserInfo().getNickname());
            }
            if (!TextUtils.isEmpty(entity.getUserInfo().getSex())) {
                // Code "1" shows 男 and any other non-empty code shows 女; saveUserInfo maps the
                // label back to a code.
                mTvSex.setText(entity.getUserInfo().getSex().equals("1") ? "男" : "女");//男1 女2
            }
            if (!TextUtils.isEmpty(entity.getUserInfo().getJoinname())) {
                // The joined address text is only displayed; it does not set the region ids, so a
                // save without a new pick sends them as null.
                mTvAddress.setText(entity.getUserInfo().getJoinname());
            }
            if (!TextUtils.isEmpty(entity.getUserInfo().getInviter())) {
                mEditInvite.setText(entity.getUserInfo().getInviter());
                // Once an inviter exists the field can no longer take focus, so it cannot be
                // edited, yet its text is still sent on save.
                mEditInvite.setFocusable(false);
            }
            if (!TextUtils.isEmpty(entity.getUserInfo().getContent())) {
                mEditIndividualResume.setText(entity.getUserInfo().getContent());
            }
        }
    }

    @Override
    public void onProfileSaved() {
        // nickname is the value captured by saveUserInfo before the request, so the stored login
        // name matches what was sent.
        LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
        if (loginInfos != null) {
            loginInfos.setName(nickname);
            LoginHelper.saveLoginInfos(context, loginInfos);
        }
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity comes back to the front, for example after the phone-change
        // screen, so a number changed there is shown and cached again.
        if (!TextUtils.isEmpty(MMApplication.getInstance().getLoginInfos().getMobile())) {
            mTvPhone.setText(MMApplication.getInstance().getLoginInfos().getMobile());
            phone = MMApplication.getInstance().getLoginInfos().getMobile();
        }
    }

    @Override
    public void showCityArea(final NormalCityAreaResponse response) {
        // The three lists are parallel: secondList is indexed by province and thirdList by
        // province then city. For positions (2, 0, 1) the listener reads firstList[2],
        // secondList[2][0] and thirdList[2][0][1].
        final ArrayList<IdNameModel> firstList = response.generateFirstList();
        final ArrayList<ArrayList<IdNameModel>> secondList = response.generateSecondList();
        final ArrayList<ArrayList<ArrayList<IdNameModel>>> thirdList = response.generateThirdList();
        // With no provinces the method returns early and regionPicker keeps its previous value,
        // which is null if it was never built.
        if (firstList.size() == 0) return;
        regionPicker = new com.bigkoo.pickerview.OptionsPickerView<IdNameModel>(this.context);
        // 三级联动效果
        regionPicker.setPicker(firstList, secondList, thirdList, true);
        regionPicker.setTitle("选择地址");
        regionPicker.setCancelable(true);
        regionPicker.setCyclic(false);
        // 联动监听
        regionPicker.setOnoptionsSelectListener(new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String province = firstList.get(options1).getName();
                provinceId = firstList.get(options1).getId();
                String city = secondList.get(options1).get(option2).getName();
                cityId = secondList.get(options1).get(option2).getId();
                String area = thirdList.get(options1).get(option2).get(options3).getName();
                areaId = thirdList.get(options1).get(option2).get(options3).getId();
                // Joins the three names with single spaces for display; only the ids are sent on
                // save.
                String address = province + " " + city + " " + area;
                mTvAddress.setText(address);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventBusModel busModel) {
        // Only action 1101 is handled. authClicked is cleared first so the reload just updates the
        // label instead of opening a verification screen.
        if (busModel.getAction() == 1101) {
            authClicked = false;
            presenter.loadVerifyStatus();
        }
    }

    //更新提示用户的认证状态
    @Override
    public void showMessage(String data) {
        // The code "206" counts as unverified (0); any other text is parsed as an int, which
        // throws NumberFormatException if it is not numeric.
        if (data.equals("206")) {
            //未认证
            authStatus = 0;
        } else {
            //其他状态
            authStatus = Integer.parseInt(data);
        }
        // Values outside 0 to 3 match no case in updateAuthStatus, so the label keeps its previous
        // text.
        updateAuthStatus();
    }

    @Override
    public void showVerifyResult(MineVerifyResponse data) {
        // If the user taps before this arrives, the result screen receives a null parcel.
        verifyResponse = data; //传递已认证/认证失败/认证中数据到详情页
    }

    //认证状态更新
    private void updateAuthStatus() {
        // Each known status sets its label. On a tap, unverified opens MineVerifyActivity to start
        // verification, and the other three open MineVerifyResultActivity with verifyResponse
        // under the key "data".
        switch (authStatus) {
            case authUnverified: {
                mTvAuth.setText("未认证");
                if (authClicked) {
                    Intent intent = new Intent(SettingMyInfoActivity.this, MineVerifyActivity.class);
                    startActivity(intent);
                }
                break;
            }
            case authVerified: {
                mTvAuth.setText("已认证");
                if (authClicked) {
                    Intent intent = new Intent(context, MineVerifyResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", verifyResponse);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            }
            case authFailed: {
                mTvAuth.setText("认证失败");
                if (authClicked) {
                    Intent intent = new Intent(context, MineVerifyResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", verifyResponse);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            }
            case authVerifying: {
                mTvAuth.setText("认证中");
                if (authClicked) {
                    Intent intent = new Intent(context, MineVerifyResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", verifyResponse);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(SettingMyInfoPresenter presenter) {
        // Replaces the instance injected in initListener.
        this.presenter = presenter;
    }

    @OnClick({R.id.btn_save, R.id.lay_select_icon, R.id.tv_sex, R.id.tv_address,
            R.id.tv_auth, R.id.tv_phone})
    public void onClick(View view) {
        // ButterKnife routes the six listed view ids to this switch.
        switch (view.getId()) {
            case R.id.btn_save: {
                saveUserInfo();
                break;
            }
            case R.id.lay_select_icon: {
                showPhotoDialog();
                break;
            }
            case R.id.tv_sex: {
                showSexDialog();
                break;
            }
            case R.id.tv_address: {
                // The filter returns the chosen levels in order: index 0 province, index 1 city,
                // and index 2 area when present. Ids become strings by concatenation with "".
                new BottomFilter.Builder(context)
                        .setTitle("选择地址")
                        .setType(7)
                        .setCallback(new TypedCallback<List<AddressEntity>>() {
                            @Override
                            public void onSuccess(List<AddressEntity> data, String msg) {
                                String province = data.get(0).getName();
                                provinceId = data.get(0).getId() + "";
                                String city = data.get(1).getName();
                                cityId = data.get(1).getId() + "";
                                String region = "";
                                areaId = "";
                                // With only two levels, areaId is "" and the text gets a trailing
                                // space, e.g. "P C ".
                                if (2 < data.size()) {
                                    region = data.get(2).getName();
                                    areaId = data.get(2).getId() + "";
                                }
                                String address = province + " " + city + " " + region;
                                mTvAddress.setText(address);
                            }
                        }).show();
                break;
            }
            case R.id.tv_auth: {
                // The flag is set before the update so the cached status opens its matching screen
                // right away.
                authClicked = true;
                updateAuthStatus();
                break;
            }
            case R.id.tv_phone: { //更换手机号入口
                // Passes the cached number; onRestart refreshes it when this activity comes back.
                MinePhoneActivity.start(context, phone);
                break;
            }
        }
    }

    private void saveUserInfo() {
        // Checks run nickname first, then sex; the first failure shows a toast and returns without
        // sending anything.
        if (TextUtils.isEmpty(mTvNickname.getText())) {
            ToastUtil.showToast("请输入昵称");
            return;
        }

        if (TextUtils.isEmpty(mTvSex.getText())) {
            ToastUtil.showToast("请选择性别");
            return;
        }

        // The label is compared to the literal 男 for code "1"; every other label becomes "2".
        if (mTvSex.getText().toString().equals("男")) {
            sexCode = "1";
        } else {
            sexCode = "2";
        }

        //昵称
        nickname = mTvNickname.getText().toString();
        //邀请人
        inviter = mEditInvite.getText().toString();
        //个人简介
        individualResume = mEditIndividualResume.getText().toString();

        //调用接口修改信息
        presenter.updateProfile(nickname, sexCode, provinceId, cityId, areaId, inviter, individualResume);
    }

    //出生日期选择器
    private void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();
        // Selectable years run from 50 years before the current year up to the current year.
        birthdayPicker.setRange(calendar.get(Calendar.YEAR) - 50, calendar.get(Calendar.YEAR));//设置可选年份范围
        birthdayPicker.setTime(new Date());
        birthdayPicker.setCyclic(false);
        birthdayPicker.setCancelable(true);
        birthdayPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat sdfShow = new SimpleDateFormat("yyyy年MM月dd日");
                // A future date is rejected with a toast; otherwise it is stored in seconds, e.g.
                // 1000000000000 ms becomes 1000000000.
                if (date.getTime() > System.currentTimeMillis()) {
                    ToastUtil.showToast("出生日期不能大于现在哦");
                } else {
                    sdfShow.format(date);
                    birthdayTime = date.getTime() / 1000;
                }
            }
        });
        birthdayPicker.setTitle("选择日期");
        birthdayPicker.show();
    }

    private void showPhotoDialog() {
        BottomPhotoDialog dialog = new BottomPhotoDialog(this, true, new BottomPhotoDialog.OnPhotoActionListener() {
            @Override
            public void onLookPictureClick() {
                // With a known icon the viewer gets a one-element list holding the full image URL.
                if (userInfo != null) {
                    if (!TextUtils.isEmpty(userInfo.getUserInfo().getIcon())) {
                        avatarUrls.clear();
                        avatarUrls.add(UrlConstant.BASE_IMAGE_URL + userInfo.getUserInfo().getIcon());
                    }
                }
                ShowImageActivity.start(context, avatarUrls);
            }

            @Override
            public void onTakePhotoClick() {
                requestPermission(Manifest.permission.CAMERA, R.string.camera, new RefreshCallback() {
                    @Override
                    public void onRefresh() {
                        // The photo target sits in the external storage root and is named by the
                        // current milliseconds, so each capture gets a new file.
                        captureFile = new File(Environment.getExternalStorageDirectory().getPath(),
                                System.currentTimeMillis() + ".jpg");
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // From Android N, file URIs passed to another app throw
                        // FileUriExposedException, so a FileProvider content URI with a write
                        // grant is used. The authority string must match the provider declared for
                        // the app; older versions use a plain file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(
                                    SettingMyInfoActivity.this, "com.garlatro.mmmanager.FileProvider", captureFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                            Log.e("dasd", contentUri.toString());
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
                        }
                        startActivityForResult(intent, requestCapture);

                    }
                });
            }

            @Override
            public void onOpenAlbumClick() {
                // The gallery is opened only after the storage permission callback fires; its
                // result carries the chosen image URI in data.getData().
                requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_storage_info, new RefreshCallback() {
                    @Override
                    public void onRefresh() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, requestPick);
                    }
                });
            }
        });
        dialog.show();
    }

    private void cropImage(Uri uri) {
        // The implicit crop action asks for a square 1:1 crop scaled to 300 by 300. return-data
        // true makes the bitmap come back in the result extras under "data", which requestCrop
        // reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);

        intent.putExtra("return-data", true);
        startActivityForResult(intent, requestCrop);
    }

    private void showSexDialog() {
        BottomSelectSexDialog dialog = new BottomSelectSexDialog(this, new BottomSelectSexDialog.OnSexSelectListener() {
            @Override
            public void onMaleSelected(String label) {
                mTvSex.setText(label);
            }

            @Override
            public void onFemaleSelected(String label) {
                mTvSex.setText(label);
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or failure of any request ends here with nothing changed.
        if (resultCode != RESULT_OK) {
            return;
        }

        //调用裁剪界面
        switch (requestCode) {
            case requestPick: {
                // A picked image goes straight to cropping with the URI the gallery returned.
                cropImage(data.getData());
                break;
            }
            case requestCapture: {
                // Rebuilds the same kind of URI used when starting the camera, so captureFile must
                // still hold the file set in onTakePhotoClick.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(
                            SettingMyInfoActivity.this, "com.garlatro.mmmanager.FileProvider", captureFile);
                    cropImage(contentUri);
                } else {
                    cropImage(Uri.fromFile(captureFile));
                }
                break;
            }
            case requestCrop: {
                final Bundle extras = data.getExtras();
                if (extras != null) {
                    // The cropped bitmap is read from the extras because the crop intent asked for
                    // return-data.
                    Bitmap bitmap = extras.getParcelable("data");
                    // saveBitmap returns null when writing fails, and the upload is then skipped.
                    String p = saveBitmap("crop", bitmap);
                    if (p == null) {
                        ToastUtil.showToast("头像保存失败");
                        break;
                    }
                    Log.e("p", p);
                    File f = new File(p);
                    // The server receives the file as the multipart field "avatar" with the local
                    // file name.
                    RequestBody r = RequestBody.create(MultipartBody.FORM, f);
                    MultipartBody.Part b = MultipartBody.Part.createFormData("avatar", f.getName(), r);
                    final String finalP = p;
                    ApiRequests.getInstance().uploadAvatar(this.context, b, new ResponseCallback<BaseResponse<AvatarEntity>>() {
                        @Override
                        public void onSuccess(BaseResponse<AvatarEntity> json, String msg) {
                            // State changes only on status 200 with a non-empty icon: the profile
                            // copy, the persisted login infos, the avatar view (loaded from the
                            // local file) and the chat cache entry keyed "mc_" plus the uid.
                            if (json.getStatus() == 200) {
                                ToastUtil.showToast(json.getInfo());
                                if (!TextUtils.isEmpty(json.getData().getIcon())) {
                                    LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
                                    // userInfo is set only by showUserInfo, so it may still be
                                    // null if the profile has not loaded yet.
                                    if (userInfo != null) {
                                        userInfo.getUserInfo().setIcon(json.getData().getIcon());
                                    }
                                    loginInfos.setIcon(json.getData().getIcon());
                                    LoginHelper.saveLoginInfos(context, loginInfos);
                                    ImageLoaderManager.with(SettingMyInfoActivity.this)
                                            .load(finalP).transform(3)
                                            .into(mImgAvatar);
                                    //刷新融云的用户信息
                                    RongHelper.refreshUserInfoCache2(new UserInfo("mc_" + loginInfos.getUid(), loginInfos.getName(), Uri.parse(UrlConstant.BASE_IMAGE_URL + json.getData().getIcon())));
                                }
                            }
                        }
                    }, this);
                }
                break;
            }
        }
    }

    public String saveBitmap(String bitName, Bitmap mBitmap) {
        // Files are written to the external storage root. For bitName "crop" at millisecond 12345
        // the name becomes "crop12345.jpg".
        File sd = new File(Environment.getExternalStorageDirectory().getPath());
        if (!sd.exists()) {
            sd.mkdir();
        }
        bitName += System.currentTimeMillis();
        String str = bitName + ".jpg";
        File file = new File(sd, str);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // Quality 100; the absolute path is returned only after flush and close succeed, and
            // an IOException leads to the null return.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void uploadAvatar() {
        // The crop path is stored as the image view's content description and read back as the
        // file to upload.
        croppedPath = PhotoUtils.createCropPath(this);
        DebugLog.logVerbose("剪裁之后的地址：" + croppedPath);
        //上传头像
        mImgAvatar.setContentDescription(croppedPath);
        ImageLoaderManager.with(this)
                .load(croppedPath)
                .transform(3)
                .into(mImgAvatar);
        String avatarFilePath = mImgAvatar.getContentDescription().toString();
        File file = new File(avatarFilePath);
        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        // Same upload endpoint as the crop result; on success the chat cache entry is keyed by the
        // raw uid, without the "mc_" prefix used in onActivityResult.
        ApiRequests.getInstance().uploadAvatar(context, filePart, new ResponseCallback<BaseResponse<AvatarEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AvatarEntity> json, String msg) {
                if (json.getStatus() == 200) {
                    ToastUtil.showToast(json.getInfo());
                    if (!TextUtils.isEmpty(json.getData().getIcon())) {
                        LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
                        userInfo.getUserInfo().setIcon(json.getData().getIcon());
                        loginInfos.setIcon(json.getData().getIcon());
                        LoginHelper.saveLoginInfos(context, loginInfos);

                        //刷新融云的用户信息
                        RongHelper.refreshUserInfoCache2(new UserInfo(loginInfos.getUid(), loginInfos.getName(), Uri.parse(UrlConstant.BASE_IMAGE_URL + json.getData().getIcon())));
                    }
                }
            }
        }, this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, balancing the register in onCreate so no further
        // events reach this destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // BaseActivity inflates this layout for the screen.
        return R.layout.setting_my_info;
    }
}
