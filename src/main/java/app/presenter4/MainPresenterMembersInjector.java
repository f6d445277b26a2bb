/*
 * Fills MainPresenter's helper field from a provider, through either the MembersInjector method or
 * the static injectFields.
 */
package app.presenter4;

import app.mvp.MvpHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter>{

  private static final boolean assertionsOff;
  private final Provider<MvpHelper> helperProvider;

  static {
    assertionsOff = true ;
  }
  public MainPresenterMembersInjector(Provider<MvpHelper> helperProvider){
    if(!assertionsOff && helperProvider==null){
      throw new AssertionError();
    }
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MvpHelper> helperProvider){
    return new MainPresenterMembersInjector(helperProvider);
  }

    @Override
    public void injectMembers(MainPresenter instance) {
        // A null presenter fails here with an explicit message. injectFields has no such check and
        // fails with a plain NullPointerException on assignment.
        if(instance==null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }else {
            // The provider is asked on each call, so an unscoped provider yields a new helper
            // every time.
            instance.helper = helperProvider.get();
        }
    }

    public static void injectFields(MainPresenter instance, Provider<MvpHelper> helperProvider){
        instance.helper = helperProvider.get();
    }


}
