package com.evdenia.sections.quotes.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdenia.base.ChildActivity;
import com.evdenia.features.texteditor.TextEditorActivity;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;
import com.google.android.ads.support.TextPayload;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 9 (list 108, fav 127): a section's quotes from the server, searched, liked, copied and shared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class QuotesListFragmentTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    private ChildActivity list;

    @Before
    public void openQuotes() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        SectionScreens.pointAt(server.baseDomain());
        list = SectionScreens.openSection(server.baseDomain(), "sec-quotes");
        assertEquals(108, list.getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertTrue("quotes arrive", SectionScreens.awaitRows(list, 5, 20000));
    }

    private void tap(int row, int button) {
        View item = SectionScreens.list(list).findViewHolderForAdapterPosition(row).itemView;
        item.findViewById(button).performClick();
    }

    @Test
    public void showsTheSectionsQuotesAndSearchNarrowsThem() throws Exception {
        assertTrue(SectionScreens.texts(list).containsAll(java.util.List.of("Sleep is the best meditation.",
                "Tonight, let the day go.")));
        SectionScreens.search(list, "breathe");
        assertTrue(AppRun.idleUntil(() -> SectionScreens.list(list).getAdapter().getItemCount() == 1, 10000));
        assertTrue(SectionScreens.texts(list).contains("Breathe in peace, breathe out stress."));
    }

    @Test
    public void rowActionsLikeCopyShareAndShareAsImage() throws Exception {
        tap(0, R.id.addFavBtn);
        assertEquals(list.getString(R.string.added_in_your_favourites), ShadowToast.getTextOfLatestToast());
        assertEquals("quote-1", AppManager.getInstance().getDataModule().getLikedQuotes().get(0).getUuid());

        tap(1, R.id.copyBtn);
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Rest when you are weary; refresh yourself.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(2, R.id.shareBtn);
        Intent share = SectionScreens.nextStarted(list, 5000);
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        ShareContent text = share.getParcelableExtra("PAYLOAD");
        assertTrue(text.getText(), text.getText().startsWith("Calm mind brings inner strength and self-confidence."));

        tap(3, R.id.shareAsImageBtn);
        Intent image = SectionScreens.nextStarted(list, 5000);
        assertEquals(TextEditorActivity.class.getName(), image.getComponent().getClassName());
        TextPayload payload = image.getParcelableExtra("PAYLOAD");
        assertEquals(102, payload.getType());
        assertEquals("Breathe in peace, breathe out stress.", payload.getText());
    }

    @Test
    public void favouritesShowOnlyTheLikedQuotes() throws Exception {
        tap(1, R.id.addFavBtn);
        Router.getInstance().openQuotesList(list);
        Intent intent = SectionScreens.nextStarted(list, 5000);
        assertNotNull(intent);
        assertEquals(127, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        ChildActivity favourites = SectionScreens.open(intent);
        assertTrue(SectionScreens.awaitRows(favourites, 1, 10000));
        AppRun.idleUntil(() -> false, 500);
        assertEquals(1, SectionScreens.list(favourites).getAdapter().getItemCount());
        assertTrue(SectionScreens.texts(favourites).contains("Rest when you are weary; refresh yourself."));
    }
}
