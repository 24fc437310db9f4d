/*
 * One method turns a thread factory and a set of settings into a new executor service; each
 * implementation decides how it uses the settings.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the {@link ExecutorService} instances that {@link ExecutorProvider} hands out.
 */
public interface ExecutorFactory {
  ExecutorService newExecutor(ThreadFactory factory, ExecutorConfig config);
}
