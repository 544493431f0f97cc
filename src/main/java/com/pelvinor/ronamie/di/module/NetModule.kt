/*
 * Dagger module that builds the app's one HTTP stack. A 10 MiB disk cache, a Gson with custom
 * String, Gender and Date adapters, three interceptors and a TLS socket factory all feed one
 * OkHttpClient. That client backs one Retrofit instance, and both carry RonaMieClientQualifier.
 * Two service interfaces are created from that Retrofit. Every binding is a singleton, so all
 * consumers share the same client, cache and settings.
 */
package com.pelvinor.ronamie.di.module

import android.app.Application
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelvinor.ronamie.api.TLSSocketFactory
import com.pelvinor.ronamie.api.adapter.DateTypeAdapter
import com.pelvinor.ronamie.api.adapter.GenderTypeAdapter
import com.pelvinor.ronamie.api.adapter.StringTypeAdapter
import com.pelvinor.ronamie.api.dto.Gender
import com.pelvinor.ronamie.api.interceptor.HttpRequestInterceptor
import com.pelvinor.ronamie.api.interceptor.NetworkErrorInterceptor
import com.pelvinor.ronamie.di.qualifier.RonaMieClientQualifier
import com.pelvinor.ronamie.repository.common.LiveDataCallAdapterFactory
import com.pelvinor.ronamie.repository.services.RonaMieService
import com.pelvinor.ronamie.service.MainNetworkService

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {

    companion object {
        private const val TAG = "NetModule"
    }

    @Provides
    @Singleton
    fun provideCache(application: Application): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes is the most the response cache may grow to inside
        // the app's cache directory.
        val size = 10 * 1024 * 1024
        return Cache(application.cacheDir, size.toLong())
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // These patterns go to DateTypeAdapter. Gson picks a Date adapter registered by type ahead
        // of the one built from setDateFormat, so these patterns, not that format, govern
        // java.util.Date values.
        val dateFormats = listOf("d/M/yyyy hh:mm:ss a", "d/M/yyyy hh:mm:ss","dd/MM/yyyy", "yyyy-MM-dd HH:mm:ss","yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // StringTypeAdapter and GenderTypeAdapter replace Gson's default handling of String and
        // Gender values.
        return GsonBuilder()
                .setDateFormat("MM/dd/yyyy hh:mm:ss a")
                .registerTypeAdapter(String::class.java, StringTypeAdapter())
                .registerTypeAdapter(Gender::class.java, GenderTypeAdapter())
                .registerTypeAdapter(Date::class.java, DateTypeAdapter(dateFormats))
                .create()
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // NONE logs nothing, so traffic passes through without headers or bodies being written
            // to logcat.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Singleton
    fun provideHttpRequestInterceptor(context: Application): HttpRequestInterceptor {
        // Built with the Application context, which lives as long as this singleton.
        return HttpRequestInterceptor(context)
    }

    @Provides
    @Singleton
    fun provideNetworkInterceptor(): NetworkErrorInterceptor {
        return NetworkErrorInterceptor()
    }

    @RonaMieClientQualifier
    @Provides
    @Singleton
    fun provideHttpClient(cache: Cache,
                          httpRequestInterceptor: HttpRequestInterceptor,
                          loggingInterceptor: HttpLoggingInterceptor,
                          networkInterceptor: NetworkErrorInterceptor,
                          tlsSocketFactory: TLSSocketFactory): OkHttpClient {
        val client = OkHttpClient.Builder()
        if ("production" == "production") {
            try {
                // Routes TLS connections through the injected factory, paired with the trust
                // manager it reports as the system default.
                client.sslSocketFactory(tlsSocketFactory,tlsSocketFactory.systemDefaultTrustManager())
            } catch (e: KeyManagementException) {
                // On either failure the error is only logged, and the builder carries on with
                // OkHttp's default socket factory.
                Log.d(TAG, "Failed to create Socket connection " )
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                Log.d(TAG, "Failed to create Socket connection ")
                e.printStackTrace()
            }
        }
        // Connect, read and write each allow 120 seconds. Application interceptors run in the
        // order added, so the request interceptor runs first and the logging and error
        // interceptors see the request after it has been changed.
        return client.connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(httpRequestInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(networkInterceptor)
                .cache(cache)
                .build()
    }

    /**
     * The ronamie.baseUrl system property can override the base URL, and Retrofit needs a trailing
     * '/'. Call adapters are tried in order: Rx return types use the RxJava2 factory, which
     * subscribes on the io scheduler, and other types fall to LiveDataCallAdapterFactory.
     */
    @RonaMieClientQualifier
    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, @RonaMieClientQualifier client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("ronamie.baseUrl", "https://shop.example/api/index.php/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()


    /**
     * Both services come from the same qualified Retrofit, so they share one client, cache and
     * interceptor chain.
     */
    @Provides
    @Singleton
    fun provideAuthService(@RonaMieClientQualifier retrofit: Retrofit): MainNetworkService = retrofit.create(MainNetworkService::class.java)

    @Provides
    @Singleton
    fun provideBhinnekaService(@RonaMieClientQualifier retrofit: Retrofit): RonaMieService = retrofit.create(RonaMieService::class.java)

    /**
     * Singleton consumed by provideHttpClient, and its return type is inferred as
     * TLSSocketFactory.
     */
    @Provides
    @Singleton
    fun provideTlsSocketFactory() = TLSSocketFactory()
}
