package com.valralio.hud;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.entities.CharacterItem;
import com.valralio.entities.PooledBlueCoin;
import com.valralio.entities.PooledEffect;
import com.valralio.entities.PooledGoldCoin;
import com.valralio.entities.PooledItemHolder;
import com.valralio.entities.PooledPixel;
import com.valralio.entities.PooledRat;
import com.valralio.entities.PooledTextActor;
import com.valralio.game.ColorTable;
import com.valralio.game.Room;
import com.valralio.map.GameObjectFactory;
import com.valralio.savegame.GameValues;
import com.valralio.sound.SoundObject;
import java.util.List;

/**
 * Group that spawns pooled feedback actors: hit texts, coins, pixels, effects, rats and item
 * holders. Each actor is added to a layer and kept in a list per kind. Pools may return used
 * instances, so every create method assigns every field it relies on.
 */
public class HUD extends Group {
	// GameValues
	private GameValues _gameValues;
	
	// World/Layer
	private Room _room;
	
	// Lists
	private List<PooledTextActor> _hitTextActors;
	private List<PooledGoldCoin> _goldCoins;
	private List<PooledBlueCoin> _blueCoins;
	private List<PooledPixel> _pixels;
	private List<PooledEffect> _effects;
	private List<PooledRat> _rats;
	private List<PooledItemHolder> _itemHolders;
	
	// Layers
	public Group _gui_group;
	private Group _feedbackLayer;
	
	private Vector2 _tmpVec0;
	
	/**
	 * Spawns a floating damage number near (x, y). A zero amount shows "MISSED". Critical hits
	 * override the scale and colour. The sound follows a different order: missed first, then
	 * critical, then normal. So a critical zero hit is drawn with critical colours but plays the
	 * block sound.
	 */
	public void CreateHit(float x, float y, int ammount, boolean critical, boolean bleeding, GameObjectFactory.DamageType damageType)
	{
		PooledTextActor hitText = _pooledTextActorPool.obtain();
		
		hitText.setColor(1, 0, 0, 1);
		hitText.setTouchable(Touchable.disabled);

		if(ammount == 0)
		{
			hitText.setText("MISSED");
			hitText._from_scale = 0.35f * Globals.SCALE;
		}
		else
		{
			// TODO: Create common function to convert damage type to text
			if(damageType == GameObjectFactory.DamageType.POISON)
       		{
				hitText.setText("-" + ammount + " POISON");
       		}
			else if(damageType == GameObjectFactory.DamageType.FIRE)
       		{
				hitText.setText("-" + ammount + " FIRE");
       		}
			else if(damageType == GameObjectFactory.DamageType.ICE)
       		{
				hitText.setText("-" + ammount + " ICE");
       		}
			else if(damageType == GameObjectFactory.DamageType.HOLY)
			{
				hitText.setText("-" + ammount + " HOLY");
			}
			else if(damageType == GameObjectFactory.DamageType.UNHOLY)
			{
				hitText.setText("-" + ammount + " UNHOLY");
			}
			else if(damageType == GameObjectFactory.DamageType.JUSTICE)
       		{
				hitText.setText("JUSTICE");
       		}
			else
   			{

   				hitText.setText("-" + ammount);
   			}	
			hitText._from_scale = 0.3f * Globals.SCALE;
		}
			
		// Runs after the text branch so a critical hit always wins the scale, even on a miss.
		if(critical)
		{
			hitText._from_scale = 0.4f * Globals.SCALE;
		}
		
		// Position
		float randomX = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
		float randomY = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
		// _tmpVec0 is shared scratch space. newPos is only valid until the next create call.
		Vector2 newPos = _tmpVec0.set(x + randomX, y + randomY);
		
		hitText._maxTime = 1.5f;
		// _time counts down from _maxTime, so it must be reset on every reuse of a pooled actor.
		hitText._time = hitText._maxTime;
		hitText._speed = MathUtils.random(10.0f * Globals.SCALE, 15.0f * Globals.SCALE);
		hitText._to_scale = 0.2f * Globals.SCALE;
		
		// Scale
		hitText.setScale(hitText._from_scale);
		
		// Color
		if(critical)
		{
			Color color = ColorTable.GetTextColorCritcal(damageType);
			hitText._from_color.set(color);
		}
		else if(ammount == 0)
		{
			Color color = hitText._from_color;
			// Writes into the actor's own _from_color, which is safe to mutate because each pooled
			// actor owns it.
			color.set(0, 0, 0, 1);
		}
		else
		{
			Color color = ColorTable.GetTextColor(damageType);
			hitText._from_color.set(color);
		}

		if(damageType == GameObjectFactory.DamageType.JUSTICE)
      	{
			Color color = hitText._to_color;
      		color.set(Color.valueOf("606b8eff")); 
      	}
		else
		{
			Color color = hitText._to_color;
			// Alpha 0 makes the text fade out. JUSTICE instead ends on an opaque colour.
			color.set(1, 1, 0, 0);
		}	
		
		// Direction
		float angle = MathUtils.random(0, 360);
		float dirX = (float)Math.cos(Math.toRadians(angle));
		float dirY = (float)Math.sin(Math.toRadians(angle));
		hitText._direction.set(dirX, dirY);
		
		// The origin is at the centre so scaling keeps the text centred on its spot.
		hitText.setOrigin(hitText.getWidth() / 2.0f, hitText.getHeight() / 2.0f);
		
		// Uses getScaleX, so setScale must come before this. Moving the placement above setScale
		// would centre using a stale scale.
		hitText.setX(newPos.x - (hitText.getWidth() * hitText.getScaleX()) / 2.0f);
		hitText.setY(newPos.y - (hitText.getHeight() * hitText.getScaleY()) / 2.0f);
		
		_feedbackLayer.addActor(hitText);
		
		_hitTextActors.add(hitText);
		
		if(ammount == 0)
		{
			_blockHitSound.Play();
		}
		else if(critical)
		{
			_criticalHitSound.Play();
		}
		else
		{
			_hitSound.Play();
		}
	}

