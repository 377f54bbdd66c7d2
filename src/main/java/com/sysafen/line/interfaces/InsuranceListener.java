package com.sysafen.line.interfaces;

/**
 * Told by InsuranceView when the user removes an insurance, so the screen can reprice.
 */
public interface InsuranceListener {
    void onInsuranceDeleteListener();
}
