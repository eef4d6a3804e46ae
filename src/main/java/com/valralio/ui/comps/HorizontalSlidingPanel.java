/*
 * Lays out child actors as horizontal slots and scrolls them all by one offset, _amountX, which
 * act applies each frame as the negative x of an inner group. Dragging changes the offset directly
 * and a fling picks a neighbouring slot. When no pan is in progress, move walks the offset toward
 * a target slot offset at a fixed speed and snaps onto it. Each frame the children are also
 * scaled, hidden, faded and reordered by how close their centre sits to the panel's middle.
 * Listeners hear when the slot under the offset changes, and when the offset comes to rest exactly
 * on a slot while the panel is not pressed.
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
import java.util.List;

public class HorizontalSlidingPanel extends Group
{

    /**
     * Holds every section as a child; act moves it to x = -_amountX, which scrolls all sections
     * together.
     */
    private Group _sections;
    /**
     * Sections in slot order. This is kept apart from the inner group's children because
     * sortActorsByDepth reorders those, so index lookups and realignment go through this list.
     */
    private List<Actor> _sectionActors = null;
    private float _sectionWidth;
    /**
     * Scroll offset in panel units; slot i rests at i * _sectionWidth.
     */
    private float _amountX = 0;
    /**
     * Direction of the current move toward _stopSection: 1 while rising, -1 while falling, 0
     * before any stop has been set. move uses it to detect passing the target.
     */
    private int _transmission = 0;
    private float _stopSection = 0;
    /**
     * Move speed in offset units per second of act delta.
     */
    private float _speed = 1500;
    private int _currentSectionIndex = 0;
    private boolean _stopped;
    /**
     * Minimum absolute fling velocity before a fling changes the target slot.
     */
    private float flingSpeed = 1000;
    private float overscrollDistance = 500;
    public boolean _invert = false;
    private float _itemDistance = 15;
    private boolean _pressed = false;
    /**
     * Last section reported through OnSectionChanged. It starts at 0, so slot 0 is not reported
     * until another slot has been.
     */
    int _tempSection = 0;
    int _tempClickedSection = 0;
    public boolean _disable = false;
    private List<ISlidingPanelListener> _horizontalSlidingPanelListener = new ArrayList<ISlidingPanelListener>();
    /**
     * Sections whose depth falls below this are hidden; at 0 none are, since depth is clamped to
     * at least 0.
     */
    public float _visibleClip = 0;
    public boolean _enableAlphaFading = false;
    /**
     * Actor hit by the last touch down. Pan and fling cancel its touch focus once, so other
     * listeners stop tracking that touch.
     */
    private Actor _touchFocusedChild;
    private ActorGestureListener actorGestureListener;
    public HorizontalSlidingPanel(float sectionWidth, float itemDistance)
    {
        _sections = new Group();
        // Uses the superclass add so the override below does not position this group as a section.
        super.addActor(_sections);

        _sectionActors = new ArrayList<Actor>();

        this._itemDistance = itemDistance;

        // Slot stride is one section plus the gap. A negative gap makes sections overlap: width
        // 100 with -30 gives stride 70.
        this._sectionWidth = sectionWidth + itemDistance;

        actorGestureListener = new ActorGestureListener()
        {

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY)
            {
                if (_disable) return;

                // By default a rightward drag (positive deltaX) lowers the offset, which moves the
                // sections right with the finger; _invert flips this.
                if (_invert)
                {
                    _amountX += deltaX;
                } else
                {
                    _amountX -= deltaX;
                }

                // The offset is held at either overscroll bound. Once the drag ends, act pulls it
                // back toward the stop section.
                if (_amountX < -overscrollDistance) _amountX = -overscrollDistance;
                // The upper bound uses the child count, not count minus one: five sections at
                // stride 70 with overscroll 500 allow up to 850, past the last slot at 280.
                if (_amountX > _sections.getChildren().size * _sectionWidth + overscrollDistance) _amountX = _sections.getChildren().size * _sectionWidth + overscrollDistance;

                cancelTouchFocusedChild();
            }

            @Override
            public void fling(InputEvent event, float velocityX, float velocityY, int button)
            {
                if (_disable) return;
                if (Math.abs(velocityX) > flingSpeed)
                {
                    // A positive fling targets one below the current index, a negative one targets
                    // one above it. At index 3 these are 2 and 4. setStopSection clamps both.
                    if (velocityX > 0)
                    {
                        setStopSection(_currentSectionIndex - 1);
                    } else
                    {
                        setStopSection(_currentSectionIndex + 1);
                    }

                }
                cancelTouchFocusedChild();
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button)
            {
               
            }

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // While pressed, act does not fire the rest callbacks.
                _pressed = true;
                _tempClickedSection = _currentSectionIndex;
                _touchFocusedChild = event.getTarget();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                _pressed = false;
            }

            
        };

        addListener(actorGestureListener);
    }

    @Override
    public void addActor(Actor actor)
    {
        // Places the new section at slot n = current child count, measured from the panel centre.
        // With panel width 200, actor width 60 and gap 10, slot 2 lands at 100 - 30 + 140 = 210.
        // The panel width is read now, so the panel must be sized before sections are added.
        actor.setX(this.getWidth() / 2 - actor.getWidth() / 2 + _sections.getChildren().size * (actor.getWidth() + _itemDistance));
        actor.setY(0);
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        _sections.addActor(actor);

       // Both lists are appended, so list index n matches the slot just used.
       _sectionActors.add(actor);
    }

    public void addActorFront(Actor actor)
    {
        int index = 0;
        // Aligns at slot 0 and shifts the existing children one slot right before adding, so the
        // new actor is not shifted itself.
        this.alignSector(actor, index);
        this.shiftSectors(index);
        _sections.addActor(actor);

       // Inserted at the list head, so it becomes slot 0 and every other index goes up by one.
       _sectionActors.add(index, actor);
    }

    private void alignSector(Actor actor, int index)
    {
        // Slot spacing uses the actor's own width plus the gap, so it equals the stride only when
        // the actor is as wide as the constructor's sectionWidth.
        actor.setX(this.getWidth() / 2 - actor.getWidth() / 2 + index * (actor.getWidth() + _itemDistance));
        actor.setY(0);
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
    }

    private void realignAllSectors()
    {
        // Recomputes every position from list order; removals use this to close the gap.
        for (int i = 0; i < _sectionActors.size(); i++)
        {
            this.alignSector(_sectionActors.get(i), i);
        }
    }

    private void shiftSectors(int startAt)
    {
        SnapshotArray<Actor> actors = this._sections.getChildren();

        // Walks the inner group's children, whose order can differ from slot order after depth
        // sorting; with startAt 0 every child shifts, so their order does not matter there.
        for (int i = startAt; i < actors.size; i++)
        {
            Actor actor = actors.get(i);
            actor.setX(actor.getX() + (actor.getWidth() + _itemDistance));

        }
    }

    public Actor GetSectionActorByIndex(int index)
    {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from ArrayList.get.
        return _sectionActors.get(index);
    }

    public boolean RemoveSection(Actor actor)
    {
        // The group removal only runs when the actor was in the list; positions are realigned
        // either way.
        boolean result = _sectionActors.remove(actor);
        result = result && _sections.removeActor(actor);
        this.realignAllSectors();
        return result;
    }

    public Actor RemoveSection(int index)
    {
        Actor actor = this.GetSectionActorByIndex(index);
        if (RemoveSection(actor))
        {
            // Keeps the current index inside the shrunk list. Removing the only section leaves it
            // at -1, and the offset is then left as it was.
            if (_currentSectionIndex >= _sectionActors.size())
            {
                _currentSectionIndex = _sectionActors.size() - 1;
            }
            if (_currentSectionIndex >= 0)
            {
                this.realignAllSectors();
                // Offset and target jump straight to the current slot, with no animation.
                _stopSection = _currentSectionIndex * _sectionWidth;
                _amountX = _stopSection;
            }
            return actor;
        }
        return null;
    }

    public int calculateCurrentSection()
    {
        int result = 0;
        // Truncates toward zero, then clamps into 0..count-1. Offset 150 at stride 70 gives 2 and
        // offset -50 gives 0. With no sections the clamp yields -1, then 0.
        result = (int) (_amountX / _sectionWidth);
        if (result >= _sections.getChildren().size)
        {
            result = _sections.getChildren().size - 1;
        }
        if (result < 0) result = 0;
        return result;
    }

    public int getSectionsCount()
    {
        return _sections.getChildren().size;
    }

    public void setStopSection(int index)
    {
        // Clamps the same way as calculateCurrentSection, so an empty panel targets slot 0.
        if (index >= this.getSectionsCount())
        {
            index = this.getSectionsCount() - 1;
        }

        if (index < 0) index = 0;

        _stopSection = index * _sectionWidth;
        // Records which way the offset must travel. An offset already on target counts as -1, and
        // move then leaves it unchanged.
        if (_amountX < _stopSection)
        {
            _transmission = 1;
        } else
        {
            _transmission = -1;
        }
    }

    private void move(float delta)
    {
        // Steps _speed * delta toward the target each frame. Finding the offset on the far side
        // from the recorded direction means it overshot, so it snaps and updates the current
        // index. Example: offset 150 heading for 140 at speed 1500 and delta 0.016 drops to 126,
        // and the next frame snaps to 140.
        if (_amountX < _stopSection)
        {
            if (_transmission == -1)
            {
                _amountX = _stopSection;
                _currentSectionIndex = this.calculateCurrentSection();
                return;
            }
            _amountX += _speed * delta;
        } else if (_amountX > _stopSection)
        {
            if (_transmission == 1)
            {
                _amountX = _stopSection;
                _currentSectionIndex = this.calculateCurrentSection();
                return;
            }
            _amountX -= _speed * delta;
        }
    }
    
    
    public List<Actor> GetSectionActors()
    {
        List<Actor> list = new ArrayList<Actor>();
        
        // The bounds span one stride, so this yields the single section at (int)(leftBound / stride)
        // in slot order. For an integer stride that is _currentSectionIndex.
        int leftBound = (int) ((_currentSectionIndex)*_sectionWidth);
        int rightBound = (int)(leftBound + _sectionWidth);
        
        
      
        for (int i = leftBound; i < rightBound; i= (int) (i+_sectionWidth))
        {
           int index =(int)(i/_sectionWidth);
            list.add(_sectionActors.get(index));
        }
        return list;
    }
    
    public List<Actor> GetNonSectionActors()
    {
        List<Actor> list = new ArrayList<Actor>();
        
        // Collects every slot except the current one, first those below it and then those above,
        // stepping one stride at a time. Stride 70, index 2 and five sections give 0, 1, 3, 4.
        int leftBound = (int) (_sectionWidth*(_currentSectionIndex));
        
        
        for (int i = 0; i < leftBound; i= (int) (i+_sectionWidth))
        {
           int index =(int)(i/_sectionWidth);
            list.add(_sectionActors.get(index));
        }
        
        int rightBound = (int)(_sectionWidth * _sections.getChildren().size);
        for (int i = (int) (leftBound+_sectionWidth); i < rightBound; i= (int) (i+_sectionWidth))
        {
           int index =(int)(i/_sectionWidth);
            list.add(_sectionActors.get(index));
        }
        return list;
    }

    @Override
    public void act(float delta)
    {
        // Positioned before move runs, so the group uses the offset left by the previous frame.
        _sections.setX(-_amountX);
        handleCulling();
        sortActorsByDepth();
        handleSections();
        // While dragging, the target is re-set each frame to the floor index, clamped at
        // 0. Offset 150 with stride 70 targets 2, then eases to 140 on release.
        if(actorGestureListener.getGestureDetector().isPanning())
        {
            setStopSection(calculateCurrentSection());
        }else
        {
            move(delta);
        }
        

        // Recomputed after moving; listeners only get the floor slot when it differs from the last
        // one reported.
        int currentSection = calculateCurrentSection();

        if(currentSection != _tempSection)
        {
            for (ISlidingPanelListener l : _horizontalSlidingPanelListener)
            {
                l.OnSectionChanged(currentSection);
            }
            _tempSection = currentSection;
        }

        currentSection = currentSection - 1;

        float sectionStopValue = (currentSection + 1) * _sectionWidth;

        // This needs exact float equality with the floor index times the stride. _stopped latches
        // so the callbacks fire once per rest; pressing or moving clears it.
        if (!_pressed && (_amountX == sectionStopValue))
        {
            if (!_stopped)
            {
                _stopped = true;
                for (ISlidingPanelListener l : _horizontalSlidingPanelListener)
                {
                    l.OnSectionFits(currentSection + 1);

                    // OnSectionFitsChanged only fires when the resting slot differs from the slot
                    // that was current at touch down.
                    if(currentSection + 1 != _tempClickedSection)
                    {
                        l.OnSectionFitsChanged(currentSection+1);
                    }
                    
                    

                }
                
            }
        }else{
        
            _stopped = false;
        }

        super.act(delta);
        
    }

    private void handleCulling()
    {

    }

    private void sortActorsByDepth()
    {
        // One pass of adjacent swaps per frame moves higher-depth actors later in the child list,
        // so they draw over their neighbours; a full ordering can take several frames.
        SnapshotArray<Actor> actors = _sections.getChildren();

        for (int i = 1; i < actors.size; i++)
        {
            Actor a = actors.get(i - 1);
            Actor b = actors.get(i);
            if (calculateDepth(a) > calculateDepth(b))
            {
                _sections.swapActor(b, a);
            }
        }
    }

    private void handleSections()
    {
        for (Actor actor : _sections.getChildren())
        {
            float depth = calculateDepth(actor);

            // Depth doubles as scale: a section at the panel centre draws at full size, and one
            // half a panel width away shrinks to 0.
            actor.setScale(depth);

            if (depth < _visibleClip)
            {
                actor.setVisible(false);
            } else
            {
                actor.setVisible(true);
            }

            if (_enableAlphaFading)
            {
                // Replaces the actor's whole colour with white at alpha depth, so any tint set
                // elsewhere is lost while fading is on.
                actor.setColor(1f, 1f, 1f, depth);
            }

        }
    }

    private float calculateDepth(Actor actor)
    {
        // The centre is found in this panel's coordinates, which include the inner group's scroll
        // offset.
        Vector2 stageActorCenter = actor.localToAscendantCoordinates(this, new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        float actorCenterX = stageActorCenter.x;

        float worldCenterX = this.getWidth();


        //IF ACTOR IS EXACTLY AT THE CENTER OF THE PANEL THIS MUST BE EQUAL 0
        float outX = (worldCenterX / 2 - actorCenterX) / worldCenterX;

        // Distance from the middle as a fraction of panel width; doubling it makes depth reach 0
        // at the panel edges. With width 200 and a centre at 150: outX 0.25, depth 0.5, eased to
        // 0.75.
        if (outX < 0) outX *= -1;

        float depth = 1f - (outX * 2);

        if (depth < 0) depth = 0;
        if (depth > 1) depth = 1;
        
         
        depth = this.ease(depth);
        
        return depth;
        
    }

    private float ease(final float p)
    {

        // Quad.OUT keeps 0 at 0 and 1 at 1 but rises quickly (0.5 becomes 0.75), so sections stay
        // large until near the edges.
        return Quad.OUT.compute(p);

    }

    void cancelTouchFocusedChild()
    {
        // Runs at most once per touch, because the reference is cleared after the first pan or
        // fling.
        if (_touchFocusedChild == null) return;
        try
        {
            // Any exception from the stage call is swallowed; the reference is cleared either way.
            getStage().cancelTouchFocusExcept(actorGestureListener, this);
        } catch (Exception ignored)
        {
        }
        _touchFocusedChild = null;
    }

    public void setFlingSpeed(float flingSpeed)
    {
        this.flingSpeed = flingSpeed;
    }

    public void setSpeed(float SPEED)
    {
        this._speed = SPEED;
    }

    public void setOverscrollDistance(float overscrollDistance)
    {

        this.overscrollDistance = overscrollDistance;
    }

    public void AddHorizontalSlidingPanelListener(ISlidingPanelListener listener)
    {
        this._horizontalSlidingPanelListener.add(listener);
    }

    public void RemoveHorizontalSlidingPanelListener(ISlidingPanelListener listener)
    {
        this._horizontalSlidingPanelListener.remove(listener);
    }

    public int GetCurrentSectionIndex()
    {
        return this._currentSectionIndex;
    }

    public void SetCurrentSectionByIndex(int index)
    {
        int actorCount = _sections.getChildren().size;

        if (index >= actorCount)
        {
            index = actorCount - 1;
        }
        if (index < 0)
        {
            index = 0;
        }
        // Sets the current index at once and starts moving toward that slot; on an empty panel the
        // index clamps to -1 and then to 0.
        this._currentSectionIndex = index;
        this.setStopSection(index);
    }

}
