/*
 * Vertical carousel. Children added to the panel go into an inner group, stacked one pitch apart.
 * A single scroll offset, _amountY, shifts that group so the chosen section sits at the panel's
 * vertical middle. Drags move the offset freely within overscroll bounds, and while dragging the
 * snap target follows the nearest section; a fast fling retargets to a neighbouring one. Each act
 * call applies the offset, rescales and reorders children by their distance from the middle, steps
 * the offset toward the target, then notifies listeners of section changes and of coming to rest.
 * Sections are 1-based inside the panel and passed 0-based to listeners.
 */
package com.valralio.ui.comps;

import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VerticalSlidingPanel extends Group {
		
	
	/**
	 * Scroll offset: 0 shows the first section at the middle, and k times _sectionHeight shows
	 * section k+1; act applies it as the negated Y of _sections.
	 */
	private float 				_amountY = 0;
	private Group 				_sections;
	/**
	 * Direction (+1 up, -1 down) recorded when the target was set; move compares it with the
	 * current side of the target to detect an overshoot.
	 */
	private int 				_transmission =	0;
	/**
	 * Target offset, set by setStopSection to a section index times _sectionHeight.
	 */
	private float 				_stopSection = 0;
	/**
	 * Pitch between sections; _itemDistance already holds 15 here because field initializers run
	 * before the constructor body, so a height of 100 gives 115.
	 */
	private float 				_sectionHeight;
	/**
	 * Snap speed in units per second, multiplied by the frame delta in move.
	 */
	private float 				speed			= 1500;
	/**
	 * 1-based section the panel last landed on; move updates it only when it snaps onto the
	 * target.
	 */
	private int					_currentSection = 1;
	/**
	 * Minimum absolute vertical fling velocity that jumps to a neighbouring section.
	 */
	private float				flingSpeed	= 1000;
	private float				overscrollDistance	= 500;
	/**
	 * Actor under the last touch-down; non-null means its touch focus may still need cancelling.
	 */
	private Actor 				_touchFocusedChild;
	/**
	 * Latch so OnSectionFits fires once per arrival rather than every resting frame.
	 */
	private boolean 			_stopped;
	/**
	 * Reverses drag direction only; fling direction is not affected.
	 */
	public boolean				 			_invert =	false;
	private float					_itemDistance	=	15;
	/**
	 * True between touch down and up; rest notifications wait for release.
	 */
	private boolean 			_pressed = false;
	public boolean				_disable = false;
	/**
	 * Last section reported to OnSectionChanged; starting at 0 makes the first act with any
	 * section fire it.
	 */
	int							 _tempSection = 0;
	/**
	 * OnSectionFitsChanged is skipped when the new section equals this value.
	 */
	int							 _tempClickedSection = 0;

	private List<ISlidingPanelListener> _verticalSlidingPanelListener = new ArrayList<ISlidingPanelListener>();

	
	public VerticalSlidingPanel(float sectionHeight){
		_sections = new Group();
		super.addActor(_sections);
		
		_sectionHeight =	(sectionHeight+_itemDistance);
		
		actorGestureListener = new ActorGestureListener(){
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				
				
				// Content follows the finger: dragging up (positive deltaY) lowers the offset.
				if(_invert)
					_amountY+=deltaY;
				else
					_amountY-=deltaY;

				//Set bound to the overscroll distance
				if(_amountY < (-overscrollDistance))
					_amountY = -overscrollDistance;
					else if(_amountY > (_sections.getChildren().size-1)*_sectionHeight+overscrollDistance)
						_amountY = (_sections.getChildren().size-1)*_sectionHeight+overscrollDistance;

				// A drag takes touch focus away from the touched child so it does not also treat
				// the touch as a click.
				cancelTouchFocusedChild();
				
			}
			
			
			@Override
			public void fling(InputEvent event, float velocityX, float velocityY, int button) {
				// Slower flings leave the target tracked during the drag, so release snaps to the
				// nearest section.
				if(Math.abs(velocityY) > flingSpeed)
				{
					// _currentSection is 1-based, so -2 gives the previous index and
					// _currentSection the next; at section 3 an upward fling targets index 1, a
					// downward one index 3, both clamped by setStopSection.
					if(velocityY>0)
						setStopSection(_currentSection-2);
					else
						setStopSection(_currentSection);
				}
				
				cancelTouchFocusedChild();
			}
			
			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {}
			
			
			// Tracks the press and remembers the touched actor for cancelTouchFocusedChild.
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				_pressed = true;
				_touchFocusedChild = event.getTarget();
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				_pressed = false;
			}

		};
		
		this.addListener(actorGestureListener);
		
		
		
	}
	
	@Override
	public void addActor(Actor actor){
		// Stacks by child count: in a 400-high panel with 100-high children, Y is 150, 265, 380.
		// It reads the panel height now, so size the panel before adding children.
		actor.setY(this.getHeight()/2-actor.getHeight()/2 + _sections.getChildren().size*(actor.getHeight()+_itemDistance));
		actor.setX(0);
		// A centered origin makes the depth scaling shrink each child around its middle.
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
		_sections.addActor(actor);

	}
		
	public int calculateCurrentSection(){
		
		// Nearest section, 1-based and clamped to [1, count]; offset 180 with pitch 115 gives
		// round(1.57)+1 = 3.
		int round = Math.round(_amountY / _sectionHeight)+1;
		
		
		
		if(round>_sections.getChildren().size)
			return _sections.getChildren().size;
			else if(round<1)
				return 1;
			else
			return round;
		
	}
	
	public int getSectionsCount(){
		return _sections.getChildren().size;
	}
	
	public void setStopSection(int stopSection)
	{
		if(stopSection<0)
			stopSection=0;

		// Index clamped to [0, count-1]; index 5 with 4 sections targets 3 * 115 = 345.
		float amountY = (stopSection > (getSectionsCount()-1))  ?  getSectionsCount()-1  :  stopSection;
		
		_stopSection =  amountY*_sectionHeight;
		// Equal offsets choose -1, so move does nothing until the offset changes.
		if(_amountY< _stopSection)
			_transmission =	1;
		else
			_transmission =	-1;
	}
	
	private void move(float delta){
		
		
		
		// Steps toward the target; after a step overshoots, the next call finds the offset past
		// its recorded direction and snaps exactly onto the target. From 100 toward 115 at 1500/s
		// with delta 0.016, the offset reaches 124, then snaps to 115.
		if(_amountY< _stopSection)
		{
			if(_transmission==-1)
			{
				_amountY=_stopSection;
				_currentSection=this.calculateCurrentSection();
				return;
			}
			_amountY+=	speed * delta;
		}else if(_amountY> _stopSection)
		{
			if(_transmission==1)
			{
				_amountY=_stopSection;
				_currentSection=this.calculateCurrentSection();
				return;
			}
			_amountY-=	speed*delta;
		}
	}
	
	
	public List<Actor> GetSectionActors(){
		
		List<Actor> actors = new ArrayList<Actor>();
		
		float sectionHeight = _sectionHeight;
	
		// The range covers one pitch, so only index _currentSection-1 is returned. The index is
		// into the children ordered by Y, since sortActorsByDepth reorders the child list every frame.
		int startY =(int) (sectionHeight*(_currentSection-1));
		int endY = (int)(startY+sectionHeight);

		List<Actor> ordered = orderedSections();
		
		for(int i=startY; i< endY; i+=sectionHeight){
			actors.add(ordered.get((int) (i / sectionHeight)));
		}
	return actors;
	
	}
	
	/**
	 * Sections sorted by Y, bottom to top, matching the order addActor stacked them; the child
	 * list itself is in draw order.
	 */
	private List<Actor> orderedSections(){
		List<Actor> ordered = new ArrayList<Actor>();
		for(Actor a : _sections.getChildren())
			ordered.add(a);
		Collections.sort(ordered, new Comparator<Actor>(){
			public int compare(Actor a, Actor b){
				return Float.compare(a.getY(), b.getY());
			}
		});
		return ordered;
	}
	
	/**
	 * Every section except the current one, bottom to top: the first loop takes indices below it,
	 * the second those above. With 4 sections, pitch 115 and current 2, startY 115 and endY 460
	 * give index 0, then 2 and 3.
	 */
	public List<Actor> GetNonSectionActors(){
		
		List<Actor> actors = new ArrayList<Actor>();
		
		float sectionHeight = _sectionHeight;
	
		int startY =(int) (sectionHeight*(_currentSection-1));
		int endY = (int)(sectionHeight*_sections.getChildren().size);

		List<Actor> ordered = orderedSections();
		for(int i=0; i< startY; i+=sectionHeight){
			actors.add(ordered.get((int) (i / sectionHeight)));
		}
		
		for(int i=(int)(startY+sectionHeight); i< endY; i+=sectionHeight){
			actors.add(ordered.get((int) (i / sectionHeight)));
		}
		
	return actors;
	
	}
	

	
	private ActorGestureListener actorGestureListener;
	
	
	@Override
	public void act(float delta) {

		// Positions are updated before depth sorting and scaling read them.
		_sections.setY(-_amountY);

		handleCulling();
		sortActorsByDepth();
		handleSections();
		
		// During a drag the target follows the nearest section and move is skipped, so only the
		// finger drives the offset.
		if(actorGestureListener.getGestureDetector().isPanning())
			setStopSection(calculateCurrentSection()-1);
		else
		move(delta);
		
		
		

        int currentSection = this.calculateCurrentSection();
        // Fires on every change of nearest section, including mid-drag.
        if(currentSection!=_tempSection){
        	for(ISlidingPanelListener isl : _verticalSlidingPanelListener){
            	isl.OnSectionChanged(currentSection-1);
            	if(currentSection!=_tempClickedSection){
                	isl.OnSectionFitsChanged(currentSection-1);
            	}
        	}
        	_tempSection = currentSection;
        }
     
        float y = (currentSection-1)*_sectionHeight;
            
        // Exact float equality works because move snaps _amountY to index * _sectionHeight, the
        // same product computed here.
        if(!_pressed && _amountY == y){
        	
        	// Any frame not at rest rearms the latch.
        	if(!_stopped){
        		_stopped = true;
        		
                for(ISlidingPanelListener isl : _verticalSlidingPanelListener)
                	isl.OnSectionFits(currentSection-1);
            }

        }else{
        	_stopped = false;
        }
		
		super.act(delta);
		
	}

	/**
	 * One bubble pass per frame swaps a child later when it is deeper than its successor, so
	 * central children draw on top. A child can move many places later in one pass but only one
	 * place earlier.
	 */
	private void sortActorsByDepth(){
		SnapshotArray<Actor> actors = _sections.getChildren();
		for (int i = 1; i < actors.size; i++) {
			Actor ptr1 = actors.get(i - 1);
			Actor ptr2 = actors.get(i);
			if (calculateDepth(ptr1) > calculateDepth(ptr2)){
				_sections.swapActor(ptr2, ptr1);
			}
				
		}
	}

	private void handleSections(){
		for(Actor a : _sections.getChildren()){
			// Scale 1 at the middle, falling to 0 half a panel height away.
			a.setScale(this.calculateDepth(a));
		}
		
	}
	
	
	/**
	 * Takes the actor's center in panel coordinates: depth is 1 minus its distance from the
	 * vertical middle as a fraction of half the height, clamped to [0,1], then eased by Quad.OUT.
	 * With height 400 and center 300: 1 - 100/200 = 0.5, eased to 0.75.
	 */
	private float calculateDepth(Actor a) {
		Vector2 v = a.localToAscendantCoordinates(this, new Vector2(a.getWidth()/2,  a.getHeight()/2));
		float depth = 1-Math.abs((v.y-(this.getHeight() / 2)) / this.getHeight()*2);
		if(depth<0)
			depth=0;
			else if(depth>1)
				depth=1;
		return ease(depth);
	}
	
	
	
	private float ease(float q) {
		return Quad.OUT.compute(q);
	}
	
	
	private void handleCulling(){
	}
	
	

	/**
	 * Cancels touch focus for all other stage listeners except this panel's gesture listener.
	 * Clearing the field makes later pan calls return early.
	 */
	void cancelTouchFocusedChild () {
		if (_touchFocusedChild == null)
			return;
		try {
			getStage().cancelTouchFocusExcept(actorGestureListener, this);
		} catch (Exception e) {
		}
		_touchFocusedChild = null;
	}
	
	public void setFlingSpeed(float value){
		this.flingSpeed = value;
	}
	
	public void setSpeed(float speed){
		this.speed = speed;
	}
	
	public void setOverscrollDistance(float value){
		this.overscrollDistance= value;
	}
	
    /**
     * No duplicate check: a listener added twice is notified twice, and remove drops one
     * occurrence.
     */
    public void AddVerticalSlidingPanelListener(ISlidingPanelListener listener){
    	_verticalSlidingPanelListener.add(listener);
    }
    public void RemoveVerticalSlidingPanelListener(ISlidingPanelListener listener){
    	_verticalSlidingPanelListener.remove(listener);
    }
    
    public int GetCurrentSection(){
    	return _currentSection;
    }
    
    /**
     * Takes a 1-based section and makes it the target; act then sets _sections Y from _amountY, so
     * the panel scrolls there through move.
     */
    public void SetCurrentSection(int currentSection){
    	_currentSection= currentSection;
    	_stopSection = currentSection;
    	this.setStopSection(currentSection-1);
    	_sections.setY((_currentSection-1)*_sectionHeight);
    }

}
