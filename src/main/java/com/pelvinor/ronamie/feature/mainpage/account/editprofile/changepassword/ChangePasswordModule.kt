/*
 * Registers ChangePasswordViewModel in Dagger's multibound ViewModel map under its class key, so a
 * factory that reads that map can build it with its injected constructor.
 */
package com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword

import android.arch.lifecycle.ViewModel

import com.pelvinor.ronamie.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ChangePasswordModule{
    /**
     * ChangePasswordViewModel Module
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    internal abstract fun bindChangePasswordViewModel(viewModel: ChangePasswordViewModel): ViewModel
}
