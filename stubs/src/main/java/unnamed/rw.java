package unnamed;

/** Stand-in for Minecraft 1.2.5 (rw, IProgressUpdate): progress of a long job. */
public interface rw {
	/** Progress in percent. */
	void a(int percent);

	/** Shows a saving message. */
	void b(String message);

	/** Shows a loading message. */
	void d(String message);
}
