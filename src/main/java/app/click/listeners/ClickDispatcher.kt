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
import com.vanniktech.emoji.internal.EmojiImageView

/**
 * Click listener shared by many screens: [kind] selects the action and [target] is the object it acts on.
 */
class ClickDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as EmojiImageView).let { iv ->
                (iv.B ?: return@let).run { ((this as k6.c0_2).b as x9.n_2).a(iv.d!!, false) }
            }


            1 -> (target as G1.r_2).let { it.k(!it.I0) }


            2 -> (target as G1.f_2).g.run {
                val player = G0
                if (player == null || !(player as B2.a_2).l(29)) return@run

                val parameters = (G0 as F0.B_2).T()
                val currentPlayer = G0
                val builder = S0.i_2(parameters)
                builder.a(1)
                builder.f(1)
                (currentPlayer as F0.B_2).e0(S0.j_2(builder))

                (C.f as Array<String>)[1] = resources.getString(R.string.sd)
                H.dismiss()
            }


            3 -> (target as G1.l_2).let { h ->
                val position = h.b()
                val anchor = h.x.W
                when (position) {
                    0 -> h.x.d(h.x.D, anchor!!)
                    1 -> h.x.d(h.x.F, anchor!!)
                    else -> h.x.H.dismiss()
                }
            }


            4 -> (target as G1.f_2).g.run {
                val player = G0
                if (player == null || !(player as B2.a_2).l(29)) return@run

                val parameters = (G0 as F0.B_2).T()
                val currentPlayer = G0
                val builder = S0.i_2(parameters)
                builder.a(3)
                builder.p = -3
                builder.c()
                builder.o = 0
                (currentPlayer as F0.B_2).e0(S0.j_2(builder))

                H.dismiss()
            }


            5 -> (target as G1.w_2).apply {
                g()
                if (view!!.id == R.id.forward_9)
                    q.start()
                else if (view.id == R.id.rewind_9)
                    r.start()
            }










            6 -> (target as ForgotPasswordActivity).run {
                mobile = binding.mobileInput.text.toString()
                if (mobile.isEmpty()) {
                    binding.root.snackError("Enter Mobile no")
                } else if (mobile.length < 10) {
                    binding.root.snackError("Not Valid")
                } else {
                    binding.mobileInput.error = null
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)

                    binding.progressLayout.visibility = View.VISIBLE
                    viewModel.forgotPasswordOtpRequest(OtpRequestBody(mobile = mobile)).observe(this) {
                        binding.progressLayout.visibility = View.GONE
                    }
                }
            }
            7 -> (target as GameRateActivity).onBackPressedDispatcher.onBackPressed()
            8 -> (target as DepositHistoryActivity).finish()
            9 -> (target as WithdrawHistoryActivity).finish()
            10 -> (target as ImageDisplayActivity).onBackPressedDispatcher.onBackPressed()

















            11 -> (target as RecordView).run {
                T.a(G)
                if (c()) {
                    e()
                }
                M = true
                L?.let { ChatFragment.updateRecordingState((it as k6.c0_2).b as ChatFragment, true) }
                f(c0)

            }

            12 -> (target as com.google.android.material.datepicker.k).d0()
            13 -> (target as NotificationActivity).onBackPressedDispatcher.onBackPressed()
            14 -> (target as ProfileActivity).onBackPressedDispatcher.onBackPressed()
            15 -> (target as HowToPlayActivity).onBackPressedDispatcher.onBackPressed()
            16 -> (target as SettingsActivity).finish()
            17 -> (target as OtpVerifyActivity).apply {
                val enteredOtp = "${binding.otpDigit1.text}${binding.otpDigit2.text}${binding.otpDigit3.text}${binding.otpDigit4.text}"
                if (otp == enteredOtp) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)

                binding.verifyButton.visibility = View.GONE
                val body = SignUpRequestBody(name = name!!, mobile = mobile!!, mPin = mpin!!, pin = pin!!)
                binding.progressLayout.visibility = View.VISIBLE
                viewModel.signUpWithMobileVerifyOtp(body).observe(this@apply) {
                    binding.verifyButton.visibility = View.VISIBLE
                    binding.progressLayout.visibility = View.GONE
                }
            } else {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)
                binding.verifyButton.visibility = View.VISIBLE
                (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(500, -1))
                val shake = AnimationUtils.loadAnimation(this@apply, R.anim.shake_error)
                binding.otpLayout.startAnimation(shake)
                binding.otpDigit1.setText("")
                binding.otpDigit2.setText("")
                binding.otpDigit3.setText("")
                binding.otpDigit4.setText("")
                binding.root.snackError("OTP Not Matched")
            }
            }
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
                    password!!.length != 4 -> binding.root.snackError("M-Pin must be 4 digits long")

                    else -> {
                        binding.nameInput.error = null
                        binding.mobileInput.error = null
                        binding.passwordInput.error = null
                        binding.mPinInput.error = null
                        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.root.windowToken, 0)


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

                        viewModel.forgotPasswordOtpRequest(OtpRequestBody(mobile = mobile!!)).observe(this@apply) {
                            binding.progressLayout.visibility = View.GONE
                        }
                    }
                }
            }





            19 -> (target as ChangePasswordActivity).finish()

            20 -> (target as UpiContainerActivity).finish()

            // Toggles the emoji popup, opening the soft keyboard before it is shown.
            21 -> (target as x9.g_2).let { popup ->
                if (!popup.f.isShowing) {
                    popup.b()
                    val activity = popup.d
                    T.C_2.c(activity.window.decorView)
                    val editText = popup.a
                    if ((editText.imeOptions and EditorInfo.IME_FLAG_NO_EXTRACT_UI) == 0
                        && activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && popup.k == -1) {
                        popup.k = editText.imeOptions
                    }
                    editText.isFocusableInTouchMode = true
                    editText.requestFocus()
                    popup.g = true
                    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if ((editText.imeOptions and EditorInfo.IME_FLAG_NO_EXTRACT_UI) == 0
                        && activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        editText.imeOptions = editText.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
                        manager.restartInput(editText)
                    }
                    val callback = U4.a_2(23, popup)
                    val receiver = popup.l
                    receiver.a = callback
                    manager.showSoftInput(editText, 0, receiver)
                } else {
                    popup.a()
                }
            }


            22 -> (target as c4.j_2).dismiss()
            23 -> (target as WebViewActivity).onBackPressedDispatcher.onBackPressed()

            24 -> (target as z4.d_2).run { i?.run { text?.clear(); q() } }

            25 -> (target as z4.j_2).u()


            else -> (target as z4.s_2).let { pt ->
                val length = pt.f?.selectionEnd ?: return@let
                if (pt.f?.transformationMethod is PasswordTransformationMethod) {
                    pt.f.transformationMethod = null

                } else {
                    pt.f.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                if (length >= 0) {
                    pt.f.setSelection(length)

                }
                pt.q()

            }
        }
    }
}
