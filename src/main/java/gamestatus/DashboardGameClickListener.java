/*
 * Turns a tap on a dashboard game row into a status check for that row's game, or goes back for
 * kind 8.
 */
package gamestatus;

import android.view.View;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.presentation.feature.dashboard_game.DashboardGameActivity;

/**
 * The rows of DashboardGameActivity: kinds 0 to 7 check the status of the row's game (codes and
 * names in R.array.home_starline_codes / home_starline_names), kind 8 is the back button.
 */
public final class DashboardGameClickListener implements View.OnClickListener {
    public final DashboardGameActivity activity;
    public final int kind;

    public DashboardGameClickListener(DashboardGameActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
                // The press goes through the dispatcher so registered back callbacks receive it
                // first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // kind indexes both arrays, so they must list games in the same order with at
                // least kind+1 entries. Kind 3, for example, pairs the fourth code with the fourth
                // name, and a shorter array throws ArrayIndexOutOfBoundsException.
                String code = activity.getResources().getStringArray(R.array.home_starline_codes)[kind];
                String name = activity.getResources().getStringArray(R.array.home_starline_names)[kind];
                // The status is asked for the market (its id); the route gets the market's title,
                // the game's name as subtitle and the game's code.
                activity.checkGameStatus(activity.gameId, activity.title, name, code);
        }
    }
}
