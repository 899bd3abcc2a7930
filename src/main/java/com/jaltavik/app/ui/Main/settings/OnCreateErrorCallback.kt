/*
 * Ends a failed settings request by hiding the loading overlay and showing the error text in a
 * long toast.
 */
package com.jaltavik.app.ui.Main.settings

import android.view.View
import android.widget.Toast

internal class OnCreateErrorCallback(
    private val activity: SettingsActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.loading.root.visibility = View.GONE
        Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
    }
}
