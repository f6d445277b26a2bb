/*
 * Defines the shared presenter base and view callbacks for the publish screens. The presenter
 * keeps a BasePublishModel that is set through setModel, and a view receives lookup results
 * through four updateView overloads, picked by argument type.
 */
package com.garlatro.mmmanager.publish.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.model.response.NormalSubtypeResponse;
import com.garlatro.mmmanager.model.response.RentExtraServiceResponse;
import com.garlatro.mmmanager.publish.model.BasePublishModel;

public interface BasePublishContract {

    abstract class BasePublishPresenter
            extends BasePresenter {
        /**
         * Stays null until setModel is called, since nothing else in this class assigns it.
         */
        protected BasePublishModel model;


        protected void setModel(BasePublishModel model) {
            this.model = model;
        }

        //获取小类接口
        public void normal_getSubTypeList(String cid) {

        }

        //获取地址
        public void normal_getAddress() {

        }

        //获取车辆品牌型号
        public void getCarType() {

        }

        //获取额外服务
        public void rent_getExtraService() {

        }
    }

    interface BasePublishView<T> {

        /**
         * T is the presenter type a screen binds to; the PublishContract views pass concrete
         * presenter classes here.
         */
        void setPresenter(T presenter);

        void updateView(NormalSubtypeResponse data);

        void updateView(EquipmentAddressResponse data);

        void updateView(CarDataEntity data);

        void updateView(RentExtraServiceResponse data);
    }
}
