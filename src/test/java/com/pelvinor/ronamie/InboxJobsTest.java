/*
 * Exercises the inbox tab, the inbox detail screen and the inbox notifications posted in the
 * background. Messages are produced by placing orders on the backend directly; the tab is then
 * launched or pulled to refresh. The background tests send the app's boot broadcast and read the
 * notifications and alarms that Robolectric's shadows record. They check that an alarm scheduled
 * after one fetch makes the next fetch when it is fired.
 */
package com.pelvinor.ronamie;

import static com.pelvinor.ronamie.AppRobot.follow;
import static com.pelvinor.ronamie.AppRobot.tap;
import static com.pelvinor.ronamie.AppRobot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelvinor.ronamie.extensions.ContextXKt;
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity;
import com.pelvinor.ronamie.feature.mainpage.inbox.detailinbox.DetailInboxActivity;
import com.pelvinor.ronamie.utils.PreferenceHelper;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 14, 15 and 23: inbox list, inbox message, inbox notifications in the background. */
@RunWith(RobolectricTestRunner.class)
public class InboxJobsTest {
  @Rule
  public final AppRobot robot = new AppRobot();
  private Application app;

  @Before
  public void setUp() throws Exception {
    // The same application context the app's receivers and preferences use, so tests can read what
    // they post and store.
    app = RuntimeEnvironment.getApplication();
  }

  /** An order placed, which leaves a message in the customer's inbox. */
  private void order(String customer) throws Exception {
    // Each order first adds product 201 to the cart so the backend has an idCart to order from.
    robot.call("sendBuyProduct", "{\"idCustomer\":\"" + customer + "\",\"idProduct\":\"201\"}");
    String idCart = robot.call("GetDetailCartByIDCustomer", "{\"idCustomer\":\"" + customer + "\"}").get("idCart").getAsString();
    robot.call("SendOrder", "{\"idCart\":\"" + idCart + "\",\"idCustomer\":\"" + customer + "\","
        + "\"listOrderItem\":[{\"idProduct\":\"201\",\"quantityDetailOrder\":1.0,\"dividedByOrders\":1}]}");
  }

  private static MainPageActivity inboxTab() {
    // Launches through the splash screen, closes the information dialog, then selects the inbox
    // tab.
    return AppRobot.tab(R.id.navigation_inbox);
  }

