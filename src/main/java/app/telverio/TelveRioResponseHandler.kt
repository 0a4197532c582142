/*
 * Turns the two server responses into state on TelveRioActivity and acts as a function taking one
 * value, with the constructor's action choosing how to read it. Action 0 handles the
 * payment-method response: it stores minAmount, reveals one row for each known method, and fills
 * the parallel labels, types and values lists behind the spinner. Any other action handles the
 * withdraw-history response: it stores lastRequestStatus, writes the timing texts and sets the
 * history list. TelveRioClickListener reads minAmount and lastRequestStatus later, when the user
 * submits a request.
 */
package app.telverio

import com.selnevo.kalyan.online.R

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.selnevo.kalyan.online.data.model.response_body.user_payment_method.UserPaymentMethodResponse
import com.selnevo.kalyan.online.data.model.response_body.withdraw_point_history.UserPointWithdrawHistoryResponse
import com.selnevo.kalyan.online.data.model.response_body.withdraw_point_history.Withdrawdata
import com.selnevo.kalyan.online.presentation.feature.withdraw_point.TelveRioActivity
import app.click.listeners.WithdrawRequestAdapter
import org.json.JSONException as JsonException
import spinner.WithdrawSpinnerAdapter

class TelveRioResponseHandler(
    val activity: TelveRioActivity,
    val action: Int
) : (Any?) -> Unit {

 /**
  * The value is cast to the response type its action expects, so a handler built with action 0
  * must receive only payment-method responses, and any other action only history responses.
  */
 override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val result = value as UserPaymentMethodResponse
                // The progress dialog and the pull-to-refresh spinner are cleared before the
                // status is checked, so they stop on failure as well as on success.
                activity.pDialog.dismiss()
                activity.binding.refreshLayout.isRefreshing = false
                if (result.status==true) {
                    try {
                        // minAmount becomes the lower bound that action 1 of TelveRioClickListener
                        // checks the typed amount against.
                        activity.minAmount = result.min_amt.toInt()

                        // labelFour is shown only when the server returns no methods.
                        if (result.result.isEmpty())
                        {
                            activity.binding.labelFour.visibility = View.VISIBLE
                        } else {
                            activity.binding.labelFour.visibility = View.GONE

                        }

                        // Four known names each reveal their own row and put the value in its
                        // label, and names are compared exactly. Any other name gets no row but
                        // still reaches the spinner lists.
                        for (models in result.result) {

                            if (models.name == "PayTM") {
                                activity.binding.rowThree.visibility = View.VISIBLE
                                activity.binding.labelTwo.text = models.value
                            }
                            if (models.name == "Google Pay") {
                                activity.binding.rowTwo.visibility = View.VISIBLE
                                activity.binding.labelOne.text = models.value
                            }
                            if (models.name == "PhonePe") {
                                activity.binding.rowFour.visibility = View.VISIBLE
                                activity.binding.labelThree.text = models.value
                            }
                            if (models.name == "Account number" ){
                                activity.binding.rowOne.visibility = View.VISIBLE
                                activity.binding.nameText.text = models.value
                            }

                            // The labels, types and values lists grow in step, so one index points
                            // to the same method in all three. For example, a method named "PayTM"
                            // with value "abc" gets the label "PayTM ( abc )".
                            activity.labels.add(models.name+" ( "+models.value+" )")
                            activity.types.add(models.type.toString())
                            activity.values.add(models.value)
                        }

                        // placeholder entry shown before a method is chosen
                        activity.types.add(0,"0")
                        // Inserting at index 0 after the loop moves every method up by one and
                        // keeps the three lists aligned, so the spinner opens on the
                        // select-payment-method prompt, whose type is "0".
                        activity.labels.add(0,activity.resources.getText(R.string.select_payment_method).toString())
                        activity.values.add(0,"nothing")

                        // Create an ArrayAdapter using the withdraw spinner layout and the labels

                            val spinnerAdapter = WithdrawSpinnerAdapter(activity, R.layout.item_withdraw_spinner, activity.labels)
                            // Set layout to use when the list of choices appear
                            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            // Set Adapter to Spinner
                        activity.binding.sortSpinner.adapter = spinnerAdapter

                    } catch (e: JsonException) {
                        activity.binding.refreshLayout.isRefreshing = false
                        activity.pDialog.dismiss()
                        e.printStackTrace()
                    }


                } else {
                    // offer a shortcut to add a payment method
                    val root = activity.binding.root
                    // When the status is not true, an indefinite snackbar shows the server
                    // message, or the fixed fallback text when msg is null, and it stays until it
                    // is dismissed or its action is used.
                    val snackbar = Snackbar.make(
                        root,
                        result.msg
                            ?: "Server has encountered a problem and needs to close. We are sorry for the inconvenience.",
                        Snackbar.LENGTH_INDEFINITE
                    )
                    // Action 6 has no branch of its own in TelveRioClickListener, so its else
                    // branch opens UserBankActivity.
                    snackbar.setAction("Add payment method", TelveRioClickListener(activity, 6))
                    snackbar.view.setBackgroundColor(ContextCompat.getColor(root.context, R.color.snackbar_error))
                    snackbar.show()
                }
            }

            else -> {
                val result = value as UserPointWithdrawHistoryResponse
                activity.pDialog.dismiss()
                activity.binding.refreshLayout.isRefreshing = false
                if (result.status==true) {
                    try {
                        // This value is kept for action 1 of TelveRioClickListener, where "0"
                        // blocks a new request with the pending message.
                        activity.lastRequestStatus = result.last_request_status
                        activity.binding.headerLayout.visibility = View.VISIBLE
                        // Each text is joined from the open and close times. With open 10:00 and
                        // close 18:00, the title reads "Timing - 10:00 - 18:00".
                        activity.binding.labelSix.text = "Withdraw Open Time "+(result.withdraw_open_time)
                        activity.binding.labelFive.text = "Withdraw Close Time "+(result.withdraw_close_time)
                        activity.binding.titleText.text = "Timing - "+(result.withdraw_open_time)+" - "+ (result.withdraw_close_time)
                        activity.binding.subtitleText.text = "Withdrawal Requesting Time Is "+(result.withdraw_open_time) + " - "+ (result.withdraw_close_time)+". Amount Will Be Credited To Your Bank Account In Between "+(result.withdraw_open_time) + " - "+ (result.withdraw_close_time)+" Within 24 Hours From Request."
                        // Each successful response replaces the list with a new adapter, and the
                        // cast expects withdrawdata to already be an ArrayList.
                        activity.binding.recyclerView.adapter =
                            WithdrawRequestAdapter(activity, result.withdrawdata as ArrayList<Withdrawdata>)

                    } catch (e: JsonException) {
                        activity.pDialog.dismiss()
                        e.printStackTrace()
                    }


                } else {
                    // When the status is not true, only the header is hidden, and the recycler
                    // keeps whatever adapter it already had.
                    activity.binding.headerLayout.visibility = View.GONE
                }
            }
        }
    }
}
