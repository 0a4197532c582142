package app.userbank

import androidx.lifecycle.ViewModel
import app.resume.Pipeline

/** The bank-details screen's data: the stored session, the save call and the saved account. */
class UserBankViewModel(
    @JvmField val session: Pipeline,
    @JvmField val bankRepository: Pipeline,
    @JvmField val paymentRepository: Pipeline,
) : ViewModel()
