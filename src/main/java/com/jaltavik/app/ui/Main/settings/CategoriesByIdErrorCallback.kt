package com.jaltavik.app.ui.Main.settings

/**
 * Takes the error text and ignores it, so invoking it changes nothing.
 */
object CategoriesByIdErrorCallback : (String) -> Unit {

    override fun invoke(it: String) { }
}
