/*
 * Supplies the category options of a popup filter as a flat list laid out three slots to a row,
 * built from the local category store and refreshed when the server reports a newer version.
 * fetchList, the base-class hook, reads the selected index and cursor from the filter view and
 * hands them to loadCategories. That method first emits the locally stored rows without
 * completing, then asks the server for its version. Only a newer version rewrites the store and
 * triggers a second, completing emission; otherwise the observer is just completed.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterHolderType;
import com.garlatro.mmmanager.filter.entity.DbResponse;
import com.garlatro.mmmanager.homepage.home.HomeDataService;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

import dao.CategoryDaoHelper;
import dao.VersionDaoHelper;

public class CategoryModel extends FilterPresenterBase{

    @Inject
    public CategoryModel(Context context,LifecycleProvider lifecycleProvider,PopupFilter.PopupFilterBuilder builder) {
        super(context,lifecycleProvider,builder);
    }

    /**
     * load the list
     *
     */
    public void loadCategoryList(TypedCallback callback) {
        // Hands the callback unchanged to the base class's loadList.
        loadList(callback);
    }

    @Override
    protected void fetchList(Subscriber<?super Collection<? extends BaseFilterEntity>> observer) {
        loadCategories(observer,filterView.getSelectedIndex(),filterView.getCursor());
    }

    /**
     * load categories
     *
     */
    public void loadCategories(final Subscriber<? super Collection<? extends BaseFilterEntity>> observer, final int selectedIndex, final int cursor){
        //check local cache
        buildCategories(observer,selectedIndex,cursor,false);

        // The stored version under the "category" key is sent as a string; a higher server number
        // means the local store is stale.
        final int localVersion = VersionDaoHelper.getInstance().getVersion2("category");
        //check version
        HomeDataService.getInstance().requestMachineVersion(context, localVersion + "", new TypedCallback<DbResponse>() {
            @Override
            public void onSuccess(DbResponse response, String message) {
                int version = response.getVersion_number();
                //check version
                if(version > localVersion){
                    //reload
                    ArrayList<CategoryEntity> entityArrayList = response.getMachine_list();
                    //delete all
                    CategoryDaoHelper.getInstance().isEmpty();
                    //insert the new list
                    if(CategoryDaoHelper.getInstance().addAll(entityArrayList)){
                        //change version
                        VersionDaoHelper.getInstance().setVersion(version, "category");
                    }
                    // The list is rebuilt whether or not addAll succeeded, and this pass completes
                    // the observer. The version only advances on success, so after a failed insert
                    // the next check still sees the old version.
                    buildCategories(observer,selectedIndex,cursor,true);
                }else {
                    // Same or older server version: the first emission from local data stands, so
                    // only completion is signalled.
                    observer.onCompleted();
                }
            }

        },client) ;

    }

    /**
     * Emits the row list to the observer and also returns it, completing the observer only when
     * complete is true. A null or empty series result emits null rather than an empty list, and
     * returns null.
     */
    private List<CategoryEntity> buildCategories(Subscriber<? super Collection<? extends BaseFilterEntity>> observer, int selectedIndex,int cursor,boolean complete){
        List<CategoryEntity> categoryEntities = CategoryDaoHelper.getInstance().findSeries(selectedIndex, cursor);
        if(categoryEntities == null || categoryEntities.size() == 0){
            observer.onNext(null);
            if(complete){
                observer.onCompleted();
            }
            return null;
        }

        List<CategoryEntity> entities = new ArrayList<>();
        //add head holder
        if(!filterView.isHeaderVisible() || filterView.isMultiSelect()){
            // A head row is added when the view shows no header of its own or allows multiple
            // selection. It carries the HEAD_HOLDER value as its id, and two nulls fill the rest
            // of its row.
            CategoryEntity categoryEntity = new CategoryEntity();
            categoryEntity.setName(filterView.getTitle());
            categoryEntity.setId(PopupFilterHolderType.HEAD_HOLDER.getValue());
            entities.add(categoryEntity);
            entities.add(null);
            entities.add(null);
        }

        for(CategoryEntity series:categoryEntities){
            // The series entity returned by the DAO becomes the group row itself: its name is
            // overwritten with the series string and its id set to 0.
            series.setName(series.getSeries());
            series.setId(0);
            entities.add(series);
            entities.add(null);
            entities.add(null);

            // Categories are looked up per series for the same index and cursor, then padded by
            // padToTriple before being appended after their group row.
            List<CategoryEntity> categoryEntityList = CategoryDaoHelper.getInstance().findCategories(selectedIndex,cursor,series.getSeries());
            padToTriple(categoryEntityList);
            entities.addAll(categoryEntityList);
        }

        observer.onNext(entities);

        if(complete){
            observer.onCompleted();
        }
        return entities;
    }

}
