/*
 * Displays shop details that arrive as ShopInfoBean events on EventBus rather than from the
 * fragment arguments. The views are bound in onCreateView, the fragment subscribes in
 * onViewCreated, and it unsubscribes in onDestroyView, so events are only handled while the bound
 * views exist. The handler runs on the main thread and fills the id, code and name views.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.mall.entity.ShopInfoBean;
import com.garlatro.mmmanager.view.CustomerScrollView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsFragment extends BaseFragment {

    @BindView(R.id.detailScrollView)
    CustomerScrollView detailScrollView;
    @BindView(R.id.tv_malldatail_id)
    TextView tvMalldatailId;
    @BindView(R.id.tv_malldatail_code)
    TextView tvMalldatailCode;
    @BindView(R.id.tv_malldatail_bname)
    TextView tvMalldatailBname;
    @BindView(R.id.tv_malldatail_address)
    TextView tvMalldatailAddress;
    @BindView(R.id.tv_malldatail_suitablecar)
    TextView tvMalldatailSuitablecar;
    @BindView(R.id.tv_malldatail_suitablemodel)
    TextView tvMalldatailSuitablemodel;
    @BindView(R.id.tv_malldatail_suitabletype)
    TextView tvMalldatailSuitabletype;

    /**
     * @return A new instance of fragment DetailsFragment.
     */
    public static DetailsFragment newInstance() {
        return new DetailsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_malldetail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detailScrollView.setScrollFlags(true,false);
        // Registering after binding means no event reaches the text views before they are
        // assigned. The subscription is not sticky, so only events posted after this point are
        // received.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getShopInfo(ShopInfoBean shopInfo){
       // A null event is ignored. This handler never writes the address and suitability views, so
       // they keep whatever the layout gives them.
       if (shopInfo != null){
           tvMalldatailId.setText(String.valueOf(shopInfo.getId()));
           tvMalldatailCode.setText(shopInfo.getBid());
           tvMalldatailBname.setText(shopInfo.getBname());
       }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the returned view fills the @BindView fields that onViewCreated and getShopInfo
        // rely on.
        ButterKnife.bind(this,view);
        return view;
    }
}
