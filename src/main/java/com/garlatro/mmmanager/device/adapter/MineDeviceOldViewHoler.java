/*
 * Fills one device row with an image, a name and an audit badge, and turns the lease and sell
 * values into styled buttons. Button clicks, and clicks on the reedit area, are passed with the
 * device id to the adapter's listener. The static create inflates the row and binds the view
 * fields through ButterKnife before any bindData call. bindActions restyles the buttons on each
 * bind, since a recycled row keeps the look of its previous item.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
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

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.entity.DeviceItemEntity;
import com.ruffian.library.widget.RTextView;

public class MineDeviceOldViewHoler extends ItemViewHolder<DeviceItemEntity> {

    @BindView(R.id.img_trunk_icon)
    ImageView mImgTrunkIcon;
    @BindView(R.id.tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.tv_status)
    RTextView mTvStatus;
    @BindView(R.id.btn_device_sell)
    TextView mBtnDeviceSell;
    @BindView(R.id.btn_device_lease)
    TextView mBtnDeviceLease;
    @BindView(R.id.btn_reedit)
    TextView mBtnReedit;
    @BindView(R.id.ll_reedit)
    LinearLayout mLlReedit;

    /**
     * Set once in the constructor; its getListener() is called only when a click happens.
     */
    private MineDeviceAdapter callback;

    public MineDeviceOldViewHoler(Context context, View itemView, ViewGroup parent, MineDeviceAdapter callback) {
        super(context, itemView, parent);
        this.callback = callback;
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId, MineDeviceAdapter callback) {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        MineDeviceOldViewHoler holder = new MineDeviceOldViewHoler(context, itemView, parent, callback);
        // The view fields stay null until this bind.
        ButterKnife.bind(holder, itemView);
        return holder;
    }

    @Override
    public void bindData(ItemViewHolder holder, final DeviceItemEntity dataModel, int position) {
        // The image URL is ALIYUN_IMAGE_URL with the cover path appended, with the default image
        // as placeholder and error fallback. The name joins car name, brand and device type with
        // no separator.
        super.bindData(holder, dataModel, position);
        //机械头图像
        ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + dataModel.getCover()).placeholder(R.mipmap.default_machine_img).error(R.mipmap.default_machine_img).into(mImgTrunkIcon);

        //机械头名称
        mTvCarName.setText(dataModel.getCarName() + dataModel.getBrandName() + dataModel.getDeviceType());

        // The click target is the whole reedit layout, and the click reports only the device id
        // through onDeviceRemoved.
        mLlReedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.getListener().onDeviceRemoved(dataModel.getId());
            }
        });

        //该车是否认证
        if (dataModel.getAudit().equals("1")) {
            // Only an audit value of exactly "1" gets this label and background; every other value
            // takes the else branch.
            mTvStatus.setText("已认证");
            mTvStatus.setBackground(context.getResources().getDrawable(R.drawable.mine_device_status_ture_bg));
        } else {
            mTvStatus.setText("未认证");
            mTvStatus.setBackground(context.getResources().getDrawable(R.drawable.mine_device_status_false_bg));
        }

        // Runs last, after the badge, so the button state always reflects the item currently
        // bound.
        bindActions(dataModel);

    }

    private void bindActions(final DeviceItemEntity entity) {
        // A null entity returns early and leaves both buttons as they were.
        if (entity == null) {
            return;
        }

        // An empty lease value shows the idle style and drops the listener, so a recycled row keeps
        // nothing from the previous device.
        if (!TextUtils.isEmpty(entity.getLease())) {
            // "0" gives the bordered grey idle style. Any other non-empty value, such as "1",
            // gives the filled green style with white text.
            if (entity.getLease().equals("0")) {
                mBtnDeviceLease.setBackgroundResource(R.drawable.shape_order_fix_btn_border);
                mBtnDeviceLease.setTextColor(context.getResources().getColor(R.color.color_666666));
                mBtnDeviceLease.setText("出租");
            } else {
                mBtnDeviceLease.setBackgroundResource(R.drawable.shape_btn_green_circle_bg);
                mBtnDeviceLease.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                mBtnDeviceLease.setText("出租中");
            }
            // The click passes the id, the lease value read from the entity at click time, and the
            // device type id, so the listener can tell which state the button was in.
            mBtnDeviceLease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.getListener().onDeviceOperated(entity.getId(), entity.getLease(), entity.getDeviceTypeId());
                }
            });
        } else {
            mBtnDeviceLease.setBackgroundResource(R.drawable.shape_order_fix_btn_border);
            mBtnDeviceLease.setTextColor(context.getResources().getColor(R.color.color_666666));
            mBtnDeviceLease.setText("出租");
            mBtnDeviceLease.setOnClickListener(null);
        }

        if (!TextUtils.isEmpty(entity.getSell())) {
            // Uses the same rule as lease: "0" gives the idle style, and any other non-empty value
            // gives the active style.
            if (entity.getSell().equals("0")) {
                mBtnDeviceSell.setBackgroundResource(R.drawable.shape_order_fix_btn_border);
                mBtnDeviceSell.setTextColor(context.getResources().getColor(R.color.color_666666));
                mBtnDeviceSell.setText("出售");
            } else {
                mBtnDeviceSell.setBackgroundResource(R.drawable.shape_btn_green_circle_bg);
                mBtnDeviceSell.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                mBtnDeviceSell.setText("出售中");
            }
        }

        // This listener is set for every non-null entity. It passes the id, the sell value read at
        // click time and the device type id through onDeviceRenewed.
        mBtnDeviceSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.getListener().onDeviceRenewed(entity.getId(), entity.getSell(), entity.getDeviceTypeId());
            }
        });
    }

}
