/*
 * Builds and runs the title screen: a scaled UI tree on a Stage, a full-screen tap area that
 * starts the game, a statistics panel whose items open a preview, and an optional prestige button.
 * show() must run before render(), resize() or any dialog method, because it creates the stage,
 * viewport and groups. It also loads the save values that choose the UI scale. Back/Escape key
 * handling is split between keyDown/keyUp and the per-frame handleReset(): a short press toggles
 * an exit dialog, and a long hold opens a reset dialog. Every outcome (start, home link, reset,
 * exit, load dialog) is reported to the registered IMainMenuListener objects, in the order they
 * were added.
 */
package com.valralio.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.valralio.Globals;
import com.valralio.Resolution;
import com.valralio.Weapon.HonorPreview;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.ItemPreview;
import com.valralio.actions.SquashEffect;
import com.valralio.manager.Assets;
import com.valralio.resolver.ISteamAPI;
import com.valralio.savegame.GameValues;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.StatisticOverview;
import com.valralio.ui.comps.Text;
import com.valralio.ui.dialogs.ExitDialog;
import com.valralio.ui.dialogs.INoListener;
import com.valralio.ui.dialogs.IYesListener;
import com.valralio.ui.dialogs.PrestigeDialog;
import com.valralio.ui.dialogs.ResetDialog;

import java.util.ArrayList;
import java.util.List;

public class TitleMenu implements Screen, InputProcessor
{
	/**
	 * Callbacks the screen fires; each one is sent to every listener in _mainMenuListeners, so the
	 * screen itself never changes screens, resets saves or quits.
	 */
	public interface IMainMenuListener
	{
		void OnStart();
		void OnHomeLink();
		void OnReset();
		void OnExit();
		void OnOpenSaveGameDialog_load();
	}
	
	/**
	 * Null until show() and again after dispose(); render() checks for null so it can run before
	 * show() or after hide().
	 */
	public Stage _stage = null;
	
	private Viewport _viewport = null;
	
	/**
	 * Cleared to the whole frame buffer at the start of every render() call, behind the stage.
	 */
	public Color _bgColor = new Color(0.3529412f, 0.5411765f, 0.54901963f, 1);
	
	/**
	 * Base layout size in world units, before scaling; with Globals.SCALE 2 the viewport becomes
	 * 584 by 370.
	 */
	private final float _nativeWidth = 292;
	private final float _nativeHeight = 185;
	
	private InputMultiplexer _inputMultiplexer = null;
	
	private SpriteBatch _spriteBatch = null;
	
	/**
	 * Static, so the cursor is built from the image only once and reused by later title screens.
	 */
	private static Cursor _cursor = null;
	
	/**
	 * Set only when a prestige icon is shown; while it is non-null, tapping the screen no longer
	 * starts the game, and the button path is used instead.
	 */
	private Button _button_reset = null;
	
	// Preview
	private ItemPreview _itemPreview = null;
	
	// Listener
	private List<IMainMenuListener> _mainMenuListeners = new ArrayList<IMainMenuListener>();
	
	// UI
	private Group _base = null;
	/**
	 * Children of _base, added in this order: _mainGroup, _overlay (preview), then _overlay2 (exit
	 * and reset dialogs). So exit and reset dialogs draw above the preview, and the preview draws
	 * above the menu.
	 */
	private Group _mainGroup = null;
	private Group _overlay = null;
	private Group _overlay2 = null;
	
	// Timer for holding the back key
	private float _maxResetTimerTime = 2.5f;
	/**
	 * Counts down from 2.5 seconds while Back/Escape is held; reaching exactly 0 is what opens the
	 * reset dialog.
	 */
	private float _resetTimer = _maxResetTimerTime;
	
	// Is Back key still pressed?
	private boolean _backKey_pressed = false;
	
	// Dialog
	private ExitDialog _exitDialog = null;
	private ResetDialog _resetDialog = null;
	
