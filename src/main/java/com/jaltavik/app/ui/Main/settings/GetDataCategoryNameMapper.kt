/*
 * Maps a category to its name, throwing when the name is null.
 */
package com.jaltavik.app.ui.Main.settings

import com.jaltavik.app.Models.CategoryItemStr

object GetDataCategoryNameMapper : (CategoryItemStr) -> CharSequence {

    override fun invoke(it: CategoryItemStr): CharSequence { return it.name!! }
}
