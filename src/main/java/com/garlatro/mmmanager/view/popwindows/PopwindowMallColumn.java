/*
 * Shows a full-screen product options sheet: the product image and price, a list of spec choices
 * and a quantity counter, with either "add to cart" and "pay" buttons or a single confirm button.
 * The caller's argumentMap is shared by every request and collects keys as the user goes: "gid"
 * from setDataById, "selectSpec" and "pid" once specs are chosen, and "num", "action" and
 * "shop_type" at checkout. setDataById(int, ...) fetches the spec list. Each choice reported by
 * SelectEtalonAdapter triggers a product lookup that sets pid. Cart and pay refuse to proceed
 * while pid is 0. Results leave through EventBus events, MallOrderAffirmActivity, or the
 * OnUpdateDataListener passed to the second setDataById.
 */
package com.garlatro.mmmanager.view.popwindows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.garlatro.library.util.StringUtil;
import com.garlatro.library.view.LoadingDialog;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.mall.activity.MallOrderAffirmActivity;
import com.garlatro.mmmanager.mall.activity.SingleImageViewAtivity;
import com.garlatro.mmmanager.mall.adapter.SelectEtalonAdapter;
import com.garlatro.mmmanager.mall.entity.CartEntity;
import com.garlatro.mmmanager.mall.entity.EtalonEntity;
import com.garlatro.mmmanager.mall.entity.ProductEntity;
import com.garlatro.mmmanager.mall.entity.ProductInfoBean;
import com.garlatro.mmmanager.mall.entity.SpecBean;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.NumberAddSubView;
import com.garlatro.mmmanager.view.divider.InDividerItemDecoration;
import com.garlatro.response.BaseResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the four buttons and as the adapter's listener for spec
 * choices, so all state changes flow through this one object.
 */
public class PopwindowMallColumn extends PopupWindow implements View.OnClickListener, SelectEtalonAdapter.OnSelectOkPriceListener {
    private static final String TAG = "PopwindowMallColumn";
    private View mBaseview;
    private ImageView imgGridPic;
    private TextView tvGridPrice;
    private TextView tvSheetConfirm;
    private TextView tvSpecDesc;
    private LinearLayout laySheetDouble;
    private NumberAddSubView addSubView;
    private RecyclerView recycleSheetType;
    private SelectEtalonAdapter adapter;

    private TextView tvAddShopcart; //加入购物车
    private TextView tvPay;         //立即支付

    private LayoutInflater inflater;
    /**
     * Held weakly so the popup does not keep the activity reachable; every use calls get()
     * directly.
     */
    private WeakReference<Activity> mActivity;
    private LoadingDialog loadingDialog;
    /**
     * Supplied by the caller and changed in place here, so keys added for one request stay in the
     * JSON of the next.
     */
    private ArrayMap<String, Object> argumentMap;   //存储几个参数
    /**
     * Zero means no concrete product has been resolved for the current spec choice; setData and a
     * successful getproduction set it, and a failed lookup resets it.
     */
    private int pid = 0;
    private OnUpdateDataListener onUpdateDataListener;
    /**
     * Last set of chosen spec values, rebuilt on each adapter callback and posted with the
     * quantity in EventBus events.
     */
    private List<SelectGuigeEntity> selectBean = new ArrayList<>();
    private String shopUrl;


    /**
     * Used only by the confirm button, which the second setDataById shows.
     */
    public interface OnUpdateDataListener {
        void onUpdateSucceed(int pid, int num, String desc);
    }

