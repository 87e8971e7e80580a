// Stand-in for Minecraft 1.7.10 with Forge (FML): not the real host, only what the mod calls.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLLoadCompleteEvent {

	private final Side side;

	public FMLLoadCompleteEvent(Side side) {
		this.side = side;
	}

	public Side getSide() {
		return side;
	}
}
