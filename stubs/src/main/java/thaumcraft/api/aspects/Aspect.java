// Stand-in for the Thaumcraft API: not the real mod, only what the integration reaches.
package thaumcraft.api.aspects;

public class Aspect {

	public static final Aspect STONE = new Aspect("saxum");
	public static final Aspect EARTH = new Aspect("terra");
	public static final Aspect WATER = new Aspect("aqua");
	public static final Aspect ENTROPY = new Aspect("perditio");
	public static final Aspect LIFE = new Aspect("victus");
	public static final Aspect FIRE = new Aspect("ignis");
	public static final Aspect MECHANISM = new Aspect("machina");
	public static final Aspect MAGIC = new Aspect("praecantatio");

	private final String tag;

	public Aspect(String tag) {
		this.tag = tag;
	}
}
