/*
 * A list of CertExamQuestionItem entries built on ArrayList whose Object-typed contains, indexOf,
 * lastIndexOf and remove overrides forward to the superclass only when the argument is a
 * CertExamQuestionItem, and otherwise answer false or -1 without looking at the elements. size()
 * goes through getSize() and remove(int) through removeAt(), so each pair always gives the same
 * result.
 */
package com.aldario.galvotro.data.models.cert_exam;

import java.util.ArrayList;

public final class CertExamQuestion extends ArrayList<CertExamQuestionItem> {
    public static final int $stable = 0;

    public boolean contains(CertExamQuestionItem certExamQuestionItem) {
        return super.contains(certExamQuestionItem);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // instanceof is false for null, so contains(null) returns false even if a null element was
        // added.
        if (obj instanceof CertExamQuestionItem) {
            return contains((CertExamQuestionItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(CertExamQuestionItem certExamQuestionItem) {
        return super.indexOf(certExamQuestionItem);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof CertExamQuestionItem) {
            return indexOf((CertExamQuestionItem) obj);
        }
        return -1;
    }

    public int lastIndexOf(CertExamQuestionItem certExamQuestionItem) {
        return super.lastIndexOf(certExamQuestionItem);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof CertExamQuestionItem) {
            return lastIndexOf((CertExamQuestionItem) obj);
        }
        return -1;
    }

    /**
     * An int argument picks this index overload rather than remove(Object), and it goes through
     * removeAt to ArrayList.remove(int), which throws IndexOutOfBoundsException outside 0..size-1.
     */
    public final CertExamQuestionItem remove(int i) {
        return removeAt(i);
    }

    public boolean remove(CertExamQuestionItem certExamQuestionItem) {
        return super.remove(certExamQuestionItem);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        if (obj instanceof CertExamQuestionItem) {
            return remove((CertExamQuestionItem) obj);
        }
        return false;
    }

    public CertExamQuestionItem removeAt(int i) {
        return super.remove(i);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return getSize();
    }
}
