/*
 * Fills one device row with an image, a composed name, an audit badge and up to three money rows,
 * then routes its two buttons to the adapter's listener. The static create inflates the row,
 * builds the holder and binds its view fields through ButterKnife, so the fields are only usable
 * after create returns. bindData runs each time the row shows an item and sets every view again,
 * because a recycled row keeps whatever the last item left behind.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.entity.DeviceItemEntity;
import com.ruffian.library.widget.RTextView;

public class MineDeviceNewViewHoler extends ItemViewHolder<DeviceItemEntity> {

    @BindView(R.id.img_trunk_icon)
    ImageView mImgTrunkIcon;
    @BindView(R.id.tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.tv_status)
    RTextView mTvStatus;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.rl_income)
    RelativeLayout mRlIncome;
    @BindView(R.id.tv_outlay)
    TextView mTvOutlay;
    @BindView(R.id.rl_outlay)
    RelativeLayout mRlOutlay;
    @BindView(R.id.tv_profit)
    TextView mTvProfit;
    @BindView(R.id.rl_profit)
    RelativeLayout mRlProfit;
    @BindView(R.id.btn_income)
    TextView mBtnIncome;
    @BindView(R.id.btn_outlay)
    TextView mBtnOutlay;

    /**
     * Adapter whose getListener() result receives every button click from this row.
     */
    private MineDeviceAdapter callback;

    public MineDeviceNewViewHoler(Context context, View itemView, ViewGroup parent, MineDeviceAdapter callback) {
        super(context, itemView, parent);
        this.callback = callback;
    }

    @Override
    public void bindData(ItemViewHolder holder, DeviceItemEntity dataModel, int position) {
        // The base bind runs first. The image URL is ALIYUN_IMAGE_URL with the cover path
        // appended, and the default machine image is used both while loading and on failure. The
        // name is car name, brand name and device type joined with no separator.
        super.bindData(holder, dataModel, position);
        //机械头图像
        ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + dataModel.getCover()).placeholder(R.mipmap.default_machine_img).error(R.mipmap.default_machine_img).into(mImgTrunkIcon);

        //机械头名称
        mTvCarName.setText(dataModel.getCarName() + dataModel.getBrandName() + dataModel.getDeviceType());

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

        //收入
        if (TextUtils.isEmpty(dataModel.getTotalIncome()) || dataModel.getTotalIncome().equals("0")) {
            // The row hides when the value is empty or exactly "0", and otherwise shows the raw
            // string as given. For example, "0" hides the row, while "0.00" stays visible and
            // shows "0.00".
            mRlIncome.setVisibility(View.GONE);
        } else {
            mRlIncome.setVisibility(View.VISIBLE);
            mTvIncome.setText(dataModel.getTotalIncome());
        }

        //支出
        if (TextUtils.isEmpty(dataModel.getTotalExpend()) || dataModel.getTotalExpend().equals("0")) {
            // The expense row uses the same empty-or-"0" rule as income.
            mRlOutlay.setVisibility(View.GONE);
        } else {
            mRlOutlay.setVisibility(View.VISIBLE);
            mTvOutlay.setText(dataModel.getTotalExpend());
        }

        //利润
        if (TextUtils.isEmpty(dataModel.getTotalProfit()) || dataModel.getTotalProfit().equals("0")) {
            // The profit row uses the same empty-or-"0" rule, so any mix of the three rows can be
            // visible.
            mRlProfit.setVisibility(View.GONE);
        } else {
            mRlProfit.setVisibility(View.VISIBLE);
            mTvProfit.setText(dataModel.getTotalProfit());
        }

        // Listeners are set again on every bind so that clicks report the item now shown, not one
        // from an earlier use of this recycled row.
        bindClickListeners(dataModel);
    }

    /**
     * A null entity returns before either listener is replaced, so the buttons keep the listeners
     * they already had.
     */
    private void bindClickListeners(final DeviceItemEntity entity) {
        if (entity == null) {
            return;
        }
        mBtnIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The income button reports the id and title through onDeviceSelected;
                // getListener() is read at click time, not at bind time.
                callback.getListener().onDeviceSelected(entity.getId(), entity.getTitle());
            }
        });

        mBtnOutlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outlay button reports the same id and title through onDeviceDeleted.
                callback.getListener().onDeviceDeleted(entity.getId(), entity.getTitle());
            }
        });
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId, MineDeviceAdapter callback) {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        MineDeviceNewViewHoler holder = new MineDeviceNewViewHoler(context, itemView, parent, callback);
        // The annotated view fields stay null until this bind, which is why bindData must only run
        // on holders made by create.
        ButterKnife.bind(holder, itemView);
        return holder;
    }

}
