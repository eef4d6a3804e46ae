/*
 * Shows a list of actors in pages of GetTotalBarsOnPage (12), placed GetTotalBarsInWidth (4) to a
 * row, over a background image with left and right page buttons. AddBar appends to the full list
 * and SetPage changes the page. Both end in update, which clamps the page and detaches the
 * previous page's actors. It then shows each arrow only where a neighbouring page exists and
 * places this page's actors in a grid inside a base group. Subclasses can draw above the grid in
 * the overlay group, and can react to arrow presses by overriding _onPage.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.game.Context;

import java.util.ArrayList;
import java.util.List;

public class InventoryPanel<T extends Actor> extends Group
{
    /**
     * Every bar in insertion order; pages are slices of this list.
     */
    protected List<T> _contentBars = null;
    /**
     * Bars currently attached to the base group, so the next update can detach exactly those.
     */
    private List<T> _contentBarsPage = null;
    /**
     * Gap between grid cells on both axes.
     */
    private final int _space = 2;

    protected TextureAtlas _textureAtlas = null;
    protected BitmapFont _bitmapFont = null;
    protected Context _context = null;

    private int _page = 0;
    private Button _buttonL = null;
    private Button _buttonR = null;
    private Group _base = null;
    /**
     * Added after the base group, so anything in it draws above the bars.
     */
    protected Group _overlay = null;

    public InventoryPanel(Context context, TextureAtlas textureAtlas, BitmapFont bitmapFont, String regionName, String buttonLeftRegionName, String buttonRightRegionName)
    {
        this._context = context;
        this._textureAtlas = textureAtlas;
        this._bitmapFont = bitmapFont;

        this._contentBars = new ArrayList<T>();
        this._contentBarsPage = new ArrayList<T>(); 

        
        TextureRegion textureRegionView = textureAtlas.findRegion(regionName);

        Image panelView = new Image(textureRegionView);
        panelView.setBounds(0, 0, textureRegionView.getRegionWidth(), textureRegionView.getRegionHeight());
        
        // The background region's size becomes the panel's size.
        this.setWidth(panelView.getWidth());
        this.setHeight(panelView.getHeight());
        
        this.addActor(panelView);
        
        this.addActor(this._base = new Group());
        
        this.addActor(this._overlay= new Group());

       
        // Both arrows are built from the same regions. The right one sits just past the right
        // edge, centred vertically.
        Button buttonR = this._buttonR = new Button(textureAtlas, bitmapFont, buttonLeftRegionName,buttonRightRegionName,null,"");
        buttonR.setX(panelView.getWidth());
        buttonR.setY(panelView.getHeight()/2-buttonR.getHeight()/2);
        buttonR.AddButtonListener(new Button.IButtonListener()
        { 

            @Override
            public void OnPressed(Button button)
            {
                // _onPage gets the requested page number, while SetPage stores the clamped value.
                int nextPage = _page + 1;

                SetPage(nextPage);
                
                InventoryPanel.this._onPage(nextPage);
            }

            @Override
            public void OnUp(Button button)
            {
            }

            @Override
            public void OnDown(Button button)
            {
            }

            @Override
            public void OnHold(Button button, float delta)
            {
            }

        });
        this.addActor(buttonR);

        Button buttonL = this._buttonL = new Button(textureAtlas, bitmapFont, buttonLeftRegionName,buttonRightRegionName,null,"");
        buttonL.setY(panelView.getHeight()/2-buttonL.getHeight()/2);
        // Flipped with a negative x scale, so the same arrow art points the other way.
        buttonL.setScaleX(-1);
        buttonL.AddButtonListener(new Button.IButtonListener()
        {

            @Override
            public void OnPressed(Button button)
            {
                int prevPage = _page - 1;

                SetPage(prevPage);
                
                InventoryPanel.this._onPage(prevPage);
            }

            @Override
            public void OnUp(Button button)
            {
            }

            @Override
            public void OnDown(Button button)
            {
            }

            @Override
            public void OnHold(Button button, float delta)
            {
            }
        });
        this.addActor(buttonL);

    }

    public void AddBar(T bar)
    {
        this._contentBars.add(bar);
        this.update();
    }

    public int GetTotalBarsInWidth()
    {
        // Grid columns; update starts a new row after this many bars.
        return 4; 
    }

    public int GetTotalBarsOnPage()
    {
        return 12;
    }

    public int GetTotalPages()
    {
        // Rounds up: 13 bars at 12 per page give 2 pages, and no bars give 0.
        return (int) Math.ceil(((float) this._contentBars.size()) / ((float)this.GetTotalBarsOnPage()));
    }

    private void update()
    {

        // Detaches the previous page's bars from the display; they stay in _contentBars.
        for (int i = 0; i < this._contentBarsPage.size(); i++)
        {
            this._contentBarsPage.get(i).remove();
        }
        
        this._contentBarsPage.clear();

        int totalPages = this.GetTotalPages();
      
        // With no bars totalPages is 0, so the page first becomes -1 and then 0.
        if (this._page >= totalPages)
        {
            this._page = totalPages - 1;
        }
        if (this._page < 0)
        {
            this._page = 0;
        }

        int pageView = this.GetTotalBarsOnPage();
        // Page p covers indices 12p to 12p + 11, cut short at the end of the list.
        int start = pageView * this._page;

        int end = start + pageView;

        
        if(this._page>0)
        {
            this._buttonL.setVisible(true);
        }else {
        
            this._buttonL.setVisible(false);
        }
        
        if(this._page>0)
        {
            this._buttonL.setVisible(true);
        }else {
        
            this._buttonL.setVisible(false);
        }
        
        // With no bars totalPages - 1 is -1, so the right arrow hides as well as the left.
        if(this._page<(totalPages-1))
        {
            this._buttonR.setVisible(true);
        }else {
        
            this._buttonR.setVisible(false);
        }
        

        int i = 0;
        for (int x = start; x < end && x < this._contentBars.size(); x++)
        {
            T actor = this._contentBars.get(x);

            this._contentBarsPage.add(actor);

            float width = actor.getWidth();
            float height = actor.getHeight();

            int totalBarsInWidth = this.GetTotalBarsInWidth();

            // The cell comes from the bar's index on this page: with 4 columns, bar 5 goes to
            // column 1, row 1. A 30-wide bar there lands at x = 5 + 30 + 2 = 37. Later rows sit at
            // larger y.
            int ax = (i % totalBarsInWidth);
            int ay = (i / totalBarsInWidth);

            actor.setX(5 + ax * width + ax * _space);
            actor.setY(5 + ay * height + ay * _space);

            this._base.addActor(actor);

            i++;
        }
    }

    public void SetPage(int page)
    {

        // Clamps the page the same way update does, then rebuilds the grid.
        this._page = page;

        int totalPages = this.GetTotalPages();

        if (this._page >= totalPages)
        {

            this._page = totalPages - 1;
        }

        if (this._page < 0)
        {
            this._page = 0;
        }

        this.update();

    }

    /**
     * Called after each arrow press with the requested page; it does nothing here.
     */
    protected void _onPage(int page) {
    
    }
}
