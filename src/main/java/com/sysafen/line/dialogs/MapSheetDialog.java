package com.sysafen.line.dialogs;

import android.content.Context;

import com.sysafen.line.entitys.AppInfoEntity;

import java.util.List;

/**
 * The sheet that lists the map apps installed on the phone; the tapped {@link AppInfoEntity}
 * goes to the listener.
 */
public class MapSheetDialog extends ActionSheetDialog {

    public MapSheetDialog(Context context) {
        super(context);
    }

    @Override
    public MapSheetDialog builder() {
        super.builder();
        return this;
    }

    public MapSheetDialog addMapData(List<AppInfoEntity> apps) {
        if (apps != null) {
            for (AppInfoEntity app : apps) {
                addItem(app.getAppName(), app);
            }
        }
        return this;
    }
}
