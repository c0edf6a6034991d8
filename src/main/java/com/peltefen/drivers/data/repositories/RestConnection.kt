/*
 * Builds the Retrofit clients for the public and private APIs, each created on first access and
 * cached for the lifetime of this object. Both use the same OkHttpClient setup: 30-second
 * timeouts, an optional rewrite of Google Maps requests to a server given by a system property,
 * New Relic timing, ErrorInterceptor's status checks, and a last interceptor that adds language
 * and version headers plus Authorization when a token is held. The token lives in the bearer
 * field. It is refreshed on each read of privateRestClient and read again on every request, so
 * public calls made after a private client read carry it too.
 */
package com.peltefen.drivers.data.repositories

import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.data.api.PrivateApi
import com.peltefen.drivers.data.api.PublicApi
import com.peltefen.drivers.framework.AffiliatesApplication
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RestConnection @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val affiliatesApplication: AffiliatesApplication
){
    companion object {
        /**
         * Applied separately to connect, write and read, so one call can take longer than 30
         * seconds in total.
         */
        const val DEFAULT_API_CALL_TIMEOUT = 30
        const val AUTHORIZATION_KEY = "Authorization"
        const val AUTHORIZATION_TYPE = "Bearer"
    }
    /**
     * The header interceptors of both clients read this at request time; it is not captured when a
     * client is built.
     */
    private var bearer: String? = null
    private var publicApi : PublicApi? = null
    private var privateApi : PrivateApi? = null
    // A run may point the app at another server with -Dbackend.url=http://host:port/; the Directions
    // requests then go to that server too. Unset, nothing changes.
    private val backendUrl = System.getProperty("backend.url")
    private val baseUrl = backendUrl ?: "https://api.example/"

    private fun createNewRetrofit(): Retrofit {
        val gsonBuilder = GsonBuilder().enableComplexMapKeySerialization()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .baseUrl(baseUrl)
            .client(createNewOkHttpClient())
            // Call.enqueue callbacks on the main thread, as Retrofit already does on a device.
            .callbackExecutor(ContextCompat.getMainExecutor(affiliatesApplication))
            .build()
    }

    /**
     * OkHttp runs application interceptors in the order they are added. The rewrite and New Relic
     * therefore see the request before the headers are added, and ErrorInterceptor throws before
     * NewRelicInterceptor can record a non-2xx transaction.
     */
    private fun createNewOkHttpClient(): OkHttpClient {
        // Read once per client, so a locale change after a client's first access never reaches its
        // requests.
        val headerLanguage = Locale.getDefault().language
        return OkHttpClient.Builder().connectTimeout(DEFAULT_API_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_API_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(DEFAULT_API_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .apply { backendUrl?.toHttpUrl()?.let { server -> addInterceptor { chain ->
                val url = chain.request().url
                // Only requests to maps.googleapis.com are redirected, keeping path and query but
                // taking scheme, host and port from backend.url. toHttpUrl throws while the client
                // is built if that property is not a valid URL.
                chain.proceed(if (url.host != "maps.googleapis.com") chain.request() else chain.request().newBuilder()
                    .url(url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build())
            } } }
            .addInterceptor(NewRelicInterceptor())
            .addInterceptor(ErrorInterceptor(affiliatesApplication.applicationContext))
            .addInterceptor { chain ->
                val original = chain.request()
                val builder = original.newBuilder()
                builder.addHeader("lang", headerLanguage)
                    .addHeader("App-Version", "3.2.3")
                    .addHeader("App-Build", "2028")
                    .addHeader("User-Agent", "Affiliates App v3.2.3")

                // A null or empty token adds no Authorization header; otherwise the header is sent
                // as "Bearer <token>".
                bearer?.let {
                    if (it.isNotEmpty()) {
                        builder.addHeader(AUTHORIZATION_KEY, "$AUTHORIZATION_TYPE $bearer")
                    }
                }
                // Wrap the builder with New Relic instrumentation
                val instrumentedRequest = OkHttp3Instrumentation.build(builder)
                chain.proceed(instrumentedRequest)
            }.build()
    }

    /**
     * Builds its own Retrofit and OkHttpClient on the first read and returns the cached instance
     * afterwards.
     */
    val publicRestClient: PublicApi? get() {
        if (publicApi == null) {
            publicApi = createNewRetrofit().create(PublicApi::class.java)
        }
        return publicApi
    }

    val privateRestClient: PrivateApi? get() {
        if(privateApi == null) {
            privateApi = createNewRetrofit().create(PrivateApi::class.java)
        }
        // Runs on every read, after the client exists, so a token newly saved to preferences is
        // used by requests made after the next read.
        bearer = preferenceManager.authorizationType
        return privateApi
    }
}
