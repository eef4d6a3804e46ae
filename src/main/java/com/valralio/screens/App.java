/*
 * Game screen that builds a scene2d stage at a fixed native size scaled by Globals.SCALE, puts the
 * hero, room, game surface and HUD into it, and relays HUD, exit-dialog and keyboard events to
 * registered listeners. show() must run before render, resize, pause, resume or dispose, because
 * it creates the stage, viewport, batches and game surface those methods use. Each frame, render
 * advances the stage unless paused, clears to the background color, draws the stage and then runs
 * every registered debug renderer on top. The screen sits ahead of the stage in one input
 * multiplexer, and every handler returns false, so the stage still receives each event. pause,
 * resume and dispose, which hide also reaches, write the HUD's game values to the save game.
 */
package com.valralio.screens;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Cursor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.valralio.Globals;
import com.valralio.Resolution;
import com.valralio.entities.Hero;
import com.valralio.entities.Sofa;
import com.valralio.game.Context;
import com.valralio.game.DefaultRoomCreator;
import com.valralio.game.Room;
import com.valralio.hud.GameSurface;
import com.valralio.hud.HUD;
import com.valralio.hud.IDebugRender;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.map.HeroAction;
import com.valralio.mode.IMode;
import com.valralio.savegame.GameValues;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.tasks.SitDownTask;
import com.valralio.ui.comps.FpsText;
import com.valralio.ui.dialogs.ExitDialog;
import com.valralio.ui.dialogs.INoListener;
import com.valralio.ui.dialogs.IYesListener;
import com.valralio.utils.jointatlas.JointAtlas;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class App implements Screen, InputProcessor {

    /**
     * Callbacks sent to every registered listener in list order. HUD restart and return events,
     * the exit dialog's yes button and the F1 and F12 keys all fan out through them.
     */
    public interface IAppListener {

        void OnRestartGame();

        void OnReturnToTitleMenu();

        void OnOpenSaveGameDialog_load();

        void OnOpenSaveGameDialog_save();
    }

    public enum AIType {
        NONE,
        DEFAULT,
    }

    private SpriteBatch _spriteBatch = null;
    /**
     * Native size in unscaled units. The viewport is this times Globals.SCALE, e.g. 420 by 252 at
     * scale 2. The FPS text position uses the unscaled values.
     */
    private final int _nativeWidth = 210;
    private final int _nativeHeight = 126;
    private GameSurface _gameSurface = null;

    private Viewport _viewport = null;
    private Stage _stage = null;

    private BitmapFont _debug_bitmapFont = null;
    private SpriteBatch _debug_spritebatch = null;
    private ShapeRenderer _debug_shapeRenderer = null;

    /**
     * When true, render skips act, so the stage stops updating but is still drawn.
     */
    private boolean _pause = false;

    private InputMultiplexer _inputMultiplexer = null;

    private Rectangle _tmpRect0a = new Rectangle();
    /**
     * Listeners are called in insertion order; adding the same one twice makes it fire twice.
     */
    private List<IAppListener> _appListener = new ArrayList<>();

    /**
     * Read only in show; while false, no FPS text is added.
     */
    private boolean _showFPS = false;
    private Color _bgColor = null;
    /**
     * Non-null exactly while the exit dialog is on screen; IsExitMenuShowing relies on this.
     */
    private ExitDialog _exitDialog = null;
    private Group _mainGroup = null;
    private IMode _mode = null;
    private GameValues _gameValues = null;
    private final BaseGameConfig _baseGameConfig;

    /**
     * Drawn in insertion order after the stage on every frame.
     */
    private Vector<IDebugRender> _debugRenders;

    /**
     * Static, so the cursor built on the first desktop show is reused by later shows and App
     * instances.
     */
    private static Cursor _cursor = null;

    public void AddDebugRender(IDebugRender debugRender) {
        this._debugRenders.add(debugRender);
    }

    public App(BaseGameConfig baseGameConfig, IMode mode, GameValues gameValues) {
        super();

        this._baseGameConfig = baseGameConfig;
        this._mode = mode;
        this._gameValues = gameValues;

        // Only a scale of exactly 2 uses the hex color; any other scale builds the color from 0 to
        // 255 components divided by 255.
        if(Globals.SCALE == 2f) {
            this._bgColor = new Color(Color.valueOf("252525"));
        } else {
            this._bgColor = new Color(96f / 255f, 145f / 255f, 148f / 255f, 1);
        }

        // Caps the Tween engine at four combined values per tween attribute.
        Tween.setCombinedAttributesLimit(4);
        this._debugRenders = new Vector<IDebugRender>();

        this._inputMultiplexer = new InputMultiplexer();
    }

    @Override
    public void render(float delta) {
        if(this._pause == false) {
            this.act(delta);
        }

        // Cleared every frame, paused or not, so the stage always draws on a fresh background.
        Gdx.gl.glClearColor(this._bgColor.r, this._bgColor.g, this._bgColor.b, this._bgColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        this._stage.draw();

        // Debug renderers use their own batch, font and shape renderer and run after the stage, so
        // their output lies on top.
        for(IDebugRender debugRender : this._debugRenders) {
            debugRender.drawDebug(this._debug_shapeRenderer, this._debug_bitmapFont, this._debug_spritebatch);
        }
    }

    private void act(float delta) {
        // Matches Alt+Enter in either key order: Alt held while Enter is just pressed, or Enter
        // held while Alt is just pressed. Each case fires once per key press.
        if((Gdx.input.isKeyPressed(Keys.ALT_LEFT) && Gdx.input.isKeyJustPressed(Keys.ENTER)) ||
                (Gdx.input.isKeyPressed(Keys.ENTER) && Gdx.input.isKeyJustPressed(Keys.ALT_LEFT))) {
            Resolution.toggleScreenMode(SmashItSaveGame.GetInstance());
        }

        this._stage.act(delta);
    }

    @Override
    public void resize(int width, int height) {
        this._viewport.update(width, height);
    }

    @Override
    public void show() {
        // Custom cursor on desktop only. The hotspot is the image centre, e.g. 16,16 for a 32 by
        // 32 image. The pixmap is disposed once the cursor has been built from it.
        if(Gdx.app.getType() == Application.ApplicationType.Desktop) {
            // set custom cursor
            if(_cursor == null) {
                Pixmap cur_image = new Pixmap(Gdx.files.internal("images/cursor_32x32.png"));
                int xHotspot = cur_image.getWidth() / 2;
                int yHotspot = cur_image.getHeight() / 2;
                _cursor = Gdx.graphics.newCursor(cur_image, xHotspot, yHotspot);
                cur_image.dispose();
            }
            Gdx.graphics.setCursor(_cursor);
        }

        this._spriteBatch = new SpriteBatch();

        // FitViewport keeps this scaled aspect ratio and letterboxes any extra window space.
        this._viewport = new FitViewport(this._nativeWidth * Globals.SCALE, this._nativeHeight * Globals.SCALE);

        this._stage = new Stage(this._viewport, this._spriteBatch);
        this._stage.setViewport(this._viewport);
        this._debug_bitmapFont = new BitmapFont();
        this._debug_spritebatch = new SpriteBatch();
        this._debug_shapeRenderer = new ShapeRenderer();
        
        this._mainGroup = new Group();
        this._stage.addActor(this._mainGroup);

        float mapSize = 1f * Globals.SCALE;
        if(Globals.SCALE == 1f) {
            mapSize = 1f;
        } else if(Globals.SCALE > 2f) {
            mapSize = 1f;
        } else if(Globals.SCALE == 2f) {
            mapSize = 2f;
        }

        TextureAtlas imageTextureAtlas = Assets.GetInstance().GetImageTextureAtlas();
        JointAtlas jointAtlas = Assets.GetInstance().GetJointTextureAtlas();

        Hero hero = new Hero(imageTextureAtlas, jointAtlas);
        hero.setTouchable(Touchable.disabled);

        Room room = new Room();
        // Room area is 176 by 61 native units, scaled, e.g. 352 by 122 at scale 2.
        room.GetRoomObject().setWidth(176 * Globals.SCALE);
        room.GetRoomObject().setHeight(61 * Globals.SCALE);
        room.SetRoomCreator(new DefaultRoomCreator());

        // One context is shared by the game surface, the HUD and the hero action.
        Context context = new Context(hero, this._baseGameConfig);
        context.SetRoom(room);

        this._gameSurface = new GameSurface(context, this._mode, this._gameValues);
        // The main group takes the surface's size so the exit dialog can be centred on it.
        this._mainGroup.setWidth(this._gameSurface.getWidth());
        this._mainGroup.setHeight(this._gameSurface.getHeight());
        this._mainGroup.addActor(this._gameSurface);

        room.SetHero(hero);

        HUD hud = this._gameSurface.GetHud();
        // HUD restart and return requests are relayed to every app listener.
        hud.AddHudListener(new HUD.IHudListener() {
            @Override
            public void OnRestartGame() {
                for(IAppListener appListener : _appListener) {
                    appListener.OnRestartGame();
                }
            }

            @Override
            public void OnReturnToTitleMenu() {
                for(IAppListener appListener : _appListener) {
                    appListener.OnReturnToTitleMenu();
                }
            }
        });
        hud.initialize(context, room, this._bgColor);

        // The cast assumes the actor with this id is a Sofa. When no such actor exists, the hero
        // gets no sit-down task.
        Sofa sofa = (Sofa) room.GetRoomObject().FindActorById("sofa001");
        if(sofa != null) {
            hero.AddTask(new SitDownTask(hero, sofa));
        }

        hero.AddHeroAction(new HeroAction(hero, context));

        if (this._showFPS == true) {
            FpsText fpsText = new FpsText();
            fpsText.SetColor(1, 0, 0, 1);
            // Unscaled native size minus scaled offsets: at scale 2, x = 210 - 100 = 110 and y =
            // 126 - 80 = 46.
            fpsText.setX(this._nativeWidth - (50 * Globals.SCALE));
            fpsText.setY(this._nativeHeight - (40 * Globals.SCALE));
            this._mainGroup.addActor(fpsText);
        }

        // App goes before the stage, so its key handlers see events first. Because they return
        // false, the stage still gets them.
        this._inputMultiplexer.addProcessor(this);
        this._inputMultiplexer.addProcessor(this._stage);
        Gdx.input.setInputProcessor(this._inputMultiplexer);
    }

    @Override
    public void hide() {
        // Hiding frees every resource and saves the game values.
        this.dispose();
    }

    @Override
    public void pause() {
        // Both pause and resume save the HUD's current values.
        SmashItSaveGame.GetInstance().Overwrite(this._gameSurface.GetHud().GetGameValues());
    }

    @Override
    public void resume() {
        SmashItSaveGame.GetInstance().Overwrite(this._gameSurface.GetHud().GetGameValues());
    }

    @Override
    public void dispose() {
        // dont forget to remove the processor
        Gdx.input.setInputProcessor(null);

        // Needs show to have run, since the game surface is created there.
        SmashItSaveGame.GetInstance().Overwrite(this._gameSurface.GetHud().GetGameValues());

        GameObjectFactory.GetInstance();
        GameObjectFactory.DestroyInstance();

        this._stage.dispose();
        this._spriteBatch.dispose();
        this._debug_bitmapFont.dispose();
        this._debug_spritebatch.dispose();
        this._debug_shapeRenderer.dispose();
        this._gameSurface.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        // F1 requests the load dialog and F12 the save dialog. Neither consumes the key.
        if (keycode == Keys.F1) {
            for(IAppListener appListener : this._appListener) {
                appListener.OnOpenSaveGameDialog_load();
            }
        }

        if (keycode == Keys.F12) {
            for(IAppListener appListener : this._appListener) {
                appListener.OnOpenSaveGameDialog_save();
            }
        }

        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // Back or Escape toggles the exit dialog on key release, not on press.
        if(keycode == Keys.BACK || keycode == Keys.ESCAPE) {
            this.showExitMenu(!this.IsExitMenuShowing());
        }
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public void AddAppListener(IAppListener appListener) {
        this._appListener.add(appListener);
    }

    public void RemoveAppListener(IAppListener appListener) {
        this._appListener.remove(appListener);
    }

    public boolean IsExitMenuShowing() {
        return this._exitDialog != null;
    }

    /**
     * Showing creates the dialog only once, so a second show while it is open does nothing. Yes
     * disposes the HUD and tells listeners to return to the title menu; No hides the dialog again.
     * Hiding removes the dialog and clears the field so it can be built anew.
     */
    public void showExitMenu(boolean show) {
        if(show) {
            if(this._exitDialog == null) {
                TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
                BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
                this._exitDialog = new ExitDialog(atlas, bitmapFont, "RETURN?");
                this._exitDialog.AddYesListener(new IYesListener() {
                    @Override
                    public void action() {
                        _gameSurface.GetHud().dispose();

                        for (IAppListener appListener : _appListener) {
                            appListener.OnReturnToTitleMenu();
                        }
                    }
                });
                this._exitDialog.AddNoListener(new INoListener() {
                    @Override
                    public void action() {
                        showExitMenu(false);
                    }
                });
                // Centred with its scaled size: in a 420 wide group, a 100 wide dialog at scale 1
                // gets x = 210 - 50 = 160.
                this._exitDialog.setX(this._mainGroup.getWidth() / 2f - (this._exitDialog.getWidth() * this._exitDialog.getScaleX()) / 2f);
                this._exitDialog.setY(this._mainGroup.getHeight() / 2f - (this._exitDialog.getHeight() * this._exitDialog.getScaleY()) / 2f);

                this._mainGroup.addActor(this._exitDialog);
            }
        } else {
            if(this._exitDialog != null) {
                this._exitDialog.remove();
                this._exitDialog = null;
            }
        }
    }

    public GameSurface GetGameSurface() {
        return this._gameSurface;
    }

}
