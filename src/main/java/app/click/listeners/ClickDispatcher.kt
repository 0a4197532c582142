/*
 * Routes clicks from many screens through one listener: the integer passed at construction picks a
 * branch, and the second argument is cast to the activity or popup that branch expects. Most
 * branches only close a screen, either by finishing it or by going through its back-press
 * dispatcher. Three branches do more work: sending a forgot-password OTP request, checking an
 * entered OTP before signing up, and validating the sign-up form before requesting an OTP. Each of
 * these reads the activity's binding, hides the keyboard, shows a progress layout and observes a
 * LiveData from the activity's viewModel. Each response is passed to a ResponseHandler built with
 * a matching kind.
 */
package app.click.listeners

import android.content.Context
import android.content.res.Configuration
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.kalyan.callbacks.ResponseHandler
import app.snackbar.snackError
import com.devlomi.record_view.RecordView
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordActivity
import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment
import com.selnevo.kalyan.online.presentation.feature.forgot_password.ForgotPasswordActivity
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRateActivity
import com.selnevo.kalyan.online.presentation.feature.history.DepositHistoryActivity
import com.selnevo.kalyan.online.presentation.feature.history.WithdrawHistoryActivity
import com.selnevo.kalyan.online.presentation.feature.image_display.ImageDisplayActivity
import com.selnevo.kalyan.online.presentation.feature.notification.NotificationActivity
import com.selnevo.kalyan.online.presentation.feature.profile.ProfileActivity
import com.selnevo.kalyan.online.presentation.feature.rules.HowToPlayActivity
import com.selnevo.kalyan.online.presentation.feature.settings.SettingsActivity
import com.selnevo.kalyan.online.presentation.feature.signup.OtpVerifyActivity
import com.selnevo.kalyan.online.presentation.feature.signup.SignUpActivity
import com.selnevo.kalyan.online.presentation.feature.upi_payment.UpiContainerActivity
import com.selnevo.kalyan.online.presentation.feature.web_activity.WebViewActivity
import com.vanniktech.emoji.EmojiPopup

/**
 * Click listener shared by many screens: [kind] selects the action and [target] is the object it acts on.
 */
class ClickDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    /**
     * The clicked view is ignored and only kind decides the action. A kind with no branch does
     * nothing because the when has no else. If target is not the type its branch casts to, the
     * click throws a ClassCastException.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // The mobile number is stored on the activity before it is checked. Only the first
            // failing check shows a message: an empty field gives "Enter Mobile no", and a 5-digit
            // value such as "98765" gives "Not Valid". Ten or more characters pass.
            6 -> (target as ForgotPasswordActivity).run {
                mobile = binding.mobileInput.text.toString()
                if (mobile.isEmpty()) {
                    binding.root.snackError("Enter Mobile no")
                } else if (mobile.length < 10) {
                    binding.root.snackError("Not Valid")
                } else {
                    binding.mobileInput.error = null
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)

                    // The progress layout stays visible until the LiveData emits. Every emission
                    // hides it and hands the result to a ResponseHandler of kind 6, with the
                    // activity as lifecycle owner.
                    binding.progressLayout.visibility = View.VISIBLE
                    viewModel.forgotPasswordOtpRequest(OtpRequestBody(mobile = mobile)).observe(this) {
                        binding.progressLayout.visibility = View.GONE
                        ResponseHandler(6, this).invoke(it)
                    }
                }
            }
            // Going through onBackPressedDispatcher lets registered back callbacks run first,
            // while the branches that call finish close the screen directly.
            7 -> (target as GameRateActivity).onBackPressedDispatcher.onBackPressed()
            8 -> (target as DepositHistoryActivity).finish()
            9 -> (target as WithdrawHistoryActivity).finish()
            10 -> (target as ImageDisplayActivity).onBackPressedDispatcher.onBackPressed()

















            13 -> (target as NotificationActivity).onBackPressedDispatcher.onBackPressed()
            14 -> (target as ProfileActivity).onBackPressedDispatcher.onBackPressed()
            15 -> (target as HowToPlayActivity).onBackPressedDispatcher.onBackPressed()
            16 -> (target as SettingsActivity).finish()
            17 -> (target as OtpVerifyActivity).apply {
                // The four digit boxes are joined in order, so 1, 2, 3, 4 gives "1234". A blank
                // box gives a shorter string that cannot equal a four-character otp.
                val enteredOtp = "${binding.otpDigit1.text}${binding.otpDigit2.text}${binding.otpDigit3.text}${binding.otpDigit4.text}"
                if (otp == enteredOtp) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)

                // The verify button stays hidden while the request runs, so it cannot be tapped
                // again. It comes back when the response arrives.
                binding.verifyButton.visibility = View.GONE
                // userName, mobile, pin and password must already be set on the activity, or the
                // !! operators throw a NullPointerException before any request is made.
                val body = SignUpRequestBody(name = userName!!, mobile = mobile!!, mPin = pin!!, pin = password!!)
                binding.progressLayout.visibility = View.VISIBLE
                viewModel.signUpWithMobileVerifyOtp(body).observe(this@apply) {
                    binding.verifyButton.visibility = View.VISIBLE
                    binding.progressLayout.visibility = View.GONE
                    ResponseHandler(20, this@apply).invoke(it)
                }
            } else {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)
                binding.verifyButton.visibility = View.VISIBLE
                (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(500, -1))
                val shake = AnimationUtils.loadAnimation(this@apply, R.anim.shake_error)
                binding.otpLayout.startAnimation(shake)
                // All four boxes are cleared after the shake, so the user has to retype the whole
                // code.
                binding.otpDigit1.setText("")
                binding.otpDigit2.setText("")
                binding.otpDigit3.setText("")
                binding.otpDigit4.setText("")
                binding.root.snackError("OTP Not Matched")
            }
            }
            // The four inputs are copied into the activity's fields before they are checked. The
            // when stops at the first failing check, so a name "A" with mobile "123" shows only
            // "Not Valid".
            18 -> (target as SignUpActivity).apply {
                name= binding.nameInput.text.toString()
                password = binding.mPinInput.text.toString()
                mobile = binding.mobileInput.text.toString()
                mpin = binding.passwordInput.text.toString()
                when {
                    name!!.isEmpty() -> binding.root.snackError("Enter Name")
                    mobile!!.isEmpty() -> binding.root.snackError("Enter Mobile no")
                    mobile!!.length < 10 -> binding.root.snackError("Not Valid")
                    mpin!!.isEmpty() -> binding.root.snackError("Enter Password")
                    password!!.isEmpty() -> binding.root.snackError("Enter M-Pin")
                    // The M-Pin must be exactly 4 characters, so both "123" and "12345" are
                    // rejected.
                    password!!.length != 4 -> binding.root.snackError("M-Pin must be 4 digits long")

                    else -> {
                        binding.nameInput.error = null
                        binding.mobileInput.error = null
                        binding.passwordInput.error = null
                        binding.mPinInput.error = null
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)


                        // The request body is built only if name, mpin and password are non-null,
                        // and the progress layout is shown only when the body exists.
                        val currentName = name
                        if (currentName != null) {
                            val currentMpin = mpin
                            val currentPassword = password
                            val body = if (currentMpin != null && currentPassword != null)
                                SignUpRequestBody(name = currentName, mobile = mobile!!, mPin = currentMpin,
                                    pin = currentPassword)
                            else null
                            if (body != null) {
                                binding.progressLayout.visibility = View.VISIBLE
                            }
                        }

                        // The OTP request uses the mobile number checked above. Its response hides
                        // the progress layout and goes to a ResponseHandler of kind 21.
                        viewModel.forgotPasswordOtpRequest(OtpRequestBody(mobile = mobile!!)).observe(this@apply) {
                            binding.progressLayout.visibility = View.GONE
                            ResponseHandler(21, this@apply).invoke(it)
                        }
                    }
                }
            }





            // Branches 19 and 20 close their screens directly with finish, without running
            // back-press callbacks.
            19 -> (target as ChangePasswordActivity).finish()

            20 -> (target as UpiContainerActivity).finish()

            // Toggles the emoji popup, opening the soft keyboard before it is shown.
            21 -> (target as EmojiPopup).toggle()


            // Branch 23 uses the WebView activity's back-press dispatcher, in the same way as
            // branches 7, 10 and 13 to 15.
            23 -> (target as WebViewActivity).onBackPressedDispatcher.onBackPressed()

        }
    }
}
