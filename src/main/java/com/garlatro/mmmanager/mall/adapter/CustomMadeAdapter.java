/*
 * Shows a vertical list of mixed sections, where each RecommRecycleEntity's getViewType() picks
 * one of three row layouts and its getT() carries that section's list. onCreateViewHolder maps
 * types 1, 2 and 3 to the TopType, TwoBanner and ThreeMend holders. onBindViewHolder matches the
 * holder's class, casts the payload, and hands it to topinfo or to one of the two twoinfo
 * overloads. Each of those fills the holder's LinearLayout through ViewGroupUtils.addViews, with a
 * SingleAdapter whose onBindView fills one item view per list element. Tapping a banner icon
 * starts MaintainActivity or ShopTypeActivity.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.activity.MaintainActivity;
import com.garlatro.mmmanager.mall.activity.ShopTypeActivity;
import com.garlatro.mmmanager.mall.entity.CarInfoBean;
import com.garlatro.mmmanager.mall.entity.CarSubTitleBean;
import com.garlatro.mmmanager.mall.entity.CateBannerBean;
import com.garlatro.mmmanager.mall.entity.RecommRecycleEntity;
import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;
import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;

import java.util.List;

public class CustomMadeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Null until setEntities is called, and getItemCount treats null as zero rows. The list
     * reference is kept as given, so later changes to that list show only after another notify.
     */
    private List<RecommRecycleEntity> entities;

    public CustomMadeAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Swaps in a whole new section list and redraws every row; each call rebinds all sections,
     * with no partial update.
     */
    public void setEntities(List<RecommRecycleEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType comes from getItemViewType, which returns the entity's own getViewType(), so
        // the 1, 2 and 3 here must match what the entities carry; any other value leaves holder
        // null.
        switch (viewType) {
            case 1:
                View viewone = inflater.inflate(R.layout.item_custom_onetype_layout, parent, false);
                holder = new TopType(viewone);
                break;
            case 2:
                View viewtwo = inflater.inflate(R.layout.item_custom_twobanner_layout, parent, false);
                holder = new TwoBanner(viewtwo);
                break;
            case 3:
                View viewthree = inflater.inflate(R.layout.item_custom_threemend_layout, parent, false);
                holder = new ThreeMend(viewthree);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the branch, so each entity's getT() must hold the list type for
        // its view type: type 1 a List<CarSubTitleBean>, type 2 a List<CateBannerBean>, type 3 a
        // List<CarInfoBean>. The casts are unchecked, so a mismatch shows up only as a
        // ClassCastException when an element is used as the bean type.
        if (holder != null) {
            RecommRecycleEntity recycleEntity = entities.get(position);
            if (holder instanceof TopType) {
                TopType topType = (TopType) holder;
                List<CarSubTitleBean> top = (List<CarSubTitleBean>) recycleEntity.getT();
                topinfo(topType, top);
            } else if (holder instanceof TwoBanner) {
                TwoBanner twoBanner = (TwoBanner) holder;
                List<CateBannerBean> twoBannerList = (List<CateBannerBean>) recycleEntity.getT();
                twoinfo(twoBanner, twoBannerList);
            } else if (holder instanceof ThreeMend) {
                ThreeMend threeMend = (ThreeMend) holder;
                List<CarInfoBean> threeMendList = (List<CarInfoBean>) recycleEntity.getT();
                // Reaches the twoinfo overload that takes ThreeMend, chosen at compile time by the
                // holder's static type.
                twoinfo(threeMend, threeMendList);
            }
        }

    }

    private void topinfo(TopType topType, List<CarSubTitleBean> toplist) {
        LinearLayout lay_one = topType.lay_one;
        // Each sub-title item's name and descr fill the two text views of one
        // item_custom_onetype_info row inside lay_one.
        ViewGroupUtils.addViews(lay_one,
                new SingleAdapter<CarSubTitleBean>(mContext, toplist, R.layout.item_custom_onetype_info) {
                    @Override
                    public void onBindView(ViewGroup parent, View itemView, CarSubTitleBean data, int pos) {
                        TextView tvsubTitle = itemView.findViewById(R.id.tv_one_sub_title);
                        TextView tvsubInfo = itemView.findViewById(R.id.tv_one_sub_info);
                        tvsubTitle.setText(data.getName());
                        tvsubInfo.setText(data.getDescr());
                    }
                });
    }

    private void twoinfo(TwoBanner twoBanner, List<CateBannerBean> twoBannerlist) {
        LinearLayout lay_two = twoBanner.lay_two;
        ViewGroupUtils.addViews(lay_two,
                new SingleAdapter<CateBannerBean>(mContext, twoBannerlist, R.layout.item_custom_twobanner_info) {
                    @Override
                    public void onBindView(ViewGroup parent, View itemView, final CateBannerBean data, int pos) {
                        ImageView imageView = itemView.findViewById(R.id.img_two_icon);
                        TextView tvName = itemView.findViewById(R.id.tv_two_name);
                        // The icon address comes from getIcon(), with ic_mall_default_img passed
                        // as the error image.
                        ImageLoader.with(mContext).load(data.getIcon()).error(R.mipmap.ic_mall_default_img).into(imageView);
                        tvName.setText(data.getName());
                        // data is final so this listener captures the banner it was bound with;
                        // each icon opens a page for its own id.
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                // The constant comes first in equals, so a null name falls to the
                                // else branch instead of throwing. The 保养件 entry opens
                                // MaintainActivity with only the filter id, and every other entry
                                // opens ShopTypeActivity with the id plus its name as the title.
                                if("保养件".equals(data.getName())){
                                    intent.putExtra("mall_filtrate_type", data.getId());
                                    intent.setClass(mContext,MaintainActivity.class);
                                }else{
                                    intent.setClass(mContext, ShopTypeActivity.class);
                                    intent.putExtra("mall_filtrate_type", data.getId());
                                    intent.putExtra("mall_type_title", data.getName());
                                }
                                mContext.startActivity(intent);

                            }
                        });
                    }
                });
    }

    /**
     * Overload picked for ThreeMend holders; it hands lay_threemend a SingleAdapter over the
     * CarInfoBean list with the item_custom_threemend_info row layout.
     */
    private void twoinfo(ThreeMend threeMend, List<CarInfoBean> threeMendList) {
        LinearLayout lay_threemend = threeMend.lay_threemend;
        ViewGroupUtils.addViews(lay_threemend,
                new SingleAdapter<CarInfoBean>(mContext, threeMendList, R.layout.item_custom_threemend_info) {
                    @Override
                    public void onBindView(ViewGroup parent, View itemView, CarInfoBean data, int pos) {

                    }
                });
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so entities is non-null here.
        return entities.get(position).getViewType();
    }

    /**
     * Holder for type 1 sections; lay_one is the container the sub-title rows are added to.
     */
    public static class TopType extends RecyclerView.ViewHolder {
        LinearLayout lay_one;

        public TopType(View itemView) {
            super(itemView);
            lay_one = itemView.findViewById(R.id.layout_toptype_root);
        }
    }

    /**
     * Holder for type 2 sections; lay_two receives the banner icon rows.
     */
    public static class TwoBanner extends RecyclerView.ViewHolder {
        LinearLayout lay_two;

        public TwoBanner(View itemView) {
            super(itemView);
            lay_two = itemView.findViewById(R.id.layout_twobanner_root);
        }
    }

    /**
     * Holder for type 3 sections; lay_threemend receives the CarInfoBean rows.
     */
    public static class ThreeMend extends RecyclerView.ViewHolder {
        LinearLayout lay_threemend;

        public ThreeMend(View itemView) {
            super(itemView);
            lay_threemend = itemView.findViewById(R.id.layout_threemend_root);
        }
    }


}
