/*
 * Shows the list behind one library service, either obriefings or broadcasts, picked by the type
 * of the LibraryServices object passed under the "service" extra. onCreate sets up the binding and
 * title, then calls getData. getData checks the login state and type, calls the matching APIClient
 * request, and in its success and failure callbacks swaps the visibility of recyclerlist and
 * txtEmpty. Each adapter gets a tap callback that shows the tapped image in the photoView overlay.
 * onRestart calls getData again, so the list reloads after the user returns, for example from the
 * login screen opened by showDialog.
 */
package com.jaltavik.app.ui.LibraryDetails.BroadcastAndObriefingsDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.jaltavik.app.R
import com.jaltavik.app.Models.LibraryServices
import com.jaltavik.app.Network.APIClient
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.databinding.ActivityBroadcastAndObriefingsDetailsBinding
import com.jaltavik.app.ui.Auth.Login.LoginActivity
import com.jaltavik.app.ui.LibraryDetails.Adapter.ServicesSignedInBroadcastAdapter
import com.jaltavik.app.ui.LibraryDetails.Adapter.ServicesSignedInObriefingsAdapter

/**
 * Silences warnings for parameters that are never read, such as getData's context and the dialog
 * button lambdas' arguments.
 */
@Suppress("UNUSED_PARAMETER")
class BroadcastAndObriefingsDetailsActivity : AppCompatActivity() {
    /**
     * Set in onCreate before getData runs; both callbacks and onRestart depend on it being
     * initialised.
     */
    private lateinit var binding: ActivityBroadcastAndObriefingsDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBroadcastAndObriefingsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The non-null cast throws if the extra is missing or holds another type, so a caller must
        // put a LibraryServices under "service".
        val libraryServices = intent.getSerializableExtra("service") as LibraryServices
        binding.txtTitle.text = libraryServices.name
        getData(context = this)

