/*
 * Routes finished network responses back to the screens that asked for them, through one callback
 * type whose integer kind picks the handler. Each caller builds a ResponseHandler with its kind
 * and itself as target. The callback's single argument is then cast to the response type that kind
 * expects, and target is cast to the matching screen. Most handlers hide a progress indicator
 * first, then either fill views or adapters from a successful response or show the server message
 * in a snackbar. Some handlers start the next activity and finish the current one. The only shared
 * state is the fields on each target, which handlers write so the screen can use them later.
 */
package app.kalyan.callbacks

import util.SnackbarHelper
import transactions.TransactionAdapter
import otp.OtpCountDownTimer
import org.json.JSONException as JsonException
import app.results.ResultAdapter
import notices.NoticeAdapter
import notifications.NotificationAdapter

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.bumptech.glide.Glide
import com.selnevo.kalyan.online.R
import com.selnevo.kalyan.online.data.model.response_body.ChangePasswordResponse
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse
import com.selnevo.kalyan.online.data.model.response_body.GetContactDetailResponse
import com.selnevo.kalyan.online.data.model.response_body.OtpResponse
import com.selnevo.kalyan.online.data.model.response_body.SignUpResponse
import com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details.AddAdminBankDetailsResponse
import com.selnevo.kalyan.online.data.model.response_body.deposit_history.DepositHistoryResponse
import com.selnevo.kalyan.online.data.model.response_body.main.GameResponse
import com.selnevo.kalyan.online.data.model.response_body.main.Result
import com.selnevo.kalyan.online.data.model.response_body.notice.NoticeData
import com.selnevo.kalyan.online.data.model.response_body.notice.NoticeResponse
import com.selnevo.kalyan.online.data.model.response_body.notification.Notification
import com.selnevo.kalyan.online.data.model.response_body.notification.NotificationResponse
import com.selnevo.kalyan.online.data.model.response_body.profile.ProfileResponse
import com.selnevo.kalyan.online.data.model.response_body.transaction_history.TransactionHistoryResponse
import com.selnevo.kalyan.online.data.model.response_body.withdraw_history.WithdrawHistoryResponse
import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointManualActivity
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordActivity
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordWithUserIdActivity
import com.selnevo.kalyan.online.presentation.feature.contact_us.ContactusActivity
import com.selnevo.kalyan.online.presentation.feature.deposit_history.AccountStatementFragment
import com.selnevo.kalyan.online.presentation.feature.deposit_history.HistoryFragment
import com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryActivity
import com.selnevo.kalyan.online.presentation.feature.enter_otp.EnterOtpChangePasswordActivity
import com.selnevo.kalyan.online.presentation.feature.forgot_password.ForgotPasswordActivity
import com.selnevo.kalyan.online.presentation.feature.history.DepositHistoryActivity
import com.selnevo.kalyan.online.presentation.feature.history.WithdrawHistoryActivity
import com.selnevo.kalyan.online.presentation.feature.jodi.JodiActivity
import com.selnevo.kalyan.online.presentation.feature.landing.NavigationMainActivity
import com.selnevo.kalyan.online.presentation.feature.login.LoginActivity
import com.selnevo.kalyan.online.presentation.feature.main.GameActivity
import com.selnevo.kalyan.online.presentation.feature.notice.NoticeActivity
import com.selnevo.kalyan.online.presentation.feature.notification.NotificationActivity
import com.selnevo.kalyan.online.presentation.feature.profile.ProfileActivity
import com.selnevo.kalyan.online.presentation.feature.security_pin.SecurityPinActivity
import com.selnevo.kalyan.online.presentation.feature.signup.OtpVerifyActivity
import com.selnevo.kalyan.online.presentation.feature.signup.SignUpActivity
import com.selnevo.kalyan.online.presentation.feature.withdraw_point.TelveRioActivity

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

/**
 * Single-argument callback shared by many screens; [kind] selects which handler
 * runs against [target].
 */
