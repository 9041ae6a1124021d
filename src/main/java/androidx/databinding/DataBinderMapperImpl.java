package androidx.databinding;

/**
 * The mapper DataBindingUtil creates with {@code new} in its static initializer; the data-binding
 * compiler would generate it into the app. It merges the app's mapper,
 * com.quanetia.magtapp.DataBinderMapperImpl (which in turn lists the databinding-adapters mapper
 * as its dependency).
 *
 * <p>The app's mapper is registered by name: MergedDataBinderMapper loads it with Class.forName on
 * the first layout or tag none of its mappers knows, so this class builds whether or not the app's
 * mapper (which names every binding class) is in the build yet.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.quanetia.magtapp");
  }
}
