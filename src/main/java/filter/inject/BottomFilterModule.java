/*
 * Holds the BottomFilter.Builder passed in by the caller and offers that same instance for
 * injection, so every request returns the one stored reference.
 */
package filter.inject;

import com.garlatro.mmmanager.filter.BottomFilter;

import dagger.Module;
import dagger.Provides;

@Module
public class BottomFilterModule {

    private BottomFilter.Builder filter;

    public BottomFilterModule(BottomFilter.Builder filter) {
        this.filter = filter;
    }

    @Provides
    BottomFilter.Builder provideBottomFilter() {
        return filter;
    }
}
