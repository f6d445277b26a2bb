/*
 * Stores the SortCallback it is constructed with and hands that same reference to every
 * SortCallback injection.
 */
package filter.inject;

import dagger.Module;
import dagger.Provides;

import filter.callback.FilterCallbacks.SortCallback;

@Module
public class SortCallbackModule {

    private SortCallback callback;

    public SortCallbackModule(SortCallback callback) {
        this.callback = callback;
    }

    @Provides
    SortCallback provideSortCallback() {
        return callback;
    }
}
