/*
 * Builds a popup panel for one DLC pack: a background, a see-through dark preview box, the price
 * in coins, the pack name and icon, and YES and NO buttons. All layout is done once in the
 * constructor, in units scaled by Globals.SCALE. Pressing a button takes the panel off its parent
 * and reports the choice to the public _yesNoListener.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;

/*
 * 	A simple panel showing a DLC pack with its price and yes/no buttons
 */
public class DLCDownloadPanel extends Group {

	/**
	 * Package-private, so only code in this package can supply the listener.
	 */
	interface IYesNoListener {
		
		void OnYes();
		void OnNo();
	}
	
	public IYesNoListener _yesNoListener = null;
	
	public DLCDownloadPanel(TextureAtlas textureAtlas,
							BitmapFont bitmapFont,
							String bgImage,
							String iconImage,
							String name,
							Color color,
							final int price) {
		
		// Horizontal nudge used to offset the price to the left and the buttons to the right of
		// centre.
		final float spacing = 6 * Globals.SCALE;
		
		// Add the background
		TextureAtlas.AtlasRegion textureRegion2 = textureAtlas.findRegion(bgImage);
		Image img2 = new Image(textureRegion2);
		img2.setBounds(0, 0, textureRegion2.getRegionWidth(), textureRegion2.getRegionHeight());
		
		this.setWidth(img2.getWidth());
		this.setHeight(img2.getHeight());
		
		// fill the background with black
		int preview_width = (int)(210.0f *  Globals.SCALE);
		int preview_height = (int)(126.0f * Globals.SCALE);
	
		// Add the preview box
		TextureAtlas.AtlasRegion textureRegion = textureAtlas.findRegion("pixelw");
		Image img3 = new Image(textureRegion);
		img3.setColor(Color.valueOf("00000055"));
		// Scaling by the preview size in pixels means the drawn box is the region size times 210
		// by 126 scaled units.
		img3.setScaleX(preview_width);
		img3.setScaleY(preview_height);
		
		// Centring uses the scaled size, because the actor's own width and height stay at the
		// region size.
		img3.setX(img2.getWidth() / 2f - img3.getWidth() * img3.getScaleX() / 2);
		img3.setY(img2.getHeight() / 2f - img3.getHeight() * img3.getScaleY() / 2);
		
		// coins
		final CoinDisplay coinDisplay = new CoinDisplay(textureAtlas, bitmapFont);
		coinDisplay.setScale(1.0f);
		
		coinDisplay.getText().setColor(Color.valueOf("999999"));
		// Centred on the unscaled width, which matches because the scale is set to 1 just above.
		coinDisplay.setX(img2.getWidth() / 2f - coinDisplay.getWidth() / 2 - spacing);
		coinDisplay.setY(25 * Globals.SCALE);
		
		coinDisplay.SetValueProxy(new CoinDisplay.IIntegerProxy() {
			
			@Override
			public int GetValue() {
				return price;
			}
		});
		
		// Add yes/no buttons
		Group group = new Group();
		
		Button button1 = new Button(textureAtlas, bitmapFont,
				"YesNoBtnBg",
				"YesNoBtnBg", null, "YES");
		
		button1.AddButtonListener(new Button.IButtonListener() {
			
			@Override
			public void OnUp(Button button) {}
			
			@Override
			public void OnPressed(Button button) {
				
				// YES does nothing at all when no listener is set, so the panel stays open; the
				// panel is removed before OnYes runs.
				if (_yesNoListener != null) {
					DLCDownloadPanel.this.remove();
					_yesNoListener.OnYes();
				}
			}
			
			@Override
			public void OnHold(Button button, float delta) {}
			
			@Override
			public void OnDown(Button button) {}
		});
		
		Button button2 = new Button(textureAtlas, bitmapFont,
				"YesNoBtnBg",
				"YesNoBtnBg", null, "NO");
		
		// The NO button sits 30 units to the right of the end of the YES button inside the button
		// group.
		button2.setX(button1.getWidth() + 30);
		
		button2.AddButtonListener(new Button.IButtonListener() {
			
			@Override
			public void OnUp(Button button) {}
			
			@Override
			public void OnPressed(Button button) {
				
				// NO always closes the panel, with or without a listener.
				DLCDownloadPanel.this.remove();
				if (_yesNoListener != null)
					_yesNoListener.OnNo();
			}
			
			@Override
			public void OnHold(Button button, float delta) {}
			
			@Override
			public void OnDown(Button button) {}
		});
		
		// The group's width runs from the start of YES to the end of NO, so it can be centred as
		// one unit.
		group.setWidth(button2.getX() + button2.getWidth() - button1.getX());
		group.setHeight(button1.getHeight());
		
		group.setX(img2.getWidth() / 2f - group.getWidth() / 2f + spacing);
		
		group.setY(Globals.SCALE * 10.f);
		
		group.addActor(button1);
		group.addActor(button2);
		
		// ADDED PACK NAME TEXT
		Text packNameTF = new Text(name, bitmapFont);
		packNameTF.setScale(Globals.SCALE * 0.3f);
		packNameTF.setColor(color);
		packNameTF.setX(Globals.SCALE * 20.f);
		packNameTF.setY(img2.getHeight() - packNameTF.getHeight() - Globals.SCALE * 5.5f);
		
		// ADD PACK ICON
		TextureAtlas.AtlasRegion textureRegion4 = textureAtlas.findRegion(iconImage);
		Image img4 = new Image(textureRegion4);
		img4.setX(Globals.SCALE * 3.f);
		img4.setY(img2.getHeight() - img4.getHeight() - Globals.SCALE * 3.f);
		
		// The preview box is added before the background, so it is drawn underneath it.
		this.addActor(img3);
		this.addActor(img2);
		this.addActor(coinDisplay);
		this.addActor(packNameTF);
		this.addActor(group);
		this.addActor(img4);
	}
}
