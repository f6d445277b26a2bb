/*
 * Drives the order confirmation screen: it reads the order context from the shared ArgumentMap map
 * (shop_type, num) and from DataCache, shows either a single product or the cart's goods, and
 * loads the default address and the current coupon. Delivery address, pickup point, invoice and
 * coupon chosen on other screens come back through onActivityResult and are written into the same
 * shared map. submitOrder validates the chosen delivery and payment options, copies them into the
 * map and sends everything the map holds to createOrder, then opens the payment or success screen.
 * onDestroy removes the order keys again so the shared map does not carry them into a later order.
 */
package com.garlatro.mmmanager.mall.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cache.DataCache;

import com.example.imagelib.ImageLoader;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.entity.AddressBean;
import com.garlatro.mmmanager.mall.entity.ArayacakBean;
import com.garlatro.mmmanager.mall.entity.BillEntity;
import com.garlatro.mmmanager.mall.entity.CartEntity;
import com.garlatro.mmmanager.mall.entity.CoupListNowEntity;
import com.garlatro.mmmanager.mall.entity.CoupNowBean;
import com.garlatro.mmmanager.mall.entity.DefaultAddressEntity;
import com.garlatro.mmmanager.mall.entity.PackageBean;
import com.garlatro.mmmanager.mall.entity.PackageListBean;
import com.garlatro.mmmanager.mall.entity.PayOrderInfo;
import com.garlatro.mmmanager.mall.entity.ShopGoodsBean;
import com.garlatro.mmmanager.mall.entity.ShopGoodsEntity;
import com.garlatro.mmmanager.mall.entity.ShopInfoBean;
import com.garlatro.mmmanager.mine.other.fragment.MineCouponModel;
import com.garlatro.mmmanager.util.ActivityStack;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;