class ResponseHandler(
    val kind: Int,
    val target: Any,
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * Every branch except kind 7 returns Unit, so the Any result only matters for that
     * string-producing kind. The casts use plain as, so a value or target of the wrong type for
     * the chosen kind throws ClassCastException. Any kind not listed, such as 2, 4, 13, 15, 16 or
     * anything above 23, falls to the else branch and is treated as a contact-details response.
     */
    override fun invoke(value: Any?): Any =
        when (kind) {
            // The account statement fragment hides its spinner before checking status, so the
            // spinner goes away on both success and failure.
            0 -> {
                val response = value as TransactionHistoryResponse
                val fragment = target as AccountStatementFragment
                fragment.binding.progressBar.visibility = View.GONE
                if (response.status) {
                    // An empty history only hides the list. No message is shown, so the screen
                    // stays blank.
                    if (response.transaction_history.isEmpty()) {
                        fragment.binding.recyclerView.visibility = View.GONE
                    } else {
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        // asReversed is a reversed view of the server list, not a sorted copy, so
                        // rows appear in the opposite order from the response: entries [a, b, c]
                        // display as c, b, a.
                        val adapter = TransactionAdapter(response.transaction_history.asReversed(), 0)
                        fragment.binding.recyclerView.adapter = adapter
                    }
                } else {
                    SnackbarHelper.showSnackbar(fragment.binding.root, response.msg)
                }
                Unit
            }

            // Same flow as kind 0, but for the history fragment. The adapter gets 1 instead of 0
            // as its second argument.
            1 -> {
                val response = value as TransactionHistoryResponse
                val fragment = target as HistoryFragment
                fragment.binding.progressBar.visibility = View.GONE
                if (response.status) {
                    if (response.transaction_history.isEmpty()) {
                        fragment.binding.recyclerView.visibility = View.GONE
                    } else {
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        val adapter = TransactionAdapter(response.transaction_history.asReversed(), 1)
                        fragment.binding.recyclerView.adapter = adapter
                    }
                } else {
                    SnackbarHelper.showSnackbar(fragment.binding.root, response.msg)
                }
                Unit
            }

            // The enquiry screen dismisses its dialog and shows the server message whatever the
            // status, so the user always sees the server's own wording.
            3 -> {
                val response = value as CommonResponse
                val activity = target as EnquiryActivity
                activity.pDialog.dismiss()
                if (response.status) {
                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                } else {
                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                }
                Unit
            }

            // A fresh OTP for the change-password screen is stored on the activity, then a
            // countdown timer bound to that activity starts.
            5 -> {
                val response = value as OtpResponse
                val activity = target as EnterOtpChangePasswordActivity
                activity.binding.progressLayout.visibility = View.GONE
                if (response.status) {
                    activity.otp = response.otp
                    val timer = OtpCountDownTimer(activity, 0)
                    timer.start()
                } else {
                    // On failure the submit button is made visible again so the user can retry.
                    // The snackbar is anchored on the scroll root rather than the root view.
                    activity.binding.submitButton.visibility = View.VISIBLE
                    SnackbarHelper.showSnackbar(activity.binding.scrollRoot, response.msg)
                }
                Unit
            }

            // A successful forgot-password request moves to OTP entry. It passes the received OTP
            // and the mobile number kept on the activity as extras "otp" and "mobile".
            6 -> {
                val response = value as OtpResponse
                val activity = target as ForgotPasswordActivity
                activity.binding.progressLayout.visibility = View.GONE
                if (response.status) {
                    val intent = Intent(activity, EnterOtpChangePasswordActivity::class.java)
                    intent.putExtra("otp", response.otp)
                    intent.putExtra("mobile", activity.mobile)
                    activity.startActivity(intent)
                    // Finishing here removes the forgot-password screen from the back stack, so
                    // Back from OTP entry does not return to it.
                    activity.finish()
                } else {
                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                }
                Unit
            }

            // Used as an element-to-string transform, this returns text rather than Unit. An
            // element that is the target itself prints as a fixed label instead of calling its own
            // toString, which avoids endless recursion when a collection contains itself. A null
            // value yields "null" through Kotlin's Any?.toString.
            7 -> if (value === target) "(this Collection)" else value.toString()
            // The deposit history ends both the progress dialog and the pull-to-refresh spinner,
            // so one response settles either way the load began.
            8 -> {
                val response = value as DepositHistoryResponse
                val activity = target as DepositHistoryActivity
                activity.pDialog.dismiss()
                activity.binding.refresh.isRefreshing = false
                if (response.status) {
                    // The empty check runs on the unfiltered list. When the "bid" filter below
                    // removes every entry, the list stays visible with no rows and the empty image
                    // stays hidden.
                    if (response.deposit_history.isEmpty()) {
                        activity.binding.list.visibility = View.GONE
                        activity.binding.image.visibility = View.VISIBLE
                    } else {
                        activity.binding.list.visibility = View.VISIBLE
                        activity.binding.image.visibility = View.GONE
                        // The launching intent's "type" extra controls filtering. With "bid", only
                        // entries whose transaction_status equals "success" ignoring case are
                        // kept, so "SUCCESS" and "Success" stay while "pending" is dropped. Any
                        // other value, or no extra, shows everything.
                        val toShow = if (activity.intent.getStringExtra("type") == "bid") {
                            response.deposit_history.filter { it.transaction_status.equals("success", ignoreCase = true) }
                        } else {
                            response.deposit_history
                        }
                        val adapter = TransactionAdapter(toShow)
                        activity.binding.list.adapter = adapter
                    }
                } else {
                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                }
                Unit
            }

            // Mirror of kind 8 for withdrawals, with the same refresh handling, empty-image toggle
            // and "bid" filter.
            9 -> {
                val response = value as WithdrawHistoryResponse
                val activity = target as WithdrawHistoryActivity
                activity.pDialog.dismiss()
                activity.binding.refresh.isRefreshing = false
                if (response.status) {
                    if (response.withdraw_history.isEmpty()) {
                        activity.binding.list.visibility = View.GONE
                        activity.binding.image.visibility = View.VISIBLE
                    } else {
                        activity.binding.list.visibility = View.VISIBLE
                        activity.binding.image.visibility = View.GONE
                        // The filter uses the same case-insensitive "success" match on withdraw
                        // entries. Like kind 8, it is applied after the empty check.
                        val toShow = if (activity.intent.getStringExtra("type") == "bid") {
                            response.withdraw_history.filter { it.transaction_status.equals("success", ignoreCase = true) }
                        } else {
                            response.withdraw_history
                        }
                        val adapter = TransactionAdapter(toShow)
                        activity.binding.list.adapter = adapter
                    }
                } else {
                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                }
                Unit
            }

            // The chart URL is stored before the result check, so it is available on the activity
            // even when no results come back.
            10 -> {
                val response = value as GameResponse
                val activity = target as JodiActivity
                activity.loadingDialog.dismiss()
                activity.chartUrl = response.web_gali_disswar_chart_url
                if (response.result.isNotEmpty()) {
                    // The result list is cast to ArrayList, which throws if the parsed response
                    // holds another List type. The third adapter argument is 0 here and 1 in kind
                    // 11.
                    val resultAdapter = ResultAdapter(response.result as ArrayList<Result>, activity, 0)
                    activity.binding.recyclerView.adapter = resultAdapter
                } else {
                    SnackbarHelper.showSnackbar(activity.binding.root, "No Data Found!!")
                }
                Unit
            }

            // Same as kind 10 for the game screen, except it keeps the starline chart URL instead.
            11 -> {
                val response = value as GameResponse
                val activity = target as GameActivity
                activity.loadingDialog.dismiss()
                activity.starlineChartUrl = response.web_starline_chart_url
                if (response.result.isNotEmpty()) {
                    val resultAdapter = ResultAdapter(response.result as ArrayList<Result>, activity, 1)
                    activity.binding.recyclerView.adapter = resultAdapter
                } else {
                    SnackbarHelper.showSnackbar(activity.binding.root, "No Data Found!!")
                }
                Unit
            }

            // A successful notice response stores the mobile number on the activity for later use,
            // then shows the notices. The notice list is cast to ArrayList before it reaches the
            // adapter.
            12 -> {
                val response = value as NoticeResponse
                val activity = target as NoticeActivity
                activity.pDialog.dismiss()
                try {
                    if (response.status) {
                        activity.mobileNo = response.mobile_no
                        val adapter = NoticeAdapter(response.notices as ArrayList<NoticeData>)
                        activity.binding.recyclerView.adapter = adapter
                    } else {
                        SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                    }
                } catch (err: JsonException) {
                    activity.pDialog.dismiss()
                    err.printStackTrace()
                }
                Unit
            }

            // With notifications, the empty-view and list visibilities are always set as a pair,
            // so only one of them shows.
            14 -> {
                val response = value as NotificationResponse
                val activity = target as NotificationActivity
                activity.pDialog.dismiss()
                if (response.status) {
                    if (response.notification.isEmpty()) {
                        activity.binding.emptyView.visibility = View.VISIBLE
                        activity.binding.list.visibility = View.GONE
                    } else {
                        activity.binding.emptyView.visibility = View.GONE
                        activity.binding.list.visibility = View.VISIBLE
                        val notifications = response.notification as ArrayList<Notification>
                        // The items are assigned before the adapter is attached, so the list binds
                        // with data already present.
                        val adapter = NotificationAdapter()
                        adapter.items = notifications
                        activity.binding.list.adapter = adapter
                    }
                } else {
                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                }
                Unit
            }

            // The profile handler dismisses no dialog. It only fills fields, or shows the message
            // on failure.
            17 -> {
                val response = value as ProfileResponse
                if (response.status) {
                    try {
                        // Every profile entry writes the same views, so with several entries the
                        // last one's values remain on screen.
                        response.profile.forEach {
                            val activity = target as ProfileActivity
                            activity.binding.name.setText(it.user_name)

                            // An empty email hides the whole email row instead of showing a blank
                            // field. A non-empty one shows the row again, in case an earlier pass
                            // hid it.
                            if (it.email.isEmpty()) {
                                activity.binding.emailLayout.visibility = View.GONE
                            } else {
                                activity.binding.emailLayout.visibility = View.VISIBLE
                                activity.binding.email.setText(it.email)
                            }

                            activity.binding.mobile.setText(it.mobile)
                            activity.binding.walletBalance.setText(it.wallet_balance)
                        }
                    } catch (err: JsonException) {
                        err.printStackTrace()
                    }
                } else {
                    val activity = target as ProfileActivity

                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                }
                Unit
            }

            // After the security PIN is accepted, the next screen opens and this one finishes.
            18 -> {
                val response = value as CommonResponse
                val activity = target as SecurityPinActivity
                activity.pDialog.dismiss()
                if (response.status) {
                    // A Toast is used on success because the activity finishes right after. A
                    // Toast does not depend on this activity's views, while a snackbar on its root
                    // would disappear with it.
                    Toast.makeText(activity, response.msg, Toast.LENGTH_SHORT).show()
                    val intent = Intent(activity, TelveRioActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                }
                Unit
            }

            // On success, each bank-detail entry sets the manual text and image URL on the
            // activity. Glide then loads that URL into the image view, so with several entries the
            // last one's text and image win.
            19 -> {
                val response = value as AddAdminBankDetailsResponse
                val activity = target as AddPointManualActivity
                try {
                    if (response.status) {
                        activity.pDialog.dismiss()

                        response.bankDetails.forEach {
                            it.acHolderName
                            it.accountNumber
                            it.ifscCode
                            it.upiPaymentId
                            it.bank_name

                            activity.manualText = it.manualtext
                            activity.manualImageUrl = it.manualimgurl
                            Glide.with(activity).load(activity.manualImageUrl)
                                .into(activity.binding.image)
                            activity.binding.text.text = activity.manualText
                        }
                    } else {
                        activity.pDialog.dismiss()
                        // A null server message falls back to the localized "failed" string.
                        SnackbarHelper.showSnackbar(
                            activity.binding.root,
                            response.msg ?: activity.getString(R.string.failed)
                        )
                    }
                } catch (err: JsonException) {
                    // A JSON failure dismisses the dialog and shows a generic localized error, so
                    // the user is never left on a spinner.
                    activity.pDialog.dismiss()
                    err.printStackTrace()
                    SnackbarHelper.showSnackbar(
                        activity.binding.root,
                        activity.getString(R.string.some_error_occurred)
                    )
                }
                Unit
            }

            // After sign-up is verified, the user identity is saved to preferences before
            // navigating, so the main screen can read it at startup. A null notification status is
            // stored as "0". The verify activity is not finished.
            20 -> {
                val response = value as SignUpResponse
                val activity = target as OtpVerifyActivity
                activity.binding.progressLayout.visibility = View.GONE
                if (response.status) {
                    activity.viewModel.savePreference("mobile", response.mobile)
                    activity.viewModel.savePreference("userid", response.userId)
                    activity.viewModel.savePreference("user_name", response.userName)
                    activity.viewModel.savePreference("security_pin", response.securityPin)
                    activity.viewModel.savePreference("notification_status", response.notificationStatus ?: "0")
                    val intent = Intent(activity, NavigationMainActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    // Failures anchor the snackbar on the scroll root, the same as kind 5.
                    SnackbarHelper.showSnackbar(activity.binding.scrollRoot, response.msg)
                }
                Unit
            }

            // Sign-up OTP success stores the OTP and forwards it, with the name, mobile, password
            // and PIN held on the activity, under the uppercase extras keys "OTP", "NAME",
            // "MOBILE", "PASS" and "PIN". The verify screen must read those exact keys.
            21 -> {
                val response = value as OtpResponse
                val activity = target as SignUpActivity
                activity.binding.progressLayout.visibility = View.GONE
                if (response.status) {
                    activity.otp = response.otp
                    activity.startActivity(
                        Intent(
                            activity, OtpVerifyActivity::class.java
                        ).putExtra("OTP", activity.otp)
                            .putExtra("NAME", activity.userName)
                            .putExtra("MOBILE", activity.mobile)
                            .putExtra("PASS", activity.password)
                            .putExtra("PIN", activity.pin)
                    )
                    // Finishing removes the sign-up form from the back stack once verification
                    // starts.
                    activity.finish()
                } else {
                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                }
                Unit
            }

            // A successful password change sends the user to login and closes this screen. A
            // failure keeps the user here and shows the message.
            22 -> {
                val response = value as ChangePasswordResponse
                if (response.status) {
                    val activity = target as ChangePasswordActivity
                    activity.startActivity(
                        Intent(
                            activity, LoginActivity::class.java
                        )
                    )
                    activity.finish()
                } else {
                    val activity = target as ChangePasswordActivity

                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                }
                Unit
            }

            // The change-by-user-id flow shows the server message through showSnackbarOn whatever
            // the status, and never navigates.
            23 -> {
                val response = value as ChangePasswordResponse
                val activity = target as ChangePasswordWithUserIdActivity
                SnackbarHelper.showSnackbarOn(activity, response.msg, activity)
                Unit
            }

            else -> {
                // The contact-details response copies each channel onto activity fields for later
                // use. Only the two mobile numbers and the WhatsApp number are written into views
                // here.
                val response = value as GetContactDetailResponse
                val activity = target as ContactusActivity
                activity.pDialog.dismiss()
                if (response.status) {
                    activity.whatsappNo = response.whatsapp_no
                    response.email_1
                    response.email_2
                    activity.facebook = response.facebook
                    activity.mobile1 = response.mobile_1
                    activity.mobile2 = response.mobile_2
                    activity.googlePlus = response.google_plus
                    activity.instagram = response.instagram
                    activity.twitter = response.twitter
                    activity.youtube = response.youtube
                    activity.binding.mobile1View.text = activity.mobile1
                    activity.binding.mobile2View.text = activity.mobile2
                    activity.binding.whatsappView.text = activity.whatsappNo
                } else {
                    SnackbarHelper.showSnackbar(activity.binding.root, response.msg)
                }
                Unit
            }
        }
}
