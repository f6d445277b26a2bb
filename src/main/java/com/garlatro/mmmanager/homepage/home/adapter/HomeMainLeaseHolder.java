/*
 * Binds one lease listing to a home page row: the image, machine and brand, city, price in 元,
 * publish date and category name, all formatted through MyUtils. A click on the row opens
 * LeaseDetailsActivity for that listing's id. The get factory inflates the row and lets
 * ButterKnife fill the view fields, which convert relies on.
 */
package com.garlatro.mmmanager.homepage.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.library.adapter.ViewHolder;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.util.MyUtils;
import com.garlatro.mmmanager.model.response.HomeLeaseResponse;

public class HomeMainLeaseHolder extends ViewHolder<HomeLeaseResponse.LeaseListBean> {
    @BindView(R.id.machine_type)        TextView   machine_type;/**机型 */
    @BindView(R.id.machine_info)        TextView   machine_info;/**机型详情 */
    @BindView(R.id.release_time)        TextView   release_time;/**发布时间 */
    @BindView(R.id.tv_price)            TextView   tv_price;/**费用 */
    @BindView(R.id.machine_img)         ImageView  machine_img;/**机型图片 */
    @BindView(R.id.device_name)         TextView   device_name;/**设备名称 */
    public HomeMainLeaseHolder (Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void convert(ViewHolder holder, final HomeLeaseResponse.LeaseListBean entity, int position) {

        // Without an icon the image is cleared, so a recycled row does not keep the previous
        // listing's picture.
        if(entity.getIcon()!=null) {
            MyUtils.setAliYunImage(entity.getIcon(), machine_img, mContext);
        } else {
            machine_img.setImageDrawable(null);
        }
        // Machine and brand are joined with no separator before formatting.
        machine_type.setText(MyUtils.getStringUnlimit(entity.getMachine()+entity.getBrand_name()));
        machine_info.setText(MyUtils.getStringUnlimit(entity.getCity()));
        tv_price.setText(MyUtils.getStringPriceWithUnit(entity.getPrice(), "元"));
        release_time.setText(MyUtils.getStandardDate(entity.getCtime()));
        device_name.setText(MyUtils.getStringUnlimit(entity.getCate_name()));


       // The listener is replaced on every bind, so a recycled row opens the listing it now shows
       // rather than an earlier one.
       getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               LeaseDetailsActivity.start(mContext,entity.getId());
            }
        });
    }
    public static ViewHolder get(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because the list attaches the row itself; inflating with the
        // parent still applies its layout parameters.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);

        ViewHolder<HomeLeaseResponse.LeaseListBean> holder = new HomeMainLeaseHolder(context, itemView, parent);
        // Must run before convert, since it assigns every view field; without it the first setText
        // would throw a NullPointerException.
        ButterKnife.bind(holder, itemView);

        return holder;
    }

}
