package com.pelvinor.ronamie.feature.mainpage.home.detailbanner

import android.arch.lifecycle.ViewModel
import com.pelvinor.ronamie.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DetailBannerModule {

    /**
     * The `@Binds` annotation tells Dagger to bind an implementation to the interface `ViewModel`
     * Dagger uses the parameters as the implementation and dependencies provider for the `ViewModel`
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetailBannerViewModel::class)
    internal abstract fun bindDetailBannerViewModel(viewModel: DetailBannerViewModel): ViewModel
}
