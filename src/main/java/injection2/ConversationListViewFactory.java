/*
 * Supplies the ConversationListView held by a PresenterModule. get calls
 * createConversationListView, which asks provideConversationListView and turns a null into a
 * NullPointerException with the shown message, for example when the module was built with a
 * RecommendView.
 */
package injection2;

import app.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationListViewFactory implements Factory<MessageContract.ConversationListView> {
  private static final boolean assertionsOff;
  private final PresenterModule module;

  static {
    assertionsOff = true;
  }

  @Override
  public MessageContract.ConversationListView get() {
    return createConversationListView();
  }

  public ConversationListViewFactory(PresenterModule module) {  
    // Checked only when assertions are enabled; otherwise a null module is accepted here and fails
    // on the first get.
    assert module != null;
    this.module = module;
  }

  public MessageContract.ConversationListView createConversationListView() {  
    return Preconditions.checkNotNull(
        module.provideConversationListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.ConversationListView> create(
      PresenterModule module) {  
    return new ConversationListViewFactory(module);
  }
}
