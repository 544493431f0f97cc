/*
 * Adds SubCategoryViewModel to Dagger's multibound ViewModel map under its class key, so a factory
 * reading that map can build it.
 */
package com.pelvinor.ronamie.feature.mainpage.home.subcategory

import android.arch.lifecycle.ViewModel

import com.pelvinor.ronamie.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SubCategoryModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubCategoryViewModel::class)
    internal abstract fun bindSubCategoryViewModel(viewModel: SubCategoryViewModel): ViewModel

}
