package com.elrara.playground.data;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

/**
 * Closed hierarchy: the private constructor allows only the nested Loading, Success and Error
 * subclasses.
 */
public abstract class Result<R> {
    private Result() {
    }

    @Override
    public String toString() {
        // Success and Error are checked with instanceof, while Loading is matched by identity with
        // its singleton.
        if (this instanceof Success) {
            return "Success[data=" + ((Success<?>) this).getData() + "]";
        } else if (this instanceof Error) {
            return "Error[exception=" + ((Error) this).getException() + "]";
        } else if (this == Loading.getInstance) {
            return "Loading";
        }
        // Unreachable while the only subclasses are the three nested ones.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Singleton state with no payload; compare it with == against getInstance.
     */
    public static final class Loading extends Result
    {
        public static final Loading getInstance = new Loading();

        private Loading() {
            super();
        }
    }

    /**
     * Equality and hash depend only on data, so two Success values holding equal data are equal.
     */
    public static final class Success<T> extends Result<T> {
        private final T data;

        public Success(T data) {
            super();
            this.data = data;
        }

        public final T getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success<?> other = (Success<?>) o;
            return Objects.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }

    /**
     * Carries the failure cause and optional partial data; equals compares both fields.
     */
    public static final class Error extends Result {
        private final Exception exception;
        private final Object data;

        public Error(Exception exception, Object data) {
            super();
            this.exception = exception;
            this.data = data;
        }

        /**
         * Shortcut for an Error with no data.
         */
        public Error(Exception exception) {
            this(exception, null);
        }

        public final Object getData() {
            return this.data;
        }

        public final Exception getException() {
            return this.exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            if (!Objects.equals(exception, other.exception)) {
                return false;
            }
            return Objects.equals(data, other.data);
        }

        @Override
        public int hashCode() {
            // Throws NullPointerException when exception is null, even though equals tolerates a
            // null exception.
            int result = exception.hashCode() * 31;
            return result + (data == null ? 0 : data.hashCode());
        }

        @Override
        public String toString() {
            return "Error(exception=" + exception + ", data=" + data + ")";
        }
    }
}
