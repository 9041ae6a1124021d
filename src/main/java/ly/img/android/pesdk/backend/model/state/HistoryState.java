/*
 * Keeps undo/redo history for each numbered level. Each level is a list of steps, and each step
 * holds saved states of Settings classes, keyed by class. positions stores the current index per
 * level and is only read through getCurrentIndex, which clamps it into the level's range, so
 * stored values may run past either end. Index 0 of a level resolves to the base step for level 0,
 * or to the previous level's current step otherwise, so levels chain onto one another. Moving the
 * index applies the step it reaches onto the live settings models, and createHistory records a new
 * step only when it differs from the current one.
 */
package ly.img.android.pesdk.backend.model.state;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

public class HistoryState extends ImglyState {
    /**
     * Current index per level. It may hold out-of-range values, such as -1 after undo at index 0
     * or size after createHistory; getCurrentIndex clamps them.
     */
    private SparseIntArray positions = new SparseIntArray();
    private HistoryLevelMap levels = new HistoryLevelMap();
    /**
     * Index 0 of level 0. setBaseSetting fills it, and it is applied when level 0 is rewound or
     * undone back to its start.
     */
    private HistoryStep baseStep = new HistoryStep();

    protected HistoryStep getPreviousStep(int level) {
        return getStepAt(level, -1);
    }

    /**
     * offset is relative to the clamped current index. A target past the end yields null, and a
     * target of 0 or less resolves to the level's start step.
     */
    protected HistoryStep getStepAt(int level, int offset) {
        return levels.get(level).get(this.getCurrentIndex(level) + offset);
    }

    /**
     * Example: two recorded steps give size 3, so at index 1 there is a step to redo and at index
     * 2 there is not.
     */
    public boolean canRedo(int level) {
        return levels.get(level).size() - 1 > this.getCurrentIndex(level);
    }

    public boolean canUndo(int level) {
        return this.getCurrentIndex(level) > 0;
    }

    /**
     * The position advances even when there is no next step; the clamp in getCurrentIndex keeps
     * the effective index on the last step.
     */
    public void redo(int level) {
        HistoryStep item = this.getNextStep(level);
        this.positions.append(level, this.getCurrentIndex(level) + 1);
        if (item != null) {
            item.applyToSettings();
            this.dispatchEvent("HistoryState.UNDO");
        }
    }

    /**
     * Only removes the recorded steps and leaves positions untouched. getCurrentIndex then reads 0
     * because the size drops to 1.
     */
    public void clearLevel(int level) {
        levels.get(level).clear();
        this.dispatchEvent("HistoryState.HISTORY_LEVEL_LIST_CREATED");
    }

    /**
     * Index 0 is the base step or the previous level's current step, so rewinding restores what
     * this level started from.
     */
    public void rewindToStart(int level) {
        HistoryStep baseLevel = levels.get(level).get(0);

        this.positions.append(level, 0);
        if (baseLevel != null) {
            baseLevel.applyToSettings();
            this.dispatchEvent("HistoryState.REDO");
        }
    }

    @SafeVarargs
    public final void createHistory(int level, Class<? extends Settings>... settings) {
        // addStep returns the shifted size, one past the new step's index, and the clamp makes the
        // stored value land on the new step. Example: an empty level gets one step, size becomes
        // 2, 2 is stored and the effective index is 1. A result of -1 means nothing changed, so no
        // event is sent.
        int newSize = levels.get(level).addStep(settings);
        if (newSize >= 0) {
            this.positions.append(level, newSize);
            this.dispatchEvent("HistoryState.HISTORY_CREATED");
        }
    }

    public void setBaseSetting(Class<? extends Settings> settingsClass, Settings.SaveState state) {
        baseStep.putSetting(settingsClass, state);
    }

    /**
     * At index 0 the previous step is still the start step, so undo re-applies it and stores -1,
     * which reads back as 0.
     */
    public void undo(int level) {
        HistoryStep item = this.getPreviousStep(level);

        positions.append(level, this.getCurrentIndex(level) - 1);
        if (item != null) {
            item.applyToSettings();
            this.dispatchEvent("HistoryState.REDO");
        }
    }

    @SafeVarargs
    public final void updateStep(int level, Class<? extends Settings>... settings) {
        levels.get(level).updateCurrentStep(settings);
        this.dispatchEvent("HistoryState.HISTORY_CREATED");
    }

    @SafeVarargs
    public final void fillMissingSettings(int level, Class<? extends Settings>... settings) {
        levels.get(level).fillMissing(settings);
        this.dispatchEvent("HistoryState.HISTORY_CREATED");
    }

    protected HistoryStep getNextStep(int level) {
        return this.getStepAt(level, 1);
    }

