/*
 * Three-level cascading picker for transport address entities, shown as a bottom floating layer.
 * The presenter delivers the top-level list to onTransportAddresses, and each of three
 * TransportAddressFragment pages shows one level. Picking an item records it in selectedEntities
 * and selectedIds under keys 1 to 3, updates the three tab labels, moves the pager one page on and
 * hands that item's children to the new page. Once level 3 is set, a level-3 pick or the close
 * button passes selectedEntities to the Builder's callback; otherwise close hides the popup. When
 * the Builder carries three ids, onTransportAddresses restores that path through selectPath.
 */
package com.garlatro.mmmanager.filter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import filter.callback.FilterCallbacks;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.filter.entity.TransportAddressEntity;
import com.garlatro.mmmanager.filter.transport.TransportAddressFragment;
import com.garlatro.mmmanager.filter.view.Bottom3SelectorViewPager;
import com.garlatro.netlib.TypedCallback;

import filter.inject.BrandCallbackModule;
import filter.inject.DaggerBottom3SelectorComponent;

import app.filter.presenter.TransportAddressPresenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 功能描述：运输类目三级联动选择popup。
 */
public class Bottom3Selector extends BaseFloatingLayer implements FilterCallbacks.TransportAddressCallback {

    /**
     * Serves as the fragment tag that Builder.build looks up and as the name given to the popup
     * config in createPopup.
     */
    private static final String TAG = "Bottom3Selector";

    /**
     * Filled by the Dagger injection in initView; setPresenter can replace it later.
     */
    @Inject
    TransportAddressPresenter presenter;

    /**
     * Supplies the title, preset ids, result callback and popup controller. showPopup and
     * notifyClose dereference it, so it must be set before either runs.
     */
    private Builder builder;
    @BindView(R.id.vp)
    Bottom3SelectorViewPager viewPager;

    @BindView(R.id.txt_lv1)
    TextView txt_lv1;
    @BindView(R.id.txt_lv2)
    TextView txt_lv2;
    @BindView(R.id.txt_lv3)
    TextView txt_lv3;

    @BindView(R.id.title)
    TextView title;

    private Bottom3SelectorAdapter pagerAdapter;
    /**
     * Keyed by level 1 to 3. Changing a parent level can leave a deeper key mapped to null, so
     * size() counts keys, not chosen levels. For example, after picks A, B, C, choosing D at level
     * 1 leaves {1:D, 2:null, 3:null}, and size() is still 3.
     */
    private Map<Integer, TransportAddressEntity> selectedEntities = new HashMap<>();
    /**
     * Maps level to chosen id. It comes from the builder's ids or from user picks, and
     * onTransportAddresses treats a size of 3 as a complete stored path.
     */
    private Map<Integer, Integer> selectedIds = new HashMap<>();
    /**
     * Top-level list from the last onTransportAddresses call; tab 1 shows it again.
     */
    List<TransportAddressEntity> entities;

