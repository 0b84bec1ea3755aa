/*
 * Three status codes, each carrying a fixed integer held in value.
 */
package com.evdenia.utils;

public enum ErrorCodes {
    SUCCESS(0),
    INTERNET_OFFLINE(1),
    SERVER_ERROR(2);

    int value;

    ErrorCodes(int value1){
        this.value=value1;
    }

}
