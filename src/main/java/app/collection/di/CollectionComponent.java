/*
 * Dagger component for the five favorites fragments, scoped to ScreenScope and built from
 * CollectionModule and DependencyModule. Each inject method fills a fragment's injected fields
 * with its presenter. Extending DependencyComponent also makes it hand out the context and the
 * network client.
 */
package app.collection.di;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.collection.fragment.CollectionBuyCarFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionLeasesFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionRecruitFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionSellCarFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionWantedFragment;

import app.di.ScreenScope;

import dagger.Component;

@ScreenScope
@Component(modules = {CollectionModule.class, DependencyModule.class})
public interface CollectionComponent extends DependencyComponent{
    void injectWantedFragment(CollectionWantedFragment wantedFragment);//可以理解为提供fragment真实注入方法
    void injectRecruitFragment(CollectionRecruitFragment recruitFragment);
    void injectBuyCarFragment(CollectionBuyCarFragment buyCarFragment);
    void injectSellCarFragment(CollectionSellCarFragment sellCarFragment);
    void injectLeasesFragment(CollectionLeasesFragment leasesFragment);
}
