/*
 * Lists the bet numbers again when an SP, DP or TP box changes, but only once a list is already on
 * screen.
 */
package handlers

import android.view.View
import com.google.android.material.checkbox.MaterialCheckBox
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpDpTpMotorActivity
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpMotorActivity

/**
 * The SP (0), TP (1) and DP (2) boxes of the SP/DP/TP motor screen: once panas are listed, a
 * ticked or cleared box lists them again for the boxes now ticked (the SP motor screens' choice
 * boxes likewise, when what is typed and ticked can be bet).
 */
class CheckedChangeListener(private val activity: SpDpTpMotorActivity, private val kind: Int) :
    MaterialCheckBox.OnCheckedStateChangedListener {
    override fun onCheckedStateChangedListener(checkBox: MaterialCheckBox, state: Int) {
        // Before the first listing the card is hidden, so ticking a box changes no list.
        if (activity.binding.cardView.visibility == View.VISIBLE) {
            if (activity !is SpMotorActivity) {
                activity.refreshSelection()
            } else if (activity.refusal(activity.binding.dropdown.text.toString()) == null) {
                activity.listPanas()
            }
        }
    }
}
