/*
 * Null-safe emptiness checks where a null or empty collection or map counts as empty; the request
 * builder relies on them before merging.
 */
package com.github.lanvitec.network.http.support;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {

    public static <T extends Collection> boolean isEmpty(T collection) {
        return collection == null || collection.size() <= 0;
    }

    public static <T extends Map> boolean isEmpty(T map) {
        return map == null || map.isEmpty();
    }
}
