package com.jaltavik.app.ui.Main.settings

/**
 * Takes a string result and ignores it, so invoking it changes nothing.
 */
object CategoriesByIdStringCallback : (String) -> Unit {

    override fun invoke(it: String) { }
}
