package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler generates: DataBindingUtil creates it and asks each module's mapper
 * in turn for the binding of a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.quaterel.mainbusiness.DataBinderMapperImpl());
  }
}
