/*
 * Keeps a stack of looted items and shows weapon items as sections of a small sliding panel, each
 * drawn over the item view background. A preview of the selected item goes in an overlay group.
 * Adding an item puts it at index 0 of the stack, inserts a section at the panel front and
 * restarts a countdown. While running, act counts down; at zero it pops the top item and removes
 * the panel section at the same index, then restarts if items remain. The panel's selected section
 * indexes the stack directly, so section i is expected to show item i; a listener hears which item
 * is shown or that nothing is.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.Weapon.Item;
import com.valralio.manager.Assets;

import java.util.Stack;

public class ItemView extends Group
{
    /**
     * Index 0 holds the newest item; the top of the stack, popped first, holds the oldest.
     */
    private Stack<Item> _items = null;
    /**
     * While false, the countdown pauses.
     */
    public boolean _run = true;
    private float _timer = 0;
    /**
     * Seconds each item stays before it expires.
     */
    private float _maxTime = 5;
    private TextActor _timer_tf = null;
    private Group _view = null;
    private HorizontalSlidingPanel _horizontalSlidingPanel = null;
    private Group _overlay = null;
    public IItemViewListener _listener = null;

    public ItemView()
    {
        _items = new Stack<Item>();

        TextureRegion itemview_tr = Assets.GetInstance().GetImageTextureAtlas().findRegion("itemview");

        int width = itemview_tr.getRegionWidth();
        int height = itemview_tr.getRegionHeight();

        // The scale only sizes and places the countdown label; the view keeps the region's own
        // size.
        float sx = Globals.SCALE;
        float sy = Globals.SCALE;
        this.setWidth(width);
        this.setHeight(height);

        _view = new Group();
        _view.setWidth(width);
        _view.setHeight(height);

        this.addActor(_view);

        this.addActor(this._overlay = new Group());

        BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
        TextActor timer_tf = new TextActor(bitmapFont);

        timer_tf.SetColor(1, 0.3f, 0.1f, 1);
        timer_tf.SetScale(sx * 0.35f);

        timer_tf.setWidth(2.5f * sx);

        timer_tf.setX(getWidth() / 2 - timer_tf.getWidth() / 2);

        // Label centred horizontally, just below the view's bottom edge.
        timer_tf.setY(-2.5f * sy);

        _timer_tf = timer_tf;
        _timer_tf.setVisible(false);

        this.addActor(timer_tf);

        _horizontalSlidingPanel = this.initSlidingPanel();

        _view.addActor(_horizontalSlidingPanel);

        // Centres the panel horizontally in the view; its size is set in initSlidingPanel.
        _horizontalSlidingPanel.setX(_view.getWidth() / 2 - _horizontalSlidingPanel.getWidth() / 2);
    }

    public void AddLootObject(Item event)
    {
        // Newest goes at index 0, matching addActorFront, which makes its section slot 0.
        this._items.add(0, event);
        this.ResetTimer();
        this.apply(event);
        // The panel's current index does not change on insert, so the preview now names whichever
        // item moved into that index.
        this.updatePreview();
    }

    private void updatePreview()
    {
        this.updatePreview(_horizontalSlidingPanel.GetCurrentSectionIndex());
    }

    private void apply(Item event)
    {
        if (event == null)
        {
            return;
        }

        // Only weapons get a section.
        if (event.GetType() == Item.ItemType.WEAPON)
        {
            // Centres the item inside a box the size of the view.
            event.setX(this._view.getWidth() / 2 - event.getWidth() / 2);
            event.setY(this._view.getHeight() / 2 - event.getHeight() / 2);

            TextureRegion itemview_tr = Assets.GetInstance().GetImageTextureAtlas().findRegion("itemview");
            
            Group g = new Group(){
                
                @Override
                public void draw(Batch batch, float parentAlpha)
                {
                    
                    // The batch colour is copied before setColor changes it, and restored before
                    // the children draw. The background is drawn 7 units lower, scaled by the y
                    // scale.
                    Color c = batch.getColor().cpy();
                    
                    batch.setColor(1, 1, 1, parentAlpha);
                    
                    batch.draw(itemview_tr, getX(), getY()- 7*getScaleY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
                    
                    batch.setColor(c);
                    
                    
                    
                    super.draw(batch, parentAlpha); 
                }
                
            };
            
            g.setBounds(0, 0, itemview_tr.getRegionWidth(), itemview_tr.getRegionHeight());
                    
            
            g.addActor(event);
            
            _horizontalSlidingPanel.addActorFront(g);
        }
    }

    @Override
    public void act(float delta)
    {
        // Counts down only while enabled and while items exist.
        if (this._run && this._items.size() != 0)
        {
            this._timer -= delta;

            if (this._timer <= 0)
            {
                this._timer = 0;

                // Pops the oldest item. After the pop the stack size equals that item's former
                // index, which is also its section's slot, since newer sections went in front:
                // with three items the oldest is at index 2, and slot 2 is removed.
                Item event = this._items.pop();

                this._horizontalSlidingPanel.RemoveSection(this._items.size());

                if (this._items.size() != 0)
                {
                    this.ResetTimer();
                } else
                {
                    this._timer_tf.setVisible(false);
                }
            }
            // Truncates and adds one, so 3.4 seconds left shows 4.
            this._timer_tf.SetText("" + ((int) this._timer + 1));
        }
        super.act(delta);
    }

    private void updatePreview(int section)
    {

        // A negative index, as left after the last section is removed, clears the overlay and
        // tells the listener.
        if (section >= 0)
        {
            Item event = _items.get(section);
            Actor view = event.CreatePreviewPanel();
            // When the item gives no preview panel, the previous overlay stays.
            if (view != null)
            {
                this._overlay.clear();
                this._overlay.addActor(view);
            }
            if (this._listener != null)
            {
                this._listener.OnItemChanged(event, section);
            }

        } else
        {
            this._overlay.clear();
            if (this._listener != null)
            {
                this._listener.OnClear();
            }
        }
    }

    private HorizontalSlidingPanel initSlidingPanel()
    {
        TextureRegion itemview_tr = Assets.GetInstance().GetImageTextureAtlas().findRegion("itemview");
        // A gap of -30 makes neighbouring sections overlap by 30 units, giving a stride of the
        // region width minus 30.
        HorizontalSlidingPanel _horizontalSlidingPanel = new HorizontalSlidingPanel(itemview_tr.getRegionWidth(), -30);
        // With clip 0 no section is hidden; alpha fading is turned on.
        _horizontalSlidingPanel._visibleClip = 0;
        _horizontalSlidingPanel._enableAlphaFading = true;
        _horizontalSlidingPanel.AddHorizontalSlidingPanelListener(new ISlidingPanelListener()
        {

            @Override
            public void OnSectionChanged(int currentNumSection)
            {
              // The preview follows the floor slot under the offset while scrolling, not only at
              // rest.
              ItemView.this.updatePreview(currentNumSection);
            }

            @Override
            public void OnSectionFits(int currentNumSection)
            {
                
            }

            @Override
            public void OnSectionFitsChanged(int currentNumSection)
            {
               
            }
        });

        _horizontalSlidingPanel.setWidth(25 * Globals.SCALE);
        _horizontalSlidingPanel.setHeight(25 * Globals.SCALE);
        return _horizontalSlidingPanel;
    }

    public void ResetTimer()
    {
        this._timer = this._maxTime;
        this._timer_tf.setVisible(true);
    }

    public boolean HasItem()
    {
        if (this._items.size() == 0)
        {
            return false;
        }
        return true;
    }

    public interface IItemViewListener
    {

        void OnItemChanged(Item event, int position);

        void OnClear();

    }

    public Item GetCurrentItem()
    {
        if (this._items.size() == 0)
        {
            return null;
        }
        int index = this._horizontalSlidingPanel.GetCurrentSectionIndex();
        
        // The panel index is -1 once its last section has been removed.
        if(index<0) return null;
        
        return this._items.get(index);
    }

    public void next()
    {
        int index = this._horizontalSlidingPanel.GetCurrentSectionIndex();

        // SetCurrentSectionByIndex clamps, so next on the last section, or prev on the first,
        // leaves the index unchanged.
        this._horizontalSlidingPanel.SetCurrentSectionByIndex(index + 1);
    }

    public void prev()
    {
        int index = this._horizontalSlidingPanel.GetCurrentSectionIndex();

        this._horizontalSlidingPanel.SetCurrentSectionByIndex(index - 1);
    }

    public void reset()
    {
        this._horizontalSlidingPanel.SetCurrentSectionByIndex(0);

    }

    public void discard()
    {
        int index = this._horizontalSlidingPanel.GetCurrentSectionIndex();

        if (index >= 0)
        {
            // The section is removed before the item, so the clamped panel index that
            // updatePreview reads matches the shorter stack.
            this._horizontalSlidingPanel.RemoveSection(index);
            this._items.remove(index);
            updatePreview();
            // With the stack empty act stops counting, so the label is hidden here.
            if (this._items.size() == 0)
            {
                this._timer_tf.setVisible(false);
            }
        }
    }

    public void SetItemViewListener(IItemViewListener listener)
    {
        this._listener = listener;
    }
}
