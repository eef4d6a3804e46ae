package com.valralio.gui.stageChoosePanel;

/** Achievement for the AchievementSystem class.
 *
 * @see AchievementSystem
 */
public class Achievement {
    /**
     * Supplies progress and success handling; without one the achievement reports zero progress
     * and never becomes accomplished.
     */
    private IAchievementListener _installListener = null;
    private String _info = "";
    private String _image = null;
    private String _gainMessage = "";
    private boolean _accomblished = false;

    public Achievement(String info, String image, String gainMessage) {
        _info = info;
        _image = image;
        _gainMessage = gainMessage;
    }

    /**
     * Creates an achievement with no image and an empty gain message.
     */
    public Achievement(String info) {
        this(info, null, "");
    }

    public void SetAchievementListener(IAchievementListener listener) {
        _installListener = listener;
    }

    /** Checks if it should be accomblished, depending on the
     * progress object.
     *
     * @return If it has now been accomblished or not
     */
    public boolean update(boolean callListeners) {
        // Returns true only on the call that first reaches progress 1.0, and false on every later
        // call. With callListeners false the achievement is still marked as accomplished, so
        // OnSuccess is never sent for it afterwards.
        if (!_accomblished && _installListener != null) {
            if (_installListener.GetProgress() >= 1.0f) {
                _accomblished = true;

                if (callListeners) {
                    _installListener.OnSuccess(this);
                }
                return true;
            }
        }
        return false;
    }

    public String GetInfo() {
        return _info;
    }

    public String GetImage() {
        return _image;
    }

    public String GetGainMessage() {
        return _gainMessage;
    }

    public boolean IsAccomblished() {
        return _accomblished;
    }

    public float GetProgress() {
        return _installListener != null ? _installListener.GetProgress() : 0.0f;
    }

    public float GetPrevProgress() {
        return _installListener != null ? _installListener.GetPrevProgress() : 0.0f;
    }

    /** Returns a user-friendly message about the progress. It can be null, to see nothing.
     * @return A string or null if none
     */
    public String GetString() {
        return _installListener != null ? _installListener.GetString() : null;
    }

    public interface  IAchievementListener {
        void OnSuccess(Achievement achievement);
        float GetProgress();
        float GetPrevProgress();
        String GetString();
    }
}
