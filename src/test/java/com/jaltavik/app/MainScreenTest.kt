/*
 * Robolectric tests drive MainActivity against the stub portal by tapping bottom tabs, drawer rows
 * and filter icons. Each test then checks which fragment fills nav_host_frame, which tab
 * indicator, search bar, filter icon and menu drawable show, which activity was started and what
 * SharedPref holds. The private extension helpers wrap the recurring steps: view lookup, a click
 * followed by a looper idle, reading the drawer's row titles and submitting a search. Login state
 * and the chosen search site live in SharedPref, and tests seed them before main() so the new
 * activity starts in that state.
 */
package com.jaltavik.app

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.jaltavik.app.Models.LibrariesItem
import com.jaltavik.app.Network.URLs
import com.jaltavik.app.Utils.KEYS
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.ui.AboutUniActivity
import com.jaltavik.app.ui.Auth.Login.LoginActivity
import com.jaltavik.app.ui.Auth.Register.RegisterActivity
import com.jaltavik.app.ui.DigitalServices.DigitalServicesActivity
import com.jaltavik.app.ui.LibraryDetails.LibraryDetailsActivity
import com.jaltavik.app.ui.Main.MainActivity
import com.jaltavik.app.ui.Main.account.AccountFragment
import com.jaltavik.app.ui.Main.feed.FeedFragment
import com.jaltavik.app.ui.Main.home.HomeFragment
import com.jaltavik.app.ui.Main.libs.LibsFragment
import com.jaltavik.app.ui.Main.search.SearchFragment
import com.jaltavik.app.ui.Main.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : PortalTest() {

    /**
     * The five tab indicators, in tab order; assertBar requires exactly one of them to be visible.
     */
    private val selects = listOf(R.id.selectHome, R.id.selectFeed, R.id.selectSearch, R.id.selectLibs, R.id.selectAccount)

    /**
     * The `!!` makes a missing id fail at the lookup, not at a later assertion. The same short `v`
     * call works on the activity here and on any view subtree below.
     */
    private fun <T : View> MainActivity.v(id: Int): T = findViewById<T>(id)!!
    /**
     * Looks up inside a view, such as a fragment's root, a list row or the searchView bar.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * setup() runs the activity through create, start and resume. Each call builds a new activity,
     * which reads whatever SharedPref holds at that moment.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Idling after the click runs posted work, such as fragment transactions, before the caller
     * asserts.
     */
    private fun MainActivity.tap(id: Int) { v<View>(id).performClick(); idle() }

    /**
     * Returns the fragment now in nav_host_frame; the `!!` fails the test if the frame is empty.
     */
    private fun MainActivity.page() = supportFragmentManager.findFragmentById(R.id.nav_host_frame)!!

    /** Indicator, search bar, filter icon and menu icon as the current tab leaves them. */
    private fun MainActivity.assertBar(select: Int, bar: Boolean, filter: Boolean, menuIcon: Int) {
        // Filtering the visible indicators must leave exactly `[select]`. For example, if Home and
        // Libs were both visible, the list would hold two ids and fail.
        assertEquals(listOf(select), selects.filter { v<View>(it).visible() })
        assertEquals(bar, v<View>(R.id.searchView).visible())
        assertEquals(filter, v<View>(R.id.icon_filter2).visible())
        // Compares the resource id the menu button's drawable was created from. The tests expect
        // ic_menu on Home and ic_menu_black on every other tab.
        assertEquals(menuIcon, shadowOf(v<ImageView>(R.id.btnMenu).drawable).createdFromResId)
    }

    private fun MainActivity.menu(): List<TextView> {
        // items() measures and lays out the list so its rows exist as children. Every row must fit
        // in the 5000px height it lays out, or later rows are missed.
        val list = v<RecyclerView>(R.id.recyclerMenu)
        list.items()
        return (0 until list.childCount).map { list.getChildAt(it).v<TextView>(R.id.txtTitle) }
    }

    /**
     * Returns the row titles as plain strings, in row order.
     */
    private fun MainActivity.titles() = menu().map { it.text.toString() }

    /**
     * single() fails when no row, or more than one row, has the title. The click goes to the
     * title's parent view, the row, not to the TextView.
     */
    private fun MainActivity.tapMenu(title: Int) {
        (menu().single { it.text == getString(title) }.parent as View).performClick()
        idle()
    }

    private fun MainActivity.loggedOutMenu() = listOf(R.string.nav_home, R.string.nav_about, R.string.nav_libs,
        R.string.digital_reference_services, R.string.nav_settings, R.string.login_title, R.string.register).map(::getString)

    /**
     * Writes a session straight into SharedPref, without a login request; the logout test expects
     * each of these to be cleared.
     */
    private fun loggedIn() {
        SharedPref.setIsLogin(true)
        SharedPref.putKey(KEYS.NAME, "Sara Student")
        SharedPref.putKey(KEYS.EMAIL, "student@example.com")
        SharedPref.putKey(KEYS.TOKEN, "token")
    }

    /**
     * Returns the EditText inside the activity's searchView bar. This is a separate field from the
     * Home fragment's own etSearch.
     */
    private fun MainActivity.mainField() = v<ViewGroup>(R.id.searchView).v<EditText>(R.id.etSearch)

    /**
     * Submits through the IME search action rather than a button. The field must be empty
     * afterwards. The return value is the data URI of the next started activity, or null if none
     * was started.
     */
    private fun MainActivity.search(field: EditText, text: String): String? {
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals("", field.text.toString())
        return shadowOf(this).nextStartedActivity?.dataString
    }

    /** Opens the site dialog from [icon], checks the preselected site, picks [pick] and presses [button]. */
    private fun MainActivity.chooseSite(icon: View, pick: Int, button: Int) {
        icon.performClick(); idle()
        val d = dialog()!!
        assertEquals(SharedPref.getSearchWebsiteKey(KEYS.WEB_ID), d.listView.checkedItemPosition)
        d.listView.performItemClick(null, pick, pick.toLong())
        d.getButton(button).performClick(); idle()
    }

    // J2
    @Test
    fun libsTabListsTheLibrariesAndHomeTabComesBack() {
        // Libs shows the search bar and the filter icon and swaps the menu drawable to its black
        // form.
        val a = main()
        a.tap(R.id.btnLibs)
        assertTrue(a.page() is LibsFragment)
        a.assertBar(R.id.selectLibs, bar = true, filter = true, menuIcon = R.drawable.ic_menu_black)
        val list = a.page().requireView().v<RecyclerView>(R.id.recyclerLibs)
        // The stub serves two libraries; the progress view must be hidden once they are listed.
        waitUntil("libraries") { list.items() == 2 }
        assertFalse(a.page().requireView().v<View>(R.id.progress).visible())

        // Clicks the second row (index 1). The started intent must target LibraryDetailsActivity
        // and carry that library as the serializable "item" extra, with info.id "2".
        list.getChildAt(1).performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(LibraryDetailsActivity::class.java.name, intent.component?.className)
        assertEquals("2", (intent.getSerializableExtra("item") as LibrariesItem).info?.id)

        // Back on Home, the bar and filter are hidden again and the original menu drawable
        // returns.
        a.tap(R.id.btnHome)
        assertTrue(a.page() is HomeFragment)
        a.assertBar(R.id.selectHome, bar = false, filter = false, menuIcon = R.drawable.ic_menu)
    }

    @Test
    fun homeAndLibsStopTheProgressAndShowTheErrorWhenTheirListFails() {
        // With no body given, requests whose URL contains api/home fail as if there were no
        // network, while all other requests still reach the stub.
        answer("api/home")
        val a = main()
        waitUntil("home error") { toast() != null }
        assertEquals(a.getString(R.string.error_msg), toast())
        assertFalse(a.page().requireView().v<View>(R.id.progress).visible())

        // answer() builds a new queue, so api/home reaches the stub again and only api/libraries
        // fails. Clearing the toasts keeps the Home error toast from satisfying the next wait.
        answer("api/libraries")
        clearToasts()
        a.tap(R.id.btnLibs)
        waitUntil("libraries error") { toast() != null }
        assertFalse(a.page().requireView().v<View>(R.id.progress).visible())
    }

    @Test
    fun feedSearchAndAccountTabsShowTheSearchBarWithoutFilter() {
        val a = main()
        for ((tab, select, page) in listOf(Triple(R.id.btnFeed, R.id.selectFeed, FeedFragment::class),
                Triple(R.id.btnSearch, R.id.selectSearch, SearchFragment::class),
                Triple(R.id.btnAccount, R.id.selectAccount, AccountFragment::class))) {
            // Each tab is entered from Libs, which shows the filter. The check therefore proves
            // the new tab hides the filter, not that it was never shown.
            a.tap(R.id.btnLibs)
            a.tap(tab)
            assertTrue(page.isInstance(a.page()))
            a.assertBar(select, bar = true, filter = false, menuIcon = R.drawable.ic_menu_black)
        }
    }

    // J3
    @Test
    fun drawerMenuFollowsTheLoginState() {
        // The controller is kept so this activity can be paused and resumed around the login
        // screen.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = controller.get()
        val drawer = a.v<DrawerLayout>(R.id.drawer_layout)
        a.tap(R.id.btnMenu)
        // The drawer slides in over frames; a device draws them, here they are stepped.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); drawer.computeScroll() }
        // Logged out, the drawer lists all seven logged-out entries, and the not-logged header
        // shows in place of the logged header.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(a.loggedOutMenu(), a.titles())
        assertTrue(a.v<View>(R.id.notLoggedView).visible())
        assertFalse(a.v<View>(R.id.loggedView).visible())

        a.tapMenu(R.string.login_title)
        // LoginActivity is built from the intent MainActivity started. MainActivity is paused
        // while login runs and resumed afterwards.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        controller.pause()
        login.binding.etMail.setText("student@example.com")
        login.binding.etPass.setText("student123")
        login.binding.btnLogin.performClick()
        // Waits until the stub has accepted the credentials and login finishes itself.
        waitUntil("login") { login.isFinishing }
        controller.resume()

        // After resume, login and register are replaced by a single logout row. The logged header
        // shows the stored name and email.
        assertEquals(a.loggedOutMenu().take(5) + a.getString(R.string.nav_logout), a.titles())
        assertTrue(a.v<View>(R.id.loggedView).visible())
        assertFalse(a.v<View>(R.id.notLoggedView).visible())
        assertEquals("Sara Student", a.v<TextView>(R.id.txtName).text.toString())
        assertEquals("student@example.com", a.v<TextView>(R.id.txtMail).text.toString())
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        val a = main()
        for ((title, screen) in listOf(R.string.nav_about to AboutUniActivity::class,
                R.string.digital_reference_services to DigitalServicesActivity::class,
                R.string.register to RegisterActivity::class)) {
            // nextStarted() takes the intent off the queue, so each iteration sees only the
            // activity its own tap started.
            a.tapMenu(title)
            assertEquals(screen.java.name, a.nextStarted())
        }
        // btnLogin is the login button in the not-logged header, separate from the drawer row.
        a.tap(R.id.btnLogin)
        assertEquals(LoginActivity::class.java.name, a.nextStarted())

        // Unlike the entries above, Libs and Home switch the fragment in place and leave the bar
        // as their tabs do.
        a.tapMenu(R.string.nav_libs)
        assertTrue(a.page() is LibsFragment)
        a.assertBar(R.id.selectLibs, bar = true, filter = true, menuIcon = R.drawable.ic_menu_black)
        a.tapMenu(R.string.nav_home)
        assertTrue(a.page() is HomeFragment)
        a.assertBar(R.id.selectHome, bar = false, filter = false, menuIcon = R.drawable.ic_menu)
    }

    @Test
    fun settingsNeedsALogin() {
        val guest = main()
        // As a guest, settings opens a dialog with alert_dialog_title as its message. Its positive
        // button leads to LoginActivity.
        guest.tapMenu(R.string.nav_settings)
        assertEquals(guest.getString(R.string.alert_dialog_title), dialogMessage())
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(LoginActivity::class.java.name, guest.nextStarted())

        // A new activity built after loggedIn() opens SettingsActivity directly.
        loggedIn()
        val user = main()
        user.tapMenu(R.string.nav_settings)
        assertEquals(SettingsActivity::class.java.name, user.nextStarted())
    }

    // J4
    @Test
    fun logoutClearsThePreferencesAndRestartsLoggedOut() {
        loggedIn()
        // A non-default site is stored so the test can show that logout resets it to 0.
        SharedPref.putSearchWebsiteKey(KEYS.WEB_ID, 3)
        val a = main()
        a.tapMenu(R.string.nav_logout)
        assertFalse(SharedPref.isLogin())
        assertEquals("", SharedPref.getKey(KEYS.NAME))
        assertEquals("", SharedPref.getKey(KEYS.TOKEN))
        assertEquals(0, SharedPref.getSearchWebsiteKey(KEYS.WEB_ID))
        // Logout finishes this activity and starts MainActivity again. The new instance, built
        // from that intent, shows the logged-out drawer.
        assertTrue(a.isFinishing)

        val intent = shadowOf(a).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val again = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals(again.loggedOutMenu(), again.titles())
        assertTrue(again.v<View>(R.id.notLoggedView).visible())
    }

    // J5
    @Test
    fun libsFilterIconStoresTheChosenSite() {
        val a = main()
        a.tap(R.id.btnLibs)
        a.tap(R.id.icon_filter2)
        val d = dialog()!!
        // Keeps the text after the last "- " of each row. Rows 0 to 4 are the sites that WEB_ID
        // values 0 to 4 select.
        val sites = (0 until d.listView.count).map { d.listView.adapter.getItem(it).toString().substringAfterLast("- ") }
        assertEquals(listOf("EKB", "IASJ", "SDL", "ASJP", "Eulc"), sites)
        // With nothing stored, row 0 is preselected. Picking row 3 and pressing OK stores 3.
        assertEquals(0, d.listView.checkedItemPosition)
        d.listView.performItemClick(null, 3, 3)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(3, SharedPref.getSearchWebsiteKey(KEYS.WEB_ID))
    }

    @Test
    fun cancelKeepsTheStoredSiteAndHomeFilterStoresOnOk() {
        // Site 2 is stored first so that both cancels can be seen to leave it unchanged.
        SharedPref.putSearchWebsiteKey(KEYS.WEB_ID, 2)
        val a = main()
        a.tap(R.id.btnLibs)
        a.chooseSite(a.v(R.id.icon_filter2), 4, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2, SharedPref.getSearchWebsiteKey(KEYS.WEB_ID))

        a.tap(R.id.btnHome)
        // The Home fragment has its own filter icon inside its view, separate from the activity's
        // icon_filter2. Its dialog preselects the same stored site.
        val filter = a.page().requireView().v<View>(R.id.icon_filter)
        a.chooseSite(filter, 4, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2, SharedPref.getSearchWebsiteKey(KEYS.WEB_ID))
        // Only OK stores the pick: here 1 replaces 2.
        a.chooseSite(filter, 1, DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, SharedPref.getSearchWebsiteKey(KEYS.WEB_ID))
    }

    // J6
    @Test
    fun mainBarSearchOpensTheChosenSiteWithTheText() {
        SharedPref.putSearchWebsiteKey(KEYS.WEB_ID, 3)
        val a = main()
        a.tap(R.id.btnFeed)
        // Site 3 builds the URL as searchAsjp + text + "_tous_1", with the space in the text kept
        // as typed.
        assertEquals(URLs.searchAsjp + "graph theory_tous_1", a.search(a.mainField(), "graph theory"))
    }

    @Test
    fun eachSiteOpensItsUrlFromTheMainBarAndFromHome() {
        // Indexed by WEB_ID. Sites 0 and 2 open a fixed URL without the text; sites 1, 3 and 4
        // append it, and site 3 also adds "_tous_1".
        val urls = listOf(URLs.searchEKB, URLs.searchIasj + "q", URLs.searchSdl, URLs.searchAsjp + "q_tous_1", URLs.search + "q")
        val a = main()
        fun searchAll(field: EditText, sites: List<Int>) = sites.forEach {
            SharedPref.putSearchWebsiteKey(KEYS.WEB_ID, it)
            assertEquals(urls[it], a.search(field, "q"))
        }
        // Home's own field is tried with every site, then the main bar on Feed with every site but
        // 3, which mainBarSearchOpensTheChosenSiteWithTheText covers.
        searchAll(a.page().requireView().v<EditText>(R.id.etSearch), listOf(0, 1, 2, 3, 4))
        a.tap(R.id.btnFeed)
        searchAll(a.mainField(), listOf(0, 1, 2, 4))
    }
}
