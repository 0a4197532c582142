package app.bulk.click

import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.JodiDigitActivity

/** The submit answer (kind 1) of JodiDigitActivity, the single pana screen's answer. */
class JodiDigitObserver(activity: JodiDigitActivity, kind: Int) : Function1<Any?, Unit> by SinglePanaObserver(activity, kind)
