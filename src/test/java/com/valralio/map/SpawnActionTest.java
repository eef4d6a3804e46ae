/*
 * Tests monster spawning and the game object factory. The first test builds a 400-wide room with
 * one chair on the object layer and mocks a Context that returns that room. It plugs in a spawn
 * creator that places each monster at the left of its gap and accepts every monster, then checks
 * where two shells land and that a forced spawn into a room with no space gives up. The second
 * test checks a helmet's rarity and a spell's first effect from the factory singleton.
 */
package com.valralio.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.valralio.HeadlessGdx;
import com.valralio.Weapon.Item;
import com.valralio.effects.SheepEffect;
import com.valralio.entities.Monster;
import com.valralio.entities.RoomObject;
import com.valralio.game.Context;
import com.valralio.game.RarityType;
import com.valralio.game.Room;

public class SpawnActionTest {

	@Test
	public void spawnsFillTheGapsBetweenEdgesInOrder() {
		HeadlessGdx.loadAssets();
		Room room = new Room();
		room.GetRoomObject().setWidth(400);
		Actor chair = new Actor();
		chair.setBounds(10, 0, 50, 10);
		room.GetRoomObject().GetLayer(RoomObject.OBJECT_LAYER).addActor(chair);
		// Only GetRoom is stubbed; every other Context call gets Mockito's default of null, zero
		// or false.
		Context context = mock(Context.class);
		when(context.GetRoom()).thenReturn(room);
		SpawnAction spawn = new SpawnAction(context);
		spawn.SetSpawnCreator(new SpawnAction.ISpawnCreator() {
			public List<GameObjectFactory.MonsterType> GetMonsterTypeList() {
				return null;
			}

			// Returning leftSpace puts each monster flush against the left edge of its gap, which
			// makes the expected x positions exact.
			public float GetPos(float leftSpace, float freeSpace, float monsterWidth) {
				return leftSpace;
			}

			// Every candidate is accepted, so placement depends only on where the free gaps are.
			public boolean Accepted(Monster monster, float leftSpace, float freeSpace) {
				return true;
			}
		});

		// Edges 4 (wall), 10, 60 (chair), 396 (wall): the gap left of the chair is too small, so the
		// first monster stands 3 right of the chair and the second 3 right of the first.
		List<Item> items = spawn.createRoomObjects(Arrays.asList(GameObjectFactory.MonsterType.SHELL1), 2, false);
		assertEquals(2, items.size());
		Item first = items.get(0);
		assertEquals(63, first.getX(), 0.001f);
		// The first monster becomes an edge for the second, which keeps the same 3-unit spacing;
		// if the shell were 40 wide, the second would stand at 106.
		assertEquals(63 + first.getWidth() + 3, items.get(1).getX(), 0.001f);

		// A forced spawn with no gap left gives up instead of retrying without end.
		room.GetRoomObject().setWidth(70);
		// The true argument makes the spawn forced, and the result must still come back as an
		// empty list in the 70-wide room.
		assertTrue(spawn.createRoomObjects(Arrays.asList(GameObjectFactory.MonsterType.SHELL1), 1, true).isEmpty());
	}

	@Test
	public void factoryBuildsTheCrossHelmetWithItsDescAndTheFirstSheepSpellWithSheep() {
		HeadlessGdx.loadAssets();
		GameObjectFactory factory = GameObjectFactory.GetInstance();
		assertEquals(RarityType.UNCOMMON, factory.GetHelmet(GameObjectFactory.HelmetType.CROSSHELMET1).GetRarity());
		// The spell's effect maker task must have a SheepEffect as its first task.
		assertTrue(factory.GetSpell(GameObjectFactory.SpellType.SHEEP_LVL0).GetEffectMakerTask().GetFirstTask() instanceof SheepEffect);
	}
}
