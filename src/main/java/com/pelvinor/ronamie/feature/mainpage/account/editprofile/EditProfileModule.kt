/*
 * Registers EditProfileViewModel in Dagger's multibound ViewModel map, keyed by its class through
 * ViewModelKey, so it can be looked up by class.
 */
package com.pelvinor.ronamie.feature.mainpage.account.editprofile

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EditProfileModule {

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    internal abstract fun bindEditProfileViewModel(viewModel: EditProfileViewModel): ViewModel
}