    @Override
    protected int getLayoutId() {
        return R.layout.bottom3selector_layout;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // Injection must come before anything below that uses presenter; this layer is passed in
        // as the view for both modules.
        DaggerBottom3SelectorComponent.builder().dependencyModule(new DependencyModule(context, this))
                .brandCallbackModule(new BrandCallbackModule(this))
                .build()
                .inject(this);

        pagerAdapter = new Bottom3SelectorAdapter(getChildFragmentManager());
        // A limit of 2 keeps all three pages retained whichever page is current, so jumping
        // straight from page 0 to page 2 finds live fragments.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        //创建Fragment
        TransportAddressFragment fragment1 = new TransportAddressFragment();
        TransportAddressFragment fragment2 = new TransportAddressFragment();
        TransportAddressFragment fragment3 = new TransportAddressFragment();

        fragment1.setListener(new TransportAddressFragment.OnAddressSelectListener() {
            @Override
            public void onAddressSelected(TransportAddressEntity entity) {
                TransportAddressEntity entity1=selectedEntities.get(1);
                // Only a different level-1 item clears levels 2 and 3, both entities and ids, so
                // no stale child path survives. Picking the same item again keeps them.
                if(entity1!=null&&(entity1.getTransportEntity().getId()!=entity.getTransportEntity().getId())){
                    selectedEntities.put(2,null);
                    selectedEntities.put(3,null);
                    selectedIds.remove(2);
                    selectedIds.remove(3);
                }
                selectedEntities.put(1,entity);
                selectedIds.put(1, entity.getTransportEntity().getId());
                txt_lv1.setText(entity.getTransportEntity().getName());
                txt_lv1.setTextColor(Color.parseColor("#333333"));
                txt_lv2.setText("请选择");
                txt_lv2.setTextColor(Color.parseColor("#55A32A"));
                txt_lv3.setText("");
                txt_lv3.setTextColor(Color.parseColor("#333333"));
                highlightTab(txt_lv2);
                // The page must change before populateFragment, because populateFragment writes
                // into whichever page is current; in the other order the children would land on
                // page 0.
                viewPager.setCurrentItem(1);
                // The children are initialised before they are read on the next line.
                entity.initTransportEntities();
                populateFragment(entity.getTransportEntities(),-1);
            }
        });

        fragment2.setListener(new TransportAddressFragment.OnAddressSelectListener() {
            @Override
            public void onAddressSelected(TransportAddressEntity entity) {
                TransportAddressEntity entity2=selectedEntities.get(2);
                // A changed level-2 item clears only the level-3 entity; the level-3 id in
                // selectedIds is left as it was.
                if(entity2!=null&&(entity2.getTransportEntity().getId()!=entity.getTransportEntity().getId())){
                    selectedEntities.put(3,null);
                }
                selectedEntities.put(2,entity);
                selectedIds.put(2, entity.getTransportEntity().getId());
                txt_lv2.setText(entity.getTransportEntity().getName());
                txt_lv2.setTextColor(Color.parseColor("#333333"));
                txt_lv3.setText("请选择");
                txt_lv3.setTextColor(Color.parseColor("#55A32A"));
                highlightTab(txt_lv3);
                viewPager.setCurrentItem(2);
                entity.initTransportEntities();
                populateFragment(entity.getTransportEntities(),-1);
            }
        });

        fragment3.setListener(new TransportAddressFragment.OnAddressSelectListener() {
            @Override
            public void onAddressSelected(TransportAddressEntity entity) {
                // A level-3 pick does not move the pager; it only records the choice and may
                // report the result.
                selectedEntities.put(3,entity);
                selectedIds.put(3, entity.getTransportEntity().getId());
                //callback结果
                if(builder!=null&&builder.getCallback()!=null&&selectedEntities.size()==3&&selectedEntities.get(3)!=null){
                    builder.getCallback().onSuccess(selectedEntities,"");
                }
            }
        });
        pagerAdapter.addFragment(fragment1);
        pagerAdapter.addFragment(fragment2);
        pagerAdapter.addFragment(fragment3);
    }
    /**
     * Every tab is reset to the grey background first, so only the passed view ends up with the
     * green one.
     */
    private void highlightTab(View tv){
        txt_lv1.setBackgroundResource(R.drawable.transport_bg_grey);
        txt_lv2.setBackgroundResource(R.drawable.transport_bg_grey);
        txt_lv3.setBackgroundResource(R.drawable.transport_bg_grey);
        tv.setBackgroundResource(R.drawable.transport_bg_green);
    }
    @Override
    public void loadData() {
        super.loadData();
        // When needLoad is set, the method returns after the base load without refreshing.
        if (needLoad) {
            return;
        }
        // Passing the current builder to itself keeps its own popup controller and triggers a
        // refresh.
        setCloseCallback(builder);
    }

    /**
     * When a builder is already held, its popup controller is moved into the incoming builder so
     * the same controller keeps driving this layer. The presenter is refreshed even if builder is
     * null, so injection in initView must have run first.
     */
    public void setCloseCallback(Builder builder) {
        if (this.builder != null) {
            builder.setPopup(this.builder.getPopup());
        }
        this.builder = builder;
        if(builder != null){
            title.setText(builder.getTitle());
        }
        presenter.refresh();

    }

