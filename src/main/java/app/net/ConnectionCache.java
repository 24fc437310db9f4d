package app.net;

import com.badlogic.gdx.utils.r_2;

import java.net.HttpURLConnection;

import app.concurrent.TaskExecutor;

public class ConnectionCache {
   private final TaskExecutor limiter = new TaskExecutor(1);
   /**
    * Package-private so other classes in app.net can reach these maps directly.
    */
   final r_2<Object, HttpURLConnection> connections = new r_2();
   final r_2<Object, Object> cache = new r_2();
}
