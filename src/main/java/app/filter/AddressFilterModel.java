/*
 * Builds the address list for a popup filter from the local address table and emits it at once. It
 * then asks the server whether a newer address table exists; if so, it replaces the local rows and
 * emits a rebuilt list. fetchList leads to loadAddressList, which builds a flat list (header plus
 * top-level areas) when the filter's reset control is visible, and a grouped list (each area
 * followed by its children) otherwise. Both builders store the list in the inherited entities
 * field, pass the callback saved by loadAddresses to loadContrastList, and cache the list under
 * the filter's cache path.
 */
package app.filter;

import android.content.Context;
import android.text.TextUtils;

import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterHolderType;
import com.garlatro.mmmanager.filter.entity.DbResponse;
import com.garlatro.mmmanager.homepage.home.HomeDataService;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import app.cache.CacheProxy;
import dao.AddressDaoHelper;
import dao.VersionDaoHelper;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddressFilterModel extends FilterPresenterBase {
    /**
     * Maps each area id, as a string, to that area's child list, which starts with a synthetic 全部
     * node; it is replaced on every grouped build and read by setAreaClosed.
     */
    private Map<String, List<AddressEntity>> childrenMap;

    @Inject
    public AddressFilterModel(Context context, LifecycleProvider lifecycleProvider, PopupFilter.PopupFilterBuilder builder) {
        super(context, lifecycleProvider, builder);
    }

    @Override
    protected void fetchList(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {
        loadAddressList(subscriber);
    }

    /**
     * 加载地址数据
     */
    public void loadAddresses(final TypedCallback childAddress, TypedCallback callback) {
        // The callback must be stored before loadList runs, because both list builders hand
        // this.callback to loadContrastList.
        this.callback = callback;
        loadList(childAddress);

    }

    public void loadAddressList(final Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {
        // The local list is emitted before the version request is sent, so the view has data while
        // the server reply is pending.
        List<AddressEntity> addressEntities = filterView.isResetVisible() ? buildAllAddressList() : buildChildAddressList();
        subscriber.onNext(addressEntities);
        final int currentVersion = VersionDaoHelper.getInstance().getVersion2("address");
        HomeDataService.getInstance().requestAreasVersion(context, "" + currentVersion, new TypedCallback<DbResponse>() {
            @Override
            public void onSuccess(DbResponse version, String code) {
                int serverVersionNumber = version.getVersion_number();

                // Only a strictly higher server version rewrites the table; an equal or lower one
                // just completes the subscriber, so the earlier local emission stays the final
                // list.
                if (serverVersionNumber > currentVersion) {
                    ArrayList<AddressEntity> updateAddrList = version.getAreas_list();
                    AddressDaoHelper.getInstance().isEmpty();
                    boolean insertSucc = AddressDaoHelper.getInstance().addAll(updateAddrList);

                    // The list is rebuilt after addAll whether or not the insert succeeded, but
                    // the stored version moves up only on success, so a failed insert makes the
                    // next load ask again.
                    List<AddressEntity> addressEntities = filterView.isResetVisible() ? buildAllAddressList() : buildChildAddressList();
                    if (insertSucc) {
                        VersionDaoHelper.getInstance().setVersion(serverVersionNumber, "address");
                    }

                    subscriber.onNext(addressEntities);
                    subscriber.onCompleted();
                } else {
                    subscriber.onCompleted();
                }
            }
        }, client);
    }

    private List<AddressEntity> buildChildAddressList() {
        List<AddressEntity> areaEntities = AddressDaoHelper.getInstance().findByParentId("0");
        // With no top-level areas (parent id "0") this returns null before touching entities,
        // childrenMap, the cache or the callback, and that null is what the subscriber receives.
        if (areaEntities == null || areaEntities.size() == 0) return null;
        List<AddressEntity> datas = new ArrayList<>();
        childrenMap = new HashMap<>();
        // A header row is added when the filter's own header is hidden or multi-select is on; its
        // parentid carries the HEAD_HOLDER value, and the two nulls after it, like those after
        // each area, fill out a group of three entries.
        if (!filterView.isHeaderVisible() || filterView.isMultiSelect()) {
            AddressEntity headEntity = new AddressEntity();
            headEntity.setName(filterView.getTitle());
            headEntity.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
            datas.add(headEntity);
            datas.add(null);
            datas.add(null);
        }

        for (AddressEntity area : areaEntities) {
            datas.add(area);
            datas.add(null);
            datas.add(null);

            List<AddressEntity> children = AddressDaoHelper.getInstance().findByParentId("" + area.getId());
            // The 全部 node takes the area's id as both its id and its parentid, so isChildOf
            // matches it when a selected key equals the area id itself.
            AddressEntity allNode = new AddressEntity();
            allNode.setName("全部");
            allNode.setOneLevelname(area.getName());
            allNode.setParentid(Integer.valueOf("" + area.getId()));
            allNode.setId(area.getId());

            children.add(0, allNode);
            childrenMap.put("" + area.getId(), children);

            // An area starts closed unless some child's id equals one of the selected keys; the
            // break leaves only the inner loop, which is enough because the flag only ever goes
            // from true to false.
            boolean defalutClosed = true;
            for (String areaName : filterView.getSelectedKeys()) {
                for (AddressEntity child : children) {
                    boolean isChildOf = isChildOf(child, areaName);
                    if (isChildOf) {
                        defalutClosed = false;
                        break;
                    }
                }
            }

            // Entries at index 0 to 2 keep their closed state and stay visible; later ones take
            // the area's flag. Example: 4 real children plus 全部 gives 5 entries, indexes 3 and 4
            // get the flag, and index ends at 5.
            int index = 0;
            for (AddressEntity child : children) {
                if (index > 2) {
                    child.setClosed(defalutClosed);
                }
                index++;
                child.setOneLevelname(area.getName());
            }

            area.setClosed(defalutClosed);
            area.setShowAllType(false);
            // showAllType is set only when there are more than three entries counting 全部: 5
            // entries set it, while 2 real children (3 entries) leave it false.
            if (index > 3) {
                area.setShowAllType(true);
            }
            // children is the same list object stored in childrenMap, so whatever padToTriple
            // appends is also seen by setAreaClosed.
            padToTriple(children);
            datas.addAll(children);
        }

        entities = datas;

        loadContrastList(callback);

        CacheProxy.getInstance().put(filterView.getCachePath(), datas);
        return datas;
    }

    /**
     * Applies the same rule as the build: only entries after the first three change, and null
     * entries are skipped; an area id not in the map leaves everything as it was.
     */
    public void setAreaClosed(String areaId, boolean closed) {
        List<AddressEntity> entityList = childrenMap.get(areaId);
        if (entityList != null) {
            int index = 0;
            for (AddressEntity child : entityList) {
                if (index > 2) {
                    if (child != null) {
                        child.setClosed(closed);
                    }
                }
                index++;
            }
        } else {
            return;
        }
    }

    /**
     * The flat list is always headed by the title row and does not touch childrenMap, so
     * setAreaClosed keeps working on the map from the last grouped build.
     */
    private List<AddressEntity> buildAllAddressList() {
        List<AddressEntity> areaEntities = AddressDaoHelper.getInstance().findByParentId("0");

        if (areaEntities == null || areaEntities.size() == 0) return null;
        List<AddressEntity> datas = new ArrayList<>();

        AddressEntity headEntity = new AddressEntity();
        headEntity.setName(filterView.getTitle());
        headEntity.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
        datas.add(headEntity);
        datas.add(null);
        datas.add(null);

        padToTriple(areaEntities);
        datas.addAll(areaEntities);
        entities = datas;
        loadContrastList(callback);
        CacheProxy.getInstance().put(filterView.getCachePath(), datas);
        return datas;
    }

    /**
     * True only for a node with a positive parentid whose id, as a string, equals areaName.
     * Example: id 12 with parentid 3 and areaName "12" returns true; a node with parentid 0, or an
     * empty areaName, returns false.
     */
    public boolean isChildOf(BaseFilterEntity node, String areaName) {
        if (node == null || TextUtils.isEmpty(areaName)) {
            return false;
        }
        if (node.getParentid() > 0) {
            return TextUtils.equals(areaName, "" + node.getId());
        }
        return false;
    }

}
