/*
 * Builds the dashboard's config use case from DataModule's providers against the fake backend and
 * runs it on the main dispatcher. One test checks that a successful config call is followed by a
 * POST to app/logs whose JSON carries a minute-precision UTC date, the stored device id, the
 * endpoint, an empty request body and the response. Another test walks a table of HTTP statuses
 * and checks the message each failure carries. A third calls BaseRemoteDataSource.safeApiCall
 * directly and checks that a 500 throws an ApiException that the error callback receives once, and
 * that a cancelled call reports nothing.
 */
package com.peltefen.drivers.background

import android.content.Context
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.R
import com.peltefen.drivers.data.DataModule
import com.peltefen.drivers.data.PreferenceManager
import com.peltefen.drivers.data.api.manageException.ApiException
import com.peltefen.drivers.data.api.manageException.ApiResponseErrorHandler
import com.peltefen.drivers.data.base.BaseRemoteDataSource
import com.peltefen.drivers.data.repositories.dashboard.DashboardRepositoryImpl
import com.peltefen.drivers.domain.models.configResponse.ConfigResponse
import com.peltefen.drivers.domain.usecases.dashboard.RequestConfig
import com.peltefen.drivers.framework.AffiliatesApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Response
import org.robolectric.RuntimeEnvironment

/** J24: each call is mirrored to POST app/logs, and failed calls reach the caller with ErrorInterceptor's message. */
@RunWith(AppTestRunner::class)
class RequestLogTest {
    private val backend = FakeBackend()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var requestConfig: RequestConfig

    @Before
    fun setUp() {
        backend.start()
        // The token and the device id are stored before the module is built; the log's deviceId is
        // expected to equal device-1.
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
            .putString(PreferenceManager.AUTHORIZATION_TYPE_KEY, "token-1")
            .putString(PreferenceManager.ONE_SIGNAL_ID_KEY, "device-1").commit()
        // The dashboard's config use case, wired as the app's DataModule wires it.
        val module = DataModule()
        val preferences = module.providesPreferenceManager(app)
        val restConnection = module.providesRestConnection(preferences, AffiliatesApplication.getApp(app))
        // The error handler comes from the same module, so failures go through the app's own
        // status-to-message mapping.
        requestConfig = RequestConfig(DashboardRepositoryImpl(module.providesRemoteDataSource(restConnection, preferences, module.providesErrorHandle())))
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun aSuccessfulCallIsLoggedWithItsResponse() {
        backend.answer("GET /app/config", 200, CONFIG)
        assertEquals(60, call().getOrThrow().geolocationPeriod)

        FakeBackend.until { backend.request("POST /app/logs") != null }
        val log = JSONObject(backend.request("POST /app/logs").body.readUtf8())
        // The pattern needs a four-digit year, month, day, hours, minutes and a trailing Z, with
        // no seconds; the date string itself is the failure message.
        assertTrue(log.getString("date"), log.getString("date").matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\dZ""")))
        assertEquals("device-1", log.getString("deviceId"))
        assertEquals("app/config", log.getString("endpoint"))
        // A GET has no body, so requestData is logged as an empty string.
        assertEquals("", log.getString("requestData"))
        assertEquals(60, JSONObject(log.getString("responseData")).getInt("geolocationPeriod"))
    }

    @Test
    fun failedCallsGiveTheMessageForTheirStatus() {
        val unexpected = app.getString(R.string.error_unexpected)
        // Each triple is the status, the body returned and the expected message: 409 falls back to
        // the generic unexpected-error string, 500 and 504 get fixed texts whatever the body, and
        // the others pass the body's message through.
        for ((code, body, message) in listOf(
            Triple(400, """{"message":"Bad request body"}""", "Bad request body"),
            Triple(401, """{"message":"Session expired"}""", "Session expired"),
            Triple(404, """{"message":"No config"}""", "No config"),
            Triple(409, """{"message":"Conflict"}""", unexpected),
            Triple(500, """{"message":"Boom"}""", "Internal Server Error"),
            Triple(504, "", "TimeOut Error"),
        )) {
            backend.answer("GET /app/config", code, body)
            // The status is the assertion message, so a failure names the code that broke.
            assertEquals("HTTP $code", message, call().exceptionOrNull()?.message)
        }
    }

    @Test
    fun aRefusedCallIsReportedOnceWithItsCodeAndACancelledOneNotAtAll() = runBlocking {
        val source = object : BaseRemoteDataSource() {}
        val reported = mutableListOf<ApiException>()
        // safeApiCall both reports and throws, so runCatching keeps the exception to compare with
        // what the callback received.
        val refused = runCatching {
            source.safeApiCall(ApiResponseErrorHandler(), { Response.error<String>(500, "down".toResponseBody()) }, {}, { reported += it })
        }.exceptionOrNull() as ApiException
        assertEquals(500, refused.code)
        assertEquals(listOf(refused), reported)

        // The call suspends in a one-minute delay; yield lets it start, so cancelAndJoin cancels a
        // call already running.
        val pending = launch { source.safeApiCall(ApiResponseErrorHandler(), { delay(60_000); Response.success("late") }, {}, { reported += it }) }
        yield()
        pending.cancelAndJoin()
        // The list still holds only the 500 exception, so the cancellation never reached the error
        // callback.
        assertEquals(listOf(refused), reported)
    }

    /** Runs the use case on the main thread, as the view models do, until it returns or throws. */
    private fun call(): Result<ConfigResponse> {
        var result: Result<ConfigResponse>? = null
        // until polls for result, which only this launched block sets; runCatching turns a thrown
        // exception into a failed Result instead of losing it inside the coroutine.
        CoroutineScope(Dispatchers.Main).launch { result = runCatching { requestConfig() } }
        FakeBackend.until { result != null }
        return result!!
    }
}
