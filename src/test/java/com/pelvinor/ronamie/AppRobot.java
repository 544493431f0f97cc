package com.pelvinor.ronamie;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity;
import com.pelvinor.ronamie.feature.splash.SplashActivity;
import com.pelvinor.ronamie.extensions.ContextXKt;
import com.pelvinor.ronamie.utils.PreferenceHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopbackend.ShopBackend;

/** Drives the app under Robolectric against an in-process shop backend, started for each test. */
public final class AppRobot extends org.junit.rules.ExternalResource {
  public ShopBackend backend;
  /** What would crash the app on a phone: errors that reach no Rx error handler. */
  private final java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

  @Override
  protected void before() throws Throwable {
    backend = ShopBackend.start(0);
    System.setProperty("ronamie.baseUrl", backend.baseUrl());
    io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
  }

  @Override
  protected void after() {
    stop();
    io.reactivex.plugins.RxJavaPlugins.reset();
    assertTrue("crashed: " + crashes, crashes.isEmpty());
  }

  public void stop() {
    backend.stop();
  }

  /** Runs the main looper until the condition holds (Retrofit and Rx deliver on it). */
  public static void waitFor(String what, BooleanSupplier condition) {
    long deadline = System.currentTimeMillis() + 15_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
      sleep(20);
    }
  }

  /** Waits on the real clock (debounces, calls to the backend), then runs what reached the main looper. */
  public static void settle(long millis) {
    sleep(millis);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  public static void idleFor(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Clicks a view; the app's taps are debounced 250 ms on a real clock. */
  public static void tap(View view) {
    assertTrue(view.performClick());
    settle(300);
  }

  /**
   * Taps a row as a refresh of its list lands: the tap is read after the new data and before the
   * next layout, when the row has no adapter position. Then taps the row once laid out.
   */
  public static void tapDuringRefresh(android.support.v7.widget.RecyclerView list, int row) {
    assertTrue(list.getChildAt(row).performClick());
    sleep(300);
    list.getAdapter().notifyDataSetChanged();
    settle(300);
    tap(list.getChildAt(row));
  }

  /** Pulls to refresh: runs the listener that the screen gave its SwipeRefreshLayout. */
  public static void pull(android.support.v4.widget.SwipeRefreshLayout swipe) {
    android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener listener =
        org.robolectric.util.ReflectionHelpers.getField(swipe, "mListener");
    listener.onRefresh();
  }

  /** Types into a field; the app validates after a 350 ms debounce on a real clock. */
  public static void type(android.widget.EditText field, String text) {
    field.setText(text);
    settle(450);
  }

  /** The activity that the given one started, created and resumed from its intent. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T follow(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertTrue("no activity started", next != null);
    assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(type.getName()));
    return Robolectric.buildActivity(type, next).setup().get();
  }

  /** Launches as the phone does: SplashActivity, 3 s, then the main page. */
  public static MainPageActivity launch() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    idleFor(3_000);
    assertTrue(splash.isFinishing());
    return follow(splash, MainPageActivity.class);
  }

  /** The main page after launch, its information dialog closed, on the given bottom tab. */
  public static MainPageActivity tab(int tabId) {
    MainPageActivity main = launch();
    press(latestDialog(), DialogAction.POSITIVE);
    ((android.support.design.widget.BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(tabId);
    idleFor(0);
    return main;
  }

  /** The newest dialog still showing. */
  public static MaterialDialog latestDialog() {
    java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i) instanceof MaterialDialog && shown.get(i).isShowing()) {
        return (MaterialDialog) shown.get(i);
      }
    }
    return null;
  }

  public static String dialogText(MaterialDialog dialog) {
    return dialog.getContentView() == null ? "" : dialog.getContentView().getText().toString();
  }

  public static void press(MaterialDialog dialog, DialogAction action) {
    dialog.getActionButton(action).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * A customer registered at the backend and logged in, with the preferences that the account
   * tab's login stores; returns the customer id.
   */
  public String login(String email, String password) throws Exception {
    call("SendRegister", "{\"fullnameCustomer\":\"Sari\",\"emailCustomer\":\"" + email
        + "\",\"phoneNumberCustomer\":\"0812\",\"addressCustomer\":\"Bandung\",\"passwordCustomer\":\"" + password + "\"}");
    String token = "token-" + email;
    JsonObject profile = call("GetProfileByEmail", "{\"emailCustomer\":\"" + email + "\",\"passwordCustomer\":\""
        + password + "\",\"tokenCustomer\":\"" + token + "\"}");
    Context context = RuntimeEnvironment.getApplication();
    PreferenceHelper prefs = new PreferenceHelper(context, "", Context.MODE_PRIVATE);
    prefs.putString(context.getString(R.string.prefIdCustomer), profile.get("idCustomer").getAsString());
    prefs.putString(context.getString(R.string.prefEmailCustomer), email);
    prefs.putString(context.getString(R.string.prefPasswordCustomer), com.pelvinor.ronamie.utils.ViewUtils.INSTANCE.md5(password));
    ContextXKt.setPrefTokenCustomer(context, token);
    return profile.get("idCustomer").getAsString();
  }

  /** Calls the backend directly, as another client would; the answer's JSON. */
  public JsonObject call(String endpoint, String json) throws Exception {
    return post(endpoint, json).getAsJsonObject();
  }

  public com.google.gson.JsonArray list(String endpoint, String json) throws Exception {
    return post(endpoint, json).getAsJsonArray();
  }

  private com.google.gson.JsonElement post(String endpoint, String json) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + endpoint).openConnection();
    c.setRequestMethod("POST");
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = c.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = c.getInputStream()) {
      return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }
  }
}
