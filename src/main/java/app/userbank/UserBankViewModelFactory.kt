/*
 * Gives the bank-details screen a view model whose three pipelines are all the same one.
 */
package app.userbank

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resume.Pipeline

/** The bank-details screen's view-model factory: builds its [UserBankViewModel] over [pipeline]. */
class UserBankViewModelFactory(@JvmField val pipeline: Pipeline) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked, so any request yields a UserBankViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UserBankViewModel(pipeline, pipeline, pipeline) as T
}
