package com.jaltavik.app.ui.Main.settings

/**
 * Ignores the error text it is given, so invoking it has no effect.
 */
object CategoriesBySpinnerIdErrorCallback : (String) -> Unit {

    override fun invoke(it: String) { }
}
