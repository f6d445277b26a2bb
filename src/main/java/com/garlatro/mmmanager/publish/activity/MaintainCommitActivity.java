/*
 * Shows a maintenance order's confirmation screen and submits it. The request object carried in
 * the launching intent is read once. Its goods and labor lines become price rows and totals, and
 * the screen fields are filled from it. User actions then write back into that same request: the
 * date picker sets the appointment time, the contact picker and text fields set the contact and
 * memo, and the checkbox sets the pay type. On commit the request is checked field by field, and
 * only a request that passes every check goes to the injected presenter.
 */
package com.garlatro.mmmanager.publish.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.model.request.MaintainCommitRequest;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.ToastHelper;
import com.garlatro.mmmanager.util.ContactUtil2;
import com.garlatro.mmmanager.view.itemview.PriceSumModel;
import com.garlatro.mmmanager.view.itemview.PriceSumItemView;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishComponent;
import com.garlatro.mmmanager.publish.inject.PublishModule;
import com.garlatro.mmmanager.publish.presenter.MaintainCommitPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the view side of the maintain-commit contract; showMessage and setPresenter are the
 * contract's callbacks.
 */
public class MaintainCommitActivity extends BaseActivity implements PublishContract.MaintainCommitView {
    @BindView(R.id.tv_device)
    TextView tv_device;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_contact_name)
    EditText et_contact_name;
    @BindView(R.id.et_contact_phone)
    EditText et_contact_phone;
    @BindView(R.id.et_message)
    EditText et_message;
    @BindView(R.id.tv_price_goods)
    TextView tv_price_goods;
    @BindView(R.id.tv_price_doorstep)
    TextView tv_price_doorstep;
    @BindView(R.id.tv_price_time)
    TextView tv_price_time;
    @BindView(R.id.cb_pay_face2face)
    CheckBox cb_pay_face2face;
    @BindView(R.id.tv_price_all)
    TextView tv_price_all;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.ll_price_sum)
    LinearLayout ll_price_sum;

    @Inject
    MaintainCommitPresenter presenter;

    /**
     * The one request that all handlers below share. readRequest fills it from the intent, and it
     * is changed in place until submitOrder passes it on.
     */
    MaintainCommitRequest request; // 原生的请求
    TimePickerView time_picker;

    /**
     * onCheckedChanged writes these into the request's pay type: a checked box stores
     * payTypeOffline ("0") and an unchecked one stores payTypeOnline ("1").
     */
    private final String payTypeOffline = "0";
    private final String payTypeOnline = "1";

    /**
     * onActivityResult matches this code, so only the contact picker's result fills the contact
     * fields.
     */
    private final int contactRequestCode = 40; // 联系人

    @Override
    protected int getLayoutId() {
        return R.layout.maintain_confirm;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        // bindData reads the view fields, so it runs after super.onCreate and needs them bound by
        // then.
        bindData();
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Builds a component that gets this activity as both ContextModule arguments, then
        // injects it, which fills the @Inject presenter field.
        DaggerPublishComponent.builder()
                .contextModule(new ContextModule(this, this))
                .publishModule(new PublishModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The four numbered steps must stay in this order. The request has to be read before models
     * are built, and buildPriceModels fills goodsTotal and laborTotal, which the labels and the
     * request's price and labor fee use below.
     */
    private void bindData() {
        // 1、读取request
        readRequest();
        // 2、构建每个商品的数据模型
        priceSumModels = buildPriceModels();
        // 3、动态添加视图
        addPriceSumViews();
        // 4、设置时间选择器
        setupTimePicker();
        tv_device.setText(request.getCar_name());
        tv_address.setText(request.getArea_name() + " " + request.getCity_name());
        tv_address_detail.setText(request.getAddress());
        tv_price_goods.setText("¥ " + goodsTotal);
        // Only the paint flags change here; the doorstep price keeps its layout text and is drawn
        // struck through.
        tv_price_doorstep.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_price_time.setText("¥ " + laborTotal);
        // With goods 37 and labor 60 the label shows "¥ 97", and the same sum is stored as the
        // request's price "97".
        tv_price_all.setText("¥ " + (goodsTotal + laborTotal));
        // 赋值总价
        request.setPrice("" + (goodsTotal + laborTotal));
        request.setLabor_fee("" + laborTotal);
        // 支付方式
        cb_pay_face2face.setChecked(true);
    }

    // 读取请求数据
    private void readRequest() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, request stays unset, and every later step of bindData dereferences it.
        if (bundle != null) {
            // 得到上一个界面传过来的数据
            request = bundle.getParcelable("commitRequest");
        }
    }

    // 构建每个商品的数据模型
    ArrayList<PriceSumModel> priceSumModels;
    /**
     * Running totals in whole currency units, built up by buildPriceModels. They start at zero and
     * are never reset, so they hold correct sums for a single call only.
     */
    int goodsTotal = 0;
    int laborTotal = 0;

    /**
     * Builds one PriceSumModel per goods group. Its title is the group name, its first row is the
     * header from createHeaderSub, and its list holds one row per goods item.
     */
    private ArrayList<PriceSumModel> buildPriceModels() {
        ArrayList<PriceSumModel> result = new ArrayList<>();
        List<MaintainCommitRequest.Sub> list = request.getGoodsInfo();
        for (MaintainCommitRequest.Sub sub : list) {
            PriceSumModel model = new PriceSumModel();
            model.setTitle(sub.getName() + "(一个工时)");
            model.setHeader(createHeaderSub());
            ArrayList<PriceSumModel.Sub> itemList = new ArrayList<>();
            model.setList(itemList);
            for (MaintainCommitRequest.Sub2 goodsItem : sub.getList()) {
                PriceSumModel.Sub itemSub = new PriceSumModel.Sub();
                itemSub.setName(goodsItem.getGoods_name());
                itemSub.setCount(goodsItem.getNums() + "");
                // A null or non-numeric price makes parseFloat throw, which aborts the whole
                // build.
                float price = Float.parseFloat(goodsItem.getPrice());
                // The line total is truncated, not rounded: a price of "12.5" with 3 items gives
                // 37.5, which shows as "¥ 37", and 37 is added to goodsTotal.
                int totalPrice = (int) (price * goodsItem.getNums());
                itemSub.setPrice("¥ " + totalPrice);
                itemList.add(itemSub);
                goodsTotal = goodsTotal + totalPrice;
            }
            result.add(model);
            // The group's labor price is added once per group, not once per item, and the cast
            // truncates after each addition: with "30.9" twice, the first gives 30 and the second
            // gives (int)(30 + 30.9) = 60.
            laborTotal = (int) (laborTotal + Float.parseFloat(sub.getPrice()));
        }
        return result;
    }

    // 动态添加视图
    private void addPriceSumViews() {
        // Views are appended to ll_price_sum in model order, after any children it already has.
        for (int i = 0; i < priceSumModels.size(); i++) {
            PriceSumModel model = priceSumModels.get(i);
            PriceSumItemView priceSumView = new PriceSumItemView(context, model);
            ll_price_sum.addView(priceSumView);
        }
    }

    // 每个商品下的标题行
    private PriceSumModel.Sub createHeaderSub() {
        // The header reuses the item row type, so it fills the same name, count and price columns
        // as the goods rows.
        PriceSumModel.Sub sub = new PriceSumModel.Sub();
        sub.setName("商品名称");
        sub.setCount("数量");
        sub.setPrice("价格");
        return sub;
    }

    private void setupTimePicker() {
        time_picker = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        time_picker.setCyclic(false);
        // 默认时间设置
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Only the current year and the next one can be picked.
        time_picker.setRange(year, year + 1);
        time_picker.setTime(new Date());
        time_picker.setTitle("预约时间");
        // 时间选择后回调
        time_picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // 时间不能小于今天
                if (date.before(DateUtils.startOfToday())) {
                    ToastHelper.getInstance(context).show("预约时间不能早于今天");
                } else {
                    // The appointment is stored as whole seconds since the epoch, turned into a
                    // string.
                    int timeRequest = (int) (date.getTime() / 1000);
                    request.setMaketime(timeRequest + "");
                    String timeString = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                    tv_time.setText(timeString);
                }
            }
        });
    }

    @OnClick({R.id.btn_commit, R.id.tv_time, R.id.tv_contact})
    public void onClick(View view) {
        // All three bound ids reach this method through the debouncing listeners set up in the
        // binding class.
        switch (view.getId()) {
            case R.id.btn_commit:
                // 处理点击事件，提交订单
                submitOrder();
                break;
            case R.id.tv_time:
                // 选择预约时间
                time_picker.show();
                break;
            case R.id.tv_contact:
                // 选择联系人
                ContactUtil2.pickContact(this, contactRequestCode);
                break;
        }
    }

    private void submitOrder() {
        // The fields are copied before the checks, so the request holds the latest text even when
        // a check fails.
        request.setLinkman(et_contact_name.getText().toString());
        request.setLinktel(et_contact_phone.getText().toString());
        request.setMemo(et_message.getText().toString());

        // Checks run in a fixed order and only the first failure is shown. The request reaches the
        // presenter only when maketime, contact name, an 11-character phone and a memo are all
        // present.
        if (request.getMaketime() == null || request.getMaketime().isEmpty()) {
            ToastHelper.getInstance(context).show("请选择预约时间");
        } else if (request.getLinkman() == null || request.getLinkman().isEmpty()) {
            ToastHelper.getInstance(context).show("请填写对接人姓名");
        } else if (request.getLinktel() == null || request.getLinktel().isEmpty()) {
            ToastHelper.getInstance(context).show("请填写对接人联系电话");
        } else if (request.getLinktel().length() != 11) {
            ToastHelper.getInstance(context).show("请填写11位联系电话");
        } else if (request.getMemo() == null || request.getMemo().isEmpty()) {
            ToastHelper.getInstance(context).show("请输入留言");
        } else {
            presenter.maintain_publish(request);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for another request code, or a cancelled pick, leaves the fields untouched.
        if (requestCode == contactRequestCode && resultCode == RESULT_OK) {
            // Index 0 goes into the name field and index 1 into the phone field.
            String[] contact = ContactUtil2.readContact(this, data);
            et_contact_name.setText(contact[0]);
            et_contact_phone.setText(contact[1]);
        }
    }

    @OnCheckedChanged(R.id.cb_pay_face2face)
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        // Only one checkbox is bound to this handler, so the switch has a single case.
        switch (compoundButton.getId()) {
            case R.id.cb_pay_face2face:
                if (isCheck) {
                    request.setPay_type(payTypeOffline);
                } else {
                    request.setPay_type(payTypeOnline);
                }
                break;
        }
    }

    @Override
    public void updateView(String message) {
        // Messages are only logged and never shown to the user.
        LogUtil.log("当前" + message);
    }

    @Override
    public void setPresenter(MaintainCommitPresenter presenter) {
        // Replaces the injected presenter with the one passed in.
        this.presenter = presenter;
    }
}
