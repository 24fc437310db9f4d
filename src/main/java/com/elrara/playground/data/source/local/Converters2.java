/*
 * Converts between a JSON array string and an ArrayList<String> with a new Gson per call; for
 * example, ["a","b"] becomes a two-element list and back. A null string read yields null.
 */
package com.elrara.playground.data.source.local;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class Converters2 {
    public final ArrayList<String> toStringList(String value) {
        Type type = (new StringListTypeToken()).getType();
        Gson gson = new Gson();
        return gson.fromJson(value, type);
    }

    public final String fromStringList(ArrayList<String> value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }
}
