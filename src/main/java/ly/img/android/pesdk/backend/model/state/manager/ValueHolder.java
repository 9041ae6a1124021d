/*
 * Gives get and set access to a single value of type T.
 */
package ly.img.android.pesdk.backend.model.state.manager;

public interface ValueHolder<T> {
  void setValue(T value);

  T getValue();
}
