/*
 * Checks helpers that the app's network and error handling build on, without starting any
 * activity: the Gson from NetModule reading a DTO, the md5 helper in ViewUtils, and the Throwable
 * extensions that detect a rejected token and turn any error into display text.
 */
package com.pelvinor.ronamie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.pelvinor.ronamie.api.dto.response.CartItem;
import com.pelvinor.ronamie.di.module.NetModule;
import com.pelvinor.ronamie.utils.ThrowableExtKt;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;

/** The rules the jobs rest on: the app's String adapter, the password digest, and how an error is told and worded. */
public class RulesTest {
  /**
   * NetModule is made with new and asked for its Gson directly, so no injection graph is needed.
   */
  private final Gson gson = new NetModule().provideGson();

  @Test
  public void stringAdapterKeepsStringsAndReadsAnythingElseAsEmpty() {
    CartItem item = gson.fromJson("{\"priceProduct\":15000,\"nameProduct\":\"Mie\"}", CartItem.class);
    assertEquals("Mie", item.getNameProduct());
    // priceProduct is a JSON number here, so the String adapter yields "" instead of "15000"; a
    // JSON string such as nameProduct keeps its value.
    assertEquals("", item.getPriceProduct());
  }

  @Test
  public void md5GivesTheFullDigestOfEveryByte() {
    // The input holds a letter that takes two bytes in UTF-8, and the expected value is 32 hex
    // digits, the whole 16-byte digest.
    assertEquals("cb09420ca71994354f7f1283f973b0d8", com.pelvinor.ronamie.utils.ViewUtils.INSTANCE.md5("kata sandi ü"));
  }

  /**
   * Retrofit's Response.error only accepts codes of 400 and above, so this helper is called only
   * with error codes.
   */
  private static HttpException http(int code) {
    return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), "x")));
  }

  @Test
  public void throwablesTellAnInvalidTokenAndGiveAMessage() {
    assertTrue(ThrowableExtKt.isInvalidToken(http(401)));
    assertFalse(ThrowableExtKt.isInvalidToken(http(404)));
    assertFalse(ThrowableExtKt.isInvalidToken(new IOException("offline")));

    // For an HTTP error the expected text is the raw response's status message, which
    // Response.error sets, not the exception's own message.
    assertEquals("Response.error()", ThrowableExtKt.getToMessage(http(500)));
    assertEquals("Email atau kata sandi salah", ThrowableExtKt.getToMessage(new Throwable("email atau kata sandi salah")));
    assertEquals("Terjadi kesalahan sistem", ThrowableExtKt.getToMessage(new Throwable()));
  }
}
