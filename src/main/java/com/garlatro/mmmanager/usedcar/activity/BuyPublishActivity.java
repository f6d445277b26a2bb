/*
 * Builds the form for publishing a used-equipment purchase request and sends it to the server. On
 * creation, init() loads the device type tree over the network and builds local pickers for price,
 * service years and working hours; choosing a type starts a second request for that type's specs.
 * Brand and area come back from other activities through onActivityResult. The chosen ids are kept
 * in the views' content descriptions, the price bounds in sprice/eprice and the areas in the
 * static arealist. publishTwohandCar() reads all of that state into one TwoHandBuyResquest,
 * serializes it with fastjson, posts it, and closes the screen once the server's response passes
 * verification.
 */
package com.garlatro.mmmanager.usedcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.garlatro.mmmanager.Jobabout.job.activity.SelectJobCityActivity;
import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.jobabout.job.entity.CityInfo;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.request.BaseRequest;
import com.garlatro.mmmanager.model.request.TwoHandBuyResquest;
import com.garlatro.mmmanager.model.response.NormalSubtypeResponse;
import com.garlatro.mmmanager.model.response.TwoHandBuyExtraServiceResponse;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.pick.BrandPickActivity;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.MecNetCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * desc: 发布购车
 */
public class BuyPublishActivity extends BaseActivity {

    //选择二手车求购城市
    private static final int SELECT_TWOHAND_BUY_CITY = 0x216;
    /**
     * Request codes passed to startActivityForResult; onActivityResult matches on them to tell
     * which picker screen is returning.
     */
    private final int REQUEST_CODE_CONTACT = 0x001;
    private final int REQUEST_TWOHAND_BRAND = 0x002;

    //设备类型
    @BindView(R.id.tv_twohand_type)
    TextView tv_twohand_type;
    //设备规格
    @BindView(R.id.tv_twohand_spec)
    TextView tv_twohand_spec;

    //二手车求购品牌
    @BindView(R.id.tv_twohand_brand)
    TextView tv_twohand_brand;

    //二手车求购地区
    @BindView(R.id.tv_twohand_address)
    TextView tv_twohand_address;

    //二手车求购价格
    @BindView(R.id.tv_twohand_price)
    TextView tv_twohand_price;
    /**
     * Lower and upper bound of the expected price in units of 10,000; only the price picker writes
     * them, and only when a numeric range is chosen.
     */
    private String sprice, eprice;

    //二手车使用时长
    @BindView(R.id.tv_twohand_usetime)
    TextView tv_twohand_usetime;
    @BindView(R.id.tv_use_time_limit)
    TextView tv_use_time_limit;
    @BindView(R.id.tv_buy_preview)
    TextView tv_buy_preview;

    //额外服务
    @BindView(R.id.flow_extra_service)
    FlowLayout flow_extra_service;

    //二手车求购备注
    @BindView(R.id.edt_twohand_comment)
    EditText edt_twohand_comment;

    //二手车求购发布
    @BindView(R.id.tv_twohand_publish)
    TextView tv_twohand_publish;

