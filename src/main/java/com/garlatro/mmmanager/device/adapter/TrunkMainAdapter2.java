/*
 * Binds a list of equipment records to a RecyclerView of cards. Each card shows flag icons, an
 * approval icon, a remote image, a combined name, a frame number and action buttons, all driven by
 * string flags where "0" means off. One shared click listener serves every button and the menu
 * icon, and reads the bound record back from the clicked view's tag. The menu icon opens a popup
 * whose item labels a second listener matches to start a publish screen, and tapping the card
 * itself opens a detail screen. mContext is cast to Activity for the popup and the detail screen,
 * so it must be an Activity.
 */
package com.garlatro.mmmanager.device.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.util.UIUtil;
import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.activity.TrunkDetailActivity;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.mmmanager.publish.activity.FixPublishActivity;
import com.garlatro.mmmanager.publish.activity.MaintainPublishActivity;
import com.garlatro.mmmanager.publish.activity.RentPublishActivity;
import com.garlatro.mmmanager.usedcar.activity.SalePublishActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.popwindows.MenuEntity;
import com.garlatro.mmmanager.view.popwindows.PopwindowMenu;

import java.util.ArrayList;
import java.util.List;

public class TrunkMainAdapter2 extends RecyclerView.Adapter<TrunkMainAdapter2.Holder> {

    /**
     * Used to inflate rows, load images, read drawables and start screens, so every navigation
     * path runs through this one context.
     */
    Context mContext;

    /**
     * Indexed directly by adapter position; null until setData is called.
     */
    ArrayList<EquipmentResponse.Sub> data;

