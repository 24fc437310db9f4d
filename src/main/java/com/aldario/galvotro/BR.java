/*
 * Fixed int ids, one per variable name; _all, 0, is the data-binding id that stands for every
 * variable at once.
 */
package com.aldario.galvotro;

/**
 * Ids of the data-binding variables of the app's layouts (activity_premium_page), as the bindings
 * notify them.
 */
public class BR {
  public static final int _all = 0;

  public static final int secondarySku = 1;

  public static final int viewModel = 2;

  public static final int primarySku = 3;

  public static final int code = 4;

  public static final int codeDocument = 5;
}
