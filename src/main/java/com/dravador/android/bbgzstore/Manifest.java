/*
 * Holds two permission name strings as public constants inside a nested permission class.
 */
package com.dravador.android.bbgzstore;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.dravador.android.bbgzstore.permission.MIPUSH_RECEIVE";

    public static final String bbgzstore = "getui.permission.GetuiService.com.bbgz.android.bbgzstore";
  }
}
