/*
 * Builds the game's HUD group and, after the HUD has drawn, runs a list of debug overlay renderers
 * that use their own font, sprite batch and shape renderer. The constructor creates those debug
 * objects. initialize then builds the HUD, publishes it and its view on the shared Context, and
 * registers this surface as the first overlay. drawDebug reads the current Room, hero and HUD from
 * that Context and draws each overlay whose public boolean flag is set. enableDebug switches a
 * subset of those flags by name, and dispose releases the three debug objects.
 */
package com.valralio.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.entities.Hero;
import com.valralio.game.ActorApplier;
import com.valralio.game.Context;
import com.valralio.game.ObjectInfo;
import com.valralio.game.Room;
import com.valralio.manager.Assets;
import com.valralio.mode.IMode;
import com.valralio.savegame.GameValues;
import com.valralio.tasksystem.Task;

import java.util.List;
import java.util.Vector;

public class GameSurface extends Group implements IDebugRender {

	// global
	private HUD _hud = null;
	private Context _context = null;
	private BitmapFont _debug_bitmapFont = null;
	private SpriteBatch _debug_spritebatch = null;
	private ShapeRenderer _debug_shapeRenderer = null;
	
	// gameplay values
	private GameValues _gameValues = null;
	
	// debug values
	public boolean _showRects = false;
	public boolean _showNames = false;
	public boolean _showObjectId = false;
	public boolean _showHeroTasks = false;
	public boolean _showHeroEffectTasks = false;
	public boolean _showHeroBuffTasks = false;
	public boolean _showHeroExecuteTask = false;	
	public boolean _showExecuteCommand = false;	
	public boolean _showMousePos = false;
	public boolean _showMouseEgoPos = false;
	public boolean _showMouseClickPos = false;
	public boolean _showTasks = false;
	public boolean _showCurrentTaskDrawDebug = false;
	public boolean _showFingerPrint = false;
	public boolean _showFingerPrintDetection = false;
	public boolean _showFingerPrintDetectionNames = false;
	public boolean _showHiddenItems = false;	
	public boolean _showHeroItems = false;	
	
	/**
	 * Drawn in insertion order every frame by draw; initialize adds this surface first, so
	 * overlays added later paint over its output.
	 */
	private Vector<IDebugRender> _debugRenders = null;
	
	public GameSurface(Context bbrContext, IMode mode, GameValues gameValues)
	{
		_gameValues = gameValues;

		_debug_bitmapFont = new BitmapFont();
		_debug_spritebatch = new SpriteBatch();
		_debug_shapeRenderer = new ShapeRenderer();

		
		_showRects = false;
		_showNames = false;
		_showObjectId = false;
		_showHeroExecuteTask = false;
		_showExecuteCommand = false;
		_showMousePos = false;
		_showMouseEgoPos = false;
		_showMouseClickPos = false;
		_showTasks = false;
		_showCurrentTaskDrawDebug = false;
		_showFingerPrint = false;
		_showFingerPrintDetection = false;
		_showFingerPrintDetectionNames = false;
		_showHiddenItems = false;
		_showHeroTasks = false;
		_showHeroEffectTasks = false;
		_showHeroItems = false;
		_showHeroBuffTasks = false;
		
		// _context and _debugRenders must be set before initialize runs, because it writes the HUD
		// into the context and registers this surface in the list.
		this._context = bbrContext;
		_debugRenders = new Vector<IDebugRender>();
		initialize(bbrContext, mode, gameValues);
	}

	private void initialize(Context bbrContext, IMode mode, GameValues gameValues)
	{
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		BitmapFont font = Assets.GetInstance().GetBitmapFont();
		_hud = new HUD(atlas, font, gameValues, mode);
		// The HUD is closed and reopened before its width and height are copied, so the surface
		// takes the size the HUD reports after OpenHud(true).
		this._hud.CloseHud(false);
		this._hud.OpenHud(true);
		this.setWidth(_hud.getWidth());
		this.setHeight(_hud.getHeight());
		// Other code reaches the HUD and its view through the shared Context rather than through
		// this surface.
		this._context._hud = _hud;
		this._context._view = _hud.GetView();
		
		AddDebugRender(this);
		
		this.addActor(_hud);
	}
	
