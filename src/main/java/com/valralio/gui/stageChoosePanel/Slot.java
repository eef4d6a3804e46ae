/*
 * Shows a Modul inside a scaled DesaturateGroup, with a rectangular cooldown bar and a progress
 * marker, and plays an unlock animation on it frame by frame. act runs process only once the
 * previous slot in the chain reports finishedWithLine, so slots linked through _prevSlot unlock
 * one after another. process moves the marker around the outline, spawns pixel splashes, fires
 * ISlotListener callbacks, and asks EndgameMode to show the notice panel and later close it.
 * SetModul must run before setValue or unlock(false), because both use the DesaturateGroup it
 * creates.
 */
package com.valralio.gui.stageChoosePanel;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Pool;
import com.valralio.Globals;
import com.valralio.game.Filter;
import com.valralio.gui.stageChoosePanel.lines.Line;
import com.valralio.manager.Assets;
import com.valralio.mode.EndgameMode;
import com.valralio.ui.actors.Shape;
import com.valralio.ui.comps.RectProgressBar;

import java.util.ArrayList;
import java.util.List;

public class Slot extends Group {
	public SlotGroup _parent = null;
	public String _id = "";
	
	private float _value = 0;
	/**
	 * This is in value units per second, so a full pass from 0 to 1 takes 0.8 s.
	 */
	private float _speed = .25f*5f;
	
	private Modul _modul = null;
	public Line _line = null;
	public Slot _prevSlot = null;
	
	private DesaturateGroup _desaturateGroup = null;
	
	private boolean _unlock = false;
	private Pool<PooledPixel> _pooledPixelPool = null;
	private List<PooledPixel> _pixels = null;
    
	private Vector2 _tmpVec0 = new Vector2();
	private Vector2 _tmpVec1 = new Vector2();
	
	private boolean __flag_unlock = false;
	private float _unlock_timer = 0;
	/**
	 * At zero the timer expires on the first frame, so the value stops at 1 the first time it
	 * passes it instead of looping.
	 */
	private float _unlock_max_time = .0f;
	private boolean __flag_unlock_finish = false;
	
	/**
	 * This is the splash counter's gain per second. A splash fires each time the counter's integer
	 * part changes, which is about five times a second.
	 */
	private float _pixelSplashInterval = 5f;
	/**
	 * It starts at -1, so the first unlocking frame splashes while the counter is still below 1.
	 */
	private int _pixelSplashTime_int = -1; 
	private float _pixelSplashTime = 0f;
	
	private float _noticePanelTimer = 0;
	/**
	 * These are the seconds the notice panel stays up after unlocking finishes. The slot counts as
	 * finished with its line only after this time elapses.
	 */
	private final float _maxNoticePanelShowTime = 3.7f; 
	public Filter _filter = null;
	
	public static interface ISlotListener {
		public void onStart();
		public void onLineStart();
		public void onLineEnd();
		public void onFinish();
	}
	
	private ISlotListener _slotListener = null;
	private Image _progressCircle = null;
	private RectProgressBar _cooldownBar = null;
	
	public Slot() {
		_filter = new Filter();
		_pooledPixelPool = new PooledPixelPool(25);
		_pixels = new ArrayList<PooledPixel>();
	}
	
	public float getPanelTimer() {
		return _noticePanelTimer;
	}
	public Modul GetModul() {
		return _modul;
	}
	
	public Line GetLine() {
		return _line;
	}
	
	public String GetId() {
		return _id;
	}
	
	public boolean HasModul() {		
		return _modul != null;
	}
	public boolean RemoveModul()  {
			if (_modul != null) {
			_modul.remove();
			_modul._slot = null;
			
			_modul.OnRemovedFromSlot(this);
			// _modul is cleared only afterwards, so the parent's broadcast also reaches this slot,
			// which passes the notice on to the modul being removed.
			if (_parent != null) _parent.OnModulRemoved(_modul);
			
			if (_parent != null) _parent._onModulRemoved(_modul);
			
			_modul = null;
			return true;
		}
		
		return false;
	}
	
