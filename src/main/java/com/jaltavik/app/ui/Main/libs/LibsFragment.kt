/*
 * Shows the libraries screen. It builds an adapter over an empty list and fills that same list
 * when getLibs answers. Only the list's contents are replaced, because the adapter keeps a
 * reference to the list object. On failure the progress view is hidden and the error text appears
 * in a long toast.
 */
package com.jaltavik.app.ui.Main.libs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jaltavik.app.Models.LibrariesItem
import com.jaltavik.app.Network.APIClient
import com.jaltavik.app.databinding.FragmentLibsBinding
import com.jaltavik.app.ui.Main.home.Adapter.LibsAdapter

class LibsFragment : Fragment() {
	private val libsList: ArrayList<LibrariesItem> = ArrayList()
	private var _binding: FragmentLibsBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		_binding = FragmentLibsBinding.inflate(inflater, container, false)
		val adapter = LibsAdapter(requireActivity(), libsList)
		_binding!!.recyclerLibs.adapter = adapter
		APIClient(requireActivity()).getLibs({
			libsList.clear()
			// A null libraries field leaves the list empty instead of failing.
			libsList.addAll(it.libraries ?: emptyList())
			adapter.notifyDataSetChanged()
			// The view may be gone by the time the list arrives.
			_binding?.progress?.visibility = View.GONE
		}, {
			_binding?.progress?.visibility = View.GONE
			// context is null once the fragment is detached, and the toast is skipped then.
			context?.let { c -> Toast.makeText(c, it, Toast.LENGTH_LONG).show() }
		})
		return _binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
}
