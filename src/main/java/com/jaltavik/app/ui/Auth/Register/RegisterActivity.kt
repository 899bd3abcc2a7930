/*
 * Runs the sign-up screen: it loads the faculties into a spinner, checks the form, builds a JSON
 * request and sends it through APIClient.register. onCreate inflates the shared binding first, and
 * every listener and RadioButtonClicked depend on it. The faculty list arrives asynchronously, so
 * the spinner may still be empty when Register is pressed. The year and job options are split
 * across several RadioGroups, so RadioButtonClicked and the type listener clear and set those
 * groups by hand to keep one choice.
 */
package com.jaltavik.app.ui.Auth.Register

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaltavik.app.Models.ObriefingsItem
import com.jaltavik.app.R
import com.jaltavik.app.Network.APIClient
import com.jaltavik.app.databinding.ActivityRegisterBinding
import com.jaltavik.app.ui.LibraryDetails.Adapter.SpinnerAdapter
import org.json.JSONObject

class RegisterActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate. Reading it earlier, including from RadioButtonClicked, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:ActivityRegisterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fills the spinner when the faculty call returns. If the server returns [A, B], the
        // spinner shows placeholder, A, B. If the list is null, the adapter gets an empty list
        // with no placeholder. On error the call only logs, so the spinner stays empty and
        // Register is refused at the faculty check.
        APIClient(this).getFaculties(onSuccess = {
            val result = it.list?.toMutableList()
            Log.i("DevTag","${result?.firstOrNull()?.title}");
            // Placeholder entry shown first in the faculty spinner
            result?.add(0, ObriefingsItem(title = "اختر الكلية"))
            val adapter = SpinnerAdapter(this, result ?: listOf())
            binding.mySpinner.adapter = adapter

        }, onError = { error ->
            Log.i("TAGTAG", "userObriefindingsSuccess $error")

        })

        // Leaves the screen without sending anything.
        binding.btnBack.setOnClickListener {
            finish()
        }

        // Clears every year and job group whenever the type changes, so a year picked as a student
        // is not carried into a teacher request. Both panels are hidden, then the one matching the
        // checked button is shown.
        binding.typeRadioGroup.setOnCheckedChangeListener { _, i ->

            binding.fsGroup.clearCheck()
            binding.tfGroup.clearCheck()
            binding.profGroup.clearCheck()
            binding.assistGroup.clearCheck()
            binding.teachGroup.clearCheck()

            binding.studentView.visibility =View.GONE
            binding.teachingView.visibility =View.GONE

            if (binding.radioStudent.isChecked){
                binding.studentView.visibility =View.VISIBLE

            }
            if (binding.radioTeach.isChecked){
                binding.teachingView.visibility =View.VISIBLE
            }

        }


        // Checks run in a fixed order: name, phone, email, password, confirmation, match, faculty,
        // type, then year or job. The first failure marks that field or shows a toast and returns,
        // so only one problem is reported at a time.
        binding.btnRegister.setOnClickListener {
            if (binding.etName.text.isNullOrEmpty()) {
                binding.etName.error = getString(R.string.required_field)
                binding.etName.requestFocus()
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
            if (binding.etPass.text.isNullOrEmpty()) {
                binding.etPass.error = getString(R.string.required_field)
                binding.etPass.requestFocus()
                return@setOnClickListener
            }
            if (binding.etPassCon.text.isNullOrEmpty()) {
                binding.etPassCon.error = getString(R.string.required_field)
                binding.etPassCon.requestFocus()
                return@setOnClickListener
            }

            // Both sides are trimmed, so "abc " and "abc" match.
            if (binding.etPassCon.text.toString().trim() != binding.etPass.text.toString().trim()) {
                binding.etPassCon.error = getString(R.string.pass_not_match)
                binding.etPassCon.requestFocus()
                return@setOnClickListener
            }

            // Item id 0 counts as "no faculty chosen". The placeholder is inserted at index 0 of
            // the faculty list, so it must stay first for this check to reject it. A spinner with
            // no faculties reports the negative invalid row id, which is rejected too.
            if (binding.mySpinner.selectedItemId <= 0L) {
                Toast.makeText(this, getString(R.string.select_acollage), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            Log.i("SelectedItem", binding.mySpinner.selectedItem.toString())
            Log.i("SelectedItem", binding.mySpinner.selectedItemId.toString())

            // RadioGroup reports -1 when no button is checked.
            if (binding.typeRadioGroup.checkedRadioButtonId == -1) {
                Toast.makeText(this, getString(R.string.select_type), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // A student's year may be in either fsGroup or tfGroup, so it is missing only when
            // both report -1.
            if (binding.typeRadioGroup.checkedRadioButtonId == R.id.radioStudent &&
                binding.fsGroup.checkedRadioButtonId == -1 &&
                binding.tfGroup.checkedRadioButtonId == -1) {
                Toast.makeText(this, getString(R.string.select_class), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Teaching jobs are spread over three groups, and the job is missing only when all
            // three are empty.
            if (binding.typeRadioGroup.checkedRadioButtonId == R.id.radioTeach &&
                binding.profGroup.checkedRadioButtonId == -1 &&
                binding.assistGroup.checkedRadioButtonId == -1 &&
                binding.teachGroup.checkedRadioButtonId == -1) {
                Toast.makeText(this, getString(R.string.select_teaching_job), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The loading overlay stays up until one of the register callbacks hides it.
            binding.loading.root.visibility = View.VISIBLE
            val params = JSONObject()

            params.put("name", binding.etName.text)
            params.put("kind", if (binding.radioStudent.isChecked) "2" else "1")
            // Job codes: radioProf 1, radioAccoProf 2, radioAssistant 3, radioLecturer 4,
            // radioTeachAssist 5. For non-teachers, put with a null value removes the "type" key
            // instead of storing null.
            if (binding.radioTeach.isChecked) {
                when {
                    binding.radioProf.isChecked -> {
                        params.put("type", "1")
                    }
                    binding.radioAccoProf.isChecked -> {
                        params.put("type", "2")
                    }
                    binding.radioAssistant.isChecked -> {
                        params.put("type", "3")
                    }
                    binding.radioLecturer.isChecked -> {
                        params.put("type", "4")
                    }
                    binding.radioTeachAssist.isChecked -> {
                        params.put("type", "5")

                    }
                }
            } else
                params.put("type", null)

            // Year codes are 1 to 4. radioFirst and radioSecond sit in fsGroup, radioThird and
            // radioForth in tfGroup. Non-students get no "year" key, because put with null removes
            // the key.
            if (binding.radioStudent.isChecked) {
                when {
                    binding.radioFirst.isChecked -> {
                        params.put("year", "1")

                    }
                    binding.radioSecond.isChecked -> {
                        params.put("year", "2")

                    }
                    binding.radioThird.isChecked -> {
                        params.put("year", "3")

                    }
                    binding.radioForth.isChecked -> {
                        params.put("year", "4")

                    }
                }
            } else
                params.put("year", null)
            // The cast holds because the adapter is built from ObriefingsItem entries. The
            // placeholder was already rejected, so this is a real faculty id.
            params.put("faculty", (binding.mySpinner.selectedItem as ObriefingsItem).id)
            params.put("phone", binding.etNum.text)
            params.put("email", binding.etMail.text)
            // Taken from the confirmation field, which equals the trimmed password after the check
            // above.
            params.put("password", binding.etPassCon.text.toString().trim())
            // Logged copy leaves the password out
            Log.i("MyParams", JSONObject(params.toString()).apply { remove("password") }.toString())
            // A user code of "1" means the account already exists, and the form stays open. Any
            // other code, or a null user, counts as created and closes the screen. On error the
            // message is shown and the form is kept for another try.
            APIClient(this).register(params, onSuccess = {
                binding.loading.root.visibility = View.GONE

                if (it.user?.code == "1")
                    Toast.makeText(this, getString(R.string.account_alreadyexist), Toast.LENGTH_LONG)
                        .show()
                else {
                    Toast.makeText(this, getString(R.string.account_created), Toast.LENGTH_LONG)
                        .show()
                    finish()
                }

            }, onError = { error ->
                binding.loading.root.visibility = View.GONE

                Toast.makeText(this, error, Toast.LENGTH_LONG).show()
            })


        }
    }

    /**
     * Keeps one year or job selected across all five groups, since a RadioGroup only makes its own
     * buttons exclusive. Each branch clears every group and then checks the clicked id in the
     * group that holds it. Clicking radioThird while radioFirst is on clears fsGroup and leaves
     * radioThird checked in tfGroup.
     */
    fun RadioButtonClicked(view: View) {
        // Throws ClassCastException if the view is not a RadioButton.
        view as RadioButton
        // Is the button now checked?
        val checked = view.isChecked
        // Check which radio button was clicked
        when (view.getId()) {
            R.id.radioFirst -> {
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()

                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()

                // Re-checks the clicked button, because clearing fsGroup just above also unchecked
                // it.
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

            // The job branches clear the year groups too, so a leftover year cannot reach a
            // teacher request.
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

            // radioLecturer sits in assistGroup, so that group is the one re-checked.
            R.id.radioLecturer -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()

                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()


                binding.assistGroup.check(view.id)
            }

            // radioTeachAssist is the only button handled in teachGroup.
            R.id.radioTeachAssist -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()

                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()


                binding.teachGroup.check(view.id)
            }

        }
    }
}
