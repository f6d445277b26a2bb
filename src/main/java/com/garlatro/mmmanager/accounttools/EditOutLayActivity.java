/*
 * Provides the screen for entering or editing an expense record: category, amount, device, date,
 * remark and images. initData reads the launch Intent, either prefilling from a passed detail
 * entity or defaulting to today, and then preselects a category from the cached work types. User
 * choices come back through the picker, device-dialog, image and EventBus callbacks, which update
 * shared fields such as typeId, machineId, workTimestamp, remark and images. saveRecord validates
 * those fields, copies them into accountRecord, and sends either an update or an add request
 * depending on the DEVICE_MANAGE flag.
 */
package com.garlatro.mmmanager.accounttools;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.garlatro.mmmanager.accounttools.entity.InComeRootItemEntity;
import com.garlatro.mmmanager.accounttools.entity.InOutDetailEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.ImagesFragment;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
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
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.mmmanager.widget.IndicatorView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;
import com.ruffian.library.widget.RTextView;

import api.ApiRequests;

import gallery.callback.MediaSelectListener;

import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;

import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * functin:记支出页面
 */
public class EditOutLayActivity extends BaseActivity implements BottomSelectDeviceDialog.DeviceSelectListener, WorkTypeAdapter.OnWorkTypeSelectListener, MediaSelectListener {

    @BindView(R.id.common_title_view)
    CommonTitleView mCommonTitleView;

    @BindView(R.id.img_category)
    ImageView mImgCategory;

    @BindView(R.id.tv_category)
    TextView mTvCategory;

    @BindView(R.id.btn_down_arrow)
    ImageView mBtnDownArrow;

    @BindView(R.id.btn_save)
    RTextView mBtnSave;

    @BindView(R.id.btn_cancel)
    RTextView mBtnCancel;

    @BindView(R.id.ll_category)
    LinearLayout llCategory;

    @BindView(R.id.ll_category_select)
    LinearLayout llCategorySelect;

    @BindView(R.id.vp_category_select)
    ViewPager mVpCategorySelect;

    @BindView(R.id.category_select_indicator)
    IndicatorView mCategorySelectIndicator;

    @BindView(R.id.et_money)
    EditText mEtMoney;

    @BindView(R.id.tv_device)
    TextView mTvDevice;

    @BindView(R.id.btn_del_device)
    ImageView mBtnDelDevice;

    @BindView(R.id.fragment_image)
    FrameLayout mFragmentImage;

    @BindView(R.id.tv_date)
    RTextView mTvDate;

    @BindView(R.id.ll_tag_item_root)
    LinearLayout mLlTagItemRoot;

    @BindView(R.id.ll_tag)
    LinearLayout mLlTag;

    @BindView(R.id.tv_remark)
    RTextView mTvRemark;
    /**
     * Set only when the user taps the remark button, so the remark row built by refreshTags opens
     * the keyboard. A remark prefilled from an existing record leaves it false.
     */
    boolean remarkShown;
    /**
     * The date currently shown, as integers parsed from a dash-separated year-month-day string.
     * Both date pickers open at these values.
     */
    int year, month, day;
    String remark;
    /**
     * The chosen work date in epoch seconds, sent as the record's workDate. An int holds second
     * counts up to 2^31 - 1.
     */
    int workTimestamp;
    /**
     * The optional tag rows shown under the form. Key "1" is the date row and key "2" is the
     * remark row; refreshTags renders them and the delete buttons remove them.
     */
    List<InComeRootItemEntity> tagEntities;
    /**
     * typeId and machineId hold the selected category and device ids that saveRecord sends.
     * recordId is only set when an existing detail is passed in.
     */
    private String recordId, machineId, typeId;
    private String title;
    private List<WorkTypeEntity> workTypes;
    /**
     * Tracks whether the category panel is open. toggleCategoryPanel flips it and uses the new
     * value to choose the visibility and the arrow rotation direction.
     */
    private boolean categoryExpanded;

