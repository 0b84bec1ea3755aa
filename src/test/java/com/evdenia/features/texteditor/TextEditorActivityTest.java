package com.evdenia.features.texteditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.evdenia.base.EditorTestSupport;
import com.evdenia.dtos.entity.Section;
import com.evdenia.services.flow.SectionType;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;
import com.google.android.ads.support.TextPayload;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Job 16: text cards (a TEXTCARD section opens the text editor with payload type 101, which saves
 * the card to the creations and shares it) and the text tool's answer (type 103 returns the
 * edited payload).
 */
@RunWith(RobolectricTestRunner.class)
public class TextEditorActivityTest {

    private Application app;
    private EditorTestSupport.Host host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        EditorTestSupport.resetFileProvider();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        host = Robolectric.buildActivity(EditorTestSupport.Host.class).setup().get();
    }

    @Test
    public void textCardSectionSavesTheCardToCreationsAndSharesIt() throws Exception {
        Section section = new Section();
        section.setTitle("Text Cards");
        section.setSectionType(SectionType.SECTION_TEXTCARD.getId());
        section.setItemCount(0L);
        Router.getInstance().openSection(host, section);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TextEditorActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, ((TextPayload) intent.getParcelableExtra("PAYLOAD")).getType());

        TextEditorActivity editor = Robolectric.buildActivity(TextEditorActivity.class, intent).setup().get();
        AppRun.layOut(editor);
        AppRun.idleUntil(() -> false, 100);
        AppRun.layOut(editor);
        ((EditText) editor.findViewById(R.id.etText)).setText("Sleep well");
        File creations = AppManager.getInstance().getPreferences().getAppRootDirectory(app);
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

    private TextEditorActivity openTextTool() {
        TextPayload payload = new TextPayload();
        payload.setType(103);
        Intent intent = new Intent(app, TextEditorActivity.class).putExtra("PAYLOAD", payload);
        return Robolectric.buildActivity(TextEditorActivity.class, intent).setup().get();
    }

    @Test
    public void textToolReturnsTheTextWithTheChosenColour() {
        TextEditorActivity editor = openTextTool();
        ((EditText) editor.findViewById(R.id.etText)).setText("Hello");
        editor.findViewById(R.id.btnTextColor).performClick();
        String[] names = EditorTestSupport.choose(3);
        assertEquals("the text colour cannot be None", "White", names[0]);
        assertEquals("Red", names[3]);
        editor.findViewById(R.id.btnDone).performClick();

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        TextPayload answer = shadowOf(editor).getResultIntent().getParcelableExtra("PAYLOAD");
        assertEquals("Hello", answer.getText());
        assertEquals(Color.RED, answer.getColor());
        assertEquals("no background was chosen", -1, answer.getBackgroundColor());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void emptyTextIsNotReturned() {
        TextEditorActivity editor = openTextTool();
        editor.findViewById(R.id.btnDone).performClick();
        assertFalse(editor.isFinishing());
        assertEquals(app.getString(R.string.text_editor_enter_text), ShadowToast.getTextOfLatestToast());
    }
}
