/*
 * Models an item that holds an amount, drains it over time and reports the remaining share to a
 * listener. Each act drains the frame's delta from the amount, unless a potion handler listener is
 * set and refuses, and then runs the parent update. Consume clamps the amount at zero, notifies
 * OnConsume with the remaining fraction, and calls OnEmpty on the call that reaches zero.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Weapon.Item;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;

public class DotItem extends CharacterItem
{

    private TextureAtlas.AtlasRegion _trap1_tr = null;

    private float _maxAmmount = 100.0f;
    /**
     * Overwritten by the constructor; the initializer only takes the default maximum.
     */
    private float _currentAmmount = _maxAmmount;

    private IDotItemListener _listener = null;
    private IPotionHandlerListener _potionHandlerListener = null;

    private GameObjectFactory.DamageType _dotType = null;

    public DotItem(String image, GameObjectFactory.DamageType dotType)
    {
        // The default amount of 100 drains in 100 seconds of frame time, because act consumes one
        // unit per second.
        this(image, dotType, 100f);
    }

    public DotItem(String image, GameObjectFactory.DamageType dotType, float ammount)
    {
        super();

        _maxAmmount = ammount;
        _currentAmmount = ammount;
        _dotType = dotType;

        TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
        _trap1_tr = textureAtlas.findRegion(image);

        Image image2 = new Image(_trap1_tr);
        image2.setBounds(0, 0, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
        addActor(image2);

        this.setWidth(image2.getWidth());
        this.setHeight(image2.getHeight());
    }

    public void act(float delta)
    {
        // With no potion handler set, the item always drains; with one set, it drains only on
        // frames where CanConsume returns true.
        boolean consume = _potionHandlerListener != null ? _potionHandlerListener.CanConsume() : true;
        if(consume) Consume(delta);
        super.act(delta);
    }

    @Override
    public Actor GetImageActor()
    {
        Image image = new Image(_trap1_tr);
        image.setBounds(0, 0, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
        return image;
    }

    @Override
    public ItemType GetType()
    {
        return ItemType.DOT;
    }

    public void SetDotItemListener(IDotItemListener listener)
    {
        _listener = listener;
    }

    public float GetMaxAmmount()
    {
        return _maxAmmount;
    }

    public float GetAmmount()
    {
        return _currentAmmount;
    }

    /**
     * Once the amount is exactly zero, this returns false without touching the listeners, so
     * OnEmpty fires only once. An item built with amount 0 never drains and never divides by its
     * zero maximum.
     */
    public boolean Consume(float ammount)
    {
        if(_currentAmmount != 0)
        {
            _currentAmmount -= ammount;
            if(_currentAmmount < 0) _currentAmmount = 0;

            // With a maximum of 100 and 25 left, the listener receives 0.25.
            if(_listener != null)
            {
                // Remaining fraction in the range 0..1
                _listener.OnConsume(1.0f / _maxAmmount * _currentAmmount);
            }

            if(_currentAmmount <= 0)
            {
                if(_listener != null)
                {
                    _listener.OnEmpty();
                }
            }

            return true;
        }
        return false;
    }

    public boolean IsEmpty()
    {
        return (_currentAmmount <= 0);
    }

    /**
     * Sets the amount to zero without calling either listener; later Consume calls then return
     * false.
     */
    public void Clear()
    {
        _currentAmmount = 0;
    }

    public void Activate()
    {

    }

    public void SetPotionHandlerListener(IPotionHandlerListener listener)
    {
        _potionHandlerListener = listener;
    }

    public void RemovePotionHandlerListener()
    {
        _potionHandlerListener = null;
    }

    public static interface IDotItemListener
    {
        public void OnConsume(float value);

        public void OnEmpty();
    }

    public static interface IPotionHandlerListener
    {
        public boolean CanConsume();
    }

    public GameObjectFactory.DamageType GetDamageType()
    {
        return _dotType;
    }

    @Override
    public int GetAnimationFrameLength()
    {
        return 1;
    }

    @Override
    public void OnUpdateHitDuration(float hitDuration) {

    }
}