	public void reset() {
		__flag_unlock_finish = false;
		__flag_unlock = false;
	}
	
	public void setValue(float pv) {
		_value = pv;
		
		// This is the margin left by the 0.8 scale. A 100-wide slot gives a margin of 10, a 90 by
		// 90 track and a centring offset of 50.
		float subborder 	= ((getWidth() - (_desaturateGroup.getScaleX()*getWidth())))/2f;
		
		float radius_width 		= getWidth() - subborder;
		float radius_height 	= getHeight() - subborder;
		
		Vector2 pos = getRectOutlinePos(pv, radius_width, radius_height);
		
		pos = clampToRect(pos, radius_width, radius_height);
		
		pos.add(radius_width/2f + subborder/2f, radius_height/2f + subborder/2f);
		
		_progressCircle.setX(pos.x - _progressCircle.getWidth()/2f);
		_progressCircle.setY(pos.y - _progressCircle.getHeight()/2f);
	}
	
	private Vector2 getRectOutlinePos(float pv, float width, float height) {
		// The radius is half the diagonal, so the circle reaches every corner and clamping
		// projects its point onto the rectangle edge.
		float radius = _tmpVec0.set(width, height).len()/2f;
		// A value of 0 points straight up and 0.25 points right, so the marker runs clockwise. The
		// returned vector is the shared _tmpVec0.
		_tmpVec0.set(radius, 0).rotate(pv*-360f+90);
		
		return _tmpVec0;
	}
	
	private Vector2 clampToRect(Vector2 pos, float width, float height) {
		float x = Math.min(Math.max(-width/2f, pos.x), width/2f);
		float y = Math.min(Math.max(-height/2f, pos.y), height/2f);
		
		// Returns the shared temporary, which setValue then shifts in place, so callers must not
		// keep it.
		return _tmpVec1.set(x, y);
	}
	
	public float getValue() {
		return _value;
	}
	public void setLine(Line pLine) {
		_line = pLine;
		_line._parentSlot = this;
		
		// Relays the line's start and finish to this slot's listener as onLineStart and onLineEnd.
		_line.setLineListener(new Line.ILineListener() {
			
			@Override
			public void onStart() {
				if (_slotListener != null) _slotListener.onLineStart();
			}
			
			@Override
			public void onFinish() {
				if (_slotListener != null) _slotListener.onLineEnd();
			}
		});
	}
	
