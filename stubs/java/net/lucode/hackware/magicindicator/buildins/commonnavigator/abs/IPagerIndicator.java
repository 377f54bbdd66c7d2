// Stand-in for MagicIndicator 1.x (...commonnavigator.abs.IPagerIndicator): the mark drawn under the
// selected title; it is given the laid-out title views (in the navigator's title row) and follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onTitlesLaidOut(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
