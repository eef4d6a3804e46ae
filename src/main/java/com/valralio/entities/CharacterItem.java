/*
 * Base class for fighting characters that holds their equipped gear, their combat stats and the
 * hit sequence. Each stat is a value stack registered under a string key. Equipping a weapon
 * resets the hit stacks to that weapon's base numbers and derives a per-frame hit duration from
 * the weapon's animation duration and the subclass's frame count. HitItem runs the listeners
 * around one strike: it rolls block, counter, critical and damage, subtracts health and reports a
 * HUD position for the hit text. Subclasses supply the frame count and react when the hit duration
 * changes.
 */
package com.valralio.entities;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valralio.Globals;
import com.valralio.Weapon.Helmet;
import com.valralio.Weapon.HitResult;
import com.valralio.Weapon.Honor;
import com.valralio.Weapon.Item;
import com.valralio.Weapon.Jewl;
import com.valralio.Weapon.Ring;
import com.valralio.Weapon.Weapon;
import com.valralio.hud.HUD;
import com.valralio.map.GameObjectFactory;
import com.valralio.modifier.FloatValueStack;
import com.valralio.modifier.IntegerValueStack;
import com.valralio.modifier.ValueModifier;
import com.valralio.modifier.ValueStack;

import java.util.ArrayList;
import java.util.List;

abstract public class CharacterItem extends Item
{

	/**
	 * These strings are the keys the constructor registers each stack under, so lookups have to
	 * use these exact spellings.
	 */
	public static final String	MIN_HIT			= "MIN_HIT";
	public static final String	MAX_HIT			= "MAX_HIT";
	public static final String	MOVE_SPEED		= "MOVE_SPEED";
	public static final String	CRICICAL_CHANCE	= "CRICICAL_CHANCE";
	public static final String	CRITICAL_ADD	= "CRITICAL_ADD";
	public static final String	CONTER_CHANCE	= "CONTER_CHANCE";
	public static final String	DAMAGE			= "DAMAGE";
	public static final String	HIT_SPEED		= "HIT_SPEED";

	private IntegerValueStack	_minHit							= null;
	private IntegerValueStack	_maxHit							= null;
	private FloatValueStack		_criticalChance					= null;
	private IntegerValueStack	_criticalHitAdd					= null;

	/**
	 * Per-hit scratch stacks: CalculateDamage sets each rolled damage as this stack's base and
	 * returns the modified result, so any modifier on it applies to every hit.
	 */
	private IntegerValueStack	_tempDamageValueStack			= null;
	private FloatValueStack		_tempConterChanceValueStack		= null;

	/**
	 * Per-frame duration of the hit animation; GetDamagePerSecond multiplies it by the frame count
	 * to get the time of one hit.
	 */
	protected FloatValueStack	_hitSpeed						= null;

	private FloatValueStack		_moveSpeed						= null;


	public interface IHitListener
	{

		void OnHit(CharacterItem a_actor, Item a_target, HitResult a_hitResult);


		void OnPreHit(CharacterItem a_actor, Item a_target);


		void OnPreSlash(CharacterItem a_actor, Item a_target);


		void OnSlash(CharacterItem a_actor, Item a_target, HitResult a_hitResult);

	}

	private Weapon			_weapon			= null;
	private Helmet			_helmet			= null;
	private Jewl			_jewl			= null;
	private Ring			_ring			= null;
	private Potion			_potion			= null;
	private DotItem			_dotItem		= null;
	private List<Ability>	_abilities	= null;

	/**
	 * The weapon is placed in the left-hand group and the helmet in the helmet group, while the
	 * potion, dot, jewl, ring and abilities are added hidden straight to the character.
	 */
	protected Group			_itemGroupPivot = null;
	protected Group			_itemGroupLeftHand = null;
	protected Group			_itemGroupHelmet = null;

	private Vector2			_tmpVec0		= new Vector2();

	public List<IHitListener>	_hitListener	= null;


