/*
 * Dagger module that puts SearchListViewModel into the multibound ViewModel map, keyed by its
 * class, and generates an injector for SearchFragment.
 */
package com.pelvinor.ronamie.feature.mainpage.search

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SearchModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchListViewModel::class)
    internal abstract fun bindSearchViewModel(viewModel: SearchListViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeSearchFragment(): SearchFragment

}