	// the vertical position is fixed; changes are ignored
	@Override
	public void setY(float y) {
		return ;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		// debug
		batch.end();
		
		for(IDebugRender render : this._debugRenders)
		{
			render.drawDebug(_debug_shapeRenderer, _debug_bitmapFont, _debug_spritebatch);
		}
		
		batch.begin();
	}
	
	/**
	 * Matches the name exactly against a fixed set of field names, and unknown names are ignored
	 * without error. A null name throws NullPointerException. _showHeroTasks, _showHeroBuffTasks,
	 * _showHeroItems, _showHeroExecuteTask and _showFingerPrintDetectionNames have no entry here
	 * and must be set through their public fields.
	 */
	public void enableDebug(String debugVarName, boolean value)
	{
		if(debugVarName.equals("_showRects"))
		{
			this._showRects = value;
		}
		else if(debugVarName.equals("_showNames"))
		{
			this._showNames = value;
		}
		else if(debugVarName.equals("_showObjectId"))
		{
			this._showObjectId = value;
		}
		else if(debugVarName.equals("_showExecuteCommand"))
		{
			this._showExecuteCommand = value;
		}
		else if(debugVarName.equals("_showMousePos"))
		{
			this._showMousePos = value;
		}
		else if(debugVarName.equals("_showMouseEgoPos"))
		{
			this._showMouseEgoPos = value;
		}
		else if(debugVarName.equals("_showNavMesh"))
		{
			// recognised but ignored
		}
		else if(debugVarName.equals("_showMouseClickPos"))
		{
			this._showMouseClickPos = value;
		}
		else if(debugVarName.equals("_showTasks"))
		{
			this._showTasks = value;
		}
		else if(debugVarName.equals("_showCurrentTaskDrawDebug"))
		{
			this._showCurrentTaskDrawDebug = value;
		}
		else if(debugVarName.equals("_showRoomRefDebug"))
		{
			// recognised but ignored
		}
		else if(debugVarName.equals("_showFingerPrint"))
		{
			this._showFingerPrint = value;
		}
		else if(debugVarName.equals("_showFingerPrintDetection"))
		{
			this._showFingerPrintDetection = value;
		}
		else if(debugVarName.equals("_showHiddenItems"))
		{
			this._showHiddenItems = value;
		}
		else if(debugVarName.equals("_showHeroEffectTasks"))
		{
			this._showHeroEffectTasks = value;
		}
		
	}

