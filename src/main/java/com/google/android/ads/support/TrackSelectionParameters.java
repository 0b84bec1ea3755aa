/*
 * Holds one immutable set of track selection limits and preferences, built from a
 * ParametersBuilder. The builder supplies only the audio limits, the video constraint switch, the
 * MIME type and language lists, the selection flags, the overrides and the disabled track types;
 * the constructor sets every other field to the same constant for each instance. equals and
 * hashCode read only the builder-derived fields, so two objects with the same builder values
 * compare equal. The static initializer builds the shared DEFAULT and the numbered KEY strings.
 */
package com.google.android.ads.support;

import com.google.android.gms.internal.ads.zzfqk;
import com.google.android.gms.internal.ads.zzfqn;
import com.google.android.gms.internal.ads.zzfqp;

public class TrackSelectionParameters {

	/**
	 * The video size, frame rate and bitrate limits are not taken from the builder: each maximum
	 * is Integer.MAX_VALUE and each minimum 0 for every instance.
	 */
	public final int maxVideoWidth;
	public final int maxVideoHeight;
	public final int maxVideoFrameRate;
	public final int maxVideoBitrate;
	public final int minVideoWidth;
	public final int minVideoHeight;
	public final int minVideoFrameRate;
	public final int minVideoBitrate;
	public final zzfqk preferredVideoMimeTypes;
	/**
	 * Set to 0 in the constructor whatever preferredAudioLanguages holds, so it does not track
	 * that list's size.
	 */
	public final int preferredAudioLanguageCount;
	public final zzfqk preferredAudioLanguages;
	public final zzfqk preferredAudioMimeTypes;
	public final zzfqk preferredTextLanguages;
	public final int maxAudioChannelCount;
	public final int maxAudioBitrate;
	/**
	 * Both come from builder values passed through zzfqn.zzc and zzfqp.zzl, so equals and hashCode
	 * use those objects' own equals and hashCode.
	 */
	public final zzfqn overrides;
	public final zzfqp disabledTrackTypes;
	/**
	 * Fixed at 0 in the constructor whatever disabledTrackTypes holds.
	 */
	public final int disabledTrackTypeCount;
	public final boolean exceedVideoConstraintsIfNecessary;
    public final boolean allowMultipleAdaptiveSelection;
	public final int selectionFlags;
	public final int viewportWidth;
	public final int viewportHeight;
	public final boolean forceLowestBitrate;
	public final boolean forceHighestSupportedBitrate;
	public final int maxVideoPixels;

    /**
     * Points at the same object as DEFAULT, so comparing the two with == gives true.
     */
    @Deprecated
    public static final TrackSelectionParameters DEFAULT_DEPRECATED;
    @Deprecated
    public static final KeyComparator keyComparator;
    public static final TrackSelectionParameters DEFAULT;

    /**
     * Each KEY field holds KeyUtil.keyOf of the number in its name, assigned in the static
     * initializer; the order of these declarations does not affect the values.
     */
    private static final String KEY_17;
    private static final String KEY_16;
    private static final String KEY_7;
    private static final String KEY_6;
    private static final String KEY_5;
    private static final String KEY_4;
    private static final String KEY_3;
    private static final String KEY_2;
    private static final String KEY_1;
    private static final String KEY_15;
    private static final String KEY_14;
    private static final String KEY_13;
    private static final String KEY_12;
    private static final String KEY_9;
    private static final String KEY_19;
    private static final String KEY_18;
    private static final String KEY_8;
    private static final String KEY_10;
    private static final String KEY_22;
    private static final String KEY_11;
    private static final String KEY_20;
    private static final String KEY_23;
    private static final String KEY_21;
    private static final String KEY_24;
    private static final String KEY_26;
    private static final String KEY_25;


