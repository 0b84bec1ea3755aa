package com.evdenia.services.flow;

/**
 * The kinds of section the content server sends; {@code Section.getSectionType()} holds the id.
 * The ids are this rebuild's own (the original numbers are unknown): the content server's
 * stand-in (stubs/server/content.json) uses the same ones.
 */
public enum SectionType {
    SECTION_IMAGEGALLERY(1L),
    SECTION_SOUNDS(2L),
    SECTION_AUDIO(3L),
    SECTION_RINGTONE(4L),
    SECTION_QUOTE(5L),
    SECTION_STORY(6L),
    SECTION_HTML_TEMPLATE(7L),
    SECTION_WEB_URL(8L),
    SECTION_CONTACT(9L),
    SECTION_STATIC_DATA(10L),
    SECTION_PDF(11L),
    SECTION_VIDEO(12L),
    SECTION_PHOTOEDITOR(13L),
    SECTION_PHOTOFRAME(14L),
    SECTION_WRITINGPAD(15L),
    SECTION_IMAGEPUZZLE(16L),
    SECTION_TEXTCARD(17L),
    SECTION_IMAGE_COLLAGE_MAKER(18L),
    SECTION_YOUR_CREATIONS_GALLERY(19L),
    SECTION_WASTICKER(20L);

    private final Long id;

    SectionType(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
