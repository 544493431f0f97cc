/*
 * Adds DetailInboxViewModel to the Dagger ViewModel map under its class key, so the injected
 * factory in DetailInboxActivity can create it.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DetailInboxModule {
    @Binds
    @IntoMap
    @ViewModelKey(DetailInboxViewModel::class)
    internal abstract fun bindDetailInboxViewModel(viewModel: DetailInboxViewModel): ViewModel
}
