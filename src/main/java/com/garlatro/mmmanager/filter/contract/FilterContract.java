/*
 * Declares the two halves of the filter popup's MVP pairing. The presenter side has six requests,
 * for filter, experience, device, address, category and brand data. The view side has one update
 * callback per request, each taking the list of matching entities. The presenter implementation
 * then pushes its results back through those callbacks.
 */
package com.garlatro.mmmanager.filter.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;

import java.util.List;

public interface FilterContract {
    abstract class PopupFilterPersenter extends BasePresenter {
        public abstract void getDataFilter();

        public abstract void getDataExperience();

        public abstract void getDatabaseDevice();

        public abstract void getDatabaseAddress();

        /**
         * Unlike the first four requests, the category and brand requests take arguments: a level
         * with a parent id, and a category id.
         */
        public abstract void getDatabaseCategory(int level, int parent_id);

        public abstract void getDatabaseBrand(int category_id);
    }

    /**
     * The view is typed against the concrete presenter class in the presenter package, not against
     * the nested abstract PopupFilterPersenter declared above.
     */
    interface PopupFilterView extends BaseView<com.garlatro.mmmanager.filter.presenter.PopupFilterPersenter> {
        void updateBrandView(List<BrandEntity> brandEntity);

        void updateCategoryView(List<CategoryEntity> categoryEntity);

        void updateDeviceView(List<DeviceEntity> deviceEntity);

        void updateAddressView(List<AddressEntity> addressEntity);

        void updateFilterView(List<FilterEntity> filterModel);

        void updateExperienceView(List<ExperienceEntity> experienceEntity);
    }
}
