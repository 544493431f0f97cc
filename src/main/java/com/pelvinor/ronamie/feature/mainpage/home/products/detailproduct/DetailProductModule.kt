/*
 * Registers DetailProductViewModel in Dagger's multibound ViewModel map under its class key, so it
 * can be looked up by class and built with injected dependencies.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DetailProductModule {
    @Binds
    @IntoMap
    @ViewModelKey(DetailProductViewModel::class)
    internal abstract fun bindDetailProductViewModel(detailProductViewModel: DetailProductViewModel): ViewModel
}
