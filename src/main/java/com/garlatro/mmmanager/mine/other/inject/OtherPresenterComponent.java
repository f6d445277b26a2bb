/*
 * Declares the activity-scoped component, built from ContextModule, that fills @Inject members of
 * four presenters. The address, advice and coupon presenters each build a fresh component and
 * inject themselves from their constructors, so no component instance is shared between them.
 */
package com.garlatro.mmmanager.mine.other.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.mine.other.presenter.MineAddAddressPresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineAddressPresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineAdvicePresenter;
import com.garlatro.mmmanager.mine.other.presenter.MineCouponPresenter;

import dagger.Component;

@ActivityScoped
@Component(modules = ContextModule.class)
public interface OtherPresenterComponent {
    void inject(MineAdvicePresenter mineAdvicePresenter);

    void inject(MineCouponPresenter mineCouponPresenter);

    void inject(MineAddAddressPresenter mineAddAddressPresenter);

    void inject(MineAddressPresenter mineAddressPresenter);

}
