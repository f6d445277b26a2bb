/*
 * Binds manageable address rows showing consignee, mobile and address text, with a radio button
 * that is checked when the bean's def_addr is 1. Checking that button calls setDef, which rewrites
 * the default flags locally and sends a set-default request. The delete link asks for confirmation
 * before sending a delete request, and the edit link hands the bean to the listener. Both requests
 * put address_id into the map from ArgumentMap.getInstance(), serialize it to JSON and send it
 * through RetrofitConnection, and the reply's info text is shown as a toast.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.entity.AddressBean;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.library.util.DialogManager;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressManageAdapter extends CommonAdapter<AddressBean> {
    private OnDelSuccessListener listener;
    /**
     * Request arguments map; del and setDef each overwrite its address_id entry before serializing
     * the whole map, so any other entries it holds are sent as well.
     */
    private ArrayMap<String,Object> argumentMap = ArgumentMap.getInstance().getArgumentMap();

    public AddressManageAdapter(Context context, int layoutId, List<AddressBean> datas, OnDelSuccessListener listener) {
        super(context, layoutId, datas);

        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final AddressBean addressBean, final int position) {
        final RadioButton cbkDefault= holder.getView(R.id.radio_address_default_txtv);


        holder.setText(R.id.address_consignee_txtv,addressBean.getShip_name());
        holder.setText(R.id.address_mobile_txtv,addressBean.getMobile());
        holder.setText(R.id.address_detail_txtv,addressBean.getAddr());

        // Detach the old listener before setting the state: a recycled view still carries the
        // listener bound for an earlier row, and setChecked would otherwise fire it and call
        // setDef for that row's address.
        cbkDefault.setOnCheckedChangeListener(null);
        cbkDefault.setChecked(addressBean.getDef_addr() == 1);

        cbkDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the change to checked sends a set-default request; unchecking is ignored.
                if(isChecked){
                    setDef(addressBean.getId());
                }
            }
        });

        holder.setOnClickListener(R.id.tv_address_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del(addressBean.getId(),position);
            }
        });

        holder.setOnClickListener(R.id.tv_address_goedit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onEditAddressListener(addressBean);
            }
        });

    }

    /**
     * Sends the delete request only from the dialog's positive button. The row index captured at
     * bind time is used to remove the bean locally once the server answers with status 200, and
     * the listener is then notified so the host can refresh.
     */
    private void del(final int id, final int position) {
        DialogManager.from(mContext).showAlertDialog("确定", "确定删除该地址?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                argumentMap.put("address_id",id);
                Call<BaseResponse<Object>> call = RetrofitConnection.getIRetrofitImpl().mine_address_delete(GsonUtil.getInstance().toJson(argumentMap));
                call.enqueue(new Callback<BaseResponse<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                        try {
                            BaseResponse<Object> body = response.body();
                            // A null body throws here and is only printed by the catch, so neither
                            // the removal nor the listener runs.
                            ToastUtil.showShort(body.getInfo());
                            if(body.getStatus()==200){
                                getDatas().remove(position);

                                if(listener!=null)
                                    listener.onDelSuccessListener();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                        DialogManager.from(mContext).closeDialog();
                    }
                });
            }
        });
    }

    /**
     * Marks the bean with the given id as default (1) and every other bean as 0 before the server
     * replies. Example: ids 5, 8 and 9 with id 8 chosen give def_addr 0, 1, 0.
     */
    private void setDef(int id) {
        List<AddressBean> datas = getDatas();
        for (AddressBean data : datas) {
            if(data.getId()==id){
                data.setDef_addr(1);
            }else{
                data.setDef_addr(0);
            }
        }

        // The refresh is posted 500 ms later on a Handler bound to the calling thread's looper
        // rather than run inside the checked-change callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        },500);

        argumentMap.put("address_id",id);
        Call<BaseResponse<Object>> call = RetrofitConnection.getIRetrofitImpl().mine_address_setDefault(GsonUtil.getInstance().toJson(argumentMap));
        call.enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                try {
                    ToastUtil.showShort(response.body().getInfo());
                }catch (Exception e){e.printStackTrace();}
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {

            }
        });
    }


    /**
     * Callback to the hosting screen: one method runs after a confirmed delete that succeeded, the
     * other receives the bean whose edit link was tapped.
     */
    public interface OnDelSuccessListener{
        void onDelSuccessListener();
        void onEditAddressListener(AddressBean addressBean);
    }
}