	public CharacterItem()
	{
		super();

		_hitListener = new ArrayList<IHitListener>();
		_abilities = new ArrayList<Ability>();

		_itemGroupPivot = new Group();
		_itemGroupLeftHand = new Group();
		_itemGroupHelmet = new Group();

		{
			_minHit = new IntegerValueStack(0);
			_maxHit = new IntegerValueStack(0);
			_criticalChance = new FloatValueStack(0f);
			_criticalHitAdd = new IntegerValueStack(0);
		}

		{
			_tempDamageValueStack = new IntegerValueStack(0);
			_tempConterChanceValueStack = new FloatValueStack(0f);
		}

		{
			// Move speed starts at 25, and the limiter turns any modified total below zero into
			// zero.
			_moveSpeed = new FloatValueStack(25f);
			_moveSpeed.SetLimiter(new ValueStack.ILimiter<Float>()
			{
				@Override
				public Float Limiting(Float a_input)
				{
					if (a_input < 0)
					{
						return 0f;
					}
					return a_input;
				}
			});
		}

		{
			// Hit speed starts at 0.12 and is floored at 0.0001, which keeps the result positive
			// for the division in GetDamagePerSecond.
			_hitSpeed = new FloatValueStack(0.12f);
			_hitSpeed.SetLimiter(new ValueStack.ILimiter<Float>()
			{
				@Override
				public Float Limiting(Float a_input)
				{
					if (a_input < 0.0001f)
					{
						return 0.0001f;
					}
					return a_input;
				}
			});
			// Any modifier being added or removed recomputes the base from the weapon and notifies
			// the subclass, so the animation timing follows speed changes right away.
			_hitSpeed.AddValueStackListener(new ValueStack.IValueStackListener<Float>()
			{
				@Override
				public void OnAddValueModifier(ValueModifier<Float> a_valueModifier)
				{
					UpdateHitDuration();
				}


				@Override
				public void OnRemoveValueModifier(ValueModifier<Float> a_valueModifier)
				{
					UpdateHitDuration();
				}
			});
		}

		RegisterValueStack(MIN_HIT, _minHit);
		RegisterValueStack(MAX_HIT, _maxHit);
		RegisterValueStack(CRICICAL_CHANCE, _criticalChance);
		RegisterValueStack(CRITICAL_ADD, _criticalHitAdd);

		RegisterValueStack(DAMAGE, _tempDamageValueStack);
		RegisterValueStack(CONTER_CHANCE, _tempConterChanceValueStack);
		RegisterValueStack(HIT_SPEED, _hitSpeed);
		RegisterValueStack(MOVE_SPEED, _moveSpeed);
	}


	public void UpdateHitDuration()
	{
		if (_weapon != null)
		{
			// Example: a weapon animation of 0.6 over 5 frames gives a base of 0.12, and the
			// subclass receives the limited, modified result. Without a weapon nothing happens, so
			// the base keeps its last value.
			_hitSpeed.Set(_weapon.GetAnimationDuration() / GetAnimationFrameLength());
			OnUpdateHitDuration(_hitSpeed.GetResult());
		}
	}


	public abstract int GetAnimationFrameLength();


	public abstract void OnUpdateHitDuration(float a_duration);


	public void SetWeapon(Weapon a_weapon)
	{
		// The old weapon's stats are zeroed before the new ones are applied, so passing null
		// leaves 0 minimum and maximum damage and 0 critical chance. Hit speed is not reset.
		if (_weapon != null)
		{
			RemoveItem(_weapon);

			_minHit.Set(0);
			_maxHit.Set(0);
			_criticalChance.Set(0f);
			_criticalHitAdd.Set(0);

			_weapon.remove();
			_weapon = null;
		}

		_weapon = a_weapon;
		if (_weapon != null)
		{
			_minHit.Set(_weapon.GetMinDamage());
			_maxHit.Set(_weapon.GetMaxDamage());
			_criticalChance.Set(_weapon.GetCriticalChance());
			_criticalHitAdd.Set(_weapon.GetCriticalHitAdd());

			// This runs after _weapon is assigned because UpdateHitDuration reads that field.
			UpdateHitDuration();

			AddItem(_weapon);
			_itemGroupLeftHand.addActor(_weapon);
		}
	}


	public void RemovePotion()
	{
		if (_potion != null)
		{
			RemoveItem(_potion);
			_potion.remove();
			_potion = null;
		}
	}


	public void SetPotion(Potion a_potion)
	{
		RemovePotion();

		_potion = a_potion;
		if (_potion != null)
		{
			AddItem(_potion);
			addActor(_potion);
			_potion.setVisible(false);
		}
	}


	public boolean HasPotion()
	{
		return _potion != null;
	}


	public void AddAbility(Ability a_ability)
	{
		// Removing the same instance first means it is never listed twice. A newly added ability
		// is attached hidden to the character.
		RemoveAbility(a_ability);
		if (_abilities.add(a_ability))
		{
			AddItem(a_ability);
			addActor(a_ability);
			a_ability.setVisible(false);
		}
	}


	public void RemoveAbility(Ability a_ability)
	{
		if (_abilities.remove(a_ability))
		{
			RemoveItem(a_ability);
			a_ability.remove();
			// A removed ability is detached and made visible again, reversing the hiding done in
			// AddAbility.
			a_ability.setVisible(true);
		}
	}


	/**
	 * Returns the first ability whose type is the same instance as a_type, or null if there is
	 * none.
	 */
	public Ability GetAbilityByType(GameObjectFactory.AbilityType a_type)
	{
		for (Ability ability : _abilities)
		{
			if (ability.GetAbilityType() == a_type)
			{
				return ability;
			}
		}
		return null;
	}


