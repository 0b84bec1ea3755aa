package com.evdenia.sections.contacts.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sleeprelaxingmusic.R;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.testing.StoreAssume;
import com.evdenia.widget.ShareContentActivity;
import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.google.android.ads.support.ShareContent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 13 (list 113, fav 126): the section's contacts from the server, searched, opened, liked, shared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class ContactListFragmentTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    @Test
    public void contactsSearchOpenLikeShareAndFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        AppManager.getInstance().getDataModule().clear();
        SectionScreens.pointAt(server.baseDomain());
        ChildActivity list = SectionScreens.openSection(server.baseDomain(), "sec-contacts");
        assertEquals(113, list.getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertTrue("contacts arrive", SectionScreens.awaitRows(list, 3, 20000));
        SectionScreens.search(list, "Moon Road");
        assertTrue(AppRun.idleUntil(() -> SectionScreens.list(list).getAdapter().getItemCount() == 1, 10000));

        SectionScreens.tapRow(list, 0);
        Intent intent = SectionScreens.nextStarted(list, 5000);
        assertEquals(114, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertEquals("contact-2", ((Contact) intent.getParcelableExtra("BUNDLE_KEY_HTMLPAGE_SELECTED")).getUuid());
        ChildActivity detail = SectionScreens.open(intent);
        SectionScreens.clickMenu(detail, R.id.menu_item_like);
        assertEquals("contact-2", AppManager.getInstance().getDataModule().getLikedContacts().get(0).getUuid());

        SectionScreens.clickMenu(detail, R.id.menu_item_share);
        Intent share = SectionScreens.nextStarted(detail, 5000);
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        String text = ((ShareContent) share.getParcelableExtra("PAYLOAD")).getText();
        assertTrue(text, text.contains("Night Rest Centre") && text.contains("+10000000002") && text.contains("info2@example.com"));

        Router.getInstance().openContactsList(detail);
        ChildActivity favourites = SectionScreens.open(SectionScreens.nextStarted(detail, 5000));
        assertEquals(126, favourites.getIntent().getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        assertTrue(SectionScreens.awaitRows(favourites, 1, 10000));
        assertTrue(SectionScreens.texts(favourites).contains("Night Rest Centre"));
    }
}
