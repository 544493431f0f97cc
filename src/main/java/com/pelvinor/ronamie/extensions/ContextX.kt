/*
 * Context extensions that read customer values from preferences and post notifications. Each
 * access builds a new PreferenceHelper, keys the value by a string resource and falls back to an
 * empty string. On Android O and later, createNotificationChannel must run for a category before
 * notify posts to it, because the builder uses that category as its channel id.
 */
package com.pelvinor.ronamie.extensions

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat

import com.pelvinor.ronamie.R
import com.pelvinor.ronamie.feature.mainpage.MainPageActivity
import com.pelvinor.ronamie.utils.PreferenceHelper

/**
 * Read-only, unlike the token below, which also has a setter.
 */
val Context.prefIdCustomer: String
    get() = PreferenceHelper(this).getString(getString(R.string.prefIdCustomer), "")

/**
 * The setter writes through PreferenceHelper, so the next read returns the stored value.
 */
var Context.prefTokenCustomer: String
    get() = PreferenceHelper(this).getString(getString(R.string.prefTokenCustomer), "")
    set(value) { PreferenceHelper(this).putString(getString(R.string.prefTokenCustomer), value) }

fun Context.createNotificationChannel(notificationCategory: String) {
    // Channels exist only from API 26, so below that this function does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The category string serves as both the channel id and the name shown to the user.
        val channel = NotificationChannel(notificationCategory, notificationCategory, NotificationManager.IMPORTANCE_DEFAULT)
        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

/**
 * notificationId defaults to 0, so calls that omit it replace one another's notification instead
 * of stacking.
 */
fun Context.notify(
    notificationCategory: String,
    title: String,
    body: String,
    notificationId: Int = 0
) {
    // Tapping opens the main page, and setAutoCancel removes the notification after the tap.
    val intent = MainPageActivity.newPendingIntent(this)
    val builder = NotificationCompat.Builder(this, notificationCategory)
        .setSmallIcon(R.drawable.rona_mie)
        .setContentTitle(title)
        .setContentText(body)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(intent)
        .setAutoCancel(true)
    NotificationManagerCompat.from(this).notify(notificationId, builder.build())
}
