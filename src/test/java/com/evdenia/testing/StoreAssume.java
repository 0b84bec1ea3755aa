package com.evdenia.testing;

import static org.junit.Assume.assumeTrue;

/**
 * The one assumption of every test that needs the ObjectBox store: ObjectBox's JVM library is
 * built for x86-64 Linux only, so on Arm the store cannot open and these tests skip
 * (shared/x86/ runs them there under emulation).
 */
public final class StoreAssume {

    private StoreAssume() {
    }

    public static void assumeStoreCanOpen() {
        String arch = System.getProperty("os.arch");
        assumeTrue("ObjectBox's JVM library is x86-64 only; this machine is " + arch,
                "amd64".equals(arch) || "x86_64".equals(arch));
    }
}
