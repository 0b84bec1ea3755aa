package com.evdenia.features.texteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;
import com.google.android.ads.support.TextPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * Text cards — a TEXTCARD section opens the text editor with payload type 101, which saves
 * the card to the creations and shares it (the photo editor's test covers type 103).
 */
@RunWith(RobolectricTestRunner.class)
public class TextEditorActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void textCardSectionSavesTheCardToCreationsAndSharesIt() throws Exception {
        EditorTestSupport.Host host = EditorTestSupport.host();
        Router.getInstance().openSection(host, EditorTestSupport.section(SectionType.SECTION_TEXTCARD, 0));
        assertEquals(101, ((TextPayload) shadowOf(host).peekNextStartedActivity().getParcelableExtra("PAYLOAD")).getType());
        TextEditorActivity editor = EditorTestSupport.open(host, TextEditorActivity.class);
        AppRun.layOut(editor);
        AppRun.idleUntil(() -> false, 100);
        AppRun.layOut(editor);
        ((EditText) editor.findViewById(R.id.etText)).setText("Sleep well");
        File creations = AppManager.getInstance().getMediaShareManager().getAppRootDirectory(app);
        int before = creations.list().length;
        editor.findViewById(R.id.btnDone).performClick();
        assertTrue(AppRun.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null, 10000));

        assertEquals("the card is saved to the creations", before + 1, creations.list().length);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("image/*", ((ShareContent) share.getParcelableExtra("PAYLOAD")).getMimeType());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        File card = new File(shadowOf(editor).getResultIntent().getStringExtra("BUNDLE_KEY_URL"));
        assertEquals(creations, card.getParentFile());
    }
}
