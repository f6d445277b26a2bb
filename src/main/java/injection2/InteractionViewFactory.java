/*
 * Supplies a PresenterModule's InteractionView on each get by delegating to createInteractionView.
 * The module is read again on every call, and a null view becomes a NullPointerException with the
 * shown message.
 */
package injection2;

import app.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractionViewFactory implements Factory<MessageContract.InteractionView> {
  private static final boolean assertionsOff;
  private final PresenterModule module;

  static {
    assertionsOff = true;
  }

  @Override
  public MessageContract.InteractionView get() {
    return createInteractionView();
  }

  public InteractionViewFactory(PresenterModule module) {  
    assert module != null;
    this.module = module;
  }

  public MessageContract.InteractionView createInteractionView() {  
    return Preconditions.checkNotNull(
        module.provideInteractionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static entry point used by DaggerMecComponent; it is the same as calling the constructor.
   */
  public static Factory<MessageContract.InteractionView> create(
      PresenterModule module) {  
    return new InteractionViewFactory(module);
  }
}
