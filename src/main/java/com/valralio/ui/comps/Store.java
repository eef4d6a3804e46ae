/*
 * Lists content-pack bars in a page panel and handles buying them. Clicking a bar that is neither
 * locked nor installed does one of two things. If the player has fewer coins than the bar's price,
 * it shows a short-lived "not enough coins" panel. Otherwise it shows the bar's download panel,
 * whose yes button pays, installs the pack and tells every IStoreListener. Pop-ups go on _overlay,
 * which is cleared on each page change.
 */
package com.valralio.ui.comps;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valralio.actions.CounterAction;
import com.valralio.game.Context;

import java.util.ArrayList;
import java.util.List;

public class Store extends BarPanel<ContentBar>
{
	public interface IStoreListener
	{
		void OnInstall(ContentBar contentBar);
	}
	
	private List<IStoreListener> _listeners = null;
	private Context _context = null;
	
	public Store(TextureAtlas textureAtlas, BitmapFont bitmapFont, Context context)
	{
		super(
			textureAtlas, 
			bitmapFont, 
			"storebackground", 
			"achievementbutton", "achievementbutton", 
			"achievementbuttonna", ""
		);
		
		_context = context;
		_listeners = new ArrayList<IStoreListener>();
	}
	
	@Override
	protected void _onPage(int page)
	{
		// Removes any open pop-up so it does not stay behind on a new page.
		_overlay.clear();
	}

	@Override
	public void AddBar(final ContentBar bar)
	{
		super.AddBar(bar);

		bar.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// Locked or installed bars ignore clicks.
				if (bar.IsLocked() || bar.IsInstalled())
					return;

				boolean not_enough_coins =
					_context.GetHud().GetGameValues()._coins < bar.GetPackPrice();

				if (not_enough_coins)
				{
					final NotEnoughCoinsPanel yesNoPanel = 
						new NotEnoughCoinsPanel(
							_textureAtlas, 
							_bitmapFont
						);

					yesNoPanel.setX(getWidth() / 2.0f - yesNoPanel.getWidth() / 2.0f);
					yesNoPanel.setY(getHeight() / 2.0f - yesNoPanel.getHeight() / 2.0f);

					// The panel removes itself when this counter action reports OnFinished.
					CounterAction counterAction = new CounterAction(
						0.5f, 
						1L
					);

					counterAction.AddCounterListener(new CounterAction.ICounterListener()
					{
						@Override
						public void OnCount(Action action, long delta, long curr)
						{
							return;
						}

						@Override
						public void OnFinished(Action action)
						{
							yesNoPanel.remove();
						}

					});

					counterAction.start();
					yesNoPanel.addAction(counterAction);

					_overlay.addActor(yesNoPanel);
				}
				else
				{
					DLCDownloadPanel panel = bar.createDLCPackPanel();

					// A null panel means the click does nothing.
					if (panel != null)
					{
						panel._yesNoListener = new DLCDownloadPanel.IYesNoListener()
						{
							@Override
							public void OnYes()
							{
								int price = bar.GetPackPrice();
								
								// The price is taken again when yes is pressed. Install and the
								// listener calls happen only if payCoins returns true, so a failed
								// payment leaves the bar as it was.
								if (_context.GetHud().payCoins(price))
								{
									bar.Install();

									for (IStoreListener storeListener : _listeners)
										storeListener.OnInstall(bar);
								}
							}

							@Override
							public void OnNo()
							{
								return;
							}

						};

						panel
							.setX(getWidth() / 2.0f - panel.getWidth() / 2.0f);

						panel
							.setY(getHeight() / 2.0f - panel.getHeight() / 2.0f);

						_overlay.addActor(panel);
					}
				}
			}
		});
		
		// Re-applies the unlocked and installed state to every bar, including the new one, after
		// each addition.
		updateStore();
	}

	/**
	 * Unlocks available bars and marks installed ones. It never locks a bar again or undoes an
	 * install.
	 */
	public void updateStore()
	{
		for (ContentBar bar : _contentBars)
		{
			if (bar.IsAvailable())
				bar.Unlock();

			if (bar.IsInstalled())
				bar.SetAsInstalled();
		}
	}
	
	public int GetBarCount()
	{
		return (_contentBars.size());
	}
	
	public int GetInstalledBarCount()
	{
		int counter = 0;
		
		for (int i = 0;i < _contentBars.size();i++)
		{
			ContentBar bar = _contentBars.get(i);
			
			if (bar.IsInstalled())
				counter += 1;
		}
		return (counter);
	}

	public void AddStoreListener(IStoreListener storeListener)
	{
		_listeners.add(storeListener);
	}
}
