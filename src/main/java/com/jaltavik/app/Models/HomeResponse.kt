/*
 * Gson target wrapping HomeData under the home key, otherwise null.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class HomeResponse (
    @SerializedName("home") val home : HomeData? = null
)
