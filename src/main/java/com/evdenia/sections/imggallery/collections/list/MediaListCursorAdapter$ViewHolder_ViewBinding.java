/*
 * Fills a list row holder's logo image and title text fields from the row view, and sets both back
 * to null on unbind.
 */
package com.evdenia.sections.imggallery.collections.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class MediaListCursorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MediaListCursorAdapter.ViewHolder target;

    public MediaListCursorAdapter$ViewHolder_ViewBinding(MediaListCursorAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row view, naming the field
        // in its message, and casts the found view to the requested type.
        target.ImageView_logo = Utils.findRequiredViewAsType(source, R.id.ImageView_logo, "field 'ImageView_logo'", ImageView.class);
        target.TextView_title = Utils.findRequiredViewAsType(source, R.id.TextView_title, "field 'TextView_title'", TextView.class);
    }

    @Override
    public void unbind() {
        MediaListCursorAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, a repeated unbind throws.
        this.target = null;

        target.ImageView_logo = null;
        target.TextView_title = null;
    }
}
