/*
 * Puts the FilterCallback given to its constructor into the injection graph, returning that same
 * instance on every call.
 */
package filter.inject;

import dagger.Module;
import dagger.Provides;

import filter.callback.FilterCallbacks;

@Module
public class PopupFilterModule2 {
    private FilterCallbacks.FilterCallback callback;

    public PopupFilterModule2(FilterCallbacks.FilterCallback callback) {
        this.callback = callback;
    }

    @Provides
    FilterCallbacks.FilterCallback provideFilterSource() {
        return callback;
    }
}
