package com.google.android.ads.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.evdenia.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The callback always hears back, on the main thread: null when the work threw. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTasksTest {

    @Test
    public void workThatThrowsHandsNullToTheCallbackOnTheMainThread() throws Exception {
        List<Object> heard = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        BackgroundTasks.getInstance().execute(() -> {
            throw new IOException("no server");
        }, result -> {
            heard.add(result);
            threads.add(Thread.currentThread());
        });
        BackgroundTasks.getInstance().execute(() -> "loaded", result -> {
            heard.add(result);
            threads.add(Thread.currentThread());
        });

        assertTrue(AppRun.idleUntil(() -> heard.size() == 2, 5000));
        assertTrue(heard.containsAll(Arrays.asList(null, "loaded")));
        assertEquals(2, threads.size());
        for (Thread thread : threads) {
            assertSame(Looper.getMainLooper().getThread(), thread);
        }
    }
}