    /**
     * Each tab switches the pager before populating, so the arguments land on that tab's page. The
     * stored id of that level is preselected, or -1 when none is stored.
     */
    @OnClick({R.id.layout_lv1, R.id.layout_lv2, R.id.layout_lv3, R.id.close})
    public void onClick(View v) {
        TransportAddressEntity entity;
        switch (v.getId()) {
            case R.id.layout_lv1:
                highlightTab(txt_lv1);
                viewPager.setCurrentItem(0);
                entity=null;
                if(selectedEntities.size()>=1){
                    entity=selectedEntities.get(1);
                }
                populateFragment(entities,entity!=null?entity.getTransportEntity().getId():-1);
                break;
            case R.id.layout_lv2:
                // Tab 2 does nothing until a non-null level-1 entity exists, because its list is
                // that entity's children.
                if(selectedEntities.size()>=1&&selectedEntities.get(1)!=null) {
                    highlightTab(txt_lv2);
                    viewPager.setCurrentItem(1);
                    entity=null;
                    if (selectedEntities.size() >= 2) {
                        entity = selectedEntities.get(2);
                    }
                    if(selectedEntities.get(1)!=null){
                        populateFragment(selectedEntities.get(1).getTransportEntities(),entity!=null?entity.getTransportEntity().getId():-1);
                    }
                }
                break;
            case R.id.layout_lv3:
                // Tab 3 likewise needs a non-null level-2 entity.
                if(selectedEntities.size()>=2&&selectedEntities.get(2)!=null) {
                    highlightTab(txt_lv3);
                    viewPager.setCurrentItem(2);
                    entity=null;
                    if (selectedEntities.size() >= 3) {
                        entity = selectedEntities.get(3);
                    }
                    if(selectedEntities.get(2)!=null){
                        populateFragment(selectedEntities.get(2).getTransportEntities(),entity!=null?entity.getTransportEntity().getId():-1);
                    }
                }
                break;
            case R.id.close:
                if(builder!=null&&builder.getCallback()!=null){
                    // With a complete selection, close reports through the callback; this branch
                    // does not hide the popup itself.
                    if(selectedEntities.size()==3&&selectedEntities.get(3)!=null){
                        builder.getCallback().onSuccess(selectedEntities,"");
                    }
                    else {
                        notifyClose();
                    }
                }else {
                    notifyClose();
                }

                break;
        }
    }


    @Override
    public void onTransportAddresses(List<TransportAddressEntity> entities) {
        // Builder ids replace selectedIds only when present, parsed in order as levels 1 to n; a
        // non-numeric id makes Integer.valueOf throw. For example, ids "10","20","30" give {1:10,
        // 2:20, 3:30}, so the size is 3 and the path is restored. Two ids give a size of 2, so
        // only page 0 is filled.
        this.entities=entities;
        if (builder != null) {
            String[] ids = builder.getIds();
            if (ids != null) {
                int size = ids.length;
                selectedIds.clear();
                for (int i = 0; i < size; i++) {
                    selectedIds.put(i + 1, Integer.valueOf(ids[i]));
                }
            }
        }
        if (selectedIds.size()==3) {//已选过
            // The pager moves to page 2 without animation before selectPath, because its final
            // populateFragment targets the current page.
            viewPager.setCurrentItem(2,false);
            selectPath(entities,1);
        }else {
            populateFragment(entities,-1);
        }
    }
    /**
     * Recursive walk. At each level the first entity whose id equals selectedIds for that level is
     * stored, and its children are searched for the next level. At level 3 all tabs are labelled
     * and page 2 is given the level-3 siblings with the chosen id preselected. If any level finds
     * no match, the walk stops and the labels are left untouched.
     */
    private void selectPath(List<TransportAddressEntity> entities,int index){
        for (TransportAddressEntity entity : entities) {
            if (entity.getTransportEntity().getId() != selectedIds.get(index)) {
                continue;
            }
            selectedEntities.put(index,entity);
            if(index<3) {
                entity.initTransportEntities();
                selectPath(entity.getTransportEntities(), index+1);
            }else {
                txt_lv1.setText(selectedEntities.get(1).getTransportEntity().getName());
                txt_lv1.setTextColor(Color.parseColor("#333333"));
                txt_lv2.setText(selectedEntities.get(2).getTransportEntity().getName());
                txt_lv2.setTextColor(Color.parseColor("#333333"));
                txt_lv3.setText(selectedEntities.get(3).getTransportEntity().getName());
                txt_lv3.setTextColor(Color.parseColor("#333333"));
                highlightTab(txt_lv3);
                selectedEntities.get(3).initTransportEntities();
                populateFragment(entities,selectedEntities.get(3).getTransportEntity().getId());
            }
            break;
        }
    }
    /**
     * Writes the list under "datas" and the preselected id under "id" into the arguments of the
     * fragment on the current page; callers pass -1 when nothing is chosen. The list must
     * implement Serializable or the cast throws.
     */
    private void populateFragment(List<TransportAddressEntity> entities,int id) {
        int position = viewPager.getCurrentItem();
        TransportAddressFragment fragment = (TransportAddressFragment)
                pagerAdapter.getItem(position);
        if (fragment != null) {
            Bundle bundle=new Bundle();
            bundle.putSerializable("datas", (Serializable) entities);
            bundle.putInt("id",id);
            fragment.setArguments(bundle);
        }
    }

