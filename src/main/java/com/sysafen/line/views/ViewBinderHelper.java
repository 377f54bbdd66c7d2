/*
 * mStates maps each item id to whether its row is open; mLayouts maps each id to the layout
 * currently bound to it. bind is called for every row as it is bound, and the row's listener
 * writes each open or close back into mStates. saveStates and restoreStates carry the open ids
 * through a Bundle.
 */
package com.sysafen.line.views;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the open/closed state of recycled {@link SwipeRevealLayout} rows by item id. With
 * setOpenOnlyOne(true), opening one row closes the others.
 */
public class ViewBinderHelper {

    /**
     * Bundle key under which the list of open ids is stored.
     */
    private static final String BUNDLE_OPEN_IDS = "swipe_open_ids";

    private final Map<String, Boolean> mStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> mLayouts = new HashMap<>();
    private boolean mOpenOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        mOpenOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        // a recycled layout no longer stands for the id it had before
        mLayouts.values().remove(layout);
        mLayouts.put(id, layout);
        // Cleared first, so applying the stored state below fires no callback that would rewrite
        // mStates or close other rows.
        layout.setOnStateChangeListener(null);
        Boolean open = mStates.get(id);
        // An id with no entry is treated as closed.
        if (open != null && open) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setOnStateChangeListener((view, opened) -> {
            if (opened && mOpenOnlyOne) {
                for (Map.Entry<String, Boolean> entry : mStates.entrySet()) {
                    entry.setValue(false);
                }
                for (Map.Entry<String, SwipeRevealLayout> entry : mLayouts.entrySet()) {
                    // Skips the row just opened; every other bound row animates closed.
                    if (entry.getValue() != view) {
                        entry.getValue().close(true);
                    }
                }
            }
            mStates.put(id, opened);
        });
    }

    public void saveStates(Bundle outState) {
        if (outState == null) return;
        // Takes each bound row's live state before writing out the list.
        for (Map.Entry<String, SwipeRevealLayout> entry : mLayouts.entrySet()) {
            mStates.put(entry.getKey(), entry.getValue().isOpened());
        }
        ArrayList<String> open = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : mStates.entrySet()) {
            if (entry.getValue()) open.add(entry.getKey());
        }
        outState.putStringArrayList(BUNDLE_OPEN_IDS, open);
    }

    public void restoreStates(Bundle inState) {
        if (inState == null || !inState.containsKey(BUNDLE_OPEN_IDS)) return;
        // Replaces all earlier states, so any id missing from the saved list counts as closed; a
        // Bundle without the key leaves the states as they are.
        mStates.clear();
        for (String id : inState.getStringArrayList(BUNDLE_OPEN_IDS)) {
            mStates.put(id, true);
        }
    }
}
