/*
 * Builds an "ENDGAME" panel with a title, an "unlock" caption, an optional column of condition
 * checkboxes and an ACCEPT button. Pressing the button re-checks every condition's IsAccepted.
 * Only when all conditions hold is each registered listener given OnAccept with the level passed
 * in. The checkboxes show each condition's state at construction time and are not refreshed later.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.manager.Assets;

import java.util.ArrayList;
import java.util.List;

public class PrestigePanel extends Group
{
	public interface IAcceptPrestigePanelListener
	{
		public void OnAccept(int lvl);
		
		public void OnCancel();
	}
	
	private BitmapFont _bitmapFont = null;
	private List<IAcceptPrestigePanelListener> _acceptPrestigePanelListener = null;

	public PrestigePanel(TextureAtlas textureAtlas, BitmapFont bitmapFont, final int lvl)
	{
		// Passing null conditions skips the checkbox column and lets ACCEPT notify listeners
		// without any check.
		this(textureAtlas, bitmapFont, lvl, null);
	}
	
	public PrestigePanel(TextureAtlas textureAtlas, BitmapFont bitmapFont, final int lvl, final List<Condition> conditions)
	{
		_bitmapFont = bitmapFont;
		_acceptPrestigePanelListener =  new ArrayList<IAcceptPrestigePanelListener>();
		
		TextureRegion panelTexture = textureAtlas.findRegion("prestigepanel");
		Image panelImage = new Image(panelTexture);
		panelImage.setBounds(0, 0, panelTexture.getRegionWidth(), panelTexture.getRegionHeight());
	
		Text enfGameText = new Text("ENDGAME", bitmapFont);
		enfGameText.setScale(Globals.SCALE * 0.4f);
		enfGameText.setColor(Color.DARK_GRAY);
		enfGameText.setX(panelImage.getWidth()/2 - enfGameText.getWidth()/2);
		// The title sits 1*SCALE below the panel's top edge; the caption below sits 12*SCALE down.
		enfGameText.setY(panelImage.getHeight() - enfGameText.getHeight() - 1f * Globals.SCALE);

		Text unlockText = new Text(bitmapFont);
		unlockText.setColor(new Color(0.2f, 0.2f, 0.2f, 1f));
		unlockText.setScale(Globals.SCALE * 0.25f);
		unlockText.setText("unlock");
		unlockText.setX(panelImage.getWidth()/2 - unlockText.getWidth()/2);
		unlockText.setY(panelImage.getHeight() - unlockText.getHeight() - 12f * Globals.SCALE);
		
		final Button continueButton = new Button(textureAtlas, bitmapFont, "prestigeaccept", "prestigeaccept", null, "ACCEPT");
		continueButton.AddButtonListener(new Button.IButtonListener()
		{
			@Override
			public void OnUp(Button button){}
			
			@Override
			public void OnPressed(Button button)
			{
				// Conditions are re-checked inside the listener loop. The first unmet one returns
				// out of OnPressed, so no further listeners are told. With no listeners nothing is
				// checked, and an empty condition list lets every listener fire.
				for(IAcceptPrestigePanelListener listener : _acceptPrestigePanelListener)
				{
					if(conditions != null)
					{
						for(Condition condition : conditions)
						{
							if(!condition.IsAccepted())
							{
								return;
							}
						}
					}
					
					// A listener's OnAccept runs before the next listener's conditions check, so a
					// condition it changes affects the listeners after it.
					listener.OnAccept(lvl);		
				}
			}
			
			@Override
			public void OnHold(Button button, float deltatime){}
			
			@Override
			public void OnDown(Button button){}
		});
		continueButton.setX(panelImage.getWidth()/2 - continueButton.getWidth()/2);
		// The bottom offset of 4 is not multiplied by SCALE, unlike the other positions.
		continueButton.setY(4f);
		
		// Add order sets the layers: the panel is at the back and the button, added last, draws on
		// top.
		this.addActor(panelImage);
		this.addActor(enfGameText);
		this.addActor(unlockText);
		
		if(conditions != null)
		{
			Group conditionsGroup = initConditionsGroup(conditions);
			conditionsGroup.setX(5f * Globals.SCALE);
			// The conditions group's top edge sits 21*SCALE below the panel's top, which keeps it
			// clear of the title and caption.
			conditionsGroup.setY(panelImage.getHeight() - conditionsGroup.getHeight() - 21f * Globals.SCALE);
			this.addActor(conditionsGroup);
		}
		
		this.addActor(continueButton);
		
		this.setWidth(panelImage.getWidth());
		this.setHeight(panelImage.getHeight());
		
	}
	
	/**
	 * Lays out one checkbox-and-text row per condition, stacking from the bottom up so the first
	 * condition ends on top. With SCALE 1 and three conditions, rows sit at y 18, 9 and 0, and the
	 * group is 26 high. The group's width counts only the checkboxes, so the text at 12.5*SCALE
	 * extends past it. An empty list yields a 0 by 0 group.
	 */
	private Group initConditionsGroup(List<Condition> conditions)
	{
		// The checkbox images come from the Assets singleton's atlas, not from the atlas given to
		// the constructor.
		TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
		Group group = new Group();

		final float checkBoxWidth = 8f * Globals.SCALE;
		final float spacing = 1f * Globals.SCALE;
		float groupHeightTemp = 0f;
		float groupWidthTemp = 0f; 
		
		for(int i=0; i < conditions.size(); i++)
		{
			Condition condition = conditions.get(i);
			float y = (conditions.size()-1-i) * (checkBoxWidth + spacing);
			String conditionText = condition.GetDescription();
			boolean conditionAccepted = condition.IsAccepted();
			
			CheckBox checkBox = new CheckBox(atlas, checkBoxWidth, checkBoxWidth);
			checkBox.SetValue(conditionAccepted);
			checkBox.setY(y);
			group.addActor(checkBox);
			
			Text text = new Text(conditionText, _bitmapFont);
			text.setColor(new Color(0.4f, 0.4f, 0.4f, 1f));
			text.setScale(Globals.SCALE * 0.25f);
			text.setX(12.5f * Globals.SCALE);
			// The text is vertically centred on its checkbox row.
			text.setY(checkBox.getY() + checkBox.getHeight()/2 - text.getHeight()/2);
			group.addActor(text);
			
			float h = checkBox.getY() + checkBox.getHeight();
			if(h > groupHeightTemp)
				groupHeightTemp = h;
				
			float w = checkBox.getX() + checkBox.getWidth();
			if(w > groupWidthTemp)
				groupWidthTemp = w;
		}
				
		group.setWidth(groupWidthTemp);
		group.setHeight(groupHeightTemp);
		
		return group;
	}
	
	public void AddAcceptPrestigePanelListener(IAcceptPrestigePanelListener listener)
	{
		_acceptPrestigePanelListener.add(listener);
	}
	
	public void RemoveAcceptPrestigePanelListener(IAcceptPrestigePanelListener listener)
	{
		_acceptPrestigePanelListener.remove(listener);
	}
	
}