	public void RemoveDot()
	{
		if (_dotItem != null)
		{
			RemoveItem(_dotItem);
			_dotItem.remove();
			_dotItem = null;
		}
	}


	public DotItem GetDot()
	{
		return _dotItem;
	}


	public void SetDot(DotItem a_dotItem)
	{
		RemoveDot();

		_dotItem = a_dotItem;
		if (_dotItem != null)
		{
			AddItem(_dotItem);
			addActor(_dotItem);
			_dotItem.setVisible(false);
		}
	}


	public void SetHonor(Honor a_honor)
	{
	}


	public void SetHelmet(Helmet a_helmet)
	{
		if (_helmet != null)
		{
			RemoveItem(_helmet);
			_helmet.remove();
			_helmet = null;
		}

		_helmet = a_helmet;
		if (_helmet != null)
		{
			AddItem(_helmet);
			_itemGroupHelmet.addActor(_helmet);
		}
	}


	public void SetJewl(Jewl a_jewl)
	{
		if (_jewl != null)
		{
			RemoveItem(_jewl);
			_jewl.remove();
			_jewl = null;
		}

		_jewl = a_jewl;
		if (_jewl != null)
		{
			AddItem(_jewl);
			addActor(_jewl);
			_jewl.setVisible(false);
		}
	}


	public void SetRing(Ring a_ring)
	{
		if (_ring != null)
		{
			RemoveItem(_ring);
			_ring.remove();
			_ring = null;
		}

		_ring = a_ring;
		if (_ring != null)
		{
			AddItem(_ring);
			addActor(_ring);
			_ring.setVisible(false);
		}
	}


	public Weapon GetWeapon()
	{
		return _weapon;
	}


	public Helmet GetHelmet()
	{
		return _helmet;
	}


	public Jewl GetJewl()
	{
		return _jewl;
	}


	public Ring GetRing()
	{
		return _ring;
	}


	public ValueStack<Integer> GetValueStack_minHit()
	{
		return _minHit;
	}


	public ValueStack<Integer> GetValueStack_maxHit()
	{
		return _maxHit;
	}


	public float GetMinDamage()
	{
		return _minHit.GetResult();
	}


	public float GetMaxDamage()
	{
		return _maxHit.GetResult();
	}


	public float GetCriticalChance()
	{
		return _criticalChance.GetResult();
	}


	public HitResult CalculateDamage()
	{
		HitResult ret = new HitResult();

		int miniDamage = _minHit.GetResult();
		int maxiumDamage = _maxHit.GetResult();

		float criticalPercent = _criticalChance.GetResult();
		// The critical chance is a probability from 0 to 1.
		boolean critical = MathUtils.randomBoolean(criticalPercent);
		if (critical)
		{
			int add = _criticalHitAdd.GetResult();
			// A critical moves the range above the normal maximum: with min 3, max 7 and add 4,
			// the roll covers 8 to 11. With add 0 it collapses to exactly 7, and with a negative
			// add it collapses to max plus add.
			miniDamage = maxiumDamage + Math.min(add, 1);
			maxiumDamage += add;
		}

		// Both ends are inclusive, and the rolled value becomes the scratch stack's base before
		// the modified result is read.
		int calculateDamage = MathUtils.random(miniDamage, maxiumDamage);

		_tempDamageValueStack.Set(calculateDamage);
		ret._critical = critical;
		ret._damage = _tempDamageValueStack.GetResult();

		return ret;
	}


	public ValueStack<Float> GetValueStack_criticalChance()
	{
		return _criticalChance;
	}


	public ValueStack<Integer> GetValueStack_criticalAdd()
	{
		return _criticalHitAdd;
	}


	public ValueStack<Integer> GetValueStack_tempDamage()
	{
		return _tempDamageValueStack;
	}


	public ValueStack<Float> GetValueStack_conterChance()
	{
		return _tempConterChanceValueStack;
	}


	public ValueStack<Float> GetValueStack_frameDuration()
	{
		return _hitSpeed;
	}


	public ValueStack<Float> GetValueStack_moveSpeed()
	{
		return _moveSpeed;
	}


	public float GetConterChance()
	{
		return _tempConterChanceValueStack.GetResult();
	}


	public void AddHitListener(IHitListener a_listener)
	{
		_hitListener.add(a_listener);
	}


	public void RemoveHitListener(IHitListener a_listener)
	{
		_hitListener.remove(a_listener);
	}


	public HitResult HitItem(Item a_target)
	{
		return HitItem(a_target, true);
	}


