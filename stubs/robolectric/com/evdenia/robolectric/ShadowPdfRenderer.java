// Stand-in for the host's PDF renderer (android.graphics.pdf.PdfRenderer and its Page), whose page
// rendering is native pdfium that Robolectric does not run. Registered for every Robolectric run in
// robolectric.properties. It counts the pages and reads their size from the PDF file it is given;
// pages render blank white.
package com.evdenia.robolectric;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    /** US Letter in points, where neither the page nor the document gives a MediaBox. */
    private static final int[] LETTER = {612, 792};

    @RealObject
    private PdfRenderer realRenderer;
    private final List<int[]> pageSizes = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // the stream is not closed: the descriptor stays the caller's, who closes it
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        int[] documentSize = mediaBox(pdf, LETTER);
        Matcher page = PAGE.matcher(pdf);
        while (page.find()) {
            int end = pdf.indexOf("endobj", page.end());
            pageSizes.add(mediaBox(pdf.substring(page.start(), end < 0 ? pdf.length() : end), documentSize));
        }
    }

    private static int[] mediaBox(String text, int[] otherwise) {
        Matcher box = MEDIA_BOX.matcher(text);
        if (!box.find()) {
            return otherwise;
        }
        return new int[] {
                Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
    }

    @Implementation
    protected int getPageCount() {
        return pageSizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= pageSizes.size()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        private int index;
        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.index = index;
            this.size = ((ShadowPdfRenderer) Shadow.extract(renderer)).pageSizes.get(index);
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            Canvas canvas = new Canvas(destination);
            if (destClip != null) {
                canvas.clipRect(destClip);
            }
            canvas.drawColor(Color.WHITE);
        }

        @Implementation
        protected void close() {
        }
    }
}
