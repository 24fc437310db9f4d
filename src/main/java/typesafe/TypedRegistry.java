package typesafe;

import handlers.TypeHandler;

/**
 * Registry that associates classes with handlers for their instances.
 *
 * @param <T> The type of the registry itself
 */
public interface TypedRegistry<T extends TypedRegistry<T>> {

    /**
     * Registers {@code actionFn} for values of type {@code clazz}.
     */
    <U> T register(Class<U> clazz, TypeHandler<? super U> actionFn);
}
