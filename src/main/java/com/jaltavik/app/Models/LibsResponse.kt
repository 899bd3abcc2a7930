/*
 * Same fields as HomeData, read at top level; missing keys stay null.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class LibsResponse (
    @SerializedName("libraries") val libraries : List<LibrariesItem>? = null,
    @SerializedName("selectedlibrary") val selectedlibrary : String? = null
)
