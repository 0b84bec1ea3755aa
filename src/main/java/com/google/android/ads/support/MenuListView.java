package com.google.android.ads.support;

import com.evdenia.dtos.entity.Menu;

import java.util.List;

/** A home screen listing the app's menus, as MenuListPresenter sees it. */
public interface MenuListView {
    /** The menus to show; null when none could be loaded. */
    void showMenus(List<Menu> menus);
}
