/*
 * Checks loading of joint atlases and shader programs through an asset manager. One test reads the
 * full and half-resolution joint atlases that Assets registers. It expects the same joints in
 * both, with the half atlas's coordinates halved, and a compiled colour shader. The other test
 * swaps in a mock GL whose shader log reports an error and expects the load to fail with that
 * text, then restores the real GL.
 */
package com.valralio.utils.jointatlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.valralio.HeadlessGdx;
import com.valralio.manager.Assets;

public class JointAtlasLoaderTest {

	/**
	 * Returns the joint with the given key on the named region, or fails the test naming both when
	 * none matches.
	 */
	private static JointAtlas.JointData joint(JointAtlas atlas, String name, String key) {
		for (JointAtlas.JointData j : atlas.findRegion(name).joints) {
			if (j.key.equals(key)) {
				return j;
			}
		}
		throw new AssertionError(name + " has no " + key);
	}

	@Test
	public void assetsLoadJointAtlasesAndShaders() {
		HeadlessGdx.loadAssets();
		AssetManager manager = Assets.GetInstance()._assetManager;
		JointAtlas full = manager.get(Assets.image_jointatlas);
		JointAtlas half = manager.get(Assets.image_jointatlas_r);

		JointAtlas.JointData hand = joint(full, "heroLvl1hitR3", "lefthand");
		// A delta of 0 demands exact halving: a full x of 40 must read 20 in the half atlas.
		assertEquals(hand.x / 2, joint(half, "heroLvl1hitR3", "lefthand").x, 0);
		assertEquals(hand.y / 2, joint(half, "heroLvl1hitR3", "lefthand").y, 0);
		// Only the presence of a pivot is checked, in both atlases.
		for (String name : new String[] { "heroLvl1sitR1", "ratLvl1turnL", "flameg3", "deamonwings4" }) {
			joint(full, name, "pivot");
			joint(half, name, "pivot");
		}
		joint(full, "heroLvl1jumpR2", "head");
		// These joints are looked up in the half atlas only.
		joint(half, "hammerx", "weaponhandle");
		joint(half, "helmetx", "weaponhandle");
		assertNull(full.findRegion("nosuchimage"));

		// The program is keyed by its vertex and fragment paths joined with '+', the same form the
		// failing load below uses.
		assertTrue(manager.get(Assets.color_vs_shader + "+" + Assets.color_ps_shader, ShaderProgram.class).isCompiled());
	}

	@Test
	public void shaderThatDoesNotCompileFailsTheLoad() {
		HeadlessGdx.start();
		// The real GL is kept so the finally block can put it back; otherwise later tests would
		// run against the mock.
		GL20 gl = Gdx.gl20;
		GL20 failing = mock(GL20.class, RETURNS_MOCKS);
		// A nonzero handle makes shader creation look successful, so the failure must come from
		// compilation, whose log carries the error text.
		when(failing.glCreateShader(anyInt())).thenReturn(1);
		when(failing.glGetShaderInfoLog(anyInt())).thenReturn("bad source");
		// Both fields point at the mock, so whichever one the shader code reads sees it.
		Gdx.gl = Gdx.gl20 = failing;
		AssetManager manager = new AssetManager();
		// A fresh manager with only the shader loader keeps the game's assets out of this test.
		manager.setLoader(ShaderProgram.class, new ShaderLoader(new InternalFileHandleResolver()));
		manager.load(Assets.shine_vs_shader + "+" + Assets.shine_ps_shader, ShaderProgram.class);
		try {
			manager.finishLoading();
			fail();
		} catch (GdxRuntimeException e) {
			// The manager wraps the loader's failure, so the compile log is looked for in the
			// cause's message.
			assertTrue(e.getCause().getMessage().contains("bad source"));
		} finally {
			Gdx.gl = Gdx.gl20 = gl;
		}
	}
}
