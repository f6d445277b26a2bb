/*
 * Shows one driver's details and associated devices, lets the user change that device set, and
 * saves the difference or deletes the driver. loadDriverDetail fills several parallel id lists
 * from the server's device list. selectedIds then tracks the current choice as rows are removed in
 * onDelete or replaced by MultiSelectDeviceActivity under request 1110. saveDeviceBinding compares
 * selectedIds with the loaded itemIds to derive ids to add and relevance ids to unbind, and sends
 * both in one updateDeviceBinding call. Delete and unbind confirmations reuse one
 * AlertDialog.Builder, which onCreate creates after registering the title listener but before any
 * tap can use it.
 */
package com.garlatro.mmmanager.device.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.device.adapter.DriverEditAdapter;
import com.garlatro.mmmanager.device.entity.DeviceItemInfoEntity;
import com.garlatro.mmmanager.device.entity.DriverDetailEntity;
import com.garlatro.mmmanager.util.PhoneUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import dataaccess.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class EditActivity extends BaseActivity implements DriverEditAdapter.OnDeleteListener {
  @BindView(value = R.id.titleView)
  CommonTitleView mTitleView;
  @BindView(value = R.id.xRecyclerView)
  XRecyclerView mXRecyclerView;
  @BindView(value = R.id.text_name)
  TextView mTextName;
  @BindView(value = R.id.text_phone)
  TextView mTextPhone;
  @BindView(value = R.id.text_associated_apparatus)
  TextView mTextAssociatedApparatus;
  @BindView(value = R.id.btn_save)
  TextView mBtnSave;
  private DriverEditAdapter adapter;
  public static final String EXTRA_DRIVER_ID = "DRIVER_ID";
  private String driverId;
  private AlertDialog dialog;
  private AlertDialog.Builder dialogBuilder;
  private List<DeviceItemInfoEntity> deviceItems;
  /**
   * Device ids currently chosen; it starts as the loaded ids and is narrowed by onDelete or
   * replaced by the picker result.
   */
  private ArrayList<String> selectedIds = new ArrayList<>();
  /**
   * Snapshot of the full selection taken in saveDeviceBinding, so selectedIds can be restored when
   * a save is refused locally or by the server.
   */
  private ArrayList<String> backupIds = new ArrayList<>();
  /**
   * Rebuilt on each save as the loaded ids that are still selected.
   */
  private ArrayList<String> originalIds = new ArrayList<>();  //获取的已关联设备的ID
  /**
   * Rebuilt on each save as the loaded ids that are no longer selected.
   */
  private ArrayList<String> removedIds = new ArrayList<>();  //获取的已关联设备的ID
  /**
   * Ids in server order as last loaded; the save compares the current selection against this list.
   */
  private ArrayList<String> itemIds = new ArrayList<>();  //获取的已关联设备的ID
  private ArrayList<String> itemIdsCopy = new ArrayList<>();  //获取的已关联设备的ID
  /**
   * Index-aligned with itemIds, so the index of a device id in itemIds gives its relevance id
   * here.
   */
  private ArrayList<String> relevanceIds = new ArrayList<>();   //获取到的已关联设备的关联ID
  /**
   * Comma-joined relevance ids computed in saveDeviceBinding; null until a save runs with loaded
   * devices, and an empty string when nothing was removed.
   */
  private String unbindRelevanceIds;   //要解除关联的设备


  @Override
  protected int getLayoutId() {
    return R.layout.activity_edit;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // dialogBuilder is assigned further down; the title listener reads it only when tapped, so
    // that later assignment is already done by then.
    dialog = null;
    dialogBuilder = null;
    setStatusBarColor(R.color.color_36373F);
    mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        View v = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
        TextView text_title = v.findViewById(R.id.text_title);
        TextView text_hint = v.findViewById(R.id.text_hint);
        text_title.setText("确认删除");
        text_hint.setText("删除后，司机的个人信息将不存在，同时解除与设备的关联，是否删除？");

        dialogBuilder.setView(v);
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();

        //取消
        v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialog.dismiss();
          }
        });

        //确认
        v.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The request is started and the dialog dismissed at once; the screen finishes with
            // RESULT_OK only when the response status is 200.
            deleteDriver();
            dialog.dismiss();
          }
        });
        dialog.show();

      }
    });


    dialogBuilder = new AlertDialog.Builder(context);
    initRecyclerView();
  }
  /**
   * 删除司机
   */
  private void deleteDriver(){

    ApiClient.getInstance().deleteDriver(
        context, driverId,
        new ResponseCallback<BaseResponse>() {
          @Override
          public void onSuccess(BaseResponse response, String message) {
            // Any status other than 200 leaves the screen open without a message.
            if (response.getStatus() == 200){
              ToastUtil.showToast(response.getInfo());
              setResult(RESULT_OK);
              finish();
            }
          }
        }
    , this);
  }

  private void initRecyclerView() {
    Intent intent = getIntent();
    driverId = intent.getStringExtra(EXTRA_DRIVER_ID);
    // Without a driver id the adapter is never created and no detail is requested.
    if (driverId == null) {
      return;
    }
    adapter = new DriverEditAdapter(EditActivity.this, this);
    mXRecyclerView.setAdapter(adapter);
    mXRecyclerView.setNestedScrollingEnabled(false);
    mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mXRecyclerView.setPullRefreshEnabled(false);
    mXRecyclerView.setNoMore(false);
    loadDriverDetail();
  }

  private void loadDriverDetail() {
    ApiClient.getInstance().getDriverDetail(
        context, driverId,
        new ResponseCallback<BaseResponse<DriverDetailEntity>>() {
          @Override
          public void onSuccess(BaseResponse<DriverDetailEntity> response, String message) {
            // Details must be present to show name and phone; a null device list still shows them
            // but leaves every id list unchanged.
            if (response.getStatus() == 200 && null != response.getData().getDetails()) {
              mTextName.setText(response.getData().getDetails().getName());
              mTextPhone.setText(response.getData().getDetails().getMobile());
              if (null != response.getData().getDevices()) {
                deviceItems = response.getData().getDevices();
                // Clearing first makes a reload replace rather than append; all lists then get ids
                // in server order, e.g. devices A and B give selectedIds [A, B] and relevanceIds
                // [rA, rB].
                selectedIds.clear();
                originalIds.clear();
                removedIds.clear();
                itemIds.clear();
                itemIdsCopy.clear();
                relevanceIds.clear();

                for (DeviceItemInfoEntity els : deviceItems) {
                  selectedIds.add(els.getId());
                  originalIds.add(els.getId());
                  removedIds.add(els.getId());
                  itemIds.add(els.getId());
                  itemIdsCopy.add(els.getId());
                  relevanceIds.add(els.getRelevanceId());
                }
                adapter.setItems(deviceItems);
                adapter.notifyDataSetChanged();
              }
            }
          }
        }
        , this);
  }


  @OnClick(value = {R.id.text_phone, R.id.text_associated_apparatus, R.id.btn_save})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.text_associated_apparatus:
        Intent toAssociatedApparatus = new Intent(context, MultiSelectDeviceActivity.class);
        // Extras are attached only when non-empty, so after every device is removed the picker
        // opens with no preselection.
        if (selectedIds != null && selectedIds.size() > 0) {
          toAssociatedApparatus.putStringArrayListExtra("MACHINE_ID", selectedIds);
        }

        if (deviceItems != null && deviceItems.size() > 0) {
          toAssociatedApparatus.putStringArrayListExtra("ITEM_INFOS_LIST", (ArrayList) deviceItems);
        }
        // Request code 1110 is matched in onActivityResult to read back the picker's chosen
        // devices.
        startActivityForResult(toAssociatedApparatus, 1110);

        break;
      case R.id.text_phone:     //跳转拨号界面
        PhoneUtil.dialPhone(context, mTextPhone.getText().toString());
        break;
      case R.id.btn_save:    //保存司机绑定的设备
        saveDeviceBinding();

        break;
    }
  }

  private void saveDeviceBinding() {
    // Worked case: itemIds [A, B, C] with relevanceIds [rA, rB, rC] and selectedIds [B, D] give
    // originalIds [B], removedIds [A, C], unbindRelevanceIds "rA,rC", and selectedIds reduced to
    // [D], the ids to add.
    originalIds.clear();
    originalIds.addAll(itemIds);
    removedIds.clear();
    removedIds.addAll(itemIds);
    //从原有关联的里面删除未选择的设备的ID
    originalIds.retainAll(selectedIds);
    removedIds.removeAll(originalIds);
    if (itemIds.size() > 0 && itemIds.containsAll(removedIds)){  //含有被减数
      List<String> unbind = new ArrayList<>();
      for (String str : removedIds){
        // Each removed id is looked up in itemIds to fetch the relevance id at the same index.
        int i = itemIds.indexOf(str);
        unbind.add(relevanceIds.get(i));
      }
      unbindRelevanceIds = joinIds(unbind);
    }

    //减去原有的设备ID
    backupIds.clear();  //先更新备份的
    // The full selection is backed up before selectedIds is cut down to additions only, so a
    // refused or failed save can put it back.
    backupIds.addAll(selectedIds);

    selectedIds.removeAll(originalIds);
    // With nothing to add and nothing to unbind, the selection is restored and the user is asked
    // to edit first; no server call is made.
    if ( (selectedIds.size() == 0)&TextUtils.isEmpty(unbindRelevanceIds)) {
      selectedIds.clear();
      selectedIds.addAll(backupIds);
      ToastUtil.showToast("请先操作编辑设备");
      return;
    }else {
      // Sends the driver id, the newly added device ids and the comma-joined relevance ids to
      // unbind in one request.
      ApiClient.getInstance().updateDeviceBinding(
          context, driverId, selectedIds,unbindRelevanceIds,
          new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
              ToastUtil.showToast("编辑关联设备成功！");
              setResult(Activity.RESULT_OK);
              finish();
            }

            @Override
            public void onFailure(int code, String errorMessage) {
              // Restoring the full selection lets the next save recompute additions and removals
              // from the complete set.
              selectedIds.clear();
              selectedIds.addAll(backupIds);
              ToastUtil.showToast(errorMessage);
            }
          }, this);
    }

  }


  //拼接关联设备ID
  public String joinIds(List<String> ids) {
    // Joins with commas and no trailing separator: [rA, rC] gives "rA,rC", and an empty list gives
    // an empty string.
    StringBuilder join = new StringBuilder();
    for (int i = 0; i < ids.size(); i++) {
      if (i == ids.size() - 1) {
        join.append(ids.get(i));
      } else {
        join.append(ids.get(i)).append(",");
      }
    }

    return join.toString();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picker results are ignored, leaving the current selection as it was.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 1110:  //重新设置了选中的选项的回调
        if (data== null){
          return;
        }
        // The returned device list replaces both deviceItems and selectedIds, so the next save
        // compares the new set against the loaded itemIds.
        deviceItems = (List<DeviceItemInfoEntity>) data.getSerializableExtra("back_data");
        // An empty result clears the selection, so a save then unbinds every loaded device.
        if (deviceItems.size() == 0) {
          selectedIds.clear();
          deviceItems.clear();
        } else {
          selectedIds.clear();
          for (DeviceItemInfoEntity ent : deviceItems) {
            selectedIds.add(ent.getId());
          }
        }
        if (deviceItems != null){
          adapter.setItems(deviceItems);
          adapter.notifyDataSetChanged();
        }

        break;

    }
  }
  /**
   * Confirming removes the entry at position - 1 from both selectedIds and deviceItems so the two
   * stay in step; the change stays local until saveDeviceBinding sends it.
   */
  @Override
  public void onDelete(final int position) {

    View v = LayoutInflater.from(this.context).inflate(R.layout.logout_confirm_hint, null);
    TextView text_title = v.findViewById(R.id.text_title);
    TextView text_hint = v.findViewById(R.id.text_hint);
    text_title.setText("解除关联");
    text_hint.setText("是否解除司机与设备的关联？");

    dialogBuilder.setView(v);
    dialogBuilder.setCancelable(false);
    dialog = dialogBuilder.create();

    //取消
    v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });

    //确认
    v.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        selectedIds.remove(position - 1);
        deviceItems.remove(position - 1);
        adapter.notifyItemRemoved(position);
        dialog.dismiss();
      }
    });
    dialog.show();

  }
}
