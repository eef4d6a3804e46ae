/*
 * Singleton around one libGDX AssetManager that queues the game's atlases, joint atlases, shaders,
 * sounds, music and fonts, then loads them one step per frame. The private constructor registers
 * custom loaders for JointAtlas and ShaderProgram before anything is queued. load() queues the
 * fixed list and arms update(), which must then be called repeatedly and reports begin, progress
 * and finish to an optional ILoadListener. Once update() returns true, the atlas and font getters
 * pick the full or the "_r" variant by Globals.SCALE, while GetTexture loads single textures
 * synchronously on demand.
 */
package com.valralio.manager;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.valralio.Globals;
import com.valralio.utils.jointatlas.JointAtlas;
import com.valralio.utils.jointatlas.JointAtlasLoader;
import com.valralio.utils.jointatlas.ShaderLoader;

@SuppressWarnings("unused")
public class Assets {
    public static final String desaturate_ps_shader = "shaders/desaturate_ps.glsl";
    public static final String desaturate_vs_shader = "shaders/desaturate_vs.glsl";
    public static final String shine_ps_shader = "shaders/shine_ps.glsl";
    public static final String shine_vs_shader = "shaders/shine_vs.glsl";
    public static final String color_ps_shader = "shaders/color_ps.glsl";
    public static final String color_vs_shader = "shaders/color_vs.glsl";
    public static final String soundtrack4_music = "music/titlep5.ogg";
    public static final String soundtrack6_music = "music/quar2.ogg";
    public static final String laser1_sound = "sounds/laser1.ogg";
    public static final String hit1_sound = "sounds/hit3.ogg";
    public static final String coin1_sound = "sounds/coin1.ogg";
    public static final String wusch1_sound = "sounds/wusch1.ogg";
    public static final String weaponloot_sound = "sounds/into1.ogg";
    public static final String smash1_sound = "sounds/hit2.ogg";
    public static final String blockhit1_sound = "sounds/hit9.ogg";
    public static final String criticalhit1_sound = "sounds/criticalhit3.ogg";
    public static final String achievementpopup_sound = "sounds/achieve1.ogg";
    public static final String missionsuccess_sound = "sounds/explosion3.ogg";
    /**
     * Same file path as missionsuccess_sound, so both constants name one asset key in the manager
     * and yield the same Sound.
     */
    public static final String clock_sound = "sounds/explosion3.ogg";
    public static final String atombomb_sound = "sounds/explosion4.ogg";
    public static final String unlocking1_sound = "sounds/unlocking1.wav";
    public static final String unlock1_sound = "sounds/unlock1.wav";
    public static final String lineunlocking1_sound = "sounds/lineunlocking1.wav";
    public static final String powerup3_sound = "sounds/powerup3.ogg";
    public static final String bg_mountains = "images/backgrounds/bg_mountains.png";
    public static final String bg_forest = "images/backgrounds/bg_forest.png";
    public static final String bg_darkforest = "images/backgrounds/bg_darkforest.png";
    public static final String bg_swamp = "images/backgrounds/bg_swamp.png";
    public static final String bg_cave = "images/backgrounds/bg_cave.png";
    public static final String bg_matrix = "images/backgrounds/bg_matrix.png";
    public static final String bg_mountains_r = "images/backgrounds_r/bg_mountains.png";
    public static final String bg_forest_r = "images/backgrounds_r/bg_forest.png";
    public static final String bg_darkforest_r = "images/backgrounds_r/bg_darkforest.png";
    public static final String bg_swamp_r = "images/backgrounds_r/bg_swamp.png";
    public static final String bg_cave_r = "images/backgrounds_r/bg_cave.png";
    public static final String bg_matrix_r = "images/backgrounds_r/bg_matrix.png";

    public static final String images_atlas = "images/images.atlas";
    public static final String images_atlas_r = "images/images_r.atlas";
    public static final String image_jointatlas = "joint_images/images.jointatlas";
    public static final String image_jointatlas_r = "joint_images/images_r.jointatlas";

    public static final String font_handle = "font/font.fnt";
    public static final String font_handle_r = "font/font_r.fnt";
    private static Assets INSTANCE = null;

    /**
     * True from the update() call that fires OnBegin until the one that fires OnFinished, so each
     * of those two callbacks fires once per loading run.
     */
    private boolean _isLoading = false;
    /**
     * Holds the last value returned by AssetManager.update(), and stays false until load() has
     * been called and the queue has drained.
     */
    private boolean _finished = false;
    /**
     * Set only by load(); until then update() leaves the manager alone and just reports false.
     */
    private boolean _startLoading = false;
    private ILoadListener _listener = null;

    public final AssetManager _assetManager;

    @SuppressWarnings("ConstantConditions")
    private Assets() {
        _assetManager = new AssetManager();
        // These loaders have to be registered before load() queues JointAtlas and ShaderProgram
        // paths, or the manager has no loader for those types.
        _assetManager.setLoader(JointAtlas.class, new JointAtlasLoader(new InternalFileHandleResolver()));
        _assetManager.setLoader(ShaderProgram.class, new ShaderLoader(new InternalFileHandleResolver()));
    }

