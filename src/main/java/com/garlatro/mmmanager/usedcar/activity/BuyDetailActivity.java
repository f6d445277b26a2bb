/*
 * Shows one buy listing passed in through the intent and lets the user dial its contact number or
 * add and remove it from favourites. onCreate reads the BuyDetailResponse parcelable stored under
 * the key "data"; when it is present, init_form copies its values into the views bound by
 * ButterKnife. The click and checkbox handlers read that same field, so every action depends on
 * the one object set in init. Favourite changes are sent as JSON through Retrofit, and only a
 * reply with status 200 shows a toast.
 */
package com.garlatro.mmmanager.usedcar.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.imagelib.ImageLoader;
import com.example.imagelib.ShapeMode;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.request.BuyDetailRequest;
import com.garlatro.mmmanager.model.response.BuyDetailResponse;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.library.util.DialogManager;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.response.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class BuyDetailActivity extends BaseActivity {
    @BindView(R.id.iv_person_portrait)
    ImageView ivPersonPortrait;
    @BindView(R.id.iv_person_verify)
    ImageView ivPersonVerify;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.iv_person_name_verify)
    ImageView ivPersonNameVerify;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_browse_number)
    TextView tvBrowseNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_subtype)
    TextView tvSubtype;
    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.btn_contact)
    Button btnContact;


    /**
     * Set once in init from the intent extras. It stays null when the extras or the parcelable are
     * missing; the form is then left empty and onClick does nothing.
     */
    BuyDetailResponse data;

    /**
     * True while the checkbox is being set back after a failed request, so that change sends
     * nothing.
     */
    private boolean revertingCollect;

    @Override
    protected int getLayoutId() {
        return R.layout.twohand_buy_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            data = bundle.getParcelable("data");
            if (data != null) {
                init_form();
            }
        }
    }

    private void init_form() {
        String u_icon = data.getU_icon();
        ImageLoader.with(context).load(u_icon).bitmapTransform(ShapeMode.OVAL).into(ivPersonPortrait);

        String u_is_true = data.getU_is_true();
        // With the literal first, a null flag falls into the unverified branch instead of
        // throwing.
        if ("1".equals(u_is_true)) {
            ivPersonVerify.setVisibility(View.VISIBLE);
            ivPersonNameVerify.setImageResource(R.mipmap.ic_verify_realname_yes);
        } else {
            ivPersonVerify.setVisibility(View.GONE);
            ivPersonNameVerify.setImageResource(R.mipmap.ic_verify_realname_no);
        }
        tvPersonName.setText(data.getUsername());

        String ctime = data.getCtime();
        // ctime holds seconds as a decimal string. Multiplying by 1000L widens to long before the
        // product, so 1500000000 becomes 1500000000000 ms instead of overflowing int.
        int publishTimeInt = Integer.parseInt(ctime);
        long publishTime = publishTimeInt * 1000L;
        // Only the date part is shown, in year-month-day order and in the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String publishTimeStr = sdf.format(new Date(publishTime));
        tvPublishTime.setText("发布于：" + publishTimeStr);
        String visit = data.getVisit();
        tvBrowseNumber.setText("浏览：" + visit);
        tvName.setText(data.getCate_name());
        ArrayList<IdNameModel> brand_name_list = data.getBrand_name_list();
        // Brand names are joined with one space after each, so [A, B] gives "A B " with a trailing
        // space.
        StringBuffer sb = new StringBuffer();
        for (IdNameModel model : brand_name_list) {
            sb.append(model.getName());
            sb.append(" ");
        }
        tvBrand.setText(sb.toString());

        tvSubtype.setText(data.getSpec());
        tvHours.setText(data.getUse_time());
        tvYear.setText(data.getYears());
        // Start and end prices each go through StringUtil.getFirstInt and are joined by a dash,
        // with the 万 unit after them.
        tvPrice.setText(StringUtil.getFirstInt(data.getSprice()) + "-" +
                StringUtil.getFirstInt(data.getEprice()) + "万");
        // Spaces are removed and each # becomes a comma, then the last character is dropped: "X #Y
        // #" gives "X,Y," and then "X,Y". The address is expected to be non-empty and to end with
        // a separator.
        String address = data.getAddress().replace(" ", "").replace("#", ",");
        tvAddress.setText(address.substring(0, address.length() - 1));

        // Each extra attribute becomes one tag. The view is inflated with flowLayout as parent for
        // its layout params but not attached, then added explicitly, so tags keep list order.
        ArrayList<IdNameModel> others = data.getOthers();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (IdNameModel model : others) {
            String value = model.getValue();
            TextView textView = (TextView) inflater.inflate(R.layout.twohand_buy_detail_tag_item, flowLayout, false);
            textView.setText(value);
            flowLayout.addView(textView);
        }

        tvRemark.setText(data.getDescr());
    }

    @OnClick({R.id.tv_share, R.id.btn_contact})
    public void onClick(View v) {
        // Clicks are ignored when no listing was loaded, because the handlers read fields of data.
        if (data == null) return;
        switch (v.getId()) {
            case R.id.btn_contact:
                doContact();
                break;
        }
    }

    @OnCheckedChanged(R.id.cb_collect)
    public void onCheckedChange(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_collect:
                // Runs on every change of checked state and maps it one-to-one onto an add or
                // remove request.
                if (data == null || revertingCollect) return;
                if (isChecked) {
                    addFavourite();
                } else {
                    delFavourite();
                }
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer prefilled through the tel: URI and does not place the
     * call.
     */
    private void doContact() {
        String linktel = data.getLinktel();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + linktel);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Serialises a request holding only the listing id with fastjson and enqueues it. On Android,
     * Retrofit delivers the callback on the main thread, so a toast can be shown there.
     */
    private void addFavourite() {
        BuyDetailRequest request = new BuyDetailRequest();
        request.setBuycars_id(data.getBuycars_id());
        String jsonString = JSON.toJSONString(request);
        Call<BaseResponse<Object>> call = RetrofitConnection.getIRetrofitImpl().buy_addFavourite(jsonString);
        call.enqueue(new retrofit2.Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                // body() is null for non-2xx HTTP replies. A body whose own status is not 200
                // produces no feedback.
                BaseResponse<Object> body = response.body();
                if (body != null) {
                    if (body.getStatus() == 200) {
                        String info = body.getInfo();
                        DialogManager.from(context).showToast(info);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                revertCollect(false);
            }
        });
    }

    /**
     * Sends the same id-only payload as addFavourite, but to the remove endpoint.
     */
    private void delFavourite() {
        BuyDetailRequest request = new BuyDetailRequest();
        request.setBuycars_id(data.getBuycars_id());
        String jsonString = JSON.toJSONString(request);
        Call<BaseResponse<Object>> call = RetrofitConnection.getIRetrofitImpl().buy_delFavourite(jsonString);
        call.enqueue(new retrofit2.Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                BaseResponse<Object> body = response.body();
                if (body != null) {
                    if (body.getStatus() == 200) {
                        String info = body.getInfo();
                        DialogManager.from(context).showToast(info);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                revertCollect(true);
            }
        });
    }

    private void revertCollect(boolean checked) {
        revertingCollect = true;
        cbCollect.setChecked(checked);
        revertingCollect = false;
    }

}
