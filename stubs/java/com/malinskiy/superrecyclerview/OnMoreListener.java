/*
 * Stand-in for com.malinskiy:superrecyclerview (built on the old support library, which does not
 * run beside AndroidX): the listener its list calls when the user nears the end of the rows.
 */
package com.malinskiy.superrecyclerview;

public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
