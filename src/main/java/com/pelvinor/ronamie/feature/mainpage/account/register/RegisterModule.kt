/*
 * Registers RegisterViewModel in the ViewModel map under its class key, so RegisterActivity's
 * injected factory can create it.
 */
package com.pelvinor.ronamie.feature.mainpage.account.register

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RegisterModule {
    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    internal abstract fun bindRegisterViewModel(viewModel: RegisterViewModel): ViewModel
}
