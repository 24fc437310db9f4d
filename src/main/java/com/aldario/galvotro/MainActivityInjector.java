/*
 * Declares the inject call through which ActivityComponent fills MainActivity's fields.
 */
package com.aldario.galvotro;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
