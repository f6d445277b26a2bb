/*
 * Declares the component that injects the address list, add-address and feedback activities. It is
 * built from MineModule for the views and DependencyModule for the shared context and net client,
 * and it also exposes those two through DependencyComponent.
 */
package injection;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.other.activity.MineAddAddressActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAddressActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAdviceActivity;

import dagger.Component;

@Component(
        modules = {
                MineModule.class,
                DependencyModule.class
        }
)
public interface MineComponent extends DependencyComponent {
    void injectAdvice(MineAdviceActivity adviceActivity);
    void injectAddress(MineAddressActivity addressActivity);
    void injectAddAddress(MineAddAddressActivity addAddressActivity);
}
