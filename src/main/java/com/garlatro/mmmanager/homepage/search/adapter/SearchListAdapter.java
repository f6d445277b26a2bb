/*
 * Shows search results as a vertical list of section cards, one card for each type key in
 * typeList, and fills each card from the matching list in a SearchListEntity. getItemViewType
 * turns each key into an ITEM_TYPE ordinal. onCreateViewHolder inflates a holder for that ordinal,
 * and onBindViewHolder sets the card's heading, adds its rows and wires its more button. Wanted
 * results go into two fixed slots in their own layout; the other five types inflate one row per
 * entry into the card's LinearLayout. Cards appear only after setData has been called and the
 * caller has notified the RecyclerView.
 */
package com.garlatro.mmmanager.homepage.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.homepage.search.SearchListMoreActivity;
import com.garlatro.mmmanager.homepage.search.entity.SearchApply;
import com.garlatro.mmmanager.homepage.search.entity.SearchBuy;
import com.garlatro.mmmanager.homepage.search.entity.SearchLease;
import com.garlatro.mmmanager.homepage.search.entity.SearchListEntity;
import com.garlatro.mmmanager.homepage.search.entity.SearchRecruit;
import com.garlatro.mmmanager.homepage.search.entity.SearchSell;
import com.garlatro.mmmanager.homepage.search.entity.SearchWanted;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.DateUtils;
import common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, to load images and to start SearchListMoreActivity when a more button
     * is clicked.
     */
    private Context context;
    /**
     * Forwarded to SearchListMoreActivity. It stays null until the three-argument setData runs,
     * and the two-argument overload leaves it unchanged.
     */
    private String searchKey;
    /**
     * Section keys in display order. Its size is the item count, so the empty list made in the
     * constructor shows no cards before setData.
     */
    private List<String> typeList;
    /**
     * Source of the per-type entry lists read during binding; it is null until setData assigns it.
     */
    private SearchListEntity listEntity;
    /**
     * Holds the last key that getItemViewType looked up.
     */
    private String currentType;


    public SearchListAdapter(Context context) {
        this.context = context;
        typeList = new ArrayList<>();
    }

    /**
     * These ordinals are the view types: WANTED 0, RECRUIT 1, SELL 2, LEASE 3, APPLY 4, BUY 5.
     * Reordering the constants changes the numbers but keeps them consistent, because
     * getItemViewType and onCreateViewHolder both compare ordinals.
     */
    public enum ITEM_TYPE {
        WANTED,
        RECRUIT,
        SELL,
        LEASE,
        APPLY,
        BUY,
    }

    /**
     * Stores the entity and the list by reference and does not notify the RecyclerView, so the
     * caller must call notifyDataSetChanged or a similar method afterwards.
     */
    public void setData(SearchListEntity listEntity, List<String> typeList, String searchKey){
        this.listEntity=listEntity;
        this.typeList=typeList;
        this.searchKey=searchKey;
    }
    /**
     * Same as the overload above, but the previous searchKey is kept. More-button clicks then
     * forward whatever key was last set, or null if none was.
     */
    public void setData(SearchListEntity listEntity, List<String> typeList){
        this.listEntity=listEntity;
        this.typeList=typeList;
    }



    /**
     * Wanted cards use their own layout with two fixed entry slots. The other five types share
     * search_list_item, whose ll_add_item container is filled at bind time. getItemViewType only
     * returns the six ordinals tested here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE.WANTED.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_wanted_list_item, parent, false);
            return new WantedHolder(view);
        } else if (viewType == ITEM_TYPE.RECRUIT.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
            return new RecruitHolder(view);
        } else if (viewType == ITEM_TYPE.SELL.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
            return new SellHolder(view);
        } else if (viewType == ITEM_TYPE.LEASE.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
            return new LeaseHolder(view);
        } else if (viewType == ITEM_TYPE.APPLY.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
            return new ApplyHolder(view);
        } else if (viewType == ITEM_TYPE.BUY.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
            return new BuyHolder(view);
        }

        return null;
    }

    /**
     * Chooses the branch by holder class, not by position. Each branch sets the heading, then
     * shows the more button only when the section's list size is not 1. When the size is 1 the
     * button is hidden; it keeps any earlier listener, but a view that is GONE receives no clicks.
     * Rows are added in both cases.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WantedHolder) {
            WantedHolder wantedHolder = (WantedHolder) holder;
            wantedHolder.titleView.setText("求租");
            // A single entry hides both the more button and the second slot. Any other size shows
            // both; for example, three entries show two slots plus the button leading to the full
            // list.
            if (listEntity.getWanted().size()==1){
                wantedHolder.moreButton.setVisibility(View.GONE);
                wantedHolder.wantedView2.setVisibility(View.GONE);
                addWantedItems(wantedHolder);
            }else {
                wantedHolder.moreButton.setVisibility(View.VISIBLE);
                wantedHolder.wantedView2.setVisibility(View.VISIBLE);
                addWantedItems(wantedHolder);
                // Opens the full list, passing the current search key and the same key string that
                // typeList uses for this section.
                wantedHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchListMoreActivity.start(context,searchKey,"wanted");
                    }
                });
            }
        }else if (holder instanceof RecruitHolder) {
            // RecruitHolder and the four holders below share one layout and the same three fields,
            // so their branches differ only in heading, entry list and key.
            RecruitHolder holder1 = (RecruitHolder) holder;
            holder1.mTvTitle.setText("招聘");
            if (listEntity.getRecruit().size()==1){
                holder1.mBtnMore.setVisibility(View.GONE);
                addRecruitItems(holder1);
            }else {
                holder1.mBtnMore.setVisibility(View.VISIBLE);
                addRecruitItems(holder1);
                // Set on every bind where the button is visible, which replaces the listener left
                // by an earlier bind of this recycled holder.
                holder1.mBtnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SearchListMoreActivity.start(context,searchKey,"recruit");
                    }
                });
            }

        }else if (holder instanceof SellHolder) {
            SellHolder holder1 = (SellHolder) holder;
            holder1.mTvTitle.setText("出售");
            if (listEntity.getSell().size()==1){
                holder1.mBtnMore.setVisibility(View.GONE);
                addSellItems(holder1);
            }else {
                holder1.mBtnMore.setVisibility(View.VISIBLE);
                addSellItems(holder1);
                holder1.mBtnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards the sell key with the current search key.
                        SearchListMoreActivity.start(context,searchKey,"sell");
                    }
                });
            }




        }else if (holder instanceof LeaseHolder) {
            LeaseHolder holder1 = (LeaseHolder) holder;
            holder1.mTvTitle.setText("出租");
            if (listEntity.getLease().size()==1){
                holder1.mBtnMore.setVisibility(View.GONE);
                addLeaseItems(holder1);
            }else {
                holder1.mBtnMore.setVisibility(View.VISIBLE);
                addLeaseItems(holder1);
                holder1.mBtnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards the lease key with the current search key.
                        SearchListMoreActivity.start(context,searchKey,"lease");
                    }
                });
            }




        }else if (holder instanceof ApplyHolder) {
            ApplyHolder holder1 = (ApplyHolder) holder;
            holder1.mTvTitle.setText("求职");
            if (listEntity.getApply().size()==1){
                holder1.mBtnMore.setVisibility(View.GONE);
                addApplyItems(holder1);
            }else {
                holder1.mBtnMore.setVisibility(View.VISIBLE);
                addApplyItems(holder1);
                holder1.mBtnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards the apply key with the current search key.
                        SearchListMoreActivity.start(context,searchKey,"apply");
                    }
                });
            }




        }else if (holder instanceof BuyHolder) {
            BuyHolder holder1 = (BuyHolder) holder;
            holder1.mTvTitle.setText("求购");
            if (listEntity.getBuy().size()==1){
                holder1.mBtnMore.setVisibility(View.GONE);
                addBuyItems(holder1);
            }else {
                holder1.mBtnMore.setVisibility(View.VISIBLE);
                addBuyItems(holder1);
                holder1.mBtnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards the buy key with the current search key.
                        SearchListMoreActivity.start(context,searchKey,"buy");
                    }
                });
            }




        }

    }

    /**
     * Fills only the first two wanted entries into the fixed slots. The loop visits every index
     * but acts only on 0 and 1, so later entries do not appear in this card. No views are removed,
     * because each slot's fields are overwritten on every bind.
     */
    private void addWantedItems(WantedHolder wantedHolder) {
        for (int i = 0; i < listEntity.getWanted().size(); i++) {
            if (i==0){
                final SearchWanted wanted = listEntity.getWanted().get(0);
                // An urgency of "0" hides the badge; any other value shows it.
                if (wanted.getUrgency().equals("0")) {
                    wantedHolder.urgency1.setVisibility(View.GONE);
                } else {
                    wantedHolder.urgency1.setVisibility(View.VISIBLE);
                }

                // The count is followed by a unit character; for example, nums "3" is shown as 3
                // plus that character.
                wantedHolder.num1.setText(wanted.getNums() + "台");
                wantedHolder.name1.setText(wanted.getTitle());
                // An empty start time hides the field. Otherwise the value is read as epoch
                // seconds: "1500000000" becomes 1500000000000 ms and is then formatted as
                // year-month-day. A non-numeric value is printed and the field keeps its previous
                // text.
                if (!wanted.getStartTime().equals("")) {
                    wantedHolder.inTime1.setVisibility(View.VISIBLE);
                    try {
                        wantedHolder.inTime1.setText(DateUtils.formatTime(Long.parseLong(wanted.getStartTime()) * 1000, "yyyy-MM-dd"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    wantedHolder.inTime1.setVisibility(View.GONE);
                }
                try {
                    // The update time is also in seconds and is multiplied by 1000 for
                    // getUpdateDesc. A parse failure is only printed.
                    wantedHolder.relTime1.setText(DateUtils.getUpdateDesc(Long.parseLong(wanted.getUpdateTime()) * 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                wantedHolder.location1.setText(wanted.getAreaName());
                // A non-empty time limit is shown verbatim; an empty one hides the field.
                if (!wanted.getTimeLimit().equals("")) {
                    wantedHolder.workTime1.setVisibility(View.VISIBLE);
                    wantedHolder.workTime1.setText(wanted.getTimeLimit());
                } else {
                    wantedHolder.workTime1.setVisibility(View.GONE);
                }

                // Clicking the slot toasts this entry's id. wanted is final, so the listener
                // captures this entry.
                wantedHolder.wantedView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtil.showToast(wanted.getId());
                    }
                });
            }else if (i==1){
                // The second slot repeats the first slot's steps on the views whose names end in
                // 2.
                final SearchWanted wanted = listEntity.getWanted().get(1);
                if (wanted.getUrgency().equals("0")) {
                    wantedHolder.urgency2.setVisibility(View.GONE);
                } else {
                    wantedHolder.urgency2.setVisibility(View.VISIBLE);
                }

                wantedHolder.num2.setText(wanted.getNums() + "台");
                wantedHolder.name2.setText(wanted.getTitle());
                if (!wanted.getStartTime().equals("")) {
                    wantedHolder.inTime2.setVisibility(View.VISIBLE);
                    try {
                        wantedHolder.inTime2.setText(DateUtils.formatTime(Long.parseLong(wanted.getStartTime()) * 1000, "yyyy-MM-dd"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    wantedHolder.inTime2.setVisibility(View.GONE);
                }
                try {
                    wantedHolder.relTime2.setText(DateUtils.getUpdateDesc(Long.parseLong(wanted.getUpdateTime()) * 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                wantedHolder.location2.setText(wanted.getAreaName());
                if (!wanted.getTimeLimit().equals("")) {
                    wantedHolder.workTime2.setVisibility(View.VISIBLE);
                    wantedHolder.workTime2.setText(wanted.getTimeLimit());
                } else {
                    wantedHolder.workTime2.setVisibility(View.GONE);
                }

                wantedHolder.wantedView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtil.showToast(wanted.getId());
                    }
                });
            }
        }
    }

    /**
     * Rebuilds the card's rows from scratch. removeAllViews comes first because a recycled holder
     * still holds the rows from its previous bind, and new rows would otherwise stack below them.
     */
    private void addRecruitItems(RecruitHolder recruitHolder) {
        recruitHolder.mLlAddItem.removeAllViews();
        for (int i = 0; i < listEntity.getRecruit().size() ; i++) {
            final SearchRecruit recruit = listEntity.getRecruit().get(i);
            // Inflated with a null parent, so the row root's layout_ attributes are not applied.
            // addView below attaches the row with the LinearLayout's default parameters.
            View view = LayoutInflater.from(context).inflate(R.layout.item_recruit_job_list_layout,null);
            // The icon path is appended to BASE_IMAGE_URL. The default portrait acts as the
            // placeholder, and corners are rounded with radius 3.
            ImageLoaderManager.with(context)
                    .load(UrlConstant.BASE_IMAGE_URL + recruit.getIcon())
                    .placeholder(R.mipmap.ic_user_portrait_default)
                    .roundedCorners(3)
                    .into((ImageView) view.findViewById(R.id.item_recruit_job_pic));
            ((TextView)view.findViewById(R.id.item_recruit_job_title)).setText(FormatUtils.valueOrNoData(recruit.getTitle()));

            // Seconds times 1000 gives milliseconds for getUpdateDesc. A missing or non-numeric
            // time shows the fixed fallback text instead.
            try {
                ((TextView)view.findViewById(R.id.item_recruit_job_update)).setText(DateUtils.getUpdateDesc(Long.parseLong(recruit.getUpdateTime()) * 1000));
            } catch (Exception e) {
                ((TextView)view.findViewById(R.id.item_recruit_job_update)).setText("数据暂无");
            }

            ((TextView)view.findViewById(R.id.item_recruit_job_dev)).setText("驾驶设备："+FormatUtils.valueOrNoData(recruit.getDeviceType()));
            ((TextView)view.findViewById(R.id.item_recruit_job_area)).setText(FormatUtils.valueOrNoData(recruit.getAreaName()));
            ((TextView)view.findViewById(R.id.item_recruit_job_price)).setText(FormatUtils.valueOrNoData(recruit.getPrice()));
            ((TextView)view.findViewById(R.id.item_recruit_job_time)).setText(recruit.getExperience());
            // Clicking the row toasts the entry's id, captured through the final local.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showToast(recruit.getId());
                }
            });
            recruitHolder.mLlAddItem.addView(view);
        }
    }

    /**
     * Uses the same rebuild pattern as addRecruitItems, with the sale item layout and the
     * CommonUtils helpers for image, text and price.
     */
    private void addSellItems(SellHolder holder1) {
        holder1.mLlAddItem.removeAllViews();
        for (int i = 0; i < listEntity.getSell().size(); i++) {
            final SearchSell sell = listEntity.getSell().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.twohand_sale_list_item, null);
            CommonUtils.loadImage(sell.getIcon(), (ImageView) view.findViewById(R.id.machine_img), context);
            ((TextView) view.findViewById(R.id.tv_machine)).setText(CommonUtils.formatText(sell.getTitle()));
            ((TextView) view.findViewById(R.id.tv_address)).setText(CommonUtils.formatText(sell.getAreaName()));
            ((TextView) view.findViewById(R.id.tv_price)).setText(CommonUtils.formatPrice(sell.getPrice()));
            // A bad update time is only printed, and tv_time keeps the text from the freshly
            // inflated layout.
            try {
                long updateTime =Long.parseLong(sell.getUpdateTime());
                ((TextView) view.findViewById(R.id.tv_time)).setText(DateUtils.getUpdateDesc(updateTime * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showToast(sell.getId());
                }
            });
            holder1.mLlAddItem.addView(view);
        }
    }

    /**
     * Uses the same rebuild pattern with the lease layout, and adds a price unit read from
     * AmountFormatter's static unitNames list.
     */
    private void addLeaseItems(LeaseHolder holder1) {
        holder1.mLlAddItem.removeAllViews();
        for (int i = 0; i < listEntity.getLease().size(); i++) {

            final SearchLease lease = listEntity.getLease().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.lease_item_layout,null);
            // unitNames is a shared static list. It is cleared before getUnitNames, read at index
            // 0 below and cleared again afterwards, so each row reads the entry that call left for
            // its own lease type, and nothing carries over to the next row or to other users of
            // the list.
            AmountFormatter.unitNames.clear();
            AmountFormatter.getUnitNames(lease.getLeaseType());

            // With no icon, the image view keeps what the layout defines.
            if (lease.getIcon()!=null){
                CommonUtils.loadImage(lease.getIcon(), (ImageView) view.findViewById(R.id.machine_img), context);
            }
            ((TextView)view.findViewById(R.id.machine_type)).setText(lease.getTitle());
            ((TextView)view.findViewById(R.id.machine_info)).setText(lease.getAreaName());
            // When the price equals the special text compared here, it is shown as-is with an
            // empty unit. Otherwise the first comma-separated part of leaseValue is shown with the
            // first unit name; for example, "300,1800" shows 300.
            if (lease.getPrice().equals("面议")){
                ((TextView) view.findViewById(R.id.tv_price)).setText(lease.getPrice());
                ((TextView)view.findViewById(R.id.tv_leaseType)).setText("");
            }else {
                ((TextView) view.findViewById(R.id.tv_price)).setText(lease.getLeaseValue().split(",")[0]);
                ((TextView)view.findViewById(R.id.tv_leaseType)).setText(AmountFormatter.unitNames.get(0));
            }
            AmountFormatter.unitNames.clear();

            // The update time in seconds is converted to milliseconds; a failure is only printed.
            try {
                ((TextView)view.findViewById(R.id.lease_updateTime)).setText(DateUtils.getUpdateDesc(Long.parseLong(lease.getUpdateTime()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showToast(lease.getId());
                }
            });
            holder1.mLlAddItem.addView(view);
        }
    }

    /**
     * Builds the same rows as addRecruitItems, from SearchApply entries, with the same job layout,
     * image settings and fallback text.
     */
    private void addApplyItems(ApplyHolder holder1) {
        holder1.mLlAddItem.removeAllViews();
        for (int i = 0; i < listEntity.getApply().size(); i++) {
            final SearchApply apply = listEntity.getApply().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_recruit_job_list_layout,null);
            ImageLoaderManager.with(context)
                    .load(UrlConstant.BASE_IMAGE_URL + apply.getIcon())
                    .placeholder(R.mipmap.ic_user_portrait_default)
                    .roundedCorners(3)
                    .into((ImageView) view.findViewById(R.id.item_recruit_job_pic));
            ((TextView)view.findViewById(R.id.item_recruit_job_title)).setText(FormatUtils.valueOrNoData(apply.getTitle()));

            // A missing or non-numeric update time shows the fixed fallback text.
            try {
                ((TextView)view.findViewById(R.id.item_recruit_job_update)).setText(DateUtils.getUpdateDesc(Long.parseLong(apply.getUpdateTime()) * 1000));
            } catch (Exception e) {
                ((TextView)view.findViewById(R.id.item_recruit_job_update)).setText("数据暂无");
            }
            ((TextView)view.findViewById(R.id.item_recruit_job_dev)).setText("驾驶设备："+FormatUtils.valueOrNoData(apply.getDeviceType()));
            ((TextView)view.findViewById(R.id.item_recruit_job_area)).setText(FormatUtils.valueOrNoData(apply.getAreaName()));
            ((TextView)view.findViewById(R.id.item_recruit_job_price)).setText(FormatUtils.valueOrNoData(apply.getPrice()));
            ((TextView)view.findViewById(R.id.item_recruit_job_time)).setText(apply.getExperience());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showToast(apply.getId());
                }
            });
            holder1.mLlAddItem.addView(view);
        }
    }

    /**
     * Uses the same rebuild pattern with the buy layout. Title, area and price are set exactly as
     * given, with no formatting helper.
     */
    private void addBuyItems(BuyHolder holder1) {
        holder1.mLlAddItem.removeAllViews();
        for (int i = 0; i < listEntity.getBuy().size(); i++) {
            final SearchBuy buy = listEntity.getBuy().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.twohand_buy_list_item, null);
            ((TextView) view.findViewById(R.id.tv_name)).setText(buy.getTitle());
            ((TextView) view.findViewById(R.id.tv_address)).setText(buy.getAreaName());
            // The update time in seconds becomes milliseconds. A parse failure is printed and
            // tv_time keeps its layout text.
            try {
                ((TextView) view.findViewById(R.id.tv_time)).setText(DateUtils.getUpdateDesc(Long.parseLong(buy.getUpdateTime()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((TextView) view.findViewById(R.id.tv_price)).setText(buy.getPrice());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showToast(buy.getId());
                }
            });
            holder1.mLlAddItem.addView(view);
        }
    }

    /**
     * One card per type key, however many entries that type has.
     */
    @Override
    public int getItemCount() {
        return typeList.size();
    }

    /**
     * Turns the key at position into an ITEM_TYPE ordinal; for example, typeList ["recruit",
     * "lease"] gives 1 at position 0 and 3 at position 1. An unknown key returns 0, the WANTED
     * ordinal, so it is bound as a wanted card.
     */
    @Override
    public int getItemViewType(int position) {
        currentType = typeList.get(position);
        switch (currentType) {
            case "wanted":

                return ITEM_TYPE.WANTED.ordinal();
            case "recruit":
                return ITEM_TYPE.RECRUIT.ordinal();
            case "sell":
                return ITEM_TYPE.SELL.ordinal();
            case "lease":
                return ITEM_TYPE.LEASE.ordinal();
            case "apply":
                return ITEM_TYPE.APPLY.ordinal();
            case "buy":
                return ITEM_TYPE.BUY.ordinal();
            default:
                return 0;
        }
    }

    /**
     * Holder for the wanted card. It has two slot views, wanted1 and wanted2, each with its own
     * copy of the entry fields, and all of them are found once in the constructor instead of
     * through ButterKnife.
     */
    public class WantedHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        TextView moreButton;


        View wantedView1;
        View wantedView2;
        TextView urgency1;
        TextView urgency2;
        TextView num1;
        TextView num2;
        TextView name1;
        TextView name2;
        TextView inTime1;
        TextView inTime2;
        TextView relTime1;
        TextView relTime2;
        TextView location1;
        TextView location2;
        TextView workTime1;
        TextView workTime2;


        WantedHolder(View itemView) {
            super(itemView);
            // The heading and more button use the same ids as the shared card layout, so bind code
            // for both layouts sets them the same way.
            titleView= itemView.findViewById(R.id.tv_title);
            moreButton=itemView.findViewById(R.id.btn_more);
            wantedView1=itemView.findViewById(R.id.wanted1);
            wantedView2=itemView.findViewById(R.id.wanted2);
             // Both slots use the same child ids, so each lookup starts from its slot container.
             // itemView.findViewById(R.id.tv_urgency) alone would return only one view for both
             // slots.
             urgency1 = itemView.findViewById(R.id.wanted1).findViewById(R.id.tv_urgency);
             urgency2 = itemView.findViewById(R.id.wanted2).findViewById(R.id.tv_urgency);
             num1 = itemView.findViewById(R.id.wanted1).findViewById(R.id.tv_num);
             num2 = itemView.findViewById(R.id.wanted2).findViewById(R.id.tv_num);
             name1 = itemView.findViewById(R.id.wanted1).findViewById(R.id.equ_name);
             name2 = itemView.findViewById(R.id.wanted2).findViewById(R.id.equ_name);
             inTime1 = itemView.findViewById(R.id.wanted1).findViewById(R.id.tv_in_time);
             inTime2 = itemView.findViewById(R.id.wanted2).findViewById(R.id.tv_in_time);
             relTime1 = itemView.findViewById(R.id.wanted1).findViewById(R.id.rel_time);
             relTime2 = itemView.findViewById(R.id.wanted2).findViewById(R.id.rel_time);

             location1 = itemView.findViewById(R.id.wanted1).findViewById(R.id.tv_location);
             location2 = itemView.findViewById(R.id.wanted2).findViewById(R.id.tv_location);
             workTime1 = itemView.findViewById(R.id.wanted1).findViewById(R.id.work_time);
             workTime2 = itemView.findViewById(R.id.wanted2).findViewById(R.id.work_time);


        }
    }

    /**
     * Holder for recruit cards. ButterKnife.bind fills these package-visible fields through
     * SearchListAdapter$RecruitHolder_ViewBinding, and each id must exist in the inflated card
     * layout.
     */
    public static class RecruitHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.btn_more)
        TextView mBtnMore;
        @BindView(R.id.ll_add_item)
        LinearLayout mLlAddItem;

        RecruitHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for sell cards, with the same three bindings filled through SellHolder's binding
     * class.
     */
    public static class SellHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.btn_more)
        TextView mBtnMore;
        @BindView(R.id.ll_add_item)
        LinearLayout mLlAddItem;

        SellHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for lease cards, with the same three bindings filled through LeaseHolder's binding
     * class.
     */
    public static class LeaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.btn_more)
        TextView mBtnMore;
        @BindView(R.id.ll_add_item)
        LinearLayout mLlAddItem;

        LeaseHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for apply cards, with the same three bindings filled through ApplyHolder's binding
     * class.
     */
    public static class ApplyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.btn_more)
        TextView mBtnMore;
        @BindView(R.id.ll_add_item)
        LinearLayout mLlAddItem;

        ApplyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for buy cards, with the same three bindings filled through BuyHolder's binding class.
     */
    public static class BuyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.btn_more)
        TextView mBtnMore;
        @BindView(R.id.ll_add_item)
        LinearLayout mLlAddItem;

        BuyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
