/*
 * Checks that every region name the game looks up exists in both the full image atlas and its
 * half-size "_r" twin, and that every ogg and wav file known to the asset manager decodes to at
 * least some bytes. Region names come from one space-separated string, in which a trailing "a-b"
 * range is expanded into one name per number. Assets are loaded through the headless setup and
 * read from the Assets singleton's AssetManager.
 */
package com.valralio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.lwjgl3.audio.OggInputStream;
import com.badlogic.gdx.backends.lwjgl3.audio.Wav;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.valralio.HeadlessGdx;

public class AssetsTest {

    // Every region name the game looks up; "axe1-4" stands for axe1, axe2, axe3, axe4.
    private static final String REGIONS = "achievebackground achievelabel achievelabelgray achievementbutton achievementbuttonna"
            + " achievementpack achievementpackna add1 alien1C1-2 alien2C1-2 alien3C1-2 alien4C1-2 aliendlclabel"
            + " alienpack alienpackinstall animaldlclabel animalpack animalpackinstall arrowleft_btn atomcloud1-10"
            + " axe1-4 background1 bank1 bar1-2 basehammer1 batman1-5 bchair1-4 bigaxe1-4 bigplant1-4 bluecoin1-10"
            + " box1-4 breakiron1 broncestar buypanel chair1-4 chicken1L1-2 chicken2L1-2 chicken3L1-2 chicken4L1-2"
            + " coinstack1-8 contentdlclabel contentpack contentpackinstall conterattack conterattackemblem"
            + " conterattacklabel cow1R1-2 cow2R1-2 cow3R1-2 cow4R1-2 critical criticalemblem criticallabel"
            + " crosshelmet1-4 deamonwings deamonwings1-4 disc1-4 discard discardselected door1-4 down"
            + " dragon1flyL1-2 dragon1head dragon1idleL1-2 dragon2flyL1-2 dragon2head dragon2idleL1-2 dragon3flyL1-2"
            + " dragon3hand dragon3head dragon3idleL1-2 empty endhelmet1-4 enhancedstamp equip equipselected"
            + " feminindlclabel femininpack femininpackinstall fire1-3 fireaxe1 firedrop1-3 fist1 fistsymbol"
            + " flamedrop flamedroplabel flameg1-3 flamep1-3 flamer1-3 flamerain flamerainlabel FontBackground"
            + " fullhelmet1-4 goldcoin1-10 goldstar grandfatherclock1-4 grave1-4 hammer1-4 hammersymbol hammerx"
            + " helmetx heroLvl1hitR1-5 heroLvl1jumpR1-2 heroLvl1landR1-2 heroLvl1sitR1-2 hitspeed hitspeedlabel"
            + " holyaxe1-4 holybasehammer1 holybigaxe1-4 holybreakiron1 holydlclabel holyfireaxe1 holyfist1"
            + " holyhammer1-4 holyheroLvl1hitR1-5 holyheroLvl1jumpR1-2 holyheroLvl1landR1-2 holyheroLvl1sitR1-2"
            + " holyknife1-2 holymace1-4 holypack holypackinstall holyschaufel1 holysichel1 holysword1-4 honor1-3"
            + " honor1bg honor2bg honor3bg honor5 honor5bg hookgreen icedamage icesplitter1-4 icesplitters"
            + " icesplitterslabel icewall icewall1-4 icewalllabel ins inventorybackground invslotdefault"
            + " invslothonor0 invslothonor0pressed invslothonor1 invslothonor1pressed invslotpressed itemview"
            + " jewl1-5 joystick1L1-2 joystick2L1-2 joystick3L1-2 joystick4L1-2 joystuck1 knife1-2 lock1 lock_btn"
            + " Logo_30p mace1-4 manapool manapoollabel mask1-5 medal10bronce medal10gold medal10silver medal1bronce"
            + " medal1gold medal1silver medal2bronce medal2gold medal2silver medal3bronce medal3gold medal3silver"
            + " medal4bronce medal4gold medal4silver medal5bronce medal5gold medal5silver medal6bronce medal6gold"
            + " medal6silver medal7bronce medal7gold medal7silver medal8bronce medal8gold medal8silver medal9bronce"
            + " medal9gold medal9silver medalbackground medalempty movespeed movespeedlabel musclehelmet1-4"
            + " needmorecoins neutral newarrow next nextselected notesymbol packna panel0_attr_bg panel0_bg"
            + " panel0_frame panel0_inner_bg panel0_title passicon1-2 passicon5-6 pixel pixelw pixely plant1-4"
            + " potion1-4 prestigeaccept prestigelabel prestigepanel prev prevselected progresscirclew rat1L1-2"
            + " rat2L1-2 rat3L1-2 rat4L1-2 ratLvl1idleL1-2 ratLvl1turnL ratLvl1walkL1-2 rect1-2 rectnp0 recty"
            + " resetpanel restoreconn retrodlclabel retropack retropackinstall ring1-5 schaufel1"
            + " servicenotavailable shadowninepatch sheep sheep4 sheep4L1-2 shell1-4 shopbackground shoplabel"
            + " shoplabelgray shorthelmet1-4 shorttable1-4 sichel1 silverstar skillArrow skillbackground skilllabel"
            + " skilllabelgray skilllabelna skillpointsymbol sofabronce sofadefault sofagold sofasilver speedsymbol"
            + " squaretable1-4 statebar statisticbackground store_btn storebackground storelabel storelabelgray"
            + " superstamp sword1-4 theholy throne1-3 thronex timersymbol title toilet1-4 toinv toinvselected"
            + " trope1-6 tropebg1-6 tvtable1-4 unlock1 up vacuumcleaner1-4 wardrobe1-4 washmachine1-4 womanidle1R1-2"
            + " womanidle2R1-2 womanidle3R1-2 womanidle4R1-2 YesNoBtnBg zombie1Idle1-2 zombie2Idle1-2 zombie3Idle1-2"
            + " zombie4Idle1-2 zombiedlclabel zombiepack zombiepackinstall";

