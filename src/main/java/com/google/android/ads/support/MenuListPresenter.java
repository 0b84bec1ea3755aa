package com.google.android.ads.support;

import android.view.View;

import com.evdenia.dtos.entity.Menu;
import com.evdenia.utils.ErrorCodes;

import java.util.List;

/**
 * Presenter of the home menu screens: the app's menus come from the store unless it has none or
 * the menus are flagged for refresh ("menu"), and then from the server, which saves them. Search
 * runs on the store; a tap opens the menu through Router.
 */
public class MenuListPresenter {

    private final AppActivity activity;
    private final AppManager appManager;
    private final MenuListView view;

    public MenuListPresenter(AppActivity activity, AppManager appManager, MenuListView view) {
        this.activity = activity;
        this.appManager = appManager;
        this.view = view;
    }

    public void loadMenus() {
        BackgroundTasks.getInstance().execute(() -> {
            if (appManager.getDataModule().isSectionUpdated("menu")) {
                return null;
            }
            return appManager.getDataModule().getMenus();
        }, cached -> {
            if (cached != null && cached.size() > 0) {
                view.showMenus(cached);
            } else {
                fetchMenus();
            }
        });
    }

    private void fetchMenus() {
        appManager.getNetworkModule().getMenus2(new ListCallback<Menu>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(boolean success, List<Menu> items, String message, ErrorCodes errorCode) {
                ErrorReporter.report(activity, errorCode, message);
                view.showMenus(success ? items : null);
            }
        });
    }

    /** Menus whose title holds the query; an empty query gives all menus again. */
    public void searchMenus(final String query) {
        if (query == null || query.trim().length() == 0) {
            loadMenus();
            return;
        }
        BackgroundTasks.getInstance().execute(() -> appManager.getDataModule().searchMenus(query), view::showMenus);
    }

    public void onMenuClick(View view, Menu menu) {
        Router.getInstance().openMenu(activity, menu);
    }
}
