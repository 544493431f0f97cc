package com.pelvinor.ronamie;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity;
import com.pelvinor.ronamie.feature.mainpage.home.subcategory.SubCategoryActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app in its host, Robolectric, against the shop backend
 * stand-in, from SplashActivity to the main page; prints what the screen shows and writes
 * target/main-page.png, then screenshots of the home tab and of a category's screen. Not part of
 * the test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

  @Rule
  public final AppRobot robot = new AppRobot();

  @Test
  public void start() throws Exception {
    System.out.println("backend: " + robot.backend.baseUrl());
    MainPageActivity main = AppRobot.launch();
    RecyclerView banners = main.findViewById(R.id.bannerSlider);
    RecyclerView categories = main.findViewById(R.id.rvCategory);
    AppRobot.waitFor("home pictures", () -> pictured(banners, R.id.imageBanner) && pictured(categories, R.id.imageCategory));
    BottomNavigationView nav = main.findViewById(R.id.navigationView);
    MaterialDialog info = AppRobot.latestDialog();

    System.out.println("toolbar: " + main.getSupportActionBar().getTitle());
    System.out.println("dialog: " + info.getTitleView().getText() + " - " + AppRobot.dialogText(info));
    System.out.println("tab: " + nav.getMenu().findItem(nav.getSelectedItemId()).getTitle());
    System.out.println("banners: " + banners.getAdapter().getItemCount() + ", categories: " + categories.getAdapter().getItemCount());

    View decor = main.getWindow().getDecorView();
    Bitmap bitmap = draw(main);
    Canvas canvas = new Canvas(bitmap);
    View dialog = info.getWindow().getDecorView();
    canvas.translate((decor.getWidth() - dialog.getWidth()) / 2f, (decor.getHeight() - dialog.getHeight()) / 2f);
    dialog.draw(canvas);
    save(bitmap, "main-page");

    // The home tab as the user sees it once the dialog is closed, after the slider's next banner,
    // and the first category's screen with the toolbar's home button.
    AppRobot.press(info, DialogAction.POSITIVE);
    save(draw(main), "home");
    AppRobot.idleFor(5_000);
    AppRobot.waitFor("next banner", () -> pictured(banners, R.id.imageBanner));
    save(draw(main), "home-next-banner");
    AppRobot.tap(categories.getChildAt(0));
    SubCategoryActivity sub = AppRobot.follow(main, SubCategoryActivity.class);
    AppRobot.waitFor("subcategories", () -> ((RecyclerView) sub.findViewById(R.id.rvListSubCategory)).getChildCount() > 0);
    save(draw(sub), "sub-category");
  }

  private static boolean pictured(RecyclerView list, int imageId) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (((ImageView) list.getChildAt(i).findViewById(imageId)).getDrawable() == null) {
        return false;
      }
    }
    return list.getChildCount() > 0;
  }

  private static Bitmap draw(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    return bitmap;
  }

  private static void save(Bitmap bitmap, String name) throws Exception {
    try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: target/" + name + ".png");
  }
}
