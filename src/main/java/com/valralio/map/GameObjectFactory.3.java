package com.valralio.map;

import com.valralio.Weapon.HelmetDesc;
import com.valralio.game.RarityType;
import java.util.HashMap;

/**
 * Holds one HelmetDesc per HelmetType, keyed by the enum constant. initHelmetDescs calls put on
 * _helmetDescs directly, so the field must already hold a map before it runs, since it starts as
 * null.
 */
public class GameObjectFactory {
	/**
	 * The helmet descs
	 */
	private HashMap<HelmetType, HelmetDesc> _helmetDescs 	= null;			// The map of the helmet Descriptors

	
	/**
	 * Every Helmet type
	 *
	 */
	public enum HelmetType {
		/**
		 * Constants are grouped by family, each with numbered variants. Inserting a constant
		 * mid-list shifts the ordinal of every later one, so anything relying on ordinal() needs
		 * checking before reordering.
		 */
		MASK1,
		MASK2,
		MASK3,
		MASK4,
		MASK5,
		
		BATMAN1,
		BATMAN2,
		BATMAN3,
		BATMAN4,
		BATMAN5,
		
		SHORTHELMET1,
		SHORTHELMET2,
		SHORTHELMET3,
		SHORTHELMET4,
		
		MUSCLEHELMET1,
		MUSCLEHELMET2,
		MUSCLEHELMET3,
		MUSCLEHELMET4,
		
		CROSSHELMET1,
		CROSSHELMET2,
		CROSSHELMET3,
		CROSSHELMET4,
		
		FULLHELMET1,
		FULLHELMET2,
		FULLHELMET3,
		FULLHELMET4,
		
		ENDHELMET1,
		ENDHELMET2,
		ENDHELMET3,
		ENDHELMET4,
		
		/**
		 * HELMET_X stands apart from the numbered families and is given LEGENDARY rarity.
		 */
		HELMET_X
	};
	

	/**
	 * Declare the helmets
	 */
	private void initHelmetDescs() {
		//MASK
		//1 MASK
		HelmetDesc mask = new HelmetDesc(HelmetType.MASK1);
		// Every descriptor in this method gets -1 for both _minLvl and _maxLvl; only the rarity
		// differs between families.
		mask._minLvl = -1;
		mask._maxLvl = -1;
		mask._rarityType = RarityType.COMMON;
		// HashMap.put replaces any earlier entry for the same key, so running this method again
		// swaps in fresh descriptors rather than adding duplicates.
		_helmetDescs.put(HelmetType.MASK1, mask);

		//2 MASK
		HelmetDesc mask2 = new HelmetDesc(HelmetType.MASK2);
		mask2._minLvl = -1;
		mask2._maxLvl = -1;
		mask2._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.MASK2, mask2);

