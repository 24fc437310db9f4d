package handlers;

/**
 * Handles values of type {@code T}; registered per class in a {@link typesafe.TypedRegistry}.
 */
public interface TypeHandler<T> {
}
