// Stand-in for MagicIndicator 1.x (net.lucode.hackware.magicindicator.abs.IPagerNavigator), which no
// registry here serves: what a MagicIndicator shows (CommonNavigator, CircleNavigator).
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
