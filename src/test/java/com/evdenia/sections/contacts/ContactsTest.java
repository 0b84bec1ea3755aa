package com.evdenia.sections.contacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.evdenia.base.ChildActivity;
import com.evdenia.dtos.entity.Contact;
import com.evdenia.dtos.entity.Section;
import com.evdenia.sections.SectionScreens;
import com.evdenia.sleeprelaxingmusic.R;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Contacts listed (113, fav 126); a contact (114) called, texted, mailed, mapped, browsed, liked, shared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class ContactsTest {

    private static final String BASE = "http://127.0.0.1:1";

    @Rule
    public ContentServerRule server = new ContentServerRule();

    /** Opened the way the contact list's tap does. */
    private static ChildActivity openDetail(Contact contact) throws Exception {
        ChildActivity host = SectionScreens.host();
        Router.getInstance().openContactDetail(host, contact, SectionScreens.item(BASE, "sections", "a", "sec-contacts", Section.class), false);
        return SectionScreens.follow(host, 114);
    }

    private static Contact contact() throws Exception {
        return SectionScreens.item(BASE, "contacts", "a", "contact-1", Contact.class);
    }

    /** An app on the device that takes this intent. */
    private static void handled(Intent intent) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.handler";
        app.activityInfo.name = "Handler";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    private static Intent started(ChildActivity detail, int button) {
        detail.findViewById(button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return Shadows.shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void detailShowsTheContactAndItsActionsOpenTheRightApps() throws Exception {
        handled(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+10000000001")));
        handled(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+10000000001")));
        handled(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        ChildActivity detail = openDetail(contact());
        assertTrue(SectionScreens.texts(detail).containsAll(List.of("Calm Sleep Clinic", "Calm Sleep Clinic helps you sleep better.",
                "1 Quiet Street, Restville", "+10000000001", "info1@example.com", BASE + "/api/files/page.html")));

        Intent call = started(detail, R.id.Button_phoneCall);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+10000000001", call.getDataString());
        assertEquals("smsto:+10000000001", started(detail, R.id.Button_msg).getDataString());
        Intent mail = started(detail, R.id.Button_sendEmail);
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"info1@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Contact : Calm Sleep Clinic", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://maps.google.co.in/maps?q=1 Quiet Street, Restville", started(detail, R.id.Button_openMap).getDataString());
        assertEquals(BASE + "/api/files/page.html", started(detail, R.id.Button_openWebsite).getDataString());
    }

    @Test
    public void severalNumbersAreOfferedOnceEachAndTheChosenOneIsDialled() throws Exception {
        Contact contact = contact();
        contact.setPhoneNumber("+1 000-111; (+2) 000 222\n+1 000-111");
        handled(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+2000222")));
        ChildActivity detail = openDetail(contact);
        detail.findViewById(R.id.Button_phoneCall).performClick();

        ListView numbers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, numbers.getCount());
        assertEquals("+1000111", numbers.getItemAtPosition(0));
        numbers.performItemClick(numbers, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:+2000222", Shadows.shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAnAppForCallsItSaysSomethingWentWrong() throws Exception {
        ChildActivity detail = openDetail(contact());
        assertNull(started(detail, R.id.Button_phoneCall));
        assertEquals(detail.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listSearchOpenLikeShareAndFavourites() throws Exception {
        StoreAssume.assumeStoreCanOpen();
        ChildActivity list = SectionScreens.openStoredSection(server.baseDomain(), "sec-contacts", 113, 3);
        SectionScreens.search(list, "Moon Road");
        SectionScreens.awaitExactly(list, 1);
        SectionScreens.tapRow(list, 0);
        ChildActivity detail = SectionScreens.follow(list, 114);
        assertEquals("contact-2", ((Contact) detail.getIntent().getParcelableExtra("BUNDLE_KEY_HTMLPAGE_SELECTED")).getUuid());
        SectionScreens.clickMenu(detail, R.id.menu_item_like);
        assertEquals("contact-2", AppManager.getInstance().getDataModule().getLikedContacts().get(0).getUuid());

        SectionScreens.clickMenu(detail, R.id.menu_item_share);
        Intent share = SectionScreens.nextStarted(detail, 5000);
        assertEquals(ShareContentActivity.class.getName(), share.getComponent().getClassName());
        String text = ((ShareContent) share.getParcelableExtra("PAYLOAD")).getText();
        assertTrue(text, text.contains("Night Rest Centre") && text.contains("+10000000002") && text.contains("info2@example.com"));

        Router.getInstance().openContactsList(detail);
        ChildActivity favourites = SectionScreens.follow(detail, 126);
        SectionScreens.awaitExactly(favourites, 1);
        assertTrue(SectionScreens.texts(favourites).contains("Night Rest Centre"));
    }
}
