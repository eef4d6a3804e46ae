/*
 * Builds a fixed prestige-unlock panel from three parts: a yellow "unlock" caption, an "ARENA"
 * title with the prestige level drawn as large yellow digits beneath it, and an optional column of
 * checkbox rows, one per condition. The constructor computes every position once from pixel
 * constants, and nothing is laid out again afterwards. A listener list, with add and remove
 * methods, holds IAcceptPrestigePanelListener callbacks for accepting and cancelling.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.valralio.manager.Assets;

import java.util.ArrayList;
import java.util.List;

public class AcceptPrestigePanel extends Group{
    
    /**
     * Listeners are kept in insertion order. The ArrayList accepts the same listener twice, and
     * removal drops only its first occurrence.
     */
    private List<IAcceptPrestigePanelListener> _acceptPrestigePanelListener = null;
    
    public AcceptPrestigePanel(int prestigeLevel, Condition[] conditions){
        _acceptPrestigePanelListener = new ArrayList<AcceptPrestigePanel.IAcceptPrestigePanelListener>();
        
        // Never added to the panel; it only carries the 380 by 490 size that the panel copies at
        // the end of the constructor.
        Group group = new Group();
        // Width matches the title's centre at x=190; height reaches the top of the 60-high title at y=430.
        group.setWidth(190 * 2);
        group.setHeight(430 + 60);
        
        BitmapFont font = Assets.GetInstance().GetBitmapFont();
        
        TextActor textUnlock = new TextActor(font);
        textUnlock.SetColor(new Color(1.0f, 1.0f, 0.5f, 1.0f));
        textUnlock.SetScale(1.5f);
        textUnlock.setWidth(150);
        textUnlock.setHeight(40);
        textUnlock.SetText("unlock");
        // Centred horizontally: 380/2 - 150/2 = 115.
        textUnlock.setX(group.getWidth() / 2.0f - textUnlock.getWidth() / 2.0f);
        textUnlock.setY(300);
        this.addActor(textUnlock);
        
        Group title = createTitle(prestigeLevel);
        // Centres the 220-wide title on x=190, which puts its left edge at 80.
        title.setX(190 - title.getWidth() / 2.0f);
        title.setY(430f);
        this.addActor(title);
        
        // The single-argument constructor passes null here, so no checkbox rows are built.
        if(conditions != null){
        	Group conditionsGroup = initConditionsGroup(conditions);
            conditionsGroup.setX(35);
            // Hangs the rows down from y=155: three conditions give a height of 102, so the group
            // sits at y=53 and its top stays at 155.
            conditionsGroup.setY(155 - conditionsGroup.getHeight());
            this.addActor(conditionsGroup);
        }
        
        this.setWidth(group.getWidth());
        this.setHeight(group.getHeight());
    }
    
    public AcceptPrestigePanel(int prestigeLevel){
    	this(prestigeLevel, null);
    }
    
    /**
     * Builds one row per condition: a 50-pixel checkbox showing IsAccepted(), with the description
     * text beside it at x=50.
     */
    private Group initConditionsGroup(Condition[] conditions){
        Group group = new Group();
        
        TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
        BitmapFont font = Assets.GetInstance().GetBitmapFont();
        
        for(int i=0; i<conditions.length; i++){
            Condition c = conditions[i];
            float baseY = 14;
            // Rows are 44 apart and counted from the bottom, so the first condition ends up on
            // top; with three conditions, y is 102, 58 and 14.
            float y = baseY + (44 * (conditions.length - 1 - i));
            String n = c.GetDescription();
            boolean complete  = c.IsAccepted();
            
            float checkBoxSize = 50;
            CheckBox checkBox = new CheckBox(textureAtlas, checkBoxSize, checkBoxSize);
            checkBox.SetValue(complete);
            // Centres the checkbox vertically on the row's y.
            checkBox.setY(y - checkBox.getHeight() / 2.0f);
            group.addActor(checkBox);
            
            TextActor txt = new TextActor(font);
            txt.SetColor(new Color(1.0f, 1.0f, 1.0f, 1.0f));
            txt.SetScale(1.0f);
            txt.setWidth(14);
            txt.setX(checkBoxSize);
            txt.setY(y);
            txt.SetText(n);
            group.addActor(txt);
        }
        
        // Height is 14 per row plus 30 per gap, which matches the 44 pitch; an empty array yields
        // -30.
        group.setHeight((conditions.length * 14) + ((conditions.length - 1) * 30));
        
        return group;
    }
    
    /**
     * Lays out each digit of number as its own scaled TextActor, 46 pixels apart (42 wide plus a
     * 4-pixel gap).
     */
    private Group crateLvlNumber(int number, Color color){
        Group group = new Group();
        
        BitmapFont font = Assets.GetInstance().GetBitmapFont();
        
        // A negative number puts its minus sign in a slot of its own.
        String sNumber = ""+number;
        int len = sNumber.length();
        float numberScale = 3.5f;
        float spaceBetweenItems = 4;
        float itemWidth = (14*3) + spaceBetweenItems;
        float itemHeight = 55;
        for(int i=0; i<len; i++){
            char c = sNumber.charAt(i);
            
            TextActor txt = new TextActor(font);
            txt.SetColor(color);
            txt.SetScale(numberScale);
            txt.setX(i * itemWidth);
            txt.setY(55f);
            txt.SetText(""+c);
            group.addActor(txt);
        }
        
        // The trailing gap is dropped: level 12 gives 2*46 - 4 = 88.
        group.setWidth( (itemWidth * len) - spaceBetweenItems );
        group.setHeight( itemHeight );
        return group;
    }
    
    private Group createTitle(int prestigeLevel){
        Group group = new Group();
        
        BitmapFont font = Assets.GetInstance().GetBitmapFont();
        TextActor txt1 = new TextActor(font);
        txt1.SetColor(new Color(1.0f, 1.0f, 1.0f, 1.0f));
        txt1.SetScale(1.5f);
        txt1.setWidth(220);
        txt1.setHeight(40);
        txt1.SetText("   ARENA   ");
        
        Group lvlGroup = crateLvlNumber(prestigeLevel, new Color(Color.YELLOW));
        // Keeps the digit group from receiving touch events.
        lvlGroup.setTouchable(Touchable.disabled);
        // Centres the digits under the 220-wide ARENA text; for level 12, x = 110 - 44 = 66 and y
        // = (20 - 27.5) - 65 = -72.5.
        lvlGroup.setX( (txt1.getWidth()/2.0f) - (lvlGroup.getWidth()/2.0f));
        lvlGroup.setY( ((txt1.getHeight()/2.0f) - (lvlGroup.getHeight()/2.0f)) - 65);
        
        Group g = new Group();
        // Digits are added before the text, so the text draws over them wherever they overlap.
        g.addActor(lvlGroup);
        g.addActor(txt1);
        
        TextActor shape = new TextActor(font);
        shape.SetColor(new Color(Color.BLUE));
        shape.setX(80);
        shape.setY(40);
        
        group.addActor(g);
        group.addActor(shape);
        
        // The title reports a fixed 220 by 60 size whatever its children span; the constructor
        // centres it by this width.
        group.setWidth(220);
        group.setHeight(60);
        return group;
    }

    public void AddAcceptPrestigePanelListener(IAcceptPrestigePanelListener listener){
        _acceptPrestigePanelListener.add(listener);
    }
    
    public void RemoveAcceptPrestigePanelListener(IAcceptPrestigePanelListener listener){
        _acceptPrestigePanelListener.remove(listener);
    }
    
    
    /**
     * Callbacks for accepting the prestige level passed as lvl, or for cancelling.
     */
    public interface IAcceptPrestigePanelListener{
        void OnAccept(int lvl);
        void OnCancel();
    }
    
}