  private static String text(android.view.View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  @Test
  public void job14_inboxListsMessagesEmptyStateAndLock() throws Exception {
    MainPageActivity loggedOut = inboxTab();
    assertTrue(loggedOut.findViewById(R.id.contentLocking).isShown());
    // Before login, the tab shows the lock with its login prompt.
    assertEquals("Please Login First", text(loggedOut.getWindow().getDecorView(), R.id.txtNoteInbox));

    String customer = robot.login("inbox@ronamie.test", "rahasia");
    MainPageActivity main = inboxTab();
    // Logged in with no messages, the same locking view is reused with a different text.
    waitFor("empty state", () -> main.findViewById(R.id.contentLocking).isShown()
        && text(main.getWindow().getDecorView(), R.id.txtNoteInbox).equals("No Item Found"));

    order(customer);
    // Refreshing is needed because the tab already loaded its empty state before this order
    // existed.
    AppRobot.pull(main.findViewById(R.id.swipeInbox));
    RecyclerView messages = main.findViewById(R.id.rvInbox);
    waitFor("message", () -> messages.getChildCount() == 1 && messages.isShown());
    assertTrue(text(messages.getChildAt(0), R.id.txtTitleInbox).matches("Pesanan RM-\\d+ diterima"));
    // The content starts with a date, so only its form is checked.
    assertTrue(text(messages.getChildAt(0), R.id.txtContentInbox).matches("\\d{4}-\\d\\d-\\d\\d .*"));
  }

  @Test
  public void job15_messageOpensItsDetail() throws Exception {
    order(robot.login("detail@ronamie.test", "rahasia"));
    MainPageActivity main = inboxTab();
    RecyclerView messages = main.findViewById(R.id.rvInbox);
    waitFor("message", () -> messages.getChildCount() == 1);
    String title = text(messages.getChildAt(0), R.id.txtTitleInbox);
    tap(messages.getChildAt(0));
    DetailInboxActivity detail = follow(main, DetailInboxActivity.class);
    waitFor("detail", () -> text(detail.getWindow().getDecorView(), R.id.txtTitleInbox).equals(title));
    assertTrue(text(detail.getWindow().getDecorView(), R.id.txtDateInbox).matches("\\d{4}-\\d\\d-\\d\\d .*"));
    assertTrue(text(detail.getWindow().getDecorView(), R.id.txtContentInbox).contains("Rp 8000"));

    // Stopping the backend makes the next detail load fail; the list is already shown, so it can
    // still be tapped.
    robot.stop();
    tap(messages.getChildAt(0));
    DetailInboxActivity offline = follow(main, DetailInboxActivity.class);
    // The failure is recognised by the dialog's title.
    waitFor("failure dialog", () -> AppRobot.latestDialog() != null
        && AppRobot.latestDialog().getTitleView().getText().toString().equals(offline.getString(R.string.fail_label)));
  }

  private void boot() {
    app.sendBroadcast(new Intent("sirona.action.BOOT"));
    // Runs the looper so the receiver handles the broadcast now.
    AppRobot.idleFor(0);
  }

  private List<Notification> notifications() {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
  }

  private AlarmManager alarms() {
    return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
  }

  @Test
  public void job23_bootPostsNewInboxMessagesAndItsAlarmFetchesTheNext() throws Exception {
    String customer = robot.login("notify@ronamie.test", "rahasia");
    order(customer);
    boot();
    waitFor("notification", () -> notifications().size() == 1);
    Notification posted = notifications().get(0);
    assertTrue(shadowOf(posted).getContentTitle().toString().matches("Pesanan RM-\\d+ diterima"));
    assertTrue(shadowOf(posted).getContentText().toString().contains("Rp 8000"));
    waitFor("next alarm", () -> shadowOf(alarms()).peekNextScheduledAlarm() != null);
    long next = shadowOf(alarms()).peekNextScheduledAlarm().getTriggerAtMs();
    // The next fetch is scheduled more than two minutes ahead rather than repeating at once.
    assertTrue(next > System.currentTimeMillis() + 2 * 60_000);

    order(customer);
    // Firing the scheduled alarm must fetch the second order's message and post it as a new
    // notification.
    shadowOf(alarms()).fireAlarm(shadowOf(alarms()).peekNextScheduledAlarm());
    waitFor("second notification", () -> notifications().size() == 2);
  }

  @Test
  public void job23_noTokenDoesNothingAndARefusedTokenLogsOut() throws Exception {
    PreferenceHelper prefs = new PreferenceHelper(app, "", Context.MODE_PRIVATE);
    // A customer id without a token, so the boot must neither fetch nor clear anything.
    prefs.putString(app.getString(R.string.prefIdCustomer), "7");
    boot();
    AppRobot.settle(500);
    assertEquals("7", prefs.getString(app.getString(R.string.prefIdCustomer), ""));
    assertNull(shadowOf(alarms()).peekNextScheduledAlarm());

    ContextXKt.setPrefTokenCustomer(app, "unknown-token");
    boot();
    // A token the backend does not know makes the app clear its stored login, including the
    // customer id checked below.
    waitFor("preferences cleared", () -> ContextXKt.getPrefTokenCustomer(app).isEmpty());
    assertEquals("", prefs.getString(app.getString(R.string.prefIdCustomer), ""));
    // Neither boot schedules an alarm.
    assertNull(shadowOf(alarms()).peekNextScheduledAlarm());
  }
}
