/*
 * Loads every image, animation, music track and sound effect the game uses into public static
 * fields, and provides two helpers that depend on those fields. load must run once with the GLGame
 * before any field is read, because until then every field is null. It opens nine image files as
 * Textures and cuts each one into TextureRegions by pixel rectangle, and it builds Animations from
 * ordered lists of those regions. It then creates the looping music and the sound effects.
 * playSound plays a sound only when Settings.soundEnabled is true, and reload re-uploads the nine
 * Textures in place.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.Music;
import com.ixmezo.framework.Sound;
import com.ixmezo.framework.gl.Animation;
import com.ixmezo.framework.gl.Texture;
import com.ixmezo.framework.gl.TextureRegion;
import com.ixmezo.framework.impl.GLGame;

/**
 * Holds only static state and static methods, so all screens share a single set of loaded objects.
 */
public class Assets {
    // Текстуры и Регионы
    public static Texture background;
    public static TextureRegion backgroundRegion;

    public static Texture helpScreen;
    public static TextureRegion helpScreenRegion;

    /**
     * The moon image gets its own texture, and backgroundMoon covers a 300 by 300 square from its
     * origin.
     */
    public static Texture moon;
    public static TextureRegion backgroundMoon;

    public static Texture backgroundEditor;
    public static TextureRegion backgroundEditorRegion;

    public static Texture backgroundWorld;
    public static TextureRegion backgroundWorldRegion_1;

    /**
     * items is the atlas behind the menu, HUD, level-select and help graphics. Every region from
     * soundOff down to fullVersion is cut from it in load.
     */
    public static Texture items;
    public static TextureRegion soundOff;
    public static TextureRegion soundOn;
    public static TextureRegion titleGame;
    public static TextureRegion ixmeZo;
    public static TextureRegion presents;
    public static TextureRegion arrowRight;
    public static TextureRegion arrowLeft;
    public static TextureRegion arrowUp;
    public static TextureRegion arrowDown;
    public static TextureRegion textPlay;
    public static TextureRegion textEditor;
    public static TextureRegion textHelp;
    public static TextureRegion logo;
    public static TextureRegion ready;
    public static TextureRegion helpMoveLeft;
    public static TextureRegion helpMoveRight;
    public static TextureRegion helpMoveUp;
    public static TextureRegion helpMoveDown;
    public static TextureRegion helpJump;
    public static TextureRegion helpGrab;
    public static TextureRegion helpCollectGold;
    public static TextureRegion helpExit;
    public static TextureRegion helpEnemies;
    public static TextureRegion helpBonus;
    public static TextureRegion helpObjects;
    public static TextureRegion block;
    public static TextureRegion raven;
    public static TextureRegion newRecord;
    public static TextureRegion fullVersion;

    /**
     * These regions are 64 by 64 buttons in the top two rows of the items atlas, at x = 384 and x
     * = 448.
     */
    public static TextureRegion zoomIn;
    public static TextureRegion zoomOut;
    public static TextureRegion grab;
    public static TextureRegion jump;

    /**
     * The five item icons are 64 by 64 cells in the items atlas. iconCloud, iconHammer, iconLadder
     * and iconShovel sit side by side at y = 134, and iconTnt sits directly below iconCloud at y =
     * 198.
     */
    public static TextureRegion iconCloud;
    public static TextureRegion iconHammer;
    public static TextureRegion iconLadder;
    public static TextureRegion iconShovel;
    public static TextureRegion iconTnt;
    /**
     * itemCount is only 8 by 8 pixels, cut from just right of iconShovel in the items atlas.
     */
    public static TextureRegion itemCount;

    public static TextureRegion levelFailed;
    public static TextureRegion levelCleared;
    public static TextureRegion lineScore;
    public static TextureRegion pause;

    /**
     * The level-select graphics share band y = 750 of the items atlas: three 50 by 50 level
     * states, followed by two 20 by 20 star regions stacked in one column.
     */
    public static TextureRegion levelAvailable;
    public static TextureRegion levelNotAvailable;
    public static TextureRegion levelPassed;
    public static TextureRegion levelStarYes;
    public static TextureRegion levelStarNo;
    public static TextureRegion levelsOriginal;
    public static TextureRegion levelsOwn;
    public static TextureRegion backMenu;

    /**
     * level_1 is the tile atlas for the level scenery. Most tiles in it are 20 by 20, and the
     * static tiles, item frames and digging frames below all come from it.
     */
    public static Texture level_1;
    /**
     * These four editor markers and the five enemy_N regions form one 20-pixel-wide column at x =
     * 492 of level_1. They run from enemy_5 at y = 352 up to erase at y = 492.
     */
    public static TextureRegion erase;
    public static TextureRegion emptyObject;
    public static TextureRegion startPosition;
    public static TextureRegion finishPosition;
    public static TextureRegion enemy_1, enemy_2, enemy_3, enemy_4, enemy_5;
    /**
     * Each ground family holds five 20 by 20 variants placed in consecutive columns of row y = 0
     * in level_1.
     */
    public static TextureRegion ground_1_1, ground_1_2, ground_1_3, ground_1_4, ground_1_5;
    public static TextureRegion groundTop_1_1, groundTop_1_2, groundTop_1_3, groundTop_1_4, groundTop_1_5;
    public static TextureRegion groundTopRight_1, groundTopLeft_1, groundRight_1, groundLeft_1;
    public static TextureRegion groundBottom_1_1, groundBottom_1_2, groundBottom_1_3, groundBottom_1_4, groundBottom_1_5;
    public static TextureRegion groundDeath_1_1, groundDeath_1_2, groundDeath_1_3, groundDeath_1_4, groundDeath_1_5;
    public static TextureRegion groundUnbroken_1_1, groundUnbroken_1_2, groundUnbroken_1_3, groundUnbroken_1_4, groundUnbroken_1_5;
    public static TextureRegion groundUnbrokenLeft_1, groundUnbrokenRight_1;
    /**
     * Ladder and wall variants are stacked vertically (ladder at x = 492, wall at x = 340),
     * whereas rope variants run horizontally along row y = 20.
     */
    public static TextureRegion ladder_1_1, ladder_1_2, ladder_1_3;
    public static TextureRegion wall_1_1, wall_1_2, wall_1_3;
    public static TextureRegion rope_1_1, rope_1_2, rope_1_3, rope_1_4, rope_1_5;
    /**
     * The static gold, itemCloud, itemHammer, itemLadder, itemShovel and itemTnt regions use
     * exactly the same rectangle as frame 1 of the matching animation.
     */
    public static TextureRegion gold;
    public static TextureRegion itemCloud;
    public static TextureRegion itemHammer;
    public static TextureRegion itemLadder;
    public static TextureRegion itemShovel;
    public static TextureRegion itemTnt;
    /**
     * objCloud_1 is a single static region and has no animation, unlike objHammer_1 just below it
     * in the atlas.
     */
    public static TextureRegion objCloud_1;
    /**
     * bonus_1 is the only 22 by 22 tile in level_1. It sits at x 140..162, y 490..512, right after
     * the end of the six-frame gold row.
     */
    public static TextureRegion bonus_1;
    public static TextureRegion bottomBorder_1;
    public static TextureRegion flyingCloud_1_1;

    /**
     * editor is a separate atlas of 64 by 64 editor buttons laid out four per row.
     */
    public static Texture editor;
    public static TextureRegion exitEditor;
    public static TextureRegion loadLevel;
    public static TextureRegion saveLevel;
    public static TextureRegion empty;
    public static TextureRegion objects;
    public static TextureRegion undo;
    public static TextureRegion buttonYes;
    public static TextureRegion buttonNo;
    public static TextureRegion buttonBack;
    public static TextureRegion buttonNow;

    /**
     * animations holds the runner and enemy frames. Runner frames are 30 pixels wide and 50, 52 or
     * 56 pixels tall depending on the row.
     */
    public static Texture animations;
    public static Animation runnerRunLeft;
    public static Animation runnerRunRight;
    public static Animation runnerRotateLeft;
    public static Animation runnerRotateRight;
    /**
     * These single-region fields are still poses. Each one reuses a rectangle that also serves as
     * an animation frame; the comments in load give the details.
     */
    public static TextureRegion runnerStop;

    public static Animation runnerClimb;
    public static TextureRegion runnerClimbStop;
    public static Animation runnerRotateClimbLeft;
    public static Animation runnerRotateClimbRight;
    public static Animation runnerRotateClimbDownRight;
    public static Animation runnerRotateClimbDownLeft;
    public static Animation runnerDown;
    public static Animation runnerDownRotate;
    public static Animation runnerDownRotateDown;
    public static Animation runnerHangUp;
    public static Animation runnerHangDown;
    public static TextureRegion runnerHangStop;
    public static Animation runnerHangMoveLeft;
    public static Animation runnerHangMoveRight;
    public static Animation runnerHangRotate;

    /**
     * Only the first enemy is animated. The other four are single regions cut from the rows just
     * above enemy1's frames.
     */
    public static Animation enemy1;
    public static TextureRegion enemy2, enemy3, enemy4, enemy5;

    public static Animation gold_1;
    public static Animation itemCloud_1;
    public static Animation itemHammer_1;
    public static Animation itemLadder_1;
    public static Animation itemShovel_1;
    public static Animation itemTnt_1;

