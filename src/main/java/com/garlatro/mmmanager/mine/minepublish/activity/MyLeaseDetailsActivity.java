/*
 * Shows one lease listing, passed in through the launching Intent, and lets its owner dial the
 * contact, put the listing on or off the shelf, delete it, edit it or refresh it. loadData reads
 * the serialized bean into leaseInfo. showLeaseInfo then fills the bound views and, when the
 * listing has images, calls initBanner to build a ViewPager carousel. A background thread drives
 * the carousel: it posts the current index to bannerHandler, which runs on the main thread, and
 * advances the index every two seconds. That thread shares currentIndex, autoPlay and
 * bannerRunning with the UI-thread listeners. Every action the server accepts calls
 * setResult(RESULT_OK), so the caller can tell the listing may have changed.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.homepage.lease.adapter.BannerAdapter;
import com.garlatro.mmmanager.homepage.lease.fragment.LeaseDialogFragment;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.model.response.LeaseDetailResponse;
import com.garlatro.mmmanager.publish.activity.RentPublishActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import format.CarNameFormatter;
import dataaccess.ApiClient;
import api.AreaRequestClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Description: 我的租赁信息页面
 */

public class MyLeaseDetailsActivity extends BaseActivity {

    /**
     * The view binder fills these fields once the layout is inflated, and its unbind sets them
     * back to null.
     */
    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.banner_pager)
    ViewPager mBannerPager;
    @BindView(R.id.tv_img_pos)
    TextView mTvImgPos;
    @BindView(R.id.tip_layout)
    FlowLayout mTipLayout;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;

    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_rental_form)
    TextView mTvRentalForm;
    @BindView(R.id.tv_clearing_form)
    TextView mTvClearingForm;
    @BindView(R.id.tv_standard)
    TextView mTvStandard;
    @BindView(R.id.tv_device_location)
    TextView mTvDeviceLocation;
    @BindView(R.id.tv_linkman_contacts)
    TextView mTvLinkmanContacts;
    @BindView(R.id.tv_contact_way)
    TextView mTvContactWay;
    @BindView(R.id.pep_head)
    ImageView mPepHead;
    @BindView(R.id.is_prove)
    ImageView mIsProve;
    @BindView(R.id.rel_pep_name)
    TextView mRelPepName;
    @BindView(R.id.tv_selling)
    TextView mTvSelling;
    @BindView(R.id.watch_num)
    TextView mWatchNum;
    @BindView(R.id.down)
    TextView mDown;
    @BindView(R.id.delete)
    TextView mDelete;
    @BindView(R.id.edit)
    TextView mEdit;
    @BindView(R.id.refresh)
    TextView mRefresh;
    /**
     * Contact phone copied in showLeaseInfo; when it is null, tapping the number shows a toast
     * instead of opening the dialer.
     */
    private String linkTel;
    /**
     * Number of banner images, used for the position label and for wrap-around in advanceBanner;
     * stays 0 when the listing has no images.
     */
    private int pageCount;
    private String pageTitle;
    /**
     * Read from the "data" extra and later replaced by a fresh server copy after a shelf toggle;
     * the button handlers dereference it without a null check, so they need loadData to have found
     * it.
     */
    private LeaseDetailResponse.LeaseInfoBean leaseInfo;

    /**
     * Holds the dialog created most recently; the cancel and confirm listeners dismiss whatever is
     * stored here when they run.
     */
    private AlertDialog      confirmDialog = null;
    /**
     * One builder serves both the shelf dialog and the delete dialog; its view is replaced before
     * each create().
     */
    private AlertDialog.Builder dialogBuilder = null;
    /**
     * Written by the pager's touch listener on the UI thread and read by the banner thread: false
     * while a finger is down or moving.
     */
    private boolean autoPlay = true;
    /**
     * Volatile so the banner thread sees the false that onDestroy writes and leaves its loop.
     */
    private volatile boolean bannerRunning = true;
    /**
     * Index of the page the banner thread posts next; both the thread and onPageSelected write it,
     * and advanceBanner keeps it within 0..pageCount-1.
     */
    private AtomicInteger currentIndex = new AtomicInteger(0);
    /**
     * Created during Activity construction on the main thread, so handleMessage runs there;
     * msg.what carries the page index to show.
     */
    private final Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The binder's unbind clears mBannerPager, and messages posted by the banner thread
            // can still arrive after that.
            if (mBannerPager != null) {
                mBannerPager.setCurrentItem(msg.what);
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_my_relese;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        // Built once here and reused by every confirmation dialog in onClick.
        dialogBuilder = new AlertDialog.Builder(context);
    }

    @Override
    protected void onDestroy() {
        // The banner thread checks this flag only between iterations, so it can take up to one
        // two-second sleep to stop.
        bannerRunning = false;
        super.onDestroy();
    }

    @Override
    protected void loadData() {
        // Without extras, or without a bean under "data", nothing is filled in and no listener is
        // set on the title's right button.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            // The "data" extra must hold a LeaseDetailResponse.LeaseInfoBean; any other
            // Serializable type makes this cast throw ClassCastException.
            leaseInfo = (LeaseDetailResponse.LeaseInfoBean) extras.getSerializable("data");
            if (leaseInfo != null) {
                mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LeaseDialogFragment.newInstance(1).show(getFragmentManager(), "lease");
                    }
                });
                showLeaseInfo();
            }
        }
    }

    private void showLeaseInfo() {
        // The banner is built only for a non-empty image list; otherwise the pager gets no
        // adapter, pageCount stays 0 and no banner thread starts.
        List<LeaseDetailResponse.LeaseInfoBean.IconListBean> list = leaseInfo.getIcon_list();
        if (list != null && !list.isEmpty()) {
            initBanner(list);
        }
        mTvName.setText(CarNameFormatter.formatText(leaseInfo.getTitle()));
        // The price uses the application-wide typeface that MMApplication provides.
        mTvPrice.setTypeface(MMApplication.getInstance().getTypeface());
        mTvPrice.setText(CarNameFormatter.formatPrice(leaseInfo.getPrice()).equals("") || TextUtils.isEmpty(leaseInfo.getPrice()) ? CarNameFormatter.formatPrice(leaseInfo.getPrice()) : CarNameFormatter.formatPrice(leaseInfo.getPrice()) + "");
        mTvUpdateTime.setText(CarNameFormatter.formatTime(leaseInfo.getRtime()));

        mTvRemark.setText(CarNameFormatter.formatDescription(leaseInfo.getDescr()));
        // The numeric lease and settlement type codes are boxed and mapped to display names by
        // CarNameFormatter.
        mTvRentalForm.setText(CarNameFormatter.getLeaseTypeName(Integer.valueOf(leaseInfo.getLease_type())));
        mTvClearingForm.setText(CarNameFormatter.getCloseTypeName(Integer.valueOf(leaseInfo.getClose_type())));
        mTvStandard.setText(CarNameFormatter.formatText(leaseInfo.getSpec()));
        mTvDeviceLocation.setText(CarNameFormatter.formatText(leaseInfo.getAddress()));
        mTvLinkmanContacts.setText(leaseInfo.getLinkman());
        mTvContactWay.setText(leaseInfo.getLinktel());
        // setFlags replaces every paint flag with underline alone, which clears anti-aliasing, so
        // the next line turns it back on.
        mTvContactWay.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        mTvContactWay.getPaint().setAntiAlias(true);//抗锯齿
        CarNameFormatter.setText(mRelPepName, leaseInfo.getUsername());
        CarNameFormatter.setText(mWatchNum, leaseInfo.getVisit() + "");
        // Saved so that dialing uses the same number the screen shows.
        linkTel = leaseInfo.getLinktel();
        if (leaseInfo.getIcon() != null)
            CarNameFormatter.loadAvatar(leaseInfo.getIcon(), mPepHead, context);
    }

    /**
     * The binder routes all five clickable views here; each case runs only if leaseInfo was
     * loaded.
     */
    @OnClick({R.id.tv_contact_way, R.id.down, R.id.delete, R.id.edit, R.id.refresh})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_contact_way :
                // ACTION_DIAL opens the dialer with the number filled in and places no call by
                // itself.
                if (linkTel != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("" + linkTel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else
                    ToastUtil.show("暂没获得联系人的电话!",0);
                break;
            case R.id.down:
                // A fresh dialog view is inflated on each tap. Status 1 asks about taking the
                // device off the shelf and status 0 about putting it on; any other status keeps
                // the layout's own text.
                View dialogView = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                TextView alert_title = (TextView) dialogView.findViewById(R.id.text_title);
                TextView text_content = (TextView) dialogView.findViewById(R.id.text_hint);
                if (leaseInfo.getStatus()==1) {
                    alert_title.setText("");
                    text_content.setText("是否将该设备下架？");
                } else if (leaseInfo.getStatus()==0) {
                    alert_title.setText("");
                    text_content.setText("是否将该设备上架？");
                }
                // Not cancelable, so only the two buttons close it; the view has to be set before
                // create() because the builder is shared.
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(false);
                confirmDialog = dialogBuilder.create();
                dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Status 1 sends offShelf and status 0 sends onShelf. After either
                        // succeeds, the detail is fetched again to refresh leaseInfo and the
                        // button label; any other status sends nothing.
                        if (leaseInfo.getStatus()==1) {
                            ApiClient.getInstance().offShelf(context, "lease", leaseInfo.getId(), new ResponseCallback() {
                                @Override
                                public void onSuccess( BaseResponse baseResponse, String errorInfo) {
                                    ToastUtil.showText("");
                                    AreaRequestClient.getInstance().getLeaseDetail(leaseInfo.getId(), context, new ResponseCallback<BaseResponse<LeaseDetailResponse>>() {
                                        @Override
                                        public void onSuccess(BaseResponse<LeaseDetailResponse> baseResponse, String errorInfo) {
                                            // Replacing leaseInfo means the next tap on this
                                            // button reads the new status, so repeated taps
                                            // alternate between off-shelf and on-shelf.
                                            leaseInfo = baseResponse.getData().getLease_info();
                                            if (baseResponse.getData().getLease_info().getStatus()==1) {
                                                // Status 1 (listed) gets the off-shelf label and
                                                // status 0 the on-shelf label, so the button always
                                                // names the opposite action.
                                                mDown.setText("下架");
                                            } else if (baseResponse.getData().getLease_info().getStatus()==0) {
                                                mDown.setText("上架");
                                            }
                                            setResult(RESULT_OK);
                                        }
                                    }, MyLeaseDetailsActivity.this);
                                }
                            }, MyLeaseDetailsActivity.this);
                        } else if (leaseInfo.getStatus()==0) {
                            ApiClient.getInstance().onShelf(context, "lease", leaseInfo.getId(), new ResponseCallback() {
                                @Override
                                public void onSuccess( BaseResponse baseResponse, String errorInfo) {
                                    ToastUtil.showText("");
                                    AreaRequestClient.getInstance().getLeaseDetail(leaseInfo.getId(), context, new ResponseCallback<BaseResponse<LeaseDetailResponse>>() {
                                        @Override
                                        public void onSuccess(BaseResponse<LeaseDetailResponse> baseResponse, String errorInfo) {
                                            leaseInfo = baseResponse.getData().getLease_info();
                                            if (baseResponse.getData().getLease_info().getStatus()==1) {
                                                mDown.setText("下架");
                                            } else if (baseResponse.getData().getLease_info().getStatus()==0) {
                                                mDown.setText("上架");
                                            }
                                            setResult(RESULT_OK);
                                        }
                                    }, MyLeaseDetailsActivity.this);
                                }
                            }, MyLeaseDetailsActivity.this);
                        }
                        // Runs as soon as the request is sent, without waiting for a reply, so the
                        // dialog closes immediately whatever the outcome.
                        setResult(RESULT_OK);
                        confirmDialog.dismiss();

                    }

                });
                confirmDialog.show();
                break;
            case R.id.delete:
                // Same dialog layout as the shelf case, but for deletion.
                View dialogView1 = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                TextView alert_title1 = (TextView) dialogView1.findViewById(R.id.text_title);
                TextView text_content1 = (TextView) dialogView1.findViewById(R.id.text_hint);
                alert_title1.setText("");
                text_content1.setText("是否删除该消息？");
                dialogBuilder.setView(dialogView1);
                dialogBuilder.setCancelable(false);
                confirmDialog = dialogBuilder.create();
                dialogView1.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                dialogView1.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On success the screen finishes with RESULT_OK. The dialog itself is
                        // dismissed right after sending, whatever the outcome.
                        ApiClient.getInstance().deleteRelease(context, "lease", leaseInfo.getId(), new ResponseCallback() {
                            @Override
                            public void onSuccess( BaseResponse baseResponse, String errorInfo) {
                                ToastUtil.showText("");
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, MyLeaseDetailsActivity.this);
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;
            case R.id.edit:
                // 进入发布页面
                setResult(RESULT_OK);
                finish();
                RentPublishActivity.start(context, leaseInfo.getId());
                break;
            case R.id.refresh:
                // On success only the update-time label is set locally to the "just now" text; the
                // listing is not fetched again.
                ApiClient.getInstance().refreshRelease(context, "lease", leaseInfo.getId(), new ResponseCallback() {
                    @Override
                    public void onSuccess( BaseResponse baseResponse, String errorInfo) {
                        ToastUtil.showText("");
                        mTvUpdateTime.setText("刚刚");
                        setResult(RESULT_OK);
                    }
                }, this);
                break;
        }
    }

    /**
     * Builds one center-cropped ImageView per image, shows them through BannerAdapter and starts
     * the auto-play thread.
     */
    private void initBanner(List<LeaseDetailResponse.LeaseInfoBean.IconListBean> list) {
        List<View> imageViews = new ArrayList<>();
        pageCount = list.size();
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                CarNameFormatter.loadImage(list.get(i).getPath(), iv, context);
                imageViews.add(iv);
            }
        }
        // Only index 0 writes the label, so with 3 images the label starts as "1/3".
        for (int i =0; i<imageViews.size(); i++) {
            if (i==0) {
                mTvImgPos.setText(i+1 + "/" + pageCount);
            }
        }
        mBannerPager.setAdapter(new BannerAdapter(imageViews));
        //监听滑动到页数
        mBannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A manual swipe stores the new position, so auto-play carries on from the page
                // the user chose; e.g. after a swipe to page 2 of 3, the thread posts 2 and then
                // wraps to 0.
                currentIndex.getAndSet(position);
                mTvImgPos.setText(position+1 +"/"+ pageCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //滑动监听
        mBannerPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Down and move pause auto-play; up and any other action, such as cancel,
                        // resume it.
                        autoPlay = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        autoPlay = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        autoPlay = true;
                        break;
                    default:
                        autoPlay = true;
                        break;
                }
                // Returning false leaves the event to the ViewPager, so swiping still works.
                return false;
            }
        });
        //轮播图
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (bannerRunning) {
                    if (autoPlay) {
                        bannerHandler.sendEmptyMessage(currentIndex.get());
                        advanceBanner();
                    }
                }
            }
        }).start();
    }
    //自增图片下标
    private void advanceBanner() {
        // Increments, then wraps by subtracting pageCount: with 3 pages, index 2 becomes 3, which
        // is above 2, so it drops to 0.
        currentIndex.incrementAndGet();
        if (currentIndex.get() > pageCount - 1) {
            currentIndex.getAndAdd(-pageCount);
        }
        try {
            // This sleep sets the two-second interval between pages; an interrupt only ends the
            // wait early.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }
    }
}