    /**
     * Only the ten builder-derived fields can differ between instances: the viewport is fixed at
     * width 0 and height Integer.MAX_VALUE, maxVideoPixels at Integer.MAX_VALUE, and the three
     * bitrate and adaptive switches at false.
     */
    protected TrackSelectionParameters(ParametersBuilder builder) {
        this.maxVideoWidth = Integer.MAX_VALUE;
        this.maxVideoHeight = Integer.MAX_VALUE;
        this.maxVideoFrameRate = Integer.MAX_VALUE;
        this.maxVideoBitrate = Integer.MAX_VALUE;
        this.minVideoWidth = 0;
        this.minVideoHeight = 0;
        this.minVideoFrameRate = 0;
        this.minVideoBitrate = 0;
        this.maxAudioChannelCount = ParametersBuilder.getMaxAudioChannelCount(builder);
        this.maxAudioBitrate = ParametersBuilder.getMaxAudioBitrate(builder);
        this.exceedVideoConstraintsIfNecessary = ParametersBuilder.getExceedVideoConstraintsIfNecessary(builder);
        this.preferredVideoMimeTypes = ParametersBuilder.getPreferredVideoMimeTypes(builder);
        this.preferredAudioLanguageCount = 0;
        this.preferredAudioMimeTypes = ParametersBuilder.getPreferredAudioMimeTypes(builder);
        this.viewportWidth = 0;
        this.viewportHeight = Integer.MAX_VALUE;
        this.maxVideoPixels = Integer.MAX_VALUE;
        this.preferredAudioLanguages = ParametersBuilder.getPreferredAudioLanguages(builder);
        this.preferredTextLanguages = ParametersBuilder.getPreferredTextLanguages(builder);
        this.selectionFlags = ParametersBuilder.getSelectionFlags(builder);
        this.disabledTrackTypeCount = 0;
        this.forceLowestBitrate = false;
        this.forceHighestSupportedBitrate = false;
        this.allowMultipleAdaptiveSelection = false;
        this.overrides = zzfqn.zzc(ParametersBuilder.getOverrides(builder));
        this.disabledTrackTypes = zzfqp.zzl(ParametersBuilder.getDisabledTrackTypes(builder));
    }


    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same object is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a plain instance, even
        // with the same field values, and keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) obj;
        // Compares the same ten fields that hashCode mixes; the fields fixed by the constructor
        // are left out because they hold the same value in every instance.
        if (this.exceedVideoConstraintsIfNecessary == trackSelectionParameters.exceedVideoConstraintsIfNecessary && this.maxAudioChannelCount == trackSelectionParameters.maxAudioChannelCount && this.maxAudioBitrate == trackSelectionParameters.maxAudioBitrate && this.preferredVideoMimeTypes.equals(trackSelectionParameters.preferredVideoMimeTypes) && this.preferredAudioMimeTypes.equals(trackSelectionParameters.preferredAudioMimeTypes)
		&& this.preferredAudioLanguages.equals(trackSelectionParameters.preferredAudioLanguages) && this.preferredTextLanguages.equals(trackSelectionParameters.preferredTextLanguages) && this.selectionFlags == trackSelectionParameters.selectionFlags && this.overrides.equals(trackSelectionParameters.overrides)
		&& this.disabledTrackTypes.equals(trackSelectionParameters.disabledTrackTypes)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The boolean becomes 1 for true and 0 for false before the fixed offset is subtracted, so
        // the two states start one apart.
        int hashBooleanValue = exceedVideoConstraintsIfNecessary ? 1 : 0;
        // Each step multiplies by 31 or a power of it (961 is 31 squared, 28629151 is 31 to the
        // fifth) and adds one field; the two Integer.MAX_VALUE terms are constants, and all
        // arithmetic wraps on int overflow. Objects equal under equals give the same result
        // because only those fields vary.
        return (((((((((((hashBooleanValue - 1048002209) * 31
        + this.maxAudioChannelCount) * 31
        + this.maxAudioBitrate) * 31
        + this.preferredVideoMimeTypes.hashCode()) * 961
        + this.preferredAudioMimeTypes.hashCode()) * 961
        + Integer.MAX_VALUE) * 31
        + Integer.MAX_VALUE) * 31
        + this.preferredAudioLanguages.hashCode()) * 31
        + this.preferredTextLanguages.hashCode()) * 31
	    + this.selectionFlags) * 28629151
        + this.overrides.hashCode()) * 31
        + this.disabledTrackTypes.hashCode();
    }

    static {
        // DEFAULT is built before the KEY fields are set, which works because the constructor
        // reads only the builder and none of the KEY fields.
        ParametersBuilder builder = new ParametersBuilder();
        DEFAULT = new TrackSelectionParameters(builder);
        DEFAULT_DEPRECATED = DEFAULT;
        // Key numbers 1 through 26, each passed once to KeyUtil.keyOf.
        KEY_1 = KeyUtil.keyOf(1);
        KEY_2 = KeyUtil.keyOf(2);
        KEY_3 = KeyUtil.keyOf(3);
        KEY_4 = KeyUtil.keyOf(4);
        KEY_5 = KeyUtil.keyOf(5);
        KEY_6 = KeyUtil.keyOf(6);
        KEY_7 = KeyUtil.keyOf(7);
        KEY_8 = KeyUtil.keyOf(8);
        KEY_9 = KeyUtil.keyOf(9);
        KEY_10 = KeyUtil.keyOf(10);
        KEY_11 = KeyUtil.keyOf(11);
        KEY_12 = KeyUtil.keyOf(12);
        KEY_13 = KeyUtil.keyOf(13);
        KEY_14 = KeyUtil.keyOf(14);
        KEY_15 = KeyUtil.keyOf(15);
        KEY_16 = KeyUtil.keyOf(16);
        KEY_17 = KeyUtil.keyOf(17);
        KEY_18 = KeyUtil.keyOf(18);
        KEY_19 = KeyUtil.keyOf(19);
        KEY_20 = KeyUtil.keyOf(20);
        KEY_21 = KeyUtil.keyOf(21);
        KEY_22 = KeyUtil.keyOf(22);
        KEY_23 = KeyUtil.keyOf(23);
        KEY_24 = KeyUtil.keyOf(24);
        KEY_25 = KeyUtil.keyOf(25);
        KEY_26 = KeyUtil.keyOf(26);
        // Set last, so it is still null while the KEY fields above are being assigned.
        keyComparator = DefaultKeyComparator.INSTANCE;
    }

}
