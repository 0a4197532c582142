/*
 * Drives the jodi market's bet screens under Robolectric against a BackendServer started for each
 * test on a fixed clock, then compares each screen's cart and wallet text with the balance and
 * bets the server reports. Each test opens a screen with the hub's Intent extras and waits for the
 * wallet to load. It then fills the inputs, taps add and submit, and confirms the dialog. Because
 * the app's requests are answered on other threads, every wait goes through awaitUntil, which
 * alternates idling the main looper with short real sleeps. The server and the base-URL property
 * are shared state: startServerAt replaces both and logs user 1 back in, so a test needing another
 * clock or user must call it, or logIn, before opening a screen.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.DigitBasedJodiActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.GroupJodiActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.JodiGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity;

import config.ApiConfig;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import model.BetItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pricelist.PointsViewHolder;

/**
 * The jodi market's bet screens, each from the Intent its hub sends to bets the stand-in server
 * recorded and charged, with a bet removed from the cart on the way; and the refusals the screens
 * check. Seeded user 1 has 5000 points, user 2 has 50; jodi market 12 (GALI) takes bets until
 * 11:30 PM; a bet is 10 to 10000 points.
 */
@RunWith(RobolectricTestRunner.class)
public class BetsJodiTest {
    /**
     * Replaced by startServerAt, which stops the previous one first; stopServer stops whichever is
     * current.
     */
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        // Noon is before the jodi market's 11:30 PM close, so every test except the closed-market
        // one can bet.
        startServerAt(LocalTime.NOON);
    }

    @After
    public void stopServer() {
        // Lets a shown snackbar time out: material's SnackbarManager is process-wide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        server.stop();
        // Cleared so a later test never reaches a stopped server through a leftover base URL.
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
    }

    private void startServerAt(LocalTime time) throws IOException {
        // A second call, as in the closed-market test, would otherwise leave the noon server
        // running.
        if (server != null) {
            server.stop();
        }
        ZoneId zone = ZoneId.systemDefault();
        // A fixed clock makes the server see one instant for every request, so whether betting is
        // open depends only on the time passed in.
        Clock clock = Clock.fixed(LocalDate.of(2025, 1, 10).atTime(time).atZone(zone).toInstant(), zone);
        server = new BackendServer(0, BackendServer.DEFAULT_SEED, clock);
        server.start();
        // Published after start; screens opened from here on take their base URL from this
        // property.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl());
        // The user is reset to 1 on every restart, so a logIn for another user must come after it.
        logIn("1");
    }

    private static void logIn(String userId) {
        // commit() writes synchronously, so the screen opened next already finds this id under
        // userid.
        RuntimeEnvironment.getApplication().getSharedPreferences("Gama567", Context.MODE_PRIVATE)
                .edit().putString("userid", userId).commit();
    }

    /** The Intent the jodi market's hub sends for bet variant code of game 12. */
    private static <T extends Activity> T open(Class<T> screen, String code) {
        // Extras as the hub sends them: id is the bet variant code, game_id and title name the
        // market.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("id", code).putExtra("game_id", "12").putExtra("title", "GALI")
                .putExtra("subtitle", "Jodi").putExtra("game_status", 1);
        // setup() takes the activity through create, start and resume, so whatever those callbacks
        // start is already running when open returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Runs the main looper, its clock moving on so that animations end, until done holds: the
     * app's requests answer on other threads.
     */
    private static void awaitUntil(BooleanSupplier done) {
        // The 20-second deadline is in real time, not looper time.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling before the check lets pending main-thread work run even when done already
            // holds; moving the clock 50 ms lets animation frames and delayed posts fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The real sleep gives request threads time to post their answers to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void awaitText(TextView view, String text) {
        awaitUntil(() -> view.getText().toString().equals(text));
    }

    /**
     * Waits for a snackbar showing text, then lets it time out: SnackbarManager holds a queued
     * snackbar only weakly, so one shown while another is up may be collected before its turn.
     */
    private static void assertSnackbar(Activity activity, String text) {
        try {
            awaitUntil(() -> snackbarTexts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            // Lists the snackbar texts actually shown, so a wrong message is visible in the
            // failure.
            throw new AssertionError("no snackbar " + text + " in " + snackbarTexts(activity.getWindow().getDecorView()));
        }
        // Four seconds of looper time let the snackbar dismiss, so the next one is shown rather
        // than queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    private static List<String> snackbarTexts(View view) {
        List<String> texts = new ArrayList<>();
        // Only material's snackbar text view counts, so an input or label holding the same words
        // is no match.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first over the whole view tree, since the snackbar is attached somewhere below the
        // decor view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(snackbarTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void click(View view) {
        // performClick returns false when the view has no click listener, so a button without a
        // handler fails here.
        assertTrue(view.performClick());
        // Runs what the click posted, such as list updates or showing a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(TextView view, String text) {
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(RecyclerView list) {
        // RecyclerView binds no holders until measured and laid out; 20000 pixels of height bind
        // every row of these carts and the 100-cell grid, so findViewHolderForAdapterPosition does
        // not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** Taps the remove button of the cart row at position. */
    private static void removeRow(RecyclerView list, int position) {
        layOut(list);
        // The cast assumes the cart rows use PointsViewHolder; primaryButton is the row's remove
        // control.
        click(((PointsViewHolder) list.findViewHolderForAdapterPosition(position)).binding.primaryButton);
    }

    /** Says Yes in the confirmation the submit button opened and waits for the server's answer. */
    private static void confirm(Activity activity) {
        // The submit tap showed this dialog; getLatestDialog returns the most recently created
        // one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Waiting for this snackbar ensures the server has answered before the test reads its
        // wallet and bets.
        assertSnackbar(activity, "Bid placed successfully");
    }

    private static List<String> numbers(List<BetItem> bets) {
        List<String> numbers = new ArrayList<>();
        for (BetItem bet : bets) {
            numbers.add(bet.getNumber());
        }
        return numbers;
    }

    /** The digit (jodi) of each bet the server holds for user 1, in order. */
    private List<String> recordedJodis() {
        List<String> jodis = new ArrayList<>();
        for (String bet : server.bets("1")) {
            // Rows read like "12  07  30", with two spaces between fields, so splitting on one
            // space gives game, empty, jodi, empty, points, and index 2 is the jodi.
            jodis.add(bet.split(" ")[2]);
        }
        return jodis;
    }

    @Test
    public void digitBasedJodisAreRecordedAndCharged() {
        // With variant 3, digit 5 and 10 points, every jodi containing a 5 is added: ten with 5
        // first and ten with 5 second, minus 55 counted twice, gives 19.
        DigitBasedJodiActivity activity = open(DigitBasedJodiActivity.class, "3");
        TextView wallet = activity.getBinding().totalLayout.amountText;
        awaitText(wallet, "5000");
        type(activity.getBinding().inputText, "5");
        type(activity.getBinding().remarkInput, "10");
        click(activity.getBinding().saveButton);
        List<String> jodis = numbers(activity.cartItems);
        assertEquals(19, jodis.size());
        for (String jodi : jodis) {
            assertTrue(jodi, jodi.contains("5"));
        }
        // 19 bets of 10 points take 190 from 5000.
        assertEquals("4810", wallet.getText().toString());
        removeRow(activity.getBinding().recyclerView, 0);
        // Removing the first row returns its 10 points before anything is sent, and the cart total
        // falls from 190 to 180.
        assertEquals("4820", wallet.getText().toString());
        assertEquals("180", activity.totalAmountText);
        click(activity.getBinding().cancelButton);
        confirm(activity);
        assertEquals(4820L, server.wallet("1"));
        // The server holds the cart minus its first jodi, in cart order.
        assertEquals(jodis.subList(1, 19), recordedJodis());
        assertTrue(server.bets("1").get(0).endsWith(" 10"));
        // A successful submit empties the cart.
        assertEquals(0, activity.cartItems.size());
    }

    @Test
    public void groupJodiBetsTheTypedJodisGroup() {
        GroupJodiActivity activity = open(GroupJodiActivity.class, "4");
        TextView wallet = activity.getBinding().header.amountText;
        awaitText(wallet, "5000");
        // Typing 62 selects its whole group of eight jodis.
        type(activity.getBinding().jodiInput, "62");
        type(activity.getBinding().inputText, "20");
        click(activity.getBinding().saveButton);
        assertEquals(Arrays.asList("12", "21", "26", "62", "17", "71", "67", "76"), numbers(activity.cartItems));
        // 8 bets of 20 points take 160 from 5000.
        assertEquals("4840", wallet.getText().toString());
        // Row 7 is 76, the last one, and its 20 points come back.
        removeRow(activity.getBinding().recyclerView, 7);
        assertEquals("4860", wallet.getText().toString());
        click(activity.getBinding().cancelButton);
        confirm(activity);
        assertEquals(4860L, server.wallet("1"));
        assertEquals(Arrays.asList("12", "21", "26", "62", "17", "71", "67"), recordedJodis());
    }

    @Test
    public void redBracketBetsEveryBracketThroughTheRouter() {
        RedBracketActivity activity = open(RedBracketActivity.class, "2");
        TextView wallet = activity.binding.totalBar.amountText;
        awaitText(wallet, "5000");
        // Ticking the box selects every bracket, and the single-bracket dropdown is disabled while
        // it is ticked.
        activity.binding.confirmCheckBox.setChecked(true);
        assertFalse(activity.binding.gameTypeDropdown.isEnabled());
        type(activity.binding.pointsInput, "10");
        click(activity.binding.addButton);
        // 20 brackets at 10 points each take 200 from 5000.
        assertEquals(20, activity.bidItems.size());
        assertEquals("4800", wallet.getText().toString());
        removeRow(activity.binding.bidsRecycler, 0);
        assertEquals("4810", wallet.getText().toString());
        assertEquals("190", activity.runningTotal);
        click(activity.binding.submitButton);
        confirm(activity);
        assertEquals(4810L, server.wallet("1"));
        // Brackets are recorded in the resource's order, without the first, which was removed.
        List<String> brackets = Arrays.asList(activity.getResources().getStringArray(R.array.red_bracket));
        assertEquals(brackets.subList(1, 20), recordedJodis());
        assertEquals(0, activity.bidItems.size());
    }

    @Test
    public void jodiGridBetsTheCellsHoldingPoints() {
        JodiGameActivity activity = open(JodiGameActivity.class, "1");
        RecyclerView grid = activity.getBinding().recyclerView;
        // The grid fills from the server's answer; its 100 cells hold the jodis 00 to 99 by
        // position.
        awaitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 100);
        assertEquals("10-01-2025", activity.getBinding().dateView.getText().toString());
        layOut(grid);
        // Position 7 is jodi 07 and 42 is 42; typing points alone charges the wallet, 30 + 15 = 45
        // from 5000.
        type(grid.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.jodi_cell_points), "30");
        type(grid.findViewHolderForAdapterPosition(42).itemView.findViewById(R.id.jodi_cell_points), "15");
        assertEquals("4955", activity.getBinding().includedLayout.amountText.getText().toString());
        click(activity.getBinding().submitButton);
        confirm(activity);
        assertEquals(4955L, server.wallet("1"));
        // Only cells holding points are sent, in grid order.
        assertEquals(Arrays.asList("12  07  30", "12  42  15"), server.bets("1"));
        // The grid is cleared after a successful submit.
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void pointsOutsideTheLimitsAndAnEmptyCartAreRefused() {
        DigitBasedJodiActivity activity = open(DigitBasedJodiActivity.class, "3");
        awaitText(activity.getBinding().totalLayout.amountText, "5000");
        click(activity.getBinding().cancelButton);
        // An empty cart is refused before any request is sent.
        assertSnackbar(activity, "Please Add Bids?.");
        type(activity.getBinding().inputText, "5");
        // 5 points is below the 10-point minimum, so nothing is added.
        type(activity.getBinding().remarkInput, "5");
        click(activity.getBinding().saveButton);
        assertSnackbar(activity, "Points must be between 10 and 10000");
        assertEquals(0, activity.cartItems.size());
    }

    @Test
    public void aWalletTooSmallAndAMissingBracketAreRefused() {
        // Logged in before open, so the screen loads user 2's 50 points.
        logIn("2");
        RedBracketActivity activity = open(RedBracketActivity.class, "2");
        awaitText(activity.binding.totalBar.amountText, "50");
        type(activity.binding.pointsInput, "10");
        // Neither a bracket chosen nor the box ticked.
        click(activity.binding.addButton);
        assertSnackbar(activity, "Please select a bracket or tick all brackets");
        activity.binding.confirmCheckBox.setChecked(true);
        // All 20 brackets at 10 points need 200, more than the 50 held.
        click(activity.binding.addButton);
        assertSnackbar(activity, "Wallet points doesn't has sufficient points.");
        assertEquals(0, activity.bidItems.size());
        // Neither refusal reached the server.
        assertEquals(0, server.bets("2").size());
    }

    @Test
    public void aClosedMarketAnswersWithTheServersRefusal() throws IOException {
        // 23:45 is past the 11:30 PM close; the restart also logs user 1 back in.
        startServerAt(LocalTime.of(23, 45));
        GroupJodiActivity activity = open(GroupJodiActivity.class, "4");
        // The refusal text comes from the server's answer, and the wallet text is then 0 rather
        // than 5000.
        assertSnackbar(activity, "Betting is closed for today");
        assertEquals("0", activity.getBinding().header.amountText.getText().toString());
    }
}
