/*
 * Root Dagger component with singleton scope, built from the AndroidSupportInjectionModule and
 * NetModule bindings. Its builder must receive the Application through application() before
 * build(), and inject then fills the injector fields of RonaMieApps.
 */
package com.pelvinor.ronamie.di.component

import android.app.Application

import com.pelvinor.ronamie.application.RonaMieApps
import com.pelvinor.ronamie.di.module.NetModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, NetModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: RonaMieApps)
}
