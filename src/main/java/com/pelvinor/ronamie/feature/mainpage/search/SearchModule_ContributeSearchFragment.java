/*
 * Declares the SearchFragment injector subcomponent and maps its builder into the fragment
 * injector multibinding, keyed by SearchFragment.class, so injecting a SearchFragment resolves to
 * this subcomponent.
 */
package com.pelvinor.ronamie.feature.mainpage.search;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchModule_ContributeSearchFragment.SearchFragmentSubcomponent.class)
public abstract class SearchModule_ContributeSearchFragment {
  private SearchModule_ContributeSearchFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
  }
}
