/*
 * Gathers fixed path strings and integer indices into nested static classes, plus one ModelInfo
 * per model in models, so other code reads them as constants instead of repeating literals. The
 * only run-time work is building the five ModelInfo objects when the nested models class is first
 * initialised; nothing else here holds state.
 */
package dalroto.resources;

import dalroto.blocks.ModelInfo;
import dalroto.resources.models.ModelAnchor;
import dalroto.resources.models.ModelCannon;
import dalroto.resources.models.ModelChain;
import dalroto.resources.models.ModelSeat;
import dalroto.resources.models.ModelWindlass;

public class Resources {
	public static final String BLOCKS = "/dalroto/resources/blocks.png";
	public static final String ITEMS = "/dalroto/resources/items.png";
	public static final String PARTICLES = "/dalroto/resources/particles.png";

	/**
	 * Indices run 0 to 4 with no gaps or repeats, so a new entry would take 5.
	 */
	public static class blocks {
		public static final int IRON_BOLTED = 0;
		public static final int IRON_BOLTED_BLUE_PUMP = 1;
		public static final int IRON_BOLTED_BLUE = 2;
		public static final int IRON_BOLTED_GOLD_PUMP = 3;
		public static final int IRON_BOLTED_GOLD = 4;
	}

	/**
	 * Indices run 0 to 10 with no gaps or repeats, so the next free value is 11; blocks and items
	 * both start at 0, so values repeat across the two classes.
	 */
	public static class items {
		public static final int CHAMPAGNE_BOTTLE = 0;
		public static final int CANNON = 1;
		public static final int CANNONBALL = 2;
		public static final int SHIP_IN_A_BOTTLE = 3;
		public static final int SKIFF = 4;
		public static final int SEAT = 5;
		public static final int OARS = 6;
		public static final int ANCHOR = 7;
		public static final int CHAIN = 8;
		public static final int WINDLASS = 9;
		public static final int DINGHY = 10;
	}

	public static class gui {
		public static final String CANNON = "/dalroto/resources/gui/cannon.png";
		public static final String WINDLASS = "/dalroto/resources/gui/windlass.png";
	}
	
	/**
	 * Java runs these initialisers once, when models is first used, so each constant holds a
	 * single model instance that every caller shares. ANCHOR, CHAIN and WINDLASS all use the same
	 * Metal.png literal that textures.RUSTED_METAL holds, while SEAT and CANNON repeat the
	 * literals in textures.SEAT and textures.CANNON.
	 */
	public static class models {
		public static final ModelInfo SEAT = new ModelInfo(new ModelSeat(), "/dalroto/resources/models/seat.png");
		public static final ModelInfo CANNON = new ModelInfo(new ModelCannon(), "/dalroto/resources/models/cannon.png");
		public static final ModelInfo ANCHOR = new ModelInfo(new ModelAnchor(), "/dalroto/resources/models/Metal.png");
		public static final ModelInfo CHAIN = new ModelInfo(new ModelChain(), "/dalroto/resources/models/Metal.png");
		public static final ModelInfo WINDLASS = new ModelInfo(new ModelWindlass(), "/dalroto/resources/models/Metal.png");
		
		public static class textures {
			public static final String CANNON = "/dalroto/resources/models/cannon.png";
			public static final String DINGHY = "/dalroto/resources/models/dinghywithsail.png";
			public static final String SEAT = "/dalroto/resources/models/seat.png";
			public static final String SKIFF = "/dalroto/resources/models/Skiff.png";
			public static final String OARS = "/dalroto/resources/models/Oars.png";
			/**
			 * The only path here outside /dalroto/resources.
			 */
			public static final String BOAT = "/item/boat.png";
			public static final String ANCHOR = "/dalroto/resources/models/Anchor.png";
			public static final String CHAIN = "/dalroto/resources/models/chain.png";
			public static final String RUSTED_METAL = "/dalroto/resources/models/Metal.png";
		}
	}
}
