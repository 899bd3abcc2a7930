/*
 * One Robolectric test launches MainActivity against the stub. After startup the default locale is
 * Arabic, Home is the first fragment, and its library list fills with the progress view gone.
 */
package com.jaltavik.app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaltavik.app.ui.Main.MainActivity
import com.jaltavik.app.ui.Main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StartTest : PortalTest() {

    // J1: the launcher opens on Home, in the saved (default) language, and lists the libraries.
    @Test
    fun launcherShowsHomeWithTheLibraries() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The default locale is read after setup, so it reflects the language applied during
        // startup.
        assertEquals("ar", Locale.getDefault().language)

        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_frame)
        assertTrue(home is HomeFragment)
        val view = home!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerLibs)!!
        // items() lays the list out; the stub serves two libraries.
        waitUntil("libraries") { list.items() == 2 }
        assertEquals(View.GONE, view.findViewById<View>(R.id.progress)!!.visibility)
    }
}
