/*
 * Fills a Store with DLC content bars built from the shared texture atlas and font. Each bar gets
 * a creator that builds its install panel from the bar's own icon, name, color and price. Each bar
 * also gets an install listener that reads and sets flags on the HUD's GameValues. Five bars are
 * always added; two more depend on the saved dragon smash count, read once when create runs.
 */
package com.valralio.store;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valralio.hud.HUD;
import com.valralio.manager.Assets;
import com.valralio.savegame.GameValues;
import com.valralio.ui.comps.ContentBar;
import com.valralio.ui.comps.DLCDownloadPanel;
import com.valralio.ui.comps.Store;

public class StoreCreator
{
	/**
	 * Supplies the GameValues that every install listener reads and writes.
	 */
	private HUD _hud = null;
	
	public StoreCreator(HUD hud)
	{
		_hud = hud;
	}
	
	public void create(Store store)
	{
        final TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
		final BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();
		// Final so the anonymous listeners can capture it; they read and write this same object
		// whenever they are called later.
		final GameValues gameValues = _hud.GetGameValues();
		
		// Every bar passes the same "packna" region second and differs only in its region names,
		// display name, the hex color parsed by Color.valueOf, and the last number.
		ContentBar contentBar = new ContentBar(textureAtlas, bitmapFont, "contentpack", "packna", "contentdlclabel", "Content Pack", Color.valueOf("5e839c"), 500);
		// The creator is called with the bar itself, so the panel takes that bar's icon, name,
		// color and price; only the install region name is fixed here.
		contentBar.setPackCreator(new ContentBar.IDLCPackPanelCreator()
		{
			@Override
			public DLCDownloadPanel createDLCPackPanel(ContentBar packBar)
			{
				return new DLCDownloadPanel(textureAtlas, bitmapFont, 
						"contentpackinstall",
						packBar.getPackIcon(), 
						packBar.getPackName(), 
						packBar.getPackColor(), packBar.GetPackPrice());
			}
		});
		// OnInstall only sets the flag and OnDeintall does nothing, so once set the flag stays
		// true; IsAvailable reads a separate availability flag.
		contentBar.SetInstallListener(new ContentBar.IInstallListener() 
		{
			@Override
			public void OnDeintall() {}
			
			@Override
			public void OnInstall()
			{
				gameValues._hasContentPack = true;
			}
			
			@Override
			public boolean IsInstalled()
			{
				return gameValues._hasContentPack;
			}
			
			@Override
			public boolean IsAvailable()
			{
				return gameValues._contentPackAvailable;
			}
		});
		
		
		// Feminin bar, same pattern, backed by _hasFemininPack and _femininPackAvailable.
		ContentBar femininBar = new ContentBar(textureAtlas, bitmapFont, "femininpack", "packna", "feminindlclabel", "Feminin Pack", Color.valueOf("a659b0"), 500);
		femininBar.setPackCreator(new ContentBar.IDLCPackPanelCreator()
		{
			@Override
			public DLCDownloadPanel createDLCPackPanel(ContentBar packBar)
			{
				return new DLCDownloadPanel(textureAtlas, bitmapFont, 
						"femininpackinstall",
						packBar.getPackIcon(), 
						packBar.getPackName(), 
						packBar.getPackColor(), packBar.GetPackPrice());
			}
		});
		femininBar.SetInstallListener(new ContentBar.IInstallListener() 
		{
			@Override
			public void OnDeintall() {}
			
			@Override
			public void OnInstall()
			{
				gameValues._hasFemininPack = true;
			}
			
			@Override
			public boolean IsInstalled()
			{
				return gameValues._hasFemininPack;
			}
			
			@Override
			public boolean IsAvailable()
			{
				return gameValues._femininPackAvailable;
			}
		});
		
		
		
		// Zombie bar, same pattern, backed by _hasZombiePack and _zombiePackAvailable.
		final ContentBar zombieBarRef = new ContentBar(textureAtlas, bitmapFont, "zombiepack", "packna", "zombiedlclabel", "Zombie Pack", Color.valueOf("396323"), 500);
		zombieBarRef.setPackCreator(new ContentBar.IDLCPackPanelCreator()
		{
			@Override
			public DLCDownloadPanel createDLCPackPanel(ContentBar packBar)
			{
				return new DLCDownloadPanel(textureAtlas, bitmapFont, 
						"zombiepackinstall",
						packBar.getPackIcon(), 
						packBar.getPackName(), 
						packBar.getPackColor(), packBar.GetPackPrice());
			}
		});
		zombieBarRef.SetInstallListener(new ContentBar.IInstallListener() 
		{
			@Override
			public void OnDeintall() {}
			
			@Override
			public void OnInstall()
			{
				gameValues._hasZombiePack = true;
			}
			
			@Override
			public boolean IsInstalled()
			{
				return gameValues._hasZombiePack;
			}
			
			@Override
			public boolean IsAvailable()
			{
				return gameValues._zombiePackAvailable;
			}
		});
		
		// Alien bar, same pattern, backed by _hasAlienPack and _alienPackAvailable.
		final ContentBar alienBarRef = new ContentBar(textureAtlas, bitmapFont, "alienpack", "packna", "aliendlclabel", "Alien Pack", Color.valueOf("39cb2f"), 500);
		alienBarRef.setPackCreator(new ContentBar.IDLCPackPanelCreator()
		{
			@Override
			public DLCDownloadPanel createDLCPackPanel(ContentBar packBar)
			{
				return new DLCDownloadPanel(textureAtlas, bitmapFont, 
						"alienpackinstall",
						packBar.getPackIcon(), 
						packBar.getPackName(), 
						packBar.getPackColor(), packBar.GetPackPrice());
			}
		});
		alienBarRef.SetInstallListener(new ContentBar.IInstallListener() 
		{
			@Override
			public void OnDeintall() {}
			
			@Override
			public void OnInstall()
			{
				gameValues._hasAlienPack = true;
			}
			
			@Override
			public boolean IsInstalled()
			{
				return gameValues._hasAlienPack;
			}
			
			@Override
			public boolean IsAvailable()
			{
				return gameValues._alienPackAvailable;
			}
		});

		
		// Retro bar, same pattern, backed by _hasRetroPack and _retroPackAvailable.
		final ContentBar retroBarRef = new ContentBar(textureAtlas, bitmapFont, "retropack", "packna", "retrodlclabel", "Retro Pack", Color.valueOf("9c775e"), 500);
		retroBarRef.setPackCreator(new ContentBar.IDLCPackPanelCreator()
		{
			@Override
			public DLCDownloadPanel createDLCPackPanel(ContentBar packBar)
			{
				return new DLCDownloadPanel(textureAtlas, bitmapFont, 
						"retropackinstall",
						packBar.getPackIcon(), 
						packBar.getPackName(), 
						packBar.getPackColor(), packBar.GetPackPrice());
			}
		});
		retroBarRef.SetInstallListener(new ContentBar.IInstallListener() 
		{
			@Override
			public void OnDeintall() {}
			
			@Override
			public void OnInstall()
			{
				gameValues._hasRetroPack = true;
			}
			
			@Override
			public boolean IsInstalled()
			{
				return gameValues._hasRetroPack;
			}
			
			@Override
			public boolean IsAvailable()
			{
				return gameValues._retroPackAvailable;
			}
		});
		
		
		// These five are added in this fixed order before either conditional bar, so the holy and
		// animal bars always come after them.
		store.AddBar(contentBar);
		store.AddBar(femininBar);
		store.AddBar(zombieBarRef);
		store.AddBar(alienBarRef);
		store.AddBar(retroBarRef);
		
		// holy pack
		if(gameValues._dragonSmashCount>=1)
		{
			// The count is checked only when create runs, so a count that reaches 1 later shows
			// this bar only on the next create; this bar and the animal bar pass 4000 as the last
			// number where the others pass 500.
			ContentBar holyBar = new ContentBar(textureAtlas, bitmapFont, "holypack", "packna", "holydlclabel", "Holy Pack", Color.valueOf("ff7f27"), 4000);
			holyBar.setPackCreator(new ContentBar.IDLCPackPanelCreator()
			{
				@Override
				public DLCDownloadPanel createDLCPackPanel(ContentBar packBar)
				{
					return new DLCDownloadPanel(textureAtlas, bitmapFont, 
							"holypackinstall",
							packBar.getPackIcon(), 
							packBar.getPackName(), 
							packBar.getPackColor(), packBar.GetPackPrice());
				}
			});
			// Same listener shape as the other bars, backed by _hasHolyPack and
			// _holyPackAvailable.
			holyBar.SetInstallListener(new ContentBar.IInstallListener() 
			{
				@Override
				public void OnInstall()
				{
					gameValues._hasHolyPack = true;
				}
				@Override
				public void OnDeintall() {}
				
				@Override
				public boolean IsInstalled()
				{
					return gameValues._hasHolyPack;
				}
				
				@Override
				public boolean IsAvailable()
				{
					return gameValues._holyPackAvailable;
				}
			});
			store.AddBar(holyBar);
		}
		
		// animal pack
		if(gameValues._dragonSmashCount>=3)
		{
			// A count of 3 or more also passed the holy check, so whenever this bar is added the
			// holy bar comes right before it.
			ContentBar animalBar = new ContentBar(textureAtlas, bitmapFont, "animalpack", "packna", "animaldlclabel", "Animal Pack", Color.valueOf("914d3c"), 4000);
			animalBar.setPackCreator(new ContentBar.IDLCPackPanelCreator()
			{
				@Override
				public DLCDownloadPanel createDLCPackPanel(ContentBar packBar)
				{
					return new DLCDownloadPanel(textureAtlas, bitmapFont, 
							"animalpackinstall",
							packBar.getPackIcon(), 
							packBar.getPackName(), 
							packBar.getPackColor(), packBar.GetPackPrice());
				}
			});
			// Backed by _hasAnimalPack and _animalPackAvailable, with OnDeintall again leaving the
			// flag set.
			animalBar.SetInstallListener(new ContentBar.IInstallListener() 
			{
				@Override
				public void OnInstall()
				{
					gameValues._hasAnimalPack = true;
				}
				@Override
				public void OnDeintall() {}
				
				@Override
				public boolean IsInstalled()
				{
					return gameValues._hasAnimalPack;
				}
				
				@Override
				public boolean IsAvailable()
				{
					return gameValues._animalPackAvailable;
				}
			});
			store.AddBar(animalBar);
		}
	}
}
