/*
 * Shows a sofa whose texture steps up through upgrade levels, optionally with a shine behind it
 * and a hovering motion on its base, and which can seat one hero. While a hero is set, act moves
 * the hero each frame to a sit point on the base, so the hero follows the hover; collect starts a
 * short scale squash that act also runs. A global endgame flag blocks upgrades and changes the sit
 * point, and a listener hears when a different hero takes or leaves the seat.
 */
package com.valralio.entities;

import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valralio.Globals;
import com.valralio.actions.HoveringAction;
import com.valralio.map.GameObjectFactory;
import com.valralio.shader.Shine;

public class Sofa extends GameObjectGroup
{
	public static interface ISofaListener
	{
		public void OnHeroIsOnSofa(Hero hero, Sofa sofa);
		public void OnHeroIsFromSofa(Hero hero, Sofa sofa);
	}
	public Image				_base				= null;
	private Shine				_shine				= null;
	private TextureRegion		_tr					= null;
	private TextureAtlas		_textureAtlas		= null;
	private HoveringAction 		_hoveringAction		= null;
	private Hero				_hero				= null;
	
	private Vector2				_tmpVec0			= new Vector2();
	private Vector2				_tmpVec1			= new Vector2();
	private Vector2				_tmpVec2			= new Vector2();
	
	public ISofaListener		_sofaListener		= null;
	
	/**
	 * Squash: the scale goes from _baseScale + _scale * _shakeTimer down to _baseScale as the
	 * timer falls from 1 to 0 at _shakeSpeed per second.
	 */
	private float				_scale				= 0.1f;
	private float				_shakeTimer			= 0.0f;
	private float				_shakeSpeed			= 6f;
	private float				_baseScale			= 1.0f;
	private int					_tempLvl			= 0;
	
	public Sofa(TextureAtlas textureAtlas)
	{
		_textureAtlas 	= textureAtlas;
		_tr				= _textureAtlas.findRegion("sofadefault");
		_base			= new Image(_tr);
		_base.setWidth(_tr.getRegionWidth());
		_base.setHeight(_tr.getRegionHeight());
		
		setWidth(_base.getWidth());
		setHeight(_base.getHeight());
		setOrigin(getWidth()/2, 0);
		
		addActor(_base); 
		
		
		
		// The shine is a square of 160 * Globals.SCALE centred on the base; it is attached to the
		// sofa only when an upgrade or applyJusticeSofa asks for it.
		float epsilon	= 160 * Globals.SCALE;
		_shine			= new Shine(epsilon, epsilon);
		_shine.setX((_base.getWidth()/2) - (_shine.getWidth()/2));
		_shine.setY((_base.getHeight()/2) - (_shine.getHeight()/2));
		
		_hoveringAction= new HoveringAction(0, Globals.SCALE * 0.5f, 0.5f, Quad.INOUT, 0f);
		_hoveringAction.AddHoveringListener(new HoveringAction.IHoveringListener() {
			
			@Override
			public void OnHover(int hoverCount) 
			{
				// stop hovering and hide the shine after a few hovers
				if(hoverCount > 8)
				{
					_hoveringAction.end();
					_base.removeAction(_hoveringAction);
					_shine.remove();
				}
				
			}
		});
		
	}
	public int GetLevel()
	{
		return _tempLvl;
	}
	public void Upgrade(int lvl)
	{
		Upgrade(lvl, true);
	}
	public int GetCurrentLvl()
	{
		return _tempLvl;
	}
	public void Upgrade(int lvl, boolean bShine)
	{
		// Once the endgame flag is set, the call changes nothing.
		if(GameObjectFactory.GetInstance()._ENDGAME) return;
		
		// Only a strictly higher level is applied; an equal or lower one goes straight to the
		// refresh below with the current region.
		if(lvl != _tempLvl && lvl > _tempLvl)
		{
			_tempLvl = lvl;
			
			// Shine and hover are detached and the base reset to (0, 0) first, so a level that
			// adds them again starts from a detached state and the hover starts from rest.
			_shine.remove();
			_hoveringAction.end();
			_base.removeAction(_hoveringAction);
			_base.setX(0);
			_base.setY(0);
			
			switch(lvl)
			{
				case 0:
					_tr	= _textureAtlas.findRegion("sofadefault");
					break;
				case 1:
					_tr	= _textureAtlas.findRegion("sofabronce");
					if(bShine)
					{
						_shine.SetColor(1, 1, 0, 1);
						addActorAt(0, _shine);
						_base.addAction(_hoveringAction);
						_hoveringAction.start();
					}
					break;
				case 2:
					_tr	= _textureAtlas.findRegion("sofasilver");
					if(bShine)
					{
						_shine.SetColor(1, 1, 0, 1);
						addActorAt(0, _shine);
						_base.addAction(_hoveringAction);
						_hoveringAction.start();
					}
					break;
				case 3:
					_tr	= _textureAtlas.findRegion("sofagold");
					if(bShine)
					{
						_shine.SetColor(1, 1, 0, 1);
						addActorAt(0, _shine);
						_base.addAction(_hoveringAction);
						_hoveringAction.start();
					}
					break;
				case 4:
					_tr	= _textureAtlas.findRegion("throne1");
					if(bShine)
					{
						_shine.SetColor(1, 1, 0, 1);
						addActorAt(0, _shine);
						_base.addAction(_hoveringAction);
						_hoveringAction.start();
					}
					break;
				case 5:
					_tr	= _textureAtlas.findRegion("throne2");
					if(bShine)
					{
						_shine.SetColor(1, 1, 0, 1);
						addActorAt(0, _shine);
						_base.addAction(_hoveringAction);
						_hoveringAction.start();
					}
					break;
				case 6:
					_tr	= _textureAtlas.findRegion("throne3");
					if(bShine)
					{
						_shine.SetColor(1, 1, 0, 1);
						addActorAt(0, _shine);
						_base.addAction(_hoveringAction);
						_hoveringAction.start();
					}
					break;
				default:
					_tr	= _textureAtlas.findRegion("sofadefault");
					break;
			}
		}
		// Sizes the sofa to the region and re-centres the shine; a region missing from the atlas
		// leaves the old drawable and size in place.
		if(_tr != null)
		{
			_base.setDrawable(new TextureRegionDrawable(_tr));
			_base.setWidth(_tr.getRegionWidth());
			_base.setHeight(_tr.getRegionHeight());
			
			setWidth(_base.getWidth());
			setHeight(_base.getHeight());
			setOrigin(getWidth()/2, 0);
			
			_shine.setX((_base.getWidth()/2) - (_shine.getWidth()/2));
			_shine.setY((_base.getHeight()/2) - (_shine.getHeight()/2));
		}
		
	}
	public void applyJusticeSofa(boolean bShine)
	{
		// Changes neither the level nor the endgame check. An existing shine and hover are
		// detached before being attached again.
		_tr	= _textureAtlas.findRegion("thronex");
		if(bShine)
		{
			_shine.remove();
			_hoveringAction.end();
			_base.removeAction(_hoveringAction);
			_shine.SetColor(1, 1, 0, 1);
			addActorAt(0, _shine);
			_base.addAction(_hoveringAction);
			_hoveringAction.start();
		}
		if(_tr != null)
		{
			_base.setDrawable(new TextureRegionDrawable(_tr));
			_base.setWidth(_tr.getRegionWidth());
			_base.setHeight(_tr.getRegionHeight());
			
			setWidth(_base.getWidth());
			setHeight(_base.getHeight());
			setOrigin(getWidth()/2, 0);
			
			_shine.setX((_base.getWidth()/2) - (_shine.getWidth()/2));
			_shine.setY((_base.getHeight()/2) - (_shine.getHeight()/2));
		}
		
	}
	
