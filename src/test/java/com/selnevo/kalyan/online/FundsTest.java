/*
 * Drives the app's funds and information screens in Robolectric against a BackendServer started
 * fresh for each test, whose address is passed to the app through a system property. Before each
 * test the app's preferences are set to a logged-in user and pin; calls made directly through post
 * stand for actions taken from outside the app. Because the screens answer requests on background
 * threads, tests open a screen and then poll with awaitUntil, idling the main looper, until an
 * adapter, a text or a snackbar appears, and only then lay out lists and read their rows. Started
 * screens are read back from Robolectric's record of started intents, one at a time.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.HistoryBindingBase;
import app.binding.GameRatesBindingBase;

import backend.BackendServer;

import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointManualActivity;
import com.selnevo.kalyan.online.presentation.feature.contact_us.ContactusActivity;
import com.selnevo.kalyan.online.presentation.feature.deposit_history.AccountStatementFragment;
import com.selnevo.kalyan.online.presentation.feature.funds.FundsFragment;
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRateActivity;
import com.selnevo.kalyan.online.presentation.feature.game_rate.GameRateFragment;
import com.selnevo.kalyan.online.presentation.feature.history.DepositHistoryActivity;
import com.selnevo.kalyan.online.presentation.feature.history.WithdrawHistoryActivity;
import com.selnevo.kalyan.online.presentation.feature.image_display.ImageDisplayActivity;
import com.selnevo.kalyan.online.presentation.feature.jodi.JodiActivity;
import com.selnevo.kalyan.online.presentation.feature.main.GameActivity;
import com.selnevo.kalyan.online.presentation.feature.notice.NoticeActivity;
import com.selnevo.kalyan.online.presentation.feature.notification.NotificationActivity;
import com.selnevo.kalyan.online.presentation.feature.profile.ProfileActivity;
import com.selnevo.kalyan.online.presentation.feature.security_pin.SecurityPinActivity;
import com.selnevo.kalyan.online.presentation.feature.upi_payment.UpiPaymentActivity;
import com.selnevo.kalyan.online.presentation.feature.user_bank_detail.UserBankActivity;
import com.selnevo.kalyan.online.presentation.feature.web_activity.WebViewActivity;
import com.selnevo.kalyan.online.presentation.feature.withdraw_point.TelveRioActivity;

import config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Funds (histories, statement, withdraw, bank details, deposits) and the information screens
 * (game rates, results, notices, notifications, profile, contact, web page), each against the
 * stand-in server. Seeded user 1 has 5000 points, a bank account, PhonePe and Google Pay and pin
 * 1234; user 2 has 50 points and no payment method; the smallest withdraw is 500 points.
 */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {
    /**
     * The ids of the material snackbar's message and action views, used to find a shown snackbar
     * anywhere in a window's decor view.
     */
    private static final int SNACKBAR_TEXT = com.google.android.material.R.id.snackbar_text;
    private static final int SNACKBAR_ACTION = com.google.android.material.R.id.snackbar_action;
    /**
     * A new server for every test, so the seeded wallets and histories start over each time.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer(0);
        server.start();
        // Points the app's API base address at this test's server; it must be set before any
        // screen is opened, because screens send their requests as they are created.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl());
        // Every test starts logged in as user 1 with pin 1234; tests about user 2 call logIn again
        // before opening a screen.
        logIn("1", "1234");
    }

    @After
    public void stopServer() {
        // Lets a shown snackbar time out: material's SnackbarManager is process-wide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Clearing the property after the server stops keeps the next test from reaching this
        // stopped server.
        server.stop();
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
    }

    /**
     * Writes the user id and pin into the app's preferences with commit, which writes them before
     * returning, so a screen opened right after already reads them.
     */
    private static void logIn(String userId, String pin) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Gama567", Context.MODE_PRIVATE)
                .edit().putString("userid", userId).putString("security_pin", pin).commit();
    }

    /** A call straight to the server, as another device or the operator would make it. */
    private void post(String call, String json) throws Exception {
        // The request goes to the api path under the server's base address, the same place the
        // app's own requests are sent.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "api/" + call).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Anything but a 200 answer fails the test at the call that caused it, not at a later
        // screen check.
        assertEquals(200, connection.getResponseCode());
        // The answer body is read to its end so the exchange is complete before the test
        // continues.
        connection.getInputStream().readAllBytes();
    }

    private void deposit(String userId, int amount, String txnId) throws Exception {
        // Amount and ids are sent as JSON strings and txn_ref is always empty; an empty txnId
        // gives the deposit an empty transaction id, which the bid-filtered history is expected to
        // leave out.
        post("add_fund", "{\"app_key\":\"app_key\",\"user_id\":\"" + userId + "\",\"amount\":\"" + amount
                + "\",\"txn_id\":\"" + txnId + "\",\"txn_ref\":\"\"}");
    }

    private void withdraw(String userId, int amount) throws Exception {
        // Always asks with payment_method 2, the same value the withdraw form sends when its
        // fourth row is chosen.
        post("withdraw", "{\"app_key\":\"app_key\",\"user_id\":\"" + userId + "\",\"request_amount\":\"" + amount
                + "\",\"payment_method\":\"2\"}");
    }

    /** Runs the main looper until done holds: the app's requests answer on other threads. */
    private static void awaitUntil(BooleanSupplier done) {
        // Gives the condition 20 seconds of wall-clock time, long enough for replies on other
        // threads to arrive and be handled.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling first runs whatever the answering threads have posted to the main thread, so
            // the condition sees its effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The deadline is only checked after a failed check, so a condition that is already
            // true returns at once.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // A short sleep between polls gives the background threads time to run instead of
                // spinning on the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass fills in the component, so callers pass an intent that only carries extras.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        // setup takes the activity through create, start, resume and becoming visible, so its
        // onCreate requests have been sent when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Shows fragment in a Hilt activity, as the main screen hosts the app's fragments. */
    private static <T extends Fragment> T host(T fragment) {
        // commitNow adds the fragment at once, so its view and binding exist when host returns.
        FragmentHostActivity activity = open(FragmentHostActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(FragmentHostActivity.HOST_ID, fragment).commitNow();
        return fragment;
    }

    /**
     * Collects the text of every TextView under view, depth first in child order; views that are
     * neither groups nor text views add nothing.
     */
    private static List<String> textsOf(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(textsOf(group.getChildAt(i)));
            }
        } else if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    /** The texts of each row the list shows, laid out as a user sees them. */
    private static List<List<String>> rows(RecyclerView list) {
        // RecyclerView only creates and attaches row views once it is measured and laid out; a
        // fixed 1080 by 4000 pixel size is used so that all the few rows in these tests fit and
        // are attached as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<List<String>> out = new ArrayList<>();
        // Children are the attached row views in layout order, so index 0 is the top row.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(textsOf(list.getChildAt(i)));
        }
        return out;
    }

    private static List<String> allTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (List<String> row : rows(list)) {
            out.addAll(row);
        }
        return out;
    }

    private static String snackbar(Activity activity) {
        // A snackbar is attached above the activity's content, so it is searched in the whole
        // decor view, and waited for because it often follows a server reply.
        awaitUntil(() -> activity.getWindow().getDecorView().findViewById(SNACKBAR_TEXT) != null);
        return ((TextView) activity.getWindow().getDecorView().findViewById(SNACKBAR_TEXT)).getText().toString();
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A pull on a refresh layout: it shows its spinner and calls its listener, as a swipe does. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The spinner is turned on first, as a real swipe would, so a test can then check that the
        // screen turns it off once it has refreshed.
        layout.setRefreshing(true);
        // SwipeRefreshLayout offers no public way to call its listener, so the registered listener
        // is read from its private field by reflection.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(Activity activity) {
        // Each call takes the next started intent from Robolectric's record; null means no screen
        // was started since the last read.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // Funds menu

    @Test
    public void fundsTilesOpenTheirScreens() {
        // The seventh tile is expected to open the deposit history like the fourth, but with the
        // type extra set to bid.
        FundsFragment fragment = host(new FundsFragment());
        Map<View, Class<?>> expected = new LinkedHashMap<>();
        expected.put(fragment.getBinding().firstItem, UpiPaymentActivity.class);
        expected.put(fragment.getBinding().secondItem, TelveRioActivity.class);
        expected.put(fragment.getBinding().thirdItem, UserBankActivity.class);
        expected.put(fragment.getBinding().fourthItem, DepositHistoryActivity.class);
        expected.put(fragment.getBinding().fifthItem, WithdrawHistoryActivity.class);
        expected.put(fragment.getBinding().sixthItem, AddPointManualActivity.class);
        expected.put(fragment.getBinding().seventhItem, DepositHistoryActivity.class);
        for (Map.Entry<View, Class<?>> tile : expected.entrySet()) {
            click(tile.getKey());
            // Intents are taken one per click, so each tile is matched against the screen it alone
            // started.
            Intent intent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            assertEquals(tile.getValue().getName(), intent.getComponent().getClassName());
            if (tile.getKey() == fragment.getBinding().seventhItem) {
                assertEquals("bid", intent.getStringExtra("type"));
            }
        }
    }

    // Histories

    @Test
    public void depositHistoryListsTheServersDepositsAndTheBidFilterKeepsSuccessfulOnes() throws Exception {
        // The first deposit has a transaction id and the second an empty one; the unfiltered list
        // shows both, the bid list only the 500 one.
        deposit("1", 500, "TXN1");
        deposit("1", 200, "");
        DepositHistoryActivity all = open(DepositHistoryActivity.class);
        awaitUntil(() -> all.binding.list.getAdapter() != null);
        assertTrue(all.binding.list.isShown());
        assertEquals(View.GONE, all.binding.image.getVisibility());
        assertEquals(2, rows(all.binding.list).size());

        DepositHistoryActivity bid = open(DepositHistoryActivity.class, new Intent().putExtra("type", "bid"));
        awaitUntil(() -> bid.binding.list.getAdapter() != null);
        List<List<String>> shown = rows(bid.binding.list);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0).contains("500"));
    }

    @Test
    public void emptyWithdrawHistoryShowsTheEmptyStateAndRefreshShowsANewRequest() throws Exception {
        WithdrawHistoryActivity activity = open(WithdrawHistoryActivity.class);
        HistoryBindingBase binding = activity.binding;
        // Waiting for the progress dialog to close waits for the history request to finish, since
        // an empty history gives the list no adapter to wait on.
        awaitUntil(() -> !activity.progressDialog.isShowing());
        assertEquals(View.GONE, binding.list.getVisibility());
        assertTrue(binding.image.isShown());

        // The request is made outside the app, so only the refresh can bring it onto the screen.
        withdraw("1", 700);
        pull(binding.refresh);
        awaitUntil(() -> binding.list.getAdapter() != null);
        assertTrue(binding.list.isShown());
        assertEquals(View.GONE, binding.image.getVisibility());
        assertFalse(binding.refresh.isRefreshing());
        assertTrue(rows(binding.list).get(0).contains("700"));
    }

    @Test
    public void accountStatementShowsTheNewestTransactionFirstAndATapOpensItsDetails() throws Exception {
        // The 300 deposit comes first and the 800 withdraw second, so a newest-first list shows
        // 800 in row 0 and 300 in row 1.
        deposit("1", 300, "TXN1");
        withdraw("1", 800);
        AccountStatementFragment fragment = host(new AccountStatementFragment());
        RecyclerView list = fragment.binding.recycler;
        awaitUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, fragment.binding.frame.getVisibility());
        List<List<String>> shown = rows(list);
        assertEquals(2, shown.size());
        assertTrue(shown.get(0).contains("800"));
        assertTrue(shown.get(1).contains("300"));

        // The details view is taken from the top row before the click, and the click is expected
        // to make it visible, showing the transaction's kind.
        View details = list.getChildAt(0).findViewById(R.id.transaction_details);
        click(list.getChildAt(0));
        assertEquals(View.VISIBLE, details.getVisibility());
        assertTrue(textsOf(details).contains("Withdraw"));
    }

    // Withdraw

    private static TelveRioActivity withdrawForm() {
        TelveRioActivity activity = open(TelveRioActivity.class);
        // The spinner comes with the payment methods, the list with the withdraw history.
        awaitUntil(() -> activity.binding.sortSpinner.getAdapter() != null
                && activity.binding.recyclerView.getAdapter() != null);
        return activity;
    }

    private static void submit(TelveRioActivity activity, String amount) {
        activity.binding.searchInput.setText(amount);
        // The amount field has the focus, as after typing (Robolectric's activity keeps its own focus record).
        activity.binding.searchInput.requestFocus();
        shadowOf(activity).setCurrentFocus(activity.binding.searchInput);
        click(activity.binding.applyButton);
    }

    @Test
    public void aWithdrawWithinTheWalletIsRecordedAfterTheSecurityPin() {
        TelveRioActivity form = withdrawForm();
        // User 1's smallest withdraw comes from the server as 500 points.
        assertEquals(500, form.minAmount);
        assertEquals(View.VISIBLE, form.binding.rowOne.getVisibility());
        // Choosing the fourth payment row is expected to send payment method 2 to the pin screen.
        click(form.binding.rowFour);
        // 600 is above the 500 minimum and below the 5000 wallet, so the form passes it on.
        submit(form, "600");
        Intent toPin = shadowOf(form).getNextStartedActivity();
        assertEquals(SecurityPinActivity.class.getName(), toPin.getComponent().getClassName());
        assertEquals("600", toPin.getStringExtra("point"));
        assertEquals("2", toPin.getStringExtra("paymentmethod"));
        // The form finishes itself as it hands over to the pin screen.
        assertTrue(form.isFinishing());

        // The pin screen is opened with the exact intent the form started, carrying the amount and
        // payment method.
        SecurityPinActivity pin = open(SecurityPinActivity.class, toPin);
        // Keys 1, 2, 3 and 4 enter the pin 1234 that logIn stored for user 1.
        for (TextView key : new TextView[]{pin.binding.key1, pin.binding.key2, pin.binding.key3, pin.binding.key4}) {
            click(key);
        }
        click(pin.binding.confirmKey);
        awaitUntil(pin::isFinishing);
        // The withdraw is expected to take 600 from the seeded 5000, leaving 5000 − 600 = 4400.
        assertEquals(4400L, server.wallet("1"));
        assertEquals(TelveRioActivity.class.getName(), started(pin));

        TelveRioActivity again = withdrawForm();
        // The reopened form reads the new request's status as 0, and its history shows the 600
        // request with its payment method at the top.
        assertEquals("0", again.lastRequestStatus);
        assertTrue(rows(again.binding.recyclerView).get(0).contains("600"));
        assertTrue(rows(again.binding.recyclerView).get(0).contains("PhonePe"));
    }

    @Test
    public void submittingAnUntouchedWithdrawFormAsksForTheAmount() {
        TelveRioActivity form = withdrawForm();
        click(form.binding.applyButton);
        assertEquals(form.getString(R.string.enter_withdraw_amount), snackbar(form));
        // No started screen means the form stopped at the empty amount.
        assertNull(started(form));
    }

    @Test
    public void aWithdrawBelowTheMinimumIsRefusedOnTheForm() {
        TelveRioActivity form = withdrawForm();
        click(form.binding.rowOne);
        submit(form, "100");
        // 100 is below the 500 minimum, so the message is formatted with the minimum, 500.
        assertEquals(form.getString(R.string.min_withdraw_amount, "500"), snackbar(form));
        assertNull(started(form));
    }

    @Test
    public void aSecondWithdrawWhileOneIsPendingIsRefused() throws Exception {
        // A 600 request is already pending before the form opens; the refused 700 would fit in the
        // wallet, since 600 + 700 = 1300 is below 5000, so the refusal comes from the pending
        // request and not from the balance.
        withdraw("1", 600);
        TelveRioActivity form = withdrawForm();
        click(form.binding.rowOne);
        submit(form, "700");
        assertEquals(form.getString(R.string.withdraw_request_pending), snackbar(form));
        assertNull(started(form));
    }

    @Test
    public void aWrongSecurityPinSendsNothing() {
        // The pin screen is opened directly with the extras the withdraw form would pass.
        Intent intent = new Intent().putExtra("paymentmethod", "1").putExtra("point", "600").putExtra("screen", "2");
        SecurityPinActivity pin = open(SecurityPinActivity.class, intent);
        // Four presses of key 9 enter 9999, which does not match the stored 1234.
        for (int i = 0; i < 4; i++) {
            click(pin.binding.key9);
        }
        click(pin.binding.confirmKey);
        assertEquals(pin.getString(R.string.wrong_security_pin), snackbar(pin));
        // The wallet still holds the seeded 5000, so no withdraw reached the server, and the
        // entered code is cleared for a new try.
        assertEquals(5000L, server.wallet("1"));
        assertEquals(0, pin.code.length());
    }

    @Test
    public void withoutAPaymentMethodTheFormOffersToAddOne() {
        // User 2 has no payment method, so the form shows the snackbar as soon as it opens,
        // without waiting for a submit.
        logIn("2", "4321");
        TelveRioActivity form = open(TelveRioActivity.class);
        assertEquals("Add a payment method before asking for a withdraw", snackbar(form));
        // The snackbar's action is expected to lead to the bank details screen.
        click(form.getWindow().getDecorView().findViewById(SNACKBAR_ACTION));
        assertEquals(UserBankActivity.class.getName(), started(form));
    }

    // Bank details

    @Test
    public void bankDetailsAreSavedAndReadBack() {
        // User 2 starts with no bank details, so the read-back below can only show what this form
        // saved.
        logIn("2", "4321");
        UserBankActivity form = open(UserBankActivity.class);
        // The form waits for its first load to end, so the loaded values cannot overwrite the
        // typed ones.
        awaitUntil(() -> !form.progressDialog.isShowing());
        form.binding.holderName.setText("Sunita Devi");
        form.binding.accountNumber.setText("987654321");
        form.binding.confirmAccountNumber.setText("987654321");
        form.binding.ifscCode.setText("ICIC0000456");
        form.binding.mobileNumber.setText("9123456780");
        click(form.binding.submitButton);
        assertEquals("Bank details saved", snackbar(form));

        // A second screen loads the saved details from the server; waiting on the account number
        // waits for that load.
        UserBankActivity again = open(UserBankActivity.class);
        awaitUntil(() -> "987654321".equals(again.binding.accountNumber.getText().toString()));
        assertEquals("Sunita Devi", again.binding.holderName.getText().toString());
        assertEquals("ICIC0000456", again.binding.ifscCode.getText().toString());
        assertEquals("9123456780", again.binding.mobileNumber.getText().toString());
    }

    @Test
    public void bankDetailsWithAShortOrUnconfirmedAccountNumberAreRefusedOnTheForm() {
        logIn("2", "4321");
        UserBankActivity form = open(UserBankActivity.class);
        awaitUntil(() -> !form.progressDialog.isShowing());
        form.binding.holderName.setText("Sunita Devi");
        // A three-digit account number is refused before the confirmation is even compared.
        form.binding.accountNumber.setText("123");
        click(form.binding.submitButton);
        assertEquals(form.getString(R.string.enter_valid_acc), snackbar(form));

        // Five seconds let the first snackbar time out and go, so the next lookup finds the new
        // message instead of the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        form.binding.accountNumber.setText("987654321");
        // The confirmation swaps the last two digits, so the two numbers differ and the form
        // refuses them.
        form.binding.confirmAccountNumber.setText("987654312");
        click(form.binding.submitButton);
        assertEquals(form.getString(R.string.con_acco_nomatch), snackbar(form));
    }

    // Deposits

    @Test
    public void manualDepositShowsWhereToPay() {
        AddPointManualActivity activity = open(AddPointManualActivity.class);
        // The text is filled from the server's reply, so the test waits for it to become
        // non-empty.
        awaitUntil(() -> activity.binding.text.getText().length() > 0);
        assertEquals("Pay to the UPI id above and send the payment screenshot on WhatsApp.",
                activity.binding.text.getText().toString());
        // The screen also keeps the address of the payment image it received.
        assertEquals("http://127.0.0.1/images/qr.png", activity.manualImageUrl);
    }

    @Test
    public void addFundSendsADepositRequest() {
        UpiPaymentActivity activity = open(UpiPaymentActivity.class);
        // After the 250 request is sent, a new deposit history is expected to show 250 in its top
        // row.
        activity.binding.amountInput.setText("250");
        click(activity.binding.payButton);
        assertEquals("Deposit request sent", snackbar(activity));
        DepositHistoryActivity history = open(DepositHistoryActivity.class);
        awaitUntil(() -> history.binding.list.getAdapter() != null);
        assertTrue(rows(history.binding.list).get(0).contains("250"));
    }

    @Test
    public void aWithdrawRowWithAReceiptOpensItFullScreen() throws Exception {
        withdraw("1", 600);
        // The server marks the pending withdraw approved with a receipt image, so its row has a
        // receipt to open.
        server.approveWithdraw("1", "http://127.0.0.1/uploads/file/receipt1.png");
        TelveRioActivity form = withdrawForm();
        RecyclerView list = form.binding.recyclerView;
        // The rows are laid out only so that the list has a row view to click.
        rows(list);
        click(list.getChildAt(0));
        Intent shown = shadowOf(form).getNextStartedActivity();
        assertEquals(ImageDisplayActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("http://127.0.0.1/uploads/file/receipt1.png", shown.getStringExtra("image"));

        ImageDisplayActivity display = open(ImageDisplayActivity.class, shown);
        // Tapping the full-screen image closes its screen.
        click(display.findViewById(R.id.image_029a));
        assertTrue(display.isFinishing());
    }

    // Game rates, results and information screens

    @Test
    public void gameRatesShowTheServersRatesOnlyWhenOpenedForThem() {
        // With the screen extra 1 the extra rate views are shown and filled from the server;
        // without it both stay hidden.
        GameRateActivity rates = open(GameRateActivity.class, new Intent().putExtra("screen", "1"));
        awaitUntil(() -> textsOf(rates.binding.firstExtraView).contains("Single Digit : 10 - 95"));
        assertEquals(View.VISIBLE, rates.binding.firstExtraView.getVisibility());

        // No waiting is needed here, because the views are checked for staying hidden, not for
        // server data.
        GameRateActivity plain = open(GameRateActivity.class);
        assertEquals(View.GONE, plain.binding.firstExtraView.getVisibility());
        assertEquals(View.GONE, plain.binding.thirdExtraView.getVisibility());
    }

    @Test
    public void gameRateFragmentFillsItsRateRows() {
        GameRateFragment fragment = host(new GameRateFragment());
        GameRatesBindingBase binding = (GameRatesBindingBase) fragment.binding;
        // The first rate row is filled from the server's reply, so the test waits for it; the
        // seventh is then expected to be filled by the same reply.
        awaitUntil(() -> "Single Digit : 10 - 95".equals(binding.rateText1.getText().toString()));
        assertEquals("Full Sangam : 10 - 100000", binding.rateText7.getText().toString());
    }

    @Test
    public void gameRateFragmentShowsTheSliderAndTheBanner() {
        GameRateFragment fragment = host(new GameRateFragment());
        ViewGroup slider = fragment.binding.root.findViewById(R.id.game_rate_slider);
        ViewGroup banner = fragment.binding.root.findViewById(R.id.game_rate_banner);
        // The slider is expected to get two children, the first an image, and the banner one shown
        // child, once the server has answered.
        awaitUntil(() -> slider.getChildCount() == 2 && banner.getChildCount() == 1);
        assertTrue(slider.getChildAt(0) instanceof ImageView);
        assertTrue(banner.getChildAt(0).isShown());
    }

    @Test
    public void jodiResultsListTheMarketsAndATapOpensTheChart() {
        JodiActivity activity = open(JodiActivity.class);
        awaitUntil(() -> activity.binding.recyclerView.getAdapter() != null);
        assertFalse(rows(activity.binding.recyclerView).isEmpty());
        // The chart button is expected to open the web page screen with the chart address as its
        // url extra.
        click(activity.binding.chartButton);
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("http://127.0.0.1/charts/gali", chart.getStringExtra("url"));
    }

    @Test
    public void marketResultsShowDeclaredResultsAndPlaceholders() {
        GameActivity activity = open(GameActivity.class);
        awaitUntil(() -> activity.binding.recyclerView.getAdapter() != null);
        // Texts from all rows are joined, so a result and a placeholder may come from any market
        // row.
        List<String> texts = allTexts(activity.binding.recyclerView);
        assertTrue(texts.contains("128-14-167"));
        assertTrue(texts.contains("***-*"));
        // The screen also keeps the starline chart address from the same reply.
        assertEquals("http://127.0.0.1/charts/starline", activity.starlineChartUrl);
    }

    @Test
    public void noticesShowTheBoardAndTheCallButtonDialsItsNumber() {
        NoticeActivity activity = open(NoticeActivity.class);
        awaitUntil(() -> activity.binding.recyclerView.getAdapter() != null);
        List<String> texts = allTexts(activity.binding.recyclerView);
        assertTrue(texts.contains("Withdraw timing"));
        assertTrue(texts.contains("Minimum deposit"));
        click(activity.binding.fab);
        // The call button starts a dial intent whose data is the tel scheme followed by the number
        // the screen received.
        assertEquals("tel:" + activity.mobileNo, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void notificationsShowTheServersNotifications() {
        NotificationActivity activity = open(NotificationActivity.class);
        awaitUntil(() -> activity.binding.list.getAdapter() != null);
        // The empty view is hidden once the list has notifications, and the first row holds the
        // welcome message.
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        assertTrue(rows(activity.binding.list).get(0).contains("Welcome"));
    }

    @Test
    public void profileShowsTheUserAndHidesAnEmptyEmail() {
        ProfileActivity activity = open(ProfileActivity.class);
        awaitUntil(() -> activity.binding.name.getText().length() > 0);
        assertEquals("Ravi Kumar", activity.binding.name.getText().toString());
        assertEquals("ravi@example.com", activity.binding.email.getText().toString());
        // User 1's wallet is shown as the seeded 5000.
        assertEquals("5000", activity.binding.walletBalance.getText().toString());

        // User 2 has no email, so the email row is expected to be hidden.
        logIn("2", "4321");
        ProfileActivity other = open(ProfileActivity.class);
        awaitUntil(() -> other.binding.name.getText().length() > 0);
        assertEquals(View.GONE, other.binding.emailLayout.getVisibility());
    }

    @Test
    public void contactShowsTheOperatorsNumbers() {
        ContactusActivity activity = open(ContactusActivity.class);
        awaitUntil(() -> activity.binding.mobile1View.getText().length() > 0);
        assertEquals("9000000001", activity.binding.mobile1View.getText().toString());
        assertEquals("9000000002", activity.binding.mobile2View.getText().toString());
        // The WhatsApp field is expected to show the same number as the first mobile field.
        assertEquals("9000000001", activity.binding.whatsappView.getText().toString());
    }

    @Test
    public void webPageLoadsItsAddressAndPullToRefreshReloadsIt() throws Exception {
        WebViewActivity activity = open(WebViewActivity.class, new Intent().putExtra("url", "http://127.0.0.1/charts/gali"));
        // Robolectric's shadow of the web view records the last loaded address and how many
        // reloads were asked for.
        ShadowWebView web = shadowOf(activity.binding.webView);
        assertEquals("http://127.0.0.1/charts/gali", web.getLastLoadedUrl());
        // The reload count is read before the pull, so a reload made earlier by the screen does
        // not change the check.
        int reloads = web.getReloadInvocations();
        pull(activity.binding.refreshLayout);
        // A pull is expected to reload the page exactly once and then turn the spinner off.
        assertEquals(reloads + 1, web.getReloadInvocations());
        assertFalse(activity.binding.refreshLayout.isRefreshing());
    }
}
