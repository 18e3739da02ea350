package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it joins the app's mapper and the tap-to-pay library's,
 * each of which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new dev.selmeza.oto.englizya.DataBinderMapperImpl());
        addMapper(new dev.selmeza.t2plib.DataBinderMapperImpl());
    }
}