		//3 MASK
		HelmetDesc mask3 = new HelmetDesc(HelmetType.MASK3);
		mask3._minLvl = -1;
		mask3._maxLvl = -1;
		mask3._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.MASK3, mask3);

		//4 MASK
		HelmetDesc mask4 = new HelmetDesc(HelmetType.MASK4);
		mask4._minLvl = -1;
		mask4._maxLvl = -1;
		mask4._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.MASK4, mask4);

		//5 MASK
		HelmetDesc mask5 = new HelmetDesc(HelmetType.MASK5);
		mask5._minLvl = -1;
		mask5._maxLvl = -1;
		mask5._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.MASK5, mask5);
		
		
		
		//BATMAN
		//1 BATMAN
		HelmetDesc bat1 = new HelmetDesc(HelmetType.BATMAN1);
		// BATMAN mirrors MASK, with five variants that are all COMMON.
		bat1._minLvl = -1;
		bat1._maxLvl = -1;
		bat1._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.BATMAN1, bat1);

		//2 BATMAN
		HelmetDesc bat2 = new HelmetDesc(HelmetType.BATMAN2);
		bat2._minLvl = -1;
		bat2._maxLvl = -1;
		bat2._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.BATMAN2, bat2);

		//3 BATMAN
		HelmetDesc bat3 = new HelmetDesc(HelmetType.BATMAN3);
		bat3._minLvl = -1;
		bat3._maxLvl = -1;
		bat3._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.BATMAN3, bat3);

		//4 BATMAN
		HelmetDesc bat4 = new HelmetDesc(HelmetType.BATMAN4);
		bat4._minLvl = -1;
		bat4._maxLvl = -1;
		bat4._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.BATMAN4, bat4);

		//5 BATMAN 
		HelmetDesc bat5 = new HelmetDesc(HelmetType.BATMAN5);
		bat5._minLvl = -1;
		bat5._maxLvl = -1;
		bat5._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.BATMAN5, bat5);
		
		
		
		
		//SHORTHELMET
		//1 SHORTHELMET
		HelmetDesc shortt1 = new HelmetDesc(HelmetType.SHORTHELMET1);
		shortt1._minLvl = -1;
		shortt1._maxLvl = -1;
		shortt1._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.SHORTHELMET1, shortt1);

		//2 SHORTHELMET
		HelmetDesc shortt2 = new HelmetDesc(HelmetType.SHORTHELMET2);
		shortt2._minLvl = -1;
		shortt2._maxLvl = -1;
		shortt2._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.SHORTHELMET2, shortt2);

		//3 SHORTHELMET
		HelmetDesc shortt3 = new HelmetDesc(HelmetType.SHORTHELMET3);
		shortt3._minLvl = -1;
		shortt3._maxLvl = -1;
		shortt3._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.SHORTHELMET3, shortt3);

		//4 SHORTHELMET
		HelmetDesc shortt4 = new HelmetDesc(HelmetType.SHORTHELMET4);
		shortt4._minLvl = -1;
		shortt4._maxLvl = -1;
		shortt4._rarityType = RarityType.COMMON;
		_helmetDescs.put(HelmetType.SHORTHELMET4, shortt4);
		


		//MUSCLEHELMET
		//1 MUSCLEHELMET
		HelmetDesc muscle1 = new HelmetDesc(HelmetType.MUSCLEHELMET1);
		// Rarity rises from family to family. MASK, BATMAN and SHORTHELMET are COMMON,
		// MUSCLEHELMET and CROSSHELMET are UNCOMMON, FULLHELMET is RARE and ENDHELMET is EPIC.
		muscle1._minLvl = -1;
		muscle1._maxLvl = -1;
		muscle1._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.MUSCLEHELMET1, muscle1);

		//2 MUSCLEHELMET
		HelmetDesc muscle2 = new HelmetDesc(HelmetType.MUSCLEHELMET2);
		muscle2._minLvl = -1;
		muscle2._maxLvl = -1;
		muscle2._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.MUSCLEHELMET2, muscle2);

		//3 MUSCLEHELMET
		HelmetDesc muscle3 = new HelmetDesc(HelmetType.MUSCLEHELMET3);
		muscle3._minLvl = -1;
		muscle3._maxLvl = -1;
		muscle3._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.MUSCLEHELMET3, muscle3);

		//4 MUSCLEHELMET
		HelmetDesc muscle4 = new HelmetDesc(HelmetType.MUSCLEHELMET4);
		muscle4._minLvl = -1;
		muscle4._maxLvl = -1;
		muscle4._rarityType = RarityType.UNCOMMON;
		_helmetDescs.put(HelmetType.MUSCLEHELMET4, muscle4);

		
		//CROSSHELMET (built but not registered in the helmet map)
		//1 CROSSHELMET
		HelmetDesc cross1 = new HelmetDesc(HelmetType.CROSSHELMET1);
		cross1._minLvl = -1;
		cross1._maxLvl = -1;
		cross1._rarityType = RarityType.UNCOMMON;

		//2 CROSSHELMET
		HelmetDesc cross2 = new HelmetDesc(HelmetType.CROSSHELMET2);
		cross2._minLvl = -1;
		cross2._maxLvl = -1;
		cross2._rarityType = RarityType.UNCOMMON;

		//3 CROSSHELMET
		HelmetDesc cross3 = new HelmetDesc(HelmetType.CROSSHELMET3);
		cross3._minLvl = -1;
		cross3._maxLvl = -1;
		cross3._rarityType = RarityType.UNCOMMON;

		//4 CROSSHELMET
		HelmetDesc cross4 = new HelmetDesc(HelmetType.CROSSHELMET4);
		cross4._minLvl = -1;
		cross4._maxLvl = -1;
		cross4._rarityType = RarityType.UNCOMMON;
		
		
		
		//FULLHELMET
		//1 FULLHELMET
		HelmetDesc full1 = new HelmetDesc(HelmetType.FULLHELMET1);
		full1._minLvl = -1;
		full1._maxLvl = -1;
		full1._rarityType = RarityType.RARE;
		_helmetDescs.put(HelmetType.FULLHELMET1, full1);

		//2 FULLHELMET
		HelmetDesc full2 = new HelmetDesc(HelmetType.FULLHELMET2);
		full2._minLvl = -1;
		full2._maxLvl = -1;
		full2._rarityType = RarityType.RARE;
		_helmetDescs.put(HelmetType.FULLHELMET2, full2);

		//3 FULLHELMET
		HelmetDesc full3 = new HelmetDesc(HelmetType.FULLHELMET3);
		full3._minLvl = -1;
		full3._maxLvl = -1;
		full3._rarityType = RarityType.RARE;
		_helmetDescs.put(HelmetType.FULLHELMET3, full3);

		//4 FULLHELMET
		HelmetDesc full4 = new HelmetDesc(HelmetType.FULLHELMET4);
		full4._minLvl = -1;
		full4._maxLvl = -1;
		full4._rarityType = RarityType.RARE;
		_helmetDescs.put(HelmetType.FULLHELMET4, full4);

		
		//ENDHELMET
		//1 ENDHELMET
		HelmetDesc end1 = new HelmetDesc(HelmetType.ENDHELMET1);
		end1._minLvl = -1;
		end1._maxLvl = -1;
		end1._rarityType = RarityType.EPIC;
		_helmetDescs.put(HelmetType.ENDHELMET1, end1);

		//2 ENDHELMET
		HelmetDesc end2 = new HelmetDesc(HelmetType.ENDHELMET2);
		end2._minLvl = -1;
		end2._maxLvl = -1;
		end2._rarityType = RarityType.EPIC;
		_helmetDescs.put(HelmetType.ENDHELMET2, end2);

		//3 ENDHELMET
		HelmetDesc end3 = new HelmetDesc(HelmetType.ENDHELMET3);
		end3._minLvl = -1;
		end3._maxLvl = -1;
		end3._rarityType = RarityType.EPIC;
		_helmetDescs.put(HelmetType.ENDHELMET3, end3);

		//4 ENDHELMET
		HelmetDesc end4 = new HelmetDesc(HelmetType.ENDHELMET4);
		end4._minLvl = -1;
		end4._maxLvl = -1;
		// ENDHELMET4 breaks its family's pattern: it is LEGENDARY rather than EPIC, the same
		// rarity as HELMET_X.
		end4._rarityType = RarityType.LEGENDARY;
		_helmetDescs.put(HelmetType.ENDHELMET4, end4);

		// END
		HelmetDesc helmetX = new HelmetDesc(HelmetType.HELMET_X);
		helmetX._minLvl = -1;
		helmetX._maxLvl = -1;
		helmetX._rarityType = RarityType.LEGENDARY;
		_helmetDescs.put(HelmetType.HELMET_X, helmetX);
	}
}
