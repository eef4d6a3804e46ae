/*
 * A connector between stage slots, drawn as a progress bar with a circle at its fill tip, that
 * animates an unlock from a start amount to a target amount and throws pixel particles as it goes.
 * unlock sets the target and prevUnlock sets the start. Each act advances _progress_timer while
 * the parent slot allows it, writes the interpolated amount through setValue, and notifies the
 * ILineListener once at the start and once at the end. The finish flag then holds the animation
 * until reset.
 */
package com.valralio.gui.stageChoosePanel.lines;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Pool;
import com.valralio.Globals;
import com.valralio.gui.stageChoosePanel.PooledPixel;
import com.valralio.gui.stageChoosePanel.PooledPixelPool;
import com.valralio.gui.stageChoosePanel.ProgressBar;
import com.valralio.gui.stageChoosePanel.Slot;
import com.valralio.manager.Assets;

import java.util.ArrayList;
import java.util.List;

public class Line extends Group {
    public enum Alignment {
        HORIZONTAL,
        VERTICAL
    }

    public enum Type {
        LOCKED,
        UNLOCKED,
        PAYWALL
    }

    public Slot _parentSlot = null;

    public Alignment _alignment = null;
    public Type _type = null;

    private ProgressBar _progressBar = null;
    private Image _progressCircle = null;

    private Pool<PooledPixel> _pooledPixelPool = null;
    private List<PooledPixel> _pixels = null;

    /**
     * Target amount in 0..1; the animation runs from _prevUnlock to this value.
     */
    private float _unlock = 0;
    private boolean _constantSpeed = true;

    private boolean _invert = false;

    private ILineListener _lineListener = null;

    private boolean __flag_progressing_finish = false;
    private boolean __flag_progressing_begins = false;

    private float _progress_timer = 0.0f;
    /**
     * Timer gain per second, so an unscaled animation takes about 1 / 0.588 = 1.7 seconds.
     */
    private float _progress_speed = 0.58823526f;
    /**
     * The splash counter gains this much per second, and a burst fires whenever its integer part
     * changes, about five per second. The -1 start makes the first animated frame fire one.
     */
    private float _pixelSplashInterval = 5.0f;
    private int _pixelSplashTime_int = -1;
    private float _pixelSplashTime = 0.0f;

    public interface ILineListener {
        void onStart();
        void onFinish();
    }

    public Line() {
        this(Type.LOCKED);
    }

    public Line(Type type) {
        this(type, Alignment.HORIZONTAL);
    }

    /**
     * Reference bar size in pixels for speed scaling; halved, it also gives 12 pixels per splash.
     */
    final int SIZE_CONSTANT = 24;

    /**
     * setAlignment must come before setType. With _type still null, the forced setType inside
     * setAlignment returns false without touching the bar, and the later setType applies both
     * orientation and colours.
     */
    public Line(Type type, Alignment alignment) {
        _progressBar = new ProgressBar(Assets.GetInstance().GetImageTextureAtlas());
        addActor(_progressBar);

        TextureAtlas.AtlasRegion cr = Assets.GetInstance().GetImageTextureAtlas().findRegion("progresscirclew");
        _progressCircle = new Image(cr);
        _progressCircle.setVisible(false);

        _pooledPixelPool = new PooledPixelPool(5*5);
        _pixels = new ArrayList<>();

        setAlignment(alignment);
        setType(type);
    }

