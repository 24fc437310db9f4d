/*
 * Supplies the ExecutorFactory for the app through a static volatile field that starts out as the
 * built-in default, so every thread reads the current value. The default factory builds a
 * ThreadPoolExecutor with one core thread and a maximum of one thread. Tasks queue in an unbounded
 * queue, and the executor is wrapped so callers cannot reconfigure it.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the {@link ExecutorFactory} used to create {@link ExecutorService} instances.
 */
public class ExecutorProvider {

  private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();

  private static volatile ExecutorFactory currentFactory = DEFAULT_FACTORY;

  private ExecutorProvider() {
  }

  public static ExecutorFactory getFactory() {
    return currentFactory;
  }

  private static class DefaultExecutorFactory implements ExecutorFactory {
    @Override
    public ExecutorService newExecutor(ThreadFactory factory, ExecutorConfig config) {
      return createPool(/* corePoolSize= */ 1, factory, config);
    }

    public ExecutorService createPool(int size, ThreadFactory factory, ExecutorConfig config) {
      ThreadPoolExecutor executor =
          new ThreadPoolExecutor(
              size,
              size,
              /* keepAliveTime= */ 60L,
              TimeUnit.SECONDS,
              new LinkedBlockingQueue<Runnable>(),
              factory);
      // Lets the single core thread exit after 60 idle seconds, so a pool with no work holds no
      // threads; without this, the core thread would stay alive indefinitely.
      executor.allowCoreThreadTimeOut(true);
      return Executors.unconfigurableExecutorService(executor);
    }
  }
}
