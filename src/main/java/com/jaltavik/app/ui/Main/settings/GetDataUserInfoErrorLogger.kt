package com.jaltavik.app.ui.Main.settings

import android.util.Log

/**
 * Logs the user-info error text at info level and leaves the UI untouched.
 */
internal object GetDataUserInfoErrorLogger : (String) -> Unit {
    override fun invoke(it: String) {
        Log.i("TAGTAG", "userObriefindingsSuccess $it")
    }
}
