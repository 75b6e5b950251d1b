package forge;

/** Stand-in for 1.2.5-era Forge (ITextureProvider): a block or item drawn from its own texture file. */
public interface ITextureProvider {
	/** The class path of the texture sheet, e.g. "/dalroto/resources/items.png". */
	String getTextureFile();
}
