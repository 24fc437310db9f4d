/*
 * Orders File objects by name using String natural order, which is case-sensitive: "B.txt" sorts
 * before "a.txt".
 */
package com.elrara.playground.ui.editor;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((File) first).getName(), ((File) second).getName());
    }
}
