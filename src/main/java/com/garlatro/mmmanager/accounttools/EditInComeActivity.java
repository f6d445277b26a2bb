/*
 * Screen for entering a new income record or editing an existing one, then sending it to the
 * server through ApiRequests. initData reads the intent extras: a serialized detail entity fills
 * the form for editing, and its absence starts from today's date. It then selects a work type from
 * the cached list. Clicks, picker callbacks and the device and address-book results write into a
 * set of fields: workTypeId, mid, ownerId, workDateSeconds, arrears, workHours and remark. save()
 * validates those fields, copies them into one AccountRecordEntity and submits it. Attached images
 * arrive by EventBus and are released, together with the upload and selection singletons, in
 * onDestroy.
 */
package com.garlatro.mmmanager.accounttools;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.cache.CacheProxy;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.adapter.CategoryViewPagerAdapter;
import com.garlatro.mmmanager.accounttools.adapter.WorkTypeAdapter;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordEntity;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;
import com.garlatro.mmmanager.accounttools.entity.InComeRootItemEntity;
import com.garlatro.mmmanager.accounttools.entity.InOutDetailEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.ImagesFragment;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager;
import com.garlatro.mmmanager.activity.gallery.tool.SelectedImageManager;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.ScreenUtil2;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.mmmanager.widget.IndicatorView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;
import com.ruffian.library.widget.RTextView;

import api.ApiRequests;