    /**
     * The digging animations come in two sets. Fields without B have seven frames and those with B
     * have six, and both use the same frame time.
     */
    public static Animation objHammer_1;
    public static Animation objHammerBack_1;
    public static Animation objShovelGround_1;
    public static Animation objShovelGroundTopRight_1;
    public static Animation objShovelGroundTopLeft_1;
    public static Animation objShovelGroundTop_1;
    public static Animation objShovelGroundRight_1;
    public static Animation objShovelGroundLeft_1;
    public static Animation objShovelGroundBottom_1;
    public static Animation objShovelGroundTopB_1;
    public static Animation objShovelGroundTopRightB_1;
    public static Animation objShovelGroundTopLeftB_1;
    public static Animation objShovelGroundB_1;
    public static Animation objShovelGroundRightB_1;
    public static Animation objShovelGroundLeftB_1;
    public static Animation objShovelGroundBottomB_1;

    /**
     * finish_1 is the one animation in level_1 whose frames are larger than a tile: five frames of
     * 40 by 60.
     */
    public static Animation finish_1;

    //Звуки и музыка

    public static Sound jumpRunner;
    /**
     * Sound effects are created in load and played through playSound, so the Settings.soundEnabled
     * check is applied in one place.
     */
    public static Sound clickSound;
    public static Sound collectItems;
    public static Sound collectBonus;
    public static Sound collectGold;
    public static Sound death;
    public static Sound deathEnemy;
    public static Sound setCloud;
    public static Sound hideCloud;
    public static Sound hideWall;
    public static Sound setWall;
    public static Sound setLadder;
    public static Sound hideGround;
    public static Sound setGround;
    public static Sound levelEnd;
    public static Sound soundNewRecord;
    public static Sound soundRaven;

    /**
     * The five numbered background sounds load from back_1.ogg through back_5.ogg in the same
     * numbered order.
     */
    public static Sound soundBack_1;
    public static Sound soundBack_2;
    public static Sound soundBack_3;
    public static Sound soundBack_4;
    public static Sound soundBack_5;

    /**
     * music is the single background track. load sets it to loop at volume 0.5f.
     */
    public static Music music;

