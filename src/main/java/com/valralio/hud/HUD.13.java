package com.valralio.hud;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.entities.CoinStack;
import com.valralio.entities.PooledBlueCoin;
import com.valralio.entities.PooledEffect;
import com.valralio.entities.PooledGoldCoin;
import com.valralio.entities.PooledItemHolder;
import com.valralio.entities.PooledPixel;
import com.valralio.entities.PooledRat;
import com.valralio.entities.PooledTextActor;
import com.valralio.entities.Sofa;
import com.valralio.game.ActorApplier;
import com.valralio.game.Context;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.mode.IMode;
import com.valralio.savegame.GameValues;
import com.valralio.sound.SoundObject;
import com.valralio.tasks.PathMovingTask;
import com.valralio.tasksystem.Task;
import com.valralio.ui.comps.CoinDisplay;
import com.valralio.ui.comps.ExpDisplay;
import com.valralio.ui.comps.HolyProgressBar;
import com.valralio.ui.comps.RestoreConnDisplay;
import java.util.List;

public class HUD extends Group{
	
	private View _view = null;
	
	private RestoreConnDisplay	_restoreConnDisplay;
	
	private SoundObject			_smashSound;
	private SoundObject			_coinSound;
	private SoundObject			_itemCollectedSound;
	
	private HolyProgressBar		_holyProgressBar;
	private ExpDisplay			_expDisplay;
	private CoinDisplay			_coinDisplay;
	
	private GameValues		_gameValues;
	private Context			_context;
	private Room			_room;
	private Sofa			_sofa;
	private Ranks			_ranks;
	private Ranks			_bossesRanks;
	private boolean			_attractDragon;
	private int				_tempHolyRank;
	
	
	private List<PooledTextActor> _hitTextActors;
	
	private List<PooledGoldCoin> 	_goldCoins;
	private List<PooledBlueCoin>	_blueCoins;
	private List<PooledPixel>		_pixels;
	private List<PooledEffect>		_effects;
	private List<PooledRat>			_rats;
    private List<PooledItemHolder>  _itemHolders;
    private Vector2                 _tmpVec1;
	
	private CoinStack _coinStack;
	
	private IMode _mode;
	
	// connection restore state
	private boolean _disableConnectionLost;
	private float _restoreConnectionTimer;
	private int _tempRestoreConnectionTime;
	private float _reconnectTimer;

	private void handleRestoreConnection(float delta)
	{
		// The integer part of the timer changes once per 10 seconds of delta. Each change has a 1%
		// chance to show the display, unless it is disabled or already shown.
		_restoreConnectionTimer += 0.1f*delta;
		int timer = (int)_restoreConnectionTimer;
		if (_tempRestoreConnectionTime != timer) {
			_tempRestoreConnectionTime = timer;
			if (MathUtils.randomBoolean(0.01f)) {
				if (!_disableConnectionLost) {
					if (_restoreConnDisplay == null) {
						ShowRestoreConnDisplay(true);
						// The display stays up for a random 2 to 5 seconds, counted down below
						// while it exists.
						_reconnectTimer = MathUtils.random(2.0f, 5.0f);
					}
				}
			}
		}
		if (_restoreConnDisplay != null) {
			_reconnectTimer -= delta;
			if (_reconnectTimer < 0.0f) {
				_reconnectTimer = 0.0f;
				ShowRestoreConnDisplay(false);
			}
		}
	}
	
