/*
 * Shows one inventory item inside a slot: an InvItem whose extern data points back to this actor,
 * an optional Item whose image is fitted into the object's bounds, and a level label over a
 * translucent strip. With displayCooldown set, a DesaturateGroup and a StencilMaskGroup are added,
 * and an ICoolDownListener drives their mask arc and shader switch. SlotObject.SetItemObject sizes
 * this object before calling updateItemObject, which lays out the image against that size.
 */
package com.valralio.inventorysystem.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.game.StencilMaskGroup;
import com.valralio.inventorysystem.InvItem;
import com.valralio.manager.Assets;
import com.valralio.ui.comps.Text;

public class ItemObject extends Group {

    /**
     * Set to false by SlotObject.Drag while the owning slot is dragged, and back to true when
     * dragging ends.
     */
    protected boolean _visible = false;

    protected InvItem _invItem = null;

    protected Item _item = null;
    private Text _textActor = null;
    private final Image _textBg;

    /**
     * Holds 1 when the listener reports the cooldown complete and 0 while it runs; the value is
     * forwarded to the DesaturateGroup.
     */
    private float _desaturateValue = 0.0f;

    /**
     * When true, updateVisual centres the image at its own size instead of scaling it to fit; in
     * that case _ignoreAutoOffsetY also pins it to y = 0.
     */
    public boolean _ignoreAutoScale = false;
    public boolean _ignoreAutoOffsetY = false;

    public interface IActorCreator
    {
        public abstract Actor CreateActor();
    }

    /**
     * GetCoolDownTime reports progress, clamped to 0..1 in the mask drawer, where 1 means ready.
     * OnCoolDown runs on every frame below 1, and OnCoolDownEnd fires once when the value reaches
     * 1.
     */
    public interface ICoolDownListener
    {
        public abstract float GetCoolDownTime();
        public abstract void OnCoolDownBegin();
        public abstract void OnCoolDown(float delta);
        public abstract void OnCoolDownEnd();
    }

    public IActorCreator _actorCreator = null;

    private DesaturateGroup _desaturateGroup = null;
    private StencilMaskGroup _stencilMaskGroup = null;

    public ICoolDownListener _coolDownListener = null;

    public ItemObject(){ this(new InvItem(), false); }
    public ItemObject(boolean displayCooldown){ this(new InvItem(), displayCooldown); }
    public ItemObject(InvItem invItem){this(invItem, false);}
    public ItemObject(InvItem invItem, boolean displayCooldown)
    {
        super();

        // With touch disabled, neither this object nor its children are hit, so input reaches the
        // actors beneath it, such as the slot background.
        setTouchable(Touchable.disabled);

        _invItem = invItem;
        _invItem.SetExternData(this);

        // The cooldown groups are added before the strip and label, so those draw on top of them.
        if (displayCooldown)
            CreateCooldownButton();

        BitmapFont font = Assets.GetInstance().GetBitmapFont();

        _textActor = new Text(font);
        _textActor._ignoreAutoResize = true;
        _textActor.setAlignment(Align.right);
        _textActor.setColor(Color.YELLOW);
        _textActor.setScale(Globals.SCALE * 0.2f);
        _textActor.setX(Globals.SCALE * 17.f);
        _textActor.setY(Globals.SCALE * 3.5f);

        TextureAtlas imageTextureAtlas = Assets.GetInstance().GetImageTextureAtlas();

        TextureAtlas.AtlasRegion bgTr = imageTextureAtlas.findRegion("pixelw");
        _textBg = new Image(bgTr);

        // The strip is inset by w on both axes and scaled as a multiple of its region size; with
        // SCALE 1, w is 2 and the scale is 15.5 by 4.
        float w = (Globals.SCALE * 2.f);
        _textBg.setX(w);
        _textBg.setY(w);
        _textBg.setScale(((Globals.SCALE * 19.5f) -w*2), Globals.SCALE * 4.f);
        _textBg.setColor(Color.valueOf("00000099"));
        _textBg.setVisible(false);
        addActor(_textBg);
        addActor(_textActor);
    }

