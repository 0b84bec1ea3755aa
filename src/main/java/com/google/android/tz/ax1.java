/*
 * Declares methods over zw1 values and their zw1.b entries. Most are keyed by a String id, and
 * others take a WorkInfo.State, a time or a row limit. They return counts, lists, a state or a
 * boolean, with androidx.work.b values passed in or returned. The lint suppression silences
 * warnings about missing nullness annotations.
 */
package com.google.android.tz;

import android.annotation.SuppressLint;

import androidx.work.WorkInfo;

import java.util.List;

@SuppressLint({"UnknownNullness"})
public interface ax1 {
    void a(String id);

    int b(WorkInfo.State state, String... ids);

    int c(String id, long time);

    List<zw1.b> d(String id);

    List<zw1> e(long time);

    List<zw1> f(int limit);

    List<zw1> g();

    void h(String id, androidx.work.b output);

    List<zw1> i();

    boolean j();

    List<String> k(String id);

    WorkInfo.State l(String id);

    zw1 m(String id);

    int n(String id);

    void o(zw1 workSpec);

    List<String> p(String id);

    List<androidx.work.b> q(String id);

    int r(String id);

    void s(String id, long time);

    List<zw1> t(int limit);

    int u();
}
