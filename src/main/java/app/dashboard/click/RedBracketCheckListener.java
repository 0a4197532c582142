/*
 * Enables or disables a red bracket screen's dropdown when a Material checkbox changes state.
 * Index 0 works on the binding field of the fun_jodi_games RedBracketActivity; any other index
 * works on the viewBinding field of the dashboard_form_main class. Both fields are of type
 * RedBracketBinding.
 */
package app.dashboard.click;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity;

import databinding.RedBracketBinding;
import app.di.ActivityHolder;

public final class RedBracketCheckListener implements MaterialCheckBox.OnCheckedStateChangedListener {
    public final int index;
    public final ActivityHolder owner;

    public RedBracketCheckListener(ActivityHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCheckedStateChangedListener(MaterialCheckBox box, int state) {
        // Never reassigned; it is the enabled value used when the box is checked.
        boolean fallback = false;
        ActivityHolder holder = this.owner;

        RedBracketBinding binding;
        boolean isEnabled;

        // each case reads a static field of its activity, which initialises that class
        switch (index) {
            case 0: {
                int ignored = RedBracketActivity.DEFAULT_STATE;
                // The owner must be the RedBracketActivity matching the index, or this cast throws
                // ClassCastException.
                binding = ((RedBracketActivity) holder).binding;
                // MaterialCheckBox uses 1 for checked, so checking disables the dropdown (state 1
                // gives false). Unchecked (0) or indeterminate (2) enables it.
                isEnabled = state != 1 ? true : fallback;
                ((MaterialAutoCompleteTextView) binding.dropdown).setEnabled(isEnabled);
                return;
            }
            default: {
                int ignored = com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.RedBracketActivity.NO_VALUE;
                binding = ((com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.RedBracketActivity) holder).viewBinding;
                isEnabled = state != 1 ? true : fallback;
                ((MaterialAutoCompleteTextView) binding.dropdown).setEnabled(isEnabled);
                return;
            }
        }
    }
}
