/*
 * Robolectric tests of SettingsActivity against the stub portal cover profile loading, the
 * categories dialog, changes of faculty, update validation and a failing or empty faculties
 * request. freshStudent registers through post() and then signs in through LoginActivity, so
 * SharedPref holds a session the stub knows. open() builds a new SettingsActivity and waits until
 * loading is hidden and the card has a click listener. Saves are proven by opening a fresh
 * activity and reading the stored values back, not by the toast alone.
 */
package com.jaltavik.app

import androidx.appcompat.app.AlertDialog
import com.jaltavik.app.Models.ObriefingsItem
import com.jaltavik.app.Network.requestQueue
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.ui.Auth.Login.LoginActivity
import com.jaltavik.app.ui.Main.settings.SettingsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest : PortalTest() {

    /** Registers a student (year 3) straight with the stub, then signs in through LoginActivity. */
    private fun freshStudent(email: String, faculty: Int) {
        assertEquals(200, post("register", JSONObject(mapOf("name" to "Nour Reader", "kind" to "2", "year" to "3",
            "faculty" to faculty, "phone" to "0111", "email" to email, "password" to "pass123")).toString()))
        signIn(email, "pass123")
    }

    private fun open(): SettingsActivity {
        val a = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Both conditions must hold: the loading overlay is hidden and the card has been given its
        // click listener.
        waitUntil("profile") { !a.binding.loading.root.visible() && a.binding.cardView.hasOnClickListeners() }
        return a
    }

    private fun SettingsActivity.label() = binding.selectCategoryTxt.text.toString()

    /** Opens the categories dialog (MyDialog) from the card. */
    private fun SettingsActivity.categories(): AlertDialog {
        binding.cardView.performClick()
        idle()
        return dialog()!!
    }

    /** Item titles with their ticks. */
    private fun AlertDialog.ticks() = (0 until listView.count).associate { listView.adapter.getItem(it).toString() to listView.isItemChecked(it) }

    /**
     * Clicks row i of the multi-choice list, which toggles its tick.
     */
    private fun AlertDialog.tick(i: Int) = listView.performItemClick(null, i, i.toLong())

    private fun AlertDialog.press(which: Int) { getButton(which).performClick(); idle() }

    /** OK in the categories dialog also saves the profile. */
    private fun AlertDialog.ok() { clearToasts(); press(AlertDialog.BUTTON_POSITIVE) }

    /**
     * Waits for the updated_success toast. ok() clears toasts first, so an earlier toast cannot
     * satisfy this wait.
     */
    private fun SettingsActivity.saved() = waitUntil("saved") { toast() == getString(R.string.updated_success) }

    /**
     * Clearing first makes the wait depend on this request's toast; it must be the success toast,
     * not an error.
     */
    private fun SettingsActivity.update() {
        clearToasts()
        binding.btnUpdate.performClick()
        waitUntil("update") { toast() != null }
        assertEquals(getString(R.string.updated_success), toast())
    }

    @Test
    fun signedOutShowsTheLoginPromptWithoutARequest() {
        val a = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        assertEquals(a.getString(R.string.alert_dialog_title), dialogMessage())
        assertFalse(a.binding.loading.root.visible())
        // @Before sets the queue to null, so it is still null only if no request was queued.
        assertNull(requestQueue)
        dialog()!!.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(LoginActivity::class.java.name, a.nextStarted())
    }

    // J15
    @Test
    fun settingsShowsTheProfileAndSavesTheUpdate() {
        freshStudent("settings.job@example.com", 1)
        val a = open()
        val b = a.binding
        assertEquals("Nour Reader", b.etName.text.toString())
        assertEquals("0111", b.etNum.text.toString())
        assertEquals("settings.job@example.com", b.etMail.text.toString())
        // The account was registered with kind "2" and year "3", which the form shows as student
        // and third year.
        assertTrue(b.radioStudent.isChecked && b.radioThird.isChecked && b.studentView.visible())
        // Position 0 holds this fixed title instead of a faculty. The selected item is the
        // registered faculty.
        assertEquals("اختر الكلية", (b.mySpinner.adapter.getItem(0) as ObriefingsItem).title)
        assertEquals("Faculty of Engineering", (b.mySpinner.selectedItem as ObriefingsItem).title)
        assertEquals(a.getString(R.string.select_categories), a.label())

        val d = a.categories()
        // The faculty's two categories arrive unticked. Ticking index 1 and pressing OK sets the
        // label to the categories prefix plus that title and saves the profile.
        assertEquals(mapOf("Computer Science" to false, "Civil Engineering" to false), d.ticks())
        d.tick(1)
        d.ok()
        val civil = a.getString(R.string.categories) + "Civil Engineering"
        assertEquals(civil, a.label())
        a.saved()

        // A new activity shows the saved category. Renaming and switching to first year are then
        // saved through btnUpdate.
        val later = open()
        assertEquals(civil, later.label())
        later.binding.etName.setText("Nour Renamed")
        later.binding.radioFirst.performClick()
        later.update()

        val again = open()
        assertEquals("Nour Renamed", again.binding.etName.text.toString())
        assertTrue(again.binding.radioFirst.isChecked)
    }

    @Test
    fun anotherFacultyLoadsItsCategoriesAndCancelKeepsTheConfirmedTicks() {
        freshStudent("settings.faculty@example.com", 1)
        val a = open()
        // Ticks index 0, Computer Science, and saves it under faculty 1.
        a.categories().apply { tick(0); ok() }
        a.saved()

        // Two-argument form: Robolectric's setSelection(int) also calls the listener at once, on
        // top of the layout's notification, which would load the categories twice.
        a.binding.mySpinner.setSelection(2, false)
        // Choosing position 2, the arts faculty, reloads the categories and resets the label.
        waitUntil("arts categories") { a.label() == a.getString(R.string.select_categories) }
        // A tick followed by cancel is dropped: reopening shows History still unticked.
        a.categories().apply { assertEquals(mapOf("History" to false), ticks()); tick(0); press(AlertDialog.BUTTON_NEGATIVE) }
        a.categories().apply { assertEquals(mapOf("History" to false), ticks()); press(AlertDialog.BUTTON_NEGATIVE) }
        // Computer Science belongs to the old faculty and is not sent with the new one.
        a.update()
        // The reopened profile shows the new faculty with no categories.
        open().apply {
            assertEquals("Faculty of Arts", (binding.mySpinner.selectedItem as ObriefingsItem).title)
            assertEquals(getString(R.string.select_categories), label())
        }

        // Ticking History and pressing OK saves it, and a fresh activity shows it.
        a.categories().apply { tick(0); ok() }
        val history = a.getString(R.string.categories) + "History"
        assertEquals(history, a.label())
        a.saved()
        assertEquals(history, open().label())
    }

    @Test
    fun teacherFormFillsAndUpdateStopsAtTheFirstGap() {
        // Signs in as an account the stub already holds. The form switches to the teaching view,
        // which replaces the student view.
        signIn("teacher@example.com", "teacher123")
        val a = open()
        val b = a.binding
        assertTrue(b.radioTeach.isChecked && b.radioAssistant.isChecked && b.teachingView.visible())
        assertFalse(b.studentView.visible())
        assertEquals("Faculty of Arts", (b.mySpinner.selectedItem as ObriefingsItem).title)

        // Clicks update and idles, then returns the latest toast, or null if none was shown.
        fun tap(): String? { clearToasts(); b.btnUpdate.performClick(); idle(); return toast() }
        // Each required text field, when emptied, blocks the update without a toast and shows
        // required_field as its error. The text is then restored so the next check reaches its own
        // gap.
        for (field in listOf(b.etName, b.etNum, b.etMail)) {
            val kept = field.text.toString()
            field.setText("")
            assertNull(tap())
            assertEquals(a.getString(R.string.required_field), field.error)
            field.setText(kept)
        }
        // The remaining checks run in order: placeholder faculty, no type, student without a year,
        // teacher without a job. Each is fixed before the next one, so every tap stops at the next
        // gap.
        b.mySpinner.setSelection(0)
        assertEquals(a.getString(R.string.select_acollage), tap())
        b.mySpinner.setSelection(2)
        b.typeRadioGroup.clearCheck()
        assertEquals(a.getString(R.string.select_type), tap())
        b.radioStudent.performClick()
        assertEquals(a.getString(R.string.select_class), tap())
        b.radioTeach.performClick()
        assertEquals(a.getString(R.string.select_teaching_job), tap())
        // Every tap stopped during validation, so the loading overlay never showed.
        assertFalse(b.loading.root.visible())
    }

    @Test
    fun failedOrEmptyFacultiesFreeTheScreenAndUpdateAsksForACollege() {
        signIn("teacher@example.com", "teacher123")
        // A failing faculties request still lets open() finish and shows error_msg.
        answer("api/faculties")
        clearToasts()
        assertEquals(open().getString(R.string.error_msg), toast())

        answer("api/faculties", "{\"list\":[]}")
        val a = open()
        // An empty list leaves only the placeholder in the spinner. Update then asks for a
        // college, and that toast is read right after the click, with no idle.
        assertEquals(1, a.binding.mySpinner.adapter.count)
        clearToasts()
        a.binding.btnUpdate.performClick()
        assertEquals(a.getString(R.string.select_acollage), toast())
    }
}
