/*
 * Checks how three UI components scale and place a child actor within a fixed box: a boss image
 * kept at its aspect, a checkbox hook filled into its box, and a buy-panel product centred by its
 * scaled size. The boss and buy-panel tests load the game's assets headlessly. The checkbox test
 * builds its own atlas from a blank 16x16 texture, so the region sizes are known exactly.
 */
package com.valralio.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.Globals;
import com.valralio.HeadlessGdx;
import com.valralio.manager.Assets;
import com.valralio.ui.comps.BossMessageDisplay;
import com.valralio.ui.comps.BuyPanel;
import com.valralio.ui.comps.CheckBox;

public class ScalerTest {

	/**
	 * Builds a bare actor with only a size, so any scale or position seen afterwards comes from
	 * the component under test.
	 */
	private static Actor actor(float width, float height) {
		Actor actor = new Actor();
		actor.setSize(width, height);
		return actor;
	}

	@Test
	public void bossImageKeepsItsAspectInItsBox() {
		HeadlessGdx.loadAssets();
		Actor image = actor(20, 10);
		// Building the display fits the image: a 20x10 image ends up 50·S wide and 25·S tall.
		new BossMessageDisplay(Assets.GetInstance().GetImageTextureAtlas(), Assets.GetInstance().GetBitmapFont())
				.SetImageActor(image);
		// The wider side fills the 50·S box; the other follows it.
		assertEquals(50 * Globals.SCALE / 20, image.getScaleX(), 0.001f);
		assertEquals(50 * Globals.SCALE / 20, image.getScaleY(), 0.001f);
	}

	@Test
	public void checkBoxHookFillsTheBoxCentred() {
		// A Texture needs a running backend; no assets are loaded, because the atlas below is made
		// by hand.
		HeadlessGdx.start();
		Texture texture = new Texture(new Pixmap(16, 16, Pixmap.Format.RGBA8888));
		TextureAtlas atlas = new TextureAtlas();
		atlas.addRegion("rectnp0", texture, 0, 0, 16, 16);
		atlas.addRegion("hookgreen", texture, 0, 0, 10, 8);
		// Child 1 is the hook. In a 40x40 box the 10x8 region could scale by 40/10 = 4 or 40/8 =
		// 5, and the expected 4 is the smaller of the two.
		Actor hook = new CheckBox(atlas, 40, 40).getChildren().get(1);
		// 10x8 scaled by 4 is 40x32: full width, 4 free above and below.
		assertEquals(4, hook.getScaleX(), 0.001f);
		assertEquals(4, hook.getScaleY(), 0.001f);
		assertEquals(0, hook.getX(), 0.001f);
		assertEquals(4, hook.getY(), 0.001f);
	}

	@Test
	public void buyPanelCentresTheScaledProductInItsBox() {
		HeadlessGdx.loadAssets();
		Actor product = actor(10, 6);
		// The scale is set before the panel is built, so the centring must use the scaled size and
		// not the raw 10x6.
		product.setScale(2);
		new BuyPanel(Assets.GetInstance().GetImageTextureAtlas(), Assets.GetInstance().GetBitmapFont(), "buypanel",
				product, 10);
		// At scale 2 the product covers 20x12, so centring in the parent's width leaves offsets of
		// (box - 20) / 2 and (box - 12) / 2.
		float box = product.getParent().getWidth();
		assertEquals((box - 20) / 2, product.getX(), 0.001f);
		assertEquals((box - 12) / 2, product.getY(), 0.001f);
	}
}
