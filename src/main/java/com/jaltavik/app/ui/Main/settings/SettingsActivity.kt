/*
 * Lets a logged-in user review and edit a profile: name, phone, email, faculty, whether they are a
 * student or teaching staff with a year or job, and a set of category choices. On creation the
 * form's listeners are wired and getData loads the current profile, faculties and categories
 * through APIClient. Without a login it offers a dialog that opens LoginActivity instead. Saving
 * validates the fields in a fixed order, encodes the choices as numeric codes in a string map,
 * caches the faculty id in SharedPref and posts the map with updateUserInfo. selectedCategoriesId
 * is the state shared between the category loader and the save path, and RadioButtonClicked keeps
 * only one year or job button checked across five separate radio groups.
 */
package com.jaltavik.app.ui.Main.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.devstune.searchablemultiselectspinner.SearchableItem
import com.jaltavik.app.R
import com.jaltavik.app.Models.ObriefingsItem
import com.jaltavik.app.Models.UserInfo
import com.jaltavik.app.Network.APIClient
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.databinding.ActivitySettingsBinding
import com.jaltavik.app.ui.Auth.Login.LoginActivity

class SettingsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener is registered; every handler and callback in this
     * class reads its views through it, so none of them may run before onCreate has set it.
     */
    lateinit var binding: ActivitySettingsBinding
    /**
     * Category ids chosen for the profile. On save each one is sent under an indexed key, so [7,
     * 12] becomes scat[0]=7 and scat[1]=12, and an empty list sends no scat keys at all.
     * getCategoriesBySpinnerId empties it whenever a new category list arrives.
     */
    var selectedCategoriesId: ArrayList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Leaves without saving; nothing entered on the form is kept.
        binding.btnBack.setOnClickListener {
            finish()
        }

        // Any change of the student/teaching choice first clears all five year and job groups and
        // hides both detail panels, so a year picked as a student cannot carry over after
        // switching to teaching. Only the panel of the type now checked is shown again; if neither
        // type is checked, both panels stay hidden.
        binding.typeRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.fsGroup.clearCheck()
            binding.tfGroup.clearCheck()
            binding.profGroup.clearCheck()
            binding.assistGroup.clearCheck()
            binding.teachGroup.clearCheck()
            binding.studentView.visibility = View.GONE
            binding.teachingView.visibility = View.GONE

            if (binding.radioStudent.isChecked) {
                binding.studentView.visibility = View.VISIBLE
            }

            if (binding.radioTeach.isChecked) {
                binding.teachingView.visibility = View.VISIBLE
            }
        }

        // The type listener is in place before loading starts, so a type button checked later,
        // whether by the user or by code, still toggles the panels.
        getData(this)

        // Checks run in a fixed order and stop at the first failure, so only one error shows at a
        // time: name, phone, email, faculty, type, then year or job. isNullOrEmpty lets text made
        // only of spaces pass.
        binding.btnUpdate.setOnClickListener {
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

            // ArrayAdapter reports an item's position as its id, so this check treats the first
            // entry in the faculty list as "no college chosen", whatever that entry's own id is.
            // An empty spinner reports the negative invalid row id, which counts as none too.
            if (binding.mySpinner.selectedItemId <= 0L) {
                Toast.makeText(this, getString(R.string.select_acollage), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            Log.i("SelectedItem", binding.mySpinner.selectedItem.toString())
            Log.i("SelectedItem", binding.mySpinner.selectedItemId.toString())

            // -1 is the id RadioGroup reports when none of its buttons is checked.
            if (binding.typeRadioGroup.checkedRadioButtonId == -1) {
                Toast.makeText(this, getString(R.string.select_type), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The four year buttons sit in two groups, so a student passes when either group has a
            // check. A teacher likewise passes when any one of the three job groups has a check.
            if (binding.typeRadioGroup.checkedRadioButtonId == R.id.radioStudent) {
                if (binding.fsGroup.checkedRadioButtonId == -1) {
                    if (binding.tfGroup.checkedRadioButtonId == -1) {
                        Toast.makeText(
                            this,
                            getString(R.string.select_class),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return@setOnClickListener
                    }
                }
            }

            if (binding.typeRadioGroup.checkedRadioButtonId == R.id.radioTeach) {
                if (binding.profGroup.checkedRadioButtonId == -1) {
                    if (binding.assistGroup.checkedRadioButtonId == -1) {
                        if (binding.teachGroup.checkedRadioButtonId == -1) {
                            Toast.makeText(
                                this,
                                getString(R.string.select_teaching_job),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                    }
                }
            }

            // The loading overlay is shown only once every check has passed, so a rejected form
            // never leaves it on screen.
            binding.loading.root.visibility = View.VISIBLE
            val myParams: HashMap<String, String> = hashMapOf()
            myParams["name"] = binding.etName.text.toString()
            // Validation already required a type, so anything other than student here means
            // teaching staff: kind is 2 for a student and 1 for teaching.
            myParams["kind"] = if (binding.radioStudent.isChecked) "2" else "1"
            // Job codes are radioProf 1, radioAccoProf 2, radioAssistant 3, radioLecturer 4 and
            // radioTeachAssist 5. A teacher gets a type key but no year key, and a student gets
            // the reverse.
            if (binding.radioTeach.isChecked) {
                when {
                    binding.radioProf.isChecked -> {
                        myParams["type"] = "1"
                    }
                    binding.radioAccoProf.isChecked -> {
                        myParams["type"] = "2"
                    }
                    binding.radioAssistant.isChecked -> {
                        myParams["type"] = "3"
                    }
                    binding.radioLecturer.isChecked -> {
                        myParams["type"] = "4"
                    }
                    binding.radioTeachAssist.isChecked -> {
                        myParams["type"] = "5"
                    }
                }
            }

            // Year codes 1 to 4 follow radioFirst, radioSecond, radioThird and radioForth.
            if (binding.radioStudent.isChecked) {
                when {
                    binding.radioFirst.isChecked -> {
                        myParams["year"] = "1"
                    }
                    binding.radioSecond.isChecked -> {
                        myParams["year"] = "2"
                    }
                    binding.radioThird.isChecked -> {
                        myParams["year"] = "3"
                    }
                    binding.radioForth.isChecked -> {
                        myParams["year"] = "4"
                    }
                }
            }

            // The faculty is read from the object behind the spinner's selection, not from its
            // position, so the id sent is the item's own id.
            myParams["faculty"] = (binding.mySpinner.selectedItem as ObriefingsItem).id.toString()
            myParams["phone"] = binding.etNum.text.toString()
            myParams["email"] = binding.etMail.text.toString()

            // Keys carry the list index, not the id, so an id that appears twice in the list is
            // sent as two separate entries.
            selectedCategoriesId.forEachIndexed { index, i ->
                myParams["scat[$index]"] = i.toString()
            }

            Log.i("MyParams", myParams.toString())

            // The id is written to SharedPref before the request goes out, so it is kept whatever
            // the server answers. A null id leaves the previously stored value in place.
            if ((binding.mySpinner.selectedItem as ObriefingsItem).id != null) {
                SharedPref.putSearchWebsiteKey(
                    "facultyId",
                    (binding.mySpinner.selectedItem as ObriefingsItem).id!!
                )
            }

            // A fresh APIClient is created for each call, here and in the loaders below.
            APIClient(this).updateUserInfo(
                myParams,
                OnCreateUpdatedCallback(this),
                OnCreateErrorCallback(this)
            )
        }
    }

    /**
     * Loads the categories of one faculty and rebuilds the picker from them; a null id is sent as
     * 0. It is public and is not called from this class.
     */
    fun getCategoriesBySpinnerId(id: Int?) {
        APIClient(this).getCategoriesList(
            id ?: 0,
            {
                Log.i("TagCategories", it.list.toString())

                // The new list may belong to a different faculty, so earlier picks are dropped
                // before the picker is rebuilt.
                selectedCategoriesId.clear()
                val multiSelectCategories = ArrayList<SearchableItem>()
                // map is used only for its side effect of filling the list, and a null list leaves
                // the picker empty. title!! throws if any category arrives without a title.
                it.list?.map {
                    multiSelectCategories.add(SearchableItem(it.title!!, it.id.toString()))
                }
                // The label goes back to the generic prompt because the previous picks were just
                // cleared.
                binding.selectCategoryTxt.text = getString(R.string.select_categories)
                // Each load replaces the card's click listener, so the dialog always opens with
                // the most recently loaded list.
                binding.cardView.setOnClickListener {
                    MyDialog.show(
                        this,
                        getString(R.string.select_categories),
                        getString(android.R.string.ok),
                        getString(android.R.string.cancel),
                        multiSelectCategories,
                        CategorySpinnerSelectionListener(this),
                        CategorySpinnerCancelCallback(this, multiSelectCategories)
                    )
                }
            },
            CategoriesBySpinnerIdErrorCallback
        )
    }

    /**
     * Loads the category list for the profile's stored faculty. faculty is text here: a null
     * profile or faculty sends 0, and text that is not a whole number makes toInt throw
     * NumberFormatException.
     */
    private fun getCategoriesById(userInfo: UserInfo?) {
        APIClient(this).getCategoriesList(
            userInfo?.faculty?.toInt() ?: 0,
            CategoriesByIdCallback(userInfo, this),
            CategoriesByIdErrorCallback
        )
    }

    /**
     * Shows the overlay and, for a logged-in user, chains the loads: user info first, then
     * faculties and categories built from its result. The settingsActivity argument is not used.
     */
    private fun getData(settingsActivity: SettingsActivity) {
        binding.loading.root.visibility = View.VISIBLE
        if (SharedPref.isLogin()) {
            APIClient(this).getUserInfo(
                {
                    Log.i("TAGTAG7", "getUserInfo ${it.userInfo}")

                    // An empty or missing list shows the generic prompt. Otherwise the label is
                    // the categories string followed by the entries joined with " - ", so entries
                    // mapped to A and B give the prefix plus "A - B".
                    if (it.userInfo?.sbroadcasting_cats.isNullOrEmpty())
                        binding.selectCategoryTxt.text = getString(R.string.select_categories)
                    else
                        binding.selectCategoryTxt.text =
                            getString(R.string.categories) + it.userInfo?.sbroadcasting_cats?.joinToString(
                                " - ", transform = GetDataCategoryNameMapper
                            )

                    // GetDataFacultySpinnerListener compares each picked faculty with this id.
                    if (!it.userInfo?.faculty.isNullOrEmpty()) {
                        SharedPref.putSearchWebsiteKey("facultyId", it.userInfo!!.faculty!!.toInt())
                    }

                    // The faculties and categories requests run side by side; the faculties
                    // callback fills the form and hides the loading overlay. On an error the
                    // overlay is hidden too and the error shown.
                    APIClient(this).getFaculties(GetDataFacultiesCallback(this, it)) { error ->
                        GetDataFacultiesErrorLogger(error)
                        // Routes the error through the same handler the save button uses for a
                        // failed update.
                        OnCreateErrorCallback(this)(error)
                    }

                    getCategoriesById(it.userInfo)
                },
                GetDataUserInfoErrorLogger
            )
        } else {
            // isLogin has just returned false to reach this branch, so this always logs false.
            Log.i("JohnDoe", SharedPref.isLogin().toString())
            // No request is made, so the overlay is hidden at once, before the login prompt
            // appears.
            binding.loading.root.visibility = View.GONE
            showDialog(this)
        }
    }

    /**
     * OK opens LoginActivity on top of this screen without finishing it, while cancel only closes
     * the dialog and leaves the form empty. getData runs only from onCreate, so coming back from
     * login does not by itself refill the form.
     */
    private fun showDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.alert_title))
            .setMessage(context.getString(R.string.alert_dialog_title))
            .setPositiveButton(android.R.string.ok) { dialogInterface: DialogInterface, which: Int ->
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent)
            }
            .setNegativeButton(android.R.string.cancel) { dialogInterface: DialogInterface, which: Int ->

            }
        builder.show()
    }

    /**
     * Year and job buttons are split over five RadioGroups, and a RadioGroup only keeps one button
     * checked among its own children. Each branch therefore clears all five groups and then checks
     * the clicked button in its own group, giving a single selection across all of them. Its
     * public (View) signature is the form that Android's android:onClick attribute calls; nothing
     * in this class calls it.
     */
    fun RadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.id) {
            R.id.radioAccoProf -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                // check must come after the clears, because clearing profGroup has just unchecked
                // the clicked button as well.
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
            // Year branches also clear the job groups, even though those groups are hidden while a
            // student is selected.
            R.id.radioFirst -> {
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()

                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.fsGroup.check(view.id)
            }
            R.id.radioForth -> {
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()

                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.tfGroup.check(view.id)
            }
            // radioLecturer is checked through assistGroup, the same group as radioAssistant.
            R.id.radioLecturer -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                binding.assistGroup.check(view.id)
            }
            R.id.radioProf -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                binding.profGroup.check(view.id)
            }
            R.id.radioSecond -> {
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()

                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.fsGroup.check(view.id)
            }
            R.id.radioTeachAssist -> {
                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()
                binding.teachGroup.check(view.id)
            }
            R.id.radioThird -> {
                binding.profGroup.clearCheck()
                binding.assistGroup.clearCheck()
                binding.teachGroup.clearCheck()

                binding.fsGroup.clearCheck()
                binding.tfGroup.clearCheck()
                binding.tfGroup.check(view.id)
            }
        }
    }

    /**
     * Repeats the save button's checks and field codes but handles the reply itself: both outcomes
     * hide the overlay, success shows a long toast, and failure shows the error text. It is public
     * and is not called from this class.
     */
    fun updateSettingData() {

        if (binding.etName.text.isNullOrEmpty()) {
            binding.etName.error = getString(R.string.required_field)
            binding.etName.requestFocus()
            return
        }

        if (binding.etNum.text.isNullOrEmpty()) {
            binding.etNum.error = getString(R.string.required_field)
            binding.etNum.requestFocus()
            return
        }

        if (binding.etMail.text.isNullOrEmpty()) {
            binding.etMail.error = getString(R.string.required_field)
            binding.etMail.requestFocus()
            return
        }

        // As above, position 0 or no selection at all counts as no college selected.
        if (binding.mySpinner.selectedItemId <= 0L) {
            Toast.makeText(this, getString(R.string.select_acollage), Toast.LENGTH_LONG).show()
            return
        }

        Log.i("SelectedItem", binding.mySpinner.selectedItem.toString())
        Log.i("SelectedItem", binding.mySpinner.selectedItemId.toString())

        if (binding.typeRadioGroup.checkedRadioButtonId == -1) {
            Toast.makeText(this, getString(R.string.select_type), Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.typeRadioGroup.checkedRadioButtonId == R.id.radioStudent) {
            if (binding.fsGroup.checkedRadioButtonId == -1) {
                if (binding.tfGroup.checkedRadioButtonId == -1) {
                    Toast.makeText(this, getString(R.string.select_class), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
            }
        }

        if (binding.typeRadioGroup.checkedRadioButtonId == R.id.radioTeach) {
            if (binding.profGroup.checkedRadioButtonId == -1) {
                if (binding.assistGroup.checkedRadioButtonId == -1) {
                    if (binding.teachGroup.checkedRadioButtonId == -1) {
                        Toast.makeText(
                            this,
                            getString(R.string.select_teaching_job),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
            }
        }

        binding.loading.root.visibility = View.VISIBLE
        val myParams: HashMap<String, String> = hashMapOf()
        myParams["name"] = binding.etName.text.toString()
        myParams["kind"] = if (binding.radioStudent.isChecked) "2" else "1"
        if (binding.radioTeach.isChecked) {
            when {
                binding.radioProf.isChecked -> {
                    myParams["type"] = "1"
                }
                binding.radioAccoProf.isChecked -> {
                    myParams["type"] = "2"
                }
                binding.radioAssistant.isChecked -> {
                    myParams["type"] = "3"
                }
                binding.radioLecturer.isChecked -> {
                    myParams["type"] = "4"
                }
                binding.radioTeachAssist.isChecked -> {
                    myParams["type"] = "5"
                }
            }
        }

        if (binding.radioStudent.isChecked) {
            when {
                binding.radioFirst.isChecked -> {
                    myParams["year"] = "1"
                }
                binding.radioSecond.isChecked -> {
                    myParams["year"] = "2"
                }
                binding.radioThird.isChecked -> {
                    myParams["year"] = "3"
                }
                binding.radioForth.isChecked -> {
                    myParams["year"] = "4"
                }
            }
        }

        myParams["faculty"] = (binding.mySpinner.selectedItem as ObriefingsItem).id.toString()
        myParams["phone"] = binding.etNum.text.toString()
        myParams["email"] = binding.etMail.text.toString()

        selectedCategoriesId.forEachIndexed { index, i ->
            myParams["scat[$index]"] = i.toString()
        }

        Log.i("MyParams", myParams.toString())

        if ((binding.mySpinner.selectedItem as ObriefingsItem).id != null) {
            SharedPref.putSearchWebsiteKey(
                "facultyId",
                (binding.mySpinner.selectedItem as ObriefingsItem).id!!
            )
        }

        APIClient(this).updateUserInfo(
            myParams,
            {
                binding.loading.root.visibility = View.GONE
                Toast.makeText(this, R.string.updated_success, Toast.LENGTH_LONG).show()
            },
            {
                binding.loading.root.visibility = View.GONE
                // it is the error text passed to this callback by updateUserInfo, and it is shown
                // exactly as received.
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            })
    }

}
