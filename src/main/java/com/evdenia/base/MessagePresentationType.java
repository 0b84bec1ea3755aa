/*
 * Lists the three ways a message can be presented to the user.
 */
package com.evdenia.base;

public enum MessagePresentationType {
    DIALOG,
    SNACKBAR,
    TOAST
}
