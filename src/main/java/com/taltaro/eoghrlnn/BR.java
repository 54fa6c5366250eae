/*
 * Integer ids for bindable property names, numbered 0 to 14 with _all at 0; InnerBrLookup in
 * DataBinderMapperImpl turns each number back into the same name for convertBrIdToString.
 */
package com.taltaro.eoghrlnn;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int agreedListtent = 2;

  public static final int cancelListen = 3;

  public static final int confirmListen = 4;

  public static final int dialog = 5;

  public static final int fragment = 6;

  public static final int hotBusinesspro = 7;

  public static final int isNews = 8;

  public static final int itemListener = 9;

  public static final int listent = 10;

  public static final int noAgreedListtent = 11;

  public static final int phone = 12;

  public static final int user = 13;

  public static final int viewmodel = 14;
}
