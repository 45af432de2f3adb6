/*
 * Builds and advances one level of a grid-based runner game. The constructor turns the shared
 * GameScreen.level code grid into a private levelReady grid of tile values plus lists of pickups,
 * enemies and background clouds, then places the Runner on its start cell and sizes the score
 * step. Each frame the caller passes elapsed time and two input codes to update. It first applies
 * item placement and movement to the runner, then advances every list, then tests runner contacts
 * and finally sets state to NEXT_LEVEL or GAME_OVER. Placed tools edit both grids at once, and the
 * timed objects they spawn later write tiles back into them; events leave through WorldListener
 * and sounds go straight to Assets.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.math.OverlapTester;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds one level's whole state. createLevel is private and runs only from the constructor, and
 * nothing here resets state, so each level needs a new World.
 */
public class World {
    /**
     * Callbacks for game events. death fires once when the runner enters RUNNER_STATE_DEATH,
     * either from enemy contact or from a tile restored on its cell. item fires when a cloud,
     * hammer, ladder, shovel or TNT pickup is collected. gold and bonus fire when those are first
     * touched.
     */
    public interface WorldListener {
        public void death();

        public void item();

        public void gold();

        public void bonus();
    }

    /**
     * Size of one grid cell in world units. A cell (x, y) maps to x * WORLD_CELL + WORLD_SHIFT_X
     * and y * WORLD_CELL + WORLD_SHIFT_Y, so cell (10, 4) lands at 6.1, 5.2.
     */
    public static final float WORLD_CELL = 0.55f;
    public static final float WORLD_SHIFT_X = 0.6f;
    public static final float WORLD_SHIFT_Y = 3f;

    /**
     * Values of state. Only checkGameOver moves away from RUNNING, and nothing here moves back.
     */
    public static final int WORLD_STATE_RUNNING = 0;
    public static final int WORLD_STATE_NEXT_LEVEL = 1;
    public static final int WORLD_STATE_GAME_OVER = 2;

    /**
     * Written by createLevel when it meets code 4. The scan runs x outer and y inner, so if
     * several cells hold 4 the last one in that order wins; the cell values are what updateRunner
     * compares against.
     */
    public float positionFinishCellX, positionFinishCellY; //позиция финиша в клетках
    public float positionFinishX, positionFinishY; //позиция финиша для рендера
    public float positionFinishWidth; //размер финиша

    /**
     * Tile grid that the runner and enemies test collisions against. createLevel fills it with
     * values remapped from GameScreen.level, and item placement and restoring objects edit it
     * later. Cells no case writes keep Java's default 0, which is exactly what cloud placement
     * demands of its target.
     */
    int[][] levelReady = new int[GameScreen.GAME_WORLD_X][GameScreen.GAME_WORLD_Y];

    /**
     * Stays 0, 0 if the level grid contains no code 1.
     */
    public int runnerStartPositionX, runnerStartPositionY; //стартовая позиция раннера

    /**
     * scoreAll counts one per gold and five per bonus. scoreStep is the share of 100 that one gold
     * is worth, so collecting everything adds up to 100.
     */
    public float scoreAll, scoreStep; //общее количество очков и шаг начисления очков

    /**
     * One random source for tile variants, enemy and bonus seeds, placed ladder sprites, flying
     * clouds and background sounds.
     */
    public final Random rand;
    /**
     * Each list is advanced by its own update method. Every list except enemyFives and
     * flyingClouds also drops an element once its height or width goes negative.
     */
    public final List<Gold> golds;
    public final List<Bonus> bonuss;
    public final List<Cloud> clouds;
    public final List<Hammer> hammers;
    public final List<Ladder> ladders;
    public final List<Shovel> shovels;
    public final List<Tnt> tnts;
    public final List<ObjectCloud> objectClouds;
    public final List<ObjectHammer> objectHammers;
    public final List<ObjectLadder> objectLadders;
    public final List<ObjectShovel> objectShovels;
    public final List<EnemyOne> enemyOnes;
    public final List<EnemyTwo> enemyTwos;
    public final List<EnemyThree> enemyThrees;
    public final List<EnemyFour> enemyFours;
    public final List<EnemyFive> enemyFives;
    public final List<FlyingCloud> flyingClouds;
    public final Runner runner;
    public final WorldListener listener;

    public int state;
    /**
     * score is the exact value; scoreOld trails it in update, rising 22 per second until it
     * reaches or passes score.
     */
    public float score, scoreOld; //очки
    /**
     * Seconds accumulated since the last background sound draw.
     */
    public float backgroundSound; //таймер фонового звука

    /**
     * createLevel has to run first, because it sets runnerStartPosition and fills the gold and
     * bonus lists that the Runner position and scoreAll depend on. The listener is assigned
     * afterwards, which works because createLevel never calls it.
     */
    public World(WorldListener listener) {
        this.rand = new Random();
        this.golds = new ArrayList<Gold>();
        this.bonuss = new ArrayList<Bonus>();
        this.clouds = new ArrayList<Cloud>();
        this.hammers = new ArrayList<Hammer>();
        this.ladders = new ArrayList<Ladder>();
        this.shovels = new ArrayList<Shovel>();
        this.tnts = new ArrayList<Tnt>();
        this.objectClouds = new ArrayList<ObjectCloud>();
        this.objectHammers = new ArrayList<ObjectHammer>();
        this.objectLadders = new ArrayList<ObjectLadder>();
        this.objectShovels = new ArrayList<ObjectShovel>();
        this.enemyOnes = new ArrayList<EnemyOne>();
        this.enemyTwos = new ArrayList<EnemyTwo>();
        this.enemyThrees = new ArrayList<EnemyThree>();
        this.enemyFours = new ArrayList<EnemyFour>();
        this.enemyFives = new ArrayList<EnemyFive>();
        this.flyingClouds = new ArrayList<FlyingCloud>();

        this.backgroundSound = 0;

        createLevel(); //создаем уровень

        // The runner sits 0.32 below its cell's plain y offset. Start cell (2, 5) gives x = 2 *
        // 0.55 + 0.6 = 1.7 and y = 5 * 0.55 + 3 - 0.32 = 5.43. The cell values are then copied
        // onto the runner and the positions recomputed with the same formula.
        runner = new Runner(runnerStartPositionX * WORLD_CELL + WORLD_SHIFT_X, runnerStartPositionY * WORLD_CELL + WORLD_SHIFT_Y - 0.32f);
        runner.positionCellX = runnerStartPositionX; //позиция спрайта в клетках
        runner.positionCellY = runnerStartPositionY; //позиция спрайта в клетках
        runner.positionX = runner.positionCellX * WORLD_CELL + WORLD_SHIFT_X; //позиция спрайта для рендера
        runner.positionY = runner.positionCellY * WORLD_CELL + WORLD_SHIFT_Y - 0.32f; //позиция спрайта для рендера

        this.listener = listener;

        // Worked example: 15 golds and 1 bonus give scoreAll 20 and scoreStep 5. Each gold then
        // adds 5, the bonus adds 25, and all of them together make 100.
        this.scoreAll = golds.size() + bonuss.size() * 5;
        this.scoreStep = 100f / this.scoreAll;
        this.score = 0;
        this.scoreOld = 0;

        this.state = WORLD_STATE_RUNNING;
    }

