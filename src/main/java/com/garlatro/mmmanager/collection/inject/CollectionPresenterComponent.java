/*
 * Declares injection entry points for the collection presenters. The component is built on
 * ContextModule alone, so it can supply context and lifecycle bindings but none of the contract
 * views that CollectionModule holds. Each inject method fills the injected members of a presenter
 * instance that already exists, rather than creating one.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.collection.presenter.CollectionBuyCarFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionCommodityFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionLeaseFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionRecruitFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionSellCarFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionWantedFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionWantedJobFragmentPresenter;

import dagger.Component;

@ActivityScoped
@Component(modules = {ContextModule.class})
public interface CollectionPresenterComponent {
    void inject(CollectionCommodityFragmentPresenter collectionFragmentPresenter);

    // DaggerCollectionComponent hands this same presenter type to CollectionLeasesFragment.
    void inject(CollectionLeaseFragmentPresenter collectionLeaseFragmentPresenter);

    void inject(CollectionWantedFragmentPresenter collectionWantedFragmentPresenter);

    void inject(CollectionRecruitFragmentPresenter collectionRecruitFragmentPresenter);

    void inject(CollectionWantedJobFragmentPresenter CollectionWantedJobFragmentPresenter);


    // The parameter types here match the presenter factories that DaggerCollectionComponent uses
    // for the same screens.
    void inject(CollectionBuyCarFragmentPresenter collectionBuyCarFragmentPresenter);

    void inject(CollectionSellCarFragmentPresenter collectionSellCarFragmentPresenter);

}
