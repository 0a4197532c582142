/*
 * Dismisses a dialog on click, after reading one static int from an activity class picked by a
 * fixed index. The twelve cases differ only in which class and constant they read, and the value
 * read is discarded. The dialog given at construction is dismissed on each click.
 */
package app.dashboard.click;

import android.app.Dialog;
import android.view.View;

import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.JodiDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.PanelGroupActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpDpTpMotorActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpMotorActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TriplePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Indexes 0 to 10 pick a named activity; any other value, negatives included, takes the
     * default branch.
     */
    public final int index;
    /**
     * The dialog that every branch dismisses, held for the listener's lifetime.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // each case reads a static field of its activity, which initialises that class
        switch (index) {
            case 0: {
                // Reads the fun_jodi_games RedBracketActivity; case 5 reads a different class with
                // the same simple name, from dashboard_form_main.
                int ignored = RedBracketActivity.DEFAULT_STATE;
                // Dismissal follows the read, so an exception while initialising the class just
                // read would leave the dialog open.
                dialog.dismiss();
                return;
            }
            case 1: {
                int ignored = DashBoardFormGameActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 2: {
                int ignored = DoublePanaActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 3: {
                int ignored = JodiDigitActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 4: {
                int ignored = PanelGroupActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 5: {
                // Written fully qualified because the short name RedBracketActivity is already
                // imported for case 0's class. This case and case 6 read NO_VALUE rather than
                // DEFAULT_STATE.
                int ignored = com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.RedBracketActivity.NO_VALUE;
                dialog.dismiss();
                return;
            }
            case 6: {
                int ignored = SinglePanaActivity.NO_VALUE;
                dialog.dismiss();
                return;
            }
            case 7: {
                int ignored = SinglePanaBulkActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 8: {
                int ignored = SpDpTpMotorActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 9: {
                int ignored = SpMotorActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            case 10: {
                int ignored = TriplePanaActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            }
            // Covers every index outside 0 to 10. It reads the two panel digit screen's STABILITY
            // constant.
            default: {
                int ignored = TwoPanelDigitActivity.STABILITY;
                dialog.dismiss();
                return;
            }
        }
    }
}
