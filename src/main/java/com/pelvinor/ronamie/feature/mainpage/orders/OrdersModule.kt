/*
 * Dagger wiring for the orders screen: it puts OrdersListViewModel into the ViewModel map under
 * its class key and generates an injector for OrdersFragment.
 */
package com.pelvinor.ronamie.feature.mainpage.orders

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class OrdersModule {
    @Binds
    @IntoMap
    @ViewModelKey(OrdersListViewModel::class)
    internal abstract fun bindOrdersViewModel(viewModel: OrdersListViewModel): ViewModel
    @ContributesAndroidInjector
    abstract fun contributeOrdersFragment(): OrdersFragment
}
