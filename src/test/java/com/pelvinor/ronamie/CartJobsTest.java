/*
 * Exercises the cart screen, placing an order and the orders tab with its order detail screen,
 * each test against a fresh backend and a logged-in customer. Tests seed state by calling the
 * backend directly through the AppRobot rule, and then drive activities built by Robolectric. They
 * wait on the main looper and check both the screen and the backend's answers. The private helpers
 * keep an order of calls: a product is bought before a cart exists to read an idCart from, and a
 * cart is opened only once its rows are laid out and no dialog is showing.
 */
package com.pelvinor.ronamie;

import static com.pelvinor.ronamie.AppRobot.follow;
import static com.pelvinor.ronamie.AppRobot.press;
import static com.pelvinor.ronamie.AppRobot.tap;
import static com.pelvinor.ronamie.AppRobot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity;
import com.pelvinor.ronamie.feature.mainpage.cart.CartActivity;
import com.pelvinor.ronamie.feature.mainpage.orders.detailorder.DetailOrderActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 9 to 13: cart, delete an item, order, orders list, order detail and cancel. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
  @Rule
  public final AppRobot robot = new AppRobot();
  private String customer;

  @Before
  public void setUp() throws Exception {
    // Each test starts logged in, so the cart and orders screens load this customer's data rather
    // than their locked state.
    customer = robot.login("cart@ronamie.test", "rahasia");
  }

  private void buy(String idProduct) throws Exception {
    // Adds the product to this customer's cart on the backend, outside the app, so a screen opened
    // afterwards must load it.
    robot.call("sendBuyProduct", "{\"idCustomer\":\"" + customer + "\",\"idProduct\":\"" + idProduct + "\"}");
  }

  private static CartActivity openCart(int items) {
    CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
    RecyclerView list = cart.findViewById(R.id.rvCart);
    // The adapter count alone is not enough: a showing dialog means the load has not finished, and
    // rows must be laid out before item() can reach them by child index. An empty cart lays out no
    // rows, so a count of 0 skips the child check.
    waitFor("cart of " + items, () -> list.getAdapter().getItemCount() == items && AppRobot.latestDialog() == null
        && (items == 0 || list.getChildCount() == items));
    return cart;
  }

  private static View item(Activity activity, int list, int position, int view) {
    // Works by child index, so it only reaches rows that are laid out, and only when rows line up
    // with positions, as they do before any scrolling.
    return ((RecyclerView) activity.findViewById(list)).getChildAt(position).findViewById(view);
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  private static String text(Activity activity, int id) {
    return text(activity.findViewById(id));
  }

  private static MaterialDialog dialog() {
    // Dialogs open after a debounced tap or a backend answer, so this polls until one shows rather
    // than reading it at once.
    waitFor("a dialog", () -> AppRobot.latestDialog() != null);
    return AppRobot.latestDialog();
  }

  @Test
  public void job9_cartStepsQuantitiesDividesAndKeepsTheNote() throws Exception {
    buy("101");
    buy("103");
    CartActivity cart = openCart(2);
    assertEquals("Mie Telur Basah", text(item(cart, R.id.rvCart, 0, R.id.txtNameProduct)));
    // Pack prices show as integers, while the totals below show as doubles, which is why they end
    // in ".0".
    assertEquals("Rp 15000", text(item(cart, R.id.rvCart, 0, R.id.txtPriceProduct)));
    assertEquals("Total Harga : Rp 55000.0", text(cart, R.id.txtAmountCart));
    assertEquals("Total Items : 2.0", text(cart, R.id.txtTotalItemCart));
    // The divide-by control is hidden on a pack row, which is row 0 here, and is shown only on the
    // split-weight row used below.
    assertFalse(item(cart, R.id.rvCart, 0, R.id.dropDownDivideItem).isShown());

    tap(item(cart, R.id.rvCart, 0, R.id.addItem));          // pack: +1
    tap(item(cart, R.id.rvCart, 1, R.id.removeItem));       // split weight: -0.5
    tap(item(cart, R.id.rvCart, 1, R.id.removeItem));       // never below one step
    assertEquals("2", text(item(cart, R.id.rvCart, 0, R.id.txtTotalCartItem)));
    assertEquals("0.5", text(item(cart, R.id.rvCart, 1, R.id.txtTotalCartItem)));
    // Traced: 2 × 15000 for row 0 plus 0.5 × 40000 for row 1 gives 50000, consistent with the
    // starting total 55000 = 15000 + 40000 at one of each.
    assertEquals("Total Harga : Rp 50000.0", text(cart, R.id.txtAmountCart));

    tap(item(cart, R.id.rvCart, 0, R.id.dropDownItem));     // the quantity list
    MaterialDialog quantities = dialog();
    // The dialog's list is measured and laid out by hand so it has child rows to click; without a
    // window layout it has none.
    quantities.getRecyclerView().measure(0, 0);
    quantities.getRecyclerView().layout(0, 0, 400, 1000);
    quantities.getRecyclerView().getChildAt(5).performClick();  // "3"
    // The choice is applied through the main looper, so it is run before the row is read.
    AppRobot.idleFor(0);
    assertEquals("3", text(item(cart, R.id.rvCart, 0, R.id.txtTotalCartItem)));
    quantities.dismiss();

    tap(item(cart, R.id.rvCart, 1, R.id.dropDownDivideItem));
    MaterialDialog divide = dialog();
    ((EditText) divide.getCustomView().findViewById(R.id.editDividedBy)).setText("4");
    press(divide, DialogAction.POSITIVE);
    assertEquals("4", text(item(cart, R.id.rvCart, 1, R.id.txtDividedBy)));

    tap(cart.findViewById(R.id.btnForNote));
    MaterialDialog note = dialog();
    ((EditText) note.getCustomView().findViewById(R.id.editNote)).setText("pedas");
    press(note, DialogAction.POSITIVE);
    // The note reaches the backend asynchronously, so the test polls the backend's cart until it
    // reports the note.
    waitFor("note saved", () -> {
      try {
        return robot.call("GetDetailCartByIDCustomer", "{\"idCustomer\":\"" + customer + "\"}").get("noteCart").getAsString().equals("pedas");
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });

    // A second cart screen proves that quantity, divide-by and note come back from the backend and
    // not from the first screen's memory.
    CartActivity reopened = openCart(2);
    assertEquals("3", text(item(reopened, R.id.rvCart, 0, R.id.txtTotalCartItem)));
    assertEquals("4", text(item(reopened, R.id.rvCart, 1, R.id.txtDividedBy)));
    tap(reopened.findViewById(R.id.btnForNote));
    assertEquals("pedas", ((EditText) dialog().getCustomView().findViewById(R.id.editNote)).getText().toString());
  }

  @Test
  public void job10_deleteAsksFirst() throws Exception {
    buy("101");
    buy("104");
    CartActivity cart = openCart(2);
    tap(item(cart, R.id.rvCart, 1, R.id.deleteItem));
    press(dialog(), DialogAction.NEGATIVE);
    AppRobot.settle(500);
    // Cancelling the confirmation must leave both the backend and the list unchanged; the 500 ms
    // settle gives a wrongly sent delete time to land.
    assertEquals(2, robot.call("GetCountItemCart", "{\"idCustomer\":\"" + customer + "\"}").get("itemsCount").getAsInt());
    assertEquals(2, ((RecyclerView) cart.findViewById(R.id.rvCart)).getAdapter().getItemCount());
    tap(item(cart, R.id.rvCart, 1, R.id.deleteItem));
    press(dialog(), DialogAction.POSITIVE);
    waitFor("one item left", () -> ((RecyclerView) cart.findViewById(R.id.rvCart)).getAdapter().getItemCount() == 1);
    assertEquals("Total Harga : Rp 15000.0", text(cart, R.id.txtAmountCart));
  }

  @Test
  public void job11_orderSendsTheCartAndChecksIt() throws Exception {
    CartActivity empty = openCart(0);
    // With no items, the locking content is shown in place of the list and the order button is
    // hidden.
    waitFor("empty cart", () -> empty.findViewById(R.id.contentLockingCart).isShown());
    assertFalse(empty.findViewById(R.id.btnOrder).isShown());

    buy("103");
    CartActivity zero = openCart(1);
    tap(item(zero, R.id.rvCart, 0, R.id.dropDownDivideItem));
    MaterialDialog divide = dialog();
    ((EditText) divide.getCustomView().findViewById(R.id.editDividedBy)).setText("0");
    press(divide, DialogAction.POSITIVE);
    tap(zero.findViewById(R.id.btnOrder));
    press(dialog(), DialogAction.POSITIVE);
    assertEquals(zero.getString(R.string.fail_zero_item), AppRobot.dialogText(dialog()));
    dialog().dismiss();

    tap(item(zero, R.id.rvCart, 0, R.id.dropDownDivideItem));
    divide = dialog();
    ((EditText) divide.getCustomView().findViewById(R.id.editDividedBy)).setText("2");
    press(divide, DialogAction.POSITIVE);
    // The quantity is read before the +1 tap, for comparison once the product is bought again
    // after the order.
    String bought = text(item(zero, R.id.rvCart, 0, R.id.txtTotalCartItem));
    tap(item(zero, R.id.rvCart, 0, R.id.addItem));
    tap(zero.findViewById(R.id.btnOrder));
    press(dialog(), DialogAction.POSITIVE);
    // Success is recognised by the dialog text's prefix, so the generated order number can vary.
    waitFor("success", () -> AppRobot.latestDialog() != null && AppRobot.dialogText(AppRobot.latestDialog()).startsWith("Pesanan RM-"));
    press(AppRobot.latestDialog(), DialogAction.POSITIVE);
    assertTrue(zero.isFinishing());
    // Closing the success dialog finishes the cart with RESULT_OK, so the screen that opened it
    // can react.
    assertEquals(Activity.RESULT_OK, shadowOf(zero).getResultCode());

    JsonObject order = robot.list("GetAllOrdersByID", "{\"idCustomer\":\"" + customer + "\"}").get(0).getAsJsonObject();
    assertEquals("Ordered", order.get("statusOrder").getAsString());
    JsonObject line = robot.list("GetAllOrderItemByIDOrder", "{\"idOrder\":\"" + order.get("idOrder").getAsString() + "\"}")
        .get(0).getAsJsonObject();
    assertEquals("Mie Ayam Potong", line.get("nameProduct").getAsString());
    assertEquals(2, line.get("dividedByOrders").getAsInt());
    // The order carries the quantity after the tap: 1.5, so that tap added half a unit on this
    // split-weight row.
    assertEquals(1.5, line.get("quantityDetailOrder").getAsDouble(), 0);
    // Ordering empties the cart on the backend.
    assertEquals(0, robot.call("GetCountItemCart", "{\"idCustomer\":\"" + customer + "\"}").get("itemsCount").getAsInt());

    // bought again after the order: the cart shows what the backend holds, not the ordered quantity
    buy("103");
    assertEquals(bought, text(item(openCart(1), R.id.rvCart, 0, R.id.txtTotalCartItem)));
  }

  private void placeOrder() throws Exception {
    // One line of two packs at 15000, which is the Rp 30000 that the orders tab and detail screen
    // show.
    placeOrder("{\"idProduct\":\"101\",\"quantityDetailOrder\":2.0,\"priceDetailOrder\":15000,\"dividedByOrders\":1}");
  }

  /** Orders the given order lines (JSON objects, comma-separated) from a cart holding 101. */
  private void placeOrder(String orderLines) throws Exception {
    // Buying first makes the backend hold a cart whose idCart the order can name; the order lines
    // need not match what the cart holds.
    buy("101");
    String idCart = robot.call("GetDetailCartByIDCustomer", "{\"idCustomer\":\"" + customer + "\"}").get("idCart").getAsString();
    robot.call("SendOrder", "{\"idCart\":\"" + idCart + "\",\"idCustomer\":\"" + customer + "\",\"noteOrder\":\"\","
        + "\"listOrderItem\":[" + orderLines + "]}");
  }

  private static MainPageActivity ordersTab() {
    // Launches through the splash screen each time, so every call gives a new main page.
    return AppRobot.tab(R.id.navigation_order);
  }

  @Test
  public void job12_ordersTabListsOrdersOrLocks() throws Exception {
    placeOrder();
    MainPageActivity main = ordersTab();
    RecyclerView orders = main.findViewById(R.id.rvOrders);
    waitFor("orders", () -> orders.getChildCount() == 1);
    assertTrue(text(item(main, R.id.rvOrders, 0, R.id.txtGenNum)).startsWith("No. RM-"));
    assertEquals("Rp 30000", text(item(main, R.id.rvOrders, 0, R.id.txtAmount)));
    assertEquals("Pesanan masuk", text(item(main, R.id.rvOrders, 0, R.id.statusOrders)));

    // Clearing the stored preferences logs the customer out for the next launch.
    new com.pelvinor.ronamie.utils.PreferenceHelper(main, "", 0).clear();
    MainPageActivity loggedOut = ordersTab();
    assertTrue(loggedOut.findViewById(R.id.contentLocking).isShown());
    // The orders tab shares its locking layout and text view with the inbox tab.
    assertEquals("Please Login First", text(loggedOut, R.id.txtNoteInbox));
  }

  @Test
  public void job13_orderDetailShowsItemsAndCancels() throws Exception {
    placeOrder();
    MainPageActivity main = ordersTab();
    RecyclerView orders = main.findViewById(R.id.rvOrders);
    waitFor("orders", () -> orders.getChildCount() == 1);
    tap(orders.getChildAt(0));
    DetailOrderActivity detail = follow(main, DetailOrderActivity.class);
    RecyclerView items = detail.findViewById(R.id.rvOrderItem);
    waitFor("order items", () -> items.getChildCount() == 1 && AppRobot.latestDialog() == null);
    assertEquals("Rp 30000", text(detail, R.id.txtContentOrder));
    assertEquals("Pesanan diterima", text(detail, R.id.statusOrders));
    assertEquals("Mie Telur Basah", text(item(detail, R.id.rvOrderItem, 0, R.id.txtNameProduct)));
    assertTrue(detail.findViewById(R.id.btnCancel).isShown());

    tap(detail.findViewById(R.id.btnCancel));
    press(dialog(), DialogAction.POSITIVE);
    waitFor("closed", detail::isFinishing);
    // The fragment's onResume is run by hand, as a return to the main page would run it, so the
    // tab reloads and shows the cancelled status.
    main.getSupportFragmentManager().findFragmentById(R.id.container).onResume();
    waitFor("canceled", () -> orders.getChildCount() == 1
        && text(item(main, R.id.rvOrders, 0, R.id.statusOrders)).equals("Pesanan dibatalkan"));

    // a long order: scrolled, rows that held the divided item show no divide-by for a pack
    StringBuilder lines = new StringBuilder("{\"idProduct\":\"103\",\"quantityDetailOrder\":1.0,\"priceDetailOrder\":40000,\"dividedByOrders\":2}");
    // Twelve pack lines follow one divided line, enough that scrolling to the end recycles the
    // divided row's view for pack rows.
    for (int i = 0; i < 12; i++) {
      lines.append(",{\"idProduct\":\"101\",\"quantityDetailOrder\":1.0,\"priceDetailOrder\":15000,\"dividedByOrders\":1}");
    }
    placeOrder(lines.toString());
    String idOrder = robot.list("GetAllOrdersByID", "{\"idCustomer\":\"" + customer + "\"}").get(0).getAsJsonObject().get("idOrder").getAsString();
    DetailOrderActivity again = Robolectric.buildActivity(DetailOrderActivity.class,
        new android.content.Intent().putExtra(DetailOrderActivity.Companion.getID_ORDER(), idOrder)).setup().get();
    RecyclerView longList = again.findViewById(R.id.rvOrderItem);
    waitFor("order items", () -> longList.getChildCount() > 0 && AppRobot.latestDialog() == null);
    // Before scrolling, row 0 is the divided line and shows its divide-by.
    assertTrue(item(again, R.id.rvOrderItem, 0, R.id.txtDividedBy).isShown());
    longList.scrollBy(0, 10_000);
    AppRobot.settle(100);
    for (int i = 0; i < longList.getChildCount(); i++) {
      // Every row left on screen after the scroll is a pack, so a divide-by still visible would
      // come from a reused view.
      assertFalse(item(again, R.id.rvOrderItem, i, R.id.txtDividedBy).isShown());
    }

    // canceled elsewhere while it shows: the refusal is shown and the screen stays
    assertTrue(again.findViewById(R.id.btnCancel).isShown());
    // Deletes the order on the backend while the detail screen still shows its cancel button.
    robot.call("DeleteDetailOrderByID", "{\"idOrder\":\"" + idOrder + "\"}");
    tap(again.findViewById(R.id.btnCancel));
    press(dialog(), DialogAction.POSITIVE);
    // Every shown dialog is scanned, not only the newest one that latestDialog returns, and each
    // is cast to MaterialDialog.
    waitFor("refusal", () -> java.util.stream.StreamSupport.stream(org.robolectric.shadows.ShadowDialog.getShownDialogs().spliterator(), false)
        .anyMatch(d -> d.isShowing() && AppRobot.dialogText((MaterialDialog) d).equals("Pesanan tidak dapat dibatalkan")));
    assertFalse(again.isFinishing());
  }
}
