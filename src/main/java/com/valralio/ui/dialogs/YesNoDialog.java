/*
 * Builds a two-button confirmation box on an atlas background image. The image size becomes the
 * dialog size, with a title text above a YES/NO button row centered near the bottom. Pressing a
 * button runs every listener registered for that answer, in registration order; the dialog does
 * nothing else itself. Subclasses only choose the title, background region and spacing.
 */
package com.valralio.ui.dialogs;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.Text;

import java.util.ArrayList;
import java.util.List;

public class YesNoDialog extends Group{
	
    private List<IYesListener> _yesListeners = null;
    private List<INoListener> _noListeners = null;

	public YesNoDialog(TextureAtlas atlas, BitmapFont font, String title , String background, float spaceBetweenButtons) {

		_yesListeners = new ArrayList<IYesListener>();
		_noListeners = new ArrayList<INoListener>();
		
		Group panel = new Group();
		TextureAtlas.AtlasRegion r = atlas.findRegion(background);
		Image fontBackground = new Image(r);
		// Everything below is laid out against the background width.
		this.setWidth(fontBackground.getWidth());
		this.setHeight(fontBackground.getHeight());
		
		// Yes Button
		Button yesButton = new Button(atlas, font, "YesNoBtnBg", "YesNoBtnBg", null, "YES");
		yesButton.setX(0);
		yesButton.AddButtonListener(new Button.IButtonListener() {
			
			@Override
			public void OnUp(Button b) {}
			
			@Override
			public void OnPressed(Button b) {
				// The list is iterated with for-each, so a listener must not add or remove
				// listeners from within action.
				for(IYesListener yesListener : _yesListeners){
					yesListener.action();
				}
			}
			
			@Override
			public void OnHold(Button b, float time) {}
			
			@Override
			public void OnDown(Button b) {}
		});
		
		// No Button
		Button noButton = new Button(atlas, font, "YesNoBtnBg", "YesNoBtnBg", null, "NO");
		// NO starts one button width plus the spacing right of YES: 100-wide buttons with spacing
		// 30 put it at 130, making the row 230 wide.
		noButton.setX(yesButton.getWidth() + spaceBetweenButtons);
		noButton.AddButtonListener(new Button.IButtonListener() {
			
			@Override
			public void OnUp(Button b) {}
			
			@Override
			public void OnPressed(Button b) {
				for(INoListener noListener : _noListeners){
					noListener.action();
				}
			}
			
			@Override
			public void OnHold(Button b, float time) {}
			
			@Override
			public void OnDown(Button b) {	}
		});
		
		panel.setWidth(noButton.getX() + noButton.getWidth() - yesButton.getX());
		panel.setHeight(yesButton.getHeight());
		// Row centered on the background and raised 10 * SCALE from its bottom.
		panel.setX((fontBackground.getWidth() / 2) - (panel.getWidth() / 2));
		panel.setY(10 * Globals.SCALE);
	
		panel.addActor(yesButton);
		panel.addActor(noButton);


		Text text =  new Text(title, font);
		
		text.setScale(0.4f * Globals.SCALE);
		text.setY(30 * Globals.SCALE);
		text.setX((fontBackground.getWidth() / 2)-(text.getWidth()/2));

		// Background is added first so text and buttons draw over it.
		this.addActor(fontBackground);
		this.addActor(text);
		this.addActor(panel);

		

		
	}
	
	/**
	 * Same dialog with an empty title.
	 */
	public YesNoDialog(TextureAtlas atlas, BitmapFont font, String background , float spaceBetweenButtons) {
		this(atlas, font, "" ,background,spaceBetweenButtons);
	}
	
	/**
	 * Duplicates are kept, so a listener added twice runs twice per press; remove drops one
	 * occurrence.
	 */
	public void AddYesListener(IYesListener yesListener){
		_yesListeners.add(yesListener);
	}
	
	public void AddNoListener(INoListener noListener){
		_noListeners.add(noListener);
	}
	
	public void RemoveYesListener(IYesListener yesListener){
		_yesListeners.remove(yesListener);
	}
	
	public void RemoveNoListener(INoListener noListener){
		_noListeners.remove(noListener);
	}
	

	
	

}