	private void handleGoldCoins(float delta)
	{
		float maxDist = _room.GetRoomObject().getWidth() / 2.0f + Globals.SCALE*50.0f;
		float attractVel = Globals.SCALE*120.0f;
		float floor = Globals.SCALE*4.0f;
		float floorTime = Globals.SCALE*20.0f;
		int TCount = _goldCoins.size();
		// Iterates backwards because collected coins are removed from the list inside the loop.
		for (int i = TCount-1; i >= 0; i--) {
			 PooledGoldCoin o = _goldCoins.get(i);
			 o._direction.y -= 9.81f * delta;
			 float x = o._direction.x * o._speed * Globals.SCALE * delta;
			 float y = o._direction.y * o._speed * Globals.SCALE * delta;
			 float fx = o.getX() + x;
			 float fy = o.getY() + y;
			 if (fy < floor) {
				 fy = floor;
			 }
			 // Because fy was just clamped to at least floor, floor-fy is never positive, so this
			 // clamps to 0.
			 float foom = 1.0f/floorTime * (floor-fy);
			 if (foom < 0.0f) foom = 0.0f;
			 if (foom > 1.0f) foom = 1.0f;
			 if (_sofa != null) {
				 float X1 = _sofa.getX();
				 float centerX = X1 + _sofa.getWidth()/2.0f;
				 float ofsX = o.getX()+o.getWidth()/2.0f;
				 float ofx = o.getWidth()/2.0f + fx;
				 _tmpVec1.set(centerX, floor+2.0f).sub(ofx, fy);
				 float distance = _tmpVec1.len();
				 _tmpVec1.nor();
				 // The pull scales with (1-foo): full attractVel at distance 0 and none at maxDist
				 // or beyond. At half of maxDist the coin is pulled at half speed.
				 float foo = 1.0f/maxDist * distance;
				 if (foo < 0.0f) foo = 0.0f;
				 if (foo > 1.0f) foo = 1.0f;
				 o.setX(fx + _tmpVec1.x*(1.0f-foo)*(1.0f-foom)*attractVel*delta);
				 o.setY(fy);
				float of =  o.getX()+o.getWidth()/2.0f-centerX;
				 // Compares the coin's centre offset before and after this frame's move, so a coin
				 // that jumps past the sofa centre in one step is still collected. ofsX must be
				 // read before setX for this to work.
				 if (sign(ofsX -centerX) != sign(of) ||
						 Math.abs(of) <= 2f) {
					// The amount is read before the coin goes back to its pool with free().
					int oans = o.getAmmount();
					_goldCoins.remove(o);
					o.remove();
					o.free();
					_onGoldCoinAdded(_sofa, oans);
					_sofa.collect();
				 }
			 }
		}
	}

    private void handleItemHolders(float delta) {
        float maxDist = _room.GetRoomObject().getWidth() / 2.0f + Globals.SCALE*50.0f;
        float attractVel = Globals.SCALE*120.0f;
        float floor = Globals.SCALE*4.0f;
        float floorTime = Globals.SCALE*20.0f;
        int TCount = _itemHolders.size();
        for (int i = TCount-1; i >= 0; i--) {
            PooledItemHolder o = _itemHolders.get(i);
            o._direction.y -= 9.81f * delta;
            float x = o._direction.x * o._speed * Globals.SCALE * delta;
            float y = o._direction.y * o._speed * Globals.SCALE * delta;
            float fx = o.getX() + x;
            float fy = o.getY() + y;
            if (fy < floor) {
                fy = floor;
            }
            float foom = 1.0f/floorTime * (floor-fy);
            if (foom < 0.0f) foom = 0.0f;
            if (foom > 1.0f) foom = 1.0f;
            if (_sofa != null) {
                float X1 = _sofa.getX();
                float centerX = X1 + _sofa.getWidth()/2.0f;
                float ofsX = o.getX()+o.getWidth()/2.0f;
                float ofx = o.getWidth()/2.0f + fx;
                _tmpVec1.set(centerX, floor+Globals.SCALE*1.0f).sub(ofx, fy);
                float distance = _tmpVec1.len();
                _tmpVec1.nor();
                float foo = 1.0f/maxDist * distance;
                if (foo < 0.0f) foo = 0.0f;
                if (foo > 1.0f) foo = 1.0f;
                fx = fx + _tmpVec1.x*(1.0f-foo)*(1.0f-foom)*attractVel*delta;
                o.setX(fx);
                o.setY(fy);
                float of =  o.getX()+o.getWidth()/2.0f - centerX;
                if (sign(ofsX -centerX) != sign(of) ||
                        Math.abs(of) <= 2f) {
                    _itemHolders.remove(o);
                    o.remove();
                    o.free();
                    // actually add item instead of holder
                    Item item = o.GetItem();
                    o.RemoveItem();
                    // The item's position is reset before it is handed on as loot.
                    item.setX(0);
                    item.setY(0);
                    AddLootObject(item);
                    _onItemAdded(_sofa);
                    _sofa.collect();
                }

            }

        }
    }

    private void _onItemAdded(Sofa sofa) {
        _itemCollectedSound.Play();
    }
	
