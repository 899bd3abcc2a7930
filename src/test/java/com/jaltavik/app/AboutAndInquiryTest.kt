/*
 * Robolectric tests for the about page and the inquiry form. The about checks read the HTML the
 * activity hands to its WebView. The inquiry checks fill the form step by step, press send and
 * assert which toast or field error appears. Because of this, they fix the order in which the form
 * validates its input. Asynchronous answers are awaited with waitUntil on a result the test can
 * observe.
 */
package com.jaltavik.app

import android.webkit.WebView
import com.jaltavik.app.Models.ObriefingsItem
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.ui.AboutUniActivity
import com.jaltavik.app.ui.DigitalServices.DigitalServicesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutAndInquiryTest : PortalTest() {

    /**
     * Builds a fresh activity, waits until its WebView has received data through
     * loadDataWithBaseURL, and returns that HTML. The language stored before the call decides how
     * the page is wrapped.
     */
    private fun aboutHtml(): String {
        val web = Robolectric.buildActivity(AboutUniActivity::class.java).setup().get().findViewById<WebView>(R.id.webView)
        waitUntil("about") { shadowOf(web).lastLoadDataWithBaseURL != null }
        return shadowOf(web).lastLoadDataWithBaseURL.data
    }

    // J10: Arabic (the default) wraps the page in an rtl body; other languages keep the default.
    @Test
    fun aboutShowsTheUniversityPageRightToLeftInArabic() {
        val ar = aboutHtml()
        assertTrue(ar, ar.startsWith("<body dir=\"rtl\">"))
        assertTrue(ar.contains("<h2>About the university</h2>"))
        assertTrue(ar.trimEnd().endsWith("</body>"))

        // The stored language is read when a new activity is built, so the second call gets a
        // plain body tag without dir.
        SharedPref.putLanguage("en")
        assertTrue(aboutHtml().startsWith("<body>\n<h2>About the university</h2>"))
    }

    /**
     * Returns the inquiry screen only after its faculty spinner has an adapter, which is the sign
     * that the faculties have arrived.
     */
    private fun inquiry(): DigitalServicesActivity {
        val a = Robolectric.buildActivity(DigitalServicesActivity::class.java).setup().get()
        waitUntil("faculties") { a.binding.mySpinner.adapter != null }
        return a
    }

    // J11
    @Test
    fun inquirySendsAndCloses() {
        val a = inquiry()
        val b = a.binding
        // Four entries: the placeholder at position 0 followed by the faculties the test server
        // returns.
        assertEquals(4, b.mySpinner.adapter.count)
        assertEquals("اختر الكلية", (b.mySpinner.adapter.getItem(0) as ObriefingsItem).title)

        b.etName.setText("Omar Visitor")
        b.radioTeach.performClick()
        b.radioLecturer.performClick()
        b.mySpinner.setSelection(3)
        b.etNum.setText("01099999999")
        b.etMail.setText("omar@example.com")
        b.etInquiry.setText("Do you hold the 1970 theses?")
        b.btnSend.performClick()
        waitUntil("inquiry answer") { toast() != null }
        assertEquals(a.getString(R.string.inquiry_sent), toast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun inquiryValidationStopsAtTheFirstGap() {
        val a = inquiry()
        val b = a.binding
        val required = a.getString(R.string.required_field)
        // Each tap clears earlier toasts first, so a null result means the tap set a field error
        // instead of showing a toast.
        fun tap(): String? { clearToasts(); b.btnSend.performClick(); idle(); return toast() }

        assertNull(tap())
        assertEquals(required, b.etName.error)
        b.etName.setText("x")
        assertEquals(a.getString(R.string.select_type), tap())
        b.radioStudent.performClick()
        assertTrue(b.studentView.visible())
        assertFalse(b.teachingView.visible())
        assertEquals(a.getString(R.string.select_class), tap())
        // Switching type shows the other panel and drops the year chosen under the first.
        b.radioFirst.performClick()
        b.radioTeach.performClick()
        assertTrue(b.teachingView.visible())
        assertFalse(b.studentView.visible())
        assertFalse(b.radioFirst.isChecked)
        assertEquals(a.getString(R.string.select_teaching_job), tap())
        b.radioProf.performClick()
        b.radioTeachAssist.performClick()
        assertFalse(b.radioProf.isChecked)
        assertEquals(a.getString(R.string.select_acollage), tap())
        b.mySpinner.setSelection(1)
        for (field in listOf(b.etNum, b.etMail, b.etInquiry)) {
            assertNull(tap())
            assertEquals(required, field.error)
            field.setText("x")
        }
        // The loop fills the inquiry last but never taps again, so nothing has been sent and the
        // screen stays open.
        assertFalse(a.isFinishing)
    }

    @Test
    fun inquiryWithoutFacultiesShowsTheErrorAndAsksForACollege() {
        // With only a path given, the faculties request ends in the generic error toast asserted
        // below.
        answer("api/faculties")
        val a = Robolectric.buildActivity(DigitalServicesActivity::class.java).setup().get()
        val b = a.binding
        waitUntil("faculty error") { toast() != null }
        assertEquals(a.getString(R.string.error_msg), toast())
        assertFalse(b.loading.root.visible())
        b.etName.setText("x")
        b.radioTeach.performClick()
        b.radioProf.performClick()
        clearToasts()
        b.btnSend.performClick()
        // Without a faculty list, a teaching-staff form that is otherwise filled still stops at
        // the college prompt.
        assertEquals(a.getString(R.string.select_acollage), toast())

        // An empty list is a successful answer, and the spinner then holds only the placeholder.
        answer("api/faculties", "{\"list\":[]}")
        assertEquals(1, inquiry().binding.mySpinner.adapter.count)
    }
}
