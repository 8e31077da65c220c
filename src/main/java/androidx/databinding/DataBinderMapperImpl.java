/*
 * The package-private constructor registers the app module's mapper once, so every merged lookup
 * consults it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: it holds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evrivo.glamera.DataBinderMapperImpl());
    }
}
