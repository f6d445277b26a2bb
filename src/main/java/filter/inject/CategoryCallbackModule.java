/*
 * Keeps the SelectionCallback passed to its constructor and supplies that same object for every
 * SelectionCallback injection.
 */
package filter.inject;

import dagger.Module;
import dagger.Provides;

import filter.callback.FilterCallbacks.SelectionCallback;

@Module
public class CategoryCallbackModule {

    private SelectionCallback callback;

    public CategoryCallbackModule(SelectionCallback callback) {
        this.callback = callback;
    }

    @Provides
    SelectionCallback provideCategoryCallback() {
        return callback;
    }
}
