/*
 * Exposes the pipeline's ApiService, read once when the repository is built.
 */
package app.winhistory

import app.resume.Pipeline
import remote.ApiService

/** Injected into WinHistoryActivity: the backend calls of the win history. */
class HistoryRepository(pipeline: Pipeline) {
    @JvmField
    val api: ApiService = pipeline.api
}
