/*
 * Listener for selection-status changes and for the chosen HTML template page.
 */
package com.google.android.ads.support;

import com.evdenia.dtos.entity.HtmlTemplatePage;

public interface HtmlTemplateCallback {
    void onStatusChanged(boolean isSelected);

    void onTemplateSelected(HtmlTemplatePage htmlTemplatePage);
}
