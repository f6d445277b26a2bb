/*
 * Puts the SortFilterBuilder given to its constructor into the injection graph, returning that
 * same instance on every call.
 */
package filter.inject;

import com.garlatro.mmmanager.filter.SortFilter;

import dagger.Module;
import dagger.Provides;

@Module
public class SortFilterModule {
    private SortFilter.SortFilterBuilder builder;

    public SortFilterModule(SortFilter.SortFilterBuilder builder) {
        this.builder = builder;
    }

    @Provides
    SortFilter.SortFilterBuilder provideSortFilterHolder() {
        return builder;
    }
}
