/*
 * Registers DetailOrderViewModel with Dagger in the ViewModel map, keyed by its own class.
 */
package com.pelvinor.ronamie.feature.mainpage.orders.detailorder

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DetailOrderModule {
    @Binds
    @IntoMap
    @ViewModelKey(DetailOrderViewModel::class)
    internal abstract fun bindDetailOrderViewModel(viewModel: DetailOrderViewModel): ViewModel
}
