package com.sysafen.line.ui.activitys.business.tmp;

import android.app.Activity;
import android.content.Intent;

import com.sysafen.line.Screens;
import com.sysafen.line.ui.activitys.business.Company;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Temporary probe of jobs-badmin2 (to be deleted). */
@RunWith(RobolectricTestRunner.class)
public class Badmin2ProbeTest {
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void probe() throws Exception {
        Company.signIn(Company.ADMIN);
        String[] names = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/work/scratch/jobs-badmin2/probe.txt"))).trim().split(",");
        for (String n : names) {
            if (n.isEmpty()) continue;
            try {
                Class<? extends Activity> c = Class.forName(n).asSubclass(Activity.class);
                Activity a = Screens.open(c, new Intent(RuntimeEnvironment.getApplication(), c));
                System.out.println("PROBE OK " + n + " :: " + Screens.texts(a) + " :: toast=" + ShadowToast.getTextOfLatestToast());
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + n + " :: " + t);
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                StackTraceElement[] st = c.getStackTrace();
                System.out.println("   cause " + c);
                for (int i = 0; i < Math.min(10, st.length); i++) System.out.println("     at " + st[i]);
            }
        }
    }
}