    //联系人
    @BindView(R.id.pickContactLayout)
    PickContactLayout mPickContactLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_twohand_buy_publish;
    }

    /**
     * Stays null until getCarType succeeds, so tapping the type field before then does nothing.
     */
    OptionsPickerView<IdNameModel> devicePickerView;
    OptionsPickerView<String> subTypePickerView;
    private OptionsPickerView optionsPopupWindow;
    private OptionsPickerView optionsPopupWindow_usertime;
    private OptionsPickerView optionsPopupWindow_userhour;
    ArrayList<String> option1List = null;
    ArrayList<ArrayList<String>> option2List = null;
    ArrayList<String> option1List_time = null;
    ArrayList<ArrayList<String>> option2List_time = null;

    /**
     * Created in init() before any picker can fire; it is also the outer instance needed to create
     * AreaInfo objects in onActivityResult.
     */
    TwoHandBuyResquest model;
    /**
     * Static, so every instance of this activity shares one list; init() and each city selection
     * clear it, a selection refills it, and publishTwohandCar() sends it as the area list.
     */
    private static ArrayList<TwoHandBuyResquest.AreaInfo> arealist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        // Starts both network loads and builds the three local pickers; every picker field except
        // the spec picker is set before the first click can reach onClick.
        init();
    }

    private void init() {
        model = new TwoHandBuyResquest();
        arealist.clear();
        getDeviceType();//初始化设备类型
        init_hope_price();
        initUseTimeLimit();
        initUseHours();
        //初始化额外服务
        init_extraService();
    }

    /**
     * Spec names of the most recently fetched device type; onClick checks its size to choose
     * between showing the spec picker and a toast.
     */
    private ArrayList<String> list;

    /**
     * 设备类型
     */
    private void getDeviceType() {

        ManagerNetWork.getInstance().getCarType(context, new MecNetCallBack<BaseResponse<CarDataEntity>>() {

            @Override
            public void onSuccess(BaseResponse<CarDataEntity> response, String info) {
                devicePickerView = new OptionsPickerView(context);
                CarDataEntity entity = response.getData();
                ArrayList<IdNameModel> firstList = entity.generateFirstList();
                final ArrayList<ArrayList<IdNameModel>> secondList = entity.generateSecondList();
                // secondList is indexed in parallel with firstList, so the first wheel's position
                // selects which child list the second wheel shows.
                devicePickerView.setPicker(firstList, secondList, true);
                devicePickerView.setCyclic(false);
                devicePickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // Only the second-level entry is used: its name goes on screen and its id
                        // is stored as the view's content description, where publishTwohandCar()
                        // reads it as cid.
                        IdNameModel model = secondList.get(options1).get(option2);
                        String name = model.getName();
                        String cid = model.getId();

                        tv_twohand_type.setText(name);
                        tv_twohand_type.setContentDescription(cid);
                        //重置规格
                        subTypePickerView = null;
                        tv_twohand_spec.setText("");
                        getDeviceSubType(cid);
                    }
                });
            }
        }, this);
    }

    /**
     * 获取子类型
     *
     * @param cid
     */
    private void getDeviceSubType(String cid) {

        ManagerNetWork.getInstance().normal_getSubTypeList(cid, context, new MecNetCallBack<BaseResponse<NormalSubtypeResponse>>() {


            @Override
            public void onSuccess(BaseResponse<NormalSubtypeResponse> response, String info) {
                NormalSubtypeResponse data = response.getData();
                list = data.generateList();
                // For an empty result no picker is built, so subTypePickerView stays null and a
                // spec tap shows the no-data toast.
                if (list.size() > 0) {
                    subTypePickerView = new OptionsPickerView(context);
                    subTypePickerView.setPicker(list);
                    subTypePickerView.setCyclic(false);
                    subTypePickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3) {
                            tv_twohand_spec.setText(list.get(options1));
                        }
                    });
                }

            }
        }, this);
    }

    /**
     * 初始化期望价格
     */
    private void init_hope_price() {
        optionsPopupWindow = new OptionsPickerView(this);
        final ArrayList<String> option1List = new ArrayList<>();
        final ArrayList<ArrayList<String>> option2List = new ArrayList<>();
        option1List.add("面议");
        // Produces the lower bounds 5, 15, 25 … 85, giving ten first-wheel entries with the
        // negotiable option at index 0.
        for (int i = 5; i < 90; i += 10) {
            option1List.add(i + "");
        }
        // Index 0 (negotiable) gets a single blank entry so the two wheels stay the same length.
        ArrayList<String> item0 = new ArrayList<>();
        item0.add("");
        option2List.add(item0);
        for (int i = 1; i < option1List.size(); i++) {
            ArrayList<String> item1 = new ArrayList<>();
            // Upper bounds for first-wheel index i start at (i+1)*10 and stop below 120; for
            // example, i = 2 (lower bound 15) offers 30, 40 … 110, and i = 9 (85) offers only 100
            // and 110.
            for (int j = (i + 1) * 10; j < 120; j += 10) {
                item1.add(j + "");
            }
            option2List.add(item1);
        }
        optionsPopupWindow.setPicker(option1List, option2List, true);
        optionsPopupWindow.setLabels("至", "万元");
        optionsPopupWindow.setTitle("期望价格");
        optionsPopupWindow.setSelectOptions(0, 0);
        optionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The negotiable choice clears sprice/eprice; a range such as index 2 with the
                // first upper bound shows "15-30万".
                if (options1 == 0) {
                    tv_twohand_price.setText(option1List.get(options1) + "");
                    sprice = null;
                    eprice = null;
                } else {
                    tv_twohand_price.setText(option1List.get(options1) + "-" + option2List.get(options1).get(option2) + "万");
                    sprice = option1List.get(options1);
                    eprice = option2List.get(options1).get(option2);
                }
            }
        });
        optionsPopupWindow.setCyclic(false);
    }

    private void init_extraService() {
        // An empty BaseRequest serialized to JSON is the whole request body for the extra-service
        // list.
        String jsonString = JSON.toJSONString(new BaseRequest());
        final Call<BaseResponse<TwoHandBuyExtraServiceResponse>> call = RetrofitConnection.getIRetrofitImpl().buycar_getExtraService(jsonString);
        call.enqueue(new retrofit2.Callback<BaseResponse<TwoHandBuyExtraServiceResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<TwoHandBuyExtraServiceResponse>> call, Response<BaseResponse<TwoHandBuyExtraServiceResponse>> response) {
                // NetworkUtil.checkResponse decides whether the response is usable; only then is the body
                // read.
                boolean pass = NetworkUtil.checkResponse(context, response);
                if (pass) {
                    BaseResponse<TwoHandBuyExtraServiceResponse> body = response.body();
                    TwoHandBuyExtraServiceResponse data = body.getData();
                    ArrayList<TwoHandBuyExtraServiceResponse.Sub> claim_list = data.getClaim_list();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    for (TwoHandBuyExtraServiceResponse.Sub sub : claim_list) {
                        // Inflated with attachToRoot false so the CheckBox itself is returned and
                        // can be cast, then added explicitly.
                        CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.rent_publish_extra_service_item, flow_extra_service, false);
                        checkBox.setText(sub.getValue());
                        // The service id travels in the content description; publishTwohandCar()
                        // reads it back from each checked box.
                        checkBox.setContentDescription(sub.getId());
                        flow_extra_service.addView(checkBox);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<TwoHandBuyExtraServiceResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * ButterKnife binds one handler to all nine tappable fields and dispatches on the view id.
     */
    @OnClick({R.id.tv_twohand_type, R.id.tv_twohand_spec, R.id.tv_twohand_brand, R.id.tv_twohand_address, R.id.tv_twohand_price, R.id.tv_twohand_usetime, R.id.tv_buy_preview, R.id.tv_twohand_publish, R.id.tv_use_time_limit})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_twohand_type://设备类型
                if (null != devicePickerView) devicePickerView.show();
                break;
            case R.id.tv_twohand_spec://子类型
                // The toast shows whenever no specs are loaded, including before any device type
                // has been chosen.
                if (list != null && list.size() > 0) {
                    if (null != subTypePickerView) subTypePickerView.show();
                } else {
                    ToastUtil.showShort("暂无设备信息");
                }
                break;
            case R.id.tv_twohand_brand://品牌
                Intent intent = new Intent(context, BrandPickActivity.class);
                startActivityForResult(intent, REQUEST_TWOHAND_BRAND);
                break;
            case R.id.tv_twohand_address://求购地区
                Intent twohand_buy_intent = new Intent(this, SelectJobCityActivity.class);
                String title = "请选择求购地区";
                twohand_buy_intent.putExtra("title", title);
                startActivityForResult(twohand_buy_intent, SELECT_TWOHAND_BUY_CITY);
                break;
            case R.id.tv_twohand_price://期望的价格
                if (null != optionsPopupWindow) optionsPopupWindow.show();
                break;
            case R.id.tv_twohand_usetime://使用时长
                if (null != optionsPopupWindow_userhour) optionsPopupWindow_userhour.show();
                break;
            case R.id.tv_use_time_limit://年限
                if (null != optionsPopupWindow_usertime) optionsPopupWindow_usertime.show();
                break;
            case R.id.tv_buy_preview://预览
                Intent intent_priview = new Intent(this, BuyPreviewActivity.class);
                startActivity(intent_priview);
                break;
            case R.id.tv_twohand_publish://发布
                publishTwohandCar();
                break;
            default:
                break;
        }
    }


    /**
     * 发布二手车求购
     */
    private void publishTwohandCar() {

        // If no type or brand was picked, the content description is null and string concatenation
        // turns it into the text "null".
        model.setCid("" + tv_twohand_type.getContentDescription());

        model.setBid("" + tv_twohand_brand.getContentDescription());

        model.setSpec(tv_twohand_spec.getText().toString());

        // Sends the shared static area list as filled by the most recent city selection.
        model.setArea_list(arealist);

        model.setSprice(sprice);
        model.setEprice(eprice);

        model.setUse_time(tv_twohand_usetime.getText().toString());
        model.setYears(tv_use_time_limit.getText().toString());

        // Collects the ids of checked extra services into a comma-separated string, for example
        // "2,5" when the boxes with ids 2 and 5 are checked.
        StringBuffer sb_id = new StringBuffer();

        int childCount = flow_extra_service.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = flow_extra_service.getChildAt(i);
            CheckBox checkBox = (CheckBox) childAt;
            boolean checked = checkBox.isChecked();
            if (checked) {
                String serviceId = checkBox.getContentDescription().toString();
                sb_id.append(serviceId).append(",");
            }
        }

        // Drops the trailing comma; with nothing checked the builder is empty and others is sent
        // as an empty string.
        if (sb_id.length() != 0) {
            sb_id.deleteCharAt(sb_id.length() - 1);
        }
        String extraServiceId = sb_id.toString();
        model.setOthers(extraServiceId);
        model.setDescr(edt_twohand_comment.getText().toString());
        model.setLinkman(mPickContactLayout.getContactName());
        model.setLinktel(mPickContactLayout.getContactPhone());

        // The whole model, including the nested area list, is serialized with fastjson and sent as
        // a single JSON string.
        String jsonstr = JSON.toJSONString(model);
        Call<BaseResponse<Object>> call = RetrofitConnection.getIRetrofitImpl().buycar_publish(jsonstr);
        call.enqueue(new retrofit2.Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                boolean pass = NetworkUtil.checkResponse(BuyPublishActivity.this, response);
                if (pass) {
                    BaseResponse<Object> body = response.body();
                    String info = body.getInfo();
                    ToastUtil.showShort(info);
                    // The screen closes only after the server response passes verification; a
                    // rejected response leaves the form filled in.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                ToastUtil.showShort("发布买车失败，请重试。。。");
            }
        });
    }

    private void initUseTimeLimit() {
        option1List = new ArrayList<>();
        option2List = new ArrayList<>();
        optionsPopupWindow_usertime = new OptionsPickerView(this);

        // Labels for the years picker come from the string_job_experience resource array, and the
        // chosen label is shown as is.
        String[] stringArray = getResources().getStringArray(R.array.string_job_experience);
        option1List.addAll(Arrays.asList(stringArray));
        optionsPopupWindow_usertime.setPicker(option1List);
        optionsPopupWindow_usertime.setTitle("年限");
        optionsPopupWindow_usertime.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                tv_use_time_limit.setText(option1List.get(options1));
            }
        });
        optionsPopupWindow_usertime.setCyclic(false);
    }

    private void initUseHours() {
        option1List_time = new ArrayList<>();
        option2List_time = new ArrayList<>();
        optionsPopupWindow_userhour = new OptionsPickerView(this);

        // Labels for the hours picker come from the string_use_hour resource array and are shown
        // as is.
        String[] stringArray = getResources().getStringArray(R.array.string_use_hour);
        option1List_time.addAll(Arrays.asList(stringArray));
        optionsPopupWindow_userhour.setPicker(option1List_time);
        optionsPopupWindow_userhour.setTitle("使用小时数");
        optionsPopupWindow_userhour.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                tv_twohand_usetime.setText(option1List_time.get(options1));
            }
        });
        optionsPopupWindow_userhour.setCyclic(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or not OK are ignored, so earlier selections stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TWOHAND_BUY_CITY://求购区域
                    // The city screen returns both the structured city list and a ready-made
                    // display string under "buffer".
                    List<CityInfo> cityInfo = (List<CityInfo>) data.getSerializableExtra("cityInfos");
                    String cityName = data.getStringExtra("buffer");
                    tv_twohand_address.setText(cityName);
                    //新的选择替换之前的区域
                    arealist.clear();
                    for (int i = 0; i < cityInfo.size(); i++) {
                        // AreaInfo is an inner class of TwoHandBuyResquest, so each entry is
                        // created through the current model instance.
                        TwoHandBuyResquest.AreaInfo areaInfo = model.new AreaInfo();
                        CityInfo city_info = cityInfo.get(i);
                        areaInfo.setArea(city_info.getArea());
                        areaInfo.setCity(city_info.getCity());
                        arealist.add(areaInfo);

                    }
                    break;
                // Results with request code 901 are forwarded to mPickContactLayout, which reads
                // the chosen contact itself.
                case 901://联系人
                    mPickContactLayout.onActivityResult(requestCode, resultCode, data);
                    break;
                case REQUEST_TWOHAND_BRAND://品牌
                    // Brand ids and names are joined with commas in the same order; ids go into
                    // the content description for publishing and names go on screen, for example
                    // ids 3 and 7 give "3,7".
                    ArrayList<IdNameModel> brandList = data.getExtras().getParcelableArrayList("brand");
                    StringBuffer sb_name = new StringBuffer();
                    StringBuffer sb_id = new StringBuffer();
                    for (IdNameModel model : brandList) {
                        sb_id.append(model.getId()).append(",");
                        sb_name.append(model.getName()).append(",");
                    }
                    // Both builders grow together, so checking only sb_id is enough to trim the
                    // trailing comma from both; an empty selection leaves both strings empty.
                    if (sb_id.length() != 0) {
                        sb_id.deleteCharAt(sb_id.length() - 1);
                        sb_name.deleteCharAt(sb_name.length() - 1);
                    }
                    String ids = sb_id.toString();
                    String names = sb_name.toString();
                    tv_twohand_brand.setText(names);
                    tv_twohand_brand.setContentDescription(ids);

                    break;
                default:
                    break;
            }
        }
    }

}
