/*
 * Drives the market's bet screens end to end under Robolectric against a local BackendServer with
 * a fixed clock, checking both the cart each screen builds and what the server records and
 * charges. Each test first starts the server through startServerAt, directly or through open,
 * which also builds the screen from the extras the hub sends. @After stops that server and clears
 * the base URL property, so every test must start one before anything else. The helpers click,
 * tick and type idle the main looper so listeners and posted work run before the next assertion,
 * while confirm and recordedNumbers read back the dialog and the server's bet lines.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.ChoicePannaSpDpActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DoublePannaBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DpMotorActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.FullSangamActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.HalfSangamActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.JodiDigitBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.OddEvenActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.JodiDigitActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.PanelGroupActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SinglePanaBulkActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.SpMotorActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.TriplePanaActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.RedBracketActivity;
import com.selnevo.kalyan.online.presentation.feature.dashboard_main.DashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.hilt.BetScreenActivity;
import backend.BackendServer;
import config.ApiConfig;
import model.BetItem;

/**
 * The main market's bet screens built on the single pana, bulk single digit, SP/DP/TP motor and
 * digit based jodi screens (issues 18 and 24), each from the Intent its hub sends to a cart the
 * stand-in server recorded and charged, with a bet removed on the way and a number of the wrong kind
 * refused; every tile of the hub opening such a screen; a screen opened after the open session; the
 * jodi market's red bracket cart. Seeded user 1 has 5000 points; market
 * 1 (KALYAN MORNING) closes its open session at 9:30 AM, jodi market 12 (GALI) takes bets until
 * 11:30 PM; bids are 10 to 10000 points.
 */
@RunWith(RobolectricTestRunner.class)
public class BetsMoreTest {
    /**
     * Set by startServerAt and stopped after each test; server.wallet and server.bets read its
     * state for user 1.
     */
    private BackendServer server;

    /** Starts the server with its clock at time on 10 January 2025, and logs user 1 in. */
    private void startServerAt(LocalTime time) throws IOException {
        // The fixed instant and the clock use the same zone, so the server's local time reads
        // exactly as time: 08:00 lies before the 9:30 AM close of the open session, 10:00 after
        // it.
        ZoneId zone = ZoneId.systemDefault();
        server = new BackendServer(0, BackendServer.DEFAULT_SEED,
                Clock.fixed(LocalDate.of(2025, 1, 10).atTime(time).atZone(zone).toInstant(), zone));
        server.start();
        // Set before any screen is built here, so the screen's requests go to this server.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl());
        // commit writes synchronously, so user id 1 is stored before the screen under test is set
        // up.
        RuntimeEnvironment.getApplication().getSharedPreferences("Gama567", Context.MODE_PRIVATE)
                .edit().putString("userid", "1").commit();
    }

    @After
    public void stopServer() {
        // Lets a shown snackbar time out: material's SnackbarManager is process-wide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        server.stop();
        // Cleared so a later test cannot reach the URL of a stopped server.
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
    }

