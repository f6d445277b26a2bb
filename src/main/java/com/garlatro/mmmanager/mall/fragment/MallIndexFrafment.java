/*
 * Shows the mall home screen: a banner carousel, a two-column grid of goods, four category
 * shortcuts, a search box and a title-bar popup menu. Once the view exists it waits 200 ms and
 * starts two requests. loadBanners fills the carousel and appends goods through addGoods;
 * loadCartInfo finds category ids by name and stores them as tags on three of the shortcut views.
 * onClick reads those tags, so a category tap does nothing until the second request has succeeded.
 * The loading indicator is shown by loadBanners and hidden only by loadCartInfo's callbacks.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.activity.AllSaleActivity;
import com.garlatro.mmmanager.mall.activity.CommoditySearchActivity;
import com.garlatro.mmmanager.mall.activity.MaintainActivity;
import com.garlatro.mmmanager.mall.activity.ShopTypeActivity;
import com.garlatro.mmmanager.mall.adapter.ViewFlowAdapter;
import com.garlatro.mmmanager.mall.adapter.ChooseAdapter;
import com.garlatro.mmmanager.mall.entity.AdvInfoEntity;
import com.garlatro.mmmanager.mall.entity.AdvListEntity;
import com.garlatro.mmmanager.mall.entity.BannerList;
import com.garlatro.mmmanager.mall.entity.CartBean;
import com.garlatro.mmmanager.mall.entity.CartListEntity;
import com.garlatro.mmmanager.mall.entity.GoodsListBean;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.bannerview.CircleFlowIndicator;
import com.garlatro.mmmanager.view.bannerview.ViewFlow;
import com.garlatro.mmmanager.view.divider.DividerDecoration;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiService;
import api.AreaRequestClient;

import popup.ActionPopupWindow;
import popup.TabItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商城购物界面
 */
public class MallIndexFrafment extends BaseFragment implements ActionPopupWindow.OnTabClickListener {
    /**
     * Log tag for the exceptions caught in the two request callbacks.
     */
    private static final String TAG = "MallIndexFrafment";
    private ArrayMap<String, Object> argumentMap;
    /**
     * Set in onAttach and passed to the banner request and to ViewFlowAdapter. It is null until
     * the fragment is attached.
     */
    private Context context;
    @BindView(R.id.recyclerview)
    RecyclerView recycleList;
    @BindView(R.id.edit_mall_query)
    EditText editMallQuery;
    @BindView(R.id.tv_sub_maintain)
    TextView tvSubMaintain;                  //保养件
    @BindView(R.id.tv_sub_service)
    TextView tvSubService;                  //易损件
    @BindView(R.id.tv_sub_circum)
    TextView tvSubCircum;                   //周边
    @BindView(R.id.tv_sub_allselect)
    TextView tvSubAllSelect;                //热销爆款
    @BindView(R.id.lay_index_main)
    LinearLayout layIndexMain;
    @BindView(R.id.id_mall_title)
    MallTitleView titleView;
    @BindView(R.id.viewflow)
    ViewFlow viewFlow;
    @BindView(R.id.viewflowindic)
    CircleFlowIndicator mFlowIndicator;
    private ActionPopupWindow tabMenu;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Shared between touch events on viewFlow: recorded on ACTION_DOWN and compared against on
     * each ACTION_MOVE.
     */
    private float touchStartX;

