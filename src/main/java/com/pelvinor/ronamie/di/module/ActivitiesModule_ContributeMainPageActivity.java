/*
 * Registers the injector factory for MainPageActivity. Unlike the other activity entries, its
 * subcomponent installs six modules together. The main page's bindings and the home, inbox,
 * orders, search and account bindings all resolve within one subcomponent built per injected
 * MainPageActivity.
 */
package com.pelvinor.ronamie.di.module;

import android.app.Activity;

import com.pelvinor.ronamie.feature.mainpage.MainPageActivity;
import com.pelvinor.ronamie.feature.mainpage.MainPageModule;
import com.pelvinor.ronamie.feature.mainpage.account.AccountModule;
import com.pelvinor.ronamie.feature.mainpage.home.HomeModule;
import com.pelvinor.ronamie.feature.mainpage.inbox.InboxModule;
import com.pelvinor.ronamie.feature.mainpage.orders.OrdersModule;
import com.pelvinor.ronamie.feature.mainpage.search.SearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModule_ContributeMainPageActivity.MainPageActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeMainPageActivity {
  private ActivitiesModule_ContributeMainPageActivity() {}

  /**
   * This binding keys the builder by MainPageActivity in the activity factory map. The dispatch
   * finds it there when the activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainPageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainPageActivitySubcomponent.Builder builder);

  /**
   * All six modules share this one subcomponent, so none of them may bind the same type twice. If
   * two did, the graph would fail with a duplicate binding.
   */
  @Subcomponent(
    modules = {
      MainPageModule.class,
      HomeModule.class,
      InboxModule.class,
      OrdersModule.class,
      SearchModule.class,
      AccountModule.class,
    }
  )
  public interface MainPageActivitySubcomponent extends AndroidInjector<MainPageActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MainPageActivity> {}
  }
}