    /** The Intent the main market's hub sends for bet variant code of game 1, at 8:00 AM. */
    private <T extends Activity> T open(Class<T> screen, String code, String subtitle) throws IOException {
        // 8:00 AM is before the open session closes at 9:30 AM, so every screen opened here starts
        // on the Open session, as the "1 Open" bet lines confirm.
        startServerAt(LocalTime.of(8, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("id", code).putExtra("game_id", "1").putExtra("title", "KALYAN MORNING")
                .putExtra("subtitle", subtitle).putExtra("game_status", 1).putExtra("game_type", 1);
        // setup runs create, start and resume, so the screen has already sent its first requests
        // when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(View view) {
        // performClick returns true only when a click listener is set, so this also fails on a
        // view with no handler; the idle then runs whatever the click posted to the main thread.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tick(CompoundButton box) {
        // setChecked runs any checked-change listener at once; the idle drains what that listener
        // posted, such as the lists rebuilt in the choice pana test.
        box.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> numbers(List<BetItem> bets) {
        List<String> numbers = new ArrayList<>();
        for (BetItem bet : bets) {
            numbers.add(bet.getNumber());
        }
        return numbers;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the remove button of the cart row at position. */
    private static void removeRow(RecyclerView list, int position) {
        // Measures the list 1080 wide and 20000 tall so one layout pass binds a view holder for
        // every row; without it findViewHolderForAdapterPosition returns null for rows never laid
        // out, and the click fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // After a removal the next row moves up to position 0, which is why callers remove
        // position 0 repeatedly.
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_0265));
    }

    /** Confirms the cart in the dialog the submit button opened, and waits for the server's answer. */
    private static void confirm(Activity activity) throws InterruptedException {
        // getLatestDialog returns the last dialog shown, so this fails on null if the submit
        // button opened none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btnConfirm));
        // Awaits the success message, so the wallet and bet assertions after confirm see the state
        // the server settled on.
        BetsMainTest.awaitMessage(activity, "Bid placed successfully");
    }

    /** The number of each bet the server holds for user 1, in order. */
    private List<String> recordedNumbers() {
        List<String> numbers = new ArrayList<>();
        for (String bet : server.bets("1")) {
            // A bet line has the shape of "1 Open 550  30": splitting on single spaces gives "1",
            // "Open", "550", "" and "30", so index 2 is the bet's number; the empty field is the
            // second number, which sangam bets fill, as in "1 Open 5 140 30".
            numbers.add(bet.split(" ")[2]);
        }
        return numbers;
    }

    /**
     * On a screen built on the single pana screen: refuses invalid with refusal, adds a bet of 20
     * points on first and of 30 on second, removes the first one's bets and sends the cart.
     */
    private void betTwoRemoveFirst(SinglePanaActivity activity, String invalid, String refusal, String first, String second)
            throws InterruptedException {
        // Waits for the 10000 maximum bid, so the screen holds its limits before anything is
        // typed.
        BetsMainTest.awaitUntil(() -> activity.maxPoints == 10000);
        // The invalid number goes in with a valid 20 points, so the refusal shows that the number
        // check, not the points range, rejected it.
        type(activity, R.id.auto_complete_0038, invalid);
        type(activity, R.id.edit_01b8, "20");
        click(activity.findViewById(R.id.button_00aa));
        BetsMainTest.awaitMessage(activity, refusal);
        assertTrue(activity.cartItems.isEmpty());
        // The points field still holds 20, so the first number is added at 20.
        type(activity, R.id.auto_complete_0038, first);
        click(activity.findViewById(R.id.button_00aa));
        // Counts the rows the first number made: one on most screens, eight for the panel group of
        // 140.
        int firstBets = activity.cartItems.size();
        type(activity, R.id.auto_complete_0038, second);
        type(activity, R.id.edit_01b8, "30");
        click(activity.findViewById(R.id.button_00aa));
        // Always removes row 0, since each removal moves the next row up; after firstBets removals
        // only the second number's rows are left.
        for (int i = 0; i < firstBets; i++) {
            removeRow(activity.getBinding().recyclerView, 0);
        }
        // button_00c9 opens the dialog that confirm then answers.
        click(activity.findViewById(R.id.button_00c9));
        confirm(activity);
    }

    @Test
    public void doublePanaBetsAPanaWithTwoEqualDigits() throws Exception {
        DoublePanaActivity activity = open(DoublePanaActivity.class, "4", "Double Pana");
        betTwoRemoveFirst(activity, "127", "Please enter a valid pana", "112", "550");
        // 5000 minus the one surviving 30 point bet on 550; the 20 points of 112 are never charged
        // because its row was removed before submit.
        assertEquals(4970L, server.wallet("1"));
        assertEquals(Arrays.asList("1 Open 550  30"), server.bets("1"));
        // The cart empties once the server accepts it.
        assertTrue(activity.cartItems.isEmpty());
    }

    @Test
    public void triplePanaBetsAPanaOfThreeEqualDigits() throws Exception {
        TriplePanaActivity activity = open(TriplePanaActivity.class, "5", "Triple Pana");
        // The subtitle extra is what txtGameOff shows.
        assertEquals("Triple Pana", activity.getBinding().txtGameOff.getText().toString());
        betTwoRemoveFirst(activity, "112", "Please enter a valid pana", "000", "555");
        assertEquals(4970L, server.wallet("1"));
        assertEquals(Arrays.asList("1 Open 555  30"), server.bets("1"));
    }

    @Test
    public void jodiDigitBetsATwoDigitJodi() throws Exception {
        JodiDigitActivity activity = open(JodiDigitActivity.class, "2", "Jodi Digit");
        // A single digit is refused, while "05" keeps its leading zero as a jodi.
        betTwoRemoveFirst(activity, "5", "Please enter a valid jodi", "05", "99");
        assertEquals(4970L, server.wallet("1"));
        assertEquals(Arrays.asList("1 Open 99  30"), server.bets("1"));
    }

    @Test
    public void panelGroupBetsEveryPanaOfThePanasGroup() throws Exception {
        PanelGroupActivity activity = open(PanelGroupActivity.class, "20", "Panel Group");
        // 140's group (each digit or its cut: 1-6, 4-9, 0-5) is 140 145 190 159 460 456 690 569.
        betTwoRemoveFirst(activity, "12", "Please enter a valid pana", "140", "123");
        // Eight panas of the group of 123 at 30 points each: 5000 - 240 = 4760.
        assertEquals(5000L - 8 * 30, server.wallet("1"));
        // The group of 123 by the same cuts (1-6, 2-7, 3-8), each pana written with ascending
        // digits, recorded in the order the screen listed them.
        assertEquals(Arrays.asList("123", "236", "137", "367", "128", "268", "178", "678"), recordedNumbers());
    }

    @Test
    public void singlePanaBulkKeysBetEverySinglePanaOfTheDigit() throws Exception {
        SinglePanaBulkActivity activity = open(SinglePanaBulkActivity.class, "10", "Single Pana Bulk");
        BetsMainTest.awaitUntil(() -> activity.getWalletBalance() == 5000);
        assertEquals("Single Pana Bulk", activity.getBinding().txtGameOff.getText().toString());
        // 5 points is below the 10 minimum, so the key must add nothing.
        type(activity, R.id.edit_01b8, "5");
        click(activity.getBinding().button1);
        BetsMainTest.awaitMessage(activity, "Points must be between 10 and 10000");
        assertTrue(activity.getBetList().isEmpty());
        type(activity, R.id.edit_01b8, "10");
        click(activity.getBinding().button1);
        click(activity.getBinding().button2);
        // button1 and button2 together listed 24 single panas at 10 points.
        assertEquals(24, activity.getBetList().size());
        removeRow(activity.getBinding().recyclerView, 0);
        // The header shows the wallet less the cart before submit: 23 bets of 10 are left, so 5000
        // - 230 = 4770, the same balance the server holds after charging.
        assertEquals("4770", activity.getBinding().header.amountText.getText().toString());
        // On this screen btnBetPredictCancel opens the confirm dialog.
        click(activity.getBinding().btnBetPredictCancel);
        confirm(activity);
        assertEquals(4770L, server.wallet("1"));
        List<String> panas = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.sp_one)));
        panas.addAll(Arrays.asList(activity.getResources().getStringArray(R.array.sp_two)));
        // The cart follows sp_one and then sp_two in order; dropping the removed first entry
        // leaves positions 1 to 23.
        assertEquals(panas.subList(1, 24), recordedNumbers());
        assertEquals("4770", activity.getBinding().header.amountText.getText().toString());
    }

    @Test
    public void spMotorBetsEverySinglePanaOfTheTypedDigits() throws Exception {
        SpMotorActivity activity = open(SpMotorActivity.class, "12", "SP Motor");
        // previousTotal holds the wallet balance as text once it has loaded.
        BetsMainTest.awaitUntil(() -> "5000".equals(activity.previousTotal));
        type(activity, R.id.auto_complete_0038, "112");
        type(activity, R.id.edit_01b8, "10");
        click(activity.findViewById(R.id.button_00aa));
        // 112 has only two different digits.
        BetsMainTest.awaitMessage(activity, "Please enter at least three different digits");
        assertTrue(activity.selectedItems.isEmpty());
        type(activity, R.id.auto_complete_0038, "1234");
        click(activity.findViewById(R.id.button_00aa));
        // 1234 gives every choice of three of its four digits: 123, 124, 134 and 234.
        assertEquals(4, activity.selectedItems.size());
        removeRow(activity.getBinding().recyclerView, 0);
        // Three bets of 10 are left: 5000 - 30 = 4970.
        assertEquals("4970", activity.getBinding().totalLayout.amountText.getText().toString());
        // On the motor, choice and odd even screens view_00cb opens the confirm dialog.
        click(activity.findViewById(R.id.view_00cb));
        confirm(activity);
        assertEquals(4970L, server.wallet("1"));
        assertEquals(Arrays.asList("124", "134", "234"), recordedNumbers());
    }

    @Test
    public void halfSangamBetsAnOpenDigitWithAClosePana() throws Exception {
        HalfSangamActivity activity = open(HalfSangamActivity.class, "6", "Half Sangam");
        BetsMainTest.awaitUntil(() -> activity.maxPoints == 10000);
        type(activity, R.id.auto_complete_0038, "5");
        type(activity, R.id.close_pana_input, "99");
        type(activity, R.id.edit_01b8, "20");
        click(activity.findViewById(R.id.button_00aa));
        // The open digit 5 is valid, so this refusal points at the close pana 99, which has only
        // two digits.
        BetsMainTest.awaitMessage(activity, "Please enter a valid close pana");
        // The close pana stays 140 for both bets the helper adds.
        type(activity, R.id.close_pana_input, "140");
        // The earlier refused bet left the cart empty, which the helper checks again after its own
        // refusal.
        betTwoRemoveFirst(activity, "12", "Please enter a valid open digit", "3", "5");
        assertEquals(4970L, server.wallet("1"));
        assertEquals(Arrays.asList("1 Open 5 140 30"), server.bets("1"));
    }

    @Test
    public void fullSangamBetsAnOpenPanaWithAClosePana() throws Exception {
        FullSangamActivity activity = open(FullSangamActivity.class, "7", "Full Sangam");
        type(activity, R.id.close_pana_input, "550");
        // 321 is refused, while 123 and 777 are accepted as open panas; both bets share the 550
        // close pana typed above.
        betTwoRemoveFirst(activity, "321", "Please enter a valid open pana", "123", "777");
        assertEquals(4970L, server.wallet("1"));
        assertEquals(Arrays.asList("1 Open 777 550 30"), server.bets("1"));
    }

    @Test
    public void doublePanaBulkKeysBetEveryDoublePanaOfTheDigit() throws Exception {
        DoublePannaBulkActivity activity = open(DoublePannaBulkActivity.class, "11", "Double Pana Bulk");
        BetsMainTest.awaitUntil(() -> activity.getWalletBalance() == 5000);
        type(activity, R.id.edit_01b8, "5");
        click(activity.getBinding().button3);
        BetsMainTest.awaitMessage(activity, "Points must be between 10 and 10000");
        type(activity, R.id.edit_01b8, "10");
        click(activity.getBinding().button3);
        // button3 fills the cart with dp_three in its order.
        List<String> panas = Arrays.asList(activity.getResources().getStringArray(R.array.dp_three));
        assertEquals(panas, numbers(activity.getBetList()));
        removeRow(activity.getBinding().recyclerView, 0);
        click(activity.getBinding().btnBetPredictCancel);
        confirm(activity);
        // Every pana but the removed first one, at 10 points each.
        assertEquals(5000L - 10 * (panas.size() - 1), server.wallet("1"));
        assertEquals(panas.subList(1, panas.size()), recordedNumbers());
    }

    @Test
    public void jodiDigitBulkKeysMakeAJodiOfEachTwoTaps() throws Exception {
        JodiDigitBulkActivity activity = open(JodiDigitBulkActivity.class, "9", "Jodi Digit Bulk");
        BetsMainTest.awaitUntil(() -> activity.getWalletBalance() == 5000);
        type(activity, R.id.edit_01b8, "5");
        click(activity.getBinding().button1);
        click(activity.getBinding().button2);
        // The refusal comes once the second key completes a pair at 5 points.
        BetsMainTest.awaitMessage(activity, "Points must be between 10 and 10000");
        assertTrue(activity.getBetList().isEmpty());
        type(activity, R.id.edit_01b8, "10");
        click(activity.getBinding().button1);
        // After one key the title shows the pending first digit and an underscore; the refused
        // pair left no digit pending, since this tap starts a new jodi.
        assertEquals("Jodi Digit Bulk 1_", activity.getBinding().txtGameOff.getText().toString());
        click(activity.getBinding().button2);
        click(activity.getBinding().button3);
        click(activity.getBinding().button4);
        // Four taps make two jodis, 12 and 34.
        assertEquals(Arrays.asList("12", "34"), numbers(activity.getBetList()));
        removeRow(activity.getBinding().recyclerView, 0);
        click(activity.getBinding().btnBetPredictCancel);
        confirm(activity);
        // Only 34 at 10 points remains: 5000 - 10 = 4990.
        assertEquals(4990L, server.wallet("1"));
        assertEquals(Arrays.asList("1 Open 34  10"), server.bets("1"));
    }

    @Test
    public void dpMotorBetsEveryDoublePanaOfTheTypedDigits() throws Exception {
        DpMotorActivity activity = open(DpMotorActivity.class, "13", "DP Motor");
        BetsMainTest.awaitUntil(() -> "5000".equals(activity.previousTotal));
        type(activity, R.id.auto_complete_0038, "1");
        type(activity, R.id.edit_01b8, "10");
        click(activity.findViewById(R.id.button_00aa));
        // One digit cannot make a double pana.
        BetsMainTest.awaitMessage(activity, "Please enter at least two different digits");
        type(activity, R.id.auto_complete_0038, "12");
        click(activity.findViewById(R.id.button_00aa));
        // Each double pana of 1 and 2 repeats one of them: 112 and 122.
        assertEquals(Arrays.asList("112", "122"), numbers(activity.selectedItems));
        removeRow(activity.getBinding().recyclerView, 0);
        click(activity.findViewById(R.id.view_00cb));
        confirm(activity);
        assertEquals(4990L, server.wallet("1"));
        assertEquals(Arrays.asList("1 Open 122  10"), server.bets("1"));
    }

    @Test
    public void choicePanaBetsTheSingleOrDoublePanasOfTheTypedDigits() throws Exception {
        ChoicePannaSpDpActivity activity = open(ChoicePannaSpDpActivity.class, "19", "Choice Pana SP DP");
        BetsMainTest.awaitUntil(() -> "5000".equals(activity.previousTotal));
        type(activity, R.id.auto_complete_0038, "123");
        type(activity, R.id.edit_01b8, "10");
        click(activity.findViewById(R.id.button_00aa));
        // With neither box ticked the add is refused.
        BetsMainTest.awaitMessage(activity, "Please tick SP or DP");
        tick(activity.getBinding().checkBoxSecond);
        click(activity.findViewById(R.id.button_00aa));
        // checkBoxSecond lists the double panas of 1, 2 and 3: each digit doubled with one of the
        // others.
        assertEquals(Arrays.asList("112", "113", "122", "133", "223", "233"), numbers(activity.selectedItems));
        // Ticking SP clears DP and lists the single panas instead.
        tick(activity.getBinding().checkBoxFirst);
        assertFalse(activity.getBinding().checkBoxSecond.isChecked());
        assertEquals(Arrays.asList("123"), numbers(activity.selectedItems));
        click(activity.findViewById(R.id.view_00cb));
        confirm(activity);
        // One single pana at 10 points: 5000 - 10 = 4990.
        assertEquals(4990L, server.wallet("1"));
        assertEquals(Arrays.asList("1 Open 123  10"), server.bets("1"));
    }

    @Test
    public void oddEvenBetsTheFiveOddOrEvenDigits() throws Exception {
        OddEvenActivity activity = open(OddEvenActivity.class, "16", "Odd Even");
        BetsMainTest.awaitUntil(() -> "5000".equals(activity.previousTotal));
        type(activity, R.id.edit_01b8, "10");
        click(activity.findViewById(R.id.button_00aa));
        BetsMainTest.awaitMessage(activity, "Please tick Odd or Even");
        tick(activity.getBinding().checkBoxSecond);
        click(activity.findViewById(R.id.button_00aa));
        // checkBoxSecond lists the even digits.
        assertEquals(Arrays.asList("0", "2", "4", "6", "8"), numbers(activity.selectedItems));
        removeRow(activity.getBinding().recyclerView, 0);
        click(activity.findViewById(R.id.view_00cb));
        confirm(activity);
        // Four digits remain at 10 points: 5000 - 40 = 4960.
        assertEquals(4960L, server.wallet("1"));
        assertEquals(Arrays.asList("2", "4", "6", "8"), recordedNumbers());
    }

    @Test
    public void digitBasedJodiOfAMainMarketBetsItsJodisOnTheOpenSession() throws Exception {
        com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DigitBasedJodiActivity activity = open(
                com.selnevo.kalyan.online.presentation.feature.dashboard_form_main.DigitBasedJodiActivity.class, "18", "Digit Based Jodi");
        TextView wallet = activity.getBinding().totalLayout.amountText;
        // Waits until the wallet text shows 5000, so the balance has loaded before any input.
        BetsMainTest.awaitUntil(() -> "5000".equals(wallet.getText().toString()));
        // inputText takes the digit and remarkInput the points, as the range refusal at 5 points
        // shows.
        activity.getBinding().inputText.setText("5");
        activity.getBinding().remarkInput.setText("5");
        click(activity.getBinding().saveButton);
        BetsMainTest.awaitMessage(activity, activity.getString(R.string.jodi_points_range, 10, 10000));
        assertTrue(activity.cartItems.isEmpty());
        activity.getBinding().remarkInput.setText("10");
        click(activity.getBinding().saveButton);
        // 19 is the count of two-digit jodis that contain 5: ten ending in 5, ten starting with 5,
        // and 55 counted once.
        assertEquals(19, activity.cartItems.size());
        // On this screen cancelButton submits, and the AlertDialog's positive button confirms.
        click(activity.getBinding().cancelButton);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        BetsMainTest.awaitMessage(activity, "Bid placed successfully");
        // 19 bets × 10 = 190, so 5000 - 190 = 4810.
        assertEquals(4810L, server.wallet("1"));
        assertEquals(19, server.bets("1").size());
        for (String bet : server.bets("1")) {
            // Passing bet as the message names the failing line.
            assertTrue(bet, bet.startsWith("1 Open ") && bet.contains("5"));
        }
    }

    @Test
    public void everyTileOfTheHubOpensABetScreen() throws Exception {
        // 9:00 is still inside the open session.
        startServerAt(LocalTime.of(9, 0));
        Intent hubIntent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("id", "1").putExtra("title", "KALYAN MORNING");
        DashboardActivity hub = Robolectric.buildActivity(DashboardActivity.class, hubIntent).setup().get();
        ViewGroup rows = hub.findViewById(R.id.hubRows);
        // The hub lists 21 tiles for this market.
        assertEquals(21, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            click(rows.getChildAt(i));
            // Waits, because a tile may start its screen only after work it posted has run.
            BetsMainTest.awaitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
            // getNextStartedActivity consumes the Intent, so the next tile's peek waits for a new
            // one.
            String screen = shadowOf(hub).getNextStartedActivity().getComponent().getClassName();
            // Passes only when no tile's screen extends BetScreenActivity; Class.forName also
            // throws if the named class does not exist.
            assertFalse(screen, BetScreenActivity.class.isAssignableFrom(Class.forName(screen)));
        }
    }

    @Test
    public void aScreenOpenedAfterTheOpenSessionStartsOnClose() throws Exception {
        // 10:00 is after the 9:30 AM close of the open session.
        startServerAt(LocalTime.of(10, 0));
        Intent hubIntent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("id", "1").putExtra("title", "KALYAN MORNING");
        DashboardActivity hub = Robolectric.buildActivity(DashboardActivity.class, hubIntent).setup().get();
        ViewGroup rows = hub.findViewById(R.id.hubRows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Finds the tile by its hubGameName text, so only that one tile is clicked.
            if ("Double Pana".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.hubGameName)).getText())) {
                click(rows.getChildAt(i));
            }
        }
        BetsMainTest.awaitUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        // Builds the screen from the exact Intent the hub started, with the extras the hub sends
        // after the open session.
        DoublePanaActivity activity = Robolectric.buildActivity(DoublePanaActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("Close", activity.getBinding().captionText.getText().toString());
        BetsMainTest.awaitUntil(() -> activity.maxPoints == 10000);
        type(activity, R.id.auto_complete_0038, "112");
        type(activity, R.id.edit_01b8, "10");
        click(activity.findViewById(R.id.button_00aa));
        click(activity.findViewById(R.id.button_00c9));
        confirm(activity);
        // The bet is recorded under the Close session.
        assertEquals(Arrays.asList("1 Close 112  10"), server.bets("1"));
    }

    @Test
    public void jodiRedBracketAddsEachBracketToTheCart() throws Exception {
        // Noon falls within the hours of market 12, which takes bets until 11:30 PM.
        startServerAt(LocalTime.NOON);
        // There is no game_type extra here, unlike the Intents built by open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedBracketActivity.class)
                .putExtra("id", "2").putExtra("game_id", "12").putExtra("title", "GALI")
                .putExtra("subtitle", "Jodi").putExtra("game_status", 1);
        RedBracketActivity activity = Robolectric.buildActivity(RedBracketActivity.class, intent).setup().get();
        TextView wallet = activity.binding.totalBar.amountText;
        BetsMainTest.awaitUntil(() -> "5000".equals(wallet.getText().toString()));
        // The first two entries of red_bracket are bet in order and must come back as the recorded
        // numbers.
        List<String> brackets = Arrays.asList(activity.getResources().getStringArray(R.array.red_bracket));
        activity.binding.gameTypeDropdown.setText(brackets.get(0));
        activity.binding.pointsInput.setText("10");
        click(activity.binding.addButton);
        activity.binding.gameTypeDropdown.setText(brackets.get(1));
        activity.binding.pointsInput.setText("20");
        click(activity.binding.addButton);
        assertEquals(2, activity.bidItems.size());
        // The 10 + 20 points show as taken from the wallet before submit, and the server charges
        // the same 30.
        assertEquals("4970", wallet.getText().toString());
        click(activity.binding.submitButton);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        BetsMainTest.awaitMessage(activity, "Bid placed successfully");
        assertEquals(4970L, server.wallet("1"));
        assertEquals(brackets.subList(0, 2), recordedNumbers());
    }
}
