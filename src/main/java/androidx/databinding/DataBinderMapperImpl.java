package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name: it joins the app's own mapper, which
 * brings in the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The app's mapper is the only one added; the base adapters' mapper comes in through it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.norrerex.dailyprayer.main.DataBinderMapperImpl());
    }
}
