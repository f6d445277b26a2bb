/*
 * Shows account records as rows with a category icon, receipt marker, signed amount, device name
 * and arrears, plus row-click and delete actions. createDataHolder inflates account_tools_item
 * into an AccountHolder. bindItem then fills it from an AccountRecordItemEntity. User taps are
 * forwarded to the AccountActionListener given at construction. Each bind sets both visibility
 * states explicitly, so a recycled holder does not keep the previous record's state.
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
import callbacks.RecyclerListAdapter;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordItemEntity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.util.AmountFormatter;

public class AccountToolsAdapter extends RecyclerListAdapter<AccountRecordItemEntity> {
    private Context mContext;
    /**
     * Receives row taps and delete taps. It is called without a null check, so it must be non-null
     * by the time rows are clicked.
     */
    private AccountToolsAdapter.AccountActionListener listener;

    public AccountToolsAdapter(Context context, AccountActionListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    public void bindItem(final ItemViewHolder viewHolder, final AccountRecordItemEntity entity, int position) {
        AccountHolder holder = (AccountHolder) viewHolder;
        // The icon load runs only when a type icon exists. Otherwise the view shows the default
        // image.
        if (!TextUtils.isEmpty(entity.getTypeIcon())) {
            // The image address is the fixed UrlConstant prefix joined to the icon path. The same
            // default image covers both the loading state and a failed load.
            ImageLoaderManager.with(mContext)
                    .load(UrlConstant.ALIYUN_IMAGE_URL + entity.getTypeIcon())
                    .placeholder(com.garlatro.mmmanager.R.mipmap.default_machine_img)
                    .error(com.garlatro.mmmanager.R.mipmap.default_machine_img)
                    .into(holder.mImgCategory);
        } else {
            holder.mImgCategory.setImageResource(com.garlatro.mmmanager.R.mipmap.default_machine_img);
        }
        // An empty type name clears the text.
        if (!TextUtils.isEmpty(entity.getTypeName())) {
            holder.mTvCategory.setText(entity.getTypeName());
        } else {
            holder.mTvCategory.setText("");
        }
        // The ticket icon shows only when the image field is non-empty and not the literal "0".
        if (TextUtils.isEmpty(entity.getImage()) || entity.getImage().equals("0")) {
            holder.mImgTicket.setVisibility(View.GONE);
        } else {
            holder.mImgTicket.setVisibility(View.VISIBLE);
        }
        // The device and arrears block hides only when both the machine title and the arrears are
        // empty.
        if (TextUtils.isEmpty(entity.getMachineTitle()) && TextUtils.isEmpty(entity.getArrears())) {
            holder.mRlDeviceCrop.setVisibility(View.GONE);
        } else {
            holder.mRlDeviceCrop.setVisibility(View.VISIBLE);
        }
        // Type "1" gives a "-¥" prefix. Every other type gives "+¥". Double.valueOf throws on a
        // null or non-numeric amount.
        if (entity.getType().equals("1"))//type=1为支出
        {
            holder.mTvInOut.setTextColor(Color.parseColor("#FF6A69"));
            holder.mTvInOut.setText("-¥" + AmountFormatter.formatNumber(Double.valueOf(entity.getAmount()), false));
        } else {
            holder.mTvInOut.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.mTvInOut.setText("+¥" + AmountFormatter.formatNumber(Double.valueOf(entity.getAmount()), false));
            // The arrears text colour is set only on this income path.
            holder.mTvCropFailure.setTextColor(Color.parseColor("#F58823"));
        }
        if(!TextUtils.isEmpty(entity.getMachineTitle())){
            holder.mTvDevice.setVisibility(View.VISIBLE);
            holder.mTvDevice.setText(entity.getMachineTitle());
        }else{
            holder.mTvDevice.setVisibility(View.GONE);
        }
        // Arrears show unless empty or exactly "0". A value such as "0.00" still passes this test,
        // so it is displayed.
        if (!TextUtils.isEmpty(entity.getArrears()) && !entity.getArrears().equals("0")) {
            holder.mLlCropFailure.setVisibility(View.VISIBLE);
            holder.mTvCropFailure.setText("¥" + AmountFormatter.formatNumber(Double.valueOf(entity.getArrears()), false));
        } else {
            holder.mLlCropFailure.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind, so a recycled holder reports the entity it
        // currently shows.
        holder.mLlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(entity);
            }
        });
        holder.mBtnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time, not at bind time, so it reflects the
                // row's place after earlier inserts or removals.
                listener.onDelete(viewHolder, entity.getId(), viewHolder.getLayoutPosition());
            }
        });

    }

    @Override
    public int getDataItemType(int position) {
        // All rows report type 1. createDataHolder ignores viewType, so this value only has to be
        // consistent.
        return 1;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.account_tools_item, parent, false);
        return new AccountToolsAdapter.AccountHolder(mContext, view, parent);
    }

    /**
     * Holder whose fields stay null until ButterKnife.bind in the constructor fills them.
     */
    public class AccountHolder extends ItemViewHolder {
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

        public AccountHolder(Context context, View itemView, ViewGroup parent) {
            super(context, itemView, parent);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks from rows. onDelete receives the holder, the record id and the row's layout
     * position at the moment of the tap.
     */
    public interface AccountActionListener {

        void onItemClick(AccountRecordItemEntity entity);

        void onDelete(ItemViewHolder viewHolder, String id, int position);

    }

}
