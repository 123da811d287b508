// Stands in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates: DataBindingUtil creates it and it hands on to the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new app.zalteto.DataBinderMapperImpl());
    }
}
