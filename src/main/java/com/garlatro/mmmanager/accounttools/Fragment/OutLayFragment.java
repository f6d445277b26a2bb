/*
 * Records one expense: an amount typed with thousands grouping, a work type picked from a paged
 * grid, an optional device, an optional date tag and remark tag, and images handled by a child
 * ImagesFragment. initView creates the shared rootItems list and the reusable accountRecord and
 * wires the input watchers. loadData then adds the image fragment, sets today's date and
 * preselects the first cached work type. Click handlers, dialog callbacks and the EventBus
 * subscriber write into the fields categoryId, deviceId, dateTimestamp, remark and selectedImages,
 * and submit reads all of them into one request. After a successful save the activity is either
 * finished or the form is reset for another entry.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.app.Activity;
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
import com.garlatro.mmmanager.accounttools.BottomSelectDeviceDialog;
import com.garlatro.mmmanager.accounttools.InComeOutLayActivity;
import com.garlatro.mmmanager.accounttools.adapter.CategoryViewPagerAdapter;
import com.garlatro.mmmanager.accounttools.adapter.WorkTypeAdapter;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordEntity;
import com.garlatro.mmmanager.accounttools.entity.InComeRootItemEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.accounttools.entity.WorkTypeEntity;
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

/**
 * Implements both listener interfaces so the device dialog reports back through onDeviceSelected
 * and each category grid adapter reports back through onWorkTypeSelected.
 */
