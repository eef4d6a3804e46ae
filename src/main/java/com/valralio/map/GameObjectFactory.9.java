package com.valralio.map;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.Weapon.HonorLootObject;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.MonsterDesc;
import com.valralio.entities.Alien;
import com.valralio.entities.Chicken;
import com.valralio.entities.Cow;
import com.valralio.entities.Dragon1;
import com.valralio.entities.Floppy;
import com.valralio.entities.Joystick;
import com.valralio.entities.Monster;
import com.valralio.entities.Rat1;
import com.valralio.entities.Sheep;
import com.valralio.entities.Woman;
import com.valralio.entities.Zombie;
import com.valralio.game.ActorApplier;
import com.valralio.game.Context;
import com.valralio.hud.HUD;
import com.valralio.inventorysystem.ui.ItemObject;
import com.valralio.loot.BossLootTableCreator;
import com.valralio.lootsystem.LootTable;
import com.valralio.manager.Assets;
import com.valralio.mode.IMode;
import com.valralio.ui.comps.ServiceNotAvailableDisplay;
import com.valralio.utils.jointatlas.JointAtlas;

/**
 * Turns MonsterType values into ready-to-place Monster objects. Each case sets up its own look,
 * anchors, HUD counters and loot source.
 */
public class GameObjectFactory {

    /**
     * Passed to HonorLootObject to say which honor a drop grants. The dragon boss loot tables
     * below use DRAGON1, DRAGON2 and DRAGON3.
     */
    public enum HonorType {
        DRAGON1,
        DRAGON2,
        DRAGON3,
        SHEEP1
    }

