package com.valralio.hud;
import aurelienribon.tweenengine.equations.Sine;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valralio.Globals;
import com.valralio.Weapon.Helmet;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Honor;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Jewl;
import com.valralio.Weapon.Ring;
import com.valralio.Weapon.Weapon;
import com.valralio.achievements.Achievement;
import com.valralio.actions.AchievementEffect;
import com.valralio.actions.HelmetUpEffect;
import com.valralio.actions.HonorUpEffect;
import com.valralio.actions.JewlUpEffect;
import com.valralio.actions.LevelUpEffect;
import com.valralio.actions.RingUpEffect;
import com.valralio.actions.WeaponUpEffect;
import com.valralio.game.Context;
import com.valralio.game.Ranks;
import com.valralio.game.Room;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.sound.SoundObject;
import com.valralio.ui.comps.AchievementMessageDisplay;
import com.valralio.ui.comps.BossMessageDisplay;
import com.valralio.ui.comps.DLCMessageDisplay;
import com.valralio.ui.comps.ExpDisplay;
import com.valralio.ui.comps.ExpProgressBar;
import com.valralio.ui.comps.HealthProgressBar;
import com.valralio.ui.comps.HelmetUpDisplay;
import com.valralio.ui.comps.HolyProgressBar;
import com.valralio.ui.comps.HonorUpDisplay;
import com.valralio.ui.comps.JewlUpDisplay;
import com.valralio.ui.comps.LevelDisplay;
import com.valralio.ui.comps.LevelUpDisplay;
import com.valralio.ui.comps.ProgressBar;
import com.valralio.ui.comps.RingUpDisplay;
import com.valralio.ui.comps.WeaponUpDisplay;

/**
 * Scene2d group for the in-game HUD. Progress bars and item popups are built once and only shown
 * or hidden; boss, DLC and achievement messages are built on demand and torn down when their
 * effect finishes.
 */
public class HUD extends Group {

	/**
	 * Frame in scaled units: origin (17,36), size 176x61. With SCALE 2 this is (34,72) and
	 * 352x122. The boss bar takes its width and bottom edge from it.
	 */
	private Rectangle _innerFrame = new Rectangle(Globals.SCALE * 17,Globals.SCALE * 36,Globals.SCALE * 176,Globals.SCALE * 61);

	private SoundObject _levelUpSound,_itemFoundSound;
	
	private ExpProgressBar _expProgressBar;
	private HolyProgressBar _holyProgressBar;
	
	private ExpDisplay _expDisplay;
	private LevelDisplay _levelDisplay;
	private LevelDisplay _holyLevelDisplay;

	private LevelUpDisplay _levelUpDisplay;
	private WeaponUpDisplay _weaponUpDisplay;
	private HelmetUpDisplay _helmetUpDisplay;
	private JewlUpDisplay _jewlUpDisplay;
	private RingUpDisplay _ringUpDisplay;
	private HonorUpDisplay _honorUpDisplay;
	private DLCMessageDisplay _dlcMessageDisplay;
	private BossMessageDisplay _bossMessageDisplay;
	private AchievementMessageDisplay _achievementMessageDisplay;
	
	private Context _context;
	private Ranks _ranks;
	private int _tempRank;
	private int _tempHolyRank;
	private LevelUpEffect _levelUpEffect;
	private WeaponUpEffect _weaponUpEffect;
	private HelmetUpEffect _helmetUpEffect;
	private JewlUpEffect _jewlUpEffect;
	private RingUpEffect _ringUpEffect;
	private HonorUpEffect _honorUpEffect;
	private AchievementEffect _achievementEffect;
	private LevelUpEffect _dlcMessageLevelUpEffect;
	private LevelUpEffect _bossMessageLevelUpEffect;
	private Group _achievementLayer;
	private Group _messageLayer;
	private Vector2 _tmpVec0aa,_tmpVec0bb;
	private Color _bossBarStartColor;
	
	
	/**
	 * Applies the same damage to every Item on room layer 2 and emits a hit marker for each.
	 * Non-Item actors on that layer are skipped. If the layer is null, nothing happens.
	 */
	public void Bam(int damage) {
		Room r = _context.GetRoom();
		_context.GetHud();
		// layer 2 holds the items
		Group itemLayer = r.GetRoomObject().GetLayer(2);
		
		HitResult hr;
		if (itemLayer != null) {
			SnapshotArray<Actor> children = itemLayer.getChildren();
			// Walks from the last child down. An item that leaves the layer during the pass then
			// does not shift the indices still to visit.
			int i = children.size - 1;
			while (i >= 0) {
				Actor child = children.get(i);
				if (child instanceof Item) {
					Item item = (Item)child;
					item.SetHealth(item.health() - damage);
					// Every hit built here is unblocked, critical and of DEFAULT type, whatever
					// the item is.
					hr = new HitResult();
					hr._damage = damage;
					hr._blocked = false;
					hr._critical = true;
					hr._damageType = GameObjectFactory.DamageType.DEFAULT;
					// The marker point is the item's centre from its size: a 32x16 item gives
					// (16,8). _tmpVec0bb is reused for every item instead of allocating.
					_context.GetHud().CreateHitR(hr,item,_tmpVec0bb.set(item.getWidth() / 2,item.getHeight() / 2));
				}
				i--;
			}
		}
	}

