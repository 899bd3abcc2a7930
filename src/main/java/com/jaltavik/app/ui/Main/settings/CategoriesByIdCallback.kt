/*
 * Turns a categories response into searchable items and wires the settings card so that tapping it
 * opens a multi-select dialog over them. The list is built once per response, and the same list is
 * handed to every dialog opened from the card. Confirming a choice rewrites the label, replaces
 * the activity's selected id list and then asks the activity to save settings.
 */
package com.jaltavik.app.ui.Main.settings

import android.util.Log
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.jaltavik.app.Models.CategoriesResposnse
import com.jaltavik.app.Models.UserInfo
import com.jaltavik.app.R

class CategoriesByIdCallback(
    private val userInfo: UserInfo?,
    private val activity: SettingsActivity
) : (CategoriesResposnse) -> Unit {

    override fun invoke(it: CategoriesResposnse) {
        Log.i("TagCategories", "${it.list}")
        val multiSelectCategories: ArrayList<SearchableItem> = ArrayList()

        // Each category becomes one item, with its title as display text and its id, turned into a
        // string, as the code that later matching uses.
        it.list?.forEach { category ->
            multiSelectCategories.add(
                SearchableItem(
                    category?.title!!,
                    "${category.id}",

                    )
            )
        }

        // Pre-select the categories the user already has
        userInfo?.sbroadcasting_cats?.forEach {
            multiSelectCategories.find { item -> item.code == it.id }?.isSelected = true
        }

        // A later response replaces this click listener with one bound to that response's own item
        // list.
        activity.binding.cardView.setOnClickListener {

            MyDialog.show(
                activity, activity.getString(R.string.select_categories),
                activity.getString(android.R.string.ok),
                activity.getString(android.R.string.cancel),
                multiSelectCategories,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(items: ArrayList<SearchableItem>) {
                        Log.e("data", items.toString())
                        if (items.isNotEmpty()) {
                            activity.binding.selectCategoryTxt.text =
                                activity.getString(R.string.categories) + items.joinToString(" - ") { item ->
                                    item.text
                                }
                        } else {
                            activity.binding.selectCategoryTxt.text =
                                activity.getString(R.string.select_categories)
                        }

                        // Clearing first makes the id list match exactly the confirmed items, so
                        // an empty confirmation leaves it empty before the save.
                        activity.selectedCategoriesId.clear()
                        for (item in items) {
                            activity.selectedCategoriesId.add(item.code.toInt())
                        }
                        Log.i("selesctedIdes", "${activity.selectedCategoriesId}")
                        activity.updateSettingData()
                    }
                }
            ) {}
        }
    }

}
