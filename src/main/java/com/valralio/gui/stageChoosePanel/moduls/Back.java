/*
 * Shows the "arrowleft_btn" atlas region as a module that supplies no notice description and
 * ignores selection, deselection and unlock events.
 */
package com.valralio.gui.stageChoosePanel.moduls;

import com.valralio.gui.NoticeDesc;
import com.valralio.manager.Assets;

public class Back extends ImageModul {

    public Back() {
        super("arrowleft_btn", Assets.GetInstance().GetImageTextureAtlas());
    }

    @Override
    public NoticeDesc getNoticeDesc() {
        return null;
    }

    @Override
    public void OnSelected() {

    }

    @Override
    public void OnDeselected() {

    }

    @Override
    public void OnUnlock() {

    }
}
