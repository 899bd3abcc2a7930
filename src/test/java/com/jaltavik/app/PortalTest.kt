package com.jaltavik.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.jaltavik.app.Network.requestQueue
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.ui.Auth.Login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import com.squareup.picasso.PicassoProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Base of the tests: starts stubs/portal_api.py once on loopback, points URLs.base at it through
 * the portal.base property, and waits for Volley's answers on the main looper.
 */
abstract class PortalTest {
    companion object {
        val base: String by lazy {
            val process = ProcessBuilder("python3", "stubs/portal_api.py", "0").start()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            val port = process.inputStream.bufferedReader().readLine().removePrefix("ready ").trim()
            "http://127.0.0.1:$port/"
        }
    }

    @Before
    fun pointAtStub() {
        System.setProperty("portal.base", base)
        // Each test has a new Application; a queue made for an earlier one is not reused.
        requestQueue = null
        // A device creates the manifest's providers at start; this runner leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Sends a request straight to the stub, as another client would; answers the HTTP status. */
    fun post(path: String, body: String, type: String = "application/json", token: String? = null): Int {
        val c = URL(base + "api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.responseCode.also { c.disconnect() }
    }

    /** Requests whose URL holds [part] fail as with no network, or get [body]; the rest reach the stub. */
    fun answer(part: String, body: String? = null) {
        val stub = BasicNetwork(HurlStack())
        requestQueue = RequestQueue(NoCache(), Network {
            if (!it.url.contains(part)) stub.performRequest(it)
            else NetworkResponse((body ?: throw NoConnectionError()).toByteArray())
        }).apply { start() }
    }

    fun signIn(email: String, password: String, intent: Intent? = null) {
        val a = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        a.binding.etMail.setText(email)
        a.binding.etPass.setText(password)
        a.binding.btnLogin.performClick()
        waitUntil("signed in") { SharedPref.isLogin() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun clearToasts() = ShadowToast.reset()

    fun dialog(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    fun dialogMessage(): String? = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun RecyclerView.items(): Int {
        measure(0, 0); layout(0, 0, 1080, 5000)
        return adapter?.itemCount ?: 0
    }

    fun Activity.nextStarted(): String? = shadowOf(this).nextStartedActivity?.component?.className

    fun View.visible() = visibility == View.VISIBLE
}