	private void handleBlueCoins(float delta)
	{
		float maxDist = _room.GetRoomObject().getWidth() / 2.0f + Globals.SCALE*50.0f;
		float attractVel = Globals.SCALE*120.0f;
		float floor = Globals.SCALE*4.0f;
		float floorTime = Globals.SCALE*20.0f;
		int TCount = _blueCoins.size();
		for (int i = TCount-1; i >= 0; i--) {
			 PooledBlueCoin o = _blueCoins.get(i);
			 o._direction.y -= 9.81f * delta;
			 float x = o._direction.x * o._speed * Globals.SCALE * delta;
			 float y = o._direction.y * o._speed * Globals.SCALE * delta;
			 float fx = o.getX() + x;
			 float fy = o.getY() + y;
			 if (fy < floor) {
				 fy = floor;
			 }
			 float foom = 1.0f/floorTime * (floor-fy);
			 if (foom < 0.0f) foom = 0.0f;
			 if (foom > 1.0f) foom = 1.0f;
			 if (_sofa != null) {
				 float X1 = _sofa.getX();
				 float centerX = X1 + _sofa.getWidth()/2.0f;
				 float ofsX = o.getX()+o.getWidth()/2.0f;
				 float ofx = o.getWidth()/2.0f + fx;
				 _tmpVec1.set(centerX, floor+Globals.SCALE*1.0f).sub(ofx, fy);
				 float distance = _tmpVec1.len();
				 _tmpVec1.nor();
				 float foo = 1.0f/maxDist * distance;
				 if (foo < 0.0f) foo = 0.0f;
				 if (foo > 1.0f) foo = 1.0f;
				 o.setX(fx + _tmpVec1.x*(1.0f-foo)*(1.0f-foom)*attractVel*delta);
				 o.setY(fy);
				float of =  o.getX()+o.getWidth()/2.0f-centerX; 
				 if (sign(ofsX -centerX) != sign(of) ||
						 Math.abs(of) <= 2f) {
					int oans = o.getAmmount();
					_blueCoins.remove(o);
					o.remove();
					o.free();
					_onBlueCoinAdded(_sofa, oans);
					_sofa.collect();
				 }
			 }
		}
	}
	
	private void handlePixels(float delta)
	{
		int TCount = _pixels.size();
		for (int i = TCount-1; i >= 0; i--) {
			 PooledPixel o = _pixels.get(i);
			 o._direction.y -= Globals.SCALE*9.81f*0.3f * delta;  
			 float x = o._direction.x * o._speed * Globals.SCALE * delta;
			 float y = o._direction.y * o._speed * Globals.SCALE * delta;
			 float fx = o.getX() + x;
			 float fy = o.getY() + y;
			 if (fy < o._floor) {
				 fy = o._floor;
			 }
			 // The fade runs from _from_color at _startPosY to _to_color at _floor, so _startPosY
			 // must differ from _floor.
			 float foo = 1.0f/(o._floor - o._startPosY) * (o._floor - fy);
			 o.getColor().set(o._to_color).lerp(o._from_color, foo);
			 if (fy == o._floor) {
				 o._speed = 0.0f;
			 }
			 o.setX(fx);
			 o.setY(fy);
			 if (fy == o._floor) {
				 // Counts 10 units per second, so a _maxTime_floor of 5 keeps the piece on the
				 // floor for 0.5 s. It is freed once the timer drops below zero.
				 o._time_floor -= 10.0f * delta;	
				 float foom = 1.0f/o._maxTime_floor * o._time_floor;
				 o.getColor().set(o._to_color_floor).lerp(o._from_color_floor, foom);
			 }
			 if (o._time_floor < 0.0f) {
				 o._time_floor = 0.0f;
				 _pixels.remove(o);
				 o.remove();
				 o.free();
			 }
		}
	}
	
	private void handleRats(float delta)
	{
		int TCount = _rats.size();
		for (int i = TCount-1; i >= 0; i--) {
			 PooledRat o = _rats.get(i);			 
			 o._direction.y -= Globals.SCALE*9.81f*0.3f * delta;  
			 float x = o._direction.x * o._speed * Globals.SCALE * delta;
			 float y = o._direction.y * o._speed * Globals.SCALE * delta;
			 float fx = o.getX() + x;
			 float fy = o.getY() + y;
			 if (fy < o._floor) {
				 fy = o._floor;
			 }
			 float foo = 1.0f/(o._floor - o._startPosY) * (o._floor - fy);
			 o.getColor().set(o._to_color).lerp(o._from_color, foo);
			 if (fy == o._floor) {
				 o._speed = 0.0f;
			 }
			 o.setX(fx);
			 o.setY(fy);
			 if (fy == o._floor) {
				 o._time_floor -= 10.0f * delta;	
				 float foom = 1.0f/o._maxTime_floor * o._time_floor;
				 o.getColor().set(o._to_color_floor).lerp(o._from_color_floor, foom);
			 }
			 if (o._time_floor < 0.0f) {
				 o._time_floor = 0.0f;
				 createRatBehaviourToilett(o);
			 }
		}
	}
	

	
	private void createRatBehaviourToilett(PooledRat rat)
	{
		rat._context = _context;
		rat.setVisible(true);
		_room.GetRoomObject().GetLayer(4).addActor(rat);
		float speed = MathUtils.random(50, 60);
		final Vector2 from= new Vector2(rat.getX(), rat.getY());
		// The rat runs to 5 scaled units past the room's right edge, keeping its current height.
		final Vector2 to = new Vector2(_context.GetRoom().GetRoomObject().getWidth()
				+ Globals.SCALE*5.0f, rat.getY());
		PathMovingTask PMT = new PathMovingTask(rat, from, to, true);
		PMT.SetSpeed(speed);
		Task RemoveRatTask = new Task<Context>() {
			public void OnEnter(Context param) 
			{
				rat.RemoveAllTasks();
				_rats.remove(rat);
				rat.remove();
				rat.free();
			}
			
			// Finishes at once, so the task's only effect is the cleanup in OnEnter.
			public boolean Finished(Context param)
			{
				return true;
			}
			public void OnExit(Context param) {}
			public void OnFrame(Context param, float delta) {}
		};
		rat.AddTask(PMT);
		rat.AddTask(RemoveRatTask);
	}
		
