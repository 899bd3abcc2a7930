/*
 * Shows one WebView row for each string in the list and loads that string as a URL when the row is
 * bound.
 */
package com.jaltavik.app.ui.LibraryDetails.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltavik.app.R
import com.jaltavik.app.databinding.ItemVideosBinding

class VideosAdapter(
    private val activity: Activity,
    private val list: List<String>
) : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_videos, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // JavaScript is switched on before loadUrl so that it applies to the page being loaded.
        // Binding a recycled row loads the new URL into the same WebView.
        holder.binding.webView.settings.javaScriptEnabled = true
        holder.binding.webView.loadUrl(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemVideosBinding.bind(itemView)
    }
}
