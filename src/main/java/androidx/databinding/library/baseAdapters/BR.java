/*
 * Holds the library's data-binding property ids; only the catch-all id exists.
 */
package androidx.databinding.library.baseAdapters;

/**
 * BR ids of the databinding-adapters library, as the data-binding compiler would generate them in
 * the app. Only {@code _all} (every property changed) is named.
 */
public class BR {
  public static final int _all = 0;
}
