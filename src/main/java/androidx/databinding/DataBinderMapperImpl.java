package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name in its static initializer. The Android
 * build normally generates it; here it only hands lookups to the app's mapper, which in turn adds
 * the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ru.renrador.mytech2.DataBinderMapperImpl());
    }
}