	// Music
	private Music _titleMusic = null;
	
	// StatisticOverview
	private StatisticOverview _statisticOverview = null;
	
	/**
	 * Invisible group that catches taps over the title area and starts the game.
	 */
	private Group _touchGroup = null;
	
	private PrestigeDialog _prestigeDialog = null;
	
	private BaseGameConfig _baseGameConfig = null;
	
	
	/**
	 * Only wiring happens here: the music lookup, the ad banner and Steam init. The UI is built
	 * later in show().
	 */
	public TitleMenu(BaseGameConfig baseGameConfig)
	{
		_baseGameConfig = baseGameConfig;
		
		// Initialize Music
		{
			// AssetManager.get needs this track to be loaded already; it is only started in show()
			// and stopped in dispose().
			_titleMusic = Assets.GetInstance()._assetManager.get("music/titlep5.ogg");
		}
		
		_inputMultiplexer = new InputMultiplexer();
		
		// Show ad banner
		if (_baseGameConfig._adResolver != null)
		{
			_baseGameConfig._adResolver.showBanner(0);
		}
		
		// INIT STEAMWORKS
		{
			// Steam errors are only printed through ShowErrorMessage; startup carries on either
			// way.
			if (_baseGameConfig._steamAPI != null)
			{
				_baseGameConfig._steamAPI.init(new ISteamAPI.IError() {
					public void onError(String text) {
						ShowErrorMessage(text);
					}
				});
			}
		}
	}
	