	public boolean SetModul(Modul pModul)  {
		// Any previous modul and the old bar, group and marker are detached before the children
		// are rebuilt.
		RemoveModul();
		if (_cooldownBar != null) _cooldownBar.remove();
		if (_desaturateGroup != null) _desaturateGroup.remove();
		if (_progressCircle != null) _progressCircle.remove();
		
		_modul = pModul;
		
		_modul.setWidth(getWidth());
		_modul.setHeight(getHeight());
		
		_modul._slot = this;
		_modul.setTouchable(Touchable.disabled);
		
	   	// modul coodnown //
    	float modul_width = _modul.getWidth();
    	float modul_height = _modul.getHeight();
	    RectProgressBar coodown = new RectProgressBar(modul_width, modul_height, Color.YELLOW, Color.RED, Color.BLUE);
	    // The bar reads this slot's value directly, on a 0 to 1 range.
	    coodown.SetCoolDownListener(new CoolDownListenerInterpolateObject() {
			
			@Override
			public float GetValue() {
				return Slot.this._value;
			}
			
			@Override
			public float GetMaxValue() {
				return 1;
			}
			
			@Override
			public float GetMinValue() {
				return 0;
			}
		});
	    
	    Shape coodown_bg_shape = new Shape();
	    coodown_bg_shape.graphics().setColor(Color.DARK_GRAY);
	    coodown_bg_shape.graphics().beginFilled();
	    coodown_bg_shape.graphics().rect(0, 0, modul_width, modul_height);
	    coodown_bg_shape.graphics().end();
	    
	    Shape coodown_fg_shape = new Shape();
	    coodown_fg_shape.graphics().setColor(Color.valueOf("58D3F7"));
	    coodown_fg_shape.graphics().beginFilled();
	    coodown_fg_shape.graphics().rect(0, 0, modul_width, modul_height);
	    coodown_fg_shape.graphics().end();
	    
	    coodown.SetItemFg(coodown_fg_shape);
	    coodown.SetItemBg(coodown_bg_shape);
	    _cooldownBar = coodown;
	    
	    
		_desaturateGroup = new DesaturateGroup();
	    _desaturateGroup.setScale(.8f);
	    
	    // Centres the scaled group: with slot and modul both 100 wide, x = 50 - 40 = 10.
	    _desaturateGroup.setX((getWidth()/2f)-((pModul.getWidth()*_desaturateGroup.getScaleX()/2f)));
		_desaturateGroup.setY((getHeight()/2f)-((pModul.getHeight()*_desaturateGroup.getScaleY()/2f)));
		
	    _desaturateGroup.addActor(_modul);
	    // The group starts at 1, and process sets it to 0 when unlocking finishes.
	    _desaturateGroup.setValue(1f);
	    
 		// Children draw in add order, so the bar sits under the modul and the marker is drawn on
 		// top.
 		this.addActor(coodown);
		this.addActor(_desaturateGroup);
		
		TextureAtlas imageAtlas = Assets.GetInstance().GetImageTextureAtlas();
		
		_progressCircle = new Image(imageAtlas.findRegion("progresscirclew"));
		_progressCircle.setVisible(false);
		addActor(_progressCircle);
		
	    // Other slots hear about the new modul before the modul's own OnAddedToSlot runs.
	    if (_parent != null) _parent.OnModulAdded(_modul);
	    
	    _modul.OnAddedToSlot(this);
	    if (_parent != null) _parent._onModulSetted(_modul);
	    
		return true;
	}
	
	public boolean canProcess() {
		if (_prevSlot == null) return true;
		boolean prevFinished = _prevSlot.finishedWithLine();
		
		return prevFinished;
	}
	
	private void process(float delta) {
	    if (_unlock == false) return;
	    
	    // Once the unlock has finished, the animation branch is skipped and the value stays at 1.
	    if (__flag_unlock_finish) {
	    } else {
			// On the first unlocking frame this arms the timer and fires onStart once.
			if (__flag_unlock == false) {
				__flag_unlock = true;
	    		_unlock_timer = _unlock_max_time;
	    		_onUnlockingBegin();
			}
			
		    _unlock_timer -= (delta);
		    
		    if (_unlock_timer < 0) {
		    	_unlock_timer = 0;
		    }
			
			setValue(getValue()+_speed*delta);
						
			_pixelSplashTime += (_pixelSplashInterval)*delta;
			
			// At 60 fps the counter grows by about 0.083 per frame, so 12 pixels spawn at the
			// marker roughly every 12 frames.
			if (_pixelSplashTime_int != (int) _pixelSplashTime) {
				_pixelSplashTime_int = (int) _pixelSplashTime;
			    CreatePixelSplash(_progressCircle.getX() + _progressCircle.getWidth()/2f, _progressCircle.getY() + _progressCircle.getHeight()/2f, _progressCircle.getWidth(), _progressCircle.getHeight(), 12, Color.valueOf("58D3F7"), this, 0);
			}
	
			// While the timer runs, the marker loops back to 0. After the timer expires, the first
			// overflow pins it at 1, clears desaturation and fires onFinish once.
			if (_unlock_timer > 0) {
				if (getValue() > 1f) {
					setValue(0f);
				}
			} else {
				if (getValue() > 1) {
					setValue(1f);
					
					if (__flag_unlock_finish == false) {
						__flag_unlock_finish = true;
				    	_desaturateGroup.setValue(0f);
	
						_onUnlockingFinished();
					}
				}			
			}
	    
	    }
	    
	    // Counts down the panel time set in _onUnlockingFinished, then asks the app once, guarded
	    // by __flag_panel, to close the panel.
	    if (__flag_unlock_finish) {
	    	_noticePanelTimer -= delta;
	    	if (_noticePanelTimer <= 0)
	    	{
	    		if (__flag_panel == false) {
					__flag_panel = true;
					
		    		EndgameMode app = getApp();
		    		if (app != null)
		    		{
		    			app.ShowNoticePanel(false, _modul);
		    		}
	    		}
	    	}
	    }
	}
	
