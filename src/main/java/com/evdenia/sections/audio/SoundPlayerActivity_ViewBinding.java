/*
 * Connects a SoundPlayerActivity instance to the views in an already-inflated layout, in the
 * generated form ButterKnife uses. The constructor looks up each view by id and stores it in the
 * matching activity field. unbind later nulls those fields so the activity stops holding on to the
 * views.
 */
package com.evdenia.sections.audio;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class SoundPlayerActivity_ViewBinding implements Unbinder {
  private SoundPlayerActivity target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws IllegalStateException
   * naming the quoted field if the id is missing from source or the view is of another type, so a
   * layout change that drops or retypes one of these views fails here rather than later with a
   * null field.
   */
  public SoundPlayerActivity_ViewBinding(SoundPlayerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ImageButton_audio_repeat = Utils.findRequiredViewAsType(source, R.id.ImageButton_audio_repeat, "field 'ImageButton_audio_repeat'", ImageButton.class);
    target.fabPlayPause = Utils.findRequiredViewAsType(source, R.id.fabPlayPause, "field 'fabPlayPause'", FloatingActionButton.class);
    target.fabRingtone = Utils.findRequiredViewAsType(source, R.id.fabRingtone, "field 'fabRingtone'", FloatingActionButton.class);
    target.fabShare = Utils.findRequiredViewAsType(source, R.id.fabShare, "field 'fabShare'", FloatingActionButton.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtSongTime = Utils.findRequiredViewAsType(source, R.id.txtSongTime, "field 'txtSongTime'", TextView.class);
    target.ImageView_preview = Utils.findRequiredViewAsType(source, R.id.ImageView_preview, "field 'ImageView_preview'", ViewFlipper.class);
  }

  /**
   * Clearing this.target first makes a second unbind call hit the guard and throw, so every
   * binding can be released only once.
   */
  @Override
  public void unbind() {
    SoundPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ImageButton_audio_repeat = null;
    target.fabPlayPause = null;
    target.fabRingtone = null;
    target.fabShare = null;
    target.seekBar = null;
    target.txtStartTime = null;
    target.txtSongTime = null;
    target.ImageView_preview = null;
  }
}
