/*
 * Maps the JSON about.details text onto nested nullable objects for Gson.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class AboutResponse (
    @SerializedName("about") val about : About? = null
)

data class About (
    @SerializedName("details") val details : String? = null
)
