/*
 * Hands out the SystemMessageView a PresenterModule was built with. get delegates to
 * createSystemMessageView, which throws a NullPointerException with the shown message if that slot
 * is null, for example when the module was built with a LeaseView.
 */
package injection2;

import app.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMessageViewFactory implements Factory<MessageContract.SystemMessageView> {
  private static final boolean assertionsOff;
  private final PresenterModule module;

  static {
    assertionsOff = true;
  }

  @Override
  public MessageContract.SystemMessageView get() {
    return createSystemMessageView();
  }

  public SystemMessageViewFactory(PresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  public MessageContract.SystemMessageView createSystemMessageView() {  
    return Preconditions.checkNotNull(
        module.provideSystemMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.SystemMessageView> create(
      PresenterModule module) {  
    return new SystemMessageViewFactory(module);
  }
}
