/*
 * Robolectric tests that drive the account screens through AppRobot. They type into fields, tap
 * buttons and follow started activities, then check views, stored preferences and answers read
 * from robot.call. Helpers wrap the repeated steps: reading the stored password, opening the
 * account tab, reading a text view, finding a dialog by its text, logging in and filling the
 * registration form. Steps inside each test are ordered, because later checks depend on the
 * dialogs and screens the earlier steps produced.
 */
package com.pelvinor.ronamie;

import static com.pelvinor.ronamie.AppRobot.follow;
import static com.pelvinor.ronamie.AppRobot.press;
import static com.pelvinor.ronamie.AppRobot.tap;
import static com.pelvinor.ronamie.AppRobot.type;
import static com.pelvinor.ronamie.AppRobot.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity;
import com.pelvinor.ronamie.feature.mainpage.account.aboutapp.AboutAppActivity;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.EditProfileActivity;
import com.pelvinor.ronamie.feature.mainpage.account.editprofile.changepassword.ChangePasswordActivity;
import com.pelvinor.ronamie.feature.mainpage.account.help.HelpActivity;
import com.pelvinor.ronamie.feature.mainpage.account.howtouse.HowToUseActivity;
import com.pelvinor.ronamie.feature.mainpage.account.register.RegisterActivity;
import com.pelvinor.ronamie.utils.PreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 16 to 22: login and logout, register, edit profile, change password, help, how to use, about. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  /**
   * As a JUnit rule, robot has its before and after steps run by JUnit around every test method
   * here.
   */
  @Rule
  public final AppRobot robot = new AppRobot();

  /** The password's MD5 digest, which is all that the app keeps of it. */
  private static final String RAHASIA_MD5 = "ac43724f16e9241d990427ab7c8f4228";

  /**
   * Reads prefPasswordCustomer, empty when absent, so tests compare the stored digest rather than
   * a typed password.
   */
  private static String storedPassword(Activity activity) {
    return new PreferenceHelper(activity, "", 0).getString(activity.getString(R.string.prefPasswordCustomer), "");
  }

  private static MainPageActivity accountTab() {
    return AppRobot.tab(R.id.navigation_account);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * waitFor gets a condition needing both a latest dialog and text equal to content, so an older
   * dialog with other text does not match. The dialog is fetched again after the wait.
   */
  private static MaterialDialog dialog(String content) {
    waitFor("dialog " + content, () -> AppRobot.latestDialog() != null && AppRobot.dialogText(AppRobot.latestDialog()).equals(content));
    return AppRobot.latestDialog();
  }

  /**
   * Types both fields and taps login without waiting. Each caller then waits for a dialog or the
   * profile page itself.
   */
  private static void login(MainPageActivity main, String email, String password) {
    type(main.findViewById(R.id.textEmail), email);
    type(main.findViewById(R.id.textPassword), password);
    tap(main.findViewById(R.id.btnLogin));
  }

  /**
   * Only the email varies and the other four fields are fixed, so two calls with one email
   * describe the same registration twice.
   */
  private static void fillRegistration(RegisterActivity register, String email) {
    type(register.findViewById(R.id.textFullname), "Sari Dewi");
    type(register.findViewById(R.id.textEmail), email);
    type(register.findViewById(R.id.textPassword), "rahasia");
    type(register.findViewById(R.id.textPhoneNumber), "08123");
    type(register.findViewById(R.id.textAddressCustomer), "Jl. Braga 1");
  }

  @Test
  public void job16_loginValidatesShowsTheProfileAndLogsOut() throws Exception {
    robot.login("sari@ronamie.test", "rahasia");
    // Clearing the preferences after robot.login leaves no stored customer, which is why
    // contentLogin shows next.
    new PreferenceHelper(org.robolectric.RuntimeEnvironment.getApplication(), "", 0).clear();
    MainPageActivity main = accountTab();
    assertTrue(main.findViewById(R.id.contentLogin).isShown());

    // Both fields fail together: each TextInputLayout carries its own error, and one validation
    // dialog appears for the whole form.
    login(main, "not-an-email", "ab");
    assertEquals(main.getString(R.string.invalidEmailFormat), ((TextInputLayout) main.findViewById(R.id.tilEmail)).getError().toString());
    assertEquals(main.getString(R.string.invalidLoginPassword), ((TextInputLayout) main.findViewById(R.id.tilPassword)).getError().toString());
    dialog(main.getString(R.string.fail_on_validation_label)).dismiss();

    // With a well-formed email the email error is cleared, so this failure comes back as a dialog
    // with the literal text checked next.
    login(main, "sari@ronamie.test", "salah");
    assertNull(((TextInputLayout) main.findViewById(R.id.tilEmail)).getError());
    dialog("Email atau kata sandi salah").dismiss();

    // Only the password is retyped; the email field keeps its earlier text.
    type(main.findViewById(R.id.textPassword), "rahasia");
    tap(main.findViewById(R.id.btnLogin));
    waitFor("profile page", () -> main.findViewById(R.id.contentAccount).isShown());
    // These values differ from anything typed in the form, so they come from the profile shown
    // after login.
    assertEquals("Sari", text(main, R.id.txtNameCustomer));
    assertEquals("sari@ronamie.test", text(main, R.id.txtEmailCustomer));
    assertEquals("0812", text(main, R.id.txtPhoneNumCustomer));
    // A successful login stores a customer id and, as the next line checks, only the password
    // digest.
    assertFalse(new PreferenceHelper(main, "", 0).getString(main.getString(R.string.prefIdCustomer), "").isEmpty());
    assertEquals(RAHASIA_MD5, storedPassword(main));

    tap(main.findViewById(R.id.btnLogout));
    // Pressing positive on the logout dialog empties prefIdCustomer and brings the login view
    // back.
    press(dialog(main.getString(R.string.confirmLogout)), DialogAction.POSITIVE);
    assertTrue(main.findViewById(R.id.contentLogin).isShown());
    assertEquals("", new PreferenceHelper(main, "", 0).getString(main.getString(R.string.prefIdCustomer), ""));
  }

  @Test
  public void job17_registerThenLogIn() throws Exception {
    MainPageActivity main = accountTab();
    tap(main.findViewById(R.id.btnRegister));
    RegisterActivity register = follow(main, RegisterActivity.class);
    // The empty form is sent first to get the validation dialog before valid data is typed.
    tap(register.findViewById(R.id.btnRegister));
    dialog(register.getString(R.string.fail_on_validation_label)).dismiss();

    fillRegistration(register, "baru@ronamie.test");
    tap(register.findViewById(R.id.btnRegister));
    press(dialog(register.getString(R.string.success_content)), DialogAction.POSITIVE);
    // Pressing positive on the success dialog finishes RegisterActivity.
    assertTrue(register.isFinishing());

    // The first screen has finished, so a fresh RegisterActivity repeats the same email and must
    // get the duplicate-email text.
    RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    fillRegistration(again, "baru@ronamie.test");
    tap(again.findViewById(R.id.btnRegister));
    dialog("Email sudah terdaftar").dismiss();

    // main is still in use, so the new account logs in there. The profile shows the full name
    // typed in fillRegistration.
    login(main, "baru@ronamie.test", "rahasia");
    waitFor("profile page", () -> main.findViewById(R.id.contentAccount).isShown());
    assertEquals("Sari Dewi", text(main, R.id.txtNameCustomer));
  }

  @Test
  public void job18_editProfileSavesAndShows() throws Exception {
    robot.login("edit@ronamie.test", "rahasia");
    MainPageActivity main = accountTab();
    tap(main.findViewById(R.id.btnEdit));
    EditProfileActivity edit = follow(main, EditProfileActivity.class);
    // Waiting for the loaded name first orders the new values after the screen has filled its
    // fields.
    waitFor("profile", () -> text(edit, R.id.textFullname).equals("Sari"));
    ((EditText) edit.findViewById(R.id.textFullname)).setText("Sari Lestari");
    ((EditText) edit.findViewById(R.id.textPhoneNumber)).setText("0899");
    tap(edit.findViewById(R.id.btnSave));
    press(dialog(edit.getString(R.string.edit_success_content)), DialogAction.POSITIVE);
    // Saving the profile leaves the stored password digest as it was.
    assertEquals(RAHASIA_MD5, storedPassword(edit));

    // The account tab is reopened to see the saved name and phone number on the profile page.
    MainPageActivity back = accountTab();
    waitFor("profile page", () -> back.findViewById(R.id.contentAccount).isShown());
    assertEquals("Sari Lestari", text(back, R.id.txtNameCustomer));
    assertEquals("0899", text(back, R.id.txtPhoneNumCustomer));
  }

  @Test
  public void job19_changePasswordChecksOldAndConfirmation() throws Exception {
    robot.login("pass@ronamie.test", "rahasia");
    EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
    tap(edit.findViewById(R.id.btnChangePassword));
    ChangePasswordActivity change = follow(edit, ChangePasswordActivity.class);

    // New and confirmation match here, so the dialog that follows can only come from the wrong old
    // password.
    type(change.findViewById(R.id.textOldPassword), "keliru");
    type(change.findViewById(R.id.textNewPassword), "sandi33");
    type(change.findViewById(R.id.textConfirmPassword), "sandi33");
    tap(change.findViewById(R.id.btnSaveChangePassword));
    dialog(change.getString(R.string.old_pass_fail_content)).dismiss();

    // The new password field keeps its earlier text. Only the old password and a mismatching
    // confirmation are typed.
    type(change.findViewById(R.id.textOldPassword), "rahasia");
    type(change.findViewById(R.id.textConfirmPassword), "lain123");
    tap(change.findViewById(R.id.btnSaveChangePassword));
    dialog(change.getString(R.string.conf_pass_fail_content)).dismiss();

    type(change.findViewById(R.id.textConfirmPassword), "sandi33");
    tap(change.findViewById(R.id.btnSaveChangePassword));
    press(dialog(change.getString(R.string.edit_success_content)), DialogAction.POSITIVE);
    // After success the stored value is no longer RAHASIA_MD5 but the one asserted here.
    assertEquals("00f4aaa530cf0d5435513ce679fb52c2", storedPassword(change));

    // The password is left as %s. The answers show the server refusing the old password
    // (acknowledge 0) and taking the new one (1).
    String login = "{\"emailCustomer\":\"pass@ronamie.test\",\"passwordCustomer\":\"%s\",\"tokenCustomer\":\"t\"}";
    assertEquals(0, robot.call("GetProfileByEmail", String.format(login, "rahasia")).get("acknowledge").getAsInt());
    assertEquals(1, robot.call("GetProfileByEmail", String.format(login, "sandi33")).get("acknowledge").getAsInt());

    // changed on another phone since: the server refuses the old password that this one kept
    String id = new PreferenceHelper(change, "", 0).getString(change.getString(R.string.prefIdCustomer), "");
    robot.call("SendChangePassword", "{\"idCustomer\":\"" + id + "\",\"oldPasswordCustomer\":\"sandi33\",\"passwordCustomer\":\"lain456\"}");
    // The old password typed matches what this phone stored. Even so, the expected dialog is the
    // literal refusal text, not the old_pass_fail_content resource seen earlier.
    ChangePasswordActivity stale = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    type(stale.findViewById(R.id.textOldPassword), "sandi33");
    type(stale.findViewById(R.id.textNewPassword), "baru123");
    type(stale.findViewById(R.id.textConfirmPassword), "baru123");
    tap(stale.findViewById(R.id.btnSaveChangePassword));
    dialog("Kata sandi lama salah").dismiss();
    // The refused attempt leaves the server's password as the one set through robot.call.
    assertEquals(1, robot.call("GetProfileByEmail", String.format(login, "lain456")).get("acknowledge").getAsInt());
  }

  /**
   * Waits until the adapter holds exactly count items and at least one row is laid out, so
   * getChildAt(0) has a view.
   */
  private static RecyclerView list(Activity activity, int id, int count) {
    RecyclerView list = activity.findViewById(id);
    waitFor("list of " + count, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
    return list;
  }

  @Test
  public void jobs20to22_helpHowToUseAndAbout() throws Exception {
    robot.login("help@ronamie.test", "rahasia");
    MainPageActivity main = accountTab();
    waitFor("profile page", () -> main.findViewById(R.id.contentAccount).isShown());

    tap(main.findViewById(R.id.btnHelp));
    HelpActivity help = follow(main, HelpActivity.class);
    // Two help entries are expected; only the first row and the action bar title are checked.
    RecyclerView faq = list(help, R.id.rvListHelp, 2);
    assertEquals("Bagaimana cara memesan?", ((TextView) faq.getChildAt(0).findViewById(R.id.txtTitleHelp)).getText().toString());
    assertTrue(((TextView) faq.getChildAt(0).findViewById(R.id.txtContentHelp)).getText().toString().startsWith("Pilih produk"));
    assertEquals(help.getString(R.string.txtHelp), help.getSupportActionBar().getTitle().toString());

    // The next buttons are tapped on main again, with no step back from the help screen first.
    tap(main.findViewById(R.id.btnHowToUse));
    HowToUseActivity howTo = follow(main, HowToUseActivity.class);
    RecyclerView steps = list(howTo, R.id.rvListHowToUse, 3);
    AppRobot.tapDuringRefresh(steps, 0);
    assertEquals("Daftar dan masuk di tab Akun.", ((TextView) steps.getChildAt(0).findViewById(R.id.txtContentHowToUse)).getText().toString());

    tap(main.findViewById(R.id.btnAboutApp));
    AboutAppActivity about = follow(main, AboutAppActivity.class);
    assertEquals("About App", text(about, R.id.txtTitleAboutApp));
    assertEquals("Mie Rona Application Version 1.0.0", text(about, R.id.txtContentAboutApp));
    assertEquals(about.getString(R.string.txtAboutApp), about.getSupportActionBar().getTitle().toString());
    // Selecting the home item by id must finish the about screen, as the assertion after it
    // checks.
    about.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
    assertTrue(about.isFinishing());
  }
}
