/*
 * Row of medal slots that fill in as a progress value from 0 to 1 rises. On each frame, act reads
 * the value through an IFloatProxy, and handleAwards maps it onto the AwardMedal children: without
 * _multi, to a count of coins of one type; with _multi, to successive tiers. In multi mode a
 * listener hears about each newly reached unit. draw paints a background region under every slot
 * before drawing the medals.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

public class AwardsDisplay extends Group {
	
	public interface IFloatProxy {
		float GetValue();
	}

	public interface IAwardsDisplayListener {
		void OnCoinAdded(int coin_index, int newCoins, AwardMedal coin);
	}
	
	private IFloatProxy _proxy = null;
	private IAwardsDisplayListener _awardsDisplayListener = null;
	private AwardMedal _awardCoins[] = null;
	//if multi === true, the medal types start from the given default medal and will continue all the way to gold
	//eg. _multi==true, _medalType==bronce, coins will be bronce, bronce, bronce, bronce, bronce, silver, silver, silver, silver, silver gold ...
	public boolean _multi = false;
	public AwardMedal.MedalType _medalType = AwardMedal.MedalType.BRONCE;
	private int _count = 0;
	private TextureRegion _medalbg_tr = null;
	/**
	 * Last unit reported in multi mode; starting at -1 lets the first update record unit 0 without
	 * a callback.
	 */
	int _tempIndex = -1;
	private final float _space;
	
	public AwardsDisplay(TextureAtlas textureAtlas, int count, float space){
		super();
		_count = 0;
		_medalbg_tr = null;
		_space = space;
		// A zero or negative count is raised to one slot.
		if (count <= 0) count = 1;
		_count = count;
		_awardCoins = new AwardMedal[_count];
		for (int i=0; i<_count; i++) {
			AwardMedal medl = new AwardMedal(textureAtlas);
			// Slots step by scaled medal width plus space; with a 60-wide medal and a space of 10,
			// x is 0, 70 and 140.
			medl.setX( (medl.getWidth() * medl.getScaleX() + space) * i );
			_awardCoins[i] = medl;
			this.addActor(medl);
		}
		_medalbg_tr = textureAtlas.findRegion("medalbackground");
	}

	public void SetValueProxy(IFloatProxy proxy) {
		_proxy = proxy;
	}

	@Override
	public void act(float delta) {
		handleAwards(delta);
		super.act(delta);
	}

	public void handleAwards(float delta) {
		handleAwards(delta, true);
	}
	
	public void handleAwards(float delta, boolean notify) {
		// Without a proxy the value stays 0 and no coin changes.
		float v = 0;
		if (_proxy != null) {
			v = _proxy.GetValue();
		}
		
		if (_multi == false) {
			float multiplier = 1.0f / _awardCoins.length;
			// Computes floor(v * n), so v=0.5 over 4 coins lights two. Coins at or above active
			// are not reset, and a value above 1 pushes the loop past the array end.
			int active = (int) (v / multiplier);
			for ( int i=0; i<active; i++) {
				_awardCoins[i] .SetMedalType(_medalType);
			}
		} else{
			int icmdt = _medalType.ordinal();
			// Number of tiers from _medalType through GOLD: BRONCE gives 3, while NONE counts as a
			// tier and gives 4.
			int diff = AwardMedal.MedalType.values().length - icmdt;
			int totalunits = (diff * _awardCoins.length);
			float multiplier = 1.0f / totalunits;
			int tu = (int)(v / multiplier); // eg. 3/4 -> unit 3 (totalunits 4)
			//eg. bronce-.b-b-b-|s-s-s-|g-g-g|
			int medalcount = tu / _awardCoins.length; // eg. 4/3 -> medal 1
			AwardMedal[] coins = GetAwardCoins();
			
			//we show the previous medal in previous unit (eg. medalcount -1)
			int pmtype = medalcount - 1;
			// Once a full tier is passed, every coin shows it. With 3 coins starting at BRONCE and
			// v=0.5: tu=4 and medalcount=1, so all coins become BRONCE, and coin 0 then becomes
			// SILVER below.
			if (pmtype >= 0) {
				AwardMedal.MedalType mt = AwardMedal.MedalType.values()[icmdt+pmtype];
				for (int i=0; i<coins.length; i++)
					coins[i].SetMedalType(mt);
			}
			
			int filled = tu - (_awardCoins.length * medalcount); // eg. 3 coins,5 units -> 2 units.
			int amtype = icmdt + medalcount; // eg. _medalType==bronce,medalcount==1 -> amtype=2 (='silver')
			// At v=1, amtype goes past GOLD and this step is skipped, which leaves all coins gold.
			if (amtype < AwardMedal.MedalType.values().length) {
				AwardMedal.MedalType mt = AwardMedal.MedalType.values()[amtype];
				for (int i=0; i<filled; i++ ) {
					coins[i].SetMedalType(mt);
				}
			}
			
			if (tu != _tempIndex) {
				if (notify) {
					// tu=0 gives idx -1 and no callback; tu=4 with 3 coins reports index 0 and
					// unit 3.
					int idx = (tu-1) % _awardCoins.length;
					if (idx >= 0 && idx < coins.length) {
						_onCoinAdded(idx, (tu-1), coins[idx]);
					}
				}
				_tempIndex = tu;
			}
		}
	}

	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);

		// The background x uses the region's own width, not the medal's, plus _space, all
		// multiplied by scaleX.
		for (int i=0; i<_count; i++) {
			float newX = i * (_medalbg_tr.getRegionWidth() + _space) * getScaleX();
			batch.draw(_medalbg_tr, getX() + newX, getY(), 0, 0, _medalbg_tr.getRegionWidth(), _medalbg_tr.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
		}

		super.draw(batch, parentAlpha);
	}
	
	private void _onCoinAdded(int index, int ma, AwardMedal medl) {
		if (_awardsDisplayListener != null)
			_awardsDisplayListener.OnCoinAdded(index, ma, medl);
	}

	public AwardMedal[] GetAwardCoins() {
		return _awardCoins;
	}

	public void SetAwardsDisplayListener(IAwardsDisplayListener list) {
		_awardsDisplayListener = list;
	}
	
}