	/**
	 * Shows or hides the reused level-up popup and returns it. Showing does nothing if the popup
	 * was never built.
	 */
	public Actor ShowLevelUpDisplay(boolean visibility) {
		if (visibility) {
			if (_levelUpDisplay != null) {
				_levelUpDisplay.setVisible(true);
				// Centres the popup: a 400-wide HUD and 100-wide popup give x = 200 - 50 = 150.
				_levelUpDisplay.setX(getWidth() / 2 - _levelUpDisplay.getWidth() / 2);
				_levelUpDisplay.setY(getHeight() / 2 - _levelUpDisplay.getHeight() / 2);
				_levelUpEffect.start(false);
				// Stopping first makes a repeated level-up replay the sound from its start.
				_levelUpSound.Stop();
				_levelUpSound.Play();
			}
		} else {
			_levelUpDisplay.setVisible(false);
		}
		return _levelUpDisplay;
	}

	public Actor ShowWeaponUpDisplay(boolean visibility,Weapon w) {
		if (visibility) {
			if (_weaponUpDisplay != null) {
				_weaponUpDisplay.setVisible(true);
				_weaponUpDisplay.setX(getWidth() / 2 - _weaponUpDisplay.getWidth() / 2);
				// Item popups sit SCALE*10 above true centre.
				_weaponUpDisplay.setY(getHeight() / 2 - _weaponUpDisplay.getHeight() / 2 + Globals.SCALE * 10);
				_weaponUpDisplay.SetImageActor(w.GetImageActor());
				_weaponUpEffect.start(false);
				_itemFoundSound.Play();
			}
		} else {
			_weaponUpDisplay.setVisible(false);
		}
		return _weaponUpDisplay;
	}

	public Actor ShowHonorUpDisplay(boolean visibility,Honor honor) {
		if (visibility) {
			if (_honorUpDisplay != null) {
				_honorUpDisplay.setVisible(true);
				_honorUpDisplay.setX(getWidth() / 2 - _honorUpDisplay.getWidth() / 2);
				_honorUpDisplay.setY(getHeight() / 2 - _honorUpDisplay.getHeight() / 2 + Globals.SCALE * 10);
				_honorUpDisplay.SetImageActor(honor.GetImageActor());
				_honorUpEffect.start(false);
				_itemFoundSound.Play();
			}
		} else {
			_honorUpDisplay.setVisible(false);
		}
		return _honorUpDisplay;
	}

	public Actor ShowHelmetUpDisplay(boolean visibility,Helmet helmet) {
		if (visibility) {
			if (_helmetUpDisplay != null) {
				_helmetUpDisplay.setVisible(true);
				_helmetUpDisplay.setX(getWidth() / 2 - _helmetUpDisplay.getWidth() / 2);
				_helmetUpDisplay.setY(getHeight() / 2 - _helmetUpDisplay.getHeight() / 2 + Globals.SCALE * 10);
				_helmetUpDisplay.SetImageActor(helmet.GetImageActor());
				_helmetUpEffect.start(false);
				_itemFoundSound.Play();
			}
		} else {
			_helmetUpDisplay.setVisible(false);
		}
		return _helmetUpDisplay;
	}

	public Actor ShowRingUpDisplay(boolean visibility,Ring ring) {
		if (visibility) {
			if (_ringUpDisplay != null) {
				_ringUpDisplay.setVisible(true);
				_ringUpDisplay.setX(getWidth() / 2 - _ringUpDisplay.getWidth() / 2);
				_ringUpDisplay.setY(getHeight() / 2 - _ringUpDisplay.getHeight() / 2 + Globals.SCALE * 10);

				_ringUpDisplay.SetImageActor(ring.GetImageActor());
				_ringUpEffect.start(false);
				_itemFoundSound.Play();
			}
		} else {
			_ringUpDisplay.setVisible(false);
		}
		return _ringUpDisplay;
	}