	/**
	 * Each enabled overlay opens and closes its own sprite batch or shape renderer pass, so the
	 * sections are independent and draw in source order. When there is no current room nothing is
	 * drawn.
	 */
	@Override
	public void drawDebug(ShapeRenderer shapeRenderer, BitmapFont bitmapFont, SpriteBatch spritebatch) {
		Room room = _context.GetRoom();
		if(room == null) return;
					
		// The room overlays walk only two levels: the room object's children that are Groups, and
		// those groups' children. Actors that are not Groups at the first level are skipped.
		SnapshotArray<Actor> roomObjects = room.GetRoomObject().getChildren();
		
		if(this._showRects)
		{

			for(Actor parent : roomObjects)
			{
				if(parent instanceof Group)
				{
					for(Actor obj : 	((Group)parent).getChildren())
					{
						shapeRenderer.setColor(Color.LIGHT_GRAY);
						shapeRenderer.begin(ShapeType.Line);
						Vector2 id1Screeen = room.GetRoomObject().localToAscendantCoordinates(obj, new Vector2(obj.getX(), obj.getY()));
						Vector2 id2Screeen = room.GetRoomObject().localToAscendantCoordinates(obj, new Vector2(obj.getX()+obj.getWidth(), obj.getY()+obj.getHeight()));	
						// Width and height are the differences between the two converted corners;
						// converted corners (110,220) and (140,260) give a 30x40 outline at
						// (110,220).
						shapeRenderer.rect(id1Screeen.x, id1Screeen.y, id2Screeen.x - id1Screeen.x, id2Screeen.y - id1Screeen.y);
						shapeRenderer.end();
					}
				}
			}
		}
		if(this._showMouseEgoPos)
		{
			shapeRenderer.setColor(Color.DARK_GRAY);
			shapeRenderer.begin(ShapeType.Filled);
	
			Hero hero = _context.GetHero();
			// Marks the hero's bottom centre: for a hero 64 wide the local point is (32,0),
			// converted to stage coordinates, with a radius that scales with Globals.SCALE.
			float posX = hero.getWidth()/2;
			Vector2 id1Stage = hero.localToStageCoordinates(new Vector2(posX, 0));
			shapeRenderer.circle(id1Stage.x, id1Stage.y, 5*Globals.SCALE);
			shapeRenderer.end();
		}
				
		
		if(this._showNames)
		{
			spritebatch.begin();
			
			for(Actor parent : roomObjects)
			{
				if(parent instanceof Group)
				{
					SnapshotArray<Actor> children = 	((Group)parent).getChildren();
					bitmapFont.setColor(1, 1, 1, 1);
					for(Actor obj : 	children)
					{
						String objName = obj.getName();
						if(objName != null && !objName.isEmpty())
						{
							Vector2 id1Screeen = room.GetRoomObject().localToAscendantCoordinates(obj, new Vector2(obj.getX(), obj.getY()));
							// The "[]" suffix is part of the drawn label.
							bitmapFont.draw(spritebatch, objName + "[]" , id1Screeen.x, id1Screeen.y);
						}
					}
				}
			}
			
			spritebatch.end();
		}
		

		if(this._showHiddenItems)
		{
			spritebatch.begin();
			
			for(Actor parent : roomObjects)
			{
				if(parent instanceof Group)
				{
					SnapshotArray<Actor> children = 	((Group)parent).getChildren();
					bitmapFont.setColor(1, 1, 1, 1);
					for(Actor obj : 	children)
					{
						String objName = obj.getName();
						if(objName != null && !objName.isEmpty())
						{
							float z = obj.getY();
							Vector2 id1Screeen = room.GetRoomObject().localToAscendantCoordinates(obj, new Vector2(obj.getX(), z));
							// Objects are looked up by the id ActorApplier gives the actor. With
							// no ObjectInfo or no hidden item, an empty string is drawn. The
							// anchor is the same as the name overlay's, so both texts start at one
							// point when both flags are on.
							String id = ActorApplier.GetIdByActor(obj);
							
							ObjectInfo objInfo = room.GetObjectInfoByObjectId(id);
							String itemOutput = "";
							if(objInfo != null && objInfo._hiddenItem != null)
							{
								itemOutput = "" + objInfo._hiddenItem;
							}
							
							bitmapFont.draw(spritebatch, itemOutput , id1Screeen.x, id1Screeen.y);
						}
					}
				}
			}
			
			spritebatch.end();
		}		
		
		
		if(this._showMousePos)
		{

			Vector2 mousePos = _hud.GetMouseViewPos();
			bitmapFont.setColor(1, 1, 1, 1);
			spritebatch.begin();
	
			// The casts truncate toward zero, so a view position of (123.7, 45.2) shows as
			// "123:45".
			int mouseX = (int) mousePos.x;
			int mouseY = (int) mousePos.y;
			String mouseText = "" + mouseX + ":" + mouseY;
			bitmapFont.draw(spritebatch, mouseText , 20.0f, 20.0f);
			
			
			spritebatch.end();
		}	
		
		if(this._showObjectId)
		{

			// Shows nothing when no actor is under the pointer.
			Actor actor = _hud.mouseOverActor();
			
			
			if(actor != null)
			{
				bitmapFont.setColor(1, 1, 1, 1);
				String objectId = ActorApplier.GetIdByActor(actor);
				spritebatch.begin();
		
				bitmapFont.draw(spritebatch, "" + objectId , 200.0f, 300.0f);
				
				
				spritebatch.end();
			}
		}				
		
		if(this._showHeroTasks)
		{

			Hero hero = _context.GetHero();
			Rectangle textRect = new Rectangle();
			// The four hero columns share this layout. Each is anchored at the view's origin in
			// stage coordinates and offset by (column x, 200) times Globals.SCALE, with column x
			// being 0, 200, 400 or 600. The header is yellow and each red entry sits 10*SCALE
			// lower; with SCALE 2 the header is 400 up and the first entry is 20 below it.
			Vector2 startPos = _hud.GetView().localToStageCoordinates(new Vector2(0,0));
			int startX = 0;
			int startY = 200;
			textRect.x = startPos.x + Globals.SCALE*startX;
			textRect.y = startPos.y + Globals.SCALE*startY;
			
			spritebatch.begin();
			bitmapFont.setColor(1, 1, 0, 1);
			bitmapFont.draw(spritebatch, "HeroTasks:" , textRect.x, textRect.y);
			
			if(hero.HasTasks())
			{
				bitmapFont.setColor(1, 0, 0, 1);			
				
				int i=1;
				for(Task task : hero.GetTasks())
				{
					bitmapFont.draw(spritebatch, "" + task.getClass().getSimpleName(), textRect.x, textRect.y - (10.0f*Globals.SCALE)*i++);
				}
			}
			spritebatch.end();
		}	
		
		if(this._showHeroEffectTasks)
		{

			Hero hero = _context.GetHero();
			Rectangle textRect = new Rectangle();
			Vector2 startPos = _hud.GetView().localToStageCoordinates(new Vector2(0,0));
			int startX = 200;
			int startY = 200;
			textRect.x = startPos.x + Globals.SCALE*startX;
			textRect.y = startPos.y + Globals.SCALE*startY;
			
			spritebatch.begin();
			bitmapFont.setColor(1, 1, 0, 1);
			bitmapFont.draw(spritebatch, "HeroEffectTasks:" , textRect.x, textRect.y);
			
			if(hero.HasEffectTasks())
			{
				bitmapFont.setColor(1, 0, 0, 1);			
				
				int i=1;
				for(Task task : hero.GetEffectTasks())
				{
					bitmapFont.draw(spritebatch, "" + task.getClass().getSimpleName(), textRect.x, textRect.y - (10.0f*Globals.SCALE)*i++);
				}
			}
			spritebatch.end();
		}	

		if(this._showHeroBuffTasks)
		{

			Hero hero = _context.GetHero();
			Rectangle textRect = new Rectangle();
			Vector2 startPos = _hud.GetView().localToStageCoordinates(new Vector2(0,0));
			int startX = 400;
			int startY = 200;
			textRect.x = startPos.x + Globals.SCALE*startX;
			textRect.y = startPos.y + Globals.SCALE*startY;
			
			spritebatch.begin();
			bitmapFont.setColor(1, 1, 0, 1);
			bitmapFont.draw(spritebatch, "HeroBuffTasks:" , textRect.x, textRect.y);
			
			if(hero.HasBuffTasks())
			{
				List<Task<Context>> tasks = hero.GetBuffTasks();
				bitmapFont.setColor(1, 0, 0, 1);			
				
				int i=1;
				for(Task task : tasks)
				{
					bitmapFont.draw(spritebatch, "" + task.getClass().getSimpleName(), textRect.x, textRect.y - (10.0f*Globals.SCALE)*i++);
				}
			}
			spritebatch.end();
		}			
		
		if(this._showHeroItems)
		{

			Hero hero = _context.GetHero();
			Rectangle textRect = new Rectangle();
			Vector2 startPos = _hud.GetView().localToStageCoordinates(new Vector2(0,0));
			int startX = 600;
			int startY = 200;
			textRect.x = startPos.x + Globals.SCALE*startX;
			textRect.y = startPos.y + Globals.SCALE*startY;
			
			spritebatch.begin();
			bitmapFont.setColor(1, 1, 0, 1);
			bitmapFont.draw(spritebatch, "HeroItems:" , textRect.x, textRect.y);
			
			// Unlike the task columns, this list has no emptiness check, so the header is drawn
			// even when the hero has no active items.
			int i=1;
			for(Item item : hero.GetActiveItems())
			{
				bitmapFont.setColor(1, 0, 0, 1);			
				bitmapFont.draw(spritebatch, "" + item.getClass().getSimpleName(), textRect.x, textRect.y - (10.0f*Globals.SCALE)*i++);
			}
			
			spritebatch.end();
		}			
		
		if(this._showHeroExecuteTask)
		{
			spritebatch.begin();
	
			// No colour is set here, so the text keeps whatever colour the previous overlay left
			// on the font. String concatenation prints "null" when there is no current task.
			Task task = this._context.GetHero().GetCurrentExecutedTask();
			View view = _hud.GetView();
			Vector2 posVector = view.localToStageCoordinates(new Vector2(0,view.getHeight()));
			bitmapFont.draw(spritebatch, ""+ task, posVector.x , posVector.y );
			
			
			spritebatch.end();
		}	

		if(this._showExecuteCommand)
		{
			// The emptiness check guards the read of the first element.
			if(!_hud._commandStack.isEmpty())
			{
				bitmapFont.setColor(1, 1, 1, 1);
				
				spritebatch.begin();
		
				String command = _hud._commandStack.firstElement();
				bitmapFont.draw(spritebatch, ""+ command , 320.0f, 460.0f );
				
				
				spritebatch.end();
			}
		}	
		
		if(this._showTasks)
		{
			if(_context.HasTasks())
			{
				List<Task<Context>> tasks = _context.GetTasks();
				
				bitmapFont.setColor(1, 1, 1, 1);
				
				spritebatch.begin();
								
				// Fixed screen positions: the first task is at (100,360) and the nth at y = 360 -
				// 20n.
				int i=0;
				for(Task task : tasks)
				{
					bitmapFont.draw(spritebatch, "" + task.getClass().getSimpleName(), 100.0f, 360 - i*20);
							
					i++;
				}
				
				spritebatch.end();
			}
		}
		
		if(this._showCurrentTaskDrawDebug)
		{
			// Delegates to the task the context reports as currently executed, passing the same
			// three renderers. It runs only while the context has tasks.
			if(_context.HasTasks())
			{
				Task<Context> currentTask = _context.GetCurrentExecutedTask();
				currentTask.drawDebug(shapeRenderer, bitmapFont, spritebatch);
			}
		}		
		
		if(this._showFingerPrintDetectionNames)
		{
			spritebatch.begin();
			// The probe is a square of 30*SCALE pixels centred on the mouse view position, and
			// integer division halves its size. SCALE 1 with the mouse at (100,80) gives the
			// square (85,65,30,30).
			int rectSize = (int) (30.0f*Globals.SCALE);
			Rectangle rect = new Rectangle(_hud.GetMouseViewPos().x - rectSize/2,_hud.GetMouseViewPos().y - rectSize/2, rectSize, rectSize);
			// Collects the room actors that this hit overload reports for the square; the
			// detection-line overlay below repeats the same query.
			List<Actor> actors = room.GetRoomObject().hit(rect.x, rect.y, rect.width, rect.height, true, true);
			if(actors != null)
			{
				// top-left corner of the detection rectangle
				Vector2 rectPosStage = room.GetRoomObject().localToAscendantCoordinates(room.GetRoomObject(),new Vector2(rect.getX(), rect.getY() + rect.getHeight()));
				
				// The row offset uses the list index, so unnamed actors leave an empty row. The
				// actor under the mouse is listed in red and the rest in blue.
				for(int i=0;i<actors.size();i++)
				{
					Actor actor = actors.get(i);
					if(actor == this._hud.mouseOverActor())
					{
						bitmapFont.setColor(1, 0, 0, 1);
					}
					else
					{
						bitmapFont.setColor(0, 0, 1, 1);
					}
					String objName = actor.getName();
					if(objName != null && !objName.isEmpty())
					{
						bitmapFont.draw(spritebatch, objName , rectPosStage.x + 0, rectPosStage.y + (-12)*i);
					}
				}
			}
			spritebatch.end();
		}		
				
		
		if(this._showFingerPrint)
		{
			// Outlines the same probe square that the two detection overlays query.
			int rectSize = (int) (30.0f*Globals.SCALE);
			Rectangle rect = new Rectangle(_hud.GetMouseViewPos().x - rectSize/2,_hud.GetMouseViewPos().y - rectSize/2, rectSize, rectSize);
			
			shapeRenderer.setColor(Color.DARK_GRAY);
			shapeRenderer.begin(ShapeType.Line);
	
			Vector2 id1Stage = room.GetRoomObject().localToAscendantCoordinates(room.GetRoomObject(),new Vector2(rect.getX(), rect.getY())); 
			Vector2 id2Stage = room.GetRoomObject().localToAscendantCoordinates(room.GetRoomObject(),new Vector2(rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight())); 			
			
			shapeRenderer.rect(id1Stage.x, id1Stage.y, id2Stage.x - id1Stage.x, id2Stage.y - id1Stage.y);
			shapeRenderer.end();			
		}
		
		
		if(this._showFingerPrintDetection)
		{
			int rectSize = (int) (30.0f*Globals.SCALE);
			Rectangle rect = new Rectangle(_hud.GetMouseViewPos().x - rectSize/2,_hud.GetMouseViewPos().y - rectSize/2, rectSize, rectSize);
			List<Actor> actors = room.GetRoomObject().hit(rect.x, rect.y, rect.width, rect.height, true, true);
			
			
			if(actors != null)
			{
				shapeRenderer.begin(ShapeType.Line);
				
				for(Actor actor : actors)
				{
					Vector2 localCenter = new Vector2(actor.getWidth()/2, actor.getHeight()/2);
					Vector2 stageLocalCenter = actor.localToStageCoordinates(localCenter);
					
					// The probe centre does not depend on the actor but is recomputed for each
					// one; every line starts there.
					Vector2 id2Stage = room.GetRoomObject().localToAscendantCoordinates(room.GetRoomObject(),new Vector2(rect.getX() + rect.getWidth()/2, rect.getY() + rect.getHeight()/2)); 			
	
					// clamp the line end into the actor's bounds
					Vector2 topLeft = actor.localToStageCoordinates(new Vector2(0,0));
					Vector2 bottomRight = actor.localToStageCoordinates(new Vector2(actor.getWidth(),actor.getHeight()));
					
					// The line ends at the point of the actor's stage box nearest the probe
					// centre. A centre of (100,80) and a box spanning x 120..160 and y 60..90 end
					// the line at (120,80).
					stageLocalCenter.x = clamp(id2Stage.x,topLeft.x,bottomRight.x);
					stageLocalCenter.y = clamp(id2Stage.y,topLeft.y,bottomRight.y);
					
					if(actor == this._hud.mouseOverActor())
					{
						shapeRenderer.setColor(Color.RED);
					}
					else
					{
						shapeRenderer.setColor(Color.YELLOW);
					}
				
				
					shapeRenderer.line(id2Stage, stageLocalCenter);
				}
				shapeRenderer.end();
			}
		}	
	
	}
	
	
	/**
	 * Duplicates are allowed, so a renderer added twice is drawn twice each frame.
	 */
	public void AddDebugRender(IDebugRender debugRender)
	{
		this._debugRenders.add(debugRender);
	}
	
	
	public Group GetView()
	{
		return this._hud.GetView();
	}
	
	public HUD GetHud()
	{
		return this._hud;
	}
	
	/**
	 * Releases only the three debug objects made in the constructor; the HUD and the shared Assets
	 * font and atlas are not disposed here.
	 */
	public void dispose()
	{
		_debug_bitmapFont.dispose();
		_debug_spritebatch.dispose();
		_debug_shapeRenderer.dispose();
	}
	
	public Context GetContext() { return _context; }
	
	public class LoadGame implements EventListener
	{

		@Override
		public boolean handle(Event arg0) {
			// Returning false reports every event as not handled.
			return false;
		}
		
	}

	/**
	 * Checks the lower bound first, so if min exceeds max, a value below min returns min and any
	 * other value returns max. With min 10 and max 5, 7 gives 10 and 12 gives 5.
	 */
	private float clamp(float value, float min, float max)
	{
		if(value < min)
		{
			return min;
		}
		else if(value >max)
		{
			return max;
		}
		return value;
	}
}
