/*
 * Draws one frame of the game world with OpenGL ES through a shared sprite batcher and a 2D
 * camera. render advances a running clock, eases the camera zoom, places the camera relative to
 * the runner, then draws a pulsing background, a drifting moon, the tile grid with items, the
 * runner with enemies, and finally a border strip and flying clouds. Each group is drawn inside
 * its own beginBatch/endBatch pair bound to one texture, and later groups land on top of earlier
 * ones. The renderer reads World state and writes only its own fields, the camera, and the finish
 * marker width held in World. renderItemCount is not called from render, opens no batch itself,
 * and uses coordinates far outside the 20 by 13.3 frustum, so it depends on the camera and batch
 * its caller sets up.
 */
package com.ixmezo.crazyrunnerlite;

import android.util.FloatMath;

import com.ixmezo.framework.gl.Camera2D;
import com.ixmezo.framework.gl.SpriteBatcher;
import com.ixmezo.framework.gl.TextureRegion;
import com.ixmezo.framework.impl.GLGraphics;

import javax.microedition.khronos.opengles.GL10;

public class WorldRenderer {
	/**
	 * Size of the visible area in world units; the camera is built with these, and the background
	 * and border are sized from them.
	 */
	static final float FRUSTUM_WIDTH = 20;
	static final float FRUSTUM_HEIGHT = 13.3f;
	
	GLGraphics glGraphics;
	World world;
	Camera2D cam;
	SpriteBatcher batcher;
	/**
	 * Sum of every deltaTime passed to render; drives the background pulse and the finish marker
	 * animation.
	 */
	float stateTime = 0;
	/**
	 * Extra size added to the background this frame, recomputed in renderBackground; it always
	 * equals heightBackground.
	 */
	float widthBackground;
	float heightBackground;
	
	//bool set camView
	boolean camZoom = false;
	//position moonAngle
	float moonAngle = 0;
	/**
	 * The moon starts at (3,3) and drifts right and up with no limit, so after long enough play it
	 * leaves the view.
	 */
	float moonX = 3;
	float moonY = 3;
	
	
	
