// Stands in for the generated root androidx.databinding.DataBinderMapperImpl, which DataBindingUtil
// instantiates to find the binding class for a layout. It merges the app's mapper
// (peltevik.patient.jo.DataBinderMapperImpl) and the embedded payment SDK's mapper
// (com.obremex.obremex_sdk.DataBinderMapperImpl); with them come their dependencies (the SDK's and the
// base adapters' mappers), each added once. They are added by package name (addMapper(String) appends
// ".DataBinderMapperImpl"), so MergedDataBinderMapper loads them at the first lookup and this file
// compiles while those classes are still outside the staged build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("peltevik.patient.jo");
        addMapper("com.obremex.obremex_sdk");
    }
}
