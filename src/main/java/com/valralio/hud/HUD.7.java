package com.valralio.hud;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valralio.Globals;
import com.valralio.entities.BlueCoin;
import com.valralio.entities.GoldCoin;
import com.valralio.entities.PooledBlueCoin;
import com.valralio.entities.Potion;
import com.valralio.game.Context;
import com.valralio.inventorysystem.InvItem;
import com.valralio.inventorysystem.MultiItem;
import com.valralio.inventorysystem.Slot;
import com.valralio.inventorysystem.SlotGroup;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.inventorysystem.ui.MultiItemObject;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;
import com.valralio.savegame.GameValues;
import com.valralio.ui.comps.Button;
import com.valralio.ui.comps.Shop;
import com.valralio.ui.comps.ShopSlotObject;
import com.valralio.ui.comps.Text;
import java.util.List;

public class HUD extends Group
{
	private Button _shopButton;
	private Shop _shop;

	private TextureAtlas _textureAtlas = null;
	private BitmapFont _bitmapFont = null;

	private SlotGroup _potionSlotGroup;
	private boolean _autoUsePotion;
	private Group _panelLayer;
	private List<PooledBlueCoin> _blueCoins;
	private GameValues _gameValues;
	private Context _context;
	private Music _soundtrack1Music;

	///////////////////////////////////////////////////////////////////////////
	//Shop
	///////////////////////////////////////////////////////////////////////////

	public Shop showShop(boolean isShopEnabled)
	{
		if(isShopEnabled)
		{
			// An existing shop means the bars are already in place. Returning here keeps duplicate
			// bars from being added.
			if(_shop != null)
			{
				return _shop;
			}

			final TextureAtlas textureAtlas = Assets.GetInstance().GetImageTextureAtlas();
			final BitmapFont bitmapFont = Assets.GetInstance().GetBitmapFont();

			_shop = new Shop(_context, textureAtlas, bitmapFont);
			// Centres the shop in the HUD. For example, a 800-wide HUD and a 300-wide shop give x
			// = 400 - 150 = 250. The shop's size must therefore be known here, before it is added
			// to the layer.
			_shop.setX(this.getWidth() / 2 - _shop.getWidth() / 2);
			_shop.setY(this.getHeight() / 2 - _shop.getHeight() / 2);
			// The shop always opens on its first page, because every open builds a new instance.
			_shop.SetPage(0);
			_panelLayer.addActor(_shop);
			// The button's pressed flag follows the shop's presence. It is set here and cleared
			// only in the close branch below.
			_shopButton._pressed = true;

			{
				//Potion1

				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 150, 0);

				final Potion potion = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED1);
				// Inside the anonymous listener, `this` is the listener, so the HUD is captured
				// here to reach applyPotion.
				final HUD this_ = this;

				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						// Without auto-use, a purchase adds one potion to slot 0 of the potion
						// slot group, and the saved count is copied from that stack. With
						// auto-use, the potion is applied at once. Every potion bar in this method
						// feeds slot 0 and _potionCount[0].
						if(!_autoUsePotion)
						{
							// A slot that is empty or has no MultiItemObject attached makes the
							// purchase a no-op for the inventory.
							final InvItem syncItem = _potionSlotGroup.GetSlot(0).GetItem();
							if(syncItem != null)
							{
								final MultiItemObject multiItemObject = (MultiItemObject)syncItem.GetExternData_generic();
								if(multiItemObject != null)
								{
									multiItemObject.Increment();
									// The saved value is read back from the stack after Increment
									// rather than counted here, so both always match the stack's
									// own amount.
									_gameValues._potionCount[0] = multiItemObject.GetAmmount();
								}
							}
						}
						else
						{
							this_.applyPotion(potion);
						}
					}

