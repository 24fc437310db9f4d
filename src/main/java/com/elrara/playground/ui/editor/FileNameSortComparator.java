/*
 * Compares File objects by name with case-sensitive String order, so uppercase names come before
 * lowercase ones.
 */
package com.elrara.playground.ui.editor;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileNameSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((File) first).getName(), ((File) second).getName());
    }
}
