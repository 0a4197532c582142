/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes
 * into an app (that tool and its runtime are not served by the registry): the app-wide mapper,
 * which merges the app's own mapper and, through it, the libraries' mappers.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selnevo.kalyan.online.DataBinderMapperImpl());
    }
}
