package unnamed;

/** Stand-in for Minecraft 1.2.5 (WorldProviderSurface): the plain overworld provider of the host's main world (open water). */
public class WorldProviderSurface extends alb {
}
