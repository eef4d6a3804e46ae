/*
 * Shows an animated coin followed by a number. On each act, the number is pulled from an
 * IIntegerProxy, the text is placed to the right of the coin, and the group size is widened to
 * cover both. swingCoin replays the one-shot coin animation.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.valralio.Globals;
import com.valralio.actors.AnimatedActor;

public class CoinDisplay extends Group {

    // proxy
    public interface IIntegerProxy {
        public int GetValue();
    }
    /**
     * While this is null, the display shows 0.
     */
    private IIntegerProxy _proxy = null;

    private Text _textActor = null;
    private float _space = 2;                   // spacer between the coin image and the text
    private Animation _anim = null;
    private AnimatedActor _animatedActor = null;

    public CoinDisplay(TextureAtlas textureAtlas, BitmapFont font) {
        AnimatedActor coin = _animatedActor = new AnimatedActor();

        // Eleven frames, with the first repeated at the end so a pass stops on the resting frame;
        // at 0.05 s each, one pass lasts 0.55 s.
        Array<TextureAtlas.AtlasRegion> walkFrames = new Array<TextureAtlas.AtlasRegion>();
        walkFrames.add(textureAtlas.findRegion("goldcoin1"));
        walkFrames.add(textureAtlas.findRegion("goldcoin2"));
        walkFrames.add(textureAtlas.findRegion("goldcoin3"));
        walkFrames.add(textureAtlas.findRegion("goldcoin4"));
        walkFrames.add(textureAtlas.findRegion("goldcoin5"));
        walkFrames.add(textureAtlas.findRegion("goldcoin6"));
        walkFrames.add(textureAtlas.findRegion("goldcoin7"));
        walkFrames.add(textureAtlas.findRegion("goldcoin8"));
        walkFrames.add(textureAtlas.findRegion("goldcoin9"));
        walkFrames.add(textureAtlas.findRegion("goldcoin10"));
        walkFrames.add(textureAtlas.findRegion("goldcoin1"));
        _anim = new Animation(0.05f, walkFrames);
        // NORMAL plays once and then reports finished, which swingCoin relies on.
        _anim.setPlayMode(Animation.PlayMode.NORMAL);
        walkFrames.clear();

        // Value Text
        _textActor = new Text(font);
        _textActor.setScale(0.25f * Globals.SCALE);
        addActor(_textActor);

        // set animation to coin actor
        addActor(coin);
        coin.setAnimation(_anim);

        // At first the size covers only the coin, and it becomes wider after the first act;
        // callers that read the width earlier get the coin width.
        setWidth(coin.getWidth());
        setHeight(coin.getHeight());
    }

    public void SetValueProxy(IIntegerProxy proxy) {
        _proxy = proxy;
    }

    @Override
    public void act(float delta) {
        // update textual position
        _textActor.setX(_animatedActor.getX() + _animatedActor.getWidth() + _space* Globals.SCALE);
        _textActor.setY(_animatedActor.getY() + _animatedActor.getHeight()/2f - _textActor.getHeight()/2f);

        updateText();
        super.act(delta);
    }

    private void updateText() {
        int num = 0;
        if(_proxy != null)    // get current value
            num = _proxy.GetValue();
        _textActor.setText(""+num);
        // Width runs to the text's right edge, and height uses the coin's scaled height.
        setWidth(_textActor.getX()+_textActor.getWidth());
        setHeight(_animatedActor.getY()+_animatedActor.getHeight()*_animatedActor.getScaleY());
    }

    public void swingCoin() {
        // Restarts only after a pass ends, so repeated calls during a swing don't cut it short.
        if(_animatedActor.isAnimationFinished())
            _animatedActor.resetStateTime();
    }

    public Text getText() {
        return _textActor;
    }
}
