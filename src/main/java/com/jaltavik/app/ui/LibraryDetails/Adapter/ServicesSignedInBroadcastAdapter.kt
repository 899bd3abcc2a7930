package com.jaltavik.app.ui.LibraryDetails.Adapter

import android.app.Activity
import android.widget.ImageView
import com.jaltavik.app.Models.ObriefingsItem

/**
 * Broadcast items have the same shape as obriefings, so they share the row and its binding.
 */
class ServicesSignedInBroadcastAdapter(
    activity: Activity,
    list: List<ObriefingsItem>,
    onClick: (ImageView) -> Unit
) : ServicesSignedInObriefingsAdapter(activity, list, onClick)
