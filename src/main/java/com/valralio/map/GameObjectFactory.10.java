package com.valralio.map;

import com.nornevia.gdx.TextureDecryptor;
import com.nornevia.gdx.crypto.SimpleXorCrypto;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Base64Coder;
import com.valralio.Weapon.HelmetDesc;
import com.valralio.Weapon.JewlDesc;
import com.valralio.Weapon.MonsterDesc;
import com.valralio.Weapon.RingDesc;
import com.valralio.Weapon.WeaponDesc;
import com.valralio.entities.Potion;
import java.util.HashMap;

public class GameObjectFactory {
    /**
     * The maps start null, so every Get*Desc call throws NullPointerException until its map is
     * assigned. Once assigned, a type with no entry returns null.
     */
    private HashMap<WeaponType, WeaponDesc> _weaponDescs = null;
    private HashMap<MonsterType, MonsterDesc> _monsterDescs = null;
    private HashMap<RingType, RingDesc> _ringDescs = null;
    private HashMap<JewlType, JewlDesc> _jewlDescs = null;
    private HashMap<HelmetType, HelmetDesc> _helmetDescs = null;

    /**
     * A value of 1 leaves monster health as stored. Scaling only happens in GetMonsterDesc.
     */
    private float _maxHealthMultiplayer = 1;

    private MonsterDesc _tmpMonsterDesc = new MonsterDesc();

    // Returns a shared, reused copy of the descriptor with health scaled by the multiplier.
    public MonsterDesc GetMonsterDesc(MonsterType type) {
        // _tmpMonsterDesc is the same object on every call, so the returned reference is
        // overwritten by the next call. Callers must read its fields before asking for another
        // monster, and must not keep the reference.
        MonsterDesc desc = _tmpMonsterDesc.set(_monsterDescs.get(type));
        // Scaling is done on _tmpMonsterDesc, not on the map entry. For example, with a max health
        // of 100 and a multiplier of 1.5, the result is 150.
        desc._maxHealth *= _maxHealthMultiplayer;
        desc._health *= _maxHealthMultiplayer;
        return desc;
    }

    public WeaponDesc GetWeaponDesc(WeaponType type) {
        return _weaponDescs.get(type);
    }


    public RingDesc GetRingDesc(RingType type) {
        return _ringDescs.get(type);
    }

    public JewlDesc GetJewlDesc(JewlType type) {
        return _jewlDescs.get(type);
    }

    public HelmetDesc GetHelmetDesc(HelmetType type) {
        return _helmetDescs.get(type);
    }

    // Loads a texture that is stored XOR-encrypted with the given single-byte key.
    public static Image LoadDImage(String path, int key) {

        // Only the low 8 bits of key are used, so 0x1FF decrypts exactly like 0xFF.
        Texture tex = TextureDecryptor.loadTexture(new SimpleXorCrypto((byte) key), Gdx.files.internal(path));
        return new Image(tex);
    }

    /**
     * The file holds Base64 text of an encoded image file, not raw pixel data.
     */
    private Image loadBase64Image(String path) {
        String content = Gdx.files.internal(path).readString();
        return createImage(content);
    }

    private Image createImage(String content) {
        Texture texture = createTexture(content);
        return new Image(texture);
    }

    private Texture createTexture(String content) {
        byte[] pixels = Base64Coder.decode(content);
        // This Pixmap constructor decodes encoded image bytes such as PNG or JPEG, using the whole
        // array from offset 0.
        Pixmap p = new Pixmap(pixels, 0, pixels.length);
        return new Texture(p);
    }

    /**
     * Level 0 returns value untouched. Any other level scales by multiplyer times level and
     * truncates toward zero. For example, value 10, level 3 and multiplyer 1.5 give 45, but value
     * 10, level 1 and multiplyer 0.33 give 3. So level 1 keeps the value only when multiplyer is
     * 1.
     */
    private int __valueIncrease(int value, int level, float multiplyer) {
        if (level == 0)
            return value;

        // The product is computed as float before the cast, so fractions are dropped only at the
        // end.
        return (int) ((value * (multiplyer * level)));
    }

    private void initContentDLC() {
    }

    public Potion GetSlowDownPotion(PotionType type) {
        return null;
    }

    public enum WeaponType {
        FIST,
        BASE_HAMMER1,
        BREAK_IRON1,
        SCHAUFEL1,
        SICHEL1,
        KNIFE1,
        KNIFE2,
        FIREAXE1,
        SWORD1,
        SWORD2,
        SWORD3,
        SWORD4,
        AXE1,
        AXE2,
        AXE3,
        AXE4,
        MACE1,
        MACE2,
        MACE3,
        MACE4,
        BIG_AXE1,
        BIG_AXE2,
        BIG_AXE3,
        BIG_AXE4,
        HAMMER1,
        HAMMER2,
        HAMMER3,
        HAMMER4,

        HOLY_FIST,
        HOLY_BASE_HAMMER1,
        HOLY_BREAK_IRON1,
        HOLY_SCHAUFEL1,
        HOLY_SICHEL1,
        HOLY_KNIFE1,
        HOLY_KNIFE2,
        HOLY_FIREAXE1,

        HOLY_SWORD1,
        HOLY_SWORD2,
        HOLY_SWORD3,
        HOLY_SWORD4,
        HOLY_AXE1,
        HOLY_AXE2,
        HOLY_AXE3,
        HOLY_AXE4,
        HOLY_MACE1,
        HOLY_MACE2,
        HOLY_MACE3,
        HOLY_MACE4,
        HOLY_BIG_AXE1,
        HOLY_BIG_AXE2,
        HOLY_BIG_AXE3,
        HOLY_BIG_AXE4,
        HOLY_HAMMER1,
        HOLY_HAMMER2,
        HOLY_HAMMER3,
        HOLY_HAMMER4,
        THE_HOLY,
        WEAPON_X,
    }

