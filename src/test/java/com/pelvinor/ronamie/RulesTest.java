package com.pelvinor.ronamie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pelvinor.ronamie.api.dto.Gender;
import com.pelvinor.ronamie.api.dto.response.CartItem;
import com.pelvinor.ronamie.di.module.NetModule;
import com.pelvinor.ronamie.utils.CountDrawable;
import com.pelvinor.ronamie.utils.PreferenceHelper;
import com.pelvinor.ronamie.utils.ThrowableExtKt;
import com.pelvinor.ronamie.utils.ViewUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules the jobs rest on: JSON adapters, error handling, the badge, validation helpers, preferences. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
  private final Gson gson = new NetModule().provideGson();

  static class Holder {
    String text;
    Gender gender;
    Date date;
  }

  private Holder read(String json) {
    return gson.fromJson(json, Holder.class);
  }

  @Test
  public void stringAdapterReadsOnlyStringsAndWritesNullAsEmpty() {
    assertEquals("mie", read("{\"text\":\"mie\"}").text);
    assertEquals("", read("{\"text\":12}").text);
    assertEquals("", read("{\"text\":null}").text);
    assertEquals("", read("{\"text\":{\"a\":1}}").text);
    // a whole cart line survives a number where a string belongs
    CartItem item = gson.fromJson("{\"priceProduct\":15000,\"nameProduct\":\"Mie\"}", CartItem.class);
    assertEquals("", item.getPriceProduct());
    assertEquals("Mie", item.getNameProduct());
    assertEquals("{\"text\":\"\",\"gender\":\"\"}", gson.toJson(new Holder()));
  }

  @Test
  public void genderAdapterMapsCodesInAnyCase() {
    assertSame(Gender.Companion.getMALE(), read("{\"gender\":\"m\"}").gender);
    assertSame(Gender.Companion.getFEMALE(), read("{\"gender\":\"F\"}").gender);
    assertSame(Gender.Companion.getAPACHE(), read("{\"gender\":\"x\"}").gender);
    Holder h = new Holder();
    h.gender = Gender.Companion.getFEMALE();
    assertTrue(gson.toJson(h).contains("\"gender\":\"F\""));
  }

  @Test
  public void dateAdapterTriesEachFormatAndRefusesGarbage() {
    Calendar c = Calendar.getInstance();
    c.setTime(read("{\"date\":\"2026-12-18 14:05:00\"}").date);
    assertEquals(2026, c.get(Calendar.YEAR));
    assertEquals(Calendar.DECEMBER, c.get(Calendar.MONTH));
    assertEquals(14, c.get(Calendar.HOUR_OF_DAY));
    c.setTime(read("{\"date\":\"18/12/2026\"}").date);
    assertEquals(18, c.get(Calendar.DAY_OF_MONTH));
    c.setTime(read("{\"date\":\"2026-12-18T14:05:00Z\"}").date);
    assertEquals(2026, c.get(Calendar.YEAR));
    assertNull(read("{\"date\":null}").date);
    assertNull(read("{\"date\":\"  \"}").date);
    assertThrows(JsonSyntaxException.class, () -> read("{\"date\":\"besok\"}"));
  }

  private static HttpException http(int code) {
    return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), "x")));
  }

  @Test
  public void throwablesTellTokenNetworkAndMessage() {
    assertTrue(ThrowableExtKt.isInvalidToken(http(401)));
    assertTrue(ThrowableExtKt.isInvalidToken(http(403)));
    assertFalse(ThrowableExtKt.isInvalidToken(http(404)));
    assertFalse(ThrowableExtKt.isInvalidToken(new IOException("offline")));
    assertTrue(ThrowableExtKt.isNotFoundError(http(404)));
    assertTrue(ThrowableExtKt.isFatalError(http(502)));
    assertTrue(ThrowableExtKt.isNetworkError(new RuntimeException(new IOException())));
    assertFalse(ThrowableExtKt.isNetworkError(http(500)));

    assertEquals("Response.error()", ThrowableExtKt.getToMessage(http(500)));
    assertEquals("Email atau kata sandi salah", ThrowableExtKt.getToMessage(new Throwable("email atau kata sandi salah")));
    assertEquals("Terjadi kesalahan sistem", ThrowableExtKt.getToMessage(new Throwable()));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void badgeDrawsOnlyAPositiveCount() {
    CountDrawable badge = new CountDrawable(RuntimeEnvironment.getApplication());
    badge.setBounds(0, 0, 48, 48);
    for (String hidden : new String[] {"0", "", null}) {
      badge.setCount(hidden);
      assertEquals(Color.TRANSPARENT, drawn(badge).getPixel(36, 6));
    }
    badge.setCount("3");
    assertEquals("3", badge.getCount());
    assertEquals(0xFFD32F2F, drawn(badge).getPixel(44, 12));
  }

  private static Bitmap drawn(CountDrawable badge) {
    Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
    badge.draw(new Canvas(bitmap));
    return bitmap;
  }

  @Test
  public void md5IsHexOfTheDigest() {
    assertEquals("900150983cd24fb0d6963f7d28e17f72", ViewUtils.INSTANCE.md5("abc"));
    assertEquals(3L, ViewUtils.INSTANCE.getPASSWORD_MINIMAL_CHARACTER());
  }

  @Test
  public void preferencesRoundTripAndClear() {
    Context context = RuntimeEnvironment.getApplication();
    PreferenceHelper prefs = new PreferenceHelper(context, "", Context.MODE_PRIVATE);
    PreferenceHelper other = new PreferenceHelper(context, "other", Context.MODE_PRIVATE);
    assertTrue(prefs.putString("s", "mie"));
    prefs.putInt("i", 7);
    prefs.putLong("l", 8L);
    prefs.putBoolean("b", true);
    prefs.putFloat("f", 0.5f);
    other.putString("s", "lain");
    assertEquals("mie", prefs.getString("s", "-"));
    assertEquals(7, prefs.getInt("i"));
    assertEquals(8L, prefs.getLong("l"));
    assertTrue(prefs.getBoolean("b"));
    assertEquals(0.5f, prefs.getFloat("f"), 0f);
    assertTrue(prefs.remove("s"));
    assertEquals("-", prefs.getString("s", "-"));
    prefs.clear();
    assertEquals(0, prefs.getInt("i"));
    assertFalse(prefs.getBoolean("b"));
    assertEquals("lain", other.getString("s", "-"));
  }
}
