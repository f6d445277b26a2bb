/*
 * Binds the summary header of a statistics list: it sizes the header card to the screen, fills the
 * income, spending, profit and time text, and opens a sort filter from the all-bill button. create
 * inflates the layout, builds the holder with the listener and binds its views, so the views are
 * ready before bindData runs. Each bindData recomputes the sizes and reattaches the click handler.
 * The filter's choice goes back through the listener as money or date.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.StatisticsRecordHeadEntity;
import com.garlatro.mmmanager.filter.StatisticsTimeFilter;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.netlib.TypedCallback;

public class StatisticsHeaderHolder extends ItemViewHolder<StatisticsRecordHeadEntity> {

    @BindView(R.id.income_txt)
    TextView incomeTxt;
    @BindView(R.id.spending_txt)
    TextView spendingTxt;
    @BindView(R.id.maori_txt)
    TextView maoriTxt;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.statistics_head_layout)
    View layout;
    @BindView(R.id.tv_bill_no)
    TextView tvBillNo;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.center)
    View center;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.btn_all_bill)
    TextView btn_all_bill;

    public StatisticsHeaderHolder(Context context, View view, ViewGroup parent, AccountToolsAdapter2.OnAccountToolsListener listener) {
        super(context, view, parent);
        this.listener = listener;
    }

    /**
     * May be null; only the filter callback reads it, and it checks for null first.
     */
    AccountToolsAdapter2.OnAccountToolsListener listener;

    @Override
    public void bindData(ItemViewHolder holder, StatisticsRecordHeadEntity data, int position) {
        super.bindData(holder, data, position);
        // Card width is the screen width minus the value dp2px gives for 30.
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 30);

        // Keeps a 1045:426 aspect ratio using integer division; a 990 px width gives 990*426/1045
        // = 403 px.
        int height = width * 426 / 1045;
        // The cast requires the header's parent to be a LinearLayout; with any other parent it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.height = height;
        // This sets the width to the pixel width.
        layoutParams.width = width;
        layout.setLayoutParams(layoutParams);
        // 顶
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) top.getLayoutParams();
        // The top, center and bottom bands take 40, 66 and 36 parts of 142, which add up to the
        // whole card. For a 403 px card that is 113, 187 and 102 px, one pixel short after
        // truncation.
        layoutParams2.height = layoutParams.height * 40 / 142;
        top.setLayoutParams(layoutParams2);
        // 中
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) center.getLayoutParams();
        layoutParams3.height = layoutParams.height * 66 / 142;
        center.setLayoutParams(layoutParams3);
        // 底
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) bottom.getLayoutParams();
        layoutParams4.height = layoutParams.height * 36 / 142;
        bottom.setLayoutParams(layoutParams4);

        // An empty value leaves the text as it was, and a non-numeric one makes Double.valueOf
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(data.getTotalIncome())) {
            incomeTxt.setText(AmountFormatter.formatNumber(Double.valueOf(data.getTotalIncome()), false));
        }

        if (!TextUtils.isEmpty(data.getTotalExpendi())) {
            spendingTxt.setText(AmountFormatter.formatNumber(Double.valueOf(data.getTotalExpendi()), false));
        }

        if (!TextUtils.isEmpty(data.getTotalProfit())) {
            maoriTxt.setText(AmountFormatter.formatNumber(Double.valueOf(data.getTotalProfit()), false));
        }
        timeTxt.setText(data.getTime());

        // Set on every bind, replacing the previous listener, so only one handler is active.
        btn_all_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StatisticsTimeFilter.StatisticsTimeFilterBuilder(context).setCallback(new TypedCallback<String>() {
                    @Override
                    public void onSuccess(String orderType, String desc) {
                        // Only the exact type money picks amount order; every other type,
                        // including null, falls to time order and reports date.
                        if (TextUtils.equals("money", orderType)) {
                            btn_all_bill.setText("按金额");
                            if (listener != null) {
                                listener.onDateClick("money");
                            }
                        } else {
                            btn_all_bill.setText("按时间");
                            if (listener != null) {
                                listener.onDateClick("date");
                            }
                        }
                    }
                }).show();

            }
        });
    }

    /**
     * The annotated fields become usable only once views are bound here, after the constructor; a
     * holder built any other way would have null view fields in bindData.
     */
    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutRes, AccountToolsAdapter2.OnAccountToolsListener listener) {
        View root = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        StatisticsHeaderHolder holder = new StatisticsHeaderHolder(context, root, parent, listener);
        ButterKnife.bind(holder, root);
        return holder;
    }
}
