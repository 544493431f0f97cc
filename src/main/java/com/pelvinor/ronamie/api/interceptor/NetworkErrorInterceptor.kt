/*
 * Hands every response on unchanged, error codes included, so Retrofit turns an HTTP error into an
 * HttpException whose code the app reads (isInvalidToken).
 */
package com.pelvinor.ronamie.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class NetworkErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