    public PopwindowMallColumn(Activity activity, ArrayMap<String, Object> argumentMap) {
        this.mActivity = new WeakReference<Activity>(activity);
        this.argumentMap = argumentMap;
        inflater = (LayoutInflater) mActivity.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBaseview = inflater.inflate(R.layout.bottom_sheet_cart_layout, null);
        setContentView(mBaseview);
        imgGridPic = (ImageView) mBaseview.findViewById(R.id.img_grid_pic);
        tvGridPrice = (TextView) mBaseview.findViewById(R.id.tv_grid_price);
        tvSheetConfirm = (TextView) mBaseview.findViewById(R.id.tv_sheet_confirm);
        tvSpecDesc = (TextView) mBaseview.findViewById(R.id.tv_spec_desc);
        laySheetDouble = (LinearLayout) mBaseview.findViewById(R.id.lay_sheet_double);
        addSubView = (NumberAddSubView) mBaseview.findViewById(R.id.numAdd_pop);
        recycleSheetType = (RecyclerView) mBaseview.findViewById(R.id.recycle_sheet_type);
        tvAddShopcart = (TextView) mBaseview.findViewById(R.id.tv_sheet_add_shopcar);
        tvPay = (TextView) mBaseview.findViewById(R.id.tv_sheet_pay);
        tvPay.setOnClickListener(this);
        tvAddShopcart.setOnClickListener(this);
        tvSheetConfirm.setOnClickListener(this);
        imgGridPic.setOnClickListener(this);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.pop_exit_style);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // The window fills the screen, so a touch released above the top of the sheet's root
        // layout counts as a tap on the dim area: with the root's top at 800px, releasing at y=300
        // dismisses and releasing at y=900 does not. Returning true consumes every touch that
        // reaches the base view.
        mBaseview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = mBaseview.findViewById(R.id.lay_popmall_root).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });


        // The list's layout and dividers are set once here; the adapter is attached later in init,
        // when spec data arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity.get());
        recycleSheetType.setLayoutManager(layoutManager);
        recycleSheetType.setItemAnimator(new DefaultItemAnimator());
        recycleSheetType.setHasFixedSize(true);
        InDividerItemDecoration itemDecoration = new InDividerItemDecoration(mActivity.get(),
                1, R.drawable.divider_bg);
        itemDecoration.setMarginLeftDP(15);
        itemDecoration.setMarginRightDP(15);
        recycleSheetType.addItemDecoration(itemDecoration);

    }


    //通过id获取到具体的详细内容
    public void setDataById(int shopId, String shopICon, float price) {
        this.shopUrl = shopICon;
        ImageLoader.with(mActivity.get()).load(shopICon).into(imgGridPic);
        tvGridPrice.setText(StringUtil.getPrice(MMApplication.getAppContext(), price));
        if (argumentMap != null) {
            argumentMap.put("gid", shopId);
            getData();
        }
    }

    /**
     * 请求参数已经提供
     *
     * @param shopICon
     * @param price
     * @param num
     * @param desc
     */
    public void setDataById(String shopICon, float price, int num, String desc, EtalonEntity data, OnUpdateDataListener onUpdateDataListener) {
        this.shopUrl = shopICon;
        this.onUpdateDataListener = onUpdateDataListener;
        ImageLoader.with(mActivity.get()).load(shopICon).into(imgGridPic);
        tvGridPrice.setText(StringUtil.getPrice(MMApplication.getAppContext(), price));
        addSubView.setValue(num);   //设置限购数量
        tvSheetConfirm.setVisibility(View.VISIBLE);  //显示确定布局
        laySheetDouble.setVisibility(View.GONE); //隐藏双布局
        tvSpecDesc.setText(desc);

        if (data != null) {
            setData(data);
        }
    }

    /**
     * Two cases: spec options with no product yet build the choice list; otherwise the product is
     * already fixed, so its id and price are adopted at once. A stock of 0 sets the counter to 0
     * and locks it.
     */
    private void setData(EtalonEntity data) {
        List<SpecBean> specInfo = data.getSpecInfo();
        ProductInfoBean productInfo = data.getProductInfo();
        if (specInfo != null && productInfo == null) {
            init(specInfo);
        } else {
            pid = productInfo.getId();
            tvGridPrice.setText(StringUtil.getPrice(MMApplication.getAppContext(), productInfo.getPrice()));
            if (productInfo.getStore() == 0) {
                addSubView.setValue(productInfo.getStore());
                addSubView.setEdit(false);
            } else {
                addSubView.setEdit(true);
            }

            // Stored so the cart request names this product.
            argumentMap.put("pid", productInfo.getId()); //设置提交的id
        }


    }


    /**
     * 通过网络请求下面详细内容
     */
    private void getData() {
        startProgressDialog();
        // The whole shared map is sent as the JSON body, so every key gathered so far goes with
        // it.
        Call<BaseResponse<EtalonEntity>> call = RetrofitConnection.getIRetrofitImpl().getProductslist(GsonUtil.getInstance().toJson(argumentMap));
        call.enqueue(new Callback<BaseResponse<EtalonEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<EtalonEntity>> call, Response<BaseResponse<EtalonEntity>> response) {
                // The dialog is closed before the body is read, so it goes away on every reply;
                // only status 200 counts as success, and other statuses show the server's info
                // text.
                stopProgressDialog();
                try {
                    BaseResponse<EtalonEntity> body = response.body();
                    if (body.getStatus() == 200) {
                        EtalonEntity data = body.getData();
                        if (data != null) {
                            setData(data);
                        }

                    } else {
                        ToastUtil.showShort(body.getInfo());
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<BaseResponse<EtalonEntity>> call, Throwable t) {
                stopProgressDialog();
            }
        });

    }

    /**
     * 初始化适配器
     *
     * @param list
     */
    private void init(List<SpecBean> list) {
        // Passing this as the listener routes each spec choice back to getSelectOkPrice.
        adapter = new SelectEtalonAdapter(mActivity.get(), R.layout.item_sheet_layout, list, inflater, this);
        recycleSheetType.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        // Also closes the loading dialog, so a request still in flight does not leave its spinner
        // showing after the sheet is gone.
        super.dismiss();
        stopProgressDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_grid_pic:  //上面的图片
                if (!StringUtil.isNullOrEmpty(shopUrl)) {
                    SingleImageViewAtivity.start(mActivity.get(), imgGridPic, shopUrl);
                }
                break;
            case R.id.tv_sheet_confirm:
                if (onUpdateDataListener != null) {
                    // Hands back pid, the counter value and the spec text now shown; the sheet
                    // closes only when a listener is set.
                    onUpdateDataListener.onUpdateSucceed(pid, this.addSubView.getValue(), tvSpecDesc.getText().toString());
                    dismiss();
                }
                break;
            case R.id.tv_sheet_add_shopcar:
                // Checks run in order (login state, nonzero quantity, resolved pid), and the first
                // that fails shows its toast and stops.
                if (ArgumentMap.getInstance().isLogin()) {
                    ToastUtil.showShort("请先登录");
                    return;
                }
                if (this.addSubView.getValue() == 0) {
                    ToastUtil.showShort("商品数量不足");
                    return;
                }
                if (pid == 0) {
                    ToastUtil.showShort("商品规格不存在");
                    return;
                }
                addShopCare();

                break;
            case R.id.tv_sheet_pay: //支付
                if (ArgumentMap.getInstance().isLogin()) {
                    ToastUtil.showShort("请先登录");
                    return;
                }
                if (this.addSubView.getValue() == 0) {
                    ToastUtil.showShort("商品数量不足");
                    return;
                }
                if (pid == 0) {
                    ToastUtil.showShort("商品规格不存在");
                    return;
                }
                // Quantity and shop type go into the shared map, the selection is posted on
                // EventBus, and the order screen starts without intent extras; the sheet is not
                // dismissed here.
                argumentMap.put("num", this.addSubView.getValue());
                argumentMap.put("shop_type", 1);
                EventBus.getDefault().post(new EventData.ItemSelectGuige(selectBean, this.addSubView.getValue()));
                Intent intent = new Intent(mActivity.get(), MallOrderAffirmActivity.class);
                mActivity.get().startActivity(intent);


                break;

        }
    }

    @Override
    public void getSelectOkPrice(final ArrayMap<String, SelectGuigeEntity> guigeEntityArrayMap) {
        // A null or empty choice set is ignored, which keeps the previous selection, "selectSpec"
        // and pid.
        if (guigeEntityArrayMap == null || guigeEntityArrayMap.isEmpty()) return;
        selectBean.clear();

        Collection<SelectGuigeEntity> guigeEntities = guigeEntityArrayMap.values();
        for (SelectGuigeEntity entity : guigeEntities) {
            selectBean.add(entity);
        }
        // Encodes each choice as "specId_valueId" joined by "|": choices (3, value 12) and (5,
        // value 40) give "3_12|5_40". Order follows the map's values() iteration.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < selectBean.size(); i++) {
            SelectGuigeEntity entity = selectBean.get(i);
            buffer.append(entity.getId());   //spec_id
            buffer.append("_");
            buffer.append(entity.getSpecValueBean().getSpec_value_id());
            if (i + 1 != selectBean.size()) //不是最后一个项目
                buffer.append("|");
        }

        argumentMap.put("selectSpec", buffer.toString());
        // Every change of choice starts a fresh product lookup.
        getproduction();
    }

    //通过网络获取数据
    private void getproduction() {
        // On success this sets price, spec text and pid from the returned product. Any other
        // outcome (bad status, an exception while reading the reply, or network failure) clears
        // pid in both the field and the map, so cart and pay stay blocked until a later lookup
        // succeeds.
        startProgressDialog();
        Call<BaseResponse<ProductEntity>> call = RetrofitConnection.getIRetrofitImpl().getproductinfo(GsonUtil.getInstance().toJson(argumentMap));
        call.enqueue(new Callback<BaseResponse<ProductEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<ProductEntity>> call, Response<BaseResponse<ProductEntity>> response) {
                stopProgressDialog();
                try {
                    BaseResponse<ProductEntity> body = response.body();
                    if (body.getStatus() == 200) {
                        ProductEntity productEntity = body.getData();
                        ProductEntity.ProductBean productInfo = productEntity.getProductInfo();
                        tvGridPrice.setText(StringUtil.getPrice(MMApplication.getAppContext(), productInfo.getPrice()));  //价格
                        tvSpecDesc.setText(productInfo.getSpec_desc());
                        pid = productInfo.getId();
                        argumentMap.put("pid", productInfo.getId());
                    } else {
                        pid = 0;
                        argumentMap.remove("pid");
                        ToastUtil.showShort(body.getInfo());
                    }
                } catch (Exception e) {
                    pid = 0;
                    argumentMap.remove("pid");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ProductEntity>> call, Throwable t) {
                stopProgressDialog();
                pid = 0;
                argumentMap.remove("pid");
            }
        });


    }

    private void addShopCare() {
        startProgressDialog();
        // Captured before the call so the success event reports the quantity that was sent, even
        // if the counter changes while waiting.
        final int value = addSubView.getValue();
        argumentMap.put("num", value);
        argumentMap.put("action", "addCart");
        Call<BaseResponse<CartEntity>> call = RetrofitConnection.getIRetrofitImpl().shopCart(GsonUtil.getInstance().toJson(argumentMap));
        call.enqueue(new Callback<BaseResponse<CartEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CartEntity>> call, Response<BaseResponse<CartEntity>> response) {
                stopProgressDialog();
                try {
                    BaseResponse<CartEntity> body = response.body();
                    if (body.getStatus() == 200) {
                        ToastUtil.showShort(body.getInfo());
                        // Count of items now in the cart; the event carries it with the selection
                        // and quantity, and the sheet closes only after a successful add.
                        int nums = body.getData().getNums();    //购物车中的商品个数
                        EventBus.getDefault().post(new EventData.ItemSelectGuige(selectBean, value).setNums(nums));
                        dismiss();
                    } else {
                        ToastUtil.showShort(body.getInfo());
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CartEntity>> call, Throwable t) {
                stopProgressDialog();
            }
        });
    }

    // 创建加载圆圈
    public void startProgressDialog() {
        stopProgressDialog();
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog.show(mActivity.get());
        }
    }

    // 关闭圆圈
    public void stopProgressDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
