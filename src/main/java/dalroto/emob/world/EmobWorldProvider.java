/*
 * Extends alb. a() sets field c to an EmobChunkManager built from field a, and b() returns a new
 * EmobProviderGenerate on each call. The three message and folder overrides return null.
 */
package dalroto.emob.world;

import dalroto.emob.EmobProviderGenerate;

import unnamed.alb;
import unnamed.ca;

public class EmobWorldProvider extends alb {

	@Override
	protected void a() {
        c = new EmobChunkManager(a);
	}

    @Override
    public ca b() {
        return new EmobProviderGenerate(a);
    }

	@Override
	public String getSaveFolder() {
		return null;
	}

	@Override
	public String getWelcomeMessage() {
		return null;
	}

	@Override
	public String getDepartMessage() {
		return null;
	}

}
