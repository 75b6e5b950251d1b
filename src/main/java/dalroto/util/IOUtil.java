package dalroto.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Static class for IO-related business like files and input events.
 * 
 */
public class IOUtil {
	/**
	 * Indexed by key code and button number. Keys must be below 500 and buttons below 50, or these
	 * arrays throw.
	 */
	private static long[] lastTimeKeyPressed = new long[500];
	private static long[] lastTimeMousePressed = new long[50];
	private static boolean[] wasMouseButtonPressed = new boolean[50];
	public static final int MOUSE_LEFT_BUTTON = 0;
	public static final int MOUSE_RIGHT_BUTTON = 1;
	public static final int MOUSE_MIDDLE_BUTTON = 2;

	private static DecimalFormat formatter = new DecimalFormat("#.####");

	/**
	 * Returns true if the key is pressed and it has been more than interval
	 * milliseconds since the last time this returned true for it.
	 */
	public static boolean isKeyPressed(int key, long interval) {
		long currentTime = System.currentTimeMillis();
		// Elapsed time is tested first, so Keyboard is only polled once more than interval ms have
		// passed. A held key with interval 500 returns true at most about twice a second.
		if (currentTime - lastTimeKeyPressed[key] > interval
				&& Keyboard.isKeyDown(key)) {
			lastTimeKeyPressed[key] = currentTime;
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the button was clicked. That is it was down at an earlier
	 * call, and has been released for more than interval milliseconds.
	 * 
	 */
	public static boolean isMouseButtonClicked(int mouseButton, long interval) {

		long currentTime = System.currentTimeMillis();
		// Each call that sees the button down refreshes the timestamp, so the interval counts from
		// the last such call.
		if (Mouse.isButtonDown(mouseButton)) {
			wasMouseButtonPressed[mouseButton] = true;
			lastTimeMousePressed[mouseButton] = currentTime;
		} else if (currentTime - lastTimeMousePressed[mouseButton] > interval
				&& wasMouseButtonPressed[mouseButton]) {
			// Clearing the flag makes one press yield a single true.
			wasMouseButtonPressed[mouseButton] = false;
			return true;
		}
		return false;
	}

	public static boolean isMouseButtonPressed(int mouseButton) {
		return Mouse.isButtonDown(mouseButton);
	}

	/** Finds all files in startDir recursively, and adds them to files. */
	public static void getAllFiles(File startDir, List files) {
		if (startDir.exists()) {
			File[] list = startDir.listFiles();
			for (File f : list) {
				if (f.isDirectory()) {
					getAllFiles(f, files);
				} else {
					files.add(f);
				}
			}
		}
	}

	public static void copyFile(File sourceFile, File destFile)
			throws IOException {
		if (!destFile.exists()) {
			destFile.createNewFile();
		}

		FileChannel source = null;
		FileChannel destination = null;

		try {
			source = new FileInputStream(sourceFile).getChannel();
			// FileOutputStream starts the destination empty, so an existing file is fully
			// replaced.
			destination = new FileOutputStream(destFile).getChannel();
			destination.transferFrom(source, 0, source.size());
		} finally {
			if (source != null) {
				source.close();
			}
			if (destination != null) {
				destination.close();
			}
		}
	}

	public static void deleteOldMCRegionFiles(File emobSaveDir) {
		List files = new ArrayList();
		getAllFiles(emobSaveDir, files);

		for (File f : (List<File>) files) {
			// Matches .mcr files in every subdirectory of emobSaveDir.
			if (f.getName().endsWith(".mcr")) {
				f.delete();
			}
		}
	}

	public static String changeExtension(String name, String oldExtension,
			String newExtension) {
		// Only the length of oldExtension is used, so name is assumed to end with it: ("w.mcr",
		// ".mcr", ".mca") gives "w.mca". An oldExtension longer than name throws.
		return name.substring(0, name.length() - oldExtension.length())
				+ newExtension;
	}

	public static String formatDecimal(double num) {
		// Up to four fraction digits with trailing zeros dropped: 1.50000 gives "1.5", 2.0 gives
		// "2".
		return formatter.format(num);
	}

}