import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MallOrderAffirmActivity extends BaseActivity {

    /**
     * Used both as the log tag and as the key passed to ImageLoader.with for every picture loaded
     * on this screen.
     */
    private static final String TAG = "MallOrderAffirmActivity";
    /**
     * Request codes for the pickers started from onClock; onActivityResult switches on them to
     * tell which kind of result arrived.
     */
    private static final int REQUEST_BILL = 0x2aa;
    private static final int REQUEST_ADDRESS = 0x15d;
    private static final int REQUEST_CLAIM = 0x240;
    @BindView(R.id.lay_centre_layout)
    LinearLayout centre;
    @BindView(R.id.lay_centreinfo_layout)
    LinearLayout centreinfo;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_setorder_shopcount)
    TextView tvShopCount;
    @BindView(R.id.tv_setorder_freight)
    TextView tvFreight;
    @BindView(R.id.tv_setorder_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_setorder_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_bill_info)
    TextView tvBillInfo;
    @BindView(R.id.readioOne)
    RadioButton readioOne;
    @BindView(R.id.readioOneLine)
    RadioButton readioOneLine;
    @BindView(R.id.rel_address_express_root)
    RelativeLayout relAddExpress;
    @BindView(R.id.readioTwo)
    RadioButton readioTwo;
    @BindView(R.id.edt_setorder_massage)
    EditText edtMassage;
    @BindView(R.id.readioOffLine)
    RadioButton readioOffLine;
    @BindView(R.id.tv_order_express_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_express_address)
    TextView tvExpressAddress;
    @BindView(R.id.tv_order_express_phone)
    TextView tvExpressPhone;
    @BindView(R.id.tv_order_express_hint)
    TextView tvExpressHint;
    @BindView(R.id.lay_address_root)
    LinearLayout layAddress;
    @BindView(R.id.rel_claim_root)
    LinearLayout relClaimRoot;
    @BindView(R.id.tv_order_claim_address)
    TextView tvClaimAddress;
    @BindView(R.id.tv_order_claim_hint)
    TextView tvOrderClaimHint;
    @BindView(R.id.rel_claim_node)
    View relClaimNode;

    @BindView(R.id.tv_order_claim)
    TextView tvOrderClaim;
    @BindView(R.id.tv_setorder_end_money)
    TextView tvEndMoney;
    @BindView(R.id.tv_setorder_summoney)
    TextView tvSumMoney;
    @BindView(R.id.tv_setorder_pay)
    TextView tvSetorderPay;
    @BindView(R.id.tv_setorder_calltel)
    TextView tvCalltel;
    @BindView(R.id.readioPayGroup)
    RadioGroup readioPayGroup;
    /**
     * Process-wide map from ArgumentMap that every request here is built from; keys this screen
     * adds stay in it until onDestroy removes them, so each later request also carries all keys
     * set so far.
     */
    private ArrayMap<String, Object> argumentMap;
    @BindView(R.id.rel_bill_select_root)
    RelativeLayout relBillRoot;
    @BindView(R.id.lay_order_claim_child)
    LinearLayout layClaimChild;
    @BindView(R.id.edit_linkman)
    EditText edtLinkman;
    @BindView(R.id.edit_linktel)
    EditText edtLinktel;
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;
    @BindView(R.id.readioGrop)
    RadioGroup radioGroup;
    /**
     * Order amount before the coupon, the base applyCoupon subtracts from; set from the cart total
     * or from unit price times quantity in showSingleShop, and 0 until one of those runs.
     */
    private float totalMoney = 0;
    /**
     * Chosen delivery address id; 0 means none yet and blocks submitting with express shipping.
     */
    private int addressId;
    /**
     * Chosen pickup point id; 0 means none yet and blocks submitting with self pickup.
     */
    private int claimId;
    /**
     * Set only in onBackPressed; onDestroy uses it to decide whether the product details screen is
     * closed as well.
     */
    private boolean exitedByBack = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_affirm;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitleView.setTitle(StringUtils.getString(MMApplication.getAppContext(), R.string.string_confirm_order));
        mallTitleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must be fetched before loadDefaultAddress, because every request below is built from
        // this map.
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        // Switching delivery mode swaps the address and pickup blocks and constrains payment:
        // express forces online payment and disables the cash option, pickup re-enables cash.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.readioOne:
                        relAddExpress.setVisibility(View.VISIBLE);
                        relClaimRoot.setVisibility(View.GONE);
                        // Checking the online button unchecks cash in its radio group, so the
                        // disabled cash option cannot stay selected.
                        readioOneLine.setChecked(true);
                        readioOffLine.setEnabled(false);
                        //当不能被点击时，设置图片为不可点击
                        readioOffLine.setButtonDrawable(R.mipmap.cb_maintain_all_normal_disable);
                        readioOffLine.setTextColor(ContextCompat.getColor(MallOrderAffirmActivity.this, R.color.color_999999));
                        break;
                    case R.id.readioTwo:
                        relAddExpress.setVisibility(View.GONE);
                        relClaimRoot.setVisibility(View.VISIBLE);
                        // Cash is re-enabled but left unchecked, so the payment choice stays
                        // whatever button is currently checked in that group.
                        readioOffLine.setChecked(false);
                        readioOffLine.setEnabled(true);
                        readioOffLine.setTextColor(ContextCompat.getColor(MallOrderAffirmActivity.this, R.color.color_333333));
                        readioOffLine.setButtonDrawable(R.drawable.redio_mall_style);
                        break;
                }
            }
        });
        // Runs for every shop_type; if the server returns a default address, showAddress also
        // switches the screen to express shipping.
        loadDefaultAddress();
        // shop_type 1 is a single product handed over through DataCache under "objinfo"; 2 is the
        // cart, fetched from the server. Any other value, or none, leaves the goods area empty.
        if (argumentMap.get("shop_type") != null) {
            switch ((int) argumentMap.get("shop_type")) {
                case 1:
                    ShopInfoBean dataInfo = (ShopInfoBean) DataCache.getInstance().get("objinfo");
                    if (dataInfo != null) {
                        showSingleShop(dataInfo);
                        // Shows the total that showSingleShop has just set (unit price times
                        // quantity) as the amount due until a coupon is applied, and the coupon
                        // lookup is sent with that same total.
                        tvEndMoney.setText(getString(R.string.string_end_money, StringUtils.formatMoney(context, totalMoney)));
                        loadCoupon(totalMoney);
                    }
                    break;
                case 2:
                    loadCartOrder();
                    break;
            }
        }
    }

    /**
     * Routes clicks on the pickup, address, invoice, hotline and pay views; the address and pickup
     * pickers receive the currently chosen id as an extra.
     */
    @OnClick({2131755577, 2131755565, 2131755558, 2131755586, 2131755584, 2131755580})
    public void onClock(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rel_claim_node:
                //自提地址
                intent.setClass(this, SelectClaimActivity.class);
                intent.putExtra("claimId", claimId);
                startActivityForResult(intent, REQUEST_CLAIM);
                break;
            case R.id.rel_address_express_root:
                intent.setClass(this, SelectAddressActivity.class);
                intent.putExtra("adrsId", addressId);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.rel_bill_select_root:
                intent.setClass(this, MallSelectBillActivity.class);
                startActivityForResult(intent, REQUEST_BILL);
                break;
            case R.id.tv_setorder_calltel:
                // ACTION_DIAL only opens the dialer with the hotline number filled in; nothing is
                // dialled until the user does it.
                Intent phoneIntent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + StringUtils.getString(MMApplication.getAppContext(), R.string.string_tel_400)));
                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneIntent);
                break;
            case R.id.tv_setorder_pay:
                submitOrder();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every earlier choice unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADDRESS:
                    // showAddress ignores a null bean, so a result without this extra changes
                    // nothing.
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("addressbean");
                    showAddress(addressBean);
                    break;
                case REQUEST_CLAIM:
                    ArayacakBean arayacakBean = (ArayacakBean) data.getSerializableExtra("arayacakbean");
                    if (arayacakBean != null) {
                        claimId = arayacakBean.getId();
                        // Clears the prompt text and shows the chosen point's address and
                        // description in the child block instead.
                        tvOrderClaim.setText(null);
                        layClaimChild.setVisibility(View.VISIBLE);
                        tvClaimAddress.setText(arayacakBean.getAddress());
                        tvOrderClaimHint.setText(arayacakBean.getDescr());
                    }
                    break;
                // A coupon picked from the coupon list goes through applyCoupon, so one that would
                // bring the total to zero or below is ignored.
                case 0x236:
                    MineCouponModel mineCouponModel = (MineCouponModel) data.getSerializableExtra("couponbean");
                    if (mineCouponModel != null) {
                        applyCoupon(mineCouponModel.getName(), mineCouponModel.getMoney(), mineCouponModel.getId());
                    }
                    break;
                case REQUEST_BILL:
                    BillEntity billEntity = (BillEntity) data.getSerializableExtra("billInfo");
                    if (billEntity != null) {
                        // Invoice choices go straight into the shared map; with no invoice the tax
                        // keys are removed so an earlier invoice choice is not sent with the
                        // order.
                        argumentMap.put("is_tax", billEntity.is_tax());
                        if (!billEntity.is_tax()) {
                            argumentMap.remove("tax_type");
                            argumentMap.remove("tax_company");
                            tvBillInfo.setText(StringUtils.getString(MMApplication.getAppContext(), R.string.string_no_bill));
                        } else {
                            argumentMap.put("tax_type", billEntity.getTax_type());
                            argumentMap.put("tax_company", billEntity.getTax_company());
                            tvBillInfo.setText(billEntity.getTax_company());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Applies a discount only if something remains to pay: with totalMoney 100 and money 20 the
     * end amount becomes 80 and the coupon id goes into the map; with money 100 or more, or while
     * totalMoney is still 0, nothing changes and any coupon applied earlier stays in effect.
     */
    private void applyCoupon(String name, float money, String id) {
        if (totalMoney - money <= 0) {
            return;
        }
        tvCoupon.setText(name);
        tvCouponMoney.setText(getString(R.string.string_money_symbol, StringUtils.formatPrice(money)));
        tvEndMoney.setText(getString(R.string.string_end_money, StringUtils.formatMoney(context, totalMoney - money)));
        argumentMap.put("coupon", id);
    }

    /**
     * Fetches the saved default address; only a status 200 response has its address shown.
     */
    private void loadDefaultAddress() {
        showLoading();
        RetrofitConnection.getIRetrofitImpl().getDefaultAddr(ParamsUtil.getInstance().toParamString(argumentMap)).enqueue(new Callback<BaseResponse<DefaultAddressEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<DefaultAddressEntity>> call, Response<BaseResponse<DefaultAddressEntity>> response) {
                dismissLoading();
                // A missing body or data throws inside this try and is dropped, so the address
                // area simply stays unfilled.
                try {
                    BaseResponse<DefaultAddressEntity> body = response.body();
                    if (body.getStatus() == 200) {
                        AddressBean bean = body.getData().getList();
                        showAddress(bean);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<BaseResponse<DefaultAddressEntity>> call, Throwable t) {
                dismissLoading();
            }
        });
    }

    /**
     * Checking readioOne fires the radio listener first, which shows the express block and forces
     * online payment; the lines after it fill in the address and remember its id for submitOrder.
     * A null bean changes nothing.
     */
    private void showAddress(AddressBean bean) {
        if (bean != null) {
            readioOne.setChecked(true);
            readioOffLine.setButtonDrawable(R.mipmap.cb_maintain_all_normal_disable);
            readioOffLine.setTextColor(ContextCompat.getColor(MallOrderAffirmActivity.this, R.color.color_999999));
            layAddress.setVisibility(View.VISIBLE);
            relAddExpress.setVisibility(View.VISIBLE);
            tvExpressHint.setVisibility(View.GONE);
            tvOrderName.setText(bean.getShip_name());
            tvExpressAddress.setText(bean.getAddr());
            tvExpressPhone.setText(bean.getMobile());
            addressId = bean.getId();
        }
    }

    /**
     * Asks the server for the coupon usable at this price and applies it; the price is also put
     * into the shared map, so it travels with every later request.
     */
    public void loadCoupon(final float price) {
        argumentMap.put("price", price);
        RetrofitConnection.getIRetrofitImpl().getcoupon(ParamsUtil.getInstance().toParamString(argumentMap)).enqueue(new Callback<BaseResponse<CoupListNowEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CoupListNowEntity>> call, Response<BaseResponse<CoupListNowEntity>> response) {
                BaseResponse<CoupListNowEntity> body = response.body();
                if (body != null && body.getStatus() == 200) {
                    CoupListNowEntity data = body.getData();
                    if (data != null) {
                        CoupNowBean coupNowBean = data.getThisList();
                        // No usable coupon is reported with a toast and the coupon line is left as
                        // it was.
                        if (coupNowBean == null) {
                            ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_no_coupons));
                        } else if (coupNowBean != null) {
                            applyCoupon(coupNowBean.getName(), coupNowBean.getMoney(), coupNowBean.getId());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CoupListNowEntity>> call, Throwable t) {
                // A failed lookup only prints the trace; the order can still be placed without a
                // coupon.
                t.printStackTrace();
            }
        });
    }

    /**
     * Validates in order, delivery first and payment second, stopping at the first gap with a
     * toast; only when everything is present is the order sent with the whole shared map.
     */
    private void submitOrder() {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.readioOne: //物流
                // ship_type is written before the address check, so it stays in the map even when
                // that check stops submission.
                argumentMap.put("ship_type", 1);
                if (addressId == 0) {
                    ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_input_address));
                    return;
                }
                argumentMap.put("address", addressId);
                break;
            case R.id.readioTwo://自提
                argumentMap.put("ship_type", 2);
                if (claimId == 0) {
                    ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_input_ziti_address));
                    return;
                }
                // Pickup also needs a contact: both fields must be non-empty, and the phone field
                // is checked first.
                String phone = edtLinktel.getText().toString();
                String linkman = edtLinkman.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_input_name_hint));
                    return;
                } else if (StringUtils.isEmpty(linkman)) {
                    ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_input_phone_hint));
                    return;
                }
                // For pickup the pickup point id is sent under the same "address" key the express
                // branch uses.
                argumentMap.put("address", claimId);
                argumentMap.put("linkman", linkman);
                argumentMap.put("linktel", phone);
                break;
        }
        switch (readioPayGroup.getCheckedRadioButtonId()) {
            case R.id.readioOneLine:    //在线
                argumentMap.put("pay_type", 0);
                break;
            case R.id.readioOffLine:    //现金
                argumentMap.put("pay_type", 1);
                break;
        }
        // Reached without an address only when neither delivery option is checked, since both
        // branches above return early when their id is missing.
        if (argumentMap.get("address") == null) {
            ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_input_address));
            return;
        }
        // pay_type is missing only when no payment button is checked.
        if (argumentMap.get("pay_type") == null) {
            ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_select_pay_style));
            return;
        }
        // The note is optional; when given it is sent trimmed.
        String message = edtMassage.getText().toString();
        if (!StringUtils.isEmpty(message)) {
            argumentMap.put("memo", message.trim());
        }
        showLoading();
        RetrofitConnection.getIRetrofitImpl().setorder(ParamsUtil.getInstance().toParamString(argumentMap)).enqueue(new Callback<BaseResponse<PayOrderInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<PayOrderInfo>> call, Response<BaseResponse<PayOrderInfo>> response) {
                dismissLoading();
                try {
                    BaseResponse<PayOrderInfo> body = response.body();
                    if (body.getStatus() == 200) {
                        PayOrderInfo data = body.getData();
                        // Online payment continues to the payment screen with the new order id; a
                        // cash order is complete and goes to the success screen instead.
                        if (readioOneLine.isChecked()) {
                            Intent intent = new Intent(context, OrderPayAtivity.class);
                            intent.putExtra("orderid", data.getOrder_id());
                            startActivity(intent);
                        } else {
                            ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_down_order_success));
                            Intent intent = new Intent(context, PaySucceedActivity.class);
                            intent.putExtra("orderid", data.getOrder_id());
                            startActivity(intent);
                        }
                    } else {
                        // Any other status shows the server's message and leaves the form as it
                        // is, so the user can submit again.
                        ToastUtil.show(body.getInfo());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PayOrderInfo>> call, Throwable t) {
                dismissLoading();
            }
        });
    }

    /**
     * Loads the cart's order summary; the action key stays in the shared map, so the coupon
     * request started from the response carries it too.
     */
    private void loadCartOrder() {
        argumentMap.put("action", "getCartOrder");
        showLoading();
        RetrofitConnection.getIRetrofitImpl().shopCart(ParamsUtil.getInstance().toParamString(argumentMap)).enqueue(new Callback<BaseResponse<CartEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CartEntity>> call, Response<BaseResponse<CartEntity>> response) {
                dismissLoading();
                try {
                    BaseResponse<CartEntity> body = response.body();
                    if (body.getStatus() == 200) {
                        CartEntity data = body.getData();
                        if (data != null) {
                            tvSumMoney.setText(getString(R.string.string_money_symbol2, StringUtils.formatPrice(data.getTotalprice())));
                            tvEndMoney.setText(getString(R.string.string_end_money, StringUtils.formatMoney(context, data.getTotalprice())));

                            // loadCoupon is asynchronous and its callback runs on the main thread
                            // after this callback returns, so totalMoney set on the next line is
                            // already in place when applyCoupon checks it.
                            loadCoupon(data.getTotalprice());
                            totalMoney = data.getTotalprice();
                            // Plain goods and package items are passed together to showGoods,
                            // which merges them for display.
                            ShopGoodsEntity entity = data.getList();
                            if (entity != null) {

                                List<ShopGoodsBean> goods = entity.getGoods();
                                List<PackageBean> flashsaleList = entity.getPackageX();
                                showGoods(goods, flashsaleList);
                            }

                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CartEntity>> call, Throwable t) {
                dismissLoading();
            }
        });
    }

    /**
     * Merges package contents into the plain goods list, each as an image-only ShopGoodsBean, then
     * picks a layout by count: more than one item gives a scrolling strip of images with a count
     * link, one or none gives the detailed row. With 2 goods and one package of 3 items the strip
     * shows 5. If both lists are null nothing is drawn.
     */
    private void showGoods(List<ShopGoodsBean> goods, List<PackageBean> flashsaleList) {

        if (goods != null || flashsaleList != null) {
            if (flashsaleList != null) {
                // A cart holding only packages starts from an empty list so the package items have
                // somewhere to go.
                if (goods == null) {
                    goods = new ArrayList<>();
                }
                for (PackageBean bean : flashsaleList) {
                    List<PackageListBean> goodsBeans = bean.getList();
                    if (goodsBeans != null) {
                        for (PackageListBean goodsBean : goodsBeans) {
                            goods.add(new ShopGoodsBean(goodsBean.getPic2()));
                        }
                    }
                }
            }
            // The count includes package items, so one product plus a one-item package already
            // uses the strip.
            if (goods.size() > 1) {
                horizontalScrollView.setVisibility(View.VISIBLE);
                centreinfo.setVisibility(View.GONE);
                tvShopCount.setVisibility(View.VISIBLE);
                tvShopCount.setText(getString(R.string.string_shop_count_2, String.valueOf(goods.size())));
                // The count label opens the full goods list on its own screen.
                tvShopCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Intent intent = new Intent(MallOrderAffirmActivity.this, MallShopListActivity.class);
                        startActivity(intent);
                    }
                });
                // Strip items show only the picture, since package items carry nothing else.
                ViewGroupUtils.addViews(centre, new SingleAdapter<ShopGoodsBean>(context, goods, R.layout.item_order_list_layout) {
                    @Override
                    public void onBindView(ViewGroup parent, View view, final ShopGoodsBean bean, int pos) {
                        ImageView ivPic = (ImageView) view.findViewById(R.id.img_order_shop_icon);
                        ImageLoader.with(context).load(bean.getPic()).into(ivPic);
                        ivPic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                    }
                });
                horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // keep the parent from stealing horizontal scrolls while dragging
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_MOVE:
                                horizontalScrollView.requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                horizontalScrollView.requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        // Returning false lets the scroll view still run its own scrolling on
                        // every event.
                        return false;
                    }
                });
            } else {
                centreinfo.setVisibility(View.VISIBLE);
                horizontalScrollView.setVisibility(View.GONE);
                // Detailed row with picture, name, description and quantity for the single item.
                ViewGroupUtils.addViews(centreinfo, new SingleAdapter<ShopGoodsBean>(context, goods, R.layout.item_order_info_layout) {
                    @Override
                    public void onBindView(ViewGroup parent, View view, final ShopGoodsBean bean, int pos) {
                        ImageView ivPic = (ImageView) view.findViewById(R.id.img_order_shop_icon);
                        ImageLoader.with(context).load(bean.getPic()).into(ivPic);
                        TextView tvName = ((TextView) view.findViewById(R.id.tv_order_sing_shopname));
                        tvName.setText(bean.getName());
                        TextView tvInfo = ((TextView) view.findViewById(R.id.tv_order_sing_shopinfo));
                        tvInfo.setText(bean.getPdt_desc());
                        TextView tvNum = ((TextView) view.findViewById(R.id.tv_order_sing_shopnum));
                        tvNum.setText("x" + bean.getNum());
                    }
                });
            }
        }
    }


    /**
     * Wraps the single product in a one-element list so the same detailed row layout as the cart
     * can be reused.
     */
    private void showSingleShop(final ShopInfoBean dataInfo) {
        List<ShopInfoBean> goodsBeans = new ArrayList<>();
        goodsBeans.add(dataInfo);
        centreinfo.setVisibility(View.VISIBLE);
        horizontalScrollView.setVisibility(View.GONE);
        ViewGroupUtils.addViews(centreinfo, new SingleAdapter<ShopInfoBean>(context, goodsBeans, R.layout.item_order_info_layout) {
            @Override
            public void onBindView(ViewGroup parent, View view, final ShopInfoBean bean, int pos) {
                ImageView ivPic = (ImageView) view.findViewById(R.id.img_order_shop_icon);
                ImageLoader.with(context).load(bean.getPic()).into(ivPic);
                ((TextView) view.findViewById(R.id.tv_order_sing_shopname)).setText(bean.getName());
                ((TextView) view.findViewById(R.id.tv_order_sing_shopinfo)).setText(bean.getSpec_desc());
                TextView tvNum = ((TextView) view.findViewById(R.id.tv_order_sing_shopnum));
                // Quantity comes from the shared map under "num"; without it totalMoney stays 0
                // and neither the total nor the count is set.
                if (argumentMap.get("num") != null) {
                    int num = (int) argumentMap.get("num");

                    // totalMoney is set only when this row is bound, e.g. price 25.5 and num 2
                    // give 51, the base applyCoupon later subtracts from.
                    totalMoney = bean.getPrice() * num;
                    tvSumMoney.setText(getString(R.string.string_money_symbol2, StringUtils.formatPrice(totalMoney)));
                    tvNum.setText("x" + num);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; the flag below records the exit path
        // for onDestroy.
        super.onBackPressed();
        exitedByBack = true;
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the rows bound by ViewGroupUtils before the activity goes away.
        centreinfo.removeAllViews();
        centre.removeAllViews();
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        // Removes the order keys from the shared map so the next order does not start with them.
        argumentMap.remove("paytype");
        argumentMap.remove("ship_type");
        argumentMap.remove("is_tax");
        argumentMap.remove("tax_type");
        argumentMap.remove("tax_company");
        argumentMap.remove("coupon");
        argumentMap.remove("address");
        argumentMap.remove("memo");
        argumentMap.remove("score");
        argumentMap.remove("shop_type");
        argumentMap.remove("pay_type");
        argumentMap.remove("action");
        argumentMap.remove("tax_content");
        // Leaving in any way other than back also closes the product details screen held by
        // ActivityStack.
        if (!exitedByBack) {
            ActivityStack.getInstance().finishActivity(ShopDetailsActivity.class);
        }
    }
}
