/*
 * Shows a Flame actor of the constructor's type on the hero while the task runs. OnEnter builds it
 * from the shared atlases, scales it to 1.1 and inserts it as the hero's first child, so it draws
 * under the others; OnExit removes it. Finished always returns false.
 */
package com.valralio.effects;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valralio.entities.Flame;
import com.valralio.game.ActionTask;
import com.valralio.game.Context;
import com.valralio.manager.Assets;
import com.valralio.utils.jointatlas.JointAtlas;

public class FlameEffect extends ActionTask
{
	private Flame	_flame = null;
	private String	_flameType = "";
	
	public FlameEffect(String flameType)
	{	
		_flameType = flameType;
	}
	
	@Override
	public void OnEnter(Context context)
	{
		TextureAtlas imageAtlas = Assets.GetInstance().GetImageTextureAtlas();
		JointAtlas 	 jointAtlas = Assets.GetInstance().GetJointTextureAtlas();
		
		_flame = new Flame(imageAtlas, jointAtlas, _flameType);
		_flame.setScale(1.1f);
		context.GetHero().addActorAt(0, _flame);
	}

	@Override
	public String GetDescription()
	{
		return null;
	}

	@Override
	public void OnExit(Context context)
	{
		// The null check makes an OnExit without a preceding OnEnter, or a second OnExit, do
		// nothing.
		if(_flame != null)
		{
			_flame.remove();
			_flame = null;
		}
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
