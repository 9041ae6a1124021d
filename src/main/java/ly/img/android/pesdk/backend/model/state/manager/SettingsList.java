/*
 * Keeps one instance per state class for an editor product configuration, creating each lazily
 * through its no-argument constructor and attaching it to this list. Lookups go through
 * getOrCreateState, which asks StateHandler for the map key and for the concrete class to build.
 * The generated events class is found once when the class loads, then instantiated and attached in
 * the product constructor. Parceling writes only the config and a temp file reference into the
 * parcel. The marshalled settings go to that file and are read back and re-attached on
 * unparceling.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ly.img.android.App;
import ly.img.android.EditorProduct;
import ly.img.android.StringResources;
import ly.img.android.ToolFeature;

/**
 * One list for all your settings
 */
public class SettingsList implements Parcelable, StateProvider {
  public static final Creator<SettingsList> CREATOR = new Creator<SettingsList>() {
    @Override
    public SettingsList createFromParcel(Parcel in) {
      return new SettingsList(in);
    }

    @Override
    public SettingsList[] newArray(int size) {
      return new SettingsList[size];
    }
  };
  /**
   * Resolved once at class load; if no candidate class exists, findEventsClass throws and class
   * initialization fails.
   */
  public static final Class<? extends StateEvents> eventsClass;

  static {
    eventsClass = findEventsClass();
  }

  private final EditorProduct config;
  protected Map<Class<? extends StateObservable<?>>, StateObservable<?>> states;

  @Deprecated
  public SettingsList() {
    this(EditorProduct.PESDK);
  }

