/*
 * Int ids for binding variables, 0 through 16 in alphabetical order of name; a generated binding
 * matches the id passed to setVariable against such a constant, so an id must not change once
 * layouts are compiled against it.
 */
package androidx.databinding.library.baseAdapters;

/**
 * BR ids shared by every module; the values must equal those of com.evsavex.etc.app.BR.
 */
public class BR {
  /**
   * Id 0 is the id the data binding library uses for all properties at once.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int addressDetails = 2;

  public static final int carType = 3;

  public static final int condition = 4;

  public static final int data = 5;

  public static final int detail = 6;

  public static final int fragment = 7;

  public static final int isBottom = 8;

  public static final int isSuperior = 9;

  public static final int isTop = 10;

  public static final int item = 11;

  public static final int listAddress = 12;

  public static final int listDates = 13;

  public static final int provinceCity = 14;

  public static final int timeSlot = 15;

  public static final int viewModel = 16;
}
