/*
 * Abstract base whose constructor receives every view already resolved by a subclass and stores
 * each in a public final field. It forwards only the binding component, root and local field count
 * to ViewDataBinding. The fields form a Total/Synced TextView pair for each saved data kind, next
 * to the included toolbar binding, a loading layout with its ProgressBar and the periodic-sync
 * switch. Nothing here reads or writes the views; subclasses and callers fill in the counts.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the sync status screen (activity_sync_status): the included toolbar, the loading
 * cover, the periodic-sync switch and, for each kind of saved data, its total and synced counts.
 */
public abstract class SyncStatsBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * This is a nested binding for an included layout, not a View. The toolbar's own views are
   * reached through it.
   */
  public final CommonToolbarBinding commonToolbar;

  public final ConstraintLayout pbItemLoading;

  public final ProgressBar progressBar2;

  public final SwitchCompat switchPeriodicSync;

  public final TextView textView8;

  /**
   * Each data kind has a Total and a Synced field, and the constructor parameters list the pairs
   * in the same order.
   */
  public final TextView tvBookmarkTotal;

  public final TextView tvBookmarkSynced;

  public final TextView tvChatTotal;

  public final TextView tvChatSynced;

  public final TextView tvHistoryTotal;

  public final TextView tvHistorySynced;

  public final TextView tvIdiomsTotal;

  public final TextView tvIdiomsSynced;

  public final TextView tvNoteTotal;

  public final TextView tvNoteSynced;

  public final TextView tvOfflinePageTotal;

  public final TextView tvOfflinePageSynced;

  public final TextView tvTappTotal;

  public final TextView tvTappSynced;

  public final TextView tvSavedWordTotal;

  public final TextView tvSavedWordSynced;

  /**
   * Twenty-two view parameters follow the three ViewDataBinding arguments. Most are TextView, so a
   * subclass passing them out of order would compile and mislabel counts, for example by swapping
   * tvChatTotal and tvChatSynced.
   */
  protected SyncStatsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CommonToolbarBinding commonToolbar,
      ConstraintLayout pbItemLoading, ProgressBar progressBar2, SwitchCompat switchPeriodicSync,
      TextView textView8, TextView tvBookmarkTotal, TextView tvBookmarkSynced,
      TextView tvChatTotal, TextView tvChatSynced, TextView tvHistoryTotal,
      TextView tvHistorySynced, TextView tvIdiomsTotal, TextView tvIdiomsSynced,
      TextView tvNoteTotal, TextView tvNoteSynced, TextView tvOfflinePageTotal,
      TextView tvOfflinePageSynced, TextView tvTappTotal, TextView tvTappSynced,
      TextView tvSavedWordTotal, TextView tvSavedWordSynced) {
    // _localFieldCount is passed through unchanged. It sets how many observable local fields the
    // subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commonToolbar = commonToolbar;
    this.pbItemLoading = pbItemLoading;
    this.progressBar2 = progressBar2;
    this.switchPeriodicSync = switchPeriodicSync;
    this.textView8 = textView8;
    this.tvBookmarkTotal = tvBookmarkTotal;
    this.tvBookmarkSynced = tvBookmarkSynced;
    this.tvChatTotal = tvChatTotal;
    this.tvChatSynced = tvChatSynced;
    this.tvHistoryTotal = tvHistoryTotal;
    this.tvHistorySynced = tvHistorySynced;
    this.tvIdiomsTotal = tvIdiomsTotal;
    this.tvIdiomsSynced = tvIdiomsSynced;
    this.tvNoteTotal = tvNoteTotal;
    this.tvNoteSynced = tvNoteSynced;
    this.tvOfflinePageTotal = tvOfflinePageTotal;
    this.tvOfflinePageSynced = tvOfflinePageSynced;
    this.tvTappTotal = tvTappTotal;
    this.tvTappSynced = tvTappSynced;
    this.tvSavedWordTotal = tvSavedWordTotal;
    this.tvSavedWordSynced = tvSavedWordSynced;
  }
}
