/*
 * Loading screen that shows a centred logo and a progress bar on a fixed 800 by 480 stage. show()
 * builds the stage and starts a counter action whose finish calls loadAssets. loadAssets registers
 * a load listener that moves the bar, then starts loading. When loading finishes, a new counter
 * replaces the first, and its finish notifies the ILoadingListener. render drives the counter and
 * updates the assets every frame, so render needs show to have run first.
 */
package com.valralio.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.valralio.Globals;
import com.valralio.Resolution;
import com.valralio.actions.CounterAction;
import com.valralio.manager.Assets;
import com.valralio.savegame.SmashItSaveGame;
import com.valralio.ui.comps.ProgressBar;

public class LoadingScreen implements Screen {

    private SpriteBatch _spriteBatch;
    private Stage _stage;

    private Viewport _viewport = null;
    
    /**
     * Read on each render for the clear color and used by show to color the progress bar.
     */
    public Color _bgColor = null;
    public Color _fgColor = null;

    /**
     * Fixed size, not multiplied by Globals.SCALE, unlike the App screen.
     */
    private final float _nativeWidth = 800f;
    private final float _nativeHeight = 480f;

    /**
     * Whichever counter is stored here is the one act advances, so swapping it changes which
     * finish callback fires next.
     */
    private CounterAction _counterAction = null;
    private ILoadingListener _loadingListener = null;

    private ProgressBar _progressBar = null;
    private Texture _logo = null;
    private Texture _pixel = null;

    public LoadingScreen(Color fgColor, Color bgColor) {
        super();
        
        this._bgColor = bgColor;
        this._fgColor = fgColor;
    }

    protected void loadAssets() {
        // The callbacks use _progressBar, so loading must start after show has built the bar. The
        // first counter started in show ensures this.
        Assets.GetInstance().SetLoadListener(new Assets.ILoadListener() {
            @Override
            public void OnBegin() {
                _progressBar.SetValue(0);
            }

            @Override
            public void OnLoading(float percentage) {
                _progressBar.SetValue(percentage);
            }

            @Override
            public void OnFinished() {
                _progressBar.SetValue(1);

                // Replaces the counter act advances, so later frames drive this one, and its
                // finish notifies the loading listener.
                _counterAction = new CounterAction(1, 1);
                _counterAction.AddCounterListener(new CounterAction.ICounterListener() {
                    @Override
                    public void OnFinished(Action action) {
                        if(_loadingListener != null) {
                            _loadingListener.OnFinished();
                        }
                    }

                    @Override
                    public void OnCount(Action action, long t, long n) {}
                });
                _counterAction.start();
            }
        });
        Assets.GetInstance().load();
    }

    @Override
    public void render(float delta) {
        // act runs even when the stage is null, so render needs the counter created in show.
        this.act(delta);

        if(this._stage != null) {
            Gdx.gl.glClearColor(this._bgColor.r, this._bgColor.g, this._bgColor.b, this._bgColor.a);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

            this._stage.act(delta);
            this._stage.draw();
        }
    }

    private void act(float delta) {
        if((Gdx.input.isKeyPressed(Keys.ALT_LEFT) && Gdx.input.isKeyJustPressed(Keys.ENTER)) ||
                (Gdx.input.isKeyPressed(Keys.ENTER) && Gdx.input.isKeyJustPressed(Keys.ALT_LEFT))) {
            Resolution.toggleScreenMode(SmashItSaveGame.GetInstance());
        }

        this._counterAction.act(delta);
        // Called every frame, including before loadAssets has started the load.
        Assets.GetInstance().update();
    }

    @Override
    public void resize(int width, int height) {
        this._viewport.update(width, height);
    }

    @Override
    public void show() {
        this._spriteBatch = new SpriteBatch();
        this._viewport = new FitViewport(this._nativeWidth, this._nativeHeight);

        this._stage = new Stage(this._viewport, this._spriteBatch);

        final Group root = new Group();
        root.setWidth(this._nativeWidth);
        root.setHeight(this._nativeHeight);
        this._stage.addActor(root);

        this._logo = new Texture(Gdx.files.internal("images/Logo.png"));
        final TextureRegion _logoTextureRegion = new TextureRegion(this._logo, 0, 0, this._logo.getWidth(), this._logo.getHeight());
        final Image _logoImage = new Image(_logoTextureRegion);
        _logoImage.setBounds(0, 0, this._logo.getWidth(), this._logo.getHeight());
        _logoImage.setScale(2.5f);
        // Centred with its scaled size, then raised by 10 * SCALE. A 100 wide logo at scale 2.5
        // spans 250, so x = 400 - 125 = 275.
        _logoImage.setX(root.getWidth() / 2f - ((_logoImage.getWidth() * _logoImage.getScaleX()) / 2f));
        _logoImage.setY((root.getHeight() / 2f - ((_logoImage.getHeight() * _logoImage.getScaleY()) / 2f)) + (10 * Globals.SCALE));

        Texture pixel = new Texture(Gdx.files.internal("images/pixelw.png"));
        this._pixel = pixel;
        // The bar background is the background color darkened to 80%; cpy keeps _bgColor itself
        // unchanged.
        this._progressBar = new ProgressBar(pixel, 350, 35, this._bgColor.cpy().mul(0.8f), this._fgColor);
        // With a bar width of 350, x = 400 - 175 = 225.
        this._progressBar.setX(root.getWidth() / 2f - this._progressBar.getWidth() / 2f);
        this._progressBar.setY(10 * Globals.SCALE);
        this._progressBar.SetValue(0f);

        root.addActor(this._progressBar);
        // The logo is added after the bar, so it draws above the bar where they overlap.
        root.addActor(_logoImage);

        // Loading begins only when this counter finishes, driven by act during render.
        this._counterAction = new CounterAction(1, 1);
        this._counterAction.AddCounterListener(new CounterAction.ICounterListener() {
            @Override
            public void OnFinished(Action action) {
                LoadingScreen.this.loadAssets();
            }

            @Override
            public void OnCount(Action action, long t, long n) {}
        });
        this._counterAction.start();
    }

    @Override
    public void hide() {
        this.dispose();
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void dispose() {
        // The null checks and the clearing of the fields make repeated dispose calls do nothing,
        // e.g. hide followed by an explicit dispose. A render after dispose skips drawing, but act
        // still runs.
        if(this._logo != null) {
            this._logo.dispose();
        }
        if(this._pixel != null) {
            this._pixel.dispose();
        }
        if(this._stage != null) {
            this._stage.dispose();
        }
        if(this._spriteBatch != null) {
            this._spriteBatch.dispose();
        }
        this._logo = null;
        this._pixel = null;
        this._stage = null;
        this._spriteBatch = null;
    }

    /**
     * Only one listener is kept; a later call replaces it, and null means loading ends silently.
     */
    public void SetLoadingListener(LoadingScreen.ILoadingListener loadingListener) {
        this._loadingListener = loadingListener;
    }

    public interface ILoadingListener {
        void OnFinished();
    }

}
