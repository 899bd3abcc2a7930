/*
 * Stand-in for the item type of the searchable multi-select spinner library
 * (com.devstune:searchablemultiselectspinner), which no registry here serves. Only the members
 * that the app uses: the shown text, the code it stands for and whether it is ticked.
 */
package com.devstune.searchablemultiselectspinner

class SearchableItem(var text: String, var code: String) {
    var isSelected: Boolean = false
}
