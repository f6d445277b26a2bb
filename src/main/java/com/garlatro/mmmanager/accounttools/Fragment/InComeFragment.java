/*
 * Drives the income-entry form: the user picks an income category from a list fetched from the
 * server and cached, types an amount, and may add a device, an owner, a date, an arrears amount,
 * work hours, a remark and images before saving one AccountRecordEntity. loadData adds the image
 * child fragment, seeds today's date and fetches and shows the default category. Optional tags go
 * into rootItems, and showRootItems renders them; their text watchers write back into the arrears,
 * workHours and remark fields. submitRecord validates the form, reads those fields and either
 * finishes the activity or calls resetForm for another entry. Images arrive through an EventBus
 * event and the owner through onActivityResult; the EventBus registration made in initView is
 * undone in onDestroy.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.FragmentTransaction;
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
import com.garlatro.mmmanager.accounttools.AddressBookOfPartyA;
import com.garlatro.mmmanager.accounttools.BottomSelectDeviceDialog;
import com.garlatro.mmmanager.accounttools.InComeOutLayActivity;
import com.garlatro.mmmanager.accounttools.adapter.CategoryViewPagerAdapter;
import com.garlatro.mmmanager.accounttools.adapter.WorkTypeAdapter;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordEntity;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;
import com.garlatro.mmmanager.accounttools.entity.InComeRootItemEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeListEntity;
import com.garlatro.mmmanager.activity.base.BaseFragment;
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
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.util.ScreenUtil2;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.widget.IndicatorView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;
import com.ruffian.library.widget.RTextView;

import api.ApiRequests;

import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;

import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the two picker callbacks. The bottom device dialog calls onDeviceSelected, and each
 * category page's WorkTypeAdapter calls onWorkTypeSelected.
 */
