package com.sysafen.line.ui.activitys.mine.invoice;

import androidx.recyclerview.widget.RecyclerView;
import com.sysafen.line.R;
import com.sysafen.line.Screens;
import com.sysafen.line.net.NetManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DebugTmpTest {
    @Test
    public void t() {
        Screens.backend();
        Screens.signIn("13800000001");
        java.util.Map<String,Object> m = new java.util.HashMap<>(); m.put("theRest", false);
        System.out.println("DBG " + com.sysafen.line.utils.GsonUtil.objectToString(NetManager.getNet().requestApplyInvoiceListV2(m).blockingFirst()));
        ApplyInvoiceV2Activity a = Screens.open(ApplyInvoiceV2Activity.class);
        RecyclerView rv = a.findViewById(R.id.rv_list);
        System.out.println("DBG toast=" + ShadowToast.getTextOfLatestToast() + " count=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight()+ " " + Screens.texts(a));
        android.view.ViewGroup ll = (android.view.ViewGroup) a.findViewById(R.id.view_pager).getParent();
        for (int i = 0; i < ll.getChildCount(); i++) System.out.println("DBG child " + ll.getChildAt(i).getClass().getSimpleName() + " h=" + ll.getChildAt(i).getHeight() + " vis=" + ll.getChildAt(i).getVisibility());
        android.view.View v = rv;
        while (v != null) { System.out.println("DBG " + v.getClass().getSimpleName() + " h=" + v.getHeight() + " mh=" + v.getMeasuredHeight() + " vis=" + v.getVisibility() + " lr=" + v.isLayoutRequested()); v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null; }
    }
}
