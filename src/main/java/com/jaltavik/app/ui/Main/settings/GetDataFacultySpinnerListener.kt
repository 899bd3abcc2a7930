/*
 * Reacts to faculty spinner choices by asking the activity to load that faculty's categories.
 * Position 0 is ignored, and position n maps to list entry n - 1.
 */
package com.jaltavik.app.ui.Main.settings

import android.view.View
import android.widget.AdapterView
import com.jaltavik.app.Models.FacultiesResponse
import com.jaltavik.app.Utils.SharedPref

class GetDataFacultySpinnerListener(
    private val faculties: FacultiesResponse,
    private val activity: SettingsActivity
) : AdapterView.OnItemSelectedListener {
    private var flag = 0

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val storedFacultyId = SharedPref.getSearchWebsiteKey("facultyId")
        if (position - 1 >= 0) {
            // A faculty equal to the stored one is skipped only until some other faculty has been
            // loaded; once the flag is set, every choice reloads.
            if (
                faculties.list != null
                        &&
                        storedFacultyId != faculties.list[position - 1].id
            ) {
                activity.getCategoriesBySpinnerId(faculties.list[position - 1].id)
                flag = 1
            } else if (
                faculties.list != null
                &&
                flag == 1
            ) {

                activity.getCategoriesBySpinnerId(faculties.list[position - 1].id)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
