/*
 * Sends the app's HTTP calls to the portal API through Volley and hands parsed results back
 * through callbacks. Each public method first calls init, which makes sure the shared queue exists
 * and refreshes the language query suffix. It then builds the URL from URLs plus that suffix,
 * queues a JSON or string request, and parses the body with Gson into a model class. Requests that
 * need a user send a bearer header read from SharedPref when Volley asks for headers. Some parse
 * failures also show an AlertDialog that can open the login or settings screen.
 */
package com.jaltavik.app.Network

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.jaltavik.app.Models.AboutResponse
import com.jaltavik.app.Models.CategoriesResposnse
import com.jaltavik.app.Models.FacultiesResponse
import com.jaltavik.app.Models.HomeData
import com.jaltavik.app.Models.HomeResponse
import com.jaltavik.app.Models.LibsResponse
import com.jaltavik.app.Models.MessageResponse
import com.jaltavik.app.Models.SelectedLibraryRepsonse
import com.jaltavik.app.Models.UpdateUserResponse
import com.jaltavik.app.Models.UserInfoResponse
import com.jaltavik.app.Models.UserObriefingsResponse
import com.jaltavik.app.Models.UserResponse
import com.jaltavik.app.Models.UserSBraodcastResponse
import com.jaltavik.app.R
import com.jaltavik.app.Utils.KEYS
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.ui.Auth.Login.LoginActivity
import com.jaltavik.app.ui.Main.settings.SettingsActivity
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * Top-level, so one queue is shared by every APIClient instance; it stays null until the first
 * init call creates it with that caller's context.
 */
var requestQueue: RequestQueue ?= null

class APIClient(private val context: Context) {
    /**
     * Holds the query suffix appended to every URL; it is empty until init runs and is rebuilt on
     * each call, so a language change applies to the next request.
     */
    var lang: String = ""

