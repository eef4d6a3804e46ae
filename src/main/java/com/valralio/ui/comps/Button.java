/*
 * A scene2d Group that works as a push button with a base image, a centered text caption and an
 * optional foreground image. Each frame, an Action on the base swaps its drawable between the
 * normal, pressed and disabled atlas regions. An ActorGestureListener on the group turns
 * touch-down and touch-up into changes of _pressed and calls to registered IButtonListeners. There
 * are three modes: normal (pressed while held), _raster (toggles on each touch-down) and _stayIn
 * (latches once pressed). act() sends OnHold every frame while the button is pressed and enabled.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valralio.Globals;

import java.util.ArrayList;
import java.util.List;

public class Button extends Group{

    private Image _base = null;      // base visual of the button
    private ActorGestureListener _actorGestureListener = null;

    /**
     * On touch-down, every listener first gets OnPressed, then every listener gets OnDown, or OnUp
     * when a raster toggle releases the button.
     */
    public interface IButtonListener {
        void OnPressed(Button sender);
        void OnDown(Button sender);
        void OnHold(Button sender, float delta);
        void OnUp(Button sender);
    }
    /**
     * Non-static inner class, so any subclass instance needs an enclosing Button; it adds nothing
     * beyond the interface.
     */
    public abstract class ButtonListener implements IButtonListener {
        @Override
        public abstract void OnPressed(Button sender);
        @Override
        public abstract void OnDown(Button sender);
        @Override
        public abstract void OnHold(Button sender, float delta);
        @Override
        public abstract void OnUp(Button sender);
    };

    /**
     * When true, touch handling returns early, OnHold stops and the base shows the disabled
     * region; _pressed is left as it was.
     */
    public boolean _disabled = false;
    public boolean _pressed = false;                // true while the button is pressed
    private Actor _image = null;                    // the image on the button
    private TextureAtlas _textureAtlas = null;
    public boolean _raster = false;                 // true toggles the pressed state on each touch
    public boolean _stayIn = false;                 // stays pressed once pressed
    /**
     * Called in registration order; the ArrayList allows duplicates, and each copy is called.
     */
    private List<IButtonListener> _buttonListeners = null;
    private Object _data = null;                    // for storing data
    private String _id = "";

    public Button(TextureAtlas textureAtlas,
                  BitmapFont font,
                  String textureImageNormal,
                  String textureImagePressed,
                  String textureImageDisabled,
                  String text) {
        _textureAtlas = textureAtlas;
        _buttonListeners = new ArrayList<IButtonListener>();
        // Must run before the sizing below, because _base is created there and the group takes its
        // width and height from it.
        initVisuals(textureAtlas, font, textureImageNormal, textureImagePressed, textureImageDisabled, text);
        setWidth(_base.getWidth());
        setHeight(_base.getHeight());
        initListeners();

    }

    @Override
    public void act(float delta) {
        // OnHold gets the frame delta once per frame for as long as _pressed stays true, which in
        // _stayIn mode is until outside code clears the field.
        if(!_disabled && _pressed) {
            for (IButtonListener l : _buttonListeners) l.OnHold(this, delta);
        }
        super.act(delta);
    }

    private void initVisuals(TextureAtlas textureAtlas,
                             BitmapFont font,
                             String textureImageNormal,
                             String textureImagePressed,
                             String textureImageDisabled,
                             String text) {
        // The normal region must exist, since its size sets the base bounds below.
        final TextureRegion normal_region = textureAtlas.findRegion(textureImageNormal);
        final TextureRegion pressed_region = textureAtlas.findRegion(textureImagePressed);
        final TextureRegion disabled_region = textureAtlas.findRegion(textureImageDisabled);

        // Base
        final TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable();
        _base = new Image(textureRegionDrawable);
        // Returning false keeps the Action attached, so it runs every frame; disabled takes
        // priority over pressed.
        _base.addAction(new Action() {
            @Override
            public boolean act(float delta) {
                if(_disabled)
                    textureRegionDrawable.setRegion(disabled_region);
                else {
                    if (_pressed)
                        textureRegionDrawable.setRegion(pressed_region);
                    else
                        textureRegionDrawable.setRegion(normal_region);
                }
                return false;
            }
        });
        // All three states are drawn at the normal region's size.
        _base.setBounds(0, 0, normal_region.getRegionWidth(), normal_region.getRegionHeight());

        // Text Caption
        Text buttonLabel = new Text(text, font);
        buttonLabel.setTouchable(Touchable.disabled);
        buttonLabel.setScale(0.35f * Globals.SCALE);
        buttonLabel.setText(text);
        buttonLabel.setX(_base.getWidth() / 2f - buttonLabel.getWidth() / 2f);

        // The base is added before the caption so the caption draws on top; the caption is
        // untouchable, so touches on it reach the button.
        addActor(_base);
        addActor(buttonLabel);
    }

    public boolean IsPressed() {
        return _pressed;
    }

    private void initListeners() {
        // Registered on the group itself, so touches anywhere on the base reach these handlers.
        addListener(_actorGestureListener = new ActorGestureListener() {

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
            }

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(_disabled) return;
                // _stayIn is checked before _raster, so it wins when both are set; only the first
                // touch-down fires callbacks, and later ones do nothing.
                if(_stayIn) {
                    if(!_pressed) {
                        _pressed = true;
                        for (IButtonListener l : _buttonListeners) l.OnPressed(Button.this);
                        for (IButtonListener l : _buttonListeners) l.OnDown(Button.this);
                    }
                }
                else {
                    // In normal mode each touch-down fires OnPressed and OnDown, even if the
                    // button is already pressed by another pointer.
                    if(!_raster) {
                        _pressed = true;
                        for (IButtonListener l : _buttonListeners) l.OnPressed(Button.this);
                        for (IButtonListener l : _buttonListeners) l.OnDown(Button.this);
                    }
                    else {
                        // Example: the first touch sets true and fires OnPressed then OnDown; the
                        // second sets false and fires OnPressed then OnUp.
                        _pressed = !_pressed;
                        for (IButtonListener l : _buttonListeners) l.OnPressed(Button.this);
                        for (IButtonListener l : _buttonListeners){
                            if(_pressed) l.OnDown(Button.this);
                            if(!_pressed) l.OnUp(Button.this);
                        }
                    }
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // In normal mode touch-up clears _pressed. In _raster mode, release happens only on
                // the next touch-down, and in _stayIn mode never here.
                if(_disabled) return;
                if(!_raster && !_stayIn) {
                    _pressed = false;
                    for (IButtonListener l : _buttonListeners) if(!_pressed) l.OnUp(Button.this);
                }
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
            }

            @Override
            public void fling(InputEvent event, float velocityX, float velocityY, int button) {

            }
        });
    }

    /**
     * Does not size the actor; without centerAround the actor keeps its own position and the
     * offsets are ignored.
     */
    public void SetImage(Actor actor, float offsetX, float offsetY, boolean centerAround) {
        _image = actor;
        addActor(actor);
        if(centerAround) {
            _image.setX(this.getWidth()/2f - _image.getWidth()/2f + offsetX);
            _image.setY(this.getHeight()/2f - _image.getHeight()/2f + offsetY);
        }
    }

    /**
     * Mirroring overwrites the centered X that the three-argument overload set, so offsetX has no
     * effect on a mirrored image.
     */
    public void SetImage(String textureImage, float offsetX, float offsetY, boolean mirror) {
        SetImage(textureImage, offsetX, offsetY);
        if(mirror) {
            _image.setX(_image.getWidth());                                                  /*because the origin is at LL corner*/
            _image.setScaleX(Math.abs(_image.getScaleX())*-1f);                                 /*...the mirror must be negative*/
        }
    }

    public void SetImage(String textureImage, float offsetX, float offsetY) {
        // The region's size becomes the image bounds, so the name must exist in the atlas.
        final TextureRegion r = _textureAtlas.findRegion(textureImage);
        _image = new Image(r);
        // Scales the whole Button, not just the image. getScaleX here is the Button's; X keeps
        // its sign and Y stays positive: at X scale -1, pressing gives -0.98 on X and 0.98 on Y.
        // At X scale 0 the button stays at 0.
        _image.addAction(new Action() {
            @Override
            public boolean act(float delta) {
                int s = sign(getScaleX());
                float scale;
                if(_pressed)
                    scale = 0.98f * s;
                else
                    scale = 1f * s;
                Button.this.setScale(scale, Math.abs(scale));
                return false;
            }
        });
        _image.setBounds(0, 0, r.getRegionWidth(), r.getRegionHeight());
        addActor(_image);
        // The int cast truncates to whole pixels: a button 50 wide with a 21-wide image and offset
        // 0 gives 14.5, stored as 14.
        _image.setX((int)(getWidth()/2f - _image.getWidth()/2f + offsetX));
        _image.setY((int)(getHeight()/2f - _image.getHeight()/2f + offsetY));
    }

    public void AddButtonListener(IButtonListener listener) {
        _buttonListeners.add(listener);
    }

    public void RemoveButtonListener(IButtonListener listener) {
        _buttonListeners.remove(listener);
    }

    public void SetUserData(Object data) {
        _data = data;
    }

    public Object GetUserData() {
        return _data;
    }

    public Actor GetImage() {
        return _image;
    }

    /**
     * Fires only OnPressed, with no OnDown, and ignores _disabled and the mode; a later touch-up
     * in normal mode or a raster toggle can clear it.
     */
    public void Press() {
        _pressed = true;
        for (IButtonListener l : _buttonListeners) l.OnPressed(Button.this);
    }

    public void SetId(String id) {
        _id = id;
    }

    public String GetId() {
        return _id;
    }

    /*
    * sign function
    * */
    private int sign(float val) {
        if(val < 0) return -1;
        else if(val > 0) return 1;
        else return 0;
    }
}
