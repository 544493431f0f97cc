/*
 * Adds the customer's token, stored at login, to every request, so the backend knows the customer
 * on calls that carry no body (GetNotification).
 */
package com.pelvinor.ronamie.api.interceptor

import android.app.Application

import com.pelvinor.ronamie.extensions.prefTokenCustomer

import okhttp3.Interceptor
import okhttp3.Response

class HttpRequestInterceptor(private val context: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = context.prefTokenCustomer
        val request = chain.request().newBuilder()
        if (token.isNotBlank()) {
            request.header("Authorization", token)
        }
        return chain.proceed(request.build())
    }
}
