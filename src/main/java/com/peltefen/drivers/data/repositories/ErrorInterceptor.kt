/*
 * Turns every HTTP response outside 2xx into a thrown exception, so a caller only ever gets a
 * successful response back from the chain. Redirects, client and server codes that are not listed,
 * and any other code share one localized "unexpected" message. 400, 401, 403 and 404 carry a
 * message built from RestError, and 500 and 504 get fixed texts. Before it throws, a 403 stops
 * timers when the context is a BaseActivity and clears stored preferences when isPublicUrl matches
 * the request.
 */
package com.peltefen.drivers.data.repositories

import android.content.Context
import com.peltefen.drivers.R
import com.peltefen.drivers.data.api.PublicApi
import com.peltefen.drivers.domain.RestError
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.common.base.BaseActivity
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor(private val applicationContext: Context): Interceptor {

    /**
     * The request is always sent first and the decision rests only on the returned status code, so
     * the exception replaces a response that has already arrived.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)
        if (response.isSuccessful) {//Response code starting from 200 to 299
            return response
        }else{
            when(response.code){
                //Redirect responses are treated as unexpected errors.
                in 300..399 -> {
                    throw IOException(applicationContext.getString(R.string.error_unexpected))
                }
                // Client errors go here.
                in 400..499 -> {
                    when (response.code) {
                        // These codes do nothing here and fall through to the RestError exception
                        // below, which every 4xx code that reaches it throws.
                        400, 401, 404 -> {

                        }
                        // After these side effects, a 403 also falls through to the RestError
                        // exception.
                        403 -> {
                            if (applicationContext is BaseActivity) {
                                applicationContext.stopTimers()
                            }
                            // A 403 clears the app's shared preferences only when the last path
                            // segment contains one of PublicApi.publicUrls; other 403s leave them
                            // alone.
                            if(isPublicUrl(request.url.toString())) {
                                AffiliatesApplication.getApp(applicationContext).clearSharedPreferences()
                            }
                        }
                        else -> throw IOException(applicationContext.getString(R.string.error_unexpected))
                    }
                    throw IOException(RestError(response.code, response.message, response.body).message)
                }
                // Server errors go here.
                in 500..599 -> {
                    when(response.code) {
                        500 ->  throw IOException("Internal Server Error")
                        // SocketTimeoutException is itself an IOException, so callers that catch
                        // IOException still see it, while code that checks for timeouts can single
                        // out a 504.
                        504 -> throw SocketTimeoutException("TimeOut Error")
                        else -> throw IOException(applicationContext.getString(R.string.error_unexpected))
                    }
                }
                //Any other code is reported as a general error
                else -> {
                    throw IOException(applicationContext.getString(R.string.error_unexpected))
                }
            }
        }
    }

    /**
     * Splits the whole URL string on "/" and tests only the last piece, which still includes any
     * query string; for example ".../auth/login?id=1" is tested as "login?id=1" against each
     * public entry.
     */
    private fun isPublicUrl(url: String):Boolean{
        var isPublic = false
        val spliceUrl = url.split("/")
        for (publicUrl in PublicApi.publicUrls) {
            if (spliceUrl[spliceUrl.size - 1].contains(publicUrl)) {
                isPublic = true
                break
            }
        }
        return isPublic
    }
}
