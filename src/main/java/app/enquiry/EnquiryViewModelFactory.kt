/*
 * Builds the enquiry view model for ViewModelProvider, giving both of its use cases the same
 * pipeline.
 */
package app.enquiry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resume.Pipeline
import usecase.EnquiryUseCase
import usecase.GetOrSaveDataToLocalUseCase

/** The enquiry screen's view-model factory: it builds the enquiry view model over [pipeline]. */
class EnquiryViewModelFactory(private val pipeline: Pipeline) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the cast is unchecked, so a request for another class fails only
     * where the result is used as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryViewModel(
            GetOrSaveDataToLocalUseCase(pipeline), EnquiryUseCase(pipeline)
        ) as T
}
