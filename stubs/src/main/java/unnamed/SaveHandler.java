package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Stand-in for Minecraft 1.2.5 (the game's save handler for the main world): the folder
 * saves/&lt;world&gt; with level.dat (written as level.dat_new, then the current one becomes
 * level.dat_old and the new one level.dat) and Anvil chunks under region/.
 */
public class SaveHandler implements akp {
	private final File worldDir;
	private final String worldName;

	public SaveHandler(File savesDir, String worldName) {
		this.worldName = worldName;
		worldDir = new File(savesDir, worldName);
		worldDir.mkdirs();
	}

	/** Single player: no other session can hold the folder. */
	@Override
	public void b() {
	}

	@Override
	public ua a(alb provider) {
		worldDir.mkdirs();
		// The provider is ignored, so the Nether and End share this folder; the game uses DIM-1
		// and DIM1.
		return new aiv(worldDir);
	}

	/** level.dat, else level.dat_old, else null. */
	@Override
	public wq c() {
		for (String name : new String[] { "level.dat", "level.dat_old" }) {
			File file = new File(worldDir, name);
			if (file.exists()) {
				try {
					return new wq(at.a(new FileInputStream(file)).m("Data"));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	@Override
	public void a(wq info, List players) {
		write(info.a(players));
	}

	@Override
	public void a(wq info) {
		write(info.a());
	}

	private void write(ady data) {
		ady root = new ady();
		root.a("Data", data);
		File newFile = new File(worldDir, "level.dat_new");
		File oldFile = new File(worldDir, "level.dat_old");
		File currentFile = new File(worldDir, "level.dat");
		try {
			worldDir.mkdirs();
			at.a(root, new FileOutputStream(newFile));
			if (oldFile.exists()) oldFile.delete();
			currentFile.renameTo(oldFile);
			if (currentFile.exists()) currentFile.delete();
			newFile.renameTo(currentFile);
			if (newFile.exists()) newFile.delete();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public File a(String name) {
		return new File(new File(worldDir, "data"), name + ".dat");
	}

	@Override
	public String d() {
		return worldName;
	}
}
