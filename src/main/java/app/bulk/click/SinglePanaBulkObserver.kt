package app.bulk.click

import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaBulkActivity

/** The submit answer (kind 1) of SinglePanaBulkActivity, the bulk single digit screen's answer. */
class SinglePanaBulkObserver(activity: SinglePanaBulkActivity, kind: Int) : Function1<Any?, Unit> by BulkSubmitCallback(activity, kind)