    /**
     * goodsList is the list handed to goodsAdapter. addGoods appends to it and then calls
     * notifyDataSetChanged.
     */
    private ChooseAdapter goodsAdapter;
    /*商品数据集合*/
    private List<GoodsListBean> goodsList = new ArrayList<GoodsListBean>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * 单击事件绑定
     *
     * @param view
     */
    @OnClick({R.id.tv_sub_maintain, R.id.tv_sub_service, R.id.tv_sub_circum, R.id.tv_sub_allselect})
    public void onClick(View view) {
        Intent intent = new Intent();
        // Three cases pass the tag that loadCartInfo stored as the extra mall_filtrate_type. The
        // hot-sale case needs no id.
        switch (view.getId()) {
            case R.id.tv_sub_maintain:                 //保养件
                // The tag is only set once loadCartInfo has matched a category by name. Before
                // that, or if the name never came back, getTag is null and the tap is ignored.
                Object maintainTag = tvSubMaintain.getTag();
                if (maintainTag == null) {
                    break;
                }
                // The tag was stored with Integer.valueOf, so this cast unboxes it. For example, a
                // tag of Integer 12 gives filtrateMaintain 12.
                int filtrateMaintain = (int) maintainTag;
                // Unlike the other two categories, MaintainActivity is given no mall_type_title
                // extra.
                intent.setClass(getActivity(), MaintainActivity.class);
                intent.putExtra("mall_filtrate_type", filtrateMaintain);
                startActivity(intent);
                break;
            case R.id.tv_sub_service:                  //易损件
                Object serviceTag = tvSubService.getTag();
                if (serviceTag == null) {
                    break;
                }
                int filtrateService = (int) serviceTag;

                intent.setClass(getActivity(), ShopTypeActivity.class);
                intent.putExtra("mall_filtrate_type", filtrateService);
                // The title extra is the same literal that loadCartInfo matched on to find this
                // id.
                intent.putExtra("mall_type_title", "易损件"); //易损件选项
                startActivity(intent);
                break;
            case R.id.tv_sub_circum:                   //周边
                Object circumTag = tvSubCircum.getTag();
                if (circumTag == null) {
                    break;
                }
                int filtrateCircum = (int) circumTag;

                intent.setClass(getActivity(), ShopTypeActivity.class);
                intent.putExtra("mall_filtrate_type", filtrateCircum);
                intent.putExtra("mall_type_title", "周边"); //周边选项
                startActivity(intent);
                break;
            // Needs no category id, so this shortcut works even before loadCartInfo has returned.
            case R.id.tv_sub_allselect:                //热销爆款
                intent.setClass(getActivity(), AllSaleActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Stores title in the argument bundle under the key "title". Fragment arguments are restored
     * by the system when it recreates the fragment, which constructor parameters would not be.
     */
    public static MallIndexFrafment newInstance(String title) {
        MallIndexFrafment frafment = new MallIndexFrafment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        frafment.setArguments(bundle);
        return frafment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_index;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MallTitleView styles and initialises its views when it is inflated, before the right
        // drawable and its listener are set here.
        titleView.setDrawableRight(R.mipmap.img_mall_menu);

        argumentMap = ArgumentMap.getInstance().getArgumentMap();

        // Popup menu behind the title's right button. onPopupItemSelected matches the labels given here
        // as literal strings, so they must stay in sync.
        tabMenu = new ActionPopupWindow(getActivity(), this);
        List<TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabItem("首页", R.mipmap.img_title_index));
        tabItems.add(new TabItem("搜索", R.mipmap.img_title_search));
        tabMenu.setItems(tabItems).build();

        // Each tap on the title's right button shows the popup built above. Item taps come back
        // through onPopupItemSelected.
        titleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabMenu.show(R.id.mall_title_right);
            }
        });

        // The search box acts only as an entry point: gaining focus opens CommoditySearchActivity,
        // and focus is then moved to layIndexMain. The listener fires only on a change of focus,
        // so focus left in the box would stop a later tap from opening the search screen again.
        editMallQuery.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    Intent intent = new Intent(getActivity(),CommoditySearchActivity.class);
                    startActivity(intent);

