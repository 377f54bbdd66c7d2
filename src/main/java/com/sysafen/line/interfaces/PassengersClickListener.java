package com.sysafen.line.interfaces;

/**
 * Told by PassengersView when its add row is tapped and whenever a passenger is added or removed.
 */
public interface PassengersClickListener {
    void onPassengersClickListener();

    /**
     * remaining = how many more may be added, size = how many are added now.
     */
    void onPassengersListener(int remaining, int size);
}
