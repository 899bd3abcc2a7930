/*
 * Shows each library service as a row with its name and opens that service's details screen when
 * the row is tapped. The activity supplies the inflater and starts the new screen. The list is
 * only read by position, so whoever owns it must notify the adapter after changing it. libraryId
 * is passed on unchanged with every tap.
 */
package com.jaltavik.app.ui.LibraryDetails.Adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltavik.app.Models.LibraryServices
import com.jaltavik.app.R
import com.jaltavik.app.databinding.ItemDetailesServicesBinding
import com.jaltavik.app.ui.LibraryDetails.ServiceDetails.ServiceDetailsActivity

class ServicesAdapter(
    private val activity: Activity,
    private val list: List<LibraryServices>,
    private val libraryId: String
) : RecyclerView.Adapter<ServicesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_detailes_services, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, so the lookup is in range
        // as long as the list is not shrunk without notifying the adapter.
        val item = list[position]
        holder.binding.txtTitle.text = item.name
        // ServiceDetailsActivity reads both extras; libraryId tells it whether this is the user's library.
        holder.itemView.setOnClickListener {
            val intent = Intent(activity, ServiceDetailsActivity::class.java)
            // This putExtra overload only compiles because LibraryServices is Serializable or
            // Parcelable.
            intent.putExtra("service", item)
            intent.putExtra("libraryId", libraryId)
            activity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemDetailesServicesBinding.bind(itemView)
    }
}
