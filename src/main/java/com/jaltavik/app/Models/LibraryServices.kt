package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Travels between the library screens as the intent extra "service". Type "0" is the obriefings
 * service and "1" the broadcasting service.
 */
data class LibraryServices (
    @SerializedName("id") val id : String? = null,
    @SerializedName("name") val name : String? = null,
    @SerializedName("type") val type : String? = null,
    @SerializedName("ingredients") val ingredients : String? = null,
    @SerializedName("producer") val producer : String? = null,
    @SerializedName("procedures") val procedures : String? = null,
    @SerializedName("timing") val timing : String? = null,
    @SerializedName("policy") val policy : String? = null
) : Serializable
