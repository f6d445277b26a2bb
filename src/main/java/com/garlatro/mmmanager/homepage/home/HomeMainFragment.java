/*
 * Home screen fragment containing a top image banner, a news carousel, a set of shortcut buttons
 * that open other screens, and a two-page pager of recruit and wanted lists inside a collapsing
 * coordinator layout. initView builds the pager, injects the presenter with Dagger, and sizes the
 * banner and the shop image. loadData asks the presenter for banner and index data, whose replies
 * arrive in showBanner and showIndex. Index replies are cached under the key INDEX, and
 * refreshIndex shows the cached copy before asking for fresh data. Pull-to-refresh from the
 * coordinator re-shows the current page and refreshes the index, and opening the coordinator hides
 * all pages.
 */
package com.garlatro.mmmanager.homepage.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.library.widget.carousel.CarouselWidge;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.AccountToolsActivity;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.faultcode.FaultCodeQueryActivity;
import com.garlatro.mmmanager.finance.FinanceWebActivity;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.homepage.home.adapter.HomeMoreAdapter;
import com.garlatro.mmmanager.homepage.home.adapter.NewsCarouselAdapter;
import com.garlatro.mmmanager.homepage.home.entity.HomeIndexResponse;
import com.garlatro.mmmanager.homepage.home.entity.NewsEntity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;
import com.garlatro.mmmanager.homepage.search.SearchActivity;
import com.garlatro.mmmanager.jobabout.job.activity.RecruitListActivity;
import com.garlatro.mmmanager.model.response.HomeBannerResponse;
import com.garlatro.mmmanager.usedcar.activity.TwoHandActivity;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.LoginUtils;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.video.activity.VideoActivity;
import com.garlatro.mmmanager.widget.HomeCoordinatorLayout;
import com.garlatro.mmmanager.widget.HomeViewPagerIndicator;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.cache.CacheProxy;
import app.home.contract.HomeContract;
import app.home.di.DaggerHomeComponent;
import app.home.di.HomeModule;
import home.presenter.HomeMainPresenter;
import common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the coordinator's loading and open listener, the click listener for both tab
 * indicators, and the presenter's home view.
 */
