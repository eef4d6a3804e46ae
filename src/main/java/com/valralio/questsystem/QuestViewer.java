/*
 * Stacks quest labels upward in rows and can animate each arrival and departure with a JumpEffect
 * described by a FadeDesc. The default FadeDesc has zero offset, which means no animation and
 * immediate removal.
 */
package com.valralio.questsystem;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Elastic;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Stack;

public class QuestViewer extends Group {
	private Stack<QuestLabel> _achievementLabels = null;
	private float _space = 1f;
	private int _nextRow = 0;
	public QuestViewer() {
		_achievementLabels = new Stack<QuestLabel>(); 
	}

	public void AddAchievementLabel(QuestLabel achievementLabel) {
		AddAchievementLabel(achievementLabel, new FadeDesc());
	}

	public void AddAchievementLabel(QuestLabel achievementLabel, FadeDesc fadeDesc) {
		if (_achievementLabels.isEmpty()) {
			_nextRow = 0;
		}
		_achievementLabels.add(achievementLabel);
		

		// Rows are never reassigned. A label of height 20 in row 2 sits at y = 20*2 + 1*2 = 42,
		// and removals leave gaps until the viewer empties, after which row 0 is reused.
		float y = achievementLabel.getHeight() * _nextRow
				  + _space * _nextRow; 
		_nextRow++;
 
		achievementLabel.setY(y);
		
		if (fadeDesc.offset.x != 0 || fadeDesc.offset.y != 0) {
			JumpEffect effect = new JumpEffect(fadeDesc.offset, fadeDesc.duration, fadeDesc.tweenEquation, fadeDesc.waitTime);
			achievementLabel.addAction(effect);
			effect.start();
		}
		
		addActor(achievementLabel);
	}
	
	public void RemoveAchievementLabel(QuestLabel questLabel) {
		RemoveAchievementLabel(questLabel, new FadeDesc());
	}
	
	public void RemoveAchievementLabel(final QuestLabel questLabel, FadeDesc fadeDesc) {
		if (fadeDesc.offset.x == 0 && fadeDesc.offset.y == 0) {
			_achievementLabels.remove(questLabel);
			removeActor(questLabel);
			
			return;
		}
		
		JumpEffect effect = new JumpEffect(fadeDesc.offset, fadeDesc.duration, fadeDesc.tweenEquation, fadeDesc.waitTime);
		// The label stays in the stack and on screen until the effect ends. effect.new is needed
		// because TransitionEffectListener is an inner class of JumpEffect.
		effect.AddTransitionEffectListener(effect.new TransitionEffectListener() {
			
			@Override
			public void OnFinished() {
				_achievementLabels.remove(questLabel);
				removeActor(questLabel);
			}
		});
		  
		questLabel.addAction(effect);
		effect.start(false);
	}
	
	/**
	 * The index is clamped into range, but on an empty viewer it becomes -1 and get throws.
	 */
	public void RemoveAchievementLabel(int index) {
		if (index < 0) {
			index = 0;
		}
		if (index >= _achievementLabels.size()) {
			index = _achievementLabels.size()-1;
		}
		
		QuestLabel achievementLabel = _achievementLabels.get(index); 
		
		RemoveAchievementLabel(achievementLabel);
		
		
	}
	
	/**
	 * This is an inner class, so outside code creates one with viewer.new FadeDesc().
	 */
	public class FadeDesc
	{
		public TweenEquation tweenEquation = Elastic.OUT;
		public float duration = 1.0f; 
		public float waitTime = 0.0f;
		public Vector2 offset = new Vector2(0f, 0f);
	}
	
}
