/*
 * Holds every API endpoint as a string built once, when URLs is first accessed. The base is read
 * from a system property at that point, so the property has to be set before anything touches
 * URLs. The search entries end in a query parameter or path, and callers append their own text.
 */
package com.jaltavik.app.Network

object URLs {

    // The portal.base system property points a run or a test at another server, such as stubs/portal_api.py.
    val base = System.getProperty("portal.base") ?: "https://www.library-portal.example/"
    val endPoint = "${base}api/"

    val login = "${endPoint}login"
    val register = "${endPoint}register"
    val forgetPass = "${endPoint}forgetpassword"

    val home = "${endPoint}home"
    val libraries = "${endPoint}libraries"

    val sendInquiry = "${endPoint}sendinquiry"

    val getfaculties = "${endPoint}faculties"

    val aboutUniversity = "${endPoint}about"

    val search = "http://srv2.eulc.edu.eg/eulc_v5/libraries/start.aspx?ScopeID=1.&fn=ApplySearch&criteria1=1.&OrderKey=publishYear+desc&SearchText1="

    val searchEKB = "https://www.ekb.eg"
    val searchIasj = "https://www.iasj.net/iasj/search?query="
    val searchSdl = "https://sdl.edu.sa/SDLPortal/Publishers.aspx"
    val searchAsjp = "https://www.asjp.cerist.dz/en/getRechercheGeneral/"

    val user_obriefings = "${endPoint}user_obriefings"
    val user_sbroadcastings = "${endPoint}user_sbroadcastings"

    val userinfo = "${endPoint}userinfo"

    val categories = "${endPoint}faculty_categories"

    val updateuser = "${endPoint}updateuser"

    val selectedlibrary = "${endPoint}selectedlibrary"
}
