package com.google.android.ads.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evdenia.dtos.entity.StaticData;
import com.evdenia.testing.AppRun;
import com.evdenia.testing.ContentServerRule;
import com.evdenia.utils.ErrorCodes;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

/** NetworkModule's pass-through calls against the content server's stand-in, and its offline path. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

    @Rule
    public ContentServerRule server = new ContentServerRule();

    private NetworkModule network;

    @Before
    public void pointAtServer() {
        ScreenSupport.pointAt(server.baseDomain());
        network = AppManager.getInstance().getNetworkModule();
    }

    @Test
    public void staticDataListAsksForTheSectionsPageAtAnOffsetAndWithTheSearchText() throws Exception {
        Heard<StaticDataList> first = await(cb -> network.getStaticDataList2("sec-static", "", 0, cb));
        assertTrue(first.success);
        assertEquals(20, first.data.getItems().size());
        assertEquals(3, first.data.getTotalPages());
        assertEquals("Breathing tip 1", first.data.getItems().get(0).getTitle());

        Heard<StaticDataList> last = await(cb -> network.getStaticDataList2("sec-static", "", 40, cb));
        assertEquals(5, last.data.getItems().size());
        assertEquals("Reading tip 45", last.data.getItems().get(4).getTitle());

        Heard<StaticDataList> music = await(cb -> network.getStaticDataList2("sec-static", "Music", 0, cb));
        assertEquals(9, music.data.getItems().size());
        assertEquals("Music tip 2", music.data.getItems().get(0).getTitle());
    }

    @Test
    public void propValueDeliversTheFirstValueAndAnUnknownPropertyFails() throws Exception {
        Heard<String> privacy = await(cb -> network.getPropValue2("5", cb));
        assertTrue(privacy.started);
        assertTrue(privacy.success);
        assertEquals(server.baseDomain() + "/api/files/privacy.html", privacy.data);

        Heard<String> unknown = await(cb -> network.getPropValue2("99", cb));
        assertFalse(unknown.success);
        assertNull(unknown.data);
    }

    @Test
    public void staticDataDetailsComeForAKnownIdAndAnUnknownOneIsAServerError() throws Exception {
        Heard<StaticData> known = await(cb -> network.getStaticDataDetails2("sd-002", cb));
        assertTrue(known.success);
        assertEquals("Music tip 2", known.data.getTitle());

        Heard<StaticData> unknown = await(cb -> network.getStaticDataDetails2("no-such-id", cb));
        assertFalse(unknown.success);
        assertNull(unknown.data);
        assertEquals(ErrorCodes.SERVER_ERROR, unknown.code);
    }

    @Test
    public void offlineCallsAnswerAtOnceWithInternetOfflineAndSendNothing() {
        // The module keeps the context it was made with: take that context's connectivity service.
        ConnectivityManager connectivity = (ConnectivityManager) network.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            assertFalse(network.isOnline());
            Heard<String> heard = new Heard<>();
            network.getPropValue2("5", heard);
            // no looper idled: the answer came back within the call
            assertTrue(heard.started);
            assertTrue(heard.done);
            assertFalse(heard.success);
            assertEquals(ErrorCodes.INTERNET_OFFLINE, heard.code);
            assertEquals("Offline", heard.message);
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(before);
        }
        assertTrue(network.isOnline());
    }

    static <T> Heard<T> await(Consumer<StoryResultListener<T>> call) throws InterruptedException {
        Heard<T> heard = new Heard<>();
        call.accept(heard);
        assertTrue("no answer", AppRun.idleUntil(() -> heard.done, 15000));
        return heard;
    }

    static final class Heard<T> implements StoryResultListener<T> {
        boolean started;
        boolean done;
        boolean success;
        T data;
        String message;
        ErrorCodes code;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onResult(boolean success, T data, String message, ErrorCodes code) {
            this.done = true;
            this.success = success;
            this.data = data;
            this.message = message;
            this.code = code;
        }
    }
}
