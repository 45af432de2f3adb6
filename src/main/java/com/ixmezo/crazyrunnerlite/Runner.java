/*
 * Drives the runner as a grid-bound state machine. update takes elapsed seconds and moves the
 * world position according to state. When a move has covered a full cell, it snaps the position
 * back onto the grid and updates the cell indices. positionCellX and positionCellY index the
 * static GameScreen.level grid, and checkDown reads the cells below to start a fall, end one, or
 * kill the runner. The checkCollision and checkRope helpers only answer queries about a given
 * level array and never change state.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.DynamicGameObject;

public class Runner extends DynamicGameObject {
	public static final float RUNNER_RUN_VELOCITY = 2.3f;
	public static final float RUNNER_WIDTH = 0.55f;
	public static final float RUNNER_HEIGHT = 1f;
	
	public static final int RUNNER_STATE_STOP = 0;
	public static final int RUNNER_STATE_RUN_LEFT = 1;
	public static final int RUNNER_STATE_RUN_RIGHT = 2;
	public static final int RUNNER_STATE_ROTATE_LEFT = 3;
	public static final int RUNNER_STATE_ROTATE_RIGHT = 4;
	public static final int RUNNER_STATE_CLIMB = 5;
	public static final int RUNNER_STATE_ROTATE_CLIMB_LEFT = 6;
	public static final int RUNNER_STATE_ROTATE_CLIMB_RIGHT = 7;
	public static final int RUNNER_STATE_ROTATE_CLIMB_DOWN_RIGHT = 8;
	public static final int RUNNER_STATE_ROTATE_CLIMB_DOWN_LEFT = 9;
	public static final int RUNNER_STATE_DOWN = 10;
	public static final int RUNNER_STATE_DOWN_ROTATE = 11;
	public static final int RUNNER_STATE_DOWN_ROTATE_DOWN = 12;
	public static final int RUNNER_STATE_HANG_UP = 13;
	public static final int RUNNER_STATE_HANG_DOWN = 14;
	public static final int RUNNER_STATE_HANG_STOP = 15;
	public static final int RUNNER_STATE_HANG_MOVE_LEFT = 16;
	public static final int RUNNER_STATE_HANG_MOVE_RIGHT = 17;
	public static final int RUNNER_STATE_HANG_ROTATE = 18;
	public static final int RUNNER_STATE_DEATH = 19;
	public static final int RUNNER_STATE_PASS_LEVEL = 20;
	
	/**
	 * Set when checkDown finds the value 10 in the floor cell; it makes the death branch sink
	 * faster.
	 */
	boolean deathSpikes = false;
	boolean step = true;
	boolean action = false;
	boolean rotate = false;
	boolean down = false;
	boolean hang = false;
	boolean jump = false;
	
	/**
	 * Horizontal direction restored by the climb and fall code when direction holds a vertical
	 * value.
	 */
	int oldDirection;
	/**
	 * Grows by elapsed time at the end of each update until it reaches at least 1.
	 */
	float jumpTime = 0.5f;
	
	/**
	 * Grid column and row. The checks treat columns 0 to 34 as valid, test rows positionCellY and
	 * positionCellY - 1, and read the floor at positionCellY - 2.
	 */
	int positionCellX;
	int positionCellY;
	
	/**
	 * Coordinates at the last snap; each move compares the live position with these to know when a
	 * whole cell has been covered.
	 */
	float positionX;
	float positionY;
	
	/**
	 * Cells dropped in the current fall. Landing after more than 5 is fatal in checkDown, and a
	 * cell value 16 only catches the runner while this is below 6.
	 */
	int falling = 0;
	
	int state;
	float stateTime;
	/**
	 * 1 and -1 mean right and left, while 2 and -2 mean climbing up and down, so direction/2 gives
	 * the vertical cell step.
	 */
	int direction;
	/**
	 * Kept apart from the bounds size; only the death and level-pass branches shrink it.
	 */
	float width;
	float height;
	
	float angle;
	
	int iCloud = 0;
	int iHammer = 0;
	int iLadder = 0;
	int iShovel = 0;
	int iTnt = 0;
	
	public Runner(float x, float y) {
		super(x, y, RUNNER_WIDTH, RUNNER_HEIGHT);
		velocity.set(RUNNER_RUN_VELOCITY, 0);
		state = RUNNER_STATE_STOP;
		stateTime = 0;
		direction = 1;
		width = 1;
		height = 1;
		angle = 0;
	}
	
	public void update(float deltaTime) {
		// Shrinks width by about 0.77 and height by 0.5 per second, and sinks 0.7 units per second
		// on spikes or 0.34 otherwise.
		if(state == RUNNER_STATE_DEATH) {
			width -= deltaTime / 1.3f;
			height -= deltaTime / 2;
			
			position.add(0, -0.2f * deltaTime);
			
			if(deathSpikes) {
				position.add(0, -0.5f * deltaTime);
			} else {
				position.add(0, -0.14f * deltaTime);
			}
			
			velocity.set(RUNNER_RUN_VELOCITY * direction, 0f);
		}
		
		// Shrinks while rising 0.14 units per second, and angle grows by 200 per second.
		if(state == RUNNER_STATE_PASS_LEVEL) {
			width -= deltaTime / 1.9f;
			height -= deltaTime / 1.3;
			
			position.add(0, 0.14f * deltaTime);
			
			angle += 200f * deltaTime;
			
			velocity.set(RUNNER_RUN_VELOCITY * direction, 0f);
		}
		
		// Moves one cell, or two when jump is set. At 2.3 units per second, covering 0.55 takes
		// about 0.24 s and covering 1.1 about 0.48 s. Any overshoot is dropped by snapping x to
		// positionCellX * 0.55 + WORLD_SHIFT_X.
		if(state == RUNNER_STATE_RUN_LEFT || state == RUNNER_STATE_RUN_RIGHT) {
			position.add(velocity.x * deltaTime, velocity.y * deltaTime);
			
			// Keeps the collision box centred on the moved position.
			bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
			
			float result;
			
			if(direction == 1) {
				result = position.x - positionX;
			} else {
				result = positionX - position.x;
			}
			
			float resultEnd;
			
			if(jump == true) {
				resultEnd = RUNNER_WIDTH * 2;
			} else {
				resultEnd = RUNNER_WIDTH;
			}
			
			if(result > resultEnd) {
				state = RUNNER_STATE_STOP;
				
				step = !step;
				
				position.add(0, 0);
				stateTime = 0;
				
				if(jump == true) {
					positionCellX = positionCellX + direction * 2;
				} else {
					positionCellX = positionCellX + direction;
				}
				
				jump = false;
				
				position.x = positionCellX * RUNNER_WIDTH + World.WORLD_SHIFT_X;
				positionX = position.x;
				
				action = false;
				
				// The new cell may lack a floor, so a fall is tested before the STOP branch
				// further down runs.
				checkDown();
			}
		}
		
		// Same cell-by-cell move as running, but always one cell, ending in HANG_STOP and with no
		// fall check.
		if(state == RUNNER_STATE_HANG_MOVE_LEFT || state == RUNNER_STATE_HANG_MOVE_RIGHT) {
			position.add(velocity.x * deltaTime, velocity.y * deltaTime);
			
			bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
			
			float result;
			
			if(direction == 1) {
				result = position.x - positionX;
			} else {
				result = positionX - position.x;
			}
			
			if(result > RUNNER_WIDTH) {
				state = RUNNER_STATE_HANG_STOP;
				
				step = !step;
				
				position.add(0, 0);
				stateTime = 0;
				
				positionCellX = positionCellX + direction;
				
				position.x = positionCellX * RUNNER_WIDTH + World.WORLD_SHIFT_X;
				positionX = position.x;
				
				action = false;
			}
		}
		
		// Falls at 3.91 units per second (2.3 * 1.7). Each 0.55 drop lowers positionCellY by one,
		// counts it in falling and snaps y.
		if(state == RUNNER_STATE_DOWN) {
			position.add(velocity.x * deltaTime, velocity.y * deltaTime);
			
			bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
			
			if(positionY - position.y > RUNNER_WIDTH) {
				falling++;
				
				state = RUNNER_STATE_DOWN_ROTATE;
				stateTime = 0;
				
				positionCellY = positionCellY - 1;
				// Rows sit 0.32 below the grid origin, the same offset the climb branch uses.
				position.y = positionCellY * RUNNER_WIDTH + World.WORLD_SHIFT_Y - 0.32f;
				positionY = position.y;
				
				// Sets a horizontal velocity for the landing case; checkDown replaces it with the
				// downward one if the fall goes on.
				if(direction == -1) {
					velocity.set(-RUNNER_RUN_VELOCITY, 0);
				} else if(direction == 1) {
					velocity.set(RUNNER_RUN_VELOCITY, 0);
				}
				
				// For example, after six cells falling is 6, so a 16 no longer catches the runner.
				if((GameScreen.level[positionCellX][positionCellY] == 16) && falling < 6) {
					state = RUNNER_STATE_HANG_STOP;
					hang = true;
					falling = 0;
				} else {
					// down is already true here, so a continuing fall goes straight back to DOWN.
					// A landing leaves DOWN_ROTATE, which becomes STOP after 0.13 s.
					checkDown();
				}
			}
		}
		
		// After 0.55 of vertical travel, positionCellY steps by direction/2: +1 for 2 and -1 for
		// -2.
		if(state == RUNNER_STATE_CLIMB) {
			position.add(velocity.x * deltaTime, velocity.y * deltaTime);
			
			bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
			
			float result;
			
			if(direction == 2) {
				result = position.y - positionY;
			} else {
				result = positionY - position.y;
			}
			
			if(result > RUNNER_WIDTH) {
				state = RUNNER_STATE_STOP;
				
				position.add(0, 0);
				stateTime = 0;
				
				positionCellY = positionCellY + direction/2;
				position.y = positionCellY * RUNNER_WIDTH + World.WORLD_SHIFT_Y - 0.32f;
				positionY = position.y;
				
				action = false;
				
				// At the top of a climb, unless the cells at positionCellY or positionCellY - 1
				// hold 14 or 27, the runner turns to a side. oldDirection picks the side when both
				// or neither neighbour in row positionCellY - 2 is non-zero, or when the current
				// cell is 16. Otherwise the non-zero side wins, and the 0 and 34 column tests keep
				// the neighbour lookups inside the grid.
				if(direction == 2 &&
						!(GameScreen.level[positionCellX][positionCellY - 1] == 27) && !(GameScreen.level[positionCellX][positionCellY] == 27) &&
						!(GameScreen.level[positionCellX][positionCellY - 1] == 14) && !(GameScreen.level[positionCellX][positionCellY] == 14)) {
					
					if((positionCellX > 0 && positionCellX < 34) && ((GameScreen.level[positionCellX - 1][positionCellY - 2] != 0 && GameScreen.level[positionCellX + 1][positionCellY - 2] != 0) ||
							(GameScreen.level[positionCellX - 1][positionCellY - 2] == 0 && GameScreen.level[positionCellX + 1][positionCellY - 2] == 0)) || (GameScreen.level[positionCellX][positionCellY] == 16)) {
						if(oldDirection == 1) {
							state = RUNNER_STATE_ROTATE_CLIMB_DOWN_RIGHT;
							rotate = true;
							direction = 1;
						} else {
							state = RUNNER_STATE_ROTATE_CLIMB_DOWN_LEFT;
							rotate = true;
							direction = -1;
						}
					} else if(positionCellX > 0 && GameScreen.level[positionCellX - 1][positionCellY - 2] != 0) {
						state = RUNNER_STATE_ROTATE_CLIMB_DOWN_LEFT;
						rotate = true;
						direction = -1;
					} else if(positionCellX < 34 && GameScreen.level[positionCellX + 1][positionCellY - 2] != 0) {
						state = RUNNER_STATE_ROTATE_CLIMB_DOWN_RIGHT;
						rotate = true;
						direction = 1;
					}
				} else if(positionCellY > 1 && direction == -2 && 
						!(GameScreen.level[positionCellX][positionCellY - 1] == 27) && !(GameScreen.level[positionCellX][positionCellY - 1] == 14) &&
						GameScreen.level[positionCellX][positionCellY - 2] != 101 && (GameScreen.level[positionCellX][positionCellY - 2] == 0 || GameScreen.level[positionCellX][positionCellY - 2] >= 16 || GameScreen.level[positionCellX][positionCellY - 2] == 4)) {
					state = RUNNER_STATE_DOWN_ROTATE_DOWN;
					velocity.set(0, -RUNNER_RUN_VELOCITY * 1.7f);
					direction = oldDirection;
				}				
			}
		}
		
		// Holds still for 0.16 s, then clears rotate and tests the floor. The state only changes
		// if checkDown starts a fall or a death.
		if(state == RUNNER_STATE_ROTATE_LEFT || state == RUNNER_STATE_ROTATE_RIGHT) {
			position.add(0, 0);
			
			if(stateTime > 0.16){
				rotate = false;
				checkDown(); 	// Check to see if runner is standing on something
			}
		}
		
		// After 0.16 s, settles into HANG_STOP with a horizontal velocity for the current
		// direction.
		if(state == RUNNER_STATE_HANG_ROTATE) {
			position.add(0, 0);
			
			if(stateTime > 0.16){
				state = RUNNER_STATE_HANG_STOP;
				velocity.set(RUNNER_RUN_VELOCITY * direction, 0);
				rotate = false;
			}
		}
		
		if(state == RUNNER_STATE_DOWN_ROTATE) {
			position.add(0, 0);
			
			if(stateTime > 0.13){
				state = RUNNER_STATE_STOP;
			}
		}
		
		// Turn that leads into a fall: it moves down for 0.13 s, then switches to DOWN with down
		// set, so later checkDown calls keep it in DOWN.
		if(state == RUNNER_STATE_DOWN_ROTATE_DOWN) {
			position.add(velocity.x * deltaTime, velocity.y * deltaTime);
			
			bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
			
			if(stateTime > 0.13){
				state = RUNNER_STATE_DOWN;
				stateTime = 0;
				down = true;
			}
		}
		
		// Only the two upward turns lead into CLIMB; the climb-down turns just clear rotate.
		if(state == RUNNER_STATE_ROTATE_CLIMB_LEFT || state == RUNNER_STATE_ROTATE_CLIMB_RIGHT ||
				state == RUNNER_STATE_ROTATE_CLIMB_DOWN_RIGHT || state == RUNNER_STATE_ROTATE_CLIMB_DOWN_LEFT) {
			position.add(0, 0);
			
			if(stateTime > 0.13){
				rotate = false;
				if(state == RUNNER_STATE_ROTATE_CLIMB_LEFT || state == RUNNER_STATE_ROTATE_CLIMB_RIGHT) {
					state = RUNNER_STATE_CLIMB;
					stateTime = 0f;
					action = true;
					velocity.set(0, RUNNER_RUN_VELOCITY * (direction/2));
				}
			}
		}
		
		if(state == RUNNER_STATE_HANG_UP || state == RUNNER_STATE_HANG_DOWN){
			// stateTime is 0 only before its first advance at the end of update, so the floor is
			// tested once per entry with a reset timer.
			if(stateTime == 0f) {
				checkDown();
			}
			
			if(stateTime > 0.22) {
				if(hang) {
					state = RUNNER_STATE_HANG_STOP;
				} else {
					state = RUNNER_STATE_STOP;
				}
			}
		}
		
		// Runs after the branches above, so a state that became STOP earlier in this frame is
		// tested again.
		if(state == RUNNER_STATE_STOP) {
			checkDown();
		}
		
		// STOP, HANG_STOP, DEATH and PASS_LEVEL are left out, so their timers stay frozen.
		if(state == RUNNER_STATE_RUN_LEFT || state == RUNNER_STATE_RUN_RIGHT ||
				state == RUNNER_STATE_ROTATE_LEFT || state == RUNNER_STATE_ROTATE_RIGHT ||
				state == RUNNER_STATE_CLIMB || state == RUNNER_STATE_ROTATE_CLIMB_LEFT || state == RUNNER_STATE_ROTATE_CLIMB_RIGHT ||
				state == RUNNER_STATE_ROTATE_CLIMB_DOWN_RIGHT || state == RUNNER_STATE_ROTATE_CLIMB_DOWN_LEFT || state == RUNNER_STATE_DOWN ||
				state == RUNNER_STATE_DOWN_ROTATE || state == RUNNER_STATE_DOWN_ROTATE_DOWN || state == RUNNER_STATE_HANG_UP ||
				state == RUNNER_STATE_HANG_DOWN || state == RUNNER_STATE_HANG_MOVE_LEFT || state == RUNNER_STATE_HANG_MOVE_RIGHT ||
				state == RUNNER_STATE_HANG_ROTATE)
			stateTime += deltaTime;	
		
		if(jumpTime < 1) {
			jumpTime += deltaTime;
		}
	}
	
	/**
	 * True when moving movDir columns is blocked: the target column is outside 0 to 34, holds 101
	 * to 125 at row positionCellY or positionCellY - 1, or holds 2 to 6 at the lower row.
	 */
	public boolean checkCollisionLeftRight(int[][] levelReady, int movDir) {
		if((positionCellX + movDir < 0) || (positionCellX + movDir > 34) ||
				(levelReady[positionCellX + movDir][positionCellY] > 100 && levelReady[positionCellX + movDir][positionCellY] < 126) ||
				(levelReady[positionCellX + movDir][positionCellY - 1] > 100 && levelReady[positionCellX + movDir][positionCellY - 1] < 126) ||
				(levelReady[positionCellX + movDir][positionCellY - 1] > 1 && levelReady[positionCellX + movDir][positionCellY - 1] < 7))
			return true;
		return false;
	}
	
	/**
	 * Uses the same edge and 101 to 125 rules, but is also blocked whenever the target cell at
	 * positionCellY is outside 209 to 213.
	 */
	public boolean checkCollisionHangLeftRight(int[][] levelReady, int movDir) {
		if((positionCellX + movDir < 0) || (positionCellX + movDir > 34) ||
				(levelReady[positionCellX + movDir][positionCellY] > 100 && levelReady[positionCellX + movDir][positionCellY] < 126) ||
				(levelReady[positionCellX + movDir][positionCellY - 1] > 100 && levelReady[positionCellX + movDir][positionCellY - 1] < 126) ||
				(levelReady[positionCellX + movDir][positionCellY] < 209 || levelReady[positionCellX + movDir][positionCellY] > 213))
			return true;
		return false;
	}
	
	/**
	 * True at row 17 and above, or when the cell above holds 101 to 125 or 2 to 6. Otherwise it is
	 * false only if the current or lower cell holds 206 to 208.
	 */
	public boolean checkCollisionUp(int[][] levelReady) {
		if((positionCellY < 17) &&
				(levelReady[positionCellX][positionCellY + 1] <= 100 || levelReady[positionCellX][positionCellY + 1] >= 126) &&
				(levelReady[positionCellX][positionCellY + 1] <= 1 || levelReady[positionCellX][positionCellY + 1] >= 7))
			return (levelReady[positionCellX][positionCellY] <= 205 || levelReady[positionCellX][positionCellY] >= 209) &&
				(levelReady[positionCellX][positionCellY - 1] <= 205 || levelReady[positionCellX][positionCellY - 1] >= 209);
		return true;
	}
	
	/**
	 * True below row 2, or when the floor cell two rows down holds 101 to 125.
	 */
	public boolean checkCollisionDown(int[][] levelReady) {
		if(positionCellY < 2 || (levelReady[positionCellX][positionCellY - 2] > 100 && levelReady[positionCellX][positionCellY - 2] < 126))
			return true;
		return false;
	}
	
	public boolean checkRope(int[][] levelReady) {
		if(levelReady[positionCellX][positionCellY] > 208 && levelReady[positionCellX][positionCellY] < 214) return true;
		return false;
	}
	
	/**
	 * A fall needs the cell at positionCellY - 1 to be neither 14 nor 27, and the floor to be 0,
	 * 4, or 16 and above except 101. The fall enters DOWN if down is set, else the
	 * DOWN_ROTATE_DOWN turn.
	 */
	public void checkDown() {
		// A floor of 10 kills with the spike sink; the sound plays only on the first switch into
		// DEATH.
		if(positionCellY > 1 && GameScreen.level[positionCellX][positionCellY - 2] == 10){
			if(state != RUNNER_STATE_DEATH ) {
				Assets.playSound(Assets.death);
			}
			state = RUNNER_STATE_DEATH;
			deathSpikes = true;
		}	
		if(positionCellY > 1 && !(GameScreen.level[positionCellX][positionCellY - 1] == 27) && !(GameScreen.level[positionCellX][positionCellY - 1] == 14) && 
				GameScreen.level[positionCellX][positionCellY - 2] != 101 && (GameScreen.level[positionCellX][positionCellY - 2] == 0 ||
				GameScreen.level[positionCellX][positionCellY - 2] >= 16 || GameScreen.level[positionCellX][positionCellY - 2] == 4)) {
			if(direction == -2 ) {
				direction = oldDirection;
			}
			if(down){
				state = RUNNER_STATE_DOWN;
			} else {
				state = RUNNER_STATE_DOWN_ROTATE_DOWN;
			}
			velocity.set(0, -RUNNER_RUN_VELOCITY * 1.7f);
		} else {
			// Landing: a drop of more than 5 cells is fatal, otherwise the fall count resets.
			down = false;
			if(falling > 5) {
				if(state != RUNNER_STATE_DEATH) {
					Assets.playSound(Assets.death);
				}
				state = RUNNER_STATE_DEATH;
			} else {
				falling = 0;
			}
		}
	}
}
