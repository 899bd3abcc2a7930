/*
 * Signs a user in. The login button requires a non-empty email and password, shows a loading
 * overlay and calls APIClient.login. The success callback branches on the trimmed string form of
 * user.code. A value of "0" means the account is not active. A value of "1" saves the user's id,
 * name, email, phone, photo and access token in SharedPref, marks the session as logged in and
 * closes the screen. Any other value reports a failed login. The failure callback hides the
 * overlay and shows the error text. The back, forgot-password and register buttons only close this
 * screen or open another one.
 */
package com.jaltavik.app.ui.Auth.Login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jaltavik.app.Network.APIClient
import com.jaltavik.app.R
import com.jaltavik.app.Utils.KEYS
import com.jaltavik.app.Utils.SharedPref
import com.jaltavik.app.databinding.ActivityLoginBinding
import com.jaltavik.app.ui.Auth.ForgetPass.ForgotPassActivity
import com.jaltavik.app.ui.Auth.Register.RegisterActivity

class LoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnForgot.setOnClickListener {
            startActivity(Intent(this, ForgotPassActivity::class.java))

        }

        binding.btnRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        binding.btnLogin.setOnClickListener {
            if (binding.etMail.text.isNullOrEmpty()) {
                binding.etMail.error = getString(R.string.required_field)
                binding.etMail.requestFocus()
                return@setOnClickListener
            }

            // This check runs after the email check, so when both fields are empty only the email
            // field gets the error and focus.
            if (binding.etPass.text.isNullOrEmpty()) {
                binding.etPass.error = getString(R.string.required_field)
                binding.etPass.requestFocus()
                return@setOnClickListener
            }

            binding.loading.root.visibility = View.VISIBLE
            APIClient(this).login(
                binding.etMail.text.toString(),
                binding.etPass.text.toString(),
                {

                    binding.loading.root.visibility = View.GONE

                    Log.i("LoginLogin", it.user?.msg.toString())

                    // Whatever type code has, its toString is compared. A null user or null code
                    // becomes the text "null", which matches neither "0" nor "1" and falls to the
                    // login-failed branch.
                    if (it.user?.code.toString().trim() == "0") {
                        Toast.makeText(
                            this@LoginActivity,
                            getString(R.string.account_notactive),
                            Toast.LENGTH_LONG
                        ).show()

                    } else if (it.user?.code.toString().trim() == "1") {

                        SharedPref.setIsLogin(true)
                        // Calling toString on a null field stores the literal text "null" under
                        // the key; the key is still written.
                        SharedPref.putKey(KEYS.UID, it.user?.id.toString())
                        SharedPref.putKey(KEYS.NAME, it.user?.name.toString())
                        SharedPref.putKey(KEYS.EMAIL, it.user?.email.toString())
                        SharedPref.putKey(KEYS.MOB, it.user?.phone.toString())
                        SharedPref.putKey(KEYS.IMG, it.user?.photo.toString())
                        SharedPref.putKey(KEYS.TOKEN, it.access_token.toString())


                        Toast.makeText(
                            this@LoginActivity,
                            getString(R.string.login_sucess),
                            Toast.LENGTH_LONG
                        ).show()
                        // No next screen is started here; closing this activity returns control to
                        // whichever screen launched it.
                        finish()

                    } else {
                        Toast.makeText(
                            this@LoginActivity,
                            getString(R.string.login_failed),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }, {
                    Log.i("LoginLogin2", it)
                    binding.loading.root.visibility = View.GONE
                    Toast.makeText(this@LoginActivity, it, Toast.LENGTH_LONG).show()
                }
            )

        }

    }
}