public class OutLayFragment extends BaseFragment implements BottomSelectDeviceDialog.DeviceSelectListener,
        WorkTypeAdapter.OnWorkTypeSelectListener {
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.btn_del_device)
    ImageView mBtnDelDevice;
    @BindView(R.id.tv_device)
    TextView mTvDevice;
    @BindView(R.id.tv_date)
    RTextView mTvDate;
    @BindView(R.id.tv_remark)
    RTextView mTvRemark;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;

    @BindView(R.id.img_category)
    ImageView mImgCategory;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.btn_down_arrow)
    ImageView mBtnDownArrow;
    @BindView(R.id.vp_category_select)
    ViewPager vpCategorySelect;
    @BindView(R.id.category_select_indicator)
    IndicatorView indicatorView;
    @BindView(R.id.ll_category_select)
    LinearLayout llCategorySelect;
    /**
     * Each pager page gets its own adapter, so after initCategoryPager this holds only the adapter
     * of the last page built.
     */
    private WorkTypeAdapter gridAdapter;
    /**
     * Number of work types per pager page; with the five-column grid below, a full page is two
     * rows of five.
     */
    public static final int PAGE_SIZE = 10;
    private CategoryViewPagerAdapter pagerAdapter;
    /**
     * Flipped by every toggleCategorySelect call; true means the picker is showing and the arrow
     * is turned 180 degrees.
     */
    private boolean categoryExpanded;
    /**
     * Read from CacheProxy under "OUT_LAY_WORK_TYPE"; while it is null or empty, no category is
     * preset and the category row only shows a loading toast.
     */
    private List<WorkTypeEntity> workTypes;
    /**
     * Index in workTypes of the last type picked, used to open the pager on that type's page;
     * stays 0 until a pick is made.
     */
    private int categoryPosition = 0;
    /**
     * One entity reused for every submit; each submit overwrites its fields before sending.
     */
    private AccountRecordEntity accountRecord;
    /**
     * categoryId must be non-empty for submit to send; deviceId is null until a device is picked
     * and becomes "" when the device is cleared.
     */
    private String categoryId, deviceId;
    @BindView(R.id.ll_tag)
    LinearLayout mLlTag;
    @BindView(R.id.ll_tag_item_root)
    LinearLayout mLlTagItemRoot;
    /**
     * Cast from getActivity, so hosting this fragment in any other activity throws
     * ClassCastException in initView.
     */
    InComeOutLayActivity hostActivity;
    @BindView(R.id.btn_again_in_out)
    RTextView mBtnAgainInOut;
    @BindView(R.id.btn_save)
    RTextView mBtnSave;
    /**
     * Seconds since the epoch of the chosen date as parsed by DateUtils.parseDateOnly, truncated
     * to int, and sent as the work date.
     */
    int dateTimestamp;
    /**
     * year, month and day seed the date picker; they are parsed from "yyyy-MM-dd" text, so month
     * is 1-based.
     */
    int day;
    int month;
    int year;
    String dateText;
    /**
     * Mirrors the remark tag's editor text; it is sent by submit and cleared when the remark tag
     * is deleted or the form is reset.
     */
    String remark;
    /**
     * Tag rows below the form, with key "1" for the date and key "2" for the remark; adding either
     * one hides the view that adds it, so each key is added once until its row is deleted.
     */
    List<InComeRootItemEntity> rootItems;
    /**
     * Replaced by the list carried in an image event; submit sends the id of each entry.
     */
    private List<LocalMedia> selectedImages = new ArrayList<>();
    @BindView(R.id.fragment_image)
    FrameLayout mFragmentImage;

    /**
     * Registers with EventBus here, matched by the unregister in onDestroy; rootItems and
     * accountRecord are created before any click can use them, and hostActivity is set before
     * showMoneyKeyboard, which needs it.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        rootItems = new ArrayList<>(2);
        accountRecord = new AccountRecordEntity();
        if (getActivity() != null) {
            hostActivity = (InComeOutLayActivity) getActivity();
        }
        showMoneyKeyboard();
        // Shows the delete-device button only while the device text is non-empty, so clearing the
        // text through btn_del_device or resetForm also hides the button.
        mTvDevice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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

                //---settext afterTextChanged fun will loop call, should be care

                if (s.toString().equals("0")) {
                    mEtMoney.setText("");
                    return;
                }
                // Runs only while the stripped text differs from AmountFormatter.lastInputText.
                // Each setText below fires afterTextChanged again, so the formatted text has to
                // hit this check or the "0" branch to stop the loop.
                if (!AmountFormatter.lastInputText.equals(mEtMoney.getText().toString().trim().replaceAll(",", ""))) {
                    // Strips commas and passes the text with the field to
                    // AmountFormatter.formatThousandsInput; the second call reformats the text
                    // just set, and its length puts the cursor at the end.
                    mEtMoney.setText(AmountFormatter.formatThousandsInput(mEtMoney.getText().toString().trim().
                            replaceAll(",", ""), mEtMoney));
                    mEtMoney.setSelection(AmountFormatter.formatThousandsInput(mEtMoney.getText().toString().trim().
                            replaceAll(",", ""), mEtMoney).length());
                }


            }
        });

    }

    /**
     * Does nothing when there is no host activity, so the field is not focused in that case.
     */
    public void showMoneyKeyboard() {
        if (hostActivity != null) {
            DensityUtil.focusAndShowKeyboard(hostActivity, mEtMoney);
        }

    }
    @Override
    protected int getLayoutId() {
        return R.layout.out_lay_fragment;
    }

    /**
     * The image child fragment is added under the tag "images_fragment", which onGetEvent uses to
     * find it; commitAllowingStateLoss lets the add go through even after the state has been
     * saved.
     */
    @Override
    public void loadData() {
        super.loadData();

        getChildFragmentManager().
                beginTransaction().
                add(R.id.fragment_image, ImagesFragment.newInstanceWithDiff(null, "3", 2), "images_fragment").commitAllowingStateLoss();

        // Prefixes the current "MM月dd日" text with "今日" (today) until another date is picked.
        mTvDate.setText("今日" + DateUtils.formatCurrent("MM月dd日"));
        Date date = DateUtils.parseDateOnly(DateUtils.getToday());
        if (date != null) {
            // If parseDateOnly returns null, dateTimestamp keeps its earlier value, which is 0 on
            // first load.
            dateTimestamp = (int) (date.getTime() / 1000L);
        }
        // Splits today's "yyyy-MM-dd" text into three numbers so the date picker first opens on
        // today.
        String[] dateString = DateUtils.formatCurrent("yyyy-MM-dd").split("-");
        year = Integer.parseInt(dateString[0]);
        month = Integer.parseInt(dateString[1]);
        day = Integer.parseInt(dateString[2]);
        loadWorkTypes();
    }

    /**
     * Preselects the first cached work type: it is marked selected, its icon is loaded into the
     * category row, and its name and id become the current choice.
     */
    private void loadWorkTypes() {
        workTypes = (List<WorkTypeEntity>) CacheProxy.getInstance().get("OUT_LAY_WORK_TYPE");
        if (workTypes == null || workTypes.isEmpty()) {
            return;
        }
        // A null first element leaves no category chosen, so submit will ask for one.
        if (workTypes.get(0) != null) {
            workTypes.get(0).setSelect(true);
            ImageLoaderManager.with(context)
                    .load(UrlConstant.ALIYUN_IMAGE_URL + workTypes.get(0).getIcon())
                    .placeholder(R.mipmap.default_machine_img)
                    .error(R.mipmap.default_machine_img)
                    .into(mImgCategory);
            mTvCategory.setText(workTypes.get(0).getTypeName());
            categoryId = workTypes.get(0).getId();
        }
    }

    @OnClick({
            R.id.btn_del_device,
            R.id.tv_device,
            R.id.tv_date,
            R.id.tv_remark,
            R.id.ll_category,
            R.id.btn_save,
            R.id.btn_again_in_out
    })
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_del_device:
                // Clearing the text also hides the delete button through the device watcher.
                mTvDevice.setText("");
                deviceId = "";
                break;
            case R.id.tv_device:
                // This fragment is handed to the dialog, which reports the picked device through
                // onDeviceSelected.
                new BottomSelectDeviceDialog().showDialog(getFragmentManager(), this, this);
                break;
            case R.id.tv_date:
                // Opens the picker on the last chosen date, or on today if none has been chosen
                // yet.
                showDatePicker(year, month, day);

                break;
            case R.id.tv_remark:
                // Adds a remark tag with key "2", hides the add-remark trigger so it can't be
                // added twice, and rebuilds every tag row.
                InComeRootItemEntity rootItemEntity1 = new InComeRootItemEntity();
                rootItemEntity1.setKey("2");
                rootItemEntity1.setName("备注");
                rootItems.add(rootItemEntity1);
                mTvRemark.setVisibility(View.GONE);
                showTags(rootItems);
                break;
            case R.id.ll_category:
                if (workTypes == null || workTypes.isEmpty()) {
                    ToastUtil.showToast("正在加载");
                    return;
                }
                // Rebuilds every page and adapter on each open, and swaps the page listener of an
                // earlier open for a new one.
                initCategoryPager();
                // Opens the pager on the page that holds the selected type, at 10 per page.
                // Position 45 opens page 4.
                if (categoryPosition < 10) {
                    vpCategorySelect.setCurrentItem(0);
                } else if (categoryPosition < 20) {
                    vpCategorySelect.setCurrentItem(1);
                } else if (categoryPosition < 30) {
                    vpCategorySelect.setCurrentItem(2);
                } else {
                    vpCategorySelect.setCurrentItem(categoryPosition / PAGE_SIZE);
                }
                // A tap while the picker is open rebuilds the pages too, then this toggle hides
                // them.
                toggleCategorySelect();
                break;
            case R.id.btn_save:
                // Saves and closes the activity.
                submit(false);
                break;
            case R.id.btn_again_in_out:
                // Saves and clears the form for another entry.
                submit(true);
                break;
        }
    }

    /**
     * Builds one RecyclerView page per PAGE_SIZE types: the pager is half the screen width tall,
     * and its container is 70 pixels taller than that.
     */
    private void initCategoryPager() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtil2.getScreenWidth() / 2f));
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (ScreenUtil2.getScreenWidth() / 2f + 70));
        llCategorySelect.setLayoutParams(layoutParams2);
        vpCategorySelect.setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Rounds up so a partial last page still gets a page; for example 23 types give ceil(2.3)
        // = 3 pages holding 10, 10 and 3 types.
        int pageCount = (int) Math.ceil(workTypes.size() * 1.0 / PAGE_SIZE);
        List<View> views = new ArrayList<>();
        RecyclerView recyclerView;
        for (int i = 0; i < pageCount; i++) {
            recyclerView = (RecyclerView) inflater.inflate(R.layout.in_out_category_select_recycle,
                    vpCategorySelect, false);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            // Each adapter gets the full list plus its page index and the page size, and calls
            // back to this fragment when a type is tapped.
            gridAdapter = new WorkTypeAdapter(context, workTypes, i, PAGE_SIZE, this);
            recyclerView.setAdapter(gridAdapter);
            views.add(recyclerView);
        }
        pagerAdapter = new CategoryViewPagerAdapter(views);
        vpCategorySelect.setAdapter(pagerAdapter);
        // The indicator gets one dot per page; the listener added below keeps the highlighted dot
        // in step with swipes and with later setCurrentItem calls.
        indicatorView.setIndicatorCount(vpCategorySelect.getAdapter().getCount());
        indicatorView.setCurrentIndicator(vpCategorySelect.getCurrentItem());
        vpCategorySelect.clearOnPageChangeListeners();
        vpCategorySelect.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentIndicator(position);
            }
        });
    }

    /**
     * Opens the date picker and joins the returned parts with "-", so a list of three parts
     * becomes "part1-part2-part3"; the same text is later split back into year, month and day,
     * which relies on that order.
     */
    private void showDatePicker(int year, int month, int day) {
        new BottomFilter.Builder(context)
                .setTitle("支出日期")
                .setType(8)
                .setYear(year)
                .setMonth(month)
                .setDay(day)
                .setCallback(new TypedCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> letvDateStrings, String alias) {
                        StringBuilder sb = new StringBuilder();
                        int i = 0;
                        int length = letvDateStrings.size();
                        for (String s : letvDateStrings) {
                            sb = sb.append(s);
                            if (i < length - 1) {
                                sb.append("-");
                            }
                            i++;
                        }
                        String date = sb.toString();
                        DebugLog.logVerbose("content" + date);
                        Date time = DateUtils.parseDateOnly(date);
                        // A date later than now is refused with a toast, and the state is left
                        // unchanged.
                        if (time.after(new Date())) {
                            ToastUtil.showToast("支出日期不能超过今天");
                        } else {
                            // Stores the new date as epoch seconds, shows it as "yyyy年MM月dd日",
                            // adds a date tag with key "1", hides the original date label and
                            // rebuilds the tags.
                            int timestamp = (int) (time.getTime() / 1000L);
                            mTvDate.setContentDescription(timestamp + "");
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                            String strTime = sdf.format(time);
                            mTvDate.setText(strTime);
                            dateTimestamp = timestamp;
                            InComeRootItemEntity rootItemEntity = new InComeRootItemEntity();
                            rootItemEntity.setKey("1");
                            rootItemEntity.setName("日期");
                            rootItems.add(rootItemEntity);
                            mTvDate.setVisibility(View.GONE);
                            showTags(rootItems);
                            String[] dateString = date.split("-");
                            // Keeps the chosen day so the next picker opens on it.
                            OutLayFragment.this.year = Integer.parseInt(dateString[0]);
                            OutLayFragment.this.month = Integer.parseInt(dateString[1]);
                            OutLayFragment.this.day = Integer.parseInt(dateString[2]);
                        }
                    }
                }).show();
    }

    /**
     * Discards and re-inflates every tag row, so old rows and their listeners are dropped on each
     * call; text typed into the remark survives through dataItem's content.
     */
    private void showTags(List<InComeRootItemEntity> rootItems) {
        if (rootItems == null) {
            return;
        }
        // With both tags present the add-tag row is hidden; it is shown again only by a tag delete
        // or resetForm, not by this method.
        if (rootItems.size() == 2) {
            mLlTag.setVisibility(View.GONE);
        }
        mLlTagItemRoot.removeAllViews();
        ViewGroupUtils.addViews(mLlTagItemRoot,
                new SingleAdapter<InComeRootItemEntity>(context, rootItems, R.layout.in_come_root_item) {
                    @Override
                    public void onBindView(final ViewGroup parent, final View item, final InComeRootItemEntity dataItem, int position) {
                        final TextView tvName = (TextView) item.findViewById(R.id.tv_name);
                        final ImageView btnDel = (ImageView) item.findViewById(R.id.btn_del);
                        final TextView tvDate = (TextView) item.findViewById(R.id.tv_date);
                        final EditText editText = (EditText) item.findViewById(R.id.et_remark);
                        editText.setCursorVisible(true);
                        tvName.setText(dataItem.getName());
                        // The date row copies mTvDate's text, while the remark row shows its
                        // stored content and takes focus with the keyboard.
                        switch (dataItem.getKey()) {
                            case "1":
                                tvDate.setVisibility(View.VISIBLE);
                                tvDate.setText(mTvDate.getText().toString());
                                dateText = tvDate.getText().toString();
                                break;
                            case "2":
                                editText.setVisibility(View.VISIBLE);
                                // The content is set before the watcher below is attached, so
                                // restoring it doesn't count as an edit.
                                editText.setText(dataItem.getContent());
                                remark = editText.getText().toString();
                                if (hostActivity != null) {
                                    DensityUtil.focusAndShowKeyboard(hostActivity, editText);
                                }
                                break;
                        }
                        // The date row's label reopens the picker; unlike showDatePicker it adds
                        // no tag and only updates mTvDate, this label and the stored date.
                        tvDate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new BottomFilter.Builder(context)
                                        .setTitle("支出日期")
                                        .setType(8)
                                        .setYear(year)
                                        .setMonth(month)
                                        .setDay(day)
                                        .setCallback(new TypedCallback<List<String>>() {
                                            @Override
                                            public void onSuccess(List<String> letvDateStrings, String alias) {
                                                StringBuilder sb = new StringBuilder();
                                                int i = 0;
                                                int length = letvDateStrings.size();
                                                for (String s : letvDateStrings) {
                                                    sb = sb.append(s);
                                                    if (i < length - 1) {
                                                        sb.append("-");
                                                    }
                                                    i++;
                                                }
                                                String date = sb.toString();
                                                DebugLog.logVerbose("content" + date);
                                                Date time = DateUtils.parseDateOnly(date);
                                                // The same future-date check and toast as
                                                // showDatePicker; a rejected date changes nothing.
                                                if (time.after(new Date())) {
                                                    ToastUtil.showToast("支出日期不能超过今天");
                                                } else {
                                                    int timestamp = (int) (time.getTime() / 1000L);
                                                    mTvDate.setContentDescription(timestamp + "");
                                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                                                    String strTime = sdf.format(time);
                                                    mTvDate.setText(strTime);
                                                    dateTimestamp = timestamp;
                                                    tvDate.setText(mTvDate.getText().toString());
                                                    dateText = tvDate.getText().toString();
                                                    String[] dateString = date.split("-");
                                                    OutLayFragment.this.year = Integer.parseInt(dateString[0]);
                                                    OutLayFragment.this.month = Integer.parseInt(dateString[1]);
                                                    OutLayFragment.this.day = Integer.parseInt(dateString[2]);
                                                }
                                            }
                                        }).show();
                            }
                        });
                        // Every edit is written into dataItem and remark, so a later rebuild in
                        // showTags restores the typed text and submit sends it.
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                dataItem.setContent(editText.getText().toString());
                                OutLayFragment.this.remark = editText.getText().toString();
                            }
                        });
                        btnDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes the view and its entry from rootItems. The remark is
                                // cleared; a dateTimestamp already captured stays until the next
                                // edit or resetForm.
                                parent.removeView(item);
                                switch (dataItem.getKey()) {
                                    case "1":
                                        // Deleting the date row shows the original date label
                                        // again so a date can be re-added.
                                        OutLayFragment.this.mTvDate.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                        // Deleting the remark row shows the add-remark trigger
                                        // again and clears the stored remark.
                                        OutLayFragment.this.mTvRemark.setVisibility(View.VISIBLE);
                                        OutLayFragment.this.remark = "";
                                        DensityUtil.focusAndShowKeyboard(context, editText);
                                        break;
                                }
                                OutLayFragment.this.rootItems.remove(dataItem);
                                // Fewer than two tags now remain, so the add-tag row is shown
                                // again.
                                mLlTag.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
    }

    /**
     * Restores the form after a save with again=true: the first work type is selected again,
     * amount, device, tags, remark and images are cleared, and the date goes back to today. It
     * reads workTypes.get(0) without its own empty check.
     */
    private void resetForm() {
        if (workTypes.get(0) != null) {
            workTypes.get(0).setSelect(true);
            ImageLoaderManager.with(context)
                    .load(UrlConstant.ALIYUN_IMAGE_URL + workTypes.get(0).getIcon1())
                    .placeholder(R.mipmap.default_machine_img)
                    .error(R.mipmap.default_machine_img)
                    .into(mImgCategory);
            mTvCategory.setText(workTypes.get(0).getTypeName());
            categoryId = workTypes.get(0).getId();
        }
        // Emptying the amount also runs the money watcher.
        mEtMoney.setText("");
        mTvDevice.setText("");
        deviceId = "";
        mLlTagItemRoot.removeAllViews();
        rootItems.clear();
        mLlTag.setVisibility(View.VISIBLE);
        mTvDate.setVisibility(View.VISIBLE);
        mTvRemark.setVisibility(View.VISIBLE);
        // Shows "今日" (today) again with today's date and recomputes the timestamp, keeping the old
        // value if parsing fails.
        mTvDate.setText("今日" + DateUtils.formatCurrent("MM月dd日"));
        Date date = DateUtils.parseDateOnly(DateUtils.getToday());
        if (date != null) {
            dateTimestamp = (int) (date.getTime() / 1000L);
        }
        dateText = "";
        remark = "";
        selectedImages.clear();
        // The shared selection manager is cleared along with the local list, since submit also
        // reads its delete list.
        SelectedImageManager.getInstance().clear();
        mFragmentImage.removeAllViews();

        // Replaces the image fragment under the same tag, so onGetEvent finds the new instance.
        getChildFragmentManager().
                beginTransaction().
                replace(R.id.fragment_image, ImagesFragment.newInstanceWithDiff(null, "3", 2), "images_fragment").
                commitAllowingStateLoss();

    }

    /**
     * Checks that a type is chosen and that the amount is not empty and parses. again=true keeps
     * the screen open and resets it, and false closes the activity. Both cases set RESULT_OK.
     */
    private void submit(final boolean again) {
        if (TextUtils.isEmpty(categoryId)) {
            ToastUtil.showToast("请选择支出类型");
            return;
        }
        if (TextUtils.isEmpty(mEtMoney.getText().toString())) {
            ToastUtil.showToast("请填写支出金额");
            return;
        }
        // uid and token come from the application's stored login.
        LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
        accountRecord.setUid(loginInfos.getUid());
        accountRecord.setToken(loginInfos.getToken());
        accountRecord.setTid(categoryId);
        String amount = null;
        // Parses the grouped display text with the default locale's DecimalFormat. For example,
        // "1,234.5" becomes "1234.5". On a ParseException the amount is asked for and nothing is
        // sent.
        try {
            amount = String.valueOf(new DecimalFormat().parse(mEtMoney.getText().toString()).doubleValue());
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtil.showToast("请填写支出金额");
            return;
        }
        accountRecord.setAmount(amount);
        // deviceId is null when no device was ever picked and "" after one was cleared.
        accountRecord.setMid(deviceId);
        // Sent as the decimal text of the epoch seconds.
        accountRecord.setWorkDate(dateTimestamp + "");
        accountRecord.setRemark(remark);
        accountRecord.setType("1");

        // Keeps the order of selectedImages when collecting the image ids.
        List<String> mediaIds = new ArrayList<>();
        for (LocalMedia selectedImage : selectedImages) {
            mediaIds.add(selectedImage.getId());
        }
        accountRecord.setImage(mediaIds);
        accountRecord.setDeleteList(SelectedImageManager.getInstance().getDeleteList());

        // The response may arrive after the fragment leaves its activity, so the activity is
        // looked up again; if it is gone, neither the result nor the reset happens.
        ApiRequests.getInstance().addAccountRecord(context, accountRecord,
                new ResponseCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response, String alias) {
                        ToastUtil.showToast(alias);
                        InComeOutLayActivity supportActivity = (InComeOutLayActivity) getActivity();
                        if (supportActivity != null) {
                            supportActivity.setResult(Activity.RESULT_OK);
                            if (again) {
                                resetForm();
                            } else {
                                supportActivity.finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String alias) {
                        // On failure the message is shown and the form keeps what the user
                        // entered.
                        ToastUtil.showToast(alias);
                    }
                }, this);
    }

    /**
     * The arrow turns 0 to 180 degrees on open and back on close over 350 ms; fillAfter keeps it
     * at the final angle once the animation ends.
     */
    private void toggleCategorySelect() {
        categoryExpanded = !categoryExpanded;
        llCategory.clearAnimation();
        if (categoryExpanded) {
            llCategorySelect.setVisibility(View.VISIBLE);
            RotateAnimation ra = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(350);
            ra.setFillAfter(true);
            mBtnDownArrow.startAnimation(ra);
        } else {
            llCategorySelect.setVisibility(View.GONE);
            RotateAnimation ra = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(350);
            ra.setFillAfter(true);
            mBtnDownArrow.startAnimation(ra);
        }
    }

    /**
     * Records the pick's position for the next open. The picker was open, so the toggle flips
     * categoryExpanded back to false, hides the picker again and turns the arrow back.
     */
    @Override
    public void onWorkTypeSelected(WorkTypeEntity workTypeEntity, int position) {
        categoryPosition = position;
        llCategorySelect.setVisibility(View.GONE);
        ImageLoaderManager.with(context)
                .load(UrlConstant.ALIYUN_IMAGE_URL + workTypeEntity.getIcon())
                .placeholder(R.mipmap.default_machine_img)
                .error(R.mipmap.default_machine_img)
                .into(mImgCategory);
        toggleCategorySelect();
        mTvCategory.setText(workTypeEntity.getTypeName());
        categoryId = workTypeEntity.getId();

    }

    @Override
    public void onDeviceSelected(PersonalDeviceEntity device) {
        mTvDevice.setText(device.getTitle());
        deviceId = device.getId();
    }


    /**
     * Runs on the main thread and ignores events whose target is not this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(EventBusModel event) {
        if (event == null) {
            return;
        }
        if (!this.getClass().equals(event.getTarget())) {
            return;
        }

        // 237: the selected images changed
        if (event.getAction() == 237) {
            // If the image fragment can't be found, the method returns before selectedImages is
            // replaced; a null list keeps the old selection but is still passed to the fragment.
            List<LocalMedia> eventImages = (List<LocalMedia>) event.getData();
            ImagesFragment imagesFragment = (ImagesFragment) getChildFragmentManager().findFragmentByTag("images_fragment");
            if (imagesFragment == null) {
                return;
            }
            if (eventImages != null) {
                selectedImages = eventImages;
            }
            imagesFragment.notifyData(eventImages);
            Log.e("out", selectedImages.size() + "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK: {
                break;
            }
            default:
                break;
        }
    }

    /**
     * Unregisters to match initView, then clears the shared image selection, releases the upload
     * manager and drops the local image list.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        SelectedImageManager.getInstance().clear();
        OssUploadManager.getInstance().release();
        if (selectedImages != null) {
            selectedImages.clear();
            selectedImages = null;
        }
    }

}
