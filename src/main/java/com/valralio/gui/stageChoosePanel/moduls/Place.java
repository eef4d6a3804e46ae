/*
 * Shows one achievement slot as an image module whose picture follows its Type: a lock, the
 * achievement's own image, or a store icon. Each frame, act compares the achievement's previous
 * and current progress. It uses them to draw the _slot's line and unlock the _slot. It then clears
 * the flag that progressing() reports once nothing is left to animate. OnUnlock turns the place
 * into UNLOCKED unless it is behind a paywall.
 */
package com.valralio.gui.stageChoosePanel.moduls;

import com.valralio.gui.NoticeDesc;
import com.valralio.gui.stageChoosePanel.Achievement;
import com.valralio.gui.stageChoosePanel.lines.Line;
import com.valralio.manager.Assets;

public class Place extends ImageModul {

    public Type _type = null;
    /**
     * Starts true and is only ever cleared by act; progressing() reports it.
     */
    private boolean _flag_progressing = true;

    private final int _index;

    public enum Type {
        LOCKED,
        UNLOCKED,
        PAYWALL
        ;
    }

    private final Achievement _achievement;

    public Place(int index, Type type, Achievement achievement) {
        super("lock_btn", Assets.GetInstance().GetImageTextureAtlas());
        this._index = index;
        this._achievement = achievement;
        // Must run after _achievement is set, since the UNLOCKED case reads the achievement's
        // image name; _type is still null here, so any non-null type is applied.
        SetType(type);
    }

    public Place(int index, Achievement achievement) {
        this(index, Type.LOCKED, achievement);
    }

    @Override
    public NoticeDesc getNoticeDesc() {
        return new NoticeDesc(_achievement.GetInfo(), _achievement.GetGainMessage(),
                _achievement.GetImage());
    }

    @Override
    public boolean progressing() {
        return _flag_progressing;
    }

    @Override
    public void act(float delta) {
        float prev_progress = _achievement.GetPrevProgress(),
                progress = _achievement.GetProgress();
        // update
        if (prev_progress != progress) {
            _achievement.GetInfo();
            Line line = _slot.GetLine();
            if (line != null) {
                line.prevUnlock(prev_progress);
                line.unlock(progress);
                if (line.finished()) {
                    if (progress >= 1f) {
                        _slot.unlock();
                        // flag stop update
                        if (_slot.finished())
                            _flag_progressing = false;
                    } else
                        _flag_progressing = false;
                }
            }
        }
        // pre unlock
        else {
            // Unchanged progress that is already complete unlocks the slot and fills the line with
            // the false flag, then updates stop after this single frame either way.
            if (progress >= 1) {
                _slot.unlock(false);
                Line line = _slot.GetLine();
                if (line != null) {
                    line.unlock(1, false);
                }
            }
            _flag_progressing = false;
        }
        super.act(delta);
    }

    public boolean SetType(Type type) {
        return SetType(type, false);
    }

    /**
     * Returns false for null or, unless forced, for the current type; returns true only when a new
     * picture was set.
     */
    private boolean SetType(Type type, boolean force) {
        if (type == null)
            return false;
        if (!force) {
            if (type == this._type)
                return false;
        }
        this._type = type;
        switch (this._type) {
            case LOCKED:
                setImage("lock_btn", Assets.GetInstance().GetImageTextureAtlas());
                break;
            case UNLOCKED:
                setImage(_achievement.GetImage(), Assets.GetInstance().GetImageTextureAtlas());
                break;
            case PAYWALL:
                setImage("store_btn", Assets.GetInstance().GetImageTextureAtlas());
                break;
            default:
                return false;
        }
        return true;
    }

    public Type GetType() {
        return _type;
    }

    @Override
    public void OnSelected() {

    }

    @Override
    public void OnDeselected() {

    }

    @Override
    public void OnUnlock() {
        // A paywalled place keeps its store image even when unlocked.
        if(this._type != Type.PAYWALL)
            SetType(Type.UNLOCKED);
    }

    public int getIndex() {
        return _index;
    }

}
