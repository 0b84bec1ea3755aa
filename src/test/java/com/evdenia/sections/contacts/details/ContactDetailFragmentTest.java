package com.evdenia.sections.contacts.details;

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
import com.google.android.ads.support.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 13: a contact's detail screen and its call, message, e-mail, map and website actions. */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailFragmentTest {

    private static final String BASE = "http://127.0.0.1:1";

    private Section section;
    private Contact contact;

    @Before
    public void setUp() throws Exception {
        section = SectionScreens.item(BASE, "sections", "a", "sec-contacts", Section.class);
        contact = SectionScreens.item(BASE, "contacts", "a", "contact-1", Contact.class);
    }

    /** Opened the way the contact list's tap does. */
    private ChildActivity openDetail() throws Exception {
        ChildActivity host = SectionScreens.host();
        Router.getInstance().openContactDetail(host, contact, section, false);
        Intent intent = SectionScreens.nextStarted(host, 5000);
        assertEquals(114, intent.getIntExtra("BUNDLE_KEY_FRAGMENT_ID", -1));
        return SectionScreens.open(intent);
    }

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
    public void showsTheContactAndItsActionsOpenTheRightApps() throws Exception {
        handled(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+10000000001")));
        handled(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+10000000001")));
        handled(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        ChildActivity detail = openDetail();
        List<String> texts = SectionScreens.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("Calm Sleep Clinic", "Calm Sleep Clinic helps you sleep better.",
                "1 Quiet Street, Restville", "+10000000001", "info1@example.com", BASE + "/api/files/page.html")));

        Intent call = started(detail, R.id.Button_phoneCall);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+10000000001", call.getDataString());

        Intent sms = started(detail, R.id.Button_msg);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+10000000001", sms.getDataString());

        Intent mail = started(detail, R.id.Button_sendEmail);
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"info1@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Contact : Calm Sleep Clinic", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent map = started(detail, R.id.Button_openMap);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("http://maps.google.co.in/maps?q=1 Quiet Street, Restville", map.getDataString());

        Intent site = started(detail, R.id.Button_openWebsite);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(BASE + "/api/files/page.html", site.getDataString());
    }

    @Test
    public void severalNumbersAreOfferedAndTheChosenOneIsDialled() throws Exception {
        contact.setPhoneNumber("+1 000-111; (+2) 000 222\n+1 000-111");
        handled(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+2000222")));
        ChildActivity detail = openDetail();
        detail.findViewById(R.id.Button_phoneCall).performClick();

        ListView numbers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("each number once", 2, numbers.getCount());
        assertEquals("+1000111", numbers.getItemAtPosition(0));
        numbers.performItemClick(numbers, 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:+2000222", Shadows.shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAnAppForCallsItSaysSomethingWentWrong() throws Exception {
        ChildActivity detail = openDetail();
        assertNull(started(detail, R.id.Button_phoneCall));
        assertEquals(detail.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }
}