	public Actor ShowJewlUpDisplay(boolean visibility,Jewl jewl) {
		if (visibility) {
			if (_jewlUpDisplay != null) {
				_jewlUpDisplay.setVisible(true);
				_jewlUpDisplay.setX(getWidth() / 2 - _jewlUpDisplay.getWidth() / 2);
				_jewlUpDisplay.setY(getHeight() / 2 - _jewlUpDisplay.getHeight() / 2 + Globals.SCALE * 10);
				_jewlUpDisplay.SetImageActor(jewl.GetImageActor());
				_jewlUpEffect.start(false);
				_itemFoundSound.Play();
			}
		} else {
			_jewlUpDisplay.setVisible(false);
		}
		return _jewlUpDisplay;
	}

	public void ShowAchievementMessageDisplay(boolean visibility) {
		ShowAchievementMessageDisplay(visibility,null);
	}
	
	/**
	 * Only one achievement popup exists at a time. While one is showing, further calls are ignored
	 * and their achievement is dropped.
	 */
	public void ShowAchievementMessageDisplay(boolean visibility,Achievement achievement) {
		if (visibility) {
			if (_achievementMessageDisplay == null) {
				TextureAtlas ta = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bmf = Assets.GetInstance().GetBitmapFont();
				_achievementMessageDisplay = new AchievementMessageDisplay(ta,bmf,achievement);
				_achievementMessageDisplay.setX(getWidth() / 2 - _achievementMessageDisplay.getWidth() / 2);
				_achievementMessageDisplay.setTouchable(Touchable.disabled);
				AchievementEffect ae = new AchievementEffect(new Vector2(0,-100),0.3f,Sine.OUT,3f);
				// The effect leaves the actor in place. The listener below removes it and clears
				// the field, so the next achievement can be shown.
				ae._removeActorOnFinished = false;
				ae.AddTransitionEffectListener(new AchievementEffect.ITransitionEffectListener() {

					@Override
					public void OnFinished() {
						ShowAchievementMessageDisplay(false);
					}
				});
				_achievementEffect = ae;
				_achievementMessageDisplay.addAction(_achievementEffect);
				_achievementEffect.start(false);
				_achievementLayer.addActor(_achievementMessageDisplay);
			}
		} else {
			if (_achievementMessageDisplay != null) {
				_achievementMessageDisplay.remove();
				_achievementMessageDisplay = null;
			}
		}
	}
	
	public void ShowBossMessageDisplay(boolean visibility) {
		ShowBossMessageDisplay(visibility,null);
	}
	
