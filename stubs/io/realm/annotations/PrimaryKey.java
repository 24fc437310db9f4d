// Stand-in for Realm's annotations (io.realm:realm-annotations, left out with the Realm library):
// PrimaryKey. The in-memory Realm keys the objects of a model by the field that carries it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
