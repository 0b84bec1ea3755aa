/*
 * Connects ShareContentActivity's bound view fields to the views of a layout, ButterKnife style.
 * The constructor looks up each of the nine ids in the source view, checks its type and assigns it
 * to the matching field. Every id must therefore exist in the layout with that type, and a missing
 * or mistyped view raises an error that names the field. unbind sets every field back to null and
 * drops the target.
 */
package com.evdenia.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class ShareContentActivity_ViewBinding implements Unbinder {
  private ShareContentActivity target;

  public ShareContentActivity_ViewBinding(ShareContentActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when this id is missing from
    // source or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ImageView_preview = Utils.findRequiredViewAsType(source, R.id.ImageView_preview, "field 'ImageView_preview'", ImageView.class);
    target.TextView_preview = Utils.findRequiredViewAsType(source, R.id.TextView_preview, "field 'TextView_preview'", TextView.class);
    target.fabWhataapp = Utils.findRequiredViewAsType(source, R.id.fabWhataapp, "field 'fabWhataapp'", FloatingActionButton.class);
    target.fabFacebook = Utils.findRequiredViewAsType(source, R.id.fabFacebook, "field 'fabFacebook'", FloatingActionButton.class);
    target.fabInstagram = Utils.findRequiredViewAsType(source, R.id.fabInstagram, "field 'fabInstagram'", FloatingActionButton.class);
    target.fabShare = Utils.findRequiredViewAsType(source, R.id.fabShare, "field 'fabShare'", FloatingActionButton.class);
    target.fabDownload = Utils.findRequiredViewAsType(source, R.id.fabDownload, "field 'fabDownload'", FloatingActionButton.class);
    target.fabSetAs = Utils.findRequiredViewAsType(source, R.id.fabSetAs, "field 'fabSetAs'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ShareContentActivity target = this.target;
    // The target is read and cleared before the fields, so any call after the first finds it null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ImageView_preview = null;
    target.TextView_preview = null;
    target.fabWhataapp = null;
    target.fabFacebook = null;
    target.fabInstagram = null;
    target.fabShare = null;
    target.fabDownload = null;
    target.fabSetAs = null;
  }
}