	/**
	 * Like CreateHit, but the text rises straight up from the exact point with a fixed speed and
	 * grows instead of shrinking. The actor is returned so the caller can keep following it.
	 * Colours are set inline per damage type rather than taken from ColorTable.
	 */
	public PooledTextActor CreateComboHit(float x, float y, int ammount, boolean critical, GameObjectFactory.DamageType damageType)
	{
		PooledTextActor hitText = _pooledTextActorPool.obtain();
		
		hitText.setColor(1, 0, 0, 1);
		hitText.setTouchable(Touchable.disabled);

		if(ammount == 0)
		{
			hitText.setText("MISSED");
			hitText._from_scale = 0.35f * Globals.SCALE;
		}
		else
		{
			// TODO: Create common function to convert damage type to text
			if(damageType == GameObjectFactory.DamageType.POISON)
       		{
				hitText.setText("-" + ammount + " POISON");
       		}
			else if(damageType == GameObjectFactory.DamageType.FIRE)
       		{
				hitText.setText("-" + ammount + " FIRE");
       		}
			else if(damageType == GameObjectFactory.DamageType.ICE)
       		{
				hitText.setText("-" + ammount + " ICE");
       		}
			else if(damageType == GameObjectFactory.DamageType.HOLY)
			{
				hitText.setText("-" + ammount + " HOLY");
			}
			else if(damageType == GameObjectFactory.DamageType.UNHOLY)
			{
				hitText.setText("-" + ammount + " UNHOLY");
			}
			else if(damageType == GameObjectFactory.DamageType.JUSTICE)
       		{
				hitText.setText("JUSTICE");
       		}
			else
   			{

   				hitText.setText("-" + ammount);
   			}	
			hitText._from_scale = 0.3f * Globals.SCALE;
		}
		
		if(critical)
		{
			hitText._from_scale = 0.4f * Globals.SCALE;
		}
		
		hitText._maxTime = 1.5f;
		hitText._time = hitText._maxTime;
		// The speed is fixed, with no random range, so successive combo texts move in step.
		hitText._speed = 15.0f * Globals.SCALE;
		hitText._to_scale = 0.5f * Globals.SCALE;
		
		// Scale
		hitText.setScale(hitText._from_scale);
						
		// Color
		if(critical)
		{
			if(damageType == GameObjectFactory.DamageType.POISON)
       		{
				hitText._from_color.set(0, 1, 0, 1);
       		}
			else if(damageType == GameObjectFactory.DamageType.FIRE)
       		{
				hitText._from_color.set(1, 0, 0, 1);
       		}
			else if(damageType == GameObjectFactory.DamageType.ICE)
       		{
				hitText._from_color.set(0.2f, 0.2f, 1, 1);
       		}
			else if(damageType == GameObjectFactory.DamageType.HOLY)
			{
				hitText._from_color.set(1, 1, 0, 1);
			}
			else if(damageType == GameObjectFactory.DamageType.UNHOLY)
			{
				hitText._from_color.set(0.6f, 0.2f, 0.6f, 1);
			}
			else if(damageType == GameObjectFactory.DamageType.JUSTICE)
       		{
				// Color.valueOf builds a new Color, so lerp changes that copy and never
				// Color.WHITE. The result is the base colour halfway to white.
				hitText._from_color.set(Color.valueOf("606b8eff").lerp(Color.WHITE, 0.5f));;
       		}
			else
			{
				hitText._from_color.set(1, 0, 0, 1);
			}
		}
		else if(ammount == 0)
		{
			hitText._from_color.set(0, 0, 1, 1);
		}
		else if(damageType == GameObjectFactory.DamageType.POISON)
       	{
			hitText._from_color.set(0, 0.7f, 0, 1);
       	}
		else if(damageType == GameObjectFactory.DamageType.FIRE)
       	{
			hitText._from_color.set(0.7f, 0, 0, 1);
       	}
		else if(damageType == GameObjectFactory.DamageType.ICE)
       	{
			hitText._from_color.set(0.2f, 0.2f, 0.7f, 1);
       	}
		else if(damageType == GameObjectFactory.DamageType.HOLY)
		{
			hitText._from_color.set(0.95f, 0.95f, 0, 1);
		}
		else if(damageType == GameObjectFactory.DamageType.UNHOLY)
		{
			hitText._from_color.set(0.6f, 0, 0.6f, 1);
		}
		else if(damageType == GameObjectFactory.DamageType.JUSTICE)
       	{
			// TODO: Set dynamic color on directly on entity?
			hitText._from_color.set(Color.valueOf("606b8eff").lerp(Color.WHITE, 0.5f));
       	}
		else
		{			
			hitText._from_color.set(1, 0.7f, 0, 1);
		}
		
		if(damageType == GameObjectFactory.DamageType.JUSTICE)
      	{
      		hitText._to_color.set(Color.valueOf("606b8eff")); 
      	}
		else
		{
			hitText._to_color.set(1, 1, 0, 0);
		}
		
		// Direction: straight up
		float dirX = 0.0f;
		float dirY = 1.0f;
		hitText._direction.set(dirX, dirY);
		
		// Position
		float randomX = 0.0f;
		float randomY = 0.0f;
		
		Vector2 newPos = _tmpVec0.set(x + randomX, y + randomY);
		
		hitText.setOrigin(hitText.getWidth() / 2.0f, hitText.getHeight() / 2.0f);
		hitText.setX(newPos.x - (hitText.getWidth() * hitText.getScaleX()) / 2.0f);
		hitText.setY(newPos.y - (hitText.getHeight() * hitText.getScaleY()) / 2.0f);
		
		_feedbackLayer.addActor(hitText);
		
		_hitTextActors.add(hitText);
	
		if(ammount == 0)
		{
			_blockHitSound.Play();
		}
		else if(critical)
		{
			_criticalHitSound.Play();
		}
		else
		{
			_hitSound.Play();
		}
		
		return hitText;
	}
	