	/**
	 * Same lifecycle as the achievement popup: it is built only when none is showing, and it is
	 * torn down by the effect's finish listener.
	 */
	public void ShowBossMessageDisplay(boolean visibility,Actor bossImage) {
		if (visibility) {
			if (_bossMessageDisplay == null) {
				TextureAtlas ta = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bmf = Assets.GetInstance().GetBitmapFont();
				_bossMessageDisplay = new BossMessageDisplay(ta,bmf);
				_bossMessageDisplay.setX(getWidth() / 2 - _bossMessageDisplay.getWidth() / 2);
				_bossMessageDisplay.setY(getHeight() / 2 - _bossMessageDisplay.getHeight() / 2);
				_bossMessageDisplay.SetImageActor(bossImage);
				_bossMessageDisplay.setTouchable(Touchable.disabled);
				
				// This offset is -400 unscaled, while the DLC and level-up popups use -200*SCALE.
				LevelUpEffect lue = new LevelUpEffect(_tmpVec0aa.set(-400,0),0.3f,Sine.OUT,3f);
				lue._removeActorOnFinished = false;
				lue.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {
					
					@Override
					public void OnFinished() {
						// Hidden first so it stops drawing before it is disposed and removed.
						_bossMessageDisplay.setVisible(false);
						ShowBossMessageDisplay(false);
					}
				});
				_bossMessageLevelUpEffect = lue;
				_bossMessageDisplay.addAction(_bossMessageLevelUpEffect);
				
				_bossMessageLevelUpEffect.start(false);
				_messageLayer.addActor(_bossMessageDisplay);
			}
		} else {
			if (_bossMessageDisplay != null) {
				// Disposed before removal, then the field is nulled so a later call builds a fresh
				// popup.
				_bossMessageDisplay.dispose();
				_bossMessageDisplay.remove();
				_bossMessageDisplay = null;
			}
		}
	}
	
	public void ShowDLCMessageDisplay(boolean visibility) {
		ShowDLCMessageDisplay(visibility,null);
	}
	
	/**
	 * Same show-once pattern as the boss message, built from an image source name instead of an
	 * actor.
	 */
	public void ShowDLCMessageDisplay(boolean visibility,String imageSource) {
		if (visibility) {
			if (_dlcMessageDisplay == null) {
				TextureAtlas ta = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bmf = Assets.GetInstance().GetBitmapFont();
				_dlcMessageDisplay = new DLCMessageDisplay(ta,bmf);
				_dlcMessageDisplay.setX(getWidth() / 2 - _dlcMessageDisplay.getWidth() / 2);
				_dlcMessageDisplay.setY(getHeight() / 2 - _dlcMessageDisplay.getHeight() / 2);
				_dlcMessageDisplay.SetImage(imageSource);
				_dlcMessageDisplay.setTouchable(Touchable.disabled);
				
				LevelUpEffect lue = new LevelUpEffect(_tmpVec0aa.set(-200 * Globals.SCALE, 0), 0.3f, Sine.OUT, 1.5f);
				lue._removeActorOnFinished = false;
				lue.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {
					
					@Override
					public void OnFinished() {
						_dlcMessageDisplay.setVisible(false);
						ShowDLCMessageDisplay(false);
					}
				});
				_dlcMessageLevelUpEffect = lue;
				_dlcMessageDisplay.addAction(_dlcMessageLevelUpEffect);
				
				_dlcMessageLevelUpEffect.start(false);
				_messageLayer.addActor(_dlcMessageDisplay);
			}
		} else {
			if (_dlcMessageDisplay != null) {
				_dlcMessageDisplay.dispose();
				_dlcMessageDisplay.remove();
				_dlcMessageDisplay = null;
			}
		}
	}
	
	public ExpProgressBar initExpBar(TextureAtlas ta) {
		Color foregroundColor = new Color(0.85f,0.85f,0.85f,1);
		Color backgroundColor = new Color(1f,0.5f,0f,1);
		ExpProgressBar ep = new ExpProgressBar(ta,foregroundColor,backgroundColor);
		ep.setTouchable(Touchable.disabled);
		ep.setX(getWidth() / 2 - ep.getWidth() / 2);
		// The exp bar is centred horizontally at a fixed height of SCALE*98.
		ep.setY(Globals.SCALE * 98);
		return ep;
	}

	private LevelDisplay initLvlDisplay(BitmapFont bitmapFont, ExpProgressBar ePBar) {
		LevelDisplay ld = new LevelDisplay(bitmapFont);
		ld.setTouchable(Touchable.disabled);
		ld.setScale(Globals.SCALE * 0.35f);
		// Placed relative to the exp bar, so the bar must already be positioned. With SCALE 2: x =
		// bar.x + 4, y = bar.y + bar.height - 3.
		ld.setX(ePBar.getX() + (Globals.SCALE * 2));
		ld.setY(ePBar.getY() + ePBar.getHeight() - (Globals.SCALE * 1.5f));
		_levelDisplay = ld;
		return ld;
	}
	
	public LevelDisplay initHolyLvlDisplay(BitmapFont bitmapFont,HolyProgressBar hBar) {
		LevelDisplay ld = new LevelDisplay(bitmapFont);
		ld.setTouchable(Touchable.disabled);
		ld._ignoreAutoResize = true;
		ld.setAlignment(Align.right);
		ld.setScale(Globals.SCALE * 0.2f);
		// Right-aligned text anchored one scaled unit inside the holy bar's right edge. It sits
		// 2.5 scaled units below the bar.
		ld.setX(hBar.getX() + hBar.getWidth() - Globals.SCALE * 1f);
		ld.setY(hBar.getY() - (Globals.SCALE * 2.5f));
		_holyLevelDisplay = ld;
		return ld;
	}

	public ExpDisplay initExpDisplay(BitmapFont bitmapFont, ExpProgressBar ePBar) {
		ExpDisplay ed = new ExpDisplay(bitmapFont);
		ed.setTouchable(Touchable.disabled);
		ed.SetScale(Globals.SCALE * 0.25f);
		ed.setX(ePBar.getX() + ePBar.getWidth() + (Globals.SCALE * 16));
		// Only SCALE 1 and 2 set a y position. Any other scale leaves y at its default. With SCALE
		// 1, y = bar.y + bar.height + 0.5 - 6.
		if (Globals.SCALE == 1)
			ed.setY(ePBar.getY() + ePBar.getHeight() + Globals.SCALE * 0.5f - 6);
		else if (Globals.SCALE == 2)
			ed.setY(ePBar.getY() + ePBar.getHeight() + Globals.SCALE * 0.5f);
		_expDisplay = ed;
		return ed;
	}
	
	private HealthProgressBar initEnemyExpBar(TextureAtlas ta,BitmapFont bmf) {
		HealthProgressBar hp = new HealthProgressBar(ta,bmf,Globals.SCALE * 60,Globals.SCALE * 5);
		hp.setTouchable(Touchable.disabled);
		// Bar is 60x5 scaled units, centred and then nudged one scaled unit left.
		hp.setX(getWidth() / 2 - hp.getWidth() / 2 - Globals.SCALE * 1);
		hp.setY(Globals.SCALE * 109);
		return hp;
	}
	
	private ProgressBar initBossProgressBar(TextureAtlas ta) {
		// Width matches _innerFrame's 176 scaled units, and the bar sits on the frame's bottom
		// edge.
		ProgressBar bp = new ProgressBar(ta,Globals.SCALE * 176,Globals.SCALE * 3,Color.valueOf("ccac2b"),_bossBarStartColor);
		bp.setTouchable(Touchable.disabled);
		bp.setX(getWidth() / 2 - bp.getWidth() / 2);
		bp.setY(_innerFrame.getY());
		return bp;
	}
	
	private LevelUpDisplay initLevelUpDisplay(BitmapFont font) {
		LevelUpDisplay lud = new LevelUpDisplay(font);
		lud.setTouchable(Touchable.disabled);
		lud.setX(getWidth() / 2 - lud.getWidth() / 2);
		lud.setY(getHeight() / 2 - lud.getHeight() / 2);
		
		// This effect is stored in _levelUpEffect and restarted on every level-up, because the
		// popup is reused rather than rebuilt.
		LevelUpEffect lud_un =  new LevelUpEffect(_tmpVec0aa.set(-200 * Globals.SCALE, 0), 0.3f, Sine.OUT, 1.5f);
		lud_un._removeActorOnFinished = false;
		_levelUpEffect = lud_un;
		lud_un.AddTransitionEffectListener(new LevelUpEffect.ITransitionEffectListener() {
			
			@Override
			public void OnFinished() {
				// Reads the field when the effect finishes, so the caller must assign the returned
				// display to _levelUpDisplay.
				_levelUpDisplay.setVisible(false);
			}
		});
		lud.addAction(lud_un);
		
		return lud;
	}

	/**
	 * Order matters. The bar is built and assigned first because both text displays read its
	 * position, and handleMaxRank dereferences _expProgressBar.
	 */
	public ExpProgressBar initExpBar(Group group,BitmapFont font, TextureAtlas ta) {
		_expProgressBar = initExpBar(ta);
		group.addActor(_expProgressBar);
		group.addActor(initLvlDisplay(font,_expProgressBar));
		group.addActor(initExpDisplay(font,_expProgressBar));
		handleMaxRank(_tempRank);
		return _expProgressBar;
	}
	
	private void handleMaxRank(int rank) {
		// At max rank both colours are set to the same light grey and the value to 0. The bar then
		// shows as a flat strip with no progress.
		if (_ranks.isMaxRank(rank)) {
			_expProgressBar.GetProgressBar().SetForegroundColor(0.9f,0.9f,0.9f,1);
			_expProgressBar.GetProgressBar().SetBackgroundColor(0.9f,0.9f,0.9f,1);
			_expProgressBar.GetProgressBar().SetValue(0);
		}
	}
	
	public void initHolyBar(Group group,BitmapFont font,TextureAtlas ta) {
		_holyProgressBar = new HolyProgressBar(ta);
		_holyProgressBar.setTouchable(Touchable.disabled);
		_holyProgressBar.setX(getWidth() / 2 - _holyProgressBar.getWidth() / 2 - (Globals.SCALE * 2));
		_holyProgressBar.setY(Globals.SCALE * 100);
		group.addActor(_holyProgressBar);
		
		// Same max-rank treatment as the exp bar, in white, using _tempHolyRank.
		if (_ranks.isMaxRank(_tempHolyRank)) {
			_holyProgressBar.GetProgressBar().SetForegroundColor(1.0f,1.0f,1.0f,1);
			_holyProgressBar.GetProgressBar().SetBackgroundColor(1.0f,1.0f,1.0f,1);
			_holyProgressBar.GetProgressBar().SetValue(0);
		}
	}
}
