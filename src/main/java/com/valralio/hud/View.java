/*
 * A Group that hosts the current Room's object tree inside an inner group and draws it clipped to
 * a settable rectangle. SetRoom detaches the previous room's object before attaching the new one.
 * draw renders the children only when clipBegin accepts the clip bounds, which start as an
 * all-zero rectangle until SetClipBounds is called.
 */
package com.valralio.hud;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.game.Room;

public class View extends Group 
{

	private Room _room = null;
	private Rectangle _clipBounds = null;
	private View_inner _innerView = null;
	
	public View()
	{
		this._clipBounds = new Rectangle(0, 0, 0, 0);
		this._innerView = new View_inner();
		this.addActor(_innerView);
	}

	public void SetRoom(Room room)
	{
		// Detaching the old room object first keeps at most one room under the inner group;
		// passing null just empties it.
		Room oldRoom = this._room;
		if(oldRoom != null)
		{
			oldRoom.GetRoomObject().remove();
		}
		
		this._room = room;
		if(room != null)
		{
			this._innerView.addActor(room.GetRoomObject());	
		}
	}

	public Room GetRoom()
	{
		return this._room;
	}
	
	public void SetClipBounds (Rectangle clipRect)
	{
		// Copies the values, so later changes to the caller's rectangle don't alter the clip.
		this._clipBounds.set(clipRect);
	}
	
	public Rectangle GetClipBounds()
	{
		return this._clipBounds;
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The bounds are truncated to ints, and clipEnd is called only when clipBegin succeeded,
		// which keeps each clip push paired with its pop.
		if(this.clipBegin((int)this._clipBounds.x,(int) this._clipBounds.y, (int)this._clipBounds.width, (int)this._clipBounds.height))
		{
			super.draw(batch, parentAlpha);
			
			this.clipEnd();
		}
		
	}
	

	
	public class View_inner extends Group
	{
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			
		}
		
	}
	
}
