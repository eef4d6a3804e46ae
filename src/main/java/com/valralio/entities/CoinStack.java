/*
 * Shows a stack of coins whose picture follows a level from 0 to 8: level 0 uses the region named
 * "empty" and levels 1 to 8 use the matching "coinstack" regions. The constructor creates one
 * Image child and one drawable, and Upgrade reuses them by swapping the drawable's region and
 * resizing both the image and the group. The image is centered horizontally on the group's origin,
 * with its bottom at y 0. GetLevel and GetCurrentLvl both report the stored level.
 */
package com.valralio.entities;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CoinStack extends GameObjectGroup
{
    /**
     * The single image for every level; its drawable's region is swapped in place on each change.
     */
    public Image _base = null;

    private TextureRegion _tr = null;
    private TextureRegionDrawable _textureRegionDrawable = null;
    private TextureAtlas _textureAtlas = null;

    /**
     * Starts at -1 so the constructor's Upgrade(0) differs from it and the first image is laid out
     * and centered.
     */
    private int _tempLvl = -1;

    public CoinStack(TextureAtlas textureAtlas)
    {
        super();
        _textureAtlas = textureAtlas;

        _tr = textureAtlas.findRegion("empty");
        _textureRegionDrawable = new TextureRegionDrawable(_tr);
        _base  = new Image(_textureRegionDrawable);
        _base.setBounds(_base.getX(), _base.getY(), _tr.getRegionWidth(), _tr.getRegionHeight());
        addActor(_base);
        this.setWidth(_base.getWidth());
        this.setHeight(_base.getHeight());

        // Applies level 0, which recenters the image set up above.
        Upgrade(0);
    }

    /**
     * Returns the same stored level as GetCurrentLvl; the starting -1 is replaced before the
     * constructor returns because Upgrade(0) runs there.
     */
    public int GetLevel()
    {
        return _tempLvl;
    }

    public int GetCurrentLvl()
    {
        return _tempLvl;
    }

    public void Upgrade(int lvl)
    {
        Upgrade(lvl, false);
    }

    /**
     * Does nothing when lvl equals the stored level, so repeated calls with the same level change
     * nothing. The isSuper flag is only forwarded in the fallback call and does not affect the
     * image.
     */
    public void Upgrade(int lvl, boolean isSuper)
    {
        if(lvl != _tempLvl)
        {
            // Stored before the switch, so the fallback's recursive call sees a different level
            // and proceeds instead of stopping at the guard.
            _tempLvl = lvl;
            // Each level swaps the stack image and centers it horizontally
            switch (_tempLvl)
            {
                case 0:
                    _tr = _textureAtlas.findRegion("empty");
                    _textureRegionDrawable.setRegion(_tr);
                    _base.setWidth(_tr.getRegionWidth());
                    _base.setHeight(_tr.getRegionHeight());
                    // The negative half width centers the image on the group origin: a region 40
                    // pixels wide is placed at x -20.
                    _base.setX( (-_base.getWidth() / 2));
                    _base.setY(0);
                    // The group takes the image's size, even though the image itself extends to
                    // the left of the group's x.
                    this.setWidth(_base.getWidth());
                    this.setHeight(_base.getHeight());
                    break;
                case 1:
                    _tr = _textureAtlas.findRegion("coinstack1");
                    _textureRegionDrawable.setRegion(_tr);
                    _base.setWidth(_tr.getRegionWidth());
                    _base.setHeight(_tr.getRegionHeight());
                    _base.setX( (-_base.getWidth() / 2));
                    _base.setY(0);
                    this.setWidth(_base.getWidth());
                    this.setHeight(_base.getHeight());
                    break;
                case 2:
                    _tr = _textureAtlas.findRegion("coinstack2");
                    _textureRegionDrawable.setRegion(_tr);
                    _base.setWidth(_tr.getRegionWidth());
                    _base.setHeight(_tr.getRegionHeight());
                    _base.setX( (-_base.getWidth() / 2));
                    _base.setY(0);
                    this.setWidth(_base.getWidth());
                    this.setHeight(_base.getHeight());
                    break;
                case 3:
                    _tr = _textureAtlas.findRegion("coinstack3");
                    _textureRegionDrawable.setRegion(_tr);
                    _base.setWidth(_tr.getRegionWidth());
                    _base.setHeight(_tr.getRegionHeight());
                    _base.setX( (-_base.getWidth() / 2));
                    _base.setY(0);
                    this.setWidth(_base.getWidth());
                    this.setHeight(_base.getHeight());
                    break;
                case 4:
                    _tr = _textureAtlas.findRegion("coinstack4");
                    _textureRegionDrawable.setRegion(_tr);
                    _base.setWidth(_tr.getRegionWidth());
                    _base.setHeight(_tr.getRegionHeight());
                    _base.setX( (-_base.getWidth() / 2));
                    _base.setY(0);
                    this.setWidth(_base.getWidth());
                    this.setHeight(_base.getHeight());
                    break;
                case 5:
                    _tr = _textureAtlas.findRegion("coinstack5");
                    _textureRegionDrawable.setRegion(_tr);
                    _base.setWidth(_tr.getRegionWidth());
                    _base.setHeight(_tr.getRegionHeight());
                    _base.setX( (-_base.getWidth() / 2));
                    _base.setY(0);
                    this.setWidth(_base.getWidth());
                    this.setHeight(_base.getHeight());
                    break;
                case 6:
                    _tr = _textureAtlas.findRegion("coinstack6");
                    _textureRegionDrawable.setRegion(_tr);
                    _base.setWidth(_tr.getRegionWidth());
                    _base.setHeight(_tr.getRegionHeight());
                    _base.setX( (-_base.getWidth() / 2));
                    _base.setY(0);
                    this.setWidth(_base.getWidth());
                    this.setHeight(_base.getHeight());
                    break;
                case 7:
                    _tr = _textureAtlas.findRegion("coinstack7");
                    _textureRegionDrawable.setRegion(_tr);
                    _base.setWidth(_tr.getRegionWidth());
                    _base.setHeight(_tr.getRegionHeight());
                    _base.setX( (-_base.getWidth() / 2));
                    _base.setY(0);
                    this.setWidth(_base.getWidth());
                    this.setHeight(_base.getHeight());
                    break;
                case 8:
                    _tr = _textureAtlas.findRegion("coinstack8");
                    _textureRegionDrawable.setRegion(_tr);
                    _base.setWidth(_tr.getRegionWidth());
                    _base.setHeight(_tr.getRegionHeight());
                    _base.setX( (-_base.getWidth() / 2));
                    _base.setY(0);
                    this.setWidth(_base.getWidth());
                    this.setHeight(_base.getHeight());
                    break;
                default:
                    // Any level outside 0 to 8 resets to level 0; for example, Upgrade(12) stores
                    // 12, then this call sees that 0 differs, shows the empty image and leaves the
                    // level at 0.
                    Upgrade(0, isSuper);
                    break;
            }
        }
    }

    public void act(float delta)
    {
        super.act(delta);
    }

    /**
     * The fixed 9 equals the number of levels, 0 through 8, that Upgrade lays out.
     */
    public int GetCount()
    {
        return 9;
    }
}
