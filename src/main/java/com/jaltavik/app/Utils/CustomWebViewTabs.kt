/*
 * Opens a URL in a Custom Tab whose toolbar uses the app's primary color, with the title shown and
 * the share item turned off. Before launching, it asks the package manager which activities can
 * handle the tab intent. If the browser package checked in the loop is among them, the intent is
 * pinned to that package; otherwise the system picks the handler.
 */
package com.jaltavik.app.Utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.jaltavik.app.R

object CustomWebViewTabs{

    fun show(context: Context, url: String) {

        val builder = CustomTabsIntent.Builder()

        val defaultColors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.primary))
            .build()
        builder.setDefaultColorSchemeParams(defaultColors)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        builder.setShowTitle(true)

        val customTabsIntent = builder.build()
        customTabsIntent.intent.data = Uri.parse(url)

        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which is how
        // the launch will be resolved.
        val resInfoList = context.packageManager.queryIntentActivities(
            customTabsIntent.intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        // Prefer Chrome when it can handle the custom tab
        for (resInfo in resInfoList) {
            // A repeated match just sets the same package again, so the loop's result does not
            // depend on list order.
            if (TextUtils.equals(resInfo.activityInfo.packageName, "com.android.chrome"))
                customTabsIntent.intent.setPackage("com.android.chrome")
        }
        // The data set above is non-null, because Uri.parse returns a Uri even for malformed text.
        customTabsIntent.launchUrl(context, customTabsIntent.intent.data!!)
    }
}