	public void collect()
	{
		_shakeTimer = 1f;
	}
	public void handleSquash(float delta)
	{
		if(_shakeTimer > 0.0f)
		{
			// Example: with delta 0.05 the timer drops by 0.3 to 0.7 and the scale becomes 1.07;
			// about a sixth of a second after collect the timer goes negative and the scale is
			// reset exactly to _baseScale.
			_shakeTimer -= delta * _shakeSpeed;
			setScale(_baseScale + (_scale * _shakeTimer));
			if(_shakeTimer < 0.0f)
			{
				_shakeTimer = 0.0f;
				setScale(_baseScale);
			}
		}
	}
	@Override
	public void act(float deltaTime)
	{
		if(_hero != null)
		{
			_tmpVec0.set(0,0);
			_tmpVec1.set(0,0);
			Vector2 locPos 	=  GetLocalSitPosition();
			// Converts the sit point from the base's space, which includes its hover offset, to
			// the sofa's parent space and truncates to whole units, so the hero lands correctly
			// when it shares the sofa's parent.
			_tmpVec0= _base.localToAscendantCoordinates(getParent(), _tmpVec0.set(locPos.x, locPos.y));
			_hero.setX((int)(_tmpVec0.x));
			_hero.setY((int)(_tmpVec0.y));
		}
		
		handleSquash(deltaTime);
		super.act(deltaTime);
	}
	public void SetHero(Hero hero)
	{
		// A different hero, or null, replacing a seated one fires OnHeroIsFromSofa for the old
		// hero first; OnHeroIsOnSofa then fires only for a new non-null hero, and setting the same
		// hero again fires nothing. RemoveHero clears the seat without notifying.
		if(_hero != null && _hero != hero)
		{
			if(_sofaListener != null)
				_sofaListener.OnHeroIsFromSofa(_hero, this);
		}
		Hero heroBak = _hero;
		_hero = hero;
		
		if(heroBak != _hero && _hero != null)
		{
			if(_sofaListener != null)
				_sofaListener.OnHeroIsOnSofa(_hero, this);
		}
	}

	public void RemoveHero()
	{
		_hero = null;
	}

	public Hero GetHero()
	{
		return _hero;
	}

	public boolean HasHero()
	{
		return _hero != null;
	}

	/**
	 * Returns the shared _tmpVec2, so callers must copy it before the next call. Levels 0 to 3
	 * seat the hero at the centre; higher levels and the endgame use a fixed low height scaled by
	 * Globals.SCALE.
	 */
	public Vector2 GetLocalSitPosition()
	{
		if(GameObjectFactory.GetInstance()._ENDGAME)
		{
			return _tmpVec2.set(getWidth()/2, 15 * Globals.SCALE);
		}
		if(_tempLvl >= 0 && _tempLvl < 4)
			return _tmpVec2.set(getWidth()/2, getHeight()/2);
		else
			return _tmpVec2.set(getWidth()/2, 8.5f *Globals.SCALE);
	}
	public int GetCount()
	{
		return 6;
	}
}
