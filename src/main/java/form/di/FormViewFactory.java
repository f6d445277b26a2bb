/*
 * Adapts FormModule to Dagger's Factory interface, returning the module's view on each get() and
 * throwing a NullPointerException when that view is null.
 */
package form.di;

import form.contract.FormContract.FormView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormViewFactory implements Factory<FormView> {
  private final FormModule module;

  public FormViewFactory(FormModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FormView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormView> create(FormModule module) {  
    return new FormViewFactory(module);
  }
}
