/*
 * Runs the game's main menu as a small state machine with four states: an intro animation, the
 * title menu, a level-selection grid and a help page. Each frame, update first animates the
 * scrolling background and the moon. It then passes touch input to the handler for the current
 * state, which may change state, flip shared Settings flags or switch to a GameScreen. present
 * draws the same state from the fields those handlers advanced. The constructor works out once
 * which of the 32 editor level slots are playable, by scanning their level files.
 */
package com.ixmezo.crazyrunnerlite;

import android.util.FloatMath;

import com.ixmezo.framework.FileIO;
import com.ixmezo.framework.Game;
import com.ixmezo.framework.Input.TouchEvent;
import com.ixmezo.framework.gl.Camera2D;
import com.ixmezo.framework.gl.SpriteBatcher;
import com.ixmezo.framework.impl.GLScreen;
import com.ixmezo.framework.math.OverlapTester;
import com.ixmezo.framework.math.Rectangle;
import com.ixmezo.framework.math.Vector2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MainMenuScreen extends GLScreen {
	/**
	 * State values switched on in update and present; MENU_HELP draws from its own texture rather
	 * than the items atlas.
	 */
	static final int MENU_BEGIN = 0;
	static final int MENU_LEVELS = 1;
	static final int MENU_PRESENTS = 2;
	static final int MENU_HELP = 3;
	Camera2D guiCam;
    SpriteBatcher batcher;
    Rectangle soundBounds;
    Rectangle playBounds;
    Rectangle helpBounds;
    Rectangle backMenuBounds;
    Vector2 touchPoint;    
    int state;
    /**
     * Animation values advanced in update and only read in present.
     */
    float backgroundX, backgroundY, moonAngle, moonX, moonY, titleSize;
    public String file;
    boolean checkStart, checkFinish;
    /**
     * Indexed [column][row] over the 8x4 level grid; an entry is true when that slot's level file
     * holds both a start cell and a finish cell.
     */
    boolean[][] levelCheck = new boolean[8][4];
    float stateTime, ravenAngle, ixmeZoSize, ixmeZoY, presentsSize, presentsY, titleY;
    
    public MainMenuScreen(Game game) {
        super(game);  
        Settings.exitGame = false;
        guiCam = new Camera2D(glGraphics, 480, 320);
        batcher = new SpriteBatcher(glGraphics, 100);
        soundBounds = new Rectangle(0, 0, 64, 64);
        playBounds = new Rectangle(140, 140, 200, 80);
        helpBounds = new Rectangle(140, 25, 200, 70);
        backMenuBounds = new Rectangle(0, 0, 120, 64);
        touchPoint = new Vector2();     
        state = (Settings.menuBegin) ? MENU_BEGIN : MENU_LEVELS;
        // A pending intro overrides the menuBegin choice, so beginPresent wins when both flags are
        // set.
        state = (Settings.beginPresent) ? MENU_PRESENTS : state;      
        checkLevels();
        backgroundX = 0;
        backgroundY = 0;
        moonAngle = 0;
        moonX = 400;
        moonY = 50;
        titleSize = 0;
        stateTime = 0;
        ravenAngle = 0;
        ixmeZoSize = 0;
        ixmeZoY = 0;
        presentsSize = 0;
        presentsY = 0;
        titleY = 0;        
    }
    
    //******************************************************************************************************************
    //*                                          Check levels exists or not                                            *
    //******************************************************************************************************************
    
    private void checkLevels() {
    	checkStart = false;
    	checkFinish = false;
    	int lev = 1;
    	// Slots are numbered row by row: slot (x, y) is level y * 8 + x + 1, so column 2 of row 1
    	// is level 11, the same numbering updateLevels and presentLevels use.
    	for(int y = 0; y < 4; y++) {
        	for(int x = 0; x < 8; x++) {
	    		file = ".cr_lev_" + lev;
	    		loadLevelStorageCard(game.getFileIO());
	    		if (checkStart == true && checkFinish == true)
	        		levelCheck[x][y] = true;
	    		else
	    			levelCheck[x][y] = false;
	    		// The loader only ever sets these flags to true, so they must be cleared before
	    		// the next file is read.
	    		checkStart = false;
	    		checkFinish = false;
				lev ++;        		
        	}    		
    	}
    }
    
    // A missing or malformed level file leaves checkStart/checkFinish as they were read so far
    private void loadLevelStorageCard(FileIO files) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(files.readFile(file)));
            // The file is read as GAME_WORLD_X * GAME_WORLD_Y lines of one integer each, column by
            // column; 1 marks a start cell, 4 a finish cell, and other values are ignored.
            for(int x = 0; x < GameScreen.GAME_WORLD_X; x++) {
	            for(int y = 0; y < GameScreen.GAME_WORLD_Y; y++) {
	                int levCell = Integer.parseInt(in.readLine());
	                if (levCell == 1)
	                	checkStart = true;
	                if (levCell == 4)
	                	checkFinish = true;
	            }
            }
        } catch(IOException ex) {
        } catch(NumberFormatException ex) {
        } finally {
        	try { 
	            if(in != null) in.close(); 
	        } catch(IOException ex2) {
	        }
        }    
    } 
        
    @Override
    public void update(float deltaTime) { 
        // The background keeps moving in every state, including help and the intro.
        updateBackground(deltaTime);
        switch(state) {
        case MENU_BEGIN:
            updateMenu(deltaTime);
            break;
        case MENU_LEVELS:
            updateLevels(deltaTime);
            break;
        case MENU_PRESENTS:
        	updatePresents(deltaTime);
        	break;
        case MENU_HELP:
            updateHelp(deltaTime);
            break;
        }
    }
    
    public void updateBackground(float deltaTime) {
    	// The check comes before the addition, so backgroundX can run slightly past 1149 before it
    	// snaps back to 0; the two tiles drawn in present sit 1149 apart, so the jump lands on an
    	// identical picture.
    	if (backgroundX > 1149)
    		backgroundX = 0;
    	backgroundX += 30 * deltaTime;
    	moonAngle += 2 * deltaTime;
    	// The moon drifts left about 5 and up about 2 units per second, with no bound, for as long
    	// as the screen lives.
    	moonX -= 5 * deltaTime;
    	moonY += 2 * deltaTime;
    	if (state == MENU_BEGIN) {
    		// stateTime only advances on the title menu, so the title pulse and the raven sway
    		// pause in other states and resume where they stopped.
    		stateTime += deltaTime;
    		// titleSize swings between -20 and 20 with a period of 2π/3, about 2.1 seconds;
    		// ravenAngle swings between -4 and 4 over about 6.3 seconds.
    		titleSize = FloatMath.sin(stateTime * 3) * 20;
    		ravenAngle = FloatMath.sin(stateTime) * 4;
    	}
    }
    
    public void updateMenu(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            // Only finger-up events act, so the button under the release point is the one that
            // fires, wherever the press began.
            if(event.type != TouchEvent.TOUCH_UP) continue;
            touchPoint.set(event.x, event.y);
            // Converts screen pixels into the 480x320 camera space that the bounds rectangles use.
            guiCam.touchToWorld(touchPoint);   
            if(OverlapTester.pointInRectangle(playBounds, touchPoint)) {
          	    Assets.playSound(Assets.clickSound);
	    		state = MENU_LEVELS;
	    		Settings.menuBegin = false;
                // Returning ends the loop, so any later touch events in the same batch are not
                // handled.
                return;
            }
            if(OverlapTester.pointInRectangle(helpBounds, touchPoint)) {
          	    Assets.playSound(Assets.clickSound);
            		state = MENU_HELP;
                return;
            }
            // There is no return here, so later events in the same batch are still processed after
            // a sound toggle.
            if(OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
                Settings.soundEnabled = !Settings.soundEnabled;
                Assets.playSound(Assets.clickSound);
                if(Settings.soundEnabled) {
                	Assets.music.play(); 
                }
                else {
                	Assets.music.stop();
                }
            }
        }
    }
    
    public void updateLevels(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
            // Unlike updateMenu, the touch point is converted for every event type, but only
            // releases act.
            if(event.type == TouchEvent.TOUCH_UP) { 
                if(OverlapTester.pointInRectangle(backMenuBounds, touchPoint)) {
              	    Assets.playSound(Assets.clickSound);
            		state = MENU_BEGIN;
            		Settings.menuBegin = true;
                    return;
                }
                // The mode button, drawn in presentLevels at (405, 32), 150x60.
                if(OverlapTester.pointInRectangle(new Rectangle(480 - 150, 2, 150, 60), touchPoint)) {
              	    Assets.playSound(Assets.clickSound);
              	    // Toggling the mode only changes which grid presentLevels draws and how the
              	    // taps below are tested; levelCheck is left as it is.
              	    GameScreen.originalLevels = !GameScreen.originalLevels;
                    return;
                }
                // Mirrors presentLevels, so taps only hit slots that are drawn as open. In
                // original mode, levAccess counts down once for each unplayed level (highscore 0).
                // A slot is open while levAccess is still positive and lev is at most 16. For
                // example, with levels 1 to 4 scored and 5 to 7 unplayed, levels 1 to 7 are open
                // and levels from 8 on stay locked.
                int lev = 1;
                int levAccess = 3;
                for(int y = 0; y < 4; y++) { 
                	for(int x = 0; x < 8; x++) { 
                		if (GameScreen.originalLevels) {
	                        if (levAccess > 0 && lev <= 16) {
	    	                    // Rectangles are built from their lower-left corner: slot (0, 0)
	    	                    // covers x 20 to 70 and y 250 to 300, the 50x50 area around the
	    	                    // sprite centred at (45, 275) in presentLevels.
	    	                    if (OverlapTester.pointInRectangle(new Rectangle(x * 55 + 20, 320 - 70 - y * 55, 50, 50), touchPoint)) {
	    	                        Assets.playSound(Assets.clickSound);
	    	                        GameScreen.originalLevels = true;
	    	                        GameScreen.levelNow = lev;
	    	                        game.setScreen(new GameScreen(game));
	    	                        return;
	    	                    }
	                        }
	                        // The count drops after the hit test, so the current unplayed level
	                        // can still be reached. highscores needs at least 32 entries, because
	                        // all 32 slots are read here.
	                        if(Settings.highscores[lev - 1] == 0) {
	                      	  levAccess --;
	                        }
                		}
                		else {
                			// Editor slots are open only if checkLevels found both a start cell
                			// and a finish cell in that level's file.
                			if (levelCheck[x][y]) {
            	                if (OverlapTester.pointInRectangle(new Rectangle(x * 55 + 20, 320 - 70 - y * 55, 50, 50), touchPoint)) {
            	                    Assets.playSound(Assets.clickSound);
            	                    GameScreen.originalLevels = false;
            	                    GameScreen.levelNow = lev;
            	                    game.setScreen(new GameScreen(game));
            	                    return;
            	                }
                			}
                		}
                		lev ++;
                	}
                }
            }
        }
    }

    public void updatePresents(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
            // Any release skips the rest of the intro; the animation code below still runs for the
            // rest of this frame.
            if(event.type == TouchEvent.TOUCH_UP) {
	            	// titleSize is cleared because on the title menu it becomes a pulse offset
	            	// added to 340, not the full width.
	            	titleSize = 0;
		        Settings.beginPresent = false;
		        state = MENU_BEGIN;
            }
        }
        // The intro runs in stages. The first sprite grows at 100 per second to 420 in 4.2 s. The
        // second grows at 180 per second to 420 in about 2.3 s. The title then grows at 170 per
        // second to 340 in 2 s and rises at 80 per second. Once titleY passes 90, about 1.1 s
        // later, the title menu takes over, roughly 9.6 s in all.
        if (titleY > 90) {
	        titleSize = 0;
	        Settings.beginPresent = false;
	        state = MENU_BEGIN;
        }
        if (presentsSize > 420) {
        	if (titleSize < 340)
        		titleSize += 170 * deltaTime;
        	else
        		titleY += 80 * deltaTime;
        	presentsY += 90 * deltaTime;       	
        }
        // Clamps the last frame's overshoot, so the title ends exactly 340 wide, the base width
        // presentBegin uses.
        if (titleSize >= 340)
        	titleSize = 340;
        if (ixmeZoSize > 420) {
            presentsSize += 180 * deltaTime;
            ixmeZoY += 90 * deltaTime;
            presentsY += 10 * deltaTime;
        }
        // These two run on every intro frame, so the first sprite keeps growing and sinking after
        // the later stages start.
        ixmeZoY += 10 * deltaTime;
        ixmeZoSize += 100 * deltaTime;
    }
    
    public void updateHelp(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            touchPoint.set(event.x, event.y);
            guiCam.touchToWorld(touchPoint);
            // Any release anywhere closes the help page.
            if(event.type == TouchEvent.TOUCH_UP) {
                state = MENU_BEGIN;
            }
        }
    }
    
    @Override
    public void present(float deltaTime) {
        GL10 gl = glGraphics.getGL();
        // Each frame starts from a cleared screen. The background is drawn without blending;
        // blending is then switched on for the moon and the alpha sprites and switched off again
        // at the end.
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.setViewportAndMatrices();
        gl.glEnable(GL10.GL_TEXTURE_2D);
        batcher.beginBatch(Assets.background);
        // Two 1149-wide copies placed 1149 apart scroll right together, so one of them always
        // covers the 480-wide view as backgroundX wraps.
        batcher.drawSprite(-95 + backgroundX, 320 / 2 + backgroundY, 1149, 384, Assets.backgroundRegion);
        batcher.drawSprite(-1244 + backgroundX, 320 / 2 + backgroundY, 1149, 384, Assets.backgroundRegion);
        batcher.endBatch();      
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA); 
        batcher.beginBatch(Assets.moon);
        batcher.drawSprite(moonX, moonY, 250, 250, moonAngle, Assets.backgroundMoon);
        batcher.endBatch(); 
        // Help uses its own full-screen texture; every other state draws only from the items
        // atlas, inside one batch.
        if (state == MENU_HELP) {
            batcher.beginBatch(Assets.helpScreen);
            batcher.drawSprite(480 / 2, 320 / 2, 480, 320, Assets.helpScreenRegion);
            batcher.endBatch();                   	
        }
        else {
	    	batcher.beginBatch(Assets.items);
	        switch(state) {
	        case MENU_BEGIN:
	            presentBegin();
	            break;
	        case MENU_LEVELS:
	            presentLevels();
	            break;
	        case MENU_PRESENTS:
	        	presentPresents();
	        	break;
	        }
	        batcher.endBatch();       
        }
    	gl.glDisable(GL10.GL_BLEND);
    }
    
    public void presentBegin() {
        // 340 / 4.857 is about 70, so width and height change together and the title keeps its
        // proportions while pulsing by titleSize.
        batcher.drawSprite(480 / 2, 320 / 2 + 110, 340 + titleSize, titleSize / 4.857f + 70, Assets.titleGame);
        batcher.drawSprite(480 / 2, 320 / 2 + 20, 200, 80, Assets.textPlay);
        batcher.drawSprite(480 / 2, 320 / 2 - 40, 200, 60, Assets.textEditor);
        batcher.drawSprite(480 / 2, 320 / 2 - 100, 170, 70, Assets.textHelp);      
        batcher.drawSprite(480 - 75, 320 / 2 + 20, 160, 33, Assets.fullVersion);   
        batcher.drawSprite(480  -  75, 320 / 2 - 145, 170, 30, Assets.logo);     
        batcher.drawSprite(64 / 2, 64 / 2, 64, 64, Settings.soundEnabled ? Assets.soundOn : Assets.soundOff);
        batcher.drawSprite(-10, 320/ 2 - 35, 300, 90, ravenAngle, Assets.raven);
        // The negative width draws this second raven mirrored, at the right edge.
        batcher.drawSprite(490, 320 / 2 - 160 + 82, -300, 90, ravenAngle, Assets.raven);
    }
    
    public void presentLevels() {
        int lev = 1;
        int levAccess = 3;
        for(int y = 0; y < 4; y++) { 
        	for(int x = 0; x < 8; x++) { 
            	// Uses the same numbering and levAccess countdown as updateLevels, so what is
            	// drawn as open is exactly what can be tapped.
            	if (GameScreen.originalLevels) {
					if (levAccess > 0 && Settings.highscores[lev - 1] == 0 && lev <= 16) {
						batcher.drawSprite(x * 55 + 45, 320 - 45 - y * 55, 50, 50, Assets.levelAvailable);
					}
					else if(levAccess > 0 && Settings.highscores[lev - 1] > 0) {
						batcher.drawSprite(x * 55 + 45, 320 - 45 - y * 55, 50, 50, Assets.levelPassed);
						if (Settings.highscores[lev - 1] > 1 ) 
							batcher.drawSprite(x * 55 + 45 - 10, 320 - 45 - y * 55 + 7, 20, 20, Assets.levelStarYes);
						else
							batcher.drawSprite(x * 55 + 45 - 10, 320 - 45 - y * 55 + 7, 20, 20, Assets.levelStarNo);
						if (Settings.highscores[lev - 1] > 2)
							batcher.drawSprite(x * 55 + 45 + 10, 320 - 45 - y * 55 + 7, 20, 20, Assets.levelStarYes);
						else
							batcher.drawSprite(x * 55 + 45 + 10, 320 - 45 - y * 55 + 7, 20, 20, Assets.levelStarNo);
						if (Settings.highscores[lev - 1] > 3)
							batcher.drawSprite(x * 55 + 45, 320 - 45 - y * 55 - 9, 20, 20, Assets.levelStarYes);		
						else
							batcher.drawSprite(x * 55 + 45, 320 - 45 - y * 55 - 9, 20, 20, Assets.levelStarNo);						
					}
					else if(levAccess <= 0 || lev > 16) {
						batcher.drawSprite(x * 55 + 45, 320 - 45 - y * 55, 50, 50, Assets.levelNotAvailable);						
					}
	        		if(Settings.highscores[lev - 1] == 0) {
	        			levAccess --;
	        		}            				        		
        		}
        		else {
    				batcher.drawSprite(x * 55 + 45, 320 - 45 - y * 55, 50, 50, (levelCheck[x][y]) ? Assets.levelAvailable : Assets.levelNotAvailable);
        		}
				lev++;        			
        	}
            batcher.drawSprite(72, 320 / 2 - 22, 80, 100, Assets.block);
            batcher.drawSprite(240 - 3, 320 / 2 - 22, 80, 100, Assets.block);
            batcher.drawSprite(480 - 78, 320 / 2 - 22, 80, 100, Assets.block);
            batcher.drawSprite(480 / 2 + 4, 320 / 2 - 320 / 2 + 60, 160, 33, Assets.fullVersion);
        }	
    	if (GameScreen.originalLevels)
        	batcher.drawSprite(480 - 75, 320 / 2 - 320 / 2 + 32, 150, 60, Assets.levelsOwn);
    	else
        	batcher.drawSprite(480 - 75, 320 / 2 - 320 / 2 + 32, 150, 60, Assets.levelsOriginal);
    	
        batcher.drawSprite(60, 320 / 2 - 320 / 2 + 32, 120, 64, Assets.backMenu);	
        batcher.drawSprite(480 / 2, 320 / 2 - 320 / 2 + 15, 170, 30, Assets.logo);	
    }
    
    public void presentPresents() {
    	// Each height is the width divided by a fixed ratio (8, 6 and 4.857), so every sprite
    	// scales uniformly; growing offsets move the first two sprites down and the title up from
    	// y 180.
    	batcher.drawSprite(480 / 2, 180 - ixmeZoY, ixmeZoSize, ixmeZoSize / 8.0f, Assets.ixmeZo);
    	batcher.drawSprite(480 / 2, 180 - presentsY, presentsSize, presentsSize / 6.0f, Assets.presents);
    	batcher.drawSprite(480 / 2, 180 + titleY, titleSize, titleSize / 4.857f, Assets.titleGame);
    }
    
    @Override
    public void pause() {
        // Settings are written to storage on every pause.
        Settings.save(game.getFileIO());
    }
    
    @Override
    public void back() {    
        // Back from the intro, help or level grid returns to the title menu and clears
        // beginPresent, so the intro does not restart; on the title menu, back only sets
        // Settings.exitGame.
        if (state != MENU_BEGIN) {
      	    Assets.playSound(Assets.clickSound);
      	    Settings.menuBegin = true;
      	    Settings.beginPresent = false;
    		state = MENU_BEGIN;
        }
        else {
      	    Assets.playSound(Assets.collectGold);
      	    Settings.exitGame = true;
        }
    }
        
    @Override
    public void resume() {        
    }

    @Override
    public void dispose() {        
    }    
}
