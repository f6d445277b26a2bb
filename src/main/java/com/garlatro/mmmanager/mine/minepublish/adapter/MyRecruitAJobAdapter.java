/*
 * Fills each row of a list of Recruit entries with an icon, nickname, title, relative update time,
 * device, area, price and experience, plus four action buttons. bindItem writes every field on
 * every call, so a recycled row keeps nothing from its previous item. It also stores the row
 * position as a tag on each button. ButterKnife wires the buttons to
 * RecruitAJobViewHolder.onClick, which reads that tag back and passes the position to
 * OnRecruitActionListener. An isOff of "0" switches the row to its offline look.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.util.DateCompareUtil;
import com.garlatro.mmmanager.util.DateUtils;

public class MyRecruitAJobAdapter extends RecyclerListAdapter<Recruit> {

  /**
   * Package-private so the inner holder can reach it; when it is null, onClick ignores every tap.
   */
  OnRecruitActionListener listener;

  public MyRecruitAJobAdapter(Context context, OnRecruitActionListener listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  public void bindItem(ItemViewHolder itemHolder, Recruit item, int position) {
    // The cast holds because createDataHolder builds a RecruitAJobViewHolder for each data row.
    RecruitAJobViewHolder holder = (RecruitAJobViewHolder) itemHolder;

    String icon = item.getIcon();
    ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + icon).placeholder(R.mipmap.ic_user_portrait_default).transform(3).into(holder.mItemRecruitJobPic);
    // An empty nickname clears whatever text the recycled row showed before.
    if (!TextUtils.isEmpty(item.getNickname()))
      ((TextView) itemHolder.findView(R.id.tv_name)).setText(item.getNickname());
    else
      holder.mTvName.setText("");
    holder. mItemRecruitJobTitle. setText(FormatUtils.valueOrNoData(item.getTitle()));
    try {
      // updateTime is read as Unix seconds and scaled to milliseconds, so "1600" becomes 1600000.
      // A null or non-numeric value makes parseLong throw, which lands in the catch.
      holder. mItemRecruitJobUpdate. setText(DateUtils.getRelativeTime(Long.parseLong(item.getUpdateTime()) * 1000, "yyyy-MM-dd"));
    } catch (Exception e) {
      // The catch also covers any exception thrown inside getRelativeTime, so both parse and
      // format failures show this text.
      holder. mItemRecruitJobUpdate. setText("数据暂无");
    }
    holder. mItemRecruitJobDev. setText("驾驶设备：" + FormatUtils.valueOrNoData(item.getDeviceType()));
    holder. mItemRecruitJobArea. setText(FormatUtils.valueOrNoData(item.getAreaName()));
    holder.  mItemRecruitJobPrice. setText(FormatUtils.valueOrNoData(item.getPrice()));
    holder.  mItemRecruitJobTime. setText(FormatUtils.valueOrNoData(item.getExperience()));

    String isOff = item.getIsOff();
    // Only the exact string "0" takes the offline branch; "1", any other value and null all take
    // the else branch.
    if ("0".equals(isOff)){
      holder.mItemMyRecruitJobImgOffline.setVisibility(View.VISIBLE);
      // INVISIBLE rather than GONE keeps the button's space, so the other buttons stay in place.
      holder. mBtnRefresh. setVisibility(View.INVISIBLE);
      holder. mBtnDownUp. setText("上线");
      Drawable drawable= context.getResources().getDrawable(R.mipmap.ic_detail_up);
      holder. mBtnDownUp. setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }else{
      // Every view changed in the offline branch is set again here, because a recycled row may
      // come from an offline item.
      holder.mItemMyRecruitJobImgOffline.setVisibility(View.GONE);
      holder. mBtnDownUp. setText("下线");
      Drawable drawable= context.getResources().getDrawable(R.mipmap.ic_detail_down);
      holder. mBtnDownUp. setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
      // Must be made visible again, because the offline branch may have hidden it on a recycled
      // view.
      holder. mBtnRefresh. setVisibility(View.VISIBLE);
      // Null times are replaced with "0" before the call. When isDifferentDay returns false the
      // refresh text is drawn grey (#999999); otherwise it is dark (#333333).
      boolean different = DateCompareUtil.isDifferentDay(item.getUpdateTime() == null ? "0" : item.getUpdateTime(), item.getCreateTime() == null ? "0" : item.getCreateTime());
      if (!different){
        holder.mBtnRefresh.setTextColor(Color.parseColor("#999999"));
      }else {
        holder.mBtnRefresh.setTextColor(Color.parseColor("#333333"));
      }
    }

    // Tags hold the position at bind time, boxed as Integer; onClick unboxes it to pick the row.
    holder. mBtnRefresh. setTag(position);
    holder. mBtnDownUp. setTag(position);
    holder. mBtnShare. setTag(position);
    holder. mBtnMore. setTag(position);
  }

  @Override
  public int getDataItemType(int position) {
    // One view type for every position, so every row comes from createDataHolder with the same
    // layout.
    return 0;
  }

  @Override
  public ItemViewHolder createDataHolder(ViewGroup parent, int layout) {
    // attachToRoot is false because the list attaches the row itself; parent is passed only so the
    // layout params resolve.
    return new RecruitAJobViewHolder(context, LayoutInflater.from(context).inflate(R.layout.my_recruit_list_item, parent, false), parent);
  }

  /**
   * A non-static inner class, so onClick can read the adapter's listener field.
   */
  class RecruitAJobViewHolder extends ItemViewHolder {

    @BindView(R.id.item_recruit_job_pic)
    ImageView mItemRecruitJobPic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.item_recruit_job_update)
    TextView mItemRecruitJobUpdate;
    @BindView(R.id.item_recruit_job_title)
    TextView mItemRecruitJobTitle;
    @BindView(R.id.item_recruit_job_dev)
    TextView mItemRecruitJobDev;
    @BindView(R.id.item_recruit_job_area)
    TextView mItemRecruitJobArea;
    @BindView(R.id.item_recruit_job_time)
    TextView mItemRecruitJobTime;
    @BindView(R.id.item_recruit_job_price)
    TextView mItemRecruitJobPrice;
    @BindView(R.id.btn_refresh)
    TextView mBtnRefresh;
    @BindView(R.id.btn_down_up)
    TextView mBtnDownUp;
    @BindView(R.id.btn_share)
    TextView mBtnShare;
    @BindView(R.id.btn_more)
    TextView mBtnMore;
    @BindView(R.id.item_my_recruit_job_img_offline)
    ImageView mItemMyRecruitJobImgOffline;

    public RecruitAJobViewHolder(Context context, View itemView, ViewGroup parent) {
      super(context, itemView, parent);
      // Fills the @BindView fields and attaches the click listeners that call onClick.
      ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.btn_refresh, R.id.btn_down_up, R.id.btn_share, R.id.btn_more})
    public void onClick(View v) {
      if (listener == null) return;
      // Reads the position stored by bindItem; this relies on bindItem having tagged the button
      // first.
      int i = (int) (v.getTag());
      // Each of the four button ids maps to one callback; any other id does nothing.
      switch (v.getId()) {
        case (R.id.btn_refresh):
          listener.onRefreshClick(i);
          break;
        case (R.id.btn_down_up):
          listener.onDownUpClick(i);
          break;
        case (R.id.btn_share):
          listener.onShareClick(i);
          break;
        case (R.id.btn_more):
          listener.onMoreClick(i);
          break;
      }
    }
  }

  /**
   * Callbacks receive only the row position, so the host must look the Recruit up in its own copy
   * of the data.
   */
  public interface OnRecruitActionListener {
    void onRefreshClick(int position);

    void onDownUpClick(int position);

    void onShareClick(int position);

    void onMoreClick(int position);
  }
}
