/*
 * Animated medal actor that switches between an empty one-frame look and an eleven-frame swing
 * animation for each metal. SetMedalType rebuilds the animation from atlas regions, but only when
 * the type actually changes. swingMedal replays the current animation once it has finished, and
 * RemoveCoin returns the medal to the empty look. Playback, timing and drawing come from
 * AnimatedActor.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.valralio.actors.AnimatedActor;

public class AwardMedal extends AnimatedActor {

	/**
	 * AwardsDisplay derives tiers from ordinal() and values(), so reordering these constants
	 * changes which tiers it steps through.
	 */
	public static enum MedalType{
		NONE,
		BRONCE,
		SILVER,
		GOLD
	}
	
	/**
	 * Single-frame empty-medal animation, built once in the constructor and reused every time the
	 * type returns to NONE.
	 */
	private Animation _default_anim = null;
	/**
	 * Animation for the latest metal; a new one is built on each type change rather than cached.
	 */
	private Animation _anim = null;
	private TextureAtlas _textureAtlas = null;

	/**
	 * Starts as null so that the constructor's SetMedalType(NONE) passes the equality guard.
	 */
	private AwardMedal.MedalType _currentMedalType = null;

	public AwardMedal(TextureAtlas textureAtlas) {
		super();
		_textureAtlas = textureAtlas;
		{
			Array<AtlasRegion> keyFrames = new Array<AtlasRegion>();
			keyFrames.add( _textureAtlas.findRegion("medalempty") );
			_default_anim = new Animation(0.1f, keyFrames);
			_default_anim.setPlayMode(Animation.PlayMode.NORMAL);
			keyFrames.clear();
		}
		SetMedalType(AwardMedal.MedalType.NONE);
	}

	public AwardMedal.MedalType GetMedalType() {
		return _currentMedalType;
	}

	public void SetMedalType(AwardMedal.MedalType mt) {
		// The same type returns early, so calls repeated every frame, as AwardsDisplay makes them,
		// neither rebuild nor restart the animation. A null type that differs from the current one
		// reaches the switch and throws.
		if (_currentMedalType == mt) return;
		_currentMedalType = mt;

		switch(_currentMedalType) {
			case NONE:
				{
				setAnimation(_default_anim);
				}
				break;
			case BRONCE:
				{
					// Eleven frames at 0.05 s take 0.55 s, here and in the silver and gold cases.
					// The last frame repeats the first, so NORMAL mode, which plays once and holds
					// the final frame, leaves the medal at rest on frame 1.
					Array<AtlasRegion> keyFrames = new Array<AtlasRegion>();
					keyFrames.add( _textureAtlas.findRegion("medal1bronce") );
					keyFrames.add( _textureAtlas.findRegion("medal2bronce") );
					keyFrames.add( _textureAtlas.findRegion("medal3bronce") );
					keyFrames.add( _textureAtlas.findRegion("medal4bronce") );
					keyFrames.add( _textureAtlas.findRegion("medal5bronce") );
					keyFrames.add( _textureAtlas.findRegion("medal6bronce") );
					keyFrames.add( _textureAtlas.findRegion("medal7bronce") );
					keyFrames.add( _textureAtlas.findRegion("medal8bronce") );
					keyFrames.add( _textureAtlas.findRegion("medal9bronce") );
					keyFrames.add( _textureAtlas.findRegion("medal10bronce") );
					keyFrames.add( _textureAtlas.findRegion("medal1bronce") );
					_anim = new Animation(0.05f, keyFrames);
					_anim.setPlayMode(Animation.PlayMode.NORMAL);
					setAnimation(_anim);
				}
				break;
			case SILVER:
				{
					Array<AtlasRegion> keyFrames = new Array<AtlasRegion>();
					keyFrames.add( _textureAtlas.findRegion("medal1silver") );
					keyFrames.add( _textureAtlas.findRegion("medal2silver") );
					keyFrames.add( _textureAtlas.findRegion("medal3silver") );
					keyFrames.add( _textureAtlas.findRegion("medal4silver") );
					keyFrames.add( _textureAtlas.findRegion("medal5silver") );
					keyFrames.add( _textureAtlas.findRegion("medal6silver") );
					keyFrames.add( _textureAtlas.findRegion("medal7silver") );
					keyFrames.add( _textureAtlas.findRegion("medal8silver") );
					keyFrames.add( _textureAtlas.findRegion("medal9silver") );
					keyFrames.add( _textureAtlas.findRegion("medal10silver") );
					keyFrames.add( _textureAtlas.findRegion("medal1silver") );
					_anim = new Animation(0.05f, keyFrames);
					_anim.setPlayMode(Animation.PlayMode.NORMAL);
					setAnimation(_anim);
				}
				break;
			case GOLD:
				{
					Array<AtlasRegion> keyFrames = new Array<AtlasRegion>();
					keyFrames.add( _textureAtlas.findRegion("medal1gold") );
					keyFrames.add( _textureAtlas.findRegion("medal2gold") );
					keyFrames.add( _textureAtlas.findRegion("medal3gold") );
					keyFrames.add( _textureAtlas.findRegion("medal4gold") );
					keyFrames.add( _textureAtlas.findRegion("medal5gold") );
					keyFrames.add( _textureAtlas.findRegion("medal6gold") );
					keyFrames.add( _textureAtlas.findRegion("medal7gold") );
					keyFrames.add( _textureAtlas.findRegion("medal8gold") );
					keyFrames.add( _textureAtlas.findRegion("medal9gold") );
					keyFrames.add( _textureAtlas.findRegion("medal10gold") );
					keyFrames.add( _textureAtlas.findRegion("medal1gold") );
					_anim = new Animation(0.05f, keyFrames);
					_anim.setPlayMode(Animation.PlayMode.NORMAL);
					setAnimation(_anim);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Restarts from the first frame only after the previous pass has ended, so a call made
	 * mid-swing has no effect.
	 */
	public void swingMedal() {
		if (isAnimationFinished()) {
			resetStateTime();
		}
	}

	/**
	 * Goes through SetMedalType, so it does nothing when the medal is already empty.
	 */
	public void RemoveCoin() {
		SetMedalType(AwardMedal.MedalType.NONE);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

}
