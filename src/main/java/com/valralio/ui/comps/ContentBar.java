/*
 * Builds a store row for one content pack with a background, a tinted icon, the pack name, a coin
 * price and an "installed" label, and switches its look between locked, unlocked and installed
 * states. The constructor lays out the children and ends locked; Lock and Unlock swap the
 * background region, icon saturation and name colour. Install and Deinstall go through an
 * IInstallListener, and only when one is set do they update the labels. A second callback,
 * IDLCPackPanelCreator, builds the download panel for this row. Each frame, act pins the price to
 * the top-right corner and swings the coin on a timer.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valralio.Globals;
import com.valralio.inventorysystem.ui.DesaturateGroup;

public class ContentBar extends Group {

	/**
	 * Region shown behind the row while unlocked; its size also sets the row's size.
	 */
	private TextureAtlas.AtlasRegion _tr1 = null;
	/**
	 * Region shown behind the row while locked, and the first one the drawable shows.
	 */
	private TextureAtlas.AtlasRegion _tr2 = null;
	private TextureRegionDrawable _textureRegionDrawable_bg = null;
	private boolean _lock = false;
	private CoinDisplay _coinDisplay = null;
	private Text _insLabel = null;
	private DesaturateGroup _desaturateGroup = null;
	private Text _name_tf = null;
	
	private IInstallListener _installListener = null;
	private IDLCPackPanelCreator _packPanelCreator = null;
	
	public interface IInstallListener {
		
		boolean IsAvailable();
		boolean IsInstalled();
		void OnInstall();
		void OnDeintall();
	}
	
	public interface IDLCPackPanelCreator {
		
		DLCDownloadPanel createDLCPackPanel(ContentBar contentBar);
	}
	
	/**
	 * Scaled running time; _tempTime keeps its last whole value so act can tell when a new whole
	 * step begins.
	 */
	private float _timer = 0.0f;
	private int _tempTime = 0;
	
	private final String _pack_name;
	private final int _pack_price;
	private final String _pack_icon;
	private final Color _pack_color;

	public ContentBar(final TextureAtlas textureAtlas, final BitmapFont bitmapFont, final String name1, final String name2,
						final String iconName, final String packName, final Color packColor, final int packPrice) {
		
		_pack_name = packName;
		_pack_price = packPrice;
		_pack_icon = iconName;
		_pack_color = packColor;
			
		_tr1 = textureAtlas.findRegion(name1);
		_tr2 = textureAtlas.findRegion(name2);

		_textureRegionDrawable_bg = new TextureRegionDrawable(_tr2);
		Image bgImage1 = new Image(_textureRegionDrawable_bg);
		// Bounds come from _tr1 even though the drawable starts on _tr2, so both regions are
		// expected to be the same size.
		bgImage1.setBounds(0, 0, _tr1.getRegionWidth(), _tr1.getRegionHeight());
		
		this.setWidth(bgImage1.getWidth());
		this.setHeight(bgImage1.getHeight());
		
		// ADDED COINS DISPLAY
		_coinDisplay = new CoinDisplay(textureAtlas, bitmapFont);
		_coinDisplay.setScale(0.7f);
		// The proxy hands back the fixed pack price, so the coin display always shows that price.
		_coinDisplay.SetValueProxy(new CoinDisplay.IIntegerProxy() {
			
			@Override
			public int GetValue() {
				return _pack_price;
			}
		});
		
		// ADDED TEXT LABEL
		Text label = new Text("installed", bitmapFont);
		label.setScale(Globals.SCALE * 0.2f);
		_insLabel = label;
		_insLabel.setX(bgImage1.getWidth() - _insLabel.getWidth() - Globals.SCALE * 4.f);
		_insLabel.setY(bgImage1.getHeight() - _insLabel.getHeight() - Globals.SCALE * 2.5f);
		_insLabel.setVisible(false);
		
		// ADDED PACK NAME TEXT
		final Text packNameTF = new Text(packName, bitmapFont);
		_name_tf = packNameTF;
		packNameTF.setColor(packColor);
		packNameTF.setScale(Globals.SCALE * 0.3f);
		packNameTF.setX(Globals.SCALE * 20.f);
		packNameTF.setY(bgImage1.getHeight() / 2.f - packNameTF.getHeight() / 2.f - Globals.SCALE * 2.f);
		
		// ADDED PACK ICON
		DesaturateGroup desaturateGroup = new DesaturateGroup();
		_desaturateGroup = desaturateGroup;
		
		TextureAtlas.AtlasRegion textureRegion = textureAtlas.findRegion(_pack_icon);
		Image packIcon = new Image(textureRegion);
		desaturateGroup.addActor(packIcon);
		
		// Only scales of exactly 2 and 1 move the icon in from the corner; any other scale leaves
		// it at 0,0.
		if (Globals.SCALE == 2.0) {
			packIcon.setX(6);
			packIcon.setY(6);
		} else if (Globals.SCALE == 1.0) {
			packIcon.setX(1);
			packIcon.setY(1);
		}
		
		// GROUP EVERYTHING UP
		this.addActor(bgImage1);
		this.addActor(desaturateGroup);
		this.addActor(packNameTF);
		this.addActor(_coinDisplay);
		this.addActor(_insLabel);
		
		// Every row starts locked: grey name, hidden price, desaturated icon.
		this.Lock();
	}
	
	public void Lock() {
		
		_lock = true;
		_coinDisplay.setVisible(false);
		_textureRegionDrawable_bg.setRegion(_tr2);
		_desaturateGroup.SetValue(0.0f);
		_name_tf.setColor(Color.valueOf("313131"));
	}
	
	public void Unlock() {
		
		_lock = false;
		// Keeps the price hidden when the row is already marked as installed.
		if (_insLabel.isVisible() == false)
			_coinDisplay.setVisible(true);
		_textureRegionDrawable_bg.setRegion(_tr1);
		_desaturateGroup.SetValue(1.0f);
		_name_tf.setColor(_pack_color);
	}
	
	public boolean IsLocked() {
		return _lock;
	}
	
	/**
	 * Without a listener nothing happens, so the "installed" label appears only after the
	 * listener's OnInstall has run.
	 */
	public void Install() {
		if (_installListener != null) {
			_installListener.OnInstall();
			SetAsInstalled();
		}
	}
	
	public boolean IsInstalled() {
		// With no listener the pack counts as neither installed nor available.
		return _installListener != null ? _installListener.IsInstalled() : false;
	}
	
	public boolean IsAvailable() {
		return _installListener != null ? _installListener.IsAvailable() : false;
	}
	
	public void Deinstall() {
		if (_installListener != null) {
			_installListener.OnDeintall();
			SetAsDeinstalled();
		}
	}
	
	/**
	 * Shows the price again; a locked row is unlocked first, and Unlock itself shows the price
	 * because the label is now hidden.
	 */
	public void SetAsDeinstalled() {
	
		_insLabel.setVisible(false);
		
		if (_lock == true) {
			Unlock();
		} else {
			_coinDisplay.setVisible(true);
		}
	}
	
	/**
	 * Unlocks before showing the label, because Unlock would otherwise show the price again once
	 * the label is hidden.
	 */
	public void SetAsInstalled() {
		
		if (_lock == true) {
			Unlock();
		}
		_insLabel.setVisible(true);
		_coinDisplay.setVisible(false);
	}
	
	public void setPackCreator(IDLCPackPanelCreator packPanelCreator) {
		_packPanelCreator = packPanelCreator;
	}
	
	public DLCDownloadPanel createDLCPackPanel() {
		// Returns null when no creator has been set.
		return _packPanelCreator != null ? _packPanelCreator.createDLCPackPanel(this) : null;
	}
	
	public String getPackIcon() {
		return _pack_icon;
	}
	
	public String getPackName() {
		return _pack_name;
	}
	
	public Color getPackColor() {
		return _pack_color;
	}
	
	public int GetPackPrice() {
		return _pack_price;
	}

	@Override
	public void act(float delta) {
		
		// put the coins to the exact position	
		_coinDisplay.setX(this.getWidth() - _coinDisplay.getWidth() * _coinDisplay.getScaleX() - Globals.SCALE * 4.0f);
		_coinDisplay.setY(this.getHeight() - _coinDisplay.getHeight() * _coinDisplay.getScaleY() - Globals.SCALE * 3.5f);
		
		// The timer grows by 0.25 per second of delta, so its whole part goes up once every 4
		// seconds; for example, after 4 seconds of frames _timer reaches 1.0 and the coin swings
		// once.
		_timer += 0.25f * delta;
		int time = (int)_timer;
		
		if (_tempTime != time) {
			_tempTime = time;
			_coinDisplay.swingCoin();
		}
		
		super.act(delta);
	}
	
	public void SetInstallListener(IInstallListener installListener) {
		_installListener = installListener;
	}
}
