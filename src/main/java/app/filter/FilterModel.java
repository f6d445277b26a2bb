/*
 * Supplies the screening options of a popup filter as grouped rows three slots wide, either from
 * the server or from bundled string arrays. fetchList requests the groups for the view's keyword.
 * buildFilters adds a head row, and for each group addGroup writes a group row, numbers the items
 * and pads them through alignRows. itemIndex and groupCount are fields shared by buildFilters and
 * addGroup and are reset at the start of each build. loadCachedFilters returns the list cached
 * under its key when non-empty, otherwise builds it from resources and caches it.
 */
package app.filter;

import android.content.Context;
import android.text.TextUtils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterHolderType;
import com.garlatro.mmmanager.filter.entity.FilterListEntity;
import com.garlatro.mmmanager.filter.entity.FilterResponse;
import com.garlatro.mmmanager.homepage.home.HomeDataService;
import com.garlatro.library.util.ResourceUtils;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

import app.cache.CacheProxy;

public class FilterModel extends FilterPresenterBase{

    private static final String CACHE_KEY = "FILTER";
    protected int itemIndex = 0;
    /**
     * Number of server groups in the current build; addGroup adds it to item positions to give
     * checkbox-type-2 items types past every group number.
     */
    protected int groupCount;

    @Inject
    public FilterModel(Context context,LifecycleProvider lifecycleProvider,PopupFilter.PopupFilterBuilder builder) {
        super(context,lifecycleProvider,builder);
    }
    public void loadFilterList(TypedCallback callback) {
        loadList(callback);
    }

    @Override
    protected void fetchList(final Subscriber<? super Collection<? extends BaseFilterEntity>> observer) {
        HomeDataService.getInstance().requestScreenFilter(context, filterView.getKeyword(), new TypedCallback<FilterResponse>() {
            @Override
            public void onSuccess(FilterResponse response, String message) {
                buildFilters(response,observer);
            }

            @Override
            public void onFailure(int status, String exceptionInfo) {
                // a failed request ends the loading with no options
                observer.onNext(new ArrayList<FilterEntity>());
                observer.onCompleted();
            }
        },client);
    }

    protected  void buildFilters(FilterResponse response,Subscriber<? super Collection<? extends BaseFilterEntity>> observer){
        List<FilterListEntity> originalList =response.getList();

        List<FilterEntity> entities = new ArrayList<>();

        //add header
        FilterEntity headEntity = new FilterEntity();
        headEntity.setName(filterView.getTitle());
        headEntity.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
        entities.add(headEntity);
        entities.add(null);
        entities.add(null);

        // With a null response list the observer is completed without any onNext, so the head row
        // built above is not emitted.
        if(originalList == null){
            observer.onCompleted();
            return;
        }

        groupCount = originalList.size();
        itemIndex = 0;
        for(int i = 0;i<groupCount;i++){
            FilterListEntity filterListEntity = originalList.get(i);
            List<FilterEntity> filterEntities = filterListEntity.getList();
            String type = filterListEntity.getTitle();
            // Groups are numbered from 1 in server order, and that number becomes each plain
            // item's type and parent id.
            addGroup(filterEntities,entities,type,i+1);
        }
        observer.onNext(entities);
        observer.onCompleted();
    }

    private void addGroup(List<FilterEntity> filterEntities,List<FilterEntity> entities,String type,int position){
        FilterEntity groupEntity = new FilterEntity();
        groupEntity.setName(type);
        groupEntity.setParentid(0);
        entities.add(groupEntity);
        entities.add(null);
        entities.add(null);

        for(int i = 0,size = filterEntities.size();i < size;i++){
            // The id grows by i + 1 at each step and carries over between groups. Example: a first
            // group of three items gets ids 1, 3 and 6, and a second group starting from 6 gets 7,
            // 9 and 12.
            itemIndex = itemIndex + i + 1;
            FilterEntity filterEntity = filterEntities.get(i);
            filterEntity.setType(position);
            // Items with chbox 2 get a type past all group numbers instead, and their parent id
            // copies it. Example: with three groups, the second item (i = 1) of any group gets
            // type 5.
            if (filterEntity.getChbox() == 2) {
                filterEntity.setType(groupCount+i+1);
            }
            filterEntity.setParentid(filterEntity.getType());
            filterEntity.setId(itemIndex);
        }
        alignRows(filterEntities);
        entities.addAll(filterEntities);
    }

    /**
     * Pads the list with invisible entries up to the next multiple of three. Example: four items
     * leave remainder 1, so two fillers bring it to six; a size already divisible by three, zero
     * included, gets none.
     */
    private void alignRows(List<FilterEntity> entityList){
        //make the row alignment
        int size = entityList.size();
        int remainder = size % 3;
        if(remainder != 0) {
            int rows = 3 - remainder;
            rows = rows % 3;
            for (int i = 0; i < rows; i++) {
                FilterEntity cacheEntity = new FilterEntity();
                cacheEntity.setVisible(false);
                entityList.add(cacheEntity);
            }
        }
    }
    /**
     * 获取本地缓存的筛选项
     * @return entity list
     */
    public List<FilterEntity> loadCachedFilters(){
        // Unchecked cast; an empty or missing cached list leads to a rebuild from resources.
        List<FilterEntity> cachedList = (List<FilterEntity>) CacheProxy.getInstance().get(CACHE_KEY);
        if(cachedList != null && cachedList.size() > 0){
            return cachedList;
        }
        List<FilterEntity> entities = new ArrayList<>();

        //add header
        FilterEntity headEntity = new FilterEntity();
        headEntity.setName(filterView.getTitle());
        headEntity.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
        entities.add(headEntity);
        entities.add(null);
        entities.add(null);

        List<String> experiences = ResourceUtils.getStringArrayList(context, R.array.recruit_filter_array);
        List<String> keys = ResourceUtils.getStringArrayList(context, R.array.recruit_filter_array_key);

        for(int i = 0;i<experiences.size();i++){
            String experience = experiences.get(i);
            //an empty name stands for an invisible placeholder
            if(TextUtils.isEmpty(experience)){
                FilterEntity cacheExperience = new FilterEntity();
                cacheExperience.setVisible(false);
                entities.add(cacheExperience);
            }else{
                FilterEntity FilterEntity = new FilterEntity();
                FilterEntity.setParentid(i);
                FilterEntity.setType(1);
                // Entries from index 6 on get type 2, earlier ones type 1. The first entry keeps
                // parent id 0, and each later one takes its type as parent id unless its name
                // equals the literal below, which forces 0. Example: index 3 gets parent id 1,
                // index 7 parent id 2.
                if(i >= 6){
                    FilterEntity.setType(2);
                }
                if(i != 0){
                    FilterEntity.setParentid(FilterEntity.getType());
                }
                if(TextUtils.equals(experience,"工期")){
                    FilterEntity.setParentid(0);
                }
                FilterEntity.setName(experience);
                // The key array must have at least as many entries as the name array, or keys.get
                // fails.
                FilterEntity.setKey(keys.get(i));
                entities.add(FilterEntity);
            }
        }
        CacheProxy.getInstance().put(CACHE_KEY,entities);
        return entities;
    }
}
