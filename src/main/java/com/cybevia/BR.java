package com.cybevia;

public class BR {
  /**
   * Zero is kept for _all, so the named ids run from 1 to 5.
   */
  public static final int _all = 0;

  public static final int click = 1;

  public static final int model = 2;

  public static final int onClick = 3;

  public static final int item = 4;

  public static final int member = 5;
}
