/*
 * Applies a confirmed category choice: the label shows the chosen titles, or the prompt when none
 * are chosen; the activity's selected ids are replaced by the item codes as integers; and only
 * then are settings saved.
 */
package com.jaltavik.app.ui.Main.settings

import android.util.Log
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.jaltavik.app.R

class CategorySpinnerSelectionListener(private val activity: SettingsActivity) :
    SelectionCompleteListener {

    override fun onCompleteSelection(items: ArrayList<SearchableItem>) {
        Log.e("data", items.toString())
        if (items.isNotEmpty()) {
            // Items titled A and B give the categories string followed by A - B.
            activity.binding.selectCategoryTxt.text =
                activity.getString(R.string.categories) + items.joinToString(" - ") { item ->
                    item.text
                }
        } else {
            activity.binding.selectCategoryTxt.text =
                activity.getString(R.string.select_categories)

        }

        activity.selectedCategoriesId.clear()
        for (item in items) {
            activity.selectedCategoriesId.add(item.code.toInt())
        }
        Log.i("selesctedIdes", "${activity.selectedCategoriesId}")
        activity.updateSettingData()
    }

}