    /**
     * Returns the adapter's own list reference, so changes made through it alter what gets bound.
     */
    public ArrayList<EquipmentResponse.Sub> getData() {
        return data;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView; the caller must trigger a
     * refresh for new rows to appear.
     */
    public void setData(ArrayList<EquipmentResponse.Sub> data) {
        this.data = data;
    }

    public TrunkMainAdapter2(Context context) {
        this.mContext = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.trunk_main_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each flag below sets visibility in both branches because holders are recycled, so a row
        // would otherwise keep the icon state of the record it showed before.
        EquipmentResponse.Sub main = data.get(position);
        // 联
        if (main.getProtect().equals("0")) {
            // A flag equal to "0" hides the icon; any other value, including something like "2",
            // shows it.
            holder.img_lian.setVisibility(View.GONE);
        } else {
            holder.img_lian.setVisibility(View.VISIBLE);
        }
        // 保
        if (main.getInsurance().equals("0")) {
            holder.img_bao.setVisibility(View.GONE);
        } else {
            holder.img_bao.setVisibility(View.VISIBLE);
        }
        // 贷
        if (main.getLoan().equals("0")) {
            holder.img_dai.setVisibility(View.GONE);
        } else {
            holder.img_dai.setVisibility(View.VISIBLE);
        }
        // 认证
        if (main.getIs_true().equals("0")) {
            // "0" picks the unapproved drawable; any other value picks the approved one.
            holder.img_approve.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_device_unapprove));
        } else {
            holder.img_approve.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_device_approve));
        }
        // icon
        ImageLoader.with(mContext)
                .load(UrlConstant.ALIYUN_IMAGE_URL + main.getIcon())
                .placeholder(R.mipmap.default_machine_img)
                .error(R.mipmap.default_machine_img)
                .into(holder.img_icon);
        // name
        holder.tv_name.setText(main.getCname() + main.getBname() + main.getName());
        // frame_num
        holder.tv_frame_number.setText(main.getFrame_num());
        // btn状态
        setBtnStatus(holder, main);
        // btn事件
        holder.btn_repair.setOnClickListener(lis);
        // The record is stored as a tag on every clickable view at each bind, so the shared
        // listener acts on the record currently shown, not one from an earlier recycle.
        holder.btn_repair.setTag(main);

        holder.btn_maintain.setOnClickListener(lis);
        holder.btn_maintain.setTag(main);

        holder.btn_lease.setOnClickListener(lis);
        holder.btn_lease.setTag(main);

        holder.btn_sell.setOnClickListener(lis);
        holder.btn_sell.setTag(main);

        holder.img_menu.setOnClickListener(lis);
        holder.img_menu.setTag(main);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView draws nothing until setData supplies
        // data.
        return data == null ? 0 : data.size();
    }

    /**
     * 设置按钮显示状态
     *
     * @param holder
     * @param main
     */
    private void setBtnStatus(Holder holder, EquipmentResponse.Sub main) {
        // For a null record, or for a flag that is null or empty, the matching button keeps
        // whatever visibility or label the recycled holder already had.
        if (main != null) {
            if (!TextUtils.isEmpty(main.getRepair())) {
                if (main.getRepair().equals("0")) {
                    holder.btn_repair.setVisibility(View.GONE);
                } else {
                    holder.btn_repair.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(main.getMaintain())) {
                if (main.getMaintain().equals("0")) {
                    holder.btn_maintain.setVisibility(View.GONE);
                } else {
                    holder.btn_maintain.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(main.getLease())) {
                if (main.getLease().equals("0")) {
                    // Unlike the other buttons, the lease button is never hidden here; the flag
                    // picks only its label, and the click handler opens the rent screen only when
                    // the flag is "0".
                    holder.btn_lease.setText("出租");
                    holder.btn_lease.setVisibility(View.VISIBLE);
                } else {
                    holder.btn_lease.setText("出租中");
                    holder.btn_lease.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(main.getSell())) {
                if (main.getSell().equals("0")) {
                    holder.btn_sell.setVisibility(View.GONE);
                } else {
                    holder.btn_sell.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * btn事件lis
     */
    View.OnClickListener lis = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The record set by onBindViewHolder is recovered from the tag, and the view id
            // decides the action.
            EquipmentResponse.Sub equipment = (EquipmentResponse.Sub)v.getTag();
            switch (v.getId()) {
                // 维修
                case R.id.btn_device_repair:
                    // The repair, maintain and sell buttons only show a toast; they start no
                    // screen.
                    ToastUtil.showShort("跳到维修订单详情页");
                    break;
                // 保养
                case R.id.btn_device_maintain:
                    ToastUtil.showShort("跳到保养订单详情页");
                    break;
                // 出租
                case R.id.btn_device_lease:
                    if(equipment.getLease().equals("0")){
                        // Passes the record's id and the same concatenated name shown on the card,
                        // so the rent screen opens for this device.
                        Intent intent = new Intent(mContext, RentPublishActivity.class);
                        intent.putExtra("deviceId", equipment.getId());
                        intent.putExtra("deviceName", equipment.getCname() + equipment.getBname() + equipment.getName());
                        mContext.startActivity(intent);
                    }
                    break;
                // 出售
                case R.id.btn_device_sell:
                    ToastUtil.showShort("跳到发布出售详情页");
                    break;
                // 设备条目菜单
                case R.id.img_trunk_item_menu:
                    // A new popup is built on every tap and replaces the earlier reference in
                    // menu. Its four entries use the label constants that poplis switches on.
                    menu = new PopwindowMenu((Activity) mContext, poplis);
                    List<MenuEntity> list = new ArrayList<MenuEntity>();
                    list.add(new MenuEntity(maintain));
                    list.add(new MenuEntity(repair));
                    list.add(new MenuEntity(lease));
                    list.add(new MenuEntity(sell));
                    menu.setItem(list).setType(1).build();
                    menu.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_device_pop_background));
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    // Places the popup at the icon's left edge and raises it by its own height
                    // minus 25dp, so it sits above the icon and overlaps it. Example: icon top at
                    // 800px, menu height 300px, 25dp at density 2 is 50px, giving y = 550.
                    menu.showAtLocation(v, 0, location[0], location[1] - menu.getHeight() + UIUtil.dip2px(mContext,25));
                    break;
            }
        }
    };

    /**
     * Set only when the menu icon is tapped; it holds the last popup built.
     */
    PopwindowMenu menu;

    /**
     * These labels are both the menu entry texts and the switch case labels in poplis. Being final
     * with literal initialisers makes them constants that a case may use, so renaming one changes
     * both sides together.
     */
    private final String maintain = "保养";
    private final String repair = "维修";
    private final String lease = "出租";
    private final String sell = "出售";

    PopwindowMenu.ClickListener poplis = new PopwindowMenu.ClickListener() {

        @Override
        public void clickItem(String s) {
            // Matches the tapped entry by its label text; any other string does nothing. These
            // intents carry no device id, unlike the rent screen started from the lease button.
            switch (s) {
                case maintain:
                    Intent intent1 = new Intent(mContext, MaintainPublishActivity.class);
                    mContext.startActivity(intent1);
                    break;
                case repair:
                    Intent intent2 = new Intent(mContext,FixPublishActivity.class);
                    mContext.startActivity(intent2);
                    break;
                case lease:
                    Intent intent3 = new Intent(mContext, RentPublishActivity.class);
                    mContext.startActivity(intent3);
                    break;
                case sell:
                    Intent intent4 = new Intent(mContext,SalePublishActivity.class);
                    mContext.startActivity(intent4);
                    break;
            }
        }
    };

    /**
     * 内部Holder类
     */
    public class Holder extends RecyclerView.ViewHolder {

        LinearLayout ll_title;
        LinearLayout ll_body;
        ImageView img_menu;
        ImageView img_approve;
        ImageView img_lian;
        ImageView img_bao;
        ImageView img_dai;
        ImageView img_icon;
        TextView tv_name;
        TextView tv_frame_number;
        Button btn_repair;
        Button btn_maintain;
        Button btn_lease;
        Button btn_sell;

        public Holder(View itemView) {
            super(itemView);
            ll_title = (LinearLayout) itemView.findViewById(R.id.ll_title);
            ll_body = (LinearLayout) itemView.findViewById(R.id.ll_body);
            img_menu = (ImageView) itemView.findViewById(R.id.img_trunk_item_menu);
            img_approve = (ImageView) itemView.findViewById(R.id.img_trunk_approve);
            img_lian = (ImageView) itemView.findViewById(R.id.img_trunk_lian);
            img_bao = (ImageView) itemView.findViewById(R.id.img_trunk_bao);
            img_dai = (ImageView) itemView.findViewById(R.id.img_trunk_dai);
            img_icon = (ImageView) itemView.findViewById(R.id.img_trunk_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_car_name);
            tv_frame_number = (TextView) itemView.findViewById(R.id.tv_frame_num);
            btn_repair = (Button) itemView.findViewById(R.id.btn_device_repair);
            btn_maintain = (Button) itemView.findViewById(R.id.btn_device_maintain);
            btn_lease = (Button) itemView.findViewById(R.id.btn_device_lease);
            btn_sell = (Button) itemView.findViewById(R.id.btn_device_sell);
            // Tapping anywhere on the card outside the buttons opens the detail screen through
            // this listener.
            itemView.setOnClickListener(listener);
        }

        View.OnClickListener listener = new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                String machine_id = data.get(getPosition()-1).getId();
                // A record with a null id ignores the tap; otherwise its id is handed to the
                // detail screen.
                if (machine_id != null) {
                    TrunkDetailActivity.start((Activity) mContext, machine_id);
                }
            }
        };
    }
}
