/*
 * Keeps the PopupFilter.PopupFilterBuilder passed in and returns that one instance whenever the
 * graph needs a PopupFilterBuilder.
 */
package filter.inject;

import com.garlatro.mmmanager.filter.PopupFilter;

import dagger.Module;
import dagger.Provides;

@Module
public class PopupFilterModule {

    private PopupFilter.PopupFilterBuilder filter;

    public PopupFilterModule(PopupFilter.PopupFilterBuilder filter) {
        this.filter = filter;
    }

    @Provides
    PopupFilter.PopupFilterBuilder providePopupFilter() {
        return filter;
    }
}
