/*
 * Inflates the search layout as this fragment's view and adds no behaviour; attachToRoot is false
 * because the fragment manager attaches the view itself.
 */
package com.jaltavik.app.ui.Main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaltavik.app.R

class SearchFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }
}
