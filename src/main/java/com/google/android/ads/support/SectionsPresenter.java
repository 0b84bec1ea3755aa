package com.google.android.ads.support;

import android.view.View;

import com.evdenia.dtos.entity.Menu;
import com.evdenia.dtos.entity.Section;
import com.evdenia.utils.ErrorCodes;

import java.util.List;

/**
 * Presenter of one menu's sections: they come from the store unless it has none or the sections
 * are flagged for refresh ("section"), and then from the server, which saves them. Search runs on
 * the store; a tap opens the section through Router. Without a menu the current menu is used.
 */
public class SectionsPresenter {

    private final AppActivity activity;
    private final Menu menu;
    private final SectionsView view;
    private int requestId;

    public SectionsPresenter(AppActivity activity, Menu menu, SectionsView view) {
        this.activity = activity;
        this.menu = menu;
        this.view = view;
    }

    private Menu currentMenu() {
        return menu != null ? menu : AppManager.getInstance().getDataModule().getCurrentMenu();
    }

    public void load() {
        final int request = ++requestId;
        Menu current = currentMenu();
        if (current == null) {
            view.showSections(null);
            return;
        }
        final String menuUuid = current.getUuid();
        BackgroundTasks.getInstance().execute(() -> {
            if (AppManager.getInstance().getDataModule().isSectionUpdated("section")) {
                return null;
            }
            return AppManager.getInstance().getDataModule().getSectionsByMenu(menuUuid);
        }, cached -> {
            if (request != requestId) {
                return;
            }
            if (cached != null && cached.size() > 0) {
                view.showSections(cached);
            } else {
                fetchSections(menuUuid);
            }
        });
    }

    private void fetchSections(String menuUuid) {
        final int request = requestId;
        AppManager.getInstance().getNetworkModule().getSections2(menuUuid, new ListCallback<Section>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(boolean success, List<Section> items, String message, ErrorCodes errorCode) {
                if (request != requestId) {
                    return;
                }
                ErrorReporter.report(activity, errorCode, message);
                view.showSections(success ? items : null);
            }
        });
    }

    /** Sections of the menu whose title holds the query; an empty query gives them all again. */
    public void search(final String query) {
        if (query == null || query.trim().length() == 0) {
            load();
            return;
        }
        final int request = ++requestId;
        Menu current = currentMenu();
        final String menuUuid = current != null ? current.getUuid() : null;
        BackgroundTasks.getInstance().execute(() -> AppManager.getInstance().getDataModule().searchSections(menuUuid, query), items -> {
            if (request == requestId) {
                view.showSections(items);
            }
        });
    }

    public void onItemClick(View itemView, Section section) {
        Router.getInstance().openSection(activity, section);
    }
}