    /**
     * Each pixel starts at a random offset inside a width by height box centred on (x, y). Its
     * horizontal speed lies between -force and -5 * force, ordered by min and max so either sign
     * works, and with force 0 it is 0. It fades from color to a transparent copy over 1.2 seconds
     * and is tracked in _pixels for handlePixels.
     */
    public void CreatePixelSplash(float x, float y, float width, float height, int amount, Color color, Group parent, int force) {
        for(int i = 0; i < amount; i += 1) {
            PooledPixel pixel = _pooledPixelPool.obtain();
            pixel.setTouchable(Touchable.disabled);
            pixel.setScale(1);

            float rx = MathUtils.random(-width/2,width/2);
            float ry = MathUtils.random(-height/2,height/2);
            pixel.setX(x - pixel.getWidth()/2 + rx);
            pixel.setY(y - pixel.getHeight()/2 + ry);
            pixel._startPosY = pixel.getY();
            int _min = (-1)*force*1;
            int _max = (-1)*force*5;
            pixel._speedX = MathUtils.random(Math.min(_min, _max), Math.max(_min, _max));

            pixel._speedY = MathUtils.random(5*Globals.SCALE, 20*Globals.SCALE);

            float angle = MathUtils.random(0, 360);

            // Adding 2 * SCALE to the cosine before normalising tilts every direction toward
            // positive x, e.g. at SCALE 1 an angle of 180 gives (1, 0).
            float dir_x = (float) Math.cos(Math.toRadians(angle)) + 2*Globals.SCALE;
            float dir_y = (float) Math.sin(Math.toRadians(angle)) + 0;

            pixel._direction.set(dir_x, dir_y);
            pixel._direction.scl(1).nor();

            pixel._maxTime = 1.2f;
            pixel._time = pixel._maxTime;

            pixel._from_color_floor.set(color);
            pixel._to_color_floor.set(color);
            pixel._to_color_floor.a = 0;

            parent.addActor(pixel);
            _pixels.add(pixel);
        }
    }

    public void invert(boolean invert) {
        _invert = invert;

        _progressBar._invert = invert;
    }

    private void handlePixels(float dt) {
        // go through each pixel
        for(int i = _pixels.size()-1; i >= 0; i -= 1) {
            PooledPixel pixel = _pixels.get(i);
            pixel._time -= dt;

            float gravity_x = -10*Globals.SCALE;
            float gravity_y = 0.25f*Globals.SCALE;

            pixel._direction.x += gravity_x * dt;
            pixel._direction.y += gravity_y * dt;

            float dx = pixel._direction.x * pixel._speedX * dt;
            float dy = pixel._direction.y * pixel._speedY * dt;

            float x = pixel.getX()+dx;
            float y = pixel.getY()+dy;

            pixel.setX(x);
            pixel.setY(y);

            // fraction falls from 1 to 0 as _time runs out, moving the colour from the start
            // colour to its transparent copy. Once _time drops below 0, the pixel leaves its
            // parent and the list and is freed.
            float fraction = (1.0f/pixel._maxTime) * pixel._time;
            pixel.getColor().set(pixel._to_color_floor).lerp(pixel._from_color_floor, fraction);

            if(pixel._time < 0) {
                pixel._time = 0;
                _pixels.remove(pixel);
                pixel.remove();
                pixel.free();
            }
        }
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);

