/*
 * Adds MainPageViewModel to Dagger's ViewModel map under its class key, so the injected factory
 * can build it.
 */
package com.pelvinor.ronamie.feature.mainpage

import android.arch.lifecycle.ViewModel

import com.pelvinor.ronamie.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainPageModule{
    @Binds
    @IntoMap
    @ViewModelKey(MainPageViewModel::class)
    internal abstract fun bindMainPageViewModel(viewModel: MainPageViewModel): ViewModel
}
