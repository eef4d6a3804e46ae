/*
 * Shows a DeamonWings actor on the hero while the task runs. OnEnter builds it from the shared
 * image and joint atlases and attaches it, and OnExit detaches it; OnExit needs OnEnter to have
 * run first. Finished always returns false, so the task never ends by itself.
 */
package com.valralio.effects;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.entities.DeamonWings;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.manager.Assets;
import com.valralio.utils.jointatlas.JointAtlas;

public class DeamonWingsEffect extends ActionTask
{
	private DeamonWings _deamonwings = null;
	
	@Override
	public void OnEnter(Context context)
	{
		TextureAtlas imageAtlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas 	 jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
		
		_deamonwings = new DeamonWings(imageAtlas, jointAtlas, "deamonwings");
		
		_deamonwings.setTouchable(Touchable.disabled);
		// Index 0 makes the wings the hero's first child, so they draw under its other children.
		context.GetHero().addActorAt(0, _deamonwings);
	}

	@Override
	public String GetDescription()
	{
		return null;
	}

	@Override
	public void OnExit(Context context)
	{
		_deamonwings.remove();
		_deamonwings = null;
	}

	@Override
	public void OnFrame(Context context, float delta_time)
	{
	}

	@Override
	public boolean Finished(Context context)
	{
		return false;
	}

}
