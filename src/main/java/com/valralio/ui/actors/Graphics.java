package com.valralio.ui.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * Records drawing calls as commands, which a Shape replays on its ShapeRenderer every frame in the
 * order they were made. A filled rect must stand between beginFilled and end.
 */
public class Graphics extends CommandGroup<ShapeRenderer>
{
	public void setColor(Color color)
	{
		// A copy, so later changes to the given color do not reach the recorded one.
		final Color c = new Color(color);
		addCommand(new ICommand<ShapeRenderer>()
		{
			public void execute(ShapeRenderer sender)
			{
				sender.setColor(c);
			}
		});
	}
	
	public void beginFilled()
	{
		addCommand(new ICommand<ShapeRenderer>()
		{
			public void execute(ShapeRenderer sender)
			{
				sender.begin(ShapeRenderer.ShapeType.Filled);
			}
		});
	}
	
	/**
	 * The returned Rect stays in the recording, so changing it changes what is drawn.
	 */
	public Rect rect(float x, float y, float width, float height)
	{
		Rect rect = new Rect(x, y, width, height);
		addCommand(rect);
		return rect;
	}
	
	public void end()
	{
		addCommand(new ICommand<ShapeRenderer>()
		{
			public void execute(ShapeRenderer sender)
			{
				sender.end();
			}
		});
	}
	
	public static class Rect implements ICommand<ShapeRenderer>
	{
		private float _x;
		private float _y;
		private float _width;
		private float _height;
		
		public Rect(float x, float y, float width, float height)
		{
			_x = x;
			_y = y;
			_width = width;
			_height = height;
		}
		
		public void setWidth(float width)
		{
			_width = width;
		}
		
		public void execute(ShapeRenderer sender)
		{
			sender.rect(_x, _y, _width, _height);
		}
	}
}
