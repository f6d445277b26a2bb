/*
 * Declares the Dagger component for the lease screens, built from LeaseModule and DependencyModule
 * and extending DependencyComponent, with one inject overload for each of two home fragments, two
 * detail activities and two child fragments.
 */
package app.di.lease;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.home.HomeLeaseFragment;
import com.garlatro.mmmanager.homepage.home.HomeWantedFragment;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildLeaseFragment;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildWantedFragment;

import dagger.Component;

/**
 * Both modules are required: the generated builder refuses to build until each one is supplied.
 */
@Component(modules = {LeaseModule.class, DependencyModule.class})
public interface LeaseComponent extends DependencyComponent {

    void inject(HomeLeaseFragment fragment);

    void inject(HomeWantedFragment fragment);


    void inject(LeaseDetailsActivity leaseDetailsActivity);

    void inject(WantedDetailsActivity wantedDetailsActivity);

    void inject(ChildLeaseFragment childLeaseFragment);

    void inject(ChildWantedFragment childWantedFragment);

}
