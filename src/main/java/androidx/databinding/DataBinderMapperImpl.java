/*
 * Registers the app module's mapper, so data binding finds the app's generated bindings through
 * this class.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app's own bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.aldario.galvotro.DataBinderMapperImpl());
  }
}
