/*
 * Drives the app's activities under Robolectric against a local backend whose clock each test
 * sets, then checks which screen each click starts, with which extras, and what the server
 * recorded. Every test first calls at to fix the time of day and log in user 1, then starts an
 * activity through start. Where a screen fills from the network, the test polls with await,
 * because answers arrive on other threads and are posted to the main looper. The server, its clock
 * and the base-URL system property are shared by all tests and set once per class, and the
 * after-each hook drains pending snackbars.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.results.ResultViewHolder;

import backend.BackendServer;

import com.selnevo.kalyan.online.presentation.feature.chat.ChatActivity;
import com.selnevo.kalyan.online.presentation.feature.contact_us.ContactusActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SingleDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.JodiGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_game.DashboardGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_jodi_game.DashboardJodiGameActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_main.DashboardActivity;
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRateActivity;
import com.selnevo.kalyan.online.presentation.feature.jodi.JodiActivity;
import com.selnevo.kalyan.online.presentation.feature.landing.NavigationMainActivity;
import com.selnevo.kalyan.online.presentation.feature.main.GameActivity;
import com.selnevo.kalyan.online.presentation.feature.notice.NoticeActivity;
import com.selnevo.kalyan.online.presentation.feature.notification.NotificationActivity;
import com.selnevo.kalyan.online.presentation.feature.web_activity.WebViewActivity;

import config.ApiConfig;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen and the game hubs, started as the app starts them (its Application and Hilt graph),
 * against the backend stand-in. Seeded user 1 (5000 points); main markets 1 (9:30 AM to 10:30 AM)
 * to 4, jodi markets 11 and 12 (GALI, until 11:30 PM). The server's clock is set per test.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The one zone both the server clock and at use, so a time such as "09:00" names the same
     * instant on both sides.
     */
    private static final ZoneId ZONE = ZoneId.systemDefault();
    /**
     * A single clock object handed to the server; tests move time by assigning its now field
     * instead of restarting the server.
     */
    private static final SettableClock CLOCK = new SettableClock();
    /**
     * Started once for the whole class, so wallets and bets changed by one test are still there
     * for the next; the jodi bet test therefore compares against the wallet it reads at its own
     * start.
     */
    private static BackendServer server;

    /** The server's clock, moved by each test. */
    private static final class SettableClock extends Clock {
        /**
         * volatile because the server reads the time on its own threads while the test thread
         * writes it; it holds the real current time until a test calls at.
         */
        volatile Instant now = Instant.now();

        @Override
        public ZoneId getZone() {
            return ZONE;
        }

        /**
         * Returns this same clock, so the server always sees ZONE whatever zone it asks for.
         */
        @Override
        public Clock withZone(ZoneId zone) {
            return this;
        }

        @Override
        public Instant instant() {
            return now;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // baseUrl() reports the address of the started server, so start must come before the
        // property is set below.
        server = new BackendServer(0, BackendServer.DEFAULT_SEED, CLOCK);
        server.start();
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void letSnackbarsTimeOut() {
        // Material's SnackbarManager is process-wide: a snackbar still shown would hold the next one back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /**
     * Clearing the property stops later test classes from reaching this stopped server.
     */
    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
    }

    /** Sets the server's time of day and stores user 1 as the logged-in user. */
    private static Context at(String time) {
        // The day is fixed and only the time comes from the argument: "11:00" falls after market
        // 1's 10:30 AM close, "09:00" before its 9:30 AM open.
        CLOCK.now = LocalDate.of(2025, 1, 10).atTime(LocalTime.parse(time)).atZone(ZONE).toInstant();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // commit writes synchronously, unlike apply, so an activity built right after at already
        // reads user 1 and the language flag.
        context.getSharedPreferences("Gama567", Context.MODE_PRIVATE).edit()
                .putString("userid", "1").putString("language_selected", "yes").commit();
        return context;
    }

    /** Runs the main looper until the condition holds (the server answers on OkHttp's threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // A 20-second deadline; each pass drains the main looper so posted callbacks run, checks
        // the condition, then sleeps 20 ms to give the network threads time.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // Reached only when the deadline passes without the condition holding, so a stuck screen
        // fails the test instead of hanging it.
        throw new AssertionError("timed out");
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist and its first requests are sent by the time it returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** The row of the home list that shows the market name. */
    private static View homeRow(RecyclerView list, String name) {
        // Lays the list out at 1080 by 4000 pixels so the adapter binds rows as child views;
        // without a layout pass getChildCount is 0 and every name would be reported missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Searches only the rows that were laid out; a row beyond the laid-out height counts as
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.gameName);
            // contentEquals compares against the label's CharSequence, which need not be a String.
            if (name.contentEquals(label.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The hub row whose label is the game's name. */
    private static View hubRow(Activity hub, String name) {
        // Hub rows are plain children of a ViewGroup, so unlike the home list they need no layout
        // pass before searching.
        ViewGroup rows = hub.findViewById(R.id.hubRows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.hubGameName);
            if (name.contentEquals(label.getText())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no game " + name);
    }

    private static RecyclerView loadedHomeList(NavigationMainActivity main) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.gamesRecyclerView);
        // Ready once the adapter is set and holds at least one market; an empty answer ends in the
        // await timeout.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void homeListShowsTheServersMarketsAndAnOpenOneOpensItsHub() throws Exception {
        // At 11:00 KALYAN MORNING (9:30 to 10:30 AM) is closed while MILAN DAY is open.
        at("11:00");
        NavigationMainActivity main = start(NavigationMainActivity.class, new Intent());
        RecyclerView list = loadedHomeList(main);
        // Four rows, the main markets 1 to 4; the jodi markets 11 and 12 are not on this list.
        assertEquals(4, list.getAdapter().getItemCount());

        homeRow(list, "MILAN DAY").performClick();

        // getNextStartedActivity also removes the intent it returns, so each click's intent is
        // read only once.
        Intent hub = shadowOf(main).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), hub.getComponent().getClassName());
        // Market id and title travel as string extras; MILAN DAY is market 2.
        assertEquals("2", hub.getStringExtra("id"));
        assertEquals("MILAN DAY", hub.getStringExtra("title"));
    }

    @Test
    public void aClosedMarketOpensNothing() throws Exception {
        at("11:00");
        NavigationMainActivity main = start(NavigationMainActivity.class, new Intent());
        RecyclerView list = loadedHomeList(main);

        homeRow(list, "KALYAN MORNING").performClick();

        // Null means the click on the closed market started no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theTimingLinkShowsTheTimesTenMinutesOnAlsoOnADeviceInHindi() throws Exception {
        Locale deviceLocale = Locale.getDefault();
        // With the default locale set to Hindi (India), the times must still read in the AM/PM
        // form asserted below; finally restores the device locale so later tests are unaffected.
        Locale.setDefault(new Locale("hi", "IN"));
        try {
            at("11:00");
            NavigationMainActivity main = start(NavigationMainActivity.class, new Intent());

            homeRow(loadedHomeList(main), "KALYAN MORNING").findViewById(R.id.timingButton).performClick();

            Dialog timing = ShadowDialog.getLatestDialog();
            // Open 9:30 AM plus ten minutes gives 9:40 AM; close 10:30 AM plus ten gives 10:40 AM.
            assertEquals("9:40 AM", ((TextView) timing.findViewById(R.id.open_time_later)).getText().toString());
            assertEquals("10:40 AM", ((TextView) timing.findViewById(R.id.close_time_later)).getText().toString());
        } finally {
            Locale.setDefault(deviceLocale);
        }
    }

    @Test
    public void aDrawerItemOpensItsScreen() throws Exception {
        at("11:00");
        NavigationMainActivity main = start(NavigationMainActivity.class, new Intent());

        // The drawer item is found by id in the activity's view tree, so the test clicks it
        // without opening the drawer.
        main.findViewById(R.id.navChat).performClick();

        assertEquals(ChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds the intent a hub expects: market id and title as string extras.
     */
    private static Intent hubIntent(Class<?> hub, String id, String title) {
        Context context = RuntimeEnvironment.getApplication();
        return new Intent(context, hub).putExtra("id", id).putExtra("title", title);
    }

    @Test
    public void mainMarketHubOpensTheBetScreenWhileTheMarketRuns() throws Exception {
        // 09:00 is before market 1 opens at 9:30, so both sessions still take bets.
        at("09:00");
        DashboardActivity hub = start(DashboardActivity.class, hubIntent(DashboardActivity.class, "1", "KALYAN MORNING"));

        hubRow(hub, "Single Digit").performClick();
        // The bet screen starts only after the hub's server round trip, so the test waits for it;
        // peek leaves the intent in place for the get below.
        await(() -> shadowOf(hub).peekNextStartedActivity() != null);

        Intent bet = shadowOf(hub).getNextStartedActivity();
        assertEquals(SingleDigitActivity.class.getName(), bet.getComponent().getClassName());
        assertEquals("1", bet.getStringExtra("id"));
        // The int extras are read with a -1 default so a missing extra fails the assertion instead
        // of matching.
        assertEquals("1", bet.getStringExtra("game_id"));
        assertEquals("KALYAN MORNING", bet.getStringExtra("title"));
        assertEquals("Single Digit", bet.getStringExtra("subtitle"));
        assertEquals(1, bet.getIntExtra("game_status", -1));
        assertEquals(1, bet.getIntExtra("game_type", -1));
    }

    @Test
    public void mainMarketHubRefusesAnOpenSessionGameOnceTheOpenSessionIsOver() throws Exception {
        // 09:45 is past the 9:30 open but before the 10:30 close, so the market runs yet an
        // open-session game is refused.
        at("09:45");
        DashboardActivity hub = start(DashboardActivity.class, hubIntent(DashboardActivity.class, "1", "KALYAN MORNING"));

        hubRow(hub, "Jodi Digit").performClick();
        // The end of the server round trip is marked by the hub's progress dialog closing; only
        // then can the test tell that nothing was started.
        await(() -> !hub.progressDialog.isShowing());

        assertNull(shadowOf(hub).getNextStartedActivity());
        // The refusal appears as a Material snackbar on the window, whose text view carries
        // Material's own snackbar_text id.
        View shown = hub.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertNotNull(shown);
        assertEquals("Open session is completed. You can't place bid on Jodi Digit", ((TextView) shown).getText().toString());
    }

    @Test
    public void openSessionHubOpensTheBetScreenWithTheOpenTime() throws Exception {
        at("09:00");
        // This hub reads open_time from its intent and hands it on to the bet screen unchanged.
        Intent intent = hubIntent(DashboardGameActivity.class, "1", "KALYAN MORNING").putExtra("open_time", "9:30 AM");
        DashboardGameActivity hub = start(DashboardGameActivity.class, intent);

        // jodiNameLayout is the entry that opens Single Digit here, as the subtitle asserted below
        // shows.
        hub.getBinding().jodiNameLayout.performClick();
        await(() -> shadowOf(hub).peekNextStartedActivity() != null);

        Intent bet = shadowOf(hub).getNextStartedActivity();
        assertEquals(SingleDigitActivity.class.getName(), bet.getComponent().getClassName());
        assertEquals("1", bet.getStringExtra("game_id"));
        assertEquals("KALYAN MORNING", bet.getStringExtra("title"));
        assertEquals("Single Digit", bet.getStringExtra("subtitle"));
        // Unlike the main-market hub, this hub passes game_type 0.
        assertEquals(0, bet.getIntExtra("game_type", -1));
        assertEquals("9:30 AM", bet.getStringExtra("open_time"));
    }

    @Test
    public void jodiHubOpensTheJodiBetScreen() throws Exception {
        // 09:00 is within GALI's hours, which run until 11:30 PM.
        at("09:00");
        DashboardJodiGameActivity hub = start(DashboardJodiGameActivity.class,
                hubIntent(DashboardJodiGameActivity.class, "12", "GALI"));

        hubRow(hub, "Red Bracket").performClick();
        await(() -> shadowOf(hub).peekNextStartedActivity() != null);

        Intent bet = shadowOf(hub).getNextStartedActivity();
        assertEquals(RedBracketActivity.class.getName(), bet.getComponent().getClassName());
        assertEquals("2", bet.getStringExtra("id"));
        assertEquals("12", bet.getStringExtra("game_id"));
        assertEquals("GALI", bet.getStringExtra("title"));
        // Only the presence of game_status is checked, not its value.
        assertTrue(bet.hasExtra("game_status"));
    }

    @Test
    public void theDrawersLaterItemsOpenTheirScreens() throws Exception {
        at("11:00");
        NavigationMainActivity main = start(NavigationMainActivity.class, new Intent());
        // items and screens are paired by index; each click's intent is consumed before the next
        // click, so every assertion sees the intent of its own item.
        int[] items = {R.id.navNotice, R.id.navNotification, R.id.navContactUs, R.id.navGameRate,
                R.id.navJodiResults, R.id.navResults};
        Class<?>[] screens = {NoticeActivity.class, NotificationActivity.class, ContactusActivity.class,
                GameRateActivity.class, JodiActivity.class, GameActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            Intent shown = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), shown.getComponent().getClassName());
            if (screens[i] == GameRateActivity.class) {
                // The rates page shows its rates only when opened with screen "1".
                assertEquals("1", shown.getStringExtra("screen"));
            }
        }
    }

    /**
     * The same measure and layout as homeRow; until it runs, findViewHolderForAdapterPosition
     * returns null for every position.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void playOnAnOpenJodiMarketReachesItsHubWhereAJodiBetIsPlacedAndCharged() throws Exception {
        at("09:00");
        // Read first because the server keeps its state across this class's tests; the charge is
        // checked as a drop from this value.
        long wallet = server.wallet("1");
        NavigationMainActivity main = start(NavigationMainActivity.class, new Intent());
        main.findViewById(R.id.navJodiResults).performClick();
        // Robolectric records a started intent but does not launch it, so the test builds the next
        // activity from that intent itself.
        JodiActivity results = start(JodiActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = results.binding.recyclerView;
        await(() -> list.getAdapter() != null);
        layOut(list);
        // Position 1 of the jodi results is GALI, market 12.
        ResultViewHolder gali = (ResultViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("GALI", gali.binding.gameNameText.getText().toString());

        // performClick returns true only when a click listener ran, so the assertion fails if the
        // play button has none.
        assertTrue(gali.binding.playButton.performClick());

        Intent hubIntent = shadowOf(results).getNextStartedActivity();
        assertEquals(DashboardJodiGameActivity.class.getName(), hubIntent.getComponent().getClassName());
        DashboardJodiGameActivity hub = start(DashboardJodiGameActivity.class, hubIntent);
        hubRow(hub, "Jodi").performClick();
        await(() -> shadowOf(hub).peekNextStartedActivity() != null);
        JodiGameActivity bet = start(JodiGameActivity.class, shadowOf(hub).getNextStartedActivity());
        RecyclerView grid = bet.getBinding().recyclerView;
        // The grid is ready once it holds 100 cells; cell 7 is the one whose bet the server
        // records as 07.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 100);
        layOut(grid);
        ((TextView) grid.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.jodi_cell_points)).setText("30");
        bet.getBinding().submitButton.performClick();
        // Idles so the confirmation dialog posted by submit is showing before its positive button
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The bet is confirmed through the server's wallet, which must end 30 below the value read
        // at start.
        await(() -> server.wallet("1") == wallet - 30);

        // The server's bet record joins market 12, the cell's 07 and the 30 points.
        assertTrue(server.bets("1").contains("12  07  30"));
    }

    @Test
    public void aMarketResultRowOpensItsHubAndTheChartButtonTheChart() throws Exception {
        at("09:00");
        // The results screen needs no extras, so an empty intent is enough.
        GameActivity results = start(GameActivity.class, new Intent());
        RecyclerView list = results.binding.recyclerView;
        await(() -> list.getAdapter() != null);
        layOut(list);

        // Row 0 is KALYAN MORNING; clicking it opens the DashboardGameActivity hub with the
        // market's open time filled in.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent hub = shadowOf(results).getNextStartedActivity();
        assertEquals(DashboardGameActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("1", hub.getStringExtra("id"));
        assertEquals("KALYAN MORNING", hub.getStringExtra("title"));
        assertEquals("9:30 AM", hub.getStringExtra("open_time"));

        results.binding.chartButton.performClick();

        Intent chart = shadowOf(results).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), chart.getComponent().getClassName());
        // The chart button hands the chart address to the web view screen as its url extra.
        assertEquals("http://127.0.0.1/charts/starline", chart.getStringExtra("url"));
    }
}
