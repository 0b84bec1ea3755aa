/*
 * Presents an iterator as a List, copying elements into the backing list c only as they are
 * needed; get and size both extend c from g.
 */
package com.google.android.tz;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class av6 extends AbstractList {
    private static final bv6 h = bv6.b(av6.class);
    final List c;
    final Iterator g;

    public av6(List list, Iterator parentIter) {
        c = list;
        g = parentIter;
    }

    @Override
    public final Object get(int index) {
        // With c empty, get(2) adds three elements, one recursive call each; if g runs out first,
        // NoSuchElementException is thrown.
        if (c.size() > index) {
            return c.get(index);
        }

        // Pull one more element from the source and retry until the index is cached.
        if (!g.hasNext()) {
            throw new NoSuchElementException();
        }

        c.add(g.next());
        return get(index);
    }

    @Override
    public final Iterator iterator() {
        return new zu6(this);
    }

    @Override
    public final int size() {
        bv6 iface = h;
        iface.a("potentially expensive size() call");
        iface.a("blowup running");
        while (g.hasNext()) {
            c.add(g.next());
        }
        return c.size();
    }
}
