/*
 * Only _all is defined here, so the bindings refer to every other property by its number.
 */
package com.quanetia.magtapp;

/**
 * BR ids of the app, as the data-binding compiler would generate them. The bindings hold their
 * property ids as literals; by name they only use {@code _all} (every property changed).
 */
public class BR {
  public static final int _all = 0;
}
