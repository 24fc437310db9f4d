package app.executor;

/**
 * Settings passed to {@link ExecutorFactory#newExecutor}; the default factory needs none of them.
 */
public interface ExecutorConfig {
}