                    layIndexMain.setFocusable(true);
                    layIndexMain.setFocusableInTouchMode(true);
                    layIndexMain.requestFocus();
                    layIndexMain.requestFocusFromTouch();
                }
            }
        });

        // Two columns. Nested scrolling is turned off below, so the grid does not scroll on its
        // own and the whole page scrolls through nestedScrollView.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recycleList.setLayoutManager(manager);

        DividerDecoration divider = new DividerDecoration(getActivity(),R.drawable.divider_mall_index_bj);
        recycleList.addItemDecoration(divider);
        recycleList.setHasFixedSize(true);
        recycleList.setItemAnimator(new DefaultItemAnimator());
        recycleList.setNestedScrollingEnabled(false);

        // goodsList is a field that outlives the view, and addGoods only appends. Clearing it here
        // drops items left from an earlier view of this same fragment instance, which would
        // otherwise be shown twice.
        goodsList.clear();
        goodsAdapter = new ChooseAdapter(getActivity(), R.layout.item_mall_list_layout, goodsList);
        recycleList.setAdapter(goodsAdapter);

        // 横向滑动轮播图时阻止外层滚动视图拦截触摸事件
        viewFlow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger hands interception back to nestedScrollView for the
                        // next gesture.
                        nestedScrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: down at x 100 and a move to x 170 gives an xDiff of 70, which
                        // is above 60, so nestedScrollView stops intercepting and the swipe stays
                        // with the carousel. A move to x 150 gives 50 and changes nothing. getX
                        // reports pixels.
                        float touchEndX = event.getX();
                        float xDiff = Math.abs(touchEndX - touchStartX);
                        if (xDiff > 60) {
                            nestedScrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so ViewFlow still handles the swipe
                // itself.
                return false;
            }
        });

        // Both requests start 200 ms later on the UI thread, posted through recycleList. Which one
        // finishes first is not fixed.
        recycleList.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBanners();
                loadCartInfo();
            }
        }, 200);

        // Starts the page scrolled to the top.
        nestedScrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * 获取商圈的标题、分类和其商品
     */
    private void loadBanners() {
        // There is no matching dismissLoading in this method; the indicator is hidden by
        // loadCartInfo's callbacks.
        showLoading();
        AreaRequestClient.getInstance().requestMallIndex(context, new ResponseCallback<BaseResponse<AdvListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AdvListEntity> data, String xMsg) {
                try {
                    // Any status other than 200 shows the server's info text and leaves the screen
                    // unchanged.
                    if (200 == data.getStatus()) {
                        AdvListEntity listEntity = data.getData();

                        // 1. 拿到广告数据
                        List<BannerList> bannerList = listEntity.getBannerList();
                        //2. 拿到商品分类数据
                        List<GoodsListBean> queryList = listEntity.getThisList();
                        // Goods are added before the banners are handled, so an empty or missing
                        // banner list still lets the grid fill.
                        addGoods(queryList);


                        if(bannerList != null){
                            List<AdvInfoEntity> advList = new ArrayList<>();
                            for(BannerList entity:bannerList){
                                AdvInfoEntity aentity = new AdvInfoEntity(entity.getUrl(),entity.getTitle(),entity.getPic());
                                advList.add(aentity);
                            }
                            // With no banners the method returns before the indicator and timer
                            // are set up, so the carousel is left as it was.
                            if(advList == null || advList.isEmpty()){
                                return;
                            }else{
                                viewFlow.setAdapter((new ViewFlowAdapter(context,advList)).setInfiniteLoop(true));
                            }

                            viewFlow.setFlowIndicator(mFlowIndicator);
                            viewFlow.setTimeSpan(8000);

                            // Auto-scrolling and the side buffer are set only for two or more
                            // banners; a single banner has nothing to cycle to.
                            if(advList.size() > 1) {
                                viewFlow.startAutoFlowTimer();
                                viewFlow.setmSideBuffer(advList.size());
                            }
                        }
                    } else {
                        ToastUtil.showToast(data.getInfo());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "loadBanners", e);
                }
            }
        }, this);
    }


    /**
     * 向商城更新或添加新的数据内容
     *
     * @param queryList
     */
    private void addGoods(List<GoodsListBean> queryList) {
        // Null or empty lists are ignored. Otherwise items are appended, never replaced, so each
        // call grows the grid.
        if (queryList == null || queryList.isEmpty()) {
            return;
        }
        goodsList.addAll(queryList);
        goodsAdapter.notifyDataSetChanged();
    }


    /**
     * 加载购物车列表信息
     */
    private void loadCartInfo() {
        // The call is enqueued, so both callbacks run asynchronously. On Android, Retrofit
        // delivers them on the main thread, which the setTag and dismissLoading calls rely on.
        RetrofitConnection.getIRetrofitImpl().getscart().enqueue(new Callback<BaseResponse<CartListEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CartListEntity>> call, Response<BaseResponse<CartListEntity>> response) {
                dismissLoading();
                try {
                    // body() is null for non-2xx responses. The NPE that follows is caught and
                    // logged by the catch below.
                    BaseResponse<CartListEntity> data = response.body();
                    if (data.getStatus() == 200) {
                        CartListEntity listEntity = data.getData();
                        if (listEntity != null) {
                            List<CartBean> queryList = listEntity.getThisList();
                            if (queryList != null) {
                                // Each category is found by its exact name, and that entry's id
                                // becomes the tag onClick reads. If two entries share a name, the
                                // later one wins; a name that never appears leaves its tag null
                                // and its shortcut inert. An exception while converting an id ends
                                // the loop, and any tags already set stay set.
                                for (CartBean bean : queryList) {
                                    if ("保养件".equals(bean.getName())) {
                                        tvSubMaintain.setTag(Integer.valueOf(bean.getId()));
                                    }
                                    if ("易损件".equals(bean.getName())) {
                                        tvSubService.setTag(Integer.valueOf(bean.getId()));
                                    }
                                    if ("周边".equals(bean.getName())) {
                                        tvSubCircum.setTag(Integer.valueOf(bean.getId()));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "loadCartInfo", e);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CartListEntity>> call, Throwable t) {
                // A network failure only hides the loading indicator. No tags are set, so the
                // three category shortcuts stay inert.
                dismissLoading();
            }
        });
    }

    @Override
    public void onPopupItemSelected(String title) {
        // Titles are matched against the literals given to the TabItems in onViewCreated; any
        // other title is ignored. 首页 finishes the host activity rather than navigating inside it.
        if("首页".equals(title)){
            getActivity().finish();
        }else if("搜索".equals(title)){
            Intent intent = new Intent(getActivity(), CommoditySearchActivity.class);
            startActivity(intent);
        }
    }
}
