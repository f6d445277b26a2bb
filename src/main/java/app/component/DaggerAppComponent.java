package app.component;

import android.content.Context;

import app.mvp.MvpHelper;
import app.mvp.MvpHelperFactory;
import app.presenter4.MainPresenter;
import app.presenter4.MainPresenterMembersInjector;

import com.garlatro.mmmanager.app.AppModule;
import com.garlatro.mmmanager.app.AppModule_ProvideContextFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent by chaining providers. AppModule supplies a Context, which DoubleCheck
 * keeps after its first use. MvpHelperFactory builds an MvpHelper from that Context, and the
 * members injector assigns the helper into a MainPresenter. Callers go through builder(), set a
 * non-null AppModule and call build().
 */
public final class DaggerAppComponent implements AppComponent {
    private static final boolean assertionsOff;
    private Provider<Context> contextProvider;
    private Provider<MvpHelper> helperProvider;
    private MembersInjector<MainPresenter> presenterInjector;

    static {
        // With this set to true, the null-builder check in the constructor never throws.
        assertionsOff = true;
    }

    private DaggerAppComponent(Builder builder) {
        if (!assertionsOff && builder == null) {
            throw new AssertionError();
        } else {
            this.initialize(builder);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck computes the context once per component instance and returns that same value
        // afterwards.
        this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.module));

        // This provider is not cached, so each injection builds a new MvpHelper.
        this.helperProvider = MvpHelperFactory.create(contextProvider);

        this.presenterInjector = MainPresenterMembersInjector.create(helperProvider);
    }

    @Override
    public void injectPresenter(MainPresenter presenter) {
        this.presenterInjector.injectMembers(presenter);
    }

    public static final class Builder {
        private AppModule module;

        private Builder() {
        }
        public AppComponent build() {
            // A component cannot be built without its module; leaving it unset fails here with
            // IllegalStateException.
            if (this.module == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent(this);
            }
        }

        public Builder appModule(AppModule module) {
            // Rejects a null module at once, not later at build time.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
