/*
 * Runs a 30-second countdown in one-second ticks for the OTP screen. Each tick writes the seconds
 * left into the timer text and keeps the submit button hidden. At the end the text is cleared and
 * the button is shown again.
 */
package otp

import android.os.CountDownTimer
import android.view.View
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.presentation.feature.enter_otp.EnterOtpChangePasswordActivity

/**
 * The wait before an OTP can be sent again (kind 0: the forgot-password OTP screen): the seconds
 * left are shown, then the resend button comes back.
 */
class OtpCountDownTimer(private val activity: EnterOtpChangePasswordActivity, private val kind: Int) :
    CountDownTimer(30_000L, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        activity.binding.submitButton.visibility = View.GONE
        // Integer division truncates, so 29,400 ms left is shown as 29.
        activity.binding.timerText.text = activity.getString(R.string.otp_resend_in, (millisUntilFinished / 1000).toInt())
    }

    override fun onFinish() {
        activity.binding.timerText.text = ""
        activity.binding.submitButton.visibility = View.VISIBLE
    }
}
