package com.evdenia.sections.ringtone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evdenia.sleeprelaxingmusic.R;

/**
 * Binds the ringtone screen's views into the activity's fields and clears them again on unbind;
 * each instance serves one bind and one unbind.
 */
public class RingtoneActivity_ViewBinding implements Unbinder {
  private RingtoneActivity target;

  public RingtoneActivity_ViewBinding(RingtoneActivity target, View source) {
    this.target = target;

    target.btnSetAsAlarm = Utils.findRequiredViewAsType(source, R.id.btnSetAsAlarm, "field 'btnSetAsAlarm'", LinearLayout.class);
    target.btnSetAsNotification = Utils.findRequiredViewAsType(source, R.id.btnSetAsNotification, "field 'btnSetAsNotification'", LinearLayout.class);
    target.btnSetAsRingtone = Utils.findRequiredViewAsType(source, R.id.btnSetAsRingtone, "field 'btnSetAsRingtone'", LinearLayout.class);
    target.btnShareSound = Utils.findRequiredViewAsType(source, R.id.btnShareSound, "field 'btnShareSound'", LinearLayout.class);
    target.fabPlayPause = Utils.findRequiredViewAsType(source, R.id.fabPlayPause, "field 'fabPlayPause'", FloatingActionButton.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtSongTime = Utils.findRequiredViewAsType(source, R.id.txtSongTime, "field 'txtSongTime'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RingtoneActivity target = this.target;
    // A second unbind fails loudly rather than silently nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSetAsAlarm = null;
    target.btnSetAsNotification = null;
    target.btnSetAsRingtone = null;
    target.btnShareSound = null;
    target.fabPlayPause = null;
    target.seekBar = null;
    target.toolbar = null;
    target.txtSongTime = null;
    target.txtStartTime = null;
  }
}