					@Override
					public boolean IsApplyable()
					{
						// A potion can be bought only while the hero has none active.
						return _context.GetHero().HasPotion() == false;
					}
				});

				final InvItem syncItem = new InvItem();
				final ItemObject itemObject = new ItemObject(syncItem);
				itemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final Actor potionImage = potion.GetImageActor();

						final Text primaryText = new Text("FAST", _bitmapFont);
						primaryText.setScale(Globals.SCALE * 0.175f);
						// Both labels are centred on the potion image's width, so their x depends
						// on the scaled text width set just above. The scale must be applied
						// before the width is read.
						primaryText.setX(potionImage.getWidth() / 2 - primaryText.getWidth() / 2);
						primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

						final Text durationText = new Text("4sec", _bitmapFont);
						durationText.setScale(Globals.SCALE * 0.175f);
						durationText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						durationText.setX(potionImage.getWidth() / 2 - durationText.getWidth() / 2);
						// Stacks the duration above the name, pulled down by 2.5 * SCALE so the
						// lines sit close. For example, a name height of 10 with SCALE 2 gives y =
						// 10 - 5 = 5.
						durationText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

						group.addActor(potionImage);
						group.addActor(primaryText);
						group.addActor(durationText);
						// The group takes the image's size, so the texts can extend past its
						// bounds without changing how the bar centres it.
						group.setWidth(potionImage.getWidth());
						group.setHeight(potionImage.getHeight());

						return group;
					}
				});

				final Actor actor = itemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				// Centres the icon in the bar and lifts it by 3 * SCALE. For example, a 40-high
				// bar, a 20-high actor and SCALE 2 give y = 20 - 10 + 6 = 16.
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
				// Inserting at index 0 puts the icon first among the children, so it is drawn
				// beneath anything the item object already holds.
				itemObject.addActorAt(0, actor);

				slot.SetItem(syncItem);

				_shop.AddBar(bar);
			}
			{
				//Potion2

				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 200, 0);

				final Potion potion = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED2);
				final HUD this_ = this;

				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						if(!_autoUsePotion)
						{
							final InvItem syncItem = _potionSlotGroup.GetSlot(0).GetItem();
							if(syncItem != null)
							{
								final MultiItemObject multiItemObject = (MultiItemObject)syncItem.GetExternData_generic();
								if(multiItemObject != null)
								{
									multiItemObject.Increment();
									_gameValues._potionCount[0] = multiItemObject.GetAmmount();
								}
							}
						}
						else
						{
							this_.applyPotion(potion);
						}
					}

					@Override
					public boolean IsApplyable()
					{
						return _context.GetHero().HasPotion() == false;
					}
				});

				final InvItem syncItem = new InvItem();
				final ItemObject itemObject = new ItemObject(syncItem);

				itemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final Actor potionImage = potion.GetImageActor();

						final Text primaryText = new Text("FAST", _bitmapFont);
						primaryText.setScale(Globals.SCALE * 0.175f);
						primaryText.setX(potionImage.getWidth() / 2 - primaryText.getWidth() / 2);
						primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

						final Text durationText = new Text("7sec", _bitmapFont);
						durationText.setScale(Globals.SCALE * 0.175f);
						durationText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						durationText.setX(potionImage.getWidth() / 2 - durationText.getWidth() / 2);
						durationText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

						group.addActor(potionImage);
						group.addActor(primaryText);
						group.addActor(durationText);
						group.setWidth(potionImage.getWidth());
						group.setHeight(potionImage.getHeight());

						return group;
					}
				});

				final Actor actor = itemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
				itemObject.addActorAt(0, actor);

				slot.SetItem(syncItem);

				_shop.AddBar(bar);
			}
			{
				//Potion3

				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 300, 0);

				final Potion potion = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SPEED3);
				final HUD this_ = this;

				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						if(!_autoUsePotion)
						{
							final InvItem syncItem = _potionSlotGroup.GetSlot(0).GetItem();
							if(syncItem != null)
							{
								final MultiItemObject multiItemObject = (MultiItemObject)syncItem.GetExternData_generic();
								if(multiItemObject != null)
								{
									multiItemObject.Increment();
									_gameValues._potionCount[0] = multiItemObject.GetAmmount();
								}
							}
						}
						else
						{
							this_.applyPotion(potion);
						}
					}

					@Override
					public boolean IsApplyable()
					{
						return _context.GetHero().HasPotion() == false;
					}
				});

				final InvItem syncItem = new InvItem();
				final ItemObject itemObject = new ItemObject(syncItem);

				itemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final Actor potionImage = potion.GetImageActor();

						final Text primaryText = new Text("FAST", _bitmapFont);
						primaryText.setScale(Globals.SCALE * 0.175f);
						primaryText.setX(potionImage.getWidth() / 2 - primaryText.getWidth() / 2);
						primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

						final Text durationText = new Text("10sec", _bitmapFont);
						durationText.setScale(Globals.SCALE * 0.175f);
						durationText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						durationText.setX(potionImage.getWidth() / 2 - durationText.getWidth() / 2);
						durationText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

						group.addActor(potionImage);
						group.addActor(primaryText);
						group.addActor(durationText);
						group.setWidth(potionImage.getWidth());
						group.setHeight(potionImage.getHeight());

						return group;
					}
				});

				final Actor actor = itemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
				itemObject.addActorAt(0, actor);

				slot.SetItem(syncItem);
				_shop.AddBar(bar);
			}
			{
				//relocate potion 1 (this bar is built but not added to the shop)
				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 20, 0);

				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						final InvItem syncItem = _potionSlotGroup.GetSlot(1).GetItem();
						if(syncItem != null)
						{
							final MultiItemObject multiItemObject = (MultiItemObject)syncItem.GetExternData_generic();
							if(multiItemObject != null)
							{
								multiItemObject.Increment();
								_gameValues._potionCount[1] = multiItemObject.GetAmmount();
							}
						}
					}

					@Override
					public boolean IsApplyable()
					{
						return true;
					}
				});
			}
			{
				//Gold Coin

				final Slot slot = new Slot();
				// This block gives the item to the bar through SetItemObject, not through
				// slot.SetItem as the potion blocks do.
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 200, 0);

				final MultiItem multiItem = new MultiItem();
				final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
				// The item object's own count text is hidden, because the creator below draws its
				// own count label on the coin.
				multiItemObject.GetText().setVisible(false);
				multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final GoldCoin goldCoin = new GoldCoin(_textureAtlas);

						// The label text is taken from GetCount when the creator runs. It is fixed
						// then and does not follow later changes to the amount.
						final Text goldCountText = new Text("" + multiItem.GetCount(), _bitmapFont);
						goldCountText.setScale(Globals.SCALE * 0.175f);
						goldCountText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						goldCountText.setX(goldCoin.getWidth() / 2 - goldCountText.getWidth() / 2);
						goldCountText.setY(goldCoin.getHeight() / 2 - goldCountText.getHeight() / 2);

						group.addActor(goldCoin);
						group.addActor(goldCountText);

						group.setWidth(goldCoin.getWidth());
						group.setHeight(goldCoin.getHeight());

						return group;
					}
				});
				// The amount is added before the actor is built below, so a label built from it
				// shows 100 rather than the empty starting count.
				multiItem.AddAmount(100);

				final Actor actor = multiItemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
				multiItemObject.addActorAt(0, actor);

				bar.SetItemObject(multiItemObject);

				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						// Each purchase adds the full stack amount to the coins and counts one
						// shop purchase.
						_gameValues._coins += multiItem.GetCount();
						_gameValues._boughtMoneyInShop++;
					}

					@Override
					public boolean IsApplyable()
					{
						return true;
					}
				});

				_shop.AddBar(bar);
			}
			{
				//Blue Coin

				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 100, 0);

				final MultiItem multiItem = new MultiItem();
				final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
				multiItemObject.GetText().setVisible(false);
				multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final BlueCoin blueCoin = new BlueCoin(_textureAtlas);

						final Text blueCountText = new Text("" + multiItem.GetCount(), _bitmapFont);
						blueCountText.setScale(Globals.SCALE * 0.175f);
						blueCountText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						// Mixes 20% white into the green in place. For example, (0, 0.8, 0.3)
						// becomes (0.2, 0.84, 0.44).
						blueCountText.getColor().lerp(Color.WHITE, 0.2f);
						blueCountText.setX(blueCoin.getWidth() / 2 - blueCountText.getWidth() / 2);
						blueCountText.setY(blueCoin.getHeight() / 2 - blueCountText.getHeight() / 2);

						group.addActor(blueCoin);
						group.addActor(blueCountText);

						group.setWidth(blueCoin.getWidth());
						group.setHeight(blueCoin.getHeight());

						return group;
					}
				});
				multiItem.AddAmount(100);

				final Actor actor = multiItemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
				multiItemObject.addActorAt(0, actor);

				bar.SetItemObject(multiItemObject);

				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						_gameValues._blueCoins += multiItem.GetCount();
					}

					@Override
					public boolean IsApplyable()
					{
						return true;
					}
				});

				_shop.AddBar(bar);
			}
			{
				//exp.

				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 100, 0);

				final MultiItem multiItem = new MultiItem();
				final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
				multiItemObject.GetText().setVisible(false);
				multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final Text primaryText = new Text("EXP", _bitmapFont);
						primaryText.setScale(Globals.SCALE * 0.175f);
						primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

						final Text countText = new Text("" + multiItem.GetCount(), _bitmapFont);
						countText.setScale(Globals.SCALE * 0.175f);
						countText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						countText.setX(primaryText.getWidth() / 2 - countText.getWidth() / 2);
						countText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

						group.addActor(primaryText);
						group.addActor(countText);

						group.setWidth(primaryText.getWidth());
						// The height runs to the top of the count line, so the group covers both
						// stacked texts when the bar centres it.
						group.setHeight(countText.getY() + countText.getHeight());

						return group;
					}
				});
				// The amount has to be added before the actor is built, for the same reason as the
				// coin bars.
				multiItem.AddAmount(100);

				final Actor actor = multiItemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				// Text-only items are lifted by 2 * SCALE instead of the 3 * SCALE used for the
				// potion icons.
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
				multiItemObject.addActorAt(0, actor);

				slot.SetItem(multiItem);
				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						// Grants experience equal to the stack amount, then counts one shop
						// purchase.
						CreateExp(multiItem.GetCount());
						_gameValues._boughtExpInShop++;
					}

					@Override
					public boolean IsApplyable()
					{
						return true;
					}
				});

				_shop.AddBar(bar);
			}
			{
				//Smash

				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 200, 0);

				final MultiItem multiItem = new MultiItem();
				final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
				multiItemObject.GetText().setVisible(false);
				multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final TextureRegion region = _textureAtlas.findRegion("fistsymbol");
						final Image img = new Image(region);
						img.setWidth(region.getRegionWidth());
						img.setHeight(region.getRegionHeight());
						// The origin is centred so any scaling or rotation of the image pivots on
						// its middle.
						img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);

						final Text countText = new Text("" + multiItem.GetCount(), _bitmapFont);
						countText.setScale(Globals.SCALE * 0.175f);
						countText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						countText.setX(img.getWidth() / 2 - countText.getWidth() / 2);
						countText.setY(img.getHeight() / 2 - countText.getHeight() / 2);

						group.addActor(img);
						group.addActor(countText);

						group.setWidth(img.getWidth());
						group.setHeight(img.getHeight());

						return group;
					}
				});
				// This bar's stack is 10, unlike the 100 used by the coin bars.
				multiItem.AddAmount(10);

				final Actor actor = multiItemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
				multiItemObject.addActorAt(0, actor);

				slot.SetItem(multiItem);
				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						_gameValues._smashCount += multiItem.GetCount();
						_gameValues._boughtSmashsInShop++;
					}

					@Override
					public boolean IsApplyable()
					{
						return true;
					}
				});

				_shop.AddBar(bar);
			}
			{
				//timerplus

				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 200, 0);

				final MultiItem multiItem = new MultiItem();
				final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
				multiItemObject.GetText().setVisible(false);
				multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final TextureRegion region = _textureAtlas.findRegion("timersymbol");
						final Image img = new Image(region);
						img.setWidth(region.getRegionWidth());
						img.setHeight(region.getRegionHeight());
						img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);

						final Text countText = new Text("" + multiItem.GetCount(), _bitmapFont);
						countText.setScale(Globals.SCALE * 0.175f);
						countText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						countText.setX(img.getWidth() / 2 - countText.getWidth() / 2);
						countText.setY(img.getHeight() / 2 - countText.getHeight() / 2);

						group.addActor(img);
						group.addActor(countText);

						group.setWidth(img.getWidth());
						group.setHeight(img.getHeight());

						return group;
					}
				});
				multiItem.AddAmount(60);

				final Actor actor = multiItemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
				multiItemObject.addActorAt(0, actor);

				slot.SetItem(multiItem);
				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
							// The integer count is added to the float timer as seconds of play
							// time, for example 60.
							_gameValues._timer += (float)multiItem.GetCount();
							_gameValues._boughtTimeInShop++;
					}

					@Override
					public boolean IsApplyable()
					{
						return true;
					}
				});

				_shop.AddBar(bar);
			}
			{
				//bam!

				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 100, 0);

				final MultiItem multiItem = new MultiItem();
				final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
				multiItemObject.GetText().setVisible(false);
				multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final Text primaryText = new Text("BAM", _bitmapFont);
						// This smaller BAM bar uses 0.15 scale text, against 0.175 for the larger
						// one below.
						primaryText.setScale(Globals.SCALE * 0.15f);
						primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

						final Text countText = new Text("" + multiItem.GetCount(), _bitmapFont);
						countText.setScale(Globals.SCALE * 0.15f);
						countText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						countText.setX(primaryText.getWidth() / 2 - countText.getWidth() / 2);
						countText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

						group.addActor(primaryText);
						group.addActor(countText);

						group.setWidth(primaryText.getWidth());
						group.setHeight(countText.getY() + countText.getHeight());

						return group;
					}
				});
				multiItem.AddAmount(100);

				final Actor actor = multiItemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				// The lift here is a fixed 4 units and does not follow SCALE, unlike the other
				// bars.
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + 4.0f);
				multiItemObject.addActorAt(0, actor);

				slot.SetItem(multiItem);

				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						// The shake strength grows with the purchase: 5 for this bar and 10 for
						// the 200 bar.
						Bam(multiItem.GetCount());

						ShakeHud(5.0f);
					}

					@Override
					public boolean IsApplyable()
					{
						return true;
					}
				});

				_shop.AddBar(bar);
			}
			{
				//bam!

				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 150, 0);

				final MultiItem multiItem = new MultiItem();
				final MultiItemObject multiItemObject = new MultiItemObject(multiItem);
				multiItemObject.GetText().setVisible(false);
				multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final Text primaryText = new Text("BAM", _bitmapFont);
						primaryText.setScale(Globals.SCALE * 0.175f);
						primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

						final Text countText = new Text("" + multiItem.GetCount(), _bitmapFont);
						countText.setScale(Globals.SCALE * 0.175f);
						countText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						countText.setX(primaryText.getWidth() / 2 - countText.getWidth() / 2);
						countText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

						group.addActor(primaryText);
						group.addActor(countText);

						group.setWidth(primaryText.getWidth());
						group.setHeight(countText.getY() + countText.getHeight());

						return group;
					}
				});
				multiItem.AddAmount(200);

				final Actor actor = multiItemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
				multiItemObject.addActorAt(0, actor);

				slot.SetItem(multiItem);

				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						Bam(multiItem.GetCount());

						ShakeHud(10.0f);
					}

					@Override
					public boolean IsApplyable()
					{
						return true;
					}
				});

				_shop.AddBar(bar);
			}
			{
				//sound

				if(_soundtrack1Music.getVolume() != 0.0f)
				{
					final Slot slot = new Slot();
					final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 1, 0);

					final InvItem multiItem = new InvItem();
					final ItemObject multiItemObject = new ItemObject(multiItem);
					multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
					{
						@Override
						public Actor CreateActor()
						{
							final Group group = new Group();

							final Text primaryText = new Text("OFF", _bitmapFont);
							primaryText.setScale(Globals.SCALE * 0.15f);
							primaryText.setOrigin(primaryText.getWidth() / 2, primaryText.getHeight() / 2);

							final TextureRegion region = _textureAtlas.findRegion("notesymbol");
							final Image image = new Image(region);
							image.setWidth(region.getRegionWidth());
							image.setHeight(region.getRegionHeight());
							image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);

							group.addActor(image);
							group.addActor(primaryText);

							group.setWidth(image.getWidth());
							group.setHeight(image.getHeight());

							return group;
						}
					});

					final Actor actor = multiItemObject.CloneActor();
					actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
					actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
					multiItemObject.addActorAt(0, actor);

					slot.SetItem(multiItem);

					bar.SetApplyListener(new ShopSlotObject.IApplyListener()
					{
						@Override
						public void OnApply()
						{
							// Muting sets the volume to exactly 0, so the check above offers ON on
							// the next open.
							_soundtrack1Music.setVolume(0.f);
						}

						@Override
						public boolean IsApplyable()
						{
							return true;
						}
					});

					_shop.AddBar(bar);
				}
				else
				{
					final Slot slot = new Slot();
					final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 1, 0);

					final InvItem multiItem = new InvItem();
					final ItemObject multiItemObject = new ItemObject(multiItem);
					multiItemObject.SetActorCreator(new ItemObject.IActorCreator()
					{
						@Override
						public Actor CreateActor()
						{
							final Group group = new Group();

							final Text primaryText = new Text("ON", _bitmapFont);
							primaryText.setScale(Globals.SCALE * 0.15f);
							primaryText.setOrigin(primaryText.getWidth() / 2, primaryText.getHeight() / 2);

							final TextureRegion region = _textureAtlas.findRegion("notesymbol");
							final Image image = new Image(region);
							image.setWidth(region.getRegionWidth());
							image.setHeight(region.getRegionHeight());
							image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);

							group.addActor(image);
							group.addActor(primaryText);

							group.setWidth(image.getWidth());
							group.setHeight(image.getHeight());

							return group;
						}
					});

					final Actor actor = multiItemObject.CloneActor();
					actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
					actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 2.f);
					multiItemObject.addActorAt(0, actor);

					slot.SetItem(multiItem);

					bar.SetApplyListener(new ShopSlotObject.IApplyListener()
					{
						@Override
						public void OnApply()
						{
							// Turning the music back on always sets full volume, not whatever
							// level it had before it was muted.
							_soundtrack1Music.setVolume(1.f);
						}

						@Override
						public boolean IsApplyable()
						{
							return true;
						}
					});

					_shop.AddBar(bar);
				}
			}
			{
				//Slow potion

				final Slot slot = new Slot();
				final ShopSlotObject bar = new ShopSlotObject(textureAtlas, bitmapFont, slot, 150, 0);

				final Potion potion = GameObjectFactory.GetInstance().GetPotion(GameObjectFactory.PotionType.SLOW1);
				final HUD this_ = this;

				bar.SetApplyListener(new ShopSlotObject.IApplyListener()
				{
					@Override
					public void OnApply()
					{
						if(!_autoUsePotion)
						{
							final InvItem syncItem = _potionSlotGroup.GetSlot(0).GetItem();
							if(syncItem != null)
							{
								final MultiItemObject multiItemObject = (MultiItemObject)syncItem.GetExternData_generic();
								if(multiItemObject != null)
								{
									multiItemObject.Increment();
									_gameValues._potionCount[0] = multiItemObject.GetAmmount();
								}
							}
						}
						else
						{
							this_.applyPotion(potion);
						}
					}

					@Override
					public boolean IsApplyable()
					{
						// Like the speed potions, this bar is blocked while the hero has a potion,
						// and it shares slot 0 with them.
						return _context.GetHero().HasPotion() == false;
					}
				});

				final InvItem syncItem = new InvItem();
				final ItemObject itemObject = new ItemObject(syncItem);

				itemObject.SetActorCreator(new ItemObject.IActorCreator()
				{
					@Override
					public Actor CreateActor()
					{
						final Group group = new Group();

						final Actor potionImage = potion.GetImageActor();

						final Text primaryText = new Text("SLOW", _bitmapFont);
						primaryText.setScale(Globals.SCALE * 0.175f);
						primaryText.setX(potionImage.getWidth() / 2 - primaryText.getWidth() / 2);
						primaryText.setColor(0.9f, 0.9f, 0.9f, 1.0f);

						final Text durationText = new Text("10sec", _bitmapFont);
						durationText.setScale(Globals.SCALE * 0.175f);
						durationText.setColor(0.0f, 0.8f, 0.3f, 1.0f);
						durationText.setX(potionImage.getWidth() / 2 - durationText.getWidth() / 2);
						durationText.setY(primaryText.getHeight() - Globals.SCALE * 2.5f);

						group.addActor(potionImage);
						group.addActor(primaryText);
						group.addActor(durationText);
						group.setWidth(potionImage.getWidth());
						group.setHeight(potionImage.getHeight());

						return group;
					}
				});

				final Actor actor = itemObject.CloneActor();
				actor.setX(bar.getWidth() / 2 - actor.getWidth() / 2);
				actor.setY(bar.getHeight() / 2 - actor.getHeight() / 2 + Globals.SCALE * 3.f);
				itemObject.addActorAt(0, actor);

				slot.SetItem(syncItem);
				_shop.AddBar(bar);
			}
		}
		else
		{
			// Closing without an open shop does nothing, and the method returns null.
			if(_shop != null)
			{
				// The shop is detached from the panel layer and the reference is cleared, so the
				// next open builds a fresh shop with the current music state.
				_shop.remove();
				_shop = null;
				_shopButton._pressed = false;
			}
		}

		return _shop;
	}

}