import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;
import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditInComeActivity extends BaseActivity implements BottomSelectDeviceDialog.DeviceSelectListener, WorkTypeAdapter.OnWorkTypeSelectListener {

    /**
     * Intent extra holding the device id; a non-empty value also switches the title text in
     * initData.
     */
    public static final String EXTRA_MID = "MID";
    public static final String EXTRA_MACHINE_TITLE = "MACHINE_TITLE";
    /**
     * Intent extra carrying a serialized InOutDetailEntity; its presence puts the screen in edit
     * mode and prefills every field from it.
     */
    public static final String EXTRA_DETAIL_INFO = "DETAIL_INFO";
    /**
     * Intent boolean choosing the request in save(): true calls addAccountRecord, false (the
     * default) calls updateAccountRecord.
     */
    public static final String EXTRA_DEVICE_MANAGE = "DEVICE_MANAGE";

    @BindView(R.id.common_title_view)
    CommonTitleView mCommonTitleView;
    //选择类型
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.btn_down_arrow)
    ImageView mBtnDownArrow;

    @BindView(R.id.img_category)
    ImageView mImgCategory;
    @BindView(R.id.ll_category_select)
    LinearLayout llCategorySelect;
    @BindView(R.id.category_select_indicator)
    IndicatorView mCategorySelectIndicator;
    @BindView(R.id.vp_category_select)
    ViewPager mVpCategorySelect;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_device)
    TextView mTvDevice;
    @BindView(R.id.btn_del_device)
    ImageView mBtnDelDevice;
    @BindView(R.id.tv_date)
    RTextView mTvDate;
    @BindView(R.id.tv_crop_failure)
    RTextView mTvCropFailure;
    @BindView(R.id.tv_hour_work)
    RTextView mTvHourWork;
    @BindView(R.id.tv_remark)
    RTextView mTvRemark;
    @BindView(R.id.btn_cancel)
    RTextView mBtnCancel;
    @BindView(R.id.btn_save)
    RTextView mBtnSave;
    //选择关联编号和业主相关参数
    @BindView(R.id.btn_owner)
    TextView mBtnOwner;
    @BindView(R.id.btn_del_owner)
    ImageView mBtnDelOwner;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_owner)
    RelativeLayout mLlOwner;
    @BindView(R.id.ll_tag)
    LinearLayout mLlTag;
    @BindView(R.id.ll_tag_item_root)
    LinearLayout mLlTagItemRoot;
    @BindView(R.id.fragment_image)
    FrameLayout mFragmentImage;
    /**
     * Rebuilt on every category click by setupCategoryPager, so it always matches the current
     * workTypes list.
     */
    private CategoryViewPagerAdapter categoryAdapter;

    /**
     * Request code for the owner picker started from btn_owner and matched in onActivityResult.
     */
    public static final int REQUEST_ADDRESS_BOOK = 10;
    private boolean categoryExpanded; //类型圆点指示器是否展开
    /**
     * Request body reused across save attempts; it gets its mid only inside save(), which
     * onBackPressed relies on.
     */
    private AccountRecordEntity record;
    private InOutDetailEntity detail;
    /**
     * Device id sent as the record's mid; set from the intent, the edit detail or the device
     * dialog, and emptied by btn_del_device.
     */
    private String mid;
    /**
     * Server id of the record being edited; stays null for a new record, and save() passes it
     * through unchanged.
     */
    private String recordId;
    private String workTypeId;
    /**
     * Work date in seconds since the epoch, sent as a string; example: a millisecond time of
     * 1000000000000 is stored as 1000000000.
     */
    private int workDateSeconds;
    /**
     * Owner (partner) id sent as pid; an empty string means no owner, as set by btn_del_owner.
     */
    private String ownerId;

    /**
     * Work types read from CacheProxy; null when nothing is cached, which leaves the pager with
     * zero pages.
     */
    private List<WorkTypeEntity> workTypes;
    /**
     * Holds only the adapter of the last page built, because each page gets its own
     * WorkTypeAdapter.
     */
    private WorkTypeAdapter workTypeAdapter;
    private AlertDialog confirmDialog = null;
    private AlertDialog.Builder dialogBuilder = null;
    //当前选择的类型
    private int selectedCategoryIndex = 0;
    /**
     * Images of the record; save() sends their ids, and EventBus action 237 replaces the list.
     */
    private List<LocalMedia> images = new ArrayList<>();
    private boolean deviceManage;
    /**
     * Tag rows currently shown, at most one per key "1" to "4"; refreshTags redraws them all and
     * hides the add row once there are four.
     */
    private List<InComeRootItemEntity> tagItems;
    /**
     * Set to true by the first manual tag add and never reset; from then on refreshTags opens the
     * keyboard on the input rows it binds.
     */
    private boolean tagAdded;
    private View dialogView;
    /**
     * Written by the in-row date picker and not read anywhere else in this class.
     */
    private String selectedDate;
    /**
     * Year, month and day of the current work date, passed to the date pickers as their starting
     * value.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    /**
     * Text mirrors of the arrears, hours and remark rows; save() reads these rather than the
     * views, and deleting a row resets its mirror to "".
     */
    private String arrears;
    private String workHours;
    private String remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_in_come;
    }

    /**
     * Wires the view listeners once the layout is bound; it also creates the record and tag list
     * that later methods use without null checks.
     */
    @Override
    protected void initListener() {
        super.initListener();
        mTvMobile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //添加下划线
        record = new AccountRecordEntity();
        tagItems = new ArrayList<>(4);
        // Registration is needed for onGetEvent to receive image updates; onDestroy unregisters.
        EventBus.getDefault().register(this);
        dialogBuilder = new AlertDialog.Builder(context);
        // Opens the keyboard on the amount field right away, since the amount is the one required
        // text input.
        DensityUtil.showSoftInput(currentActivity, mEtMoney);
        mCommonTitleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Shows the clear-device button only while a device name is displayed; btn_del_device
        // empties the text, which hides it again.
        mTvDevice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A device text of exactly "0" clears the amount field instead of touching the
                // clear button.
                if (s.toString().equals("0")) {
                    mEtMoney.setText("");
                } else {
                    if (!TextUtils.isEmpty(s)) {
                        mBtnDelDevice.setVisibility(View.VISIBLE);
                    } else {
                        mBtnDelDevice.setVisibility(View.GONE);
                    }
                }
            }
        });

        mEtMoney.addTextChangedListener(new TextWatcher() {
            /**
             * This method is called to notify you that, within <code>s</code>,
             * the <code>count</code> characters beginning at <code>start</code>
             * are about to be replaced by new text with length <code>after</code>.
             * It is an error to attempt to make changes to <code>s</code> from
             * this callback.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * This method is called to notify you that, within <code>s</code>,
             * the <code>count</code> characters beginning at <code>start</code>
             * have just replaced old text that had length <code>before</code>.
             * It is an error to attempt to make changes to <code>s</code> from
             * this callback.
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Formats the amount with thousands separators as the user types. Commas are
                // stripped before comparing, so "1,234" and "1234" count as the same input.
                String s2 = mEtMoney.getText().toString().trim().replaceAll(",", "");
                // setText below re-enters this watcher; the comparison with
                // AmountFormatter.lastInputText decides whether another reformat pass runs.
                if (!AmountFormatter.lastInputText.equals(s2)) {
                    mEtMoney.setText(AmountFormatter.formatThousandsInput(mEtMoney.getText().toString().trim().replaceAll(",", ""), mEtMoney));
                    // Moves the cursor to the end of the reformatted text, because setText would
                    // otherwise reset it.
                    mEtMoney.setSelection(AmountFormatter.formatThousandsInput(mEtMoney.getText().toString().trim().replaceAll(",", ""), mEtMoney).length());
                }
            }
        });
    }

    /**
     * 类型选择分页
     */
    private void setupCategoryPager() {

        // The pager takes half the screen height and its container 70 pixels more, leaving room
        // for the dot indicator under the pages.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil2.getScreenHeight() / 2F));
        ViewGroup.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((int) (ScreenUtil2.getScreenHeight() / 2F + 70F)));
        llCategorySelect.setLayoutParams(params2);
        mVpCategorySelect.setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Pages hold 10 types each, rounded up; example: 23 types give ceil(2.3) = 3 pages, with 3
        // types on the last one.
        int count = workTypes == null ? 0 : (int) Math.ceil(workTypes.size() * 1.0 / 10);
        List<View> pageViews = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each page is a RecyclerView laid out as a 5-column grid, so 10 types fill two rows;
            // the adapter gets the page index and the page size so it can pick its own slice.
            RecyclerView rc = (RecyclerView) inflater.inflate(R.layout.in_out_category_select_recycle, mVpCategorySelect, false);
            rc.setLayoutParams(params);
            rc.setLayoutManager(new GridLayoutManager(context, 5));
            workTypeAdapter = new WorkTypeAdapter(context, workTypes, i, 10, this);
            rc.setAdapter(workTypeAdapter);
            pageViews.add(rc);
        }
        // The pager and the indicator are replaced on every call, so the dots always match the
        // current page count.
        categoryAdapter = new CategoryViewPagerAdapter(pageViews);

        mVpCategorySelect.setAdapter(categoryAdapter);
        mCategorySelectIndicator.setIndicatorCount(mVpCategorySelect.getAdapter().getCount());
        mCategorySelectIndicator.setCurrentIndicator(mVpCategorySelect.getCurrentItem());
        // Listeners are cleared first because this method runs on every category click, and each
        // run would otherwise add another indicator listener.
        mVpCategorySelect.clearOnPageChangeListeners();
        mVpCategorySelect.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCategorySelectIndicator.setCurrentIndicator(position);
            }
        });
    }

    /**
     * Closes at once when the record has no mid; otherwise it asks whether to save before leaving.
     */
    @Override
    public void onBackPressed() {
        // record.getMid() is filled only after save() has copied a non-empty device id into the
        // record, so a form that was never saved closes without a prompt.
        if (TextUtils.isEmpty(record.getMid())) {
            finish();
        } else {
            dialogView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
            TextView title = (TextView) dialogView.findViewById(R.id.text_title);
            TextView hint = (TextView) dialogView.findViewById(R.id.text_hint);
            title.setText("是否保存");
            hint.setText("取消将会清除已填写内容");
            dialogBuilder.setView(dialogView);
            // Not cancelable, so the dialog closes only through one of its two buttons.
            dialogBuilder.setCancelable(false);
            confirmDialog = dialogBuilder.create();

            // This "cancel" only closes the dialog and keeps the screen open. Confirm saves, and
            // the screen closes once the save succeeds.
            dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmDialog.dismiss();
                }
            });
            // Confirm runs the same validation as the save button; a failed validation or request
            // leaves the screen open with a toast.
            dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmDialog.dismiss();
                    save();
                }
            });

            confirmDialog.show();
        }
    }


    /**
     * Fills the form from the intent, then falls back to today's date when there is no detail to
     * edit, and finally marks the selected work type.
     */
    @Override
    protected void initData() {
        super.initData();
        // Read first so the title reflects the device extra; the edit detail below may replace mid
        // with its own value.
        mid = getIntent().getStringExtra(EXTRA_MID);
        if (!TextUtils.isEmpty(mid)) {
            mCommonTitleView.titleText.setText("记收入");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_MACHINE_TITLE))) {
            mTvDevice.setText(getIntent().getStringExtra(EXTRA_MACHINE_TITLE));
        }
        // Defaults to false, which routes save() to the update request.
        deviceManage = getIntent().getBooleanExtra(EXTRA_DEVICE_MANAGE, false);

        // A detail extra means edit mode: every non-empty field of the detail is copied into the
        // views, the mirrors and the tag rows.
        if (getIntent().getSerializableExtra(EXTRA_DETAIL_INFO) != null) {
            detail = (InOutDetailEntity) getIntent().getSerializableExtra(EXTRA_DETAIL_INFO);
            recordId = detail.getId();  //编辑收入会用到
            mid = detail.getMid();
            workTypeId = detail.getTid();
            // The type icon path is relative and is appended to UrlConstant.ALIYUN_IMAGE_URL; the
            // default machine image is shown while it loads and if it fails.
            if (!TextUtils.isEmpty(detail.getTypeIcon())) {
                ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + detail.getTypeIcon()).placeholder(R.mipmap.default_machine_img).error(R.mipmap.default_machine_img).into(mImgCategory);
            }
            mTvCategory.setText(detail.getTypeName());
            // The stored amount is parsed as a double and reformatted for display; a value that is
            // not numeric makes Double.valueOf throw.
            if (!TextUtils.isEmpty(detail.getAmount())) {
                mEtMoney.setText(AmountFormatter.formatNumber(Double.valueOf(detail.getAmount()), false));
            }

            mid = detail.getMid();
            if (!TextUtils.isEmpty(detail.getMachineTitle())) {
                mTvDevice.setText(detail.getMachineTitle());
            }
            // The work date is stored in seconds; appending "000" turns it into a millisecond
            // string for formatTimestamp.
            if (!TextUtils.isEmpty(detail.getWorkDate())) {
                mTvDate.setVisibility(View.GONE);
                // Formats as yyyy-MM-dd so that splitting on "-" gives exactly the year, month and
                // day parts in that order.
                String date = DateUtils.formatTimestamp(detail.getWorkDate() + "000", "yyyy-MM-dd");
                String[] split = date.split("-");

                selectedYear = Integer.parseInt(split[0]);
                selectedMonth = Integer.parseInt(split[1]);
                selectedDay = Integer.parseInt(split[2]);
                mTvDate.setText(DateUtils.formatTimestamp(detail.getWorkDate() + "000", "yyyy年MM月dd日"));
                // Keeps the original seconds value, so an unchanged date is saved exactly as it
                // was loaded.
                workDateSeconds = Integer.valueOf(detail.getWorkDate());

                // Prefilled fields become tag rows, and their add buttons are hidden so each key
                // can appear only once.
                InComeRootItemEntity entity = new InComeRootItemEntity();
                entity.setKey("1");
                entity.setName("日期");
                tagItems.add(entity);
            }
            // An arrears value of "0" is treated as absent, so no row is created for it.
            if (!TextUtils.isEmpty(detail.getArrears()) && !detail.getArrears().equals("0")) {
                mTvCropFailure.setVisibility(View.GONE);
                InComeRootItemEntity entity = new InComeRootItemEntity();
                entity.setKey("2");
                entity.setName("欠收");
                entity.setContent(AmountFormatter.formatNumber(Double.valueOf(detail.getArrears()), false));
                arrears = AmountFormatter.formatNumber(Double.valueOf(detail.getArrears()), false);
                tagItems.add(entity);
            }
            // Work hours of "0.0" are treated as absent; any other non-empty text is kept as it
            // is.
            if (!TextUtils.isEmpty(detail.getWorkHours()) && !detail.getWorkHours().equals("0.0")) {
                mTvHourWork.setVisibility(View.GONE);
                InComeRootItemEntity entity = new InComeRootItemEntity();
                entity.setKey("3");
                entity.setName("工时");
                entity.setContent(detail.getWorkHours());
                workHours = detail.getWorkHours();
                tagItems.add(entity);
            }
            if (!TextUtils.isEmpty(detail.getRemark())) {
                mTvRemark.setVisibility(View.GONE);
                InComeRootItemEntity entity = new InComeRootItemEntity();
                entity.setKey("4");
                entity.setName("备注");
                entity.setContent(detail.getRemark());
                remark = detail.getRemark();
                tagItems.add(entity);
            }
            // Draws the prefilled rows; tagAdded is still false here, so no keyboard is opened
            // during loading.
            refreshTags(tagItems);

            // A pid of "0" means no owner; the owner block becomes visible only for a real id.
            if (!TextUtils.isEmpty(detail.getPid()) && !detail.getPid().equals("0")) {  //业主
                mLlOwner.setVisibility(View.VISIBLE);
                ownerId = detail.getPid();
            }
            if (!TextUtils.isEmpty(detail.getPartnerName())) {
                mTvName.setText(detail.getPartnerName());
            }
            if (!TextUtils.isEmpty(detail.getPartnerMobile())) {
                mTvMobile.setText(detail.getPartnerMobile());
            }
            if (!TextUtils.isEmpty(detail.getPartnerAddress())) {
                mTvAddress.setText(detail.getPartnerAddress());
            }

            images = detail.getImages();
            // The fragment is given the detail's image list and tagged so that onGetEvent can find
            // it later.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_image, ImagesFragment.newInstance(images, "3"), "images_fragment").commit();

        } else {
            // A new record starts the image fragment with no images; commitAllowingStateLoss
            // avoids an exception if state was already saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_image, ImagesFragment.newInstance((List<LocalMedia>) null, "3"), "images_fragment").commitAllowingStateLoss();
        }
        // New records default to today; the date text starts with a "today" prefix until a date is
        // picked.
        if (detail == null) {
            mTvDate.setText("今日" + DateUtils.formatCurrent("MM月dd日"));
            // The seconds value comes from today's date parsed back without a time part; if
            // parsing returns null, workDateSeconds stays 0.
            Date date = DateUtils.parseDateOnly(DateUtils.getToday());
            if (date != null) {
                //以秒为单位
                workDateSeconds = (int) (date.getTime() / 1000);
            }
            // Today's year, month and day become the starting value of the date picker.
            String[] split = DateUtils.formatCurrent("yyyy-MM-dd").split("-");

            selectedYear = Integer.parseInt(split[0]);
            selectedMonth = Integer.parseInt(split[1]);
            selectedDay = Integer.parseInt(split[2]);
        }
        // Runs after detail handling because the edit branch needs workTypeId already set from the
        // detail.
        loadWorkTypes();
    }

    /**
     * Marks one cached work type as selected; an empty or missing cache leaves workTypeId as set
     * before, so save() may stop with a type prompt.
     */
    private void loadWorkTypes() {
        workTypes = (List<WorkTypeEntity>) CacheProxy.getInstance().get("IN_COME_WORK_TYPE");
        if (workTypes != null && !workTypes.isEmpty()) {
            // A new record defaults to the first type and shows its icon and name; workTypeId is
            // set from it.
            if (detail == null) {
                if (workTypes.get(0) != null) {
                    workTypes.get(0).setSelect(true);
                    ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + workTypes.get(0).getIcon()).placeholder(R.mipmap.default_machine_img).error(R.mipmap.default_machine_img).into(mImgCategory);
                    mTvCategory.setText(workTypes.get(0).getTypeName());
                    workTypeId = workTypes.get(0).getId();
                }
            } else {
                // In edit mode the type whose id equals the detail's tid is marked; an unknown id
                // marks nothing, and selectedCategoryIndex stays 0.
                List<String> strings = new ArrayList<>();
                for (WorkTypeEntity entity : workTypes) {
                    strings.add(entity.getId());
                }
                int i = strings.indexOf(workTypeId);
                if (i != -1) {
                    workTypes.get(i).setSelect(true);
                }
            }
        }
    }

    /**
     * Dispatches all bound clicks; the three tag buttons add a row, hide their own button and
     * redraw the rows.
     */
    @OnClick({R.id.btn_cancel, R.id.tv_date, R.id.tv_crop_failure, R.id.tv_hour_work, R.id.tv_remark, R.id.tv_device, R.id.btn_del_owner, R.id.tv_mobile, R.id.btn_del_device, R.id.ll_category, R.id.btn_save, R.id.btn_owner})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_category:
                // Rebuilt before toggling so the pages match the latest selection flags from the
                // adapters.
                setupCategoryPager();
                // Pages are 10 wide, so index 0–9 opens page 0, 10–19 page 1 and 20–29 page 2. An
                // index of 30 or more opens its own page, index 45 page 4.
                if (selectedCategoryIndex < 10) {
                    mVpCategorySelect.setCurrentItem(0);
                } else if (selectedCategoryIndex < 20) {
                    mVpCategorySelect.setCurrentItem(1);
                } else if (selectedCategoryIndex < 30) {
                    mVpCategorySelect.setCurrentItem(2);
                } else {
                    mVpCategorySelect.setCurrentItem(selectedCategoryIndex / 10);
                }
                // Flips between open and closed, so a second click on the same row closes the
                // pager again.
                toggleCategorySelect();
                break;
            case R.id.tv_mobile:
                UiUtil.dialPhone(context, mTvMobile.getText().toString());
                break;
            // Clearing the device empties both the text and mid, so save() sends an empty device
            // id.
            case R.id.btn_del_device:
                mTvDevice.setText("");
                mid = "";
                break;
            // Removing the owner empties ownerId and the shown partner details, so save() sends an
            // empty pid.
            case R.id.btn_del_owner:
                ownerId = "";
                mLlOwner.setVisibility(View.GONE);
                mTvName.setText("");
                mTvMobile.setText("");
                mTvAddress.setText("");
                break;
            case R.id.tv_date:
                showDateFilter(selectedYear, selectedMonth, selectedDay);
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.btn_owner:
                // The current ownerId is passed so the picker can start from it; the choice comes
                // back in onActivityResult.
                AddressBookOfPartyA.startForResult(currentActivity, ownerId, REQUEST_ADDRESS_BOOK);
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.tv_device:
                // The dialog reports back through onDeviceSelected, which this activity
                // implements.
                BottomSelectDeviceDialog dialog = new BottomSelectDeviceDialog();
                dialog.showDialog(getSupportFragmentManager(), this, this);
                break;
            case R.id.tv_crop_failure:
                // Clicking a tag button means the user wants to type, so tagAdded makes
                // refreshTags open the keyboard.
                tagAdded = true;
                InComeRootItemEntity cropFailure = new InComeRootItemEntity();
                cropFailure.setKey("2");
                cropFailure.setName("欠收");
                tagItems.add(cropFailure);
                mTvCropFailure.setVisibility(View.GONE);
                refreshTags(tagItems);
                break;
            case R.id.tv_hour_work:
                tagAdded = true;
                InComeRootItemEntity work = new InComeRootItemEntity();
                work.setKey("3");
                work.setName("工时");
                tagItems.add(work);
                mTvHourWork.setVisibility(View.GONE);
                refreshTags(tagItems);
                break;
            case R.id.tv_remark:
                tagAdded = true;
                InComeRootItemEntity remark = new InComeRootItemEntity();
                remark.setKey("4");
                remark.setName("备注");
                tagItems.add(remark);
                mTvRemark.setVisibility(View.GONE);
                refreshTags(tagItems);
                break;
            default:
                break;
        }
    }

    /*选择的年月日*/
    private void showDateFilter(int year, int month, int day) {
        // Bottom date picker started on the given day; a confirmed date that is not in the future
        // becomes the work date and adds the date row.
        new BottomFilter.Builder(context)
                .setTitle("收入日期")
                .setType(8)
                .setYear(year).setMonth(month).setDay(day)
                .setCallback(new TypedCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> content, String showText) {
                        // Joins the picker's parts with "-" between them; example: parts A, B and
                        // C become "A-B-C", the form parseDateOnly expects.
                        String str = "";
                        int size = content.size();
                        int count = 0;
                        for (String c : content) {
                            str = str + c;
                            if (count < size - 1)
                                str = str + "-";
                            count++;
                        }
                        DebugLog.logVerbose("content" + str);
                        Date createData = DateUtils.parseDateOnly(str);
                        // A picked day later than now is refused with a toast and changes nothing.
                        if (createData.after(new Date())) {
                            ToastUtil.showToast("收入日期不能超过今天");
                        } else {
                            // Milliseconds divided by 1000 give the seconds value kept in
                            // workDateSeconds.
                            int time = (int) (createData.getTime() / 1000);

                            // The seconds value is also kept in the content description of the
                            // date view.
                            mTvDate.setContentDescription(time + "");
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                            String format = dateFormat.format(createData);
                            mTvDate.setText(format);
                            workDateSeconds = time;
                            // Adds a date row each time a date is confirmed here; this entry
                            // button is hidden afterwards, so later changes go through the row's
                            // own picker.
                            InComeRootItemEntity entity = new InComeRootItemEntity();
                            entity.setKey("1");
                            entity.setName("日期");
                            tagItems.add(entity);
                            mTvDate.setVisibility(View.GONE);
                            refreshTags(tagItems);
                            // The picked parts become the next starting value of both date
                            // pickers.
                            String[] split = str.split("-");

                            selectedYear = Integer.parseInt(split[0]);
                            selectedMonth = Integer.parseInt(split[1]);
                            selectedDay = Integer.parseInt(split[2]);
                        }
                    }
                }).show();

    }

    /**
     * 重新生成已添加的标签项
     *
     * @param tagItems
     */
    private void refreshTags(List<InComeRootItemEntity> tagItems) {
        // Rebuilds every tag row from the list; each row has its own inputs and watchers, which
        // write back into the entity and the matching mirror field.
        if (tagItems == null) {
            return;
        }
        // With all four keys present there is nothing left to add, so the add row is hidden; the
        // delete buttons show it again.
        if (tagItems.size() == 4) {
            mLlTag.setVisibility(View.GONE);
        }
        // Old rows are removed first, so each call inflates a fresh set and their earlier watchers
        // go away with their views.
        mLlTagItemRoot.removeAllViews();
        ViewGroupUtils.addViews(mLlTagItemRoot, new SingleAdapter<InComeRootItemEntity>(context, tagItems, R.layout.in_come_root_item) {
            @Override
            public void onBindView(ViewGroup parent, View itemView, final InComeRootItemEntity entity, int position) {
                TextView mTvName = itemView.findViewById(R.id.tv_name);
                ImageView mBtnDel = itemView.findViewById(R.id.btn_del);
                TextView mTvDate = itemView.findViewById(R.id.tv_date);
                LinearLayout llCropFailure = itemView.findViewById(R.id.ll_crop_failure);
                final EditText etCropFailure = itemView.findViewById(R.id.et_crop_failure);
                LinearLayout llHourWork = itemView.findViewById(R.id.ll_hour_work);
                final EditText etHourWork = itemView.findViewById(R.id.et_hour_work);
                final EditText etRemark = itemView.findViewById(R.id.et_remark);
                // The three inputs are prepared on every row, although only the one that matches
                // the key is made visible below.
                DensityUtil.prepareInput(currentActivity, etCropFailure);
                DensityUtil.prepareInput(currentActivity, etHourWork);
                DensityUtil.prepareInput(currentActivity, etRemark);
                mTvName.setText(entity.getName());
                // The key decides which part of the shared row layout is visible: "1" date, "2"
                // arrears, "3" hours, "4" remark.
                switch (entity.getKey()) {
                    case "1":
                        mTvDate.setVisibility(View.VISIBLE);
                        mTvDate.setText(EditInComeActivity.this.mTvDate.getText().toString());
                        break;
                    case "2":
                        llCropFailure.setVisibility(View.VISIBLE);
                        etCropFailure.setText(entity.getContent());
                        // The keyboard opens only after a manual add; refreshTags calls made while
                        // loading the detail leave it closed.
                        if (tagAdded) {
                            DensityUtil.showSoftInput(currentActivity, etCropFailure);
                        }
                        break;
                    case "3":
                        llHourWork.setVisibility(View.VISIBLE);
                        etHourWork.setText(entity.getContent());
                        if (tagAdded) {
                            DensityUtil.showSoftInput(currentActivity, etHourWork);
                        }
                        break;
                    case "4":
                        etRemark.setVisibility(View.VISIBLE);
                        etRemark.setText(entity.getContent());
                        if (tagAdded) {
                            DensityUtil.showSoftInput(currentActivity, etRemark);
                        }
                        break;
                    default:
                        break;
                }
                // Arrears watcher: a lone "0" is cleared, and other text is reformatted with
                // thousands separators and copied to the entity and to arrears.
                etCropFailure.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().equals("0")) {
                            etCropFailure.setText("");
                        } else {
                            String s2 = etCropFailure.getText().toString().trim().replaceAll(",", "");
                            // The mirror and the entity are updated only when a reformat runs,
                            // that is when the stripped text differs from
                            // AmountFormatter.lastInputText.
                            if (!AmountFormatter.lastInputText.equals(s2)) {
                                etCropFailure.setText(AmountFormatter.formatThousandsInput(etCropFailure.getText().toString().trim().replaceAll(",", ""), etCropFailure));
                                etCropFailure.setSelection(AmountFormatter.formatThousandsInput(etCropFailure.getText().toString().trim().replaceAll(",", ""), etCropFailure).length());

                                entity.setContent(etCropFailure.getText().toString());
                                arrears = etCropFailure.getText().toString();
                            }
                        }
                    }
                });
                etHourWork.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Hours watcher: a lone "0" is cleared; any other text, empty included, is
                        // stored as typed without number checks.
                        if (s.toString().equals("0")) {
                            etHourWork.setText("");
                        } else {
                            entity.setContent(etHourWork.getText().toString());
                            workHours = etHourWork.getText().toString();
                        }
                    }
                });
                etRemark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Remark text is copied on every change, so the entity keeps it when the
                        // rows are redrawn.
                        entity.setContent(etRemark.getText().toString());
                        remark = etRemark.getText().toString();
                    }
                });
                // The row's own date picker changes the date without adding another row and
                // updates both the hidden entry view and this row's text.
                mTvDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new BottomFilter.Builder(context)
                                .setTitle("收入日期")
                                .setType(8)
                                .setYear(selectedYear).setMonth(selectedMonth).setDay(selectedDay)
                                .setCallback(new TypedCallback<List<String>>() {
                                    @Override
                                    public void onSuccess(List<String> content, String showText) {
                                        String str = "";
                                        int size = content.size();
                                        int count = 0;
                                        for (String c : content) {
                                            str = str + c;
                                            if (count < size - 1)
                                                str = str + "-";
                                            count++;
                                        }
                                        DebugLog.logVerbose("content" + str);
                                        Date createData = DateUtils.parseDateOnly(str);
                                        if (createData.after(new Date())) {
                                            ToastUtil.showToast("收入日期不能超过今天");
                                        } else {
                                            // Same conversion as showDateFilter: the picked day in
                                            // milliseconds divided by 1000 becomes
                                            // workDateSeconds.
                                            int time = (int) (createData.getTime() / 1000);

                                            EditInComeActivity.this.mTvDate.setContentDescription(time + "");
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                                            String format = dateFormat.format(createData);
                                            EditInComeActivity.this.mTvDate.setText(format);
                                            workDateSeconds = time;
                                            // The row's text is copied from the screen's date
                                            // view, which was just set above, so both show the
                                            // same date.
                                            mTvDate.setText(EditInComeActivity.this.mTvDate.getText().toString());
                                            selectedDate = mTvDate.getText().toString();
                                            String[] split = str.split("-");
                                            selectedYear = Integer.parseInt(split[0]);
                                            selectedMonth = Integer.parseInt(split[1]);
                                            selectedDay = Integer.parseInt(split[2]);
                                        }
                                    }
                                }).show();
                    }
                });
                // Deleting a row removes its view, restores its entry button, resets the matching
                // mirror and closes that row's keyboard.
                mBtnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only this view is removed, without a full redraw, so the other rows keep
                        // their views and typed text.
                        parent.removeView(itemView);
                        switch (entity.getKey()) {
                            case "1":
                                EditInComeActivity.this.mTvDate.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                mTvCropFailure.setVisibility(View.VISIBLE);
                                arrears = "";
                                DensityUtil.hideSoftInput(context, etCropFailure);
                                break;
                            case "3":
                                mTvHourWork.setVisibility(View.VISIBLE);
                                workHours = "";
                                DensityUtil.hideSoftInput(context, etHourWork);
                                break;
                            case "4":
                                mTvRemark.setVisibility(View.VISIBLE);
                                remark = "";
                                DensityUtil.hideSoftInput(context, etRemark);
                                break;
                            default:
                                break;
                        }
                        // Removing the entity lets the same key be added again later, and shrinks
                        // the list below four.
                        EditInComeActivity.this.tagItems.remove(entity);
                        // Any delete leaves fewer than four rows, so the add row is shown again.
                        mLlTag.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Keeps categoryExpanded matched to the pager's visibility and rotates the arrow by 180
     * degrees in 350 ms.
     */
    private void toggleCategorySelect() {
        //展开或收起分类选择
        categoryExpanded = !categoryExpanded;
        llCategory.clearAnimation();
        if (categoryExpanded) {
            llCategorySelect.setVisibility(View.VISIBLE);
            RotateAnimation ra = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
            ra.setDuration(350);
            // setFillAfter keeps the arrow at its final angle when the animation ends.
            ra.setFillAfter(true);
            mBtnDownArrow.startAnimation(ra);
        } else {
            llCategorySelect.setVisibility(View.GONE);
            RotateAnimation ra = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
            ra.setDuration(350);
            ra.setFillAfter(true);
            mBtnDownArrow.startAnimation(ra);
        }
    }

    /**
     * Called by a page adapter with the absolute index of the picked type; it updates the icon,
     * name and id and closes the pager.
     */
    @Override
    public void onWorkTypeSelected(WorkTypeEntity entity, int index) {
        selectedCategoryIndex = index;
        // The pager is hidden here, and toggleCategorySelect below flips the flag back to closed
        // and turns the arrow back.
        llCategorySelect.setVisibility(View.GONE);
        ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + entity.getIcon()).placeholder(R.mipmap.default_machine_img).error(R.mipmap.default_machine_img).into(mImgCategory);
        toggleCategorySelect();
        mTvCategory.setText(entity.getTypeName());
        workTypeId = entity.getId();
    }

    /**
     * Shows the chosen device's title and stores its id as mid for save().
     */
    @Override
    public void onDeviceSelected(PersonalDeviceEntity deviceEntity) {
        mTvDevice.setText(deviceEntity.getTitle());
        mid = deviceEntity.getId();
    }

    /**
     * Fills the owner block from the address book pick; results that are not RESULT_OK are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) return;

        if (requestCode == REQUEST_ADDRESS_BOOK) {
            // The picked entry comes back under the "ADDRESS_BOOK" extra.
            AddressBookEntity addressBoook = (AddressBookEntity) data.getSerializableExtra("ADDRESS_BOOK");
            // An entry whose string form is empty is ignored.
            if (TextUtils.isEmpty(addressBoook.toString())) {
                return;
            }
            // An entry with an id becomes the owner; one without an id hides the block but leaves
            // ownerId and the shown texts unchanged.
            if (!TextUtils.isEmpty(addressBoook.getId())) {
                ownerId = addressBoook.getId();
                mLlOwner.setVisibility(View.VISIBLE);
            } else {
                mLlOwner.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(addressBoook.getName())) {
                mTvName.setText(addressBoook.getName());
            }
            if (!TextUtils.isEmpty(addressBoook.getMobile())) {
                mTvMobile.setText(addressBoook.getMobile());
            }
            if (!TextUtils.isEmpty(addressBoook.getAddress())) {
                mTvAddress.setText(addressBoook.getAddress());
            }
        }

    }

    /*
    保存收入记录
     */
    private void save() {
        // Checks run in order, type then amount then arrears; the first failure shows a toast and
        // returns before anything is sent.
        if (TextUtils.isEmpty(workTypeId)) {
            ToastUtil.showToast("请选择收入类型");
            return;
        }
        if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            ToastUtil.showToast("请填写收入金额");
            return;
        }
        String finalAmount = null;
        try {
            // DecimalFormat uses the default locale and accepts grouping commas. For example,
            // "1,234.5" gives "1234.5". A parse failure asks for the amount and stops.
            finalAmount = String.valueOf(new DecimalFormat().parse(mEtMoney.getText().toString()).doubleValue());
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtil.showToast("请填写收入金额");
            return;
        }
        // Arrears are parsed like the amount; a parse failure only logs and leaves finalArrears
        // null, so arrears are left out.
        String finalArrears = null;
        if (!TextUtils.isEmpty(arrears)) {
            try {
                finalArrears = String.valueOf(new DecimalFormat().parse(arrears).doubleValue());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(finalArrears)) {
            // Arrears above the amount are refused; example: an amount of "1,000" gives 1000.0,
            // and arrears of 1500.0 stop the save.
            if (Double.valueOf(finalArrears) > Double.valueOf(finalAmount)) {
                ToastUtil.showToast("欠收的金额不可以大于收入金额，不符合实际场景");
                return;
            }
        }
        // The user id and token of the current login are sent with every record.
        LoginInfos userInfo = MMApplication.getInstance().getLoginInfos();

        record.setUid(userInfo.getUid());
        record.setToken(userInfo.getToken());
        // Only edits carry an id; for a new record it stays null.
        record.setId(recordId);     //编辑时有值  添加时不传
        record.setTid(workTypeId);
        record.setAmount(finalAmount);
        record.setMid(mid);
        record.setWorkDate(workDateSeconds + "");
        record.setArrears(finalArrears);
        record.setWorkHours(workHours);
        record.setRemark(remark);
        // Fixed record type value sent with every request from this screen.
        record.setType("2");
        record.setPid(ownerId);

        // Only the ids of the current images are sent; images removed in the picker are sent
        // separately as the delete list.
        List<String> imageIds = new ArrayList<>();
        for (LocalMedia localMedia : images) {
            imageIds.add(localMedia.getId());
        }
        record.setImage(imageIds);
        record.setDeleteList(SelectedImageManager.getInstance().getDeleteList());

        // deviceManage chooses the request; both success paths return RESULT_OK to the caller and
        // close, and failures keep the screen open with the message.
        if (!deviceManage) {
            ApiRequests.getInstance().updateAccountRecord(context, record, new ResponseCallback<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> body, String message) {
                    ToastUtil.showToast(message);
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.showToast(msg);
                }
            }, this);
        } else {
            ApiRequests.getInstance().addAccountRecord(context, record, new ResponseCallback<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> body, String message) {
                    ToastUtil.showToast(message);
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.showToast(msg);
                }
            }, this);
        }
    }

    /**
     * Receives image updates on the main thread; events aimed at another class or with another
     * action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(EventBusModel action) {

        if (action == null) {
            return;
        }

        // The target is compared with this exact class, so other screens that share the same
        // events are not affected.
        if (!this.getClass().equals(action.getTarget())) {
            return;
        }
        // Action 237 carries the new image list for the image fragment.
        if (action.getAction() == 237) {
            List<LocalMedia> images = (List<LocalMedia>) action.getData();
            ImagesFragment fragment = (ImagesFragment) getSupportFragmentManager().findFragmentByTag("images_fragment");
            if (fragment == null)
                return;
            // A null list keeps the previous images, but it is still passed to the fragment below.
            if (images != null) {
                this.images = images;
            }
            fragment.notifyData(images);
            Log.e("out", this.images.size() + "");
        }
    }

    /**
     * Unregisters before the superclass teardown, so no events reach a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // The singletons for image selection and upload are cleared here, so their state does not
        // carry over to the next screen that uses them.
        SelectedImageManager.getInstance().clear();
        OssUploadManager.getInstance().release();
        // The images list is emptied and dropped last, after the other teardown steps.
        if (images != null) {
            images.clear();
            images = null;
        }
    }
}
