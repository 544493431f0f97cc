/*
 * Registers HelpViewModel with Dagger, adding it to a multibound map of ViewModels under the key
 * given by ViewModelKey.
 */
package com.pelvinor.ronamie.feature.mainpage.account.help

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HelpModule {

    /**
     * Binds rather than provides, so Dagger builds HelpViewModel through its Inject constructor.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HelpViewModel::class)
    internal abstract fun bindHelpViewModel(viewModel: HelpViewModel): ViewModel
}
