/*
 * Names the stored-preference keys under which user, token, language and search settings are kept.
 */
package com.jaltavik.app.Utils

object KEYS {

    var FCMTOKEN = "user_fcm_token"
    var LANG = "user_lang"
    var TOKEN = "user_access_token"
    var UID = "user_id"
    var TYPE = "user_type"
    var NAME = "user_name"
    var EMAIL = "user_mail"
    var MOB = "user_mobile"
    var IMG = "user_image"
    var WEB_ID = "search_website"
}