	@Override
	public void act(float delta) {
		// Pixels keep moving even while this slot waits on the previous one.
		if (canProcess())
			process(delta);
		handlePixels(delta);
		super.act(delta);
	}
	
	private EndgameMode getApp() {
		return _parent != null ? _parent._app : null;
	}

	private boolean __flag_panel = false;

	private void _onUnlockingBegin()
	{
		if (_slotListener != null) _slotListener.onStart();
	}
	
	private void _onUnlockingFinished()
	{
		// Starts the window during which progressing reports true and finishedWithLine reports
		// false.
		_noticePanelTimer = _maxNoticePanelShowTime;
		
		if (_modul != null) {
    		EndgameMode app = getApp();
    		if (app != null)
    		{
    			app.ShowNoticePanel(true, _modul);
    		}
		}
		
		if (_slotListener != null) _slotListener.onFinish();
	} 
	
	public void unlock() {
		unlock(true);
	}
	
	/**
	 * Without animation the slot jumps straight to the finished state, with no listener calls and
	 * no notice panel. The panel timer keeps its current value, initially 0, so the chain can move
	 * on at once.
	 */
	public void unlock(boolean pAnimate) {
		if (pAnimate) {
		    _unlock = true;
		} else {
			setValue(1f);
		    __flag_unlock_finish = true;
		    __flag_unlock = true;
		    _unlock_timer = 0f;
	    	_desaturateGroup.setValue(0f);
		}
	}
	
	public void drawDebug(ShapeRenderer pShapeRenderer, BitmapFont pFont, SpriteBatch pSpriteBatch) {
		if (_modul != null) _modul.drawDebug(pShapeRenderer, pFont, pSpriteBatch);
	}
	
	public void OnOtherModulRemoved(Modul pModul) {
		if (_modul != null) {
			_modul.OnOtherModulRemoved(pModul);
		}
	}

	public void OnOtherModulAdded(Modul pModul) {
		if (_modul != null) {
			_modul.OnOtherModulAdded(pModul);
		}
	}
	
	public SlotGroup GetSlotGroup() {
		return _parent;
	}

	public void _onSelect() {
		if (_modul != null) 
			_modul._onSelect();
	}

	public void _onDeselect() {
		if (_modul != null) 
			_modul._onDeselect();
	}

	public void _onUnlock() {
		if (_modul != null) 
			_modul._onUnlock();
	}
	
	public boolean finishedWithLine() {
		Line line = GetLine();
		boolean lineFinished = true;
		if (line != null) {
			lineFinished = line.finished();
		}
		
		// All three conditions must hold, so a following slot waits for this unlock, its line and
		// the notice panel time.
		return __flag_unlock_finish && lineFinished && _noticePanelTimer <= 0 ;
	}
	
	public boolean finished() {
		return __flag_unlock_finish;
	}

