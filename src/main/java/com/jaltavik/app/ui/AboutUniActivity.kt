/*
 * Loads the about text through APIClient.getAboutUni and shows it as HTML in a WebView, and the
 * back button closes the screen.
 */
package com.jaltavik.app.ui

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.jaltavik.app.Network.APIClient
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.databinding.ActivityAboutUniBinding

class AboutUniActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutUniBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUniBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getAboutUni()
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun getAboutUni() {
        APIClient(this).getAboutUni({ aboutUni ->
            Log.i("AboutLog", aboutUni.about.toString())

            // Nothing is loaded when about or details is null or empty, so the WebView stays
            // blank.
            aboutUni.about?.details?.let { description ->
                if (description.length > 0) {
                    // Arabic gets a right-to-left body; for example, "<p>x</p>" becomes "<body
                    // dir=\"rtl\">\n<p>x</p>\n\n</body>".
                    var htmlString = if (SharedPref.getLanguage() == "ar") "<body dir=\"rtl\">" else "<body>"
                    htmlString += "\n"
                    htmlString += description
                    htmlString += "\n"
                    htmlString += "\n"
                    htmlString += "</body>"
                    binding.webView.settings.javaScriptEnabled = true
                    // A null base URL loads the page as plain data with no origin for relative
                    // links.
                    binding.webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)
                }
            }

        }, {
            // The second callback only logs its argument; the user sees nothing.
            Log.i("TAGTAG", "userObriefindingsSuccess $it")
        })
    }
}
