/*
 * Exercises the main market's bet screens under Robolectric against a BackendServer whose clock is
 * fixed at 8:00 AM, checking each cart against the balance and bets the server then reports.
 * Screens are opened with the Intent a game hub sends and fields are found by view id. Each test
 * waits for a sign that the screen's server data arrived, such as the wallet text, maxPoints or a
 * saved total, before typing. Submitting runs add, submit, then the dialog's confirm button, whose
 * id differs by screen. confirm waits for the success message, so later server reads see the
 * committed cart. awaitUntil and awaitMessage mix main-looper idling with short real sleeps
 * because answers arrive on other threads.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.GroupJodiActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.RedBracketActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpDpTpMotorActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TwoPanelDigitActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import config.ApiConfig;

/**
 * The main market's bet screens, each from the Intent a game hub sends to a cart the
 * stand-in server recorded and charged; the refusals the screens check before sending; a removed
 * bet giving its points back. Seeded user 1 has 5000 points, user 2 has 50; the server's clock is
 * 8:00 AM, before market 1's open session closes at 9:30 AM; bids are 10 to 10000 points.
 */
@RunWith(RobolectricTestRunner.class)
public class BetsMainTest {
    /**
     * Created fresh for every test and stopped in stopServer.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        ZoneId zone = ZoneId.systemDefault();
        // 8:00 AM is before the 9:30 AM close of the open session, so every bet row names the Open
        // session.
        server = new BackendServer(0, BackendServer.DEFAULT_SEED,
                Clock.fixed(LocalDate.of(2025, 1, 10).atTime(LocalTime.of(8, 0)).atZone(zone).toInstant(), zone));
        server.start();
        // Screens opened after this point take their base URL from this property.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl());
        logIn("1");
    }

    @After
    public void stopServer() {
        // Lets a shown snackbar time out: material's SnackbarManager is process-wide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        server.stop();
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
    }

    private static void logIn(String userId) {
        // commit() writes synchronously, so the screen opened next already sees this user.
        RuntimeEnvironment.getApplication().getSharedPreferences("Gama567", Context.MODE_PRIVATE)
                .edit().putString("userid", userId).commit();
    }

    /** The Intent a game hub sends: game 1 (KALYAN MORNING), bet variant [code]. */
    private static Intent intent(Class<?> screen, String code, int gameType) {
        // Besides the variant code, only game_type differs between screens; the bulk, red bracket
        // and group jodi screens are opened with 1.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("id", code).putExtra("game_id", "1").putExtra("title", "KALYAN MORNING")
                .putExtra("subtitle", "Bet").putExtra("game_status", 1).putExtra("game_type", gameType)
                .putExtra("open_time", "9:30 AM");
    }

    private static <T extends Activity> T open(Class<T> screen, String code, int gameType) {
        return Robolectric.buildActivity(screen, intent(screen, code, gameType)).setup().get();
    }

