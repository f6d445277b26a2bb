/*
 * Binds one account record row in a statistics list from an AccountRecordItemEntity: the category
 * icon and name, a ticket icon, a signed and colored amount, the device name and an arrears line,
 * plus click and delete actions. create inflates the layout, builds the holder with the listener
 * and binds the annotated views before any bindData call. Each bindData sets the visibility of
 * every optional part in both branches, so a reused row shows only the current record's parts.
 * Both clicks go through the listener.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordItemEntity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.util.AmountFormatter;

public class StatisticsItemHolder extends ItemViewHolder<AccountRecordItemEntity> {

    @BindView(R.id.content)
    LinearLayout mLlContent;
    @BindView(R.id.img_category)
    ImageView mImgCategory;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.img_ticket)
    ImageView mImgTicket;
    @BindView(R.id.tv_in_out)
    TextView mTvInOut;
    @BindView(R.id.tv_device)
    TextView mTvDevice;
    @BindView(R.id.tv_crop_failure)
    TextView mTvCropFailure;
    @BindView(R.id.rl_device_crop)
    RelativeLayout mRlDeviceCrop;
    @BindView(R.id.ll_crop_failure)
    LinearLayout mLlCropFailure;
    @BindView(R.id.btn_del)
    Button mBtnDel;

    public StatisticsItemHolder(Context context, View view, ViewGroup parent, AccountToolsAdapter2.OnAccountToolsListener listener) {
        super(context, view, parent);
        this.listener = listener;
    }

    /**
     * Read inside both click handlers with no null check, so rows need a non-null listener for
     * their clicks.
     */
    AccountToolsAdapter2.OnAccountToolsListener listener;

    @Override
    public void bindData(ItemViewHolder holder, AccountRecordItemEntity data, int position) {
        super.bindData(holder, data, position);
        // Empty icon or name falls back to the default image and an empty name.
        if (!TextUtils.isEmpty(data.getTypeIcon())) {
            ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + data.getTypeIcon()).
                    placeholder(R.mipmap.default_machine_img).error(R.mipmap.default_machine_img).into(mImgCategory);
        } else {
            mImgCategory.setImageResource(R.mipmap.default_machine_img);
        }
        if (!TextUtils.isEmpty(data.getTypeName())) {
            mTvCategory.setText(data.getTypeName());
        } else {
            mTvCategory.setText("");
        }
        // A ticket icon shows only for a non-empty image value other than 0.
        if (!TextUtils.isEmpty(data.getImage()) && !data.getImage().equals("0")) {
            mImgTicket.setVisibility(View.VISIBLE);
        } else {
            mImgTicket.setVisibility(View.GONE);
        }
        // The device and arrears container hides only when both the title and the arrears are
        // empty. Arrears of 0 keep it visible while the arrears line inside is hidden.
        if (TextUtils.isEmpty(data.getMachineTitle()) && TextUtils.isEmpty(data.getArrears())) {
            mRlDeviceCrop.setVisibility(View.GONE);
        } else {
            mRlDeviceCrop.setVisibility(View.VISIBLE);
        }
        // Type 1 gets a red minus sign before ¥, and every other type gets the primary color with
        // a plus sign.
        if (data.getType().equals("1")) {
            mTvInOut.setTextColor(Color.parseColor("#FF6A69"));
            // A null or non-numeric amount makes Double.valueOf throw, so the amount must be a
            // numeric string.
            mTvInOut.setText("-¥" + AmountFormatter.formatNumber(Double.valueOf(data.getAmount()), false));
        } else {
            mTvInOut.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            mTvInOut.setText("+¥" + AmountFormatter.formatNumber(Double.valueOf(data.getAmount()), false));
            mTvCropFailure.setTextColor(Color.parseColor("#F58823"));
        }
        if (!TextUtils.isEmpty(data.getMachineTitle())) {
            mTvDevice.setVisibility(View.VISIBLE);
            mTvDevice.setText(data.getMachineTitle());
        } else {
            mTvDevice.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getArrears()) && !data.getArrears().equals("0")) {
            mLlCropFailure.setVisibility(View.VISIBLE);
            mTvCropFailure.setText("¥" + AmountFormatter.formatNumber(Double.valueOf(data.getArrears()), false));
        } else {
            mLlCropFailure.setVisibility(View.GONE);
        }
        // data and position are captured at bind time, so a click reports the record and position
        // from this row's latest bind.
        mLlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecordClick(data);
            }
        });
        mBtnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete hands the listener the holder, the record id and the bind-time position;
                // if rows shift without a rebind, this position is out of date.
                listener.onItemAction(holder,data.getId(),position);
            }
        });
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutRes, AccountToolsAdapter2.OnAccountToolsListener listener) {
        View root = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        StatisticsItemHolder holder = new StatisticsItemHolder(context, root, parent, listener);
        ButterKnife.bind(holder, root);
        return holder;
    }
}
