/*
 * Builds the device-category options of a popup filter as parent rows, each followed by its
 * children, three slots to a row. It also keeps a per-parent child map used to expand and collapse
 * groups. fetchList first emits from the local store, then compares the stored "device" version
 * with the server's; a newer one replaces the store and reloads with completion. Each build runs
 * in work posted through the DAO helper and emits the rows. It then stores them in the inherited
 * entities field, calls loadContrastList with the callback set by loadDeviceList, and caches them
 * under the view's cache path.
 */
package app.filter;

import android.content.Context;
import android.text.TextUtils;

import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterHolderType;
import com.garlatro.mmmanager.filter.entity.DbResponse;
import com.garlatro.mmmanager.homepage.home.HomeDataService;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

import app.cache.CacheProxy;
import dao.DeviceDaoHelper;
import dao.VersionDaoHelper;

public class DeviceModel extends FilterPresenterBase{

    /**
     * Maps a parent id, as a string, to the child list from the last load. It is created only when
     * a load finds top-level entries, so it stays null until then.
     */
    private Map<String,List<DeviceEntity>> childrenByParent;

    @Inject
    public DeviceModel(Context context,LifecycleProvider lifecycleProvider,PopupFilter.PopupFilterBuilder builder) {
        super(context,lifecycleProvider,builder);
    }

    /**
     * load the list
     *
     */
    public void loadDeviceList(TypedCallback listCallback,TypedCallback callback) {
        // Kept for loadDevices, which passes it to loadContrastList after each build; it has to be
        // set before loadList starts the fetch.
        this.callback = callback;
        loadList(listCallback);
    }

    @Override
    protected void fetchList(final Subscriber<? super Collection<? extends BaseFilterEntity>> observer) {
        //check local cache
        loadDevices(observer,false);

        final int localVersion = VersionDaoHelper.getInstance().getVersion2("device");
        //check version
        HomeDataService.getInstance().requestCateVersion(context, localVersion + "", new TypedCallback<DbResponse>() {
            @Override
            public void onSuccess(DbResponse response, String message) {
                // A server version above the stored one replaces the store. The reload that
                // follows is the completing pass, and the version is saved after it is posted.
                int version = response.getVersion_number();
                //check version
                if(version > localVersion){
                    //reload
                    ArrayList<DeviceEntity> deviceList = response.getCate_list();
                    //delete all
                    DeviceDaoHelper.getInstance().isEmpty();
                    //insert the new list
                    if(DeviceDaoHelper.getInstance().addAll(deviceList)){
                        //load again
                        loadDevices(observer,true);
                        //change version
                        VersionDaoHelper.getInstance().setVersion(version, "device");
                    }else {
                        // Insert failed: the version is left unchanged and the observer is
                        // completed without a reload.
                        observer.onCompleted();
                    }
                }else {
                    observer.onCompleted();
                }
            }

        },client) ;
    }

    /**
     * load cate_list
     *
     */
    private void loadDevices(final Subscriber<? super List<DeviceEntity>> observer, final boolean complete){
        DeviceDaoHelper.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Top-level entries are those stored with parent id "0". A null or empty result is
                // emitted as is, and no map, cache or contrast step follows.
                List<DeviceEntity> deviceEntities = DeviceDaoHelper.getInstance().findByParentId("0");
                if(deviceEntities == null || deviceEntities.size() == 0){
                    observer.onNext(deviceEntities);
                    if(complete){
                        observer.onCompleted();
                    }
                    return;
                }

                List<DeviceEntity> entities = new ArrayList<>();
                childrenByParent = new HashMap<>();

                //add head holder
                if(!filterView.isHeaderVisible() || filterView.isMultiSelect()){
                    // The head row is marked through its parent id, which takes the HEAD_HOLDER
                    // value, not through its id.
                    DeviceEntity deviceEntity = new DeviceEntity();
                    deviceEntity.setName(filterView.getTitle());
                    deviceEntity.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
                    entities.add(deviceEntity);
                    entities.add(null);
                    entities.add(null);
                }
                for(DeviceEntity parent:deviceEntities){
                    entities.add(parent);
                    entities.add(null);
                    entities.add(null);

                    // The returned list must be non-null and modifiable, since an entry may be
                    // inserted at its front.
                    List<DeviceEntity> children = DeviceDaoHelper.getInstance().findByParentId(parent.getId() + "");
                    if(!filterView.isMultiSelect()) {
                        // In single-select mode an extra first child, labelled with the literal,
                        // is added whose id and parent id both equal the parent's id. isChildOf
                        // therefore matches it when the parent's own id is among the selected
                        // keys.
                        DeviceEntity allChildren = new DeviceEntity();
                        allChildren.setName("全部");
                        allChildren.setOneLevelname(parent.getName());
                        allChildren.setParentid(Integer.valueOf(parent.getId() + ""));
                        allChildren.setId(parent.getId());
                        children.add(0,allChildren);
                    }
                    // The map holds this same list object, so whatever padToTriple adds below also
                    // appears in it.
                    childrenByParent.put(parent.getId()+"",children);

                    // The group starts collapsed unless a selected key matches one of its children
                    // by isChildOf. The break only leaves the child loop; the outer loop keeps
                    // checking the other keys.
                    boolean closed = true;
                    for(String parentId:filterView.getSelectedKeys()) {
                        for(DeviceEntity deviceEntity:children) {
                            if(isChildOf(deviceEntity,parentId)) {
                                closed = false;
                                break;
                            }
                        }
                    }

                    // Only children from the fourth on take the collapsed flag, while every child
                    // gets the parent's name and unit. Example: five children flag indices 3 and 4
                    // and leave index at 5, so showAllType becomes true. With three children
                    // nothing is hidden and it stays false.
                    int index = 0;
                    for(DeviceEntity deviceEntity:children) {
                        //默认展示前3个
                        if (index > 2) {
                            deviceEntity.setClosed(closed);
                        }
                        index++;
                        deviceEntity.setOneLevelname(parent.getName());
                        deviceEntity.setUnit(parent.getUnit());
                    }
                    parent.setClosed(closed);
                    parent.setShowAllType(false);
                    if(index > 3) {
                        parent.setShowAllType(true);
                    }
                    padToTriple(children);
                    entities.addAll(children);
                }

                observer.onNext(entities);
                if(complete){
                    observer.onCompleted();
                }
                DeviceModel.this.entities = entities;
                loadContrastList(callback);
                CacheProxy.getInstance().put(filterView.getCachePath(),entities);
            }
        });

    }

    /**
     * Sets the collapsed flag on the fourth and later children of the given parent id, matching
     * the rule used while building. Unknown ids are ignored and null entries are skipped.
     */
    public void setChildrenClosed(String parentId,boolean closed){
        List<DeviceEntity> children = childrenByParent.get(parentId);
        if(children == null){
            return;
        }
        int index = 0;
        for(DeviceEntity deviceEntity:children) {
            //默认展示前3个
            if (index > 2 && deviceEntity != null) {
                deviceEntity.setClosed(closed);
            }
            index++;
        }

    }

    /**
     * True only for a non-null entity with a positive parent id whose own id, as a string, equals
     * the key. Example: id 12, parent id 3 and key "12" give true; any top-level entity, with
     * parent id 0, gives false.
     */
    public boolean isChildOf(BaseFilterEntity childCate,String parentKey){
        return !(childCate == null || TextUtils.isEmpty(parentKey)) && childCate.getParentid() > 0 && TextUtils.equals(parentKey, childCate.getId() + "");
    }

}