    @Override
    public void setPresenter(TransportAddressPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows through the builder's controller; nothing happens if the builder has none.
     */
    public void showPopup() {
        controller = builder.getPopup();
        if (controller != null) {
            controller.show2();
        }
    }

    @Override
    public void notifyClose() {
        // Hides through the same controller that showPopup used.
        controller = builder.getPopup();
        if (controller != null) {
            controller.hide2();
        }
    }

    /**
     * The popup slides in and out from the bottom, dims the background and has outside-click
     * closing enabled.
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer layer) {
        FloatingLayerController controller = new FloatingLayerController(new FloatingLayerConfig(
                context, layer, TAG)
                .setAnimations(R.animator.lib_pop_slide_in_bottom,
                        R.animator.lib_pop_slide_out_bottom)
                .applyDimBackground()
                .setClickOutside(true));
        return controller;
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }

    /**
     * Stores the builder but creates no controller; Builder.build does that.
     */
    private static Bottom3Selector newInstance(Builder builder) {
        Bottom3Selector fragment = new Bottom3Selector();
        fragment.setBuilder(builder);
        return fragment;
    }

    public static class Builder {
        private String[] ids;
        private Bottom3Selector selector;
        private FloatingLayerController popup;
        private Context context;
        private String title;

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String[] getIds() {
            return ids;
        }

        /**
         * Ids are expected as numeric strings in level order, one per level.
         */
        public Builder setIds(String... ids) {
            this.ids = ids;
            return this;
        }

        private TypedCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public FloatingLayerController getPopup() {
            return popup;
        }

        public void setPopup(FloatingLayerController popup) {
            this.popup = popup;
        }

        /**
         * Context must be a LibBaseActivity or the cast throws. An instance found under TAG is
         * rebound through setCloseCallback, which moves its old controller into this builder and
         * refreshes. Otherwise a new instance is made, with a controller unless this builder
         * already holds one.
         */
        public Bottom3Selector build() {
            selector = (Bottom3Selector) ((LibBaseActivity) (context)).getSupportFragmentManager().findFragmentByTag(TAG);
            if (selector != null) {
                selector.setCloseCallback(this);
            } else {
                if (selector == null) {
                    selector = newInstance(this);
                }
                if (popup == null) {
                    popup = createPopup(context, selector);
                }
            }
            return selector;
        }

        public void show() {
            // Works for both branches of build, since each leaves this builder holding a
            // controller that the selector can read.
            build().showPopup();
        }

        /**
         * Hides only when this builder holds a controller.
         */
        public void dismiss() {
            if (popup != null) {
                popup.hide2();
            }
        }

        public TypedCallback getCallback() {
            return callback;
        }

        public Builder setCallback(TypedCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
