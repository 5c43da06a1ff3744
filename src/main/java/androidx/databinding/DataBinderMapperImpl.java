package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates by this name. A build with the data-binding
 * compiler generates it; here it is kept by hand and adds the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cybevia.DataBinderMapperImpl());
  }
}
