/*
 * Fills the two view fields of MenuListWithTopBtnRowFragment from its inflated layout and sets
 * them back to null on unbind, which ButterKnife.bind in onCreateView relies on.
 */
package com.evdenia.home.landing.verticalbuttons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.evdenia.sleeprelaxingmusic.R;

public class MenuListWithTopBtnRowFragment_ViewBinding implements Unbinder {
  private MenuListWithTopBtnRowFragment target;

  public MenuListWithTopBtnRowFragment_ViewBinding(MenuListWithTopBtnRowFragment target,
      View source) {
    this.target = target;

    // A required lookup fails at bind time if the view is missing or is of another type.
    target.mainPanelButtons = Utils.findRequiredViewAsType(source, R.id.mainPanelButtons, "field 'mainPanelButtons'", TableLayout.class);
    target.mainPanelMenus = Utils.findRequiredViewAsType(source, R.id.mainPanelMenus, "field 'mainPanelMenus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MenuListWithTopBtnRowFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPanelButtons = null;
    target.mainPanelMenus = null;
  }
}