	public void CreateItemHolder(float x, float y, Item item)
	{
		PooledItemHolder itemHolder = _pooledItemHolderPool.obtain();
		
		itemHolder.setTouchable(Touchable.disabled);
		itemHolder.SetItem(item);
		
		// The item's position is relative to the holder: centred horizontally and lifted by half
		// its own height.
		item.setX(-item.getWidth() / 2.0f);
		item.setY(item.getHeight() / 2.0f);
		
		// Position
		float randomX = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
		float randomY = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
		
		itemHolder.setX(x - itemHolder.getWidth() / 2.0f + randomX);
		// Spawns 10 scaled units above the requested point, plus jitter.
		itemHolder.setY(y - itemHolder.getHeight() / 2.0f + randomY + 10.0f * Globals.SCALE);
		
		// Speed
		itemHolder._speed = MathUtils.random(10, 15);
		
		// Direction
		float angle = MathUtils.random(0, 360);
		float dirX = (float)Math.cos(Math.toRadians(angle));
		float dirY = (float)Math.sin(Math.toRadians(angle));
		itemHolder._direction.set(dirX, dirY);
		
		// Room layer 4 holds world-space drops. Coins, pixels and rats default to the same layer.
		_room.GetRoomObject().GetLayer(4).addActor(itemHolder);
		
		_itemHolders.add(itemHolder);
	}
	
