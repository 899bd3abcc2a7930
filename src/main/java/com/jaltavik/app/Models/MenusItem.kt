/*
 * Holds a non-null Int id and a non-null String title, with no JSON key annotations.
 */
package com.jaltavik.app.Models

data class MenusItem (
    val id : Int,
    val title : String
)
