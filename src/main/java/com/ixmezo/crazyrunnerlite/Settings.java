/*
 * Holds global flags and the per-level high scores. Through FileIO it stores the sound flag and 32
 * scores in a text file, one value per line, in the order save writes and load reads them. Read
 * and write failures are swallowed, so the in-memory values stay usable.
 */
package com.ixmezo.crazyrunnerlite;

import com.ixmezo.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	public static boolean soundEnabled = true;
	public static boolean exitGame = false;
	public static boolean menuBegin = true;
	public static boolean beginPresent = true;
	
	// Number of level and file
	public final static String file = ".crazyrunner";
	public final static int maxLevel = 32;
	
	public static final int[] highscores = new int[maxLevel];
	
	public static void load(FileIO files) {
		BufferedReader in = null;
		
		try {
			in = new BufferedReader(new InputStreamReader(files.readFile(file)));
			// A missing line gives null, which parseBoolean reads as false. A short or bad score
			// list stops with NumberFormatException, keeping the scores already read.
			soundEnabled = Boolean.parseBoolean(in.readLine());
			for(int i = 0; i < maxLevel; i++)
				highscores[i] = Integer.parseInt(in.readLine());
		} catch (IOException e) {
			// Do nothing
		} catch (NumberFormatException e) {
			// Do nothing
		} finally {
			try {
				if(in != null)
					in.close();
			} catch (IOException e) {				
			}
		}
	}
	
	public static void save(FileIO files) {
		BufferedWriter out = null;
		
		try {
			out = new BufferedWriter(new OutputStreamWriter(files.writeFile(file)));
			out.write(Boolean.toString(soundEnabled));
			out.write("\n");
			for(int i = 0; i < maxLevel; i++) {
				out.write(Integer.toString(highscores[i]));
				out.write("\n");
			}
		} catch (IOException e) {
		} finally {
			try {
				if(out != null)
					out.close();
			} catch (IOException e) {
				
			}
		}
	}
}
