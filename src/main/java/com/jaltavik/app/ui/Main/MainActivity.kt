/*
 * Hosts the main screen: a bottom tab bar that swaps fragments into one frame, a navigation drawer
 * whose header and menu depend on login state, and a search box that opens an external search page
 * for a site picked from a list. Tab clicks adjust the toolbar, move the selection marker tracked
 * in lastSelected, and call loadFrags. Drawer items go through navigateToMenuItem, which reuses
 * the tab click handlers for some ids. The chosen search site is kept in SharedPref under
 * KEYS.WEB_ID: the filter dialog writes that index on OK, and performSearch reads it on each
 * search.
 */
package com.jaltavik.app.ui.Main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaltavik.app.R
import com.jaltavik.app.Models.MenusItem
import com.jaltavik.app.Network.URLs
import com.jaltavik.app.Utils.CustomWebViewTabs
import com.jaltavik.app.Utils.KEYS
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.databinding.ActivityMainBinding
import com.jaltavik.app.databinding.NavHeaderMainBinding
import com.jaltavik.app.ui.AboutUniActivity
import com.jaltavik.app.ui.Auth.Login.LoginActivity
import com.jaltavik.app.ui.Auth.Register.RegisterActivity
import com.jaltavik.app.ui.DigitalServices.DigitalServicesActivity
import com.jaltavik.app.ui.Main.account.AccountFragment
import com.jaltavik.app.ui.Main.feed.FeedFragment
import com.jaltavik.app.ui.Main.home.HomeFragment
import com.jaltavik.app.ui.Main.libs.LibsFragment
import com.jaltavik.app.ui.Main.search.SearchFragment
import com.jaltavik.app.ui.Main.settings.SettingsActivity

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var header: NavHeaderMainBinding
    /**
     * Tab fragments live as long as the activity, so returning to a tab reuses the same instance;
     * the account tab instead gets a new AccountFragment on every click.
     */
    private val home = HomeFragment()
    private val feed = FeedFragment()
    private val search = SearchFragment()
    private val libs = LibsFragment()

    // Keep track of the lastItem selected item
    private var lastSelected: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the IME search action runs a search, but the listener returns true for every
        // action, so the editor's default handling of other actions is consumed as well.
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            true
        }

        // The drawer header is header view index 0. It is bound once here, and its logged and
        // not-logged parts are toggled in onResume.
        header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        header.btnLogin.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
        binding.btnMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // Each tab handler follows the same order: set search bar and filter icon visibility, pick
        // the menu icon, hide the previous marker, show and remember this tab's marker, then swap
        // the fragment. Only Home hides the search bar and uses the plain menu icon, and only Libs
        // shows the filter icon.
        binding.btnHome.setOnClickListener {
            binding.searchView.visibility = View.GONE
            binding.iconFilter2.visibility = View.GONE
            binding.btnMenu.setImageResource(R.drawable.ic_menu)
            lastSelected?.visibility = View.INVISIBLE
            binding.selectHome.also { lastSelected = it }.visibility = View.VISIBLE
            loadFrags(home)
        }
        binding.btnFeed.setOnClickListener {
            binding.searchView.visibility = View.VISIBLE
            binding.iconFilter2.visibility = View.GONE
            binding.btnMenu.setImageResource(R.drawable.ic_menu_black)
            lastSelected?.visibility = View.INVISIBLE
            binding.selectFeed.also { lastSelected = it }.visibility = View.VISIBLE
            loadFrags(feed)
        }
        binding.btnSearch.setOnClickListener {
            binding.searchView.visibility = View.VISIBLE
            binding.iconFilter2.visibility = View.GONE
            binding.btnMenu.setImageResource(R.drawable.ic_menu_black)
            lastSelected?.visibility = View.INVISIBLE
            binding.selectSearch.also { lastSelected = it }.visibility = View.VISIBLE
            loadFrags(search)
        }
        binding.btnLibs.setOnClickListener {
            binding.searchView.visibility = View.VISIBLE
            binding.iconFilter2.visibility = View.VISIBLE
            binding.btnMenu.setImageResource(R.drawable.ic_menu_black)
            lastSelected?.visibility = View.INVISIBLE
            binding.selectLibs.also { lastSelected = it }.visibility = View.VISIBLE
            loadFrags(libs)
        }
        binding.btnAccount.setOnClickListener {
            binding.searchView.visibility = View.VISIBLE
            binding.iconFilter2.visibility = View.GONE
            binding.btnMenu.setImageResource(R.drawable.ic_menu_black)
            lastSelected?.visibility = View.INVISIBLE
            binding.selectAccount.also { lastSelected = it }.visibility = View.VISIBLE
            loadFrags(AccountFragment())
        }

        binding.iconFilter2.setOnClickListener {
            showRadioConfirmationDialog()
        }

        // Home is loaded without running its click handler, so the layout's initial visibilities
        // apply; lastSelected must be set here so the first tab click hides the Home marker.
        lastSelected = binding.selectHome
        loadFrags(home)
    }

    override fun onResume() {
        super.onResume()
        // The menu is rebuilt on every resume so the drawer reflects a login or logout done in
        // another activity. Ids are what navigateToMenuItem switches on, not list positions:
        // logged in gives ids 0,1,2,11,9,10, and logged out gives 0,1,2,11,9,12,13.
        val menu = mutableListOf(
            MenusItem(0, getString(R.string.nav_home)),
            MenusItem(1,getString(R.string.nav_about)),
            MenusItem(2,getString(R.string.nav_libs)),
            MenusItem(11,getString(R.string.digital_reference_services)),
            MenusItem(9, getString(R.string.nav_settings)),
        )

        if (SharedPref.isLogin()) {
            // Show logged view and hide not logged view
            header.txtName.text = SharedPref.getKey(KEYS.NAME)
            header.txtMail.text = SharedPref.getKey(KEYS.EMAIL)
            header.loggedView.visibility = View.VISIBLE
            header.notLoggedView.visibility = View.GONE

            menu.removeAll { it.id == 12 }
            menu.removeAll { it.id == 13 }

            // Add sign out option from menu
            menu.add(MenusItem(10, getString(R.string.nav_logout)))

        } else {
            // Hide logged view and show not logged view
            header.loggedView.visibility = View.GONE
            header.notLoggedView.visibility = View.VISIBLE

            // Remove sign out option from menu
            menu.removeAll { it.id == 10 }

            menu.add(MenusItem(12,getString(R.string.login_title)))
            menu.add(MenusItem(13,getString(R.string.register)))
        }
        // A new adapter is set on each resume; its callback receives the tapped item's id, closes
        // the drawer, then dispatches the id.
        binding.recyclerMenu.adapter = MenuAdapter(this, menu) {
            binding.drawerLayout.closeDrawers()
            navigateToMenuItem(it)
        }
    }

    private fun performSearch() {
        binding.etSearch.clearFocus()

        // This reads the index saved by the filter dialog; index 4, or any other value, falls to
        // the else branch.
        selectedWebsitesIndex = SharedPref.getSearchWebsiteKey(KEYS.WEB_ID)
        when (selectedWebsitesIndex) {
            // Indices 0 and 2 open their fixed URL without the typed text, while 1, 3 and the
            // default append it; 3 also adds a fixed suffix after the text.
            0 -> {
                CustomWebViewTabs.show(this, URLs.searchEKB)
            }
            1 -> CustomWebViewTabs.show(this, URLs.searchIasj + binding.etSearch.text)
            2 -> CustomWebViewTabs.show(this, URLs.searchSdl)
            3 -> CustomWebViewTabs.show(this, URLs.searchAsjp + binding.etSearch.text + "_tous_1")
            else -> {
                CustomWebViewTabs.show(this, URLs.search + binding.etSearch.text)
            }
        }
        // The box is cleared after the page is launched, so the next search starts empty.
        binding.etSearch.setText("")
    }

    /**
     * The replacement is not added to the back stack, so Back leaves the activity instead of
     * stepping through earlier tabs; commit is applied asynchronously.
     */
    private fun loadFrags(fragment: Fragment) {
        // Replace current fragment
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.nav_host_frame, fragment)
        ft.commit()
    }

    /**
     * Ids 0 and 2 click the tab buttons, so the toolbar and marker update as they would for a real
     * tab tap; ids with no branch do nothing.
     */
    private fun navigateToMenuItem(id: Int) {
        when (id) {
            0 -> binding.btnHome.callOnClick()
            1 -> startActivity(Intent(this, AboutUniActivity::class.java))
            2 -> binding.btnLibs.callOnClick()
            9 -> {
                if (SharedPref.isLogin()) {
                    startActivity(Intent(this, SettingsActivity::class.java))
                } else {
                    showDialog(this)
                }
            }
            // Logout clears all stored preferences, starts a fresh MainActivity and finishes the
            // activities below this one in the task, so the new instance shows the logged-out
            // drawer.
            10 -> {
                SharedPref.clearSharedPreferences()
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }
            11 -> startActivity(Intent(this, DigitalServicesActivity::class.java))
            12 -> startActivity(Intent(this, LoginActivity::class.java))
            13 -> startActivity(Intent(this, RegisterActivity::class.java))
        }
    }

    /**
     * These are the labels for the search-site dialog; an entry's position is the index stored
     * under KEYS.WEB_ID and matched in performSearch.
     */
    private val websites = arrayOf(
        "\u0628\u0646\u0643 \u0627\u0644\u0645\u0639\u0631\u0641\u0629 \u0627\u0644\u0645\u0635\u0631\u0649 - EKB",
        "\u0627\u0627\u0644\u0645\u062c\u0644\u0627\u062a \u0627\u0644\u0627\u0643\u0627\u062f\u064a\u0645\u064a\u0629 \u0627\u0644\u0639\u0644\u0645\u064a\u0629 \u0627\u0644\u0639\u0631\u0627\u0642\u064a\u0629 - IASJ",
        "\u0627\u0644\u0645\u0643\u062a\u0628\u0629 \u0627\u0644\u0631\u0642\u0645\u064a\u0629 \u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629 - SDL",
        "\u0627\u0644\u0645\u0646\u0635\u0629 \u0627\u0644\u062c\u0632\u0627\u0626\u0631\u064a\u0629 \u0644\u0644\u0645\u062c\u0644\u0627\u062a \u0627\u0644\u0639\u0644\u0645\u064a\u0629 - ASJP",
        "\u0627\u062a\u062d\u0627\u062f \u0645\u0643\u062a\u0628\u0627\u062a \u0627\u0644\u062c\u0627\u0645\u0639\u0627\u062a \u0627\u0644\u0645\u0635\u0631\u064a\u0629 - Eulc"
    )
    private lateinit var selectedWebsite: String
    /**
     * performSearch and the dialog share this field, and both reload it from SharedPref before
     * using it.
     */
    private var selectedWebsitesIndex = 0
    private fun showRadioConfirmationDialog() {
        selectedWebsitesIndex = SharedPref.getSearchWebsiteKey(KEYS.WEB_ID)

        // Indexing throws if the stored value is outside 0..4, since the array has five entries.
        selectedWebsite = websites[selectedWebsitesIndex]

        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.list_of_searchs))
            .setSingleChoiceItems(
                websites,
                selectedWebsitesIndex
            ) { dialog, which ->
                selectedWebsitesIndex = which
                // A tap only updates these fields; nothing is saved until OK. Cancel leaves the
                // stored index unchanged, and the next dialog or search rereads it from
                // SharedPref.
                selectedWebsite = websites[which]
            }
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                Toast.makeText(this, "$selectedWebsite Selected", Toast.LENGTH_SHORT).show()
                SharedPref.putSearchWebsiteKey(KEYS.WEB_ID,selectedWebsitesIndex)

            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * This dialog is shown when Settings is picked while logged out; OK opens LoginActivity, and
     * Cancel only closes the dialog.
     */
    private fun showDialog(context: Context) {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(context.getString(R.string.alert_title))
        builder.setMessage(context.getString(R.string.alert_dialog_title))

        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        builder.setNegativeButton(android.R.string.cancel) { _, _ ->
            // Do nothing
        }

        builder.show()
    }
}