	@Override
	public void render(float delta)
	{
		// Clearing first matters because the FitViewport letterboxes, and the bars outside it
		// would otherwise keep old frame contents.
		Gdx.gl.glClearColor(_bgColor.r, _bgColor.g, _bgColor.b, _bgColor.a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// The hold timer is advanced before the stage acts, so a reset dialog opened this frame is
		// drawn in the same frame.
		handleReset(delta);
		
		act(delta);
		
		if (_stage != null)
		{
			_stage.act(delta);
			_stage.draw();
		}
	}
	
	/**
	 * Alt+Enter switches the screen mode whichever key goes down second; each half of the
	 * condition catches one order, so it toggles once per press rather than every frame while
	 * held.
	 */
	private void act(float delta)
	{
		// Check Resolution change
		// --> ALT + Enter
		if (Gdx.input.isKeyPressed(Keys.ALT_LEFT) && Gdx.input.isKeyJustPressed(Keys.ENTER) || Gdx.input.isKeyPressed(Keys.ENTER) && Gdx.input.isKeyJustPressed(Keys.ALT_LEFT))
		{
			// Change Screen Mode
			Resolution.toggleScreenMode(SmashItSaveGame.GetInstance());
		}
	}
	
	/**
	 * FitViewport keeps the 292:185 aspect ratio and adds bars to fill the window.
	 */
	@Override
	public void resize(int width, int height)
	{
		_viewport.update(width, height);
	}
	
	@Override
	public void show()
	{
		// Change cursor on Desktop
		if (Gdx.app.getType() == Application.ApplicationType.Desktop)
		{
			// The hotspot is half the image's width and height, so the click point is the centre
			// of the cursor image; the pixmap is freed once the cursor exists.
			Pixmap _pixmap_mount = new Pixmap(Gdx.files.internal("images/cursor_32x32.png"));
			
			int xHotSpot 	= _pixmap_mount.getWidth() / 2;
			int yHotSpot 	= _pixmap_mount.getHeight() / 2;
			
			if (_cursor == null) _cursor 	= Gdx.graphics.newCursor(_pixmap_mount, xHotSpot, yHotSpot);
			
			Gdx.graphics.setCursor(_cursor);
			
			_pixmap_mount.dispose();
		}
		
		// Load SaveGameValues
		{
			// Save values must be loaded before the scale is chosen, since the scale depends on
			// _endGame and _modeId.
			_gameValues = new GameValues();
			SmashItSaveGame.GetInstance().Init(_gameValues);
		}
		
		// Check what scale to use
		if (_gameValues._endGame && _gameValues._modeId != 8)
		{
			// In end game with any mode other than 8 the UI uses scale 1; otherwise it uses 2. A
			// forced resolution below overrides this choice.
			Globals.SCALE = 1;
		}
		else
		{
			Globals.SCALE = 2;
		}
		
		// Forced size
		if (Globals._forceResolution == Globals.FORCE_RESOLUTION.BIT8)
		{
			Globals.SCALE = 1;
		}
		else if (Globals._forceResolution == Globals.FORCE_RESOLUTION.BIT16)
		{
			Globals.SCALE = 2;
		}
		
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		
		_spriteBatch = new SpriteBatch();
		
		// All sizes that follow are multiplied by Globals.SCALE, so this viewport and the layout
		// must use the same scale.
		_viewport = new FitViewport(_nativeWidth * Globals.SCALE, _nativeHeight * Globals.SCALE);
		_stage = new Stage(_viewport, _spriteBatch);
		
		// Base
		_base = new Group();
		_base.setTouchable(Touchable.childrenOnly);
		_base.setWidth(_nativeWidth * Globals.SCALE);
		_base.setHeight(_nativeHeight * Globals.SCALE);
		
		// Main Group
		_mainGroup = new Group();
		_mainGroup.setTouchable(Touchable.childrenOnly);
		// The main group is 40 native units narrower than the base and centred. At scale 2 that is
		// 504 wide at x = (584 − 504) / 2 = 40, with y = 0 because the heights match.
		_mainGroup.setWidth((_nativeWidth - 40) * Globals.SCALE);
		_mainGroup.setHeight(_nativeHeight * Globals.SCALE);
		_mainGroup.setX(_base.getWidth() / 2.0f - _mainGroup.getWidth() / 2.0f);
		_mainGroup.setY(_base.getHeight() / 2.0f - _mainGroup.getHeight() / 2.0f);
		_mainGroup.setScale(1.0f);
		
		// Overlay Group
		_overlay = new Group();
		_overlay.setTouchable(Touchable.childrenOnly);
		_overlay.setWidth(_mainGroup.getWidth());
		_overlay.setHeight(_mainGroup.getHeight());
		_overlay.setX(_mainGroup.getX());
		_overlay.setY(_mainGroup.getY());
		
		// Same bounds as _overlay; it exists only so the exit and reset dialogs draw above the
		// item preview.
		_overlay2 = new Group();
		_overlay2.setTouchable(Touchable.childrenOnly);
		_overlay2.setWidth(_mainGroup.getWidth());
		_overlay2.setHeight(_mainGroup.getHeight());
		_overlay2.setX(_mainGroup.getX());
		_overlay2.setY(_mainGroup.getY());
		
		{
			_base.addActor(_mainGroup);
			_base.addActor(_overlay);
			_base.addActor(_overlay2);
		}
		
		_stage.addActor(_base);
		
		// 
		// Build Stage
		//
		
		// -- Title screen
		Group titleScreen = createTitleScreen();
		// Shrinks the title art to fit the main group; the statistics panel is placed from this
		// scale and position further down.
		titleScreen.setScale(0.475f);
		titleScreen.setY(15 * Globals.SCALE);
		_mainGroup.addActor(titleScreen);
		
		// -- Touchable area covering the screen to start the game
		
		{
			_touchGroup = new Group();
			// Converts the stage points (0,0) and the window size into _mainGroup space. At scale
			// 2 the group sits at x = 40, so local1.x is −40 and the area reaches to the left
			// edge.
			Vector2 local1 = _mainGroup.stageToLocalCoordinates(new Vector2(0, 0));
			Vector2 local2 = _mainGroup.stageToLocalCoordinates(new Vector2(width, height));
			
			_touchGroup.setX(local1.x);
			_touchGroup.setY(local1.y);
			_touchGroup.setWidth(local2.x - local1.x);
			_touchGroup.setHeight(local2.y - local1.y);
			
			_touchGroup.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y)
				{
					// With a prestige button present, taps here do nothing. Otherwise a refused
					// start, caused by an open exit or reset dialog or a shown preview, closes the
					// preview, so a tap anywhere dismisses it.
					if (_button_reset == null)
					{
						boolean startGameSuccessful = startGame();
						if (startGameSuccessful == false)
						{
							HidePreview();
						}
					}
				}
			});
		}
		
		{
			TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
			
			// Bottom-left logo that fires OnHomeLink to all listeners.
			Group group_home = new Group();
			TextureRegion region_logo = atlas.findRegion("Logo_30p");
			Image home = new Image(region_logo);
			home.setScale(0.4f);
			home.setBounds(0, 0, region_logo.getRegionWidth(), region_logo.getRegionHeight());
			
			home.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y)
				{
					for (IMainMenuListener mainMenuListener : _mainMenuListeners)
					{
						mainMenuListener.OnHomeLink();
					}
				}
			});
			
			BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
			
			Text more1 = new Text("MORE APPS", bitmapFont);
			more1.setTouchable(Touchable.disabled);
			more1.setColor(Color.DARK_GRAY);
			more1.setScale(0.25f * Globals.SCALE);
			more1.setX(home.getWidth() * home.getScaleX() / 2.0f - more1.getWidth() / 2.0f);
			more1.setY(home.getHeight() * home.getScaleY() / 2.0f - more1.getHeight() / 2.0f);
			
			// A light copy offset 0.5 × SCALE right and down, added before the dark text, so it
			// shows as a drop shadow behind it.
			Text more2 = new Text("MORE APPS", bitmapFont);
			more2.setTouchable(Touchable.disabled);
			more2.setColor(Color.valueOf("aaaaaa"));
			more2.setScale(0.25f * Globals.SCALE);
			more2.setX(home.getWidth() * home.getScaleX() / 2.0f - more1.getWidth() / 2.0f + 0.5f * Globals.SCALE);
			more2.setY(home.getHeight() * home.getScaleY() / 2.0f - more1.getHeight() / 2.0f - 0.5f * Globals.SCALE);
			
			// Group Position
			group_home.setX(5 * Globals.SCALE);
			group_home.setY(5 * Globals.SCALE);
			
			group_home.addActor(home);
			group_home.addActor(more2);
			group_home.addActor(more1);
			
			_stage.addActor(group_home);
		}
		
		// Music
		// --> Play Title Music
		{
			// Looping playback starts each time show() runs; dispose() stops it.
			_titleMusic.setLooping(true);
			_titleMusic.play();
		}
		
		{
			_statisticOverview = new StatisticOverview(_gameValues, Assets.GetInstance().GetImageTextureAtlas(), Assets.GetInstance().GetBitmapFont());
			_statisticOverview.setTouchable(Touchable.childrenOnly);
			
			_statisticOverview.AddStatisticOverviewListener(new StatisticOverview.IStatisticOverviewListener() {
				public void _onItem(Item item)
				{
					// Clicking the item that is already previewed closes the preview; any other
					// item replaces it, because ShowPreview hides the old one first.
					boolean _break = false;
					
					if (_itemPreview != null)
					{
						if (_itemPreview.GetItem() == item)
						{
							HidePreview();
							
							_break = true;
						}
					}
					
					if (_break == false)
					{
						ItemPreview preview = new HonorPreview();
						preview.SetItem(item);
						
						ShowPreview(preview);
					}
				}
			});
			
			// Puts the panel at the right edge of the scaled title art and 102 scaled units up it,
			// so with scale 0.475 the offset is 102 × SCALE × 0.475.
			_statisticOverview.setX(titleScreen.getX() + titleScreen.getWidth() * titleScreen.getScaleX());
			_statisticOverview.setY(titleScreen.getY() + 102 * Globals.SCALE * titleScreen.getScaleY());
			
			// The button appears only after at least one service smash has been recorded and a
			// mode condition picks an icon. When both conditions hold, "sheep4" wins because it is
			// assigned last.
			if (_gameValues._smashCount_services > 0)
			{
				// Find out whats written onto the button
				String icon = "";
				
				if (_gameValues._modeId == 4 && _gameValues._advancedModeFirstStart == false)
				{
					icon = "door1";
				}
				
				if (_gameValues._gameOver && _gameValues._modeId == 5 && _gameValues._sheepModeFirstStart == false)
				{
					icon ="sheep4";
				}
				
				if (icon.isEmpty() == false && icon != "")
				{
					_button_reset = new Button(Assets.GetInstance().GetImageTextureAtlas(), Assets.GetInstance().GetBitmapFont(), icon, icon, null, "");
					_button_reset.AddButtonListener(new Button.IButtonListener() {
						public void OnPressed(Button button)
						{
							showNextPrestigePanel(true);
						}
						public void OnDown(Button button) {}
						public void OnHold(Button button, float delta) {}
						public void OnUp(Button button) {}
					});
					
					// Centring the X origin makes the squash animation scale around the button's
					// middle rather than its left edge.
					_button_reset.setOriginX(_button_reset.getWidth() / 2.0f);
					
					Group temp = new Group();
					temp.setScale(1.0f);
					// Centres the button horizontally over the statistics panel and aligns it with
					// the panel's bottom.
					temp.setX(_statisticOverview.getX() + _statisticOverview.getWidth() * _statisticOverview.getScaleX() / 2.0f - _button_reset.getWidth() * temp.getScaleX() / 2.0f);
					temp.setY(_statisticOverview.getY());
					
					SquashEffect squashEffect = new SquashEffect();
					_button_reset.addAction(squashEffect);
					squashEffect.start();
					
					temp.addActor(_button_reset);
					
					_mainGroup.addActor(temp);
				}
			}
		}
		
		// The touch area lies right above the title picture, so the prestige button and the
		// overview, added after it, draw above it and are hit-tested first.
		_mainGroup.addActorAfter(titleScreen, _touchGroup);
		// The overview is first inserted right after the touch area, then addActor below moves it
		// to the end of _mainGroup, which puts it on top.
		_mainGroup.addActorAfter(_touchGroup, _statisticOverview);
		
		{
			// This screen sees keys before the stage. All its handlers return false, so the stage
			// still receives every event.
			_inputMultiplexer.clear();
			_inputMultiplexer.addProcessor(this);
			_inputMultiplexer.addProcessor(_stage);
			Gdx.input.setInputProcessor(_inputMultiplexer);
		}
		
		_mainGroup.addActor(_statisticOverview);
	}
	
	/**
	 * Toggles the prestige dialog. A second show or a hide with no dialog open does nothing. Its
	 * Yes goes through startGame(), so an open exit or reset dialog or a preview still blocks the
	 * start.
	 */
	public void showNextPrestigePanel(boolean show)
	{
		if (show)
		{
			if (_prestigeDialog == null)
			{
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				
				_prestigeDialog = new PrestigeDialog(atlas, bitmapFont);
				_prestigeDialog.AddYesListener(new IYesListener() {
					public void action()
					{
						startGame();
					}
				});
				_prestigeDialog.AddNoListener(new INoListener() {
					public void action()
					{
						showNextPrestigePanel(false);
					}
				});
				
				// Centres the dialog in _mainGroup using its scaled size: x = groupWidth/2 − width
				// × 1.4 / 2.
				_prestigeDialog.setScale(1.4f);
				_prestigeDialog.setX(_mainGroup.getWidth() / 2.0f - _prestigeDialog.getWidth() * _prestigeDialog.getScaleX() / 2.0f);
				_prestigeDialog.setY(_mainGroup.getHeight() / 2.0f - _prestigeDialog.getHeight() * _prestigeDialog.getScaleY() / 2.0f);
				
				_mainGroup.addActor(_prestigeDialog);
			}
		}
		else
		{
			if (_prestigeDialog != null)
			{
				_prestigeDialog.remove();
				_prestigeDialog = null;
			}
		}
	}
	
	/**
	 * Builds the title art with two rotated stamps; the group takes the title image's size, which
	 * show() uses to place the statistics panel.
	 */
	private Group createTitleScreen()
	{
		Group group = new Group();
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		
		{
			TextureRegion region_title = atlas.findRegion("title");
			Image title = new Image(region_title);
			title.setBounds(0, 0, region_title.getRegionWidth(), region_title.getRegionHeight());
			
			// Sets size of background title screen image
			{
				group.setWidth(title.getWidth());
				group.setHeight(title.getHeight());
			}
			
			TextureAtlas.AtlasRegion region_stamp2 = atlas.findRegion("enhancedstamp");
			Image stamp2 = new Image(region_stamp2);
			stamp2.setOrigin(stamp2.getWidth() / 2.0f, stamp2.getHeight() / 2.0f);
			// Stamp positions are in title-image units multiplied by SCALE; they rotate about
			// their centres because of the origin set just above.
			stamp2.setX(232.5f * Globals.SCALE);
			stamp2.setY(0 * Globals.SCALE);
			stamp2.setRotation(28);
			stamp2.setScale(1.2f);
			
			TextureAtlas.AtlasRegion region_stamp1 = atlas.findRegion("superstamp");
			Image stamp1 = new Image(region_stamp1);
			stamp1.setOrigin(stamp1.getWidth() / 2.0f, stamp1.getHeight() / 2.0f);
			stamp1.setX(40 * Globals.SCALE);
			stamp1.setY(45 * Globals.SCALE);
			stamp1.setRotation(24);
			stamp1.setScale(1.0f);
			
			{
				group.addActor(title);
				group.addActor(stamp2);
				group.addActor(stamp1);
			}
		}
		
		return group;
	}
	
	
	/**
	 * The actual start step, reached only through startGame() once dialogs and the preview are
	 * checked. It hides the banner, notifies OnStart and always reports success.
	 */
	protected boolean _startGame()
	{
		if (_baseGameConfig._adResolver != null)
		{
			_baseGameConfig._adResolver.hideBanner(0);
		}
		
		for (IMainMenuListener mainMenuListener : _mainMenuListeners)
		{
			mainMenuListener.OnStart();
		}
		
		return true;
	}
	
	private boolean startGame()
	{
		// Starting is refused while an exit dialog, reset dialog or item preview is open; the
		// caller uses the false result to close the preview.
		if (_exitDialog == null && _resetDialog == null && !IsPreviewShown())
		{
			return _startGame();
		}
		
		return false;
	}
	
	/**
	 * Duplicates are not filtered, so a listener added twice is called twice per event.
	 */
	public void AddMainMenuListener(IMainMenuListener mainMenuListener)
	{
		_mainMenuListeners.add(mainMenuListener);
	}
	
	public void RemoveMainMenuListener(IMainMenuListener mainMenuListener)
	{
		_mainMenuListeners.remove(mainMenuListener);
	}
	
	@Override
	public void pause()
	{
		
	}
	
	@Override
	public void resume()
	{
		
	}
	
	@Override
	public void hide()
	{
		// The title screen is torn down whenever it is hidden, so a later show() rebuilds
		// everything from scratch.
		dispose();
	}
	
	@Override
	public void dispose()
	{
		// Input Processor
		{
			// Input is detached first so no event reaches a stage that is being disposed.
			Gdx.input.setInputProcessor(null);
		}
		
		// Stage
		{
			if (_stage != null)
			{
				_stage.dispose();
			}
			
			_stage = null;
			
			// Dialog and preview references are cleared so the show methods build new actors after
			// a later show(), instead of treating old ones as still open.
			_button_reset = null;
			_exitDialog = null;
			_resetDialog = null;
			_prestigeDialog = null;
			_itemPreview = null;
			
			// The batch is created here and passed into the Stage, so it is freed on its own after
			// the stage.
			if (_spriteBatch != null)
			{
				_spriteBatch.dispose();
			}
			
			_spriteBatch = null;
		}
		
		// The music is only stopped, not disposed, because it came from the shared asset manager.
		_titleMusic.stop();
	}
	
	/**
	 * Called once per frame. The timer only runs while Back/Escape is held and is clamped to 0.
	 * Once it reaches 0 the reset dialog is requested every frame, but showResetMenu ignores
	 * repeat requests. No reset dialog opens while the exit dialog is shown.
	 */
	private void handleReset(float delta)
	{
		if (_backKey_pressed == true)
		{
			if (_resetTimer > 0.0f) _resetTimer -= delta;
			if (_resetTimer < 0.0f) _resetTimer = 0.0f;
			
			if (_resetTimer == 0.0f && _exitDialog == null)
			{
				showResetMenu(true);
			}
		}
	}
	
	@Override
	public boolean keyDown(int keycode)
	{
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE)
		{
			if (_backKey_pressed == false)
			{
				_backKey_pressed = true;
				// The timer restarts only on the first keyDown of a hold, so key repeat does not
				// push the 2.5 s deadline back.
				_resetTimer = _maxResetTimerTime;
			}
		}
		
		// Open save game dialog
		if (keycode == Keys.F1)
		{
			// F1 asks every listener to open the load dialog; this screen does nothing more with
			// it.
			for (IMainMenuListener mainMenuListener : _mainMenuListeners)
			{
				mainMenuListener.OnOpenSaveGameDialog_load();
			}
		}
		
		return false;
	}
	
	@Override
	public boolean keyUp(int keycode)
	{
		if (keycode == Keys.BACK || keycode == Keys.ESCAPE)
		{
			// A short press (for example 1 s held, so the timer is at 1.5) with no reset dialog
			// toggles the exit dialog on release.
			if (_resetDialog == null)
			{
				showExitMenu(!IsExitMenuShowing());
			}
			
			// Close ResetDialog
			if (_resetDialog != null)
			{
				// A timer at 0 means this same hold just opened the reset dialog, so releasing
				// keeps it open. A later short press while it is open closes it.
				if (_resetTimer != 0.0f)
				{
					showResetMenu(false);
				}
			}
			
			// Both values are reset on every release so the next hold starts a fresh 2.5 s count.
			_resetTimer = _maxResetTimerTime;
			_backKey_pressed = false;
		}
		
		return false;
	}
	
	@Override
	public boolean keyTyped(char character)
	{
		return false;
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button)
	{
		return false;
	}
	
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer)
	{
		return false;
	}
	
	@Override
	public boolean mouseMoved(int screenX, int screenY)
	{
		return false;
	}
	
	@Override
	public boolean scrolled(float amountX, float amountY)
	{
		return false;
	}
	
	public boolean IsExitMenuShowing()
	{
		return _exitDialog != null;
	}
	
	// **********************************************************************
	//
	// EXIT DIALOG
	//
	// **********************************************************************
	public void showExitMenu(boolean show)
	{
		// Builds the exit dialog only when none exists; hiding removes it and clears the field,
		// which IsExitMenuShowing and the reset timer logic read.
		if (show)
		{
			if (_exitDialog == null)
			{
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				
				_exitDialog = new ExitDialog(atlas, bitmapFont, "EXIT?");
				_exitDialog.AddYesListener(new IYesListener() {
					public void action()
					{
						for (IMainMenuListener mainMenuListener : _mainMenuListeners)
						{
							mainMenuListener.OnExit();
						}
					}
				});
				_exitDialog.AddNoListener(new INoListener() {
					public void action()
					{
						// Close dialog
						showExitMenu(false);
					}
				});
				
				// Centred in _overlay2, which has the same size as _mainGroup, using the dialog's
				// 1.5× scaled size.
				_exitDialog.setScale(1.5f);
				_exitDialog.setX(_mainGroup.getWidth() / 2.0f - _exitDialog.getWidth() * _exitDialog.getScaleX() / 2.0f);
				_exitDialog.setY(_mainGroup.getHeight() / 2.0f - _exitDialog.getHeight() * _exitDialog.getScaleY() / 2.0f);
				
				_overlay2.addActor(_exitDialog);
			}
		}
		else
		{
			if (_exitDialog != null)
			{
				_exitDialog.remove();
				_exitDialog = null;
			}
		}
	}
	
	// **********************************************************************
	//
	// RESET DIALOG
	//
	// **********************************************************************
	private void showResetMenu(boolean show)
	{
		if (show)
		{
			if (_resetDialog == null)
			{
				TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
				BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
				
				_resetDialog = new ResetDialog(atlas, bitmapFont);
				_resetDialog.AddYesListener(new IYesListener() {
					public void action()
					{
						// The dialog is closed before OnReset is sent, so listeners that switch
						// screens do not find it still open.
						showResetMenu(false);
						
						//
						// Reset SaveGame
						//
						for (IMainMenuListener mainMenuListener : _mainMenuListeners)
						{
							mainMenuListener.OnReset();
						}
					}
				});
				_resetDialog.AddNoListener(new INoListener() {
					public void action()
					{
						showResetMenu(false);
					}
				});
				
				_resetDialog.setScale(1.5f);
				_resetDialog.setX(_mainGroup.getWidth() / 2.0f - _resetDialog.getWidth() * _resetDialog.getScaleX() / 2.0f);
				_resetDialog.setY(_mainGroup.getHeight() / 2.0f - _resetDialog.getHeight() * _resetDialog.getScaleY() / 2.0f);
				
				_overlay2.addActor(_resetDialog);
			}
		}
		else
		{
			if (_resetDialog != null)
			{
				_resetDialog.remove();
				_resetDialog = null;
			}
		}
	}
	
	private void ShowPreview(ItemPreview itemPreview)
	{
		// Only one preview exists at a time; the previous one is removed before the new one is
		// added.
		HidePreview();
		
		_itemPreview = itemPreview;
		_itemPreview.setX(_overlay.getWidth() / 2.0f - _itemPreview.getWidth() / 2.0f);
		_itemPreview.setY(_overlay.getHeight() / 2.0f - _itemPreview.getHeight() / 2.0f);
		// With touch disabled, taps pass through the preview to the touch area, which then hides
		// it.
		_itemPreview.setTouchable(Touchable.disabled);
		
		_overlay.addActor(_itemPreview);
		// A zero-time act followed by updatePos lets the preview settle its layout before the
		// first draw.
		_itemPreview.act(0);
		_itemPreview.updatePos();
	}
	
	private void HidePreview()
	{
		if (_itemPreview != null)
		{
			_itemPreview.remove();
			_itemPreview = null;
		}
	}
	
	/**
	 * Steam errors are only written to standard output.
	 */
	public void ShowErrorMessage(String errText)
	{
		System.out.println(errText);
	}
	
	/**
	 * Filled in by show() from the save game; the scale choice and the statistics panel read it.
	 */
	private GameValues _gameValues = null;
	
	/**
	 * A preview counts as shown while the field is non-null; HidePreview is what clears it.
	 */
	private boolean IsPreviewShown()
	{
		return _itemPreview != null;
	}
}
