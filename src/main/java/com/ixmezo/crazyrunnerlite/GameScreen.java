/*
 * Runs one level of the game as a screen. The constructor fills the shared level grid from a text
 * file, builds the World and its renderer, and lays out the touch buttons in a 480 by 320 GUI
 * space. Each frame, update switches on state to a per-state handler that reads touch events, and
 * present draws the world and then the overlay for that same state. Touches become controlAction
 * and itemAction codes that are passed to world.update, and the world's state then moves the
 * screen to level end or game over. The pause handlers only pause a running game, while back
 * leaves for the main menu from any other state.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.FileIO;
import com.ixmezo.framework.Game;
import com.ixmezo.framework.Input.TouchEvent;
import com.ixmezo.framework.gl.Camera2D;
import com.ixmezo.framework.gl.FPSCounter;
import com.ixmezo.framework.gl.SpriteBatcher;
import com.ixmezo.framework.impl.GLScreen;
import com.ixmezo.framework.math.OverlapTester;
import com.ixmezo.framework.math.Rectangle;
import com.ixmezo.framework.math.Vector2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends GLScreen {
    /**
     * Level grid size is 35 columns by 18 rows, so a level file holds 630 values.
     */
    static final int GAME_WORLD_X = 35;
    static final int GAME_WORLD_Y = 18;
    /**
     * Screen states stored in state; both update and present switch on them.
     */
    static final int GAME_READY = 0;
    static final int GAME_RUNNING = 1;
    static final int GAME_PAUSED = 2;
    static final int GAME_LEVEL_END = 3;
    static final int GAME_OVER = 4;

    /**
     * One-based level number: the highscore slot for level n is highscores[n - 1], and the level
     * file name is built from it.
     */
    public static int levelNow;
    /**
     * Shared by every GameScreen instance. It is emptied before each load, so a failed read leaves
     * the cells it never reached empty.
     */
    static final int[][] level = new int[GAME_WORLD_X][GAME_WORLD_Y];
    /**
     * Picks the level source: true reads a bundled asset and lets highscores be saved, false reads
     * through FileIO.readFile and never records a highscore.
     */
    public static boolean originalLevels = true;

    /**
     * Evaluated once per instance, after the superclass constructor and before the constructor
     * body, so the loaders see it; with levelNow 3 it is levels/level3.txt or .cr_lev_3. Changing
     * levelNow later does not affect an existing screen.
     */
    public String file = originalLevels ? "levels/level" + levelNow + ".txt" : ".cr_lev_" + levelNow;

    /**
     * Item code for the current press, set from the item icons in checkControl (1 cloud, 2 hammer,
     * 3 ladder, 4 shovel, 5 tnt), and reset to 0 when any finger lifts.
     */
    int itemAction;
    int state = GAME_READY;
    boolean newRecord;
    /**
     * Spin and edge length of the new-record badge; they change only in updateLevelEnd and are
     * read in presentLevelEnd.
     */
    float newRecordAngle = 0;
    float newRecordSize = 0;
    /**
     * Touches are mapped into this camera's 480 by 320 space before they are tested against the
     * button rectangles.
     */
    Camera2D guiCam = new Camera2D(glGraphics, 480, 320);
    Vector2 touchPoint = new Vector2();
    SpriteBatcher batcher = new SpriteBatcher(glGraphics, 1000);
    /**
     * Movement code passed to world.update: 0 none, 1 up, 2 right, 3 down, 4 left, 5 grab, 6 jump.
     */
    int controlAction = 0;
    World.WorldListener worldListener;
    World world;
    WorldRenderer renderer;

    /**
     * Hit areas given as x, y, width, height. Each matching sprite in presentRunning is centred at
     * x plus half the width, so the right arrow is drawn at 416 + 32 = 448.
     */
    Rectangle arrowLeftBounds;
    Rectangle arrowRightBounds;
    Rectangle arrowUpBounds;
    Rectangle arrowDownBounds;
    Rectangle zoomInBounds;
    Rectangle zoomOutBounds;
    Rectangle grabBounds;
    Rectangle jumpBounds;
    Rectangle cloudBounds;
    Rectangle ladderBounds;
    Rectangle tntBounds;
    Rectangle shovelBounds;
    Rectangle hammerBounds;
    Rectangle pauseBounds;
    Rectangle exitBounds;

    FPSCounter fpsCounter;

    public GameScreen(Game game) {
        super(game);

        // This must run before the loader, because level is static and still holds the previous
        // screen's grid.
        for (int[] column : level) Arrays.fill(column, 0);
        if (originalLevels) loadLevelAssets(game.getFileIO());
        else loadLevelStorageCard(game.getFileIO());
        // Stops the menu music for the level. updateLevelEnd restarts it on the way back to the
        // menu if sound is enabled.
        Assets.music.stop();

        // World calls these on pickups, deaths and bonuses. death reads the world field only when
        // it is called, so it works even though world is assigned after this listener is built.
        worldListener = new World.WorldListener() {
            @Override
            public void gold() {
                Assets.playSound(Assets.collectGold);
            }

            @Override
            public void item() {
                Assets.playSound(Assets.collectItems);
            }

            @Override
            public void death() {
                // No death sound once the runner has passed the level.
                if (world.runner.state != Runner.RUNNER_STATE_PASS_LEVEL) Assets.playSound(Assets.death);
            }

            @Override
            public void bonus() {
                Assets.playSound(Assets.collectBonus);
            }
        };
        world = new World(worldListener);
        renderer = new WorldRenderer(glGraphics, batcher, world);

        arrowLeftBounds = new Rectangle(0, 64, 64, 64);
        arrowRightBounds = new Rectangle(416, 64, 64, 64);
        arrowUpBounds = new Rectangle(416, 128, 64, 64);
        arrowDownBounds = new Rectangle(0, 0, 64, 64);
        zoomInBounds = new Rectangle(416, 256, 64, 64);
        zoomOutBounds = new Rectangle(0, 256, 64, 64);
        grabBounds = new Rectangle(0, 128, 64, 64);
        jumpBounds = new Rectangle(416, 0, 64, 64);
        cloudBounds = new Rectangle(70, 0, 64, 64);
        ladderBounds = new Rectangle(139, 0, 64, 64);
        tntBounds = new Rectangle(208, 0, 64, 64);
        shovelBounds = new Rectangle(277, 0, 64, 64);
        hammerBounds = new Rectangle(346, 0, 64, 64);
        // The pause button sits at the top centre. exitBounds is tested only while paused.
        pauseBounds = new Rectangle(190, 256, 100, 64);
        exitBounds = new Rectangle(90, 80, 100, 50);

        fpsCounter = new FPSCounter();
    }

    /**
     * Reads one integer per line, column by column: the first 18 lines fill x = 0 for y = 0 to 17,
     * then x = 1, and so on. An unreadable file, a bad number, or end of file ends the load
     * quietly, because readLine returns null there and parseInt rejects it.
     */
    private void loadLevelStorageCard(FileIO files) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(files.readFile(file)));
            for (int x = 0; x < GAME_WORLD_X; x++) {
                for (int y = 0; y < GAME_WORLD_Y; y++) {
                    level[x][y] = Integer.parseInt(in.readLine());
                }
            }
        } catch (IOException e) {
        } catch (NumberFormatException nfe) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Same format and failure handling as the storage loader, but the file is opened from the
     * bundled assets.
     */
    private void loadLevelAssets(FileIO files) {
        InputStream in = null;
        try {
            in = files.readAsset(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            for (int x = 0; x < GAME_WORLD_X; x++) {
                for (int y = 0; y < GAME_WORLD_Y; y++) {
                    level[x][y] = Integer.parseInt(reader.readLine());
                }
            }
        } catch (IOException e) {
        } catch (NumberFormatException e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void update(float deltaTime) {
        // Caps a frame at 0.1 s, so after a 0.5 s stall the world moves 0.1 s instead of jumping
        // far in one step.
        if (deltaTime > 0.1f) deltaTime = 0.1f;

        switch (state) {
            case GAME_READY:
                updateReady();
                break;
            case GAME_RUNNING:
                updateRunning(deltaTime);
                break;
            case GAME_PAUSED:
                updatePaused();
                break;
            case GAME_LEVEL_END:
                updateLevelEnd(deltaTime);
                break;
            case GAME_OVER:
                updateGameOver();
                break;
        }
    }

    /**
     * Any lifted finger starts the level, wherever it lands.
     */
    private void updateReady() {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            if (event.type == TouchEvent.TOUCH_UP) {
                Assets.playSound(Assets.soundRaven);
                state = GAME_RUNNING;
            }
        }
    }

    private void updateRunning(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            // Pause acts on release only. The early return skips checkControl and world.update, so
            // the world does not move on the frame the game pauses.
            if (event.type != TouchEvent.TOUCH_UP) continue;
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
            if (OverlapTester.pointInRectangle(pauseBounds, touchPoint)) {
                Assets.playSound(Assets.clickSound);
                state = GAME_PAUSED;
                return;
            }
        }

        // The same event list is read a second time here to turn presses into control codes.
        checkControl(touchEvents);
        world.update(deltaTime, controlAction, itemAction);

        if (world.state == World.WORLD_STATE_NEXT_LEVEL) {
            state = GAME_LEVEL_END;
            // Grades the score: above 98 gives 4, above 75 gives 3, above 50 gives 2, and anything
            // else gives 1. For example, 80 gives 3 and exactly 50 gives 1.
            int scr;
            if (world.score > 98) scr = 4;
            else if (world.score > 75) scr = 3;
            else if (world.score > 50) scr = 2;
            else scr = 1;
            // Only bundled levels record a grade, only when it beats the stored one, and it is
            // saved at once.
            if ((scr > Settings.highscores[levelNow - 1]) && originalLevels) {
                Assets.playSound(Assets.soundNewRecord);
                Settings.highscores[levelNow - 1] = scr;
                Settings.save(game.getFileIO());
                newRecord = true;
            } else newRecord = false;
        }
        if (world.state == World.WORLD_STATE_GAME_OVER) {
            state = GAME_OVER;
        }
    }

    /**
     * A press on grab or jump sets 5 or 6 and skips the arrow logic. Lifting a finger over any
     * movement, grab or jump button clears controlAction, and so does a drag that leaves the four
     * arrows.
     */
    private void checkControl(List<TouchEvent> touchEvents) {
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);

            if (event.type == TouchEvent.TOUCH_DOWN) {
                // The item icons set itemAction but still let the event fall through to the arrow
                // and zoom checks below.
                if (OverlapTester.pointInRectangle(cloudBounds, touchPoint)) itemAction = 1;
                if (OverlapTester.pointInRectangle(hammerBounds, touchPoint)) itemAction = 2;
                if (OverlapTester.pointInRectangle(ladderBounds, touchPoint)) itemAction = 3;
                if (OverlapTester.pointInRectangle(shovelBounds, touchPoint)) itemAction = 4;
                if (OverlapTester.pointInRectangle(tntBounds, touchPoint)) itemAction = 5;

                if (OverlapTester.pointInRectangle(grabBounds, touchPoint)) {
                    controlAction = 5;
                    continue;
                }
                if (OverlapTester.pointInRectangle(jumpBounds, touchPoint)) {
                    controlAction = 6;
                    continue;
                }
            }

            if (event.type == TouchEvent.TOUCH_UP) {
                // Any lifted finger clears the item code, even one that is not over an item icon.
                itemAction = 0;
                if (OverlapTester.pointInRectangle(arrowLeftBounds, touchPoint)
                        || OverlapTester.pointInRectangle(arrowRightBounds, touchPoint)
                        || OverlapTester.pointInRectangle(arrowUpBounds, touchPoint)
                        || OverlapTester.pointInRectangle(arrowDownBounds, touchPoint)
                        || OverlapTester.pointInRectangle(grabBounds, touchPoint)
                        || OverlapTester.pointInRectangle(jumpBounds, touchPoint)) {
                    controlAction = 0;
                    continue;
                }
            }

            if (event.type == TouchEvent.TOUCH_DRAGGED
                    && !OverlapTester.pointInRectangle(arrowLeftBounds, touchPoint)
                    && !OverlapTester.pointInRectangle(arrowRightBounds, touchPoint)
                    && !OverlapTester.pointInRectangle(arrowUpBounds, touchPoint)
                    && !OverlapTester.pointInRectangle(arrowDownBounds, touchPoint)) {
                controlAction = 0;
            } else if (OverlapTester.pointInRectangle(arrowRightBounds, touchPoint)) {
                controlAction = controlAction == 4 ? 0 : 2;
            } else if (OverlapTester.pointInRectangle(arrowLeftBounds, touchPoint)) {
                controlAction = controlAction == 2 ? 0 : 4;
            } else if (OverlapTester.pointInRectangle(arrowUpBounds, touchPoint)) {
                controlAction = controlAction == 3 ? 0 : 1;
            } else if (OverlapTester.pointInRectangle(arrowDownBounds, touchPoint)) {
                controlAction = controlAction == 1 ? 0 : 3;
            } else if (OverlapTester.pointInRectangle(zoomInBounds, touchPoint)) {
                renderer.camZoom = true;
            } else if (OverlapTester.pointInRectangle(zoomOutBounds, touchPoint)) {
                renderer.camZoom = false;
            }
        }
    }

    private void updatePaused() {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();

        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);

            if (event.type == TouchEvent.TOUCH_UP) {
                touchPoint.set(event.x, event.y);
                guiCam.touchToWorld(touchPoint);

                // Exit returns to the main menu. Any other release resumes the game.
                if (OverlapTester.pointInRectangle(exitBounds, touchPoint)) {
                    Assets.playSound(Assets.clickSound);
                    game.setScreen(new MainMenuScreen(game));
                    return;
                }
                state = GAME_RUNNING;
            }
        }
    }

    private void updateLevelEnd(float deltaTime) {
        // The badge keeps turning at 3 per second. Until its size reaches 150 it also turns 100
        // per second faster and grows 280 per second, so growth ends after about 0.54 s (150 /
        // 280).
        newRecordAngle -= deltaTime * 3;
        if (newRecordSize < 150) {
            newRecordAngle -= deltaTime * 100;
            newRecordSize += deltaTime * 280;
        }
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            // Any tap leaves the level-end display for the main menu.
            if (event.type == TouchEvent.TOUCH_UP) {
                if (Settings.soundEnabled) Assets.music.play();
                game.setScreen(new MainMenuScreen(game));
            }
        }
    }

    private void updateGameOver() {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            // A tap builds a fresh screen for the same levelNow, which reloads the grid and
            // retries the level.
            if (event.type == TouchEvent.TOUCH_UP) game.setScreen(new GameScreen(game));
        }
    }

    @Override
    public void present(float deltaTime) {
        GL10 gl = glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        // The world is drawn first with its own camera. guiCam then resets the viewport and
        // matrices so the overlay is drawn in fixed 480 by 320 units on top.
        renderer.render(deltaTime);

        guiCam.setViewportAndMatrices();

        // Blending lets the transparent parts of overlay sprites show the world beneath. It is
        // switched off again after the batch.
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // The overlay sprites for every state come from the Assets.items texture, all in this one
        // batch.
        batcher.beginBatch(Assets.items);
        switch (state) {
            case GAME_READY:
                presentReady();
                break;
            case GAME_RUNNING:
                presentRunning();
                break;
            case GAME_PAUSED:
                presentPaused();
                break;
            case GAME_LEVEL_END:
                presentLevelEnd();
                break;
            case GAME_OVER:
                presentGameOver();
                break;
        }

        // The score bar is drawn in every state at 3 units of width per point, so a scoreOld of 50
        // gives a bar 150 wide centred at x 240.
        batcher.drawSprite(240, 300, world.scoreOld * 3f, 10, Assets.lineScore);
        batcher.endBatch();

        gl.glDisable(GL10.GL_BLEND);

        fpsCounter.logFrame();
    }

    private void presentReady() {
        batcher.drawSprite(240, 160, 342, 146, Assets.ready);
    }

    private void presentRunning() {
        batcher.drawSprite(448, 96, 64, 64, Assets.arrowRight);
        batcher.drawSprite(32, 96, 64, 64, Assets.arrowLeft);
        batcher.drawSprite(448, 160, 64, 64, Assets.arrowUp);
        batcher.drawSprite(32, 32, 64, 64, Assets.arrowDown);
        batcher.drawSprite(32, 288, 64, 64, Assets.zoomOut);
        batcher.drawSprite(448, 288, 64, 64, Assets.zoomIn);
        batcher.drawSprite(32, 160, 64, 64, Assets.grab);
        batcher.drawSprite(448, 32, 64, 64, Assets.jump);
        batcher.drawSprite(102, 32, 64, 64, Assets.iconCloud);
        batcher.drawSprite(171, 32, 64, 64, Assets.iconLadder);
        batcher.drawSprite(240, 32, 64, 64, Assets.iconTnt);
        batcher.drawSprite(309, 32, 64, 64, Assets.iconShovel);
        batcher.drawSprite(378, 32, 64, 64, Assets.iconHammer);

        // Help hints appear only on bundled levels 1 to 6. Level 1 switches from the gold hint to
        // the exit hint once no gold remains.
        if (originalLevels) {
            switch (levelNow) {
                case 1:
                    batcher.drawSprite(150, 100, 150, 20, Assets.helpMoveLeft);
                    batcher.drawSprite(330, 100, 150, 20, Assets.helpMoveRight);
                    if (world.golds.size() > 0) batcher.drawSprite(260, 220, 150, 40, Assets.helpCollectGold);
                    else batcher.drawSprite(175, 250, 40, 50, Assets.helpExit);
                    break;
                case 2:
                    batcher.drawSprite(350, 175, 130, 20, Assets.helpMoveUp);
                    batcher.drawSprite(115, 115, 110, 100, Assets.helpMoveDown);
                    break;
                case 3:
                    batcher.drawSprite(382, 102, 70, 70, Assets.helpJump);
                    break;
                case 4:
                    batcher.drawSprite(110, 245, 90, 120, Assets.helpGrab);
                    break;
                case 5:
                    batcher.drawSprite(240, 207, 130, 20, Assets.helpEnemies);
                    batcher.drawSprite(100, 272, 130, 30, Assets.helpBonus);
                    break;
                case 6:
                    batcher.drawSprite(240, 90, 330, 20, Assets.helpObjects);
                    break;
            }
        }

        // The renderer shares this batcher and is called while the batch is still open.
        renderer.renderItemCount();
    }

    private void presentPaused() {
        batcher.drawSprite(240, 160, 340, 130, Assets.pause);
    }

    private void presentLevelEnd() {
        batcher.drawSprite(240, 110, 390, 88, Assets.levelCleared);
        // Size and angle come from updateLevelEnd, so the badge grows in from zero while it spins.
        if (newRecord) batcher.drawSprite(240, 220, (int) newRecordSize, (int) newRecordSize, newRecordAngle, Assets.newRecord);
    }

    private void presentGameOver() {
        batcher.drawSprite(240, 160, 342, 82, Assets.levelFailed);
    }

    @Override
    public void pause() {
        // Only a running game is paused. The ready, level-end and game-over states stay as they
        // are.
        if (state == GAME_RUNNING) state = GAME_PAUSED;
    }

    public void onBackPressed() {
        if (state == GAME_RUNNING) state = GAME_PAUSED;
    }

    @Override
    public void back() {
        Assets.playSound(Assets.clickSound);
        if (state == GAME_RUNNING) state = GAME_PAUSED;
        else game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