  /**
   * Find the events class in the package named by a string resource or in the package of the app.
   *
   * @return the events class
   * @throws RuntimeException if the class can no be found
   */
  private static Class<? extends StateEvents> findEventsClass() {
    // Candidates are tried in this order, so the package named by the string resource wins over
    // the application's own package.
    String[] checkList = new String[]{App.getAppResources().getString(StringResources.eventsPackageName), App.getAppContext().getPackageName()};
    for (String packageName : checkList) {
      packageName += ".IMGLYEvents";
      try {
        //noinspection unchecked
        return (Class<? extends StateEvents>) Class.forName(packageName);
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
    }

    // Reached only after both lookups threw ClassNotFoundException.
    throw new RuntimeException("Could not find class \"" + checkList[0] + ".PESDKEvents\" \n" +
        "Please add \"proguardFiles getDefaultProguardFile('proguard-android.txt'), 'proguard-rules.pro'\" to your build config and try again.\n" +
        "If this is not working add \"-keep " + checkList[0] + ".PESDKEvents\" to your proguard rules");
  }


  protected SettingsList(EditorProduct config) {
    this.states = new ConcurrentHashMap<Class<? extends StateObservable<?>>, StateObservable<?>>();
    this.config = config;

    try {
      // The events object is built with a null handler through its single-StateHandler
      // constructor, then bound to this list. Any reflection failure is only printed, and the list
      // is left without events.
      StateEvents events = eventsClass.getConstructor(StateHandler.class).newInstance(new Object[]{null});

      events.attach(this);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (InstantiationException e) {
      e.printStackTrace();
    }
  }

  /**
   * Uses the given map as is, without attaching its states to this list.
   */
  protected SettingsList(EditorProduct config, HashMap<Class<? extends StateObservable<?>>, StateObservable<?>> states) {
    this.states = states;
    this.config = config;
  }

  protected SettingsList(Parcel in) {
    config = (EditorProduct) in.readSerializable();

    Parcel parcelData = Parcel.obtain();
    FileInputStream statesInput = null;
    try {
      // The parcel holds only a File. The states are read from that file in 16384-byte chunks into
      // one byte array, which is unmarshalled into a separate Parcel.
      File statesFile = (File) in.readSerializable();
      statesInput = new FileInputStream(statesFile);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] buffer = new byte[0x4000];
      int read = 0;
      while ((read = statesInput.read(buffer, 0, buffer.length)) != -1)
        bos.write(buffer, 0, read);
      bos.flush();
      byte[] data = bos.toByteArray();
      parcelData.unmarshall(data, 0, data.length);
      parcelData.setDataPosition(0);
      // Entry count as written by writeToParcel, followed by pairs of class and parcelable.
      int size = parcelData.readInt();

      Map<Class<? extends StateObservable<?>>, StateObservable<?>> tmpStates = new HashMap<Class<? extends StateObservable<?>>, StateObservable<?>>(size);
      for (int i = 0; i < size; i++) {
        Class<? extends Settings<?>> clazz;
        //noinspection unchecked
        clazz = (Class<? extends Settings<?>>) parcelData.readSerializable();

        // An entry whose class reads as null is not stored.
        if (clazz != null) {
          Settings<?> state;
          state = parcelData.readParcelable(clazz.getClassLoader());
          tmpStates.put(clazz, state);
        }


      }

      this.states = new HashMap<Class<? extends StateObservable<?>>, StateObservable<?>>(tmpStates);

      // Every state is attached before any afterAttach runs, so afterAttach can look up other
      // restored states through this list.
      for (StateObservable<?> state : tmpStates.values()) {
        state.attach(SettingsList.this);
      }

      //noinspection rawtypes
      for (StateObservable state : tmpStates.values()) {
        if (state instanceof Settings) {
          //noinspection unchecked
          ((Settings) state).afterAttach();
        }
      }

      statesInput.close();
    } catch (IOException e) {
      e.printStackTrace();
      if (statesInput != null) {
        try {
          statesInput.close();
        } catch (IOException ignored) {
        }
      }
      // After a read failure the list starts with no states, and getOrCreateState builds them
      // again on demand.
      this.states = new HashMap<Class<? extends StateObservable<?>>, StateObservable<?>>();
    }

    // Returned to the Parcel pool whether the read succeeded or hit an IOException.
    parcelData.recycle();
  }

  @Override
  public boolean isAllowed(ToolFeature feature) {
    return config.hasFeature(feature);
  }

  @Override
  public EditorProduct getConfig() {
    return config;
  }

  @SuppressWarnings("unchecked")
  @Override
  public synchronized <StateClass extends StateObservable<?>> StateClass getState(kotlin.reflect.KClass<StateClass> classReference) {
    return getOrCreateState(kotlin.jvm.JvmClassMappingKt.getJavaClass(classReference));
  }

  @SuppressWarnings("unchecked")
  @Override
  public <StateClass extends Settings<?>> StateClass getSettings(Class<StateClass> settingsClass) {
    return getOrCreateState(settingsClass);
  }

  @SuppressWarnings("unchecked")
  public synchronized <StateClass extends StateObservable<?>> StateClass getOrCreateState(Class<StateClass> stateClass) {
    StateObservable<?> state;
    // The class to construct is chosen from config and the requested class, while the map key is
    // derived from the requested class alone.
    Class<StateClass> realStateClass = StateHandler.getRealStateClass(config, stateClass);
    Class<StateClass> mapKey = StateHandler.getStateMapKey(stateClass);
    state = this.states.get(mapKey);

    if (state == null) {
      try {
        Constructor<?> commands;
        try {
          // Only a public no-argument constructor is accepted. If it is missing, the
          // RuntimeException thrown here is wrapped again by the outer catch.
          commands = realStateClass.getConstructor();
        } catch (Exception e) {
          throw new RuntimeException("StateClass: \"" + realStateClass + "\" has no default constructor");
        }

        state = (StateObservable<?>) commands.newInstance();
        // The instance is stored before attach and afterAttach run, so a nested lookup of the same
        // class from inside them returns this instance instead of building a second one.
        this.states.put(mapKey, state);
        state.attach(this);

        if (state instanceof Settings) {
          ((Settings) state).afterAttach();
        }
      } catch (Exception e) {
        throw new RuntimeException("Error while instance settings class", e);
      }
    }

    return (StateClass) state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(config);

    Parcel parcelData = Parcel.obtain();
    parcelData.writeInt(states.size());
    for (Map.Entry<Class<? extends StateObservable<?>>, StateObservable<?>> classSettingsEntry : states.entrySet()) {
      // Only Settings values with a non-null key are written, each as its class followed by the
      // parcelable.
      if (classSettingsEntry.getValue() instanceof Settings && classSettingsEntry.getKey() != null) {
        parcelData.writeSerializable(classSettingsEntry.getKey());
        parcelData.writeParcelable((Settings<?>) classSettingsEntry.getValue(), flags);
      }
    }
    // The marshalled states go to a temp file marked for deletion when the VM exits, so dest
    // carries only the file reference and not the state bytes.
    byte[] data = parcelData.marshall();

    try {
      File statesFile = File.createTempFile("settingsFile", "dump");
      statesFile.deleteOnExit();
      BufferedOutputStream statesOutput = new BufferedOutputStream(new FileOutputStream(
          statesFile
      ));
      statesOutput.write(data);
      statesOutput.close();
      dest.writeSerializable(statesFile);
    } catch (IOException e) {
      // On an IOException nothing after the config is written to dest.
      e.printStackTrace();
    }
    parcelData.recycle();
  }
}
