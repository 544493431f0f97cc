/*
 * Wires the app's object graph. A root component holds the Application and a set of network
 * objects: Gson, an HTTP cache, request, logging and network-error interceptors, a TLS socket
 * factory, an OkHttpClient, Retrofit and a RonaMieService. Each network object is created lazily
 * and kept once per component. The root installs two dagger.android dispatching injectors into
 * RonaMieApps, one for activities and one for broadcast receivers. When a screen or the boot
 * receiver is injected, the dispatcher looks up its class, takes a fresh builder from the matching
 * provider field, seeds it with the instance, builds a subcomponent and calls inject. Activity
 * subcomponents build an AuthorizationRepository factory over the root's shared providers and hand
 * out view models through a class-keyed ViewModelFactory; the main page subcomponent also
 * dispatches five fragments that reuse its view model map.
 */
package com.pelvinor.ronamie.di.component;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.pelvinor.ronamie.api.TLSSocketFactory;
import com.pelvinor.ronamie.api.interceptor.HttpRequestInterceptor;
import com.pelvinor.ronamie.api.interceptor.NetworkErrorInterceptor;
import com.pelvinor.ronamie.application.RonaMieApps;
import com.pelvinor.ronamie.application.RonaMieApps_MembersInjector;
import com.pelvinor.ronamie.di.ViewModelFactory;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeCartActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeChangePasswordActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeDetailBannerActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeDetailInboxActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeDetailOrderActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeDetailProductActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeEditProfileActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeHelpActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeHowToUseActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeMainPageActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeProductsActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeRegisterActivity;
import com.pelvinor.ronamie.di.module.ActivitiesModule_ContributeSubCategoryActivity;
import com.pelvinor.ronamie.di.module.BroadcastReceiverModule_ContributeBootReceiver;
import com.pelvinor.ronamie.di.module.NetModule;
import com.pelvinor.ronamie.di.module.NetModule_ProvideBhinnekaServiceFactory;
import com.pelvinor.ronamie.di.module.NetModule_ProvideCacheFactory;
import com.pelvinor.ronamie.di.module.NetModule_ProvideGsonFactory;
import com.pelvinor.ronamie.di.module.NetModule_ProvideHttpClientFactory;
import com.pelvinor.ronamie.di.module.NetModule_ProvideHttpLoggingInterceptorFactory;
import com.pelvinor.ronamie.di.module.NetModule_ProvideHttpRequestInterceptorFactory;
import com.pelvinor.ronamie.di.module.NetModule_ProvideNetworkInterceptorFactory;
import com.pelvinor.ronamie.di.module.NetModule_ProvideRetrofitFactory;
import com.pelvinor.ronamie.di.module.NetModule_ProvideTlsSocketFactoryFactory;
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity;
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.MainPageViewModel;
import com.pelvinor.ronamie.feature.mainpage.MainPageViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.account.AccountFragment;
import com.pelvinor.ronamie.feature.mainpage.account.AccountFragment_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.account.AccountModule_ContributeAccountFragment;
import com.pelvinor.ronamie.feature.mainpage.account.AccountViewModel;
import com.pelvinor.ronamie.feature.mainpage.account.AccountViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.EditProfileActivity;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.EditProfileActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.EditProfileViewModel;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.EditProfileViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword.ChangePasswordActivity;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword.ChangePasswordActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword.ChangePasswordViewModel;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword.ChangePasswordViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.account.help.HelpActivity;
import com.pelvinor.ronamie.feature.mainpage.account.help.HelpActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.account.help.HelpViewModel;
import com.pelvinor.ronamie.feature.mainpage.account.help.HelpViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.account.howtouse.HowToUseActivity;
import com.pelvinor.ronamie.feature.mainpage.account.howtouse.HowToUseActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.account.howtouse.HowToUseViewModel;
import com.pelvinor.ronamie.feature.mainpage.account.howtouse.HowToUseViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.account.register.RegisterActivity;
import com.pelvinor.ronamie.feature.mainpage.account.register.RegisterActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.account.register.RegisterViewModel;
import com.pelvinor.ronamie.feature.mainpage.account.register.RegisterViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.cart.CartActivity;
import com.pelvinor.ronamie.feature.mainpage.cart.CartActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.cart.CartViewModel;
import com.pelvinor.ronamie.feature.mainpage.cart.CartViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.home.HomeFragment;
import com.pelvinor.ronamie.feature.mainpage.home.HomeFragment_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.home.HomeListViewModel;
import com.pelvinor.ronamie.feature.mainpage.home.HomeListViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.home.HomeModule_ContributeHomeFragment;
import com.pelvinor.ronamie.feature.mainpage.home.detailbanner.DetailBannerActivity;
import com.pelvinor.ronamie.feature.mainpage.home.detailbanner.DetailBannerActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.home.detailbanner.DetailBannerViewModel;
import com.pelvinor.ronamie.feature.mainpage.home.detailbanner.DetailBannerViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.home.products.ProductsActivity;
import com.pelvinor.ronamie.feature.mainpage.home.products.ProductsActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.home.products.ProductsViewModel;
import com.pelvinor.ronamie.feature.mainpage.home.products.ProductsViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct.DetailProductActivity;
import com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct.DetailProductActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct.DetailProductViewModel;
import com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct.DetailProductViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.home.subcategory.SubCategoryActivity;
import com.pelvinor.ronamie.feature.mainpage.home.subcategory.SubCategoryActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.home.subcategory.SubCategoryViewModel;
import com.pelvinor.ronamie.feature.mainpage.home.subcategory.SubCategoryViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.inbox.InboxFragment;
import com.pelvinor.ronamie.feature.mainpage.inbox.InboxFragment_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.inbox.InboxListViewModel;
import com.pelvinor.ronamie.feature.mainpage.inbox.InboxListViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.inbox.InboxModule_ContributeInboxFragment;
import com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox.DetailInboxActivity;
import com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox.DetailInboxActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox.DetailInboxViewModel;
import com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox.DetailInboxViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.orders.OrdersFragment;
import com.pelvinor.ronamie.feature.mainpage.orders.OrdersFragment_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.orders.OrdersListViewModel;
import com.pelvinor.ronamie.feature.mainpage.orders.OrdersListViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.orders.OrdersModule_ContributeOrdersFragment;
import com.pelvinor.ronamie.feature.mainpage.orders.detailorder.DetailOrderActivity;
import com.pelvinor.ronamie.feature.mainpage.orders.detailorder.DetailOrderActivity_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.orders.detailorder.DetailOrderViewModel;
import com.pelvinor.ronamie.feature.mainpage.orders.detailorder.DetailOrderViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.search.SearchFragment;
import com.pelvinor.ronamie.feature.mainpage.search.SearchFragment_MembersInjector;
import com.pelvinor.ronamie.feature.mainpage.search.SearchListViewModel;
import com.pelvinor.ronamie.feature.mainpage.search.SearchListViewModel_Factory;
import com.pelvinor.ronamie.feature.mainpage.search.SearchModule_ContributeSearchFragment;
import com.pelvinor.ronamie.feature.receiver.BootReceiver;
import com.pelvinor.ronamie.feature.receiver.BootReceiver_MembersInjector;
import com.pelvinor.ronamie.repository.AuthorizationRepository;
import com.pelvinor.ronamie.repository.AuthorizationRepository_Factory;
import com.pelvinor.ronamie.repository.services.RonaMieService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component. Its fields are filled once by initialize during construction and only read
 * afterwards. Every inner subcomponent is a non-static inner class, so it reaches these shared
 * providers through DaggerAppComponent.this instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached by DoubleCheck, so Retrofit and every AuthorizationRepository created by any
   * subcomponent receive the same Gson instance for the life of this component.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Built from the NetModule and applicationProvider, so applicationProvider must already be
   * assigned when this factory is created; the cache is created on first use and then kept.
   */
  private Provider<Cache> provideCacheProvider;

  /**
   * Also depends on applicationProvider. It is one of the five inputs combined into the
   * OkHttpClient below and is created no earlier than the client itself.
   */
  private Provider<HttpRequestInterceptor> provideHttpRequestInterceptorProvider;

  /**
   * Logging interceptor from the NetModule. It is read only by the OkHttpClient factory and held
   * once per component by DoubleCheck.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Network-error interceptor; another of the OkHttpClient's inputs. DoubleCheck ensures a single
   * instance is shared however many times the client factory asks.
   */
  private Provider<NetworkErrorInterceptor> provideNetworkInterceptorProvider;

  /**
   * TLS socket factory handed to the OkHttpClient factory. Like the other network fields it is
   * lazy: nothing is built until the client is first requested.
   */
  private Provider<TLSSocketFactory> provideTlsSocketFactoryProvider;

  /**
   * Single OkHttpClient assembled from the cache, the three interceptors and the TLS socket
   * factory. Only Retrofit consumes it here, so it is first built when Retrofit is.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * Retrofit instance combining the shared Gson and OkHttpClient. Asking for it pulls the whole
   * network chain into existence on first call.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * RonaMieService created from Retrofit. Repositories in every subcomponent and the boot receiver
   * read this provider, so all of them share one service object.
   */
  private Provider<RonaMieService> provideBhinnekaServiceProvider;

  /**
   * Provider form of the Application, used where factories take providers. It always returns the
   * instance passed to Builder.application.
   */
  private Provider<Application> applicationProvider;

  /**
   * Plain reference to the same Application, read directly by the boot receiver path, which builds
   * its repository with new rather than through a factory.
   */
  private Application application;

  /**
   * Each get() returns a new, unseeded builder, so two MainPageActivity instances never share a
   * subcomponent or its view model providers. The other builder provider fields below follow the
   * same rule for their own activity or receiver.
   */
  private Provider<ActivitiesModule_ContributeMainPageActivity.MainPageActivitySubcomponent.Builder>
      mainPageActivitySubcomponentBuilderProvider;

  /**
   * Builder source for DetailInboxActivity; placed under that class key in the activity map so the
   * dispatcher can find it.
   */
  private Provider<ActivitiesModule_ContributeDetailInboxActivity.DetailInboxActivitySubcomponent.Builder>
      detailInboxActivitySubcomponentBuilderProvider;

  /**
   * Builder source for DetailOrderActivity, keyed by that class in the activity injector map.
   */
  private Provider<ActivitiesModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent.Builder>
      detailOrderActivitySubcomponentBuilderProvider;

  /**
   * Builder source for DetailProductActivity; one new builder per injection.
   */
  private Provider<ActivitiesModule_ContributeDetailProductActivity.DetailProductActivitySubcomponent.Builder>
      detailProductActivitySubcomponentBuilderProvider;

  /**
   * Builder source for DetailBannerActivity; one new builder per injection.
   */
  private Provider<ActivitiesModule_ContributeDetailBannerActivity.DetailBannerActivitySubcomponent.Builder>
      detailBannerActivitySubcomponentBuilderProvider;

  /**
   * Builder source for EditProfileActivity, looked up by its class in the activity map.
   */
  private Provider<ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  /**
   * Builder source for ChangePasswordActivity, looked up by its class in the activity map.
   */
  private Provider<ActivitiesModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>
      changePasswordActivitySubcomponentBuilderProvider;

  /**
   * Builder source for RegisterActivity; a fresh subcomponent is built for each instance injected.
   */
  private Provider<ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  /**
   * Builder source for ProductsActivity; a fresh subcomponent is built for each instance injected.
   */
  private Provider<ActivitiesModule_ContributeProductsActivity.ProductsActivitySubcomponent.Builder>
      productsActivitySubcomponentBuilderProvider;

  /**
   * Builder source for SubCategoryActivity, keyed by that class in the activity map.
   */
  private Provider<ActivitiesModule_ContributeSubCategoryActivity.SubCategoryActivitySubcomponent.Builder>
      subCategoryActivitySubcomponentBuilderProvider;

  /**
   * Builder source for CartActivity, keyed by that class in the activity map.
   */
  private Provider<ActivitiesModule_ContributeCartActivity.CartActivitySubcomponent.Builder>
      cartActivitySubcomponentBuilderProvider;

  /**
   * Builder source for HelpActivity, keyed by that class in the activity map.
   */
  private Provider<ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent.Builder>
      helpActivitySubcomponentBuilderProvider;

  /**
   * Builder source for HowToUseActivity; the last of the thirteen activity entries.
   */
  private Provider<ActivitiesModule_ContributeHowToUseActivity.HowToUseActivitySubcomponent.Builder>
      howToUseActivitySubcomponentBuilderProvider;

  /**
   * Builder source for BootReceiver. It sits in the broadcast receiver map, not the activity map,
   * because the two dispatchers are typed separately.
   */
  private Provider<BroadcastReceiverModule_ContributeBootReceiver.BootReceiverSubcomponent.Builder>
      bootReceiverSubcomponentBuilderProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that an Application
   * was supplied before this runs.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. The returned builder needs application(...) before build() or build
   * throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on every call, although each value is one of the provider fields set in initialize.
   * The 13 passed to newMapBuilder matches the 13 put calls that follow. The raw Provider casts
   * bridge Java's invariant generics, since each field's declared builder type differs from
   * Provider<AndroidInjector.Factory<? extends Activity>>. Adding an activity means adding a
   * field, a provider in initialize, a put here and a new count.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            13)
        .put(MainPageActivity.class, (Provider) mainPageActivitySubcomponentBuilderProvider)
        .put(DetailInboxActivity.class, (Provider) detailInboxActivitySubcomponentBuilderProvider)
        .put(DetailOrderActivity.class, (Provider) detailOrderActivitySubcomponentBuilderProvider)
        .put(DetailProductActivity.class, (Provider) detailProductActivitySubcomponentBuilderProvider)
        .put(DetailBannerActivity.class, (Provider) detailBannerActivitySubcomponentBuilderProvider)
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider)
        .put(
            ChangePasswordActivity.class,
            (Provider) changePasswordActivitySubcomponentBuilderProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider)
        .put(ProductsActivity.class, (Provider) productsActivitySubcomponentBuilderProvider)
        .put(SubCategoryActivity.class, (Provider) subCategoryActivitySubcomponentBuilderProvider)
        .put(CartActivity.class, (Provider) cartActivitySubcomponentBuilderProvider)
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentBuilderProvider)
        .put(HowToUseActivity.class, (Provider) howToUseActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the class-to-builder map in a DispatchingAndroidInjector. For example, injecting a
   * CartActivity finds CartActivity.class, calls get() on cartActivitySubcomponentBuilderProvider,
   * seeds the builder with the activity and builds a CartActivitySubcomponentImpl whose inject
   * fills the activity. The second, empty map adds no further entries.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Only one receiver is registered, so a singleton map replaces MapBuilder; a second receiver
   * would need a MapBuilder like the activity map.
   */
  private Map<
          Class<? extends BroadcastReceiver>,
          Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      getMapOfClassOfAndProviderOfFactoryOfBroadcastReceiver() {
    return Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>singletonMap(
        BootReceiver.class, (Provider) bootReceiverSubcomponentBuilderProvider);
  }

  /**
   * Dispatcher for broadcast receivers, built the same way as the activity one. Any receiver class
   * other than BootReceiver finds no builder in it.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOfBroadcastReceiver(),
        Collections.emptyMap());
  }

  /**
   * Order matters here. Each factory's create receives the provider fields as they stand at that
   * moment, so a provider must be assigned before any factory that consumes it. Cache and request
   * interceptor need applicationProvider. The client needs the cache and all interceptors.
   * Retrofit needs Gson and the client. The service needs Retrofit. The builder providers come
   * first because they depend on nothing.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous providers that only create builder objects. No network object or repository is
    // touched until a subcomponent actually asks for one.
    this.mainPageActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeMainPageActivity.MainPageActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeMainPageActivity.MainPageActivitySubcomponent.Builder get() {
            return new MainPageActivitySubcomponentBuilder();
          }
        };
    this.detailInboxActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeDetailInboxActivity.DetailInboxActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeDetailInboxActivity.DetailInboxActivitySubcomponent.Builder get() {
            return new DetailInboxActivitySubcomponentBuilder();
          }
        };
    this.detailOrderActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent.Builder get() {
            return new DetailOrderActivitySubcomponentBuilder();
          }
        };
    this.detailProductActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeDetailProductActivity.DetailProductActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeDetailProductActivity.DetailProductActivitySubcomponent.Builder get() {
            return new DetailProductActivitySubcomponentBuilder();
          }
        };
    this.detailBannerActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeDetailBannerActivity.DetailBannerActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeDetailBannerActivity.DetailBannerActivitySubcomponent.Builder get() {
            return new DetailBannerActivitySubcomponentBuilder();
          }
        };
    this.editProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder get() {
            return new EditProfileActivitySubcomponentBuilder();
          }
        };
    this.changePasswordActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder get() {
            return new ChangePasswordActivitySubcomponentBuilder();
          }
        };
    this.registerActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder get() {
            return new RegisterActivitySubcomponentBuilder();
          }
        };
    this.productsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeProductsActivity.ProductsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeProductsActivity.ProductsActivitySubcomponent.Builder get() {
            return new ProductsActivitySubcomponentBuilder();
          }
        };
    this.subCategoryActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeSubCategoryActivity.SubCategoryActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeSubCategoryActivity.SubCategoryActivitySubcomponent.Builder get() {
            return new SubCategoryActivitySubcomponentBuilder();
          }
        };
    this.cartActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeCartActivity.CartActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeCartActivity.CartActivitySubcomponent.Builder get() {
            return new CartActivitySubcomponentBuilder();
          }
        };
    this.helpActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent.Builder get() {
            return new HelpActivitySubcomponentBuilder();
          }
        };
    this.howToUseActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_ContributeHowToUseActivity.HowToUseActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_ContributeHowToUseActivity.HowToUseActivitySubcomponent.Builder get() {
            return new HowToUseActivitySubcomponentBuilder();
          }
        };
    // The receiver builder provider is set alongside the activity ones; it feeds the separate
    // broadcast receiver map.
    this.bootReceiverSubcomponentBuilderProvider =
        new Provider<BroadcastReceiverModule_ContributeBootReceiver.BootReceiverSubcomponent.Builder>() {
          @Override
          public BroadcastReceiverModule_ContributeBootReceiver.BootReceiverSubcomponent.Builder get() {
            return new BootReceiverSubcomponentBuilder();
          }
        };
    // InstanceFactory turns the already checked Application into a provider that returns it on
    // each get().
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck wraps each NetModule factory, so the first get() runs the module method and
    // later calls, from any thread, return that same object.
    this.provideGsonProvider =
        DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));
    // Reads applicationProvider, which must be assigned on the line above; swapping these two
    // lines would hand the factory a null provider.
    this.provideCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideCacheFactory.create(builder.netModule, applicationProvider));
    // Same dependency on applicationProvider as the cache, so it too must stay after that
    // assignment.
    this.provideHttpRequestInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpRequestInterceptorFactory.create(
                builder.netModule, applicationProvider));
    // Logging interceptor needs only the module, so its position among the interceptors is free,
    // but it must precede the client factory.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpLoggingInterceptorFactory.create(builder.netModule));
    // Network-error interceptor from the module; it must be assigned before
    // provideHttpClientProvider captures it.
    this.provideNetworkInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvideNetworkInterceptorFactory.create(builder.netModule));
    // TLS socket factory from the module; it is the last input the client factory captures.
    this.provideTlsSocketFactoryProvider =
        DoubleCheck.provider(
            NetModule_ProvideTlsSocketFactoryFactory.create(builder.netModule));
    // Captures five providers at once. Any of them still null here would leave the client factory
    // holding null, and the failure would surface only when the client is first requested.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideHttpClientFactory.create(
                builder.netModule,
                provideCacheProvider,
                provideHttpRequestInterceptorProvider,
                provideHttpLoggingInterceptorProvider,
                provideNetworkInterceptorProvider,
                provideTlsSocketFactoryProvider));
    // Combines the cached Gson and client; both fields are assigned above, which this line
    // requires.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                builder.netModule, provideGsonProvider, provideHttpClientProvider));
    // Depends on provideRetrofitProvider, so it has to be the last network assignment.
    this.provideBhinnekaServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideBhinnekaServiceFactory.create(
                builder.netModule, provideRetrofitProvider));
    // Stored last and read only later by the boot receiver subcomponent; nothing in initialize
    // depends on it.
    this.application = builder.application;
  }

  /**
   * Called with the application object, typically during its start-up. After this call its two
   * dispatching injector members are set.
   */
  @Override
  public void inject(RonaMieApps app) {
    injectRonaMieApps(app);
  }

  /**
   * Each call builds new dispatching injectors and fresh maps, but the maps point at the same
   * builder provider fields, so repeated injection changes no shared state.
   */
  private RonaMieApps injectRonaMieApps(RonaMieApps instance) {
    // Installs the activity dispatcher, through which activities with a map entry get their
    // subcomponent.
    RonaMieApps_MembersInjector.injectDispatchingActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    // Installs the receiver dispatcher, whose map holds only BootReceiver.
    RonaMieApps_MembersInjector.injectDispatchingBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    return instance;
  }

  /**
   * Subcomponent for one MainPageActivity instance. It owns the five fragment builder providers
   * and six view model factories, and the fragment subcomponents nested inside it borrow its view
   * model map.
   */
  private final class MainPageActivitySubcomponentImpl
      implements ActivitiesModule_ContributeMainPageActivity.MainPageActivitySubcomponent {
    /**
     * Like the root's builder providers, each get() returns a new builder, so every fragment
     * instance gets its own subcomponent under this activity.
     */
    private Provider<HomeModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<InboxModule_ContributeInboxFragment.InboxFragmentSubcomponent.Builder>
        inboxFragmentSubcomponentBuilderProvider;

    private Provider<OrdersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Builder>
        ordersFragmentSubcomponentBuilderProvider;

    private Provider<SearchModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>
        searchFragmentSubcomponentBuilderProvider;

    private Provider<AccountModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder>
        accountFragmentSubcomponentBuilderProvider;

    /**
     * Created per activity subcomponent from the root's Application, service and Gson providers.
     * It is not wrapped in DoubleCheck here, so this component does not cache what it returns.
     */
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    /**
     * View model factories for the activity and its fragments. All six share
     * authorizationRepositoryProvider, so they all draw their repository from this one factory.
     */
    private MainPageViewModel_Factory mainPageViewModelProvider;

    private HomeListViewModel_Factory homeListViewModelProvider;

    private InboxListViewModel_Factory inboxListViewModelProvider;

    private OrdersListViewModel_Factory ordersListViewModelProvider;

    private SearchListViewModel_Factory searchListViewModelProvider;

    private AccountViewModel_Factory accountViewModelProvider;

    /**
     * The builder is passed to initialize, which reads nothing from it; only the enclosing root's
     * fields supply dependencies.
     */
    private MainPageActivitySubcomponentImpl(MainPageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builder providers first, then the repository factory, then the six view model factories that
     * capture it. The view model factories must follow authorizationRepositoryProvider, or they
     * would capture a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainPageActivitySubcomponentBuilder builder) {
      // The fragment providers create inner builders whose subcomponents later call back into this
      // activity subcomponent's getViewModelFactory.
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.inboxFragmentSubcomponentBuilderProvider =
          new Provider<InboxModule_ContributeInboxFragment.InboxFragmentSubcomponent.Builder>() {
            @Override
            public InboxModule_ContributeInboxFragment.InboxFragmentSubcomponent.Builder get() {
              return new InboxFragmentSubcomponentBuilder();
            }
          };
      this.ordersFragmentSubcomponentBuilderProvider =
          new Provider<OrdersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Builder>() {
            @Override
            public OrdersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Builder get() {
              return new OrdersFragmentSubcomponentBuilder();
            }
          };
      this.searchFragmentSubcomponentBuilderProvider =
          new Provider<SearchModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>() {
            @Override
            public SearchModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      this.accountFragmentSubcomponentBuilderProvider =
          new Provider<AccountModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder>() {
            @Override
            public AccountModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder get() {
              return new AccountFragmentSubcomponentBuilder();
            }
          };
      // Uses DaggerAppComponent.this to reach the root's shared application, service and Gson
      // providers; only the repository factory object itself belongs to this subcomponent.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // One factory per view model class; the map in getMapOfClassOfAndProviderOfViewModel uses
      // these fields as its values.
      this.mainPageViewModelProvider = MainPageViewModel_Factory.create(authorizationRepositoryProvider);
      this.homeListViewModelProvider = HomeListViewModel_Factory.create(authorizationRepositoryProvider);
      this.inboxListViewModelProvider = InboxListViewModel_Factory.create(authorizationRepositoryProvider);
      this.ordersListViewModelProvider = OrdersListViewModel_Factory.create(authorizationRepositoryProvider);
      this.searchListViewModelProvider = SearchListViewModel_Factory.create(authorizationRepositoryProvider);
      this.accountViewModelProvider = AccountViewModel_Factory.create(authorizationRepositoryProvider);
    }

    /**
     * Called by the activity dispatcher after build(); sets the activity's fragment injector and
     * view model factory.
     */
    @Override
    public void inject(MainPageActivity mainPageActivity) {
      injectMainPageActivity(mainPageActivity);
    }

    /**
     * Fragment-to-builder map for this activity. The 5 passed to newMapBuilder matches the five
     * put calls. Fragments outside it have no injector from this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              5)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(InboxFragment.class, (Provider) inboxFragmentSubcomponentBuilderProvider)
          .put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a fragment dispatcher over this subcomponent's builders. An injected HomeFragment,
     * for example, finds HomeFragment.class and receives a HomeFragmentSubcomponentImpl nested in
     * this activity's subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Six entries, matching the count of 6. Fragments and the activity share this map, so any of
     * them can obtain any of these view model types from the factory they receive.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(MainPageViewModel.class, (Provider) mainPageViewModelProvider)
          .put(HomeListViewModel.class, (Provider) homeListViewModelProvider)
          .put(InboxListViewModel.class, (Provider) inboxListViewModelProvider)
          .put(OrdersListViewModel.class, (Provider) ordersListViewModelProvider)
          .put(SearchListViewModel.class, (Provider) searchListViewModelProvider)
          .put(AccountViewModel.class, (Provider) accountViewModelProvider)
          .build();
    }

    /**
     * Returns a new ViewModelFactory on each call, but each factory wraps the same six provider
     * fields, so activity and fragments resolve view models the same way.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Two members are set in sequence: the fragment dispatcher, then the view model factory.
     */
    private MainPageActivity injectMainPageActivity(MainPageActivity instance) {
      // The dispatcher given to the activity lets its fragments reach the builders held in this
      // subcomponent.
      MainPageActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The activity gets its own ViewModelFactory instance built from the shared six-entry map.
      MainPageActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * Builder for one HomeFragment injection. The dispatcher seeds it with the fragment and then
     * calls build.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public HomeModule_ContributeHomeFragment.HomeFragmentSubcomponent build() {
        // Rejects a build without a seeded fragment; the message is the fragment's canonical class
        // name followed by " must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        // The impl keeps no state of its own, so each build yields a fresh lightweight object tied
        // to this activity subcomponent.
        return new HomeFragmentSubcomponentImpl(this);
      }

      /**
       * Preconditions.checkNotNull refuses a null fragment at seeding time rather than deferring
       * the failure to build.
       */
      @Override
      public void seedInstance(HomeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Stateless fragment subcomponent; its only work is handing the fragment a view model factory
     * from the enclosing activity subcomponent.
     */
    private final class HomeFragmentSubcomponentImpl
        implements HomeModule_ContributeHomeFragment.HomeFragmentSubcomponent {
      /**
       * Nothing is read from the builder; the constructor only links this object to its enclosing
       * activity subcomponent.
       */
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        // Delegates to the private inject method.
        injectHomeFragment(fragment);
      }

      /**
       * MainPageActivitySubcomponentImpl.this picks the enclosing activity's getViewModelFactory,
       * so the fragment resolves view models through the same six providers as its activity.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModelFactory(
            instance, MainPageActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Inbox fragment builder; same contract as the home builder: seed first, then build.
     */
    private final class InboxFragmentSubcomponentBuilder
        extends InboxModule_ContributeInboxFragment.InboxFragmentSubcomponent.Builder {
      private InboxFragment seedInstance;

      @Override
      public InboxModule_ContributeInboxFragment.InboxFragmentSubcomponent build() {
        // Unseeded build throws IllegalStateException naming InboxFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(InboxFragment.class.getCanonicalName() + " must be set");
        }
        // Returns a new, state-free inbox subcomponent each time.
        return new InboxFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InboxFragment fragment) {
        // Null fragments are refused as soon as they are passed in.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Gives an InboxFragment a view model factory drawn from the enclosing activity's map.
     */
    private final class InboxFragmentSubcomponentImpl
        implements InboxModule_ContributeInboxFragment.InboxFragmentSubcomponent {
      private InboxFragmentSubcomponentImpl(InboxFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InboxFragment fragment) {
        injectInboxFragment(fragment);
      }

      /**
       * The factory is built fresh by the outer activity subcomponent, but its providers,
       * including the InboxListViewModel one, are the activity's shared fields.
       */
      private InboxFragment injectInboxFragment(InboxFragment instance) {
        InboxFragment_MembersInjector.injectViewModelFactory(
            instance, MainPageActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Orders fragment builder; seeded by the fragment dispatcher before build.
     */
    private final class OrdersFragmentSubcomponentBuilder
        extends OrdersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent.Builder {
      private OrdersFragment seedInstance;

      @Override
      public OrdersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent build() {
        // Same guard: build without a seeded OrdersFragment fails with its class name.
        if (seedInstance == null) {
          throw new IllegalStateException(OrdersFragment.class.getCanonicalName() + " must be set");
        }
        // New orders subcomponent per build.
        return new OrdersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrdersFragment fragment) {
        // Checks the seeded OrdersFragment is non-null at once.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Hands an OrdersFragment the activity-level view model factory, through which it can reach
     * OrdersListViewModel.
     */
    private final class OrdersFragmentSubcomponentImpl
        implements OrdersModule_ContributeOrdersFragment.OrdersFragmentSubcomponent {
      private OrdersFragmentSubcomponentImpl(OrdersFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      /**
       * Single member set; the fragment receives no repository directly, only through view models
       * it creates.
       */
      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        OrdersFragment_MembersInjector.injectViewModelFactory(
            instance, MainPageActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Search fragment builder, following the same seed-then-build rule.
     */
    private final class SearchFragmentSubcomponentBuilder
        extends SearchModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public SearchModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
        // Build fails with IllegalStateException if no SearchFragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        // New search subcomponent per build.
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment fragment) {
        // A null SearchFragment is rejected when seeded.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Provides a SearchFragment with the enclosing activity's view model factory.
     */
    private final class SearchFragmentSubcomponentImpl
        implements SearchModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      /**
       * Same injection as the other fragments; the SearchListViewModel provider in the shared map
       * serves this screen.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragment_MembersInjector.injectViewModelFactory(
            instance, MainPageActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }

    /**
     * Account fragment builder, the fifth and last fragment entry.
     */
    private final class AccountFragmentSubcomponentBuilder
        extends AccountModule_ContributeAccountFragment.AccountFragmentSubcomponent.Builder {
      private AccountFragment seedInstance;

      @Override
      public AccountModule_ContributeAccountFragment.AccountFragmentSubcomponent build() {
        // Guards against building without an AccountFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(AccountFragment.class.getCanonicalName() + " must be set");
        }
        // New account subcomponent per build.
        return new AccountFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AccountFragment fragment) {
        // A null AccountFragment is refused when seeded.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Gives an AccountFragment the activity-level view model factory, through which
     * AccountViewModel is available.
     */
    private final class AccountFragmentSubcomponentImpl
        implements AccountModule_ContributeAccountFragment.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AccountFragment fragment) {
        injectAccountFragment(fragment);
      }

      /**
       * Like the other fragment paths, only the view model factory is injected.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        AccountFragment_MembersInjector.injectViewModelFactory(
            instance, MainPageActivitySubcomponentImpl.this.getViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Builder for the main page subcomponent, returned by
   * mainPageActivitySubcomponentBuilderProvider and driven by the activity dispatcher.
   */
  private final class MainPageActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeMainPageActivity.MainPageActivitySubcomponent.Builder {
    private MainPageActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeMainPageActivity.MainPageActivitySubcomponent build() {
      // A MainPageActivity must be seeded first; otherwise build throws IllegalStateException with
      // the activity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MainPageActivity.class.getCanonicalName() + " must be set");
      }
      // Each build creates a whole new subcomponent, including new fragment builder providers and
      // view model factories.
      return new MainPageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainPageActivity activity) {
      // Refuses null at seeding so build cannot proceed with an absent activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one DetailInboxActivity. Unlike the main page one, it exposes a single view
   * model and dispatches no fragments.
   */
  private final class DetailInboxActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDetailInboxActivity.DetailInboxActivitySubcomponent {
    /**
     * Per-subcomponent repository factory over the root's shared providers, the same construction
     * every activity subcomponent repeats.
     */
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private DetailInboxViewModel_Factory detailInboxViewModelProvider;

    /**
     * Construction runs initialize immediately, so the fields are ready before inject can be
     * called.
     */
    private DetailInboxActivitySubcomponentImpl(DetailInboxActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailInboxActivitySubcomponentBuilder builder) {
      // Must precede the view model factory below, which captures this field.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // The only view model this screen's factory knows about.
      this.detailInboxViewModelProvider = DetailInboxViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(DetailInboxActivity detailInboxActivity) {
      injectDetailInboxActivity(detailInboxActivity);
    }

    /**
     * A singleton map suffices because this activity has one view model; requests for any other
     * class find no provider here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              DetailInboxViewModel.class, (Provider) detailInboxViewModelProvider);
    }

    /**
     * A new factory per call over the one-entry map.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Sets only the view model factory; this activity has no fragment dispatcher.
     */
    private DetailInboxActivity injectDetailInboxActivity(DetailInboxActivity instance) {
      DetailInboxActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for DetailInboxActivity subcomponents; seed then build.
   */
  private final class DetailInboxActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeDetailInboxActivity.DetailInboxActivitySubcomponent.Builder {
    private DetailInboxActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeDetailInboxActivity.DetailInboxActivitySubcomponent build() {
      // Build without a seeded activity fails with the activity's class name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            DetailInboxActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailInboxActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailInboxActivity activity) {
      // Null activity refused at seeding.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one DetailOrderActivity, with a one-entry view model map.
   */
  private final class DetailOrderActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private DetailOrderViewModel_Factory detailOrderViewModelProvider;

    private DetailOrderActivitySubcomponentImpl(DetailOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailOrderActivitySubcomponentBuilder builder) {
      // Repository factory captured before the view model factory that depends on it.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // DetailOrderViewModel is the single type this activity's factory serves.
      this.detailOrderViewModelProvider = DetailOrderViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(DetailOrderActivity detailOrderActivity) {
      injectDetailOrderActivity(detailOrderActivity);
    }

    /**
     * One-entry map keyed by DetailOrderViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              DetailOrderViewModel.class, (Provider) detailOrderViewModelProvider);
    }

    /**
     * New factory per call over the same provider.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Injects only the view model factory.
     */
    private DetailOrderActivity injectDetailOrderActivity(DetailOrderActivity instance) {
      DetailOrderActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for DetailOrderActivity subcomponents.
   */
  private final class DetailOrderActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent.Builder {
    private DetailOrderActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeDetailOrderActivity.DetailOrderActivitySubcomponent build() {
      // Guard against an unseeded build.
      if (seedInstance == null) {
        throw new IllegalStateException(
            DetailOrderActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailOrderActivity activity) {
      // Null check at seeding.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one DetailProductActivity, again with a single view model.
   */
  private final class DetailProductActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDetailProductActivity.DetailProductActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private DetailProductViewModel_Factory detailProductViewModelProvider;

    private DetailProductActivitySubcomponentImpl(DetailProductActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailProductActivitySubcomponentBuilder builder) {
      // Repository factory first, since the next line captures it.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // Only DetailProductViewModel is offered.
      this.detailProductViewModelProvider = DetailProductViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(DetailProductActivity detailProductActivity) {
      injectDetailProductActivity(detailProductActivity);
    }

    /**
     * Singleton map keyed by DetailProductViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              DetailProductViewModel.class, (Provider) detailProductViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only member injected is the view model factory.
     */
    private DetailProductActivity injectDetailProductActivity(DetailProductActivity instance) {
      DetailProductActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for DetailProductActivity subcomponents.
   */
  private final class DetailProductActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeDetailProductActivity.DetailProductActivitySubcomponent.Builder {
    private DetailProductActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeDetailProductActivity.DetailProductActivitySubcomponent build() {
      // Build requires a seeded activity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            DetailProductActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailProductActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailProductActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one DetailBannerActivity.
   */
  private final class DetailBannerActivitySubcomponentImpl
      implements ActivitiesModule_ContributeDetailBannerActivity.DetailBannerActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private DetailBannerViewModel_Factory detailBannerViewModelProvider;

    private DetailBannerActivitySubcomponentImpl(DetailBannerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailBannerActivitySubcomponentBuilder builder) {
      // Per-subcomponent repository factory over shared root providers.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // DetailBannerViewModel is the single type served.
      this.detailBannerViewModelProvider = DetailBannerViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(DetailBannerActivity detailBannerActivity) {
      injectDetailBannerActivity(detailBannerActivity);
    }

    /**
     * One-entry map keyed by DetailBannerViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              DetailBannerViewModel.class, (Provider) detailBannerViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Injects the view model factory only.
     */
    private DetailBannerActivity injectDetailBannerActivity(DetailBannerActivity instance) {
      DetailBannerActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for DetailBannerActivity subcomponents.
   */
  private final class DetailBannerActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeDetailBannerActivity.DetailBannerActivitySubcomponent.Builder {
    private DetailBannerActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeDetailBannerActivity.DetailBannerActivitySubcomponent build() {
      // Unseeded build throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(
            DetailBannerActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailBannerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailBannerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one EditProfileActivity.
   */
  private final class EditProfileActivitySubcomponentImpl
      implements ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private EditProfileViewModel_Factory editProfileViewModelProvider;

    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditProfileActivitySubcomponentBuilder builder) {
      // Repository factory assigned before its consumer below.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // EditProfileViewModel is the only type this screen's factory serves.
      this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    /**
     * Singleton map keyed by EditProfileViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              EditProfileViewModel.class, (Provider) editProfileViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Injects only the view model factory.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for EditProfileActivity subcomponents.
   */
  private final class EditProfileActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.Builder {
    private EditProfileActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent build() {
      // Build requires a seeded EditProfileActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            EditProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new EditProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one ChangePasswordActivity.
   */
  private final class ChangePasswordActivitySubcomponentImpl
      implements ActivitiesModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private ChangePasswordViewModel_Factory changePasswordViewModelProvider;

    private ChangePasswordActivitySubcomponentImpl(
        ChangePasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangePasswordActivitySubcomponentBuilder builder) {
      // Same repository wiring as the other activities, reading root providers through
      // DaggerAppComponent.this.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // ChangePasswordViewModel is the sole entry.
      this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    /**
     * One-entry map keyed by ChangePasswordViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only the view model factory is injected.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for ChangePasswordActivity subcomponents.
   */
  private final class ChangePasswordActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent.Builder {
    private ChangePasswordActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeChangePasswordActivity.ChangePasswordActivitySubcomponent build() {
      // Guard against a missing seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one RegisterActivity.
   */
  private final class RegisterActivitySubcomponentImpl
      implements ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private RegisterViewModel_Factory registerViewModelProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      // Repository factory built first so the view model factory can capture it.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // RegisterViewModel is the only type offered.
      this.registerViewModelProvider = RegisterViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    /**
     * Singleton map keyed by RegisterViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              RegisterViewModel.class, (Provider) registerViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only the view model factory is injected.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for RegisterActivity subcomponents.
   */
  private final class RegisterActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeRegisterActivity.RegisterActivitySubcomponent build() {
      // Unseeded build fails with RegisterActivity's class name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one ProductsActivity.
   */
  private final class ProductsActivitySubcomponentImpl
      implements ActivitiesModule_ContributeProductsActivity.ProductsActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private ProductsViewModel_Factory productsViewModelProvider;

    private ProductsActivitySubcomponentImpl(ProductsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductsActivitySubcomponentBuilder builder) {
      // Per-subcomponent repository factory over shared root providers.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // ProductsViewModel is the single type served.
      this.productsViewModelProvider = ProductsViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(ProductsActivity productsActivity) {
      injectProductsActivity(productsActivity);
    }

    /**
     * One-entry map keyed by ProductsViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              ProductsViewModel.class, (Provider) productsViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Injects only the view model factory.
     */
    private ProductsActivity injectProductsActivity(ProductsActivity instance) {
      ProductsActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for ProductsActivity subcomponents.
   */
  private final class ProductsActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeProductsActivity.ProductsActivitySubcomponent.Builder {
    private ProductsActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeProductsActivity.ProductsActivitySubcomponent build() {
      // Build requires a seeded ProductsActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProductsActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one SubCategoryActivity.
   */
  private final class SubCategoryActivitySubcomponentImpl
      implements ActivitiesModule_ContributeSubCategoryActivity.SubCategoryActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private SubCategoryViewModel_Factory subCategoryViewModelProvider;

    private SubCategoryActivitySubcomponentImpl(SubCategoryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubCategoryActivitySubcomponentBuilder builder) {
      // Repository factory first, consumed on the next line.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // SubCategoryViewModel is the only entry.
      this.subCategoryViewModelProvider = SubCategoryViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(SubCategoryActivity subCategoryActivity) {
      injectSubCategoryActivity(subCategoryActivity);
    }

    /**
     * Singleton map keyed by SubCategoryViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              SubCategoryViewModel.class, (Provider) subCategoryViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only the view model factory is injected.
     */
    private SubCategoryActivity injectSubCategoryActivity(SubCategoryActivity instance) {
      SubCategoryActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for SubCategoryActivity subcomponents.
   */
  private final class SubCategoryActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeSubCategoryActivity.SubCategoryActivitySubcomponent.Builder {
    private SubCategoryActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeSubCategoryActivity.SubCategoryActivitySubcomponent build() {
      // Guard against building without a seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SubCategoryActivity.class.getCanonicalName() + " must be set");
      }
      return new SubCategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubCategoryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one CartActivity.
   */
  private final class CartActivitySubcomponentImpl
      implements ActivitiesModule_ContributeCartActivity.CartActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private CartViewModel_Factory cartViewModelProvider;

    private CartActivitySubcomponentImpl(CartActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CartActivitySubcomponentBuilder builder) {
      // Same repository wiring through DaggerAppComponent.this.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // CartViewModel is the single type served.
      this.cartViewModelProvider = CartViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(CartActivity cartActivity) {
      injectCartActivity(cartActivity);
    }

    /**
     * One-entry map keyed by CartViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              CartViewModel.class, (Provider) cartViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Injects only the view model factory.
     */
    private CartActivity injectCartActivity(CartActivity instance) {
      CartActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for CartActivity subcomponents.
   */
  private final class CartActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeCartActivity.CartActivitySubcomponent.Builder {
    private CartActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeCartActivity.CartActivitySubcomponent build() {
      // Unseeded build throws IllegalStateException naming CartActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(CartActivity.class.getCanonicalName() + " must be set");
      }
      return new CartActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CartActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one HelpActivity.
   */
  private final class HelpActivitySubcomponentImpl
      implements ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private HelpViewModel_Factory helpViewModelProvider;

    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HelpActivitySubcomponentBuilder builder) {
      // Per-subcomponent repository factory over shared root providers.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // HelpViewModel is the only type offered.
      this.helpViewModelProvider = HelpViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
      injectHelpActivity(helpActivity);
    }

    /**
     * Singleton map keyed by HelpViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              HelpViewModel.class, (Provider) helpViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only the view model factory is injected.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for HelpActivity subcomponents.
   */
  private final class HelpActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeHelpActivity.HelpActivitySubcomponent build() {
      // Build requires a seeded HelpActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one HowToUseActivity.
   */
  private final class HowToUseActivitySubcomponentImpl
      implements ActivitiesModule_ContributeHowToUseActivity.HowToUseActivitySubcomponent {
    private AuthorizationRepository_Factory authorizationRepositoryProvider;

    private HowToUseViewModel_Factory howToUseViewModelProvider;

    private HowToUseActivitySubcomponentImpl(HowToUseActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HowToUseActivitySubcomponentBuilder builder) {
      // Repository factory assigned before the view model factory that captures it.
      this.authorizationRepositoryProvider =
          AuthorizationRepository_Factory.create(
              DaggerAppComponent.this.applicationProvider,
              DaggerAppComponent.this.provideBhinnekaServiceProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // HowToUseViewModel is the sole entry.
      this.howToUseViewModelProvider = HowToUseViewModel_Factory.create(authorizationRepositoryProvider);
    }

    @Override
    public void inject(HowToUseActivity howToUseActivity) {
      injectHowToUseActivity(howToUseActivity);
    }

    /**
     * One-entry map keyed by HowToUseViewModel.class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
              HowToUseViewModel.class, (Provider) howToUseViewModelProvider);
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Injects only the view model factory.
     */
    private HowToUseActivity injectHowToUseActivity(HowToUseActivity instance) {
      HowToUseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for HowToUseActivity subcomponents.
   */
  private final class HowToUseActivitySubcomponentBuilder
      extends ActivitiesModule_ContributeHowToUseActivity.HowToUseActivitySubcomponent.Builder {
    private HowToUseActivity seedInstance;

    @Override
    public ActivitiesModule_ContributeHowToUseActivity.HowToUseActivitySubcomponent build() {
      // Guard against an unseeded build.
      if (seedInstance == null) {
        throw new IllegalStateException(
            HowToUseActivity.class.getCanonicalName() + " must be set");
      }
      return new HowToUseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HowToUseActivity activity) {
      // Null activity refused at seeding.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Receiver subcomponent. Rather than a factory and view model map, it gives the receiver an
   * AuthorizationRepository directly.
   */
  private final class BootReceiverSubcomponentImpl
      implements BroadcastReceiverModule_ContributeBootReceiver.BootReceiverSubcomponent {
    /**
     * Nothing is kept from the builder; all dependencies come from the root.
     */
    private BootReceiverSubcomponentImpl(BootReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(BootReceiver receiver) {
      // Called by the receiver dispatcher after build.
      injectBootReceiver(receiver);
    }

    /**
     * Builds a new repository on each call, using the plain application field and the current
     * values of the root's cached service and Gson providers.
     */
    private AuthorizationRepository getAuthorizationRepository() {
      // Calling get() here may be the first request for the service, in which case it builds the
      // whole network chain: Retrofit, OkHttpClient, cache, interceptors and TLS socket factory.
      return new AuthorizationRepository(
          DaggerAppComponent.this.application,
          DaggerAppComponent.this.provideBhinnekaServiceProvider.get(),
          DaggerAppComponent.this.provideGsonProvider.get());
    }

    /**
     * The repository is the receiver's only injected member.
     */
    private BootReceiver injectBootReceiver(BootReceiver instance) {
      BootReceiver_MembersInjector.injectAuthorizationRepository(
          instance, getAuthorizationRepository());
      return instance;
    }
  }

  /**
   * Builder for BootReceiver subcomponents, supplied by bootReceiverSubcomponentBuilderProvider.
   */
  private final class BootReceiverSubcomponentBuilder
      extends BroadcastReceiverModule_ContributeBootReceiver.BootReceiverSubcomponent.Builder {
    private BootReceiver seedInstance;

    @Override
    public BroadcastReceiverModule_ContributeBootReceiver.BootReceiverSubcomponent build() {
      // Build without a seeded receiver throws IllegalStateException with BootReceiver's canonical
      // name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            BootReceiver.class.getCanonicalName() + " must be set");
      }
      return new BootReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BootReceiver receiver) {
      // Null receivers are refused when seeded.
      this.seedInstance = Preconditions.checkNotNull(receiver);
    }
  }

  /**
   * Collects the inputs the root constructor reads: an Application, which the caller must supply,
   * and a NetModule, which build fills in.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * No setter on this builder assigns it, so build always falls back to a new NetModule.
     */
    private NetModule netModule;

    /**
     * Required; build refuses to proceed while it is null.
     */
    private Application application;

    /**
     * Checks inputs and hands this builder to the private constructor, whose initialize reads both
     * fields.
     */
    @Override
    public AppComponent build() {
      // Defaulting happens before the Application check, but an Application failure still stops
      // the build.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // Throws IllegalStateException naming Application if application(...) was never called.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Every call creates a separate component with its own cached network objects, so two builds
      // do not share a client or service.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull rejects null straight away, so a null can never reach build's
      // check.
      this.application = Preconditions.checkNotNull(application);
      // Returns this builder so the call can be chained with build().
      return this;
    }
  }
}
