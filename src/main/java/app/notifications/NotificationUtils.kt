/*
 * Posts push notifications to the OneSignal REST API with a process-wide app id and token held in
 * the companion object, which callers must set before sending. sendToAll targets the All segment
 * and posts on a new thread through HttpURLConnection in postJson. sendTargeted picks one of four
 * payloads that filter recipients by a tag, then posts from an IO coroutine with OkHttp. Both
 * return before the request completes, and outcomes only reach the log.
 */
package app.notifications

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.Scanner

class NotificationUtils {

    companion object NotificationSender {
        /**
         * Shared across the process and read when each request runs, so a setter call affects
         * every later send.
         */
        private var appId: String? = null
        private var authToken: String? = null
        /**
         * Only read, for data.icon in forum and follow payloads; when null, JSONObject.put drops
         * the key.
         */
        private var icon: String? = null

        fun setAppId(appId: String?) {
            NotificationUtils.appId = appId
        }

        fun setAuthToken(authToken: String?) {
            NotificationUtils.authToken = authToken
        }

        fun getAppId(): String? {
            return appId
        }

        fun getAuthToken(): String? {
            return authToken
        }

        /**
         * Any null among type, frmId, userId and comment is left out of data, because
         * JSONObject.put removes a key for a null value.
         */
        fun sendToAll(message: String?, type: String?, frmId: String?, userId: String?, comment: String?) {

            // Unlike sendTargeted, empty strings are rejected here as well as nulls.
            if (appId == null || appId!!.isEmpty() || authToken == null || authToken!!.isEmpty()) {
                Timber.e("appid or token not set")
                return
            }

            val json = JSONObject()
                .put("app_id", appId)
                .put("included_segments", "All")
                .put(
                    "data",
                    JSONObject()
                        .put("forumid", type)
                        .put("frmid", frmId)
                        .put("userId", userId)
                        .put("comment", comment)
                )
                .put("contents", JSONObject().put("en", message))
                .toString()

            // Network I/O cannot run on the Android main thread, so the post runs on a fresh
            // thread and this method returns at once.
            Thread {
                postJson(json)
            }.start()
        }

        /**
         * Every exception is caught and logged, so callers never learn of a failed post.
         */
        private fun postJson(jsonString: String) {
            try {
                // The galvotro.onesignal.url system property overrides the base URL; it must end
                // with a slash because notifications is appended directly.
                val url = URL(System.getProperty("galvotro.onesignal.url", "https://onesignal.com/api/v1/") + "notifications")
                val con: HttpURLConnection = url.openConnection() as HttpURLConnection
                con.useCaches = false
                con.doOutput = true
                con.doInput = true
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                // The token goes under the Basic scheme here, while sendTargeted sends it as
                // Bearer.
                con.setRequestProperty("Authorization", "Basic $authToken")
                con.requestMethod = "POST"
                val sendBytes: ByteArray = jsonString.toByteArray(Charset.forName("UTF-8"))
                // Content-Length is the UTF-8 byte count, not the character count: one é in the
                // message adds two bytes.
                con.setFixedLengthStreamingMode(sendBytes.size)
                val outputStream: OutputStream = con.outputStream
                outputStream.write(sendBytes)
                // Reading responseCode completes the request and blocks until the status arrives.
                val httpResponse = con.responseCode
                Log.d("OneUtils", "httpResponse: $httpResponse")
                // Codes 200 to 399 deliver their body on inputStream; for 400 and above
                // HttpURLConnection serves it through errorStream.
                val scanner = if (httpResponse >= HttpURLConnection.HTTP_OK && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST)
                    Scanner(con.inputStream, "UTF-8")
                else
                    Scanner(con.errorStream, "UTF-8")
                // The \\A delimiter matches only the start of input, so next() returns the whole
                // body as one token; an empty body yields an empty string.
                val jsonResponse = if (scanner.useDelimiter("\\A").hasNext()) scanner.next() else ""
                scanner.close()
                Log.d("OneUtils", "jsonResponse: $jsonResponse")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("OneUtils", "error: ${e.message}")
            }
        }

        /**
         * id is matched against the recipient's id tag, except the literal admin, which targets
         * devices tagged is_admin = true.
         */
        fun sendTargeted(message: String?, id: String, type: String, frmId: String?, userId: String?, comment: String?) {

            // Only null is rejected here; an empty app id or token still goes on to send.
            if (appId == null || authToken == null) {
                Timber.e("Notification api error")
                return
            }

            Timber.e("Notification sending")

            // The admin check comes first, so sendTargeted(msg, "admin", "follow", ...) still
            // builds the admin payload, with type copied into both forumid and type.
            val json: String = if (id == "admin") {
                JSONObject()
                    .put("app_id", appId)
                    .put(
                        "filters",
                        JSONArray().put(
                            0,
                            JSONObject()
                                .put("field", "tag")
                                .put("key", "is_admin")
                                .put("relation", "=")
                                .put("value", "true")
                        )
                    )
                    .put(
                        "data",
                        JSONObject()
                            .put("forumid", type)
                            .put("frmid", frmId)
                            .put("userId", userId)
                            .put("comment", comment)
                            .put("type", type)
                    )

                    .put(
                        "contents",
                        JSONObject()
                            .put("en", message)
                    )
                    .toString()
            } else if (type == "forum") {
                // Forum payloads send the forum fields plus type and icon.
                JSONObject()
                    .put("app_id", appId)
                    .put(
                        "filters",
                        JSONArray().put(
                            0,
                            JSONObject()
                                .put("field", "tag")
                                .put("key", "id")
                                .put("relation", "=")
                                .put("value", id)
                        )
                    )
                    .put(
                        "data",
                        JSONObject()
                            .put("forumid", type)
                            .put("frmid", frmId)
                            .put("userId", userId)
                            .put("comment", comment)
                            .put("type", type)
                            .put("icon", icon)
                    )
                    .put(
                        "contents",
                        JSONObject()
                            .put("en", message)
                    )
                    .toString()
            } else if (type == "follow") {
                // Follow payloads carry only userId, type and icon in data; frmId and comment are
                // ignored.
                JSONObject()
                    .put("app_id", appId)
                    .put(
                        "filters",
                        JSONArray().put(
                            0,
                            JSONObject()
                                .put("field", "tag")
                                .put("key", "id")
                                .put("relation", "=")
                                .put("value", id)
                        )
                    )
                    .put(
                        "data",
                        JSONObject()
                            .put("userId", userId)
                            .put("type", type)
                            .put("icon", icon)
                    )
                    .put(
                        "contents",
                        JSONObject()
                            .put("en", message)
                    )
                    .toString()
            } else {
                // Any other type sends only forumid = type in data, dropping userId, frmId and
                // comment.
                JSONObject()
                    .put("app_id", appId)
                    .put(
                        "filters",
                        JSONArray().put(
                            0,
                            JSONObject()
                                .put("field", "tag")
                                .put("key", "id")
                                .put("relation", "=")
                                .put("value", id)
                        )
                    )
                    .put(
                        "data",
                        JSONObject()
                            .put("forumid", type)
                    )
                    .put(
                        "contents",
                        JSONObject()
                            .put("en", message)
                    )
                    .toString()
            }

            Log.d("OneUtils", "json 1: $json\n\n")

            //OneSignal okhttp
            try {
                // A new scope per call, tied to no lifecycle; launch returns at once, so the outer
                // catch only sees failures in starting the coroutine, while request errors reach
                // the inner one.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                    // toRequestBody() is given no media type, so the content type comes from the
                    // explicit header.
                    val client = Request.Builder().url(System.getProperty("galvotro.onesignal.url", "https://onesignal.com/api/v1/") + "notifications")
                        .post(json.toRequestBody())
                        .addHeader("accept", "application/json")
                        .addHeader("Authorization", "Bearer $authToken")
                        .addHeader("content-type", "application/json")
                        .build()

                    val response = OkHttpClient().newCall(client)
                    Log.d("OneUtils", "json 1: ${response.execute().body}\n\n")
                    } catch (e: Exception) {
                        Log.d("OneUtils", "addnotification: error $e ")
                    }
                }
            } catch (e: Exception) {
                Log.d("OneUtils", "addnotification: error $e ")
            }

        }
    }

}
