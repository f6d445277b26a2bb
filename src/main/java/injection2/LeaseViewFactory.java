/*
 * Provides the LeaseView stored in a PresenterModule. get forwards to createLeaseView, which
 * throws a NullPointerException if the module holds no LeaseView, as when it was built with a
 * different view type.
 */
package injection2;

import app.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaseViewFactory implements Factory<MessageContract.LeaseView> {
  private static final boolean assertionsOff;
  private final PresenterModule module;

  static {
    assertionsOff = true;
  }

  @Override
  public MessageContract.LeaseView get() {
    return createLeaseView();
  }

  public LeaseViewFactory(PresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  public MessageContract.LeaseView createLeaseView() {  
    return Preconditions.checkNotNull(
        module.provideLeaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.LeaseView> create(
      PresenterModule module) {  
    return new LeaseViewFactory(module);
  }
}