    /**
     * Runs the main looper, its clock moving on so that a snackbar's animations end, until [done]
     * holds: the app's requests are answered on other threads.
     */
    static void awaitUntil(BooleanSupplier done) throws InterruptedException {
        // The 20-second deadline is in real time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Moving the looper clock 50 ms lets snackbar animations and delayed posts run before
            // done is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            // Fails through JUnit once the deadline passes, after one last check of done.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The real sleep lets request threads post their answers to the looper.
            Thread.sleep(20);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only leaf TextViews are collected, EditTexts included, so a typed value equal to message
        // would also match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        } else if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    /**
     * Waits for [message] among the texts of [activity]'s window (a snackbar's included), then lets
     * a snackbar time out: SnackbarManager holds a queued one only weakly, so it may be collected.
     */
    static void awaitMessage(Activity activity, String message) throws InterruptedException {
        awaitUntil(() -> texts(activity.getWindow().getDecorView()).contains(message));
        // Four seconds of looper time let the snackbar dismiss so the next message is shown, not
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private static void click(Activity activity, int id) {
        // performClick returns false when no click listener is set, so an unwired id fails here.
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tick(Activity activity, int id) {
        ((CompoundButton) activity.findViewById(id)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the cart in the dialog the submit button opened, and waits for the server's answer. */
    private static void confirm(Activity activity, int buttonId) throws InterruptedException {
        // The submit click showed this dialog; buttonId is its confirm control, which differs by
        // screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(buttonId).performClick());
        // Waiting for the success text ensures the server has answered before the test reads it.
        awaitMessage(activity, "Bid placed successfully");
    }

    @Test
    public void singleDigitBetsAreRecordedAndCharged() throws Exception {
        SingleDigitActivity activity = open(SingleDigitActivity.class, "1", 0);
        // The wallet text reaching 5000 shows the server's balance has loaded.
        awaitUntil(() -> activity.getWalletBalance().equals("5000"));
        type(activity, R.id.editDigit4, "100"); // the points field of digit 5
        type(activity, R.id.editDigit9, "50"); // the points field of digit 0
        // 100 + 50 points are taken from the shown 5000 as soon as they are typed, before
        // submitting.
        assertEquals("4850", activity.binding.includedHeader.amountText.getText().toString());
        click(activity, R.id.btnSubmit);
        confirm(activity, R.id.btnConfirm);
        assertEquals(4850L, server.wallet("1"));
        // Each row is game id, session, number and points, with two spaces before the points.
        assertEquals(Arrays.asList("1 Open 5  100", "1 Open 0  50"), server.bets("1"));
    }

    @Test
    public void bulkSingleDigitKeysBetTheTypedPoints() throws Exception {
        // The subtitle is overridden; the statement line checked at the end carries it.
        SingleDigitBulkActivity activity = Robolectric.buildActivity(SingleDigitBulkActivity.class,
                intent(SingleDigitBulkActivity.class, "8", 1).putExtra("subtitle", "Single Digit Bulk")).setup().get();
        awaitUntil(() -> activity.getWalletBalance() == 5000);
        // The points are typed once; each key tap after that adds a bet with them.
        type(activity, R.id.edit_01b8, "20");
        click(activity, R.id.button_00b9); // key 7
        click(activity, R.id.button_00b3); // key 1
        click(activity, R.id.button_00ca);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // In this dialog textwamount shows the market title, textgamename the bet count and
        // texttotalitems the balance left after 2 × 20 points.
        assertEquals("KALYAN MORNING", ((TextView) dialog.findViewById(R.id.textwamount)).getText().toString());
        assertEquals("2", ((TextView) dialog.findViewById(R.id.textgamename)).getText().toString());
        assertEquals("4960", ((TextView) dialog.findViewById(R.id.texttotalitems)).getText().toString());
        // This screen's dialog confirms through buttonsubmit rather than btnConfirm.
        confirm(activity, R.id.buttonsubmit);
        assertEquals(4960L, server.wallet("1"));
        assertEquals(Arrays.asList("1 Open 7  20", "1 Open 1  20"), server.bets("1"));
        // The whole cart gives one statement entry, not one per bet.
        assertEquals(Arrays.asList("Bid Single Digit Bulk"), server.statement("1"));
    }

    @Test
    public void singlePanaBetIsRecordedAndCharged() throws Exception {
        SinglePanaActivity activity = open(SinglePanaActivity.class, "3", 0);
        // maxPoints reaching 10000 shows the screen's limits have loaded.
        awaitUntil(() -> activity.maxPoints == 10000);
        type(activity, R.id.auto_complete_0038, "127");
        type(activity, R.id.edit_01b8, "30");
        // The first click adds pana 127 to the cart; the second opens the confirmation dialog.
        click(activity, R.id.button_00aa);
        click(activity, R.id.button_00c9);
        confirm(activity, R.id.btnConfirm);
        // 30 points from 5000.
        assertEquals(4970L, server.wallet("1"));
        assertEquals(Arrays.asList("1 Open 127  30"), server.bets("1"));
    }

    @Test
    public void spDpTpMotorBetsEveryPanaOfTheTickedBoxes() throws Exception {
        SpDpTpMotorActivity activity = open(SpDpTpMotorActivity.class, "15", 0);
        awaitUntil(() -> "5000".equals(activity.previousTotal));
        type(activity, R.id.auto_complete_0038, "0");
        tick(activity, R.id.view_010b); // SP: the twelve panas of 0
        tick(activity, R.id.view_010c); // TP: 000
        type(activity, R.id.edit_01b8, "10");
        click(activity, R.id.button_00aa);
        click(activity, R.id.view_00cb);
        confirm(activity, R.id.btnConfirm);
        // Twelve SP panas and one TP pana make 13 bets of 10 points.
        assertEquals(5000L - 13 * 10, server.wallet("1"));
        List<String> bets = server.bets("1");
        assertEquals(13, bets.size());
        assertTrue(bets.contains("1 Open 127  10") && bets.contains("1 Open 000  10"));
    }

    @Test
    public void twoPanelDigitBetsTheTenPanasOfThePanel() throws Exception {
        TwoPanelDigitActivity activity = open(TwoPanelDigitActivity.class, "21", 0);
        awaitUntil(() -> activity.maxPoints == 10000);
        type(activity, R.id.auto_complete_0038, "21"); // panel 12, typed the other way round
        type(activity, R.id.edit_01b8, "10");
        click(activity, R.id.button_00aa);
        click(activity, R.id.button_00cc);
        confirm(activity, R.id.btnConfirm);
        // The panel's ten panas at 10 points each take 100.
        assertEquals(4900L, server.wallet("1"));
        assertEquals(10, server.bets("1").size());
        assertTrue(server.bets("1").contains("1 Open 129  10"));
    }

    @Test
    public void redBracketBetsEveryBracketWhileTicked() throws Exception {
        RedBracketActivity activity = open(RedBracketActivity.class, "17", 1);
        // startingTotal being 5000 shows the wallet has loaded.
        awaitUntil(() -> "5000".equals(activity.startingTotal));
        // The bracket count is read from the resource, so the expected charge follows the list's
        // length.
        int brackets = activity.getResources().getStringArray(R.array.red_bracket).length;
        tick(activity, R.id.bracket_all_check);
        type(activity, R.id.bracket_points_input, "10");
        click(activity, R.id.bracket_add_button);
        click(activity, R.id.bracket_submit_button);
        confirm(activity, R.id.btnConfirm);
        assertEquals(5000L - 10L * brackets, server.wallet("1"));
        assertEquals(brackets, server.bets("1").size());
    }

    @Test
    public void groupJodiBetsTheWholeGroup() throws Exception {
        GroupJodiActivity activity = open(GroupJodiActivity.class, "14", 1);
        awaitUntil(() -> "5000".equals(activity.previousValue));
        type(activity, R.id.auto_complete_0038, "62"); // group 12: 12 21 26 62 17 71 67 76
        type(activity, R.id.edit_01b8, "10");
        click(activity, R.id.button_00aa);
        click(activity, R.id.button_00cc);
        confirm(activity, R.id.btnConfirm);
        // The group's 8 jodis at 10 points take 80.
        assertEquals(4920L, server.wallet("1"));
        assertEquals(8, server.bets("1").size());
    }

    @Test
    public void emptyCartAndPointsOutsideTheLimitsAreRefused() throws Exception {
        SingleDigitActivity activity = open(SingleDigitActivity.class, "1", 0);
        awaitUntil(() -> activity.getMaxPoints() == 10000);
        // Clicked without idling; awaitMessage's loop runs what the click posted.
        activity.binding.getBtnSubmit().performClick();
        awaitMessage(activity, "Please Add Bids?.");
        // 5 points on one digit gives a non-empty cart below the 10-point minimum.
        type(activity, R.id.editDigit0, "5");
        activity.binding.getBtnSubmit().performClick();
        awaitMessage(activity, "Points must be between 10 and 10000");
        // Both refusals stayed in the screen; nothing reached the server.
        assertTrue(server.bets("1").isEmpty());
    }

    @Test
    public void betBeyondTheWalletIsRefused() throws Exception {
        logIn("2");
        SingleDigitActivity activity = open(SingleDigitActivity.class, "1", 0);
        // User 2's balance of 50 has loaded.
        awaitUntil(() -> activity.getWalletBalance().equals("50"));
        // 60 points is more than the 50 held.
        type(activity, R.id.editDigit0, "60");
        activity.binding.getBtnSubmit().performClick();
        awaitMessage(activity, "Wallet points doesn't has sufficient points.");
        // The server's balance is untouched.
        assertEquals(50L, server.wallet("2"));
        assertTrue(server.bets("2").isEmpty());
    }

    @Test
    public void removedBetGivesItsPointsBack() throws Exception {
        SinglePanaActivity activity = open(SinglePanaActivity.class, "3", 0);
        awaitUntil(() -> activity.maxPoints == 10000);
        // Two panas at 40 points each take 80 from 5000.
        for (String pana : new String[]{"127", "136"}) {
            type(activity, R.id.auto_complete_0038, pana);
            type(activity, R.id.edit_01b8, "40");
            click(activity, R.id.button_00aa);
        }
        assertEquals("4920", activity.getBinding().header.amountText.getText().toString());
        RecyclerView list = activity.getBinding().recyclerView;
        // A measure spec of 0 is unspecified with size 0; layout then gives the list room to bind
        // both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // image_0265 on row 0 removes pana 127 from the cart.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_0265).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Its 40 points come back, and the running total keeps only pana 136's 40.
        assertEquals("4960", activity.getBinding().header.amountText.getText().toString());
        assertEquals("40", activity.runningTotal);
        assertEquals("136", activity.cartItems.get(0).getNumber());
        assertEquals(1, activity.cartItems.size());
    }
}
