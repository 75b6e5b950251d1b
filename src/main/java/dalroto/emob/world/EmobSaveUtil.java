package dalroto.emob.world;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import dalroto.util.IOUtil;

import unnamed.ModLoader;
import unnamed.ady;
import unnamed.at;
import unnamed.fp;
import unnamed.lz;
import unnamed.rw;
import unnamed.xd;

public class EmobSaveUtil {

    public static final String DIM_DIR_NAME = "DIM-1";

    static final String VDIM_DIR_NAME = "VDIM-1";

	private static final String REGION_DIR_NAME = "region";

	/**
	 * Converts only saves with no .mca file anywhere below them: old chunk files go into MCRegion
	 * first, then the save converter moves them to Anvil.
	 */
	public static void convertToAnvil(final String emobID, xd parentWorld) {
		fp asc = getAnvilSaveConverterForEmobs(parentWorld);
		final File emobSaveDir = getEmobSaveDir(emobID, parentWorld);

		if(isOldMapFormat(emobSaveDir)) {
			convertAllChunkFilesToMCRegion(emobSaveDir);
			convertLevelDatToMCRegion(emobSaveDir);
			
			System.out.println("Converting " + emobID + " to Anvil format");
			rw progress = new rw(){

				public void a(int percent){
					// Prints one dot for every progress value divisible by 10.
					if(percent % 10 == 0){ 
						System.out.print(".");
					}
				}

				public void b(String message) {
					System.out.println("\nSaving "+message);
				}

				public void d(String message) {
					System.out.println("\nLoading "+message);
				}
			};
			asc.a(emobID, progress);
			System.out.println();
		} else {
			System.out.println("Emob is already " + emobID + " in Anvil Format");
		}
	}
	
	/**
	 * A single .mca file anywhere marks the save as already converted.
	 */
	private static boolean isOldMapFormat(File emobSaveDir) {
		List<File> files = new ArrayList<File>();
		IOUtil.getAllFiles(emobSaveDir, files);
		for(File f:files) {
			if(f.getName().endsWith(".mca")) {
				return false;
			}
		}
		return true;
	}

    private static void setLevelVersion(File emobSaveDir, int version) {
        File levelFile = new File(emobSaveDir, "level.dat");
        if(levelFile.exists()) {
            try {
                ady tag = at.a(new FileInputStream(levelFile));
                ady dataTag = tag.m("Data");
                dataTag.a("version", version);
                at.a(tag, new FileOutputStream(levelFile));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	
	/**
	 * Sets the level name in the emob's level.dat to the name of its 
	 * save directory and marks the level as being in MCRegion format.
	 * 
	 * @param emobSaveDir the save directory of the emob to alter
	 */
	private static void convertLevelDatToMCRegion(File emobSaveDir) {
		File levelFile = new File(emobSaveDir, "level.dat");
		if(levelFile.exists()) {
			try {
				ady tag = at.a(new FileInputStream(levelFile));
				ady dataTag = tag.m("Data");
				
				dataTag.a("LevelName", emobSaveDir.getName());
				
				// this lets Anvil know the world is already converted to mc region format
				dataTag.a("version", 19132);
				at.a(tag, new FileOutputStream(levelFile));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static fp getAnvilSaveConverterForEmobs(xd parentWorld){
		return new fp(getEmobAllSavesDir(parentWorld));
	}
	
	/**
	 * {@link #getAnvilSaveConverterForEmobs(xd) See other method.} 
	 */
	public static fp getAnvilSaveConverterForEmobs(String parentWorldName){
		return new fp(getEmobAllSavesDir(parentWorldName));
	}
	
	/**
	 * Always returns true; failures in single files are only printed.
	 */
	private static boolean convertAllChunkFilesToMCRegion(File emobSaveDir) {
		File chunksDir = new File(emobSaveDir, VDIM_DIR_NAME);
		
		//Iterate over all files/folders in each zone until the file system is exhausted
		List<File> files = new ArrayList<File>();
		IOUtil.getAllFiles(chunksDir, files);
		for(File chunkFile:files) {
			convertToMCRegion(emobSaveDir, chunkFile);
		}
		
		return true;
	}
	
	private static void convertToMCRegion(File baseFolder, File chunkFile) {
		// Expects names of the form prefix.x.z[...] with x and z in base 36, as the old format
		// writes them; a shorter name throws ArrayIndexOutOfBoundsException and a part that is not
		// base 36 throws NumberFormatException, and neither is caught here.
		String[] tokens = chunkFile.getName().split("\\.");
		int x = Integer.parseInt(tokens[1], 36);
		int z = Integer.parseInt(tokens[2], 36);

		byte[] buffer = new byte[4096];
		
		lz region = createRegionFile(baseFolder, x, z);
		
		// The chunk file is closed on the error path too.
		try (FileInputStream file = new FileInputStream(chunkFile)) {
			DataInputStream istream = new DataInputStream(new GZIPInputStream(file));
			// x&31 and z&31 give the slot inside the 32x32 region, e.g. x=-1 gives slot 31 in
			// region -1.
			DataOutputStream out = region.b(x&31, z&31);

			int length = 0;
			// The gzip-decompressed chunk bytes are copied unchanged into the region slot.
			while ((length = istream.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
			out.close();
			istream.close();
		} catch (IOException e) {
			e.printStackTrace();
			//TODO fail the conversion somehow if this happens
		}
	}

	/**
	 * Pads the file with zero bytes until it is at least targetSize bytes long.
	 * @param file the file to pad
	 * @param targetSize the size to pad the file to
	 * @return true if the file was padded, false if an I/O error occurred
	 */
    private static boolean fillToSize(File file, long targetSize) {
        try{
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        long length = raf.length();
        System.out.println(file+" before size: "+length);
        raf.seek(length);
        // Appends zeros only; a file already at or beyond targetSize is left untouched.
        for (long pos = length; pos < targetSize; pos++) {
                raf.write( 0x00 );
        }
        System.out.println(file+" after size: "+raf.length());
        raf.close();
        return true;
    }
    catch(IOException e){
        e.printStackTrace();
        return false;
    }
    }



	private static File getEmobSaveDir(String emobID, xd parentWorld) {
		return new File(getEmobAllSavesDir(parentWorld), emobID);
	}
	
	private static File getEmobAllSavesDir(xd parentWorld) {
		String worldName = parentWorld.B().j();
		return getEmobAllSavesDir(worldName);
	}
	
	public static File getEmobAllSavesDir(String worldName) {
		return new File(getSavesDirectory(), worldName);
	}

	public static File getSavesDirectory() {
		return new File(ModLoader.getMinecraftInstance().F, "saves");
	}

	private static lz createRegionFile(File baseFolder, int x, int z) {
		// File name format: r.0.0.mcr
		File regionDir = new File(baseFolder, REGION_DIR_NAME);
		
		// the register shift just divides by 32
		File regionFile = new File(regionDir,"r." + (x >> 5) + "." + (z >> 5) + ".mcr");
		if(!regionDir.exists()) {
			regionDir.mkdirs();
		}
		return new lz(regionFile);
	}
}
