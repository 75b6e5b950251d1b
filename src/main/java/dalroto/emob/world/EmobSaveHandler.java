/*
 * Stores one emob's save data in savesDirectory/worldName/emobID, a folder the constructor
 * creates. c() loads level.dat, falls back to level.dat_old, and builds a wq from the Data tag.
 * Both a(wq...) methods save by writing level.dat_new and then rotating files, so the previous
 * level.dat becomes level.dat_old. a(String) and a(alb) point other callers into the same
 * directory.
 */
package dalroto.emob.world;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.logging.Logger;

import unnamed.ady;
import unnamed.aiv;
import unnamed.akp;
import unnamed.alb;
import unnamed.at;
import unnamed.gh;
import unnamed.ua;
import unnamed.wq;

public class EmobSaveHandler implements akp {

    private static File vehiclesDir;
    private static final Logger logger = Logger.getLogger("Minecraft");

    private final File emobSaveDirectory;
    private final long now = System.currentTimeMillis();
    private String worldName;
    /**
     * Only the path is built here; nothing in this class creates the folder, so files returned by
     * a(String) may lack an existing parent.
     */
    private File dataDir;
    private File savesDirectory;

    public EmobSaveHandler(File savesDirectory, String worldName, String emobID, boolean multiplayer) {
        this.savesDirectory = savesDirectory;

        //create all folders for this poor emob
        emobSaveDirectory = new File(new File(savesDirectory, worldName), emobID);
        emobSaveDirectory.mkdirs();

        dataDir = new File(emobSaveDirectory, "data");

        this.worldName = worldName;
    }

    public void b() {

    }

    /**
     * For example, a("foo") gives worldName/emobID/data/foo.dat under the saves directory.
     */
    public File a(String name) {
        return new File(dataDir, name + ".dat");
    }

    public ua a(alb worldprovider) {
        // Runs mkdirs again so the folder exists even if it was deleted after construction; the
        // result does not depend on the alb argument.
        emobSaveDirectory.mkdirs();
        return new aiv(emobSaveDirectory);
    }

    public wq c() {
        File file = new File(emobSaveDirectory, "level.dat");
        // A failed read of level.dat is only printed and falls through to the backup; null means
        // neither file yielded data.
        if (file.exists()) {
            try {
                ady tag = at.a(new FileInputStream(file));
                ady dataTag = tag.m("Data");
                return new wq(dataTag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        file = new File(emobSaveDirectory, "level.dat_old");
        if (file.exists()) {
            try {
                ady tag = at.a(new FileInputStream(file));
                ady dataTag = tag.m("Data");
                return new wq(dataTag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public void a(wq worldInfo, List list) {
        ady tag = worldInfo.a(list);
        ady rootTag = new ady();
        rootTag.a("Data", (gh) tag);
        try {
            File newFile = new File(emobSaveDirectory, "level.dat_new");
            File oldFile = new File(emobSaveDirectory, "level.dat_old");
            File currentFile = new File(emobSaveDirectory, "level.dat");
            // The new data goes to level.dat_new first, so an exception while writing skips the
            // renames and leaves level.dat and level.dat_old as they were.
            at.a(rootTag, new FileOutputStream(newFile));
            if (oldFile.exists()) {
                oldFile.delete();
            }
            // Each rename is followed by an exists/delete step that removes the source file if the
            // rename did not move it.
            currentFile.renameTo(oldFile);
            if (currentFile.exists()) {
                currentFile.delete();
            }
            newFile.renameTo(currentFile);
            if (newFile.exists()) {
                newFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same write-then-rotate sequence as the list form, with the tag built by worldInfo.a()
     * instead.
     */
    public void a(wq worldInfo) {
        ady tag = worldInfo.a();
        ady rootTag = new ady();
        rootTag.a("Data", (gh) tag);
        try {
            File newFile = new File(emobSaveDirectory, "level.dat_new");
            File oldFile = new File(emobSaveDirectory, "level.dat_old");
            File currentFile = new File(emobSaveDirectory, "level.dat");
            at.a(rootTag, new FileOutputStream(newFile));
            if (oldFile.exists()) {
                oldFile.delete();
            }
            currentFile.renameTo(oldFile);
            if (currentFile.exists()) {
                currentFile.delete();
            }
            newFile.renameTo(currentFile);
            if (newFile.exists()) {
                newFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String d() {
        return worldName;
    }
}
