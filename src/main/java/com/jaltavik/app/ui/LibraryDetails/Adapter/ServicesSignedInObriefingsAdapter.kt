/*
 * Binds obriefing items to rows that show a title and, when a URL is present, an image that
 * Picasso loads in the background. The class is open so a subclass can reuse the same row layout
 * and binding for another list. A tap on the image passes the ImageView itself, not the item, so
 * the callback works from whatever that view currently shows.
 */
package com.jaltavik.app.ui.LibraryDetails.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jaltavik.app.Models.ObriefingsItem
import com.jaltavik.app.R
import com.jaltavik.app.databinding.ItemDetailsBroadcastObriefingsBinding
import com.squareup.picasso.Picasso

/**
 * Lists the signed-in user's obriefings; a tap on an image hands that ImageView to onClick.
 */
open class ServicesSignedInObriefingsAdapter(
    private val activity: Activity,
    private val list: List<ObriefingsItem>,
    private val onClick: (ImageView) -> Unit
) : RecyclerView.Adapter<ServicesSignedInObriefingsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_details_broadcast_obriefings, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.txtTitle.text = item.title
        // isNullOrEmpty covers both a null and an empty image, so Picasso is never handed a blank
        // path.
        if (!item.image.isNullOrEmpty()) {
            Picasso.get().load(item.image).into(holder.binding.itemImg)
        }
        holder.binding.itemImg.setOnClickListener { onClick(holder.binding.itemImg) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDetailsBroadcastObriefingsBinding.bind(itemView)
    }
}
