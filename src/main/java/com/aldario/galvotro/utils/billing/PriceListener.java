/*
 * PriceManager posts both calls to the main thread, so the screen may update views directly.
 */
package com.aldario.galvotro.utils.billing;

/**
 * What the support screen hears from PriceManager: the prices have been asked for (loaded, or
 * left empty where Play could not answer), and a purchase is done so the screen can close.
 */
public interface PriceListener {
    void onPricesLoaded();

    void onCloseRequested();
}