    @Test
    public void loadsEveryAssetWithEveryRegionInBothAtlases() throws Exception {
        HeadlessGdx.loadAssets();
        AssetManager manager = Assets.GetInstance()._assetManager;
        TextureAtlas atlas = manager.get(Assets.images_atlas), atlasR = manager.get(Assets.images_atlas_r);
        for (String token : REGIONS.split(" ")) {
            // The lazy prefix takes the shortest text that still lets the whole token match. For
            // example, "atomcloud1-10" splits into "atomcloud", 1 and 10, and "alien1C1-2" splits
            // into "alien1C", 1 and 2. Tokens without a dash, such as "honor5", don't match and
            // are used as they stand.
            Matcher range = Pattern.compile("(.*?)(\\d+)-(\\d+)").matcher(token);
            boolean ranged = range.matches();
            // A ranged token runs from its first to its last number inclusive, so "bar1-2" gives
            // bar1 and bar2. An unranged token runs once, with i going from 0 to 0 and never used.
            for (int i = ranged ? Integer.parseInt(range.group(2)) : 0; i <= (ranged ? Integer.parseInt(range.group(3)) : 0); i++) {
                String name = ranged ? range.group(1) + i : token;
                AtlasRegion region = atlas.findRegion(name), regionR = atlasR.findRegion(name);
                // The region name is the failure message, so a missing region is reported by name;
                // the "(_r)" suffix marks a miss in the half-size atlas.
                assertNotNull(name, region);
                assertNotNull(name + " (_r)", regionR);
                // the _r atlas is the half-size twin; the stretched white pixels are 1x1 in both
                int half = name.matches("pixel[wy]") ? 1 : 2;
                // The full region must be exactly twice the _r one, for example 64 against 32. A
                // full-size region with an odd width or height can never pass this check, except
                // for the two pixels compared 1 to 1.
                assertEquals(name, region.getRegionWidth(), regionR.getRegionWidth() * half);
                assertEquals(name, region.getRegionHeight(), regionR.getRegionHeight() * half);
            }
        }
        // the headless backend does not decode audio, so the sound and music files are decoded here
        for (String file : manager.getAssetNames()) {
            // Only .ogg and .wav names are checked; every other asset, such as the atlases, is
            // skipped here.
            if (file.endsWith(".ogg")) {
                OggInputStream in = new OggInputStream(Gdx.files.internal(file).read());
                // A positive read count shows that the Vorbis stream decoded at least one byte of
                // PCM into the 4096-byte buffer; the stream is closed right after.
                assertTrue(file, in.read(new byte[4096]) > 0);
                in.close();
            } else if (file.endsWith(".wav")) {
                InputStream in = new Wav.WavInputStream(Gdx.files.internal(file));
                // A positive count from a 64-byte read shows that the wav stream opened and yields
                // data past its header handling.
                assertTrue(file, in.read(new byte[64]) > 0);
                in.close();
            }
        }
    }
}