	private void handleEffects(float delta)
	{
		int TCount = _effects.size();
		for (int i = TCount-1; i >= 0; i--) {
			 PooledEffect o = _effects.get(i);			 
			 o._direction.y -= Globals.SCALE*9.81f*0.3f * delta;  
			 // Unlike the other particle types, the speed here is not multiplied by Globals.SCALE.
			 float x = o._direction.x * o._speed * delta;
			 float y = o._direction.y * o._speed * delta;
			 float fx = o.getX() + x;
			 float fy = o.getY() + y;
			 if (fy < o._floor) {
				 fy = o._floor;
			 }
			 float foo = 1.0f/(o._floor - o._startPosY) * (o._floor - fy);
			 o.getColor().set(o._to_color).lerp(o._from_color, foo);
			 if (fy == o._floor) {
				 o._speed = 0.0f;
			 }
			 o.setX(fx);
			 o.setY(fy);
			
			 // The scale goes from _from_scale at the start height to _to_scale at the floor.
			 o.setScale(o._from_scale + (o._to_scale-o._from_scale)*(1.0f-foo));
			 if (fy == o._floor) {
				 // Fires only on the first frame on the floor, while the timer still holds its
				 // start value. This check must stay before the decrement below.
				 if (o._maxTime_floor == o._time_floor) {
					 _onEffectHitFloor(o);
				 }
				 o._time_floor -= 10.0f * delta;	
				 float foom = 1.0f/o._maxTime_floor * o._time_floor;
				 o.getColor().set(o._to_color_floor).lerp(o._from_color_floor, foom);
			 }
			 if (o._time_floor < 0.0f) {
				 o._time_floor = 0.0f;
				 _effects.remove(o);
				 o.remove();
				 o.free();
			 }
		}
	}
	
	private void _onEffectHitFloor(PooledEffect effect)
	{
		/*
		 * Check if the effect landed on an item...
		 */
		Actor hit = _view.hit(effect.getX()+effect.getWidth()/2.0f, 
				effect.getY()+effect.getHeight()/2.0f, true);
		if (hit != null) {
			Item item = (Item)ActorApplier.GetProperty(hit, "ref");
			if (item != null) {
				effect._parent.HitItem(item);
			}
		}
		ShakeHud(1f, .0f, -1f);
	}
	
	private void _onGoldCoinAdded(Sofa _sofa, int oans)
	{
		 _gameValues._coins += oans;
		 // Each collected coin adds one, whatever its amount.
		 if (_attractDragon) {
			int coins = _mode.getDragonAttractCount();
			_mode.setDragonAttractCount(coins+1);
		 }
		 // The clamp to the bosses' max exp applies even when _attractDragon is false.
		 int maxExp = _bossesRanks.GetMaxExp();
		 if (_mode.getDragonAttractCount() > maxExp) {
			_mode.setDragonAttractCount(maxExp);
		 }
		 if (_coinDisplay != null) {
			 _coinDisplay.swingCoin();
		 }
		 if (_coinStack != null) {
			 updateCoinStack(_coinStack);
		 }

		 updateSofa(_sofa);
		 _coinSound.Play();
	}
	
	private void _onBlueCoinAdded(Sofa _sofa, int oans)
	{
		 _gameValues._blueCoins += oans;		 
		 _coinSound.Play();
	}
	
