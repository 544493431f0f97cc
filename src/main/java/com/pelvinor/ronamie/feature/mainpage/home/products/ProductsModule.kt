/*
 * Adds ProductsViewModel to the Dagger multibound ViewModel map under its class key, so a
 * map-based factory can build it with its injected repository.
 */
package com.pelvinor.ronamie.feature.mainpage.home.products

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ProductsModule {
    /**
     * Bind [ProductsViewModel] to the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductsViewModel::class)
    internal abstract fun bindProductsViewModel(viewModel: ProductsViewModel): ViewModel
}