	/**
	 * Splits the amount over at most 30 coins. For 100: 30 coins worth 3 each (100/30 truncated),
	 * and one extra coin holding the remaining 10. For 20: 20 coins worth 1 and no extra coin. For
	 * 0 the float division is 0/0, which is NaN and casts to 0, so no coins are made.
	 */
	public void CreateGoldCoins(float x, float y, int ammount)
	{
		// At most 30 coins are shown
        int showAmmount = Math.min(ammount, (int)30);
        
        // Worth of each shown coin
        int showAmmountWorth = (int) ((float) ammount / (float)showAmmount);
        
        int remainingAmmount = ammount - (showAmmountWorth * showAmmount);
        
        _createGoldCoins(x, y, showAmmount, showAmmountWorth);
        
        if(remainingAmmount != 0)
        {
        	// Adds one extra coin carrying the rounding remainder, so the coin values always sum
        	// to ammount.
        	_createGoldCoins(x, y, 1, remainingAmmount);
        }
	}
	
	/**
	 * Same split as CreateGoldCoins: at most 30 blue coins plus one remainder coin, and nothing
	 * for 0.
	 */
	public void CreateBlueCoins(float x, float y, int ammount)
	{
		int showAmmount = Math.min(ammount, (int)30);
        
        // Worth of each shown coin
        int showAmmountWorth = (int) ((float) ammount / (float)showAmmount);
        
        int remainingAmmount = ammount - (showAmmountWorth * showAmmount);
        
        _createBlueCoins(x, y, showAmmount, showAmmountWorth);
        
        if(remainingAmmount != 0)
        {
        	_createBlueCoins(x, y, 1, remainingAmmount);
        }
	}
	
	private void _createGoldCoins(float x, float y, int ammount, int coinValue)
	{
		for(int index = 0; index < ammount; ++index)
		{
			PooledGoldCoin goldCoin = _pooledGoldCoinPool.obtain();
			
			goldCoin.setTouchable(Touchable.disabled);
			goldCoin.setAmmount(coinValue);
			
			// Position
			float randomX = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
			float randomY = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
			
			goldCoin.setX(x - goldCoin.getWidth() / 2.0f + randomX);
			goldCoin.setY(y - goldCoin.getHeight() / 2.0f + randomY);
			
			// Speed
			goldCoin._speed = MathUtils.random(15.0f * Globals.SCALE, 20.0f * Globals.SCALE);
			
			// Direction
			float angle = MathUtils.random(0, 360);
			float dirX = (float)Math.cos(Math.toRadians(angle));
			float dirY = (float)Math.sin(Math.toRadians(angle));
			goldCoin._direction.set(dirX, dirY);
			
			_room.GetRoomObject().GetLayer(4).addActor(goldCoin);
			
			_goldCoins.add(goldCoin);
		}
	}
	
