/*
 * Declares a screen-scoped component built from FollowModule and DependencyModule. It inherits
 * DependencyComponent's accessors and adds injection into a FollowFragment.
 */
package follow.di;

import app.di.ScreenScope;
import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.follow.FollowFragment;

import dagger.Component;

@ScreenScope
@Component(modules = {FollowModule.class, DependencyModule.class})
public interface FollowComponent  extends DependencyComponent {
    void inject(FollowFragment activity);
}
