/*
 * Connects a grid fragment to its layout: the constructor finds the recyclerView id in the given
 * root view and stores it in the fragment's field, and unbind clears that field again.
 */
package com.evdenia.sections.imggallery.collections.grid;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.evdenia.sleeprelaxingmusic.R;

public class MediaGridFragment_ViewBinding implements Unbinder {
    private MediaGridFragment target;

    public MediaGridFragment_ViewBinding(MediaGridFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        MediaGridFragment target = this.target;
        // Nulling target before clearing fields means a second unbind call throws instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
