/*
 * Dagger component declaration that joins OtherModule and ContextModule and lists the four screens
 * it can inject. DaggerOtherComponent is its generated implementation, and through
 * ContextComponent it also exposes the context and lifecycle.
 */
package com.garlatro.mmmanager.mine.other.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.other.activity.MineAddAddressActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAddressActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAdviceActivity;
import com.garlatro.mmmanager.mine.other.fragment.MineCouponFragment;

import dagger.Component;

@Component(modules = {OtherModule.class, ContextModule.class})
public interface OtherComponent extends ContextComponent{

    void inject(MineCouponFragment fragment);
    void inject(MineAdviceActivity activity);
    void inject(MineAddressActivity activity);
    void inject(MineAddAddressActivity activity);

}
