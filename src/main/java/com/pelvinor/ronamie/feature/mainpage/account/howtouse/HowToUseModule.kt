/*
 * Binds HowToUseViewModel into Dagger's ViewModel map under its own class key, so code reading
 * that map can build it.
 */
package com.pelvinor.ronamie.feature.mainpage.account.howtouse

import android.arch.lifecycle.ViewModel

import com.pelvinor.ronamie.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HowToUseModule {

    @Binds
    @IntoMap
    @ViewModelKey(HowToUseViewModel::class)
    internal abstract fun bindHowToUseViewModel(viewModel: HowToUseViewModel) : ViewModel
}