    /**
     * Makes a single pass over every cell of GameScreen.level, x outer and y inner. Codes 2 to 16
     * write a levelReady value, some of them with a random variant. Codes 17 to 28 create objects
     * at the cell's world position, code 1 records the start and code 4 the finish. Code 0 and any
     * unlisted code leave levelReady at 0.
     */
    private void createLevel() {
        Gold gold;
        Bonus bonus;
        Cloud cloud;
        Hammer hammer;
        Ladder ladder;
        Shovel shovel;
        Tnt tnt;
        EnemyOne enemyOne;
        EnemyTwo enemyTwo;
        EnemyThree enemyThree;
        EnemyFour enemyFour;
        EnemyFive enemyFive;
        FlyingCloud flyingCloud;

        for (int x = 0; x < GameScreen.GAME_WORLD_X; x++) { //в цикле читаем массив и создаем по шаблону уровень
            for (int y = 0; y < GameScreen.GAME_WORLD_Y; y++) {
                switch (GameScreen.level[x][y]) {
                    // The runner's cell y is one above the marker row, and later checks use
                    // positionCellY - 1 as the runner's own row. This is the only case that writes
                    // to the shared grid: it clears the marker there.
                    case 1:
                        runnerStartPositionX = x;
                        runnerStartPositionY = y + 1;
                        GameScreen.level[x][y] = 0;
                        break;
                    case 2:
                        // rand.nextInt(4) + 101 picks one of 101 to 104 with equal chance. Cases
                        // 3, 9, 10, 11 and 16 do the same over their own four-value ranges, while
                        // cases 14 and 15 pick between two values.
                        levelReady[x][y] = rand.nextInt(4) + 101;
                        break;
                    case 3:
                        levelReady[x][y] = rand.nextInt(4) + 106;
                        break;
                    case 4:
                        // The finish cell gets tile 1, and its render y is raised 0.4 above the
                        // plain cell offset.
                        levelReady[x][y] = 1;
                        positionFinishX = x * WORLD_CELL + WORLD_SHIFT_X;
                        positionFinishY = y * WORLD_CELL + WORLD_SHIFT_Y + 0.4f;
                        positionFinishCellX = x;
                        positionFinishCellY = y;
                        positionFinishWidth = 0;
                        break;
                    case 5:
                        levelReady[x][y] = 111;
                        break;
                    case 6:
                        levelReady[x][y] = 112;
                        break;
                    case 7:
                        levelReady[x][y] = 113;
                        break;
                    case 8:
                        levelReady[x][y] = 114;
                        break;
                    case 9:
                        levelReady[x][y] = rand.nextInt(4) + 201;
                        break;
                    case 10:
                        levelReady[x][y] = rand.nextInt(4) + 2;
                        break;
                    case 11:
                        levelReady[x][y] = rand.nextInt(4) + 115;
                        break;
                    case 12:
                        levelReady[x][y] = 120;
                        break;
                    case 13:
                        levelReady[x][y] = 121;
                        break;
                    case 14:
                        // The values 206 and 207 are the same pair that a placed ladder writes
                        // back and that case 27 writes under EnemyFive.
                        levelReady[x][y] = rand.nextInt(2) + 206;
                        break;
                    case 15:
                        // The values 122 and 123 fall inside the 122 to 124 range a hammer can
                        // clear, and they are what updateObjectHammer writes when the tile
                        // returns.
                        levelReady[x][y] = rand.nextInt(2) + 122;
                        break;
                    case 16:
                        levelReady[x][y] = rand.nextInt(4) + 209;
                        break;
                    case 17:
                        // Pickups are created at the cell's world position without writing
                        // levelReady, so their cells stay 0 in the tile grid.
                        gold = new Gold(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y);
                        golds.add(gold);
                        break;
                    case 18:
                        cloud = new Cloud(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y);
                        clouds.add(cloud);
                        break;
                    case 19:
                        hammer = new Hammer(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y);
                        hammers.add(hammer);
                        break;
                    case 20:
                        ladder = new Ladder(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y);
                        ladders.add(ladder);
                        break;
                    case 21:
                        shovel = new Shovel(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y);
                        shovels.add(shovel);
                        break;
                    case 22:
                        tnt = new Tnt(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y);
                        tnts.add(tnt);
                        break;
                    case 23:
                        // Enemies also keep their integer cell and receive a random float from
                        // rand.
                        enemyOne = new EnemyOne(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y, x, y, rand.nextFloat());
                        enemyOnes.add(enemyOne);
                        break;
                    case 24:
                        enemyTwo = new EnemyTwo(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y, x, y, rand.nextFloat());
                        enemyTwos.add(enemyTwo);
                        break;
                    case 25:
                        enemyThree = new EnemyThree(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y, x, y, rand.nextFloat());
                        enemyThrees.add(enemyThree);
                        break;
                    case 26:
                        enemyFour = new EnemyFour(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y, x, y, rand.nextFloat());
                        enemyFours.add(enemyFour);
                        break;
                    case 27:
                        enemyFive = new EnemyFive(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y, x, y, rand.nextFloat());
                        enemyFives.add(enemyFive);
                        // EnemyFive is the only object that also writes a tile, using the same 206
                        // or 207 pair as code 14.
                        levelReady[x][y] = rand.nextInt(2) + 206;
                        break;
                    case 28:
                        // Each bonus receives its own random float as well.
                        bonus = new Bonus(x * WORLD_CELL + WORLD_SHIFT_X, y * WORLD_CELL + WORLD_SHIFT_Y, rand.nextFloat());
                        bonuss.add(bonus);
                        break;
                }
            }
        }

        // Fifteen background clouds are placed at random spots independent of the grid.
        // nextInt(40) gives 0 to 39, so x runs from 0 * 0.55 - 2 + 0.6 = -1.4 to 39 * 0.55 - 1.4 =
        // 20.05. y runs from 4 to 15 * 0.55 + 4 = 12.25. Each cloud also gets five random floats.
        for (int i = 0; i < 15; i++) {
            flyingCloud = new FlyingCloud(rand.nextInt(40) * WORLD_CELL - 2 + WORLD_SHIFT_X,
                    rand.nextInt(16) * WORLD_CELL + 1 + WORLD_SHIFT_Y,
                    rand.nextFloat(), rand.nextFloat(), rand.nextFloat(), rand.nextFloat(), rand.nextFloat());
            flyingClouds.add(flyingCloud);
        }
    }