    /**
     * Must run before a request is built, since both the queue and lang come from here; for
     * example, if getLanguage returns "en", lang becomes "?lang=en" and login targets
     * ".../api/login?lang=en".
     */
    private fun init() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context)
        }
        lang = "?lang=" + SharedPref.getLanguage()
    }

    /**
     * Posts the credentials as a JSON body; any successful HTTP reply is parsed whole into
     * UserResponse and passed on without checking its fields, while network or HTTP errors go to
     * onError with Volley's message or the generic error string.
     */
    fun login(email: String, pass: String, onSuccess: (UserResponse) -> Unit, onError: (String) -> Unit) {
        init()

        val params = JSONObject().apply {
            put("email", email)
            put("password", pass)
        }

        val request = JsonObjectRequest(Request.Method.POST, URLs.login+lang, params, {
            Log.e("TAG", "loginRes $it")
            val data  = Gson().fromJson(it.toString(), UserResponse::class.java)
            Log.e("TAG", "loginData $data")
            onSuccess(data)
        }, {
            Log.e("TAG", "loginError ${it.localizedMessage}")
            onError(it.localizedMessage ?: context.getString(R.string.error_msg))
        })

        requestQueue?.add(request)
    }

    /**
     * The server can report a failed registration inside a successful reply, so the parsed user
     * code is checked: code "0" goes to onError with the server's msg, and any other code or a
     * missing user counts as success.
     */
    fun register(params: JSONObject, onSuccess: (UserResponse) -> Unit, onError: (String) -> Unit) {
        init()
        val request = JsonObjectRequest(Request.Method.POST, URLs.register+lang, params, {
            val data = Gson().fromJson(it.toString(), UserResponse::class.java)
            if (data.user?.code == "0"){
                // user is known non-null here because the code comparison above only matches when
                // user exists.
                onError(data.user.msg ?: context.getString(R.string.error_msg))
            } else {
                onSuccess(data)
            }
        }, {
            onError(it.localizedMessage ?: context.getString(R.string.error_msg))
        })

        requestQueue?.add(request)
    }

    /**
     * Success is decided only by the literal msg "sent"; a missing response or any other msg goes
     * to onError with the email_msg string instead of the server text.
     */
    fun forgetPassword(email: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        init()

        val params = JSONObject().apply {
            put("email", email)
        }

        val request = JsonObjectRequest(Request.Method.POST, URLs.forgetPass+lang, params, {
            val data = Gson().fromJson(it.toString(), MessageResponse::class.java)
            if (data.response?.msg == "sent") onSuccess()
            else onError(context.getString(R.string.email_msg))
        }, {
            onError(it.localizedMessage ?: context.getString(R.string.error_msg))
        })

        requestQueue?.add(request)
    }

    /**
     * Uses an anonymous JsonObjectRequest subclass so headers can be supplied per request;
     * onSuccess receives only the inner home object and is called only when that field is present.
     */
    fun getHome(onSuccess: (HomeData) -> Unit, onError: (String) -> Unit) {
        init()
        val url = URLs.home+lang
        val request = object : JsonObjectRequest(Method.GET, url, null,
            Response.Listener {
                val data = Gson().fromJson(it.toString(), HomeResponse::class.java)
                Log.i("SelectedLibrary= ", data.home?.selectedlibrary.toString())
                data.home?.let { it1 -> onSuccess(it1) }
            }, Response.ErrorListener {
                onError(it.localizedMessage ?: context.getString(R.string.error_msg))
            }) {
            // Volley calls this when it sends the request, so the login state and token are read
            // then; a guest gets an empty header map and the request goes out unauthenticated.
            override fun getHeaders(): Map<String, String> {

                val params: HashMap<String, String> = HashMap()
                if (SharedPref.isLogin()) {
                    params["Authorization"] = "Bearer " + SharedPref.getKey(KEYS.TOKEN);
                }
                return params
            }
        }

        requestQueue?.add(request)
    }

    /**
     * Same optional-bearer pattern as getHome, but the whole parsed LibsResponse is handed to
     * onSuccess.
     */
    fun getLibs(onSuccess: (LibsResponse) -> Unit, onError: (String) -> Unit) {
        init()
        val url = URLs.libraries+lang
        val request = object : JsonObjectRequest(Method.GET, url, null,
            Response.Listener {
                val data = Gson().fromJson(it.toString(), LibsResponse::class.java)
                Log.i("SelectedLibrary= ", data?.selectedlibrary.toString())
                data?.let { it1 -> onSuccess(it1) }
            }, Response.ErrorListener {
                onError(it.localizedMessage ?: context.getString(R.string.error_msg))
            }) {
            override fun getHeaders(): Map<String, String> {

                val params: HashMap<String, String> = HashMap()
                if (SharedPref.isLogin()) {
                    params["Authorization"] = "Bearer " + SharedPref.getKey(KEYS.TOKEN);
                }
                return params
            }
        }

        requestQueue?.add(request)
    }


    /**
     * Same optional-bearer pattern again; the full SelectedLibraryRepsonse goes to onSuccess.
     */
    fun getSelectedLibrary(onSuccess: (SelectedLibraryRepsonse) -> Unit, onError: (String) -> Unit) {
        init()
        val url = URLs.selectedlibrary+lang
        val request = object : JsonObjectRequest(Method.GET, url, null,
            Response.Listener {
                val data = Gson().fromJson(it.toString(), SelectedLibraryRepsonse::class.java)
                Log.i("SelectedLibrary= ", data?.response.toString())
                data?.let { it1 -> onSuccess(it1) }
            }, Response.ErrorListener {
                onError(it.localizedMessage ?: context.getString(R.string.error_msg))
            }) {
            override fun getHeaders(): Map<String, String> {

                val params: HashMap<String, String> = HashMap()
                if (SharedPref.isLogin()) {
                    params["Authorization"] = "Bearer " + SharedPref.getKey(KEYS.TOKEN);
                }
                return params
            }
        }

        requestQueue?.add(request)
    }

    /**
     * The reply body is not read at all; any successful HTTP reply triggers onSuccess.
     */
    fun sendInquiry(params: JSONObject, onSuccess: () -> Unit, onError: (String) -> Unit) {
        init()
        val request = JsonObjectRequest(Request.Method.POST, URLs.sendInquiry+lang, params, {
            onSuccess()
        }, {
            onError(it.localizedMessage ?: context.getString(R.string.error_msg))
        })

        requestQueue?.add(request)
    }

    /**
     * Sends the fields as a form-encoded POST through StringRequest rather than JSON; onSuccess
     * carries no data, so callers must refresh user details themselves if they need them.
     */
    fun updateUserInfo(params: Map<String, String>,onSuccess: () -> Unit, onError: (String) -> Unit) {
        init()

        val request: StringRequest = object : StringRequest(
            Method.POST, URLs.updateuser+lang,
            Response.Listener { response ->
                val data = Gson().fromJson(response.toString(), UpdateUserResponse::class.java)
                onSuccess()

            },
            Response.ErrorListener { error -> Log.i("mylog", "error = $error") }) {

            // Volley form-encodes this map into the request body.
            override fun getParams(): Map<String, String> {
                return params
            }

            // Unlike getHome, the bearer header is always added, whatever the login state; the
            // local map here shadows the method's params argument.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["Authorization"] =
                    "Bearer " + SharedPref.getKey(KEYS.TOKEN)
                return params
            }
        }
        requestQueue?.add(request)

    }

    /**
     * A null or empty response list goes to onError("ResponseNull"); a body Gson cannot parse
     * shows the type 1 dialog, which leads to login. The dialog uses the context argument, which
     * shadows the class's own context.
     */
    fun getUserObriefings(context:Context,onSuccess: (UserObriefingsResponse) -> Unit, onError: (String) -> Unit) {
        init()
        val URL= URLs.user_obriefings+lang
        val stringReq: StringRequest =
            object : StringRequest(
                Method.GET, URL,
                Response.Listener { response ->
                    try {
                        val data = Gson().fromJson(response.toString(), UserObriefingsResponse::class.java)
                        if (data.response!=null && data.response.isNotEmpty())
                            data.let { it1 -> onSuccess(it1) }
                        else
                            onError("ResponseNull")
                    } catch (e: Exception) {
                        showDialog(context,1);
                    }
                },
                Response.ErrorListener { error ->
                    Log.i(
                        "mylog",
                        "error = $error"
                    )
                }
            ) {
                // An empty string, so getBody sends an empty byte array with this GET.
                private val requestBody =""
                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["Authorization"] =
                        "Bearer " + SharedPref.getKey(KEYS.TOKEN)
                    return params
                }

                override fun getBody(): ByteArray? {
                    return requestBody.toByteArray(Charset.defaultCharset())
                }

            }
        requestQueue?.add(stringReq)

    }


    // dialogType 1 leads to login, any other type leads to the settings screen
    private fun showDialog(context: Context, dialogType:Int) {
        // The context must be able to host a dialog, such as an activity; the message depends on
        // the type: 1 asks for login, 2 uses the broadcast message and any other value says the
        // selected category has no data.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.alert_title))
        when(dialogType){
            1->{  builder.setMessage(context.getString(R.string.alert_dialog_title))}
            2->{  builder.setMessage(context.getString(R.string.alert_dialog_title_broadCast))}
            else->{ builder.setMessage(context.getString(R.string.seleted_cat_hasnodata))}
        }

        builder.setPositiveButton(android.R.string.ok) { dialog, which ->
            if (dialogType==1){
                context.startActivity(Intent(context, LoginActivity::class.java))
            }else{
                Toast.makeText(context, R.string.gotosettengs_select, Toast.LENGTH_LONG).show()
                val intent = Intent(context, SettingsActivity::class.java)
                context.startActivity(intent)
            }

        }

        // Cancel only dismisses the dialog.
        builder.setNegativeButton(android.R.string.cancel) { dialog, which ->
        }

        builder.show()
    }
    /**
     * Success needs a non-empty list and userhasselectedcats "1". A null list with flag "0" shows
     * dialog 2 and reports "NoCategory". A null list with flag "1" shows dialog 3 and reports
     * "CategoryWithoutData". Any other combination, such as an empty but non-null list, matches no
     * branch and invokes neither callback.
     */
    fun getUserSbroadcastings(onSuccess: (UserSBraodcastResponse) -> Unit, onError: (String) -> Unit) {
        init()
        val URL= URLs.user_sbroadcastings+lang
        val stringReq: StringRequest =
            object : StringRequest(
                Method.GET, URL,
                Response.Listener { response ->
                    try {
                        Log.i("getUserSbroadcastings",response.toString())
                        val data = Gson().fromJson(response.toString(), UserSBraodcastResponse::class.java)
                        if (data.response?.list!=null && data.response.list.isNotEmpty() && data.response.userhasselectedcats!=null && data.response.userhasselectedcats.equals("1"))
                            data.let { it1 -> onSuccess(it1) }
                        else if ((data.response?.list==null) && data.response?.userhasselectedcats!=null && data.response.userhasselectedcats.equals("0")){

                            showDialog(context,2);
                            onError("NoCategory")
                        }else if((data.response?.list==null) && (data.response?.userhasselectedcats!=null) && data.response.userhasselectedcats.equals("1")){
                            showDialog(context,3);
                            onError("CategoryWithoutData")
                        }
                        } catch (e: Exception) {
                        Log.i("Errororr",e.localizedMessage)
                        showDialog(context,2);
                        onError("NoCategory")

                    }
                },
                Response.ErrorListener { error ->
                    Log.i(
                        "mylog",
                        "error = $error"
                    )
                }
            ) {
                private val requestBody =""
                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["Authorization"] =
                        "Bearer " + SharedPref.getKey(KEYS.TOKEN)
                    return params
                }

                override fun getBody(): ByteArray? {
                    return requestBody.toByteArray(Charset.defaultCharset())
                }

            }
        requestQueue?.add(stringReq)

    }
    /**
     * Any parsed body goes to onSuccess; a parse failure reports "NoCategory" first and then shows
     * dialog 2 on the class's context.
     */
    fun getUserInfo(onSuccess: (UserInfoResponse) -> Unit, onError: (String) -> Unit) {
        init()
        val URL= URLs.userinfo+lang
        val stringReq: StringRequest =
            object : StringRequest(
                Method.GET, URL,
                Response.Listener { response ->
                    try {
                      val data = Gson().fromJson(response.toString(), UserInfoResponse::class.java)
                        data?.let { it1 -> onSuccess(it1) }
                    } catch (e: Exception) {
                        onError("NoCategory")

                        showDialog(context,2);
                    }
                },
                Response.ErrorListener { error ->
                    Log.i(
                        "mylog",
                        "error = $error"
                    )
                }
            ) {
                private val requestBody =""
                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["Authorization"] =
                        "Bearer " + SharedPref.getKey(KEYS.TOKEN)
                    return params
                }

                override fun getBody(): ByteArray? {
                    return requestBody.toByteArray(Charset.defaultCharset())
                }

            }
        requestQueue?.add(stringReq)

    }
    fun getCategoriesList(id: Int ,onSuccess: (CategoriesResposnse) -> Unit, onError: (String) -> Unit) {
        init()
        // The id goes into the path before the language suffix, so id 7 with "?lang=en" gives
        // ".../api/faculty_categories/7?lang=en".
        val URL= URLs.categories+ "/"+id+ lang
        val stringReq: StringRequest =
            object : StringRequest(
                Method.GET, URL,
                Response.Listener { response ->
                    try{

                        val resposnse = Gson().fromJson(response.toString(), CategoriesResposnse::class.java)
                        resposnse?.let { it1 -> onSuccess(it1) }
                    }catch (e:Exception){
                        Log.e("TagError",e.localizedMessage)
                        onError("NoCategory")

                        showDialog(context,2);
                    }

                },
                Response.ErrorListener { error ->
                    Log.i(
                        "mylog",
                        "error = $error"
                    )
                }
            ) {
                // Content-Type is set as a plain header here, next to the bearer token; this GET
                // sends no body of its own.
                override fun getHeaders(): MutableMap<String, String> {
                    val params: MutableMap<String, String> = HashMap()
                    params["Authorization"] =
                        "Bearer " + SharedPref.getKey(KEYS.TOKEN)
                    params["Content-Type"] = "application/x-www-form-urlencoded; charset=UTF-8"
                    return params
                }

            }
        requestQueue?.add(stringReq)

    }

    /**
     * A plain JsonObjectRequest with no headers, so it works without login; a null parse result
     * calls neither callback.
     */
    fun getFaculties(onSuccess: (FacultiesResponse) -> Unit, onError: (String) -> Unit) {
        init()
        val request = JsonObjectRequest(
            Request.Method.GET, URLs.getfaculties+lang, null,
            {
                Log.e("TAG", "getLibsSuccess $it")
                val data = Gson().fromJson(it.toString(), FacultiesResponse::class.java)
                Log.e("TAG", "getLibsSuccess $data")
                if (data != null) onSuccess(data)
            },
            {
                Log.e("TAG", "getLibsError ${it.localizedMessage}")
                onError(it.localizedMessage ?: context.getString(R.string.error_msg))
            })

        requestQueue?.add(request)
    }

    /**
     * Same unauthenticated pattern as getFaculties, parsing into AboutResponse.
     */
    fun getAboutUni(onSuccess: (AboutResponse) -> Unit, onError: (String) -> Unit) {
        init()
        val request = JsonObjectRequest(
            Request.Method.GET, URLs.aboutUniversity+lang, null,
            {
                Log.e("TAG", "getLibsSuccess $it")
                val data = Gson().fromJson(it.toString(), AboutResponse::class.java)
                Log.e("TAG", "getLibsSuccess $data")
                if (data != null) onSuccess(data)
            },
            {
                Log.e("TAG", "getLibsError ${it.localizedMessage}")
                onError(it.localizedMessage ?: context.getString(R.string.error_msg))
            })

        requestQueue?.add(request)
    }
}
