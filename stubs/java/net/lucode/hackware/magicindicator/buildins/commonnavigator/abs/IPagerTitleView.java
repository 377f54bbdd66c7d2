// Stand-in for MagicIndicator 1.x (...commonnavigator.abs.IPagerTitleView): a title that shows
// whether its page is the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
