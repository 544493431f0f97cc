/*
 * Polls the server for inbox notifications when the device boots or the receiver's own alarm
 * fires, and keeps rescheduling itself. onReceive filters by action and stored token, injects, and
 * holds the broadcast open with goAsync while getNotification runs. Each inbox item becomes a
 * notification, and reset then arms the next alarm. A 401 rejection clears preferences and does
 * not reschedule, which ends the loop.
 */
package com.pelvinor.ronamie.feature.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelvinor.ronamie.api.dto.response.Inbox
import com.pelvinor.ronamie.extensions.createNotificationChannel
import com.pelvinor.ronamie.extensions.prefTokenCustomer
import com.pelvinor.ronamie.extensions.notify
import com.pelvinor.ronamie.repository.AuthorizationRepository
import com.pelvinor.ronamie.utils.PreferenceHelper
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject

class BootReceiver : BroadcastReceiver() {

    @Inject
    lateinit var authorizationRepository: AuthorizationRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Both the custom alarm action and the system boot action pass. A blank customer token
        // skips polling and rescheduling entirely.
        if (!listOf(ACTION_BOOT, Intent.ACTION_BOOT_COMPLETED).contains(intent.action) || context.prefTokenCustomer.isBlank()) {
            return
        }
        // Injection happens only after the filter. The early return never touches
        // authorizationRepository, so skipping injection there is fine.
        AndroidInjection.inject(this, context)
        // Keeps the broadcast alive after onReceive returns until result.finish. Every callback
        // path calls finish.
        val result = goAsync()
        getNotification(context) {
            // pending = true, so the next poll comes about 3 minutes 15 seconds later.
            if (it) reset(context, true)
            result.finish()
        }
    }

    private fun getNotification(context: Context, callback: (status: Boolean) -> Unit) {
        val disposables = CompositeDisposable()
        disposables.add(authorizationRepository.getNotification()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Session rejected by the server: clear stored preferences and stop rescheduling
                    if (it.acknowledge == 0 && it.message == 401.toString()) {
                        PreferenceHelper(context).clear()
                        callback(false)
                        return@subscribe
                    }
                    // An empty response still reports true, so polling continues.
                    if (it.isEmpty) {
                        callback(true)
                        return@subscribe
                    }
                    buildInboxNotification(context, it.inboxs)
                    callback(true)
                }, {
                    // Network and other errors also report true, so a failed poll is retried on
                    // the next alarm.
                    callback(true)
                }))
    }

    private fun buildInboxNotification(context: Context, inboxs: List<Inbox>?) {
        // Null or empty lists return before any channel is created.
        if (inboxs.isNullOrEmpty()) return
        val groupKey = "Inbox"
        context.createNotificationChannel(groupKey)
        for (inbox in inboxs) {
            // Non-numeric idInbox values fall back to notification ID 0.
            context.notify(groupKey, inbox.titleInbox, inbox.contentInbox, inbox.idInbox.toIntOrNull() ?: 0)
        }
    }

    companion object {
        /**
         * Custom action that marks broadcasts coming from the alarm set in reset.
         */
        private const val ACTION_BOOT = "sirona.action.BOOT"

        /**
         * Arms a one-shot alarm. With pending false it fires now + 15 s, and with pending true now
         * + 3 min 15 s. A null context does nothing.
         */
        fun reset(context: Context?, pending: Boolean = false) {
            if (context == null) return
            val calendar = Calendar.getInstance().apply {
                if (pending) {
                    add(Calendar.MINUTE, 3)
                }
                add(Calendar.SECOND, 15)
            }
            val intent = Intent(context, BootReceiver::class.java).apply {
                action = ACTION_BOOT
            }
            // Same request code and intent give the same PendingIntent. Cancelling before set
            // leaves only one alarm pending, and RTC does not wake the device.
            val pi = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).apply {
                cancel(pi)
                set(AlarmManager.RTC, calendar.timeInMillis, pi)
            }
        }
    }
}