        // Hides the overlay that the adapters' tap callbacks make visible.
        binding.photoView.btnClose.setOnClickListener { binding.photoView.root.visibility = View.GONE }
        binding.btnBack.setOnClickListener { finish() }
    }


    /**
     * The context parameter is never read; every call inside uses the activity itself.
     */
    private fun getData(context: BroadcastAndObriefingsDetailsActivity) {
        val libraryServices = intent.getSerializableExtra("service") as LibraryServices

        if (SharedPref.isLogin()) {
            Log.i("JaneRoe", SharedPref.isLogin().toString())
            Log.i("JaneRoetype", libraryServices.type.toString())
            // Type "0" loads obriefings, "1" loads broadcasts, and any other value only hides the
            // list.
            if (libraryServices.type == "0") {  //Show Obriefings
                Log.i("JaneRoe24", libraryServices.name.toString())
                Log.i("JaneRoe24", libraryServices.id.toString())
                APIClient(this).getUserObriefings(this,{ userObriefindingsSuccess->
                    binding.txtEmpty.visibility = View.GONE
                    binding.recyclerlist.visibility = View.VISIBLE
                    Log.i("TAG", "userObriefindingsSuccess ${userObriefindingsSuccess.response?.firstOrNull()?.title}")
                    // A null response becomes an empty list; the tap callback copies the tapped
                    // item's drawable into the full-screen photo view.
                    binding.recyclerlist.adapter = ServicesSignedInObriefingsAdapter(this,userObriefindingsSuccess.response?: emptyList(),{
                        binding.photoView.photoView.setImageDrawable(it.drawable)
                        binding.photoView.root.visibility = View.VISIBLE
                    })
                    binding.recyclerlist.adapter?.notifyDataSetChanged()


                    // Only a non-null empty list switches to the empty text; a null response
                    // leaves the list visible with no rows.
                    if (userObriefindingsSuccess.response?.isEmpty()==true){
                        binding.recyclerlist.visibility = View.GONE
                        binding.txtEmpty.visibility = View.VISIBLE
                    }

                },{ userObriefindingsFailure->
                    if (userObriefindingsFailure =="ResponseNull"){
                        // Only the "ResponseNull" failure changes the screen, showing centered
                        // empty text; other failure strings are just logged.
                        binding.recyclerlist.visibility = View.GONE
                        binding.txtEmpty.visibility = View.VISIBLE
                        binding.txtEmpty.gravity = Gravity.CENTER
                    }
                    Log.i("TAGTAG", "userObriefindingsSuccess $userObriefindingsFailure") })
            } else if (libraryServices.type == "1") {  //Show Broadcast
                Log.i("JaneRoe23", libraryServices.name.toString())
                Log.i("JaneRoe23", libraryServices.id.toString())
                APIClient(this).getUserSbroadcastings({ getUserSbroadcastingsSuccess->
                    binding.txtEmpty.visibility = View.GONE
                    binding.recyclerlist.visibility = View.VISIBLE
                    Log.i("TAG", "getUserSbroadcastings ${getUserSbroadcastingsSuccess.response?.list?.firstOrNull()?.title}")
                    binding.recyclerlist.adapter = ServicesSignedInBroadcastAdapter(this,getUserSbroadcastingsSuccess.response?.list?: emptyList(),{
                        binding.photoView.photoView.setImageDrawable(it.drawable)
                        binding.photoView.root.visibility = View.VISIBLE
                    })
                    binding.recyclerlist.adapter?.notifyDataSetChanged()
                    if (getUserSbroadcastingsSuccess.response?.list?.isEmpty()==true) {
                        binding.recyclerlist.visibility = View.GONE
                        binding.txtEmpty.visibility = View.VISIBLE
                    }
                },{getUserSbroadcastingsFailure->
                    Log.i("TAGTAG", "userObriefindingsSuccess $getUserSbroadcastingsFailure")
                    Log.i("TAGTAG2"," $getUserSbroadcastingsFailure")
                    // Two failure strings show the empty text; "CategoryWithoutData" also replaces
                    // its wording, and nothing here restores the old wording on a later reload.
                    if (getUserSbroadcastingsFailure.equals("NoCategory")){
                        binding.recyclerlist.visibility = View.GONE
                        binding.txtEmpty.visibility = View.VISIBLE
                        Log.i("TAGTAG3"," $getUserSbroadcastingsFailure")

                    }else if (getUserSbroadcastingsFailure.equals("CategoryWithoutData")){
                        binding.recyclerlist.visibility = View.GONE
                        binding.txtEmpty.visibility = View.VISIBLE
                        binding.txtEmpty.text =getString(R.string.seleted_cat_withoutdata)
                        Log.i("TAGTAG3"," $getUserSbroadcastingsFailure")
                    }
                })
            }else{
                // An unknown type hides the list but leaves txtEmpty in whatever state it already
                // had.
                binding.recyclerlist.visibility = View.GONE
            }
        }else{
            Log.i("JaneRoe", SharedPref.isLogin().toString())
            // Signed-out users get the login prompt only for the two known types; any other type
            // shows nothing.
            if (libraryServices.type == "0" || libraryServices.type == "1") {
                Log.i("JaneRoe", SharedPref.isLogin().toString())
                showDialog(this)
            }

        }
    }


    /**
     * Runs each time the stopped activity comes back to the foreground, so a user who signed in
     * through the dialog sees data without reopening the screen.
     */
    override fun onRestart() {
        super.onRestart()
        Log.i("onRestart", "onRestart")
        getData(context = this)

    }

    @Suppress("UNUSED_VARIABLE")
    private fun showDialog(mContext: Context) {
        val builder = AlertDialog.Builder(mContext)
        with(builder)
        {
            setTitle(mContext.getString(R.string.alert_title))
            setMessage(mContext.getString(R.string.alert_dialog_title))
            // Opens the login screen without finishing this one, which is why onRestart's reload
            // follows when the user comes back.
            setPositiveButton(android.R.string.ok) { dialog, which ->
                mContext.startActivity(Intent(mContext, LoginActivity::class.java))
            }
            // Cancel only dismisses the dialog and leaves the screen without loaded data.
            setNegativeButton(android.R.string.cancel) { dialog, which -> }
            show()
        }
    }
}
