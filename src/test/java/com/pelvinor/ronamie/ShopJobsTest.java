/*
 * Drives the shop screens under Robolectric, one test per job: the main page's tabs and cart
 * badge, the home lists and a failed refresh, banner detail, subcategories, products, product
 * detail with buying, and search. Each test opens its screen either through AppRobot or directly
 * with Robolectric.buildActivity and an Intent extra. It then polls views with waitFor until the
 * loaded data shows. Some steps set up state through robot.login and robot.call rather than the
 * UI, so later assertions depend on those calls within the same test.
 */
package com.pelvinor.ronamie;

import static com.pelvinor.ronamie.AppRobot.follow;
import static com.pelvinor.ronamie.AppRobot.tap;
import static com.pelvinor.ronamie.AppRobot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity;
import com.pelvinor.ronamie.feature.mainpage.account.AccountFragment;
import com.pelvinor.ronamie.feature.mainpage.cart.CartActivity;
import com.pelvinor.ronamie.feature.mainpage.home.HomeFragment;
import com.pelvinor.ronamie.feature.mainpage.home.detailbanner.DetailBannerActivity;
import com.pelvinor.ronamie.feature.mainpage.home.products.ProductsActivity;
import com.pelvinor.ronamie.feature.mainpage.home.products.detailproduct.DetailProductActivity;
import com.pelvinor.ronamie.feature.mainpage.home.subcategory.SubCategoryActivity;
import com.pelvinor.ronamie.feature.mainpage.inbox.InboxFragment;
import com.pelvinor.ronamie.feature.mainpage.orders.OrdersFragment;
import com.pelvinor.ronamie.feature.mainpage.search.SearchFragment;
import com.pelvinor.ronamie.utils.CountDrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 2 to 8: main page, home, banner, subcategories, products, product detail, search. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
  @Rule
  public final AppRobot robot = new AppRobot();

  private static MainPageActivity mainPage() {
    return AppRobot.tab(R.id.navigation_home);
  }

  /**
   * Polls until the adapter holds exactly count items, at least one child is laid out and the list
   * is shown. A list that settles on any other count never meets the condition, which ties each
   * test to the sizes of the served data.
   */
  private static RecyclerView list(android.app.Activity activity, int id, int count) {
    RecyclerView list = activity.findViewById(id);
    waitFor("list of " + count, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
        && list.getChildCount() > 0 && list.isShown());
    return list;
  }

  private static String text(android.app.Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * The cart icon is a LayerDrawable whose ic_cart_count layer holds the number. When that layer
   * is missing (findDrawableByLayerId gives null) or is not a CountDrawable, the result is "". So
   * "" means no badge, while "0" means a badge showing zero.
   */
  private static String cartBadge(android.app.Activity main) {
    LayerDrawable icon = (LayerDrawable) cartItem(main).getIcon();
    android.graphics.drawable.Drawable badge = icon.findDrawableByLayerId(R.id.ic_cart_count);
    return badge instanceof CountDrawable ? ((CountDrawable) badge).getCount() : "";
  }

  /**
   * The menu is taken from appToolbar when the screen has one and from toolbar otherwise;
   * whichever is found is cast to a support Toolbar.
   */
  private static MenuItem cartItem(android.app.Activity main) {
    android.view.View bar = main.findViewById(R.id.appToolbar);
    if (bar == null) {
      bar = main.findViewById(R.id.toolbar);
    }
    Menu menu = ((android.support.v7.widget.Toolbar) bar).getMenu();
    return menu.findItem(R.id.action_cart);
  }

  @Test
  public void job2_tabsSwapFragmentsAndCartIconShowsBadge() throws Exception {
    MainPageActivity main = mainPage();
    BottomNavigationView nav = main.findViewById(R.id.navigationView);
    // The two arrays run in step: selecting tabs[i] must put an instance of fragments[i] in the
    // container. Home comes last, so the account tab is also left and checked, and the loop ends
    // where it began.
    int[] tabs = {R.id.navigation_inbox, R.id.navigation_search, R.id.navigation_order, R.id.navigation_account, R.id.navigation_home};
    Class<?>[] fragments = {InboxFragment.class, SearchFragment.class, OrdersFragment.class, AccountFragment.class, HomeFragment.class};
    Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
    for (int i = 0; i < tabs.length; i++) {
      // Holds the fragment shown before this tab change, so the one just replaced can be checked
      // once the swap has run.
      Fragment left = shown;
      nav.setSelectedItemId(tabs[i]);
      // The fragment transaction started by the tab change is posted to the main looper; idling it
      // runs the transaction before the container is read.
      shadowOf(android.os.Looper.getMainLooper()).idle();
      shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
      assertEquals(fragments[i], shown.getClass());
      // the tab left behind lets go of its view's subscriptions
      assertEquals(0, ((io.reactivex.disposables.CompositeDisposable) org.robolectric.util.ReflectionHelpers.callInstanceMethod(left, "getComp")).size());
    }
    // Logged out, the badge is expected to show "0" rather than be absent.
    waitFor("empty badge", () -> cartBadge(main).equals("0"));

    // logged out, the cart icon asks to log in; OK opens the account tab
    main.onOptionsItemSelected(cartItem(main));
    MaterialDialog prompt = AppRobot.latestDialog();
    assertEquals(main.getString(R.string.information_not_login), AppRobot.dialogText(prompt));
    AppRobot.press(prompt, DialogAction.POSITIVE);
    // The extra is the string "true", not a boolean, so it is read with getStringExtra; the same
    // intent is replayed below into a new MainPageActivity.
    Intent account = shadowOf(main).getNextStartedActivity();
    assertEquals("true", account.getStringExtra("fromProduct"));
    // setup takes the activity to resumed; recreate then destroys it and rebuilds it from its
    // saved state, as a rotation does.
    MainPageActivity accountPage = Robolectric.buildActivity(MainPageActivity.class, account).setup().recreate().get();
    assertTrue(accountPage.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AccountFragment);
    // turned, the page keeps the one tab that it restores
    assertEquals(1, accountPage.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());

    // logged in with one product bought, the badge counts it and the icon opens the cart
    String id = robot.login("badge@ronamie.test", "rahasia");
    // Puts product 101 into this customer's cart through the backend call instead of the UI, so
    // only the badge path is exercised.
    robot.call("sendBuyProduct", "{\"idCustomer\":\"" + id + "\",\"idProduct\":\"101\"}");
    // A fresh main page is opened so that its menu reads the cart count after the purchase.
    MainPageActivity again = mainPage();
    waitFor("badge", () -> cartBadge(again).equals("1"));
    again.onOptionsItemSelected(cartItem(again));
    Intent opened = shadowOf(again).getNextStartedActivity();
    // With a login, the same cart action starts CartActivity instead of showing the prompt.
    assertEquals(CartActivity.class.getName(), opened.getComponent().getClassName());
  }

  @Test
  public void job3_homeShowsBannersAndCategoriesAndRefreshes() {
    MainPageActivity main = mainPage();
    RecyclerView banners = list(main, R.id.bannerSlider, 2);
    RecyclerView categories = list(main, R.id.rvCategory, 3);
    android.support.v4.widget.SwipeRefreshLayout swipe = main.findViewById(R.id.swipeHome);
    // After robot.stop the pull is expected to fail and show the failure dialog, while both lists
    // keep the counts they already showed.
    robot.stop();
    AppRobot.pull(swipe);
    waitFor("failure dialog", () -> AppRobot.latestDialog() != null
        && AppRobot.latestDialog().getTitleView().getText().toString().equals(main.getString(R.string.fail_label)));
    // This is the generic text that RulesTest expects for a Throwable with no message.
    assertEquals("Terjadi kesalahan sistem", AppRobot.dialogText(AppRobot.latestDialog()));
    assertEquals(2, banners.getAdapter().getItemCount());
    assertEquals(3, categories.getAdapter().getItemCount());
  }

  @Test
  public void job4_bannerOpensItsDetail() {
    MainPageActivity main = mainPage();
    RecyclerView banners = list(main, R.id.bannerSlider, 2);
    AppRobot.tapDuringRefresh(banners, 0);
    DetailBannerActivity detail = follow(main, DetailBannerActivity.class);
    waitFor("banner", () -> text(detail, R.id.txtTitleBanner).equals("Promo Mie Telur"));
    assertEquals("2026-12-01 08:00:00", text(detail, R.id.txtDateBanner));
    assertTrue(text(detail, R.id.txtContentBanner).startsWith("Diskon 10%"));
  }

  @Test
  public void job5_categoryOpensItsSubcategoriesOrTheEmptyState() {
    MainPageActivity main = mainPage();
    RecyclerView categories = list(main, R.id.rvCategory, 3);
    AppRobot.tapDuringRefresh(categories, 0);
    SubCategoryActivity noodles = follow(main, SubCategoryActivity.class);
    RecyclerView subs = list(noodles, R.id.rvListSubCategory, 3);
    assertEquals("Mie Basah", ((TextView) subs.getChildAt(0).findViewById(R.id.txtSubCategory)).getText().toString());

    // Category 3 is opened directly by its id extra and has no subcategories, so the locking view
    // must show in place of the list.
    ActivityController<SubCategoryActivity> drinksPage = Robolectric.buildActivity(SubCategoryActivity.class,
        new Intent().putExtra(SubCategoryActivity.Companion.getID_CATEGORY(), "3")).setup();
    waitFor("empty state", () -> drinksPage.get().findViewById(R.id.contentLockingSubCategory).isShown());
    // turned, the screen shows the list that it kept before it resumes
    SubCategoryActivity drinks = drinksPage.recreate().get();
    // After recreate, the empty state must come back and the list must stay hidden.
    waitFor("empty state", () -> drinks.findViewById(R.id.contentLockingSubCategory).isShown());
    assertFalse(drinks.findViewById(R.id.rvListSubCategory).isShown());
  }

  @Test
  public void job6_subcategoryOpensItsProductsOrTheEmptyState() {
    SubCategoryActivity noodles = Robolectric.buildActivity(SubCategoryActivity.class,
        new Intent().putExtra(SubCategoryActivity.Companion.getID_CATEGORY(), "1")).setup().get();
    RecyclerView subs = list(noodles, R.id.rvListSubCategory, 3);
    AppRobot.tapDuringRefresh(subs, 0);
    ProductsActivity products = follow(noodles, ProductsActivity.class);
    RecyclerView items = list(products, R.id.rvListProducts, 3);
    assertEquals("Mie Telur Basah", ((TextView) items.getChildAt(0).findViewById(R.id.txtNameProducts)).getText().toString());
    // The price text is "Rp " followed by the plain number, with no grouping separator.
    assertEquals("Rp 15000", ((TextView) items.getChildAt(0).findViewById(R.id.txtPriceProducts)).getText().toString());

    // The third subcategory has no products, so the ProductsActivity it opens must show its empty
    // state.
    tap(subs.getChildAt(2));
    ProductsActivity special = follow(noodles, ProductsActivity.class);
    waitFor("empty state", () -> special.findViewById(R.id.contentLockingProducts).isShown());
  }

  /**
   * Opens ProductsActivity straight from an intent; the argument is put under ID_SUB_CATEGORY.
   */
  private ProductsActivity products(String idCategory) {
    return Robolectric.buildActivity(ProductsActivity.class,
        new Intent().putExtra(ProductsActivity.ID_SUB_CATEGORY, idCategory)).setup().get();
  }

  @Test
  public void job7_productDetailBuysIntoTheCart() throws Exception {
    ProductsActivity products = products("11");
    RecyclerView items = list(products, R.id.rvListProducts, 3);
    // The first pass is logged out: the product loads, but Buy must answer with the not-logged-in
    // dialog instead of adding to the cart.
    tap(items.getChildAt(0));
    DetailProductActivity loggedOut = follow(products, DetailProductActivity.class);
    waitFor("product", () -> text(loggedOut, R.id.txtTitleProduct).equals("Mie Telur Basah"));
    assertEquals("Rp 15000", text(loggedOut, R.id.txtAmountProduct));
    tap(loggedOut.findViewById(R.id.btnBuy));
    assertEquals(loggedOut.getString(R.string.information_not_login), AppRobot.dialogText(AppRobot.latestDialog()));

    // login returns the customer id used below for direct backend checks. The detail page is built
    // only after it, so the page starts with the session.
    String id = robot.login("buyer@ronamie.test", "rahasia");
    ActivityController<DetailProductActivity> detailPage = Robolectric.buildActivity(DetailProductActivity.class,
        new Intent().putExtra(DetailProductActivity.Companion.getID_PRODUCT(), "101")).setup();
    DetailProductActivity detail = detailPage.get();
    waitFor("product", () -> text(detail, R.id.txtTitleProduct).equals("Mie Telur Basah"));
    tap(detail.findViewById(R.id.btnBuy));
    waitFor("success", () -> AppRobot.latestDialog() != null
        && AppRobot.dialogText(AppRobot.latestDialog()).equals(detail.getString(R.string.success_to_cart)));
    // The count is read from the backend itself, which confirms one cart line rather than only
    // what the screen shows.
    assertEquals(1, robot.call("GetCountItemCart", "{\"idCustomer\":\"" + id + "\"}").get("itemsCount").getAsInt());
    // The success dialog's negative button leads to CartActivity.
    AppRobot.press(AppRobot.latestDialog(), DialogAction.NEGATIVE);
    assertEquals(CartActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    // The badge is expected to refresh on resume, so the page is paused and resumed before
    // polling.
    detailPage.pause().resume();
    waitFor("badge", () -> cartBadge(detail).equals("1"));

    // the cart emptied there, the badge goes when the detail shows again
    String idCart = robot.call("GetDetailCartByIDCustomer", "{\"idCustomer\":\"" + id + "\"}").get("idCart").getAsString();
    // The cart line is found through the cart id and then deleted on the backend, emptying the
    // cart outside this screen.
    String idCartItem = robot.list("GetAllCartItemByIDCart", "{\"idCart\":\"" + idCart + "\"}")
        .get(0).getAsJsonObject().get("idCartItem").getAsString();
    robot.call("DeleteItemCart", "{\"idCartItem\":\"" + idCartItem + "\"}");
    detailPage.pause().resume();
    // With its only line gone the badge must vanish: cartBadge gives "" here, not the "0" the
    // logged-out main page showed.
    waitFor("no badge", () -> cartBadge(detail).isEmpty());

    // Product 105 is expected to be unavailable: its title loads, but Buy stays disabled.
    DetailProductActivity soldOut = Robolectric.buildActivity(DetailProductActivity.class,
        new Intent().putExtra(DetailProductActivity.Companion.getID_PRODUCT(), "105")).setup().get();
    waitFor("product", () -> text(soldOut, R.id.txtTitleProduct).equals("Mie Lidi"));
    assertFalse(soldOut.findViewById(R.id.btnBuy).isEnabled());
  }

  @Test
  public void job8_searchFindsByNameOrDescription() {
    MainPageActivity main = AppRobot.tab(R.id.navigation_search);
    EditText keyword = main.findViewById(R.id.etSearch);
    // The keyword is in capitals, so the search must ignore case to return the two expected
    // products.
    keyword.setText("KILOGRAM");
    tap(main.findViewById(R.id.btnSearch));
    RecyclerView results = list(main, R.id.rvSearch, 2);
    assertEquals("Mie Hijau Bayam", ((TextView) results.getChildAt(0).findViewById(R.id.txtNameProduct)).getText().toString());
    tap(results.getChildAt(0));
    // Tapping a result starts DetailProductActivity with the product id as a string extra; the
    // first result is product 102.
    assertEquals("102", shadowOf(main).getNextStartedActivity().getStringExtra(DetailProductActivity.Companion.getID_PRODUCT()));

    // A keyword with no match must leave the locking empty-state view shown.
    keyword.setText("sushi");
    tap(main.findViewById(R.id.btnSearch));
    waitFor("empty state", () -> main.findViewById(R.id.contentLocking).isShown());
  }
}
