/*
 * Builds the home screen: a list of libraries loaded from the network, a search box that opens
 * results in a custom web tab, and a dialog for picking the search site. The request starts in
 * onCreate and fills libsList, the same list the adapter from onCreateView wraps, so either step
 * may finish first. The chosen site index is stored in SharedPref under KEYS.WEB_ID and read back
 * by both the search and the dialog.
 */
package com.jaltavik.app.ui.Main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaltavik.app.Models.LibrariesItem
import com.jaltavik.app.Network.APIClient
import com.jaltavik.app.Network.URLs
import com.jaltavik.app.R
import com.jaltavik.app.Utils.CustomWebViewTabs
import com.jaltavik.app.Utils.KEYS
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.databinding.FragmentHomeBinding
import com.jaltavik.app.ui.DigitalServices.DigitalServicesActivity
import com.jaltavik.app.ui.Main.home.Adapter.LibsAdapter

class HomeFragment : Fragment() {
	private var adapter: LibsAdapter? = null
	var libsList: ArrayList<LibrariesItem> = ArrayList()
	private lateinit var binding: FragmentHomeBinding
	
	private lateinit var selectedWebsite: String
	private var selectedWebsitesIndex = 0
	private val websites = arrayOf(
		"بنك المعرفة المصرى - EKB",
		"االمجلات الاكاديمية العلمية العراقية - IASJ",
		"المكتبة الرقمية السعودية - SDL",
		"المنصة الجزائرية للمجلات العلمية - ASJP",
		"اتحاد مكتبات الجامعات المصرية - Eulc"
	)
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		APIClient(requireActivity()).getHome({
			libsList.clear()
			libsList.addAll(it.libraries ?: emptyList())
			// A non-null adapter means the view already exists, so the list is refreshed and the
			// spinner hidden here. Otherwise onCreateView hides the spinner later, because
			// libsList is then non-empty.
			if (adapter != null) {
				adapter?.notifyDataSetChanged()
				binding.progress.visibility = View.GONE
			}
			
		}, {
			// Errors are shown only once the view exists. An error that arrives before
			// onCreateView is dropped.
			if (adapter != null) {
				binding.progress.visibility = View.GONE
				Toast.makeText(binding.root.context, it, Toast.LENGTH_LONG).show()
			}
		})
	}
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentHomeBinding.inflate(inflater, container, false)
		
		// The adapter wraps libsList itself, so later clear and addAll calls appear after
		// notifyDataSetChanged.
		adapter = LibsAdapter(requireActivity(), libsList)
		binding.recyclerLibs.adapter = adapter
		if (libsList.isNotEmpty()) {
			binding.progress.visibility = View.GONE
		}
		binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				performSearch()
			}
			// Returns true for every editor action, not only search.
			true // consume the event
		}
		binding.btnServices.setOnClickListener {
			val intent = Intent(requireContext(), DigitalServicesActivity::class.java)
			startActivity(intent)
		}
		binding.iconFilter.setOnClickListener {
			showRadioConfirmationDialog()
		}
		
		
		return binding.root
	}
	
	
	private fun performSearch() {
		binding.etSearch.clearFocus()
		
		// Indexes 0 and 2 open a fixed page without the typed text. Index 1, index 3 and any other
		// value append the query, and index 3 also adds a suffix.
		selectedWebsitesIndex = SharedPref.getSearchWebsiteKey(KEYS.WEB_ID)
		when {
			selectedWebsitesIndex == 0 -> {
				CustomWebViewTabs.show(requireContext(), URLs.searchEKB)
			}
			
			selectedWebsitesIndex == 1 -> {
				CustomWebViewTabs.show(
					requireContext(),
					URLs.searchIasj + binding.etSearch.text.toString()
				)
			}
			
			selectedWebsitesIndex == 2 -> {
				CustomWebViewTabs.show(requireContext(), URLs.searchSdl)
			}
			
			selectedWebsitesIndex == 3 -> {
				CustomWebViewTabs.show(
					requireContext(),
					URLs.searchAsjp + binding.etSearch.text.toString() + "_tous_1"
				)
			}
			
			else -> {
				CustomWebViewTabs.show(requireContext(), URLs.search + binding.etSearch.text.toString())
			}
		}
		
		
		
		binding.etSearch.setText("")
	}
	
	private fun showRadioConfirmationDialog() {
		selectedWebsitesIndex = SharedPref.getSearchWebsiteKey(KEYS.WEB_ID)
		// The stored index is used directly on websites, so it must be between 0 and 4.
		selectedWebsite = websites[selectedWebsitesIndex]
		MaterialAlertDialogBuilder(requireContext())
			.setTitle(getString(R.string.list_of_searchs))
			.setSingleChoiceItems(websites, selectedWebsitesIndex) { _, which ->
				selectedWebsitesIndex = which
				selectedWebsite = websites[which]
			}
			.setPositiveButton(android.R.string.ok) { _, _ ->
				Toast.makeText(
					requireContext(),
					"${selectedWebsite} Selected",
					Toast.LENGTH_SHORT
				).show()
				// Only OK saves the choice; cancelling leaves the stored index unchanged.
				SharedPref.putSearchWebsiteKey(KEYS.WEB_ID, selectedWebsitesIndex)
			}
			.setNegativeButton(android.R.string.cancel) { dialog, _ ->
				dialog.dismiss()
			}
			.show()
	}
	
}