    /**
     * size() is at least 1, so the result lies between 0 and the number of recorded steps.
     */
    public int getCurrentIndex(final int level) {
        return Math.min(Math.max(positions.get(level, 0), 0), levels.get(level).size() - 1);
    }

    public class HistoryStep {
        private HashMap<Class<? extends Settings>, Settings.SaveState> settingsByClass = new HashMap<>();

        protected boolean containsSetting(final Class<? extends Settings> settingsClass) {
            return settingsByClass.containsKey(settingsClass);
        }

        /**
         * Only the keys of the given step are checked. A class missing here counts as a
         * difference, and extra classes held here are ignored.
         */
        protected boolean differsFrom(final HistoryStep step) {
            for (Map.Entry<Class<? extends Settings>, Settings.SaveState> stepEntry : step.settingsByClass.entrySet()) {
                Settings.SaveState state = this.settingsByClass.get(stepEntry.getKey());
                if (state == null || state.isChangedFrom(stepEntry.getValue())) {
                    return true;
                }
            }
            return false;
        }

        public void putSetting(final Class<? extends Settings> id, final Settings.SaveState state) {
            this.settingsByClass.put(id, state);
        }

        /**
         * Looks up each class's live model through the enclosing state and restores the saved
         * state into it.
         */
        protected void applyToSettings() {
            for (Map.Entry<Class<? extends Settings>, Settings.SaveState> stepEntry : settingsByClass.entrySet()) {
                getStateModel(stepEntry.getKey()).restoreSaveState(stepEntry.getValue());
            }
        }
    }

    /**
     * get never returns null: a missing level is created and stored on first lookup, so plain
     * reads also create entries.
     */
    private class HistoryLevelMap extends SparseArray<HistoryLevel> {
        @Override
        public HistoryLevel get(int index) {
            HistoryLevel historyLevel = super.get(index);
            if (historyLevel == null) {
                historyLevel = new HistoryLevel(index);
                this.put(index, historyLevel);
            }

            return historyLevel;
        }
    }

    // Index 0 stands for the step this level starts from (the base step or the previous level's current step),
    // so all indices are shifted by one against the backing list.
    protected class HistoryLevel extends ArrayList<HistoryStep> {
        private final int levelIndex;

        public HistoryLevel(int index) {
            levelIndex = index;
        }

        /**
         * Works in shifted indices and drops every step after currentIndex. Example: three stored
         * steps (size 4) at index 1 call removeRange(2, 4), which becomes super.removeRange(1, 3)
         * and leaves the step at index 1.
         */
        public void truncateAfter(int currentIndex) {
            int size = this.size();
            if (size > 0 && size >= (currentIndex + 1)) {
                this.removeRange(currentIndex + 1, size);
            }
        }

        @Override
        public HistoryStep get(int currentIndex) {
            currentIndex -= 1;
            if (currentIndex < 0) {
                return levelIndex <= 0 ? baseStep : levels.get(levelIndex - 1).getCurrentStep();
            } else {
                return currentIndex < super.size() ? super.get(currentIndex) : null;
            }
        }

        public HistoryStep getCurrentStep() {
            return this.get(getCurrentIndex(levelIndex));
        }

        @SafeVarargs
        public final int addStep(final Class<? extends Settings>... settings) {
            HistoryStep newStep = new HistoryStep();
            for (Class<? extends Settings> aClass : settings) {
                newStep.putSetting(aClass, getStateModel(aClass).createSaveState());
            }

            if (getCurrentStep().differsFrom(newStep)) {
                truncateAfter(getCurrentIndex(levelIndex));
                this.add(newStep);
                return this.size();
            }
            return -1;
        }

        @SafeVarargs
        public final void updateCurrentStep(Class<? extends Settings>... settings) {
            HistoryStep step = getCurrentStep();
            for (Class<? extends Settings> aClass : settings) {
                step.putSetting(aClass, getStateModel(aClass).createSaveState());
            }
        }

        @SafeVarargs
        public final void fillMissing(Class<? extends Settings>... settings) {
            HistoryStep step = getCurrentStep();
            Settings settingsState;
            Settings.SaveState state;
            for (Class<? extends Settings> aClass : settings) {
                if (!step.containsSetting(aClass)) {

                    settingsState = getStateModel(aClass);
                    state = settingsState.createSaveState();
                    // Classes whose model yields no save state are skipped.
                    if (state != null) {
                        step.putSetting(aClass, state);
                    }
                }
            }
        }

        /**
         * Translates shifted indices to backing-list indices.
         */
        @Override
        protected void removeRange(int fromIndex, int toIndex) {
            super.removeRange(fromIndex - 1, toIndex - 1);
        }

        /**
         * Counts the virtual start step at index 0, so an empty level has size 1.
         */
        @Override
        public int size() {
            return super.size() + 1;
        }
    }
}
