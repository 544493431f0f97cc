/*
 * Dagger wiring for the inbox screen: it generates an injector for InboxFragment and puts
 * InboxListViewModel into the ViewModel map under its class key, so a map-based factory can build
 * it.
 */
package com.pelvinor.ronamie.feature.mainpage.inbox

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class InboxModule {
    @ContributesAndroidInjector
    abstract fun contributeInboxFragment(): InboxFragment

    @Binds
    @IntoMap
    @ViewModelKey(InboxListViewModel::class)
    internal abstract fun bindInboxViewModel(viewModel: InboxListViewModel): ViewModel

}