    public Actor CloneActor(){
        if (_actorCreator == null)
            return null;

        return _actorCreator.CreateActor();
    }

    /**
     * Returns the actor already stored as InvItem data if there is one; otherwise it creates and
     * stores one, so repeated calls share a single actor. Returns null when no creator is set.
     */
    public Actor CreateActor()
    {
        if (_actorCreator == null)
            return null;

        Actor actor = GetActor();

        if (actor != null)
            return actor;

        actor = _actorCreator.CreateActor();
        _invItem.SetData(actor);

        return actor;
    }

    public InvItem GetInvItem() { return _invItem; }

    public Actor GetActor()
    {
        Object obj = _invItem.GetData();
        if (obj != null)
            return (Actor)obj;

        return null;
    }

    public void SetActorCreator(IActorCreator actorCreator)
    {
        _actorCreator = actorCreator;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    public void SetItem(Item item)
    {
        _item = item;
    }

    void updateItemObject()
    {
        if(_item != null)
        {
            updateVisual(_item);

        }
    }

    private void updateVisual(Item item) {
        Actor backgroundActor = item.GetImageActor();
        if (backgroundActor != null)
        {
            float x;
            float y;

            // Fits the image's longer side to the longer side of the bounds, less a border of
            // SCALE on each side, then centres it. With SCALE 1 and a 20x20 object, width and
            // height are 18; a 36x24 image gets scale 0.5, so x = 9 + 1 - 9 = 1 and y = 9 + 1 - 6
            // = 4.
            if (!_ignoreAutoScale) {
                float offset = Globals.SCALE * 1.f;
                float width = getWidth() - offset * 2;
                float height = getHeight() - offset * 2;

                float originalImageWidth = backgroundActor.getWidth();
                float originalImageHeight = backgroundActor.getHeight();

                float originalImageMax = Math.max(originalImageWidth, originalImageHeight);

                float wantedSize = Math.max(width, height);
                float scale = wantedSize /originalImageMax;
                backgroundActor.setScaleX(scale);
                backgroundActor.setScaleY(scale);

                x = width / 2.f + offset - backgroundActor.getWidth() * backgroundActor.getScaleX() / 2.f;
                y = height / 2.f + offset - backgroundActor.getHeight() * backgroundActor.getScaleY() / 2.f;
            } else {
                x = getWidth() / 2.f - backgroundActor.getWidth() / 2.f;
                if (!_ignoreAutoOffsetY)
                    y = getHeight() / 2.f - backgroundActor.getHeight() / 2.f;
                else
                    y = 0.f;
            }

            backgroundActor.setX(x);
            backgroundActor.setY(y);

            int lvl = item._lvl;
            // Level 0 hides both the text and its strip; any other level shows as "LVL" followed
            // by the number.
            if (lvl == 0)
            {
                _textActor.setText("");
                _textBg.setVisible(false);
            }
            else {
                _textActor.setText("LVL" + lvl);
                _textBg.setVisible(true);
            }

            // With a cooldown display, the image goes to index 0 of the desaturate group. The
            // actor from a second GetImageActor call gets the same scale and position and goes
            // into the stencil group, so the two layers line up.
            if (_desaturateGroup != null)
            {
                _desaturateGroup.addActorAt(0, backgroundActor);
                Actor imageActor = item.GetImageActor();
                imageActor.setScaleX(backgroundActor.getScaleX());
                imageActor.setScaleY(backgroundActor.getScaleY());
                imageActor.setX(x);
                imageActor.setY(y);
                _stencilMaskGroup.addActorAt(0, imageActor);
            }
            else
                addActorAt(0, backgroundActor);
        }
    }

    public Item GetItem() { return _item; }

    /**
     * Detaches the InvItem and then drops the Item, so updateItemObject no longer lays anything
     * out.
     */
    public void RemoveItem()
    {
        _invItem.Detach();
        _item = null;
    }

    /**
     * Both groups become direct children of this object and are kept in fields, where updateVisual
     * and the mask drawer use them.
     */
    public void CreateCooldownButton()
    {
        Group group = new Group();

        DesaturateGroup desaturateGroup = new DesaturateGroup();
        desaturateGroup.SetValue(0.f);
        group.addActor(desaturateGroup);

        StencilMaskGroup stencilMaskGroup = new StencilMaskGroup();
        stencilMaskGroup.setWidth(Globals.SCALE * 19.5f);
        stencilMaskGroup.setHeight(Globals.SCALE * 19.5f);
        stencilMaskGroup.SetMaskDrawer(new StencilMaskGroup.IMaskDrawer() {
            private float _start = 90;

            // Holds the clamped value from the previous act; starting at -1 means a listener
            // already at 1 on the first frame still triggers OnCoolDownEnd once.
            private float _tempValue = -1.f;

            @Override
            public void draw(ShapeRenderer shapeRenderer) {

                if(_coolDownListener != null) {
                    float value = _coolDownListener.GetCoolDownTime();

                    // mask sweep shrinks as the cooldown progresses towards 1
                    float start = _start;
                    // Since arc takes a start angle and a sweep, start + end is just (1 - value) *
                    // 360: at value 0.25 the arc sweeps 270 degrees from 90, and at value 1 it
                    // sweeps nothing.
                    float end = (1.f - value)*360.f - start;
                    shapeRenderer.setColor(0.f,0.f,0.f,0.f);
                    // The arc is centred on half the mask width with a radius of the full width,
                    // so it covers the whole square mask.
                    shapeRenderer.arc(stencilMaskGroup.getWidth()/2, stencilMaskGroup.getWidth()/2, stencilMaskGroup.getWidth()  , start, start + end);
                }
            }

            @Override
            public void act(float delta) {
                if(_coolDownListener != null) {

                    float value = _coolDownListener.GetCoolDownTime();

                    if(value < 0.f)
                        value = 0.f;

                    if(value > 1.f)
                        value = 1.f;

                    if(value >= 0.f && value < 1.f) {
                        if(_coolDownListener != null)
                            _coolDownListener.OnCoolDown(delta);
                    }

                    // Comparing with the previous value makes OnCoolDownEnd fire only on the frame
                    // the value reaches 1, not on every frame after.
                    if(value == 1.f && _tempValue != value) {
                        if(_coolDownListener != null)
                            _coolDownListener.OnCoolDownEnd();
                    }


                    if(_desaturateGroup != null)
                    {
                        // A value of 1 makes DesaturateGroup skip its shader; any other value
                        // draws through the shader with 0.
                        if (value == 1)
                            _desaturateValue = 1.f;
                        else
                            _desaturateValue = 0.f;

                        _desaturateGroup.SetValue(_desaturateValue);
                    }

                    _tempValue = value;
                }

            }
        });
        group.addActor(stencilMaskGroup);

        _desaturateGroup = desaturateGroup;
        _stencilMaskGroup = stencilMaskGroup;


        addActor(desaturateGroup);
        addActor(stencilMaskGroup);
    }

    public boolean IsCooldown()
    {
        // Without a listener the item counts as ready, so this returns false.
        float value = _coolDownListener != null ? _coolDownListener.GetCoolDownTime() : 1.f;
        if (value == 1.f)
            return false;
        return true;
    }

    /**
     * Starts a cooldown through the listener; without a listener it does nothing.
     */
    public void Cooldown(){
        if (_coolDownListener != null)
            _coolDownListener.OnCoolDownBegin();
    }

    public void SetCoolDownListener(ICoolDownListener coolDownListener) { _coolDownListener = coolDownListener;}
}
