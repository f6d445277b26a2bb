/*
 * Shows a read-only preview of a rent posting and lets the user either go back or publish it. The
 * posting and its device details arrive as the "data" and "deviceInfo" parcelable extras. The
 * poster section comes from the logged-in user held by the application instance. Publishing hands
 * the same request object to the injected presenter. The presenter reports back through
 * showMessage and can be swapped through setPresenter.
 */
package com.garlatro.mmmanager.publish.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoader;
import com.example.imagelib.ShapeMode;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.DeviceInfo;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.publish.entity.RentPublishRequest;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.homepage.search.FlowLayout;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishComponent;
import com.garlatro.mmmanager.publish.inject.PublishModule;
import com.garlatro.mmmanager.publish.presenter.RentPublishPreviewPresenter;

import javax.inject.Inject;

public class RentPublishPreviewActivity extends BaseActivity implements PublishContract.RentPublishPreviewView {

    @Inject
    RentPublishPreviewPresenter presenter;

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.iv_person_portrait)
    ImageView ivPersonPortrait;
    @BindView(R.id.iv_person_verify)
    ImageView ivPersonVerify;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_brand_type)
    TextView tvBrandType;
    @BindView(R.id.tv_browse_number)
    TextView tvBrowseNumber;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_subtype)
    TextView tvSubtype;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.tv_rent_method)
    TextView tvRentMethod;
    @BindView(R.id.tv_salary_method)
    TextView tvSalaryMethod;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Both stay null when the intent lacks the matching extra. In that case the bound views keep
     * whatever the layout shows.
     */
    RentPublishRequest request;
    DeviceInfo deviceInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.rent_publish_preview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        loadIntentData();
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        DaggerPublishComponent.builder()
                .contextModule(new ContextModule(this, this))
                .publishModule(new PublishModule(this))
                .build().inject(this);
    }

    /**
     * Filling happens only when both extras are present. Missing either one leaves the screen
     * unfilled and raises no error.
     */
    private void loadIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            request = bundle.getParcelable("data");
            if (request != null) {
                deviceInfo = bundle.getParcelable("deviceInfo");
                if (deviceInfo != null) {
                    initViews();
                    addOthersNameTags();
                    fillViews();
                }
            }
        }
    }

    private void initViews() {


    }

    /**
     * others_name is a comma-separated list, and each entry becomes one tag. For example, "A,B"
     * adds two tags. An empty or null value adds none, and empty entries between commas, as in
     * "A,,B", produce an empty tag.
     */
    private void addOthersNameTags() {
        String others_name = request.getOthers_name();
        if (!TextUtils.isEmpty(others_name)) {
            String[] split = others_name.split(",");
            for (String value : split) {
                TextView tags = createVerifyTag(value);
                flowLayout.addView(tags);
            }
        }
    }

    /**
     * The tag is inflated against flowLayout so that it gets that parent's layout params. Passing
     * false means it is not attached here, and the caller adds it.
     */
    private TextView createVerifyTag(String value) {
        TextView tags = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.rent_publish_preview_verify_item, flowLayout, false);
        tags.setText(value);
        return tags;
    }

    /**
     * Parts are joined with no separator. An area of "X", a city of "Y" and an address of "Z"
     * display as "XYZ".
     */
    private void fillViews() {
        tvName.setText(request.getTitle());
        tvBrandType.setText(deviceInfo.getBname() + deviceInfo.getName());
        tvSubtype.setText("");
        String price = request.getPrice();
        // An empty or missing price shows a fixed text instead of a number.
        if (TextUtils.isEmpty(price)) {
            tvPrice.setText("面议");
        } else {
            tvPrice.setText(price);
        }

        tvAddress.setText(request.getArea_name() + request.getCity_name() + request.getAddress());
        tvRemark.setText(request.getDescr());
        tvContactName.setText(request.getLinkman());
        tvContactPhone.setText(request.getLinktel());

        // The portrait, name and verified badge come from the current login, not from the request.
        LoginInfo info = MMApplication.getInstance().getLoginInfo();
        String icon = info.getIcon();

        tvPersonName.setText(info.getName());
        ImageLoader.with(context).load(icon).bitmapTransform(ShapeMode.OVAL).into(ivPersonPortrait);

        if (info.isVerify()) {
            ivPersonVerify.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so that an unverified user's badge takes no space.
            ivPersonVerify.setVisibility(View.GONE);
        }


    }

    /**
     * Back only closes the screen. Publish sends the request without any further checks.
     */
    @OnClick({R.id.btn_back, R.id.btn_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:

                finish();
                break;
            case R.id.btn_publish:
                publish();
                break;
        }
    }

    private void publish() {
        presenter.rent_publish(request);
    }

    /**
     * Messages are only logged with a fixed prefix. Nothing is shown to the user.
     */
    @Override
    public void updateView(String error) {
        LogUtil.log("当前" + error);
    }

    /**
     * Replaces the presenter supplied by injection, and publish uses whichever presenter was set
     * last.
     */
    @Override
    public void setPresenter(RentPublishPreviewPresenter presenter) {
        this.presenter = presenter;
    }
}
