/*
 * Animates an actor's scale in phases: growing in from zero with an elastic bounce, an optional
 * endless pulse around _baseScale, and shrinking out to zero, after which the actor leaves its
 * parent. Each phase keeps its timeline in a field, so starting a phase can first kill the ones
 * that would fight over the scale. squash adds a short one-off pulse that is not tracked. All
 * timelines run on a private TweenManager advanced by act, and an actor must be attached before
 * any phase starts.
 */
package com.valralio.actions;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Elastic;
import aurelienribon.tweenengine.equations.Sine;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.entities.ActorAccessor;

public class SquashEffect extends Action {
	private ActorAccessor _actorAccessor = null;
	private SquashInFinishedResponse _onSquashInFinished = null;
	private SquashOutFinishedResponse _onSquashOutFinished = null;
	private SquashFinishedResponse _onSquashFinished = null;
	private TweenManager _tweenManager = null;

	private Timeline _timeline_squashFrame = null;
	private Timeline _timeline_squashIn = null;
	private Timeline _timeline_squashOut = null;

	/**
	 * Checked when the grow-in finishes, to decide whether the pulse loop follows.
	 */
	public boolean enableFrameSquash = true;
	/**
	 * Added to _baseScale at the pulse's peak; with 1 and 0.10, the scale swings between 1 and
	 * 1.1.
	 */
	public float _squashFrameStrength = 0.10f;
	public float _baseScale = 1;


	public SquashEffect() {

		_actorAccessor = new ActorAccessor();
		_tweenManager = new TweenManager();
		_onSquashInFinished = new SquashInFinishedResponse();
		_onSquashOutFinished = new SquashOutFinishedResponse();
		_onSquashFinished = new SquashFinishedResponse();
		Tween.registerAccessor(Actor.class, _actorAccessor);

	}

	public void squashFrame() {
		// Killing the old loop first keeps two endless loops from driving the scale together.
		if (_timeline_squashFrame != null) {
			_timeline_squashFrame.kill();
			_timeline_squashFrame = null;
		}
		// One cycle is 0.5 s up and 0.5 s down; repeat(-1, 0) loops it with no gap until a phase
		// kills it.
		_timeline_squashFrame = Timeline.createSequence()
				.push(Tween.set(getActor(), ActorAccessor.SCALE).target(_baseScale, _baseScale))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 0.5f).target(_baseScale + _squashFrameStrength, _baseScale + _squashFrameStrength).ease(Sine.OUT))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 0.5f).target(_baseScale, _baseScale).ease(Sine.OUT))
				.repeat(-1, 0).start(_tweenManager);

	}

	public void start() {
		if (_timeline_squashFrame != null) {
			_timeline_squashFrame.kill();
			_timeline_squashFrame = null;
		}

		if (_timeline_squashIn != null) {
			_timeline_squashIn.kill();
			_timeline_squashIn = null;
		}

		// Scale snaps to 0, then springs to _baseScale over 1 s, overshooting on the way because
		// of Elastic.OUT.
		_timeline_squashIn = Timeline.createSequence()
				.push(Tween.set(getActor(), ActorAccessor.SCALE).target(0, 0))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 1.0f).target(_baseScale, _baseScale).ease(Elastic.OUT))
				.setCallback(_onSquashInFinished)
				.start(_tweenManager);
	}

	public void squashOut() {
		if (_timeline_squashFrame != null) {
			_timeline_squashFrame.kill();
			_timeline_squashFrame = null;
		}

		if (_timeline_squashOut != null) {
			_timeline_squashOut.kill();
			_timeline_squashOut = null;
		}

		// Scale resets to _baseScale, then winds up with Elastic.IN and collapses to 0 over 1 s.
		_timeline_squashOut = Timeline.createSequence()
				.push(Tween.set(getActor(), ActorAccessor.SCALE).target(_baseScale, _baseScale))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 1.0f).target(0, 0).ease(Elastic.IN))
				.setCallback(_onSquashOutFinished)
				.start(_tweenManager);
	}

	@Override
	public boolean act(float delta) {
		_tweenManager.update(delta);
		// Always false; the action stays until something else removes it or its actor.
		return false;
	}

	private class SquashInFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			if (_timeline_squashFrame != null) {
				_timeline_squashFrame.kill();
				_timeline_squashFrame = null;
			}

			// Clearing the grow-in field marks that phase done before the pulse may begin.
			if (_timeline_squashIn != null) {
				_timeline_squashIn.kill();
				_timeline_squashIn = null;
			}

			if (enableFrameSquash) {squashFrame();}
		}
	}

	private class SquashOutFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			if (_timeline_squashFrame != null) {
				_timeline_squashFrame.kill();
				_timeline_squashFrame = null;
			}
			if (_timeline_squashIn != null) {
				_timeline_squashIn.kill();
				_timeline_squashIn = null;
			}
			if (_timeline_squashOut != null) {
				_timeline_squashOut.kill();
				_timeline_squashOut = null;
			}

			// The actor itself leaves its parent once it has shrunk to nothing; the kills above
			// leave no tracked timeline driving its scale.
			getActor().remove();
		}
	}

	private class SquashFinishedResponse implements TweenCallback {
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			// Lets the manager drop the finished one-off pulse, which no field refers to.
			source.kill();
		}
	}


	public void squash() {
		// Nothing is killed first and nothing is stored, so a squash during the pulse loop or
		// another squash runs alongside it and both write the scale; each half lasts 0.1 s.
		Timeline.createSequence()
				.push(Tween.set(getActor(), ActorAccessor.SCALE).target(_baseScale, _baseScale))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 0.1f).target(_baseScale + _squashFrameStrength, _baseScale + _squashFrameStrength).ease(Elastic.IN))
				.push(Tween.to(getActor(), ActorAccessor.SCALE, 0.1f).target(_baseScale, _baseScale).ease(Elastic.IN))
				.setCallback(_onSquashFinished)
				.start(_tweenManager);
	}
}
