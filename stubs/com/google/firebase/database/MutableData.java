// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served):
// MutableData, the value a transaction handler reads and replaces.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public class MutableData {
    Object node;

    MutableData(Object node) {
        this.node = node;
    }

    public Object getValue() {
        return FirebaseDatabase.toPlain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(getValue(), valueType);
    }

    public void setValue(Object value) {
        node = FirebaseDatabase.toNode(CustomClassMapper.convertToPlainJavaTypes(value));
    }
}
