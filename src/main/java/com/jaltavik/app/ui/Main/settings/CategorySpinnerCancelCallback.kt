package com.jaltavik.app.ui.Main.settings

import android.util.Log
import com.devstune.searchablemultiselectspinner.SearchableItem

class CategorySpinnerCancelCallback(
    private val activity: SettingsActivity,
    private val multiSelectCategories: ArrayList<SearchableItem>
) : () -> Unit {

    // Restores the selection state to the last confirmed category ids
    override fun invoke() {
                Log.i("Cancelled", "${activity.selectedCategoriesId}")
                for (item in multiSelectCategories) {
                    Log.i("trueueueu", "${item.isSelected} ")
                    // An item is ticked exactly when its code is among the confirmed ids.
                    activity.selectedCategoriesId.firstOrNull() { it == item.code.toInt() }
                        .also {
                            if (it == null) {
                                item.isSelected = false
                                Log.i("searchItemIndex", "$it")
                            } else {
                                item.isSelected = true
                            }
                        }
                }
            }

        }
