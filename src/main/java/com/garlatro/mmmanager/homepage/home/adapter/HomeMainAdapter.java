/*
 * Drives a home page list that mixes section rows and data rows in one list of plain objects.
 * ItemViewType maps each item to an integer view type, ViewHolderget builds the matching holder
 * and layout for that type, and convert lets the holder bind the item itself. The type constants
 * are the link between the two switches, so a new row kind needs a constant, a branch in
 * ItemViewType and a case in ViewHolderget.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.garlatro.library.adapter.CommonAdapter;
import com.garlatro.library.adapter.ViewHolder;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.model.response.HomeLeaseResponse;
import com.garlatro.mmmanager.view.itemview.HomeBorrowModel;

public class HomeMainAdapter extends CommonAdapter<Object> {
    public HomeMainAdapter(Context context) {
        super(context);
    }
    /**
     * HomeMainHolderType marker objects select the section rows with these ids, while data rows
     * are selected by the item's class.
     */
    public static final int SQUARE_HOLDER = 0;
    public static final int BANNER_HOLDER = 1;
    public static final int BORROW_HOLDER = 2;/**租聘 */
    public static final int RECRUIT_LIST_ITEM = 3;//招聘列表item

    public static final int BORROW_TOP=4;

    public static final int RECRUIT_TOP=5;//招聘顶栏

    public static final int LEASE_TOP=6;//租赁顶栏

    public static final int LEASE_HOLDER=7;//租赁列表item

    @Override
    public int ItemViewType(int position) {
        // Type 0 is also SQUARE_HOLDER, so any enum constant without a case below, or an object of
        // any other class, is drawn with the square holder.
        int type = 0;
        Object obj = mDatas.get(position);
        if (obj instanceof HomeMainHolderType) {
            switch ((HomeMainHolderType)obj){
                case SQUARE_HOLDER:
                    type = SQUARE_HOLDER;
                    break;

                case BANNER_HOLDER:
                    type = BANNER_HOLDER;
                    break;

                case BORROW_TOP:
                    type = BORROW_TOP;
                    break;

                case RECRUIT_TOP:
                    type=RECRUIT_TOP;
                    break;

                case LEASE_TOP:
                    type=LEASE_TOP;
                    break;
            }
        }else if (obj instanceof HomeBorrowModel){
            type = BORROW_HOLDER;
        }else if (obj instanceof Recruit){
            type = RECRUIT_LIST_ITEM;
        }else if(obj instanceof HomeLeaseResponse.LeaseListBean){
            type=LEASE_HOLDER;
        }

        return type;
    }

    @Override
    public void convert(ViewHolder holder, Object obj, int position) {
        // The holder built for this item's type is a typed subclass, so the item's class must
        // match what that holder expects; for example a Recruit at any position gets type 3 and is
        // bound by HomeMainRecruitHolder.
        holder.convert(holder,obj,position);
    }

    @Override
    public ViewHolder ViewHolderget(ViewGroup parent, int viewType) {
        // Each value 0 to 7 that ItemViewType returns has a case here, so holder is only null for
        // a type that comes from elsewhere.
        ViewHolder holder = null;
        switch (viewType){
            case SQUARE_HOLDER:
                holder = HomeMainSquareHolder.get(mContext,parent, R.layout.fragment_home_main_square_item);
                break;

            case BANNER_HOLDER:
                holder = HomeMainBannerHolder.get(mContext,parent,R.layout.fragment_home_main_banner_item);
                break;

            case BORROW_HOLDER:
                holder = HomeMainBorrowHolder.get(mContext,parent,R.layout.itemview_home_borrow);
                break;

            case RECRUIT_LIST_ITEM:
                holder = HomeMainRecruitHolder.get(mContext,parent,R.layout.item_recruit_list_layout);
                break;

            case BORROW_TOP:
                holder = HomeMainBorrowTopHolder.get(mContext,parent,R.layout.fragment_home_main_borrow_top_item);
                break;

            case RECRUIT_TOP:
                holder=HomeMainRecruitTopHolder.get(mContext,parent,R.layout.fragment_home_main_recruit_top_item);
                break;
            case LEASE_TOP:
                // The lease header reuses the borrow header layout but with its own holder class.
                holder=HomeMainLeaseTopHolder.get(mContext,parent,R.layout.fragment_home_main_borrow_top_item);
                break;
            case LEASE_HOLDER:
                holder= HomeMainLeaseHolder.get(mContext,parent,R.layout.fragment_home_main_lease_item);
                break;
        }

        return holder;
    }
}