    /**
     * Builds and configures a new Monster for the given type on every call, so two calls always
     * return two separate objects. Depending on the type, the setup covers the image or frames,
     * replacement anchor points, the MonsterDesc, a destroy listener that bumps a HUD counter, and
     * the source of the loot table. Switching on a null enum reference throws
     * NullPointerException, so type must not be null.
     */
    public Monster GetMonster(MonsterType type){
        switch(type){
            case SHELL1: {
                MonsterDesc desc = GetMonsterDesc(type);
                // Shelves, like boxes, wardrobes, tables, clocks, doors, TV tables, graves, vacuum
                // cleaners and washing machines, get no item listener. Destroying one moves no
                // GameValues counter.
                Monster monster = createDefaultItemMonster("shell1", "SHELF");
                monster.SetDesc(desc);
                return monster;
            }
            case SHELL2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("shell2", "SHELF");
                monster.SetDesc(desc);
                return monster;
            }
            case SHELL3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("shell3", "SHELF");
                monster.SetDesc(desc);
                return monster;
            }
            case SHELL4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("shell4", "SHELF");
                monster.SetDesc(desc);
                return monster;
            }

            case BCHAIR1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("bchair1", "CHAIR");
                // Each back chair clears its anchors and adds two points at x 0.05 and x 0.95,
                // both at y 1, so these two replace any earlier anchors instead of joining them.
                // Plain chairs, CHAIR1 to CHAIR4, keep the anchors they are created with.
                monster.clearAnkers();
                monster.addAnker(new Vector2(0.05f, 1));
                monster.addAnker(new Vector2(0.95f, 1));
                monster.SetDesc(desc);
                // Back chairs and plain chairs increment the same _smashCount_chair, so that
                // counter does not tell the two kinds apart.
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_chair++;
                    }
                });
                return monster;
            }
            case BCHAIR2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("bchair2", "CHAIR");
                monster.clearAnkers();
                monster.addAnker(new Vector2(0.05f, 1));
                monster.addAnker(new Vector2(0.95f, 1));
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_chair++;
                    }
                });
                return monster;
            }
            case BCHAIR3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("bchair3", "CHAIR");
                monster.clearAnkers();
                monster.addAnker(new Vector2(0.05f, 1));
                monster.addAnker(new Vector2(0.95f, 1));
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_chair++;
                    }
                });
                return monster;
            }
            case BCHAIR4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("bchair4", "CHAIR");
                monster.clearAnkers();
                monster.addAnker(new Vector2(0.05f, 1));
                monster.addAnker(new Vector2(0.95f, 1));
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_chair++;
                    }
                });
                return monster;
            }
            case CHAIR1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("chair1", "CHAIR");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_chair++;
                    }
                });
                return monster;
            }
            case CHAIR2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("chair2", "CHAIR");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_chair++;
                    }
                });
                return monster;
            }
            case CHAIR3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("chair3", "CHAIR");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_chair++;
                    }
                });
                return monster;
            }
            case CHAIR4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("chair4", "CHAIR");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_chair++;
                    }
                });
                return monster;
            }

            case BOX1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("box1", "BOX");
                monster.SetDesc(desc);
                return monster;
            }
            case BOX2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("box2", "BOX");
                monster.SetDesc(desc);
                return monster;
            }
            case BOX3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("box3", "BOX");
                monster.SetDesc(desc);
                return monster;
            }

            case BOX4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("box4", "BOX");
                monster.SetDesc(desc);
                return monster;
            }
            case WARDROBE1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("wardrobe1", "WARDROBE");
                monster.SetDesc(desc);
                return monster;
            }
            case WARDROBE2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("wardrobe2", "WARDROBE");
                monster.SetDesc(desc);
                return monster;
            }
            case WARDROBE3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("wardrobe3", "WARDROBE");
                monster.SetDesc(desc);
                return monster;
            }
            case WARDROBE4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("wardrobe4", "WARDROBE");
                monster.SetDesc(desc);
                return monster;
            }

            case BIGPLANT1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("bigplant1", "BIG PLANT");
                monster.SetDesc(desc);
                // Big plants and small plants increment the same _smashCount_plant, so that
                // counter does not tell their sizes apart.
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_plant++;
                    }
                });
                return monster;
            }
            case BIGPLANT2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("bigplant2", "BIG PLANT");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_plant++;
                    }
                });
                return monster;
            }
            case BIGPLANT3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("bigplant3", "BIG PLANT");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_plant++;
                    }
                });
                return monster;
            }
            case BIGPLANT4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("bigplant4", "BIG PLANT");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_plant++;
                    }
                });
                return monster;
            }
            case PLANT1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("plant1", "SMALL PLANT");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_plant++;
                    }
                });
                return monster;
            }
            case PLANT2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("plant2", "SMALL PLANT");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_plant++;
                    }
                });
                return monster;
            }
            case PLANT3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("plant3", "SMALL PLANT");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_plant++;
                    }
                });
                return monster;
            }
            case PLANT4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("plant4", "SMALL PLANT");
                monster.SetDesc(desc);
                monster.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_plant++;
                    }
                });
                return monster;
            }

            case SHORT_TABLE1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("shorttable1", "SHORT TABLE");
                monster.SetDesc(desc);
                return monster;
            }
            case SHORT_TABLE2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("shorttable2", "SHORT TABLE");
                monster.SetDesc(desc);
                return monster;
            }
            case SHORT_TABLE3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("shorttable3", "SHORT TABLE");
                monster.SetDesc(desc);
                return monster;
            }
            case SHORT_TABLE4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("shorttable4", "SHORT TABLE");
                monster.SetDesc(desc);
                return monster;
            }
            case SQUARE_TABLE1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("squaretable1", "SQUARE TABLE");
                monster.SetDesc(desc);
                return monster;
            }
            case SQUARE_TABLE2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("squaretable2", "SQUARE TABLE");
                monster.SetDesc(desc);
                return monster;
            }
            case SQUARE_TABLE3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("squaretable3", "SQUARE TABLE");
                monster.SetDesc(desc);
                return monster;
            }
            case SQUARE_TABLE4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("squaretable4", "SQUARE TABLE");
                monster.SetDesc(desc);
                return monster;
            }

            case GRANDFATHER_CLOCK1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("grandfatherclock1", "CLOCK");
                monster.SetDesc(desc);
                return monster;
            }
            case GRANDFATHER_CLOCK2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("grandfatherclock2", "CLOCK");
                monster.SetDesc(desc);
                return monster;
            }
            case GRANDFATHER_CLOCK3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("grandfatherclock3", "CLOCK");
                monster.SetDesc(desc);
                return monster;
            }
            case GRANDFATHER_CLOCK4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("grandfatherclock4", "CLOCK");
                monster.SetDesc(desc);
                return monster;
            }

            case DOOR1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("door1", "DOOR");
                monster.SetDesc(desc);
                return monster;
            }
            case DOOR2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("door2", "DOOR");
                monster.SetDesc(desc);
                return monster;
            }
            case DOOR3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("door3", "DOOR");
                monster.SetDesc(desc);
                return monster;
            }
            case DOOR4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("door4", "DOOR");
                monster.SetDesc(desc);
                return monster;
            }

            case TV_TABLE1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("tvtable1", "TV TABLE");
                monster.SetDesc(desc);
                return monster;
            }
            case TV_TABLE2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("tvtable2", "TV TABLE");
                monster.SetDesc(desc);
                return monster;
            }
            case TV_TABLE3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("tvtable3", "TV TABLE");
                monster.SetDesc(desc);
                return monster;
            }
            case TV_TABLE4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("tvtable4", "TV TABLE");
                monster.SetDesc(desc);
                return monster;
            }

            case GRAVE1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("grave1", "GRAVE");
                monster.SetDesc(desc);
                return monster;
            }
            case GRAVE2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("grave2", "GRAVE");
                monster.SetDesc(desc);
                return monster;
            }
            case GRAVE3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("grave3", "GRAVE");
                monster.SetDesc(desc);
                return monster;
            }
            case GRAVE4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("grave4", "GRAVE");
                monster.SetDesc(desc);
                return monster;
            }

            case VACUUMCLEANER1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("vacuumcleaner1", "VACUUMCLEANER");
                // Vacuum cleaners replace their anchors with two points at x 0.2 and x 0.8, both
                // at y 1. These sit further inward than the back chairs' 0.05 and 0.95.
                monster.clearAnkers();
                monster.addAnker(new Vector2(0.2f, 1));
                monster.addAnker(new Vector2(0.8f, 1));
                monster.SetDesc(desc);
                return monster;
            }
            case VACUUMCLEANER2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("vacuumcleaner2", "VACUUMCLEANER");
                monster.clearAnkers();
                monster.addAnker(new Vector2(0.2f, 1));
                monster.addAnker(new Vector2(0.8f, 1));
                monster.SetDesc(desc);
                return monster;
            }
            case VACUUMCLEANER3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("vacuumcleaner3", "VACUUMCLEANER");
                monster.clearAnkers();
                monster.addAnker(new Vector2(0.2f, 1));
                monster.addAnker(new Vector2(0.8f, 1));
                monster.SetDesc(desc);
                return monster;
            }
            case VACUUMCLEANER4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("vacuumcleaner4", "VACUUMCLEANER");
                monster.clearAnkers();
                monster.addAnker(new Vector2(0.2f, 1));
                monster.addAnker(new Vector2(0.8f, 1));
                monster.SetDesc(desc);
                return monster;
            }

            case WASHMACHINE1: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("washmachine1", "WASHMACHINE");
                monster.SetDesc(desc);
                return monster;
            }
            case WASHMACHINE2: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("washmachine2", "WASHMACHINE");
                monster.SetDesc(desc);
                return monster;
            }
            case WASHMACHINE3: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("washmachine3", "WASHMACHINE");
                monster.SetDesc(desc);
                return monster;
            }
            case WASHMACHINE4: {
                MonsterDesc desc = GetMonsterDesc(type);
                Monster monster = createDefaultItemMonster("washmachine4", "WASHMACHINE");
                monster.SetDesc(desc);
                return monster;
            }

            // This case has no braces, so atlas, jatlas, desc and chr are declared at the level of
            // the whole switch block and stay in scope for every later case. The later cases
            // assign these names instead of declaring them again, and each one assigns before it
            // reads, as Java's definite-assignment rule requires. If this case is wrapped in
            // braces, or if a case that uses these names is moved above it, the later cases stop
            // compiling.
            case ZOMBIE1:
                TextureAtlas atlas = Assets.GetInstance().GetImageTextureAtlas();
                JointAtlas jatlas = Assets.GetInstance().GetJointTextureAtlas();
                MonsterDesc desc = GetMonsterDesc(type);
                // Zombie, Woman, Alien and Cow take both the image atlas and the joint atlas.
                // Joystick, Chicken, Rat1, Dragon1, Sheep and Floppy take only the image atlas.
                Zombie chr = new Zombie(atlas, jatlas, new String[]{"zombie1Idle1", "zombie1Idle2"});
                chr.SetDesc(desc);
                // setName sets the scene2d Actor name. All variants of a kind share one name, such
                // as "ZOMBIE" for all four zombies, so a lookup by name such as Group.findActor
                // cannot tell variants apart. The "id" property keeps the per-variant key.
                chr.setName("ZOMBIE");
                ActorApplier.SetProperty(chr,"id","zombie1");
                // type+"" stores the enum constant's string form, so "type" holds text, not a
                // MonsterType. For the boss variants this is the only property that differs from
                // the ordinary creature.
                ActorApplier.SetProperty(chr,"type",type+"");
                // "ref" is set on both the monster and its animated actor, and both point at the
                // monster. Code that starts from either actor can therefore reach the same
                // Monster. Every creature case below repeats this pair.
                ActorApplier.SetProperty(chr,"ref",chr);
                ActorApplier.SetProperty(chr.GetAnimatedActor(),"ref",chr);

                // The table is fetched when OnCreateLootTable runs, not when the zombie is built.
                // A monster built earlier therefore uses whatever table the HUD holds at the
                // moment its loot is created. Women, aliens, cows, joysticks and the service
                // display use the same lookup.
                chr.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                // Each zombie variant increments _smashCount_zombie, so all four are counted
                // together.
                chr.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_zombie++;
                    }
                });
                return chr;

            case ZOMBIE2:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                chr = new Zombie(atlas, jatlas, new String[]{"zombie2Idle1", "zombie2Idle2"});
                chr.SetDesc(desc);
                chr.setName("ZOMBIE");
                ActorApplier.SetProperty(chr,"id","zombie2");
                ActorApplier.SetProperty(chr,"type",type+"");
                ActorApplier.SetProperty(chr,"ref",chr);
                ActorApplier.SetProperty(chr.GetAnimatedActor(),"ref",chr);

                chr.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                chr.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_zombie++;
                    }
                });
                return chr;

            case ZOMBIE3:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                chr = new Zombie(atlas, jatlas, new String[]{"zombie3Idle1", "zombie3Idle2"});
                chr.SetDesc(desc);
                chr.setName("ZOMBIE");
                ActorApplier.SetProperty(chr,"id","zombie3");
                ActorApplier.SetProperty(chr,"type",type+"");
                ActorApplier.SetProperty(chr,"ref",chr);
                ActorApplier.SetProperty(chr.GetAnimatedActor(),"ref",chr);

                chr.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                chr.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_zombie++;
                    }
                });
                return chr;

            case ZOMBIE4:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                chr = new Zombie(atlas, jatlas, new String[]{"zombie4Idle1", "zombie4Idle2"});
                chr.SetDesc(desc);
                chr.setName("ZOMBIE");
                ActorApplier.SetProperty(chr,"id","zombie4");
                ActorApplier.SetProperty(chr,"type",type+"");
                ActorApplier.SetProperty(chr,"ref",chr);
                ActorApplier.SetProperty(chr.GetAnimatedActor(),"ref",chr);

                chr.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                chr.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_zombie++;
                    }
                });
                return chr;

            case WOMAN1:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                // chr keeps its declared type Zombie for the rest of the switch, so each other
                // creature gets its own variable of its own type. Cases without braces share one
                // scope, so these names (chr2, chr2_2, chr3, joystick, chicken, rat, ratBoss_4 and
                // the rest) must all differ from one another.
                Woman chr2 = new Woman(atlas, jatlas, new String[]{"womanidle1R1", "womanidle1R2"});
                chr2.SetDesc(desc);
                chr2.setName("WOMAN");
                ActorApplier.SetProperty(chr2,"id","woman1");
                ActorApplier.SetProperty(chr2,"type",type+"");
                ActorApplier.SetProperty(chr2,"ref",chr2);
                ActorApplier.SetProperty(chr2.GetAnimatedActor(),"ref",chr2);

                chr2.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                chr2.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud();
                    }
                });
                return chr2;

            case WOMAN2:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                Woman chr2_2 = new Woman(atlas, jatlas, new String[]{"womanidle2R1", "womanidle2R2"});
                chr2_2.SetDesc(desc);
                chr2_2.setName("WOMAN");
                ActorApplier.SetProperty(chr2_2,"id","woman2");
                ActorApplier.SetProperty(chr2_2,"type",type+"");
                ActorApplier.SetProperty(chr2_2,"ref",chr2_2);
                ActorApplier.SetProperty(chr2_2.GetAnimatedActor(),"ref",chr2_2);

                chr2_2.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                chr2_2.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud();
                    }
                });
                return chr2_2;

            case WOMAN3:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                Woman chr2_3 = new Woman(atlas, jatlas, new String[]{"womanidle3R1", "womanidle3R2"});
                chr2_3.SetDesc(desc);
                chr2_3.setName("WOMAN");
                ActorApplier.SetProperty(chr2_3,"id","woman3");
                ActorApplier.SetProperty(chr2_3,"type",type+"");
                ActorApplier.SetProperty(chr2_3,"ref",chr2_3);
                ActorApplier.SetProperty(chr2_3.GetAnimatedActor(),"ref",chr2_3);

                chr2_3.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                chr2_3.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud();
                    }
                });
                return chr2_3;

            case WOMAN4:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                Woman chr2_4 = new Woman(atlas, jatlas, new String[]{"womanidle4R1", "womanidle4R2"});
                chr2_4.SetDesc(desc);
                chr2_4.setName("WOMAN");
                ActorApplier.SetProperty(chr2_4,"id","woman4");
                ActorApplier.SetProperty(chr2_4,"type",type+"");
                ActorApplier.SetProperty(chr2_4,"ref",chr2_4);
                ActorApplier.SetProperty(chr2_4.GetAnimatedActor(),"ref",chr2_4);

                chr2_4.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                chr2_4.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud();
                    }
                });
                return chr2_4;

            case ALIEN1:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                Alien chr3 = new Alien(atlas, jatlas, new String[]{"alien1C1", "alien1C2"});
                // Aliens replace their anchors with two points at x 0 and x 1, both at y 0.8.
                chr3.clearAnkers();
                chr3.addAnker(new Vector2(0.0f, 0.8f));
                chr3.addAnker(new Vector2(1.0f, 0.8f));
                chr3.SetDesc(desc);
                chr3.setName("ALIEN");
                ActorApplier.SetProperty(chr3,"id","alien1");
                ActorApplier.SetProperty(chr3,"type",type+"");
                ActorApplier.SetProperty(chr3,"ref",chr3);
                ActorApplier.SetProperty(chr3.GetAnimatedActor(),"ref",chr3);

                chr3.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                // Each alien variant increments _smashCount_alien, so all four are counted
                // together.
                chr3.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_alien++;
                    }
                });
                return chr3;

            case ALIEN2:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                Alien chr3_2 = new Alien(atlas, jatlas, new String[]{"alien2C1", "alien2C2"});
                chr3_2.clearAnkers();
                chr3_2.addAnker(new Vector2(0.0f, 0.8f));
                chr3_2.addAnker(new Vector2(1.0f, 0.8f));
                chr3_2.SetDesc(desc);
                chr3_2.setName("ALIEN");
                ActorApplier.SetProperty(chr3_2,"id","alien2");
                ActorApplier.SetProperty(chr3_2,"type",type+"");
                ActorApplier.SetProperty(chr3_2,"ref",chr3_2);
                ActorApplier.SetProperty(chr3_2.GetAnimatedActor(),"ref",chr3_2);

                chr3_2.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                chr3_2.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_alien++;
                    }
                });
                return chr3_2;

            case ALIEN3:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                Alien chr3_3 = new Alien(atlas, jatlas, new String[]{"alien3C1", "alien3C2"});
                chr3_3.clearAnkers();
                chr3_3.addAnker(new Vector2(0.0f, 0.8f));
                chr3_3.addAnker(new Vector2(1.0f, 0.8f));
                chr3_3.SetDesc(desc);
                chr3_3.setName("ALIEN");
                ActorApplier.SetProperty(chr3_3,"id","alien3");
                ActorApplier.SetProperty(chr3_3,"type",type+"");
                ActorApplier.SetProperty(chr3_3,"ref",chr3_3);
                ActorApplier.SetProperty(chr3_3.GetAnimatedActor(),"ref",chr3_3);

                chr3_3.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                chr3_3.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_alien++;
                    }
                });
                return chr3_3;

            case ALIEN4:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                Alien chr3_4 = new Alien(atlas, jatlas, new String[]{"alien4C1", "alien4C2"});
                chr3_4.clearAnkers();
                chr3_4.addAnker(new Vector2(0.0f, 0.8f));
                chr3_4.addAnker(new Vector2(1.0f, 0.8f));
                chr3_4.SetDesc(desc);
                chr3_4.setName("ALIEN");
                ActorApplier.SetProperty(chr3_4,"id","alien4");
                ActorApplier.SetProperty(chr3_4,"type",type+"");
                ActorApplier.SetProperty(chr3_4,"ref",chr3_4);
                ActorApplier.SetProperty(chr3_4.GetAnimatedActor(),"ref",chr3_4);

                chr3_4.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                chr3_4.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_alien++;
                    }
                });
                return chr3_4;

            case COW1:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                // Cows get the HUD's current loot table but no item listener, so destroying a cow
                // moves no GameValues counter.
                Cow chr4 = new Cow(atlas, jatlas, new String[]{"cow1R1", "cow1R2"});
                chr4.SetDesc(desc);
                chr4.setName("COW");
                ActorApplier.SetProperty(chr4,"id","cow1");
                ActorApplier.SetProperty(chr4,"type",type+"");
                ActorApplier.SetProperty(chr4,"ref",chr4);
                ActorApplier.SetProperty(chr4.GetAnimatedActor(),"ref",chr4);

                chr4.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });
                return chr4;

            case COW2:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                Cow chr4_2 = new Cow(atlas, jatlas, new String[]{"cow2R1", "cow2R2"});
                chr4_2.SetDesc(desc);
                chr4_2.setName("COW");
                ActorApplier.SetProperty(chr4_2,"id","cow2");
                ActorApplier.SetProperty(chr4_2,"type",type+"");
                ActorApplier.SetProperty(chr4_2,"ref",chr4_2);
                ActorApplier.SetProperty(chr4_2.GetAnimatedActor(),"ref",chr4_2);

                chr4_2.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });
                return chr4_2;

            case COW3:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                Cow chr4_3 = new Cow(atlas, jatlas, new String[]{"cow3R1", "cow3R2"});
                chr4_3.SetDesc(desc);
                chr4_3.setName("COW");
                ActorApplier.SetProperty(chr4_3,"id","cow3");
                ActorApplier.SetProperty(chr4_3,"type",type+"");
                ActorApplier.SetProperty(chr4_3,"ref",chr4_3);
                ActorApplier.SetProperty(chr4_3.GetAnimatedActor(),"ref",chr4_3);

                chr4_3.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });
                return chr4_3;

            case COW4:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                jatlas = Assets.GetInstance().GetJointTextureAtlas();
                desc = GetMonsterDesc(type);
                Cow chr4_4 = new Cow(atlas, jatlas, new String[]{"cow4R1", "cow4R2"});
                chr4_4.SetDesc(desc);
                chr4_4.setName("COW");
                ActorApplier.SetProperty(chr4_4,"id","cow4");
                ActorApplier.SetProperty(chr4_4,"type",type+"");
                ActorApplier.SetProperty(chr4_4,"ref",chr4_4);
                ActorApplier.SetProperty(chr4_4.GetAnimatedActor(),"ref",chr4_4);

                chr4_4.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });
                return chr4_4;


            case DISC1: {
                // The variable is named desc1 because desc, declared without braces in ZOMBIE1, is
                // still in scope here. Java does not let a block-local variable shadow another
                // local, so declaring desc again in this block would not compile. The item cases
                // above ZOMBIE1 can use the name desc because they come before that declaration.
                MonsterDesc desc1 = GetMonsterDesc(type);
                Monster lootPiece = createDefaultItemMonster("disc1", "DISC");
                lootPiece.SetDesc(desc1);

                // Each disc variant increments _smashCount_disc.
                lootPiece.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_disc++;
                    }
                });
                return lootPiece;
            }

            case DISC2: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                Monster lootPiece = createDefaultItemMonster("disc2", "DISC");
                lootPiece.SetDesc(desc1);

                lootPiece.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_disc++;
                    }
                });
                return lootPiece;
            }

            case DISC3: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                Monster lootPiece = createDefaultItemMonster("disc3", "DISC");
                lootPiece.SetDesc(desc1);

                lootPiece.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_disc++;
                    }
                });
                return lootPiece;
            }

            case DISC4: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                Monster lootPiece = createDefaultItemMonster("disc4", "DISC");
                lootPiece.SetDesc(desc1);

                lootPiece.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_disc++;
                    }
                });
                return lootPiece;
            }
            case JOYSTICK1:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                // Joysticks replace their anchors with two points at x 0.35 and x 0.8, both at y
                // 1. Like cows, they set no item listener.
                Joystick joystick = new Joystick(atlas, new String[]{"joystick1L1", "joystick1L2"});
                joystick.clearAnkers();
                joystick.addAnker(new Vector2(0.35f, 1.0f));
                joystick.addAnker(new Vector2(0.8f, 1.0f));
                joystick.SetDesc(desc);
                joystick.setName("JOYSTICK");
                ActorApplier.SetProperty(joystick,"id","joystick1");
                ActorApplier.SetProperty(joystick,"type",type+"");
                ActorApplier.SetProperty(joystick,"ref",joystick);
                ActorApplier.SetProperty(joystick.GetAnimatedActor(),"ref",joystick);

                joystick.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });
                return joystick;

            case JOYSTICK2:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Joystick joystick_2 = new Joystick(atlas, new String[]{"joystick2L1", "joystick2L2"});
                joystick_2.clearAnkers();
                joystick_2.addAnker(new Vector2(0.35f, 1.0f));
                joystick_2.addAnker(new Vector2(0.8f, 1.0f));
                joystick_2.SetDesc(desc);
                joystick_2.setName("JOYSTICK");
                ActorApplier.SetProperty(joystick_2,"id","joystick2");
                ActorApplier.SetProperty(joystick_2,"type",type+"");
                ActorApplier.SetProperty(joystick_2,"ref",joystick_2);
                ActorApplier.SetProperty(joystick_2.GetAnimatedActor(),"ref",joystick_2);

                joystick_2.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });
                return joystick_2;

            case JOYSTICK3:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Joystick joystick_3 = new Joystick(atlas, new String[]{"joystick3L1", "joystick3L2"});
                joystick_3.clearAnkers();
                joystick_3.addAnker(new Vector2(0.35f, 1.0f));
                joystick_3.addAnker(new Vector2(0.8f, 1.0f));
                joystick_3.SetDesc(desc);
                joystick_3.setName("JOYSTICK");
                ActorApplier.SetProperty(joystick_3,"id","joystick3");
                ActorApplier.SetProperty(joystick_3,"type",type+"");
                ActorApplier.SetProperty(joystick_3,"ref",joystick_3);
                ActorApplier.SetProperty(joystick_3.GetAnimatedActor(),"ref",joystick_3);

                joystick_3.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });
                return joystick_3;

            case JOYSTICK4:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Joystick joystick_4 = new Joystick(atlas, new String[]{"joystick4L1", "joystick4L2"});
                joystick_4.clearAnkers();
                joystick_4.addAnker(new Vector2(0.35f, 1.0f));
                joystick_4.addAnker(new Vector2(0.8f, 1.0f));
                joystick_4.SetDesc(desc);
                joystick_4.setName("JOYSTICK");
                ActorApplier.SetProperty(joystick_4,"id","joystick4");
                ActorApplier.SetProperty(joystick_4,"type",type+"");
                ActorApplier.SetProperty(joystick_4,"ref",joystick_4);
                ActorApplier.SetProperty(joystick_4.GetAnimatedActor(),"ref",joystick_4);

                joystick_4.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });
                return joystick_4;

            case CHICKEN1:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Chicken chicken = new Chicken(atlas, new String[]{"chicken1L1", "chicken1L2"});
                // The chicken's two anchor points also sit at different heights, y 0.9 at x 0 and
                // y 0.62 at x 0.92. The chicken boss cases use the same pair.
                chicken.clearAnkers();
                chicken.addAnker(new Vector2(0.0f, 0.9f));
                chicken.addAnker(new Vector2(0.92f, 0.62f));
                chicken.SetDesc(desc);
                chicken.setName("CHICKEN");
                ActorApplier.SetProperty(chicken,"id","chicken1");
                ActorApplier.SetProperty(chicken,"type",type+"");
                ActorApplier.SetProperty(chicken,"ref",chicken);
                ActorApplier.SetProperty(chicken.GetAnimatedActor(),"ref",chicken);
                // Ordinary chickens get a new BossLootTableCreator, the same source the boss
                // variants use, and not the HUD's current table. No item listener is set, so
                // destroying a chicken moves no GameValues counter. The rats below are set up the
                // same way.
                chicken.SetLootTableCreator(new BossLootTableCreator());

                return chicken;

            case CHICKEN2:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Chicken chicken_2 = new Chicken(atlas, new String[]{"chicken2L1", "chicken2L2"});
                chicken_2.clearAnkers();
                chicken_2.addAnker(new Vector2(0.0f, 0.9f));
                chicken_2.addAnker(new Vector2(0.92f, 0.62f));
                chicken_2.SetDesc(desc);
                chicken_2.setName("CHICKEN");
                ActorApplier.SetProperty(chicken_2,"id","chicken2");
                ActorApplier.SetProperty(chicken_2,"type",type+"");
                ActorApplier.SetProperty(chicken_2,"ref",chicken_2);
                ActorApplier.SetProperty(chicken_2.GetAnimatedActor(),"ref",chicken_2);
                chicken_2.SetLootTableCreator(new BossLootTableCreator());

                return chicken_2;

            case CHICKEN3:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Chicken chicken_3 = new Chicken(atlas, new String[]{"chicken3L1", "chicken3L2"});
                chicken_3.clearAnkers();
                chicken_3.addAnker(new Vector2(0.0f, 0.9f));
                chicken_3.addAnker(new Vector2(0.92f, 0.62f));
                chicken_3.SetDesc(desc);
                chicken_3.setName("CHICKEN");
                ActorApplier.SetProperty(chicken_3,"id","chicken3");
                ActorApplier.SetProperty(chicken_3,"type",type+"");
                ActorApplier.SetProperty(chicken_3,"ref",chicken_3);
                ActorApplier.SetProperty(chicken_3.GetAnimatedActor(),"ref",chicken_3);
                chicken_3.SetLootTableCreator(new BossLootTableCreator());
                return chicken_3;

            case CHICKEN4:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Chicken chicken_4 = new Chicken(atlas, new String[]{"chicken4L1", "chicken4L2"});
                chicken_4.clearAnkers();
                chicken_4.addAnker(new Vector2(0.0f, 0.9f));
                chicken_4.addAnker(new Vector2(0.92f, 0.62f));
                chicken_4.SetDesc(desc);
                chicken_4.setName("CHICKEN");
                ActorApplier.SetProperty(chicken_4,"id","chicken4");
                ActorApplier.SetProperty(chicken_4,"type",type+"");
                ActorApplier.SetProperty(chicken_4,"ref",chicken_4);
                ActorApplier.SetProperty(chicken_4.GetAnimatedActor(),"ref",chicken_4);
                chicken_4.SetLootTableCreator(new BossLootTableCreator());
                return chicken_4;
            case RAT1:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                // Rat1 is used for all four rats and their bosses. The two anchor points sit at
                // different heights, y 0.83 at the left edge and y 0.95 at x 0.7.
                Rat1 rat = new Rat1(atlas, new String[]{"rat1L1", "rat1L2"});
                rat.clearAnkers();
                rat.addAnker(new Vector2(0, 0.83f));
                rat.addAnker(new Vector2(0.7f, 0.95f));
                rat.SetDesc(desc);
                rat.setName("RAT");
                ActorApplier.SetProperty(rat,"id","rat1");
                ActorApplier.SetProperty(rat,"type",type+"");
                ActorApplier.SetProperty(rat,"ref",rat);
                ActorApplier.SetProperty(rat.GetAnimatedActor(),"ref",rat);
                rat.SetLootTableCreator(new BossLootTableCreator());
                return rat;

            case RAT2:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Rat1 rat_2 = new Rat1(atlas, new String[]{"rat2L1", "rat2L2"});
                rat_2.clearAnkers();
                rat_2.addAnker(new Vector2(0, 0.83f));
                rat_2.addAnker(new Vector2(0.7f, 0.95f));
                rat_2.SetDesc(desc);
                rat_2.setName("RAT");
                ActorApplier.SetProperty(rat_2,"id","rat2");
                ActorApplier.SetProperty(rat_2,"type",type+"");
                ActorApplier.SetProperty(rat_2,"ref",rat_2);
                ActorApplier.SetProperty(rat_2.GetAnimatedActor(),"ref",rat_2);
                rat_2.SetLootTableCreator(new BossLootTableCreator());
                return rat_2;

            case RAT3:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Rat1 rat_3 = new Rat1(atlas, new String[]{"rat3L1", "rat3L2"});
                rat_3.clearAnkers();
                rat_3.addAnker(new Vector2(0, 0.83f));
                rat_3.addAnker(new Vector2(0.7f, 0.95f));
                rat_3.SetDesc(desc);
                rat_3.setName("RAT");
                ActorApplier.SetProperty(rat_3,"id","rat3");
                ActorApplier.SetProperty(rat_3,"type",type+"");
                ActorApplier.SetProperty(rat_3,"ref",rat_3);
                ActorApplier.SetProperty(rat_3.GetAnimatedActor(),"ref",rat_3);
                rat_3.SetLootTableCreator(new BossLootTableCreator());
                return rat_3;

            case RAT4:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Rat1 rat_4 = new Rat1(atlas, new String[]{"rat4L1", "rat4L2"});
                rat_4.clearAnkers();
                rat_4.addAnker(new Vector2(0, 0.83f));
                rat_4.addAnker(new Vector2(0.7f, 0.95f));
                rat_4.SetDesc(desc);
                rat_4.setName("RAT");
                ActorApplier.SetProperty(rat_4,"id","rat4");
                ActorApplier.SetProperty(rat_4,"type",type+"");
                ActorApplier.SetProperty(rat_4,"ref",rat_4);
                ActorApplier.SetProperty(rat_4.GetAnimatedActor(),"ref",rat_4);
                rat_4.SetLootTableCreator(new BossLootTableCreator());
                return rat_4;

            case CHICKEN1_BOSS: {
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                // The boss variant uses the same frames as CHICKEN1 and the same "id" value,
                // "chicken1". Only the "type" property and the MonsterDesc from
                // GetMonsterDesc(type) differ. Code that must tell a boss from an ordinary chicken
                // has to read "type" or the desc, not "id". This case has braces, so the name
                // chickenBoss can be reused in each chicken boss case.
                Chicken chickenBoss = new Chicken(atlas, new String[]{"chicken1L1", "chicken1L2"});
                chickenBoss.clearAnkers();
                chickenBoss.addAnker(new Vector2(0.0f, 0.9f));
                chickenBoss.addAnker(new Vector2(0.92f, 0.62f));
                chickenBoss.SetDesc(desc);

                chickenBoss.setName("CHICKEN");
                ActorApplier.SetProperty(chickenBoss,"id","chicken1");
                ActorApplier.SetProperty(chickenBoss,"type",type+"");
                ActorApplier.SetProperty(chickenBoss,"ref",chickenBoss);
                ActorApplier.SetProperty(chickenBoss.GetAnimatedActor(),"ref",chickenBoss);
                chickenBoss.SetLootTableCreator(new BossLootTableCreator());

                return chickenBoss;
            }
            case CHICKEN2_BOSS: {
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Chicken chickenBoss = new Chicken(atlas, new String[]{"chicken2L1", "chicken2L2"});
                chickenBoss.clearAnkers();
                chickenBoss.addAnker(new Vector2(0.0f, 0.9f));
                chickenBoss.addAnker(new Vector2(0.92f, 0.62f));
                chickenBoss.SetDesc(desc);
                chickenBoss.setName("CHICKEN");
                ActorApplier.SetProperty(chickenBoss,"id","chicken2");
                ActorApplier.SetProperty(chickenBoss,"type",type+"");
                ActorApplier.SetProperty(chickenBoss,"ref",chickenBoss);
                ActorApplier.SetProperty(chickenBoss.GetAnimatedActor(),"ref",chickenBoss);
                chickenBoss.SetLootTableCreator(new BossLootTableCreator());
                return chickenBoss;
            }
            case CHICKEN3_BOSS: {
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Chicken chickenBoss = new Chicken(atlas, new String[]{"chicken3L1", "chicken3L2"});
                chickenBoss.clearAnkers();
                chickenBoss.addAnker(new Vector2(0.0f, 0.9f));
                chickenBoss.addAnker(new Vector2(0.92f, 0.62f));
                chickenBoss.SetDesc(desc);
                chickenBoss.setName("CHICKEN");
                ActorApplier.SetProperty(chickenBoss,"id","chicken3");
                ActorApplier.SetProperty(chickenBoss,"type",type+"");
                ActorApplier.SetProperty(chickenBoss,"ref",chickenBoss);
                ActorApplier.SetProperty(chickenBoss.GetAnimatedActor(),"ref",chickenBoss);
                chickenBoss.SetLootTableCreator(new BossLootTableCreator());
                return chickenBoss;
            }
            case CHICKEN4_BOSS: {
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Chicken chickenBoss = new Chicken(atlas, new String[]{"chicken4L1", "chicken4L2"});
                chickenBoss.clearAnkers();
                chickenBoss.addAnker(new Vector2(0.0f, 0.9f));
                chickenBoss.addAnker(new Vector2(0.92f, 0.62f));
                chickenBoss.SetDesc(desc);
                chickenBoss.setName("CHICKEN");
                ActorApplier.SetProperty(chickenBoss,"id","chicken4");
                ActorApplier.SetProperty(chickenBoss,"type",type+"");
                ActorApplier.SetProperty(chickenBoss,"ref",chickenBoss);
                ActorApplier.SetProperty(chickenBoss.GetAnimatedActor(),"ref",chickenBoss);
                chickenBoss.SetLootTableCreator(new BossLootTableCreator());
                return chickenBoss;
            }

            case RAT1_BOSS:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                // As with the chicken bosses, the rat bosses share frames, anchors and "id" with
                // RAT1 to RAT4, and differ only in "type" and desc. These cases have no braces, so
                // each one needs a distinct variable name.
                Rat1 ratBoss = new Rat1(atlas, new String[]{"rat1L1", "rat1L2"});
                ratBoss.clearAnkers();
                ratBoss.addAnker(new Vector2(0, 0.83f));
                ratBoss.addAnker(new Vector2(0.7f, 0.95f));
                ratBoss.SetDesc(desc);

                ratBoss.setName("RAT");
                ActorApplier.SetProperty(ratBoss,"id","rat1");
                ActorApplier.SetProperty(ratBoss,"type",type+"");
                ActorApplier.SetProperty(ratBoss,"ref",ratBoss);
                ActorApplier.SetProperty(ratBoss.GetAnimatedActor(),"ref",ratBoss);
                ratBoss.SetLootTableCreator(new BossLootTableCreator());
                return ratBoss;

            case RAT2_BOSS:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Rat1 ratBoss_2 = new Rat1(atlas, new String[]{"rat2L1", "rat2L2"});
                ratBoss_2.clearAnkers();
                ratBoss_2.addAnker(new Vector2(0, 0.83f));
                ratBoss_2.addAnker(new Vector2(0.7f, 0.95f));
                ratBoss_2.SetDesc(desc);
                ratBoss_2.setName("RAT");
                ActorApplier.SetProperty(ratBoss_2,"id","rat2");
                ActorApplier.SetProperty(ratBoss_2,"type",type+"");
                ActorApplier.SetProperty(ratBoss_2,"ref",ratBoss_2);
                ActorApplier.SetProperty(ratBoss_2.GetAnimatedActor(),"ref",ratBoss_2);
                ratBoss_2.SetLootTableCreator(new BossLootTableCreator());
                return ratBoss_2;

            case RAT3_BOSS:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Rat1 ratBoss_3 = new Rat1(atlas, new String[]{"rat3L1", "rat3L2"});
                ratBoss_3.clearAnkers();
                ratBoss_3.addAnker(new Vector2(0, 0.83f));
                ratBoss_3.addAnker(new Vector2(0.7f, 0.95f));
                ratBoss_3.SetDesc(desc);
                ratBoss_3.setName("RAT");
                ActorApplier.SetProperty(ratBoss_3,"id","rat3");
                ActorApplier.SetProperty(ratBoss_3,"type",type+"");
                ActorApplier.SetProperty(ratBoss_3,"ref",ratBoss_3);
                ActorApplier.SetProperty(ratBoss_3.GetAnimatedActor(),"ref",ratBoss_3);
                ratBoss_3.SetLootTableCreator(new BossLootTableCreator());
                return ratBoss_3;

            case RAT4_BOSS:
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Rat1 ratBoss_4 = new Rat1(atlas, new String[]{"rat4L1", "rat4L2"});
                ratBoss_4.clearAnkers();
                ratBoss_4.addAnker(new Vector2(0, 0.83f));
                ratBoss_4.addAnker(new Vector2(0.7f, 0.95f));
                ratBoss_4.SetDesc(desc);
                ratBoss_4.setName("RAT");
                ActorApplier.SetProperty(ratBoss_4,"id","rat4");
                ActorApplier.SetProperty(ratBoss_4,"type",type+"");
                ActorApplier.SetProperty(ratBoss_4,"ref",ratBoss_4);
                ActorApplier.SetProperty(ratBoss_4.GetAnimatedActor(),"ref",ratBoss_4);
                ratBoss_4.SetLootTableCreator(new BossLootTableCreator());
                return ratBoss_4;

            case KLO1_BOSS: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                // Toilet bosses are built like plain items, with no item listener, no loot table
                // creator and their created anchors. Within this method, the _BOSS suffix only
                // changes which desc GetMonsterDesc returns.
                Monster lootPiece = createDefaultItemMonster("toilet1", "TOILET");
                lootPiece.SetDesc(desc1);
                return lootPiece;
            }
            case KLO2_BOSS: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                Monster lootPiece = createDefaultItemMonster("toilet2", "TOILET");
                lootPiece.SetDesc(desc1);
                return lootPiece;
            }
            case KLO3_BOSS: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                Monster lootPiece = createDefaultItemMonster("toilet3", "TOILET");
                lootPiece.SetDesc(desc1);
                return lootPiece;
            }
            case KLO4_BOSS: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                Monster lootPiece = createDefaultItemMonster("toilet4", "TOILET");
                lootPiece.SetDesc(desc1);
                return lootPiece;
            }
            case AD1: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                // The atlas key for AD1 is "add1".
                Monster lootPiece = createDefaultItemMonster("add1", "AD");
                lootPiece.SetDesc(desc1);
                return lootPiece;
            }
            case F: {
                MonsterDesc desc1 = GetMonsterDesc(type);

                LoadDImage("misc/f_c.np", 583);

                // F, G and T build their actor through an IActorCreator instead of an atlas key.
                // Each CreateActor call runs LoadDImage again and returns the actor it produces
                // for that path.
                Monster lootPiece = createDefaultItemMonster(new ItemObject.IActorCreator() {
                    @Override
                    public Actor CreateActor() {
                        GameObjectFactory factory = new GameObjectFactory();
                        return LoadDImage("misc/f_c.np", 583);
                    }
                }, "");

                // F, G and T each set their own anchor pair. F's two points share y 0.83, G's
                // share y 0.92, and T's pair sits further right, from x 0.63 to x 0.95.
                lootPiece.clearAnkers();
                lootPiece.addAnker(new Vector2(0.15f, 0.83f));
                lootPiece.addAnker(new Vector2(0.6f, 0.83f));

                lootPiece.SetDesc(desc1);
                return lootPiece;
            }
            case G: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                Monster lootPiece = createDefaultItemMonster(new ItemObject.IActorCreator() {
                    @Override
                    public Actor CreateActor() {
                        GameObjectFactory factory = new GameObjectFactory();
                        return LoadDImage("misc/g_c.np", 583);
                    }
                }, "");
                lootPiece.clearAnkers();
                lootPiece.addAnker(new Vector2(0.15f, 0.92f));
                lootPiece.addAnker(new Vector2(0.63f, 0.92f));
                lootPiece.SetDesc(desc1);

                return lootPiece;
            }
            case T: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                LoadDImage("misc/t_c.np", 583);
                Monster lootPiece = createDefaultItemMonster(new ItemObject.IActorCreator() {
                    @Override
                    public Actor CreateActor() {
                        GameObjectFactory factory = new GameObjectFactory();
                        return LoadDImage("misc/t_c.np", 583);
                    }
                }, "");
                lootPiece.clearAnkers();
                lootPiece.addAnker(new Vector2(0.63f, 0.92f));
                lootPiece.addAnker(new Vector2(0.95f, 0.92f));
                lootPiece.SetDesc(desc1);
                return lootPiece;
            }
            case DRAGON1_BOSS: {
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                // Dragon1 is used for all three dragons. The frame names and the third argument,
                // which names the head region, carry the dragon number.
                Dragon1 boss = new Dragon1(atlas, new String[]{"dragon1idleL1", "dragon1idleL2"}, "dragon1head");
                boss.clearAnkers();
                // Dragons replace the default anchors with a single point at x 0, y 0.55. Every
                // other case that sets anchors adds two.
                boss.addAnker(new Vector2(0.0f, 0.55f));
                boss.SetDesc(desc);

                // All three dragons increment the same _dragonSmashCount, so kills of the red,
                // blue and black dragon are counted together.
                boss.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._dragonSmashCount++;
                    }
                });

                boss.setName("RED DRAGON");
                ActorApplier.SetProperty(boss,"id","dragon1");
                ActorApplier.SetProperty(boss,"type",type+"");
                ActorApplier.SetProperty(boss,"ref",boss);
                ActorApplier.SetProperty(boss.GetAnimatedActor(),"ref",boss);

                // A new LootTable is built on every call, so no table state is shared between
                // calls. _count is 1, and the only entry is the honor object for this dragon. The
                // other AddEntry arguments are the same in all three dragon cases.
                boss.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        // _count is set before the entry is added. The table is returned without
                        // being stored anywhere in this factory.
                        LootTable table = new LootTable();
                        table._count = 1;
                        table.AddEntry(new HonorLootObject(HonorType.DRAGON1),
                                100, true, false, true);
                        return table;
                    }
                });
                return boss;
            }
            case DRAGON2_BOSS: {
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Dragon1 boss = new Dragon1(atlas, new String[]{"dragon2idleL1", "dragon2idleL2"}, "dragon2head");
                boss.clearAnkers();
                boss.addAnker(new Vector2(0.0f, 0.55f));
                boss.SetDesc(desc);

                boss.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._dragonSmashCount++;
                    }
                });

                boss.setName("BLUE DRAGON");
                ActorApplier.SetProperty(boss,"id","dragon2");
                ActorApplier.SetProperty(boss,"type",type+"");
                ActorApplier.SetProperty(boss,"ref",boss);
                ActorApplier.SetProperty(boss.GetAnimatedActor(),"ref",boss);

                boss.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        LootTable table = new LootTable();
                        table._count = 1;
                        table.AddEntry(new HonorLootObject(HonorType.DRAGON2),
                                100, true, false, true);
                        return table;
                    }
                });
                return boss;
            }

            case DRAGON3_BOSS: {
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                Dragon1 boss = new Dragon1(atlas, new String[]{"dragon3idleL1", "dragon3idleL2"}, "dragon3head");
                boss.clearAnkers();
                boss.addAnker(new Vector2(0.0f, 0.55f));
                boss.SetDesc(desc);

                boss.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._dragonSmashCount++;
                    }
                });

                boss.setName("BLACK DRAGON");
                ActorApplier.SetProperty(boss,"id","dragon3");
                ActorApplier.SetProperty(boss,"type",type+"");
                ActorApplier.SetProperty(boss,"ref",boss);
                ActorApplier.SetProperty(boss.GetAnimatedActor(),"ref",boss);

                boss.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        LootTable table = new LootTable();
                        table._count = 1;
                        table.AddEntry(new HonorLootObject(HonorType.DRAGON3),
                                100, true, false, true);
                        return table;
                    }
                });

                return boss;
            }

            case DRAGON3HAND: {
                MonsterDesc desc1 = GetMonsterDesc(type);
                // The dragon hand is built as a plain item, not as a Dragon1. It has its own
                // counter, _smashCount_dragonhand, separate from _dragonSmashCount.
                Monster lootPiece = createDefaultItemMonster("dragon3hand", "BLACK DRAGON HAND");
                lootPiece.SetDesc(desc1);

                lootPiece.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._smashCount_dragonhand++;
                    }
                });

                return lootPiece;
            }

            case SHEEP1_BOSS: {
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                // The sheep boss keeps the anchors its constructor sets. The trailing comma in the
                // initializer still leaves the array at two entries.
                Sheep boss = new Sheep(atlas, new String[]{"sheep4L1", "sheep4L2",});
                boss.SetDesc(desc);

                // The sheep boss has its own _sheepSmashCount and draws loot from a new
                // BossLootTableCreator.
                boss.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._sheepSmashCount++;
                    }
                });

                boss.setName("SHEEP");
                ActorApplier.SetProperty(boss,"id","sheep1");
                ActorApplier.SetProperty(boss,"type",type+"");
                ActorApplier.SetProperty(boss,"ref",boss);
                ActorApplier.SetProperty(boss.GetAnimatedActor(),"ref",boss);

                boss.SetLootTableCreator(new BossLootTableCreator());


                return boss;
            }

            case INET1_BOSS: {
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                desc = GetMonsterDesc(type);
                // Floppy is built from the regions "rect1" and "rect2". Its "id" is "rect1", while
                // its Actor name is "INTERNET".
                Floppy boss = new Floppy(atlas, new String[]{"rect1", "rect2",});
                boss.SetDesc(desc);

                // Increments _floppySmashCount. Loot comes from a new BossLootTableCreator, like
                // the sheep boss.
                boss.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        context.GetHud().GetGameValues()._floppySmashCount++;
                    }
                });

                boss.setName("INTERNET");
                ActorApplier.SetProperty(boss,"id","rect1");
                ActorApplier.SetProperty(boss,"type",type+"");
                ActorApplier.SetProperty(boss,"ref",boss);
                ActorApplier.SetProperty(boss.GetAnimatedActor(),"ref",boss);

                boss.SetLootTableCreator(new BossLootTableCreator());

                return boss;
            }

            case SERVICENOTAVAILABLE: {
                atlas = Assets.GetInstance().GetImageTextureAtlas();
                BitmapFont font = Assets.GetInstance().GetBitmapFont();
                desc = GetMonsterDesc(type);
                // Built from the image atlas and the bitmap font, with no frame names. No anchors
                // are changed, so it keeps whatever its constructor sets.
                ServiceNotAvailableDisplay boss = new ServiceNotAvailableDisplay(atlas, font);
                boss.SetDesc(desc);

                boss.setName("SERVICE NO LONGER AVAILABLE");
                // The service display's listener also reaches the current mode through the HUD. It
                // is the only listener in this method that does more than increment a counter.
                boss.SetItemListener(new Item.IItemListener() {
                    @Override
                    public void OnDestroy(Context context, Item item) {
                        // The service counter is incremented first and the mode is notified
                        // afterwards. When getMode returns null, only the counter changes.
                        HUD hud = context.GetHud();
                        hud.GetGameValues()._smashCount_services++;
                        IMode mode = hud.getMode();
                        if (mode != null){
                            mode.onServiceNotAvailableDestroyed();
                        }
                    }
                });
                // "id" here is the same text as the name passed to setName, not a short lowercase
                // key like the other cases use.
                ActorApplier.SetProperty(boss, "id", "SERVICE NO LONGER AVAILABLE");
                ActorApplier.SetProperty(boss,"type",type+"");
                // This display exposes getActor rather than GetAnimatedActor, so the back
                // reference goes on that actor. Like the creatures, it also gets "ref" on itself.
                ActorApplier.SetProperty(boss.getActor(),"ref",boss);
                ActorApplier.SetProperty(boss,"ref",boss);

                // The loot source is the HUD's current table, looked up at loot time, as for
                // zombies.
                boss.SetLootTableCreator(new Item.ILootTableCreator() {
                    @Override
                    public LootTable OnCreateLootTable(Context context, Item item) {
                        return context.GetHud().GetCurrentLootTable();
                    }
                });

                return boss;
            }

            // Any MonsterType that has no case here returns null, so callers must check the result
            // before using it. A new MonsterType constant added without a case also lands here and
            // returns null; it does not cause a compile error.
            default: {
                return null;
            }
        }
    }

}
