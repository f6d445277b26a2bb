/*
 * Collects the fields of a used-equipment sale listing into one SalePublishRequest and posts it as
 * JSON, together with newly added photos, as a multipart request. Pickers and child screens fill
 * the request as the user acts. The location picker and device pick write ids straight into
 * publishRequest. The year picker, contact pick and text fields fill views that are only copied in
 * at publish time. Publishing runs in a fixed order: copy the form into the request, validate it
 * in a set priority, then upload; the screen closes only when the server reports status 200.
 * Picking a device also loads that device's photos into the photo layout.
 */
package com.garlatro.mmmanager.usedcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.model.normal.DeviceInfo;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.normal.PhotoInfo;
import com.garlatro.mmmanager.model.request.DeviceDetailRequest;
import com.garlatro.mmmanager.model.request.SalePublishRequest;
import com.garlatro.mmmanager.model.response.DevicePhotoResponse;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.library.util.DialogManager;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.PickUtils;
import com.garlatro.mmmanager.view.photomanage.PhotoManageLayout;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.MecNetCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 二手车出售信息发布页面
 */
public class SalePublishActivity extends BaseActivity {
	private static final String TAG = "SalePublishActivity";

	/**
	 * Request code for SelectDeviceActivity; onActivityResult tells returns apart only by these
	 * codes, so each must differ from the others and from the photo code it forwards.
	 */
	private final int REQUEST_PICK_DEVICE = 10;
	private final int REQUEST_PICK_CONTACT = 20;

	@BindView(R.id.tv_device)
	TextView tv_device;
	@BindView(R.id.tv_time_produce)
	TextView tv_time_produce;
	@BindView(R.id.et_use_hours)
	EditText et_use_hours;
	@BindView(R.id.rb_receipt_yes)
	RadioButton rb_receipt_yes;
	@BindView(R.id.rb_receipt_no)
	RadioButton rb_receipt_no;
	@BindView(R.id.tv_address)
	TextView tv_address;
	@BindView(R.id.et_price)
	EditText et_price;
	@BindView(R.id.photoManageLayout)
	PhotoManageLayout photoManageLayout;
	@BindView(R.id.et_description)
	EditText et_description;
	@BindView(R.id.tv_contact)
	TextView tv_contact;
	/**
	 * Typed as TextView here and in the binding; the contact pick writes into it and getInputData
	 * reads it back as the linkman.
	 */
	@BindView(R.id.et_contact_name)
	TextView et_contact_name;
	@BindView(R.id.et_contact_phone)
	TextView et_contact_phone;
	@BindView(R.id.tv_sale_preview)
	TextView tv_sale_preview;

	/**
	 * 数据对象
	 */
	SalePublishRequest publishRequest;

