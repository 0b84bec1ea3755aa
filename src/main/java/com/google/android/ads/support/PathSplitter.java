/*
 * Holds static splitters that break text on ':' and on '*', along with a list of segments that
 * starts empty.
 */
package com.google.android.ads.support;

import java.util.ArrayList;
import java.util.List;

final class PathSplitter {
    private static final TextSplitter colonSplitter = TextSplitter.on(CharMatch.of(':'));
    private static final TextSplitter starSplitter = TextSplitter.on(CharMatch.of('*'));
    private final List segments = new ArrayList<>();

    public PathSplitter() {}
}
