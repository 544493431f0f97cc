package com.pelvinor.ronamie;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity;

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
 * target/main-page.png. Not part of the test suite (its name matches no test pattern).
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
    AppRobot.waitFor("home data", () -> banners.getChildCount() > 0 && categories.getChildCount() > 0);
    BottomNavigationView nav = main.findViewById(R.id.navigationView);
    MaterialDialog info = AppRobot.latestDialog();

    System.out.println("toolbar: " + main.getSupportActionBar().getTitle());
    System.out.println("dialog: " + info.getTitleView().getText() + " - " + AppRobot.dialogText(info));
    System.out.println("tab: " + nav.getMenu().findItem(nav.getSelectedItemId()).getTitle());
    System.out.println("banners: " + banners.getAdapter().getItemCount() + ", categories: " + categories.getAdapter().getItemCount());

    View decor = main.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    View dialog = info.getWindow().getDecorView();
    canvas.translate((decor.getWidth() - dialog.getWidth()) / 2f, (decor.getHeight() - dialog.getHeight()) / 2f);
    dialog.draw(canvas);
    try (OutputStream out = new FileOutputStream("target/main-page.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: target/main-page.png");
  }
}
