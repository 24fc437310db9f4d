/*
 * Declares the one injection method that fills App's injected fields.
 */
package com.aldario.galvotro;

public interface AppComponent {
    void inject(App app);

}
