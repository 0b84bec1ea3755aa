/*
 * Records heartbeats in storage built from the context and a persistence key, and turns them into
 * a compact payload. k() runs j() on the executor, storing the current time with the value of
 * c.get().a(). a() runs h() on the executor, which turns the records into gzip-compressed,
 * URL-safe Base64 JSON. While the user is locked, both return jj1.d instead of scheduling work;
 * k() does the same when no c70 publishers are registered. h() and j() synchronize on this
 * instance, so their storage calls never interleave.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import com.google.android.ads.support.az;
import com.google.android.ads.support.c70;
import com.google.android.ads.support.cj;
import com.google.android.ads.support.e70;
import com.google.android.ads.support.g70;
import com.google.android.ads.support.jj1;
import com.google.android.ads.support.ky0;
import com.google.android.ads.support.mr;
import com.google.android.ads.support.r9;
import com.google.android.ads.support.ry0;
import com.google.android.ads.support.si1;
import com.google.android.ads.support.xi;
import com.google.android.ads.support.zp1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores heartbeats and builds the compressed heartbeat payload.
 */
public class a implements e70, HeartBeatInfo {

    private final Context b;
    private final Set<c70> d;
    private final Executor e;
    /**
     * With the private constructor, each get() runs the lambda and builds a new b from the context
     * and key.
     */
    private final ky0<b> a;
    private final ky0<zp1> c;

    private a(
            Context applicationContext,
            String persistenceKey,
            Set<c70> userAgentPublishers,
            ky0<zp1> globalLibraryVersion,
            Executor executor
    ) {
        this(
                () -> i(applicationContext, persistenceKey),
                userAgentPublishers,
                executor,
                globalLibraryVersion,
                applicationContext
        );
    }

    /**
     * Package-private, so storage, publishers, executor and version source can be supplied
     * directly. The private constructor delegates here.
     */
    a(
            ky0<b> storageProvider,
            Set<c70> userAgentPublishers,
            Executor executor,
            ky0<zp1> globalLibraryVersion,
            Context applicationContext
    ) {
        this.a = storageProvider;
        this.d = userAgentPublishers;
        this.e = executor;
        this.c = globalLibraryVersion;
        this.b = applicationContext;
    }

    /**
     * Exposes a component for use with Firebase's Dependency Injection framework.
     */
    public static xi<a> f() {
        // The same ry0 value is declared as a dependency and later used in g to fetch the
        // executor, so the two uses must stay identical.
        ry0 backgroundExecutor = ry0.a(r9.class, Executor.class);
        return xi.f(a.class, e70.class, HeartBeatInfo.class)
                .b(mr.j(Context.class))
                .b(mr.j(az.class))
                .b(mr.l(c70.class))
                .b(mr.k(zp1.class))
                .b(mr.i(backgroundExecutor))
                .e(c -> g(backgroundExecutor, c))
                .c();
    }

    private static a g(ry0 backgroundExecutor, cj c) {
        return new a(
                /* applicationContext= */ c.a(Context.class),
                /* persistenceKey= */ c.a(az.class).n(),
                c.e(c70.class),
                c.c(zp1.class),
                (Executor) c.h(backgroundExecutor));
    }

    /**
     * Builds {"heartbeats":[{"agent":…,"dates":[…]},…],"version":"2"} from storage.c(), calling
     * storage.b() before building it. The UTF-8 bytes go through gzip into a Base64 stream with no
     * wrapping, no padding and URL-safe characters.
     */
    private String h() throws IOException, JSONException {
        synchronized (this) {
            b storage = a.get();
            List<g70> heartBeats = storage.c();
            storage.b();
            JSONArray json = new JSONArray();
            for (int i = 0; i < heartBeats.size(); i++) {
                g70 info = heartBeats.get(i);
                JSONObject infoJson = new JSONObject();
                infoJson.put("agent", info.c());
                infoJson.put("dates", new JSONArray(info.b()));
                json.put(infoJson);
            }
            JSONObject finalJson = new JSONObject();
            finalJson.put("heartbeats", json);
            finalJson.put("version", "2");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            // Try-with-resources closes gzip first, which writes its trailer, then the Base64
            // stream, which flushes its last bytes. bytes is read only after both are closed.
            try (OutputStream gzipOutputStream =
                         new Base64OutputStream(bytes, Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE);
                 GZIPOutputStream gzip = new GZIPOutputStream(gzipOutputStream)) {
                gzip.write(finalJson.toString().getBytes("UTF-8"));
            }
            // Base64 output is ASCII, so decoding it as UTF-8 loses nothing.
            return bytes.toString("UTF-8");
        }
    }

    private static b i(Context applicationContext, String sdkKey) {
        return new b(applicationContext, sdkKey);
    }

    private Void j() {
        synchronized (this) {
            b storage = a.get();
            storage.g(System.currentTimeMillis(), c.get().a());
            return null;
        }
    }

    @Override
    public si1<String> a() {
        // While the user is locked (direct boot), storage is not read and the result is jj1.d with
        // an empty string.
        if (!UserManagerCompat.isUserUnlocked(b)) {
            return jj1.d("");
        }
        return jj1.b(e, this::h);
    }

    public si1<Void> k() {
        // With no registered c70 publishers, nothing is recorded.
        if (d.size() <= 0) {
            return jj1.d(null);
        }

        if (!UserManagerCompat.isUserUnlocked(b)) {
            return jj1.d(null);
        }

        return jj1.b(e, this::j);
    }
}
