package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates. The fenroro module is the top of the
 * module graph: its mapper's collectDependencies pulls in the app, base, common and baseAdapters mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenroro.ezt.manager.DataBinderMapperImpl());
    }
}
