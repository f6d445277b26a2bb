/*
 * Loads the brand list for a popup filter, using the filter view's selected index as the id for
 * each query, and pushes it to an Rx subscriber as one flat list laid out in groups of three
 * slots. The locally stored brands are emitted first. Then the server is asked for its brand
 * version. Only when that version is newer are the local model and brand rows replaced, the
 * version saved and the list emitted a second time. The subscriber is completed on each branch of
 * the server answer, but never by the first, local emission.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterHolderType;
import com.garlatro.mmmanager.filter.entity.DbResponse;
import com.garlatro.mmmanager.homepage.home.HomeDataService;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import dao.BrandDaoHelper;
import dao.CategoryDaoHelper;
import dao.VersionDaoHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class BrandFilter extends FilterPresenterBase {
    @Inject
    public BrandFilter(Context context, LifecycleProvider provider, PopupFilter.PopupFilterBuilder builder) {
        super(context, provider, builder);
    }

    /**
     * The callback is stored before loadList runs because emitBrands passes this field to
     * loadContrastList.
     */
    public void setCallbacks(TypedCallback filters, TypedCallback callback) {
        this.callback = callback;
        loadList(filters);
    }

    @Override
    protected void fetchList(final Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {
        // The filter view's selected index becomes the cityId for every brand query below.
        fetchBrands(subscriber, filterView.getSelectedIndex());
    }

    public void fetchBrands(final Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber, final int cityId) {
        emitBrands(subscriber, cityId, false);
        // The local version is read under the "BRAND" key and sent to the server as a string. The
        // same key is written back only after a successful insert.
        final int localVersion = VersionDaoHelper.getInstance().getVersion2("BRAND");
        HomeDataService.getInstance().requestBrandVersion(context, localVersion + "", new TypedCallback<DbResponse>() {
            @Override
            public void onSuccess(DbResponse result, String message) {
                int remoteVersion = result.getVersion_number();
                // If the remote version is equal or older, the list already emitted from local
                // rows stands and the stream only completes.
                if (remoteVersion > localVersion) {
                    ArrayList<BrandEntity> items = result.getBrand_list();
                    BrandDaoHelper.getInstance().isEmpty();
                    // If the insert fails, the subscriber is completed without re-emitting.
                    // the brand query joins the model rows (CATEGORY_ENTITY): replace them too when the answer has them
                    if (result.getMachine_list() != null) {
                        CategoryDaoHelper.getInstance().isEmpty();
                        CategoryDaoHelper.getInstance().addAll(result.getMachine_list());
                    }
                    if (BrandDaoHelper.getInstance().addAll(items)) {
                        // The version is saved only after addAll returns true. A failed insert
                        // keeps the old number, so the next call asks for the update again.
                        VersionDaoHelper.getInstance().setVersion(remoteVersion, "BRAND");
                        emitBrands(subscriber, cityId, true);
                    } else {
                        subscriber.onCompleted();
                    }
                } else {
                    subscriber.onCompleted();
                }
            }
        }, client);
    }

    /**
     * Every section header is followed by two nulls so it fills all three slots, and each
     * section's rows go through padToTriple before they are appended. With one brand group A the
     * list is [title, null, null, hot header, null, null, hot rows..., A, null, null, rows of
     * A...]. A null or empty query result sends onNext(null) instead. shouldComplete is false for
     * the local emission so the stream stays open for the server answer.
     */
    private void emitBrands(final Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber, final int cityId, boolean shouldComplete) {
        List<BrandEntity> brands = BrandDaoHelper.getInstance().findBrandsByCategory(cityId);
        if (brands != null && brands.size() != 0) {
            List<BrandEntity> list = new ArrayList<BrandEntity>();
            // The title row is added only when the view's own header is hidden or multi-select is
            // on. Its id is the HEAD_HOLDER value and its keyword is empty.
            if(!this.filterView.isHeaderVisible() || this.filterView.isMultiSelect()) {
                BrandEntity headBrand = new BrandEntity();
                headBrand.setName(filterView.getTitle());
                headBrand.setId(PopupFilterHolderType.HEAD_HOLDER.getValue());
                headBrand.setKeyword("");
                list.add(headBrand);
                list.add(null);
                list.add(null);
            }
            List<BrandEntity> hotBrands = BrandDaoHelper.getInstance().findHotBrands(cityId);
            BrandEntity entity = new BrandEntity();
            entity.setName("热门品牌");
            entity.setId(0);
            list.add(entity);
            // The keyword is set after add, but the list holds this same object, so the change
            // still shows.
            entity.setKeyword("*");
            list.add(null);
            list.add(null);
            padToTriple(hotBrands);
            list.addAll(hotBrands);
            for (BrandEntity brand : brands) {
                // The brand objects returned by the DAO are changed in place: id 0 and name set to
                // the keyword make each one a group header. That keyword then fetches the group's
                // rows.
                brand.setId(0);
                brand.setName(brand.getKeyword());
                list.add(brand);
                list.add(null);
                list.add(null);
                List<BrandEntity> articles = BrandDaoHelper.getInstance().findByKeyword(brand.getKeyword() + "", cityId);
                padToTriple(articles);
                list.addAll(articles);
            }
            subscriber.onNext(list);
            // The list is kept in entities and loadContrastList runs on each non-empty emission,
            // so after a server update both happen twice.
            entities = list;
            loadContrastList(callback);
            if (shouldComplete)
                subscriber.onCompleted();
        } else {
            subscriber.onNext(null);
            if (shouldComplete)
                subscriber.onCompleted();
        }
    }

}
