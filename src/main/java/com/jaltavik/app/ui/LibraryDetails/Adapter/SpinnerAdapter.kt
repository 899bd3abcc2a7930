/*
 * Feeds a plain Spinner from obriefing items and shows each title in a TextView inflated from
 * spinner_item. getItem returns the whole item, so callers can read its other fields after a
 * selection.
 */
package com.jaltavik.app.ui.LibraryDetails.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.jaltavik.app.Models.ObriefingsItem
import com.jaltavik.app.R

class SpinnerAdapter(
    private val context: Context,
    private val list: List<ObriefingsItem>
) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): ObriefingsItem = list[position]

    // The id is the position, so the placeholder the callers put first reads as item id 0.
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The cast requires the root of spinner_item, and any recycled view the Spinner passes
        // back, to be a TextView.
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)) as TextView
        view.text = list[position].title
        return view
    }
}
