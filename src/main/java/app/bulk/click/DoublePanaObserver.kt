package app.bulk.click

import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePanaActivity

/** The submit answer (kind 1) of DoublePanaActivity, the single pana screen's answer. */
class DoublePanaObserver(activity: DoublePanaActivity, kind: Int) : Function1<Any?, Unit> by SinglePanaObserver(activity, kind)
