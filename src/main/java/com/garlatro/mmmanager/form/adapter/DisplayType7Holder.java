/*
 * Shows a form row of lease prices and lets the user pick them in a LeasePriceSelector. On bind,
 * the entity's content is a comma list: its first item goes to the inherited text view and the
 * next two go to the first two children of llPrices. contentId stores the selection as
 * "keys_prices". The click handler parses it into selector entities, and the selector callback
 * writes the new pick back in the same shape, so a selection round-trips. After a pick the adapter
 * redraws the row and is flagged for refresh.
 */
package com.garlatro.mmmanager.form.adapter;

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

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.LeasePriceSelector;
import com.garlatro.mmmanager.filter.entity.LeasePriceSelectorEntity;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.List;

public class DisplayType7Holder extends DisplayBaseHolder {

    @BindView(R.id.ll_prices)
    LinearLayout llPrices;

    public DisplayType7Holder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(final FormAdapter adapter,ItemViewHolder holder, final FormEntity entity, final int position) {
        super.bindData(adapter,holder, entity, position);
        String value = entity.getContent();
        // Empty content is replaced by a fixed placeholder text, which is also written back into
        // the entity. The row and the entity then agree.
        if (TextUtils.isEmpty(value)) {
            value = "面议";
            entity.setContent(value);
        }
        String[] array = null;
        int count = 0;

        if (!TextUtils.isEmpty(value)) {
            // For example, "a,b,c" gives count 3: "a" goes to the main text view, and "b" and "c"
            // go to the two price slots.
            array = value.split(",");
            count = array.length;
            if (count > 0) {
                content.setText(array[0]);
            }
        }

        // i takes only the values 1 and 2, which use llPrices children 0 and 1, so the layout must
        // provide both. Each slot is hidden first and shown only when the list has an item for it,
        // which keeps a recycled row from showing stale prices. Items after the third are not
        // shown.
        for (int i = 1; i < 3; i++) {
            View view = llPrices.getChildAt(i - 1);
            view.setVisibility(View.GONE);
            if (i < count ) {
                view.setVisibility(View.VISIBLE);
                TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
                tvPrice.setText(array[i]);
            }
        }

        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = entity.getContentId();

                List<LeasePriceSelectorEntity> entityList = new ArrayList<>();

                // contentId must split on underscores into exactly two parts. "A,B_10,20" works.
                // "a_b_c" and "a_" do not, and they leave the list empty, so the selector opens
                // with nothing preset.
                if (!TextUtils.isEmpty(str) && str.indexOf("_") > -1) {
                    String[] strArray = str.split("_");

                    if (strArray.length == 2) {
                        String name = strArray[0];
                        String price = strArray[1];

                        String[] names = name.split(",");
                        String[] prices = price.split(",");

                        // Builds one entity per key. "A,B_10,20" yields key A with price 10 and
                        // key B with price 20. A key without a matching price gets no price set.
                        for (int i = 0, len = names.length; i < len; i++) {
                            LeasePriceSelectorEntity e = new LeasePriceSelectorEntity();
                            if (prices != null && prices.length > i) {
                                e.setPrice("" + prices[i]);
                            }
                            e.setKey("" + names[i]);

                            entityList.add(e);
                        }
                    }
                }
                new LeasePriceSelector.LeasePriceSelectorBuilder(context)
                        .setEntities(entityList)
                        .setCallback(new TypedCallback<List<LeasePriceSelectorEntity>>() {
                            @Override
                            public void onSuccess(List<LeasePriceSelectorEntity> entityList, String msg) {
                                // s1 becomes the display text of "price name" pairs, s2 the prices
                                // and s3 the keys, each joined by commas.
                                String s1 = "";
                                String s2 = "";
                                String s3 = "";

                                int size = entityList.size();

                                int index = 0;
                                for (LeasePriceSelectorEntity e : entityList) {
                                    DebugLog.w("-----" + e.getPrice() + "-----" + e.getName());
                                    s1 += e.getPrice() + " " + e.getName();
                                    s2 += e.getPrice();
                                    s3 += e.getKey();

                                    // A comma is added after every entry except the last, so two
                                    // entries give "10 X,20 Y" rather than ending in a comma.
                                    if (index < size - 1) {
                                        s1 += ",";
                                        s2 += ",";
                                        s3 += ",";
                                    }
                                    index++;
                                }

                                // An empty pick shows the placeholder again. s2 and s3 are then
                                // empty as well, so contentId keeps its previous value.
                                if (TextUtils.isEmpty(s1)) {
                                    s1 = "面议";
                                }
                                if (!TextUtils.isEmpty(s1)) {
                                    entity.setContent(s1);
                                }
                                if (!TextUtils.isEmpty(s3) && !TextUtils.isEmpty(s2)) {
                                    // Rebuilds the shape parsed in the click handler: keys A,B
                                    // with prices 10,20 become "A,B_10,20".
                                    entity.setContentId(s3 + "_" + s2);
                                }
                                // position is the one captured when the row was bound, not looked
                                // up again.
                                adapter.notifyItem(position, position);
                                adapter.setNeedsRefresh(true);
                            }
                        }).show();
            }
        });
    }

    public static ItemViewHolder create(Context context, ViewGroup root, int resId) {
        View itemView = LayoutInflater.from(context).inflate(resId, root, false);
        ItemViewHolder holder = new DisplayType7Holder(context, itemView, root);

        ButterKnife.bind(holder, itemView);
        return holder;
    }
}