        _progressBar.setWidth(width);
    }

    @Override
    public void setHeight(float height) {
        super.setHeight(height);

        _progressBar.setHeight(height);
    }

    /**
     * The circle is centred on the fill tip: with a width of 24 and a value of 0.25 the tip is at
     * 6, or at 24 - 6 = 18 when inverted. Vertical bars do the same along the height.
     */
    public void setValue(float value) {
        if(value < 0) value = 0;
        if(value > 1) value = 1;

        _progressBar.SetValue(value);

        ProgressBar.Alignment alignment = _progressBar.getAlignment();

        if(_invert == false) {
            if(alignment == ProgressBar.Alignment.HORIZONTAL) {
                float x = getWidth()*value;
                _progressCircle.setX(x - _progressCircle.getHeight()/2);
                _progressCircle.setY(getHeight()/2 - _progressCircle.getHeight()/2);
            } else if(alignment == ProgressBar.Alignment.VERTICAL) {
                float y = getHeight()*value;

                _progressCircle.setX(getWidth()/2 - _progressCircle.getWidth()/2);
                _progressCircle.setY(y - _progressCircle.getHeight()/2);
            }
        } else {
            if(alignment == ProgressBar.Alignment.HORIZONTAL) {
                float x = getWidth()*value;
                _progressCircle.setX(getWidth() - x - _progressCircle.getHeight()/2);
                _progressCircle.setY(getHeight()/2 - _progressCircle.getHeight()/2);
            } else if(alignment == ProgressBar.Alignment.VERTICAL) {
                float y = getHeight()*value;

                _progressCircle.setX(getWidth()/2 - _progressCircle.getWidth()/2);
                _progressCircle.setY(getHeight() - y - _progressCircle.getHeight()/2);
            }
        }
    }

    public void setValue(float value, float targetProgressLimit, float endTargetPositionLimit) {
        _progressBar.SetValue(value, targetProgressLimit, endTargetPositionLimit);
    }

    public float getValue() {
        return _progressBar.GetValue();
    }

    /**
     * Returns false for null or an unchanged alignment. Otherwise it forces setType with the
     * current type, so the bar takes the new orientation even though the type stays the same.
     */
    public boolean setAlignment(Alignment alignment) {
        if(alignment == null) {
            return false;
        }

        if(alignment == _alignment) {
            return false;
        }

        _alignment = alignment;

        return setType(_type, true);
    }

    public boolean setType(Type type) {
        return setType(type, false);
    }

    /**
     * Unless forced, a null or repeated type is ignored and returns false. Only UNLOCKED shows the
     * circle and uses the 58D3F7 foreground. LOCKED and PAYWALL hide the circle and differ only in
     * their grey foreground.
     */
    private boolean setType(Type type, boolean force) {
        if(type == null) {
            return false;
        }

        if(force == false && type == _type) {
            return false;
        }

        _type = type;
        if(_alignment == Alignment.HORIZONTAL) {
            _progressBar.setAlignment(ProgressBar.Alignment.HORIZONTAL);
        } else if(_alignment == Alignment.VERTICAL) {
            _progressBar.setAlignment(ProgressBar.Alignment.VERTICAL);
        }

        switch(_type) {
            case LOCKED:
                _progressBar.setBackgroundColor(Color.BLACK);
                _progressBar.setForegroundColor(Color.DARK_GRAY);
                _progressCircle.setVisible(false);
                return true;
            case UNLOCKED:
                _progressBar.setBackgroundColor(Color.DARK_GRAY);
                _progressBar.setForegroundColor(Color.valueOf("58D3F7"));

                _progressCircle.setVisible(true);
                _progressCircle.setColor(Color.YELLOW);
                return true;
            case PAYWALL:
                _progressBar.setBackgroundColor(Color.BLACK);
                _progressBar.setForegroundColor(Color.GRAY);
                _progressCircle.setVisible(false);
                return true;
        }

        return false;
    }

    /**
     * True only once an unlock targets 1.
     */
    public boolean isUnlocked() {
        return (_unlock >= 1);
    }

    /**
     * A line without a parent slot always animates; otherwise the slot decides on each frame.
     */
    private boolean canProcess() {
        if(_parentSlot == null) {
            return true;
        }

        return _parentSlot.canProcess();
    }

    public void reset() {
        // The begin and finish flags are cleared and _progress_timer restarts; _unlock and
        // _prevUnlock keep their values.
        __flag_progressing_finish = false;
        __flag_progressing_begins = false;
        _progress_timer = 0.0f;
    }

    private float _prevUnlock = 0;
    /**
     * A target at or below _prevUnlock does nothing, so the finish flag is never set for it.
     * _prevUnlock is not advanced when the animation finishes, so after reset() the same range
     * replays unless prevUnlock or a non-animated unlock moves it.
     */
    private void process(float dt) {
        if(__flag_progressing_finish == false) {
            float unlockAmount = _unlock-_prevUnlock;
            if(unlockAmount > 0) {
                if(__flag_progressing_begins == false) {
                    __flag_progressing_begins = true;
                    _onProcessingBegins();
                }

                if(_constantSpeed == true) {
                    // With constant speed, the rate is divided by the bar's pixel size over 24,
                    // clamped to 0..1, so short bars fill faster. A pixel size of 12 gives 0.588 /
                    // 0.5 = 1.18 per second, about 0.85 s. A size of 24 or more keeps 1.7 s, and a
                    // size of 0 or less falls back to the base rate.
                    float speedscale = _progressBar.getPixelSize()*(1.0f/SIZE_CONSTANT);
                    if(speedscale < 0) speedscale = 0;
                    if(speedscale > 1) speedscale = 1;

                    if(speedscale > 0) {
                        _progress_timer += (dt * (_progress_speed/speedscale));
                    } else {
                        _progress_timer += (dt * _progress_speed);
                    }
                } else {
                    _progress_timer += (dt * _progress_speed);
                }

                if(_progress_timer > 1) _progress_timer = 1;

                // e.g. going from 0.2 to 0.8 with the timer at 0.5, the bar shows 0.2 + 0.6 * 0.5
                // = 0.5.
                setValue(_prevUnlock + unlockAmount*_progress_timer);

                _pixelSplashTime += dt*_pixelSplashInterval;

                if(_pixelSplashTime_int != (int)_pixelSplashTime) {
                    _pixelSplashTime_int = (int)_pixelSplashTime;
                    CreatePixelSplash(_progressCircle.getX() + _progressCircle.getWidth()/2,
                            _progressCircle.getY() + _progressCircle.getHeight()/2,
                            _progressCircle.getWidth(), _progressCircle.getHeight(),
                            SIZE_CONSTANT/2, Color.valueOf("58D3F7"), this, 0);
                }

                // The finish callback fires in the same frame the timer reaches 1, after the bar
                // has been set to the full target.
                if(_progress_timer >= 1) {
                    if(__flag_progressing_finish == false) {
                        __flag_progressing_finish = true;
                        _onProgressingFinished();
                    }
                }
            }
        }
    }

    @Override
    public void act(float dt) {
        if(canProcess() == true) {
            process(dt);
        }

        // Particles keep moving and fading even while the parent slot blocks processing.
        handlePixels(dt);

        super.act(dt);
    }

    /**
     * True from the end of an animation, or from a non-animated unlock, until reset.
     */
    public boolean finished() {
        return __flag_progressing_finish;
    }

    private void _onProcessingBegins() {
        if(_lineListener != null) {
            _lineListener.onStart();
        }
    }

    private void _onProgressingFinished() {
        if(_lineListener != null) {
            _lineListener.onFinish();
        }
    }

    private void _onUnlockingFinished() {

    }

    private void _onLockingFinished() {

    }

    public void unlock(float unlock) {
        unlock(unlock, true);
    }

    /**
     * Both forms clamp to 0..1. The animated form only sets the target and lets act run it from
     * the current _prevUnlock.
     */
    public void unlock(float unlock, boolean animated) {
        if(unlock < 0) unlock = 0;
        if(unlock > 1) unlock = 1;

        if(animated) {
            _unlock = unlock;
        } else {
            // Jumps straight to the given amount, and marks the line finished
            // without notifying the listener.
            setValue(unlock);
            _unlock = unlock;

            // _prevUnlock moves too, so a later animated unlock starts from this amount; the begin
            // flag stays as it was.
            __flag_progressing_finish = true;
            _progress_timer = 1.0f;
            _prevUnlock = unlock;
        }
    }

    public void prevUnlock(float unlock) {
        if(unlock < 0) unlock = 0;
        if(unlock > 1) unlock = 1;

        _prevUnlock = unlock;
    }

    public void setLineListener(ILineListener lineListener) {
        _lineListener = lineListener;
    }
}
