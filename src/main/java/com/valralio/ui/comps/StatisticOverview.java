/*
 * Builds the status panel: a background with a "STATUS" heading, a completion percentage worked
 * out from the saved GameValues, live counters for smashes and coins, and two rows of honor slots.
 * The constructor draws the fixed art and then calls initUserData, which scores progress for the
 * current _modeId and builds the counters and honor panels. Each honor slot belongs to
 * _honorSlotGroup, which is registered with a private InventorySystemManager. Tapping a slot that
 * holds an item passes that Item to every listener added through AddStatisticOverviewListener.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.Weapon.Honor;
import com.valralio.Weapon.Item;
import com.valralio.game.EndBossRanks;
import com.valralio.game.GameRanks;
import com.valralio.inventorysystem.InvItem;
import com.valralio.inventorysystem.InventorySystem;
import com.valralio.inventorysystem.Slot;
import com.valralio.inventorysystem.SlotGroup;
import com.valralio.inventorysystem.ui.InventorySystemManager;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.inventorysystem.ui.SlotObject;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.savegame.GameValues;
import com.valralio.statistics.HonorPanel;
import com.valralio.utils.AverageCounter;
import com.valralio.utils.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class StatisticOverview extends Group
{
	protected TextureAtlas _textureAtlas = null;
	protected BitmapFont _bitmapFont = null;

	/**
	 * Child group that accepts touches only on its children; it is added after the background and
	 * heading, so it draws above them.
	 */
	protected Group _overlay = null;
	
	private TextActor _progressTextActor = null;
	private GameValues _gameValues = null;
	/**
	 * Kept as a field because act repositions it every frame; it is created inside initUserData
	 * during construction, so act can always use it.
	 */
	private SymbolValueDisplay _symbolValueDisplay_coin = null;
	
	private InventorySystemManager _inventorySystemManager = null;
	private SlotGroup _honorSlotGroup = null;

	/**
	 * Receivers of honor-slot taps, called in the order they were added.
	 */
	private List<IStatisticOverviewListener> _statisticOverviewListener = null;
	
	public StatisticOverview(GameValues gameValues, TextureAtlas textureAtlas, BitmapFont font)
	{
		// The inventory manager and honor slot group must exist before initUserData, because
		// initHonorSlot adds slots to _honorSlotGroup.
		_inventorySystemManager = new InventorySystemManager(new InventorySystem());
		_inventorySystemManager.RegisterSlotGroup(_honorSlotGroup = new SlotGroup());

		_statisticOverviewListener = new ArrayList<IStatisticOverviewListener>();

		_gameValues = gameValues;
		_textureAtlas = textureAtlas;
		_bitmapFont = font;

		TextureRegion reg = textureAtlas.findRegion("statisticbackground");
		
		Image baseImg = new Image(reg);
		baseImg.setTouchable(Touchable.disabled);
		baseImg.setBounds(0, 0, reg.getRegionWidth(), reg.getRegionHeight());

		Text textAchievment = new Text("STATUS", font);
		textAchievment.setTouchable(Touchable.disabled);
		textAchievment.setScale(Globals.SCALE * 0.45f);
		// Centres the heading on the background, then moves it left by 2.5 * SCALE.
		textAchievment
				.setX(baseImg.getWidth() / 2.0f - textAchievment.getWidth() / 2.0f - Globals.SCALE * 2.5f);

		textAchievment.setY(baseImg.getHeight() - textAchievment.getHeight());
		textAchievment.setColor(Color.valueOf("7f7f7f"));

		setWidth(baseImg.getWidth());
		setHeight(baseImg.getHeight());
		
		addActor(baseImg);
		addActor(textAchievment);
		
		_overlay = new Group();
		_overlay.setTouchable(Touchable.childrenOnly);
		addActor(_overlay);
		
		_progressTextActor = new TextActor(font);
		_progressTextActor.SetAlignment(1);
		_progressTextActor.SetColor(0.4f, 0.4f, 0.4f, 1.0f);
		_progressTextActor.SetScale(Globals.SCALE * 0.5f);
		_progressTextActor.setX(getWidth() / 2.0f);
		_progressTextActor.setY(getHeight() / 2.0f + Globals.SCALE * 5.0f);
		
		addActor(_progressTextActor);
		// This placeholder is replaced at once when initUserData sets the real percentage.
		_progressTextActor.SetText("3%");

		initUserData();
	}

	public void AddStatisticOverviewListener(IStatisticOverviewListener listener)
	{
		_statisticOverviewListener.add(listener);
	}
	
	/**
	 * Builds one honor slot. Its images are named "invslothonor" + id and the same with "pressed"
	 * added. The slot starts untouchable and becomes touchable only while an item is attached.
	 */
	private SlotObject initHonorSlot(int id, String bgPic)
	{
		final SlotObject slotObject = new SlotObject(new Slot(), "invslothonor" + id, "invslothonor" + id
				+ "pressed", bgPic);
		
		slotObject.setTouchable(Touchable.disabled);

		slotObject.GetSlot().AddSlotListener(new Slot.ISlotListener()
		{
			@Override
			public void OnItemAttached(InvItem item)
			{
				slotObject.setTouchable(Touchable.enabled);
			}

			@Override
			public boolean OnItemAdded(InvItem item)
			{
				return true;
			}

			@Override
			public boolean OnItemRemoved(InvItem item)
			{
				return true;
			}

			@Override
			public void OnItemDetached(InvItem item)
			{
				slotObject.setTouchable(Touchable.disabled);
			}

		});
		
		// touchDown returns true so that scene2d delivers the matching touchUp to this listener.
		slotObject.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				Item item = null;

				if (slotObject.GetItemObject() != null)
					item = slotObject.GetItemObject().GetItem();

				// An empty slot lets the event bubble and cancels it, so no listener is told about
				// the tap.
				if (item == null)
				{
					event.setBubbles(true);
					event.cancel();
					return;
				}

				_onItem(item);
			}

		});

		_honorSlotGroup.AddSlot(slotObject
				.GetSlot());
		return slotObject;
	}
	
	/**
	 * Passes the tapped item to each registered listener in turn.
	 */
	private void _onItem(Item item)
	{
		for (IStatisticOverviewListener listener : _statisticOverviewListener)
			listener._onItem(item);
	}

	public interface IStatisticOverviewListener
	{
		public void _onItem(Item item);
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
		
		// Keeps the coin counter's right edge at 117 * SCALE as its digit count changes. For
		// example, with width 20 and scaleX 2, x = 117 * SCALE - 40.
		_symbolValueDisplay_coin.setX(Globals.SCALE * 117.0f - _symbolValueDisplay_coin.getWidth() * _symbolValueDisplay_coin.getScaleX());
	}
	
	/**
	 * Works out a progress fraction for the current mode from an AverageCounter plus a bonus,
	 * shows it as a percentage, then adds the counters and honor panels. A _modeId that matches no
	 * branch adds nothing to the counter before getResult is read.
	 */
	private void initUserData()
	{
		final GameValues gameValues = _gameValues;
		AverageCounter average = new AverageCounter();
		float bonus = 0.0f;
		
		// Modes up to 3 put several measures into the counter, each scaled onto 0..1 by
		// Interpolator. They are experience against the rank-50 maximum, smashes against 1000,
		// owned packs against 5, the dragon smash count with weight 3, and the mean of the three
		// dragon attract counts.
		if (gameValues._modeId <= 3)
		{
			average.setMax(1.0f);
			
			// The base is raised to 0.01 only when _dontMoveRecord, scaled against 0..10, comes
			// out at 1 or more.
			if (Interpolator.Interpolate(0, 10, 0, 1, gameValues._dontMoveRecord) >= 1.0f)
				average.setBase(0.01f);
			
			average.add(Interpolator.Interpolate(0, new GameRanks(50).GetMaxExp(), 0, 1, gameValues._currExp));
			average.add(Interpolator.Interpolate(0, 1000, 0, 1, gameValues._smashCount));
			
			// Counts how many of the five pack flags are set, from 0 to 5.
			int currContentpackCount = 0;
			
			if (gameValues._hasContentPack)
			{
				currContentpackCount += 1;
			}
			
			if (gameValues._hasFemininPack)
			{
				currContentpackCount += 1;
			}
			
			if (gameValues._hasZombiePack)
			{
				currContentpackCount += 1;
			}
			
			if (gameValues._hasAlienPack)
			{
				currContentpackCount += 1;
			}
			
			if (gameValues._hasRetroPack)
			{
				currContentpackCount += 1;
			}
			
			average.add(Interpolator.Interpolate(0, 5, 0, 1, currContentpackCount));
			average.add(gameValues._dragonSmashCount, 3);

			float maxEndBossExp = (new EndBossRanks()).GetMaxExp();
			float value = (
				Interpolator.Interpolate(0, maxEndBossExp, 0, 1, gameValues._dragon1AttractCount) + 
				Interpolator.Interpolate(0, maxEndBossExp, 0, 1, gameValues._dragon2AttractCount) + 
				Interpolator.Interpolate(0, maxEndBossExp, 0, 1, gameValues._dragon3AttractCount)
			)
			/
			3.0f;
			
			average.add(value);
			
			// One smash of the services kind adds a flat 0.01, which is added after averaging.
			if (_gameValues._smashCount_services > 0)
				bonus += 0.01f;
		}
		else if (gameValues._modeId == 4)
		{
			// Modes 4 and 6 score experience between the maximums of two ranks: 50 to 60 for mode
			// 4 and 60 to 100 for mode 6. Their bases of 1.01 and 2.01 put them in a higher band
			// than modes up to 3.
			average.setMax(2.0f);
			average.setBase(1.01f);

			GameRanks satellaRank = new GameRanks(50);
			GameRanks academyRank = new GameRanks(60);
			average.add(Interpolator.Interpolate(satellaRank.GetMaxExp(), academyRank.GetMaxExp(), 0, 1, gameValues._currExp));
		}
		else if (gameValues._modeId == 5)
		{
			average.setMax(2.0f);
			average.setBase(2.00f);
			average.add(1.0f);
			
			if (_gameValues._sheepSmashCount > 0)
				bonus += 0.01f;
		}
		else if (gameValues._modeId == 6)
		{
			average.setMax(3.0f);
			average.setBase(2.01f);
			
			GameRanks satellaRank = new GameRanks(60);
			GameRanks academyRank = new GameRanks(100);
			average.add(Interpolator.Interpolate(satellaRank.GetMaxExp(), academyRank.GetMaxExp(), 0, 1, gameValues._currExp));
			
			if (_gameValues._floppySmashCount > 0)
				bonus += 0.01f;
		}
		else if (gameValues._modeId == 7)
		{
			average.setMax(4.0f);
			average.setBase(3.01f);
			// The coin range runs from 10000 down to 0, the reverse of the other measures.
			average.add(Interpolator.Interpolate(10000.0f, 0.0f, 0.0f, 1.0f, gameValues._coins));
		}
		else if (gameValues._modeId == 8)
		{
			average.setMax(10.0f);
			average.setBase(10.0f);
			average.add(1.0f);
		}

		float percentValue = average.getResult() + bonus;
		// The cast truncates, so 0.456 shows as "45%".
		_progressTextActor.SetText(String.valueOf((int)(100.0f * percentValue)) + "%");

		// Exactly 1.0 turns the text yellow and anything above 1.0 turns it red. Lower values keep
		// the grey set in the constructor.
		if (percentValue == 1.0f)
		{
			_progressTextActor.SetColor(0.8f, 0.8f, 0.4f, 1.0f);
		}
		else if (percentValue > 1.0f)
			_progressTextActor.SetColor(1.0f, 0.5f, 0.4f, 1.0f);
		
		{
			SymbolValueDisplay symbolValueDisplay = new SymbolValueDisplay("fistsymbol");
			symbolValueDisplay.setTouchable(Touchable.disabled);

			symbolValueDisplay.setScale(2.0f);
			symbolValueDisplay.setY(Globals.SCALE * -20.0f);
			symbolValueDisplay.setX(Globals.SCALE * 1.0f);

			// The proxy reads _smashCount through the captured gameValues, so the counter shows
			// the current value, not a copy taken at build time.
			symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy()
			{
				@Override
				public String GetValue()
				{
					return ("" + gameValues._smashCount);
				}
			});

			addActor(symbolValueDisplay);

			_symbolValueDisplay_coin = new SymbolValueDisplay("goldcoin1");
			// The same local now refers to the coin display, so the set-up lines below apply to
			// it.
			symbolValueDisplay = _symbolValueDisplay_coin;
			symbolValueDisplay.setTouchable(Touchable.disabled);

			symbolValueDisplay.setScale(2.0f);
			symbolValueDisplay.setX(Globals.SCALE * 66.0f);
			symbolValueDisplay.setY(Globals.SCALE * -62.0f);

			symbolValueDisplay.GetValueDisplay().SetOutputProxy(new ValueDisplay.IOutputProxy()
			{
				@Override
				public String GetValue()
				{
					return ("" + gameValues._coins);
				}
			});

			addActor(symbolValueDisplay);
		}

		Assets assets = Assets.GetInstance();
		TextureAtlas atlas = assets.GetImageTextureAtlas();
		
		HonorPanel honorPanel = new HonorPanel(atlas, HonorPanel.Type.HORIZONTAL);
		
		honorPanel.setX(Globals.SCALE * 10.0f);
		honorPanel.setY(Globals.SCALE * -40.0f);
		
		honorPanel.setScale(1.5f);
		// applyDragonHonor and applySheepHonor add their panels to this group themselves.
		applyDragonHonor(honorPanel);
		
		HonorPanel honorPanel2 = new HonorPanel(atlas, HonorPanel.Type.HORIZONTAL);
		
		honorPanel2.setX(Globals.SCALE * 86.0f);
		honorPanel2.setY(Globals.SCALE * -14.0f);
		
		honorPanel2.setScale(1.5f);
		applySheepHonor(honorPanel2);
	}

	/**
	 * Adds one slot to the panel with id 1 and background "honor5bg", whose background is hidden.
	 * The slot is filled with the SHEEP1 honor once _sheepSmashCount is at least 1.
	 */
	private void applySheepHonor(HonorPanel honorPanel)
	{
		SlotObject tropeSlot;
		
		tropeSlot = initHonorSlot(1, "honor5bg");
		tropeSlot.getBg().setVisible(false);
		honorPanel.AddTrope(tropeSlot);
		
		addActor(honorPanel);
		
		if (_gameValues._sheepSmashCount >= 1)
		{
			SlotObject slotObject = honorPanel.GetTrope(0);
			Honor honorItem = GameObjectFactory.GetInstance().GetHonor(GameObjectFactory.HonorType.SHEEP1);

			final ItemObject itemObject = new ItemObject(new InvItem());
			// Both flags are set on each honor item placed in this panel, before SetItem.
			itemObject._ignoreAutoScale = true;
			itemObject._ignoreAutoOffsetY = true;
			itemObject.SetItem(honorItem);

			slotObject.SetItemObject(itemObject);
		}
	}

	/**
	 * Adds three slots to the panel, all with id 0 and backgrounds "honor1bg" to "honor3bg". Slot
	 * i is filled with the matching DRAGON honor when _dragonSmashCount is at least i + 1, so a
	 * count of 2 fills slots 0 and 1.
	 */
	private void applyDragonHonor(HonorPanel honorPanel)
	{
		SlotObject tropeSlot;
		
		for (int i = 0;i < 3;i++)
		{
			tropeSlot = initHonorSlot(0, "honor" + (i + 1) + "bg");
			tropeSlot.getBg().setVisible(false);
			honorPanel.AddTrope(tropeSlot);
		}
		
		addActor(honorPanel);

		if (_gameValues._dragonSmashCount >= 1)
		{
			SlotObject slotObject = honorPanel.GetTrope(0);
			Honor honorItem = GameObjectFactory.GetInstance().GetHonor(GameObjectFactory.HonorType.DRAGON1);

			final ItemObject itemObject = new ItemObject(new InvItem());
			itemObject._ignoreAutoScale = true;
			itemObject._ignoreAutoOffsetY = true;
			itemObject.SetItem(honorItem);

			slotObject.SetItemObject(itemObject);
		}
		
		if (_gameValues._dragonSmashCount >= 2)
		{
			SlotObject slotObject = honorPanel.GetTrope(1);
			Honor honorItem = GameObjectFactory.GetInstance().GetHonor(GameObjectFactory.HonorType.DRAGON2);

			final ItemObject itemObject = new ItemObject(new InvItem());
			itemObject._ignoreAutoScale = true;
			itemObject._ignoreAutoOffsetY = true;
			itemObject.SetItem(honorItem);

			slotObject.SetItemObject(itemObject);
		}
		
		if (_gameValues._dragonSmashCount >= 3)
		{
			SlotObject slotObject = honorPanel.GetTrope(2);
			Honor honorItem = GameObjectFactory.GetInstance().GetHonor(GameObjectFactory.HonorType.DRAGON3);

			final ItemObject itemObject = new ItemObject(new InvItem());
			itemObject._ignoreAutoScale = true;
			itemObject._ignoreAutoOffsetY = true;
			itemObject.SetItem(honorItem);

			slotObject.SetItemObject(itemObject);
		}
	}
}
