// Stands in for the generated root androidx.databinding.DataBinderMapperImpl, which DataBindingUtil
// instantiates to find the binding class for a layout. It merges the app's mapper and the embedded
// payment SDK's mapper (the app's mapper also lists the SDK's and the base adapters' as dependencies;
// MergedDataBinderMapper adds each class once).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new peltevik.patient.jo.DataBinderMapperImpl());
        addMapper(new com.obremex.obremex_sdk.DataBinderMapperImpl());
    }
}
