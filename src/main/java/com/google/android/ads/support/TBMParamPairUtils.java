package com.google.android.ads.support;

import com.evdenia.dtos.entity.TBMParamPairEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the two strings a template-message parameter set (TBMParamEntity) caches from its pairs:
 * the parameter names joined by commas, and the name-to-value map as JSON.
 */
public final class TBMParamPairUtils {

    private TBMParamPairUtils() {
    }

    /** "name1,name2,..." in the pairs' order; "" for no pairs. */
    public static String toKeysString(List<TBMParamPairEntity> pairs) {
        StringBuilder keys = new StringBuilder();
        if (pairs != null) {
            for (TBMParamPairEntity pair : pairs) {
                if (pair.getParamName() == null) {
                    continue;
                }
                if (keys.length() > 0) {
                    keys.append(',');
                }
                keys.append(pair.getParamName());
            }
        }
        return keys.toString();
    }

    /** {"name1":"value1",...} in the pairs' order; a later pair with the same name wins. */
    public static String toKeyValueMapString(List<TBMParamPairEntity> pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        if (pairs != null) {
            for (TBMParamPairEntity pair : pairs) {
                if (pair.getParamName() != null) {
                    map.put(pair.getParamName(), pair.getParamValue());
                }
            }
        }
        return ErrorReporter.toJson(map);
    }
}