	/**
	 * Spawns pooled pixels scattered over a box of the given size around the centre. Each pixel
	 * fades from pColor to transparent over 1.2 s and is tracked in _pixels for handlePixels.
	 */
	public void CreatePixelSplash(float pCX, float pCY, float pResourcesWidth, float pResourcesHeight, int pPixelsLen, Color pColor, Group pParent, int pSpeedScale) {
    	for (int i = 0; i < pPixelsLen; i++) {
	    	PooledPixel pixel = _pooledPixelPool.obtain();
	    	
	    	pixel.setTouchable(Touchable.disabled);
	    	pixel.setScale(1);
	    	
	    	float offsetX = MathUtils.random(-pResourcesWidth/2f, pResourcesWidth/2f);
	    	float offsetY = MathUtils.random(-pResourcesHeight/2f, pResourcesHeight/2f);

	    	pixel.setX(pCX + -(pixel.getWidth()/2f) + offsetX);
	    	pixel.setY(pCY + -(pixel.getHeight()/2f) + offsetY);
	    	
	    	pixel._startPosY = pixel.getY();
	    	
	    	int speedaYmin = 1;
	    	int speedaYmax = 5;
	    	
	    	// With pSpeedScale 2 the range is -10 to -2. With 0, as process passes, the horizontal
	    	// speed is 0.
	    	speedaYmin *= pSpeedScale;
	    	speedaYmax *= pSpeedScale;
	    	
	    	speedaYmin *= -1;
	    	speedaYmax *= -1;
	    	
	    	pixel._speedX = MathUtils.random(Math.min(speedaYmin, speedaYmax),  Math.max(speedaYmin, speedaYmax));
		    pixel._speedY = MathUtils.random(Globals.SCALE*5f, Globals.SCALE*20f);
		    
		    float ang = MathUtils.random(0, 360);
		    
		    // Adding Globals.SCALE*2 to the cosine biases the normalized direction toward positive
		    // x.
		    float cos = (float) (Math.cos(Math.toRadians(ang)) + Globals.SCALE*2f);
		    float sin = (float) Math.sin(Math.toRadians(ang));
		    pixel._direction.set(cos, sin);
		    pixel._direction.nor();
		    
	    	pixel._maxTime = 1.2f; 
	    	pixel._time = pixel._maxTime;
	    	
	    	pixel._from_color_floor.set(pColor);
	    	pixel._to_color_floor.set(pColor);
	    	pixel._to_color_floor.a = 0;
	    	
	    	pParent.addActor(pixel);
	    	
	    	_pixels.add(pixel);
    	}
	}

	public boolean progressing() {
		// Returns true during the notice-panel window after a full unlock; otherwise the modul
		// decides.
		if (_value >= 1 && _noticePanelTimer > 0) return true;
		
		if (_modul != null) return _modul.progressing();
		
		return false;
	}
	
	private void handlePixels(float pDelta) {
		// Iterating backwards keeps removals during the loop from skipping entries.
		for (int i = _pixels.size() - 1; i >= 0; i--) {
			PooledPixel p = _pixels.get(i);
    		p._time -= pDelta;
    		
			float gravity = Globals.SCALE*-10f;
			float airfriction = Globals.SCALE*.25f;
			
			// Each second the x component drifts down by SCALE*10 and the y component rises by
			// SCALE*0.25.
			p._direction.x += gravity*pDelta;
			p._direction.y += airfriction*pDelta;
			
			float mx = p._direction.x*p._speedX*pDelta;
			float my = p._direction.y*p._speedY*pDelta;
			
	    	float x = p.getX() + mx;
	    	float y = p.getY() + my;
	    	
	    	p.setX(x);
	    	p.setY(y);
	    	
    		// This goes from 1 at spawn to 0 at expiry. At 1 the colour equals the start colour,
    		// and at 0 it equals the transparent end colour.
    		float perc = (1f/p._maxTime)*p._time;
    	    
    		p.getColor().set(p._to_color_floor).lerp(p._from_color_floor, perc);
    		
    		// Expired pixels leave both the stage and _pixels, then are handed back through
    		// free().
    		if (p._time < 0) {
    			p._time = 0;
    			_pixels.remove(p);
    			p.remove();
    			p.free();
    		}
		}
	}

	public void setSlotListener(ISlotListener pListener) {
		_slotListener = pListener;
	}
	
	public float getMaxPanelTime() {
		return _maxNoticePanelShowTime;
	}
}
