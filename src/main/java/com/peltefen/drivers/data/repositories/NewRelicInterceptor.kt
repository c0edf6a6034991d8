package com.peltefen.drivers.data.repositories

import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import okhttp3.Interceptor
import okhttp3.Response

class NewRelicInterceptor : Interceptor {
    
    /**
     * contentLength() gives -1 for unknown lengths; the 0L fallback covers only a missing body.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Log interception for debugging
        LogInstrumentation.d("NewRelicInterceptor", "Intercepting request for New Relic monitoring")
        
        // Record start time for timing the network request
        val startTime = System.nanoTime()
        // ErrorInterceptor runs after this one, so non-2xx responses throw out of proceed and are
        // never reported here.
        val request = chain.request()
        
        // Get request details
        val requestVolume = request.body?.contentLength() ?: 0L
        
        // Execute the request
        val response = chain.proceed(request)
        
        // Record end time
        val endTime = System.nanoTime()
        
        // Get response details
        val responseVolume = response.body?.contentLength() ?: 0L
        
        // Manually add transaction data to New Relic
        NewRelic.noticeHttpTransaction(
            request.url.toString(),
            request.method,
            response.code,
            startTime,
            endTime,
            requestVolume,
            responseVolume
        )
        
        return response
    }
}
