/*
 * Pairs the order fragment's empty View with a Presenter whose one method wires a MagicIndicator
 * to a ViewPager and is given a FragmentManager for that work.
 */
package com.sysafen.line.contracts;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.mvp.BaseContract;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface OrderFrgContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void initMagicIndicator(MagicIndicator magicIndicator, ViewPager viewPager, FragmentManager fragmentManager);
    }
}
