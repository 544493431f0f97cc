/*
 * Registers HomeListViewModel in Dagger's ViewModel map under its class key and generates an
 * Android injector for HomeFragment, so the injected factory can build the fragment's view model.
 */
package com.pelvinor.ronamie.feature.mainpage.home

import android.arch.lifecycle.ViewModel

import com.pelvinor.ronamie.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class HomeModule {
    @Binds
    @IntoMap
    @ViewModelKey(HomeListViewModel::class)
    internal abstract fun bindHomeViewModel(viewModel: HomeListViewModel): ViewModel

    @ContributesAndroidInjector()
    abstract fun contributeHomeFragment(): HomeFragment
}
