/*
 * FileSupplier that returns the File it was built with; the source argument is not stored.
 */
package com.google.android.ads.support;

import java.io.File;

final class FileSupplierImpl implements FileSupplier {
    final File file;

    FileSupplierImpl(FileSupplierSource fileSupplierSource, File file) {
        this.file = file;
    }

    @Override
    public final File getFile() {
        return file;
    }
}
