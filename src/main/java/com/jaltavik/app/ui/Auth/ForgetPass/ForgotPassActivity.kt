/*
 * Lets a user request a password-recovery email. The send button checks that the email field has
 * text, shows a loading overlay and passes the text to APIClient.forgetPassword with a success
 * callback and a failure callback. On success the screen shows a confirmation toast and closes. On
 * failure it shows the returned message and stays open so the user can try again.
 */
package com.jaltavik.app.ui.Auth.ForgetPass

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaltavik.app.Network.APIClient
import com.jaltavik.app.R
import com.jaltavik.app.databinding.ActivityForgotPassBinding

class ForgotPassActivity : AppCompatActivity() {
    lateinit var binding: ActivityForgotPassBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnSend.setOnClickListener {
            if (binding.etMail.text.isNullOrEmpty()) {
                binding.etMail.error = getString(R.string.required_field)
                binding.etMail.requestFocus()
                return@setOnClickListener
            }

            // Both callbacks below hide this overlay again; any new outcome path must do the same
            // or the overlay stays on screen.
            binding.loading.root.visibility = View.VISIBLE
            APIClient(this).forgetPassword(
                binding.etMail.text.toString(),
                {
                    binding.loading.root.visibility = View.GONE
                    Toast.makeText(
                        this@ForgotPassActivity,
                        getString(R.string.email_recover_sent),
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }, {
                    binding.loading.root.visibility = View.GONE
                    Toast.makeText(this@ForgotPassActivity, it, Toast.LENGTH_LONG).show()

                }
            )

        }
    }
}
