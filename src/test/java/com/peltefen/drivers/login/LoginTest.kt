/*
 * Robolectric tests of app start-up, sign-in, terms acceptance and password reset against a
 * FakeBackend. setUp answers the update check and log uploads for every test, and a test that
 * wants the signed-in path stores a token in MyPreferences before launching. The helpers start
 * activities through Robolectric, read the latest dialog and the next started intent, and search
 * views. signIn and requestPasswordChange fill and submit the forms, assert the exact JSON sent
 * and return the activity for further checks.
 */
package com.peltefen.drivers.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.onesignal.OneSignal
import com.peltefen.drivers.AppTestRunner
import com.peltefen.drivers.FakeBackend
import com.peltefen.drivers.FakeBackend.until
import com.peltefen.drivers.R
import com.peltefen.drivers.framework.AffiliatesApplication
import com.peltefen.drivers.framework.ui.changePassword.ChangePasswordActivity
import com.peltefen.drivers.framework.ui.dashboard.DashboardActivity
import com.peltefen.drivers.framework.ui.login.LoginActivity
import com.peltefen.drivers.framework.ui.login.loginTermsAndConditions.LoginTermsAndConditionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences where the app keeps the token under AUTHORIZATION_TYPE_KEY and the update
     * flag.
     */
    private val prefs get() = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
    private lateinit var backend: FakeBackend

    @Before
    fun setUp() {
        backend = FakeBackend().start()
            .answer("GET /app/check-updates", 200, """{"newUpdate":false}""")
            .answer("POST /app/logs", 200, "")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Starts LoginActivity with the package's launcher intent; the !! throws if the package
     * declares none.
     */
    private fun launch(): LoginActivity = start(LoginActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Reading nextStartedActivity consumes it, so each call returns the following started intent,
     * or null when none is left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Reads from the latest dialog only; it throws if no dialog was shown or it has no such view.
     */
    private fun dialogText(id: Int): String = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    /**
     * Depth-first search for the first EditText, used where the field is found without an id. It
     * returns null when the tree has none.
     */
    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Once the application is up, its login component and push user id exist and the update check
     * flag is set.
     */
    @Test
    fun applicationStartsWithItsComponentsPushIdAndUpdateCheckFlag() {
        val application = AffiliatesApplication.getApp(app)
        assertNotNull(application.loginComponent)
        assertNotNull(OneSignal.getDeviceState()?.userId)
        assertTrue(prefs.getBoolean("CHECK_UPDATES_KEY", false))
    }

    /**
     * With a stored token the launch checks for updates with the version and platform in the
     * query, then opens the dashboard. peekNextStartedActivity watches for the start without
     * consuming it, so nextStarted can still read it.
     */
    @Test
    fun startWithStoredTokenChecksUpdatesThenOpensDashboard() {
        prefs.edit().putString("AUTHORIZATION_TYPE_KEY", "token-1").commit()
        launch()
        until { backend.request("GET /app/check-updates") != null }
        assertEquals("version=3.2.3&platform=android", backend.request("GET /app/check-updates")!!.requestUrl!!.query)
        until { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * A REQUIRED_UPDATE answer leaves only the required update button visible, and the app starts
     * no other screen.
     */
    @Test
    fun requiredUpdateLeavesOnlyTheUpdateButton() {
        backend.answer("GET /app/check-updates", 200, """{"newUpdate":true,"update":{"type":"REQUIRED_UPDATE","updateDate":"2030-01-01"}}""")
        prefs.edit().putString("AUTHORIZATION_TYPE_KEY", "token-1").commit()
        launch()
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnRequiredUpdate) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btnRequiredUpdate).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnNoThanks).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnUpdate).visibility)
        assertEquals(null, nextStarted())
    }

    /**
     * The email is typed with surrounding spaces, and the asserted body shows the app sends it
     * trimmed.
     */
    private fun signIn(code: Int, body: String): LoginActivity {
        backend.answer("POST /app/user/login", code, body)
        val activity = launch()
        activity.findViewById<EditText>(R.id.edtLoginEmail).setText(" ana@example.com ")
        activity.findViewById<EditText>(R.id.edtLoginPassword).setText("secret")
        activity.findViewById<View>(R.id.btnLogin).performClick()
        until { backend.request("POST /app/user/login") != null }
        assertEquals("""{"email":"ana@example.com","password":"secret"}""", backend.request("POST /app/user/login")!!.body.readUtf8())
        return activity
    }

    /** The app/logs entry for the endpoint, once it has arrived. */
    private fun logOf(endpoint: String): String {
        // The match reads a clone of each body, leaving the body itself for the readUtf8 that
        // returns it.
        val log = { backend.received.firstOrNull { it.path == "/app/logs" && endpoint in it.body.clone().readUtf8() } }
        until { log() != null }
        return log()!!.body.readUtf8()
    }

    /**
     * A 200 answer stores the bearer and opens the dashboard, and the uploaded log of the login
     * call must not contain the token.
     */
    @Test
    fun signInStoresTheBearerAndOpensDashboard() {
        signIn(200, """{"bearer":"token-2","duration":3600,"user":{"name":"Ana","phone":"1"}}""")
        until { prefs.getString("AUTHORIZATION_TYPE_KEY", "") == "token-2" }
        assertFalse(logOf("app/user/login").contains("token-2"))
        until { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * A 401 shows the server's message as the dialog title and stores no token.
     */
    @Test
    fun signInWithWrongPasswordShowsTheServerMessage() {
        signIn(401, """{"message":"Wrong password"}""")
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtTitle) != null }
        assertEquals("Wrong password", dialogText(R.id.txtTitle))
        assertEquals("", prefs.getString("AUTHORIZATION_TYPE_KEY", ""))
    }

    /**
     * A 202 sends the driver to the terms screen with a temporary bearer. Accepting posts
     * accept-gdpr with that bearer, stores the new token, keeps it out of the log and opens the
     * dashboard.
     */
    @Test
    fun driverWithoutGdprAcceptsTermsAndReachesDashboard() {
        signIn(202, """{"bearer":"temporary"}""")
        until { shadowOf(app).peekNextStartedActivity() != null }
        val terms = nextStarted()!!
        assertEquals(LoginTermsAndConditionsActivity::class.java.name, terms.component!!.className)

        backend.answer("POST /app/user/accept-gdpr", 200, """{"bearer":"token-3"}""")
        start(LoginTermsAndConditionsActivity::class.java, terms).findViewById<View>(R.id.btnAccept).performClick()
        until { prefs.getString("AUTHORIZATION_TYPE_KEY", "") == "token-3" }
        assertFalse(logOf("app/user/accept-gdpr").contains("token-3"))
        assertEquals("Bearer temporary", backend.request("POST /app/user/accept-gdpr")!!.getHeader("Authorization"))
        until { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * Opens the reset screen from the login link and posts the typed email. It returns once a
     * titled dialog is shown and the exact JSON body is confirmed.
     */
    private fun requestPasswordChange(code: Int, body: String): ChangePasswordActivity {
        launch().findViewById<View>(R.id.txtChangePassword).performClick()
        val intent = nextStarted()!!
        assertEquals(ChangePasswordActivity::class.java.name, intent.component!!.className)
        backend.answer("POST /app/user/request-change-password", code, body)
        val activity = start(ChangePasswordActivity::class.java, intent)
        firstEditText(activity.window.decorView)!!.setText("ana@example.com")
        activity.findViewById<View>(R.id.btnSendEmail).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtTitle) != null }
        assertEquals("""{"email":"ana@example.com"}""", backend.request("POST /app/user/request-change-password")!!.body.readUtf8())
        return activity
    }

    /**
     * A 200 with an empty body shows the check-email title, and the dialog's button returns to
     * LoginActivity.
     */
    @Test
    fun forgotPasswordShowsMailSentAndReturnsToLogin() {
        requestPasswordChange(200, "")
        assertEquals(app.getString(R.string.check_email), dialogText(R.id.txtTitle))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDashboard).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    /**
     * A 404 shows the server's message as the title.
     */
    @Test
    fun forgotPasswordWithUnknownEmailShowsTheError() {
        requestPasswordChange(404, """{"message":"Unknown email"}""")
        assertEquals("Unknown email", dialogText(R.id.txtTitle))
    }
}
