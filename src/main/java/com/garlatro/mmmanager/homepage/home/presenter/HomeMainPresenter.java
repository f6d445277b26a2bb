/*
 * A home-page presenter that forwards each request to the injected model and hands the results to
 * the view. The constructor registers the presenter with the view before it builds a component
 * around the given context and lifecycle, which fills in the model. No request method can be used
 * before construction finishes. The device-table sync compares the locally stored "device" version
 * with the server's and rewrites the local table only when the server reports a newer one.
 */
package com.garlatro.mmmanager.homepage.home.presenter;

import android.content.Context;

import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.dao.DeviceHelper;
import com.garlatro.mmmanager.dao.VersionBeanHelper;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.filter.entity.DbDeviceResponse;
import com.garlatro.mmmanager.homepage.home.contract.HomeContract;
import com.garlatro.mmmanager.homepage.home.inject.DaggerHomeMainPresenterComponent;
import com.garlatro.mmmanager.homepage.home.model.HomeMainModel;
import com.garlatro.mmmanager.model.response.HomeBannerResponse;
import com.garlatro.mmmanager.model.response.HomeBorrowResponse;
import com.garlatro.mmmanager.model.response.HomeLeaseResponse;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeMainPresenter extends HomeContract.HomeMainPresenter{
    /**
     * Set by the component's inject call at the end of the constructor; it is null until that call
     * returns.
     */
    @Inject HomeMainModel model;
    private HomeContract.HomeMainView view;
    private Context context;

    @Inject
    public HomeMainPresenter(Context context, HomeContract.HomeMainView view, Lifecycle lifecycle) {
        this.context=context;
        this.view=view;
        // The view gets its presenter before the model is injected, so the view must not start
        // requests from inside setPresenter.
        view.setPresenter(this);

        // The ContextModule carries the same context and lifecycle the presenter was given, so the
        // model's network calls are tied to that lifecycle.
        DaggerHomeMainPresenterComponent
                .builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);

    }


    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void gethomeleaseout() {
     model.gethomeleaseout(new MecNetCallBack<BaseResponse<HomeLeaseResponse>>() {
         @Override
         public void onSuccess(BaseResponse<HomeLeaseResponse> response, String info) {
             // Only the wrapper's data part reaches the view; the info string is ignored.
             view.updataLeaseView(response.getData());
         }

         @Override
         public void onError(int status, String err) {
             // Lease failures are reported through the same onBorrowError hook that the borrow
             // request uses, so the view cannot tell the two apart.
             view.onBorrowError();
         }
     });
    }

    @Override
    public void home_borrow() {
        model.home_borrow(new MecNetCallBackWithEntity<HomeBorrowResponse>() {
            @Override
            public void onSuccess(HomeBorrowResponse data, String info) {
                view.updataBorrowView(data);
            }

            @Override
            public void onError(int status, String err) {
                // The base class's error handling runs first, and then the view is told the borrow
                // request failed.
                super.onError(status, err);
                view.onBorrowError();
            }
        });
    }

    @Override
    public void home_banner() {

        // Only onSuccess is overridden, so errors fall through to the inherited onError and the
        // view is not notified.
        model.home_banner(new MecNetCallBackWithEntity<HomeBannerResponse>() {
            @Override
            public void onSuccess(HomeBannerResponse data, String info) {
                view.updataBannerView(data);
            }
        });
    }

    @Override
        public void getRecruitList() {
        model.getRecruitList(new MecNetCallBackWithEntity<RecruitListEntity>() {
            @Override
        public void onSuccess(RecruitListEntity data, String info) {
               view.updataRecruitView(data);
     }
   });
  }

    @Override
    public void getDatabase_device() {
   // The stored version goes to the server as a decimal string, for example 3 becomes "3".
   final int version =  VersionBeanHelper.getInstance().getVersion("device");
        model.getDatabase_device(version + "", new MecNetCallBackWithEntity<DbDeviceResponse>() {
            @Override
            public void onSuccess(DbDeviceResponse data, String info) {
                int newVersion = data.getVersion_number();
       // Example: stored version 3, server version 5 gives replace then store 5; a server version
       // of 3 or lower leaves the table and version untouched.
       if (newVersion > version) {
          ArrayList<DeviceEntity> entityList = data.getCate_list();
              //先删除所有
              DeviceHelper.getInstance().deleteAll();
              // The table is emptied before the insert so it holds only the server's list and
              // never a mix of old and new rows.
              boolean insertFlag = DeviceHelper.getInstance().insertList(entityList);
              if (insertFlag) {
               // The version is saved only after a successful insert, so a failed insert keeps the
               // old number and the next call treats the server data as newer again.
               VersionBeanHelper.getInstance().updateVersion(newVersion, "device");
          }
      }
            }
        });
    }
}