    /**
     * Creates every asset in this order: backgrounds, the items atlas, the level_1 tiles and
     * animations, the editor buttons, the runner and enemy animations, then music and sounds. Each
     * Texture is created before any region cut from it, because each TextureRegion constructor
     * takes that Texture. Calling load again replaces every field with newly created objects.
     */
    public static void load(GLGame game) {
        background = new Texture(game, "images/background.jpg");
        backgroundRegion = new TextureRegion(background, 0, 0, 1149, 384);

        // The help, editor and world backgrounds each get their own texture and a 480 by 320
        // region taken from its origin.
        helpScreen = new Texture(game, "images/help.png");
        helpScreenRegion = new TextureRegion(helpScreen, 0, 0, 480, 320);

        moon = new Texture(game, "images/moon.png");
        backgroundMoon = new TextureRegion(moon, 0, 0, 300, 300);

        backgroundEditor = new Texture(game, "images/backgroundeditor.jpg");
        backgroundEditorRegion = new TextureRegion(backgroundEditor, 0, 0, 480, 320);

        backgroundWorld = new Texture(game, "images/backgroundworld.jpg");
        backgroundWorldRegion_1 = new TextureRegion(backgroundWorld, 0, 0, 480, 320);

        // In row y = 0 of the items atlas, eight 64-wide cells run from x = 0 to x = 512. For
        // example, arrowDown is cell 5 counting from 0, so it starts at 5 × 64 = 320.
        items = new Texture(game, "images/items.png");
        soundOff = new TextureRegion(items, 0, 0, 64, 64);
        soundOn = new TextureRegion(items, 64, 0, 64, 64);
        // titleGame occupies y 64..134, so textPlay and the first icon row start exactly at y =
        // 134 below it.
        titleGame = new TextureRegion(items, 0, 64, 350, 70);
        textPlay = new TextureRegion(items, 0, 134, 200, 80);
        // textEditor, textHelp and logo continue down the left edge. logo starts at y = 354, ten
        // pixels below textHelp, which ends at 274 + 70 = 344.
        textEditor = new TextureRegion(items, 0, 214, 200, 60);
        textHelp = new TextureRegion(items, 0, 274, 170, 70);
        logo = new TextureRegion(items, 0, 354, 170, 30);
        arrowRight = new TextureRegion(items, 128, 0, 64, 64);
        arrowLeft = new TextureRegion(items, 192, 0, 64, 64);
        arrowUp = new TextureRegion(items, 256, 0, 64, 64);
        arrowDown = new TextureRegion(items, 320, 0, 64, 64);
        // ready spans x 170..512 and y 284..430, and levelFailed starts right below it at y = 430.
        // These two regions fill the right side of the left half of the atlas.
        ready = new TextureRegion(items, 170, 284, 342, 146);
        zoomIn = new TextureRegion(items, 384, 0, 64, 64);
        zoomOut = new TextureRegion(items, 448, 0, 64, 64);
        grab = new TextureRegion(items, 384, 64, 64, 64);
        jump = new TextureRegion(items, 448, 64, 64, 64);
        // The icon cells advance by 64 in x from 200, so iconShovel is at 200 + 3 × 64 = 392.
        // itemCount at x = 456 sits just past iconShovel's right edge.
        iconCloud = new TextureRegion(items, 200, 134, 64, 64);
        iconHammer = new TextureRegion(items, 264, 134, 64, 64);
        iconLadder = new TextureRegion(items, 328, 134, 64, 64);
        iconShovel = new TextureRegion(items, 392, 134, 64, 64);
        iconTnt = new TextureRegion(items, 200, 198, 64, 64);
        itemCount = new TextureRegion(items, 456, 134, 8, 8);
        levelFailed = new TextureRegion(items, 170, 430, 342, 82);
        // levelCleared, lineScore and pause are stacked down the left edge. levelCleared covers
        // 512..600, lineScore covers 600..610, and pause starts after a 10-pixel gap at 620 and
        // ends at 750.
        levelCleared = new TextureRegion(items, 0, 512, 390, 88);
        lineScore = new TextureRegion(items, 0, 600, 300, 10);
        pause = new TextureRegion(items, 0, 620, 340, 130);
        // The three level-state tiles step by 50 in x, so levelPassed starts at 100. The stars sit
        // at x = 150, with levelStarNo 20 pixels below levelStarYes.
        levelAvailable = new TextureRegion(items, 0, 750, 50, 50);
        levelNotAvailable = new TextureRegion(items, 50, 750, 50, 50);
        levelPassed = new TextureRegion(items, 100, 750, 50, 50);
        levelStarYes = new TextureRegion(items, 150, 750, 20, 20);
        levelStarNo = new TextureRegion(items, 150, 770, 20, 20);
        // Row y = 800 holds the three 64-high level-menu buttons. levelsOwn is cut from x = 0 and
        // levelsOriginal from x = 150, which is the reverse of their field declaration order.
        levelsOwn = new TextureRegion(items, 0, 800, 150, 64);
        levelsOriginal = new TextureRegion(items, 150, 800, 150, 64);
        backMenu = new TextureRegion(items, 300, 800, 120, 64);

        // The column starting at x=520 is packed with no gaps: newRecord at 0..260, raven at
        // 260..350, ixmeZo at 350..410, presents at 410..480, the help captions at 480..990
        // and fullVersion at 990..1023. The help captions are assigned in y order, not in field
        // order.
        newRecord = new TextureRegion(items, 520, 0, 260, 260);
        raven = new TextureRegion(items, 520, 260, 300, 90);
        ixmeZo = new TextureRegion(items, 520, 350, 500, 60);
        presents = new TextureRegion(items, 520, 410, 430, 70);

        helpMoveLeft = new TextureRegion(items, 520, 480, 150, 20);
        helpMoveRight = new TextureRegion(items, 520, 500, 150, 20);
        helpCollectGold = new TextureRegion(items, 520, 520, 150, 40);
        helpExit = new TextureRegion(items, 520, 560, 40, 50);
        helpMoveUp = new TextureRegion(items, 520, 610, 130, 20);
        helpMoveDown = new TextureRegion(items, 520, 630, 110, 100);
        helpJump = new TextureRegion(items, 520, 730, 70, 70);
        helpGrab = new TextureRegion(items, 520, 800, 90, 120);
        helpEnemies = new TextureRegion(items, 520, 920, 130, 20);
        helpBonus = new TextureRegion(items, 520, 940, 130, 30);
        helpObjects = new TextureRegion(items, 520, 970, 330, 20);
        // block is the only region here in the lower-left area below the level-menu row. It spans
        // x 0..80 and y 870..970.
        block = new TextureRegion(items, 0, 870, 80, 100);
        fullVersion = new TextureRegion(items, 520, 990, 160, 33);

        // level_1 loads from level_w_1.png, and every scenery region and item or digging animation
        // below is cut from it.
        level_1 = new Texture(game, "images/level_w_1.png");
        erase = new TextureRegion(level_1, 492, 492, 20, 20);
        // emptyObject is 50 by 50 and ends at x = 492, y = 512. It sits directly left of the erase
        // and startPosition markers.
        emptyObject = new TextureRegion(level_1, 442, 462, 50, 50);
        startPosition = new TextureRegion(level_1, 492, 472, 20, 20);
        finishPosition = new TextureRegion(level_1, 492, 452, 20, 20);
        // The enemy markers step up the x = 492 column by 20 pixels. enemy_N sits at y = 452 − 20
        // × N, so enemy_1 is at 432 and enemy_5 is at 352.
        enemy_1 = new TextureRegion(level_1, 492, 432, 20, 20);
        enemy_2 = new TextureRegion(level_1, 492, 412, 20, 20);
        enemy_3 = new TextureRegion(level_1, 492, 392, 20, 20);
        enemy_4 = new TextureRegion(level_1, 492, 372, 20, 20);
        enemy_5 = new TextureRegion(level_1, 492, 352, 20, 20);
        // Row y = 0 is packed in 20-pixel steps. ground occupies x 0..100 and groundTop 100..200;
        // after that come the four single edge tiles, groundBottom at 280..380 and groundDeath at
        // 380..480.
        ground_1_1 = new TextureRegion(level_1, 0, 0, 20, 20);
        ground_1_2 = new TextureRegion(level_1, 20, 0, 20, 20);
        ground_1_3 = new TextureRegion(level_1, 40, 0, 20, 20);
        ground_1_4 = new TextureRegion(level_1, 60, 0, 20, 20);
        ground_1_5 = new TextureRegion(level_1, 80, 0, 20, 20);
        groundTop_1_1 = new TextureRegion(level_1, 100, 0, 20, 20);
        groundTop_1_2 = new TextureRegion(level_1, 120, 0, 20, 20);
        groundTop_1_3 = new TextureRegion(level_1, 140, 0, 20, 20);
        groundTop_1_4 = new TextureRegion(level_1, 160, 0, 20, 20);
        groundTop_1_5 = new TextureRegion(level_1, 180, 0, 20, 20);

        // The finish frames sit in row y = 22. Each is 40 wide, so frame n starts at 40 × (n − 1),
        // and frame 5 ends at x = 200 where the groundUnbroken tiles begin.
        TextureRegion finish1 = new TextureRegion(level_1, 0, 22, 40, 60);
        TextureRegion finish2 = new TextureRegion(level_1, 40, 22, 40, 60);
        TextureRegion finish3 = new TextureRegion(level_1, 80, 22, 40, 60);
        TextureRegion finish4 = new TextureRegion(level_1, 120, 22, 40, 60);
        TextureRegion finish5 = new TextureRegion(level_1, 160, 22, 40, 60);
        // finish_1 and the gold, cloud, hammer and ladder item animations are built with 0.1f,
        // while the shovel and TNT item animations use 0.2f.
        finish_1 = new Animation(0.1f, finish1, finish2, finish3, finish4, finish5);

        // The four edge tiles follow groundTop_1_5 in row y = 0 at x = 200, 220, 240 and 260.
        groundTopRight_1 = new TextureRegion(level_1, 200, 0, 20, 20);
        groundTopLeft_1 = new TextureRegion(level_1, 220, 0, 20, 20);
        groundRight_1 = new TextureRegion(level_1, 240, 0, 20, 20);
        groundLeft_1 = new TextureRegion(level_1, 260, 0, 20, 20);
        groundBottom_1_1 = new TextureRegion(level_1, 280, 0, 20, 20);
        groundBottom_1_2 = new TextureRegion(level_1, 300, 0, 20, 20);
        groundBottom_1_3 = new TextureRegion(level_1, 320, 0, 20, 20);
        groundBottom_1_4 = new TextureRegion(level_1, 340, 0, 20, 20);
        groundBottom_1_5 = new TextureRegion(level_1, 360, 0, 20, 20);
        groundDeath_1_1 = new TextureRegion(level_1, 380, 0, 20, 20);
        groundDeath_1_2 = new TextureRegion(level_1, 400, 0, 20, 20);
        groundDeath_1_3 = new TextureRegion(level_1, 420, 0, 20, 20);
        groundDeath_1_4 = new TextureRegion(level_1, 440, 0, 20, 20);
        groundDeath_1_5 = new TextureRegion(level_1, 460, 0, 20, 20);
        // groundUnbroken shares row y = 22 with the finish frames, at x 200..300.
        // groundUnbrokenRight_1 is cut at x = 300 and groundUnbrokenLeft_1 at 320, which is the
        // reverse of their field declaration order.
        groundUnbroken_1_1 = new TextureRegion(level_1, 200, 22, 20, 20);
        groundUnbroken_1_2 = new TextureRegion(level_1, 220, 22, 20, 20);
        groundUnbroken_1_3 = new TextureRegion(level_1, 240, 22, 20, 20);
        groundUnbroken_1_4 = new TextureRegion(level_1, 260, 22, 20, 20);
        groundUnbroken_1_5 = new TextureRegion(level_1, 280, 22, 20, 20);
        groundUnbrokenRight_1 = new TextureRegion(level_1, 300, 22, 20, 20);
        groundUnbrokenLeft_1 = new TextureRegion(level_1, 320, 22, 20, 20);
        // The ladder variants fill the top of the x = 492 column at y = 0, 20 and 40. The editor
        // markers occupy the bottom of that same column.
        ladder_1_1 = new TextureRegion(level_1, 492, 0, 20, 20);
        ladder_1_2 = new TextureRegion(level_1, 492, 20, 20, 20);
        ladder_1_3 = new TextureRegion(level_1, 492, 40, 20, 20);
        // The wall variants are stacked at x = 340 from y = 22, directly right of
        // groundUnbrokenLeft_1.
        wall_1_1 = new TextureRegion(level_1, 340, 22, 20, 20);
        wall_1_2 = new TextureRegion(level_1, 340, 42, 20, 20);
        wall_1_3 = new TextureRegion(level_1, 340, 62, 20, 20);

        // Rope sits in row y = 20, under groundDeath's x range of 380..480. That row starts two
        // pixels above the y = 22 row used by groundUnbroken and the walls.
        rope_1_1 = new TextureRegion(level_1, 380, 20, 20, 20);
        rope_1_2 = new TextureRegion(level_1, 400, 20, 20, 20);
        rope_1_3 = new TextureRegion(level_1, 420, 20, 20, 20);
        rope_1_4 = new TextureRegion(level_1, 440, 20, 20, 20);
        rope_1_5 = new TextureRegion(level_1, 460, 20, 20, 20);

        // The six gold frames step by 20 in x along row y = 492. Frame n starts at 20 × (n − 1),
        // so gold_1_6 starts at 100.
        TextureRegion gold_1_1 = new TextureRegion(level_1, 0, 492, 20, 20);
        TextureRegion gold_1_2 = new TextureRegion(level_1, 20, 492, 20, 20);
        TextureRegion gold_1_3 = new TextureRegion(level_1, 40, 492, 20, 20);
        TextureRegion gold_1_4 = new TextureRegion(level_1, 60, 492, 20, 20);
        TextureRegion gold_1_5 = new TextureRegion(level_1, 80, 492, 20, 20);
        TextureRegion gold_1_6 = new TextureRegion(level_1, 100, 492, 20, 20);
        gold_1 = new Animation(0.1f, gold_1_1, gold_1_2, gold_1_3, gold_1_4, gold_1_5,
                gold_1_6);
        // gold uses the same rectangle as gold_1_1 and gives a static version of the first
        // animation frame.
        gold = new TextureRegion(level_1, 0, 492, 20, 20);

        // Each item row sits 20 pixels above the previous one: gold at 492, cloud at 472, hammer
        // at 452, ladder at 432, shovel at 412 and TNT at 392.
        TextureRegion itemCloud_1_1 = new TextureRegion(level_1, 0, 472, 20, 20);
        TextureRegion itemCloud_1_2 = new TextureRegion(level_1, 20, 472, 20, 20);
        TextureRegion itemCloud_1_3 = new TextureRegion(level_1, 40, 472, 20, 20);
        TextureRegion itemCloud_1_4 = new TextureRegion(level_1, 60, 472, 20, 20);
        TextureRegion itemCloud_1_5 = new TextureRegion(level_1, 80, 472, 20, 20);
        TextureRegion itemCloud_1_6 = new TextureRegion(level_1, 100, 472, 20, 20);
        itemCloud_1 = new Animation(0.1f, itemCloud_1_1, itemCloud_1_2, itemCloud_1_3,
                itemCloud_1_4, itemCloud_1_5, itemCloud_1_6);
        itemCloud = new TextureRegion(level_1, 0, 472, 20, 20);

        TextureRegion itemHammer_1_1 = new TextureRegion(level_1, 0, 452, 20, 20);
        TextureRegion itemHammer_1_2 = new TextureRegion(level_1, 20, 452, 20, 20);
        TextureRegion itemHammer_1_3 = new TextureRegion(level_1, 40, 452, 20, 20);
        TextureRegion itemHammer_1_4 = new TextureRegion(level_1, 60, 452, 20, 20);
        TextureRegion itemHammer_1_5 = new TextureRegion(level_1, 80, 452, 20, 20);
        TextureRegion itemHammer_1_6 = new TextureRegion(level_1, 100, 452, 20, 20);
        itemHammer_1 = new Animation(0.1f, itemHammer_1_1, itemHammer_1_2, itemHammer_1_3,
                itemHammer_1_4, itemHammer_1_5, itemHammer_1_6);
        itemHammer = new TextureRegion(level_1, 0, 452, 20, 20);

        TextureRegion itemLadder_1_1 = new TextureRegion(level_1, 0, 432, 20, 20);
        TextureRegion itemLadder_1_2 = new TextureRegion(level_1, 20, 432, 20, 20);
        TextureRegion itemLadder_1_3 = new TextureRegion(level_1, 40, 432, 20, 20);
        TextureRegion itemLadder_1_4 = new TextureRegion(level_1, 60, 432, 20, 20);
        TextureRegion itemLadder_1_5 = new TextureRegion(level_1, 80, 432, 20, 20);
        TextureRegion itemLadder_1_6 = new TextureRegion(level_1, 100, 432, 20, 20);
        itemLadder_1 = new Animation(0.1f, itemLadder_1_1, itemLadder_1_2, itemLadder_1_3,
                itemLadder_1_4, itemLadder_1_5, itemLadder_1_6);
        itemLadder = new TextureRegion(level_1, 0, 432, 20, 20);

        TextureRegion itemShovel_1_1 = new TextureRegion(level_1, 0, 412, 20, 20);
        TextureRegion itemShovel_1_2 = new TextureRegion(level_1, 20, 412, 20, 20);
        TextureRegion itemShovel_1_3 = new TextureRegion(level_1, 40, 412, 20, 20);
        TextureRegion itemShovel_1_4 = new TextureRegion(level_1, 60, 412, 20, 20);
        TextureRegion itemShovel_1_5 = new TextureRegion(level_1, 80, 412, 20, 20);
        TextureRegion itemShovel_1_6 = new TextureRegion(level_1, 100, 412, 20, 20);
        // Shovel and TNT use 0.2f where the other item animations use 0.1f.
        itemShovel_1 = new Animation(0.2f, itemShovel_1_1, itemShovel_1_2, itemShovel_1_3,
                itemShovel_1_4, itemShovel_1_5, itemShovel_1_6);
        itemShovel = new TextureRegion(level_1, 0, 412, 20, 20);

        TextureRegion itemTnt_1_1 = new TextureRegion(level_1, 0, 392, 20, 20);
        TextureRegion itemTnt_1_2 = new TextureRegion(level_1, 20, 392, 20, 20);
        TextureRegion itemTnt_1_3 = new TextureRegion(level_1, 40, 392, 20, 20);
        TextureRegion itemTnt_1_4 = new TextureRegion(level_1, 60, 392, 20, 20);
        TextureRegion itemTnt_1_5 = new TextureRegion(level_1, 80, 392, 20, 20);
        TextureRegion itemTnt_1_6 = new TextureRegion(level_1, 100, 392, 20, 20);
        itemTnt_1 = new Animation(0.2f, itemTnt_1_1, itemTnt_1_2, itemTnt_1_3,
                itemTnt_1_4, itemTnt_1_5, itemTnt_1_6);
        itemTnt = new TextureRegion(level_1, 0, 392, 20, 20);

        // objCloud_1 takes row y = 372, the next 20-pixel step above the TNT row.
        objCloud_1 = new TextureRegion(level_1, 0, 372, 20, 20);

        // objHammer_1 has eight frames in row y = 352 spanning x 0..160, one more frame than
        // objHammerBack_1 in row y = 332.
        TextureRegion objHammer_1_1 = new TextureRegion(level_1, 0, 352, 20, 20);
        TextureRegion objHammer_1_2 = new TextureRegion(level_1, 20, 352, 20, 20);
        TextureRegion objHammer_1_3 = new TextureRegion(level_1, 40, 352, 20, 20);
        TextureRegion objHammer_1_4 = new TextureRegion(level_1, 60, 352, 20, 20);
        TextureRegion objHammer_1_5 = new TextureRegion(level_1, 80, 352, 20, 20);
        TextureRegion objHammer_1_6 = new TextureRegion(level_1, 100, 352, 20, 20);
        TextureRegion objHammer_1_7 = new TextureRegion(level_1, 120, 352, 20, 20);
        TextureRegion objHammer_1_8 = new TextureRegion(level_1, 140, 352, 20, 20);
        // objHammer_1 and objHammerBack_1 use 0.08f, the same value as every shovel animation
        // below them.
        objHammer_1 = new Animation(0.08f, objHammer_1_1, objHammer_1_2, objHammer_1_3, objHammer_1_4, objHammer_1_5, objHammer_1_6, objHammer_1_7, objHammer_1_8);

        TextureRegion objHammerBack_1_1 = new TextureRegion(level_1, 0, 332, 20, 20);
        TextureRegion objHammerBack_1_2 = new TextureRegion(level_1, 20, 332, 20, 20);
        TextureRegion objHammerBack_1_3 = new TextureRegion(level_1, 40, 332, 20, 20);
        TextureRegion objHammerBack_1_4 = new TextureRegion(level_1, 60, 332, 20, 20);
        TextureRegion objHammerBack_1_5 = new TextureRegion(level_1, 80, 332, 20, 20);
        TextureRegion objHammerBack_1_6 = new TextureRegion(level_1, 100, 332, 20, 20);
        TextureRegion objHammerBack_1_7 = new TextureRegion(level_1, 120, 332, 20, 20);
        objHammerBack_1 = new Animation(0.08f, objHammerBack_1_1, objHammerBack_1_2, objHammerBack_1_3, objHammerBack_1_4, objHammerBack_1_5, objHammerBack_1_6, objHammerBack_1_7);

        // The seven non-B shovel animations use rows y = 192 through 312 in 20-pixel steps. The
        // order is Top, TopRight, TopLeft, Ground, Right, Left, Bottom, and each row holds seven
        // frames across x 0..140.
        TextureRegion objShovelGroundTop_1_1 = new TextureRegion(level_1, 0, 192, 20, 20);
        TextureRegion objShovelGroundTop_1_2 = new TextureRegion(level_1, 20, 192, 20, 20);
        TextureRegion objShovelGroundTop_1_3 = new TextureRegion(level_1, 40, 192, 20, 20);
        TextureRegion objShovelGroundTop_1_4 = new TextureRegion(level_1, 60, 192, 20, 20);
        TextureRegion objShovelGroundTop_1_5 = new TextureRegion(level_1, 80, 192, 20, 20);
        TextureRegion objShovelGroundTop_1_6 = new TextureRegion(level_1, 100, 192, 20, 20);
        TextureRegion objShovelGroundTop_1_7 = new TextureRegion(level_1, 120, 192, 20, 20);
        objShovelGroundTop_1 = new Animation(0.08f, objShovelGroundTop_1_1, objShovelGroundTop_1_2, objShovelGroundTop_1_3, objShovelGroundTop_1_4, objShovelGroundTop_1_5, objShovelGroundTop_1_6, objShovelGroundTop_1_7);

        TextureRegion objShovelGroundTopRight_1_1 = new TextureRegion(level_1, 0, 212, 20, 20);
        TextureRegion objShovelGroundTopRight_1_2 = new TextureRegion(level_1, 20, 212, 20, 20);
        TextureRegion objShovelGroundTopRight_1_3 = new TextureRegion(level_1, 40, 212, 20, 20);
        TextureRegion objShovelGroundTopRight_1_4 = new TextureRegion(level_1, 60, 212, 20, 20);
        TextureRegion objShovelGroundTopRight_1_5 = new TextureRegion(level_1, 80, 212, 20, 20);
        TextureRegion objShovelGroundTopRight_1_6 = new TextureRegion(level_1, 100, 212, 20, 20);
        TextureRegion objShovelGroundTopRight_1_7 = new TextureRegion(level_1, 120, 212, 20, 20);
        objShovelGroundTopRight_1 = new Animation(0.08f, objShovelGroundTopRight_1_1, objShovelGroundTopRight_1_2, objShovelGroundTopRight_1_3, objShovelGroundTopRight_1_4, objShovelGroundTopRight_1_5, objShovelGroundTopRight_1_6, objShovelGroundTopRight_1_7);

        TextureRegion objShovelGroundTopLeft_1_1 = new TextureRegion(level_1, 0, 232, 20, 20);
        TextureRegion objShovelGroundTopLeft_1_2 = new TextureRegion(level_1, 20, 232, 20, 20);
        TextureRegion objShovelGroundTopLeft_1_3 = new TextureRegion(level_1, 40, 232, 20, 20);
        TextureRegion objShovelGroundTopLeft_1_4 = new TextureRegion(level_1, 60, 232, 20, 20);
        TextureRegion objShovelGroundTopLeft_1_5 = new TextureRegion(level_1, 80, 232, 20, 20);
        TextureRegion objShovelGroundTopLeft_1_6 = new TextureRegion(level_1, 100, 232, 20, 20);
        TextureRegion objShovelGroundTopLeft_1_7 = new TextureRegion(level_1, 120, 232, 20, 20);
        objShovelGroundTopLeft_1 = new Animation(0.08f, objShovelGroundTopLeft_1_1, objShovelGroundTopLeft_1_2, objShovelGroundTopLeft_1_3, objShovelGroundTopLeft_1_4, objShovelGroundTopLeft_1_5, objShovelGroundTopLeft_1_6, objShovelGroundTopLeft_1_7);

        TextureRegion objShovelGround_1_1 = new TextureRegion(level_1, 0, 252, 20, 20);
        TextureRegion objShovelGround_1_2 = new TextureRegion(level_1, 20, 252, 20, 20);
        TextureRegion objShovelGround_1_3 = new TextureRegion(level_1, 40, 252, 20, 20);
        TextureRegion objShovelGround_1_4 = new TextureRegion(level_1, 60, 252, 20, 20);
        TextureRegion objShovelGround_1_5 = new TextureRegion(level_1, 80, 252, 20, 20);
        TextureRegion objShovelGround_1_6 = new TextureRegion(level_1, 100, 252, 20, 20);
        TextureRegion objShovelGround_1_7 = new TextureRegion(level_1, 120, 252, 20, 20);
        objShovelGround_1 = new Animation(0.08f, objShovelGround_1_1, objShovelGround_1_2, objShovelGround_1_3, objShovelGround_1_4, objShovelGround_1_5, objShovelGround_1_6, objShovelGround_1_7);

        TextureRegion objShovelGroundRight_1_1 = new TextureRegion(level_1, 0, 272, 20, 20);
        TextureRegion objShovelGroundRight_1_2 = new TextureRegion(level_1, 20, 272, 20, 20);
        TextureRegion objShovelGroundRight_1_3 = new TextureRegion(level_1, 40, 272, 20, 20);
        TextureRegion objShovelGroundRight_1_4 = new TextureRegion(level_1, 60, 272, 20, 20);
        TextureRegion objShovelGroundRight_1_5 = new TextureRegion(level_1, 80, 272, 20, 20);
        TextureRegion objShovelGroundRight_1_6 = new TextureRegion(level_1, 100, 272, 20, 20);
        TextureRegion objShovelGroundRight_1_7 = new TextureRegion(level_1, 120, 272, 20, 20);
        objShovelGroundRight_1 = new Animation(0.08f, objShovelGroundRight_1_1, objShovelGroundRight_1_2, objShovelGroundRight_1_3, objShovelGroundRight_1_4, objShovelGroundRight_1_5, objShovelGroundRight_1_6, objShovelGroundRight_1_7);

        TextureRegion objShovelGroundLeft_1_1 = new TextureRegion(level_1, 0, 292, 20, 20);
        TextureRegion objShovelGroundLeft_1_2 = new TextureRegion(level_1, 20, 292, 20, 20);
        TextureRegion objShovelGroundLeft_1_3 = new TextureRegion(level_1, 40, 292, 20, 20);
        TextureRegion objShovelGroundLeft_1_4 = new TextureRegion(level_1, 60, 292, 20, 20);
        TextureRegion objShovelGroundLeft_1_5 = new TextureRegion(level_1, 80, 292, 20, 20);
        TextureRegion objShovelGroundLeft_1_6 = new TextureRegion(level_1, 100, 292, 20, 20);
        TextureRegion objShovelGroundLeft_1_7 = new TextureRegion(level_1, 120, 292, 20, 20);
        objShovelGroundLeft_1 = new Animation(0.08f, objShovelGroundLeft_1_1, objShovelGroundLeft_1_2, objShovelGroundLeft_1_3, objShovelGroundLeft_1_4, objShovelGroundLeft_1_5, objShovelGroundLeft_1_6, objShovelGroundLeft_1_7);

        TextureRegion objShovelGroundBottom_1_1 = new TextureRegion(level_1, 0, 312, 20, 20);
        TextureRegion objShovelGroundBottom_1_2 = new TextureRegion(level_1, 20, 312, 20, 20);
        TextureRegion objShovelGroundBottom_1_3 = new TextureRegion(level_1, 40, 312, 20, 20);
        TextureRegion objShovelGroundBottom_1_4 = new TextureRegion(level_1, 60, 312, 20, 20);
        TextureRegion objShovelGroundBottom_1_5 = new TextureRegion(level_1, 80, 312, 20, 20);
        TextureRegion objShovelGroundBottom_1_6 = new TextureRegion(level_1, 100, 312, 20, 20);
        TextureRegion objShovelGroundBottom_1_7 = new TextureRegion(level_1, 120, 312, 20, 20);
        objShovelGroundBottom_1 = new Animation(0.08f, objShovelGroundBottom_1_1, objShovelGroundBottom_1_2, objShovelGroundBottom_1_3, objShovelGroundBottom_1_4, objShovelGroundBottom_1_5, objShovelGroundBottom_1_6, objShovelGroundBottom_1_7);

        // Each B animation reuses the row of its non-B counterpart and continues to the right of
        // it. Its six frames span x 140..260, so frame n starts at 140 + 20 × (n − 1).
        TextureRegion objShovelGroundTopB_1_1 = new TextureRegion(level_1, 140, 192, 20, 20);
        TextureRegion objShovelGroundTopB_1_2 = new TextureRegion(level_1, 160, 192, 20, 20);
        TextureRegion objShovelGroundTopB_1_3 = new TextureRegion(level_1, 180, 192, 20, 20);
        TextureRegion objShovelGroundTopB_1_4 = new TextureRegion(level_1, 200, 192, 20, 20);
        TextureRegion objShovelGroundTopB_1_5 = new TextureRegion(level_1, 220, 192, 20, 20);
        TextureRegion objShovelGroundTopB_1_6 = new TextureRegion(level_1, 240, 192, 20, 20);
        objShovelGroundTopB_1 = new Animation(0.08f, objShovelGroundTopB_1_1, objShovelGroundTopB_1_2, objShovelGroundTopB_1_3, objShovelGroundTopB_1_4, objShovelGroundTopB_1_5, objShovelGroundTopB_1_6);

        TextureRegion objShovelGroundTopRightB_1_1 = new TextureRegion(level_1, 140, 212, 20, 20);
        TextureRegion objShovelGroundTopRightB_1_2 = new TextureRegion(level_1, 160, 212, 20, 20);
        TextureRegion objShovelGroundTopRightB_1_3 = new TextureRegion(level_1, 180, 212, 20, 20);
        TextureRegion objShovelGroundTopRightB_1_4 = new TextureRegion(level_1, 200, 212, 20, 20);
        TextureRegion objShovelGroundTopRightB_1_5 = new TextureRegion(level_1, 220, 212, 20, 20);
        TextureRegion objShovelGroundTopRightB_1_6 = new TextureRegion(level_1, 240, 212, 20, 20);
        objShovelGroundTopRightB_1 = new Animation(0.08f, objShovelGroundTopRightB_1_1, objShovelGroundTopRightB_1_2, objShovelGroundTopRightB_1_3, objShovelGroundTopRightB_1_4, objShovelGroundTopRightB_1_5, objShovelGroundTopRightB_1_6);

        TextureRegion objShovelGroundTopLeftB_1_1 = new TextureRegion(level_1, 140, 232, 20, 20);
        TextureRegion objShovelGroundTopLeftB_1_2 = new TextureRegion(level_1, 160, 232, 20, 20);
        TextureRegion objShovelGroundTopLeftB_1_3 = new TextureRegion(level_1, 180, 232, 20, 20);
        TextureRegion objShovelGroundTopLeftB_1_4 = new TextureRegion(level_1, 200, 232, 20, 20);
        TextureRegion objShovelGroundTopLeftB_1_5 = new TextureRegion(level_1, 220, 232, 20, 20);
        TextureRegion objShovelGroundTopLeftB_1_6 = new TextureRegion(level_1, 240, 232, 20, 20);
        objShovelGroundTopLeftB_1 = new Animation(0.08f, objShovelGroundTopLeftB_1_1, objShovelGroundTopLeftB_1_2, objShovelGroundTopLeftB_1_3, objShovelGroundTopLeftB_1_4, objShovelGroundTopLeftB_1_5, objShovelGroundTopLeftB_1_6);

        TextureRegion objShovelGroundB_1_1 = new TextureRegion(level_1, 140, 252, 20, 20);
        TextureRegion objShovelGroundB_1_2 = new TextureRegion(level_1, 160, 252, 20, 20);
        TextureRegion objShovelGroundB_1_3 = new TextureRegion(level_1, 180, 252, 20, 20);
        TextureRegion objShovelGroundB_1_4 = new TextureRegion(level_1, 200, 252, 20, 20);
        TextureRegion objShovelGroundB_1_5 = new TextureRegion(level_1, 220, 252, 20, 20);
        TextureRegion objShovelGroundB_1_6 = new TextureRegion(level_1, 240, 252, 20, 20);
        objShovelGroundB_1 = new Animation(0.08f, objShovelGroundB_1_1, objShovelGroundB_1_2, objShovelGroundB_1_3, objShovelGroundB_1_4, objShovelGroundB_1_5, objShovelGroundB_1_6);

        TextureRegion objShovelGroundRightB_1_1 = new TextureRegion(level_1, 140, 272, 20, 20);
        TextureRegion objShovelGroundRightB_1_2 = new TextureRegion(level_1, 160, 272, 20, 20);
        TextureRegion objShovelGroundRightB_1_3 = new TextureRegion(level_1, 180, 272, 20, 20);
        TextureRegion objShovelGroundRightB_1_4 = new TextureRegion(level_1, 200, 272, 20, 20);
        TextureRegion objShovelGroundRightB_1_5 = new TextureRegion(level_1, 220, 272, 20, 20);
        TextureRegion objShovelGroundRightB_1_6 = new TextureRegion(level_1, 240, 272, 20, 20);
        objShovelGroundRightB_1 = new Animation(0.08f, objShovelGroundRightB_1_1, objShovelGroundRightB_1_2, objShovelGroundRightB_1_3, objShovelGroundRightB_1_4, objShovelGroundRightB_1_5, objShovelGroundRightB_1_6);

        TextureRegion objShovelGroundLeftB_1_1 = new TextureRegion(level_1, 140, 292, 20, 20);
        TextureRegion objShovelGroundLeftB_1_2 = new TextureRegion(level_1, 160, 292, 20, 20);
        TextureRegion objShovelGroundLeftB_1_3 = new TextureRegion(level_1, 180, 292, 20, 20);
        TextureRegion objShovelGroundLeftB_1_4 = new TextureRegion(level_1, 200, 292, 20, 20);
        TextureRegion objShovelGroundLeftB_1_5 = new TextureRegion(level_1, 220, 292, 20, 20);
        TextureRegion objShovelGroundLeftB_1_6 = new TextureRegion(level_1, 240, 292, 20, 20);
        objShovelGroundLeftB_1 = new Animation(0.08f, objShovelGroundLeftB_1_1, objShovelGroundLeftB_1_2, objShovelGroundLeftB_1_3, objShovelGroundLeftB_1_4, objShovelGroundLeftB_1_5, objShovelGroundLeftB_1_6);

        TextureRegion objShovelGroundBottomB_1_1 = new TextureRegion(level_1, 140, 312, 20, 20);
        TextureRegion objShovelGroundBottomB_1_2 = new TextureRegion(level_1, 160, 312, 20, 20);
        TextureRegion objShovelGroundBottomB_1_3 = new TextureRegion(level_1, 180, 312, 20, 20);
        TextureRegion objShovelGroundBottomB_1_4 = new TextureRegion(level_1, 200, 312, 20, 20);
        TextureRegion objShovelGroundBottomB_1_5 = new TextureRegion(level_1, 220, 312, 20, 20);
        TextureRegion objShovelGroundBottomB_1_6 = new TextureRegion(level_1, 240, 312, 20, 20);
        objShovelGroundBottomB_1 = new Animation(0.08f, objShovelGroundBottomB_1_1, objShovelGroundBottomB_1_2, objShovelGroundBottomB_1_3, objShovelGroundBottomB_1_4, objShovelGroundBottomB_1_5, objShovelGroundBottomB_1_6);

        // bonus_1 is a single 22 by 22 region with no animation.
        bonus_1 = new TextureRegion(level_1, 140, 490, 22, 22);
        // bottomBorder_1 spans the full 512-pixel width of level_1 at y 90..130, and
        // flyingCloud_1_1 sits directly below it at y = 130.
        bottomBorder_1 = new TextureRegion(level_1, 0, 90, 512, 40);
        flyingCloud_1_1 = new TextureRegion(level_1, 0, 130, 80, 40);

        // editor.png is cut into a 64 by 64 grid, four cells per row.
        editor = new Texture(game, "images/editor.png");
        // Cell i of the editor grid is at (64 × (i mod 4), 64 × (i div 4)). For example, buttonNow
        // is cell 9 and sits at (64, 128).
        exitEditor = new TextureRegion(editor, 0, 0, 64, 64);
        loadLevel = new TextureRegion(editor, 64, 0, 64, 64);
        saveLevel = new TextureRegion(editor, 128, 0, 64, 64);
        empty = new TextureRegion(editor, 192, 0, 64, 64);
        objects = new TextureRegion(editor, 0, 64, 64, 64);
        undo = new TextureRegion(editor, 64, 64, 64, 64);
        buttonYes = new TextureRegion(editor, 128, 64, 64, 64);
        buttonNo = new TextureRegion(editor, 192, 64, 64, 64);
        buttonBack = new TextureRegion(editor, 0, 128, 64, 64);
        buttonNow = new TextureRegion(editor, 64, 128, 64, 64);

        // animations.png is laid out in rows at y = 0, 52, 103, 156, 206, 259, 310 and 380, with
        // the enemy frames from y = 492 down to 599.
        animations = new Texture(game, "images/animations.png");
        // Row y = 0 holds twenty 30-wide run frames. Left frames take x 0..300 and right frames
        // 300..600, so runnerRunLeft10 ends exactly where runnerRunRight1 starts.
        TextureRegion runnerRunLeft1 = new TextureRegion(animations, 0, 0, 30, 50);
        TextureRegion runnerRunLeft2 = new TextureRegion(animations, 30, 0, 30, 50);
        TextureRegion runnerRunLeft3 = new TextureRegion(animations, 60, 0, 30, 50);
        TextureRegion runnerRunLeft4 = new TextureRegion(animations, 90, 0, 30, 50);
        TextureRegion runnerRunLeft5 = new TextureRegion(animations, 120, 0, 30, 50);
        TextureRegion runnerRunLeft6 = new TextureRegion(animations, 150, 0, 30, 50);
        TextureRegion runnerRunLeft7 = new TextureRegion(animations, 180, 0, 30, 50);
        TextureRegion runnerRunLeft8 = new TextureRegion(animations, 210, 0, 30, 50);
        TextureRegion runnerRunLeft9 = new TextureRegion(animations, 240, 0, 30, 50);
        TextureRegion runnerRunLeft10 = new TextureRegion(animations, 270, 0, 30, 50);
        // Most runner animations share 0.026f. runnerDown uses 0.056f and enemy1 uses 0.046f.
        runnerRunLeft = new Animation(0.026f, runnerRunLeft1, runnerRunLeft2,
                runnerRunLeft3, runnerRunLeft4, runnerRunLeft5, runnerRunLeft6,
                runnerRunLeft7, runnerRunLeft8, runnerRunLeft9, runnerRunLeft10);
        TextureRegion runnerRunRight1 = new TextureRegion(animations, 300, 0, 30, 50);
        TextureRegion runnerRunRight2 = new TextureRegion(animations, 330, 0, 30, 50);
        TextureRegion runnerRunRight3 = new TextureRegion(animations, 360, 0, 30, 50);
        TextureRegion runnerRunRight4 = new TextureRegion(animations, 390, 0, 30, 50);
        TextureRegion runnerRunRight5 = new TextureRegion(animations, 420, 0, 30, 50);
        TextureRegion runnerRunRight6 = new TextureRegion(animations, 450, 0, 30, 50);
        TextureRegion runnerRunRight7 = new TextureRegion(animations, 480, 0, 30, 50);
        TextureRegion runnerRunRight8 = new TextureRegion(animations, 510, 0, 30, 50);
        TextureRegion runnerRunRight9  = new TextureRegion(animations, 540, 0, 30, 50);
        TextureRegion runnerRunRight10 = new TextureRegion(animations, 570, 0, 30, 50);
        runnerRunRight = new Animation(0.026f, runnerRunRight1, runnerRunRight2,
                runnerRunRight3, runnerRunRight4, runnerRunRight5, runnerRunRight6,
                runnerRunRight7, runnerRunRight8, runnerRunRight9, runnerRunRight10);
        // Row y = 52 holds the seven rotateLeft frames at x 0..210 and the seven rotateRight
        // frames at 210..420. The downRotateDown frames fill the rest of the row from 420 to 540.
        TextureRegion runnerRotateLeft1 = new TextureRegion(animations, 0, 52, 30, 50);
        TextureRegion runnerRotateLeft2 = new TextureRegion(animations, 30, 52, 30, 50);
        TextureRegion runnerRotateLeft3 = new TextureRegion(animations, 60, 52, 30, 50);
        TextureRegion runnerRotateLeft4 = new TextureRegion(animations, 90, 52, 30, 50);
        TextureRegion runnerRotateLeft5 = new TextureRegion(animations, 120, 52, 30, 50);
        TextureRegion runnerRotateLeft6 = new TextureRegion(animations, 150, 52, 30, 50);
        TextureRegion runnerRotateLeft7 = new TextureRegion(animations, 180, 52, 30, 50);
        runnerRotateLeft = new Animation(0.026f, runnerRotateLeft1, runnerRotateLeft2,
                runnerRotateLeft3, runnerRotateLeft4, runnerRotateLeft5, runnerRotateLeft6, runnerRotateLeft7);
        TextureRegion runnerRotateRight1 = new TextureRegion(animations, 210, 52, 30, 50);
        TextureRegion runnerRotateRight2 = new TextureRegion(animations, 240, 52, 30, 50);
        TextureRegion runnerRotateRight3 = new TextureRegion(animations, 270, 52, 30, 50);
        TextureRegion runnerRotateRight4 = new TextureRegion(animations, 300, 52, 30, 50);
        TextureRegion runnerRotateRight5 = new TextureRegion(animations, 330, 52, 30, 50);
        TextureRegion runnerRotateRight6 = new TextureRegion(animations, 360, 52, 30, 50);
        TextureRegion runnerRotateRight7 = new TextureRegion(animations, 390, 52, 30, 50);
        runnerRotateRight = new Animation(0.026f, runnerRotateRight1, runnerRotateRight2,
                runnerRotateRight3, runnerRotateRight4, runnerRotateRight5, runnerRotateRight6, runnerRotateRight7);
        // runnerStop uses the same rectangle as runnerRunRight10, the last right-running frame at
        // x = 570.
        runnerStop = new TextureRegion(animations, 570, 0, 30, 50);

        // Row y = 103 uses 52-pixel-high frames: climb at x 0..300, downRotate at 300..420 and
        // down at 420..540.
        TextureRegion runnerClimb1 = new TextureRegion(animations, 0, 103, 30, 52);
        TextureRegion runnerClimb2 = new TextureRegion(animations, 30, 103, 30, 52);
        TextureRegion runnerClimb3 = new TextureRegion(animations, 60, 103, 30, 52);
        TextureRegion runnerClimb4 = new TextureRegion(animations, 90, 103, 30, 52);
        TextureRegion runnerClimb5 = new TextureRegion(animations, 120, 103, 30, 52);
        TextureRegion runnerClimb6 = new TextureRegion(animations, 150, 103, 30, 52);
        TextureRegion runnerClimb7 = new TextureRegion(animations, 180, 103, 30, 52);
        TextureRegion runnerClimb8 = new TextureRegion(animations, 210, 103, 30, 52);
        TextureRegion runnerClimb9 = new TextureRegion(animations, 240, 103, 30, 52);
        TextureRegion runnerClimb10 = new TextureRegion(animations, 270, 103, 30, 52);
        runnerClimb = new Animation(0.026f, runnerClimb1, runnerClimb2,
                runnerClimb3, runnerClimb4, runnerClimb5,
                runnerClimb6, runnerClimb7, runnerClimb8,
                runnerClimb9, runnerClimb10);

        // runnerClimbStop starts at the same corner as runnerClimb1 but is 50 pixels high instead
        // of 52.
        runnerClimbStop = new TextureRegion(animations, 0, 103, 30, 50);
        // Row y = 156 holds rotateClimbLeft at x 0..150 and rotateClimbDownRight at 150..300. Row
        // y = 206 pairs rotateClimbRight with rotateClimbDownLeft in the same way.
        TextureRegion runnerRotateClimbLeft1 = new TextureRegion(animations, 0, 156, 30, 50);
        TextureRegion runnerRotateClimbLeft2 = new TextureRegion(animations, 30, 156, 30, 50);
        TextureRegion runnerRotateClimbLeft3 = new TextureRegion(animations, 60, 156, 30, 50);
        TextureRegion runnerRotateClimbLeft4 = new TextureRegion(animations, 90, 156, 30, 50);
        TextureRegion runnerRotateClimbLeft5 = new TextureRegion(animations, 120, 156, 30, 50);
        runnerRotateClimbLeft = new Animation(0.026f, runnerRotateClimbLeft1, runnerRotateClimbLeft2,
                runnerRotateClimbLeft3, runnerRotateClimbLeft4, runnerRotateClimbLeft5);
        TextureRegion runnerRotateClimbRight1 = new TextureRegion(animations, 0, 206, 30, 50);
        TextureRegion runnerRotateClimbRight2 = new TextureRegion(animations, 30, 206, 30, 50);
        TextureRegion runnerRotateClimbRight3 = new TextureRegion(animations, 60, 206, 30, 50);
        TextureRegion runnerRotateClimbRight4 = new TextureRegion(animations, 90, 206, 30, 50);
        TextureRegion runnerRotateClimbRight5 = new TextureRegion(animations, 120, 206, 30, 50);
        runnerRotateClimbRight = new Animation(0.026f, runnerRotateClimbRight1, runnerRotateClimbRight2,
                runnerRotateClimbRight3, runnerRotateClimbRight4, runnerRotateClimbRight5);
        // The ClimbDown animations start at x = 150. That is the five-frame width of the climb
        // rotations next to them (5 × 30).
        TextureRegion runnerRotateClimbDownRight1 = new TextureRegion(animations, 150, 156, 30, 50);
        TextureRegion runnerRotateClimbDownRight2 = new TextureRegion(animations, 180, 156, 30, 50);
        TextureRegion runnerRotateClimbDownRight3 = new TextureRegion(animations, 210, 156, 30, 50);
        TextureRegion runnerRotateClimbDownRight4 = new TextureRegion(animations, 240, 156, 30, 50);
        TextureRegion runnerRotateClimbDownRight5 = new TextureRegion(animations, 270, 156, 30, 50);
        runnerRotateClimbDownRight = new Animation(0.026f, runnerRotateClimbDownRight1, runnerRotateClimbDownRight2,
                runnerRotateClimbDownRight3, runnerRotateClimbDownRight4, runnerRotateClimbDownRight5);
        TextureRegion runnerRotateClimbDownLeft1 = new TextureRegion(animations, 150, 206, 30, 50);
        TextureRegion runnerRotateClimbDownLeft2 = new TextureRegion(animations, 180, 206, 30, 50);
        TextureRegion runnerRotateClimbDownLeft3 = new TextureRegion(animations, 210, 206, 30, 50);
        TextureRegion runnerRotateClimbDownLeft4 = new TextureRegion(animations, 240, 206, 30, 50);
        TextureRegion runnerRotateClimbDownLeft5 = new TextureRegion(animations, 270, 206, 30, 50);
        runnerRotateClimbDownLeft = new Animation(0.026f, runnerRotateClimbDownLeft1, runnerRotateClimbDownLeft2,
                runnerRotateClimbDownLeft3, runnerRotateClimbDownLeft4, runnerRotateClimbDownLeft5);
        // runnerDown's four frames are at x 420..540 of row 103, and it is built with 0.056f
        // instead of 0.026f.
        TextureRegion runnerDown1 = new TextureRegion(animations, 420, 103, 30, 52);
        TextureRegion runnerDown2 = new TextureRegion(animations, 450, 103, 30, 52);
        TextureRegion runnerDown3 = new TextureRegion(animations, 480, 103, 30, 52);
        TextureRegion runnerDown4 = new TextureRegion(animations, 510, 103, 30, 52);
        runnerDown = new Animation(0.056f, runnerDown1, runnerDown2,
                runnerDown3, runnerDown4);
        // runnerDownRotate takes x 300..420 of row 103, between the climb frames and the
        // runnerDown frames.
        TextureRegion runnerDownRotate1 = new TextureRegion(animations, 300, 103, 30, 52);
        TextureRegion runnerDownRotate2 = new TextureRegion(animations, 330, 103, 30, 52);
        TextureRegion runnerDownRotate3 = new TextureRegion(animations, 360, 103, 30, 52);
        TextureRegion runnerDownRotate4 = new TextureRegion(animations, 390, 103, 30, 52);
        runnerDownRotate = new Animation(0.026f, runnerDownRotate1, runnerDownRotate2,
                runnerDownRotate3, runnerDownRotate4);
        // runnerDownRotateDown comes from row y = 52 with 50-pixel-high frames, unlike runnerDown
        // and runnerDownRotate, which come from the 52-high row.
        TextureRegion runnerDownRotateDown1 = new TextureRegion(animations, 420, 52, 30, 50);
        TextureRegion runnerDownRotateDown2 = new TextureRegion(animations, 450, 52, 30, 50);
        TextureRegion runnerDownRotateDown3= new TextureRegion(animations, 480, 52, 30, 50);
        TextureRegion runnerDownRotateDown4 = new TextureRegion(animations, 510, 52, 30, 50);
        runnerDownRotateDown = new Animation(0.026f, runnerDownRotateDown1, runnerDownRotateDown2,
                runnerDownRotateDown3, runnerDownRotateDown4);
        // Row y = 259 holds hangUp's seven frames at x 0..210, followed by hangRotate's five
        // frames at 210..360.
        TextureRegion runnerHangUp1 = new TextureRegion(animations, 0, 259, 30, 50);
        TextureRegion runnerHangUp2 = new TextureRegion(animations, 30, 259, 30, 50);
        TextureRegion runnerHangUp3 = new TextureRegion(animations, 60, 259, 30, 50);
        TextureRegion runnerHangUp4 = new TextureRegion(animations, 90, 259, 30, 50);
        TextureRegion runnerHangUp5 = new TextureRegion(animations, 120, 259, 30, 50);
        TextureRegion runnerHangUp6 = new TextureRegion(animations, 150, 259, 30, 50);
        TextureRegion runnerHangUp7 = new TextureRegion(animations, 180, 259, 30, 50);
        runnerHangUp = new Animation(0.026f, runnerHangUp1, runnerHangUp2,
                runnerHangUp3, runnerHangUp4, runnerHangUp5,
                runnerHangUp6, runnerHangUp7);
        // runnerHangDown mirrors runnerHangUp's layout in row y = 310: seven frames at the same x
        // positions.
        TextureRegion runnerHangDown1 = new TextureRegion(animations, 0, 310, 30, 50);
        TextureRegion runnerHangDown2 = new TextureRegion(animations, 30, 310, 30, 50);
        TextureRegion runnerHangDown3 = new TextureRegion(animations, 60, 310, 30, 50);
        TextureRegion runnerHangDown4 = new TextureRegion(animations, 90, 310, 30, 50);
        TextureRegion runnerHangDown5 = new TextureRegion(animations, 120, 310, 30, 50);
        TextureRegion runnerHangDown6 = new TextureRegion(animations, 150, 310, 30, 50);
        TextureRegion runnerHangDown7 = new TextureRegion(animations, 180, 310, 30, 50);
        runnerHangDown = new Animation(0.026f, runnerHangDown1, runnerHangDown2,
                runnerHangDown3, runnerHangDown4, runnerHangDown5,
                runnerHangDown6, runnerHangDown7);
        // runnerHangStop uses the same rectangle as runnerHangUp7, the final frame of the hang-up
        // sequence.
        runnerHangStop = new TextureRegion(animations, 180, 259, 30, 50);
        // The hang-move frames are 56 pixels high, the tallest runner frames, in row y = 380. Left
        // frames take x 0..300 and right frames 300..600.
        TextureRegion runnerHangMoveLeft1 = new TextureRegion(animations, 0, 380, 30, 56);
        TextureRegion runnerHangMoveLeft2 = new TextureRegion(animations, 30, 380, 30, 56);
        TextureRegion runnerHangMoveLeft3 = new TextureRegion(animations, 60, 380, 30, 56);
        TextureRegion runnerHangMoveLeft4 = new TextureRegion(animations, 90, 380, 30, 56);
        TextureRegion runnerHangMoveLeft5 = new TextureRegion(animations, 120, 380, 30, 56);
        TextureRegion runnerHangMoveLeft6 = new TextureRegion(animations, 150, 380, 30, 56);
        TextureRegion runnerHangMoveLeft7 = new TextureRegion(animations, 180, 380, 30, 56);
        TextureRegion runnerHangMoveLeft8 = new TextureRegion(animations, 210, 380, 30, 56);
        TextureRegion runnerHangMoveLeft9 = new TextureRegion(animations, 240, 380, 30, 56);
        TextureRegion runnerHangMoveLeft10 = new TextureRegion(animations, 270, 380, 30, 56);
        runnerHangMoveLeft = new Animation(0.026f, runnerHangMoveLeft1, runnerHangMoveLeft2,
                runnerHangMoveLeft3, runnerHangMoveLeft4, runnerHangMoveLeft5,
                runnerHangMoveLeft6, runnerHangMoveLeft7, runnerHangMoveLeft8,
                runnerHangMoveLeft9, runnerHangMoveLeft10);
        TextureRegion runnerHangMoveRight1 = new TextureRegion(animations, 300, 380, 30, 56);
        TextureRegion runnerHangMoveRight2 = new TextureRegion(animations, 330, 380, 30, 56);
        TextureRegion runnerHangMoveRight3 = new TextureRegion(animations, 360, 380, 30, 56);
        TextureRegion runnerHangMoveRight4 = new TextureRegion(animations, 390, 380, 30, 56);
        TextureRegion runnerHangMoveRight5 = new TextureRegion(animations, 420, 380, 30, 56);
        TextureRegion runnerHangMoveRight6 = new TextureRegion(animations, 450, 380, 30, 56);
        TextureRegion runnerHangMoveRight7 = new TextureRegion(animations, 480, 380, 30, 56);
        TextureRegion runnerHangMoveRight8 = new TextureRegion(animations, 510, 380, 30, 56);
        TextureRegion runnerHangMoveRight9 = new TextureRegion(animations, 540, 380, 30, 56);
        TextureRegion runnerHangMoveRight10 = new TextureRegion(animations, 570, 380, 30, 56);
        runnerHangMoveRight = new Animation(0.026f, runnerHangMoveRight1, runnerHangMoveRight2,
                runnerHangMoveRight3, runnerHangMoveRight4, runnerHangMoveRight5,
                runnerHangMoveRight6, runnerHangMoveRight7, runnerHangMoveRight8,
                runnerHangMoveRight9, runnerHangMoveRight10);
        // runnerHangRotate continues row y = 259 right after runnerHangUp7. Its frame n starts at
        // 210 + 30 × (n − 1).
        TextureRegion runnerHangRotate1 = new TextureRegion(animations, 210, 259, 30, 50);
        TextureRegion runnerHangRotate2 = new TextureRegion(animations, 240, 259, 30, 50);
        TextureRegion runnerHangRotate3 = new TextureRegion(animations, 270, 259, 30, 50);
        TextureRegion runnerHangRotate4 = new TextureRegion(animations, 300, 259, 30, 50);
        TextureRegion runnerHangRotate5 = new TextureRegion(animations, 330, 259, 30, 50);
        runnerHangRotate = new Animation(0.026f, runnerHangRotate1, runnerHangRotate2,
                runnerHangRotate3, runnerHangRotate4, runnerHangRotate5);

        // enemy1 frames are 20 wide but placed 22 apart, leaving a 2-pixel gap between them. Frame
        // n starts at 22 × (n − 1), so enemy1_10 starts at 198 and ends at 218.
        TextureRegion enemy1_1 = new TextureRegion(animations, 0, 577, 20, 22);
        TextureRegion enemy1_2 = new TextureRegion(animations, 22, 577, 20, 22);
        TextureRegion enemy1_3 = new TextureRegion(animations, 44, 577, 20, 22);
        TextureRegion enemy1_4 = new TextureRegion(animations, 66, 577, 20, 22);
        TextureRegion enemy1_5 = new TextureRegion(animations, 88, 577, 20, 22);
        TextureRegion enemy1_6 = new TextureRegion(animations, 110, 577, 20, 22);
        TextureRegion enemy1_7 = new TextureRegion(animations, 132, 577, 20, 22);
        TextureRegion enemy1_8 = new TextureRegion(animations, 154, 577, 20, 22);
        TextureRegion enemy1_9 = new TextureRegion(animations, 176, 577, 20, 22);
        TextureRegion enemy1_10 = new TextureRegion(animations, 198, 577, 20, 22);
        enemy1 = new Animation(0.046f, enemy1_1, enemy1_2,
                enemy1_3, enemy1_4, enemy1_5,
                enemy1_6, enemy1_7, enemy1_8,
                enemy1_9, enemy1_10);
        // The static enemy regions are stacked upward from enemy1's row: enemy2 covers 557..577,
        // enemy3 535..557, enemy4 514..535 and enemy5 492..514. Their sizes vary between 20, 21
        // and 22 pixels per side.
        enemy2 = new TextureRegion(animations, 0, 557, 22, 20);
        enemy3 = new TextureRegion(animations, 0, 535, 20, 22);
        enemy4 = new TextureRegion(animations, 0, 514, 21, 21);
        enemy5 = new TextureRegion(animations, 0, 492, 22, 22);

        // The music is created before any sound effect, and it is configured and possibly started
        // before load returns.
        music = game.getAudio().newMusic("music/music.mp3");
        // Looping and volume are set on every load, whether or not sound is enabled, so a later
        // play call uses these settings.
        music.setLooping(true);
        music.setVolume(0.5f);
        // When Settings.soundEnabled is false at load time, the music is created but left stopped;
        // nothing in this class starts it later.
        if (Settings.soundEnabled)
            music.play();

        // Sound effects are created in a different order from their field declarations; for
        // example, jumpRunner is loaded after setGround. Each file is an .ogg under sounds/.
        clickSound = game.getAudio().newSound("sounds/click.ogg");
        collectItems = game.getAudio().newSound("sounds/items.ogg");
        collectBonus = game.getAudio().newSound("sounds/bonus.ogg");
        collectGold = game.getAudio().newSound("sounds/gold.ogg");
        death = game.getAudio().newSound("sounds/death.ogg");
        setCloud = game.getAudio().newSound("sounds/setcloud.ogg");
        hideCloud =  game.getAudio().newSound("sounds/hidecloud.ogg");
        hideWall = game.getAudio().newSound("sounds/hidewall.ogg");
        setWall = game.getAudio().newSound("sounds/setwall.ogg");
        setLadder = game.getAudio().newSound("sounds/setladder.ogg");
        hideGround = game.getAudio().newSound("sounds/hideground.ogg");
        setGround = game.getAudio().newSound("sounds/setground.ogg");
        jumpRunner = game.getAudio().newSound("sounds/jump.ogg");
        deathEnemy = game.getAudio().newSound("sounds/deathenemy.ogg");
        levelEnd = game.getAudio().newSound("sounds/level_end.ogg");
        soundNewRecord = game.getAudio().newSound("sounds/new_record.ogg");
        soundRaven = game.getAudio().newSound("sounds/raven.ogg");

        // The numbered background sounds are created last and follow their file numbering.
        soundBack_1 = game.getAudio().newSound("sounds/back_1.ogg");
        soundBack_2 = game.getAudio().newSound("sounds/back_2.ogg");
        soundBack_3 = game.getAudio().newSound("sounds/back_3.ogg");
        soundBack_4 = game.getAudio().newSound("sounds/back_4.ogg");
        soundBack_5 = game.getAudio().newSound("sounds/back_5.ogg");
    }
    /**
     * Every sound effect is meant to go through this gate. With sound disabled the call does
     * nothing, even when the argument is null; with sound enabled a null argument throws a
     * NullPointerException.
     */
    public static void playSound(Sound sound) {
        if (Settings.soundEnabled)
            sound.play(1);
    }

    /**
     * Reloads only the Texture objects, the nine that load creates. Regions and animations are not
     * rebuilt, because they were constructed from these same Texture instances. Calling this
     * before load throws a NullPointerException, since every texture field is still null. Sounds
     * and music are not touched here.
     */
    public static void reload() {
        // The textures are reloaded in the same order load created them, although no step here
        // depends on another.
        background.reload();
        helpScreen.reload();
        moon.reload();
        backgroundEditor.reload();
        backgroundWorld.reload();
        items.reload();
        level_1.reload();
        editor.reload();
        animations.reload();
    }
}
