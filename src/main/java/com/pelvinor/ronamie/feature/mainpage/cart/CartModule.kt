/*
 * Registers CartViewModel in Dagger's ViewModel multibinding map under its class key, so a
 * map-based factory can create it.
 */
package com.pelvinor.ronamie.feature.mainpage.cart

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CartModule {
    @Binds
    @IntoMap
    @ViewModelKey(CartViewModel::class)
    internal abstract fun bindCartViewModel(viewModel: CartViewModel): ViewModel
}