    public enum HelmetType {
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
        HELMET_X,
    }

    public enum SpellType {
        ICE_WALL_LVL0,
        ICE_WALL_LVL1,
        ICE_WALL_LVL2,

        ICE_SPLITTERS_LVL0,
        ICE_SPLITTERS_LVL1,
        ICE_SPLITTERS_LVL2,
        ICE_SPLITTERS_LVL3,

        FLAME_DROP_LVL0,
        FLAME_DROP_LVL1,
        FLAME_DROP_LVL2,

        FLAME_RAIN_LVL0,
        FLAME_RAIN_LVL1,
        FLAME_RAIN_LVL2,
        FLAME_RAIN_LVL3,

        SHEEP_LVL0,
        SHEEP_LVL1,
    }

    public enum DamageType {
        DEFAULT,
        ICE,
        FIRE,
        POISON,
        HOLY,
        UNHOLY,
        JUSTICE,

    }

    public enum AbilityType {
        HIT_SPEED_LVL0,
        HIT_SPEED_LVL1,
        HIT_SPEED_LVL2,
        HIT_SPEED_LVL3,
        HIT_SPEED_LVL4,

        MOVE_SPEED_LVL0,
        MOVE_SPEED_LVL1,
        MOVE_SPEED_LVL2,
        MOVE_SPEED_LVL3,
        MOVE_SPEED_LVL4,

        ICE_DAMAGE_LVL0,
        ICE_DAMAGE_LVL1,
        ICE_DAMAGE_LVL2,
        ICE_DAMAGE_LVL3,
        ICE_DAMAGE_LVL4,

        MANA_POOL_LVL0,
        MANA_POOL_LVL1,
        MANA_POOL_LVL2,

        CONTER_ATTACK_LVL0,
        CONTER_ATTACK_LVL1,
        CONTER_ATTACK_LVL2,

        CRITICAL_CHANCE_LVL0,
        CRITICAL_CHANCE_LVL1,
        CRITICAL_CHANCE_LVL2,
        CRITICAL_CHANCE_LVL3,

        DEAMON_WINGS,
    }

    public enum PotionType {
        SLOW1, SPEED1, SPEED2, SPEED3

    }

    public enum HonorType {
        DRAGON1, DRAGON2, DRAGON3, SHEEP1

    }

    public enum JewlType {
        JEWL1, JEWL2, JEWL3, JEWL4, JEWL5

    }

    public enum RingType {
        RING1, RING2, RING3, RING4, RING5

    }

    public enum MonsterType {
        SHELL1,
        SHELL2,
        SHELL3,
        SHELL4,
        BCHAIR1,
        BCHAIR2,
        BCHAIR3,
        BCHAIR4,
        SHORT_TABLE1,
        SHORT_TABLE2,
        SHORT_TABLE3,
        SHORT_TABLE4,
        TV_TABLE1,
        TV_TABLE2,
        TV_TABLE3,
        TV_TABLE4,
        SQUARE_TABLE1,
        SQUARE_TABLE2,
        SQUARE_TABLE3,
        SQUARE_TABLE4,

        GRANDFATHER_CLOCK1,
        GRANDFATHER_CLOCK2,
        GRANDFATHER_CLOCK3,
        GRANDFATHER_CLOCK4,

        BOX1,
        BOX2,
        BOX3,
        BOX4,

        BIGPLANT1,
        BIGPLANT2,
        BIGPLANT3,
        BIGPLANT4,

        PLANT1,
        PLANT2,
        PLANT3,
        PLANT4,

        CHAIR1,
        CHAIR2,
        CHAIR3,
        CHAIR4,

        WARDROBE1,
        WARDROBE2,
        WARDROBE3,

        WARDROBE4,

        DOOR1,
        DOOR2,
        DOOR3,
        DOOR4,

        ZOMBIE1,
        ZOMBIE2,
        ZOMBIE3,
        ZOMBIE4,

        GRAVE1,
        GRAVE2,
        GRAVE3,
        GRAVE4,

        WOMAN1,
        WOMAN2,
        WOMAN3,
        WOMAN4,

        VACUUMCLEANER1,
        VACUUMCLEANER2,
        VACUUMCLEANER3,
        VACUUMCLEANER4,

        WASHMACHINE1,
        WASHMACHINE2,
        WASHMACHINE3,
        WASHMACHINE4,

        ALIEN1,
        ALIEN2,
        ALIEN3,
        ALIEN4,

        COW1,
        COW2,
        COW3,
        COW4,

        DISC1,
        DISC2,
        DISC3,
        DISC4,

        JOYSTICK1,
        JOYSTICK2,
        JOYSTICK3,
        JOYSTICK4,

        CHICKEN1,
        CHICKEN2,
        CHICKEN3,
        CHICKEN4,

        RAT1,
        RAT2,
        RAT3,
        RAT4,

        CHICKEN1_BOSS,
        CHICKEN2_BOSS,
        CHICKEN3_BOSS,
        CHICKEN4_BOSS,

        RAT1_BOSS,
        RAT2_BOSS,
        RAT3_BOSS,
        RAT4_BOSS,

        KLO1_BOSS,
        KLO2_BOSS,
        KLO3_BOSS,
        KLO4_BOSS,

        DRAGON1_BOSS,
        DRAGON2_BOSS,
        DRAGON3_BOSS,
        DRAGON3HAND,

        SERVICENOTAVAILABLE,

        SHEEP1_BOSS,
        INET1_BOSS,

        AD1,

        G,
        F,
        T,
    }
}
