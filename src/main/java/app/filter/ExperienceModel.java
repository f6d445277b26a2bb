/*
 * Supplies the work-experience options of a popup filter, either from the server or from bundled
 * string arrays. fetchList requests the options for the view's keyword and emits one list, then
 * completes. That list holds a head row, a group row, then the server items two per row with an
 * invisible filler as each row's third slot. loadCachedExperiences returns the list cached under
 * its key when it is non-empty; otherwise it builds one from resources and stores it there.
 */
package app.filter;

import android.content.Context;
import android.text.TextUtils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterHolderType;
import com.garlatro.mmmanager.filter.entity.ExperienceResponse;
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

public class ExperienceModel extends FilterPresenterBase{

    private static final String TAG = "ExperienceModel";

    private static final String CACHE_KEY = "EXPERIENCE";

    @Inject
    public ExperienceModel(Context context,LifecycleProvider lifecycleProvider,PopupFilter.PopupFilterBuilder builder) {
        super(context,lifecycleProvider,builder);
    }

    /**
     * load the list
     *
     */
    public void loadExperienceList(TypedCallback callback) {
        loadList(callback);
    }

    @Override
    protected void fetchList(final Subscriber<?super Collection<? extends BaseFilterEntity>> observer) {
        // Each of the two branches emits once and then completes.
        HomeDataService.getInstance().requestWorkYearFilter(context, filterView.getKeyword(), new TypedCallback<ExperienceResponse>() {
            @Override
            public void onSuccess(ExperienceResponse experienceResponse, String message) {

                List<ExperienceEntity> originalList = experienceResponse.getList();

                List<ExperienceEntity> entities = new ArrayList<>();

                //add header
                ExperienceEntity headEntity = new ExperienceEntity();
                headEntity.setName(filterView.getTitle());
                // Head, group and item rows are told apart by parent id: the HEAD_HOLDER value for
                // the head, 0 for the group, and positions from 1 for the items.
                headEntity.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
                entities.add(headEntity);
                entities.add(null);
                entities.add(null);

                //add group
                ExperienceEntity groupEntity = new ExperienceEntity();
                groupEntity.setName("工作经验");
                groupEntity.setParentid(0);
                entities.add(groupEntity);
                entities.add(null);
                entities.add(null);

                // An invisible filler follows every second item, so each row holds two items and a
                // blank. Example: four items give a, b, filler, c, d, filler; with five, the fifth
                // item ends the list without a filler.
                for(int i = 0,size = originalList.size();i < size;i++){
                    ExperienceEntity experienceEntity = originalList.get(i);
                    entities.add(experienceEntity);
                    // Items are numbered from 1 in server order, overwriting any parent id the
                    // response carried.
                    experienceEntity.setParentid(i+1);

                    //make the row alignment
                    if(i % 2 == 1){
                        ExperienceEntity cacheExperience = new ExperienceEntity();
                        cacheExperience.setVisible(false);
                        entities.add(cacheExperience);
                    }
                }
                observer.onNext(entities);
                observer.onCompleted();

            }

            @Override
            public void onFailure(int status, String exceptionInfo) {
                // a failed request ends the loading with no options
                observer.onNext(new ArrayList<ExperienceEntity>());
                observer.onCompleted();
            }
        },client);
    }

    /**
     * 获取本地缓存的经验
     * @return entity list
     */
    public List<ExperienceEntity> loadCachedExperiences(){
        // Unchecked cast: the value under this key is taken to be the list stored below. An empty
        // or missing list leads to a rebuild.
        List<ExperienceEntity> cachedList = (List<ExperienceEntity>) CacheProxy.getInstance().get(CACHE_KEY);
        if(cachedList != null && cachedList.size() > 0){
            return cachedList;
        }
        List<ExperienceEntity> entities = new ArrayList<>();

        //add header
        ExperienceEntity headEntity = new ExperienceEntity();
        headEntity.setName(filterView.getTitle());
        headEntity.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
        entities.add(headEntity);
        entities.add(null);
        entities.add(null);

        // The two arrays run in parallel, and the key array needs at least as many entries as the
        // name array, or keys.get fails for a non-empty name. Unlike fetchList, there is no group
        // row, and items are numbered by array index with placeholders counted.
        List<String> experiences = ResourceUtils.getStringArrayList(context, R.array.recruit_exeperience_array);
        List<String> keys = ResourceUtils.getStringArrayList(context, R.array.recruit_exeperience_array_key);

        for(int i = 0;i<experiences.size();i++){
            String experience = experiences.get(i);
            //an empty name stands for an invisible placeholder
            if(TextUtils.isEmpty(experience)){
                ExperienceEntity cacheExperience = new ExperienceEntity();
                cacheExperience.setVisible(false);
                entities.add(cacheExperience);
            }else{
                ExperienceEntity experienceEntity = new ExperienceEntity();
                experienceEntity.setParentid(i);
                experienceEntity.setName(experience);
                experienceEntity.setKey(keys.get(i));
                entities.add(experienceEntity);
            }
        }
        CacheProxy.getInstance().put(CACHE_KEY,entities);
        return entities;
    }

}
