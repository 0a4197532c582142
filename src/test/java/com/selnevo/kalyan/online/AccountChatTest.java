/*
 * Drives the real account and chat screens under Robolectric against a local BackendServer, and a
 * ChatServer in the chat tests. Their addresses reach the app through ApiConfig's system
 * properties. Each test starts screens with start, types into their bindings and clicks. It then
 * waits for an answer from another thread with waitFor, reads the started Intent with nextStarted,
 * or reads the snackbar with assertSnackbar. Results are checked both on screen and in the
 * servers' records. Static state shared across tests is reset in stopServers: the chat session
 * singleton, the message list and the snackbar shown.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import backend.BackendServer;

import chat.ChatMessage;
import chatstate.ChatData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordActivity;
import com.selnevo.kalyan.online.presentation.feature.change_password.ChangePasswordWithUserIdActivity;
import com.selnevo.kalyan.online.presentation.feature.chat.ChatActivity;
import com.selnevo.kalyan.online.presentation.feature.chat.ChatFragment;
import com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryActivity;
import com.selnevo.kalyan.online.presentation.feature.enter_otp.EnterOtpChangePasswordActivity;
import com.selnevo.kalyan.online.presentation.feature.forgot_password.ForgotPasswordActivity;
import com.selnevo.kalyan.online.presentation.feature.landing.NavigationMainActivity;
import com.selnevo.kalyan.online.presentation.feature.login.LoginActivity;
import com.selnevo.kalyan.online.presentation.feature.signup.OtpVerifyActivity;
import com.selnevo.kalyan.online.presentation.feature.signup.SignUpActivity;

import config.ApiConfig;


import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ChatServer;

import session.ChatSession;


/**
 * Account flows and the support chat: sign-up with its OTP to the main screen, a wrong OTP, the
 * change-password refusals, a forgotten password changed and then accepted at login, a logged-in
 * user's change, a chat
 * message that reaches the chat server and comes back in the history, an empty message, an
 * enquiry the backend records. Seeded user 1 has mobile 9876543210 and password secret12.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountChatTest {
  /**
   * userId(mobile, password) gives the id of a matching account, or null when none matches; the
   * tests use it to check passwords on the server side.
   */
  private BackendServer server;
  /**
   * Only startChat starts it, so it stays null in tests without chat, and stopServers checks for
   * that.
   */
  private ChatServer chat;

  @Before
  public void startServer() throws IOException {
    // The address the app uses comes from baseUrl() below, not from the 0 given here.
    server = new BackendServer(0);
    server.start();
    // Set before any screen in the test is built, so the screens' requests reach this server.
    System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl());
  }

  @After
  public void stopServers() {
    // Lets a shown snackbar time out: material's SnackbarManager is process-wide and would hold
    // it as the current one into the next test.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    server.stop();
    if (chat != null) {
      chat.stop();
    }
    // Both properties are cleared so a later test never sees an address left by this one.
    System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
    System.clearProperty(ApiConfig.SOCKET_URL_PROPERTY);
    // ChatSession.instance and ChatData.messages are static; without this reset the next test
    // would find this test's connection and messages.
    if (ChatSession.instance != null && ChatSession.instance.socket != null) {
      ChatSession.instance.socket.close();
    }
    ChatSession.instance = null;
    ChatData.messages.clear();
  }

  private static SharedPreferences prefs() {
    // The preference file the screens keep the session in. commit in logIn writes it
    // synchronously, so a screen started right after reads the values.
    return RuntimeEnvironment.getApplication().getSharedPreferences("Gama567", Context.MODE_PRIVATE);
  }

  private static void logIn(String userId, String name) {
    // Stores a session directly instead of logging in through the screen; the mobile is the seeded
    // account's.
    prefs().edit().putString("userid", userId).putString("user_name", name).putString("mobile", "9876543210")
        .putString("email", "").commit();
  }

  /** Runs the main looper until {@code done} holds (network answers arrive on other threads). */
  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    // A wall-clock deadline of 20 seconds, because the answer comes from a real server on other
    // threads and advancing looper time alone would not bring it.
    long end = System.currentTimeMillis() + 20_000;
    while (!done.getAsBoolean()) {
      // Under Robolectric the main looper runs posted work only when idled, so each pass lets
      // callbacks posted from network threads run before the condition is checked again.
      shadowOf(Looper.getMainLooper()).idle();
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for " + what);
      }
      Thread.sleep(20);
    }
    // One more idle after the condition holds runs any work posted together with the answer.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static TextView findSnackbar(View view) {
    if (view.getId() == com.google.android.material.R.id.snackbar_text) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Children are searched from last to first, so the most recently added view, the newest
      // snackbar, is found before older ones.
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        TextView found = findSnackbar(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The newest snackbar's text once one shows (a shown one is first animated out), else null. */
  private static String snackbarText(Activity activity) {
    // Up to 20 steps of 100 ms of looper time, about two seconds, each after a short real sleep
    // for work coming from other threads.
    for (int step = 0; step < 20; step++) {
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      TextView text = findSnackbar(activity.getWindow().getDecorView());
      // isShown requires the view and all its ancestors to be visible, so a snackbar still in the
      // hierarchy but hidden doesn't count.
      if (text != null && text.isShown()) {
        return text.getText().toString();
      }
    }
    return null;
  }

  /**
   * Waits in looper time for the newest snackbar to read {@code expected}, then lets it time out,
   * so that the next one is shown at once rather than queued behind it.
   */
  private static void assertSnackbar(Activity activity, String expected) {
    String shown = null;
    // Retries until the expected text shows, because an earlier snackbar may still read first
    // while it is animated out.
    for (int step = 0; step < 20 && !expected.equals(shown); step++) {
      shown = snackbarText(activity);
    }
    assertEquals(expected, shown);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
  }

  private static <T extends Activity> T start(Class<T> screen, Intent intent) {
    // setClass sets the target on the Intent it is given, so callers can pass a blank Intent or
    // one with only extras. setup takes the activity through create, start, resume and visible, so
    // its views accept clicks.
    return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
  }

  private static Intent nextStarted(Activity activity) throws InterruptedException {
    // A one-element array, because the lambda can capture only an effectively final local but must
    // hand the Intent out.
    Intent[] next = new Intent[1];
    // getNextStartedActivity removes the Intent it returns, so each call sees the next screen
    // started after the one before.
    waitFor("the next screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
    return next[0];
  }

  @Test
  public void signingInFromTheLoginScreenStoresTheSessionAndOpensTheMainScreen() throws Exception {
    LoginActivity login = start(LoginActivity.class, new Intent());
    login.findViewById(R.id.loginSignUp).performClick();
    assertEquals(SignUpActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    // Each link's Intent is taken before the next click, so the two assertions match the clicks in
    // order.
    login.findViewById(R.id.loginForgotPassword).performClick();
    assertEquals(ForgotPasswordActivity.class.getName(), nextStarted(login).getComponent().getClassName());

    ((EditText) login.findViewById(R.id.loginMobile)).setText("9876543210");
    ((EditText) login.findViewById(R.id.loginPassword)).setText("secret12");
    login.findViewById(R.id.loginButton).performClick();
    assertEquals(NavigationMainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    assertEquals("1", prefs().getString("userid", ""));
    // The PIN and name come from the server's login answer for the seeded account, so the screen
    // must store more than the id.
    assertEquals("1234", prefs().getString("security_pin", ""));
    assertEquals("Ravi Kumar", prefs().getString("user_name", ""));
  }

  @Test
  public void theLoginScreenRefusesAWrongPasswordAndAnEmptyField() throws Exception {
    LoginActivity login = start(LoginActivity.class, new Intent());
    ((EditText) login.findViewById(R.id.loginMobile)).setText("9876543210");
    // With the password blank, the click must be refused on the device with the screen's own
    // string. The next click reaches the server and shows the server's refusal text.
    login.findViewById(R.id.loginButton).performClick();
    assertSnackbar(login, login.getString(R.string.home_enter_password));
    ((EditText) login.findViewById(R.id.loginPassword)).setText("wrong1");
    login.findViewById(R.id.loginButton).performClick();
    assertSnackbar(login, "Invalid mobile number or password");
    assertNull(shadowOf(login).getNextStartedActivity());
    // Robolectric gives each test a new application with empty preferences, so any id here could
    // only have come from this refused login.
    assertEquals("", prefs().getString("userid", ""));
  }

  @Test
  public void signUpWithItsOtpReachesTheMainScreen() throws Exception {
    SignUpActivity signUp = start(SignUpActivity.class, new Intent());
    signUp.binding.nameInput.setText("Ravi");
    signUp.binding.mobileInput.setText("9000011111");
    signUp.binding.passwordInput.setText("pass77");
    signUp.binding.mPinInput.setText("1357");
    signUp.binding.submitButton.performClick();
    Intent otpIntent = nextStarted(signUp);
    assertEquals(OtpVerifyActivity.class.getName(), otpIntent.getComponent().getClassName());
    // The code reaches the verify screen as an extra, and the test reads it from there.
    String otp = otpIntent.getStringExtra("OTP");

    OtpVerifyActivity verify = start(OtpVerifyActivity.class, otpIntent);
    TextInputEditText[] digits = {verify.binding.otp1, verify.binding.otp2, verify.binding.otp3, verify.binding.otp4};
    for (int i = 0; i < digits.length; i++) {
      // The first four characters go one per field; a shorter code would make charAt throw.
      digits[i].setText(String.valueOf(otp.charAt(i)));
    }
    verify.binding.submitButton.performClick();
    assertEquals(NavigationMainActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
    String userId = prefs().getString("userid", "");
    assertFalse(userId.isEmpty());
    assertEquals("1357", prefs().getString("security_pin", ""));
    // The account now exists on the server, and its id is the one the app stored.
    assertEquals(userId, server.userId("9000011111", "pass77"));
  }

  @Test
  public void wrongOtpShakesAndClearsTheDigits() throws Exception {
    // The screen is started with its extras directly and the code fixed, so the typed 9s are
    // certain not to match.
    Intent intent = new Intent().putExtra("OTP", "4321").putExtra("NAME", "Ravi").putExtra("MOBILE", "9000022222")
        .putExtra("PASS", "pass77").putExtra("PIN", "1357");
    OtpVerifyActivity verify = start(OtpVerifyActivity.class, intent);
    TextInputEditText[] digits = {verify.binding.otp1, verify.binding.otp2, verify.binding.otp3, verify.binding.otp4};
    for (TextInputEditText digit : digits) {
      digit.setText("9");
    }
    verify.binding.submitButton.performClick();
    // A wrong code starts an animation on the row of fields, seen here as getAnimation being set.
    assertNotNull(verify.binding.otpLayout.getAnimation());
    for (TextInputEditText digit : digits) {
      assertEquals("", digit.getText().toString());
    }
    assertSnackbar(verify, "OTP Not Matched");
    assertNull(shadowOf(verify).getNextStartedActivity());
    // No account was created for this mobile.
    assertNull(server.userId("9000022222", "pass77"));
  }

  @Test
  public void changePasswordRefusesBlankAndMismatchedFields() throws Exception {
    ChangePasswordActivity screen = start(ChangePasswordActivity.class, new Intent().putExtra("mobile", "9876543210"));
    TextInputEditText newInput = (TextInputEditText) screen.binding.newPasswordInput;
    TextInputEditText confirmInput = (TextInputEditText) screen.binding.confirmPasswordInput;
    // Both blank, confirmation blank, and two different values, paired by index with the message
    // expected for each.
    String[][] cases = {{"", ""}, {"fresh99", ""}, {"fresh99", "fresh98"}};
    int[] messages = {R.string.va_new_password, R.string.password_blank, R.string.passwordnotmatched};
    for (int i = 0; i < cases.length; i++) {
      newInput.setText(cases[i][0]);
      confirmInput.setText(cases[i][1]);
      screen.binding.btnChangePassword.performClick();
      assertSnackbar(screen, screen.getString(messages[i]));
    }
    // A real pause and then an idle give any request the clicks might have sent time to answer
    // before the test checks that nothing changed.
    Thread.sleep(300);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(screen).getNextStartedActivity());
    assertEquals("1", server.userId("9876543210", "secret12"));
  }

  @Test
  public void forgottenPasswordIsChangedAndAcceptedAtLogin() throws Exception {
    ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, new Intent());
    forgot.binding.mobileInput.setText("9876543210");
    forgot.binding.submitButton.performClick();
    Intent otpIntent = nextStarted(forgot);
    assertEquals(EnterOtpChangePasswordActivity.class.getName(), otpIntent.getComponent().getClassName());

    EnterOtpChangePasswordActivity enterOtp = start(EnterOtpChangePasswordActivity.class, otpIntent);
    // The code comes from the extra named otp, in lowercase, unlike the sign-up flow's OTP.
    enterOtp.binding.otpInput.setText(otpIntent.getStringExtra("otp"));
    enterOtp.binding.verifyButton.performClick();
    // Read without waitFor: the test expects the next screen to be started within the click
    // itself.
    Intent changeIntent = shadowOf(enterOtp).getNextStartedActivity();
    assertEquals(ChangePasswordActivity.class.getName(), changeIntent.getComponent().getClassName());
    // The mobile is carried on so the change-password screen knows which account to change.
    assertEquals("9876543210", changeIntent.getStringExtra("mobile"));

    ChangePasswordActivity screen = start(ChangePasswordActivity.class, changeIntent);
    ((TextInputEditText) screen.binding.newPasswordInput).setText("fresh99");
    ((TextInputEditText) screen.binding.confirmPasswordInput).setText("fresh99");
    screen.binding.btnChangePassword.performClick();
    assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    // The old password no longer matches, and the new one maps to the same id.
    assertNull(server.userId("9876543210", "secret12"));
    assertEquals("1", server.userId("9876543210", "fresh99"));
  }

  @Test
  public void loggedInUserChangesPasswordAfterGivingTheCurrentOne() throws Exception {
    logIn("1", "Asha");
    ChangePasswordWithUserIdActivity screen = start(ChangePasswordWithUserIdActivity.class, new Intent().putExtra("user_id", "1"));
    ((TextInputEditText) screen.binding.newPasswordInput).setText("fresh99");
    ((TextInputEditText) screen.binding.confirmPasswordInput).setText("fresh99");
    // Without the current password the click is refused on the device, and the server still holds
    // the old password.
    screen.binding.btnChangePassword.performClick();
    assertSnackbar(screen, screen.getString(R.string.va_current_password));
    assertEquals("1", server.userId("9876543210", "secret12"));

    ((TextInputEditText) screen.binding.currentPasswordInput).setText("secret12");
    screen.binding.btnChangePassword.performClick();
    // Waits for the server's record first and then for the snackbar, which shows once the answer
    // comes back.
    waitFor("the change on the server", () -> server.userId("9876543210", "fresh99") != null);
    assertSnackbar(screen, "Password changed successfully");
  }

  private ChatFragment startChat() throws Exception {
    // Kept in the field so that stopServers stops it; start() returns the server itself.
    chat = new ChatServer(0).start();
    // Set before the chat screen opens, so the fragment connects to this server.
    System.setProperty(ApiConfig.SOCKET_URL_PROPERTY, "http://127.0.0.1:" + chat.port());
    logIn("1", "Asha");
    return openChat();
  }

  /** Opens the chat screen for the stored user and waits for its connection. */
  private static ChatFragment openChat() throws Exception {
    ChatActivity activity = start(ChatActivity.class, new Intent());
    // The cast assumes the activity opens on the chat fragment.
    ChatFragment fragment = (ChatFragment) activity.currentFragment;
    // A send can reach the server only once the session exists and its socket is connected.
    waitFor("the chat connection", () -> fragment.chatSession != null && fragment.chatSession.socket.connected());
    return fragment;
  }

  @Test
  public void chatMessageReachesTheServerAndComesBackInTheHistory() throws Exception {
    ChatFragment fragment = startChat();
    fragment.getBinding().messageInput.setText("Where is my deposit?");
    fragment.getBinding().sendButton.performClick();
    // The server files messages by user id, here the 1 stored by logIn.
    waitFor("the message on the server", () -> !chat.messagesOf("1").isEmpty());
    assertEquals("Where is my deposit?", chat.messagesOf("1").get(0).get("message"));
    // The input is emptied after a send.
    assertEquals("", fragment.getBinding().messageInput.getText().toString());

    // Only the server can bring it back now: the list and the kept copy are emptied first.
    ChatData.messages.clear();
    prefs().edit().remove("messages").commit();
    // The refresh button belongs to the activity's layout, not to the fragment's binding.
    fragment.requireActivity().findViewById(R.id.btnRefresh).performClick();
    waitFor("the history", () -> !ChatData.messages.isEmpty());
    assertEquals("Where is my deposit?", ChatData.messages.get(0).getMessage());
    // The adapter, the shared ChatData list and the view model's copy must all show the one
    // message the server sent back.
    assertEquals(1, fragment.getBinding().messagesList.getAdapter().getItemCount());
    @SuppressWarnings("unchecked")
    List<ChatMessage> kept = (ArrayList<ChatMessage>) fragment.getViewModel().getChat();
    assertEquals("Where is my deposit?", kept.get(0).getMessage());
  }

  @Test
  public void afterSigningInAsAnotherUserTheChatIsThatUsersOwn() throws Exception {
    ChatFragment first = startChat();
    first.getBinding().messageInput.setText("Where is my deposit?");
    first.getBinding().sendButton.performClick();
    waitFor("the first user's message", () -> !chat.messagesOf("1").isEmpty());
    // The first user leaves the chat screen, which disconnects its socket, and logs out.
    first.chatSession.socket.disconnect();

    // Overwrites the stored user id, so the next chat screen connects as the second user.
    logIn("2", "Sunita");
    ChatFragment second = openChat();
    second.getBinding().messageInput.setText("My withdraw is late");
    second.getBinding().sendButton.performClick();
    waitFor("the second user's message", () -> !chat.messagesOf("2").isEmpty());
    // The first user still has one message, so the second message was not filed under the first
    // user.
    assertEquals(1, chat.messagesOf("1").size());

    ChatData.messages.clear();
    second.requireActivity().findViewById(R.id.btnRefresh).performClick();
    waitFor("the history", () -> !ChatData.messages.isEmpty());
    // The refreshed history holds only the second user's message, not both.
    assertEquals(1, ChatData.messages.size());
    assertEquals("My withdraw is late", ChatData.messages.get(0).getMessage());
  }

  @Test
  public void emptyChatMessageIsRefused() throws Exception {
    ChatFragment fragment = startChat();
    fragment.getBinding().sendButton.performClick();
    // String.valueOf turns a missing error into "null", so the assertion fails plainly instead of
    // with a NullPointerException.
    assertEquals(fragment.getString(R.string.chat_input_error), String.valueOf(fragment.getBinding().messageInput.getError()));
    // A real pause gives any send time to arrive before the server is checked for none.
    Thread.sleep(300);
    assertTrue(chat.messagesOf("1").isEmpty());
  }

  @Test
  public void enquiryFormShowsTheStoredContactDetails() throws Exception {
    logIn("1", "Asha");
    // Written after logIn, which stores an empty email, so the form has a stored email to show.
    prefs().edit().putString("email", "asha@example.com").commit();
    EnquiryActivity screen = start(EnquiryActivity.class, new Intent());
    assertEquals("Asha", screen.binding.nameInput.getText().toString());
    assertEquals("9876543210", screen.binding.mobileInput.getText().toString());
    assertEquals("asha@example.com", screen.binding.emailInput.getText().toString());
    // The name is filled from the session and can't be edited.
    assertFalse(screen.binding.nameInput.isEnabled());
  }

  @Test
  public void enquiryIsRecordedByTheServer() throws Exception {
    logIn("1", "Asha");
    EnquiryActivity screen = start(EnquiryActivity.class, new Intent());
    screen.binding.messageInput.setText("How do I add points?");
    screen.binding.submitButton.performClick();
    // Waits for the server's record before the snackbar, which shows once the answer is back.
    waitFor("the answer", () -> server.enquiries().size() == 1);
    assertSnackbar(screen, "Your enquiry has been sent");
    List<JsonObject> recorded = server.enquiries();
    assertEquals(1, recorded.size());
    assertEquals("How do I add points?", recorded.get(0).get("message").getAsString());
    // The user id sent with the enquiry comes from the stored session.
    assertEquals("1", recorded.get(0).get("user_id").getAsString());
  }
}
