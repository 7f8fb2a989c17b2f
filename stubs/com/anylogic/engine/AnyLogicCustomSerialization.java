// Stand-in for the simulation engine's serialization hint annotation (no effect here).
package com.anylogic.engine;

public @interface AnyLogicCustomSerialization {
	AnyLogicCustomSerializationMode value();
}
