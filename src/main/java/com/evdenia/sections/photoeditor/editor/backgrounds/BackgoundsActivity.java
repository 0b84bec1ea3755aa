package com.evdenia.sections.photoeditor.editor.backgrounds;

import com.evdenia.sections.photoeditor.editor.stickers.StickerActivity;

/**
 * The sticker picker over the server's background images: a tap returns the picked image under
 * "BUNDLE_KEY_URL" to the photo editor or the photo frame.
 */
public class BackgoundsActivity extends StickerActivity {

    @Override
    protected String getResourceType() {
        return "BACKGROUNDS";
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }
}
