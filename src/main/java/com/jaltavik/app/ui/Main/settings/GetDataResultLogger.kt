package com.jaltavik.app.ui.Main.settings

import android.util.Log

/**
 * Logs the success text at info level and leaves the UI untouched.
 */
internal object GetDataResultLogger : (String) -> Unit {
    override fun invoke(it: String) {
        Log.i("TAGTAG", "userObriefindingsSuccess $it")
    }
}
