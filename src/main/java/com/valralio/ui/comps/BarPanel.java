/*
 * Paged list of actors over a background image, showing four per page in a vertically centred
 * column, with left and right buttons to change pages. AddBar appends to _contentBars and SetPage
 * clamps the page number; both end in update. update detaches the previous page's actors,
 * recomputes the button states and attaches the current slice to the _base group. Subclasses can
 * react through _onPage and draw above everything via _overlay, which is added last.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;

import java.util.ArrayList;
import java.util.List;

public class BarPanel<T extends Actor> extends Group{

	public BarPanel(TextureAtlas textureAtlas, BitmapFont bitmapFont, String bgImgKey, String buttonUpKey, String buttonDownKey, String disabledButtonKey, String footerTxt){
		_textureAtlas = textureAtlas;
		_bitmapFont = bitmapFont;
		// Field initialisers below run before this constructor body, so these assignments are not
		// undone.
		_contentBars = new ArrayList<T>();
		_contentBarsPage = new ArrayList<T>();
		
		TextureRegion texReg = textureAtlas.findRegion(bgImgKey);
		Image bg = new Image(texReg);
		bg.setBounds(0, 0, texReg.getRegionWidth(), texReg.getRegionHeight());
		
		this.setWidth(bg.getWidth());
		this.setHeight(bg.getHeight());
		
		_base = new Group();
		_overlay = new Group();
		
		Button rightButton = new Button(textureAtlas, bitmapFont, buttonUpKey, buttonDownKey, disabledButtonKey, "");
		_buttonR = rightButton;
		// Placed at the background's right edge, so it sits outside the panel's reported width.
		rightButton.setX(bg.getWidth());
		rightButton.setY(bg.getHeight()/2.0f - rightButton.getHeight()/2.0f);
		rightButton.AddButtonListener(new Button.IButtonListener() {
			 
			@Override
			public void OnUp(Button button) {}
			@Override
			public void OnPressed(Button button) {
				int newpage = _page + 1;
				SetPage(newpage);
				// _onPage receives the requested number, which may lie outside the range SetPage
				// clamps to.
				_onPage(newpage);
			}
			@Override
			public void OnHold(Button button, float delta) {}
			@Override
			public void OnDown(Button button) {}
		
		});
		
		Button leftButton = new Button(textureAtlas, bitmapFont, buttonUpKey, buttonDownKey, disabledButtonKey, "");
		_buttonL = leftButton;
		leftButton.setY(bg.getHeight()/2.0f - leftButton.getHeight()/2.0f);
		// Mirrors the same button images horizontally so they point the other way.
		leftButton.setScaleX(-1);
		leftButton.AddButtonListener(new Button.IButtonListener() {
			
			@Override
			public void OnUp(Button button) {}
			@Override
			public void OnPressed(Button button) {
				int newpage = _page - 1;
				SetPage(newpage);
				_onPage(newpage);
			}
			@Override
			public void OnHold(Button button, float delta) {}
			@Override
			public void OnDown(Button button) {}
		
		});
		
		addActor(bg);
		addActor(_base);
		addActor(leftButton);
		addActor(rightButton);
		// Child order sets drawing order: background, then bars, then buttons, then the overlay on
		// top.
		addActor(_overlay);
	}
	
	protected void _onPage(int page) {
		
	}

	protected TextureAtlas _textureAtlas = null;
	protected BitmapFont _bitmapFont = null;
	protected List<T> _contentBars = null;
	private List<T> _contentBarsPage = null;
	private final float _spaceY = 1.5f;
	private int _page = 0;
	private Button _buttonL = null;
	private Button _buttonR = null;
	private Group _base = null;
	protected Group _overlay = null;

	public void AddBar(T bar) {
		_contentBars.add(bar);
		update();
	}

	public int GetTotalPages() {
		int totalBars = GetTotalBarsOnPage();
		// Rounds up: 9 bars at 4 per page give 3 pages, and no bars give 0.
		float pages = (float)_contentBars.size() / (float)totalBars;
		int pagesRounded = (int)Math.ceil(pages);
		return pagesRounded;
	}
	
	private void clearAll() {
		// Detaches only the actors shown on the current page; no other bars are attached.
		for (int i=0; i<_contentBarsPage.size(); i++) {
			_contentBarsPage.get(i).remove();
		}
		_contentBarsPage.clear();
	}


	private void update() {
		clearAll();

		int totalPages = GetTotalPages();
		// With zero pages this first yields -1, and the next check lifts it to 0.
		if (_page >= totalPages) _page = totalPages - 1;
		if (_page < 0) _page = 0;

		int totalBars = GetTotalBarsOnPage();
		int from = _page * totalBars;
		int to = from + totalBars;
		
		//buttons
		if (_page > 0) {
			this._buttonL._disabled = false;
		}
		else{
			this._buttonL._disabled = true;
		}
		if (_page > 0) {
			this._buttonL._disabled = false;
		}
		else{
			this._buttonL._disabled = true;
		}
		
		// As with the left button on page 0, the right button is disabled on the last page, which
		// includes the single-page and empty cases.
		if (_page < totalPages-1) {
			this._buttonR._disabled = false;
		}
		else{
			this._buttonR._disabled = true;
		}
		
		
		//bars
		
		float totalHeight = 0;
		if(_contentBars.size() != 0){
			Actor myActor = _contentBars.get(0);
			// Column height for a full page, using the first bar's height for every slot: bars 40
			// high with SCALE 1 give 4*41.5 - 1.5 = 164.5.
			totalHeight = (totalBars * (myActor.getHeight() + (Globals.SCALE * _spaceY))) -Globals.SCALE *  _spaceY;
		}
		// Equal margins above and below that column; a 200-high panel gives 17.75.
		float wSpace = (this.getHeight() - totalHeight) / 2.0f;
		
		int count = 0;
		for (int i=from; i<to && i<_contentBars.size(); i++) {
			Actor contentBar = _contentBars.get(i);
			_contentBarsPage.add( (T)contentBar );
			
			contentBar.setX(this.getWidth()/2.0f - contentBar.getWidth()/2.0f);
			// Fills slots from the top: in the example, the first bar gets y = 41.5*3 + 17.75 =
			// 142.25, and a short last page leaves the lower slots empty.
			contentBar.setY( ((contentBar.getHeight() + (Globals.SCALE * _spaceY)) * (totalBars-1-count)) + wSpace );
			_base.addActor(contentBar);
			count += 1;
		}

	}

	public void SetPage(int page) {
		this._page = page;
		int totalPages = GetTotalPages();
		if (this._page >= totalPages) {
			this._page = totalPages-1;
		}
		if (this._page < 0) {
			this._page = 0;
		}
		update();
	}

	/**
	 * Page size used by every paging calculation; subclasses can override it.
	 */
	public int GetTotalBarsOnPage() {
		return 4;
	}


}
