/*
 * Ends a successful settings update by hiding the loading overlay and showing the localized
 * success message in a long toast.
 */
package com.jaltavik.app.ui.Main.settings

import android.view.View
import android.widget.Toast
import com.jaltavik.app.R

internal class OnCreateUpdatedCallback(
    private val activity: SettingsActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.loading.root.visibility = View.GONE
        Toast.makeText(activity, R.string.updated_success, Toast.LENGTH_LONG).show()
    }
}
