/*
 * Shows a read-only preview of a borrow request before it is published. The request arrives as a
 * Parcelable under the "data" extra. onCreate reads it and, if present, fills the views from it
 * and from the current login info, replacing blank optional values with fixed placeholder text.
 * The back button closes the screen, and the publish button passes the same request object to
 * BorrowPublishPreviewPresenter, which is set by injection in initInjector or by setPresenter.
 */
package com.garlatro.mmmanager.publish.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.publish.entity.BorrowPublishRequest;
import com.garlatro.mmmanager.homepage.search.FlowLayout;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishComponent;
import com.garlatro.mmmanager.publish.inject.PublishModule;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPreviewPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class BorrowPublishPreviewActivity extends BaseActivity implements PublishContract.BorrowPublishPreviewView {

    /**
     * Filled by the component built in initInjector; setPresenter can replace it afterwards.
     */
    @Inject
    BorrowPublishPreviewPresenter presenter;

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_publish)
    Button btnPublish;


    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.iv_person_portrait)
    ImageView ivPersonPortrait;
    @BindView(R.id.iv_person_verify)
    ImageView ivPersonVerify;
    @BindView(R.id.tv_browse_number)
    TextView tvBrowseNumber;
    @BindView(R.id.tv_subtype)
    TextView tvSubtype;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_borrow_method)
    TextView tvBorrowMethod;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_salary_method)
    TextView tvSalaryMethod;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    /**
     * Null when the intent has no extras or no "data" entry. In that case the views keep their
     * layout contents, and publish still passes null to the presenter.
     */
    BorrowPublishRequest request;

    @Override
    protected int getLayoutId() {
        return R.layout.borrow_publish_preview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        // Runs after super.onCreate has returned, so anything the base class sets up in onCreate
        // is in place before the views are filled.
        loadExtras();
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        DaggerPublishComponent
                .builder()
                .contextModule(new ContextModule(this, this))
                .publishModule(new PublishModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    private void loadExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            request = extras.getParcelable("data");
            if (request != null) {
                bindData();
            }
        }
    }

    /**
     * Reads the login info from the application on every call and writes each value straight into
     * its view.
     */
    private void bindData() {
        LoginInfo loginInfo = MMApplication.getInstance().getLoginInfo();

        //头像
        String icon = loginInfo.getIcon();
        //用户名称
        tvPersonName.setText(loginInfo.getName());
        ImageLoader.with(context)
                .load(icon).bitmapTransform(ShapeMode.OVAL)
                .into(ivPersonPortrait);
        // The verify badge is shown only for verified users and is removed from the layout
        // otherwise.
        if (loginInfo.isVerify()) {
            ivPersonVerify.setVisibility(View.VISIBLE);
        } else {
            ivPersonVerify.setVisibility(View.GONE);
        }
        //设备数量
        tvNumber.setText(request.getNums());
        //借用时段
        String timeStamp = request.getTime();
        // A null time shows the "不限" placeholder. Any other value must be whole seconds that parse
        // as an int.
        if (timeStamp == null) {
            tvTime.setText("不限");
        } else {
            // Seconds are widened to milliseconds with a long multiply so large values do not
            // overflow int; for example "1500000000" becomes 1500000000000 ms.
            long date = Integer.parseInt(timeStamp) * 1000L;
            // Formats in the device's default time zone, so the same timestamp can show a
            // different day on different devices.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String time = format.format(new Date(date));
            tvTime.setText(time);
        }
        //作业时长
        String workTime = request.getDays();
        // TextUtils.isEmpty treats both null and "" as missing, so either one shows the
        // placeholder. The price and description below follow the same rule.
        if (TextUtils.isEmpty(workTime)) {
            tvWorkTime.setText("不限");
        } else {
            tvWorkTime.setText(workTime);
        }
        //租金
        String price = request.getPrice();
        if (TextUtils.isEmpty(price)) {
            tvPrice.setText("面议");
        } else {
            tvPrice.setText(price);
        }
        //其他描述
        String descr = request.getDescr();
        if (TextUtils.isEmpty(descr)) {
            tvRemark.setText("暂无");
        } else {
            tvRemark.setText(descr);
        }
        //联系人
        tvContactName.setText(request.getLinkman());
        //联系电话
        tvContactPhone.setText(request.getLinktel());

    }


    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.btn_back, R.id.btn_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_publish:
                // The preview makes no further checks; whatever request arrived in the extras is
                // what gets published.
                presenter.borrow_publish(request);
                break;
        }
    }

    /**
     * Overwrites the presenter set by injection.
     */
    @Override
    public void setPresenter(BorrowPublishPreviewPresenter presenter) {
        this.presenter = presenter;
    }
}
