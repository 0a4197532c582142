/*
 * Item click listener for an adapter view. It reads one static int from an activity class picked
 * by a fixed index, then fetches the clicked item and calls toString on it. Neither the static
 * value nor the string is kept, so apart from class initialisation and possible exceptions the
 * click leaves nothing behind. Indexes 0 to 5 name their class; any other index uses
 * TriplePanaActivity.
 */
package app.dashboard.click;

import android.view.View;
import android.widget.AdapterView;

import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.JodiDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.PanelGroupActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TriplePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity;

import app.di.ActivityHolder;

public final class PanelItemClickListener implements AdapterView.OnItemClickListener {
    public final int index;
    public final ActivityHolder owner;

    public PanelItemClickListener(ActivityHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Object itemAtPosition;
        // each case reads a static field of its activity, which initialises that class
        switch (index) {
            case 0: {
                int ignored = RedBracketActivity.DEFAULT_STATE;
                // getItemAtPosition asks the parent's adapter for the row at position; if it
                // returns null, toString throws NullPointerException.
                itemAtPosition = parent.getItemAtPosition(position);
                itemAtPosition.toString();
                return;
            }
            case 1: {
                int ignored = DoublePanaActivity.DEFAULT_STATE;
                itemAtPosition = parent.getItemAtPosition(position);
                itemAtPosition.toString();
                return;
            }
            case 2: {
                int ignored = JodiDigitActivity.DEFAULT_STATE;
                itemAtPosition = parent.getItemAtPosition(position);
                itemAtPosition.toString();
                return;
            }
            case 3: {
                int ignored = PanelGroupActivity.DEFAULT_STATE;
                itemAtPosition = parent.getItemAtPosition(position);
                itemAtPosition.toString();
                return;
            }
            case 4: {
                // This is the dashboard_form_main RedBracketActivity, distinct from case 0's
                // class, and like case 5 it reads NO_VALUE.
                int ignored = com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.RedBracketActivity.NO_VALUE;
                itemAtPosition = parent.getItemAtPosition(position);
                itemAtPosition.toString();
                return;
            }
            case 5: {
                int ignored = SinglePanaActivity.NO_VALUE;
                itemAtPosition = parent.getItemAtPosition(position);
                itemAtPosition.toString();
                return;
            }
            // Index 6 and every other value outside 0 to 5 land here.
            default: {
                int ignored = TriplePanaActivity.DEFAULT_STATE;
                itemAtPosition = parent.getItemAtPosition(position);
                itemAtPosition.toString();
                return;
            }
        }
    }
}
