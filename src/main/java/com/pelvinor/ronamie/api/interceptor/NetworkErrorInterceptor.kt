/*
 * Turns a call that fails on the network into an IOException without OkHttp's own text, keeping the
 * original as its cause (isNetworkError holds), so toMessage shows the app's fallback wording.
 * Answers that arrive, whatever their HTTP code, pass on unchanged.
 */
package com.pelvinor.ronamie.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class NetworkErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            throw IOException(null, e)
        }
}