	public WorldRenderer(GLGraphics glGraphics, SpriteBatcher batcher, World world){
		this.glGraphics = glGraphics;
		this.world = world;
		this.cam = new Camera2D(glGraphics, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.batcher = batcher;
	}
		
	/**
	 * The matrices are loaded from the camera before zoom and position are changed for this frame,
	 * and the drawing steps run in a fixed order that sets which layer covers which.
	 */
	public void render(float deltaTime){
		stateTime += deltaTime;
		//camera and zoom
		cam.setViewportAndMatrices();
		zoomCamera();
		setCamera();
		//render background
		renderBackground(deltaTime);
		//render world
		renderObjects(deltaTime);
	}
	
	/**
	 * Moves zoom by a fixed 0.001 per call rather than per second, so the speed depends on the
	 * frame rate. With camZoom true it shrinks toward 0.85, taking about 150 frames from 1, and it
	 * can end one step below 0.85, for example 0.8505 becomes 0.8495; with camZoom false it grows
	 * back toward 1 the same way.
	 */
	public void zoomCamera(){
		//Camera Zoom
		
		if (this.cam.zoom > 0.85 && camZoom)
		{
			this.cam.zoom += -0.001;
		}
		else if (this.cam.zoom <1 && !camZoom)
		{
			this.cam.zoom += 0.001;
		}
	}

	/**
	 * Picks the camera centre from the runner position in two passes: the first sets x with the
	 * default height 6.65, and the second, for a runner near the top or bottom, overwrites both x
	 * and y. Between x 5 and 15 the camera x stays at 10.
	 */
	public void setCamera(){
		// whether the camera has been positioned by the runner
		boolean setCamera = false;
		
		// At x = 3 the camera sits at x = 8; at x = 17 it sits at x = 12. The jump to 10 at either
		// edge is small only because 5 + 5 and 15 - 5 both equal 10.
		if (world.runner.position.x <= 5)
		{
			cam.position.set(world.runner.position.x + 5, 6.65f);
			setCamera = true;
		}
		else if (world.runner.position.x >= 15)
		{
			cam.position.set(world.runner.position.x - 5, 6.65f);
			setCamera = true;
		}
		
		// Near the top the camera y is runner y minus 3.98, so at y = 10.62 it is 6.64, almost the
		// default 6.65, which keeps the switch from jumping visibly.
		if (world.runner.position.y >= 10.62f)
		{			
			if (world.runner.position.x <= 5)
			{
				cam.position.set(world.runner.position.x + 5, world.runner.position.y - 6.6f*0.5f - 0.68f);
				setCamera = true;
			}
			else if (world.runner.position.x >= 15)
			{
				cam.position.set(world.runner.position.x -5, world.runner.position.y - 6.6f*0.5f - 0.68f);
				setCamera = true;
			}
			else
			{
				cam.position.set(10, world.runner.position.y - 6.6f*0.5f - 0.68f);
				setCamera = true;
			}
		}
		else if (world.runner.position.y <= 4.17f)
		{
			// Near the bottom the camera y is runner y plus 2.43, so at y = 4.17 it is 6.60, again
			// close to 6.65; at y = 2 it is 4.43.
			if (world.runner.position.x <= 5)
			{
				cam.position.set(world.runner.position.x + 5, world.runner.position.y + 6.6f*0.5f - 0.87f);
				setCamera = true;
			}
			else if (world.runner.position.x >= 15)
			{
				cam.position.set(world.runner.position.x -5, world.runner.position.y + 6.6f*0.5f - 0.87f);
				setCamera = true;
			}
			else
			{
				cam.position.set(10, world.runner.position.y + 6.6f*0.5f - 0.87f);
				setCamera = true;
			}
		}
				
		
		// Reached only when the runner is strictly inside both bands, x between 5 and 15 and y
		// between 4.17 and 10.62.
		if(!setCamera)
			cam.position.set(10, 6.65f);
	}
	
	/**
	 * The background grows and shrinks between the frustum size and four units larger, one full
	 * cycle every 2.2 times two pi seconds, about 13.8 s, always centred on the camera. It is
	 * drawn before blending is turned on, so it is drawn opaque.
	 */
	public void renderBackground(float deltaTime){
		
		//background	
		widthBackground = 2+ 2*FloatMath.sin(stateTime/2.2f);
		heightBackground = 2+ 2*FloatMath.sin(stateTime/2.2f);
		// Uses its own batch because the background texture differs from every later group.
		batcher.beginBatch(Assets.backgroundWorld);
		batcher.drawSprite(cam.position.x, cam.position.y, FRUSTUM_WIDTH + widthBackground, FRUSTUM_HEIGHT + heightBackground, Assets.backgroundWorldRegion_1);
		batcher.endBatch();
		
	
	}
	
	
	public void renderObjects(float deltaTime){
		GL10 gl = glGraphics.getGL();
		// Standard alpha blending for every sprite after the background, so transparent texels
		// show what lies behind; it is turned off again at the end so the next frame's background
		// draws opaque.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		// moon
		moonAngle -= deltaTime;
		// Per second the moon moves 1/20 unit right and 1/40 unit up while its angle falls by 1.
		moonX += deltaTime/20;
		moonY += deltaTime/40;
		batcher.beginBatch(Assets.moon);
		batcher.drawSprite(moonX, moonY, 9f, 9f, moonAngle, Assets.backgroundMoon);
		batcher.endBatch();
		
		
		
		
		// Level
		batcher.beginBatch(Assets.level_1);				
		// Tiles and items share the level_1 texture, so both draw into one batch; renderLevel and
		// renderItems must only be called while a batch is open.
		renderLevel(deltaTime);
		//item
		renderItems();		
		batcher.endBatch();
		
		//runner
		batcher.beginBatch(Assets.animations);
		// The runner and enemies share the animations texture and draw above the tiles because
		// this batch comes later.
		renderRunner();
		//enemy
		renderEnemies();
		batcher.endBatch();
		
		//cloud
		batcher.beginBatch(Assets.level_1);
		// A second level_1 batch, placed after the runner so the border and flying clouds cover
		// everything else.
		renderClouds();		
		batcher.endBatch();
		
		gl.glDisable(GL10.GL_BLEND);
	
	}
	
	/**
	 * Chooses the runner's key frame from its state and the runner's own clock; HANG_STOP uses a
	 * single still region, not an animation. Any state without a case falls to the default, which
	 * picks the standing frame when direction is 1 or -1 and the climbing still frame otherwise.
	 */
	private void renderRunner(){
		TextureRegion keyFrame;
		switch(world.runner.state){
		case Runner.RUNNER_STATE_RUN_LEFT:
			keyFrame = Assets.runnerRunLeft.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_RUN_RIGHT:
			keyFrame = Assets.runnerRunRight.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_ROTATE_LEFT:
			keyFrame = Assets.runnerRotateLeft.getKeyFrame(world.runner.stateTime, 1);
			
			break;
		case Runner.RUNNER_STATE_ROTATE_RIGHT:
			keyFrame = Assets.runnerRotateRight.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_CLIMB:
			keyFrame = Assets.runnerClimb.getKeyFrame(world.runner.stateTime,1);
			break;
		case Runner.RUNNER_STATE_ROTATE_CLIMB_LEFT:			
			keyFrame = Assets.runnerRotateClimbLeft.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_ROTATE_CLIMB_RIGHT:
			keyFrame = Assets.runnerRotateClimbRight.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_ROTATE_CLIMB_DOWN_RIGHT:
			keyFrame = Assets.runnerRotateClimbDownRight.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_ROTATE_CLIMB_DOWN_LEFT:	
			keyFrame = Assets.runnerRotateClimbDownLeft.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_DOWN:
			keyFrame = Assets.runnerDown.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_DOWN_ROTATE:
			keyFrame = Assets.runnerDownRotate.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_DOWN_ROTATE_DOWN:
			keyFrame = Assets.runnerDownRotateDown.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_HANG_UP:
			keyFrame = Assets.runnerHangUp.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_HANG_DOWN:
			keyFrame = Assets.runnerHangDown.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_HANG_STOP:
			keyFrame = Assets.runnerHangStop;
			break;
		case Runner.RUNNER_STATE_HANG_MOVE_LEFT:
			keyFrame = Assets.runnerHangMoveLeft.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_HANG_MOVE_RIGHT:
			keyFrame = Assets.runnerHangMoveRight.getKeyFrame(world.runner.stateTime, 1);
			break;
		case Runner.RUNNER_STATE_HANG_ROTATE:
			keyFrame = Assets.runnerHangRotate.getKeyFrame(world.runner.stateTime, 1);
			break;
		default:
			if (world.runner.direction == 1 || world.runner.direction == -1)
				keyFrame = Assets.runnerStop;
			else
				keyFrame = Assets.runnerClimbStop;
		}
		
		//index of direction
		float direction;
		// The width is negated when horizontal velocity is negative; a velocity of exactly zero
		// counts as facing right.
		if (world.runner.velocity.x < 0)
			direction = -1;
		else 
			direction = 1;		
		
		batcher.drawSprite(world.runner.position.x, world.runner.position.y, direction*world.runner.width, world.runner.height, world.runner.angle, keyFrame);
	}
	
	/**
	 * Walks the whole level grid and draws each cell whose code has a region, centred at
	 * WORLD_CELL times the index plus the world shift on each axis.
	 */
	private void renderLevel(float deltaTime){	
		
		for (int i = 0; i < GameScreen.GAME_WORLD_X; i ++)
		{
			for ( int k = 0; k < GameScreen.GAME_WORLD_Y; k++)
			{
				TextureRegion keyFrame;
				// Cleared only for codes 125 and 300, to keep those cells from being drawn.
				boolean check = true;
				switch(world.levelReady[i][k]) 
				{
					case 2:
						keyFrame = Assets.groundDeath_1_1;
						break;
					case 3:
						keyFrame = Assets.groundDeath_1_2;
						break;
					case 4:
						keyFrame = Assets.groundDeath_1_3;
						break;
					case 5:
						keyFrame = Assets.groundDeath_1_4;
						break;
					case 6:
						keyFrame = Assets.groundDeath_1_5;
						break;
					case 101:
						keyFrame = Assets.ground_1_1;
						break;
					case 102:
						keyFrame = Assets.ground_1_2;
						break;
					case 103:
						keyFrame = Assets.ground_1_3;
						break;
					case 104:
						keyFrame = Assets.ground_1_4;
						break;
					case 105:
						keyFrame = Assets.ground_1_5;
						break;
					case 106:
						keyFrame = Assets.groundTop_1_1;
						break;
					case 107:
						keyFrame = Assets.groundTop_1_2;
						break;
					case 108:
						keyFrame = Assets.groundTop_1_3;
						break;
					case 109:
						keyFrame = Assets.groundTop_1_4;
						break;
					case 110:
						keyFrame = Assets.groundTop_1_5;
						break;
					case 111:
						keyFrame = Assets.groundTopLeft_1;
						break;
					case 112:
						keyFrame = Assets.groundTopRight_1;
						break;
					case 113:
						keyFrame = Assets.groundLeft_1;
						break;
					case 114:
						keyFrame = Assets.groundRight_1;
						break;
					case 115:
						keyFrame = Assets.groundUnbroken_1_1;
						break;
					case 116:
						keyFrame = Assets.groundUnbroken_1_2;
						break;
					case 117:
						keyFrame = Assets.groundUnbroken_1_3;
						break;
					case 118:
						keyFrame = Assets.groundUnbroken_1_4;
						break;
					case 119:
						keyFrame = Assets.groundUnbroken_1_5;
						break;
					case 120:
						keyFrame = Assets.groundUnbrokenLeft_1;
						break;
					case 121:
						keyFrame = Assets.groundUnbrokenRight_1;
						break;
					case 122:
						keyFrame = Assets.wall_1_1;
						break;
					case 123:
						keyFrame = Assets.wall_1_2;
						break;
					case 124:
						keyFrame = Assets.wall_1_3;
						break;
					case 201:
						keyFrame = Assets.groundBottom_1_1;
						break;
					case 202:
						keyFrame = Assets.groundBottom_1_2;
						break;
					case 203:
						keyFrame = Assets.groundBottom_1_3;
						break;
					case 204:
						keyFrame = Assets.groundBottom_1_4;
						break;
					case 205:
						keyFrame = Assets.groundBottom_1_5;
						break;
					case 206:
						keyFrame = Assets.ladder_1_1;
						break;
					case 207:
						keyFrame = Assets.ladder_1_2;
						break;
					case 208:
						keyFrame = Assets.ladder_1_3;
						break;
					case 209:
						keyFrame = Assets.rope_1_1;
						break;
					case 210:
						keyFrame = Assets.rope_1_2;
						break;
					case 211:
						keyFrame = Assets.rope_1_3;
						break;
					case 212:
						keyFrame = Assets.rope_1_4;
						break;
					case 213:
						keyFrame = Assets.rope_1_5;
						break;						
					// Falls through into default on purpose: keyFrame still gets a value, but
					// check is false, so the draw below is skipped.
					case 125:
					case 300:
						check = false;						
					default:
						keyFrame = Assets.logo;
							
				}
				
				// Codes 0 and 1 are never drawn. Any other code above 1 with no case, such as 7,
				// reaches the default and draws the logo region.
				if (world.levelReady[i][k] > 1 && check)
				batcher.drawSprite(World.WORLD_CELL*i + World.WORLD_SHIFT_X, World.WORLD_CELL*k + World.WORLD_SHIFT_Y, World.WORLD_CELL, World.WORLD_CELL, keyFrame);
				
				// Once every gold is collected, the animated finish marker is drawn at World's
				// finish position with a fixed height of 1.35. Its width, stored in World, grows
				// by deltaTime/1000 per pass until it is at least 1.15, so it can overshoot by one
				// step.
				if (world.golds.size() == 0)
				{
					//finish
					keyFrame = Assets.finish_1.getKeyFrame(stateTime, 0);
					batcher.drawSprite(world.positionFinishX, world.positionFinishY, world.positionFinishWidth, 1.35f, keyFrame);
					if (world.positionFinishWidth < 1.15f)
						world.positionFinishWidth += deltaTime/1000;
				}
			}					
		}
		
	}
	
	/**
	 * Draws each item list in a fixed order, so later lists overlap earlier ones. Pickup items use
	 * getKeyFrame mode 0 with their own clocks; placed objects use mode 1.
	 */
	private void renderItems(){
		
		
		//gold
		int len = world.golds.size();
		for ( int i = 0; i < len; i++)
		{
			Gold gold = world.golds.get(i);
			TextureRegion keyFrame = Assets.gold_1.getKeyFrame(gold.stateTime, 0);
			batcher.drawSprite(gold.position.x, gold.position.y, gold.width, gold.height, keyFrame);
		}
		
		
		//bonus
		len = world.bonuss.size();
		for ( int i = 0; i < len; i++)
		{
			Bonus objBonus = world.bonuss.get(i);
			TextureRegion keyFrame ;
			
			keyFrame = Assets.bonus_1;
			
			// A bonus is raised by its shiftY and turned by its angle; all bonuses share one still
			// region.
			batcher.drawSprite(objBonus.position.x, objBonus.position.y + objBonus.shiftY, objBonus.width, objBonus.height, objBonus.angle, keyFrame);
		}
		
		//item clouds
		len = world.clouds.size();
		for ( int i =0; i < len; i++)
		{
			Cloud clou = world.clouds.get(i);
			TextureRegion keyFrame = Assets.itemCloud_1.getKeyFrame(clou.stateTime,0);
			batcher.drawSprite(clou.position.x, clou.position.y, clou.width, clou.height, keyFrame);
		}
		
		//item hammers
		len = world.hammers.size();
		for ( int i =0; i < len; i++)
		{
			Hammer hamm = world.hammers.get(i);
			TextureRegion keyFrame = Assets.itemHammer_1.getKeyFrame(hamm.stateTime, 0);
			batcher.drawSprite(hamm.position.x, hamm.position.y, hamm.width, hamm.height,keyFrame);
		}
		
		//item ladders
		len = world.ladders.size();
		for ( int i =0; i < len; i++)
		{
			Ladder objLadder = world.ladders.get(i);
			TextureRegion keyFrame = Assets.itemLadder_1.getKeyFrame(objLadder.stateTime, 0);
			batcher.drawSprite(objLadder.position.x, objLadder.position.y, objLadder.width, objLadder.height, keyFrame);
		}
		
		//item shovel
		len = world.shovels.size();
		for ( int i =0; i < len; i++)
		{
			Shovel objShovel = world.shovels.get(i);
			TextureRegion keyFrame = Assets.itemShovel_1.getKeyFrame(objShovel.stateTime,0);
			batcher.drawSprite(objShovel.position.x, objShovel.position.y, objShovel.width, objShovel.height, keyFrame);
		}
		
		//item tnt
		len = world.tnts.size();
		for ( int i =0; i < len; i++)
		{
			Tnt objTnt = world.tnts.get(i);
			TextureRegion keyFrame = Assets.itemTnt_1.getKeyFrame(objTnt.stateTime,0);
			batcher.drawSprite(objTnt.position.x, objTnt.position.y, objTnt.width, objTnt.height, keyFrame);
		}
		
		//objCloud
		len = world.objectClouds.size();
		for ( int i =0; i < len; i++)
		{
			ObjectCloud objCloud = world.objectClouds.get(i);
			TextureRegion keyFrame = Assets.objCloud_1;
			batcher.drawSprite(objCloud.position.x, objCloud.position.y , objCloud.width, objCloud.height, objCloud.angle, keyFrame);
		}
		
		//objHammer
		len = world.objectHammers.size();
		for ( int i =0; i < len; i++)
		{
			ObjectHammer objHammer = world.objectHammers.get(i);
			TextureRegion keyFrame;
			// checkDisappear switches the placed hammer to the objHammerBack_1 animation.
			if (objHammer.checkDisappear)
				keyFrame = Assets.objHammerBack_1.getKeyFrame(objHammer.stateTime,1);
			else
				keyFrame= Assets.objHammer_1.getKeyFrame(objHammer.stateTime, 1);
			batcher.drawSprite(objHammer.position.x, objHammer.position.y, objHammer.width, objHammer.height, keyFrame);
		}
		
		//objLadder
		len = world.objectLadders.size();
		for ( int i= 0; i < len; i++)
		{
			ObjectLadder objLadder = world.objectLadders.get(i);
			TextureRegion keyFrame;
			// Uses the same codes as the ladder tiles in renderLevel: 206 and 207 map to their own
			// regions, and any other value, 208 included, gets ladder_1_3.
			switch(objLadder.sprite)
			{
			case 206:
				keyFrame = Assets.ladder_1_1;
				break;
			case 207:
				keyFrame = Assets.ladder_1_2;
				break;
			default:
				keyFrame= Assets.ladder_1_3;
				break;
						
			}
			batcher.drawSprite(objLadder.position.x, objLadder.position.y, objLadder.width, objLadder.height, keyFrame);
		}
		
		//objShovel
		len = world.objectShovels.size();
		for ( int i =0; i < len; i++)
		{
			ObjectShovel objShovel = world.objectShovels.get(i);
			TextureRegion keyFrame;
			// Sprite codes match the ground tile codes in renderLevel: 101 to 105 ground, 106 to
			// 110 ground top, 111 to 114 the corner and side pieces, and anything else the bottom
			// variant. In each group checkDisappear chooses the B animation.
			switch (objShovel.sprite)
			{
			case 101:
			case 102:
			case 103:
			case 104:
			case 105:
				if (objShovel.checkDisappear)
					keyFrame = Assets.objShovelGroundB_1.getKeyFrame(objShovel.stateTime, 1);
				else
					keyFrame = Assets.objShovelGround_1.getKeyFrame(objShovel.stateTime, 1);
				break;
			case 106:
			case 107:
			case 108:
			case 109:
			case 110:
				if (objShovel.checkDisappear)
					keyFrame = Assets.objShovelGroundTopB_1.getKeyFrame(objShovel.stateTime, 1);
				else
					keyFrame = Assets.objShovelGroundTop_1.getKeyFrame(objShovel.stateTime, 1);
				break;
			case 111:
				if (objShovel.checkDisappear)
					keyFrame = Assets.objShovelGroundTopLeftB_1.getKeyFrame(objShovel.stateTime, 1);
				else
					keyFrame = Assets.objShovelGroundTopLeft_1.getKeyFrame(objShovel.stateTime, 1);
				break;
			case 112:
				if (objShovel.checkDisappear)
					keyFrame = Assets.objShovelGroundTopRightB_1.getKeyFrame(objShovel.stateTime, 1);
				else
					keyFrame = Assets.objShovelGroundTopRight_1.getKeyFrame(objShovel.stateTime, 1);
				break;
			case 113:
				if (objShovel.checkDisappear)
					keyFrame = Assets.objShovelGroundLeftB_1.getKeyFrame(objShovel.stateTime, 1);
				else
					keyFrame = Assets.objShovelGroundLeft_1.getKeyFrame(objShovel.stateTime, 1);
				break;
			case 114:
				if (objShovel.checkDisappear)
					keyFrame = Assets.objShovelGroundRightB_1.getKeyFrame(objShovel.stateTime, 1);
				else
					keyFrame = Assets.objShovelGroundRight_1.getKeyFrame(objShovel.stateTime, 1);
				break;
			default:
				if (objShovel.checkDisappear)
					keyFrame = Assets.objShovelGroundBottomB_1.getKeyFrame(objShovel.stateTime, 1);
				else
					keyFrame = Assets.objShovelGroundBottom_1.getKeyFrame(objShovel.stateTime, 1);
				break;
			}
			batcher.drawSprite(objShovel.position.x, objShovel.position.y ,objShovel.width, objShovel.height, keyFrame);
		}
	}
	/**
	 * Only the first enemy type is animated; the others use one still region each. Types one, two
	 * and four are raised by shiftY, and types four and five are turned by their angle.
	 */
	private void renderEnemies(){
		
		//enemy1
		int len = world.enemyOnes.size();
		for ( int i = 0; i < len; i++)
		{
			EnemyOne enemy = world.enemyOnes.get(i);
			TextureRegion keyFrame = Assets.enemy1.getKeyFrame(enemy.stateTime, 0);
			batcher.drawSprite(enemy.position.x, enemy.position.y + enemy.shiftY, enemy.width, enemy.height,keyFrame);
		}
		
		
		//enemy2
		len = world.enemyTwos.size();
		for ( int i = 0; i < len; i++)
		{
			EnemyTwo enemy = world.enemyTwos.get(i);
			TextureRegion keyFrame =Assets.enemy2;
			batcher.drawSprite(enemy.position.x, enemy.position.y + enemy.shiftY, enemy.width, enemy.height,keyFrame);
		}
		
		//enemy3
		len = world.enemyThrees.size();
		for ( int i = 0; i < len; i++)
		{
			EnemyThree enemy = world.enemyThrees.get(i);
			TextureRegion keyFrame = Assets.enemy3;
			batcher.drawSprite(enemy.position.x, enemy.position.y, enemy.width, enemy.height,keyFrame);
		}
		
		//enemy4
		len = world.enemyFours.size();
		for ( int i = 0; i < len; i++)
		{
			EnemyFour enemy = world.enemyFours.get(i);
			TextureRegion keyFrame =Assets.enemy4;
			batcher.drawSprite(enemy.position.x, enemy.position.y + enemy.shiftY, enemy.width, enemy.height, enemy.angle, keyFrame);
		}
		
		//enemy5
		len = world.enemyFives.size();
		for ( int i = 0; i < len; i++)
		{
			EnemyFive enemy = world.enemyFives.get(i);
			TextureRegion keyFrame = Assets.enemy5;
			batcher.drawSprite(enemy.position.x, enemy.position.y, enemy.width, enemy.height, enemy.angle, keyFrame);
		}
	}
	/**
	 * The border always spans the full frustum width centred at x = 10, whatever the camera x. Its
	 * y follows the camera at a ratio of 1/2.7: at the default camera y of 6.65 it sits at about
	 * 2.46, with height 13.3/8, about 1.66.
	 */
	public void renderClouds() {
		//border
		
		batcher.drawSprite(FRUSTUM_WIDTH/2, cam.position.y/2.7f, FRUSTUM_WIDTH, FRUSTUM_HEIGHT/8f, Assets.bottomBorder_1);
		
		
		//flyingClouds
		int len = world.flyingClouds.size();
		for ( int i = 0; i < len; i++)
		{
			FlyingCloud cloud = world.flyingClouds.get(i);
			TextureRegion keyFrame = Assets.flyingCloud_1_1;
			batcher.drawSprite(cloud.position.x, cloud.position.y, cloud.width, cloud.height, keyFrame);
		}	
	}
	
	/**
	 * For each item count it draws one mark per unit. Up to five go in a top row at y = 15, 10
	 * units apart, starting 10 past the group's base x. From the sixth on, a second row at y = 9
	 * is shifted 5 to the right and drawn with height -8. Example: iCloud = 7 puts marks at x 81
	 * to 121 on top, then 86 and 96 below.
	 */
	public void renderItemCount(){
		//Cloud
		for ( int i = 1; i <= world.runner.iCloud; i++)
		{
			if (i <= 5)
				batcher.drawSprite(71 + 10*i, 15f, 8, 8, Assets.itemCount);
			else
				batcher.drawSprite(76 + 10*(i-5), 9f, 8, -8, Assets.itemCount);
		}
		
		//Ladders
		for ( int i = 1; i <= world.runner.iLadder; i++)
		{
			// Same layout as the cloud counter; each group's base x is 69 further right: 71, 140,
			// 209, 278, 347.
			if (i <= 5)
				batcher.drawSprite(140 + 10*i, 15f, 8, 8, Assets.itemCount);
			else
				batcher.drawSprite(145 + 10*(i-5), 9f, 8, -8, Assets.itemCount);
		}
		
		//tnt
		for ( int i = 1; i <= world.runner.iTnt; i++)
		{
			if (i <= 5)
				batcher.drawSprite(209 + 10*i, 15f, 8, 8, Assets.itemCount);
			else
				batcher.drawSprite(214 + 10*(i-5), 9f, 8, -8, Assets.itemCount);
		}
		
		//shovel
		for ( int i = 1; i <= world.runner.iShovel; i++)
		{
			if (i <= 5)
				batcher.drawSprite(278 + 10*i, 15f, 8, 8, Assets.itemCount);
			else
				batcher.drawSprite(283 + 10*(i-5), 9f, 8, -8, Assets.itemCount);
		}
		
		//hammer
		for ( int i = 1; i <= world.runner.iHammer; i++)
		{
			if (i <= 5)
				batcher.drawSprite(347 + 10*i, 15f, 8, 8, Assets.itemCount);
			else
				batcher.drawSprite(352 + 10*(i-5), 9f, 8, -8, Assets.itemCount);
		}
		
	}
	
}
