/*
 * A consumable item shown as one atlas image whose amount drains while it is acted on. Each act
 * call consumes delta worth of amount, but when a handler listener is set only while that
 * handler's CanConsume returns true. Consume clamps the amount at zero and reports the remaining
 * fraction, then emptiness, to the potion listener.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Weapon.Item;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;

public class Potion extends Item {
	private TextureAtlas.AtlasRegion _trap1_tr = null;
	private float _maxAmmount = 100;
	/**
	 * Both values are overwritten by the constructor with the given maximum.
	 */
	private float _currentAmmount = _maxAmmount;
	private IPotionListener _listener = null;
	private IPotionHandlerListener _potionHandlerListener = null;
	
	public interface IPotionListener {
		public void OnConsume(float fraction);
		public void OnEmpty();
	}
	
	public interface IPotionHandlerListener {
		public boolean CanConsume();
	}
	
	/**
	 * The atlas region named pre becomes the single child image and sets this item's size;
	 * maxAmmount is also the starting amount.
	 */
	public Potion(String pre, GameObjectFactory.PotionType type, float maxAmmount) {
		super();

		_maxAmmount = maxAmmount;
		_currentAmmount = _maxAmmount;
		
		_trap1_tr = Assets.GetInstance().GetImageTextureAtlas().findRegion(pre);
		Image image = new Image(_trap1_tr);
		image.setBounds(0, 0, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		addActor(image);

		setWidth(image.getWidth());
		setHeight(image.getHeight());
	}
	
	public Potion(String pre, GameObjectFactory.PotionType type) {
		// Gives the potion a capacity and starting amount of 100.
		this(pre, type, 100f);
	}
	
	@Override
	public void act(float delta) {
		if (_potionHandlerListener != null) {
			if (_potionHandlerListener.CanConsume()) {
				Consume(delta);
			}
		} else {
			Consume(delta);
		}
		
		super.act(delta);
	}
	
	@Override
	public Actor GetImageActor() {
		Image image = new Image(_trap1_tr);
		image.setBounds(0, 0, _trap1_tr.getRegionWidth(), _trap1_tr.getRegionHeight());
		return image;
	}
	
	@Override
	public Item.ItemType GetType() {
		return Item.ItemType.POTION;
	}

	public void SetPotionListener(IPotionListener listener) {
		_listener = listener;		
	}
	
	public float GetMaxAmmount() {
		return _maxAmmount;
	}
	
	public float GetAmmount() {
		return _currentAmmount;
	}
	
	public boolean Consume(float ammount) {
		// An already-empty potion refuses further consumption and sends no callbacks, so OnEmpty
		// fires at most once.
		if (_currentAmmount == 0) {
			return false;
		}
		
		_currentAmmount -= ammount;
		// Overdraw is clamped: with 1 left, Consume(3) gives -2, set to 0, then OnConsume(0) and
		// OnEmpty fire and true is returned.
		if (_currentAmmount < 0) {
			_currentAmmount = 0;
		}
		
		if (_listener != null) {
			// The fraction is remaining over maximum: with a maximum of 100 and 25 left it reports
			// 0.25.
			_listener.OnConsume(_currentAmmount * (1f / _maxAmmount));
		}
		
		if (_currentAmmount <= 0) {
			if (_listener != null) {
				_listener.OnEmpty();
			}
		}
		
		return true;
	}
	
	public boolean IsEmpty() {
		return _currentAmmount <= 0;
	}
	
	/**
	 * Empties the amount directly without notifying the potion listener.
	 */
	public void Clear() {
		_currentAmmount = 0;
	}

	public void SetPotionHandlerListener(IPotionHandlerListener potionHandlerListener) {
		_potionHandlerListener = potionHandlerListener;
	}

	public void RemovePotionHandlerListener() {
		_potionHandlerListener = null;
	}
}
