package com.google.android.ads.support;

/** The home screen layouts an App names in its homeLayoutType. */
public final class HomeLayoutTypes {
    /** All menus in one list (MenuListFragment). */
    public static final Long LIST = 1L;
    /** Tool buttons on top, the other menus below (MenuListWithTopBtnRowFragment). */
    public static final Long TOP_BUTTON = 2L;
    public static final Long BLANK = 3L;
    public static final Long EMPTY = 4L;
    public static final Long OTHER = 5L;

    private HomeLayoutTypes() {
    }
}