    /**
     * Per-frame entry point. actionY carries movement input (0 none, 1 up, 2 right, 3 down, 4
     * left, 5 rope, 6 jump), and actionX the tool to place (1 cloud, 2 hammer, 3 ladder, 4 shovel,
     * 5 TNT). The runner is handled first, so every later step sees its state after this frame's
     * runner.update.
     */
    public void update(float deltaTime, int actionY, int actionX) {
        updateRunner(deltaTime, actionY, actionX);

        updateGold(deltaTime);
        updateBonus(deltaTime);
        updateCloud(deltaTime);
        updateHammer(deltaTime);
        updateLadder(deltaTime);
        updateShovel(deltaTime);
        updateTnt(deltaTime);

        // Placed-tool objects update after the pickups and before the enemies, so a tile they
        // restore this frame is already in levelReady when the enemies test it.
        updateObjectCloud(deltaTime);
        updateObjectHammer(deltaTime);
        updateObjectLadder(deltaTime);
        updateObjectShovel(deltaTime);

        updateEnemyOne(deltaTime);
        updateEnemyTwo(deltaTime);
        updateEnemyThree(deltaTime);
        updateEnemyFour(deltaTime);
        updateEnemyFive(deltaTime);

        updateFlyingCloud(deltaTime);

        // Contacts are tested after every list has moved, and checkGameOver after them, so a death
        // set this frame is already in runner.state when the outcome is tested.
        checkCollisions();
        checkGameOver();

        backgroundSound(deltaTime);

        // Worked example: after a gold worth 5, at 60 frames per second scoreOld rises about 0.37
        // per frame and catches up in about 14 frames. The last step can carry scoreOld slightly
        // past score.
        if (scoreOld < score) {
            scoreOld += 22 * deltaTime;
        }
    }

    /**
     * Accumulates frame time, and once the total passes 10 seconds it resets to 0 and draws a
     * number from 1 to 10. Only 1 to 5 match a case, so roughly half of the intervals play one of
     * five sounds and the rest play nothing. Any time beyond 10 is dropped by the reset.
     */
    public void backgroundSound(float deltaTime) { //проигрывание случайного фонового звука
        backgroundSound = backgroundSound + deltaTime;
        if (backgroundSound > 10) {
            backgroundSound = 0;
            int sound = rand.nextInt(10) + 1;
            switch (sound) {
                case 1:
                    Assets.playSound(Assets.soundBack_1);
                    break;
                case 2:
                    Assets.playSound(Assets.soundBack_2);
                    break;
                case 3:
                    Assets.playSound(Assets.soundBack_3);
                    break;
                case 4:
                    Assets.playSound(Assets.soundBack_4);
                    break;
                case 5:
                    Assets.playSound(Assets.soundBack_5);
                    break;
            }
        }
    }

