/*
 * Fills each row of the user's own sale listings (ReleaseSellCarInfo) with an image, title, area,
 * formatted price and relative update time. It then chooses the labels, icons and click handlers
 * of the row's buttons from two inputs: the item's isOff flag and the adapter-wide mode. Each
 * button click calls OnSellCarActionListener with the listing id and the bind-time position.
 * bindItem reads mode on every bind, so a setMode call affects only rows bound after it. Click
 * handlers are replaced on every bind and capture that row's info and position.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfo;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.ToastUtil;
import common.CommonUtils;

public class MySellCarAdapter extends RecyclerListAdapter<ReleaseSellCarInfo> {
  /**
   * Called without a null check in every handler, so it must be non-null before any button is
   * tapped.
   */
  private OnSellCarActionListener listener;
  private LayoutInflater inflater;
  /**
   * Stays 0 until setMode is called, so by default the button group is hidden and the offline
   * marker stays gone.
   */
  private int mode;

  public MySellCarAdapter(Context context, OnSellCarActionListener onSellCarActionListener) {
    super(context);
    listener = onSellCarActionListener;
    inflater = LayoutInflater.from(context);
  }

  /**
   * 1 shows the button group, and 0 or 2 hide the offline marker.
   */
  public void setMode(int mode) {
    this.mode = mode;
  }

  @Override
  public int getDataItemType(int location) {
    return 0;
  }

  @Override
  public ItemViewHolder createDataHolder(ViewGroup parent, int layoutInt) {
    View view = inflater.inflate(R.layout.my_sell_car_list_item, parent, false);
    return new Holder(context, view, parent);
  }

  @Override
  public void bindItem(ItemViewHolder itemHolder, final ReleaseSellCarInfo info, final int position) {
    // holder, info and position are final so the anonymous click handlers below can capture them.
    final Holder holder = (Holder) itemHolder;

    // Only mode 1 shows the button group; every other value, including the default 0, hides it.
    if (mode == 1) {
      holder.ll_sell_car_btn_group.setVisibility(View.VISIBLE);
    } else {
      holder.ll_sell_car_btn_group.setVisibility(View.GONE);
    }

    CommonUtils.loadImage(info.getIcon(), holder.mMachineImg,context);

    holder.mTvMachine.setText(CommonUtils.displayText(info.getTitle()));
    holder.mTvAddress.setText(CommonUtils.displayText(info.getAreaName()));
    // A price of "0.00" or "面议" shows "面议". Any other value is parsed as a float, and one that
    // does not parse is shown as given; for example "12.5" displays as "12.50万".
    if (TextUtils.equals(info.getPrice(), "0.00") || TextUtils.equals(info.getPrice(), "面议")) {
      holder.mTvPrice.setText("面议");
    } else {
      try {
        holder.mTvPrice.setText(FormatUtils.formatTwoDecimals(Float.parseFloat(info.getPrice())) + "万");
      } catch (Exception e) {
        holder.mTvPrice.setText(CommonUtils.displayText(info.getPrice()));
      }
    }
    // A bad updateTime is logged and mTvTime is cleared, so it never keeps a recycled row's text.
    try {
      // updateTime is read as Unix seconds and scaled to milliseconds, so "1600" becomes 1600000.
      holder.mTvTime.setText(DateUtils.getRelativeTime(Long.parseLong(info.getUpdateTime()) * 1000, "yyyy-MM-dd"));
    } catch (Exception e) {
      e.printStackTrace();
      holder.mTvTime.setText("");
    }

    // The two top-level branches match except for mIvDown on offline items: it is shown here and
    // kept gone for modes 0 and 2.
    if (mode != 0 && mode != 2) {
      //上下架 ： 1=上架；0=下架
      if (info.getIsOff().equals("1")) {//1说明是上架的状态
        holder.mBtnRefresh.setText("刷新");
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_detail_refresh);
        holder.mBtnRefresh.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        //如果从没刷新过，需要根据createTime判断
        if (info.getCreateTime().equals(info.getUpdateTime())) {
          // Equal create and update times mean the listing has never been refreshed, so the button
          // stays dark and refresh is allowed.
          holder.mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else if (DateUtils.formatUnixSeconds(info.getUpdateTime()).equals(DateUtils.formatUnixSeconds(System.currentTimeMillis() / 1000 + ""))
            && holder.mBtnRefresh.getText().equals("刷新")) {
          holder.mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
          holder.mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.mIvDown.setVisibility(View.GONE);
        // The click repeats the same decision with the clock at tap time. A row bound yesterday
        // therefore allows a refresh today without being bound again.
        holder.mBtnRefresh.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            //1、先判断是否是从没刷新过的
            if (info.getCreateTime().equals(info.getUpdateTime())) {
              listener.refreshCar(info.getId(), position);
            } else if (DateUtils.formatUnixSeconds(info.getUpdateTime()).equals(DateUtils.formatUnixSeconds(System.currentTimeMillis() / 1000 + ""))) {
              // A second refresh on the same day only shows a toast; the listener is not called.
              ToastUtil.showToast("每天只能刷新一次哦，明天再刷新吧！");
            } else {//刷新过,并上次刷新的时间与本次相比不是当天,则可以刷新
              listener.refreshCar(info.getId(), position);
            }
          }
        });
        holder.mBtnMore.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The second argument is 1 from the listed branch and 0 from the offline branch, so
            // showMore learns the shelf state.
            listener.showMore(info.getId(), 1, position ,info.getDeviceId());
          }
        });

      } else if (info.getIsOff().equals("0")) { //0说明是下架的状态
        // For an offline item the refresh button is turned into "上架", and its click calls
        // putOnShelf instead of refreshCar.
        holder.mIvDown.setVisibility(View.VISIBLE);
        holder.mBtnRefresh.setText("上架");
        // The colour is set explicitly because a recycled view may still carry the grey from a
        // listed item.
        holder.mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_333333));
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_detail_up);
        holder.mBtnRefresh.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        holder.mBtnRefresh.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.putOnShelf(info.getId(), position);
          }
        });

        holder.mBtnMore.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.showMore(info.getId(), 0, position,info.getDeviceId());
          }
        });
      }

    } else {
      // Same listed-item handling as the branch above.
      if (info.getIsOff().equals("1")) {//1说明是上架的状态
        holder.mBtnRefresh.setText("刷新");
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_detail_refresh);
        holder.mBtnRefresh.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        //如果从没刷新过，需要根据createTime判断
        if (info.getCreateTime().equals(info.getUpdateTime())) {
          holder.mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_333333));
        } else if (DateUtils.formatUnixSeconds(info.getUpdateTime()).equals(DateUtils.formatUnixSeconds(System.currentTimeMillis() / 1000 + ""))
            && holder.mBtnRefresh.getText().equals("刷新")) {
          holder.mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
          holder.mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.mIvDown.setVisibility(View.GONE);
        holder.mBtnRefresh.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            //1、先判断是否是从没刷新过的
            if (info.getCreateTime().equals(info.getUpdateTime())) {
              listener.refreshCar(info.getId(), position);
            } else if (DateUtils.formatUnixSeconds(info.getUpdateTime()).equals(DateUtils.formatUnixSeconds(System.currentTimeMillis() / 1000 + ""))) {
              ToastUtil.showToast("每天只能刷新一次哦，明天再刷新吧！");
            } else {//刷新过,并上次刷新的时间与本次相比不是当天,则可以刷新
              listener.refreshCar(info.getId(), position);
            }
          }
        });

        holder.mBtnMore.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.showMore(info.getId(), 1, position ,info.getDeviceId());
          }
        });

      } else if (info.getIsOff().equals("0")) { //0说明是下架的状态
        // In modes 0 and 2 the offline marker stays gone even for offline items.
        holder.mIvDown.setVisibility(View.GONE);
        holder.mBtnRefresh.setText("上架");
        holder.mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_333333));
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_detail_up);
        holder.mBtnRefresh.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        holder.mBtnRefresh.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.putOnShelf(info.getId(), position);
          }
        });

        holder.mBtnMore.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.showMore(info.getId(), 0, position ,info.getDeviceId());
          }
        });
      }
    }

    // The adjust-price and share handlers are attached whatever the mode and isOff. adjustPrice
    // receives the raw price string, not the formatted "万" text.
    holder.mBtnAdjustPrice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.adjustPrice(info.getId(), info.getPrice(), position);
      }
    });

    holder.mBtnShares.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.share(info.getId(), position);
      }
    });
  }

  /**
   * Every callback carries the listing id and the position the row had when it was bound.
   */
  public interface OnSellCarActionListener {
    void refreshCar(String id, int position);

    /**
     * Here mode is the 1/0 shelf state chosen in bindItem, not the adapter's mode field.
     */
    void showMore(String id, int mode, int position,String deviceId);

    void adjustPrice(String id, String price, int position);

    void share(String id, int position);

    void putOnShelf(String id, int position);
  }

  public class Holder extends ItemViewHolder {
    @BindView(R.id.machine_img)
    ImageView mMachineImg;
    @BindView(R.id.tv_machine)
    TextView mTvMachine;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_sell_car_btn_group)
    LinearLayout ll_sell_car_btn_group;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.btn_refresh)
    TextView mBtnRefresh;
    @BindView(R.id.btn_adjust_price)
    TextView mBtnAdjustPrice;
    @BindView(R.id.btn_shares)
    TextView mBtnShares;
    @BindView(R.id.btn_more)
    TextView mBtnMore;

    public Holder(Context context, View itemView, ViewGroup parent) {
      super(context, itemView, parent);
      // Fills the @BindView fields; no listeners are attached here, since bindItem sets them.
      ButterKnife.bind(this, itemView);
    }
  }
}
