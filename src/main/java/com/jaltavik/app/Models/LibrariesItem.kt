/*
 * Gson targets for one library entry: LibrariesItem groups a LibraryInfo, a list of
 * LibraryServices, lists of image and video strings, and ContactsItem entries, each left null when
 * its JSON key is absent. The whole object graph is written when the item is serialized. A nested
 * type that is not Serializable would make that write throw NotSerializableException.
 */
package com.jaltavik.app.Models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Travels to LibraryDetailsActivity as the intent extra "item", so it and its parts are Serializable.
 */
data class LibrariesItem (
    @SerializedName("info") val info : LibraryInfo? = null,
    @SerializedName("services") val services : List<LibraryServices>? = null,
    @SerializedName("images") val images : List<String>? = null,
    @SerializedName("videos") val videos : List<String>? = null,
    @SerializedName("contacts") val contacts : List<ContactsItem>? = null
) : Serializable

/**
 * Holds the library id as a string, plus its name, image and details text.
 */
data class LibraryInfo (
    @SerializedName("id") val id : String? = null,
    @SerializedName("name") val name : String? = null,
    @SerializedName("image") val image : String? = null,
    @SerializedName("details") val details : String? = null
) : Serializable

data class ContactsItem (
    @SerializedName("map") val map : String? = null,
    @SerializedName("email") val email : String? = null,
    @SerializedName("phone") val phone : String? = null,
    @SerializedName("fax") val fax : String? = null,
    @SerializedName("website") val website : String? = null,
    @SerializedName("address") val address : String? = null,
    @SerializedName("facebook") val facebook : String? = null,
    @SerializedName("twitter") val twitter : String? = null,
    @SerializedName("instagram") val instagram : String? = null,
    @SerializedName("youtube") val youtube : String? = null
) : Serializable
