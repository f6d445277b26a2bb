/*
 * Dagger factory for MaintainCommodityModel. Its three dependencies are set once in the
 * constructor and then only read. Every get() builds a separate model from the providers' current
 * Context and Lifecycle values. The stored members injector then processes the model, and
 * injectMembers returns that same model.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintainCommodityModel_Factory implements Factory<MaintainCommodityModel> {
  private final MembersInjector<MaintainCommodityModel> maintainCommodityModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public MaintainCommodityModel_Factory(MembersInjector<MaintainCommodityModel> maintainCommodityModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // The asserts document that no argument may be null, but they take effect only when assertions
    // are enabled.
    assert maintainCommodityModelMembersInjector != null;
    this.maintainCommodityModelMembersInjector = maintainCommodityModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MaintainCommodityModel get() {  
    // The order matters: the constructor needs both provider values, and members injection can
    // only run on an existing object.
    return MembersInjectors.injectMembers(maintainCommodityModelMembersInjector, new MaintainCommodityModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<MaintainCommodityModel> create(MembersInjector<MaintainCommodityModel> maintainCommodityModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new MaintainCommodityModel_Factory(maintainCommodityModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
