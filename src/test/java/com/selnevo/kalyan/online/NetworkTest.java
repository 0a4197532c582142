/*
 * Calls each use case of the app's data layer as the app's own dependency graph builds it, over
 * real HTTP to a local backend, and checks both the parsed answers and the wallet, bet and user
 * records the server then holds. Each test starts a fresh server through at, with its clock fixed
 * at one time of day, and takes the singleton graph from the Robolectric application. Suspend
 * functions are driven to completion by call, which wraps them in runBlocking. Every server
 * started is kept in servers, so tearDown stops them all, including extra ones a test starts.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.di.SingletonComponentImpl;
import app.resume.Pipeline;

import backend.BackendServer;

import baseurl.BaseUrlConfigHolder;

import com.selnevo.kalyan.online.data.model.request_body.AddFundRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.AddUserBankDetailRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.ChangePasswordRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequest;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId;
import com.selnevo.kalyan.online.data.model.request_body.CurrentDateRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.DashBoardRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.EnquiryRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.GameStatusRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.OtpRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.PushTokenRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.SignUpRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.WithdrawRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.DashBoardFormRequestBody;
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.NewResult;
import com.selnevo.kalyan.online.data.model.request_body.dashboard_request.Result;
import com.selnevo.kalyan.online.data.model.response_body.ChangePasswordResponse;
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse;
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse;
import com.selnevo.kalyan.online.data.model.response_body.GameStatusResponse;
import com.selnevo.kalyan.online.data.model.response_body.GetContactDetailResponse;
import com.selnevo.kalyan.online.data.model.response_body.OtpResponse;
import com.selnevo.kalyan.online.data.model.response_body.SignUpResponse;
import com.selnevo.kalyan.online.data.model.response_body.add_admin_bank_details.AddAdminBankDetailsResponse;
import com.selnevo.kalyan.online.data.model.response_body.dashboard.DashBoardResponse;
import com.selnevo.kalyan.online.data.model.response_body.dashboard.GameData;
import com.selnevo.kalyan.online.data.model.response_body.deposit_history.DepositHistoryResponse;
import com.selnevo.kalyan.online.data.model.response_body.game_rate.GameRateResponse;
import com.selnevo.kalyan.online.data.model.response_body.main.GameResponse;
import com.selnevo.kalyan.online.data.model.response_body.notice.NoticeResponse;
import com.selnevo.kalyan.online.data.model.response_body.notification.NotificationResponse;
import com.selnevo.kalyan.online.data.model.response_body.profile.ProfileResponse;
import com.selnevo.kalyan.online.data.model.response_body.slider.SliderResponse;
import com.selnevo.kalyan.online.data.model.response_body.transaction_history.TransactionHistoryResponse;
import com.selnevo.kalyan.online.data.model.response_body.user.UserDetailResponse;
import com.selnevo.kalyan.online.data.model.response_body.user_payment_details.UserPaymentDetailResponse;
import com.selnevo.kalyan.online.data.model.response_body.user_payment_method.PaymentMethod;
import com.selnevo.kalyan.online.data.model.response_body.user_payment_method.UserPaymentMethodResponse;
import com.selnevo.kalyan.online.data.model.response_body.withdraw_history.WithdrawHistoryResponse;
import com.selnevo.kalyan.online.data.model.response_body.withdraw_point_history.UserPointWithdrawHistoryResponse;

import config.ApiConfig;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import java.io.IOException;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import usecase.AddPointUseCase;
import usecase.GetContactDetailUseCase;
import usecase.AuthRepository;
import usecase.ChangePasswordUseCase;
import usecase.DashBoardDataUseCase;
import usecase.DepositUseCase;
import usecase.EnquiryUseCase;
import usecase.GameDataUseCase;
import usecase.GameFormUseCase;
import usecase.GameResultUseCase;
import usecase.GetGameRateUseCase;
import usecase.GetOrSaveDataToLocalUseCase;
import usecase.HistoryUseCase;
import usecase.PointUseCase;
import usecase.ProfileUseCase;
import usecase.WithdrawUseCase;

/**
 * The data layer: each use-case family called through the application's DI graph (Gama567's
 * SingletonComponentImpl and SwitchingProvider's Retrofit, OkHttp and Gson) against the backend
 * stand-in, and the server's rules the bet and withdraw jobs rest on. Seeded user 1 has 5000 points, user 2 has 50; market 1
 * opens at 9:30 AM and closes at 10:30 AM.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
  /**
   * The app key that every request body carries.
   */
  private static final String KEY = ApiConfig.APP_KEY;
  /**
   * Each server a test starts, collected so tearDown can stop all of them.
   */
  private final List<BackendServer> servers = new ArrayList<>();
  private BackendServer server;
  private SingletonComponentImpl graph;

  /** A suspend call of a use case. */
  private interface Call<T> {
    /**
     * Mirrors how a Kotlin suspend function looks from Java: the continuation is the last
     * argument, and the return is either the answer or a suspension marker.
     */
    Object invoke(Continuation<? super T> continuation);
  }

  /** Runs a suspend call to its answer of type {@code type}. */
  @SuppressWarnings("unchecked")
  private static <T> T call(Class<T> type, Call<T> call) throws InterruptedException {
    // runBlocking takes a Kotlin (scope, continuation) lambda; its body hands that continuation to
    // the use case and blocks the test thread until the coroutine ends. type.cast checks the
    // answer, so an unexpected type fails here with ClassCastException.
    return type.cast(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> call.invoke((Continuation<? super T>) continuation)));
  }

  /** A server whose clock stands at {@code time} today. */
  private BackendServer startServer(String time) throws IOException {
    ZoneId zone = ZoneId.systemDefault();
    // A fixed clock, so the server's time cannot move during the test, unlike the settable one in
    // HomeTest.
    Clock clock = Clock.fixed(LocalDate.of(2025, 1, 10).atTime(LocalTime.parse(time)).atZone(zone).toInstant(), zone);
    // Built from the default seed, so every test begins with the same users and wallets.
    BackendServer started = new BackendServer(0, BackendServer.DEFAULT_SEED, clock);
    started.start();
    servers.add(started);
    return started;
  }

  /** Starts the server at {@code time} and points the application's DI graph at it. */
  private void at(String time) throws IOException {
    server = startServer(time);
    // Set before the test first requests objects from the graph below.
    System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl());
    // The application is cast to Hilt's GeneratedComponentManager to reach its singleton
    // component; Robolectric creates a new application for each test, so each test gets a fresh
    // graph.
    graph = (SingletonComponentImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
  }

  private static SingletonComponentImpl newGraph() {
    // A second component on the same application with its own singletons, used to show what
    // survives outside one graph.
    return new SingletonComponentImpl(new ApplicationContextModule(RuntimeEnvironment.getApplication()));
  }

  @After
  public void tearDown() {
    for (BackendServer s : servers) {
      s.stop();
    }
    System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
  }

  /**
   * Builds a Single Digit bid on market 1: every item bets digit "5" with one of the given
   * amounts, and the total is their sum, so "100" and "50" give "150". Integer.parseInt throws on
   * a non-numeric amount.
   */
  private static DashBoardFormRequestBody bid(String userId, String session, String... points) {
    List<Result> items = new ArrayList<>();
    int total = 0;
    for (String p : points) {
      items.add(new Result("5", "", p, session));
      total += Integer.parseInt(p);
    }
    return new DashBoardFormRequestBody(new NewResult("KALYAN MORNING", "10-01-2025", "1", "Single Digit", items,
        session, String.valueOf(total), userId));
  }

  private GameFormUseCase form() {
    // Requested from the graph on every call rather than kept.
    return (GameFormUseCase) graph.gameFormUseCase.get();
  }

  private static CommonRequestWithUserId user(String id) {
    return new CommonRequestWithUserId(KEY, id);
  }

  @Test
  public void signUpGivesASessionForTheNewAccount() throws Exception {
    at("08:00");
    AuthRepository auth = (AuthRepository) graph.authRepository.get();
    // An OTP is requested for the number before signing up; the server answers with a
    // four-character code.
    OtpResponse otp = call(OtpResponse.class, c -> auth.sendOtp(new OtpRequestBody(KEY, "9000012345"), c));
    assertTrue(otp.getStatus());
    assertEquals(4, otp.getOtp().length());
    SignUpResponse session = call(SignUpResponse.class, c -> auth.signUp(new SignUpRequestBody(KEY, "Asha", "9000012345", "pw123", "2468"), c));
    assertTrue(session.getMsg(), session.getStatus());
    assertEquals("2468", session.getSecurityPin());
    // server.userId finds the account by mobile and password, so a match shows the account was
    // stored with this password.
    assertEquals(session.getUserId(), server.userId("9000012345", "pw123"));
    // The same mobile again, with another password and pin: a second account on a taken number is
    // refused.
    SignUpResponse again = call(SignUpResponse.class, c -> auth.signUp(new SignUpRequestBody(KEY, "Asha", "9000012345", "x", "1111"), c));
    assertFalse(again.getStatus());
  }

  @Test
  public void changedPasswordIsTheOneTheServerKeeps() throws Exception {
    at("08:00");
    ChangePasswordUseCase change = (ChangePasswordUseCase) graph.changePasswordUseCase.get();
    assertTrue(call(ChangePasswordResponse.class, c -> change.changePassword(new ChangePasswordRequestBody(KEY, "9876543210", "fresh99"), c)).getStatus());
    // After the change the old password no longer finds user 1, while the new one does.
    assertNull(server.userId("9876543210", "secret12"));
    assertEquals("1", server.userId("9876543210", "fresh99"));
  }

  @Test
  public void betIsChargedToTheWallet() throws Exception {
    at("08:00");
    // At 08:00 market 1 is not yet open, so the call succeeds and reports the wallet and the
    // server's date in day-month-year form.
    CurrentDateResponse date = call(CurrentDateResponse.class, c -> form().getCurrentDate(new CurrentDateRequestBody(null, "1", "1", 1, null), c));
    assertEquals("5000", date.getWallet_amt());
    assertEquals("10-01-2025", date.getNew_date());
    CommonResponse answer = call(CommonResponse.class, c -> form().submitBid(bid("1", "Open", "100", "50"), c));
    assertTrue(answer.getMsg(), answer.getStatus());
    // 5000 minus 100 minus 50 gives 4850; each item becomes its own bet record of market, session,
    // digit and points.
    assertEquals(4850L, server.wallet("1"));
    assertEquals(Arrays.asList("1 Open 5  100", "1 Open 5  50"), server.bets("1"));
    // The wallet the app reads afterwards matches the server's.
    CurrentDateResponse after = call(CurrentDateResponse.class, c -> form().getCurrentDate(new CurrentDateRequestBody(null, "1", "1", 1, null), c));
    assertEquals("4850", after.getWallet_amt());
  }

  @Test
  public void betBeyondTheWalletIsRefused() throws Exception {
    at("08:00");
    // User 2 holds 50; 40 plus 20 is 60, so the whole bid is refused and neither item is recorded.
    CommonResponse answer = call(CommonResponse.class, c -> form().submitBid(bid("2", "Open", "40", "20"), c));
    assertFalse(answer.getStatus());
    assertEquals("Insufficient wallet balance", answer.getMsg());
    assertEquals(50L, server.wallet("2"));
    assertTrue(server.bets("2").isEmpty());
  }

  @Test
  public void closedMarketTakesNoBets() throws Exception {
    // 11:00 is after market 1's 10:30 close: even the date call reports failure, and a
    // Close-session bid is refused with the wallet untouched.
    at("11:00");
    assertFalse(call(CurrentDateResponse.class, c -> form().getCurrentDate(new CurrentDateRequestBody(null, "1", "1", 1, null), c)).getStatus());
    CommonResponse answer = call(CommonResponse.class, c -> form().submitBid(bid("1", "Close", "100"), c));
    assertFalse(answer.getStatus());
    assertEquals("Betting is closed for today", answer.getMsg());
    assertEquals(5000L, server.wallet("1"));
  }

  @Test
  public void afterOpenTimeOnlyTheCloseSessionTakesBets() throws Exception {
    // 10:00 lies between open and close: game status is 0, an Open bid is refused, and a Close bid
    // of 100 goes through, taking 5000 to 4900.
    at("10:00");
    GameDataUseCase games = (GameDataUseCase) graph.gameDataUseCase.get();
    assertEquals(Integer.valueOf(0), call(GameStatusResponse.class, c -> games.getGameStatus(new GameStatusRequestBody(null, "1", 1, null), c)).getGame_status());
    assertEquals("Open session is completed", call(CommonResponse.class, c -> form().submitBid(bid("1", "Open", "100"), c)).getMsg());
    assertTrue(call(CommonResponse.class, c -> form().submitBid(bid("1", "Close", "100"), c)).getStatus());
    assertEquals(4900L, server.wallet("1"));
  }

  @Test
  public void betBelowTheMinimumBidIsRefused() throws Exception {
    at("08:00");
    // A bid of 5 points is refused and nothing is charged.
    assertFalse(call(CommonResponse.class, c -> form().submitBid(bid("1", "Open", "5"), c)).getStatus());
    assertEquals(5000L, server.wallet("1"));
  }

  @Test
  public void dashboardListsTheMarketsWithTheirState() throws Exception {
    // At 10:45 only market 1, closed since 10:30, reports msgStatus 0; the other three report 1,
    // listed in market order 1 to 4.
    at("10:45");
    DashBoardDataUseCase dashboard = (DashBoardDataUseCase) graph.dashBoardDataUseCase.get();
    List<GameData> games = call(DashBoardResponse.class, c -> dashboard.getDashBoard(new DashBoardRequestBody(KEY, "1", "p1"), c)).getData().getGame_data();
    List<String> names = new ArrayList<>();
    List<Integer> open = new ArrayList<>();
    for (GameData game : games) {
      names.add(game.getGameName());
      open.add(game.getMsgStatus());
    }
    assertEquals(Arrays.asList("KALYAN MORNING", "MILAN DAY", "KALYAN", "MAIN BAZAR"), names);
    assertEquals(Arrays.asList(0, 1, 1, 1), open);
    assertEquals("9:30 AM", games.get(0).getOpenTime());
  }

  @Test
  public void withdrawRequestHoldsThePointsAndShowsInTheHistory() throws Exception {
    at("08:00");
    WithdrawUseCase withdraw = (WithdrawUseCase) graph.withdrawUseCase.get();
    List<String> methods = new ArrayList<>();
    for (PaymentMethod method : call(UserPaymentMethodResponse.class, c -> withdraw.getUserPaymentMethod(user("1"), c)).getResult()) {
      methods.add(method.getName());
    }
    // The seeded user 1 has these three payout methods, in this order.
    assertEquals(Arrays.asList("Account number", "PhonePe", "Google Pay"), methods);
    // A request for 600 points by method "1"; the points leave the wallet at once, 5000 to 4400,
    // while the request is listed with status "0".
    WithdrawRequestBody request = new WithdrawRequestBody(KEY, "1", "600", "1");
    assertTrue(call(CommonResponse.class, c -> withdraw.withdrawRequest(request, c)).getStatus());
    assertEquals(4400L, server.wallet("1"));
    UserPointWithdrawHistoryResponse requests = call(UserPointWithdrawHistoryResponse.class, c -> withdraw.getWithdrawHistory(user("1"), c));
    assertEquals("0", requests.getLast_request_status());
    assertEquals("600", requests.getWithdrawdata().get(0).getRequest_amount());
    // Repeating the same request is refused, although 4400 would still cover it.
    assertFalse(call(CommonResponse.class, c -> withdraw.withdrawRequest(request, c)).getStatus());
    HistoryUseCase history = (HistoryUseCase) graph.historyUseCase.get();
    // The request also appears in the general withdraw history, as pending.
    assertEquals("pending", call(WithdrawHistoryResponse.class, c -> history.getWithdrawHistory(user("1"), c)).getWithdraw_history().get(0).getTransaction_status());
  }

  @Test
  public void withdrawBelowTheMinimumOrBeyondTheWalletIsRefused() throws Exception {
    at("08:00");
    WithdrawUseCase withdraw = (WithdrawUseCase) graph.withdrawUseCase.get();
    // 100 is refused as below the minimum and 9000 as beyond the 5000 balance; neither changes the
    // wallet.
    assertFalse(call(CommonResponse.class, c -> withdraw.withdrawRequest(new WithdrawRequestBody(KEY, "1", "100", "1"), c)).getStatus());
    assertFalse(call(CommonResponse.class, c -> withdraw.withdrawRequest(new WithdrawRequestBody(KEY, "1", "9000", "1"), c)).getStatus());
    assertEquals(5000L, server.wallet("1"));
  }

  @Test
  public void paidDepositIsCreditedAndListed() throws Exception {
    at("08:00");
    AddPointUseCase add = (AddPointUseCase) graph.addPointUseCase.get();
    // A deposit of 200 with transaction id T1 credits user 2 at once: 50 plus 200 gives 250.
    assertTrue(call(CommonResponse.class, c -> add.addFund(new AddFundRequestBody(KEY, "2", "200", "T1", ""), c)).getStatus());
    assertEquals(250L, server.wallet("2"));
    DepositUseCase deposits = (DepositUseCase) graph.depositUseCase.get();
    assertEquals("success", call(DepositHistoryResponse.class, c -> deposits.getDepositHistory(user("2"), c)).getDeposit_history().get(0).getTransaction_status());
    HistoryUseCase history = (HistoryUseCase) graph.historyUseCase.get();
    assertEquals("200", call(TransactionHistoryResponse.class, c -> history.getTransactionHistory(user("2"), c)).getTransaction_history().get(0).getAmount());
    PointUseCase manual = (PointUseCase) graph.pointUseCase.get();
    // The admin's UPI id is read through the manual-payment use case.
    assertEquals("operator@okhdfc", call(AddAdminBankDetailsResponse.class, c -> manual.getAdminBankDetails(new CommonRequest(), c)).getBankDetails().get(0).getUpiPaymentId());
  }

  @Test
  public void savedBankAccountIsReadBackAndOffered() throws Exception {
    at("08:00");
    // Goes straight to the ApiService the pipeline holds rather than through a use case.
    remote.ApiService api = ((Pipeline) graph.pipeline.get()).api;
    // Before any bank detail is saved the status is not TRUE; assertNotEquals also passes when it
    // is null.
    assertNotEquals(Boolean.TRUE, call(UserPaymentMethodResponse.class, c -> api.getUserPaymentMethod(user("2"), c)).getStatus());
    AddUserBankDetailRequestBody bank =
        new AddUserBankDetailRequestBody("Sunita Devi", "5551234567", "", "ICIC0000001", "9123456780", "2", KEY);
    assertTrue(call(CommonResponse.class, c -> api.addUserBankDetail(bank, c)).getStatus());
    // The saved account number is read back, and Account number then becomes user 2's first
    // payment method.
    assertEquals("5551234567", call(UserPaymentDetailResponse.class, c -> api.userPaymentDetail(user("2"), c)).getAccountNumber());
    assertEquals("Account number", call(UserPaymentMethodResponse.class, c -> api.getUserPaymentMethod(user("2"), c)).getResult().get(0).getName());
  }

  @Test
  public void profileAndUserCarryTheServersWallet() throws Exception {
    at("08:00");
    ProfileUseCase profile = (ProfileUseCase) graph.profileUseCase.get();
    // The wallet balance comes back as a string.
    assertEquals("5000", call(ProfileResponse.class, c -> profile.getProfile(user("1"), c)).getProfile().get(0).getWallet_balance());
    assertEquals("9000000001", call(UserDetailResponse.class, c -> profile.getUser(user("1"), c)).getData().getUser().getUser_whatsapp());
    // Only checks that the server accepts the push token.
    assertTrue(call(CommonResponse.class, c -> profile.updatePushToken(new PushTokenRequestBody(KEY, "1", "tok"), c)).getStatus());
  }

  @Test
  public void contactRatesResultsAndNoticesComeFromTheServer() throws Exception {
    at("08:00");
    GetContactDetailUseCase contact = (GetContactDetailUseCase) graph.getContactDetailUseCase.get();
    assertEquals("9000000001", call(GetContactDetailResponse.class, c -> contact.getContactDetail(new CommonRequest(), c)).getWhatsapp_no());
    GetGameRateUseCase rates = (GetGameRateUseCase) graph.getGameRateUseCase.get();
    assertEquals("Single Digit", call(GameRateResponse.class, c -> rates.getGameRates(new CommonRequest(), c)).getGame_rates().get(0).getGame_name());
    // Two slider images and one banner come back from separate calls on the same use case.
    assertEquals(2, call(SliderResponse.class, c -> rates.getSliderData(new CommonRequest(), c)).getSliderdata().size());
    assertEquals(1, call(SliderResponse.class, c -> rates.getBannerData(new CommonRequest(), c)).getSliderdata().size());
    GameResultUseCase results = (GameResultUseCase) graph.gameResultUseCase.get();
    assertEquals("128-1", call(GameResponse.class, c -> results.getGameResults(new CommonRequest(), c)).getResult().get(0).getOpen_result());
    // The jodi results list GALI at index 1, the row HomeTest's jodi bet test plays.
    assertEquals("GALI", call(GameResponse.class, c -> results.getJodiResults(new CommonRequest(), c)).getResult().get(1).getGame_name());
    remote.ApiService api = ((Pipeline) graph.pipeline.get()).api;
    assertEquals(2, call(NoticeResponse.class, c -> api.getNotices(new CommonRequest(), c)).getNotices().size());
    assertEquals(1, call(NotificationResponse.class, c -> api.getNotifications(user("1"), c)).getNotification().size());
  }

  @Test
  public void enquiryNeedsAMessage() throws Exception {
    at("08:00");
    EnquiryUseCase enquiry = (EnquiryUseCase) graph.enquiryUseCase.get();
    assertTrue(call(CommonResponse.class, c -> enquiry.sendEnquiry(new EnquiryRequestBody(KEY, "1", "", "", "", "When are results declared?"), c)).getStatus());
    // A message of only a space counts as empty and is refused.
    assertFalse(call(CommonResponse.class, c -> enquiry.sendEnquiry(new EnquiryRequestBody(KEY, "1", "", "", "", " "), c)).getStatus());
  }

  @Test
  public void localDataOutlivesTheGraph() throws Exception {
    at("08:00");
    ((GetOrSaveDataToLocalUseCase) graph.getOrSaveDataToLocalUseCase.get()).save("userid", "7");
    // The value saved through one graph is read through a second one from newGraph, so it is kept
    // outside the first graph's objects; a key never saved reads as an empty string.
    GetOrSaveDataToLocalUseCase next = (GetOrSaveDataToLocalUseCase) newGraph().getOrSaveDataToLocalUseCase.get();
    assertEquals("7", next.getString("userid"));
    assertEquals("", next.preferences.getString("mobile"));
  }

  @Test
  public void baseUrlHolderRedirectsTheCalls() throws Exception {
    at("08:00");
    // Builds the API service before the base URL changes, so the test shows that an already built
    // service follows the holder's new value.
    graph.apiService.get();
    // A second server from the same seed, also collected for tearDown.
    BackendServer other = startServer("08:00");
    ((BaseUrlConfigHolder) graph.baseUrlConfigHolder.get()).baseUrl = other.baseUrl();
    // The bid lands on the second server: its user 1 drops to 4900 while the first server's stays
    // at 5000.
    assertTrue(call(CommonResponse.class, c -> form().submitBid(bid("1", "Open", "100"), c)).getStatus());
    assertEquals(4900L, other.wallet("1"));
    assertEquals(5000L, server.wallet("1"));
  }
}
