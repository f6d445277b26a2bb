/*
 * Renders account records as read-only rows, all of one view type. The base RecyclerListAdapter
 * calls createDataHolder to inflate account_record_item and wrap it in an AccountHolder. It then
 * calls bindItem with each entity. bindItem turns the record's work date into a yyyy-MM-dd string.
 * It picks expense or income labels, colours and amount sign from the record's type, and shows the
 * machine title.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordItemEntity;

import java.util.Date;

public class AccountFragmentAdapter extends RecyclerListAdapter<AccountRecordItemEntity> {
    /**
     * Kept for inflating rows and reading colour resources.
     */
    private Context mContext;

    public AccountFragmentAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void bindItem(ItemViewHolder viewHolder, AccountRecordItemEntity entity, int position) {
        AccountHolder holder = (AccountHolder) viewHolder;
        // The work date is taken as seconds and becomes milliseconds by appending "000" before
        // parsing. For example, "1500000000" becomes 1500000000000 ms. A null or non-numeric value
        // makes parseLong throw.
        Date workDate = new Date(Long.parseLong(entity.getWorkDate() + "000"));
        holder.mTvData.setText(DateUtils.format2(workDate, "yyyy-MM-dd"));
        // Type "1" is an expense. Any other value, including an unexpected one, goes to the income
        // branch. getType must not be null.
        if (entity.getType().equals("1")) {
            // A receipt is marked only when the image field is non-empty and not the literal "0".
            if (TextUtils.isEmpty(entity.getImage()) || entity.getImage().equals("0")) {
                holder.mTvPaper.setText("");
            } else {
                holder.mTvPaper.setText("有票据");
            }
            holder.mTvOutlayIncome.setText("支出");
            holder.mTvCategoryOur.setText("类别");
            holder.mTvOutlay.setTextColor(Color.parseColor("#FFB441"));
            // Only the exact string "0.00" is shown as a bare "0". Any other amount, such as
            // "12.50", is shown as "-12.50".
            if (entity.getAmount().equals("0.00")) {
                holder.mTvOutlay.setText("0");//支出金额0特殊处理（金额前无“-”号）
            } else {
                holder.mTvOutlay.setText("-" + entity.getAmount());
            }
        } else {
            holder.mTvPaper.setText("");
            holder.mTvOutlayIncome.setText("收入");
            holder.mTvCategoryOur.setText("已收");
            holder.mTvCategory.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.mTvOutlay.setTextColor(Color.parseColor("#F94A37"));
            // The same exact "0.00" test applies. Other income amounts are shown unchanged, with
            // no sign.
            if (entity.getAmount().equals("0.00")) {
                holder.mTvOutlay.setText("0");//收入金额0特殊处理
            } else {
                holder.mTvOutlay.setText(entity.getAmount());
            }
        }
        holder.mTvDevice.setText(entity.getMachineTitle());
    }

    @Override
    public int getDataItemType(int position) {
        // Every row uses the single type 0.
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout's params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.account_record_item, parent, false);
        return new AccountFragmentAdapter.AccountHolder(mContext, view, parent);
    }

    /**
     * Row holder for this adapter. Its view fields are null until ButterKnife.bind in the
     * constructor fills them through the matching binding class.
     */
    public class AccountHolder extends ItemViewHolder {
        @BindView(R.id.tv_category)
        TextView mTvCategory;
        @BindView(R.id.tv_category_our)
        TextView mTvCategoryOur;
        @BindView(R.id.tv_data)
        TextView mTvData;
        @BindView(R.id.tv_paper)
        TextView mTvPaper;
        @BindView(R.id.tv_outlay_income)
        TextView mTvOutlayIncome;
        @BindView(R.id.tv_outlay)
        TextView mTvOutlay;
        @BindView(R.id.tv_device)
        TextView mTvDevice;

        public AccountHolder(Context context, View itemView, ViewGroup parent) {
            super(context, itemView, parent);
            ButterKnife.bind(this, itemView);
        }
    }
}
