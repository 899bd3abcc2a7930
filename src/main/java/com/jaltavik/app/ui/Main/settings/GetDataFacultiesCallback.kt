/*
 * Fills the settings form from the faculty list and the user's saved profile. The faculties go
 * into the spinner after a prompt row, the user's faculty is preselected, and a
 * GetDataFacultySpinnerListener built from the unmodified response is attached. The loading
 * overlay is then hidden, and name, phone, email and the role radio buttons are copied from
 * userInfoResponse. Everything is written through the SettingsActivity binding, so the activity's
 * views must exist before invoke runs.
 */
package com.jaltavik.app.ui.Main.settings

import android.util.Log
import android.view.View
import com.jaltavik.app.Models.FacultiesResponse
import com.jaltavik.app.Models.ObriefingsItem
import com.jaltavik.app.Models.UserInfoResponse
import com.jaltavik.app.ui.LibraryDetails.Adapter.SpinnerAdapter

internal class GetDataFacultiesCallback(
    private val activity: SettingsActivity,
    private val userInfoResponse: UserInfoResponse
) : (FacultiesResponse) -> Unit {

    override fun invoke(faculties: FacultiesResponse) {
        Log.i("Devon", faculties.list?.firstOrNull()?.title.toString())
        val mutableList: MutableList<ObriefingsItem>? = faculties.list?.toMutableList()
        // The inserted prompt shifts every faculty one place, so spinner positions are one above
        // their index in faculties.list.
        mutableList?.add(0, ObriefingsItem(title = "اختر الكلية"))
        
        val adapter = SpinnerAdapter(activity, mutableList ?: emptyList())
        activity.binding.mySpinner.adapter = adapter
        
        // -1 when the user's faculty is not in the list
        val selectedIndex = mutableList?.indexOfFirst { element ->
            element.id == userInfoResponse.userInfo?.faculty?.toInt()
        }
        // selectedIndex already counts the prompt row, so a faculty at faculties.list[1] is found
        // at 2, which is exactly its spinner position.
        Log.i("TAGTAGIndex", "userObriefindingsSuccess $selectedIndex")
        // Falls back to the prompt at position 0 when the faculty list is null or lacks the user's.
        activity.binding.mySpinner.setSelection(maxOf(selectedIndex ?: 0, 0))
        
        // The listener receives faculties, not mutableList, so the list it holds has no prompt
        // row.
        activity.binding.mySpinner.onItemSelectedListener =
            GetDataFacultySpinnerListener(faculties, activity)
            
        activity.binding.loading.root.visibility = View.GONE
        // A null field still sets empty text, which replaces whatever the field showed before.
        activity.binding.etName.setText(userInfoResponse.userInfo?.name ?: "")
        activity.binding.etNum.setText(userInfoResponse.userInfo?.phone ?: "")
        activity.binding.etMail.setText(userInfoResponse.userInfo?.email ?: "")
        
        // Kind and type are matched as strings and year as an Int; any other value, including
        // null, leaves those radio buttons unchanged.
        val kind = userInfoResponse.userInfo?.kind
        if (kind == "1") {
            activity.binding.radioTeach.isChecked = true
            val type = userInfoResponse.userInfo?.type
            when (type) {
                "1" -> activity.binding.radioProf.isChecked = true
                "2" -> activity.binding.radioAccoProf.isChecked = true
                "3" -> activity.binding.radioAssistant.isChecked = true
                "4" -> activity.binding.radioLecturer.isChecked = true
                "5" -> activity.binding.radioTeachAssist.isChecked = true
            }
        } else if (kind == "2") {
            activity.binding.radioStudent.isChecked = true
            val year = userInfoResponse.userInfo?.year
            when (year) {
                1 -> activity.binding.radioFirst.isChecked = true
                2 -> activity.binding.radioSecond.isChecked = true
                3 -> activity.binding.radioThird.isChecked = true
                4 -> activity.binding.radioForth.isChecked = true
            }
        }
    }
}
