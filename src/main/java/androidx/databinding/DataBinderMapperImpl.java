package androidx.databinding;

/**
 * The app-wide binding mapper that DataBindingUtil loads, as the data binding compiler would make
 * it: it merges the app's own mapper (and, through it, the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calriria.ddqs.customer.DataBinderMapperImpl());
    }
}
