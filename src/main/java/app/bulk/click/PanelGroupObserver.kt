package app.bulk.click

import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.PanelGroupActivity

/** The submit answer (kind 1) of PanelGroupActivity, the single pana screen's answer. */
class PanelGroupObserver(activity: PanelGroupActivity, kind: Int) : Function1<Any?, Unit> by SinglePanaObserver(activity, kind)