	/**
	 * Returns null when the target is dead or this character has no weapon; in either case health
	 * is unchanged. For CharacterItem targets the calls run in this order: the attacker's
	 * pre-slash, the target's pre-hit, the damage, the attacker's slash, then the target's hit.
	 * Passing false skips only the listeners.
	 */
	public HitResult HitItem(Item a_target, boolean a_callListener)
	{
		if (a_target.IsDeath())
		{
			return null;
		}

		HitResult ret = null;

		if (_weapon != null)
		{
			boolean isActor = (a_target instanceof CharacterItem);
			if (isActor)
			{
				CharacterItem target = (CharacterItem) a_target;
				_onPreSlash(target, a_callListener);
				target._onPreHit(this, a_callListener);
			}

			ret = CalculateHitResult(a_target);
			ret._damageType = _weapon.GetDamageType();
			// Health is reduced even on a blocked hit. In that case no damage was rolled, so
			// _damage keeps whatever a new HitResult holds.
			a_target.SetHealth(a_target.health() - ret._damage);

			if (isActor)
			{
				CharacterItem target = (CharacterItem) a_target;
				_onSlash(target, ret, a_callListener);
				target._onHit(this, ret, a_callListener);
			}
		}
		return ret;
	}


	/**
	 * This is called on the target, so its own listeners receive the target as the actor and the
	 * attacker as a_target; the same holds for _onHit.
	 */
	private void _onPreHit(CharacterItem a_target, boolean a_callListener)
	{
		if (a_callListener)
		{
			for (IHitListener listener : _hitListener)
			{
				listener.OnPreHit(this, a_target);
			}
		}
	}


	protected void _onHit(CharacterItem a_target, HitResult a_hitResult, boolean a_callListener)
	{
		if (a_callListener)
		{
			for (IHitListener listener : _hitListener)
			{
				listener.OnHit(this, a_target, a_hitResult);
			}
		}
	}


	private void _onPreSlash(CharacterItem a_target, boolean a_callListener)
	{
		if (a_callListener)
		{
			for (IHitListener listener : _hitListener)
			{
				listener.OnPreSlash(this, a_target);
			}
		}
	}


	private void _onSlash(CharacterItem a_target, HitResult a_hitResult, boolean a_callListener)
	{
		if (a_callListener)
		{
			for (IHitListener listener : _hitListener)
			{
				listener.OnSlash(this, a_target, a_hitResult);
			}
		}
	}


	private HitResult CalculateHitResult(Item a_target)
	{
		HitResult ret = new HitResult();

		{
			float blockPercent = a_target.GetBlockChance();
			// Block uses the target's chance. Counter uses the attacker's chance and is rolled
			// only after a block; a successful counter cancels the block so that damage is rolled,
			// and _contered stays true.
			ret._blocked = MathUtils.randomBoolean(blockPercent);

			if (ret._blocked)
			{
				float conter = GetConterChance();
				ret._contered = MathUtils.randomBoolean(conter);
				if (ret._contered)
				{
					ret._blocked = false;
				}
			}
		}

		if (!ret._blocked)
		{
			ret.set(CalculateDamage());
		}

		// The default text point is the target's centre. For a Hero attacker, the point sits
		// beside the hero's animated actor: half its width plus 4 scaled units, and 7.5 scaled
		// units down, converted from the attacker's space into the target's. Either point is then
		// mapped into HUD coordinates. Without a room, _hitPos is left unset.
		if (_room != null)
		{
			HUD hud = _room.GetContext().GetHud();

			Vector2 tmpVec2 = _tmpVec0.set(a_target.getWidth() / 2f, a_target.getHeight() / 2f);

			if (this instanceof Hero)
			{
				Hero hero = (Hero) this;
				float textOffsetX = hero.getAnimatedActor().getWidth() / 2f + 4 * Globals.SCALE;
				float textOffsetY = -7.5f * Globals.SCALE;
				tmpVec2 = localToActorCoordinates(a_target, _tmpVec0.set(textOffsetX, textOffsetY));
			}

			Vector2 localToAscendantCoordinates = a_target.localToAscendantCoordinates(hud, tmpVec2);
			ret._hitPos.set(localToAscendantCoordinates);
		}
		else
		{
			System.out.println("CharacterItem::NO ROOM");
		}
		return ret;
	}


	public float GetTotalHitSpeed()
	{
		return _hitSpeed.GetResult();
	}


	public float GetDamagePerSecond()
	{
		if (_weapon != null)
		{
			int miniHit = _minHit.GetResult();
			int maxHit = _maxHit.GetResult();
			// The average uses integer division: min 3 and max 8 give 3 + 5 / 2 = 5.
			int damagePerHit = miniHit + (maxHit - miniHit) / 2;

			// One hit lasts the frame duration times the frame count, for example 0.12 × 5 = 0.6
			// seconds, which is about 1.67 hits per second or about 8.3 damage per second at 5 per
			// hit.
			float persecond = 1f / (_hitSpeed.GetResult() * GetAnimationFrameLength());
			return persecond * damagePerHit;
		}
		return 0f;
	}

}
