/*
 * Wraps a GifDrawable as a resource target, so the shared resource code can prepare, count and
 * release animated GIF frames.
 */
package com.google.android.ads.support;

public class GifDrawableResource extends ResourceTarget<GifDrawable> {

	 public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public void prepareDraw() {
        // Only the first frame is prepared, so the cost does not grow with the number of frames.
        drawable.getFirstFrame().prepareToDraw();
    }


    @Override
    public void stopAndRelease() {
        // The animation is stopped before recycling so it does not keep drawing from frames that
        // recycle releases.
        drawable.stop();
        drawable.recycle();
    }

    @Override
    public int getFrameCount() {
        return drawable.getSize();
    }

    @Override
    public Class<GifDrawable> getTargetClass() {
        return GifDrawable.class;
    }
	
}
