/*
 * Sends named counts through EventCounter, using a fresh one per call. For example,
 * trackCourse("python", "pro") counts the event course_python_pro.
 */
package tracking

import com.aldario.galvotro.utils.user.UserTracker as EventCounter

/**
 * Counts active users, overall and per course and membership, on the server's event counters.
 */
class UserTracker {

    fun track() = EventCounter().track("active_user")

    fun trackCourse(course: String, membership: String) = EventCounter().track("course_${course}_$membership")
}
