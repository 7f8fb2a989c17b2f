// Stand-in for the simulation engine's editor hint annotation (no effect here).
package com.anylogic.engine;

public @interface AnyLogicCustomProposalPriority {
	Type type();

	enum Type { STATIC_ELEMENT }
}
