/*
 * Reads and changes the notification table through its DAO. The list arrives as a Flow adapted
 * from LiveData, and each write runs in a viewModelScope coroutine, which is cancelled if the
 * ViewModel is cleared first.
 */
package notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.disk.db.notification.Notification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The in-app notification inbox, kept in the notification table. */
class NotificationViewModel(private val database: AppDatabase) : ViewModel() {

    /** Every notification, newest first, again on each change of the table. */
    fun getNotifications(): Flow<List<Notification>> = database.notificationDao().getAll().asFlow()

    fun markAsRead(notification: Notification) {
        // The row is written back as a copy with isRead true; the Notification passed in is left
        // unchanged.
        viewModelScope.launch { database.notificationDao().update(notification.copy(isRead = true)) }
    }

    fun deleteNotification(notification: Notification) {
        viewModelScope.launch { database.notificationDao().delete(notification) }
    }

    fun clearNotifications() {
        // Empties the whole table, which then reaches collectors of getNotifications as an empty
        // list.
        viewModelScope.launch { database.notificationDao().deleteAll() }
    }
}
