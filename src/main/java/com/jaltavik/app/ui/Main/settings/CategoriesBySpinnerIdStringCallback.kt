package com.jaltavik.app.ui.Main.settings

/**
 * Ignores the string it is given, so invoking it has no effect.
 */
object CategoriesBySpinnerIdStringCallback : (String) -> Unit {

    override fun invoke(it: String) { }
}
