/*
 * Declares an empty final class whose only member is one public integer constant.
 */
package com.aldario.galvotro.data.source.remote;

public final class BillingBackendDataSource {
    public static final int $stable = 0;
}
