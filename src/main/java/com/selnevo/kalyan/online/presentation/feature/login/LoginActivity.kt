/*
 * Checks that both fields are filled, swaps the login button for a spinner and sends the
 * credentials through the view model's login LiveData. The observer puts the button back in every
 * case. On a response whose status is true it writes five session values through viewModel.save,
 * opens the main screen and finishes. Any other outcome shows a snackbar with the server's msg or,
 * failing that, the exception message. viewModel is never assigned in this class, so it has to be
 * set before the first tap reads it.
 */
package com.selnevo.kalyan.online.presentation.feature.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.dashboard.click.ActivityInjector
import app.hilt.HiltActivity
import app.login.LoginViewModel
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.LoginRequestBody
import com.selnevo.kalyan.online.presentation.feature.forgot_password.ForgotPasswordActivity
import com.selnevo.kalyan.online.presentation.feature.landing.NavigationMainActivity
import com.selnevo.kalyan.online.presentation.feature.signup.SignUpActivity
import util.SnackbarHelper

/**
 * Login with mobile and password; a session the server accepts is stored as sign-up stores it and
 * opens the main screen. Also the way to sign-up and to the forgotten-password flow.
 */
class LoginActivity : HiltActivity() {
    /**
     * Being lateinit, reading this before anything assigns it throws
     * UninitializedPropertyAccessException; its first read here is inside the login click handler.
     */
    lateinit var viewModel: LoginViewModel

    init {
        // Registered from init so the listener exists before ComponentActivity.onCreate dispatches
        // context-available listeners, which happens before this onCreate body runs.
        addOnContextAvailableListener(ActivityInjector(this, 17))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val root = findViewById<View>(R.id.loginRoot)
        val mobile = findViewById<EditText>(R.id.loginMobile)
        val password = findViewById<EditText>(R.id.loginPassword)
        val button = findViewById<Button>(R.id.loginButton)
        val progress = findViewById<ProgressBar>(R.id.loginProgress)
        findViewById<TextView>(R.id.loginSignUp).setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }
        findViewById<TextView>(R.id.loginForgotPassword).setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        button.setOnClickListener {
            when {
                // The checks run in order, so with both fields empty only the mobile prompt
                // appears; the text is not trimmed, so a lone space passes.
                mobile.text.isEmpty() -> SnackbarHelper.showSnackbar(root, getString(R.string.mob_num))
                password.text.isEmpty() -> SnackbarHelper.showSnackbar(root, getString(R.string.home_enter_password))
                else -> {
                    // Hiding the button while the request is pending stops a second tap from
                    // starting another login.
                    button.visibility = View.GONE
                    progress.visibility = View.VISIBLE
                    viewModel.login(LoginRequestBody(mobile = mobile.text.toString(), password = password.text.toString()))
                        .observe(this) { result ->
                            button.visibility = View.VISIBLE
                            progress.visibility = View.GONE
                            // getOrNull yields null for a failed Result, which sends the flow to
                            // the else branch.
                            val response = result.getOrNull()
                            if (response != null && response.status) {
                                viewModel.save("mobile", response.mobile)
                                viewModel.save("userid", response.userId)
                                viewModel.save("user_name", response.userName)
                                viewModel.save("security_pin", response.securityPin)
                                // A null notificationStatus is stored as "0".
                                viewModel.save("notification_status", response.notificationStatus ?: "0")
                                startActivity(Intent(this, NavigationMainActivity::class.java))
                                // Finishing removes login from the back stack, so back from the
                                // main screen does not return here.
                                finish()
                            } else {
                                // A status-false response has no exception, so its msg is shown;
                                // only when there is no response does the exception message of the
                                // failed result take its place.
                                SnackbarHelper.showSnackbar(root, response?.msg ?: result.exceptionOrNull()?.message)
                            }
                        }
                }
            }
        }
    }
}
