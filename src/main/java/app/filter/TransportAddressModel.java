/*
 * Loads the transport entries, wrapped as TransportAddressEntity, for the caller's callback.
 * loadTransportAddresses runs fetchTransportAddresses on an IO thread and delivers each emission
 * on the main thread, but only while the context Activity is neither finishing nor destroyed.
 * fetchTransportAddresses first emits the cached list, or builds one from the local table if the
 * cache is empty. It then asks the server for its transport version and, when that is newer,
 * rewrites the table and emits a rebuilt list. Because buildTransportAddressList also writes the
 * cache, later loads start from the newest list.
 */
package app.filter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import app.cache.CacheProxy;
import dao.TransportDaoHelper;
import dao.VersionDaoHelper;

import com.garlatro.mmmanager.dao.bean.TransportEntity;
import com.garlatro.mmmanager.filter.entity.DbResponse;
import com.garlatro.mmmanager.filter.entity.TransportAddressEntity;
import com.garlatro.mmmanager.homepage.home.HomeDataService;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.netlib.BaseEntity;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class TransportAddressModel {
    private Context context;
    private LifecycleProvider  lifecycleProvider;
    private static final String CACHE_KEY = "TransportAddressModel";

    @Inject
    public TransportAddressModel(Context context, LifecycleProvider lifecycleProvider) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }
    public void  loadTransportAddresses(final TypedCallback callback) {
        // The callback can receive onSuccess twice: once with the local list and once more after a
        // server update.
        Observable.create(new Observable.OnSubscribe<Collection<? extends BaseEntity>>() {
            @Override
            public void call(Subscriber<? super Collection<? extends BaseEntity>> subscriber) {
                fetchTransportAddresses(subscriber);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Collection<? extends BaseEntity>>() {
                    @Override
                    public void call(Collection<? extends BaseEntity> collection) {
                        deliver(collection);
                    }
                    private void deliver(Collection<? extends BaseEntity> collection) {
                        // context must be an Activity because it is cast here; emissions that
                        // arrive while it is finishing or destroyed are dropped.
                        if (context != null && !((Activity)context).isFinishing() && !((Activity)context).isDestroyed()) {
                            callback.onSuccess(collection, "");
                        }
                    }
                });
    }
    /**
     * 数据源先从缓存中取，如果取不到则从本地数据库中取。
     * 随后向服务器检查版本，有更新时重新写入本地数据库
     */
    public void fetchTransportAddresses(final Subscriber<? super Collection<? extends BaseEntity>> subscriber) {
        DebugLog.logVerbose("当前 getcache  "+CACHE_KEY+"=====");
        // The cast relies on this key only ever holding the list that buildTransportAddressList
        // stores.
        List<TransportAddressEntity> entities = (List<TransportAddressEntity>) CacheProxy.getInstance().get(CACHE_KEY);
        // An empty cached list counts as a miss, so the table is read again.
        if (entities != null && entities.size() > 0) {
            DebugLog.logVerbose("当前 getcache  "+CACHE_KEY+"|||||||||||||");
            subscriber.onNext(entities);
            DebugLog.logVerbose("当前 getcache  "+CACHE_KEY);
        } else {

            List<TransportAddressEntity> transportAddressEntities = buildTransportAddressList();
            subscriber.onNext(transportAddressEntities);
        }

        final int currentVersion = VersionDaoHelper.getInstance().getVersion2("transport");
        HomeDataService.getInstance().requestTransportVersion(context,currentVersion+"",new TypedCallback<DbResponse>() {
            @Override
            public void onSuccess(DbResponse data, String msg) {
                int serverVersionNumber = data.getVersion_number();
                // Only a strictly higher server version rewrites the table; otherwise the
                // subscriber just completes after the first emission.
                if (serverVersionNumber > currentVersion) {
                    ArrayList<TransportEntity> updateList = data.getTransport_list();

                    TransportDaoHelper.getInstance().isEmpty();
                    boolean insertSucc = TransportDaoHelper.getInstance().addAll(updateList);

                    // The list is rebuilt and re-cached after addAll whatever its result, while
                    // the version is stored only on success, so a failed insert is retried on the
                    // next load.
                    List<TransportAddressEntity> transportAddressEntities = buildTransportAddressList();

                    if (insertSucc) {
                        VersionDaoHelper.getInstance().setVersion(serverVersionNumber,"transport");
                    }

                    subscriber.onNext(transportAddressEntities);
                    subscriber.onCompleted();
                }else{
                    subscriber.onCompleted();
                }
            }
        } ,lifecycleProvider);
    }

    @NonNull
    private List<TransportAddressEntity> buildTransportAddressList() {
        // Only top-level entries (parent id "0") are wrapped, one wrapper per entry, in the order
        // the DAO returns them.
        List<TransportEntity> dbTransportList = TransportDaoHelper.getInstance().findByParentId("0");
        List<TransportAddressEntity> transportAddressEntities = new ArrayList<>();
        for (TransportEntity transport: dbTransportList) {
            TransportAddressEntity transportAddressEntity = new TransportAddressEntity();
            transportAddressEntity.setTransportEntity(transport);
            transportAddressEntities.add(transportAddressEntity);
        }
        DebugLog.logVerbose("'getTransportAddressEntities"+transportAddressEntities);
        CacheProxy.getInstance().put(CACHE_KEY, transportAddressEntities);
        return transportAddressEntities;
    }

}