public class InComeFragment extends BaseFragment implements BottomSelectDeviceDialog.DeviceSelectListener,
        WorkTypeAdapter.OnWorkTypeSelectListener {
    public static final String WORK_TYPE_KEY = "WORK_TYPE";
    /**
     * Number of categories per pager page. It is passed to every WorkTypeAdapter and used to work
     * out which page to open from categoryIndex.
     */
    public static final int PAGE_SIZE = 10;

    @BindView(R.id.tv_date)
    RTextView mTvDate;
    @BindView(R.id.tv_crop_failure)
    RTextView mTvCropFailure;
    @BindView(R.id.tv_hour_work)
    RTextView mTvHourWork;
    @BindView(R.id.tv_remark)
    RTextView mTvRemark;
    @BindView(R.id.btn_owner)
    TextView mBtnOwner;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_tag)
    LinearLayout mLlTag;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_device)
    TextView mTvDevice;
    @BindView(R.id.btn_save)
    RTextView mBtnSave;
    @BindView(R.id.btn_again_in_out)
    RTextView mBtnAgainInOut;
    @BindView(R.id.ll_owner)
    RelativeLayout mLlOwner;
    @BindView(R.id.img_category)
    ImageView mImgCategory;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.btn_down_arrow)
    ImageView mBtnDownArrow;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.vp_category_select)
    ViewPager mVpCategorySelect;
    @BindView(R.id.category_select_indicator)
    IndicatorView mCategorySelectIndicator;
    @BindView(R.id.ll_category_select)
    LinearLayout llCategorySelect;
    private BottomSelectDeviceDialog deviceDialog;
    private List<WorkTypeEntity> workTypes;
    private WorkTypeAdapter categoryGridAdapter;
    private CategoryViewPagerAdapter categoryPagerAdapter;
    /**
     * Kept as one final instance so buildCategoryPages can remove and re-add the same listener on
     * every open. The listener moves the dot indicator to the page the user swipes to.
     */
    private final ViewPager.OnPageChangeListener categoryPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCategorySelectIndicator.setCurrentIndicator(position);
        }
    };
    @BindView(R.id.fragment_image)
    FrameLayout mFragmentImage;
    @BindView(R.id.ll_tag_item_root)
    LinearLayout mLlTagItemRoot;
    @BindView(R.id.btn_del_owner)
    ImageView mBtnDelOwner;
    @BindView(R.id.btn_del_device)
    ImageView mBtnDelDevice;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    private InComeOutLayActivity hostActivity;

    private List<InComeRootItemEntity> rootItems;//存放tag标签集合
    private AccountRecordEntity accountRecord;
    /**
     * Holds seconds, not milliseconds: each writer divides Date.getTime() by 1000 and casts to
     * int. submitRecord sends it as a decimal string.
     */
    private int timestamp;//工作日期的时间戳  必传
    private String categoryId;//收入类型Id 必传
    private String deviceId;//设备id   选传
    private String dateText;
    /**
     * Holds the displayed text, which may contain thousands separators; submitRecord parses it
     * with DecimalFormat before sending.
     */
    private String arrears;//欠收
    private String workHours;//工时
    private String remark;//备注
    private String ownerId;//业主Id 选传
    /**
     * Replaced by the list carried in event 237; submitRecord sends only each entry's id.
     */
    private List<LocalMedia> images = new ArrayList<>();

    /**
     * Picker selection, parsed from "yyyy-MM-dd" text, so month is 1-based: a month part "07"
     * gives 7. These values preselect the date in every BottomFilter date picker.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Tracks whether the category panel is open; only toggleCategoryPanel flips it.
     */
    private boolean categoryExpanded;
    /**
     * Position in workTypes of the last category the user tapped. It stays 0 until a selection,
     * which matches the default first category.
     */
    private int categoryIndex = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.in_come_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Created once and reused; onBtnClick checks isAdded before showing it.
        deviceDialog = new BottomSelectDeviceDialog();
        // Underlined because tapping the mobile number dials it (tv_mobile in onBtnClick).
        mTvMobile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Needed to receive the image list event handled in onGetEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Capacity 4 matches the four tag kinds (date, arrears, hours, remark). showRootItems
        // hides the add row once all four are present.
        rootItems = new ArrayList<>(4);
        workTypes = new ArrayList<>();
        accountRecord = new AccountRecordEntity();
        if (getActivity() != null) {
            // The cast assumes the host is always InComeOutLayActivity. hostActivity stays null when
            // no activity is attached, and keyboard calls are skipped in that case.
            hostActivity = (InComeOutLayActivity) getActivity();
        }
        // Must run after hostActivity is assigned, otherwise it does nothing.
        showMoneyKeyboard();

        // Shows the delete-device button only while a device name is displayed. Clearing the text
        // in btn_del_device or resetForm therefore hides the button as well.
        mTvDevice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    mBtnDelDevice.setVisibility(View.VISIBLE);
                } else {
                    mBtnDelDevice.setVisibility(View.GONE);
                }
            }
        });
        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "0" is wiped out, and the method returns without formatting. The setText
                // call runs this watcher again with empty text.
                if (editable.toString().equals("0")) {
                    mEtMoney.setText("");
                    return;
                }
                // setText inside this branch calls this watcher again. Comparing the
                // comma-stripped text with AmountFormatter.lastInputText decides whether that
                // nested call reformats once more. The second formatThousandsInput call is used
                // only for its length, which puts the cursor at the end of the reformatted text.
                if (!AmountFormatter.lastInputText.equals(mEtMoney.getText().toString().trim().replaceAll(",", ""))) {
                    mEtMoney.setText(AmountFormatter.formatThousandsInput(mEtMoney.getText().toString().trim().replaceAll(",", ""), mEtMoney));

                    mEtMoney.setSelection(AmountFormatter.formatThousandsInput(mEtMoney.getText().toString().trim().replaceAll(",", ""), mEtMoney).length());
                }
            }
        });


    }

    /**
     * Opens the soft keyboard on the amount field; it does nothing while no host activity is
     * attached.
     */
    public void showMoneyKeyboard() {
        if (hostActivity != null) {
            DensityUtil.showKeyboard(hostActivity, mEtMoney);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The child image fragment is registered under the tag "images_fragment". onGetEvent looks
        // it up by this tag, and resetForm replaces it under the same tag. commitAllowingStateLoss
        // lets the commit run even after state has been saved.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        ImagesFragment fragment = ImagesFragment.newInstanceWithDiff(null, "3", 1);
        transaction.add(R.id.fragment_image, fragment, "images_fragment").commitAllowingStateLoss();
        // The label shows "今日" plus the month and day of the current date.
        mTvDate.setText("今日" + DateUtils.formatCurrent("MM月dd日"));

        // timestamp defaults to the start of today, so a record saved without picking a date still
        // has a work date. If parsing returns null, timestamp keeps its previous value, which
        // starts at 0.
        Date date = DateUtils.parseDateOnly(DateUtils.getToday());
        if (date != null) {
            timestamp = (int) (date.getTime() / 1000);
        }
        // Seeds the picker fields from the current date so the first picker opens on today.
        String s = DateUtils.formatCurrent("yyyy-MM-dd");
        String[] arr = s.split("-");
        year = Integer.parseInt(arr[0]);
        month = Integer.parseInt(arr[1]);
        day = Integer.parseInt(arr[2]);
        // The fetch runs asynchronously and writes to the cache. showDefaultCategory, which
        // runs right after, reads the cache; on a first launch with an empty cache the default
        // category is set once the fetch returns.
        loadWorkTypes();
        showDefaultCategory();

    }

    /**
     * Fetches income categories (type 2) and stores them under "IN_COME_WORK_TYPE". When no
     * category is chosen yet, the default category is then shown from it.
     */
    private void loadWorkTypes() {
        // Type 2 requests income categories; submitRecord later sends record type "2" as well.
        ApiRequests.getInstance().getWorkTypes(getContext(), 2, new ResponseCallback<BaseResponse<WorkTypeListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<WorkTypeListEntity> response, String msg) {
                // The list is cached even when a category is already chosen; only the default
                // display is skipped then. isAdded avoids touching views after the fragment has
                // been detached while the request was running.
                CacheProxy.getInstance().put("IN_COME_WORK_TYPE", response.getData().getThisList());
                if (isAdded() && TextUtils.isEmpty(categoryId)) {
                    showDefaultCategory();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtil.showToast(msg);
            }
        });
    }

    private void showDefaultCategory() {
        // workTypes is pointed at the cached list itself, so setSelect below marks the shared
        // cached entity. When the cache has nothing, workTypes may become null, which the
        // ll_category click handles.
        workTypes = (List<WorkTypeEntity>) CacheProxy.getInstance().get("IN_COME_WORK_TYPE");
        if (workTypes == null || workTypes.isEmpty()) {
            return;
        }
        // Only the first entry becomes the default: its icon, its name and its id as categoryId.
        if (workTypes.get(0) != null) {
            workTypes.get(0).setSelect(true);
            ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + workTypes.get(0).getIcon()).placeholder(R.mipmap.default_machine_img).error(R.mipmap.default_machine_img).into(mImgCategory);
            mTvCategory.setText(workTypes.get(0).getTypeName());
            categoryId = workTypes.get(0).getId();

        }

    }

    @OnClick({R.id.tv_date, R.id.tv_crop_failure, R.id.tv_hour_work, R.id.tv_remark,
            R.id.btn_owner, R.id.btn_save, R.id.btn_again_in_out, R.id.tv_device, R.id.ll_category,
            R.id.btn_del_owner, R.id.btn_del_device, R.id.tv_mobile})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // Opens on the last chosen date, which starts as today.
                showDatePicker(year, month, day);
                break;
            case R.id.tv_crop_failure:
                InComeRootItemEntity entityCrop = new InComeRootItemEntity();
                entityCrop.setKey("2");
                entityCrop.setName("欠收");
                rootItems.add(entityCrop);
                mTvCropFailure.setVisibility(View.GONE);
                showRootItems(rootItems);
                break;
            case R.id.tv_hour_work:
                InComeRootItemEntity entityHour = new InComeRootItemEntity();
                entityHour.setKey("3");
                entityHour.setName("工时");
                rootItems.add(entityHour);
                mTvHourWork.setVisibility(View.GONE);
                showRootItems(rootItems);
                break;
            case R.id.tv_remark:
                InComeRootItemEntity entityRemark = new InComeRootItemEntity();
                entityRemark.setKey("4");
                entityRemark.setName("备注");
                rootItems.add(entityRemark);
                mTvRemark.setVisibility(View.GONE);
                showRootItems(rootItems);
                break;
            // Hides the owner details and clears ownerId.
            case R.id.btn_del_owner:
                ownerId = "";
                mLlOwner.setVisibility(View.GONE);
                mTvName.setText("");
                mTvMobile.setText("");
                mTvAddress.setText("");
                break;
            case R.id.btn_del_device:
                // Clearing the text also hides this delete button through the device watcher set
                // in initView.
                mTvDevice.setText("");
                deviceId = "";
                break;
            case R.id.tv_mobile:
                // Dials exactly the text shown, which onActivityResult fills from the chosen
                // owner.
                UiUtil.dialPhone(context, mTvMobile.getText().toString());
                break;

            case R.id.btn_owner:
                // The chosen owner comes back through this fragment's onActivityResult.
                AddressBookOfPartyA.startFromFragment(this, "");
                break;
            // The panel cannot be opened until categories are present. Pages hold PAGE_SIZE items
            // each, so a category at index 30 or later opens page index / PAGE_SIZE.
            case R.id.ll_category:
                if (workTypes == null || workTypes.isEmpty()) {
                    ToastUtil.showToast("正在加载");
                    return;
                }
                // Pages are rebuilt before every open, so they always reflect the current
                // workTypes.
                buildCategoryPages();
                // vp上限为10，翻到对应的页
                if (categoryIndex < PAGE_SIZE) {
                    mVpCategorySelect.setCurrentItem(0);
                } else if (categoryIndex < PAGE_SIZE * 2) {
                    mVpCategorySelect.setCurrentItem(1);
                } else if (categoryIndex < PAGE_SIZE * 3) {
                    mVpCategorySelect.setCurrentItem(2);
                } else {
                    mVpCategorySelect.setCurrentItem(categoryIndex / PAGE_SIZE);
                }
                // Runs on every click. If the panel was already open, this collapses it, although
                // the pages are rebuilt first.
                toggleCategoryPanel();
                break;
            case R.id.btn_save:
                // A plain save closes the screen after success.
                submitRecord(false);
                break;
            case R.id.btn_again_in_out:
                // A repeat save keeps the screen open and clears the form for the next entry.
                submitRecord(true);
                break;
            case R.id.tv_device:
                // Prevents a second show when the button is tapped while the dialog is still open.
                if (!deviceDialog.isAdded()) {
                    deviceDialog.showDialog(getFragmentManager(), this, this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds every page from workTypes each time the panel opens. Example: 23 types give
     * ceil(2.3) = 3 pages, with 10, 10 and 3 items shown in a grid of 5 columns. A single page
     * listener is kept attached across repeated opens.
     */
    private void buildCategoryPages() {
        //分类面板根据屏幕大小来限制高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil2.getScreenHeight() / 2f));
        // The container is 70 pixels taller than the pager. LayoutParams sizes are raw pixels, not
        // density-independent units.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil2.getScreenHeight() / 2f + 70));

        llCategorySelect.setLayoutParams(layoutParams2);
        mVpCategorySelect.setLayoutParams(layoutParams);

        LayoutInflater inflater = LayoutInflater.from(context);
        // 十个类型一页，计算页数
        int count = (int) Math.ceil(workTypes.size() * 1.0 / PAGE_SIZE);
        // 切页面
        List<View> pages = new ArrayList<>();
        for (int start = 0; start < count; start++) {
            // 用recyclerView作为单页内容
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.in_out_category_select_recycle, mVpCategorySelect, false);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            // Every page adapter receives the whole list plus its page number start and PAGE_SIZE;
            // WorkTypeAdapter decides which slice it shows. After the loop, the
            // categoryGridAdapter field refers only to the last page's adapter.
            categoryGridAdapter = new WorkTypeAdapter(context, workTypes, start, PAGE_SIZE, this);
            recyclerView.setAdapter(categoryGridAdapter);
            pages.add(recyclerView);
        }
        categoryPagerAdapter = new CategoryViewPagerAdapter(pages);
        mVpCategorySelect.setAdapter(categoryPagerAdapter);

        // One indicator dot per page, with the current page highlighted.
        mCategorySelectIndicator.setIndicatorCount(mVpCategorySelect.getAdapter().getCount());
        mCategorySelectIndicator.setCurrentIndicator(mVpCategorySelect.getCurrentItem());

        // Removing before adding keeps exactly one copy of the listener, however many times the
        // panel is opened.
        mVpCategorySelect.removeOnPageChangeListener(categoryPageListener);
        mVpCategorySelect.addOnPageChangeListener(categoryPageListener);
    }

    /**
     * The parameters shadow the year, month and day fields; the callback writes the fields through
     * InComeFragment.this.
     */
    private void showDatePicker(int year, int month, int day) {
        new BottomFilter.Builder(context).setTitle("收入日期").setType(8)
                .setYear(year).setMonth(month).setDay(day).setCallback(new TypedCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> data, String msg) {
                        // Joins the picked parts with "-": parts A, B and C become "A-B-C", which
                        // parseDateOnly reads as a date.
                        String content = "";
                        int size = data.size();
                        int index = 0;
                        for (String str : data) {
                            content += str;
                            if (index < size - 1) {
                                content += "-";
                            }
                            index++;
                        }
                        DebugLog.logVerbose("content" + content);
                        Date date = DateUtils.parseDateOnly(content);
                        // Dates after the current moment are rejected with a toast, and no state
                        // changes.
                        if (date.after(new Date())) {
                            ToastUtil.showToast("收入日期不能超过今天");
                        } else {

                            long time = date.getTime();
                            int i = (int) (time / 1000);
                            // The content description also receives the seconds value, so it
                            // matches timestamp.
                            mTvDate.setContentDescription("" + i);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                            String format = simpleDateFormat.format(date);
                            mTvDate.setText(format);
                            timestamp = i;

                            // The first successful pick adds the date tag (key "1") and hides the
                            // top date button. Later changes go through the tag's own picker, so
                            // no second date tag is created.
                            InComeRootItemEntity entity = new InComeRootItemEntity();
                            entity.setKey("1");
                            entity.setName("日期");
                            rootItems.add(entity);
                            mTvDate.setVisibility(View.GONE);
                            showRootItems(rootItems);
                            String s = content;
                            String[] arr = s.split("-");
                            InComeFragment.this.year = Integer.parseInt(arr[0]);
                            InComeFragment.this.month = Integer.parseInt(arr[1]);
                            InComeFragment.this.day = Integer.parseInt(arr[2]);
                        }
                    }
                }).show();

    }

    /**
     * Renders every entry of rootItems through ViewGroupUtils.addViews. Every tag layout contains
     * all four editors; the key decides which one is shown.
     */
    private void showRootItems(List<InComeRootItemEntity> entities) {
        if (entities == null) {
            return;
        }
        // Four entries means every tag kind is present, so the add row is hidden. Deleting any tag
        // shows it again.
        if (entities.size() == 4) {
            mLlTag.setVisibility(View.GONE);
        }
        ViewGroupUtils.addViews(mLlTagItemRoot, new SingleAdapter<InComeRootItemEntity>(context, entities, R.layout.in_come_root_item) {
            @Override
            public void onBindView(ViewGroup parent, View itemView, InComeRootItemEntity item, int position) {
                TextView tvName = itemView.findViewById(R.id.tv_name);
                ImageView btnDel = itemView.findViewById(R.id.btn_del);
                TextView tvDate = itemView.findViewById(R.id.tv_date);
                LinearLayout llCropFailure = itemView.findViewById(R.id.ll_crop_failure);
                EditText editCropFailure = itemView.findViewById(R.id.et_crop_failure);
                LinearLayout llHourWork = itemView.findViewById(R.id.ll_hour_work);
                EditText editHourWork = itemView.findViewById(R.id.et_hour_work);
                EditText editRemark = itemView.findViewById(R.id.et_remark);
                editCropFailure.setCursorVisible(true);
                editHourWork.setCursorVisible(true);
                editRemark.setCursorVisible(true);
                tvName.setText(item.getName());

                switch (item.getKey()) {
                    case "1":
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(mTvDate.getText().toString());
                        // dateText records the date text currently shown in the tag.
                        dateText = tvDate.getText().toString();
                        break;
                    case "2":
                        llCropFailure.setVisibility(View.VISIBLE);
                        // The editor is refilled from item content, so typed values survive when
                        // the list is rendered again. The keyboard then moves to this editor.
                        editCropFailure.setText(item.getContent());
                        if (hostActivity != null) {
                            DensityUtil.showKeyboard(hostActivity, editCropFailure);
                        }
                        break;
                    case "3":
                        llHourWork.setVisibility(View.VISIBLE);
                        editHourWork.setText(item.getContent());
                        if (hostActivity != null) {
                            DensityUtil.showKeyboard(hostActivity, editHourWork);
                        }
                        break;
                    case "4":
                        editRemark.setVisibility(View.VISIBLE);
                        editRemark.setText(item.getContent());
                        if (hostActivity != null) {
                            DensityUtil.showKeyboard(hostActivity, editRemark);
                        }
                        break;
                    default:
                        break;
                }

                // Watchers are attached to all three editors of every item, but only the visible
                // one receives typing.
                editCropFailure.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                        if (editable.toString().equals("0")) {
                            editCropFailure.setText("");
                            return;
                        }
                        // Uses the same reformat scheme as the amount field. The item content and
                        // arrears are updated only inside this branch, so they hold the formatted
                        // text that submitRecord later parses.
                        if (!AmountFormatter.lastInputText.equals(editCropFailure.getText().toString().trim().replaceAll(",", ""))) {
                            editCropFailure.setText(AmountFormatter.formatThousandsInput(editCropFailure.getText().toString().trim().replaceAll(",", ""), editCropFailure));
                            editCropFailure.setSelection(AmountFormatter.formatThousandsInput(editCropFailure.getText().toString().trim().replaceAll(",", ""), editCropFailure).length());
                            item.setContent(editCropFailure.getText().toString());
                            arrears = editCropFailure.getText().toString();
                        }
                    }
                });
                editHourWork.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // A lone "0" is cleared. Any other text is stored unformatted in both the
                        // item and workHours.
                        if (s.toString().equals("0")) {
                            editHourWork.setText("");
                            return;
                        }
                        item.setContent(editHourWork.getText().toString());
                        workHours = editHourWork.getText().toString();
                    }
                });

                editRemark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every change is stored at once, including empty text.
                        item.setContent(editRemark.getText().toString());
                        remark = editRemark.getText().toString();
                    }
                });

                // Picks the date again from the tag itself. Here year, month and day name the
                // fields directly, because nothing in this scope shadows them. Success updates the
                // hidden top label, the tag text, dateText and timestamp without adding another
                // tag.
                tvDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BottomFilter.Builder(context).setTitle("收入日期").setType(8)
                                .setYear(year).setMonth(month).setDay(day).setCallback(new TypedCallback<List<String>>() {
                                    @Override
                                    public void onSuccess(List<String> data, String msg) {
                                        String content = "";
                                        int size = data.size();
                                        int index = 0;
                                        for (String str : data) {
                                            content += str;
                                            if (index < size - 1) {
                                                content += "-";
                                            }
                                            index++;
                                        }
                                        DebugLog.logVerbose("content" + content);
                                        Date date = DateUtils.parseDateOnly(content);
                                        // As in showDatePicker, a date in the future only raises a
                                        // toast.
                                        if (date.after(new Date())) {
                                            ToastUtil.showToast("收入日期不能超过今天");
                                        } else {

                                            long time = date.getTime();
                                            int i = (int) (time / 1000);
                                            mTvDate.setContentDescription("" + i);
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                                            String format = simpleDateFormat.format(date);
                                            mTvDate.setText(format);
                                            timestamp = i;
                                            tvDate.setText(mTvDate.getText().toString());
                                            dateText = tvDate.getText().toString();
                                            String s = content;
                                            String[] arr = s.split("-");
                                            year = Integer.parseInt(arr[0]);
                                            month = Integer.parseInt(arr[1]);
                                            day = Integer.parseInt(arr[2]);
                                        }
                                    }
                                }).show();
                    }
                });


                // Removing a tag shows its add button again and hides the keyboard. The stored
                // arrears, workHours or remark value is cleared; a chosen date stays set.
                btnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only this tag's view is removed from the container; the other tags stay
                        // rendered.
                        parent.removeView(itemView);
                        switch (item.getKey()) {
                            case "1":
                                mTvDate.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                mTvCropFailure.setVisibility(View.VISIBLE);
                                arrears = "";
                                DensityUtil.hideKeyboard(context, editCropFailure);
                                break;
                            case "3":
                                mTvHourWork.setVisibility(View.VISIBLE);
                                workHours = "";
                                DensityUtil.hideKeyboard(context, editHourWork);
                                break;
                            case "4":
                                mTvRemark.setVisibility(View.VISIBLE);
                                remark = "";
                                DensityUtil.hideKeyboard(context, editRemark);
                                break;
                            default:
                                break;
                        }
                        // Removing the entity keeps rootItems in step with the views, so the size
                        // check in showRootItems and the re-add buttons stay correct.
                        rootItems.remove(item);
                        mLlTag.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    //重置表单
    private void resetForm() {
        // Restores the first cached category as the selection, the same default that
        // showDefaultCategory chooses.
        if (workTypes.get(0) != null) {
            workTypes.get(0).setSelect(true);
            ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + workTypes.get(0).getIcon1()).placeholder(R.mipmap.default_machine_img).error(R.mipmap.default_machine_img).into(mImgCategory);
            mTvCategory.setText(workTypes.get(0).getTypeName());
            categoryId = workTypes.get(0).getId();
        }
        mEtMoney.setText("");
        mTvDevice.setText("");
        deviceId = "";
        // Tag views and rootItems are cleared together, and all four tag buttons and the add row
        // are shown again.
        mLlTagItemRoot.removeAllViews();
        rootItems.clear();
        mLlTag.setVisibility(View.VISIBLE);
        mTvDate.setVisibility(View.VISIBLE);
        mTvCropFailure.setVisibility(View.VISIBLE);
        mTvHourWork.setVisibility(View.VISIBLE);
        mTvRemark.setVisibility(View.VISIBLE);
        mTvDate.setText("今日" + DateUtils.formatCurrent("MM月dd日"));
        // initdate
        Date date = DateUtils.parseDateOnly(DateUtils.getToday());
        if (date != null) {
            timestamp = (int) (date.getTime() / 1000);
        }
        dateText = "";
        arrears = "";
        workHours = "";
        remark = "";
        ownerId = "";
        // Clears the local list and the shared SelectedImageManager, then puts in a fresh image
        // fragment under the same tag so onGetEvent still finds it.
        images.clear();
        SelectedImageManager.getInstance().clear();
        mFragmentImage.removeAllViews();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_image, ImagesFragment.newInstanceWithDiff(null, "3", 1), "images_fragment").commitAllowingStateLoss();

    }

    //提交收入记录
    private void submitRecord(final boolean againInOut) {
        if (TextUtils.isEmpty(categoryId)) {
            ToastUtil.showToast("请选择收入类型");
            return;
        }
        if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            ToastUtil.showToast("请填写收入金额");
            return;
        }
        //转换数据
        String amount = null;
        try {
            // With a locale where the comma groups digits, DecimalFormat parses "12,345.5" to
            // 12345.5, and the amount is sent as "12345.5".
            amount = String.valueOf(new DecimalFormat().parse(mEtMoney.getText().toString()).doubleValue());
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtil.showToast("请填写收入金额");
            return;
        }
        String arrearsDou = null;
        if(!TextUtils.isEmpty(arrears)){
            // If the arrears text fails to parse, arrearsDou stays null and no arrears value is
            // sent.
            try {
                arrearsDou = String.valueOf(new DecimalFormat().parse(arrears).doubleValue());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if(!TextUtils.isEmpty(arrearsDou)){
            // Example: an amount of "1,000" with arrears of "1,500" compares 1500.0 > 1000.0, so
            // the save is refused.
            if(Double.valueOf(arrearsDou)>Double.valueOf(amount)){
                ToastUtil.showToast("欠收的金额不可以大于收入金额，不符合实际场景");
                return;
            }

        }
        LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
        // Login uid and token are attached to every record.
        accountRecord.setUid(loginInfos.getUid());//登录人id 必传
        accountRecord.setToken(loginInfos.getToken());//登录人token 必传
        accountRecord.setTid(categoryId);
        accountRecord.setAmount(amount);
        accountRecord.setMid(deviceId);
        // The work date is sent as seconds since the epoch in string form.
        accountRecord.setWorkDate("" + timestamp);
        accountRecord.setArrears(arrearsDou);
        accountRecord.setWorkHours(workHours);
        accountRecord.setRemark(remark);
        accountRecord.setType("2");
        accountRecord.setPid(ownerId);
        // Only the ids of the selected images are sent, together with the delete list held by
        // SelectedImageManager.
        List<String> imgId = new ArrayList<>();
        for (LocalMedia localMedia : images) {
            imgId.add(localMedia.getId());
        }
        accountRecord.setImage(imgId);
        accountRecord.setDeleteList(SelectedImageManager.getInstance().getDeleteList());
        ApiRequests.getInstance().addAccountRecord(context, accountRecord, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String msg) {
                ToastUtil.showToast(msg);
                // RESULT_OK is set before either branch, so the caller sees success even when the
                // user stays to enter another record.
                InComeOutLayActivity activity = (InComeOutLayActivity) getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    if (againInOut) {
                        resetForm();
                    } else {
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the server message is shown and the form keeps its content.
                ToastUtil.showToast(msg);
            }

        }, this);
    }

    /**
     * Flips categoryExpanded, shows or hides the panel, and rotates the arrow 0→180 or 180→0 over
     * 350 ms. setFillAfter keeps the arrow at its end angle.
     */
    private void toggleCategoryPanel() {
        categoryExpanded = !categoryExpanded;
        llCategory.clearAnimation();
        if (categoryExpanded) {
            llCategorySelect.setVisibility(View.VISIBLE);
            RotateAnimation rotateAnimation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(350);
            rotateAnimation.setFillAfter(true);
            mBtnDownArrow.startAnimation(rotateAnimation);
        } else {
            llCategorySelect.setVisibility(View.GONE);
            RotateAnimation rotateAnimation = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(350);
            rotateAnimation.setFillAfter(true);
            mBtnDownArrow.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void onWorkTypeSelected(WorkTypeEntity data, int index) {
        categoryIndex = index;
        llCategorySelect.setVisibility(View.GONE);
        ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + data.getIcon()).placeholder(R.mipmap.default_machine_img).error(R.mipmap.default_machine_img).into(mImgCategory);
        toggleCategoryPanel();
        mTvCategory.setText(data.getTypeName());
        categoryId = data.getId();
    }

    @Override
    public void onDeviceSelected(PersonalDeviceEntity entity) {
        // Setting the title also shows the delete-device button through the watcher set in
        // initView.
        mTvDevice.setText(entity.getTitle());
        deviceId = entity.getId();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(EventBusModel eventBusModel) {
        if (null == eventBusModel) {
            return;
        }
        if (!this.getClass().equals(eventBusModel.getTarget())) {
            return;
        }
        switch (eventBusModel.getAction()) {
            case 237:
                List<LocalMedia> localMedias = (List<LocalMedia>) eventBusModel.getData();
                ImagesFragment imagesFragment = (ImagesFragment) getChildFragmentManager().findFragmentByTag("images_fragment");

                // Without the child fragment the method returns before images is updated.
                if (imagesFragment == null) {
                    return;
                }
                // A null list leaves images unchanged but is still passed to notifyData.
                if (localMedias != null) {
                    images = localMedias;
                }

                imagesFragment.notifyData(localMedias);
                Log.e("out", "" + images.size());
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is assumed to be the owner picker started from
        // btn_owner.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1:
                // Only a non-empty id sets ownerId and shows the owner row. Name, mobile and
                // address are each overwritten only when non-empty, so earlier values stay
                // otherwise.
                AddressBookEntity entity = (AddressBookEntity) data.getSerializableExtra("ADDRESS_BOOK");
                if (TextUtils.isEmpty(entity.toString())) {
                    return;
                } else {
                    if (!TextUtils.isEmpty(entity.getId())) {
                        ownerId = entity.getId();
                        mLlOwner.setVisibility(View.VISIBLE);
                    } else {
                        mLlOwner.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(entity.getName())) {
                        mTvName.setText(entity.getName());
                    }
                    if (!TextUtils.isEmpty(entity.getMobile())) {
                        mTvMobile.setText(entity.getMobile());
                    }
                    if (!TextUtils.isEmpty(entity.getAddress())) {
                        mTvAddress.setText(entity.getAddress());
                    }
                }

                break;


        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register call in initView. The shared SelectedImageManager
        // and OssUploadManager are then cleared and released, and images is emptied and set to
        // null.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        SelectedImageManager.getInstance().clear();
        OssUploadManager.getInstance().release();
        if (images != null) {
            images.clear();
            images = null;
        }
    }
}
