/*
 * Shows a list of image strings in a RecyclerView, one item_images row per entry, each loaded by
 * Picasso into the row's itemImg. onCreateViewHolder inflates the row and the ViewHolder binds it
 * once. onBindViewHolder loads list[position] and sets the click handler that calls onClick.
 */
package com.jaltavik.app.ui.LibraryDetails.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jaltavik.app.R
import com.jaltavik.app.databinding.ItemImagesBinding
import com.squareup.picasso.Picasso

class ImagesAdapter(
    private val activity: Activity,
    private val list: List<String>,
    private val onClick: (ImageView) -> Unit
) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds
        // rows itself.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_images, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Picasso.get().load(list[position]).into(holder.binding.itemImg)
        // The tapped view is handed on, so the caller can show its drawable in the photo overlay.
        holder.binding.itemImg.setOnClickListener { onClick(holder.binding.itemImg) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemImagesBinding.bind(itemView)
    }
}