	private void updateSofa(Sofa sofa)
	{
		updateSofa(sofa, true);
	}
	
	private void updateSofa(Sofa sofa, boolean notify)
	{
		// This factor is 1/6000, so the stage stops rising at 6000 total coins. With 4 sofas ofs
		// is 0.25, and 3000 coins gives 0.5 and stage 2.
		float coins = 0.00016666666f * GetTotalCoins();
		if (coins < 0.0f) coins = 0.0f;
		if (coins > 1.0f) coins = 1.0f;
		float ofs = 1.0f/sofa.GetCount();
		int whichSofa = (int)(coins /ofs);
		sofa.Upgrade(whichSofa, notify);		
		// The sofa is recentred using its width after the upgrade.
		sofa.setX(_room.GetRoomObject().getWidth()/2.0f-
											sofa.getWidth()/2.0f);
	}

	private void updateCoinStack(CoinStack _coinStack, boolean notify)
	{
		int max = _bossesRanks.GetMaxExp()-1;
		int attract = _mode.getDragonAttractCount();
		// Dividing by GetMaxExp()-1 and GetCount()-1 maps the top attract count to the last stage.
		// With max exp 11 and 5 stacks, attract 5 gives 0.5/0.25 and stage 2, and attract 10 gives
		// stage 4. Both counts must be above 1.
		float coins = attract * 
				(1.0f/(max));
		if (coins < 0.0f) coins = 0.0f;
		if (coins > 1.0f) coins = 1.0f;
		float ofs = 1.0f/(_coinStack.GetCount()-1);
		int whichSofa = (int)(coins /ofs);
		_coinStack.Upgrade(whichSofa, notify);
	}
	
	private void updateCoinStack(CoinStack _coinStack)
	{
		updateCoinStack(_coinStack, true);
	}

	private void handleHitText(float delta)
	{
		int TCount = _hitTextActors.size();
		for (int i = TCount-1; i >= 0; i--) {
			PooledTextActor o = _hitTextActors.get(i);
			o._time -= delta;
			float x = o._direction.x * o._speed * delta;
			float y = o._direction.y * o._speed * delta;
			float fx = o.getX() + x;
			float fy = o.getY() + y;
			o.setX(fx);
			o.setY(fy);
			// This is the fraction of life left: 1 gives _from_color and _from_scale, 0 gives
			// _to_color and _to_scale.
			float foo = 1.0f/o._maxTime * o._time;
			Color color = o.getColor();
			color.set(o._to_color).lerp(o._from_color, foo);
			o.setColor(color);
			o.setScale(o._from_scale + (o._to_scale-o._from_scale)*(1.0f-foo));
			if (o._time < 0.0f) {
				o._time = 0.0f;				
				_hitTextActors.remove(o);				
				o.remove();
				o.free();
			}
		}
	}
	
	
	public void CreateExp(int exp)
	{
		/* Experience System */
		if (_expDisplay != null) {
			 _gameValues._currExp += exp;
			 int maxExp = _ranks.GetMaxExp();
			// Experience is capped at the current rank's maximum. Nothing is added while no
			// ExpDisplay exists.
			if (_gameValues._currExp > maxExp) {
				_gameValues._currExp = maxExp;
			}
		}
	}
	
	public void CreateHolyExp(int exp)
	{
		/* Experience System */
		if (_holyProgressBar != null) {
			// Once a holy rank is reached, holy experience only accrues with the holy pack.
			if (_tempHolyRank != 0 && !_gameValues._hasHolyPack) {
				return;
			}
			_gameValues._holyExp += exp;
		}
	}
	
	public void CreateSmash(int value)
	{
		if (_mode.isSmashCountingActive()) {
			_gameValues._smashCount+= value;
		}
		// The shake is stronger while the hero has effect tasks running.
		if (_context.GetHero().HasEffectTasks()) {
			ShakeHud(8f);
		} else { 
		    ShakeHud(3f);
		}
		_smashSound.Play();
	}
	
	public void CreateBossSmash(int value)
	{
		ShakeHud(15);
		_smashSound.Play();
	}

	public void CreateHitR(HitResult result, Item from, Vector2 to)
    {
        // Converts the point from the item's local space into HUD coordinates, overwriting
        // result._hitPos.
        Vector2 v = from.localToAscendantCoordinates(this, to);
        result._hitPos.set(v);
        CreateHit(result);
    }

	public void CreateHit(HitResult result) {
		CreateHit(result._hitPos.x, 
				result._hitPos.y, 
					result._damage, 
					result._critical, 
					result._contered,
					result._damageType);
	}

}
