/*
 * Loads banners and categories from AuthorizationRepository and exposes them, with the load state
 * and errors, as LiveData for HomeFragment. Each load sets the shared state to LOADING, subscribes
 * to the repository's stream with results delivered on the main thread, and keeps the subscription
 * in the disposables from BaseViewModel. Success stores the list and COMPLETE; an error stores
 * FAILURE and the Throwable.
 */
package com.pelvinor.ronamie.feature.mainpage.home

import android.arch.lifecycle.MutableLiveData

import com.pelvinor.ronamie.api.dto.ViewState
import com.pelvinor.ronamie.api.dto.response.Banner
import com.pelvinor.ronamie.api.dto.response.Category
import com.pelvinor.ronamie.feature.BaseViewModel
import com.pelvinor.ronamie.repository.AuthorizationRepository

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.collections.emptyList

class HomeListViewModel @Inject constructor(
    private val authRepo: AuthorizationRepository
) : BaseViewModel() {

    /**
     * These stay null until a load delivers a list; the fragment ignores null.
     */
    val bannerList = MutableLiveData<List<Banner>>()
    val categoryList = MutableLiveData<List<Category>>()

    fun getAllBanner() {
        // Set with value, so loads must be started from the main thread.
        state.value = ViewState.LOADING
        val allBanner = authRepo.getAllBanner()
        disposables.add(
            allBanner
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ o ->
                    if (o is List<*>) {
                        bannerList.value = o as List<Banner>
                        state.value = ViewState.COMPLETE
                    } else {
                        bannerList.value = emptyList()
                        state.value = ViewState.FAILURE
                    }
                }, { e ->
                    state.value = ViewState.FAILURE
                    error.value = e
                })
        )
    }

    fun getAllCategory() {
        state.value = ViewState.LOADING
        val allCategory = authRepo.getAllCategory()
        disposables.add(
            allCategory
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ o ->
                    categoryList.value = o as List<Category>
                    state.value = ViewState.COMPLETE
                },
                    { e ->
                        state.value = ViewState.FAILURE
                        error.value = e
                    })
        )
    }

}
