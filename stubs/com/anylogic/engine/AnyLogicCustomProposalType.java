// Stand-in for the simulation engine's editor hint annotation (no effect here).
package com.anylogic.engine;

public @interface AnyLogicCustomProposalType {
	Label value();

	String customText();

	enum Label { POPULATION }
}
