/*
 * Sets this child screen's theme from the loaded app's theme type and switches the app to night
 * mode.
 */
package com.evdenia.home.sections;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.ErrorReporter;
import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.App;

public class SectionsMenuActivity extends ChildActivity {
    /*************** Lifecycle Handling *****************/
    @Override
    public void applyThemeFromIntent() {
        App app = AppManager.getInstance().getDataModule().getApp();
        // When no app is loaded, theme type 1 is used.
        int themeId = ErrorReporter.getThemeResource(app != null ? app.getThemeType() : 1);
        setTheme(themeId);
        // setDefaultNightMode applies to the whole process, so every AppCompat activity uses night
        // mode from here on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);//night
    }

}