    private AccountRecordEntity accountRecord;
    private CategoryViewPagerAdapter categoryPagerAdapter;
    private WorkTypeAdapter workTypeAdapter;
    private View confirmView;
    private AlertDialog exitDialog = null;
    private AlertDialog.Builder dialogBuilder = null;
    /**
     * Absolute position of the last selected type in workTypes, not a page index. The ll_category
     * click converts it to a page.
     */
    private int categoryPage = 0;
    /**
     * When true saveRecord calls addAccountRecord; otherwise it calls updateAccountRecord. It is
     * read from the DEVICE_MANAGE extra and defaults to false.
     */
    private boolean deviceManage;
    //图片
    private List<LocalMedia> images = new ArrayList<>();
    public static final String MID_KEY = "MID";
    public static final String MACHINE_TITLE_KEY = "MACHINE_TITLE";
    public static final String DEVICE_MANAGE_KEY = "DEVICE_MANAGE";
    public static final String DETAIL_INFO_KEY = "DETAIL_INFO";

    /**
     * Number of types on each category page. It is used both for the page count and for the
     * adapter's per-page slice.
     */
    public static final int PAGE_SIZE = 10;//页面大小
    private InOutDetailEntity detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_out_lay;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // accountRecord is created once here and reused across save attempts, so fields set by an
        // earlier failed save stay on it until they are overwritten.
        accountRecord = new AccountRecordEntity();
        tagEntities = new ArrayList<>(2);
        // Registered here and unregistered in onDestroy; onGetEvent only receives events between
        // those two calls.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        dialogBuilder = new AlertDialog.Builder(context);

        // Focuses the amount field with the keyboard up, since the amount is the main input.
        DensityUtil.showKeyboard(currentActivity, mEtMoney);

        mCommonTitleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        mTvDevice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while a device name is shown. This covers names
                // set from the Intent, from the detail and from the device dialog, and clearing
                // the text hides it again.
                if (!TextUtils.isEmpty(s)) {
                    mBtnDelDevice.setVisibility(View.VISIBLE);

                } else {
                    mBtnDelDevice.setVisibility(View.GONE);
                }

            }
        });


        mEtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone "0" is wiped so the amount cannot start with a leading zero. The early
                // return skips reformatting for that pass; setText("") triggers the watcher again
                // with empty text.
                if (s.toString().equals("0")) {
                    mEtMoney.setText("");
                    return;
                }
                // setText below runs this watcher again. Reformatting happens only when the
                // comma-free text differs from AmountFormatter.lastInputText, so that comparison
                // decides whether another formatting round runs.
                if (!AmountFormatter.lastInputText.equals(mEtMoney.getText().toString().trim().replaceAll(",", ""))) {
                    mEtMoney.setText(AmountFormatter.formatThousandsInput(mEtMoney.getText().toString().trim().replaceAll(",", ""), mEtMoney));

                    mEtMoney.setSelection(AmountFormatter.formatThousandsInput(mEtMoney.getText().toString().trim().replaceAll(",", ""), mEtMoney).length());
                }


            }
        });
    }

    @Override
    public void onBackPressed() {
        // accountRecord's mid is only set inside saveRecord, so until a save attempt has got that
        // far, back simply finishes. After that, it asks whether to save, and confirming calls
        // saveRecord again.
        if (!TextUtils.isEmpty(accountRecord.getMid())) {
            confirmView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
            TextView tvTitle = confirmView.findViewById(R.id.text_title);
            final TextView tvHint = confirmView.findViewById(R.id.text_hint);
            tvTitle.setText("是否保存");
            tvHint.setText("取消将会清除已填写内容");
            // The same builder is reused on every back press. A fresh confirmView is inflated each
            // time and set as its view before create.
            dialogBuilder.setView(confirmView);
            dialogBuilder.setCancelable(false);
            exitDialog = dialogBuilder.create();
            confirmView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            confirmView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    saveRecord();
                }
            });
            exitDialog.show();
        } else {
            finish();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // A non-empty MID extra both preselects the device and switches the title text. A detail
        // entity read below overrides machineId.
        machineId = getIntent().getStringExtra(MID_KEY);
        if (!TextUtils.isEmpty(machineId)) {
            mCommonTitleView.titleText.setText("记支出");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra(MACHINE_TITLE_KEY))) {
            mTvDevice.setText(getIntent().getStringExtra(MACHINE_TITLE_KEY));
        }
        deviceManage = getIntent().getBooleanExtra(DEVICE_MANAGE_KEY, false);
        if (getIntent().getSerializableExtra(DETAIL_INFO_KEY) != null) {
            // The detail is a Serializable extra. Its id, mid and tid become recordId, machineId
            // and typeId, which marks the screen as editing an existing record.
            detail = (InOutDetailEntity) getIntent().getSerializableExtra(DETAIL_INFO_KEY);
            recordId = detail.getId();
            machineId = detail.getMid();
            typeId = detail.getTid();

            if (!TextUtils.isEmpty(detail.getTypeIcon())) {
                ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + detail.getTypeIcon()).placeholder(R.mipmap.default_machine_img)
                        .error(R.mipmap.default_machine_img)
                        .into(mImgCategory);
            }

            mTvCategory.setText(detail.getTypeName());
            if (!TextUtils.isEmpty(detail.getAmount())) {
                // The stored amount string is parsed as a double and reformatted with grouping for
                // display. A non-numeric amount would throw NumberFormatException here.
                mEtMoney.setText(AmountFormatter.formatNumber(Double.valueOf(detail.getAmount()), false));

            }

            if (!TextUtils.isEmpty(detail.getMachineTitle())) {
                mTvDevice.setText(detail.getMachineTitle());

            }

            if (!TextUtils.isEmpty(detail.getWorkDate())) {
                // Hides the add-date button because the date is shown as a tag row instead.
                mTvDate.setVisibility(View.GONE);
                // workDate is in seconds. Appending "000" turns it into milliseconds, which is
                // what formatTimestamp takes, e.g. "5" becomes "5000".
                String timestamp = DateUtils.formatTimestamp(detail.getWorkDate() + "000",
                        "yyyy-MM-dd");
                String[] max = timestamp.split("-");
                year = Integer.parseInt(max[0]);
                month = Integer.parseInt(max[1]);
                day = Integer.parseInt(max[2]);

                mTvDate.setText(DateUtils.formatTimestamp(detail.getWorkDate() + "000",
                        "yyyy年MM月dd日"));

                // Keeps the stored seconds as-is so an unchanged date is saved back unchanged. The
                // key "1" entity added below makes refreshTags show the date row.
                workTimestamp = Integer.valueOf(detail.getWorkDate());
                InComeRootItemEntity entity = new InComeRootItemEntity();
                entity.setKey("1");
                entity.setName("日期");
                tagEntities.add(entity);

            }
            if (!TextUtils.isEmpty(detail.getRemark())) {
                // A stored remark is shown as a key "2" tag row that already holds the text. It is
                // also copied into remark, so saving without editing keeps it.
                mTvRemark.setVisibility(View.GONE);
                InComeRootItemEntity entity = new InComeRootItemEntity();
                entity.setKey("2");
                entity.setName("备注");
                entity.setContent(detail.getRemark());
                remark = detail.getRemark();

                tagEntities.add(entity);
            }
            refreshTags(tagEntities);

            //图片

            images = detail.getImages();

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_image, ImagesFragment.newInstance(images, "3"), "images_fragment").commit();

        } else {
            // With no detail, the image fragment starts empty. It is added rather than replaced
            // because the container holds nothing yet.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_image, ImagesFragment.newInstance((List<LocalMedia>) null, "3"), "images_fragment").commitAllowingStateLoss();

        }


        if (detail == null) {
            mTvDate.setText("今日" + DateUtils.formatCurrent("MM月dd日"));
            // The new-record default is today's midnight, from parsing today's date string,
            // converted to seconds. If parsing returns null, workTimestamp stays at 0.
            Date d = DateUtils.parseDateOnly(DateUtils.getToday());

            if (d != null)
                workTimestamp = (int) (d.getTime() / 1000);
            // year, month and day come from the same current date, so the picker opens on today.
            String time = DateUtils.formatCurrent("yyyy-MM-dd");
            String[] max = time.split("-");
            year = Integer.parseInt(max[0]);
            month = Integer.parseInt(max[1]);
            day = Integer.parseInt(max[2]);

        }
        // Runs last so typeId can already be set by the detail when the edit branch looks it up.
        selectWorkType();
    }

    private void selectWorkType() {
        // Work types come from an app-wide cache filled elsewhere. With none cached, no category
        // is preselected and tapping the category row does nothing.
        workTypes = (List<WorkTypeEntity>) CacheProxy.getInstance().get("OUT_LAY_WORK_TYPE");
        if (workTypes == null || workTypes.isEmpty()) return;
        // A new record defaults to the first type and sets typeId to it. Editing keeps the
        // detail's typeId and only marks the matching entry as selected for the grid.
        if (detail == null) {
            if (workTypes.get(0) != null) {
                workTypes.get(0).setSelect(true);
                ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + workTypes.get(0).getIcon()).placeholder(R.mipmap.default_machine_img)
                        .error(R.mipmap.default_machine_img)
                        .into(mImgCategory);
                mTvCategory.setText(workTypes.get(0).getTypeName());
                typeId = workTypes.get(0).getId();

            }
        } else {
            List<String> ids = new ArrayList<>();
            for (WorkTypeEntity entity : workTypes) {
                ids.add(entity.getId());
            }
            // indexOf gives the first type whose id equals typeId, or -1 when it is absent from
            // the cache, in which case nothing is highlighted.
            int index = ids.indexOf(typeId);
            if (index != -1) {
                workTypes.get(index).setSelect(true);
            }
        }
    }

    @OnClick({R.id.btn_cancel, R.id.tv_remark, R.id.ll_category, R.id.btn_save, R.id.tv_device, R.id.tv_date, R.id.btn_del_device})
    void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel: {
                finish();
                break;
            }
            case R.id.btn_save: {
                //保存
                saveRecord();
                break;
            }
            case R.id.ll_category: {
                // Guards showCategoryPager, which divides workTypes.size() and would fail on a
                // null list.
                if (workTypes == null) break;
                // The pager is rebuilt on every click, so selection flags changed in workTypes
                // since the last open show up.
                showCategoryPager();
                // categoryPage is the absolute position of the selected type, and each page holds
                // PAGE_SIZE (10) types. Position 13 opens page 1, and position 45 opens page 4.
                if (categoryPage < 10) {
                    mVpCategorySelect.setCurrentItem(0);
                } else if (categoryPage < 20) {
                    mVpCategorySelect.setCurrentItem(1);
                } else if (categoryPage < 30) {
                    mVpCategorySelect.setCurrentItem(2);
                } else {
                    // For every position the three fixed branches above give the same page as
                    // categoryPage / PAGE_SIZE, which this branch also uses beyond 29.
                    mVpCategorySelect.setCurrentItem(categoryPage / PAGE_SIZE);
                }
                toggleCategoryPanel();
                break;

            }
            case R.id.tv_remark: {
                // The remark row opens with the keyboard, and the button hides itself so only one
                // remark row is added from here until the row is deleted.
                remarkShown = true;
                InComeRootItemEntity entity = new InComeRootItemEntity();
                entity.setKey("2");
                entity.setName("备注");
                tagEntities.add(entity);
                mTvRemark.setVisibility(View.GONE);
                refreshTags(tagEntities);
                break;
            }
            case R.id.tv_device: {
                new BottomSelectDeviceDialog().showDialog(getSupportFragmentManager(), this, this);
                break;
            }
            case R.id.tv_date: {
                circleTime();
                break;
            }
            case R.id.btn_del_device: {
                // Clearing the name hides the delete icon through the device text watcher.
                // machineId is emptied so the record is saved without a device.
                mTvDevice.setText("");
                machineId = "";
                break;
            }
        }
    }

    //展示
    private void showCategoryPager() {
        // Despite its name this is a height: half the screen height. The outer panel adds 70
        // pixels for the indicator below the pager.
        int width = (int) (ScreenUtil2.getScreenHeight() / 2f);
        LinearLayout.LayoutParams pageLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, width);

        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ((int) (ScreenUtil2.getScreenHeight() / 2f + 70)));
        llCategorySelect.setLayoutParams(contentLp);

        mVpCategorySelect.setLayoutParams(pageLp);
        LayoutInflater inflater = LayoutInflater.from(context);

        // One page per PAGE_SIZE types, rounded up. For example 23 types give ceil(2.3) = 3 pages,
        // with 3 types on the last one.
        int pageCount = (int) Math.ceil(workTypes.size() * 1.0 / PAGE_SIZE);
        final List<View> contentViews = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.in_out_category_select_recycle, mVpCategorySelect, false);
            rv.setLayoutParams(pageLp);
            // Five columns, so a full page of 10 types shows as two rows.
            rv.setLayoutManager(new GridLayoutManager(context, 5));
            // Each page gets its own adapter over the whole list plus its page index. The field
            // keeps only the adapter of the last page built.
            workTypeAdapter = new WorkTypeAdapter(context, workTypes, i, PAGE_SIZE, this);
            rv.setAdapter(workTypeAdapter);
            contentViews.add(rv);
        }
        categoryPagerAdapter = new CategoryViewPagerAdapter(contentViews);
        mVpCategorySelect.setAdapter(categoryPagerAdapter);

        // The indicator gets one dot per page and starts on the pager's current item. Clearing
        // listeners first keeps repeated opens from stacking page-change listeners.
        mCategorySelectIndicator.setIndicatorCount(mVpCategorySelect.getAdapter().getCount());
        mCategorySelectIndicator.setCurrentIndicator(mVpCategorySelect.getCurrentItem());
        mVpCategorySelect.clearOnPageChangeListeners();
        mVpCategorySelect.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCategorySelectIndicator.setCurrentIndicator(position);
            }
        });

    }

    //选日期
    private void circleTime() {
        new BottomFilter.Builder(context)
                .setTitle("支出日期").
                setType(8).
                setYear(year)
                .setMonth(month)
                .setDay(day)
                .setCallback(new TypedCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> list, String s) {
                        // The picker returns date parts as a list, which are joined with "-"
                        // between them into a year-month-day string that parseDateOnly reads.
                        String content = "";
                        int i = 0;
                        int size = list.size();
                        for (String data : list) {
                            content += data;
                            if (i < size - 1) {
                                content += "-";
                            }
                            i++;
                        }
                        DebugLog.logVerbose("content" + content);
                        Date date = DateUtils.parseDateOnly(content);

                        // A date after the current moment is rejected with a toast and nothing
                        // changes. parseDateOnly must return non-null here because the result is
                        // used without a check.
                        if (date.after(new Date())) {
                            ToastUtil.showToast("支出日期不能超过今天");
                        } else {
                            // Milliseconds are divided by 1000 to get the epoch seconds stored in
                            // workTimestamp and sent on save.
                            int selectTimestamp = (int) (date.getTime() / 1000);
                            mTvDate.setContentDescription(selectTimestamp + "");
                            String time = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                            mTvDate.setText(time);
                            workTimestamp = selectTimestamp;
                            InComeRootItemEntity entity = new InComeRootItemEntity();
                            entity.setKey("1");
                            entity.setName("日期");
                            // Adds a date tag row and hides the add-date button. refreshTags
                            // rebuilds all rows from tagEntities, so the new row reads mTvDate's
                            // text set above.
                            tagEntities.add(entity);
                            mTvDate.setVisibility(View.GONE);
                            refreshTags(tagEntities);

                            String time1 = content;
                            // Saving the parts back into year, month and day makes the next picker
                            // open on the date just chosen.
                            String[] max = time1.split("-");
                            year = Integer.parseInt(max[0]);
                            month = Integer.parseInt(max[1]);
                            day = Integer.parseInt(max[2]);
                        }
                    }
                }).show();
    }

    //日期和备注的标签展示
    private void refreshTags(List<InComeRootItemEntity> contents) {
        if (contents == null) return;
        // With both a date and a remark row present there is nothing left to add, so the add-tag
        // row is hidden. Deleting a row shows it again.
        if (contents.size() == 2) {
            mLlTag.setVisibility(View.GONE);
        }
        // All rows are rebuilt from the list each time, so views bound earlier and their listeners
        // are discarded.
        mLlTagItemRoot.removeAllViews();

        ViewGroupUtils.addViews(mLlTagItemRoot, new SingleAdapter<InComeRootItemEntity>(context,
                contents, R.layout.in_come_root_item) {
            @Override
            public void onBindView(final ViewGroup root, final View convertView, final InComeRootItemEntity entity, int position) {
                TextView tvName = convertView.findViewById(R.id.tv_name);
                ImageView delBtn = convertView.findViewById(R.id.btn_del);
                final TextView tvDate = convertView.findViewById(R.id.tv_date);
                final EditText etRemark = convertView.findViewById(R.id.et_remark);

                DensityUtil.prepareKeyboard(currentActivity, etRemark);

                tvName.setText(entity.getName());

                // The entity key decides which child view a row shows: "1" shows the date text and
                // "2" shows the remark editor. Any other key shows neither.
                switch (entity.getKey()) {
                    case "1": {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(mTvDate.getText().toString());
                        break;
                    }

                    case "2": {
                        etRemark.setVisibility(View.VISIBLE);
                        etRemark.setText(entity.getContent());
                        if (remarkShown) {
                            DensityUtil.showKeyboard(currentActivity, etRemark);
                        }
                        break;
                    }

                }

                tvDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This picker repeats the circleTime logic but updates this row's tvDate
                        // in place instead of adding a new tag entity.
                        new BottomFilter.Builder(context)
                                .setTitle("支出日期").
                                setType(8).
                                setYear(year)
                                .setMonth(month)
                                .setDay(day)
                                .setCallback(new TypedCallback<List<String>>() {
                                    @Override
                                    public void onSuccess(List<String> list, String s) {
                                        String content = "";
                                        int i = 0;
                                        int size = list.size();
                                        for (String data : list) {
                                            content += data;
                                            if (i < size - 1) {
                                                content += "-";
                                            }
                                            i++;
                                        }
                                        DebugLog.logVerbose("content" + content);
                                        Date date = DateUtils.parseDateOnly(content);

                                        if (date.after(new Date())) {
                                            ToastUtil.showToast("支出日期不能超过今天");
                                        } else {
                                            int selectTimestamp = (int) (date.getTime() / 1000);
                                            mTvDate.setContentDescription(selectTimestamp + "");
                                            String time = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                                            mTvDate.setText(time);
                                            workTimestamp = selectTimestamp;
                                            tvDate.setText(mTvDate.getText().toString());
                                            String time1 = content;
                                            String[] max = time1.split("-");
                                            year = Integer.parseInt(max[0]);
                                            month = Integer.parseInt(max[1]);
                                            day = Integer.parseInt(max[2]);
                                        }
                                    }
                                }).show();
                    }
                });

                etRemark.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each keystroke writes the text to both the entity and the shared remark
                        // field, so a rebuild by refreshTags keeps the typed text.
                        entity.setContent(etRemark.getText().toString());
                        remark = etRemark.getText().toString();
                    }
                });
                delBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes only this row's view rather than rebuilding. Removing the entity
                        // from tagEntities keeps later rebuilds from bringing the row back.
                        root.removeView(convertView);
                        switch (entity.getKey()) {
                            case "1": {
                                // Deleting the date row only restores the add-date button.
                                // workTimestamp keeps its last value and is still sent on save.
                                mTvDate.setVisibility(View.VISIBLE);
                                break;
                            }

                            case "2": {
                                mTvRemark.setVisibility(View.VISIBLE);
                                // Clearing remark means a deleted remark is saved as empty text.
                                remark = "";
                                DensityUtil.hideKeyboard(context, etRemark);
                                break;
                            }

                        }
                        tagEntities.remove(entity);
                        mLlTag.setVisibility(View.VISIBLE);
                    }
                });

            }
        });

    }

    private void toggleCategoryPanel() {
        // Clearing animations on llCategory does not touch the arrow. Each new arrow animation
        // replaces the previous one, and fillAfter keeps its end angle.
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

    //类型选择
    @Override
    public void onWorkTypeSelected(WorkTypeEntity type, int position) {
        // position is the absolute index in workTypes. It is remembered so the next open of the
        // panel starts on that type's page.
        categoryPage = position;
        llCategorySelect.setVisibility(View.GONE);
        ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + type.getIcon()).placeholder(R.mipmap.default_machine_img)
                .error(R.mipmap.default_machine_img)
                .into(mImgCategory);
        // The panel was open when a type was tapped, so this toggle flips categoryExpanded back to
        // false and rotates the arrow down. The GONE set above is repeated inside it.
        toggleCategoryPanel();
        mTvCategory.setText(type.getTypeName());
        typeId = type.getId();
    }

    //设备选择
    @Override
    public void onDeviceSelected(PersonalDeviceEntity device) {
        mTvDevice.setText(device.getTitle());
        // machineId follows the chosen device. Deleting the device clears machineId.
        machineId = device.getId();
    }

    //保存记录
    private void saveRecord() {
        // A category and a non-empty amount are required before anything is sent. The toast texts
        // here speak of income although the screen records expenses.
        if (TextUtils.isEmpty(typeId)) {
            ToastUtil.showToast("请选择收入类型");
            return;
        }
        if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            ToastUtil.showToast("请填写收入金额");
            return;
        }

        // The current login supplies uid and token, so saving depends on MMApplication already
        // holding login info.
        LoginInfos loginInfos = MMApplication.getInstance(). getLoginInfos();
        accountRecord.setUid(loginInfos.getUid());
        accountRecord.setToken(loginInfos.getToken());
        accountRecord.setId(recordId);
        accountRecord.setTid(typeId);

        // DecimalFormat parses the text including its grouping commas, so "1,234.5" becomes
        // "1234.5". If parsing fails, the amount is asked for and nothing is sent.
        String amount = null;
        try {
            amount = String.valueOf(new DecimalFormat().parse(
                    mEtMoney.getText().toString()).doubleValue());
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtil.showToast("请填写收入金额");
            return;
        }
        accountRecord.setAmount(amount);
        accountRecord.setMid(machineId);
        accountRecord.setWorkDate("" + workTimestamp);
        accountRecord.setRemark(remark);
        // The record type is always sent as "1" from this screen. workDate is sent as the seconds
        // value turned into a string.
        accountRecord.setType("1");
        List<String> imageIds = new ArrayList<>();
        // Only ids of the current images are sent. The shared SelectedImageManager supplies the
        // ids to delete; onDestroy clears that manager.
        for (LocalMedia img : images) {
            imageIds.add(img.getId());
        }

        accountRecord.setImage(imageIds);
        accountRecord.setDeleteList(SelectedImageManager.getInstance().getDeleteList());
        if (!deviceManage) {
            ApiRequests.getInstance().updateAccountRecord(context, accountRecord, new ResponseCallback<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> objectBaseResponse, String msg) {
                    ToastUtil.showToast(msg);
                    // RESULT_OK lets the caller refresh. A failure only shows the server message,
                    // so the user can try again.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.showToast(msg);

                }
            }, this);
        } else {
            ApiRequests.getInstance().addAccountRecord(context, accountRecord, new ResponseCallback<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> objectBaseResponse, String msg) {
                    ToastUtil.showToast(msg);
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

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(EventBusModel event) {
        if (event == null) {
            return;
        }
        // Events go to every subscriber, so this one only acts on events addressed to this class
        // with action 237.
        if (!getClass().equals(event.getTarget())) return;
        if (event.getAction() == 237) {
            List<LocalMedia> images = (List<LocalMedia>) event.getData();

            //设置图片

            ImagesFragment fragment = (ImagesFragment) getSupportFragmentManager().findFragmentByTag("images_fragment");
            if (fragment == null) return;
            // A null list keeps the previous images for saving, but the fragment is still passed
            // the null value.
            if (images != null) {
                this.images = images;
            }
            fragment.notifyData(images);
            Log.e("out", "" + this.images.size());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result check runs; nothing further is done with the returned data.
        if (resultCode != RESULT_OK) return;

    }

    /**
     * 当添加图片数据改变时回调该方法
     */

    @Override
    public void onMediaListChanged(List<LocalMedia> images) {
        DebugLog.logVerbose("onChangImageNumData");
        //添加图片
        mFragmentImage.setVisibility(View.VISIBLE);
        // A new fragment replaces the old one under the same tag.
        // commitAllowingStateLoss lets this commit run even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_image, ImagesFragment.newInstance(images, "3"), "images_fragment").commitAllowingStateLoss();
        // The changed list becomes the source of image ids for saveRecord.
        this.images = images;
    }

    /**
     * 当收入图片选中变化时回调该方法
     */

    @Override
    public void onMediaSelected(int pos, List<LocalMedia> selectImages) {
        // Only a pos of 0 replaces the images to save; any other value is ignored.
        if (pos == 0) {
            images = selectImages;
            DebugLog.logVerbose("images--" + images);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super ends event delivery before teardown. The shared image
        // selection and upload manager are reset so the next screen starts clean.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
        SelectedImageManager.getInstance().clear();
        com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager.getInstance().release();
    }

}
