package com.evdenia.sections.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Quote;
import com.evdenia.dtos.entity.Section;
import com.evdenia.features.texteditor.TextEditorActivity;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;
import com.google.android.ads.support.TextPayload;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Quotes listed (108, fav 127), searched, liked, copied, shared as text or image; detail (109). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class QuotesTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    private static String clipboard(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void tap(ChildActivity list, int row, int button) {
        SectionScreens.list(list).findViewHolderForAdapterPosition(row).itemView.findViewById(button).performClick();
    }

    private ChildActivity openDetail() throws Exception {
        ChildActivity host = SectionScreens.host();
        Router.getInstance().openQuoteDetail(host, SectionScreens.item(server.baseDomain(), "quotes", "a", "quote-4", Quote.class),
                SectionScreens.item(server.baseDomain(), "sections", "a", "sec-quotes", Section.class), false);
        return SectionScreens.follow(host, 109);
    }

    @Test
    public void detailShowsTheQuoteAndCopiesIt() throws Exception {
        ChildActivity detail = openDetail();
        assertEquals("Breathe in peace, breathe out stress.", ((TextView) detail.findViewById(R.id.TextView_quote)).getText().toString());
        SectionScreens.clickMenu(detail, R.id.action_copy);
        assertEquals("Breathe in peace, breathe out stress.", clipboard(detail));
    }

    @Test
    public void detailSharesAPictureOfTheQuote() throws Exception {
        ChildActivity detail = openDetail();
        SectionScreens.clickMenu(detail, R.id.action_share_as_image);
        Intent share = SectionScreens.nextStarted(detail, 10000);
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        ShareContent content = share.getParcelableExtra("PAYLOAD");
        assertEquals("image/*", content.getMimeType());
        assertTrue(content.getFileUri(), content.getFileUri().startsWith("content://com.evdenia.sleeprelaxingmusic.provider/"));
    }

    @Test
    public void listFromTheServerIsSearched() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        ChildActivity list = SectionScreens.openStoredSection(server.baseDomain(), "sec-quotes", 108, 5);
        assertTrue(SectionScreens.texts(list).containsAll(List.of("Sleep is the best meditation.", "Rest when you are weary; refresh yourself.")));
        SectionScreens.search(list, "breathe");
        SectionScreens.awaitExactly(list, 1);
        assertTrue(SectionScreens.texts(list).contains("Breathe in peace, breathe out stress."));
        // a text no quote holds empties the list
        SectionScreens.search(list, "zzz");
        SectionScreens.awaitExactly(list, 0);
    }

    @Test
    public void rowActionsLikeCopyShareAndShareAsImage() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        ChildActivity list = SectionScreens.openStoredSection(server.baseDomain(), "sec-quotes", 108, 5);
        tap(list, 0, R.id.addFavBtn);
        assertEquals(list.getString(R.string.added_in_your_favourites), ShadowToast.getTextOfLatestToast());
        assertEquals("quote-1", AppManager.getInstance().getDataModule().getLikedQuotes().get(0).getUuid());

        tap(list, 1, R.id.copyBtn);
        assertEquals("Rest when you are weary; refresh yourself.", clipboard(list));

        tap(list, 2, R.id.shareBtn);
        Intent share = SectionScreens.nextStarted(list, 5000);
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        String text = ((ShareContent) share.getParcelableExtra("PAYLOAD")).getText();
        assertTrue(text, text.startsWith("Calm mind brings inner strength and self-confidence."));

        tap(list, 3, R.id.shareAsImageBtn);
        Intent image = SectionScreens.nextStarted(list, 5000);
        assertEquals(TextEditorActivity.class.getName(), image.getComponent().getClassName());
        TextPayload payload = image.getParcelableExtra("PAYLOAD");
        assertEquals(102, payload.getType());
        assertEquals("Breathe in peace, breathe out stress.", payload.getText());

        Router.getInstance().openQuotesList(list);
        ChildActivity favourites = SectionScreens.follow(list, 127);
        SectionScreens.awaitExactly(favourites, 1);
        assertTrue(SectionScreens.texts(favourites).contains("Sleep is the best meditation."));
    }
}
