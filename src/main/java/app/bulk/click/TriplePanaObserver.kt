package app.bulk.click

import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TriplePanaActivity

/** The submit answer (kind 1) of TriplePanaActivity, the single pana screen's answer. */
class TriplePanaObserver(activity: TriplePanaActivity, kind: Int) : Function1<Any?, Unit> by SinglePanaObserver(activity, kind)
