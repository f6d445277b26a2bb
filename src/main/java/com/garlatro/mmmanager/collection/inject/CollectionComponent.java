/*
 * Declares the activity-scoped injection entry points for the collection screens. Each inject
 * method takes one existing fragment and fills its injected members using bindings from
 * CollectionModule and ContextModule. Extending ContextComponent also exposes the context and
 * lifecycle bindings. A caller builds the implementation with both modules set, then calls inject
 * on a fragment before that fragment reads any injected field.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.collection.fragment.CollectionBuyCarFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionCommodityFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionLeaseFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionLeasesFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionRecruitFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionSellCarFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionWantedFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionWantedJobFragment;

import dagger.Component;

/**
 * The providers wired for this component do not cache, so every inject call builds a fresh
 * presenter.
 */
@ActivityScoped
@Component(modules = {CollectionModule.class, ContextModule.class})
public interface CollectionComponent extends ContextComponent {

    void inject(CollectionCommodityFragment collectionCommodityFragment);

    void inject(CollectionLeaseFragment collectionLeaseFragment);

    void inject(CollectionWantedFragment collectionWantedFragment);

    void inject(CollectionRecruitFragment collectionRecruitFragment);

    void inject(CollectionWantedJobFragment CollectionWantedJobFragment);


    void inject(CollectionBuyCarFragment collectionBuyCarFragment);

    void inject(CollectionSellCarFragment collectionSellCarFragment);

    // CollectionLeasesFragment receives the lease presenter, which is built from the lease view.
    void inject(CollectionLeasesFragment collectionLeasesFragment);

}
