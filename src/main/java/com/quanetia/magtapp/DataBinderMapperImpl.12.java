package com.quanetia.magtapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps Android layout resource ids to local ids 1..527; SparseIntArray.get returns 0 for an
   * absent key, so 0 means "not a data-binding layout here". Capacity 527 matches the highest
   * local id.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(527);

  /**
   * Fills local ids 501..527; these fall in dispatch bucket 10 (ids 501..550). A new id above 550
   * would need a new bucket case in getDataBinder.
   */
  private static void populateLayoutIdsFrom501() {
    SparseIntArray ids = DataBinderMapperImpl.layoutIds;
    ids.put(R.layout.single_lecture_item, 501);
    ids.put(R.layout.single_lecture_item_ad, 502);
    ids.put(R.layout.single_lecture_item_veve_ads, 503);
    ids.put(R.layout.single_note_item, 504);
    ids.put(R.layout.single_quiz_zone_item_h, 505);
    ids.put(R.layout.single_quiz_zone_item_v, 506);
    ids.put(R.layout.single_recent_saved_dalrevo_item, 507);
    ids.put(R.layout.single_translation_item, 508);
    ids.put(R.layout.single_translation_item_ad, 509);
    ids.put(R.layout.skip_sign_up_form, 510);
    ids.put(R.layout.stub_card_view_utility, 511);
    ids.put(R.layout.tapp_history_item, 512);
    ids.put(R.layout.tapp_history_item_ad, 513);
    ids.put(R.layout.tapp_history_item_veve_ad, 514);
    ids.put(R.layout.tapp_notify_card, 515);
    ids.put(R.layout.tapp_signup_dailog, 516);
    ids.put(R.layout.toolbar_create_mag_board, 517);
    ids.put(R.layout.toolbar_home_screen, 518);
    ids.put(R.layout.toolbar_mag, 519);
    ids.put(R.layout.toolbar_mag_board, 520);
    ids.put(R.layout.toolbar_main, 521);
    ids.put(R.layout.tooltip_layout_translate_source, 522);
    ids.put(R.layout.tooltip_layout_translate_target, 523);
    ids.put(R.layout.video_upoad_process_dailog, 524);
    ids.put(R.layout.view_sentence_translation, 525);
    ids.put(R.layout.watch_playlist_item, 526);
    ids.put(R.layout.welcome_slider_app_tutorial, 527);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is returned so layouts from that library can be resolved when this
    // mapper returns null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unknown layouts yield 0 here and fall through to the final null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch and a missing tag is rejected, so every bucket method
      // receives a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are dispatched in buckets of 50
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return getDataBinderForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return getDataBinderForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return getDataBinderForLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return getDataBinderForLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return getDataBinderForLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return getDataBinderForLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return getDataBinderForLayouts301To350(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return getDataBinderForLayouts351To400(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return getDataBinderForLayouts401To450(bindingComponent, view, localizedLayoutId, tag);
        }
        case 9: {
          return getDataBinderForLayouts451To500(bindingComponent, view, localizedLayoutId, tag);
        }
        case 10: {
          return getDataBinderForLayouts501To550(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped layouts and for any local id whose bucket has no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Null or empty arrays return null before any lookup, so view[0] below is always present.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A mapped layout with a tagged first view still returns null here; only the tag presence is
    // checked.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, so null is mapped to 0 explicitly to match the "not found"
    // result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByKey.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: the map is built on first use of getLayoutId, not when the mapper class loads.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByKey = new HashMap<String, Integer>(528);
    static {
      populateLayoutKeys();
      populateLayoutKeys2();
    }
  }
}
