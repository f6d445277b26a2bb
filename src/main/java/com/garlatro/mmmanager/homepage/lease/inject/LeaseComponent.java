/*
 * Dagger component interface over LeaseModule and ContextModule, implemented by
 * DaggerLeaseComponent. Its four inject methods fill the presenter field of the two detail
 * activities and the two list fragments, and getContext and getLifecycle come from
 * ContextComponent.
 */
package com.garlatro.mmmanager.homepage.lease.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildLeaseFragment;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildWantedFragment;

import dagger.Component;

/**
 * Both modules must be given to the builder, which DaggerLeaseComponent.Builder.build enforces.
 */
@Component(modules = {LeaseModule.class, ContextModule.class})
public interface LeaseComponent extends ContextComponent {
    /**
     * 约车详情页面
     * @param activity
     */
    void inject(LeaseDetailsActivity activity);

    /**
     * 配置标准详情页面
     * @param activity
     */
    void inject(WantedDetailsActivity activity);

    /**
     * 约车列表
     * @param fragment
     */
    void inject(ChildLeaseFragment fragment);

    /**
     * 配货列表
     * @param fragment
     */
    void inject(ChildWantedFragment fragment);
}
