/*
 * Launches the app through AppRobot under Robolectric and checks the first screen it lands on: the
 * application class, the toolbar title, an information dialog that closes on its positive button,
 * the home tab selected with HomeFragment in the container, and a category list that fills to
 * three items.
 */
package com.pelvinor.ronamie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvinor.ronamie.application.RonaMieApps;
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity;
import com.pelvinor.ronamie.feature.mainpage.home.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the app starts from SplashActivity and lands on the main page. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  @Rule
  public final AppRobot robot = new AppRobot();

  @Test
  public void splashLeadsToMainPageWithInformationDialogAndHome() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof RonaMieApps);
    MainPageActivity main = AppRobot.launch();

    assertEquals("Rona Mie", main.getSupportActionBar().getTitle().toString());
    MaterialDialog info = AppRobot.latestDialog();
    assertNotNull("information dialog", info);
    // The dialog text must equal the string resource exactly, so changing information_first or how
    // the dialog is filled breaks this check.
    assertEquals(main.getString(R.string.information_first), AppRobot.dialogText(info));
    AppRobot.press(info, DialogAction.POSITIVE);
    assertFalse(info.isShowing());

    BottomNavigationView nav = main.findViewById(R.id.navigationView);
    assertEquals(R.id.navigation_home, nav.getSelectedItemId());
    Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
    assertTrue(shown instanceof HomeFragment);
    RecyclerView categories = main.findViewById(R.id.rvCategory);
    // Categories arrive after launch, so the count is polled rather than read at once; exactly
    // three items are expected.
    AppRobot.waitFor("categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3);
  }
}
