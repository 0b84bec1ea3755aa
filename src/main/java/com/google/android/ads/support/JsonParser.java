/*
 * Contract for turning one JSONObject into an object; callers must cast the result.
 */
package com.google.android.ads.support;

import org.json.JSONObject;

public interface JsonParser {
	Object parse(JSONObject obj);
}
