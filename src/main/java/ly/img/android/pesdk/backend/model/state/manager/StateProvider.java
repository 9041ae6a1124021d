package ly.img.android.pesdk.backend.model.state.manager;

import ly.img.android.EditorProduct;
import ly.img.android.ToolFeature;

public interface StateProvider {

  /**
   * Return if a feature is allowed to use.
   *
   * @param feature the feature
   * @return Returns true if allowed
   */
  boolean isAllowed(ToolFeature feature);

  /**
   * Supplies the config that an attaching state must match unless that state's config is UNKNOWN.
   */
  EditorProduct getConfig();

  <StateClass extends StateObservable<?>> StateClass getState(kotlin.reflect.KClass<StateClass> classReference);

  <StateClass extends Settings<?>> StateClass getSettings(Class<StateClass> settingsClass);
}
