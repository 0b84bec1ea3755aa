/*
 * Pairs h1 metadata with three files. It answers freshness from the metadata's M() value and
 * lazily loads bytes from the legacy file, keeping them in memory and returning copies.
 */
package com.google.android.ads.support;

import com.google.android.gms.internal.ads.zzgpe;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public final class ExpiringFileCache {
	private final com.google.android.gms.internal.ads.h1 metadata;
	private final File backupFile;
	private final File primaryFile;
	private final File legacyFile;
	private byte[] cachedBytes;

	public ExpiringFileCache(com.google.android.gms.internal.ads.h1 metadata, File primaryFile, File legacyFile, File backupFile) {
		this.metadata = metadata;
		this.primaryFile = primaryFile;
		this.backupFile = backupFile;
		this.legacyFile = legacyFile;
	}

	public final com.google.android.gms.internal.ads.h1 getMetadata() {
		return this.metadata;
	}

	public final File getBackupFile() {
		return this.backupFile;
	}

	public final File getPrimaryFile() {
		return this.primaryFile;
	}

	/**
	 * Subtracts the current epoch second from M() and compares the result with 3600. With M() 1800
	 * s ahead of now the result is true, with M() 7200 s ahead it is false, and any past M() gives
	 * true.
	 */
	public final boolean isFresh(long maxAgeMs) {
		long expiryEpochSec = this.metadata.M();
		long nowEpochSec = System.currentTimeMillis() / 1000L;
		long ageSec = expiryEpochSec - nowEpochSec;
		return ageSec < 3600L;
	}

	public final byte[] readBytes() {
		// Reads only while nothing is cached, so an IOException leaves cachedBytes null and the
		// next call tries the file again.
		if (this.cachedBytes == null) {
			File inputFile = this.legacyFile;
			byte[] bytes = null;

			FileInputStream in = null;
			try {
				in = new FileInputStream(inputFile);
				bytes = zzgpe.zzy(in).zzE();
			} catch (IOException ignored) {
			} finally {
				IoUtils.closeQuietly(in);
			}

			this.cachedBytes = bytes;
		}

		if (this.cachedBytes == null) {
			return null;
		}
		// Returns a copy, so callers cannot change the cached array.
		return Arrays.copyOf(this.cachedBytes, this.cachedBytes.length);
	}
}
