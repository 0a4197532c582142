/*
 * Handles the result of a game-status request by choosing which game screen to open next. Each
 * instance holds a branch number, an owning activity and four payload values. invoke receives a
 * GameStatusResponse, dismisses the owner's progress dialog, then switches on the game code: codes
 * with their own case start a dedicated activity, and every other code falls through to a generic
 * form activity. In branch 2, seven codes first check the response's game status and show a
 * snackbar instead of navigating when that status is not 1. The owner's progressDialog must
 * already be set when invoke runs, or an UninitializedPropertyAccessException is thrown and no
 * screen opens.
 */
package app.dashboard.gamestatus;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import util.SnackbarHelper;
import intents.IntentBuilderHelper;

import com.selnevo.kalyan.online.data.model.response_body.GameStatusResponse;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.ChoicePannaSpDpActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DashBoardFormActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePannaBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DpMotorActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.FullSangamActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.HalfSangamActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.JodiDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.JodiDigitBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.OddEvenActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.PanelGroupActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpDpTpMotorActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpMotorActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TriplePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.DigitBasedJodiActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.GroupJodiActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.JodiGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_game.DashboardGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game.DashboardJodiGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_main.DashboardActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One Function1 class serves several unrelated callbacks, and the branch chosen at construction
 * decides which body runs. The five payload fields carry different types and meanings in each
 * branch. In branch 0 they are: owner the game activity, primary the game code, secondary the
 * title, tertiary the subtitle and quaternary the game id. In branch 1: owner the jodi activity,
 * primary the code, secondary the title, tertiary the game id and quaternary the subtitle. In
 * branch 2: owner the dashboard, primary the code, secondary the game id, tertiary the title and
 * quaternary the subtitle.
 */
public final class GameStatusRouteLambda extends Lambda implements Function1 {
    // Selects which of the shared lambda bodies in invoke() runs
    public final int branch;

    /**
     * The activity that starts the next screen. invoke casts it to DashboardGameActivity,
     * DashboardJodiGameActivity or DashboardActivity depending on branch, so pairing the wrong
     * activity with a branch fails with ClassCastException on the first call, not at construction.
     */
    public final Object owner;

    /**
     * The game code that drives routing in every branch. It is cast to String and its hashCode is
     * taken before any Intent is built, so a null code throws NullPointerException and nothing is
     * dismissed past that point.
     */
    public final Serializable primary;

    /**
     * Declared Serializable but cast to String in every branch that reads it, so a non-String
     * value is rejected only when invoke runs.
     */
    public final Serializable secondary;

    /**
     * Typed Object and cast to String where read. In branch 1 only the code "1" path and the
     * generic form read it; codes "2" to "4" there take game_id from the activity's gameId field
     * instead.
     */
    public final Object tertiary;

    /**
     * In branch 0 this is read only by the generic-form path; the dedicated screens of that branch
     * take game_id from the activity's gameId field, so the two sources can differ.
     */
    public final Object quaternary;