    public void load() {
        _assetManager.load(images_atlas, TextureAtlas.class);
        _assetManager.load(images_atlas_r, TextureAtlas.class);
        _assetManager.load(image_jointatlas, JointAtlas.class);
        _assetManager.load(image_jointatlas_r, JointAtlas.class);
        // Each shader is queued under one key made of the vertex and fragment paths joined by "+",
        // e.g. "shaders/shine_vs.glsl+shaders/shine_ps.glsl"; the same joined string is needed to
        // fetch it from the manager.
        _assetManager.load(shine_vs_shader + "+" + shine_ps_shader, ShaderProgram.class);
        _assetManager.load(color_vs_shader + "+" + color_ps_shader, ShaderProgram.class);
        _assetManager.load(desaturate_vs_shader + "+" + desaturate_ps_shader, ShaderProgram.class);
        _assetManager.load(hit1_sound, Sound.class);
        _assetManager.load(criticalhit1_sound, Sound.class);
        _assetManager.load(blockhit1_sound, Sound.class);
        _assetManager.load(smash1_sound, Sound.class);
        _assetManager.load(achievementpopup_sound, Sound.class);
        _assetManager.load(missionsuccess_sound, Sound.class);
        _assetManager.load(clock_sound, Sound.class);
        _assetManager.load(coin1_sound, Sound.class);
        _assetManager.load(weaponloot_sound, Sound.class);
        _assetManager.load(wusch1_sound, Sound.class);
        _assetManager.load(powerup3_sound, Sound.class);
        _assetManager.load(laser1_sound, Sound.class);
        _assetManager.load(atombomb_sound, Sound.class);
        _assetManager.load(unlocking1_sound, Sound.class);
        _assetManager.load(unlock1_sound, Sound.class);
        _assetManager.load(lineunlocking1_sound, Sound.class);
        _assetManager.load(soundtrack4_music, Music.class);
        _assetManager.load(soundtrack6_music, Music.class);
        _assetManager.load(font_handle, BitmapFont.class);
        _assetManager.load(font_handle_r, BitmapFont.class);

        // Nothing is loaded here yet; this flag only lets update() start driving the queue.
        _startLoading = true;
    }

    /**
     * Created on the first call; every later caller gets the same instance and therefore the same
     * AssetManager.
     */
    public static Assets GetInstance() {
        if (INSTANCE == null) {
            INSTANCE = new Assets();
        }

        return INSTANCE;
    }

    /**
     * Disposes the manager and the assets it holds; INSTANCE is not cleared, so GetInstance keeps
     * returning this object afterwards.
     */
    public void dispose() {
        _assetManager.dispose();
    }

    /**
     * Call once per frame after load(); returns true when every queued asset is loaded. In a
     * typical run the first call fires OnBegin, each call while the manager is still busy fires
     * OnLoading with progress between 0 and 1, and the call where AssetManager.update() returns
     * true fires a last OnLoading and then OnFinished. If the queue finishes on the first call,
     * all three callbacks fire within that call.
     */
    public boolean update() {
        if (!_startLoading) {
            return _finished;
        }

        if (!_finished && !_isLoading) {
            _isLoading = true;

            // The listener is copied to a local, so the null check and the call use the same
            // reference.
            ILoadListener listener = _listener;

            if (listener != null) {
                listener.OnBegin();
            }
        }

        if (!(_finished = _assetManager.update())) {
            float progress = _assetManager.getProgress();
            ILoadListener listener = _listener;

            if (listener != null) {
                listener.OnLoading(progress);
            }
        } else if (_isLoading) {
            _isLoading = false;

            if (_listener != null) {
                float progress = _assetManager.getProgress();
                _listener.OnLoading(progress);
                _listener.OnFinished();
            }
        }

        return _finished;
    }

    public void SetLoadListener(ILoadListener listener) {
        _listener = listener;
    }

    /**
     * Loads the texture on its first request. The manager keeps it, so later requests share it
     * until dispose.
     */
    public Texture GetTexture(String path) {
        // isLoaded is also false for a path that is only queued. In that case this queues the
        // texture, and finishLoadingAsset blocks the calling frame until that one texture is
        // loaded.
        if (!_assetManager.isLoaded(path)) {
            _assetManager.load(path, Texture.class);
            _assetManager.finishLoadingAsset(path);
        }
        return _assetManager.get(path, Texture.class);
    }

    /**
     * Only SCALE values of exactly 2.0 or 1.0 map to an atlas: 2.0 picks the full set, 1.0 the
     * "_r" set, and any other value returns null. The atlas must already be loaded through
     * update(), because AssetManager.get fails for a path that is not loaded.
     */
    public TextureAtlas GetImageTextureAtlas() {

        if (Globals.SCALE == 2.0) {
            return GetInstance()._assetManager.get(images_atlas);
        } else if (Globals.SCALE == 1.0) {
            return GetInstance()._assetManager.get(images_atlas_r);
        }

        return null;
    }

    /**
     * Uses the same SCALE selection as GetImageTextureAtlas: 2.0 gives the full joint atlas, 1.0
     * the "_r" one, and anything else null.
     */
    public JointAtlas GetJointTextureAtlas() {
        if (Globals.SCALE == 2.0) {
            return GetInstance()._assetManager.get(image_jointatlas);
        } else if (Globals.SCALE == 1.0) {
            return GetInstance()._assetManager.get(image_jointatlas_r);
        }

        return null;
    }

    /**
     * Uses the same SCALE selection for the font: 2.0 gives font.fnt, 1.0 font_r.fnt, and any
     * other scale null.
     */
    public BitmapFont GetBitmapFont() {
        if (Globals.SCALE == 2.0) {
            return GetInstance()._assetManager.get(font_handle);
        } else if (Globals.SCALE == 1.0) {
            return GetInstance()._assetManager.get(font_handle_r);
        }

        return null;
    }

    /**
     * Callbacks fired from update(): OnBegin once when a loading run starts, OnLoading with the
     * manager's progress from 0 to 1 on each call, and OnFinished once right after the final
     * OnLoading.
     */
    public interface ILoadListener {
        void OnBegin();

        void OnLoading(float progress);

        void OnFinished();
    }
}