public class HomeMainFragment extends BaseFragment implements HomeCoordinatorLayout
        .LoadingListener, HomeCoordinatorLayout.OpenListener, HomeViewPagerIndicator
        .HomeClickListener, HomeContract.HomeView {



    /**
     * True from view creation or resume until the next pause.
     */
    private boolean resumed;

    @BindView(R.id.banner)
    Banner banner;
    /**
     * mIndicatorBar and mIndicator are two tab indicators for the same pager, and every selection
     * and scroll is applied to both.
     */
    @BindView(R.id.home_indicator_bar)
    HomeViewPagerIndicator mIndicatorBar;
    @BindView(R.id.home_indicator)
    FrameLayout homeIndicator;
    @BindView((R.id.collapse_toolbar))
    CollapsingToolbarLayout collapse_toolbar;
    @BindView(R.id.coordinator_layout)
    HomeCoordinatorLayout coordinatorLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.home_indicator_layout)
    HomeViewPagerIndicator mIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.carousel)
    CarouselWidge carouselWidge;
    @BindView(R.id.bannerContainer)
    RelativeLayout bannerContainer;
    @BindView(R.id.shop_icon)
    View shopIcon;

    private HomeMoreAdapter pagerAdapter;
    private NewsCarouselAdapter newsAdapter;

    /**
     * Non-null only while the support dialog is showing; it prevents a second one from opening.
     */
    private AlertDialog supportDialog = null;
    /**
     * Created once in initView and reused for every support dialog.
     */
    private AlertDialog.Builder dialogBuilder = null;

    @Inject
    HomeMainPresenter presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        resumed = true;
    }

    @Override
    protected void initView(View view) {
        initViewPager();
        // The presenter is only set by this injection, and loadData and refreshIndex both call it.
        DaggerHomeComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .homeModule(new HomeModule(this))
                .build()
                .injectFragment(this);
        // The coordinator reports pull-to-refresh through onLoading and opening through onOpen.
        coordinatorLayout.setLoadingListener(this);
        coordinatorLayout.setOpen(this);

        newsAdapter = new NewsCarouselAdapter(context);
        carouselWidge.setAdapter(newsAdapter);

        // The banner height keeps a 1125:642 ratio to the screen width in integer math. For
        // example, a 1080 px wide screen gives 1080*642/1125 = 616 px.
        banner.getLayoutParams().height = DensityUtils.getScreenWidth(context) * 642 / 1125;
        // Each slide stays up for 5000 ms. After this, the banner container's second child gets an
        // 8 dp bottom margin, so the layout must keep a child at index 1.
        banner.setDelayTime(5000);

        ( (RelativeLayout.LayoutParams)(bannerContainer.getChildAt(1).getLayoutParams())).setMargins(0,0,0, DensityUtils.dpToPx(context, 8));

        ViewGroup.LayoutParams layoutParams = shopIcon.getLayoutParams();
        // The shop image spans the screen width minus 12 dp, with a 750:208 ratio. At 1080 px
        // width and 3x density, that is 1080-36 = 1044 px wide and 1044*208/750 = 289 px tall.
        layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(context,12);
        layoutParams.height = layoutParams.width * 208 / 750;
        shopIcon.setLayoutParams(layoutParams);

        dialogBuilder = new AlertDialog.Builder(context);


    }

    // the recruit and wanted tabs are forwarded here by the indicators
    @OnClick(value = {R.id.btn_fault_code, R.id.btn_account, R.id.btn_live, R
            .id.btn_news, R.id.btn_finance, R.id.new_layout, R.id.btn_lease,
            R.id.btn_usedcar,R.id.btn_wanted, R.id.btn_goods, R.id
            .search_layout,
            R.id.shop_layout,R.id.btn_apply,R.id.btn_recruit,R.id.btn_support,R.id.btn_usedcar_buy})
    @Override
    public void onHomeClick(View view) {
        // The launch cases share one intent variable. The account, finance and goods cases return
        // early when ensureLoginOrStartLogin reports no login.
        Intent intent;
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_recruit_tab:
                // A tab click switches the page, and onPageSelected then updates both indicators.
                viewPager.setCurrentItem(0);
                break;
            case R.id.btn_wanted_tab:
                viewPager.setCurrentItem(1);
                break;
            //故障查询
            case R.id.btn_fault_code:
                FaultCodeQueryActivity.start(context);
                // Each analytics event pairs an English id with a Chinese label.
                AnalyticsUtil.onEventWithLabel(context, "Troubleshooting", "故障查询");
                break;
            //记账
            case R.id.btn_account:
                if (!LoginUtils.ensureLoginOrStartLogin(context)) {
                    return;
                }
                intent = new Intent(context, AccountToolsActivity.class);
                startActivity(intent);
                AnalyticsUtil.onEventWithLabel(context, "Bookkeeping", "记账");
                break;
            //支持
            case R.id.btn_support:
                // A tap while the dialog is open does nothing.
                if(supportDialog != null){
                    return;
                }
                View supportView = getLayoutInflater().inflate(R.layout.layout_support,null);
                dialogBuilder.setView(supportView);
                // The dialog is not cancelable, so only its two buttons close it. Both buttons
                // clear supportDialog, so the next tap builds a fresh dialog from the shared
                // builder.
                dialogBuilder.setCancelable(false);
                supportDialog = dialogBuilder.create();
                supportView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supportDialog.dismiss();
                        supportDialog = null;
                    }
                });
                supportView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        supportDialog.dismiss();
                        supportDialog = null;
                        // The call is dialed after dismissal, and the event is logged only on
                        // confirm.
                        UiUtil.dialPhone(context,"tel:4000000000");
                        AnalyticsUtil.onEventWithLabel(context, "TechnicalSupport", "技术支持");
                    }
                });
                supportDialog.show();
                break;
            case R.id.btn_apply:
                intent = new Intent(context, RecruitListActivity.class);
                // Opens the same screen as btn_recruit, but with the position extra set to 1.
                intent.putExtra("position", 1);
                context.startActivity(intent);
                break;
            //金融
            case R.id.btn_finance:
                if (!LoginUtils.ensureLoginOrStartLogin(context)) {
                    return;
                }
                // Passes the uid from the application's login info, after the login check above.
                FinanceWebActivity.start(context, MMApplication.getInstance().getLoginInfos()
                        .getUid(), "", "all");
                AnalyticsUtil.onEventWithLabel(context, "Finance", "金融");
                break;
            case R.id.new_layout:
            // The news row and the news button open the same page.
            case R.id.btn_news:
                HomeNewsActivity.start(context, "http://www.news-site.example/wapnews/index",
                        "乐享头条");
                AnalyticsUtil.onEventWithLabel(context, "NewThings", "新鲜事");
                break;
            case R.id.btn_recruit:
                intent = new Intent(context, RecruitListActivity.class);
                context.startActivity(intent);
                break;
            case R.id.btn_usedcar_buy:
                // btn_usedcar_buy and btn_usedcar both open TwoHandActivity; only this case sets
                // position to 1, and only the other case logs an event.
                intent = new Intent(context, TwoHandActivity.class);
                intent.putExtra("position",1);
                context.startActivity(intent);
                break;
            case R.id.btn_usedcar:
                intent = new Intent(context, TwoHandActivity.class);
                context.startActivity(intent);
                AnalyticsUtil.onEventWithLabel(context, "SecondhandEquipment", "二手设备");
                break;
            case R.id.btn_lease:
                // btn_lease and btn_wanted both open LeaseActivity; only btn_lease sets position
                // to 1.
                intent = new Intent(context, LeaseActivity.class);
                intent.putExtra("position",1);
                context.startActivity(intent);
                break;
            case R.id.btn_wanted:
                intent = new Intent(context, LeaseActivity.class);
                context.startActivity(intent);
                break;
            case R.id.btn_live:
                intent = new Intent(context, VideoActivity.class);
                context.startActivity(intent);
                break;
            case R.id.btn_goods:
                if (!LoginUtils.ensureLoginOrStartLogin(context)) {
                    return;
                }
                FormActivity.start(context, 8, "", "1");
                break;
            case R.id.search_layout:
                startActivity(new Intent(context, SearchActivity.class));
                AnalyticsUtil.onEventWithLabel(context, "Search", "搜索");
                break;
            case R.id.shop_layout:
                // Opens the shop page with share type 1 and empty share fields.
                HomeNewsActivity.startWithShare(context, "https://h5.youzan" +
                                ".com/v2/feature/PGgqUX1vta?common%2Furl%2Fcreate=&showcase%2Ffeature" +
                                "=&scan=3&from=k", "乐享商城", "", "",
                        "", "", 1);
                AnalyticsUtil.onEventWithLabel(context, "ShoppingMall", "乐享商城");
                break;

        }

    }

    private void initViewPager() {
        // Uses the child fragment manager so the pages belong to this fragment.
        pagerAdapter = new HomeMoreAdapter(getChildFragmentManager());
        // A limit of 2 keeps both pages alive while the other one is on screen.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // The add order sets the indexes: recruit is 0 and wanted is 1, which matches the tab
        // clicks and the analytics switch below.
        pagerAdapter.addFragment(HomeRecruitFragment.newInstance("recruit"));
        pagerAdapter.addFragment(new HomeWantedFragment());
        viewPager.setCurrentItem(0);
        // Both indicators send their taps to onHomeClick.
        mIndicator.setmViewPagerIndicator(this);
        mIndicatorBar.setmViewPagerIndicator(this);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                // Keeps the two indicators in step with swipes as well as with taps.
                mIndicator.selectTab(position);
                mIndicatorBar.selectTab(position);

                switch (position) {
                    // 招司机
                    case 0:
                        AnalyticsUtil.onEventWithLabel(context, "LookForDriver", "招司机");
                        break;
                    case 1:
                        AnalyticsUtil.onEventWithLabel(context, "JobWanted", "找活");
                        break;
                }
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // The scroll offset is mirrored so both indicators move together.
                mIndicator.onPageScrolled(arg0, arg1);
                mIndicatorBar.onPageScrolled(arg0, arg1);
            }

            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Recreated empty on each loadData.
     */
    List<Object> items;
    @Override
    public void loadData() {
        super.loadData();
        items = new ArrayList<>();
        // The banner is only requested here; pull-to-refresh through onLoading updates the index
        // alone.
        requestIndex();
        refreshIndex();
    }

    // shows the cached index first, then asks the presenter for fresh data
    private void refreshIndex(){
        // The cached object is whatever showIndex last stored under INDEX. With no cache, the
        // carousel keeps its current state until the reply arrives.
        HomeIndexResponse result = (HomeIndexResponse) CacheProxy.getInstance().get("INDEX");
        if(result != null) {
            List<NewsEntity> newsList = result.getNewsList();
            if (newsList == null || newsList.isEmpty()) {
                carouselWidge.setVisibility(View.GONE);
            } else {
                carouselWidge.setVisibility(View.VISIBLE);
                // Handles empty and non-empty lists the same way showIndex does.
                carouselWidge.restart();
                newsAdapter.setNewsList(newsList);
            }
        }
        // Always asks for fresh data, whether or not a cached copy exists.
        presenter.loadHomeIndex();
    }



    @Override
    public void onResume() {
        // Logs lifecycle transitions under TAG.
        Log.i(TAG, "onResume: ");
        super.onResume();
        if (!resumed) {
            resumed = true;
        }
    }

    @Override
    public void onPause() {
        Log.i(TAG, "onPause: ");
        super.onPause();
        resumed = false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_main;
    }

    @Override
    public void setPresenter(HomeMainPresenter presenter) {
        // Lets the presenter replace the injected reference.
        this.presenter = presenter;
    }

    @Override
    public void showIndex(HomeIndexResponse msg) {
        List<NewsEntity> newsList = msg.getNewsList();
        // An empty or missing news list hides the carousel.
        if (newsList == null || newsList.isEmpty()) {
            carouselWidge.setVisibility(View.GONE);
        } else {
            carouselWidge.setVisibility(View.VISIBLE);
            carouselWidge.restart();
            newsAdapter.setNewsList(newsList);
        }
        // Caching the reply lets the next refreshIndex show it immediately.
        CacheProxy.getInstance().put("INDEX", msg);
        // Resets the coordinator header once index data has arrived.
        coordinatorLayout.resetHeader();
    }


    private static final String TAG = "HomeMainFragment";

    @Override
    public void showBanner(HomeBannerResponse msg) {
        // A null reply leaves the banner as it is.
        if (msg == null) {
            return;
        }
        // Each entry supplies one image URL, in list order, so banner positions match bannerList
        // indexes.
        final ArrayList<HomeBannerResponse.Sub> bannerList = msg.getBannerList();

        final ArrayList<String> images = new ArrayList<String>();
        for (HomeBannerResponse.Sub sub :
                bannerList) {
            images.add(sub.getPic());
        }


        // Images load through CommonUtils, with home_defautl_icon as the default image.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                CommonUtils.loadImage(String.valueOf(path), imageView, HomeMainFragment.this
                        .context, R.mipmap.home_defautl_icon);
            }
        });
        banner.setImages(images);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks are dropped when the fragment has no context, the list is missing, or the
                // entry at the position is null.
                if (context == null) {
                    return;
                }
                if (bannerList == null) {
                    return;
                }
                DebugLog.logVerbose("OnBannerClick" + position);
                if(position > bannerList.size()){
                    return;
                }
                HomeBannerResponse.Sub subBean = bannerList.get(position);
                if (subBean == null) {
                    return;
                }

                // Only entries whose wap equals html open a page. TextUtils.equals accepts null,
                // so a null wap simply returns.
                if (!TextUtils.equals(subBean.getWap(), "html")) {
                    return;
                }
                String link = subBean.getUrl();
                String pageName = subBean.getTitle();
                // The title serves as both the analytics label and the page name, and the share
                // URL, title, description, icon and type come from the same entry.
                AnalyticsUtil.onEventWithLabel(context, "home_adv", pageName);
                HomeNewsActivity.startWithShare(context, link, pageName, subBean.getShareUrl(), subBean.getShareTitle(), subBean
                        .getShareDesc(), subBean.getShareIconUrl(), subBean.getShareType());
            }
        });
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //开始轮播
        banner.start();
    }

    @Override
    public void onLoading() {
        // Pull-to-refresh tells the selected pager page it is shown again and refreshes the index;
        // the banner is left as it is.
        pagerAdapter.notifyPageShown(viewPager.getCurrentItem());
        refreshIndex();
    }

    private void clearPages() {
        pagerAdapter.notifyAllPagesHidden();
    }

    private void requestIndex() {
        // Asks the presenter for banner data, which is then rendered by the showBanner view
        // callback.
        presenter.loadBanner();
    }

    @Override
    public void onOpen() {
        // All pages are notified as hidden only when the coordinator reports itself opened.
        if (coordinatorLayout.isOpened()) {
            clearPages();
        }
    }
}
