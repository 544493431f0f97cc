/*
 * The cart count badge drawn in the ic_cart_count layer of the toolbar's cart icon: a red circle
 * with the count in white at the top right. A count of "0" (or none) draws nothing.
 */
package com.pelvinor.ronamie.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.pelvinor.ronamie.R;

public class CountDrawable extends Drawable {
  private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect textRect = new Rect();
  private String count = "";

  public CountDrawable(Context context) {
    badgePaint.setColor(ContextCompat.getColor(context, R.color.colorRed));
    textPaint.setColor(Color.WHITE);
    textPaint.setFakeBoldText(true);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
  }

  public String getCount() {
    return count;
  }

  public void setCount(String count) {
    this.count = count == null ? "" : count;
    invalidateSelf();
  }

  /** Whether a badge shows: any count but an empty one or "0". */
  public boolean isShown() {
    return !count.isEmpty() && !count.equals("0");
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    if (!isShown()) {
      return;
    }
    Rect bounds = getBounds();
    float radius = Math.max(bounds.width(), bounds.height()) / 4f;
    float centerX = bounds.right - radius;
    float centerY = bounds.top + radius;
    canvas.drawCircle(centerX, centerY, radius, badgePaint);
    textPaint.getTextBounds(count, 0, count.length(), textRect);
    canvas.drawText(count, centerX, centerY + textRect.height() / 2f, textPaint);
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
