/*
 * Declares a final class with no fields or methods, so it holds no state.
 */
package com.aldario.galvotro.data.source.disk;

public final class BillingLocalDataSource {
}
