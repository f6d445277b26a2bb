/*
 * Presenter for the transport list's address filter. It gets a TransportAddressModel from a Dagger
 * component, binds itself to the view, and on refresh loads the transport addresses and hands the
 * list to the view.
 */
package app.filter.presenter;

import android.content.Context;

import app.filter.TransportAddressModel;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.filter.entity.TransportAddressEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import filter.callback.FilterCallbacks;
import filter.inject.DaggerBottomSortComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * 快运列表地址过滤控制器
 */

public class TransportAddressPresenter extends FilterCallbacks.AddressPresenter
{

    private FilterCallbacks.TransportAddressCallback addressView;
    private Context context;
    private LifecycleProvider netClient;

    /**
     * Package-private so TransportAddressMembersInjector can assign it.
     */
    @Inject
    TransportAddressModel addressRepository;

    @Inject
    public TransportAddressPresenter(Context context, FilterCallbacks.TransportAddressCallback addressView, LifecycleProvider client)
    {
        this.context = context;
        this.addressView = addressView;
        netClient = client;

        // Injection runs before setPresenter, so addressRepository is already set if the view
        // calls refresh while being bound.
        DaggerBottomSortComponent.builder()
                .dependencyModule(new DependencyModule(context, client))
                .build()
                .inject(this);

        addressView.setPresenter(this);
    }

    @Override
    public void refresh()
    {
        // On each successful load the view gets the model's list as delivered.
        addressRepository.loadTransportAddresses(new TypedCallback<List<TransportAddressEntity>>()
        {
            @Override
            public void onSuccess(List<TransportAddressEntity> data, String info)
            {
                addressView.onTransportAddresses(data);
            }
        });
    }

    @Override
    protected void onStart()
    {

    }

    @Override
    protected void onStop()
    {

    }
}
