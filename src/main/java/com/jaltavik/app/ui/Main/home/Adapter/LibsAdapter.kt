/*
 * Lists libraries by name and image and opens the details screen for the tapped one. Name and
 * image come from the item's info, which may be null; in that case the title is cleared and no
 * image is loaded. The whole item travels in the Intent, so LibrariesItem must be Serializable or
 * Parcelable for this putExtra overload.
 */
package com.jaltavik.app.ui.Main.home.Adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltavik.app.Models.LibrariesItem
import com.jaltavik.app.R
import com.jaltavik.app.databinding.ItemHomeLibrariesBinding
import com.jaltavik.app.ui.LibraryDetails.LibraryDetailsActivity
import com.squareup.picasso.Picasso

class LibsAdapter(
    private val activity: Activity,
    private val list: List<LibrariesItem>
) : RecyclerView.Adapter<LibsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_home_libraries, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Setting the text to null leaves the TextView empty, so a library without info shows no
        // title.
        holder.binding.txtTitle.text = item.info?.name
        // The safe call makes a null info count as an empty image, which skips Picasso.
        if (!item.info?.image.isNullOrEmpty()) {
            Picasso.get().load(item.info?.image).into(holder.binding.imgItem)
        }
        // LibraryDetailsActivity reads the tapped library from the extra "item".
        holder.itemView.setOnClickListener {
            activity.startActivity(Intent(activity, LibraryDetailsActivity::class.java).putExtra("item", item))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemHomeLibrariesBinding.bind(itemView)
    }
}
