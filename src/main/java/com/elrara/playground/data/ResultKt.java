package com.elrara.playground.data;

public final class ResultKt {
    /**
     * False both for non-Success results and for a Success holding null.
     */
    public static final boolean hasData(Result<?> $this$hasData) {
        if (!($this$hasData instanceof Result.Success) || ((Result.Success<?>) $this$hasData).getData() == null) {
            return false;
        }
        return true;
    }

    /**
     * Returns null for Success and Loading alike.
     */
    public static final Exception exceptionOrNull(Result<?> $this$exceptionOrNull) {
        if ($this$exceptionOrNull instanceof Result.Error) {
            return ((Result.Error) $this$exceptionOrNull).getException();
        }
        return null;
    }
}
