package com.jaltavik.app.ui.Main.settings

import android.app.Activity
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The categories' multi-select dialog. Ticking sets each item's isSelected at once; OK hands the
 * ticked items to the listener and Cancel calls onCancel, which may put the ticks back.
 */
object MyDialog {
    fun show(
        activity: Activity,
        title: String,
        okText: String,
        cancelText: String,
        items: ArrayList<SearchableItem>,
        listener: SelectionCompleteListener,
        onCancel: () -> Unit
    ) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMultiChoiceItems(
                items.map { it.text }.toTypedArray(),
                items.map { it.isSelected }.toBooleanArray()
            ) { _, which, isChecked -> items[which].isSelected = isChecked }
            .setPositiveButton(okText) { _, _ -> listener.onCompleteSelection(ArrayList(items.filter { it.isSelected })) }
            .setNegativeButton(cancelText) { _, _ -> onCancel() }
            .show()
    }
}
