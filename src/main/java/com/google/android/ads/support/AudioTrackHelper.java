/*
 * Sets or clears the preferred output device of an AudioTrack, passing null through when no device
 * is given.
 */
package com.google.android.ads.support;

import android.media.AudioTrack;

final class AudioTrackHelper {

	  public static void setPreferredDevice(AudioTrack audioTrack, AudioDevice preferredDevice) {
			  audioTrack.setPreferredDevice(preferredDevice == null ? null : preferredDevice.info);
	}
}
