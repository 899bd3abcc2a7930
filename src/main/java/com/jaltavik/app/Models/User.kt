/*
 * Gson target that combines a result code and msg with the profile fields id, name, email, phone
 * and photo. Every field, id included, is a nullable string and stays null when its key is absent.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName

data class User (
    @SerializedName("code") val code : String? = null,
    @SerializedName("msg") val msg : String? = null,
    @SerializedName("id") val id : String? = null,
    @SerializedName("name") val name : String? = null,
    @SerializedName("email") val email : String? = null,
    @SerializedName("phone") val phone : String? = null,
    @SerializedName("photo") val photo : String? = null
)
