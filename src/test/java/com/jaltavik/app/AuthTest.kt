/*
 * Robolectric tests for login, registration and password recovery against the test server. Each
 * flow types into the bound fields, taps the button and waits for a toast. It then checks the
 * toast text, any field error, whether the activity is finishing and what SharedPref holds. The
 * validation tests show that each form stops at its first empty or invalid field, so the order of
 * the checks is part of what is tested.
 */
package com.jaltavik.app

import com.jaltavik.app.Models.ObriefingsItem
import com.jaltavik.app.Utils.KEYS
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.ui.Auth.ForgetPass.ForgotPassActivity
import com.jaltavik.app.ui.Auth.Login.LoginActivity
import com.jaltavik.app.ui.Auth.Register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthTest : PortalTest() {

    /**
     * Clears earlier toasts before the tap, so the wait below ends only on this attempt's answer.
     */
    private fun login(email: String, password: String): LoginActivity {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.etMail.setText(email)
        a.binding.etPass.setText(password)
        clearToasts()
        a.binding.btnLogin.performClick()
        waitUntil("login answer") { toast() != null }
        return a
    }

    // J7
    @Test
    fun loginStoresTheSessionAndCloses() {
        val a = login("student@example.com", "student123")
        assertEquals(a.getString(R.string.login_sucess), toast())
        assertTrue(a.isFinishing)
        assertTrue(SharedPref.isLogin())
        assertEquals("Sara Student", SharedPref.getKey(KEYS.NAME))
        assertEquals("student@example.com", SharedPref.getKey(KEYS.EMAIL))
        assertEquals("01000000001", SharedPref.getKey(KEYS.MOB))
        // The token's value is not fixed, so only its length is checked.
        assertTrue(SharedPref.getKey(KEYS.TOKEN).length > 10)
    }

    @Test
    fun loginMarksEmptyFieldsInOrder() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With both fields empty, only the e-mail is marked, because checking stops at the first
        // empty field.
        a.binding.btnLogin.performClick()
        assertEquals(a.getString(R.string.required_field), a.binding.etMail.error)
        assertNull(a.binding.etPass.error)
        a.binding.etMail.setText("student@example.com")
        a.binding.btnLogin.performClick()
        assertEquals(a.getString(R.string.required_field), a.binding.etPass.error)
        // Still no toast after idle confirms that no request was sent for an incomplete form.
        idle()
        assertNull(toast())
    }

    @Test
    fun loginCodesZeroAndOtherKeepTheScreen() {
        // An inactive account and a wrong password get different server codes and different
        // messages. Both keep the screen open and leave the user signed out.
        val inactive = login("inactive@example.com", "inactive123")
        assertEquals(inactive.getString(R.string.account_notactive), toast())
        assertFalse(inactive.isFinishing)
        assertFalse(SharedPref.isLogin())

        val wrong = login("student@example.com", "nope")
        assertEquals(wrong.getString(R.string.login_failed), toast())
        assertFalse(wrong.isFinishing)
        assertFalse(SharedPref.isLogin())
    }

    @Test
    fun loginShowsATransportError() {
        // With only a path given, the login request fails. The screen shows the generic error,
        // hides the loading view and stays open.
        answer("api/login")
        val a = login("student@example.com", "student123")
        assertEquals(a.getString(R.string.error_msg), toast())
        assertFalse(a.binding.loading.root.visible())
        assertFalse(a.isFinishing)
    }

    // J8
    @Test
    fun registerCreatesAUserWhoCanLogIn() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val b = a.binding
        waitUntil("faculties") { b.mySpinner.adapter != null }
        assertEquals(4, b.mySpinner.adapter.count)
        assertEquals("اختر الكلية", (b.mySpinner.adapter.getItem(0) as ObriefingsItem).title)

        b.radioStudent.performClick()
        assertTrue(b.studentView.visible())
        assertFalse(b.teachingView.visible())
        // The years form one radio group, so choosing third unchecks first.
        b.radioFirst.performClick()
        b.radioThird.performClick()
        assertFalse(b.radioFirst.isChecked)
        assertTrue(b.radioThird.isChecked)

        b.etName.setText("New Reader")
        b.etNum.setText("0123")
        b.etMail.setText("reader.register@example.com")
        b.etPass.setText("secret1")
        // The confirmation has a trailing space and registration still succeeds, so the password
        // match ignores that space.
        b.etPassCon.setText("secret1 ")
        b.mySpinner.setSelection(2)
        b.btnRegister.performClick()
        waitUntil("register answer") { toast() != null }
        assertEquals(a.getString(R.string.account_created), toast())
        assertTrue(a.isFinishing)

        // The new account can sign in straight away, and its name replaces what SharedPref held
        // before.
        assertTrue(login("reader.register@example.com", "secret1").isFinishing)
        assertEquals("New Reader", SharedPref.getKey(KEYS.NAME))
    }

    @Test
    fun registerValidationStopsAtTheFirstGap() {
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val b = a.binding
        waitUntil("faculties") { b.mySpinner.adapter != null }
        val required = a.getString(R.string.required_field)
        // The toast is read right after the click, so validation messages appear without waiting.
        fun tap(): String? { clearToasts(); b.btnRegister.performClick(); return toast() }

        // Filling one field per round shows that the fields are checked in this order, each one
        // blocking the next.
        for (field in listOf(b.etName, b.etNum, b.etMail, b.etPass, b.etPassCon)) {
            tap()
            assertEquals(required, field.error)
            field.setText("x")
        }
        b.etPassCon.setText("y")
        tap()
        assertEquals(a.getString(R.string.pass_not_match), b.etPassCon.error)
        b.etPassCon.setText("x")
        // After the text fields come the faculty and then the type; these are reported by toast,
        // not as field errors.
        assertEquals(a.getString(R.string.select_acollage), tap())
        b.mySpinner.setSelection(1)
        assertEquals(a.getString(R.string.select_type), tap())
        b.radioStudent.performClick()
        assertEquals(a.getString(R.string.select_class), tap())
        // After switching to teaching staff, the year is no longer required and the job is asked
        // for instead.
        b.radioTeach.performClick()
        assertEquals(a.getString(R.string.select_teaching_job), tap())
        // The job choices form one radio group as well, so choosing professor unchecks lecturer.
        b.radioLecturer.performClick()
        b.radioProf.performClick()
        assertFalse(b.radioLecturer.isChecked)

        // Everything filled: the server's own rejection (code "0") shows its message, then an
        // e-mail already taken answers code "1".
        tap()
        waitUntil("register answer") { toast() != null }
        assertEquals("invalid e-mail address", toast())
        b.etMail.setText("teacher@example.com")
        tap()
        waitUntil("register answer") { toast() != null }
        assertEquals(a.getString(R.string.account_alreadyexist), toast())
        assertFalse(a.isFinishing)
    }

    @Test
    fun registerWithoutAFacultyListAsksForACollege() {
        // A body with no list still gives the spinner an adapter, but it offers no college, so the
        // form stops at the college prompt.
        answer("api/faculties", "{}")
        val a = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val b = a.binding
        waitUntil("faculties") { b.mySpinner.adapter != null }
        for (field in listOf(b.etName, b.etNum, b.etMail, b.etPass, b.etPassCon)) field.setText("x")
        b.btnRegister.performClick()
        assertEquals(a.getString(R.string.select_acollage), toast())
    }

    // J9
    @Test
    fun forgotPasswordSendsOnlyForAKnownEmail() {
        val a = Robolectric.buildActivity(ForgotPassActivity::class.java).setup().get()
        a.binding.btnSend.performClick()
        assertEquals(a.getString(R.string.required_field), a.binding.etMail.error)

        // An unknown address gets email_msg and keeps the screen open; a known address gets the
        // sent message and closes it.
        a.binding.etMail.setText("nobody@example.com")
        a.binding.btnSend.performClick()
        waitUntil("answer") { toast() != null }
        assertEquals(a.getString(R.string.email_msg), toast())
        assertFalse(a.isFinishing)

        // Cleared so that the second wait needs a new toast and is not satisfied by the first
        // answer.
        clearToasts()
        a.binding.etMail.setText("student@example.com")
        a.binding.btnSend.performClick()
        waitUntil("answer") { toast() != null }
        assertEquals(a.getString(R.string.email_recover_sent), toast())
        assertTrue(a.isFinishing)
    }
}
