package ru.renrador.mytech2;

/**
 * Variable ids of the bindings. The values match InnerBrLookup in DataBinderMapperImpl, and every
 * binding's setVariable uses 7 for viewModel.
 */
public class BR {
  public static final int _all = 0;

  public static final int id = 1;

  public static final int listener = 2;

  public static final int name = 3;

  public static final int selected = 4;

  public static final int title = 5;

  public static final int url = 6;

  public static final int viewModel = 7;
}
