package com.evdenia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evdenia.home.landing.DrawerMenuActivity;
import com.evdenia.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way its host does (README, "Run the app"): AppController from the manifest,
 * then the launcher DrawerMenuActivity, pointed at the content server's stand-in given by the
 * system property content.url; prints the texts on the screen and saves target/screenshots/app.png.
 * Not a test: run it on its own with -Dtest=AppStartRunner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class AppStartRunner {

    @Test
    public void start() throws Exception {
        AppRun.pointAt(System.getProperty("content.url", "http://127.0.0.1:8080"));
        DrawerMenuActivity launcher = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();
        final Activity[] shown = {launcher};
        AppRun.idleUntil(() -> {
            Intent next = Shadows.shadowOf(launcher).peekNextStartedActivity();
            if (next != null) {
                shown[0] = Robolectric.buildActivity(classOf(next), next).setup().get();
                return true;
            }
            List<String> texts = new ArrayList<>();
            AppRun.collectTexts(launcher.getWindow().getDecorView(), texts);
            return texts.size() > 3;
        }, 30000);
        AppRun.idleUntil(() -> false, 1500);

        Activity activity = shown[0];
        AppRun.layOut(activity);
        List<String> texts = new ArrayList<>();
        AppRun.collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + activity.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/app.png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("SCREENSHOT " + out);
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
