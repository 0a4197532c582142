/*
 * Holds the two pipelines that the withdraw screen's loads run on.
 */
package app.telverio

import androidx.lifecycle.ViewModel
import app.resume.Pipeline

/** The withdraw screen's data: the payment methods and the withdraw requests, for the stored user. */
class TelveRioViewModel(
    @JvmField val paymentMethodRepository: Pipeline,
    @JvmField val withdrawHistoryRepository: Pipeline,
) : ViewModel() {
    /**
     * Reads the stored "userid" from the payment-method pipeline only.
     */
    fun userId(): String = paymentMethodRepository.getString("userid")
}
