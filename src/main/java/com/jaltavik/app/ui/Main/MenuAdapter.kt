/*
 * Binds a list of MenusItem to rows that show each title. Tapping a row calls the close callback
 * with that item's id, not its position.
 */
package com.jaltavik.app.ui.Main

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltavik.app.Models.MenusItem
import com.jaltavik.app.R
import com.jaltavik.app.databinding.ItemMenuListBinding

class MenuAdapter(
    private val activity: Activity,
    private val list: List<MenusItem>,
    private val close: (Int) -> Unit
) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.item_menu_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.txtTitle.text = item.title
        holder.itemView.setOnClickListener { close(item.id) }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returning the position as the view type gives every row its own type, so RecyclerView never
     * reuses a holder across different positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemMenuListBinding.bind(itemView)

    }
}
