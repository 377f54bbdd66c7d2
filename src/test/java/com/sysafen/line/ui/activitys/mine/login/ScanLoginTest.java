/*
 * Drives QR login in Robolectric. The scanned helper opens ScanActivity and answers the scanner
 * activity it started with a chosen result. The tests then check whether LoginScanActivity
 * follows, carrying the scanned text as its "data" extra. Tapping 登录 closes the confirm screen
 * only for a signed-in user whose session came through a scan. A cancelled scan starts nothing and
 * leaves the scan screen open.
 */
package com.sysafen.line.ui.activitys.mine.login;

import static com.sysafen.line.Screens.next;
import static com.sysafen.line.Screens.open;
import static com.sysafen.line.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.ScanActivity;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B2: the web console's QR code scanned from the business side, and the login there confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {

    @Before
    public void setUp() {
        Screens.backend();
        // The camera permission is granted before any screen opens, so ScanActivity is created
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void aScannedCodeIsConfirmedAndTheScreenCloses() {
        Company.signIn(Company.ADMIN);
        ScanActivity scan = scanned(Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "web-session-42").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        LoginScanActivity confirm = next(scan, LoginScanActivity.class);
        assertTrue(scan.isFinishing());
        // The scanned text reaches the confirm screen unchanged as its "data" extra.
        assertEquals("web-session-42", confirm.getIntent().getStringExtra("data"));
        tap(confirm, "登录");
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aCancelledScanOpensNothingAndSignedOutTheLoginStaysOpen() {
        ScanActivity scan = scanned(Activity.RESULT_CANCELED, new Intent());
        // scanned() has already taken the scanner's intent off the queue, so null here means
        // nothing was started after the cancel.
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginScanActivity.class).putExtra("data", "web-session-42");
        LoginScanActivity confirm = open(LoginScanActivity.class, intent);
        tap(confirm, "登录");
        // Signed out, the tap leaves the confirm screen open.
        assertFalse(confirm.isFinishing());
        // signed in only now, the session is still not confirmed: no scan of it reached the server
        Company.signIn(Company.ADMIN);
        tap(confirm, "登录");
        assertFalse(confirm.isFinishing());
    }

    /** The scan screen, with the scanner that it started answering as given. */
    private static ScanActivity scanned(int resultCode, Intent result) {
        ScanActivity scan = open(ScanActivity.class);
        // Only the first started activity is taken as the scanner, and receiveResult needs that
        // same intent to route the result back to ScanActivity.
        Intent scanner = shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(scanner, resultCode, result);
        // Runs the posted main-looper work, so handling of the result (and any start of the
        // confirm screen) is done before callers assert.
        Screens.idle();
        return scan;
    }
}