	private void _createBlueCoins(float x, float y, int ammount, int coinValue)
	{
		for(int index = 0; index < ammount; ++index)
		{
			PooledBlueCoin blueCoin = _pooledBlueCoinPool.obtain();
			
			blueCoin.setTouchable(Touchable.disabled);
			blueCoin.setAmmount(coinValue);
			
			// Position
			float randomX = MathUtils.random(-6.0f * Globals.SCALE, 6.0f * Globals.SCALE);
			float randomY = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
			
			blueCoin.setX(x - blueCoin.getWidth() / 2.0f + randomX);
			blueCoin.setY(y - blueCoin.getHeight() / 2.0f + randomY);
			
			// Speed
			blueCoin._speed = MathUtils.random(5.0f * Globals.SCALE, 20.0f * Globals.SCALE);
			
			// Direction
			float angle = MathUtils.random(90, 270);
			float dirX = (float)Math.cos(Math.toRadians(angle));
			float dirY = (float)Math.sin(Math.toRadians(angle));
			blueCoin._direction.set(dirX, dirY);
			
			_room.GetRoomObject().GetLayer(4).addActor(blueCoin);
			
			_blueCoins.add(blueCoin);
		}
	}
	
	public void CreatePixelSplash(float x, float y, int ammount)
	{
		CreatePixelSplash(x, y, ammount, _room.GetRoomObject().GetLayer(4));
	}
	
	public void CreatePixelSplash(float x, float y, int ammount, Group layer)
	{
		for(int index = 0; index < ammount; ++index)
		{
			PooledPixel pixel = _pooledPixelPool.obtain();
			
			pixel.setTouchable(Touchable.disabled);
			
			// Position
			float randomX = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);
			float randomY = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);
			
			pixel.setX(x - pixel.getWidth() / 2.0f + randomX);
			
			pixel.setY(y - pixel.getHeight() / 2.0f + randomY);
			
			// Recorded after the jitter, so it is the pixel's actual spawn height.
			pixel._startPosY = pixel.getY();
			
			// Speed
			pixel._speed = MathUtils.random(50.0f * Globals.SCALE, 70.0f * Globals.SCALE);
			
			// Direction
			float angle = MathUtils.random(0, 360);
			float dirX = (float)Math.cos(Math.toRadians(angle));
			float dirY = (float)Math.sin(Math.toRadians(angle));
			pixel._direction.set(dirX, dirY);
			
			pixel._maxTime_floor = 2.0f;
			pixel._time_floor = pixel._maxTime_floor;
			
			pixel._from_color_floor.set(1, 1, 1, 1);
			pixel._to_color_floor.set(1, 1, 0, 0);
			
			// Height above the start position at which the floor behaviour applies. Pixels use 4,
			// effects 5, rats 4.5, and GUI splashes 0.
			pixel._floor = 4.0f * Globals.SCALE;
			
			layer.addActor(pixel);
			
