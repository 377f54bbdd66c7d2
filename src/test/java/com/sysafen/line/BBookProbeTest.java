package com.sysafen.line;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BBookProbeTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void probe() throws Exception {
        Screens.signInBusiness("13900000009");
        String[] names = System.getProperty("probe.screens", "").split(",");
        for (String n : names) {
            if (n.isEmpty()) continue;
            try {
                Class<? extends Activity> c = Class.forName(n).asSubclass(Activity.class);
                Activity a = Screens.open(c, new Intent(RuntimeEnvironment.getApplication(), c));
                System.out.println("PROBE OK " + n + " :: " + Screens.texts(a) + " :: toast=" + ShadowToast.getTextOfLatestToast());
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + n + " :: " + t);
                for (int i = 0; i < Math.min(14, t.getStackTrace().length); i++) System.out.println("     t at " + t.getStackTrace()[i]);
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                StackTraceElement[] st = c.getStackTrace();
                System.out.println("   cause " + c);
                for (int i = 0; i < Math.min(10, st.length); i++) System.out.println("     at " + st[i]);
            }
        }
    }
}
