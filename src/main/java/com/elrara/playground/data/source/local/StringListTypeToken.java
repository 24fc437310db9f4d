/*
 * Captures the generic type List<? extends String> so Gson can deserialize JSON string arrays.
 */
package com.elrara.playground.data.source.local;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
    StringListTypeToken() {
    }
}
