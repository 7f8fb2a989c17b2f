// Stand-in for the simulation engine's marker annotation of generated code (no effect here).
package com.anylogic.engine;

public @interface AnyLogicInternalCodegenAPI {
}
