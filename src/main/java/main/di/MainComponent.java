/*
 * Declares the component that injects a MainActivity using bindings from MainModule.
 */
package main.di;

import com.garlatro.mmmanager.activity.main.MainActivity;

import dagger.Component;

@Component(
    modules = {MainModule.class}
)
public interface MainComponent {
    void inject(MainActivity mainActivity);
}
