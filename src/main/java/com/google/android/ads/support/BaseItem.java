package com.google.android.ads.support;

/**
 * Base of the list items: each gives the id that tells its rows apart.
 */
public abstract class BaseItem {

    public abstract String getDiffUtilId();

}