			_pixels.add(pixel);
		}
		
	}
	
	private List<PooledEffect> _tmpEffects;
	public List<PooledEffect> CreateEffectSplash(float x, float y, Animation animation, CharacterItem parent, int ammount)
	{
		// This overload takes ammount after animation, and the other one takes it before; the
		// arguments are reordered here. Effects go into the view by default.
		return CreateEffectSplash(x, y, ammount, animation, parent, _view);
	}
	
	/**
	 * Returns the shared _tmpEffects list, which is cleared at the start of every call. A caller
	 * that keeps the result must copy it before the next call. Each effect is also tracked in
	 * _effects.
	 */
	public List<PooledEffect> CreateEffectSplash(float x, float y, int ammount, Animation animation, CharacterItem parent, Group layer)
	{
		_tmpEffects.clear();
		
		for(int index = 0; index < ammount; ++index)
		{
			PooledEffect effect = _pooledActorPool.obtain();
			
			effect.setTouchable(Touchable.disabled);
			
			effect.setAnimation(animation);
			effect._parent = parent;
			
			// Position
			float randomX = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);
			float randomY = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);
			
			effect.setX(x - effect.getWidth() / 2.0f + randomX);
			
			effect.setY(y - effect.getHeight() / 2.0f + randomY);
			
			effect._startPosY = effect.getY();
			
			// Speed
			effect._speed = MathUtils.random(50.0f * Globals.SCALE, 70.0f * Globals.SCALE);
			
			// Effects get no direction, unlike the other splashes.
			effect._direction.set(0.0f, 0.0f);
			
			effect._maxTime_floor = 2.0f;
			effect._time_floor = effect._maxTime_floor;
			
			effect._from_color_floor.set(1, 1, 1, 1);
			effect._to_color_floor.set(1, 1, 0, 0);
			
			effect._floor = 5.0f * Globals.SCALE;
			
			layer.addActor(effect);
			
			_effects.add(effect);
			
			_tmpEffects.add(effect);
		}
		
		return _tmpEffects;
	}
	
	public void CreatePixelLockSplash(float x, float y, int ammount)
	{
		CreatePixelSplash(x, y, ammount, _gui_group);
	}
	
	public void CreatePixelLockSplash(float x, float y, int ammount, Group layer)
	{
		for(int index = 0; index < ammount; ++index)
		{
			PooledPixel pixel = _pooledPixelPool.obtain();
			
			pixel.setTouchable(Touchable.disabled);
			
			// Position
			float randomX = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);
			float randomY = MathUtils.random(-10.0f * Globals.SCALE, 10.0f * Globals.SCALE);
			
			pixel.setX(x - pixel.getWidth() / 2.0f + randomX);
			
			pixel.setY(y - pixel.getHeight() / 2.0f + randomY);
			
			pixel._startPosY = pixel.getY();
			
			// Speed
			pixel._speed = MathUtils.random(50, 70);
			
			// Direction
			float angle = MathUtils.random(0, 360);
			float dirX = (float)Math.cos(Math.toRadians(angle));
			float dirY = (float)Math.sin(Math.toRadians(angle));
			pixel._direction.set(dirX, dirY);
			
			pixel._maxTime_floor = 2.0f;
			pixel._time_floor = pixel._maxTime_floor;
			
			pixel._from_color_floor.set(1, 1, 1, 1);
			pixel._to_color_floor.set(1, 1, 0, 0);
			
			pixel._from_color.set(1, 1, 0, 1);
			pixel._to_color.set(1, 1, 0, 1);
			
			pixel._floor = 0;
			
			layer.addActor(pixel);
			
			_pixels.add(pixel);
		}
		
	}
	
	public void CreateRatSplash(float x, float y, int ammount)
	{
		CreateRatSplash(x, y, ammount, _room.GetRoomObject().GetLayer(4));
	}
	
	public void CreateRatSplash(float x, float y, int ammount, Group layer)
	{
		for(int index = 0; index < ammount; ++index)
		{
			PooledRat rat = _pooledRatPool.obtain();
			
			rat.setTouchable(Touchable.disabled);
			
			// Position
			float randomX = MathUtils.random(-2.0f * Globals.SCALE, 2.0f * Globals.SCALE);
			// The range is zero, so randomY is always 0 and rats keep the exact y.
			float randomY = MathUtils.random(0.0f * Globals.SCALE, 0.0f * Globals.SCALE);
			
			rat.setX(x - rat.getWidth() / 2.0f + randomX);
			
			rat.setY(y - rat.getHeight() / 2.0f + randomY);
			
			rat._startPosY = rat.getY();
			
			// Speed
			rat._speed = MathUtils.random(50.0f * Globals.SCALE, 70.0f * Globals.SCALE);
			
			// Direction
			float angle = MathUtils.random(0, 90);
			float dirX = (float)Math.cos(Math.toRadians(angle));
			float dirY = (float)Math.sin(Math.toRadians(angle));
			rat._direction.set(dirX, dirY);
			
			rat._maxTime_floor = 2.0f;
			rat._time_floor = rat._maxTime_floor;
			
			rat._from_color_floor.set(1, 1, 1, 1);
			rat._to_color_floor.set(1, 1, 0, 0);
			
			rat._from_color.set(1, 1, 0, 1);
			rat._to_color.set(1, 1, 0, 1);
			
			rat._floor = 4.5f * Globals.SCALE;
			
			layer.addActor(rat);
			
			_rats.add(rat);
		}
		
	}
	
	public void CreatePixelButtonSplash(float x, float y, int ammount)
	{
		CreatePixelButtonSplash(x, y, ammount, _gui_group);
	}
		
	public void CreatePixelButtonSplash(float x, float y, int ammount, Group layer)
	{
		for(int index = 0; index < ammount; ++index)
		{
			PooledPixel pixel = _pooledPixelPool.obtain();
			
			pixel.setTouchable(Touchable.disabled);
			
			// Position
			float randomX = MathUtils.random(-5.0f * Globals.SCALE, 5.0f * Globals.SCALE);
			// Only upward jitter (0 to 5), so button sparks never start below the point.
			float randomY = MathUtils.random(0.0f * Globals.SCALE, 5.0f * Globals.SCALE);
			
			pixel.setX(x - pixel.getWidth() / 2.0f + randomX);
			
			pixel.setY(y - pixel.getHeight() / 2.0f + randomY);
			
			pixel._startPosY = pixel.getY();
			
			// Speed
			pixel._speed = MathUtils.random(70.0f * Globals.SCALE, 80.0f * Globals.SCALE);
			
			// Direction
			float angle = MathUtils.random(0, 360);
			float dirX = (float)Math.cos(Math.toRadians(angle));
			float dirY = (float)Math.sin(Math.toRadians(angle));
			pixel._direction.set(dirX, dirY);
			
			pixel._maxTime_floor = 2.0f;
			pixel._time_floor = pixel._maxTime_floor;
			
			// The floor colour starts fully transparent, unlike the other splashes.
			pixel._from_color_floor.set(1, 1, 1, 0);
			pixel._to_color_floor.set(1, 1, 0, 0);
			
			pixel._from_color.set(1, 1, 1, 1);
			pixel._to_color.set(1, 1, 1, 0);
			
			pixel._floor = 0;
			
			layer.addActor(pixel);
			
			_pixels.add(pixel);
		}
		
	}

	private SoundObject _hitSound;
	private SoundObject _criticalHitSound;
	private SoundObject _blockHitSound;
	
	// Pools
	private Pool<PooledTextActor> _pooledTextActorPool;
	private Pool<PooledGoldCoin> _pooledGoldCoinPool;
	private Pool<PooledBlueCoin> _pooledBlueCoinPool;
	private Pool<PooledPixel> _pooledPixelPool;
	private Pool<PooledEffect> _pooledActorPool;
	private Pool<PooledRat> _pooledRatPool;
	private Pool<PooledItemHolder> _pooledItemHolderPool;
	
	public GameValues GetGameValues()
	{
		return _gameValues;
	}
	
	private View _view = null;
	
	public View GetView()
	{
		return _view;
	}
	
	private Vector2 _mouseViewPos = new Vector2(0, 0);
	
	/**
	 * Returns the stored vector itself, so callers see later updates and share its state.
	 */
	public Vector2 GetMouseViewPos()
	{
		return _mouseViewPos;
	}
}