	/**
	 * 出厂时间选择器
	 */
	OptionsPickerView<String> optionsPickerView;
	/**
	 * 设备位置选择器
	 */
	OptionsPickerView<IdNameModel> addressPickverView;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_twohand_sale_publish;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatusBarColor(R.color.color_36373F);
		init();
	}

	/**
	 * The request is created before the pickers because the address picker's listener writes into
	 * publishRequest.
	 */
	private void init() {
		publishRequest = new SalePublishRequest();
		init_optionsPickerView();
		init_addressPickerView();
	}

	/**
	 * 出厂时间选择器，时间范围：50年前到今年，默认选中去年
	 */
	private void init_optionsPickerView() {
		optionsPickerView = new OptionsPickerView<>(context);
		final ArrayList<String> list = new ArrayList<>();
		// With the current year Y, the loop adds Y-50 up to Y, 51 entries, so index 49 selects Y-1
		// and index 50 is Y.
		final int year = Calendar.getInstance().get(Calendar.YEAR);
		for (int i = 50; i >= 0; i--) {
			list.add((year - i) + "年");
		}
		optionsPickerView.setPicker(list);
		optionsPickerView.setSelectOptions(49);
		optionsPickerView.setCyclic(false);
		optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
			public void onOptionsSelect(int options1, int option2, int options3) {
				// options1 indexes straight into list, so the shown text, such as Y年, is what
				// getInputData later sends as the date.
				String time = list.get(options1);
				tv_time_produce.setText(time);
			}
		});
	}

	/**
	 * 出售位置选择器
	 */
	private void init_addressPickerView() {
		// The picker is built only when the address list arrives, so addressPickverView stays null
		// until then and onClick checks for that.
		ManagerNetWork.getInstance().normal_getAddress(context, new MecNetCallBack<BaseResponse<EquipmentAddressResponse>>() {
			@Override
			public void onSuccess(BaseResponse<EquipmentAddressResponse> response, String info) {
				EquipmentAddressResponse data = response.getData();
				final ArrayList<IdNameModel> firstList = data.generateFirstList();
				// secondList holds one city list per province in the same order as firstList, so
				// secondList.get(options1) gives the chosen province's cities.
				final ArrayList<ArrayList<IdNameModel>> secondList = data.generateSecondList();
				addressPickverView = new OptionsPickerView<>(context);
				addressPickverView.setPicker(firstList, secondList, true);
				addressPickverView.setCyclic(false);
				addressPickverView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2, int options3) {
						String province = firstList.get(options1).getName();
						String provinceId = firstList.get(options1).getId();
						String city = secondList.get(options1).get(option2).getName();
						String cityId = secondList.get(options1).get(option2).getId();
						tv_address.setText(province + " " + city);
						// The province id goes to area and the city id to city; checkUploadData
						// only tests city, which this listener always sets along with area.
						publishRequest.setArea(provinceId);
						publishRequest.setCity(cityId);
						publishRequest.setArea_name(province);
						publishRequest.setCity_name(city);
					}
				});
			}
		}, this);
	}

	/**
	 * 自行生成图片
	 */
	private void init_fakePicture() {
		ArrayList<PhotoInfo> photoList = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			PhotoInfo model = new PhotoInfo();
			model.setPath("http://testadmin.example/upload/user/test.jpg");
			model.setId("" + i);
			photoList.add(model);
		}
		photoManageLayout.setPhotoAllList(photoList);
		photoManageLayout.refresh();
	}

	@OnClick({R.id.tv_device,
			R.id.tv_time_produce,
			R.id.tv_address,
			R.id.tv_sale_preview,
			R.id.tv_contact,
			R.id.tv_sale_publish})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_device://出售设备
				//选择设备
				Intent intent = new Intent(context, SelectDeviceActivity.class);
				startActivityForResult(intent, REQUEST_PICK_DEVICE);
				break;
			case R.id.tv_time_produce://出厂时间
				optionsPickerView.show();
				break;
			case R.id.tv_address://出售位置
				// Tapping before the address list has loaded does nothing.
				if (addressPickverView != null) addressPickverView.show();
				break;
			case R.id.tv_contact://联系选择
				// The contact result comes back under REQUEST_PICK_CONTACT and fills the name and
				// phone fields.
				PickUtils.pickContact_start(this, REQUEST_PICK_CONTACT);
				break;
			case R.id.tv_sale_preview://预览
				// The preview screen is opened without any of the entered data.
				intent = new Intent(this, SalePreviewActivity.class);
				startActivity(intent);
				break;
			case R.id.tv_sale_publish://发布
				doPublish_control();
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled returns are dropped for every request code, so earlier selections stay as they
		// were.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_PICK_DEVICE://选择设备可能有回退
					if (resultCode == Activity.RESULT_OK) {
						// Expects a DeviceInfo parcelable under the deviceInfo key; the machine id
						// must be stored before query_devicePicList, which reads it back from
						// publishRequest.
						DeviceInfo deviceInfo = data.getExtras().getParcelable("deviceInfo");
						tv_device.setText(deviceInfo.getCname());
						publishRequest.setMachine_id(deviceInfo.getMachine_id());
						publishRequest.setCid(deviceInfo.getCid());
						query_devicePicList();
					}
					break;
				case REQUEST_PICK_CONTACT:
					// result[0] is written as the name and result[1] as the phone.
					String[] result = PickUtils.pickContact_result(this, data);
					et_contact_name.setText(result[0]);
					et_contact_phone.setText(result[1]);
					break;
				case 902://图片选择结果交给图片管理控件处理
					photoManageLayout.onActivityResult(requestCode, resultCode, data);
					break;
			}
		}
	}

	/**
	 * 获取该设备的公开图片
	 */
	private void query_devicePicList() {
		// The body is the DeviceDetailRequest turned into JSON by fastjson, carrying only the
		// picked machine id.
		DeviceDetailRequest request = new DeviceDetailRequest();
		request.setId(publishRequest.getMachine_id());
		String jsonString = JSON.toJSONString(request);
		Call<BaseResponse<DevicePhotoResponse>> call = RetrofitConnection.getIRetrofitImpl().device_getPicList(jsonString);
		call.enqueue(new Callback<BaseResponse<DevicePhotoResponse>>() {
			@Override
			public void onResponse(Call<BaseResponse<DevicePhotoResponse>> call, Response<BaseResponse<DevicePhotoResponse>> response) {
				// checkResponse decides whether the body is usable; if so, the device's photos become
				// the photo layout's full list and the view is refreshed.
				boolean pass = NetworkUtil.checkResponse(context, response);
				if (pass) {
					DevicePhotoResponse data = response.body().getData();
					ArrayList<PhotoInfo> photoList = data.generateList();
					photoManageLayout.setPhotoAllList(photoList);
					photoManageLayout.refresh();
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<DevicePhotoResponse>> call, Throwable t) {
			}
		});
	}

	/**
	 * 发布
	 */
	private void doPublish_control() {
		// Order matters: the checks read publishRequest, so the form must be copied into it first.
		getInputData();
		boolean pass = checkUploadData();
		if (pass) doPublish();
	}

	/**
	 * 获取用户输入的信息
	 */
	private void getInputData() {
		publishRequest.setDate(tv_time_produce.getText().toString());
		publishRequest.setUse_time(et_use_hours.getText().toString());
		// If neither radio button is checked, invoice keeps its earlier value, which is why
		// checkUploadData tests the buttons and not the request field.
		if (rb_receipt_yes.isChecked()) publishRequest.setInvoice("1");
		if (rb_receipt_no.isChecked()) publishRequest.setInvoice("0");
		publishRequest.setPrice(et_price.getText().toString());
		publishRequest.setDescr(et_description.getText().toString());
		publishRequest.setLinkman(et_contact_name.getText().toString());
		publishRequest.setLinktel(et_contact_phone.getText().toString());
	}

	/**
	 * 校验用户输入的信息
	 */
	private boolean checkUploadData() {
		// The checks run in form order and stop at the first gap, showing one toast; for example,
		// with a device and date set but hours empty, only the hours message appears.
		// TextUtils.isEmpty counts both null and "" as empty.
		boolean pass = false;
		if (TextUtils.isEmpty(publishRequest.getMachine_id())) {
			DialogManager.from(context).showToast("请选择出售设备");
		} else if (TextUtils.isEmpty(publishRequest.getDate())) {
			DialogManager.from(context).showToast("请选择出厂日期");
		} else if (TextUtils.isEmpty(publishRequest.getUse_time())) {
			DialogManager.from(context).showToast("请输入使用小时数");
		} else if (!(rb_receipt_yes.isChecked() || rb_receipt_no.isChecked())) {
			DialogManager.from(context).showToast("请选择是否提供发票");
		} else if (TextUtils.isEmpty(publishRequest.getCity())) {
			DialogManager.from(context).showToast("请选择设备位置");
		} else if (TextUtils.isEmpty(publishRequest.getPrice())) {
			DialogManager.from(context).showToast("请输入期望价格");
		} else if (TextUtils.isEmpty(publishRequest.getLinkman())) {
			DialogManager.from(context).showToast("请输入联系人姓名");
		} else if (TextUtils.isEmpty(publishRequest.getLinktel())) {
			DialogManager.from(context).showToast("请输入联系人电话");
		} else {
			pass = true;
		}
		return pass;
	}

	/**
	 * 发布
	 */
	private void doPublish() {
		ArrayList<MultipartBody.Part> partList = new ArrayList<>();
		// Only photos from getAddList are uploaded; each path is read as a local File and sent as
		// one image[] form part, named by its file name.
		ArrayList<PhotoInfo> addList = photoManageLayout.getAddList();
		for (PhotoInfo model : addList) {
			String url = model.getPath();
			Log.i(TAG, "doPublish: url= "+url);
			File file = new File(url);
			RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
			MultipartBody.Part part = MultipartBody.Part.createFormData("image[]", file.getName(), requestBody);
			partList.add(part);
		}
		// All the text fields travel as one JSON string next to the photo parts.
		String jsonString = JSON.toJSONString(publishRequest);
		Call<BaseResponse<Object>> call = RetrofitConnection.getIRetrofitImpl().sell_publish(jsonString, partList);
		call.enqueue(new Callback<BaseResponse<Object>>() {
			@Override
			public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
				// The screen closes only when checkResponse passes and the body's status is 200,
				// after showing the server's info text.
				boolean pass = NetworkUtil.checkResponse(context, response);
				if (pass) {
					if (response.body().getStatus() == 200) {
						DialogManager.from(context).showToast(response.body().getInfo());
						finish();
					}
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
				DialogManager.from(context).showToast("发布失败，请检查网络后重试");
			}
		});
	}
}