    /**
     * Works in three stages: a level-pass check, tool placement from actionX, then movement from
     * actionY, always ending with runner.update. Placement is not gated by runner state; only the
     * movement stage checks for death or pass.
     */
    private void updateRunner(float deltaTime, int actionY, int actionX) {

        // The golds list empties only as updateGold removes each Gold whose height went negative,
        // so a gold that was just touched keeps the finish closed until it is gone. The finish is
        // reached when the runner's column matches and positionCellY - 1 equals the finish row.
        if (golds.size() == 0 && runner.positionCellX == positionFinishCellX && (runner.positionCellY - 1) == positionFinishCellY) { //переход на следующий уровень при сборе всех монет
            // The levelEnd sound plays only on the first frame of the pass state.
            if (runner.state != Runner.RUNNER_STATE_PASS_LEVEL) Assets.playSound(Assets.levelEnd);
            runner.state = Runner.RUNNER_STATE_PASS_LEVEL;
        }

        switch (actionX) { //установка предметов
            case 1: //установка облака
                // Cloud placement needs a cloud in stock and positionCellY > 1, so that
                // positionCellY - 2 is a valid index. It also needs a facing of 1 or -1, with the
                // column bound keeping positionCellX + direction between 0 and 34, and a target
                // tile of 0. Example: a runner at cell (5, 7) facing right targets (6, 5).
                if (runner.iCloud > 0 && runner.positionCellY > 1 && (((runner.direction == -1) && (runner.positionCellX > 0)) || (runner.direction == 1) && (runner.positionCellX < 34)) && ((runner.direction == 1) || (runner.direction == -1)) && (levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 2] == 0)) {
                    ObjectCloud objectCloud = new ObjectCloud(((runner.positionCellX + runner.direction) * WORLD_CELL + WORLD_SHIFT_X), (runner.positionCellY - 2) * WORLD_CELL + WORLD_SHIFT_Y, runner.positionCellX + runner.direction, runner.positionCellY - 2);
                    Assets.playSound(Assets.setCloud);
                    objectClouds.add(objectCloud);
                    runner.iCloud--;
                    // The value 125 lies outside both the 122 to 124 hammer range and the 101 to
                    // 114 shovel range, so neither tool acts on this cell. The shared grid gets
                    // 101, which updateObjectCloud watches.
                    levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 2] = 125;
                    GameScreen.level[runner.positionCellX + runner.direction][runner.positionCellY - 2] = 101;
                }
                break;
            case 2: //установка молотка
                // The hammer target is the cell beside the runner at row positionCellY - 1, and it
                // must hold a value from 122 to 124. If the cell above it, at positionCellY, holds
                // the same range it is cleared too. Each cleared cell gets its own ObjectHammer to
                // restore it later, but only one hammer is used up either way.
                if (runner.iHammer > 0 && (((runner.direction == -1) && (runner.positionCellX > 0)) || (runner.direction == 1) && (runner.positionCellX < 34)) && ((runner.direction == 1) || (runner.direction == -1)) && ((levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 1] > 121) && (levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 1] < 125))) {
                    ObjectHammer objectHammer = new ObjectHammer(((runner.positionCellX + runner.direction) * WORLD_CELL + WORLD_SHIFT_X), (runner.positionCellY - 1) * WORLD_CELL + WORLD_SHIFT_Y, runner.positionCellX + runner.direction, runner.positionCellY - 1);
                    Assets.playSound(Assets.hideWall);
                    objectHammers.add(objectHammer);
                    levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 1] = 0;
                    GameScreen.level[runner.positionCellX + runner.direction][runner.positionCellY - 1] = 0;
                    if ((levelReady[runner.positionCellX + runner.direction][runner.positionCellY] > 121) && (levelReady[runner.positionCellX + runner.direction][runner.positionCellY] < 125)) {
                        objectHammer = new ObjectHammer(((runner.positionCellX + runner.direction) * WORLD_CELL + WORLD_SHIFT_X), (runner.positionCellY) * WORLD_CELL + WORLD_SHIFT_Y, runner.positionCellX + runner.direction, runner.positionCellY);
                        objectHammers.add(objectHammer);
                        levelReady[runner.positionCellX + runner.direction][runner.positionCellY] = 0;
                        GameScreen.level[runner.positionCellX + runner.direction][runner.positionCellY] = 0;
                    }
                    runner.iHammer--;
                }
                break;
            case 3: //установка самодельной лестницы
                // The ladder goes in the runner's own column at positionCellY - 1 unless the
                // shared grid already holds 14 there. The shared grid gets 14 at once, while
                // levelReady receives the sprite value only when updateObjectLadder finishes the
                // object.
                if (runner.iLadder > 0 && GameScreen.level[runner.positionCellX][runner.positionCellY - 1] != 14) {
                    ObjectLadder objectLadder = new ObjectLadder(runner.positionCellX * WORLD_CELL + WORLD_SHIFT_X, (runner.positionCellY - 1) * WORLD_CELL + WORLD_SHIFT_Y, runner.positionCellX, runner.positionCellY - 1, rand.nextInt(2) + 206);
                    Assets.playSound(Assets.setLadder);
                    objectLadders.add(objectLadder);
                    GameScreen.level[runner.positionCellX][runner.positionCellY - 1] = 14;
                    runner.iLadder--;
                }
                break;
            case 4: //установка лопаты
                // The shovel target is the cell beside the runner at positionCellY - 2, and it
                // must hold 101 to 114. The cell beside at positionCellY - 1 must hold below 100
                // or above 115. The ObjectShovel keeps the old tile value so it can be restored
                // later.
                if (runner.iShovel > 0 && runner.positionCellY > 1 && (((runner.direction == -1) && (runner.positionCellX > 0)) || (runner.direction == 1) && (runner.positionCellX < 34)) && ((runner.direction == 1) || (runner.direction == -1)) && (levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 2] > 100) && (levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 2] < 115) && ((levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 1] < 100) || (levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 1] > 115))) {
                    ObjectShovel objectShovel = new ObjectShovel(((runner.positionCellX + runner.direction) * WORLD_CELL + WORLD_SHIFT_X), (runner.positionCellY - 2) * WORLD_CELL + WORLD_SHIFT_Y, runner.positionCellX + runner.direction, runner.positionCellY - 2, levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 2]);
                    Assets.playSound(Assets.hideGround);
                    objectShovels.add(objectShovel);
                    runner.iShovel--;
                    // The value 300 is outside every range the placement checks accept, so a dug
                    // cell cannot be dug, hammered or given a cloud until it is restored.
                    levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 2] = 300;
                    GameScreen.level[runner.positionCellX + runner.direction][runner.positionCellY - 2] = 0;
                    // If the next row down, positionCellY - 3, holds 201 to 205, it is dug as
                    // well. The positionCellY > 2 test keeps that index at 0 or above.
                    if ((runner.positionCellY > 2) && (levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 3] > 200) && (levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 3] < 206)) {
                        objectShovel = new ObjectShovel(((runner.positionCellX + runner.direction) * WORLD_CELL + WORLD_SHIFT_X), (runner.positionCellY - 3) * WORLD_CELL + WORLD_SHIFT_Y, runner.positionCellX + runner.direction, runner.positionCellY - 3, levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 3]);
                        objectShovels.add(objectShovel);
                        levelReady[runner.positionCellX + runner.direction][runner.positionCellY - 3] = 300;
                        GameScreen.level[runner.positionCellX + runner.direction][runner.positionCellY - 3] = 0;
                    }
                }
                break;
            case 5: //установка взрывчатки
                // TNT digs like the shovel but straight down in the runner's own column, with no
                // facing or column bound. It reuses ObjectShovel, so restoring the tile and
                // removing enemies follow the same path.
                if (runner.iTnt > 0 && runner.positionCellY > 1 && (levelReady[runner.positionCellX][runner.positionCellY - 2] > 100) && (levelReady[runner.positionCellX][runner.positionCellY - 2] < 115)) {
                    ObjectShovel objectShovel = new ObjectShovel(((runner.positionCellX) * WORLD_CELL + WORLD_SHIFT_X), (runner.positionCellY - 2) * WORLD_CELL + WORLD_SHIFT_Y, runner.positionCellX, runner.positionCellY - 2, levelReady[runner.positionCellX][runner.positionCellY - 2]);
                    Assets.playSound(Assets.hideGround);
                    objectShovels.add(objectShovel);
                    runner.iTnt--;
                    levelReady[runner.positionCellX][runner.positionCellY - 2] = 300;
                    GameScreen.level[runner.positionCellX][runner.positionCellY - 2] = 0;
                    if ((runner.positionCellY > 2) && levelReady[runner.positionCellX][runner.positionCellY - 3] > 200 && levelReady[runner.positionCellX][runner.positionCellY - 3] < 206) {
                        objectShovel = new ObjectShovel(((runner.positionCellX) * WORLD_CELL + WORLD_SHIFT_X), (runner.positionCellY - 3) * WORLD_CELL + WORLD_SHIFT_Y, runner.positionCellX, runner.positionCellY - 3, levelReady[runner.positionCellX][runner.positionCellY - 3]);
                        objectShovels.add(objectShovel);
                        levelReady[runner.positionCellX][runner.positionCellY - 3] = 300;
                        GameScreen.level[runner.positionCellX][runner.positionCellY - 3] = 0;
                    }
                }
                break;
        }

        // Movement is handled only while the runner is alive and not passing the level, and no
        // input clears action. Otherwise the rope branch runs when the state is none of STOP and
        // the six rotate states, and acts only in HANG_STOP or HANG_ROTATE. The ground branch runs
        // when the state is one of those seven.
        if ((runner.state != Runner.RUNNER_STATE_DEATH) && runner.state != Runner.RUNNER_STATE_PASS_LEVEL) { //проверка условий для перемещения спрайта

            if (actionY == 0) { //проверка нажатия кнопок
                runner.action = false;
            } else if (runner.state != Runner.RUNNER_STATE_STOP && runner.state != Runner.RUNNER_STATE_ROTATE_LEFT && runner.state != Runner.RUNNER_STATE_ROTATE_RIGHT && runner.state != Runner.RUNNER_STATE_ROTATE_CLIMB_LEFT && runner.state != Runner.RUNNER_STATE_ROTATE_CLIMB_RIGHT && runner.state != Runner.RUNNER_STATE_ROTATE_CLIMB_DOWN_RIGHT && runner.state != Runner.RUNNER_STATE_ROTATE_CLIMB_DOWN_LEFT) {
                if ((runner.state == Runner.RUNNER_STATE_HANG_STOP) || (runner.state == Runner.RUNNER_STATE_HANG_ROTATE)) { //перемещение раннера во время повисания на канате
                    if (actionY == 2) { //вправо
                        // Pressing the other way only starts a turn; moving along the rope needs a
                        // later press once rotate is false. direction is set to the new side in
                        // every case, even when the move was blocked.
                        if (runner.direction == -1) {
                            runner.stateTime = 0; //сброс таймера спрайта
                            runner.rotate = true;
                            runner.state = Runner.RUNNER_STATE_HANG_ROTATE;
                        } else {
                            if (!runner.rotate) {
                                if (runner.checkCollisionHangLeftRight(levelReady, 1)) {
                                    // Clearing actionY stops the later tests in this call from
                                    // reacting. It affects only this call.
                                    actionY = 0;  //при коллизии без разворота действие не выполняется
                                } else {
                                    runner.action = true; // отслеживание действия
                                    runner.velocity.set(Runner.RUNNER_RUN_VELOCITY, 0); //скорость бега вправо
                                    runner.stateTime = 0; //сброс таймера спрайта
                                }
                            }
                        }
                        runner.direction = 1;
                    }
                    if (actionY == 4) { //влево
                        if (runner.direction == 1) {
                            runner.stateTime = 0;
                            runner.rotate = true;
                            runner.state = Runner.RUNNER_STATE_HANG_ROTATE;
                        } else {
                            if (!runner.rotate) {
                                if (runner.checkCollisionHangLeftRight(levelReady, -1)) {
                                    actionY = 0;
                                } else {
                                    runner.action = true;
                                    runner.velocity.set(-Runner.RUNNER_RUN_VELOCITY, 0);
                                    runner.stateTime = 0;
                                }
                            }
                        }
                        runner.direction = -1;
                    }
                    // Letting go works only when not turning. It switches to HANG_DOWN and clears
                    // hang, so the final stage picks run states rather than rope states.
                    if (actionY == 5) { //отпускание каната
                        if (!runner.rotate) {
                            runner.stateTime = 0;
                            runner.state = Runner.RUNNER_STATE_HANG_DOWN;
                            runner.hang = false;
                        }
                    }
                }
            } else {
                if (actionY == 6) { //прыжок
                    // A jump needs jumpTime of at least 1.0, a facing of 1 or -1, and both the
                    // next and the second cell that way free. A vertical facing of 2 or -2 matches
                    // neither clause. The velocity is twice run speed along the facing, so
                    // direction -1 gives -2 * RUNNER_RUN_VELOCITY.
                    if (runner.jumpTime >= 1.0f) { //прыжок возможен только после истечения таймера прыжка
                        if (((runner.direction == 1) && (!runner.checkCollisionLeftRight(levelReady, 1)) && !runner.checkCollisionLeftRight(levelReady, 2)) || ((runner.direction == -1) && (!runner.checkCollisionLeftRight(levelReady, -1)) && !runner.checkCollisionLeftRight(levelReady, -2))) {
                            runner.action = true;
                            runner.jumpTime = 0; //прыжок невозможен пока не пройдет определенное время после предыдущего прыжка
                            runner.velocity.set(Runner.RUNNER_RUN_VELOCITY * (runner.direction * 2), 0);
                            runner.stateTime = 0;
                            runner.jump = true;
                            Assets.playSound(Assets.jumpRunner);
                        }
                    }
                }

                // Facing left, this starts ROTATE_RIGHT; facing 2 or -2, it starts
                // ROTATE_CLIMB_DOWN_RIGHT. When already facing right and not turning, the runner
                // steps unless blocked. Left mirrors this.
                if (actionY == 2) { //вправо
                    if (runner.direction == -1) {
                        runner.stateTime = 0;
                        runner.rotate = true;
                        runner.velocity.set(Runner.RUNNER_RUN_VELOCITY, 0);
                        runner.state = Runner.RUNNER_STATE_ROTATE_RIGHT;
                    } else if ((runner.direction == 2) || (runner.direction == -2)) {
                        runner.stateTime = 0;
                        runner.rotate = true;
                        runner.state = Runner.RUNNER_STATE_ROTATE_CLIMB_DOWN_RIGHT;
                    } else {
                        if (!runner.rotate) {
                            if (runner.checkCollisionLeftRight(levelReady, 1)) {
                                actionY = 0; //при коллизии без разворота действие не выполняется
                            } else {
                                runner.action = true; // отслеживание действия
                                runner.velocity.set(Runner.RUNNER_RUN_VELOCITY, 0); //скорость бега вправо
                                runner.stateTime = 0; //сброс таймера спрайта
                            }
                        }
                    }
                    runner.direction = 1;
                }
                if (actionY == 4) { //влево
                    if (runner.direction == 1) {
                        runner.stateTime = 0;
                        runner.rotate = true;
                        runner.state = Runner.RUNNER_STATE_ROTATE_LEFT;
                    } else if ((runner.direction == 2) || (runner.direction == -2)) {
                        runner.stateTime = 0;
                        runner.rotate = true;
                        runner.state = Runner.RUNNER_STATE_ROTATE_CLIMB_DOWN_LEFT;
                    } else {
                        if (!runner.rotate) {
                            if (runner.checkCollisionLeftRight(levelReady, -1)) {
                                actionY = 0;
                            } else {
                                runner.action = true;
                                runner.velocity.set(-Runner.RUNNER_RUN_VELOCITY, 0);
                                runner.stateTime = 0;
                            }
                        }
                    }
                    runner.direction = -1;
                }
                // Climbing up happens only with nothing above. A horizontal facing first turns,
                // with facing 1 giving ROTATE_CLIMB_LEFT and -1 giving ROTATE_CLIMB_RIGHT, and
                // oldDirection records the side. An existing vertical facing climbs at (0, run
                // velocity). direction 2 pairs with the upward velocity.
                if ((actionY == 1)) { //вверх
                    if (!runner.checkCollisionUp(levelReady)) {
                        if (runner.direction == 1) {
                            runner.oldDirection = 1;
                            runner.stateTime = 0;
                            runner.rotate = true;
                            runner.state = Runner.RUNNER_STATE_ROTATE_CLIMB_LEFT;
                        } else if (runner.direction == -1) {
                            runner.oldDirection = -1;
                            runner.stateTime = 0;
                            runner.rotate = true;
                            runner.velocity.set(Runner.RUNNER_RUN_VELOCITY, 0);
                            runner.state = Runner.RUNNER_STATE_ROTATE_CLIMB_RIGHT;
                        } else {
                            if (!runner.rotate) {
                                if (runner.checkCollisionUp(levelReady)) {
                                    actionY = 0;
                                } else {
                                    runner.action = true;
                                    runner.velocity.set(0, Runner.RUNNER_RUN_VELOCITY);
                                    runner.stateTime = 0;
                                }
                            }
                        }
                        runner.direction = 2;
                    }
                }
                // Mirrors the up case, using checkCollisionDown and direction -2 paired with a
                // negative y velocity. Nothing changes when the way down is blocked.
                if (actionY == 3) { //вниз
                    if ((runner.direction == 1) && (!runner.checkCollisionDown(levelReady))) {
                        runner.oldDirection = 1;
                        runner.stateTime = 0;
                        runner.rotate = true;
                        runner.state = Runner.RUNNER_STATE_ROTATE_CLIMB_LEFT;
                        runner.direction = -2;
                    } else if ((runner.direction == -1) && !runner.checkCollisionDown(levelReady)) {
                        runner.oldDirection = -1;
                        runner.stateTime = 0;
                        runner.rotate = true;
                        runner.velocity.set(Runner.RUNNER_RUN_VELOCITY, 0);
                        runner.state = Runner.RUNNER_STATE_ROTATE_CLIMB_RIGHT;
                        runner.direction = -2;
                    } else if ((!runner.rotate) && !runner.checkCollisionDown(levelReady)) {
                        runner.action = true;
                        runner.velocity.set(0, -Runner.RUNNER_RUN_VELOCITY);
                        runner.stateTime = 0;
                        runner.direction = -2;
                    }
                }
                // The rope is grabbed only when checkRope finds one and the runner is not turning.
                // The horizontal velocity follows the facing.
                if (actionY == 5) { //повисание на канате
                    if ((runner.checkRope(levelReady) && (!runner.rotate))) {
                        runner.stateTime = 0;
                        runner.velocity.set(Runner.RUNNER_RUN_VELOCITY * runner.direction, 0);
                        runner.state = Runner.RUNNER_STATE_HANG_UP;
                        runner.hang = true;
                    }
                }
            }

            // action marks a move accepted this frame. A horizontal facing picks a run or
            // rope-move state, and a vertical facing picks CLIMB. runner.step chooses between the
            // two constants of each pair, whatever the direction.
            if (runner.action) {
                if ((runner.direction == 1) || (runner.direction == -1)) {
                    if (runner.hang) {
                        runner.state = runner.step ? Runner.RUNNER_STATE_HANG_MOVE_LEFT : Runner.RUNNER_STATE_HANG_MOVE_RIGHT;
                    } else {
                        runner.state = runner.step ? Runner.RUNNER_STATE_RUN_LEFT : Runner.RUNNER_STATE_RUN_RIGHT;
                    }
                }
                if (runner.action) if ((runner.direction == 2) || (runner.direction == -2)) {
                    runner.state = Runner.RUNNER_STATE_CLIMB;
                }
            }
        }
        // Runs every frame, dead or not. checkGameOver reads the width this call produces.
        runner.update(deltaTime);
    }

    /**
     * Each pickup is updated in place and dropped once its height is below zero. len is re-read
     * after each step so the loop bound follows the shrinking list and get(i) stays inside it. The
     * six pickup methods below share this pattern.
     */
    private void updateGold(float deltaTime) {
        int len = golds.size();
        for (int i = 0; i < len; i++) {
            Gold gold = golds.get(i);
            gold.update(deltaTime);
            if (gold.height < 0) {
                golds.remove(gold);
            }
            len = golds.size();
        }
    }

    private void updateBonus(float deltaTime) {
        int len = bonuss.size();
        for (int i = 0; i < len; i++) {
            Bonus bonus = bonuss.get(i);
            bonus.update(deltaTime);
            if (bonus.height < 0) {
                bonuss.remove(bonus);
            }
            len = bonuss.size();
        }
    }

    private void updateCloud(float deltaTime) {
        int len = clouds.size();
        for (int i = 0; i < len; i++) {
            Cloud cloud = clouds.get(i);
            cloud.update(deltaTime);
            if (cloud.height < 0) {
                clouds.remove(cloud);
            }
            len = clouds.size();
        }
    }

    private void updateHammer(float deltaTime) {
        int len = hammers.size();
        for (int i = 0; i < len; i++) {
            Hammer hammer = hammers.get(i);
            hammer.update(deltaTime);
            if (hammer.height < 0) {
                hammers.remove(hammer);
            }
            len = hammers.size();
        }
    }

    private void updateLadder(float deltaTime) {
        int len = ladders.size();
        for (int i = 0; i < len; i++) {
            Ladder ladder = ladders.get(i);
            ladder.update(deltaTime);
            if (ladder.height < 0) {
                ladders.remove(ladder);
            }
            len = ladders.size();
        }
    }

    private void updateShovel(float deltaTime) {
        int len = shovels.size();
        for (int i = 0; i < len; i++) {
            Shovel shovel = shovels.get(i);
            shovel.update(deltaTime);
            if (shovel.height < 0) {
                shovels.remove(shovel);
            }
            len = shovels.size();
        }
    }

    private void updateTnt(float deltaTime) {
        int len = tnts.size();
        for (int i = 0; i < len; i++) {
            Tnt tnt = tnts.get(i);
            tnt.update(deltaTime);
            if (tnt.height < 0) {
                tnts.remove(tnt);
            }
            len = tnts.size();
        }
    }

    /**
     * A placed cloud is dropped as soon as its cell in the shared grid no longer holds 101;
     * levelReady is left as it is then. When the cloud's own height goes negative, it clears its
     * cell in both grids and is dropped.
     */
    private void updateObjectCloud(float deltaTime) {
        int len = objectClouds.size();
        for (int i = 0; i < len; i++) {
            ObjectCloud objectCloud = objectClouds.get(i);
            objectCloud.update(deltaTime);
            if (GameScreen.level[objectCloud.cellX][objectCloud.cellY] != 101) {
                objectClouds.remove(objectCloud);
            }
            if (objectCloud.height < 0) {
                levelReady[objectCloud.cellX][objectCloud.cellY] = 0;
                GameScreen.level[objectCloud.cellX][objectCloud.cellY] = 0;
                objectClouds.remove(objectCloud);
            }
            len = objectClouds.size();
        }
    }

    /**
     * The cleared tile stays empty while the object's width is 0.56 or less. Once width passes
     * 0.56, just above WORLD_CELL, the tile is written back and the object is removed.
     */
    private void updateObjectHammer(float deltaTime) {
        int len = objectHammers.size();
        for (int i = 0; i < len; i++) {
            ObjectHammer objectHammer = objectHammers.get(i);
            objectHammer.update(deltaTime);
            if (objectHammer.width > 0.56) {
                // The tile returns as 122 or 123 with shared code 15, the same pair createLevel
                // produces for code 15, so the cell can be hammered again.
                levelReady[objectHammer.cellX][objectHammer.cellY] = rand.nextInt(2) + 122; //возвращение стены
                GameScreen.level[objectHammer.cellX][objectHammer.cellY] = 15;
                //при возвращении стены на месте раннера раннер погибает
                if ((runner.positionCellX == objectHammer.cellX) && ((runner.positionCellY - 1) == objectHammer.cellY) || (runner.positionCellX == objectHammer.cellX) && (runner.positionCellY == objectHammer.cellY)) {
                    if (runner.state != Runner.RUNNER_STATE_DEATH) listener.death();
                    runner.state = Runner.RUNNER_STATE_DEATH;
                }
                //при возвращении стены исчезает враг внутри нее
                if (objectHammer.checkDisappear) {
                    int lenE = enemyOnes.size();
                    for (int iE = 0; iE < lenE; iE++) {
                        EnemyOne enemyOne = enemyOnes.get(iE);
                        if (OverlapTester.overlapRectangles(enemyOne.bounds, objectHammer.bounds)) {
                            if (!enemyOne.checkDisappear) Assets.playSound(Assets.deathEnemy);
                            enemyOne.checkDisappear = true;
                        }
                        lenE = enemyOnes.size();
                    }
                    lenE = enemyTwos.size();
                    for (int iE = 0; iE < lenE; iE++) {
                        EnemyTwo enemyTwo = enemyTwos.get(iE);
                        if (OverlapTester.overlapRectangles(enemyTwo.bounds, objectHammer.bounds)) {
                            if (!enemyTwo.checkDisappear) Assets.playSound(Assets.deathEnemy);
                            enemyTwo.checkDisappear = true;
                        }
                        lenE = enemyTwos.size();
                    }
                    lenE = enemyThrees.size();
                    for (int iE = 0; iE < lenE; iE++) {
                        EnemyThree enemyThree = enemyThrees.get(iE);
                        if (OverlapTester.overlapRectangles(enemyThree.bounds, objectHammer.bounds)) {
                            if (!enemyThree.checkDisappear) Assets.playSound(Assets.deathEnemy);
                            enemyThree.checkDisappear = true;
                        }
                        lenE = enemyThrees.size();
                    }
                    lenE = enemyFours.size();
                    for (int iE = 0; iE < lenE; iE++) {
                        EnemyFour enemyFour = enemyFours.get(iE);
                        if (OverlapTester.overlapRectangles(enemyFour.bounds, objectHammer.bounds)) {
                            if (!enemyFour.checkDisappear) Assets.playSound(Assets.deathEnemy);
                            enemyFour.checkDisappear = true;
                        }
                        lenE = enemyFours.size();
                    }
                }
                objectHammers.remove(objectHammer);
            }
            len = objectHammers.size();
        }
    }

    /**
     * When width passes 0.56, the ladder's stored sprite (206 or 207) becomes its tile in
     * levelReady; the shared grid already holds 14 from placement.
     */
    private void updateObjectLadder(float deltaTime) {
        int len = objectLadders.size();
        for (int i = 0; i < len; i++) {
            ObjectLadder objectLadder = objectLadders.get(i);
            objectLadder.update(deltaTime);
            if (objectLadder.width > 0.56) {
                levelReady[objectLadder.cellX][objectLadder.cellY] = objectLadder.sprite;
                objectLadders.remove(objectLadder);
            }
            len = objectLadders.size();
        }
    }

    /**
     * Follows the same restore path as updateObjectHammer, but the tile returns to the value saved
     * at digging time and the shared grid gets code 2. It serves both shovel and TNT digs.
     */
    private void updateObjectShovel(float deltaTime) {
        int len = objectShovels.size();
        for (int i = 0; i < len; i++) {
            ObjectShovel objectShovel = objectShovels.get(i);
            objectShovel.update(deltaTime);
            if (objectShovel.width > 0.56) {
                levelReady[objectShovel.cellX][objectShovel.cellY] = objectShovel.sprite; //возвращение стены
                GameScreen.level[objectShovel.cellX][objectShovel.cellY] = 2;
                //при возвращении стены на месте раннера раннер погибает
                if ((runner.positionCellX == objectShovel.cellX) && ((runner.positionCellY - 1) == objectShovel.cellY) || (runner.positionCellX == objectShovel.cellX) && (runner.positionCellY == objectShovel.cellY)) {
                    if (runner.state != Runner.RUNNER_STATE_DEATH) listener.death();
                    runner.state = Runner.RUNNER_STATE_DEATH;
                }
                //при возвращении стены исчезает враг внутри нее
                if (objectShovel.checkDisappear) {
                    int lenE = enemyOnes.size();
                    for (int iE = 0; iE < lenE; iE++) {
                        EnemyOne enemyOne = enemyOnes.get(iE);
                        if (OverlapTester.overlapRectangles(enemyOne.bounds, objectShovel.bounds)) {
                            if (!enemyOne.checkDisappear) Assets.playSound(Assets.deathEnemy);
                            enemyOne.checkDisappear = true;
                        }
                        lenE = enemyOnes.size();
                    }
                    lenE = enemyTwos.size();
                    for (int iE = 0; iE < lenE; iE++) {
                        EnemyTwo enemyTwo = enemyTwos.get(iE);
                        if (OverlapTester.overlapRectangles(enemyTwo.bounds, objectShovel.bounds)) {
                            if (!enemyTwo.checkDisappear) Assets.playSound(Assets.deathEnemy);
                            enemyTwo.checkDisappear = true;
                        }
                        lenE = enemyTwos.size();
                    }
                    lenE = enemyThrees.size();
                    for (int iE = 0; iE < lenE; iE++) {
                        EnemyThree enemyThree = enemyThrees.get(iE);
                        if (OverlapTester.overlapRectangles(enemyThree.bounds, objectShovel.bounds)) {
                            if (!enemyThree.checkDisappear) Assets.playSound(Assets.deathEnemy);
                            enemyThree.checkDisappear = true;
                        }
                        lenE = enemyThrees.size();
                    }
                    lenE = enemyFours.size();
                    for (int iE = 0; iE < lenE; iE++) {
                        EnemyFour enemyFour = enemyFours.get(iE);
                        if (OverlapTester.overlapRectangles(enemyFour.bounds, objectShovel.bounds)) {
                            if (!enemyFour.checkDisappear) Assets.playSound(Assets.deathEnemy);
                            enemyFour.checkDisappear = true;
                        }
                        lenE = enemyFours.size();
                    }
                }
                objectShovels.remove(objectShovel);
            }
            len = objectShovels.size();
        }
    }

    /**
     * An enemy in ENEMY_STATE_MOVE tests the tile grid before it moves. EnemyOne and EnemyTwo are
     * dropped when their height goes negative, EnemyThree and EnemyFour when their width does.
     */
    private void updateEnemyOne(float deltaTime) {
        int len = enemyOnes.size();
        for (int i = 0; i < len; i++) {
            EnemyOne enemyOne = enemyOnes.get(i);
            if (enemyOne.state == EnemyOne.ENEMY_STATE_MOVE) enemyOne.checkCollisionLeftRight(levelReady);
            enemyOne.update(deltaTime);
            if (enemyOne.height < 0) {
                enemyOnes.remove(enemyOne);
            }
            len = enemyOnes.size();
        }
    }

    private void updateEnemyTwo(float deltaTime) {
        int len = enemyTwos.size();
        for (int i = 0; i < len; i++) {
            EnemyTwo enemyTwo = enemyTwos.get(i);
            if (enemyTwo.state == EnemyTwo.ENEMY_STATE_MOVE) enemyTwo.checkCollisionLeftRight(levelReady);
            enemyTwo.update(deltaTime);
            if (enemyTwo.height < 0) {
                enemyTwos.remove(enemyTwo);
            }
            len = enemyTwos.size();
        }
    }

    private void updateEnemyThree(float deltaTime) {
        int len = enemyThrees.size();
        for (int i = 0; i < len; i++) {
            EnemyThree enemyThree = enemyThrees.get(i);
            if (enemyThree.state == EnemyThree.ENEMY_STATE_MOVE) enemyThree.checkCollisionLeftRight(levelReady);
            enemyThree.update(deltaTime);
            if (enemyThree.width < 0) {
                enemyThrees.remove(enemyThree);
            }
            len = enemyThrees.size();
        }
    }

    private void updateEnemyFour(float deltaTime) {
        int len = enemyFours.size();
        for (int i = 0; i < len; i++) {
            EnemyFour enemyFour = enemyFours.get(i);
            if (enemyFour.state == EnemyFour.ENEMY_STATE_MOVE) enemyFour.checkCollisionLeftRight(levelReady);
            enemyFour.update(deltaTime);
            if (enemyFour.width < 0) {
                enemyFours.remove(enemyFour);
            }
            len = enemyFours.size();
        }
    }

    /**
     * EnemyFive checks up and down instead of left and right, and it is never removed from its
     * list here.
     */
    private void updateEnemyFive(float deltaTime) {
        int len = enemyFives.size();
        for (int i = 0; i < len; i++) {
            EnemyFive enemyFive = enemyFives.get(i);
            if (enemyFive.state == EnemyFive.ENEMY_STATE_MOVE) enemyFive.checkCollisionUpDown(levelReady);
            enemyFive.update(deltaTime);
        }
    }

    /**
     * Background clouds are only advanced; they are never removed and take no part in contacts.
     */
    private void updateFlyingCloud(float deltaTime) {
        int len = flyingClouds.size();
        for (int i = 0; i < len; i++) {
            FlyingCloud flyingCloud = flyingClouds.get(i);
            flyingCloud.update(deltaTime);
        }
    }

    /**
     * Items are checked first, then enemies. Neither check removes elements; the update methods
     * remove them by size.
     */
    private void checkCollisions() {
        checkItemCollisions();
        checkEnemyCollisions();
    }

    /**
     * checkDisappear stops an item from counting twice while it stays in its list. A gold adds
     * scoreStep and a bonus five times that.
     */
    private void checkItemCollisions() {
        int len = golds.size();
        for (int i = 0; i < len; i++) {
            Gold gold = golds.get(i);
            //если раннер коснулся золото то оно исчезает и начисляются очки
            if (OverlapTester.overlapRectangles(runner.bounds, gold.bounds) && !gold.checkDisappear) {
                gold.checkDisappear = true;
                len = golds.size();
                listener.gold();
                score = score + scoreStep;
            }
        }
        len = bonuss.size();
        for (int i = 0; i < len; i++) {
            Bonus bonus = bonuss.get(i);
            //если раннер коснулся бонус то он исчезает и начисляется пятикратное количество очков
            if (OverlapTester.overlapRectangles(runner.bounds, bonus.bounds) && !bonus.checkDisappear) {
                bonus.checkDisappear = true;
                len = bonuss.size();
                listener.bonus();
                score = score + scoreStep * 5;
            }
        }
        // Tool stocks cap at 9. The outer test skips the loop when the stock is full, and the
        // inner test stops a second overlapping pickup in the same pass. Example: with iCloud at 8
        // and two clouds overlapping, the first raises it to 9 and the second stays on the field,
        // unflagged.
        if (runner.iCloud < 9) {
            len = clouds.size();
            for (int i = 0; i < len; i++) {
                Cloud cloud = clouds.get(i);
                //если раннер коснулся облако то оно исчезает и у раннера появляется возможность вызвать облако на экран
                if (OverlapTester.overlapRectangles(runner.bounds, cloud.bounds) && !cloud.checkDisappear && runner.iCloud < 9) {
                    cloud.checkDisappear = true;
                    runner.iCloud++;
                    len = clouds.size();
                    listener.item();
                }
            }
        }
        if (runner.iHammer < 9) {
            len = hammers.size();
            for (int i = 0; i < len; i++) {
                Hammer hammer = hammers.get(i);
                //если раннер коснулся молоток то оно исчезает и у раннера появляется возможность вызвать молоток на экран
                if (OverlapTester.overlapRectangles(runner.bounds, hammer.bounds) && !hammer.checkDisappear && runner.iHammer < 9) {
                    hammer.checkDisappear = true;
                    runner.iHammer++;
                    len = hammers.size();
                    listener.item();
                }
            }
        }
        if (runner.iLadder < 9) {
            len = ladders.size();
            for (int i = 0; i < len; i++) {
                Ladder ladder = ladders.get(i);
                //если раннер коснулся самодельная лестница то она исчезает и у раннера появляется возможность вызвать лестницу на экран
                if (OverlapTester.overlapRectangles(runner.bounds, ladder.bounds) && !ladder.checkDisappear && runner.iLadder < 9) {
                    ladder.checkDisappear = true;
                    runner.iLadder++;
                    len = ladders.size();
                    listener.item();
                }
            }
        }
        if (runner.iShovel < 9) {
            len = shovels.size();
            for (int i = 0; i < len; i++) {
                Shovel shovel = shovels.get(i);
                //если раннер коснулся лопата то она исчезает и у раннера появляется возможность вызвать лопату на экран
                if (OverlapTester.overlapRectangles(runner.bounds, shovel.bounds) && !shovel.checkDisappear && runner.iShovel < 9) {
                    shovel.checkDisappear = true;
                    runner.iShovel++;
                    len = shovels.size();
                    listener.item();
                }
            }
        }
        if (runner.iTnt < 9) {
            len = tnts.size();
            for (int i = 0; i < len; i++) {
                Tnt tnt = tnts.get(i);
                //если раннер коснулся взрывчатка то она исчезает и у раннера появляется возможность вызвать взрывчатку на экран
                if (OverlapTester.overlapRectangles(runner.bounds, tnt.bounds) && !tnt.checkDisappear && runner.iTnt < 9) {
                    tnt.checkDisappear = true;
                    runner.iTnt++;
                    len = tnts.size();
                    listener.item();
                }
            }
        }
    }

    /**
     * Touching any enemy of the five kinds kills the runner. listener.death is called only on the
     * change into death, so contact with several enemies, or over several frames, signals once.
     */
    private void checkEnemyCollisions() {
        int len = enemyOnes.size();
        //если раннер коснулся врага раннер умирает
        for (int i = 0; i < len; i++) {
            EnemyOne enemyOne = enemyOnes.get(i);
            if (OverlapTester.overlapRectangles(runner.bounds, enemyOne.bounds)) {
                len = enemyOnes.size();
                if (runner.state != Runner.RUNNER_STATE_DEATH) listener.death();
                runner.state = Runner.RUNNER_STATE_DEATH;
            }
        }
        len = enemyTwos.size();
        //если раннер коснулся врага раннер умирает
        for (int i = 0; i < len; i++) {
            EnemyTwo enemyTwo = enemyTwos.get(i);
            if (OverlapTester.overlapRectangles(runner.bounds, enemyTwo.bounds)) {
                len = enemyTwos.size();
                if (runner.state != Runner.RUNNER_STATE_DEATH) listener.death();
                runner.state = Runner.RUNNER_STATE_DEATH;
            }
        }
        len = enemyThrees.size();
        //если раннер коснулся врага раннер умирает
        for (int i = 0; i < len; i++) {
            EnemyThree enemyThree = enemyThrees.get(i);
            if (OverlapTester.overlapRectangles(runner.bounds, enemyThree.bounds)) {
                len = enemyThrees.size();
                if (runner.state != Runner.RUNNER_STATE_DEATH) listener.death();
                runner.state = Runner.RUNNER_STATE_DEATH;
            }
        }
        len = enemyFours.size();
        //если раннер коснулся врага раннер умирает
        for (int i = 0; i < len; i++) {
            EnemyFour enemyFour = enemyFours.get(i);
            if (OverlapTester.overlapRectangles(runner.bounds, enemyFour.bounds)) {
                len = enemyFours.size();
                if (runner.state != Runner.RUNNER_STATE_DEATH) listener.death();
                runner.state = Runner.RUNNER_STATE_DEATH;
            }
        }
        len = enemyFives.size();
        //если раннер коснулся врага раннер умирает
        for (int i = 0; i < len; i++) {
            EnemyFive enemyFive = enemyFives.get(i);
            if (OverlapTester.overlapRectangles(runner.bounds, enemyFive.bounds)) {
                len = enemyFives.size();
                if (runner.state != Runner.RUNNER_STATE_DEATH) listener.death();
                runner.state = Runner.RUNNER_STATE_DEATH;
            }
        }
    }

    /**
     * Each outcome waits for runner.width to drop below zero, so the world stays RUNNING while the
     * width is still 0 or more after entering the death or pass state. runner.state holds one
     * value, so at most one branch applies.
     */
    private void checkGameOver() {
        if (runner.state == Runner.RUNNER_STATE_PASS_LEVEL && runner.width < 0) {
            state = WORLD_STATE_NEXT_LEVEL;
        }
        if (runner.state == Runner.RUNNER_STATE_DEATH && runner.width < 0) {
            state = WORLD_STATE_GAME_OVER;
        }
    }
}