    /**
     * Stores the payloads as given, with no checks. All casts and null handling happen in invoke,
     * so a bad argument shows up only when the callback fires.
     */
    public GameStatusRouteLambda(Object owner, Serializable primary, Serializable secondary, Object tertiary, Object quaternary, int branch) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument, matching
        // Function1.
        super(1);
        this.branch = branch;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Takes the response as a plain Object and casts it to GameStatusResponse inside each branch.
     * Every normal exit returns Unit.INSTANCE, as a Unit-returning Kotlin function type expects.
     * Each path either starts exactly one activity or, in branch 2, shows one snackbar.
     */
    @Override
    public final Object invoke(Object object) {
        // Any branch value other than 0, 1 or 2 reaches default, which neither dismisses the
        // dialog nor navigates.
        switch (this.branch) {
            case 0:
                String gameTitle = (String) this.secondary;
                // Cast before the dialog check, so a response of another type throws
                // ClassCastException even when the dialog is null.
                GameStatusResponse response = (GameStatusResponse) object;
                DashboardGameActivity dashboardGameActivity = (DashboardGameActivity) this.owner;
                // The dialog is read straight from the activity's field. A null value skips all
                // navigation and reaches the exception at the end of this case.
                Dialog dialog = dashboardGameActivity.progressDialog;
                if (dialog != null) {
                    // Dismissed first so that the dialog closes whichever screen is chosen below,
                    // including the generic-form fallback.
                    dialog.dismiss();
                    String code = (String) this.primary;
                    // Read before the switch, so the cast to String runs for every code in this
                    // branch, even codes that end at the generic form, which never uses the
                    // subtitle.
                    String subtitle = (String) this.tertiary;
                    // Games with their own screen; every other code opens the generic form
                    switch (code.hashCode()) {
                        // The hash only narrows the choice. A one-character string hashes to its
                        // char value, so "1" gives 49. A two-character string gives 31 times the
                        // first char plus the second, so "12" gives 31*49+50 = 1569. The equals
                        // check rejects other strings that share a hash, and those break to the
                        // generic form.
                        case 49:
                            if (code.equals("1")) {
                                Intent intent = new Intent(dashboardGameActivity, SingleDigitActivity.class);
                                intent.putExtra("id", code);
                                // game_id for the dedicated screens comes from the activity's
                                // gameId field, not from quaternary as on the generic path below.
                                intent.putExtra("game_id", dashboardGameActivity.gameId);
                                intent.putExtra("title", gameTitle);
                                // putStatus receives the subtitle key and value together with the
                                // response and the game_status key. The generic form below instead
                                // puts game_status itself and passes no subtitle.
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, response, "game_status");
                                // The dedicated screens opened from this branch receive game_type
                                // 0, while the generic form below receives 1.
                                intent.putExtra("game_type", 0);
                                // Copied from the Intent that started this activity.
                                // getStringExtra returns null when that Intent lacks open_time, so
                                // the next screen then gets a null open_time.
                                intent.putExtra("open_time", dashboardGameActivity.getIntent().getStringExtra("open_time"));
                                dashboardGameActivity.startActivity(intent);
                                // Returning here keeps control from reaching the generic-form code
                                // after the switch. Without it, a second activity would also
                                // start.
                                return Unit.INSTANCE;
                            }
                            break;
                        // Code "3" (hash 51) opens SinglePanaActivity with the same set of extras
                        // as code "1". This branch has no case for "2", which therefore goes to
                        // the generic form.
                        case 51:
                            if (code.equals("3")) {
                                Intent intent = new Intent(dashboardGameActivity, SinglePanaActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("game_id", dashboardGameActivity.gameId);
                                intent.putExtra("title", gameTitle);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, response, "game_status");
                                intent.putExtra("game_type", 0);
                                intent.putExtra("open_time", dashboardGameActivity.getIntent().getStringExtra("open_time"));
                                dashboardGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        // Code "4" (hash 52) opens DoublePanaActivity, and code "5" below (hash
                        // 53) opens TriplePanaActivity, each with identical extras.
                        case 52:
                            if (code.equals("4")) {
                                Intent intent = new Intent(dashboardGameActivity, DoublePanaActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("game_id", dashboardGameActivity.gameId);
                                intent.putExtra("title", gameTitle);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, response, "game_status");
                                intent.putExtra("game_type", 0);
                                intent.putExtra("open_time", dashboardGameActivity.getIntent().getStringExtra("open_time"));
                                dashboardGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 53:
                            if (code.equals("5")) {
                                Intent intent = new Intent(dashboardGameActivity, TriplePanaActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("game_id", dashboardGameActivity.gameId);
                                intent.putExtra("title", gameTitle);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, response, "game_status");
                                intent.putExtra("game_type", 0);
                                intent.putExtra("open_time", dashboardGameActivity.getIntent().getStringExtra("open_time"));
                                dashboardGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        // Branch 0 has no case for "2", "6" to "11", "14" or "16" to "20". Those
                        // codes, like any unknown code, end at the generic form with game_type 1
                        // and no open_time.
                        case 1569:
                            if (code.equals("12")) {
                                Intent intent = new Intent(dashboardGameActivity, SpMotorActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("game_id", dashboardGameActivity.gameId);
                                intent.putExtra("title", gameTitle);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, response, "game_status");
                                intent.putExtra("game_type", 0);
                                intent.putExtra("open_time", dashboardGameActivity.getIntent().getStringExtra("open_time"));
                                dashboardGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        // Code "13" hashes to 31*49+51 = 1570 and opens DpMotorActivity. There is
                        // no 1571 case here, so "14" falls through.
                        case 1570:
                            if (code.equals("13")) {
                                Intent intent = new Intent(dashboardGameActivity, DpMotorActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("game_id", dashboardGameActivity.gameId);
                                intent.putExtra("title", gameTitle);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, response, "game_status");
                                intent.putExtra("game_type", 0);
                                intent.putExtra("open_time", dashboardGameActivity.getIntent().getStringExtra("open_time"));
                                dashboardGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        // Code "15" hashes to 31*49+53 = 1572 and opens SpDpTpMotorActivity.
                        case 1572:
                            if (code.equals("15")) {
                                Intent intent = new Intent(dashboardGameActivity, SpDpTpMotorActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("game_id", dashboardGameActivity.gameId);
                                intent.putExtra("title", gameTitle);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, response, "game_status");
                                intent.putExtra("game_type", 0);
                                intent.putExtra("open_time", dashboardGameActivity.getIntent().getStringExtra("open_time"));
                                dashboardGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        // Code "21" hashes to 31*50+49 = 1599 and is the only code in the twenties
                        // with its own screen in this branch.
                        case 1599:
                            if (code.equals("21")) {
                                Intent intent = new Intent(dashboardGameActivity, TwoPanelDigitActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("game_id", dashboardGameActivity.gameId);
                                intent.putExtra("title", gameTitle);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, response, "game_status");
                                intent.putExtra("game_type", 0);
                                intent.putExtra("open_time", dashboardGameActivity.getIntent().getStringExtra("open_time"));
                                dashboardGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                    }
                    // Reached by any code without its own case, and by a hash match whose equals
                    // check failed. Compared with the dedicated screens, this path takes game_id
                    // from quaternary, adds no subtitle or open_time, and sets game_type 1.
                    Intent formIntent = new Intent(dashboardGameActivity, DashBoardFormGameActivity.class);
                    formIntent.putExtra("id", code);
                    formIntent.putExtra("title", gameTitle);
                    formIntent.putExtra("game_id", ((String) this.quaternary));
                    Integer gameStatus = response.getGame_status();
                    // A missing status defaults to 1. A response with game_status null sends 1,
                    // and one with 0 sends 0.
                    formIntent.putExtra("game_status", gameStatus != null ? gameStatus.intValue() : 1);
                    formIntent.putExtra("game_type", 1);
                    dashboardGameActivity.startActivity(formIntent);
                    return Unit.INSTANCE;
                }
                // Reached only when progressDialog is null.
                // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
                // null after it never runs. It exists only so that Java's flow rules see that this
                // case cannot fall into case 1.
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            case 1:
                String jodiTitle = (String) this.secondary;
                // The jodi callback follows the same dismiss-then-route order as branch 0. No path
                // in this branch adds game_type or open_time.
                GameStatusResponse jodiResponse = (GameStatusResponse) object;
                DashboardJodiGameActivity dashboardJodiGameActivity = (DashboardJodiGameActivity) this.owner;
                Dialog jodiDialog = dashboardJodiGameActivity.progressDialog;
                // As in branch 0, a null dialog skips navigation and ends at the exception below.
                if (jodiDialog != null) {
                    jodiDialog.dismiss();
                    String code = (String) this.primary;
                    // Here the subtitle comes from quaternary and the game id from tertiary. This
                    // is the reverse of branch 0, so swapping the constructor arguments silently
                    // swaps the extras.
                    String subtitle = (String) this.quaternary;
                    // Only codes "1" to "4" (hashes 49 to 52) have their own screens here, all
                    // from the fun-jodi package. Any other code opens the generic form.
                    switch (code.hashCode()) {
                        case 49:
                            if (code.equals("1")) {
                                Intent intent = new Intent(dashboardJodiGameActivity, JodiGameActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("title", jodiTitle);
                                // Code "1" takes game_id from tertiary, like the generic form.
                                // Codes "2" to "4" below read the activity's gameId field instead.
                                intent.putExtra("game_id", (String) this.tertiary);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, jodiResponse, "game_status");
                                dashboardJodiGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 50:
                            if (code.equals("2")) {
                                // This RedBracketActivity is the fun-jodi class imported above.
                                // Branch 2 opens a different class with the same simple name from
                                // the form package.
                                Intent intent = new Intent(dashboardJodiGameActivity, RedBracketActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("game_id", dashboardJodiGameActivity.gameId);
                                intent.putExtra("title", jodiTitle);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, jodiResponse, "game_status");
                                dashboardJodiGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 51:
                            if (code.equals("3")) {
                                // DigitBasedJodiActivity and GroupJodiActivity below are also the
                                // fun-jodi versions. Branch 2 uses fully qualified names to reach
                                // the form-package classes with the same names.
                                Intent intent = new Intent(dashboardJodiGameActivity, DigitBasedJodiActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("game_id", dashboardJodiGameActivity.gameId);
                                intent.putExtra("title", jodiTitle);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, jodiResponse, "game_status");
                                dashboardJodiGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 52:
                            if (code.equals("4")) {
                                Intent intent = new Intent(dashboardJodiGameActivity, GroupJodiActivity.class);
                                intent.putExtra("id", code);
                                intent.putExtra("game_id", dashboardJodiGameActivity.gameId);
                                intent.putExtra("title", jodiTitle);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, jodiResponse, "game_status");
                                dashboardJodiGameActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                    }
                    // Generic jodi form. It receives id, title, game_id and game_status, but no
                    // subtitle and no game_type.
                    Intent formIntent = new Intent(dashboardJodiGameActivity, DashBoardFormGameActivity.class);
                    formIntent.putExtra("id", code);
                    formIntent.putExtra("title", jodiTitle);
                    formIntent.putExtra("game_id", (String) this.tertiary);
                    Integer gameStatus = jodiResponse.getGame_status();
                    // Same defaulting as branch 0: a null status sends 1.
                    formIntent.putExtra("game_status", gameStatus != null ? gameStatus.intValue() : 1);
                    dashboardJodiGameActivity.startActivity(formIntent);
                    return Unit.INSTANCE;
                }
                // Reached only with a null dialog. The helper always throws, so the following
                // throw null is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            case 2:
                String dashboardCode = (String) this.primary;
                // Every path in the dashboard branch builds its Intent with
                // IntentBuilderHelper.createIntent, passing the "id" key and the code, then adds
                // game_id from secondary and game_type 1.
                GameStatusResponse dashboardResponse = (GameStatusResponse) object;
                DashboardActivity dashboardActivity = (DashboardActivity) this.owner;
                Dialog dashboardDialog = dashboardActivity.progressDialog;
                // A null dialog again skips all routing, including the snackbar checks, and throws
                // below.
                if (dashboardDialog != null) {
                    dashboardDialog.dismiss();
                    String subtitle = (String) this.quaternary;
                    String title = (String) this.tertiary;
                    // Games that need the open session show a message instead once it has closed
                    switch (dashboardCode.hashCode()) {
                        // Code "1" has no session check. It opens SingleDigitActivity whatever
                        // game_status the response carries.
                        case 49:
                            if (dashboardCode.equals("1")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, SingleDigitActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        // The gated codes in this branch are "2", "6", "7", "9", "14", "17" and
                        // "18". Every other code opens its screen without reading game_status
                        // first.
                        case 50:
                            if (dashboardCode.equals("2")) {
                                Integer openStatus = dashboardResponse.getGame_status();
                                // Only a game_status of exactly 1 lets the screen open. For
                                // example, status 2 makes intValue() != 1 true, and null
                                // short-circuits to true, so both show the snackbar and return
                                // without building an Intent.
                                if (openStatus == null || openStatus.intValue() != 1) {
                                    // The snackbar is anchored on the rootView of the owner's
                                    // binding, so that binding must be available when the callback
                                    // runs.
                                    LinearLayout root = dashboardActivity.getBinding().rootView;
                                    SnackbarHelper.show(root, "Open session is completed. You can't place bid on Jodi Digit");
                                    return Unit.INSTANCE;
                                }
                                // Reached only when game_status is 1. The Intent is then built
                                // with the same extras as the ungated codes.
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, JodiDigitActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 51:
                            if (dashboardCode.equals("3")) {
                                // Codes "3", "4" and "5" (hashes 51 to 53) are not gated and open
                                // the single, double and triple pana screens.
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, SinglePanaActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 52:
                            if (dashboardCode.equals("4")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, DoublePanaActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 53:
                            if (dashboardCode.equals("5")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, TriplePanaActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 54:
                            // Code "6" (hash 54) is gated with its own Half Sangam message. It
                            // opens HalfSangamActivity only when the status is 1.
                            if (dashboardCode.equals("6")) {
                                Integer openStatus = dashboardResponse.getGame_status();
                                if (openStatus == null || openStatus.intValue() != 1) {
                                    LinearLayout root = dashboardActivity.getBinding().rootView;
                                    SnackbarHelper.show(root, "Open session is completed. You can't place bid on Half Sangam");
                                    return Unit.INSTANCE;
                                }
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, HalfSangamActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 55:
                            // Code "7" (hash 55) is gated the same way and opens
                            // FullSangamActivity.
                            if (dashboardCode.equals("7")) {
                                Integer openStatus = dashboardResponse.getGame_status();
                                if (openStatus == null || openStatus.intValue() != 1) {
                                    LinearLayout root = dashboardActivity.getBinding().rootView;
                                    SnackbarHelper.show(root, "Open session is completed. You can't place bid on Full Sangam");
                                    return Unit.INSTANCE;
                                }
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, FullSangamActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 56:
                            // Code "8" (hash 56) is ungated and opens SingleDigitBulkActivity.
                            if (dashboardCode.equals("8")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, SingleDigitBulkActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 57:
                            // Code "9" (hash 57) shows the same message text as code "2", but on
                            // success it opens JodiDigitBulkActivity.
                            if (dashboardCode.equals("9")) {
                                Integer openStatus = dashboardResponse.getGame_status();
                                if (openStatus == null || openStatus.intValue() != 1) {
                                    LinearLayout root = dashboardActivity.getBinding().rootView;
                                    SnackbarHelper.show(root, "Open session is completed. You can't place bid on Jodi Digit");
                                    return Unit.INSTANCE;
                                }
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, JodiDigitBulkActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1567:
                            // "10" hashes to 31*49+48 = 1567. This is the lowest two-digit case,
                            // and it opens SinglePanaBulkActivity without a check.
                            if (dashboardCode.equals("10")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, SinglePanaBulkActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1568:
                            // Codes "11", "12" and "13" (hashes 1568 to 1570) are ungated and open
                            // the double panna bulk, SP motor and DP motor screens.
                            if (dashboardCode.equals("11")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, DoublePannaBulkActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1569:
                            if (dashboardCode.equals("12")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, SpMotorActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1570:
                            if (dashboardCode.equals("13")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, DpMotorActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1571:
                            // Code "14" (hash 1571) is gated. It exists only in this branch;
                            // branches 0 and 1 send it to their generic forms.
                            if (dashboardCode.equals("14")) {
                                Integer openStatus = dashboardResponse.getGame_status();
                                if (openStatus == null || openStatus.intValue() != 1) {
                                    LinearLayout root = dashboardActivity.getBinding().rootView;
                                    SnackbarHelper.show(root, "Open session is completed. You can't place bid on Group Jodi");
                                    return Unit.INSTANCE;
                                }
                                // The fully qualified name is needed because the simple name
                                // GroupJodiActivity is already bound to the imported fun-jodi
                                // class.
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity,
                                        com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.GroupJodiActivity.class,
                                        "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1572:
                            // Code "15" (hash 1572) is ungated and opens SpDpTpMotorActivity, as
                            // in branch 0 but with game_type 1 instead of 0.
                            if (dashboardCode.equals("15")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, SpDpTpMotorActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1573:
                            // Code "16" (hash 1573) opens OddEvenActivity without a status check.
                            if (dashboardCode.equals("16")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, OddEvenActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1574:
                            // Code "17" (hash 1574) is gated, and its target is the form-package
                            // RedBracketActivity.
                            if (dashboardCode.equals("17")) {
                                Integer openStatus = dashboardResponse.getGame_status();
                                if (openStatus == null || openStatus.intValue() != 1) {
                                    LinearLayout root = dashboardActivity.getBinding().rootView;
                                    SnackbarHelper.show(root, "Open session is completed. You can't place bid on Red Bracket");
                                    return Unit.INSTANCE;
                                }
                                // Fully qualified for the same reason as code "14":
                                // RedBracketActivity is imported from the fun-jodi package.
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity,
                                        com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.RedBracketActivity.class,
                                        "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1575:
                            // Code "18" (hash 1575) is gated and opens the form-package
                            // DigitBasedJodiActivity. The name is qualified because the fun-jodi
                            // class of that name is imported.
                            if (dashboardCode.equals("18")) {
                                Integer openStatus = dashboardResponse.getGame_status();
                                if (openStatus == null || openStatus.intValue() != 1) {
                                    LinearLayout root = dashboardActivity.getBinding().rootView;
                                    SnackbarHelper.show(root, "Open session is completed. You can't place bid on Digit Based Jodi");
                                    return Unit.INSTANCE;
                                }
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity,
                                        com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DigitBasedJodiActivity.class,
                                        "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1576:
                            // Code "19" (hash 1576) is ungated and opens ChoicePannaSpDpActivity.
                            if (dashboardCode.equals("19")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, ChoicePannaSpDpActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1598:
                            // "20" hashes to 31*50+48 = 1598 and opens PanelGroupActivity. "21"
                            // below hashes to 1599.
                            if (dashboardCode.equals("20")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, PanelGroupActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                        case 1599:
                            if (dashboardCode.equals("21")) {
                                Intent intent = IntentBuilderHelper.createIntent(dashboardActivity, TwoPanelDigitActivity.class, "id", dashboardCode);
                                intent.putExtra("game_id", ((String) this.secondary));
                                intent.putExtra("title", title);
                                IntentBuilderHelper.putStatus(intent, "subtitle", subtitle, dashboardResponse, "game_status");
                                intent.putExtra("game_type", 1);
                                dashboardActivity.startActivity(intent);
                                return Unit.INSTANCE;
                            }
                            break;
                    }
                    // Generic dashboard form for unmatched codes. putStatus receives the title key
                    // and value here instead of subtitle, and no subtitle is passed at all.
                    Intent formIntent = IntentBuilderHelper.createIntent(dashboardActivity, DashBoardFormActivity.class, "id", dashboardCode);
                    formIntent.putExtra("game_id", ((String) this.secondary));
                    IntentBuilderHelper.putStatus(formIntent, "title", title, dashboardResponse, "game_status");
                    formIntent.putExtra("game_type", 1);
                    dashboardActivity.startActivity(formIntent);
                    return Unit.INSTANCE;
                }
                // Reached only with a null progressDialog. The helper always throws, so control
                // never reaches the default case.
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            default:
                // Only branches 0 to 2 are created.
                // Function1 must return an object, so every path returns Unit.INSTANCE.
                return Unit.INSTANCE;
        }
    }
}
