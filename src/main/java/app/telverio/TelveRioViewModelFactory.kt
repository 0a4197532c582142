/*
 * Gives the view-model provider a TelveRioViewModel built on one shared pipeline.
 */
package app.telverio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resume.Pipeline

/** The withdraw screen's view-model factory: builds its [TelveRioViewModel] over [pipeline]. */
class TelveRioViewModelFactory(@JvmField val pipeline: Pipeline) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so a request for any other class gets a TelveRioViewModel and fails
     * with a ClassCastException where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = TelveRioViewModel(pipeline, pipeline) as T
}
