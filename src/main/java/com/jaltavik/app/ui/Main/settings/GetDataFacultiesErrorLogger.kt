/*
 * Logs the faculty-loading error text at info level and changes no UI.
 */
package com.jaltavik.app.ui.Main.settings

import android.util.Log

internal object GetDataFacultiesErrorLogger : (String) -> Unit {
    override fun invoke(it: String) {
        Log.i("TAGTAG8", "userObriefindingsSuccess $it")
    }
}
