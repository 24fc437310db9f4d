/*
 * Holds a single-thread AsyncExecutor and two package-visible ObjectMaps: one maps keys to
 * HttpURLConnection objects, and the other maps keys to arbitrary values.
 */
package app.net;

import com.badlogic.gdx.utils.ObjectMap;

import java.net.HttpURLConnection;

import com.badlogic.gdx.utils.async.AsyncExecutor;

public class ConnectionCache {
   private final AsyncExecutor limiter = new AsyncExecutor(1);
   final ObjectMap<Object, HttpURLConnection> connections = new ObjectMap();
   final ObjectMap<Object, Object> cache = new ObjectMap();
}
