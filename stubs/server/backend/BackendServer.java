/*
 * Serves JSON POST calls under /api/ on the loopback address from state read once from a seed file
 * and then held in memory. exchange reads the body (a blank body becomes an empty object), and
 * handle picks the handler by the path after /api/ under the server's lock. The reply goes out as
 * 200, or as 404 with {} when no handler matches; a RuntimeException while parsing or handling
 * becomes a status-false "Bad request" answer. Bets and withdraws debit the wallet, and the
 * injected Clock decides which market sessions still take bets.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server on the JDK's
 * com.sun.net.httpserver answering every call of {@code remote.ApiService} ({@code POST /api/<call>}
 * with a JSON body) from state it keeps in memory, seeded from {@code seed.json} beside this file:
 * users and their wallets, markets with open and close times, bets that draw on the wallet,
 * deposit and withdraw requests and their history, game rates, results, notices, notifications,
 * contact details, slider and banner entries, OTPs and passwords. A request the rules refuse is
 * answered {@code {"status": false, "msg": "..."}}, as the app's response models expect.
 *
 * <p>Start: {@code new BackendServer(port).start()} (port 0 picks a free one), or {@code main(port)};
 * the app reaches it through the system property {@code api.base.url} = {@link #baseUrl()}.
 */
public final class BackendServer {
  public static final Path DEFAULT_SEED = Paths.get("stubs/server/backend/seed.json");
  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
  private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US);
  private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy h:mm a", Locale.US);

  private final HttpServer http;
  private final Clock clock;
  private final SecureRandom random = new SecureRandom();
  private final Gson gson = new Gson();

  private final JsonObject settings;
  private final JsonObject contact;
  private final JsonArray gameRates;
  private final JsonArray notices;
  private final JsonArray notifications;
  private final JsonArray sliders;
  private final JsonArray banners;
  private final JsonArray adminBankDetails;
  private final Map<String, User> users = new LinkedHashMap<>();
  private final Map<String, Market> markets = new LinkedHashMap<>();
  private final List<Transaction> transactions = new ArrayList<>();
  private final List<Withdraw> withdraws = new ArrayList<>();
  private final List<Bet> bets = new ArrayList<>();
  private final List<JsonObject> enquiries = new ArrayList<>();
  private final Map<String, String> otps = new LinkedHashMap<>();
  private int nextUserId = 1;
  private int nextTransactionId = 1;

  public BackendServer(int port) throws IOException {
    this(port, DEFAULT_SEED, Clock.systemDefaultZone());
  }

  public BackendServer(int port, Path seedFile, Clock clock) throws IOException {
    this.clock = clock;
    JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
    settings = seed.getAsJsonObject("settings");
    contact = seed.getAsJsonObject("contact");
    gameRates = seed.getAsJsonArray("game_rates");
    notices = seed.getAsJsonArray("notices");
    notifications = seed.getAsJsonArray("notifications");
    sliders = seed.getAsJsonArray("sliders");
    banners = seed.getAsJsonArray("banners");
    adminBankDetails = seed.getAsJsonArray("admin_bank_details");
    for (JsonElement element : seed.getAsJsonArray("users")) {
      User user = new User(element.getAsJsonObject());
      users.put(user.id, user);
      nextUserId = Math.max(nextUserId, Integer.parseInt(user.id) + 1);
    }
    for (JsonElement element : seed.getAsJsonArray("markets")) {
      Market market = new Market(element.getAsJsonObject());
      markets.put(market.id, market);
    }
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/api/", this::exchange);
  }

  public void start() {
    http.start();
  }

  public void stop() {
    http.stop(0);
  }

  public int port() {
    return http.getAddress().getPort();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/";
  }

  /** The wallet of a user, as the server holds it. */
  public synchronized long wallet(String userId) {
    return users.get(userId).wallet;
  }

  /** The id of the user with this mobile and password, or null when none matches. */
  public synchronized String userId(String mobile, String password) {
    User user = userByMobile(mobile);
    return user != null && user.password.equals(password) ? user.id : null;
  }

  /** The bets a user placed, each as {@code game_id session digit pana points}. */
  public synchronized List<String> bets(String userId) {
    List<String> out = new ArrayList<>();
    for (Bet bet : bets) {
      if (bet.userId.equals(userId)) {
        out.add(bet.marketId + " " + bet.session + " " + bet.digit + " " + bet.pana + " " + bet.points);
      }
    }
    return out;
  }

  /** The names of a user's account statement rows ("Bid Single Pana Bulk"), oldest first. */
  public synchronized List<String> statement(String userId) {
    List<String> out = new ArrayList<>();
    for (Transaction transaction : transactions) {
      if (transaction.userId.equals(userId)) {
        out.add(transaction.typeName);
      }
    }
    return out;
  }

  /** The operator approves a user's oldest pending withdraw request and attaches its receipt. */
  public synchronized void approveWithdraw(String userId, String receiptUrl) {
    for (Withdraw withdraw : withdraws) {
      if (withdraw.userId.equals(userId) && withdraw.status.equals("0")) {
        withdraw.status = "2";
        withdraw.receipt = receiptUrl;
        return;
      }
    }
    throw new IllegalStateException("no pending withdraw request");
  }

  /** The enquiries the server recorded, oldest first. */
  public synchronized List<JsonObject> enquiries() {
    return new ArrayList<>(enquiries);
  }

  public static void main(String[] args) throws IOException {
    BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    server.start();
    System.out.println("backend on " + server.baseUrl());
  }

  private void exchange(HttpExchange exchange) throws IOException {
    String call = exchange.getRequestURI().getPath().substring("/api/".length());
    JsonObject answer;
    try (InputStream in = exchange.getRequestBody()) {
      String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
      answer = handle(call, body);
    } catch (RuntimeException e) {
      answer = refuse("Bad request: " + e.getMessage());
    }
    byte[] bytes = (answer == null ? "{}" : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private synchronized JsonObject handle(String call, JsonObject body) {
    switch (call) {
      case "otp": return sendOtp(body);
      case "signup": return signUp(body);
      case "login": return login(body);
      case "change_password": return changePassword(body);
      case "user": return user(body);
      case "profile": return profile(body);
      case "push_token": return pushToken(body);
      case "dashboard": return dashboard(body);
      case "game_status": return gameStatus(body);
      case "current_date": return currentDate(body);
      case "submit_bid": return submitBid(body);
      case "game_rates": return list("game_rates", gameRates);
      case "results": return results("main");
      case "jodi_results": return results("jodi");
      case "transaction_history": return history(body, "transaction_history", null);
      case "bid_history": return history(body, "transaction_history", "bid");
      case "deposit_history": return history(body, "deposit_history", "deposit");
      case "withdraw_history": return history(body, "withdraw_history", "withdraw");
      case "withdraw_requests": return withdrawRequests(body);
      case "payment_methods": return paymentMethods(body);
      case "withdraw": return withdraw(body);
      case "add_fund": return addFund(body);
      case "admin_bank_details": return list("bankDetails", adminBankDetails);
      case "add_bank_detail": return addBankDetail(body);
      case "bank_detail": return bankDetail(body);
      case "contact": return contact();
      case "notices": return notices();
      case "notifications": return list("notification", notifications);
      case "slider": return list("sliderdata", sliders);
      case "banner": return list("sliderdata", banners);
      case "enquiry": return enquiry(body);
      default: return null;
    }
  }

  // Account

  private JsonObject sendOtp(JsonObject body) {
    String mobile = text(body, "mobile");
    if (!mobile.matches("\\d{10}")) {
      return refuse("Enter a valid 10 digit mobile number");
    }
    String otp = String.format(Locale.US, "%04d", random.nextInt(10000));
    otps.put(mobile, otp);
    JsonObject answer = ok("OTP sent to " + mobile);
    answer.addProperty("otp", otp);
    return answer;
  }

  private JsonObject signUp(JsonObject body) {
    String name = text(body, "name");
    String mobile = text(body, "mobile");
    String password = text(body, "mPin");
    String pin = text(body, "pin");
    if (name.isEmpty()) {
      return refuse("Enter your name");
    }
    if (!mobile.matches("\\d{10}")) {
      return refuse("Enter a valid 10 digit mobile number");
    }
    if (!otps.containsKey(mobile)) {
      return refuse("Verify the mobile number with an OTP first");
    }
    if (userByMobile(mobile) != null) {
      return refuse("This mobile number is already registered");
    }
    if (password.isEmpty()) {
      return refuse("Enter a password");
    }
    if (!pin.matches("\\d{4}")) {
      return refuse("M-Pin must be 4 digits long");
    }
    User user = new User(String.valueOf(nextUserId++), name, mobile, password, pin);
    users.put(user.id, user);
    otps.remove(mobile);
    return session(user, "Registered successfully");
  }

  private JsonObject login(JsonObject body) {
    String id = userId(text(body, "mobile"), text(body, "password"));
    return id == null ? refuse("Invalid mobile number or password") : session(users.get(id), "Login successful");
  }

  private JsonObject changePassword(JsonObject body) {
    String who = text(body, "userId");
    User user = users.containsKey(who) ? users.get(who) : userByMobile(who);
    if (user == null) {
      return refuse("No account found");
    }
    String password = text(body, "newPassword");
    if (password.isEmpty()) {
      return refuse("Enter the new password");
    }
    user.password = password;
    return ok("Password changed successfully");
  }

  private JsonObject user(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    JsonObject detail = new JsonObject();
    detail.addProperty("user_id", user.id);
    detail.addProperty("user_name", user.name);
    detail.addProperty("mobile", user.mobile);
    detail.addProperty("email", user.email);
    detail.addProperty("user_whatsapp", contact.get("whatsapp_no").getAsString());
    detail.addProperty("wallet_balance", String.valueOf(user.wallet));
    JsonObject data = new JsonObject();
    data.add("user", detail);
    JsonObject answer = ok("");
    answer.add("data", data);
    return answer;
  }

  private JsonObject profile(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    JsonObject profile = new JsonObject();
    profile.addProperty("user_id", user.id);
    profile.addProperty("user_name", user.name);
    profile.addProperty("email", user.email);
    profile.addProperty("mobile", user.mobile);
    profile.addProperty("wallet_balance", String.valueOf(user.wallet));
    JsonArray list = new JsonArray();
    list.add(profile);
    JsonObject answer = ok("");
    answer.add("profile", list);
    return answer;
  }

  private JsonObject pushToken(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    user.pushToken = text(body, "token");
    return ok("Token saved");
  }

  // Markets and bets

  private JsonObject dashboard(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    JsonArray games = new JsonArray();
    for (Market market : markets.values()) {
      if (!market.kind.equals("main")) {
        continue;
      }
      JsonObject game = new JsonObject();
      game.addProperty("gameId", market.id);
      game.addProperty("gameName", market.name);
      boolean open = !market.closed(now());
      game.addProperty("msg", open ? "Running For Today" : "Closed For Today");
      game.addProperty("msgStatus", open ? 1 : 0);
      game.addProperty("openTime", TIME.format(market.open));
      game.addProperty("closeTime", TIME.format(market.close));
      game.addProperty("openResult", market.openResult);
      game.addProperty("closeResult", market.closeResult);
      games.add(game);
    }
    JsonObject data = new JsonObject();
    data.add("game_data", games);
    data.addProperty("wallet_amt", String.valueOf(user.wallet));
    JsonObject answer = ok("");
    answer.add("data", data);
    return answer;
  }

  private JsonObject gameStatus(JsonObject body) {
    Market market = market(text(body, "game_id"));
    if (market == null) {
      return refuse("No such game");
    }
    if (market.closed(now())) {
      return refuse("Betting is closed for today");
    }
    JsonObject answer = ok("");
    answer.addProperty("game_status", market.openSessionClosed(now()) ? 0 : 1);
    return answer;
  }

  private JsonObject currentDate(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    Market market = market(text(body, "game_id"));
    if (market == null) {
      return refuse("No such game");
    }
    if (market.closed(now())) {
      return refuse("Betting is closed for today");
    }
    JsonObject answer = ok("");
    answer.addProperty("new_date", DATE.format(LocalDate.now(clock)));
    answer.addProperty("min_bid_amount", settings.get("min_bid_amount").getAsString());
    answer.addProperty("max_bid_amount", settings.get("max_bid_amount").getAsString());
    answer.addProperty("wallet_amt", String.valueOf(user.wallet));
    return answer;
  }

  private JsonObject submitBid(JsonObject body) {
    JsonObject form = body.getAsJsonObject("new_result");
    if (form == null) {
      return refuse("No bids sent");
    }
    User user = users.get(text(form, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    Market market = market(text(form, "game_id"));
    if (market == null) {
      market = marketByName(text(form, "game_name"));
    }
    if (market == null) {
      return refuse("No such game");
    }
    JsonArray items = form.has("result") ? form.getAsJsonArray("result") : new JsonArray();
    if (items.size() == 0) {
      return refuse("Please add bids");
    }
    long min = settings.get("min_bid_amount").getAsLong();
    long max = settings.get("max_bid_amount").getAsLong();
    long total = 0;
    List<Bet> placed = new ArrayList<>();
    for (JsonElement element : items) {
      JsonObject item = element.getAsJsonObject();
      String session = text(item, "session").isEmpty() ? text(form, "session") : text(item, "session");
      long points = number(text(item, "points"));
      if (points < min || points > max) {
        return refuse("Each bid must be between " + min + " and " + max + " points");
      }
      if (market.closed(now()) || (session.equalsIgnoreCase("Open") && market.openSessionClosed(now()))) {
        return refuse(session.equalsIgnoreCase("Open") && !market.closed(now())
            ? "Open session is completed" : "Betting is closed for today");
      }
      placed.add(new Bet(user.id, market.id, session, text(item, "digit"), text(item, "pana"), points));
      total += points;
    }
    if (total > user.wallet) {
      return refuse("Insufficient wallet balance");
    }
    user.wallet -= total;
    bets.addAll(placed);
    String type = text(form, "game_type");
    transactions.add(new Transaction(user.id, "bid", "Bid " + type, market.name, String.valueOf(total), "success"));
    JsonObject answer = ok("Bid placed successfully");
    answer.addProperty("wallet_amt", String.valueOf(user.wallet));
    return answer;
  }

  private JsonObject results(String kind) {
    JsonArray list = new JsonArray();
    for (Market market : markets.values()) {
      if (!market.kind.equals(kind)) {
        continue;
      }
      JsonObject result = new JsonObject();
      result.addProperty("game_id", market.id);
      result.addProperty("game_name", market.name);
      result.addProperty("open_time", TIME.format(market.open));
      result.addProperty("close_time", TIME.format(market.close));
      result.addProperty("open_result", market.openResult);
      result.addProperty("close_result", market.closeResult);
      boolean open = !market.closed(now());
      result.addProperty("msg", open ? "Running For Today" : "Closed For Today");
      result.addProperty("msg_status", open ? 1 : 0);
      list.add(result);
    }
    JsonObject answer = ok("");
    answer.add("result", list);
    answer.addProperty("web_starline_chart_url", settings.get("web_starline_chart_url").getAsString());
    answer.addProperty("web_gali_disswar_chart_url", settings.get("web_gali_disswar_chart_url").getAsString());
    return answer;
  }

  // Funds

  private JsonObject history(JsonObject body, String key, String type) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    JsonArray list = new JsonArray();
    for (Transaction transaction : transactions) {
      if (transaction.userId.equals(user.id) && (type == null || transaction.type.equals(type))) {
        list.add(transaction.toJson());
      }
    }
    JsonObject answer = ok("");
    answer.add(key, list);
    return answer;
  }

  private JsonObject withdrawRequests(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    JsonArray list = new JsonArray();
    String last = "";
    for (Withdraw withdraw : withdraws) {
      if (withdraw.userId.equals(user.id)) {
        list.add(withdraw.toJson());
        last = withdraw.status;
      }
    }
    JsonObject answer = ok("");
    answer.addProperty("last_request_status", last);
    answer.addProperty("withdraw_open_time", settings.get("withdraw_open_time").getAsString());
    answer.addProperty("withdraw_close_time", settings.get("withdraw_close_time").getAsString());
    answer.add("withdrawdata", list);
    return answer;
  }

  private JsonObject paymentMethods(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    JsonArray list = new JsonArray();
    if (user.bank != null) {
      list.add(method("Account number", user.bank.get("accountNumber").getAsString(), 1));
    }
    String[][] upiTypes = {{"PhonePe", "2"}, {"Google Pay", "3"}, {"PayTM", "4"}};
    for (String[] upi : upiTypes) {
      if (user.upi.containsKey(upi[0])) {
        list.add(method(upi[0], user.upi.get(upi[0]), Integer.parseInt(upi[1])));
      }
    }
    if (list.size() == 0) {
      return refuse("Add a payment method before asking for a withdraw");
    }
    JsonObject answer = ok("");
    answer.addProperty("min_amt", settings.get("min_withdraw").getAsString());
    answer.add("result", list);
    return answer;
  }

  private JsonObject withdraw(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    long amount = number(text(body, "request_amount"));
    long min = settings.get("min_withdraw").getAsLong();
    if (amount < min) {
      return refuse("The smallest withdraw is " + min + " points");
    }
    String method = text(body, "payment_method");
    if (!method.matches("[1-4]")) {
      return refuse("Choose a payment method");
    }
    for (Withdraw withdraw : withdraws) {
      if (withdraw.userId.equals(user.id) && withdraw.status.equals("0")) {
        return refuse("Your previous withdraw request is still pending");
      }
    }
    if (amount > user.wallet) {
      return refuse("Insufficient wallet balance");
    }
    user.wallet -= amount;
    withdraws.add(new Withdraw(user.id, amount, method));
    transactions.add(new Transaction(user.id, "withdraw", "Withdraw", "", String.valueOf(amount), "pending"));
    return ok("Withdraw request sent");
  }

  private JsonObject addFund(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    long amount = number(text(body, "amount"));
    long min = settings.get("min_deposit").getAsLong();
    if (amount < min) {
      return refuse("The smallest deposit is " + min + " points");
    }
    // A payment with a transaction id was made in the app and is credited at once; a manual one
    // waits for the operator.
    boolean paid = !text(body, "txn_id").isEmpty();
    if (paid) {
      user.wallet += amount;
    }
    transactions.add(new Transaction(user.id, "deposit", "Deposit", text(body, "txn_ref"), String.valueOf(amount),
        paid ? "success" : "pending"));
    return ok(paid ? "Points added to your wallet" : "Deposit request sent");
  }

  private JsonObject addBankDetail(JsonObject body) {
    User user = users.get(text(body, "userId"));
    if (user == null) {
      return refuse("No account found");
    }
    if (text(body, "holderName").isEmpty()) {
      return refuse("Enter the account holder name");
    }
    if (!text(body, "accountNumber").matches("\\d{5,}")) {
      return refuse("Enter a valid account number");
    }
    if (text(body, "ifscCode").isEmpty()) {
      return refuse("Enter the IFSC code");
    }
    JsonObject bank = new JsonObject();
    for (String key : new String[]{"holderName", "accountNumber", "branchName", "ifscCode", "mobile"}) {
      bank.addProperty(key, text(body, key));
    }
    user.bank = bank;
    return ok("Bank details saved");
  }

  private JsonObject bankDetail(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    if (user.bank == null) {
      return refuse("No bank details saved");
    }
    JsonObject answer = ok("");
    for (String key : user.bank.keySet()) {
      answer.add(key, user.bank.get(key));
    }
    return answer;
  }

  // Information

  private JsonObject contact() {
    JsonObject answer = ok("");
    for (String key : contact.keySet()) {
      answer.add(key, contact.get(key));
    }
    return answer;
  }

  private JsonObject notices() {
    JsonObject answer = list("notices", notices);
    answer.addProperty("mobile_no", contact.get("mobile_1").getAsString());
    return answer;
  }

  private JsonObject enquiry(JsonObject body) {
    User user = users.get(text(body, "user_id"));
    if (user == null) {
      return refuse("No account found");
    }
    if (text(body, "message").isBlank()) {
      return refuse("Enter your message");
    }
    JsonObject enquiry = body.deepCopy();
    enquiry.addProperty("insert_date", DATE_TIME.format(LocalDateTime.now(clock)));
    enquiries.add(enquiry);
    return ok("Your enquiry has been sent");
  }

  // Helpers

  private JsonObject session(User user, String msg) {
    JsonObject answer = ok(msg);
    answer.addProperty("mobile", user.mobile);
    answer.addProperty("userId", user.id);
    answer.addProperty("userName", user.name);
    answer.addProperty("securityPin", user.pin);
    answer.addProperty("notificationStatus", "1");
    return answer;
  }

  private JsonObject list(String key, JsonArray items) {
    JsonObject answer = ok("");
    answer.add(key, items.deepCopy());
    return answer;
  }

  private static JsonObject method(String name, String value, int type) {
    JsonObject method = new JsonObject();
    method.addProperty("name", name);
    method.addProperty("value", value);
    method.addProperty("type", type);
    return method;
  }

  private static JsonObject ok(String msg) {
    JsonObject answer = new JsonObject();
    answer.addProperty("status", true);
    answer.addProperty("msg", msg);
    return answer;
  }

  private static JsonObject refuse(String msg) {
    JsonObject answer = new JsonObject();
    answer.addProperty("status", false);
    answer.addProperty("msg", msg);
    return answer;
  }

  private static String text(JsonObject object, String key) {
    JsonElement value = object.get(key);
    return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
  }

  private static long number(String text) {
    try {
      return Long.parseLong(text);
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  private LocalTime now() {
    return LocalTime.now(clock);
  }

  private User userByMobile(String mobile) {
    for (User user : users.values()) {
      if (user.mobile.equals(mobile)) {
        return user;
      }
    }
    return null;
  }

  private Market market(String id) {
    return markets.get(id);
  }

  private Market marketByName(String name) {
    for (Market market : markets.values()) {
      if (market.name.equalsIgnoreCase(name)) {
        return market;
      }
    }
    return null;
  }

  private String today() {
    return DATE_TIME.format(LocalDateTime.now(clock));
  }

  private static final class User {
    final String id;
    final String name;
    final String mobile;
    final String pin;
    final String email;
    final Map<String, String> upi = new LinkedHashMap<>();
    String password;
    long wallet;
    JsonObject bank;
    String pushToken = "";

    User(JsonObject seed) {
      id = text(seed, "user_id");
      name = text(seed, "name");
      mobile = text(seed, "mobile");
      password = text(seed, "password");
      pin = text(seed, "security_pin");
      email = text(seed, "email");
      wallet = seed.get("wallet").getAsLong();
      bank = seed.has("bank") ? seed.getAsJsonObject("bank") : null;
      if (seed.has("upi")) {
        for (String key : seed.getAsJsonObject("upi").keySet()) {
          upi.put(key, seed.getAsJsonObject("upi").get(key).getAsString());
        }
      }
    }

    User(String id, String name, String mobile, String password, String pin) {
      this.id = id;
      this.name = name;
      this.mobile = mobile;
      this.password = password;
      this.pin = pin;
      this.email = "";
    }
  }

  /** A market takes bets for its open session until its open time, and for its close session until its close time. */
  private static final class Market {
    final String id;
    final String name;
    final String kind;
    final LocalTime open;
    final LocalTime close;
    final String openResult;
    final String closeResult;

    Market(JsonObject seed) {
      id = text(seed, "game_id");
      name = text(seed, "game_name");
      kind = text(seed, "kind");
      open = LocalTime.parse(text(seed, "open_time").toUpperCase(Locale.US), TIME);
      close = LocalTime.parse(text(seed, "close_time").toUpperCase(Locale.US), TIME);
      openResult = text(seed, "open_result");
      closeResult = text(seed, "close_result");
    }

    boolean openSessionClosed(LocalTime now) {
      return !now.isBefore(open);
    }

    boolean closed(LocalTime now) {
      return !now.isBefore(close);
    }
  }

  private static final class Bet {
    final String userId;
    final String marketId;
    final String session;
    final String digit;
    final String pana;
    final long points;

    Bet(String userId, String marketId, String session, String digit, String pana, long points) {
      this.userId = userId;
      this.marketId = marketId;
      this.session = session;
      this.digit = digit;
      this.pana = pana;
      this.points = points;
    }
  }

  private final class Transaction {
    final String id = String.valueOf(nextTransactionId++);
    final String userId;
    final String type;
    final String typeName;
    final String gameName;
    final String amount;
    final String status;
    final String date = today();

    Transaction(String userId, String type, String typeName, String gameName, String amount, String status) {
      this.userId = userId;
      this.type = type;
      this.typeName = typeName;
      this.gameName = gameName;
      this.amount = amount;
      this.status = status;
    }

    JsonObject toJson() {
      JsonObject json = new JsonObject();
      json.addProperty("transaction_id", id);
      json.addProperty("transaction_type_name", typeName);
      json.addProperty("game_name", gameName);
      json.addProperty("provider_name", "");
      json.addProperty("insert_date", date);
      json.addProperty("amount", amount);
      json.addProperty("transaction_status", status);
      json.addProperty("type", type);
      return json;
    }
  }

  /** A withdraw request: status "0" pending, "1" rejected, "2" approved. */
  private final class Withdraw {
    final String id = String.valueOf(nextTransactionId++);
    final String userId;
    final long amount;
    final String method;
    String status = "0";
    String receipt = "";
    final String date = today();

    Withdraw(String userId, long amount, String method) {
      this.userId = userId;
      this.amount = amount;
      this.method = method;
    }

    JsonObject toJson() {
      JsonObject json = new JsonObject();
      json.addProperty("withdraw_request_id", id);
      json.addProperty("request_amount", String.valueOf(amount));
      json.addProperty("payment_method", method);
      json.addProperty("request_status", status);
      json.addProperty("insert_date", date);
      json.addProperty("payment_receipt", receipt);
      json.addProperty("remark", "");
      return json;
    }
  }
}
