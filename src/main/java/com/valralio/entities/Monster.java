/*
 * Abstract base for monsters that adds a timed hit flash and draws with its own shader. OnHit
 * starts a countdown of _maxFadeCounter seconds; act counts it down to zero and turns the
 * remaining time into a value from 1 at the hit to 0 at the end, which blends _fadeColor between
 * the start and end colors. _onHit sets both colors to the damage type's color from ColorTable.
 * draw builds a projection-times-transform matrix, loads it with the color and fade value into the
 * shader loaded in the constructor, draws the children with that shader, and then restores the
 * batch's default shader.
 */
package com.valralio.entities;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.math.Matrix4;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Item;
import com.valralio.game.ColorTable;
import com.valralio.manager.Assets;
import com.valralio.map.GameObjectFactory;

public abstract class Monster extends CharacterItem
{	
	// hit color fade
	private Color  			_startColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
	/**
	 * The flash lasts this many seconds after each hit.
	 */
	private Color  			_endColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
	private float  			_fadeCounter = 0.0f;
	private float  			_maxFadeCounter = 0.075f;
	protected Color			_fadeColor  = new Color(); 
	
    // Shader
    private ShaderProgram _shaderProgram = null;
    private GameObjectFactory.MonsterType  _monsterType = null;
    /**
     * Scratch matrices and affine transform, reused on every draw call.
     */
    Matrix4 _tmp_matrix = new Matrix4();
    private Matrix4 _combinedMatrix = new Matrix4();
    private Matrix4 _computedTransform = new Matrix4();
    private Affine2 _worldTransform = new Affine2();

    
	public Monster()
	{
        Assets assets = Assets.GetInstance();
	    
        // Create shader
		AssetManager manager = assets._assetManager;
        // The asset key joins the vertex and fragment shader paths with "+", and AssetManager.get
        // requires that asset to be loaded already.
        _shaderProgram = manager.get("shaders/color_vs.glsl" + "+" + "shaders/color_ps.glsl");
	}
	
	public void SetMonsterType(GameObjectFactory.MonsterType type)
	{
	    _monsterType = type;
	}
	
	@Override
    public void act(float delta)
	{
		// Counts down and stops at zero, so the fade value never goes negative.
		_fadeCounter -= delta;
		
		if(_fadeCounter < 0)
		{
			_fadeCounter = 0.0f;
		}

		// Example: with 0.0375 s left, value is 1 / 0.075 * 0.0375 = 0.5, giving a color halfway
		// between start and end; right after a hit, value is 1 and the color equals the end color.
		float value = 1.0f/_maxFadeCounter * _fadeCounter;
		
		// update the fade color
		_fadeColor.set(_startColor).lerp(_endColor, value);
		
		super.act(delta);
	}

	@Override
	protected void OnHit()
	{
		_fadeCounter = _maxFadeCounter;
	}
	
	public Color GetFadeColor()
	{
		return _fadeColor;
	}
	
	/**
	 * Builds the local transform from position plus origin, rotation and scale, then shifts back
	 * by the origin. Example: x 10, origin 5, no rotation and scale 1 give a translation of 15
	 * then -5, which is 10.
	 */
	@Override 
	protected Matrix4 computeTransform() 
	{
		final float originX = this.getOriginX();
		final float originY = this.getOriginY();
		
		// Calculate
		float rotation = this.getRotation();
		float scaleX = this.getScaleX();
		float scaleY = this.getScaleY();
		float positionX = this.getX() + originX;
		float positionY = this.getY() + originY;

		_worldTransform.setToTrnRotScl(positionX, positionY, rotation, scaleX, scaleY);

		if (originX != 0 || originY != 0) _worldTransform.translate(-originX, -originY);
		
		_computedTransform.set(_worldTransform);
		
		return _computedTransform;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha)
	{
        // update combined matrix
		_combinedMatrix.set(batch.getProjectionMatrix()).mul(_tmp_matrix.set(batch.getTransformMatrix()).mul(computeTransform()));
	    
		// unset shader to not have conflit with the shader cache
		batch.setShader(null);
	    
		// Uniforms are set inside begin and end, with the fade value recomputed the same way act
		// computes it.
		_shaderProgram.begin();
		
        // set value to shader
		_shaderProgram.setUniformMatrix("u_projectionViewMatrix", _combinedMatrix);
		_shaderProgram.setUniformf("_color", _fadeColor);
		float value = 1.0f/_maxFadeCounter * _fadeCounter;
		_shaderProgram.setUniformf("_value", value);
		
		_shaderProgram.end();
	    
        // The children are drawn with this shader; resetting it to null afterwards leaves the
        // default shader for whatever the batch draws next.
        batch.setShader(_shaderProgram);
        
        super.draw(batch, parentAlpha);
        
        batch.setShader(null);
	}
	
	public GameObjectFactory.MonsterType GetMonsterType()
	{
	    return _monsterType;    
	}
	
    @Override
    public Item.ItemType GetType()
    {
        return Item.ItemType.MONSTER;
    }

    /**
     * These setters copy the components into the existing Color objects, so the caller's Color is
     * not kept.
     */
    public void setHitStartColor(Color color)
    {
        _startColor.set(color);
    }
    
    public void setHitEndColor(Color color)
    {
        _endColor.set(color);
    }
    
    public void setHitStartColor(float r, float g, float b, float a)
    {
        _startColor.set(r, g, b, a);
    }
    
    public void setHitEndColor(float r, float g, float b, float a)
    {
        _endColor.set(r, g, b, a);
    }
    
    /**
     * After the base handling, start and end both become the damage type's color, so the flash
     * color stays constant and only _value changes as the fade runs out.
     */
    @Override
    protected void _onHit(CharacterItem instigator, HitResult hit, boolean notDamageRelated)
    {
    	super._onHit(instigator, hit, notDamageRelated);
    	
    	Color color = null;
    	
    	// color by damage type
    	color = ColorTable.GetColor(hit._damageType);
    	
    	setHitStartColor(color);
    	setHitEndColor(color);
    }
}
