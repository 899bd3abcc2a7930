/*
 * Robolectric tests that walk from the home list into a library, its tabs, its services and the
 * recently added screens. Each step builds the next activity from the Intent the previous one
 * started, so the extras the adapters attach are used end to end. Answers are awaited by polling
 * for a visible result, or through a Volley finished-listener when the expected result is that
 * something stays hidden. Signing out and returning from login show that these screens check the
 * session again on resume.
 */
package com.jaltavik.app

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.RequestQueue.RequestFinishedListener
import com.google.android.material.tabs.TabLayout
import com.jaltavik.app.Network.requestQueue
import com.jaltavik.app.Utils.KEYS
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.ui.Auth.Login.LoginActivity
import com.jaltavik.app.ui.LibraryDetails.BroadcastAndObriefingsDetails.BroadcastAndObriefingsDetailsActivity
import com.jaltavik.app.ui.LibraryDetails.LibraryDetailsActivity
import com.jaltavik.app.ui.LibraryDetails.ServiceDetails.ServiceDetailsActivity
import com.jaltavik.app.ui.Main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LibraryTest : PortalTest() {

    /**
     * The !! makes a missing view fail the test at once instead of returning null later.
     */
    private inline fun <reified T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private inline fun <reified T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * nextStartedActivity hands back each started Intent only once, so a second call without a new
     * start gives null and the !! fails.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity!!

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * then fails the test.
     */
    private fun RecyclerView.row(position: Int): View { items(); return findViewHolderForAdapterPosition(position)!!.itemView }

    // Taps a library on Home and opens the screen the tap started.
    private fun openLibrary(index: Int): LibraryDetailsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.v<RecyclerView>(R.id.recyclerLibs)
        // Home lists two libraries from the test server, and index selects one of them.
        waitUntil("libraries") { list.items() == 2 }
        list.row(index).performClick()
        // The details screen is built from the Intent the tap started, so it receives the same
        // item extra.
        return Robolectric.buildActivity(LibraryDetailsActivity::class.java, main.started()).setup().get()
    }

    private fun Activity.tab(i: Int) = v<TabLayout>(R.id.tabLayout).getTabAt(i)!!.select()

    /**
     * Opens the services tab, taps a row and returns the controller, so tests can drive pause,
     * stop and resume themselves.
     */
    private fun tapService(lib: LibraryDetailsActivity, index: Int): ActivityController<ServiceDetailsActivity> {
        lib.tab(1)
        lib.v<RecyclerView>(R.id.recyclerServices).row(index).performClick()
        return Robolectric.buildActivity(ServiceDetailsActivity::class.java, lib.started()).setup()
    }

    // Runs start() and waits until the Volley request it sends has been answered and handled.
    private fun <T> answered(start: () -> T): T {
        var done = 0
        val listener = RequestFinishedListener<Any> { done++ }
        // done counts any finished request, and the listener is removed afterwards so it does not
        // count requests from later calls in the same test.
        requestQueue!!.addRequestFinishedListener(listener)
        return start().also { waitUntil("answer") { done > 0 }; requestQueue!!.removeRequestFinishedListener(listener) }
    }

    private fun recentlyAddedTap(lib: LibraryDetailsActivity, service: Int): Intent {
        val s = tapService(lib, service).get()
        // The button becomes visible only after the service screen finishes its check, so the tap
        // has to wait for it.
        waitUntil("recently added button") { s.binding.btnRecentlyAdded.visible() }
        s.binding.btnRecentlyAdded.performClick()
        return s.started()
    }

    private fun recentlyAdded(lib: LibraryDetailsActivity, service: Int) =
        Robolectric.buildActivity(BroadcastAndObriefingsDetailsActivity::class.java, recentlyAddedTap(lib, service)).setup().get()

    private fun html(web: WebView) = shadowOf(web).lastLoadDataWithBaseURL.data

    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()

    // J12
    @Test
    fun libraryShowsInfoTabsListsAndContact() {
        val lib = openLibrary(0)
        assertEquals("Engineering Library", lib.text(R.id.txtTitle))
        waitUntil("library image") { lib.v<ImageView>(R.id.imgItem).drawable is BitmapDrawable }
        assertEquals("<p>The engineering library holds <b>40,000</b> volumes and a digital lab.</p>",
            html(lib.v<WebView>(R.id.webView)))

        // Panels are listed in tab order, so tab i must show panels[i] and nothing else. The loop
        // ends on tab 0 to check that going back hides the other panels.
        val panels = listOf(R.id.webView, R.id.recyclerServices, R.id.recyclerImages, R.id.recyclerVideos, R.id.contact)
        for (i in listOf(1, 2, 3, 4, 0)) {
            lib.tab(i)
            assertEquals(listOf(panels[i]), panels.filter { lib.v<View>(it).visible() })
        }
        // These counts come from the test server's data for the first library.
        assertEquals(3, lib.v<RecyclerView>(R.id.recyclerServices).items())
        assertEquals(2, lib.v<RecyclerView>(R.id.recyclerImages).items())
        assertEquals(1, lib.v<RecyclerView>(R.id.recyclerVideos).items())
        assertEquals(
            listOf("0221000001", "0221000002", "englib@example.com", "https://englib.example",
                "Engineering building, 1st floor", "https://facebook.example/englib",
                "https://twitter.example/englib", "https://instagram.example/englib", "https://youtube.example/englib"),
            listOf(R.id.txtPhone, R.id.txtFax, R.id.txtEmail, R.id.txtWebsite, R.id.txtAddress,
                R.id.txtFacebook, R.id.txtTwitter, R.id.txtInstagram, R.id.txtYoutube).map { lib.text(it) })
    }

    @Test
    fun photoOverlayClosesBeforeBackLeaves() {
        val lib = openLibrary(0)
        lib.tab(2)
        val image = lib.v<RecyclerView>(R.id.recyclerImages).row(1).v<ImageView>(R.id.itemImg)
        waitUntil("image") { image.drawable is BitmapDrawable }
        val overlay = lib.v<View>(R.id.photoView)

        // A tap shows the overlay with the same drawable as the row image, and the close button
        // hides it again.
        image.performClick()
        assertTrue(overlay.visible())
        assertEquals(image.drawable, overlay.v<ImageView>(R.id.photo_view).drawable)
        overlay.v<View>(R.id.btnClose).performClick()
        assertFalse(overlay.visible())

        // With the overlay open, the first back only closes it; the second back finishes the
        // screen.
        image.performClick()
        lib.onBackPressed()
        assertFalse(overlay.visible())
        assertFalse(lib.isFinishing)
        lib.onBackPressed()
        assertTrue(lib.isFinishing)
    }

    // J13
    @Test
    fun serviceShowsItsSectionsAndRecentlyAddedInTheUsersLibrary() {
        signIn("student@example.com", "student123")
        val s = tapService(openLibrary(0), 1).get()
        assertEquals("Selective broadcasting", s.binding.txtTitle.text.toString())
        val page = html(s.binding.webView)
        // In the default language the page is wrapped right to left and carries the text of each
        // section.
        assertTrue(page, page.startsWith("<body dir=\"rtl\">"))
        for (part in listOf("Alerts on the subjects you choose.", "Reference unit", "Choose categories in settings.", "Weekly", "Registered users only."))
            assertTrue(part, page.contains(part))
        waitUntil("recently added button") { s.binding.btnRecentlyAdded.visible() }
    }

    @Test
    fun recentlyAddedStaysHiddenForAnotherLibraryOrAnotherType() {
        signIn("student@example.com", "student123")
        val otherLibrary = openLibrary(1)
        // answered waits until the service screen's request has finished, so the hidden button is
        // checked after the decision and not before it.
        assertFalse(answered { tapService(otherLibrary, 0) }.get().binding.btnRecentlyAdded.visible())
        val ownLibrary = openLibrary(0)
        // Service 2 in the user's own library is of another type, and the button stays hidden
        // there too.
        assertFalse(answered { tapService(ownLibrary, 2) }.get().binding.btnRecentlyAdded.visible())
    }

    @Test
    fun signedOutServicePromptsLoginAndChecksAgainOnReturn() {
        val controller = tapService(openLibrary(0), 0)
        val s = controller.get()
        // When signed out, this service asks for login in a dialog, and its positive button starts
        // LoginActivity.
        assertEquals(s.getString(R.string.alert_dialog_title), dialogMessage())
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        val login = s.started()
        assertEquals(LoginActivity::class.java.name, login.component?.className)

        // The screen is paused and stopped before the login and restarted and resumed after it;
        // the button then appears, so the session is checked again on return.
        controller.pause().stop()
        signIn("student@example.com", "student123", login)
        controller.restart().resume()
        waitUntil("recently added button") { s.binding.btnRecentlyAdded.visible() }
    }

    @Test
    fun signedOutPlainServiceInEnglishHasNoPromptAndNoRtl() {
        SharedPref.putLanguage("en")
        // In English, service 2 gets a plain body tag and shows no login prompt even when signed
        // out.
        val s = tapService(openLibrary(0), 2).get()
        assertTrue(html(s.binding.webView).startsWith("<body>\n<p>Copies of up to 20 pages.</p>"))
        assertNull(dialog())
    }

    // J14
    @Test
    fun recentlyAddedListsObriefingsAndBroadcasts() {
        signIn("student@example.com", "student123")
        val lib = openLibrary(0)
        // Service 0 leads to obriefings and service 1 to broadcasts; both screens use the same
        // recyclerlist view.
        val obriefings = recentlyAdded(lib, 0)
        assertEquals("Recently added books", obriefings.text(R.id.txtTitle))
        waitUntil("obriefings") { obriefings.v<RecyclerView>(R.id.recyclerlist).items() == 2 }
        val broadcasts = recentlyAdded(lib, 1)
        waitUntil("broadcasts") { broadcasts.v<RecyclerView>(R.id.recyclerlist).items() == 2 }
    }

    @Test
    fun withoutObriefingsOrCategoriesTheEmptyTextShows() {
        signIn("teacher@example.com", "teacher123")
        val lib = openLibrary(1)
        val obriefings = recentlyAdded(lib, 0)
        // For this account the obriefings list is empty, so the empty text shows instead of the
        // list.
        waitUntil("empty text") { obriefings.v<View>(R.id.txtEmpty).visible() }
        assertFalse(obriefings.v<View>(R.id.recyclerlist).visible())

        val broadcasts = recentlyAdded(lib, 1)
        // Broadcasts with no chosen categories open a dialog with the broadcast prompt and show
        // the no_data text.
        waitUntil("settings dialog") { dialog()?.isShowing == true }
        assertEquals(broadcasts.getString(R.string.alert_dialog_title_broadCast), dialogMessage())
        assertTrue(broadcasts.v<View>(R.id.txtEmpty).visible())
        assertEquals(broadcasts.getString(R.string.no_data), broadcasts.text(R.id.txtEmpty))
        assertFalse(broadcasts.v<View>(R.id.recyclerlist).visible())
    }

    @Test
    fun categoriesWithoutItemsShowTheWithoutDataText() {
        // A user of its own (faculty 2, category 21 which has no broadcasts), so no other test's user changes.
        post("register", """{"name":"Nadia","kind":"2","year":"1","faculty":"2","phone":"0100","email":"nodata@example.com","password":"nodata1"}""",
            "application/json")
        signIn("nodata@example.com", "nodata1")
        // scat%5B0%5D is the URL-encoded form of scat[0], so this form sets category 21 as the
        // first chosen category.
        assertEquals(200, post("updateuser", "scat%5B0%5D=21", "application/x-www-form-urlencoded", SharedPref.getKey(KEYS.TOKEN)))

        val broadcasts = recentlyAdded(openLibrary(1), 1)
        val empty = broadcasts.v<TextView>(R.id.txtEmpty)
        // With a category chosen but no broadcasts in it, the empty text shows the without-data
        // message, and the dialog still appears.
        waitUntil("without-data text") { empty.text == broadcasts.getString(R.string.seleted_cat_withoutdata) }
        assertTrue(empty.visible())
        assertFalse(broadcasts.v<View>(R.id.recyclerlist).visible())
        assertTrue(dialog()!!.isShowing)
    }

    @Test
    fun signedOutRecentlyAddedPromptsLoginAndLoadsOnReturn() {
        signIn("student@example.com", "student123")
        val intent = recentlyAddedTap(openLibrary(0), 0)
        // The Intent is captured while signed in, and the session is then cleared so that the
        // screen opens signed out.
        SharedPref.clearSharedPreferences()

        val controller = Robolectric.buildActivity(BroadcastAndObriefingsDetailsActivity::class.java, intent).setup()
        val a = controller.get()
        assertEquals(a.getString(R.string.alert_dialog_title), dialogMessage())
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        // As with services, the list loads on resume once the session is back.
        controller.pause().stop()
        signIn("student@example.com", "student123", a.started())
        controller.restart().resume()
        waitUntil("obriefings") { a.v<RecyclerView>(R.id.recyclerlist).items() == 2 }
    }
}
