/*
 * Feeds a cascading address picker from the local address table, then checks the server's address
 * version and refreshes the table when a newer one exists. buildObservable and loadData both
 * refill rootItems with the top-level areas, and the subscriber is handed null, so the data
 * reaches the columns through rootItems rather than through the emission. loadBottomAddresses
 * starts a load and, when it reports success, reloads the columns and passes columnSelectors to
 * the caller's callback. refreshSelection turns the current column indexes into selectedPath and
 * reports it to the listener.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.filter.entity.DbResponse;
import com.garlatro.mmmanager.homepage.home.HomeDataService;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import dao.AddressDaoHelper;
import dao.VersionDaoHelper;
import rx.Subscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class BottomAddressFilterModel extends CascadeFilter<AddressEntity> {
    @Inject
    public BottomAddressFilterModel(Context context, LifecycleProvider lifecycleProvider, BottomFilter.Builder builder) {
        super(context, lifecycleProvider, builder);
    }

    /**
     * Set by loadBottomAddresses and read inside its success handler, kept apart from the
     * anonymous callback given to load.
     */
    private TypedCallback callback;


    @Override
    protected void buildObservable(final Subscriber<? super Collection<? extends AddressEntity>> subscriber) {

        clearAndFillAddresses();

        subscriber.onNext(null);

        final int currentVersion = VersionDaoHelper.getInstance().getVersion2("address");
        HomeDataService.getInstance().requestAreasVersion(context, "" + currentVersion, new TypedCallback<DbResponse>() {
            @Override
            public void onSuccess(DbResponse version, String code) {
                int serverVersionNumber = version.getVersion_number();

                // Only a strictly higher server version rewrites the table; the stored version
                // rises only if addAll succeeds, yet rootItems is refilled either way before the
                // second null emission.
                if (serverVersionNumber > currentVersion) {
                    ArrayList<AddressEntity> updateAddrList = version.getAreas_list();
                    AddressDaoHelper.getInstance().isEmpty();
                    boolean insertSucc = AddressDaoHelper.getInstance().addAll(updateAddrList);

                    if (insertSucc){
                        VersionDaoHelper.getInstance().setVersion(serverVersionNumber,"address");
                    }
                    clearAndFillAddresses();

                    subscriber.onNext(null);
                    subscriber.onCompleted();
                } else {
                    subscriber.onCompleted();
                }
            }
        },client);
    }


    @Override
    protected void loadData() {
        clearAndFillAddresses();
    }

    public void loadBottomAddresses(final TypedCallback callback) {
        this.callback = callback;
        // rootItems must be a list before load runs, because clearAndFillAddresses calls clear()
        // on it.
        rootItems = new ArrayList<>();
        load(new TypedCallback() {
            @Override
            public void onSuccess(Object data, String code) {
                reload();
                if (BottomAddressFilterModel.this.callback != null) {
                    BottomAddressFilterModel.this.callback.onSuccess(columnSelectors, "");
                }
            }
        });
    }

    /**
     * Returns true in every case; whatever the DAO returns for parent id "0" becomes the whole of
     * rootItems.
     */
    private boolean clearAndFillAddresses() {
        rootItems.clear();
        List<AddressEntity> newAreaList = AddressDaoHelper.getInstance().findByParentId("0");
        rootItems.addAll(newAreaList);
        return true;
    }

    /**
     * Rebuilds selectedPath in column order. The first two entries are read whenever their columns
     * exist, and the third only when thirdIndex is inside thirdColumn. Example: a third column of
     * size 2 with thirdIndex 3 leaves a two-entry path.
     */
    public void refreshSelection() {
        if (rootItems == null) return;
        selectedPath.clear();
        if (rootItems != null) {
            selectedPath.add(0, rootItems.get(firstIndex));
        }
        if (secondColumn != null) {
            selectedPath.add(1, secondColumn.get(secondIndex));
        }
        if (thirdColumn != null && thirdIndex < thirdColumn.size()) {
            selectedPath.add(2, thirdColumn.get(thirdIndex));
        }
        if (listener != null && listener.getCallback() != null) {
            listener.getCallback().onSuccess(selectedPath, "");
        }
    }
}
