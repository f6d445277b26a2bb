/*
 * Builds a static price summary block from a PriceSumModel. It sets the title, then adds an
 * optional header row and one row for each non-null list item into the content layout. Name,
 * number and price are filled wherever they are not null. No click listener is attached to the
 * arrow, so the content always stays fully shown.
 */
package com.garlatro.mmmanager.view.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.TopDownArrow;

import java.util.ArrayList;

public class PriceSumItemView extends FrameLayout{

    private Context mContext;
    private PriceSumModel model;
    private LayoutInflater inflater;

    LinearLayout ll_title;
    TopDownArrow topDownArrow;
    LinearLayout ll_content;
    TextView tv_title;

    public PriceSumItemView(Context context, PriceSumModel model) {
        super(context);
        mContext = context;
        this.model = model;
        init();
    }


    private void init(){
        inflater = LayoutInflater.from(mContext);
        // Inflated into this view itself, so the findViewById calls below search that layout.
        inflater.inflate(R.layout.itemview_price_sum, this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        topDownArrow = (TopDownArrow) findViewById(R.id.topDownArrow);

        String title = model.getTitle();
        if(title != null){
            tv_title.setText(title);
        }

        PriceSumModel.Sub contentTitle = model.getContentTitle();
        if(contentTitle != null){
            // attachToRoot false lets the parent supply layout params while the row is added only
            // after its texts are filled.
            View view_contentTitle = inflater.inflate(R.layout.itemview_price_sum_content_title, ll_content, false);

            // Each null field is skipped, leaving the layout's default text.
            String name = contentTitle.getName();
            if(name != null){
                TextView tv_name = (TextView) view_contentTitle.findViewById(R.id.tv_name);
                tv_name.setText(name);
            }
            String number = contentTitle.getNumber();
            if(number != null){
                TextView tv_number = (TextView) view_contentTitle.findViewById(R.id.tv_number);
                tv_number.setText(number);
            }
            String price = contentTitle.getPrice();
            if(price != null){
                TextView tv_price = (TextView) view_contentTitle.findViewById(R.id.tv_price);
                tv_price.setText(price);
            }
            ll_content.addView(view_contentTitle);
        }

        ArrayList<PriceSumModel.Sub> contentItemList = model.getContentItemList();
        if(contentItemList != null){
            for(PriceSumModel.Sub item : contentItemList){
                // Null entries produce no row; a null or empty list leaves only the header, if
                // any.
                if(item != null){
                    View view_contentItem = inflater.inflate(R.layout.itemview_price_sum_content_item, ll_content, false);

                    String name = item.getName();
                    if(name != null){
                        TextView tv_name = (TextView) view_contentItem.findViewById(R.id.tv_name);
                        tv_name.setText(name);
                    }
                    String number = item.getNumber();
                    if(number != null){
                        TextView tv_number = (TextView) view_contentItem.findViewById(R.id.tv_number);
                        tv_number.setText(number);
                    }
                    String price = item.getPrice();
                    if(price != null){
                        TextView tv_price = (TextView) view_contentItem.findViewById(R.id.tv_price);
                        tv_price.setText(price);
                    }

                    // Rows are appended in list order after the header row.
                    ll_content.addView(view_contentItem);

                }
            }
        }

    }




}
