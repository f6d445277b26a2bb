/*
 * Shows one product's detail screen. On view creation it reads the product id from the arguments,
 * records it in the shared argument map and requests the details. A status-200 response fills the
 * picture pager, the prices, the sales count, the name and the new-product flag, and passes the
 * ishave value to the host. The spec popup shares state with this fragment through the same
 * singleton map and through DataCache. The chosen spec comes back as an EventBus event that
 * rewrites the selection label. The keys written to the map are removed, and the EventBus
 * subscription is dropped, when the view is destroyed.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cache.DataCache;

import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.mall.activity.PackageActivity;
import com.garlatro.mmmanager.mall.adapter.ImageViewPageAdapter;
import com.garlatro.mmmanager.mall.entity.ShopDetailsEntity;
import com.garlatro.mmmanager.mall.entity.ShopInfoBean;
import com.garlatro.mmmanager.mall.entity.ShopPackageBean;
import com.garlatro.mmmanager.mall.entity.ShopPicArrBean;
import com.garlatro.mmmanager.util.ShareCallbacks;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.view.CustomerScrollView;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.mmmanager.view.share.MallDeclareDialog;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.AreaRequestClient;

import com.garlatro.mmmanager.view.popwindows.PopwindowMallColumn;
import com.garlatro.mmmanager.view.popwindows.SelectGuigeEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopFragment extends BaseFragment implements ShareCallbacks.ShareCallback {
    private static final String TAG = "ShopFragment";
    @BindView(R.id.shopViewPage)
    ViewPager shopViewPage;
    @BindView(R.id.tv_image_postion)
    TextView tvPostion;
    @BindView(R.id.scrollView)
    CustomerScrollView scrollView;
    @BindView(R.id.tv_select_etalon)
    TextView tvSelectEtalon;
    @BindView(R.id.tv_shop_share)
    TextView tvShopShare;
    @BindView(R.id.tv_details_shopname)
    TextView tvDetailsShopname;
    @BindView(R.id.tv_details_shopprice)
    TextView tvDetailsShopprice;
    @BindView(R.id.tv_details_originalprice)
    TextView tvDetailsOriginalprice;
    @BindView(R.id.tv_details_buy_count)
    TextView tvDetailsBuyCount;
    @BindView(R.id.img_details_newshop_flag)
    ImageView imgDetailsNewshopFlag;
    @BindView(R.id.lay_promotion_root)
    LinearLayout layPromotionRoot;
    @BindView(R.id.lay_declare_root)
    LinearLayout layDeclareRoot;
    /**
     * Set only by showShopInfo when the response carries an info bean; the spec button copies it
     * into DataCache under "objinfo" before opening the popup.
     */
    private ShopInfoBean shopInfo;
    /**
     * The host Context, cast in onAttach; a host that does not implement IshaveListener fails
     * there with a ClassCastException.
     */
    private IshaveListener ishaveListener;
    private PopwindowMallColumn etalonPopup;
    private ImageViewPageAdapter pageAdapter;
    /**
     * Holds the big path of each response picture, in response order, and is replaced on each load
     * that has pictures; it stays null while no load has returned pictures.
     */
    private ArrayList<String> picPaths;
    /**
     * Zero-based index of the selected picture; the position label shows it plus one.
     */
    private int currentPage;
    private ArrayMap<String, Object> params;
    private AppShareDialog shareDialog;
    private MallDeclareDialog declareDialog;
    /**
     * X of the latest ACTION_DOWN on the pager, the baseline for measuring horizontal travel.
     */
    private float touchDownX;
    private float pageScrollX;

    /**
     * The id travels in the arguments under "shopId", the same key onViewCreated reads, so it is
     * kept when the system re-creates the fragment.
     */
    public static ShopFragment newInstance(String id) {
        Bundle args = new Bundle();
        ShopFragment fragment = new ShopFragment();
        args.putString("shopId", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host as the receiver of the ishave value from each successful load.
        ishaveListener = (IshaveListener) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mallshop;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so both subscriber methods receive
        // events only while the view exists.
        EventBus.getDefault().register(this);
        // The map is a process-wide singleton shared with PopwindowMallColumn, so keys written here are
        // visible to the popup without passing them explicitly.
        params = ArgumentMap.getInstance().getArgumentMap();
        // The popup gets the same map instance, so the "gid" and "packageid" values put later are
        // in the map it was given.
        etalonPopup = new PopwindowMallColumn(getActivity(), params);
        //Paint.STRIKE_THRU_TEXT_FLAG 中划线
        tvDetailsOriginalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //禁止中部滚动
        scrollView.setScrollEnabled(false, true);
        //横向滑动超过阈值时不让 ScrollView 拦截 ViewPager 的触摸事件
        shopViewPage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Despite its name, downX is the current x. For example, a down at 100 and
                        // a move to 170 gives 70, which is over 60, so the scroll view stops
                        // intercepting until ACTION_UP; a move to 150 gives 50 and changes
                        // nothing.
                        float downX = event.getX();
                        float moveX = Math.abs(downX - touchDownX);
                        if (moveX > 60) {
                            scrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Restores interception at the end of each gesture so the next vertical
                        // drag scrolls the page again.
                        scrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the ViewPager's own handling, so paging
                // still works.
                return false;
            }
        });
        shopViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // For example, selecting index 2 of five pictures shows "3/5".
                tvPostion.setText((currentPage + 1) + "/" + picPaths.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        String shopId = getArguments().getString("shopId");
        LogUtil.log("ShopFragmentshopId=" + shopId);
        // An empty or null id shows an error toast and sends no request.
        if (!StringUtils.isEmpty(shopId)) {
            loadShopDetails(shopId);
        } else {
            ToastUtil.show(StringUtils.getString(MMApplication.getContext(), R.string.string_shopinfo_error));
        }

    }

    @OnClick({R.id.tv_shop_share, R.id.lay_promotion_root, R.id.tv_select_etalon, R.id.lay_declare_root})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_share:
                if (shareDialog == null) {
                    shareDialog = new AppShareDialog(getActivity());
                }
                shareDialog.show();
                break;
            case R.id.lay_promotion_root:
                startActivity(new Intent(context, PackageActivity.class));
                break;
            case R.id.tv_select_etalon:
                // Refreshes the cached info each time, so the popup sees the latest loaded
                // product, or null if none has loaded yet.
                DataCache.getInstance().put("objinfo", shopInfo);
                // The popup is anchored to the activity's root layout at the bottom centre; the
                // same call is repeated for the "OpenLocker" event.
                etalonPopup.showAtLocation((View) getActivity().findViewById(R.id.lay_mall_shop_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.lay_declare_root:
                if(declareDialog == null){
                    declareDialog = new MallDeclareDialog(getActivity());
                }
                declareDialog.show();
                break;
        }
    }

    public void loadShopDetails(String shopId) {
        // Stored before the request, so the shared map holds the current goods id even if the
        // request fails.
        params.put("gid", shopId);
        showLoading();
        AreaRequestClient.getInstance().getShopDetails(shopId, context, new ResponseCallback<BaseResponse<ShopDetailsEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ShopDetailsEntity> response, String rawJson) {
                try {
                    dismissLoading();
                    // Any status other than 200 shows the server's message and leaves the views
                    // empty. Exceptions thrown while handling the response, such as a null data
                    // field, are printed and reported with an error toast, and the loading
                    // indicator was already hidden before them.
                    if (response.getStatus() == 200) {
                        ShopDetailsEntity detailsEntity = response.getData();
                        // The host is told the ishave value before any view is filled.
                        ishaveListener.onIshaveChanged(detailsEntity.getIshave());
                        showShopInfo(detailsEntity.getThisInfo(), detailsEntity.getPicArr());
                    } else {
                        ToastUtil.show(response.getInfo());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastUtil.show(StringUtils.getString(MMApplication.getContext(), R.string.string_shopinfo_error));
                }
            }
        }, this);

    }


    private void showShopInfo(ShopInfoBean shopInfoBean, List<ShopPicArrBean> picArr) {
        if (picArr != null && !picArr.isEmpty()) {
            // A fresh list and adapter on each load replace the previous pictures, and the label
            // restarts at "1/n"; a response with no pictures leaves the earlier pager untouched.
            picPaths = new ArrayList<>();
            for (ShopPicArrBean picArrBean : picArr) {
                LogUtil.log("ShopFragment---" + picArrBean.getBigpath());
                picPaths.add(picArrBean.getBigpath());
            }
            pageAdapter = new ImageViewPageAdapter(getActivity(), picPaths);
            shopViewPage.setAdapter(pageAdapter);
            tvPostion.setText("1/" + picPaths.size());
        }
        if (shopInfoBean != null) {
            // Other EventBus subscribers receive the info bean; this fragment has no subscriber
            // for that type.
            EventBus.getDefault().post(shopInfoBean);
            tvDetailsShopprice.setText(StringUtils.formatPrice(context, shopInfoBean.getPrice()));
            tvDetailsOriginalprice.setText(shopInfoBean.getMktprice());
            tvDetailsBuyCount.setText(getString(R.string.string_sell_num, shopInfoBean.getBuy_count()));
            if (shopInfoBean.getIs_new() == 1) {
                imgDetailsNewshopFlag.setVisibility(View.VISIBLE);
                imgDetailsNewshopFlag.setImageResource(R.mipmap.img_mall_new_shop);
            } else {
                imgDetailsNewshopFlag.setVisibility(View.GONE);
            }
            // The four parts are joined with no separator, in the order bname, name, cname,
            // spec_desc.
            StringBuffer buffer = new StringBuffer();
            buffer.append(shopInfoBean.getBname()).append(shopInfoBean.getName()).append(shopInfoBean.getCname()).append(shopInfoBean.getSpec_desc());
            tvDetailsShopname.setText(buffer.toString());
            // Gives the popup the id, picture and price it needs before it is first opened.
            etalonPopup.setDataById(shopInfoBean.getId(), shopInfoBean.getPic(), shopInfoBean.getPrice());
            shopInfo = shopInfoBean;
            ShopPackageBean packageInfo = shopInfoBean.getPackageInfo();
            if (packageInfo != null) {
                // Stores the package id in the shared map and shows the promotion row, whose click
                // opens PackageActivity.
                params.put("packageid", packageInfo.getId());
                View layout = LayoutInflater.from(context).inflate(R.layout.include_promtion_layout, null);
                layPromotionRoot.addView(layout);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGuigeArgment(EventData.ItemSelectGuige guige) {
        if (guige != null) {
            List<SelectGuigeEntity> guigeItems = guige.datas;
            int num = guige.value;
            StringBuffer buffer = new StringBuffer();
            for (SelectGuigeEntity item : guigeItems) {
                buffer.append(item.getName()).append(item.getSpecValueBean().getSpec_value());
            }
            tvSelectEtalon.setText(buffer.toString() + " " + num + "件");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OpenLocker(String msgText) {
        if (etalonPopup != null && "OpenLocker".equals(msgText)) {
            etalonPopup.showAtLocation((View) getActivity().findViewById(R.id.lay_mall_shop_root), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        params.remove("gid");
        params.remove("packageid");
        params.remove("action");
        params.remove("num");
        params.remove("pid");
        params.remove("selectSpec");
        params.remove("packageid");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart(int id) {

    }

    @Override
    public void onSuccess(int id) {
        ToastUtil.show(StringUtils.getString(MMApplication.getContext(), R.string.string_share_success));
    }

    @Override
    public void onError(int id, Throwable throwable) {
        ToastUtil.show(StringUtils.getString(MMApplication.getContext(), R.string.string_share_error));
    }

    @Override
    public void onCancel(int id) {
        ToastUtil.show(StringUtils.getString(MMApplication.getContext(), R.string.string_share_cancel));
    }

    /**
     * Implemented by the hosting Context, which receives the ishave field of each status-200
     * response.
     */
    public interface IshaveListener {
        void onIshaveChanged(int ishave);
    }
}
