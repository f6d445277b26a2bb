/*
 * Renders one used-car item from a TwoHandCarItem at construction. It loads the item's icon into
 * the photo view through ImageLoader and sets the title, info and price texts. It shows the
 * identify badge only when isTrue() returns true.
 */
package com.garlatro.mmmanager.view.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;

public class HomeTwoHandItemView extends FrameLayout{

    Context mContext;
    TwoHandCarItem model;

    ImageView iv_photo;
    TextView tv_title;
    TextView tv_description;
    TextView tv_price;
    ImageView iv_identify;

    public HomeTwoHandItemView(Context context, TwoHandCarItem model) {
        super(context);
        mContext = context;
        this.model = model;
        init();
    }

    private void init(){
        LayoutInflater.from(mContext).inflate(R.layout.itemview_home_twohand, this);

        iv_photo = (ImageView) findViewById(R.id.iv_item_photo);
        tv_title = (TextView) findViewById(R.id.tv_item_title);
        tv_description = (TextView) findViewById(R.id.tv_item_description);
        tv_price = (TextView) findViewById(R.id.tv_item_price);
        iv_identify = (ImageView) findViewById(R.id.iv_item_identify);

        String photoUrl = model.getIcon();
        // A null URL clears the image instead of calling the loader.
        if(photoUrl == null){
            iv_photo.setImageBitmap(null);
        }else{
            ImageLoader.with(mContext)
                    .load(photoUrl)
                    .into(iv_photo);
        }

        String title = model.getTitle();
        tv_title.setText(title);

        String description = model.getInfo();
        tv_description.setText(description);

        String price = model.getPrice();
        tv_price.setText(price);

        boolean identify = model.isTrue();
        // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
        if(identify){
            iv_identify.setVisibility(View.VISIBLE);
        }else{
            iv_identify.setVisibility(View.GONE);
        }

    }
}
