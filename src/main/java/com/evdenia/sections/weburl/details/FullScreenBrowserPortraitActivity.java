package com.evdenia.sections.weburl.details;

/**
 * A web link of type INTERNAL_FULLSCREEN_PORTRAIT: the same full-screen browser, which the manifest
 * holds in portrait.
 */
public class FullScreenBrowserPortraitActivity extends FullScreenBrowserLandscapeActivity {
}
