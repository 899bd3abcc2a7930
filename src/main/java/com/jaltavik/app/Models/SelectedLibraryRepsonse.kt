package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

/**
 * The response object carries only selectedlibrary, the signed-in user's library id.
 */
data class SelectedLibraryRepsonse (
    @SerializedName("response") val response : LibsResponse? = null
)
