/*
 * Stand-in for the callback type of the searchable multi-select spinner library
 * (com.devstune:searchablemultiselectspinner), which no registry here serves.
 */
package com.devstune.searchablemultiselectspinner

interface SelectionCompleteListener {
    fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>)
}
