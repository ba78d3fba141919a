package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: DataBindingUtil instantiates it and asks the app's
 * mapper (and, through collectDependencies, the library mappers) for each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obrinex.wallpaper.background.DataBinderMapperImpl());
  }
}
