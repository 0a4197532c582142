/*
 * Supplies the two-panel screen's view-model factory from the application component the first time
 * the activity's context becomes available.
 */
package app.bulk.click

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.dashboardgame.DashBoardFormGameViewModelFactory
import app.di.ApplicationComponent
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity

/** Injects the two-panel screen (kind 4) once its context is there: its view-model factory. */
class TwoPanelDigitInjector(private val activity: TwoPanelDigitActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The injected flag makes later context callbacks skip the lookup, so the factory is set
        // only once per activity.
        if (!activity.injected) {
            activity.injected = true
            activity.viewModelFactory = (activity.generatedComponent() as ApplicationComponent).dashBoardFormGameViewModelFactoryProvider.get() as DashBoardFormGameViewModelFactory
        }
    }
}
