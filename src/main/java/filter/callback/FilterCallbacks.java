/*
 * Defines the two sides of each filter screen: four view callbacks, each a BaseView typed on the
 * presenter that drives it, which receive loaded lists or wheel state, and four abstract Lifecycle
 * presenters that declare the load, refresh and selection calls a view makes. Results travel from
 * a presenter's load method back to the view through the callback method named for that list. The
 * shown code fixes only the signatures; call order, threading and what the int arguments mean are
 * left to the implementations.
 */
package filter.callback;

import app.filter.presenter.BottomFilterPresenter;
import app.filter.presenter.PopupFilterPresenter;
import app.filter.presenter.SortFilterPresenter;
import app.filter.presenter.TransportAddressPresenter;
import app.lifecycle.Lifecycle;
import com.garlatro.library.mvp.view.BaseView;

import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.entity.SortEntity;
import com.garlatro.mmmanager.filter.entity.TransportAddressEntity;

import picker.data.ObjectWheelAdapter;

import java.util.Collection;
import java.util.List;

public interface FilterCallbacks {

    /**
     * Sort view; BaseView's type argument ties it to SortFilterPresenter, and it receives the sort
     * options as one list.
     */
    interface SortCallback extends BaseView<SortFilterPresenter> {
        void onSortsLoaded(List<SortEntity> sorts);
    }

    interface SelectionCallback extends BaseView<BottomFilterPresenter> {

        void onRangeSelected(int tag, int select, int index);

        void setWheelAdapters(ObjectWheelAdapter left, ObjectWheelAdapter middle, ObjectWheelAdapter right);
    }

    interface FilterCallback extends BaseView<PopupFilterPresenter> {

        /**
         * The wildcard lets a presenter pass a collection of any BaseFilterEntity subtype without
         * converting it to a single list type first.
         */
        void onSelectionLoaded(Collection<? extends BaseFilterEntity> filterEntities);

        void onDevicesLoaded(List<DeviceEntity> devices);

        void onAddressesLoaded(List<AddressEntity> addresses);

        void onBrandsLoaded(List<BrandEntity> brands);

        void onCategoriesLoaded(List<CategoryEntity> categories);

        void onExperiencesLoaded(List<ExperienceEntity> experiences);

        void onFiltersLoaded(List<FilterEntity> filters);

        /**
         * Takes the same FilterEntity list type as onFiltersLoaded, so the method that is called,
         * not the argument type, tells the view which result it received.
         */
        void onFilterOptionsLoaded(List<FilterEntity> filters);
    }

    interface TransportAddressCallback extends BaseView<TransportAddressPresenter> {

        void onTransportAddresses(List<TransportAddressEntity> addresses);

    }

    /**
     * SortPresenter and AddressPresenter differ only in name here; each adds one abstract refresh
     * on top of Lifecycle.
     */
    abstract class SortPresenter extends Lifecycle {

        public abstract void refresh();
    }

    abstract class AddressPresenter extends Lifecycle {
        public abstract void refresh();
    }

    /**
     * Lifecycle-bound base for a popup filter; subclasses load each list the popup shows and
     * open or close child rows.
     */
    abstract class PopupPresenter extends Lifecycle {

        public abstract void loadBrands(int index);

        /**
         * Unlike loadBrands, category loading takes two ints: a selected index and a cursor
         * position.
         */
        public abstract void loadCategories(int selectedIndex, int cursor);

        public abstract void setChildrenClosed(int stage, String parentId, boolean closed);

        public abstract void loadDevices();

        public abstract void loadAddresses();

        public abstract void loadExperiences();

        public abstract void loadFilters();

        public abstract void loadFilterOptions();
    }

    /**
     * Lifecycle-bound base for a bottom filter bar; subclasses load the wheels for each filter
     * type, take the three wheel positions and report the selection.
     */
    abstract class BottomPresenter extends Lifecycle {

        public abstract void setFirstIndex(int index);

        public abstract void setSecondIndex(int index);

        public abstract void loadPrices();

        public abstract void setThirdIndex(int index);

        public abstract void notifySelected();

        public abstract void loadExperiences(int type);

        public abstract void loadDates(int type);

        public abstract void loadTimeLimits(int type);

        public abstract void loadAddresses(int type);
    }
}
