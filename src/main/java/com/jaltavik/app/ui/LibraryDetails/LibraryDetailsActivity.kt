/*
 * Shows one library item received through the launching intent under the key "item". onCreate
 * fills every section once: title, cover image, HTML details, the services, images and videos
 * lists, the map and the contact fields. A five-tab bar then controls which one section is
 * visible. A full-screen photo overlay opens from the image list and closes with its own button or
 * the back key. The locale saved in SharedPref is applied both at creation and at destruction.
 */
package com.jaltavik.app.ui.LibraryDetails

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.jaltavik.app.Models.LibrariesItem
import com.jaltavik.app.Network.URLs
import com.jaltavik.app.R
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.databinding.ActivityLibraryDetailsBinding
import com.jaltavik.app.ui.LibraryDetails.Adapter.ImagesAdapter
import com.jaltavik.app.ui.LibraryDetails.Adapter.ServicesAdapter
import com.jaltavik.app.ui.LibraryDetails.Adapter.VideosAdapter
import com.squareup.picasso.Picasso
import com.yariksoffice.lingver.Lingver

class LibraryDetailsActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; onBackPressed and onDestroy both read it and assume it is
     * already initialized.
     */
    private lateinit var binding : ActivityLibraryDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityLibraryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before getString reads the tab titles further down, so those titles are fetched
        // after the saved language is set.
        Lingver.getInstance().setLocale(this, SharedPref.getLanguage())

        // On Click Back Button
        binding.btnBack.setOnClickListener { finish() }

        // On Click Close Photo View Button
        binding.photoView.btnClose.setOnClickListener { binding.photoView.root.visibility = View.GONE }


        // The cast is non-null, so starting this screen without a LibrariesItem stored under
        // "item" throws here.
        val librariesItem = intent.getSerializableExtra("item") as LibrariesItem
        binding.txtTitle.text = librariesItem.info?.name

        // The base URL is loaded as a fallback whenever info is null or has no image.
        if (librariesItem.info?.image != null){
            Picasso.get().load(librariesItem.info?.image).into(binding.imgItem)
        }
        else{
            Picasso.get().load(URLs.base).into(binding.imgItem)
        }


        binding.webView.settings.javaScriptEnabled = true
        Log.i("mywebview", librariesItem.info?.details?:"" )
        // Details are loaded as raw HTML with no base URL, and a null value gives an empty page.
        binding.webView.loadDataWithBaseURL(null,librariesItem.info?.details?:"","text/html", "UTF-8",null)

        binding.recyclerServices.adapter = ServicesAdapter(this , librariesItem.services?: listOf(), librariesItem.info?.id?:"")



        // The click callback receives a view, and that view's current drawable is copied into the
        // overlay, which is then shown. That overlay's visibility is what onBackPressed checks.
        binding.recyclerImages.adapter = ImagesAdapter(this , librariesItem.images?: listOf()) {
            binding.photoView.photoView.setImageDrawable(it.drawable)
            binding.photoView.root.visibility = View.VISIBLE
        }

        binding.recyclerVideos.adapter = VideosAdapter(this , librariesItem.videos?: listOf())


        // Set Map
        binding.mapWeb.settings.javaScriptEnabled = true
        binding.mapWeb.settings.useWideViewPort = true
        // Only the first contact feeds the map and every text field below. With a null or empty
        // contact list, the map gets an empty string and each field shows blank text.
        binding.mapWeb.loadData(librariesItem.contacts?.firstOrNull()?.map?:"",null, null)

        // Set Contact Us Data
        binding.txtEmail.text = librariesItem.contacts?.firstOrNull()?.email?:""
        binding.txtPhone.text = librariesItem.contacts?.firstOrNull()?.phone?:""
        binding.txtFax.text = librariesItem.contacts?.firstOrNull()?.fax?:""
        binding.txtWebsite.text = librariesItem.contacts?.firstOrNull()?.website?:""
        binding.txtAddress.text = librariesItem.contacts?.firstOrNull()?.address?:""
        binding.txtFacebook.text = librariesItem.contacts?.firstOrNull()?.facebook?:""
        binding.txtTwitter.text = librariesItem.contacts?.firstOrNull()?.twitter?:""
        binding.txtInstagram.text = librariesItem.contacts?.firstOrNull()?.instagram?:""
        binding.txtYoutube.text = librariesItem.contacts?.firstOrNull()?.youtube?:""


        // The order in which tabs are added fixes their positions 0 to 4, which onTabSelected maps
        // to sections. Adding or reordering tabs means changing both places.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.info)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.services)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.images)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.videos)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.contact)))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each branch makes exactly one section visible and hides the other four. For
                // example, selecting position 2 shows only the images list. Any position outside 0
                // to 4 leaves visibility unchanged.
                if (tab?.position == 0){
                    binding.webView.visibility = View.VISIBLE
                    binding.recyclerServices.visibility = View.GONE
                    binding.recyclerImages.visibility = View.GONE
                    binding.recyclerVideos.visibility = View.GONE
                    binding.contact.visibility = View.GONE
                }
                else if (tab?.position == 1){
                    binding.recyclerServices.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                    binding.recyclerImages.visibility = View.GONE
                    binding.recyclerVideos.visibility = View.GONE
                    binding.contact.visibility = View.GONE
                }
                else if (tab?.position == 2){
                    binding.recyclerImages.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                    binding.recyclerServices.visibility = View.GONE
                    binding.recyclerVideos.visibility = View.GONE
                    binding.contact.visibility = View.GONE
                }
                else if (tab?.position == 3){
                    binding.recyclerVideos.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                    binding.recyclerServices.visibility = View.GONE
                    binding.recyclerImages.visibility = View.GONE
                    binding.contact.visibility = View.GONE
                }
                else if (tab?.position == 4){
                    binding.contact.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                    binding.recyclerServices.visibility = View.GONE
                    binding.recyclerImages.visibility = View.GONE
                    binding.recyclerVideos.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }

    override fun onBackPressed() {
        // While the photo overlay is open, the first back press only hides it, and a second press
        // leaves the screen.
        if (binding.photoView.root.visibility == View.VISIBLE)
            binding.photoView.root.visibility = View.GONE
        else
            super.onBackPressed()
    }

    override fun onDestroy() {

        WebView(this).destroy()
        // Both web views in the layout are destroyed before super.onDestroy.
        binding.webView.destroy()
        binding.mapWeb.destroy()
        Lingver.getInstance().setLocale(this , SharedPref.getLanguage())
        super.onDestroy()
    }

}
