/*
 * Binding-variable ids of the app's data-binding layouts, as the data-binding build step writes them.
 * The layouts declare no variables, so only _all (0) exists.
 */
package com.quadabex.fellow;

public class BR {
  public static final int _all = 0;
}
