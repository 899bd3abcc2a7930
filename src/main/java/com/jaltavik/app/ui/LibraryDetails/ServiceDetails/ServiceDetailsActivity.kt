/*
 * Shows one library service passed in the "service" extra, with its name as the title and its text
 * fields joined into an HTML page in a WebView whose text direction follows the stored language.
 * getData decides whether the recently-added button appears. For a logged-in user it asks the API
 * for the selected library and shows the button only when the item type is "0" or "1" and the
 * returned library equals the "libraryId" extra. A logged-out user viewing those types gets a
 * login prompt instead. getData runs in onCreate and again in onRestart, so returning from login
 * re-checks the button.
 */
package com.jaltavik.app.ui.LibraryDetails.ServiceDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jaltavik.app.Models.LibraryServices
import com.jaltavik.app.Network.APIClient
import com.jaltavik.app.R
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.databinding.ActivityServiceDetailsBinding
import com.jaltavik.app.ui.Auth.Login.LoginActivity
import com.jaltavik.app.ui.LibraryDetails.BroadcastAndObriefingsDetails.BroadcastAndObriefingsDetailsActivity

class ServiceDetailsActivity : AppCompatActivity() {
    lateinit var binding:ActivityServiceDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityServiceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the extra is absent or not a LibraryServices; getData reads the same
        // extra again on its own.
        val item = intent.getSerializableExtra("service") as LibraryServices

        getData(this)

        binding.btnRecentlyAdded.setOnClickListener {
            val intent= Intent(this,BroadcastAndObriefingsDetailsActivity::class.java)
            intent.putExtra("service",item)
            startActivity(intent)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }


        binding.txtTitle.text=item.name
        // Arabic wraps the content in a right-to-left body so the WebView lays text out right to
        // left; every other language uses a plain body.
        val align = if (SharedPref.getLanguage() == "ar") {
            "<body dir=\"rtl\">"
        } else {
            "<body>"
        }
        // Null fields become empty strings, so the page always keeps the five sections in this
        // fixed order, separated by blank lines.
        val v= (align+"\n"+
                (item.ingredients?:"")+"\n\n"+
                (item.producer?:"") +"\n\n"+
                (item.procedures?:"") +"\n\n"+
                (item.timing?:"")+"\n\n"+
                (item.policy?:"")+"\n"+
                "</body>")

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadDataWithBaseURL(null, v, "text/html", "UTF-8", null)


    }
    private fun getData(serviceDetailsActivity: ServiceDetailsActivity) {
        val item = intent.getSerializableExtra("service") as LibraryServices
        // This cast throws if the intent carries no "libraryId" string.
        val libraryId = intent.getSerializableExtra("libraryId") as String

        if (SharedPref.isLogin()) {
            Log.i("JaneDoe",SharedPref.isLogin().toString())
            Log.i("JaneDoe",item.name.toString())
            Log.i("JaneDoe",item.id.toString())
            Log.i("JaneDoe121",item.type.toString())
            Log.i("libraryId",libraryId.toString())

            APIClient(this@ServiceDetailsActivity).getSelectedLibrary({
                Log.i("SelectedLibrary33= ",it.response?.selectedlibrary.toString())

                // Only types "0" and "1" can show the button; any other type hides it even for a
                // logged-in user.
                if (item.type=="0"||item.type=="1") {
                    // Both sides are trimmed before comparing, so a selected library of " 12"
                    // matches a libraryId of "12"; a null response becomes the string "null".
                    if (it.response?.selectedlibrary.toString().trim() == libraryId.trim()) {
                        Log.i("JaneDoe2",item.name.toString())
                        Log.i("JaneDoe2",item.id.toString())
                        Log.i("JaneDoe2",libraryId.toString())
                        binding.btnRecentlyAdded.visibility= View.VISIBLE
                    } else {
                        binding.btnRecentlyAdded.visibility= View.GONE

                    }
                } else {
                    binding.btnRecentlyAdded.visibility= View.GONE

                }
            }) {
            }
        } else if (
            item.type=="0"
            ||
            item.type=="1"
            ) {
            Log.i("JaneDoe55",SharedPref.isLogin().toString())

            // User is not logged in, show a dialog to prompt them to log in.
            showDialog(this)
        }
    }

    override fun onRestart() {

        super.onRestart()
        Log.i("onRestart","onRestart")


        // Re-running the check here lets the button reflect a login made in LoginActivity after
        // the user comes back.
        getData(this)

    }
    private fun showDialog(context: Context) {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(context.getString(R.string.alert_title))
        builder.setMessage(context.getString(R.string.alert_dialog_title))
        builder.setPositiveButton(android.R.string.ok) { dialog, which ->
            // User clicked OK, navigate to the login page.
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
        // Cancel only dismisses the dialog and leaves the user on this screen.
        builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
        }
        builder.show()
    }

}
