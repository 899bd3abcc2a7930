/*
 * Inflates the feed screen through its generated view binding and keeps that binding only while
 * the fragment's view exists.
 */
package com.jaltavik.app.ui.Main.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaltavik.app.databinding.FragmentFeedBinding

class FeedFragment : Fragment() {
	private val binding get() = _binding!!
	private var _binding: FragmentFeedBinding? = null
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflate the layout for this fragment
		_binding = FragmentFeedBinding.inflate(inflater, container, false)
		return binding.root
	}
	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the binding releases the old view; reading binding after this point throws.
		_binding = null
	}
}
