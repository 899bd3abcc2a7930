/*
 * Collects an inquiry through a form and posts it to the server. On open, getFaculties fills the
 * faculty spinner and puts a placeholder in row 0. Choosing student or teaching staff shows that
 * section and clears every year and job choice. RadioButtonClicked keeps a single year or job
 * checked across five RadioGroups. Send validates the fields in a fixed order, stops at the first
 * gap, builds a JSONObject and passes it to APIClient.sendInquiry, with a loading overlay shown
 * until the request succeeds or fails.
 */
package com.jaltavik.app.ui.DigitalServices

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.jaltavik.app.Models.FacultiesResponse
import com.jaltavik.app.Models.ObriefingsItem
import com.jaltavik.app.Network.APIClient
import com.jaltavik.app.R
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.databinding.ActivityDigitalServicesBinding
import com.jaltavik.app.ui.LibraryDetails.Adapter.SpinnerAdapter

import org.json.JSONObject

class DigitalServicesActivity : AppCompatActivity() {
    lateinit var binding: ActivityDigitalServicesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDigitalServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The faculty request is asynchronous, so the spinner stays empty until it answers, and
        // until then the faculty check below blocks sending.
        getFaculties()

        binding.btnBack.setOnClickListener { finish() }
        // Clearing all five sub-groups when the type changes stops a year or job picked under the
        // other type from passing the checks below. For example, a student year left checked would
        // otherwise satisfy nothing visible once teaching staff is chosen.
        binding.typeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            binding.fsGroup.clearCheck()
            binding.tfGroup.clearCheck()
            binding.profGroup.clearCheck()
            binding.assistGroup.clearCheck()
            binding.teachGroup.clearCheck()
            binding.studentView.visibility = View.GONE
            binding.teachingView.visibility = View.GONE
            if (binding.radioStudent.isChecked) binding.studentView.visibility =
                View.VISIBLE
            if (binding.radioTeach.isChecked) binding.teachingView.visibility =
                View.VISIBLE

        }

        // Checks run in this order: name, type, year or job, faculty, phone, email, inquiry. The
        // first failure shows an error or toast, and the return stops the rest, so at most one
        // message appears per tap.
        binding.btnSend.setOnClickListener {
            if (binding.etName.text.isNullOrEmpty()) {
                binding.etName.error = getString(R.string.required_field)
                binding.etName.requestFocus()
                return@setOnClickListener
            }
            if (binding.typeRadioGroup.checkedRadioButtonId == -1) {
                Toast.makeText(this, getString(R.string.select_type), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // A student passes if either year group holds a check. First and second live in
            // fsGroup and third and fourth in tfGroup, so both groups must be tested.
            if (binding.typeRadioGroup.checkedRadioButtonId == R.id.radioStudent) {
                if (binding.fsGroup.checkedRadioButtonId != -1 || binding.tfGroup.checkedRadioButtonId != -1) {
                } else {
                    Toast.makeText(this, getString(R.string.select_class), Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }
            }
            // Teaching jobs are spread over profGroup, assistGroup and teachGroup, so any one of
            // them having a check is enough.
            if (binding.typeRadioGroup.checkedRadioButtonId == R.id.radioTeach) {
                if (binding.profGroup.checkedRadioButtonId != -1 || binding.assistGroup.checkedRadioButtonId != -1 || binding.teachGroup.checkedRadioButtonId != -1) {
                } else {
                    Toast.makeText(this, getString(R.string.select_teaching_job), Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }
            }
            // Item 0 is the "choose faculty" placeholder; with no faculties the id is the negative
            // invalid row id
            if (binding.mySpinner.selectedItemId <= 0L) {
                Toast.makeText(
                    this,
                    getString(R.string.select_acollage),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            if (binding.etNum.text.isNullOrEmpty()) {
                binding.etNum.error = getString(R.string.required_field)
                binding.etNum.requestFocus()
                return@setOnClickListener
            }
            if (binding.etMail.text.isNullOrEmpty()) {
                binding.etMail.error = getString(R.string.required_field)
                binding.etMail.requestFocus()
                return@setOnClickListener
            }
            if (binding.etInquiry.text.isNullOrEmpty()) {
                binding.etInquiry.error = getString(R.string.required_field)
                binding.etInquiry.requestFocus()
                return@setOnClickListener
            }
            val jsonObject = JSONObject()
            jsonObject.put("name", binding.etName.text)
            // Validation has already required a type, so anything other than student here means
            // teaching staff and is sent as "1".
            jsonObject.put("kind", if (binding.radioStudent.isChecked) "2" else "1")
            // Only the section matching the chosen type adds its key, so a request has either
            // "type" or "year", never both.
            if (binding.radioTeach.isChecked) {
                if (binding.radioProf.isChecked)
                    jsonObject.put("type", "1")
                else if (binding.radioAccoProf.isChecked)
                    jsonObject.put("type", "2")
                else if (binding.radioAssistant.isChecked)
                    jsonObject.put("type", "3")
                else if (binding.radioLecturer.isChecked)
                    jsonObject.put("type", "4")
                else if (binding.radioTeachAssist.isChecked) jsonObject.put("type", "5")
            }
            if (binding.radioStudent.isChecked) {
                if (binding.radioFirst.isChecked)
                    jsonObject.put("year", "1")
                else if (binding.radioSecond.isChecked)
                    jsonObject.put("year", "2")
                else if (binding.radioThird.isChecked)
                    jsonObject.put("year", "3")
                else if (binding.radioForth.isChecked)
                    jsonObject.put("year", "4")
            }
            // The placeholder row was rejected above, so this id belongs to a faculty from the
            // server list.
            jsonObject.put("faculty", (binding.mySpinner.selectedItem as ObriefingsItem).id.toString())
            jsonObject.put("phone", binding.etNum.text)
            jsonObject.put("email", binding.etMail.text)
            jsonObject.put("inquiry", binding.etInquiry.text)

            // Both callbacks hide the overlay again. On success the screen closes. On failure it
            // stays open with the fields intact, and the callback's message is shown.
            binding.loading.root.visibility = View.VISIBLE
            APIClient(this).sendInquiry(jsonObject, {

                binding.loading.root.visibility = View.GONE
                Toast.makeText(
                    this,
                    getString(R.string.inquiry_sent), Toast.LENGTH_LONG
                ).show()
                finish()
            }, {
                binding.loading.root.visibility = View.GONE
                Toast.makeText(
                    this,
                    it, Toast.LENGTH_LONG
                ).show()

            })
        }
    }

    /**
     * Builds the spinner adapter from the server reply and hides the loading overlay on either
     * outcome.
     */
    private fun getFaculties() {
        APIClient(this).getFaculties(
            { faculties: FacultiesResponse ->
                val facultyList = faculties.list
                Log.i("Karim", "${facultyList?.firstOrNull()?.title}")
                // toMutableList makes a new list, so inserting the placeholder leaves the response
                // list unchanged. When faculties.list is null, facultyItems is null too, and the
                // spinner gets an empty list with no placeholder.
                val facultyItems: MutableList<ObriefingsItem>? = facultyList?.toMutableList()
                // Put at index 0 so it is the default selection. The send handler treats a
                // selectedItemId of 0 or less as no faculty chosen.
                facultyItems?.add(0, ObriefingsItem(title = "اختر الكلية"))
                val adapter = SpinnerAdapter(this, facultyItems ?: emptyList())
                binding.mySpinner.adapter = adapter
                binding.mySpinner.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    // The faculty sent is read from mySpinner when Send is pressed, not stored by
                    // this listener.
                    override fun onItemSelected(
                        parentView: AdapterView<*>?,
                        selectedItemView: View?,
                        position: Int,
                        id: Long
                    ) {
                        SharedPref.getSearchWebsiteKey("facultyId")
                    }

                    override fun onNothingSelected(parentView: AdapterView<*>?) {
                    }
                }
                binding.loading.root.visibility = View.GONE
            },
            { error ->
                Log.i("TAGTAG", "userObriefindingsSuccess " + error)
                binding.loading.root.visibility = View.GONE
                // The error string from APIClient is shown as is, and the spinner keeps no
                // adapter, so the faculty check will fail on every send.
                Toast.makeText(this, error, Toast.LENGTH_LONG).show()
            })
    }

    /**
     * Year and job buttons sit in five separate RadioGroups. A RadioGroup only keeps its own
     * buttons exclusive, so each branch clears all five groups and then checks the tapped button
     * in the group that holds it. For example, tapping radioThird after radioFirst leaves fsGroup
     * at -1 and tfGroup on radioThird.
     */
    fun RadioButtonClicked(view: View) {
        // The cast lets view.id be matched against the button ids below, and it throws if the
        // handler is given any other kind of view.
        view as RadioButton
        when (view.id) {
            R.id.radioFirst -> {
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                // check is needed after clearCheck, because clearing every group also unchecks the
                // button that was just tapped.
                binding.fsGroup.check(view.id)
            }
            R.id.radioSecond -> {
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.fsGroup.check(view.id)
            }
            R.id.radioThird -> {
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.tfGroup.check(view.id)
            }
            R.id.radioForth -> {
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.tfGroup.check(view.id)
            }

            // Tapping a job also clears both year groups, so a year left over from an earlier
            // choice cannot be validated or sent with a teaching request.
            R.id.radioProf -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                binding.profGroup.check(view.id)
            }
            R.id.radioAccoProf -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                binding.profGroup.check(view.id)
            }
            R.id.radioAssistant -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                binding.assistGroup.check(view.id)
            }
            R.id.radioLecturer -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                // radioLecturer is checked inside assistGroup, the same group as radioAssistant.
                binding.assistGroup.check(view.id)
            }
            R.id.radioTeachAssist -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                // radioTeachAssist is the only button placed in teachGroup.
                binding.teachGroup.check(view.id)
            }
        }
    }
}
