/*
 * Subclass of l tied to one Emob, built around a wrapper Minecraft whose world and player come
 * from the Emob and whose other fields are copied from the running instance. Its world setter sets
 * d, e and f to -9999, calls b(this) on the old world and a(this) on the new one, and builds a
 * fresh vl. Every particle, sound, entity and render callback overridden below does nothing, and b
 * returns null.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class EmobRenderGlobal extends l {
	private Emob emob;

	public EmobRenderGlobal(Emob emob) {
		super(getMinecraftWrapper(emob), ModLoader.getMinecraftInstance().p);
		this.emob = emob;
	}
	
	// Builds a Minecraft instance that shares the original's resources but uses the emob's world and player
	public static Minecraft getMinecraftWrapper(Emob emob) {
		final Minecraft mcOrig = ModLoader.getMinecraftInstance();
		// The anonymous subclass overrides a(ja) with an empty body, so calls to it on the wrapper
		// have no effect.
		Minecraft mcWrapper = new Minecraft(null, mcOrig.m, null, 0, 0, false) {
			@Override
		    public void a(ja screen) {
		    }
		};
		
		// Sets the private field "theMinecraft" by name; on failure the trace is printed and the
		// wrapper is still returned.
		try {
			ObfuscationManager.instance.setPrivateValue(Minecraft.class, mcWrapper, "theMinecraft", ModLoader.getMinecraftInstance());
		} catch (Exception e) {
			e.printStackTrace();
		}
		mcWrapper.f = emob.emobWorld;
		mcWrapper.u = mcOrig.u;
		mcWrapper.A = mcOrig.A;
		mcWrapper.i = emob.getEmobPlayerEntity();
		// h and i hold the same object, so the emob's player entity must be a vq or the cast
		// throws ClassCastException.
		mcWrapper.h = (vq) mcWrapper.i;
		mcWrapper.D = mcOrig.D;
		mcWrapper.E = mcOrig.E;
		mcWrapper.j = mcOrig.j;
		mcWrapper.l = mcOrig.l;
		mcWrapper.p = mcOrig.p;	
		return mcWrapper;
	}
	
	/**
     * Sets the world instance.
     */
    @Override
	public void a(xd world)
    {
        // On the first call i is still null, so b is skipped.
        if (i != null)
        {
            i.b(this);
        }

        d = -9999.0D;
        e = -9999.0D;
        f = -9999.0D;
        i = world;
        s = new vl(world);

        // A null world leaves i null and skips both the a(this) call and the a() call.
        if (world != null)
        {
            world.a(this);
            a();
        }
    }    
	
	@Override
	public rt b(String particle, double x, double y, double z, double vx, double vy, double vz) {
		// Returns null, so callers receive no particle object.
		return null;
	}
	
	@Override
    public void a(String particle, double x, double y, double z, double vx, double vy, double vz)
    {
    }
	
    @Override
    public void a(bo view, amd camera, float partialTicks)
    {
    }
    
    @Override
    public void d()
    {
    }
    
    @Override	
    public void a(float partialTicks)
    {   
    }
    
    @Override	
    public void b(float partialTicks) {
    	
    }
    
    @Override
	public void c(float partialTicks)
    {
        
    }
    
    @Override
    public void a(String record, int x, int y, int z)
    {
    }
    
    
    @Override
    public void a(String sound, double x, double y,
    		double z, float volume, float pitch) {
    	
    }
    
    @Override	
    public void a(nn entity)
    {	
    	
    }

    @Override	
    public void b(nn entity)
    {
    }
    
    @Override
    public void a(yw player, int type, int x, int y, int z, int data) {}
}
