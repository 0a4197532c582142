/*
 * Asks the payment-method repository's API for the user's methods and emits the single response
 * into the given LiveData scope.
 */
package app.telverio

import androidx.lifecycle.LiveDataScope
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId
import com.selnevo.kalyan.online.data.model.response_body.user_payment_method.UserPaymentMethodResponse

// Fetches the user's payment methods and emits the response.
suspend fun TelveRioViewModel.loadPaymentMethods(
    scope: LiveDataScope<UserPaymentMethodResponse>,
    apiParams: CommonRequestWithUserId
) {
    // The call suspends until the response arrives, and exceptions are not caught here.
    val result: UserPaymentMethodResponse = paymentMethodRepository.api.getUserPaymentMethod(apiParams)
    scope.emit(result)
}
