/*
 * Dagger module that generates an Android injector for AccountFragment. It also binds
 * AccountViewModel into the ViewModel map under its own class key, so it can be looked up by
 * class.
 */
package com.pelvinor.ronamie.feature.mainpage.account

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AccountModule {

    @ContributesAndroidInjector
    abstract fun contributeAccountFragment(): AccountFragment

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    internal abstract fun bindAccountViewModel(viewModel: AccountViewModel): ViewModel

}
