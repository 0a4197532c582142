/*
 * Injects the view-model factory into the motor bet activity once its context becomes available,
 * taking the factory from the application component's provider.
 */
package handlers

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.dashboardgame.DashBoardFormGameViewModelFactory
import app.di.ApplicationComponent
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpDpTpMotorActivity

/** Injects the SP/DP/TP motor screen (kind 1) once its context is there: its view-model factory. */
class SpDpTpMotorInjector(private val activity: SpDpTpMotorActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The injected flag makes this run only once, so a later call keeps the first factory.
        if (!activity.injected) {
            activity.injected = true
            // Throws ClassCastException if the generated component is not an ApplicationComponent.
            activity.factory = (activity.generatedComponent() as ApplicationComponent).dashBoardFormGameViewModelFactoryProvider.get() as DashBoardFormGameViewModelFactory
        }
    }
}
