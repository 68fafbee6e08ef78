/*
 * The app-level mapper the data-binding build step writes: DataBindingUtil loads this class by name and
 * hands each layout on to the app's own mapper (and, through its dependencies, the libraries' mappers).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quadabex.fellow.DataBinderMapperImpl());
  }
}
